/*
 * Runs saveToGallery on FilePreviewActivity only when both storage read and write permissions are
 * held. saveToGalleryWithPermissionCheck either calls it directly or requests the permissions with
 * request code 0. The activity must pass its permission result to onRequestPermissionsResult,
 * which calls saveToGallery if the permissions are granted. If they are denied and no rationale
 * may be shown, it calls onNeverAsk instead; a denial that still allows a rationale does nothing.
 */
package com.dranovio.box.modules.preview.ui;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FilePreviewActivityPermissionsDispatcher {
    private static final int REQUEST_SAVETOGALLERY = 0;

    private static final String[] PERMISSION_SAVETOGALLERY = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FilePreviewActivityPermissionsDispatcher() {
    }

    static void saveToGalleryWithPermissionCheck(FilePreviewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVETOGALLERY)) {
            target.saveToGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SAVETOGALLERY, REQUEST_SAVETOGALLERY);
        }
    }

    static void onRequestPermissionsResult(FilePreviewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVETOGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveToGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVETOGALLERY)) {
                        target.onNeverAsk();
                    }
                }
                break;
            default:
                break;
        }
    }
}
