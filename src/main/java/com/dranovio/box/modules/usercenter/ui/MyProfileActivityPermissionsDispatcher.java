/*
 * Gates the gallery picker on the storage read and write permissions.
 * chooseFromGalleryWithPermissionCheck calls chooseFromGallery at once when both are already
 * granted, and otherwise requests them under request code 1. onRequestPermissionsResult receives
 * the activity's forwarded result, then either opens the gallery or handles the denial.
 */
package com.dranovio.box.modules.usercenter.ui;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MyProfileActivityPermissionsDispatcher {

  private static final String[] PERMISSION_CHOOSEFROMGALLERY = {
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };

  private static final int REQUEST_CHOOSEFROMGALLERY = 1;

  private MyProfileActivityPermissionsDispatcher() {
  }

  static void chooseFromGalleryWithPermissionCheck(MyProfileActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEFROMGALLERY)) {
      target.chooseFromGallery();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEFROMGALLERY, REQUEST_CHOOSEFROMGALLERY);
    }
  }

  static void onRequestPermissionsResult(MyProfileActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSEFROMGALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.chooseFromGallery();
        } else {
          // After a denial, onNeverAsk runs only when Android reports that no rationale should be
          // shown for these permissions; otherwise nothing happens.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHOOSEFROMGALLERY)) {
            target.onNeverAsk();
          }
        }
        break;
      default:
        break;
    }
  }
}
