/*
 * Edits one member's permissions on a share with checkboxes and saves them to the server. initData
 * reads a MembersListModel from the "MODEL" extra and presets the boxes. The toolbar's save action
 * sends the upload, download, delete, update and share flags through
 * ShareApiController.updateShare. On a 2xx reply setActivityResult copies the boxes into the model
 * and returns it with RESULT_OK; back returns RESULT_CANCELED with no data.
 */
package com.dranovio.box.modules.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.exception.BoxException;

@TypeId(R.layout.modules_share_ui_activity_customized)
public class ShareCustomizedActivity extends BaseActivity {

  TitleBar toolBar;

  CheckBox cbViewable;

  CheckBox cbUploadable;

  CheckBox cbDownloadable;

  CheckBox cbDeletable;

  CheckBox cbUpdatable;

  CheckBox cbShareable;

  /**
   * The member being edited; null when no extra was passed, and written back with the saved flags
   * on success.
   */
  MembersListModel model;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
    initData();
  }

  private void initData() {
    model = (MembersListModel) getIntent().getSerializableExtra("MODEL");
    // Viewing is always checked; no flag for it is sent, and setActivityResult sets canPreview to
    // true.
    cbViewable.setChecked(true);
    if (model == null) {
      // Without a model, upload and download start checked and the other boxes keep their layout
      // state.
      cbDownloadable.setChecked(true);
      cbUploadable.setChecked(true);
    } else {
      cbUploadable.setChecked(model.isCanUpload());
      cbDownloadable.setChecked(model.isCanDownload());
      cbDeletable.setChecked(model.isCanDelete());
      cbShareable.setChecked(model.isCanShare());
      cbUpdatable.setChecked(model.isCanUpdate());
      // The current user without share permission may only keep or drop the permissions they have
      if (model.getId() > 0
          && UserStoreData.getIns().getUserId() == model.getId()
          && !model.isCanShare()) {
        // Each box starts enabled only if it was checked, so a permission the user lacked when the
        // screen opened cannot be turned on, and sharing stays off.
        cbShareable.setEnabled(false);
        cbUploadable.setEnabled(cbUploadable.isChecked());
        cbDownloadable.setEnabled(cbDownloadable.isChecked());
        cbDeletable.setEnabled(cbDeletable.isChecked());
        cbUpdatable.setEnabled(cbUpdatable.isChecked());
      } else {
        cbShareable.setEnabled(true);
      }
    }
  }

  private void initView() {
    setToolbarTitle(getString(R.string.share_title_customized));
    toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.color808080));
    toolBar.setLeftImageResource(R.mipmap.ico_top_back);
    toolBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        onBackPressed();
      }
    });

    toolBar.setActionTextColor(getResources().getColor(R.color.colorAccent));
    toolBar.addAction(new TitleBar.TextAction(getString(R.string.save)) {
      @Override
      public void performAction(View view) {
        try {
          showLoading();
          // The share id is sent as a string, and the viewable box is not sent.
          ShareApiController.updateShare(
              String.valueOf(model.getShareID()),
              cbUploadable.isChecked(),
              cbDownloadable.isChecked(),
              cbDeletable.isChecked(),
              cbUpdatable.isChecked(),
              cbShareable.isChecked(),
              new ApiCallback<ShareAPI.UpdateShareOutput>() {
                @Override
                public void onAPIResponse(ShareAPI.UpdateShareOutput output) {
                  dismissLoading();
                  // Any status from 200 to 299 counts as saved.
                  if (output.getStatueCode() >= 200 && output.getStatueCode() < 300) {
                    ToastUtil.showCustomToast(
                        ShareCustomizedActivity.this, R.string.share_settings_saved);
                    setActivityResult();
                  } else {
                    // On another status, a successful refresh only shows a failure toast; the save
                    // is not retried, so the user must tap save again.
                    handleOutputAsync(
                        output,
                        new RefreshListener() {
                          @Override
                          public void onRefreshSuccess() {
                            ToastUtil.showCenterToast(
                                ShareCustomizedActivity.this, R.string.request_fail);
                          }
                        });
                  }
                }
              });
        } catch (BoxException e) {
          // If the request cannot be sent, loading is cleared and a failure toast shown; the
          // screen stays open.
          dismissLoading();
          e.printStackTrace();
          ToastUtil.showCenterToast(ShareCustomizedActivity.this, R.string.request_fail);
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    // Cancelling returns no data, so the caller keeps its own model.
    setResult(RESULT_CANCELED);
    super.onBackPressed();
  }

  /**
   * Copies the checked states into model and returns the launching Intent itself with the updated
   * "MODEL", so any other extras it carried go back too.
   */
  public void setActivityResult() {
    model.setCanPreview(true);
    model.setCanUpload(cbUploadable.isChecked());
    model.setCanDownload(cbDownloadable.isChecked());
    model.setCanUpdate(cbUpdatable.isChecked());
    model.setCanDelete(cbDeletable.isChecked());
    model.setCanShare(cbShareable.isChecked());
    Intent data = getIntent();
    data.putExtra("MODEL", model);
    setResult(Activity.RESULT_OK, data);
    finish();
  }
}
