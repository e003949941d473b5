/*
 * Runs one file download for a Downloader and keeps its state in a Progress that is written to the
 * downloader's store at each state change and progress step. start() marks the task WAITING and
 * hands it to the downloader's thread pool; run() moves it to LOADING, calls download(), and ends
 * at FINISH, ERROR or PAUSE. pause() and remove() only change the status under the task's lock;
 * the running thread sees this through isLoading() between buffer reads and stops, keeping the
 * partial file for a Range resume. Listener callbacks are posted to the UI thread over a snapshot
 * of the listeners.
 */
package com.dranovio.box.server.download;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.ServerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: its Progress (saved in the downloader's store), the GET request it runs and the
 * listeners that follow it. A paused task resumes with a Range request where the file holds the
 * bytes already counted.
 */
public class DownloadTask implements Runnable {

    /**
     * Bytes taken per read; every read that returns bytes is written out and counted through
     * Progress.changeProgress.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Shared with the downloader's store, which saves this same object, and with Downloader, which
     * reads its status in pauseAll.
     */
    public Progress progress;
    private final Downloader downloader;
    /**
     * A LinkedHashMap, so callbacks reach listeners in registration order; registering a known tag
     * again replaces the listener but keeps its place.
     */
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /**
     * The thread that last moved the task to LOADING; isLoading compares it with the current
     * thread, so an older run stops once a newer run has taken the task over.
     */
    private Thread runner;

    /**
     * totalSize -1 means unknown until a response gives a length; the folder may still be null
     * here, and save() and download() fill it in later.
     */
    public DownloadTask(Downloader downloader, String tag, Request request) {
        this.downloader = downloader;
        progress = new Progress();
        progress.tag = tag;
        progress.folder = downloader.getFolder();
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.request = request;
    }

    /**
     * A restored task runs with the request kept in the saved Progress.
     */
    public DownloadTask(Downloader downloader, Progress progress) {
        this.downloader = downloader;
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        // Null, empty or blank text such as "  " is ignored and the earlier folder stays.
        if (folder != null && !TextUtils.isEmpty(folder.trim())) {
            progress.folder = folder;
        }
        return this;
    }

    public DownloadTask fileName(String fileName) {
        // Same rule as folder: fileName("  ") leaves the name unchanged.
        if (fileName != null && !TextUtils.isEmpty(fileName.trim())) {
            progress.fileName = fileName;
        }
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /** Writes the task to its downloader's store. */
    public DownloadTask save() {
        if (progress.folder == null) {
            progress.folder = downloader.getFolder();
        }
        // filePath is set only when both folder and name are known; otherwise download() sets it
        // once it picks the name.
        if (progress.fileName != null && progress.folder != null) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        downloader.getStore().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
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

    /**
     * Queues the task. A waiting or running task is left alone; a finished one reports its file
     * again when the file is whole, and downloads again when it is not.
     */
    public void start() {
        synchronized (this) {
            // Check and status change share one lock, so two calls to start() can't both queue the
            // task.
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            if (progress.status == Progress.FINISH) {
                File file = progress.filePath == null ? null : new File(progress.filePath);
                // A finished file counts as whole only when its length equals totalSize: with
                // totalSize 1000, a 1000-byte file reports onFinish again without a request, while
                // a 600-byte one is reset and downloaded from zero.
                if (file != null && file.exists() && file.length() == progress.totalSize) {
                    postOnFinish(file);
                    return;
                }
                resetProgress();
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
            progress.speed = 0;
        }
        // The store write, the callback and the queueing run outside the lock; if pause() lands
        // before a pool thread picks the task, run() finds PAUSE and returns.
        downloader.getStore().update(progress);
        postOnStart();
        downloader.getThreadPool().execute(this);
    }

    /** Downloads the file again from its first byte. */
    public void restart() {
        // Pausing first moves a running task out of LOADING, so its thread stops writing.
        pause();
        synchronized (this) {
            if (progress.filePath != null) {
                new File(progress.filePath).delete();
            }
            resetProgress();
            // NONE lets the following start() queue the task instead of returning early.
            progress.status = Progress.NONE;
        }
        downloader.getStore().replace(progress);
        start();
    }

    /** A waiting task leaves the queue, a running one stops after the bytes in hand. */
    public void pause() {
        // Taken out of the pool queue first, so a waiting task is not picked up while its status
        // changes.
        downloader.getThreadPool().remove(this);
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
            downloader.getStore().update(progress);
            postOnProgress();
        }
    }

    /**
     * Takes the task out of its downloader and its store; isDeleteFile deletes the file too.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        // Downloader.removeTask pauses again and deletes the stored row; postOnRemove then clears
        // the listeners after telling them.
        pause();
        downloader.removeTask(progress.tag);
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        postOnRemove();
        return this;
    }

    private void resetProgress() {
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        progress.exception = null;
    }

    @Override
    public void run() {
        synchronized (this) {
            // Anything but WAITING means the task was paused or started elsewhere before a pool
            // thread reached it.
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
            runner = Thread.currentThread();
        }
        downloader.getStore().update(progress);
        postOnProgress();
        try {
            // true allows one token refresh on a 401.
            File file = download(true);
            if (file == null) {
                // Stopped by pause() or remove(): the bytes so far stay for a resume.
                progress.speed = 0;
                downloader.getStore().update(progress);
                postOnProgress();
                return;
            }
            progress.status = Progress.FINISH;
            progress.fraction = 1.0f;
            progress.speed = 0;
            // Sizes come from the file, so totalSize is exact even when the server sent no length.
            progress.totalSize = file.length();
            progress.currentSize = file.length();
            downloader.getStore().update(progress);
            postOnFinish(file);
        } catch (Throwable e) {
            synchronized (this) {
                // A failure after pause() or remove() is reported as a pause and leaves the status
                // PAUSE, not ERROR.
                if (!isLoading()) {
                    downloader.getStore().update(progress);
                    postOnProgress();
                    return;
                }
                progress.status = Progress.ERROR;
            }
            progress.speed = 0;
            progress.exception = e;
            downloader.getStore().update(progress);
            postOnError();
        }
    }

    /**
     * Sends the request with the signed-in user's current credentials and writes the body to
     * the task's file. On 401 the token is refreshed once and the request sent again. Null when
     * the task was paused meanwhile.
     */
    private File download(boolean mayRefresh) throws Throwable {
        Request<?, ? extends Request> request = progress.request;
        if (request == null) {
            throw new IllegalStateException("download request is null");
        }
        if (progress.folder == null) {
            progress.folder = downloader.getFolder();
        }
        File folder = new File(progress.folder);
        if (!folder.exists() && !folder.mkdirs()) {
            throw StorageException.NOT_AVAILABLE();
        }
        if (TextUtils.isEmpty(progress.fileName)) {
            progress.fileName = lastSegment(progress.url);
        }
        File file = new File(folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();

        // Resumes only when the file holds exactly the bytes counted so far.
        long start = progress.currentSize;
        // With currentSize 4096 and a 4096-byte file the request asks for "bytes=4096-"; a
        // 5000-byte file or a missing one is treated as no progress and any old file is deleted.
        if (start <= 0 || !file.exists() || file.length() != start) {
            start = 0;
            progress.currentSize = 0;
            if (file.exists()) {
                file.delete();
            }
        }

        okhttp3.Request.Builder builder = request.generateRequest(request.generateRequestBody()).newBuilder();
        // The header is set on each attempt, so the retry after a refresh carries the new
        // credentials.
        builder.header("Authorization", UserStoreData.getIns().getUserAuthorization());
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        // A blocking call; it runs on the downloader's pool thread.
        Response response = call.execute();
        try {
            int code = response.code();
            if (code == 401 && mayRefresh) {
                response.close();
                // Only a result of 0 retries, now with mayRefresh false, so a second 401 ends in
                // httpError; any other result fails at once.
                if (ServerUtil.refreshToken() == 0) {
                    return download(false);
                }
                throw new HttpException("Login expired.");
            }
            if (!response.isSuccessful()) {
                throw httpError(code, response.body() == null ? null : response.body().string());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("download response has no body");
            }
            // A 200 answer to a Range request carries the whole file, so the file is overwritten
            // and the count starts from 0 again.
            boolean append = start > 0 && code == 206;
            if (!append) {
                progress.currentSize = 0;
            }
            long contentLength = body.contentLength();
            // Resuming at 4096 with a body of 6000 bytes gives 10096; an unknown length (-1) keeps
            // the earlier totalSize.
            long totalSize = contentLength >= 0 ? progress.currentSize + contentLength : progress.totalSize;

            byte[] buffer = new byte[BUFFER_SIZE];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked before each write, so a pause takes effect within one buffer; the
                    // flush keeps the bytes already written for a resume.
                    if (!isLoading()) {
                        out.flush();
                        return null;
                    }
                    out.write(buffer, 0, len);
                    // The action saves and posts the new progress whenever changeProgress calls
                    // it.
                    Progress.changeProgress(progress, len, totalSize, new Progress.Action() {
                        @Override
                        public void call(Progress progress) {
                            downloader.getStore().update(progress);
                            postOnProgress();
                        }
                    });
                }
                out.flush();
            }
            // Catches a pause that came after the last read.
            if (!isLoading()) {
                return null;
            }
            return file;
        } finally {
            response.close();
        }
    }

    /** Whether this thread still runs the task: pause() and remove() end it, a later run takes it over. */
    private synchronized boolean isLoading() {
        return progress.status == Progress.LOADING && runner == Thread.currentThread();
    }

    /**
     * The failure of an error status: 404 and 5xx are the network error, other statuses carry
     * the server's message (e.g. "Previewing for this file is not supported.").
     */
    static HttpException httpError(int code, String body) {
        // 404 and 5xx are reported from the status alone, whatever the body says.
        if (code == 404 || code >= 500) {
            return HttpException.fromCode(code);
        }
        String message = null;
        try {
            // A body that isn't a JSON object, or whose message is missing or JSON null, leaves
            // message null and the status decides.
            JsonElement element = new JsonParser().parse(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("message") && !object.get("message").isJsonNull()) {
                    message = object.get("message").getAsString();
                }
            }
        } catch (RuntimeException e) {
            // not a JSON body: the status stands for the failure
        }
        return TextUtils.isEmpty(message) ? HttpException.fromCode(code) : new HttpException(message);
    }

    private static String lastSegment(String url) {
        String path = url == null ? "" : url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A null URL or one ending in "/" gives the name "download".
        return TextUtils.isEmpty(name) ? "download" : name;
    }

    private DownloadListener[] listeners() {
        synchronized (listeners) {
            // The copy lets listeners register or unregister during a callback without disturbing
            // the loop.
            return listeners.values().toArray(new DownloadListener[0]);
        }
    }

    private void postOnStart() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners()) {
                    // Each posted runnable reads progress when it runs, not when it was posted, so
                    // a listener may already see a later state.
                    listener.onStart(progress);
                }
            }
        });
    }

    private void postOnProgress() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners()) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    private void postOnError() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners()) {
                    // onProgress comes first so progress views show the final state before the
                    // error.
                    listener.onProgress(progress);
                    listener.onError(progress);
                }
            }
        });
    }

    private void postOnFinish(final File file) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners()) {
                    // Same order as postOnError: the final progress, then the file.
                    listener.onProgress(progress);
                    listener.onFinish(file, progress);
                }
            }
        });
    }

    private void postOnRemove() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : listeners()) {
                    listener.onRemove(progress);
                }
                // Cleared only after every listener heard onRemove, so a removed task keeps no
                // listeners.
                synchronized (listeners) {
                    listeners.clear();
                }
            }
        });
    }
}
