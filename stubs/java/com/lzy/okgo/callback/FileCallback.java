// Stand-in for com.lzy.okgo.callback.FileCallback (OkGo 3.x, not served by any registry): a
// callback that writes a successful response body to a file, reporting download progress, and
// gets that file.
package com.lzy.okgo.callback;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private String destFileDir;     // 目标文件存储的文件夹路径
    private String destFileName;    // 目标文件存储的文件名

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Writes the body to destFileDir/destFileName (the name defaults to the last path segment of
     * the URL). An error status writes nothing and gives null.
     */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        if (!response.isSuccessful()) return null;
        String url = response.request().url().toString();
        String fileName = destFileName;
        if (TextUtils.isEmpty(fileName)) {
            fileName = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, fileName);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace file " + file);
        }

        ResponseBody body = response.body();
        if (body == null) return null;

        final Progress progress = new Progress();
        progress.tag = url;
        progress.url = url;
        progress.folder = dir.getAbsolutePath();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = fileName;
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;

        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(final Progress progress) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                downloadProgress(progress);
                            }
                        });
                    }
                });
            }
            out.flush();
        }
        return file;
    }
}
