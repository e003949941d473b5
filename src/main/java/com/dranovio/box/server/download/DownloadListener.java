package com.dranovio.box.server.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * What one download task reports, always on the main thread. A task keeps one listener per tag,
 * so registering again under the same tag replaces the old listener.
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The task was started and waits for a thread, or starts now. */
    public abstract void onStart(Progress progress);

    /** Bytes arrived, or the task was paused (status PAUSE). */
    public abstract void onProgress(Progress progress);

    /** The download failed; progress.exception says why. */
    public abstract void onError(Progress progress);

    /** The whole file is written. */
    public abstract void onFinish(File file, Progress progress);

    /** The task was removed from its downloader. */
    public abstract void onRemove(Progress progress);
}
