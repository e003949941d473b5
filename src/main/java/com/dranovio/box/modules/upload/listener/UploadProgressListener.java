/*
 * Adapter over UploadListener whose five callbacks all do nothing. A subclass overrides only the
 * upload events it cares about.
 */
package com.dranovio.box.modules.upload.listener;

import com.lzy.okgo.model.Progress;
import com.dranovio.box.server.upload.UploadListener;

public class UploadProgressListener<T> extends UploadListener<T> {

    /**
     * The tag is passed unchanged to the UploadListener constructor.
     */
    public UploadProgressListener(Object tag) {
        super(tag);
    }

    @Override
    public void onProgress(Progress progress) {

    }

    @Override
    public void onError(Progress progress) {

    }

    @Override
    public void onFinish(T t, Progress progress) {

    }

    @Override
    public void onRemove(Progress progress) {

    }

    @Override
    public void onStart(Progress progress) {

    }
}
