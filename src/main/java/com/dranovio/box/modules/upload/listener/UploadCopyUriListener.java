/*
 * Callback interface with one method, fired after copying succeeds.
 */
package com.dranovio.box.modules.upload.listener;

public interface UploadCopyUriListener {

    /**
     * 复制成功
     */
    void onCopiedSucceed();
}
