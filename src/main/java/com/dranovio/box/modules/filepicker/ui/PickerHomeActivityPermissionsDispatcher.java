/*
 * Runs PickerHomeActivity's document and photo pick actions only once storage write permission is
 * held. Each ...WithPermissionCheck call either runs the action at once or requests the permission
 * under its own request code. The activity must pass its permission results to
 * onRequestPermissionsResult, which runs the action when verifyPermissions accepts the grant
 * results.
 */
package com.dranovio.box.modules.filepicker.ui;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PickerHomeActivityPermissionsDispatcher {
  /**
   * Codes 3 and 4 differ so onRequestPermissionsResult can tell which action to run, although both
   * ask for the same permission.
   */
  private static final int REQUEST_ONPICKDOC = 3;

  private static final String[] PERMISSION_ONPICKDOC = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ONPICKPHOTO = 4;

  private static final String[] PERMISSION_ONPICKPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private PickerHomeActivityPermissionsDispatcher() {
  }

  static void onPickDocWithPermissionCheck(PickerHomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPICKDOC)) {
      target.onPickDoc();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPICKDOC, REQUEST_ONPICKDOC);
    }
  }

  static void onPickPhotoWithPermissionCheck(PickerHomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPICKPHOTO)) {
      target.onPickPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPICKPHOTO, REQUEST_ONPICKPHOTO);
    }
  }

  static void onRequestPermissionsResult(PickerHomeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONPICKDOC:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPickDoc();
        }
        break;
      case REQUEST_ONPICKPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onPickPhoto();
        }
        break;
      // Codes not issued here are ignored, and on a denial the action is simply dropped with no
      // callback.
      default:
        break;
    }
  }
}
