package com.dranovio.box.server.upload;

import com.lzy.okgo.model.Progress;

/**
 * What one upload task reports, always on the main thread. A task keeps one listener per tag,
 * so registering again under the same tag replaces the old listener.
 *
 * @param <T> what the finished upload hands back: the server's answer to the file creation
 */
public abstract class UploadListener<T> {

    public final Object tag;

    public UploadListener(Object tag) {
        this.tag = tag;
    }

    /** The task was started and waits for a thread, or starts now. */
    public abstract void onStart(Progress progress);

    /** Bytes were sent, or the task was paused (status PAUSE). */
    public abstract void onProgress(Progress progress);

    /** The upload failed; progress.exception says why. */
    public abstract void onError(Progress progress);

    /** The file was created on the server. */
    public abstract void onFinish(T t, Progress progress);

    /** The task was removed from the uploader. */
    public abstract void onRemove(Progress progress);
}
