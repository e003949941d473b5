/*
 * Shows four push notification switches, each drawn from a default SharedPreferences flag. On
 * open, a background thread syncs the settings from the server. A tap on a switch sends that one
 * setting to the server on a new thread and, after a 200 or 201 reply, saves the returned
 * notification settings. Results come back to the UI thread as SUCCESS or FAILED messages. Both
 * dismiss loading and redraw every switch from the stored flags, and FAILED also shows a network
 * error toast.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

@TypeId(R.layout.activity_push_settings)
public class PushSettingsActivity extends BaseActivity {
  public static final int SUCCESS = 0;
  public static final int FAILED = 1;
  TitleBar toolBar;
  SwitchButton svBindDevice;
  SwitchButton svShare;
  SwitchButton svFilesComments;
  SwitchButton svToken;
  /**
   * The handler is created along with the activity on the main thread, so handleMessage runs
   * there. Messages that arrive after the activity is finishing or destroyed are dropped.
   */
  private Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (isFinishing() || isDestroyed()) return true;
      switch (msg.what) {
        case SUCCESS:
          dismissLoading();
          refreshChecked();
          break;
        case FAILED:
          dismissLoading();
          refreshChecked();
          ToastUtil.showCenterToast(PushSettingsActivity.this, R.string.network_error);
          break;
      }
      return true;
    }
  });

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.push_settings);
    toolBar.setLeftImageResource(R.mipmap.ic_back);
    toolBar.setLeftText(R.string.cancel);
    toolBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        VdsAgent.onClick(this, view);
        finish();
      }
    });
    // The switches first show the stored flags, before initData's server sync completes.
    refreshChecked();
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click from any other id leaves key empty and isChecked false; only the four switches
        // below get this listener.
        String key = "";
        boolean isChecked = false;
        switch (view.getId()) {
          case R.id.sv_bind_device:
            isChecked = svBindDevice.isChecked();
            key = "device_binding";
            break;

          case R.id.sv_share:
            isChecked = svShare.isChecked();
            key = "share";
            break;

          case R.id.sv_files_comments:
            isChecked = svFilesComments.isChecked();
            key = "comment";
            break;

          case R.id.sv_token:
            isChecked = svToken.isChecked();
            key = "token";
            break;
        }
        // These values are copied into final locals so the background runnable can capture them.
        final String finalKey = key;
        final boolean finalIsChecked = isChecked;
        // Loading is shown here and dismissed by the handler when updateMe posts SUCCESS or
        // FAILED.
        showLoading();
        new Thread(new Runnable() {
          @Override
          public void run() {
            updateMe(finalKey, finalIsChecked);
          }
        }).start();

      }
    };
    svBindDevice.setOnClickListener(onClickListener);
    svShare.setOnClickListener(onClickListener);
    svFilesComments.setOnClickListener(onClickListener);
    svToken.setOnClickListener(onClickListener);
    initData();

  }

  private void initData() {
    new Thread(new Runnable() {
      @Override
      public void run() {
        final MeAPI meAPI = new MeAPI(UserStoreData.getSdkContext());
        try {
          // A reply other than 200 goes to handleOutput with a listener that repeats the sync once
          // it reports a refresh. SUCCESS is posted afterwards whatever the status, and only a
          // BoxException posts FAILED.
          OutputModel output = AppHelper.syncMySettings(meAPI);
          if (output.getStatueCode() != 200) {
            handleOutput(output, new RefreshListener() {
              @Override public void onRefreshSuccess() {
                try {
                  AppHelper.syncMySettings(meAPI);
                } catch (BoxException e) {
                  e.printStackTrace();
                }
              }
            });
          }
          handler.obtainMessage(SUCCESS).sendToTarget();
        } catch (BoxException e) {
          handler.obtainMessage(FAILED).sendToTarget();
        }
      }
    }).start();
  }

  private void refreshChecked() {
    // Each switch has its own key, and a missing key reads as off.
    svBindDevice.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("push_bind_device", false));
    svShare.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("push_share", false));
    svFilesComments.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("push_files_comments", false));
    svToken.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("push_token", false));
  }

  private void updateMe(final String key, final boolean isChecked) {
    try {
      MeAPI meAPI = new MeAPI(UserStoreData.getSdkContext());
      MeAPI.UpdateMySettingsInput input = new MeAPI.UpdateMySettingsInput();
      input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
      // For key share turned on, the body is {"notification":{"mobile":{"share":"all"}}}; turning
      // it off sends none in place of all.
      input.setBodyInput("{\"notification\":{\"mobile\":{\"" + key + "\":\"" + (isChecked ? "all" : "none") + "\"}}}");
      MeAPI.UpdateMySettingsOutput output = meAPI.updateMySettings(input);
      // 200 and 201 both count as success. The notification settings in the reply are saved before
      // SUCCESS redraws the switches.
      if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
        AppHelper.saveNotificationSettings(output.getNotification());
        handler.obtainMessage(SUCCESS).sendToTarget();
      } else {
        // Any other status goes to handleOutput, whose refresh callback repeats this same update.
        // The switches are then reset from the stored flags on the UI thread.
        handleOutput(output, new RefreshListener() {
          @Override public void onRefreshSuccess() {
            updateMe(key, isChecked);
          }
        });
        runOnUiThread(new Runnable() {
          @Override public void run() {
            refreshChecked();
          }
        });
      }
    } catch (BoxException e) {
      // A BoxException dismisses loading and shows the network error toast. The switches are reset
      // to the stored preferences.
      handler.obtainMessage(FAILED).sendToTarget();
    }
  }

}
