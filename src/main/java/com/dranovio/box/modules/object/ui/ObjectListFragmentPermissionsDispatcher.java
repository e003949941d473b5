/*
 * Gates toPickFile on both external storage permissions. It requests them when they are missing
 * and routes the grant result back to the fragment.
 */
package com.dranovio.box.modules.object.ui;

import android.content.Context;

import permissions.dispatcher.PermissionUtils;

/**
 *  Fragment权限分发助手.
 */
final class ObjectListFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_TOPICKFILE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Request code matched in onRequestPermissionsResult; any other code is ignored.
     */
    private static final int REQUEST_TOPICKFILE = 2;

    private ObjectListFragmentPermissionsDispatcher() {
    }

    static void toPickFileWithPermissionCheck(ObjectListFragment target) {
        // When both permissions are already held, the picker opens at once.
        if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), PERMISSION_TOPICKFILE)) {
            target.toPickFile();
        } else {
            target.requestPermissions(PERMISSION_TOPICKFILE, REQUEST_TOPICKFILE);
        }
    }

    static void onRequestPermissionsResult(ObjectListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOPICKFILE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toPickFile();
                } else {
                    // On denial, onNeverAsk runs only when no rationale should be shown, which is
                    // the never-ask-again case; otherwise nothing happens.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TOPICKFILE)) {
                        target.onNeverAsk();
                    }
                }
                break;
            default:
                break;
        }
    }
}
