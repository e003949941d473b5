package com.dranovio.box.server.upload;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.sdk.client.BlockAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.upload.bean.InitBlocksUploadInput;
import com.dranovio.box.server.upload.bean.UploadModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One upload of a local file into a folder, by blocks: GET /v1/blocks/size gives the block size,
 * ServerUtil.sha256 cuts and hashes the file, POST /v1/blocks/uploads announces the blocks,
 * PUT /v1/blocks/uploads/{id}/content sends each block the server does not hold yet, and
 * POST /v1/files/blocks makes the file from the blocks. Its Progress is saved in the upload store
 * (filePath = the local file, fileName = the name on the server, folder = the target folder id).
 *
 * @param <T> what onFinish hands the listeners: the server's answer to the file creation (JSON)
 */
public class UploadTask<T> implements Runnable {

    private static final int BUFFER_SIZE = 64 * 1024;

    public Progress progress;
    private final Map<Object, UploadListener<T>> listeners = new LinkedHashMap<>();
    /** The thread of the current run; null while the task waits in the queue. */
    private Thread worker;

    public UploadTask(String tag, String filePath, String fileName, String folderId) {
        progress = new Progress();
        progress.tag = tag;
        progress.filePath = filePath;
        progress.fileName = fileName;
        progress.folder = folderId;
        progress.status = Progress.NONE;
        progress.totalSize = new File(filePath).length();
    }

    public UploadTask(Progress progress) {
        this.progress = progress;
    }

    /** Writes the task to the upload store. */
    public UploadTask<T> save() {
        Uploader.getInstance().getStore().replace(progress);
        return this;
    }

