/*
 * Lets the user turn password protection of a shared link on or off, shows the password masked or
 * in clear, copies it, and hands the link model back to the caller. initView reads the model from
 * the "MODEL" extra, sets the switch to match it and wires the listeners. Each user flip of the
 * switch sends an update through ShareApiController, and a successful reply replaces
 * shareLinkModel. isFirst is shared by the switch listener and every place that sets the switch
 * from code, so those programmatic changes send no request. Leaving through back or the toolbar
 * returns the current model with RESULT_OK.
 */
package com.dranovio.box.modules.share.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.ShareLinkModel;
import com.dranovio.box.sdk.client.SharedLinkAPI;
import com.dranovio.box.sdk.exception.BoxException;

@TypeId(R.layout.modules_share_ui_password_settings)
public class PasswordSettingsActivity extends BaseActivity {

  TitleBar toolBar;

  SwitchButton svEnablePassword;

  LinearLayout layoutEnablePassword;

  View lineTop;

  CheckBox cbPassword;

  LinearLayout layoutPassword;

  TextView tvCopy;

  private ShareLinkModel shareLinkModel;

  /**
   * While true, the switch listener still updates the password rows but skips the network update;
   * each code path sets it true only around a programmatic setChecked and resets it right after.
   */
  boolean isFirst = false;

  private void initView() {
    setToolbarTitle(getString(R.string.share_tv_password_settings));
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

    svEnablePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        // A user flip sends hasPassword and resetPassword both equal to the new state, so turning
        // protection on also asks for a password reset.
        if (!isFirst) {
          updateSharedLink(isChecked, isChecked);
        }

        lineTop.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        layoutPassword.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvCopy.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The password shows as one asterisk per character, so "abc1" becomes "****"; an empty or
        // null password shows six asterisks.
        if (isChecked) {
          String s = shareLinkModel.getPassword();
          if (TextUtils.isEmpty(s)) {
            cbPassword.setText("******");
          } else {
            StringBuilder ss = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
              ss.append("*");
            }
            cbPassword.setText(ss);
          }
          cbPassword.setChecked(false);
        }
      }
    });

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      shareLinkModel = (ShareLinkModel) bundle.get("MODEL");

      if (shareLinkModel != null) {
        // Suppress the update request while the switch is set to its initial state
        isFirst = true;
        // A link counts as protected if the model says so or carries a non-empty password.
        if (shareLinkModel.isHas_password() || !TextUtils.isEmpty(shareLinkModel.getPassword())) {
          svEnablePassword.setChecked(true);
        } else {
          // The rows are hidden here directly as well, so they start hidden whether or not the
          // switch listener runs.
          svEnablePassword.setChecked(false);
          lineTop.setVisibility(View.GONE);
          layoutPassword.setVisibility(View.GONE);
          tvCopy.setVisibility(View.GONE);
        }
        isFirst = false;
      }
    }

    // Registered after the initial switch state, this listener shows the clear password when
    // checked and restores the asterisk mask when unchecked.
    cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        String s = shareLinkModel.getPassword();
        if (isChecked) {
          cbPassword.setText(s);
        } else {
          if (TextUtils.isEmpty(s)) {
            cbPassword.setText("******");
          } else {
            StringBuilder ss = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
              ss.append("*");
            }
            cbPassword.setText(ss);
          }
        }
      }
    });
    // Starts with the password hidden; as a CheckBox it calls the listener only if this actually
    // changes its state.
    cbPassword.setChecked(false);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  /**
   * Access, download permission and expiry are sent unchanged, and only the password flags vary.
   * The fifth argument is true exactly when expires_in is set, so the expiry is kept.
   */
  private void updateSharedLink(boolean hasPassword, boolean resetPassword) {
    showLoading();
    try {
      ShareApiController.updateSharedLink(
          shareLinkModel.getId(),
          shareLinkModel.getAccess(),
          shareLinkModel.getPermissions().isCan_download(),
          shareLinkModel.getExpires_in(),
          !TextUtils.isEmpty(shareLinkModel.getExpires_in()),
          hasPassword,
          resetPassword,
          new ApiCallback<SharedLinkAPI.UpdateSharedLinkOutput>() {
            @Override
            public void onAPIResponse(SharedLinkAPI.UpdateSharedLinkOutput output) {
              dismissLoading();
              // Only 200 and 201 count as success; the reply body becomes the new model, so later
              // masking and copying use the server's password.
              if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                shareLinkModel = new Gson().fromJson(output.getResponseContent(), ShareLinkModel.class);
              } else {
                // Revert the switch without triggering another update
                isFirst = true;
                svEnablePassword.setChecked(!svEnablePassword.isChecked());
                isFirst = false;
                handleOutputAsync(
                    output,
                    new RefreshListener() {
                      @Override
                      public void onRefreshSuccess() {
                        // When onRefreshSuccess is called, the switch silently returns to the
                        // requested state and the same request is sent again; a retry that fails
                        // again takes this same path.
                        isFirst = true;
                        svEnablePassword.setChecked(hasPassword);
                        isFirst = false;
                        updateSharedLink(hasPassword, resetPassword);
                      }
                    });
              }
            }
          });
    } catch (BoxException e) {
      // If the request cannot be sent, the switch is reverted the same silent way and a failure
      // toast is shown.
      dismissLoading();
      isFirst = true;
      svEnablePassword.setChecked(!svEnablePassword.isChecked());
      isFirst = false;
      ToastUtil.showCenterToast(this, R.string.request_fail);
    }
  }

  /**
   * Bound to the tv_copy click; copies the model's current password as plain text, or shows
   * permission_deny when no clipboard service is returned.
   */
  public void copyPass() {
    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData mClipData =
        ClipData.newPlainText("share link password", shareLinkModel.getPassword());
    if (cm != null) {
      cm.setPrimaryClip(mClipData);
      ToastUtil.showCustomToast(this, R.string.copied_to_clipboard);
    } else {
      ToastUtil.showCenterToast(this, R.string.permission_deny);
    }
  }

  @Override
  public void onBackPressed() {
    // Always returns RESULT_OK with the model, so the caller gets any password change made here
    // even when leaving through the toolbar's cancel.
    Intent intent = new Intent();
    intent.putExtra("MODEL", shareLinkModel);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
