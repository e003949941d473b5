/*
 * Gates UploadMoreActivity.addUpload behind the read and write external storage permissions.
 * addUploadWithPermissionCheck either calls addUpload at once or asks the system for both
 * permissions. The activity must pass the system's result to onRequestPermissionsResult, which
 * calls addUpload on a grant or onNeverAsk when the user has stopped further prompts.
 */
package com.dranovio.box.modules.upload.ui;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UploadMoreActivityPermissionsDispatcher {

    /**
     * Request code that ties the system's permission result back to the addUpload path; results
     * with any other code are ignored below.
     */
    private static final int REQUEST_ADDUPLOAD = 5;

    private static final String[] PERMISSION_ADDUPLOAD = new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    private UploadMoreActivityPermissionsDispatcher() {
    }

    /**
     * Runs addUpload directly only when both permissions are already held; otherwise the result
     * arrives later through onRequestPermissionsResult.
     */
    static void addUploadWithPermissionCheck(UploadMoreActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSION_ADDUPLOAD)) {
            target.addUpload();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ADDUPLOAD, REQUEST_ADDUPLOAD);
        }
    }

    static void onRequestPermissionsResult(UploadMoreActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ADDUPLOAD:
                // verifyPermissions requires every entry in grantResults to be granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.addUpload();
                } else {
                    // After a denial, a false rationale flag means the system will not prompt
                    // again, so the activity is told through onNeverAsk; a plain denial does
                    // nothing.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ADDUPLOAD)) {
                        target.onNeverAsk();
                    }
                }
                break;
        }
    }
}