    public UploadTask<T> register(UploadListener<T> listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Queues the task; a waiting, running or finished task is left alone. */
    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING
                    || progress.status == Progress.FINISH) {
                return;
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
            progress.speed = 0;
            worker = null;
        }
        Uploader.getInstance().getStore().update(progress);
        postOnStart();
        Uploader.getInstance().getThreadPool().execute(this);
    }

    /** Uploads the file again from the start, also when it was finished. */
    public void restart() {
        pause();
        synchronized (this) {
            progress.currentSize = 0;
            progress.fraction = 0;
            progress.speed = 0;
            progress.exception = null;
            progress.status = Progress.NONE;
        }
        Uploader.getInstance().getStore().replace(progress);
        start();
    }

    /** A waiting task leaves the queue, a running one stops within the block it sends. */
    public void pause() {
        Uploader.getInstance().getThreadPool().remove(this);
        boolean waiting;
        synchronized (this) {
            waiting = progress.status == Progress.WAITING;
            if (waiting || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
                progress.speed = 0;
            }
        }
        // A running task reports the pause from its own thread when it stops.
        if (waiting) {
            Uploader.getInstance().getStore().update(progress);
            postOnProgress();
        }
    }

    /** Takes the task out of the uploader and the upload store; the local file stays. */
    public UploadTask<T> remove() {
        pause();
        Uploader.getInstance().removeTask(progress.tag);
        postOnRemove();
        return this;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
            progress.currentSize = 0;
            progress.fraction = 0;
            worker = Thread.currentThread();
        }
        Uploader.getInstance().getStore().update(progress);
        postOnProgress();
        try {
            String result = upload();
            synchronized (this) {
                if (worker != Thread.currentThread()) {
                    return;
                }
                if (result != null) {
                    progress.status = Progress.FINISH;
                }
            }
            if (result == null) {
                stopped();
                return;
            }
            progress.currentSize = progress.totalSize;
            progress.fraction = 1.0f;
            progress.speed = 0;
            Uploader.getInstance().getStore().update(progress);
            postOnFinish(result);
        } catch (Throwable e) {
            synchronized (this) {
                if (worker != Thread.currentThread()) {
                    return;
                }
                if (progress.status == Progress.PAUSE) {
                    stopped();
                    return;
                }
                progress.status = Progress.ERROR;
            }
            progress.speed = 0;
            progress.exception = e;
            Uploader.getInstance().getStore().update(progress);
            postOnError();
        }
    }

    /** Reports a task that pause() or remove() stopped while it ran. */
    private void stopped() {
        progress.speed = 0;
        Uploader.getInstance().getStore().update(progress);
        postOnProgress();
    }

    /** Whether pause() or remove() ended the task from another thread. */
    private synchronized boolean isStopped() {
        return progress.status != Progress.LOADING || worker != Thread.currentThread();
    }

    /**
     * The block upload. Returns the server's answer to the file creation, or null when the task
     * was paused meanwhile.
     */
    private String upload() throws Exception {
        final File file = new File(progress.filePath);
        if (!file.exists() || !file.isFile()) {
            throw new FileNotFoundException(progress.filePath);
        }
        progress.totalSize = file.length();
        final BlockAPI blockAPI = new BlockAPI(UserStoreData.getSdkContext());

        // 1. the block size the server takes
        OutputModel sizeOutput = send(new Step() {
            @Override
            public OutputModel send(String authorization) throws BoxException {
                BlockAPI.GetBlockSizeInput input = new BlockAPI.GetBlockSizeInput();
                input.setAuthorization(authorization);
                return blockAPI.getBlockSize(input);
            }
        });
        long blockSize = 0;
        JsonObject sizeJson = json(sizeOutput);
        if (sizeJson.has("max_size")) {
            blockSize = sizeJson.get("max_size").getAsLong();
        } else if (sizeOutput instanceof BlockAPI.GetBlockSizeOutput
                && ((BlockAPI.GetBlockSizeOutput) sizeOutput).getMaxSize() != null) {
            blockSize = ((BlockAPI.GetBlockSizeOutput) sizeOutput).getMaxSize();
        }
        if (blockSize <= 0) {
            throw new IOException("the server gave no block size");
        }
        if (isStopped()) return null;

        // 2. the blocks: SHA-256 of each, MD5 of the whole file
        long blocksCount = Math.max(1, (file.length() + blockSize - 1) / blockSize);
        final UploadModel model = ServerUtil.sha256(file, blockSize, blocksCount);
        final List<InitBlocksUploadInput.EntriesBean> entries = model.getBlocks().getEntries();
        if (TextUtils.isEmpty(model.getMd5()) || entries.size() != blocksCount) {
            throw new IOException("cannot read " + progress.filePath);
        }
        if (isStopped()) return null;

        // 3. announce them; the answer says which blocks the server already holds
        final String blocksJson = new Gson().toJson(model.getBlocks());
        OutputModel initOutput = send(new Step() {
            @Override
            public OutputModel send(String authorization) throws BoxException {
                BlockAPI.InitiateBlocksUploadInput input = new BlockAPI.InitiateBlocksUploadInput();
                input.setAuthorization(authorization);
                input.setBodyInput(blocksJson);
                return blockAPI.initiateBlocksUpload(input);
            }
        });
        JsonObject initJson = json(initOutput);
        final String uploadId = initJson.has("id") ? initJson.get("id").getAsString() : null;
        if (TextUtils.isEmpty(uploadId)) {
            throw new IOException("the server gave no blocks upload id");
        }
        Set<String> uploaded = new HashSet<>();
        if (initJson.has("entries") && initJson.get("entries").isJsonArray()) {
            for (JsonElement element : initJson.getAsJsonArray("entries")) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.has("uploaded") && entry.get("uploaded").getAsBoolean() && entry.has("sha256")) {
                    uploaded.add(entry.get("sha256").getAsString());
                }
            }
        }

        // 4. the content of each block the server lacks
        long offset = 0;
        for (final InitBlocksUploadInput.EntriesBean entry : entries) {
            final long blockOffset = offset;
            offset += entry.getSize();
            if (uploaded.contains(entry.getSha256())) {
                Progress.changeProgress(progress, entry.getSize(), progress.totalSize, progressAction);
                continue;
            }
            final long sizeBefore = progress.currentSize;
            send(new Step() {
                @Override
                public OutputModel send(String authorization) throws BoxException {
                    // A second try sends the block again from its first byte.
                    progress.currentSize = sizeBefore;
                    BlockAPI.UploadBlocksInput input = new BlockAPI.UploadBlocksInput();
                    input.setAuthorization(authorization);
                    input.setContentLength(String.valueOf(entry.getSize()));
                    try {
                        input.setBodyInputStream(new BlockInputStream(file, blockOffset, entry.getSize()));
                    } catch (IOException e) {
                        throw new BoxException(e.getMessage(), e);
                    }
                    return blockAPI.uploadBlocks(uploadId, input);
                }
            });
            if (isStopped()) return null;
        }

        // 5. the file, made from the blocks
        JsonObject body = new JsonObject();
        body.addProperty("name", progress.fileName);
        JsonObject parent = new JsonObject();
        parent.addProperty("id", Long.valueOf(progress.folder));
        body.add("parent", parent);
        JsonArray blocks = new JsonArray();
        for (InitBlocksUploadInput.EntriesBean entry : entries) {
            JsonObject block = new JsonObject();
            block.addProperty("sha256", entry.getSha256());
            block.addProperty("size", entry.getSize());
            blocks.add(block);
        }
        body.add("blocks", blocks);
        body.addProperty("md5", model.getMd5());
        final String fileJson = body.toString();
        final FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        OutputModel fileOutput = send(new Step() {
            @Override
            public OutputModel send(String authorization) throws BoxException {
                FileAPI.CreateFileInput input = new FileAPI.CreateFileInput();
                input.setAuthorization(authorization);
                input.setBodyInput(fileJson);
                return fileAPI.createFile(input);
            }
        });
        return fileOutput.getResponseContent() == null ? "" : fileOutput.getResponseContent();
    }

    private final Progress.Action progressAction = new Progress.Action() {
        @Override
        public void call(Progress progress) {
            Uploader.getInstance().getStore().update(progress);
            postOnProgress();
        }
    };

    /** One request of the upload, sent with the given Authorization header. */
    private interface Step {
        OutputModel send(String authorization) throws BoxException;
    }

    /**
     * Sends a step with the signed-in user's credentials. On 401 the token is refreshed once and
     * the step sent again; a failed refresh is "Login expired.". Any other status outside 2xx is
     * an HttpException: 404 and 5xx the network error, others the server's message. A request
     * that got no answer is a BoxException.
     */
    private OutputModel send(Step step) throws BoxException {
        OutputModel output = step.send(UserStoreData.getIns().getUserAuthorization());
        int code = code(output);
        if (code == 401) {
            if (ServerUtil.refreshToken() != 0) {
                throw new HttpException("Login expired.");
            }
            output = step.send(UserStoreData.getIns().getUserAuthorization());
            code = code(output);
            if (code == 401) {
                throw new HttpException("Login expired.");
            }
        }
        if (code <= 0 || code >= 10000) {
            throw new BoxException(output == null ? "no response" : output.getMessage());
        }
        if (code < 200 || code >= 300) {
            if (code == 404 || code >= 500) {
                throw HttpException.fromCode(code);
            }
            String message = output.getMessage();
            if (TextUtils.isEmpty(message)) {
                JsonObject error = json(output);
                if (error.has("message") && !error.get("message").isJsonNull()) {
                    message = error.get("message").getAsString();
                }
            }
            throw TextUtils.isEmpty(message) ? HttpException.fromCode(code) : new HttpException(message);
        }
        return output;
    }

    private static int code(OutputModel output) {
        return output == null || output.getStatueCode() == null ? 0 : output.getStatueCode();
    }

    private static JsonObject json(OutputModel output) {
        try {
            JsonElement element = new JsonParser().parse(output.getResponseContent());
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // no JSON answer
        }
        return new JsonObject();
    }

    /**
     * The bytes of one block of the file, counted into the task's progress as they are read;
     * reading stops with an IOException once the task is paused or removed.
     */
    private class BlockInputStream extends InputStream {

        private final FileInputStream in;
        private long remaining;

        BlockInputStream(File file, long offset, long size) throws IOException {
            in = new FileInputStream(file);
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    in.close();
                    throw new IOException("cannot read " + file);
                }
                skipped += n;
            }
            remaining = size;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            int len = read(one, 0, 1);
            return len == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (isStopped()) {
                throw new IOException("upload paused");
            }
            if (remaining <= 0) {
                return -1;
            }
            int count = in.read(b, off, (int) Math.min(Math.min(len, BUFFER_SIZE), remaining));
            if (count == -1) {
                return -1;
            }
            remaining -= count;
            Progress.changeProgress(progress, count, progress.totalSize, progressAction);
            return count;
        }

        @Override
        public int available() throws IOException {
            return (int) Math.min(in.available(), remaining);
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }

    private UploadListener<T>[] listeners() {
        synchronized (listeners) {
            @SuppressWarnings("unchecked")
            UploadListener<T>[] array = listeners.values().toArray(new UploadListener[0]);
            return array;
        }
    }

    private void postOnStart() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> listener : listeners()) {
                    listener.onStart(progress);
                }
            }
        });
    }

    private void postOnProgress() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> listener : listeners()) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    private void postOnError() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> listener : listeners()) {
                    listener.onProgress(progress);
                    listener.onError(progress);
                }
            }
        });
    }

    private void postOnFinish(final String result) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                for (UploadListener<T> listener : listeners()) {
                    listener.onProgress(progress);
                    listener.onFinish((T) result, progress);
                }
            }
        });
    }

    private void postOnRemove() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (UploadListener<T> listener : listeners()) {
                    listener.onRemove(progress);
                }
                synchronized (listeners) {
                    listeners.clear();
                }
            }
        });
    }
}
