/*
 * Start screen that decides where the app goes next. On each start it opens the intro pages on
 * first run, opens login when no usable authorization is stored, or else checks the device binding
 * and loads account data on a worker thread. The worker makes blocking SDK calls and reports back
 * to the main thread only through handler messages or runOnUiThread. Its run ends in the home
 * screen, a logout, or a retry after a 401. A timer thread started in onCreate forces the home
 * screen after 3.5 seconds if this screen is still on top, and sets the shared volatile isBreak
 * flag so the worker stops posting its own result.
 */
package com.dranovio.box.modules;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.AccountUtil;
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.util.PrefUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.sdk.client.DeviceBindingAPI;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.umeng.message.PushAgent;

import java.net.HttpURLConnection;
import java.util.List;

@TypeId(R.layout.activity_app_start)
public class MainActivity extends BaseActivity {

    /**
     * Intent extra key; when it is true on the intent that opened this screen, it is copied onto
     * the intent for the home screen.
     */
    public static final String IS_PUSH = "is_push";
    /**
     * Message codes for the handler; both lead to the home screen, so they only mark which way the
     * check ended.
     */
    public static final int SUCCESS = 10099;
    public static final int FAILED = 99001;
    /**
     * Built during construction on the main thread, so it is tied to the main looper and its
     * callback runs there even when messages come from the worker or timer thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops messages that arrive after finish(), so a second result does not open the home
            // screen twice, for example the worker finishing just after the timeout already went
            // home.
            if (isFinishing() || isDestroyed()) {
                return true;
            }
            switch (msg.what) {
                case FAILED:
                case SUCCESS:
                    toHomeActivity();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Set by the timeout thread once it has sent the user home; volatile so the worker thread sees
     * the write and skips its later steps and messages.
     */
    private volatile boolean isBreak;

    /**
     * In the shown code this is only reached with a 401 output. It passes the output to the
     * two-argument overload with a listener that reruns the whole initDevice sequence after a
     * successful refresh. Any other status sends FAILED, which still goes home.
     */
    private void handleOutput(final OutputModel output) {
        if (output.getStatueCode() == 401) {
            handleOutput(output, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    initDevice();
                }
            });
        } else {
            handler.obtainMessage(FAILED).sendToTarget();
        }
    }

    /**
     * Runs on a worker thread and makes blocking network calls, so UI work inside it is pushed to
     * the main thread with runOnUiThread.
     */
    private void initDevice() {
        String device_binding_id = UserStoreData.getString("device_binding_id");
        // Without a stored binding id there is nothing to check, so the user is logged out and no
        // handler message is sent.
        if (TextUtils.isEmpty(device_binding_id)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UserStoreData.getIns().logoutDelete(MainActivity.this);
                }
            });
        } else {
            try {
                DeviceBindingAPI deviceBindingAPI = new DeviceBindingAPI(UserStoreData.getSdkContext());
                DeviceBindingAPI.GetDeviceBindingInput getInput = new DeviceBindingAPI.GetDeviceBindingInput();
                getInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                DeviceBindingAPI.GetDeviceBindingOutput getOutput = deviceBindingAPI.getDeviceBinding(device_binding_id, getInput);
                // isBreak is checked after each slow step, so once the timeout has gone home the
                // worker stops before doing more.
                if (isBreak) {
                    return;
                }
                if (getOutput.getStatueCode() == 200) {
                    // A pending remote wipe deletes this binding on the server, tells the user and
                    // logs out instead of continuing to the home screen.
                    if ("pending".equals(getOutput.getWipeStatus())) {
                        //擦除绑定
                        DeviceBindingAPI.DeleteDeviceBindingInput deleteInput = new DeviceBindingAPI.DeleteDeviceBindingInput();
                        deleteInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                        deviceBindingAPI.deleteDeviceBinding(String.valueOf(device_binding_id), deleteInput);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showCenterToast(MainActivity.this, getString(R.string.remote_erase_tk));
                                UserStoreData.getIns().logoutDelete(MainActivity.this);
                            }
                        });
                        return;
                    }
                    DeviceBindingAPI.UpdateDeviceBindingNotificationSettingsInput updateDeviceBindingNotificationSettingsInput = new DeviceBindingAPI.UpdateDeviceBindingNotificationSettingsInput();
                    updateDeviceBindingNotificationSettingsInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                    // Prefers the push registration id and falls back to the token saved by
                    // MainApp's register callback; with both empty the service is reported as
                    // none.
                    String deviceToken = PushAgent.getInstance(MainApp.getMainContext()).getRegistrationId();
                    deviceToken = TextUtils.isEmpty(deviceToken) ? MainApp.deviceToken : deviceToken;
                    String service = TextUtils.isEmpty(deviceToken) ? "none" : "upush";
                    updateDeviceBindingNotificationSettingsInput.setService(service);
                    updateDeviceBindingNotificationSettingsInput.setToken(deviceToken);
                    deviceBindingAPI.updateDeviceBindingNotificationSettings(UserStoreData.getString("device_binding_id"), updateDeviceBindingNotificationSettingsInput);
                } else if (getOutput.getStatueCode() == 401) {
                    // An expired authorization goes through handleOutput, which may rerun
                    // initDevice from the start, so this pass ends here.
                    handleOutput(getOutput);
                    return;
                } else if (AccountUtil.isAccountInvalid(getOutput.getStatueCode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showCenterToast(MainActivity.this, getString(R.string.remote_erase_tk));
                            UserStoreData.getIns().logoutDelete(MainActivity.this);
                        }
                    });
                    return;
                }
                if (isBreak) {
                    return;
                }
                // Reached after a 200 or after any status not handled above. It loads the profile,
                // then the root department for its enterprise id, which is 0 when none was found.
                MeAPI meAPI = new MeAPI(UserStoreData.getSdkContext());
                long enterpriseId = initUserInfo(meAPI);
                AppHelper.loadRootDepartmentId(enterpriseId, this);
                if (isBreak) {
                    return;
                }
                handler.obtainMessage(SUCCESS).sendToTarget();
            } catch (BoxException e) {
                e.printStackTrace();
                if (isBreak) {
                    return;
                }
                // A failed SDK call still sends FAILED, which goes home, unless the timeout
                // already did.
                handler.obtainMessage(FAILED).sendToTarget();
            }
        }
    }

    /**
     * Each step runs even if an earlier response was not 200. An exception skips the remaining
     * steps but keeps any enterprise id already found.
     */
    private long initUserInfo(MeAPI meAPI) {
        Long enterpriseId = null;
        try {
            MeAPI.GetMeInput getMeInput = new MeAPI.GetMeInput();
            getMeInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            MeAPI.GetMeOutput getMeOutput = meAPI.getMe(getMeInput);
            if (getMeOutput.getStatueCode() == HttpURLConnection.HTTP_OK) {
                Types.MiniEnterpriseModel enterpriseModel = getMeOutput.getEnterprise();
                // The enterprise model's id is used only when it is positive; an id of 0 or null
                // falls back to the profile's own enterprise id field.
                if (enterpriseModel != null && enterpriseModel.getID() != null && enterpriseModel.getID() > 0) {
                    enterpriseId = enterpriseModel.getID();
                } else {
                    enterpriseId = getMeOutput.getEnterpriseID();
                }
                UserStoreData.getIns().putUserInfo(getMeOutput);
            }
            AppHelper.syncMySettings(meAPI);
            MeAPI.GetMyCollectionsInput collectionsInput = new MeAPI.GetMyCollectionsInput();
            collectionsInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            MeAPI.GetMyCollectionsOutput collectionsOutput = meAPI.getMyCollections(collectionsInput);
            if (collectionsOutput.getStatueCode() == HttpURLConnection.HTTP_OK) {
                List<Types.CollectionModel> collections = collectionsOutput.getEntries();
                // Only the first collection is kept, and only when its id is positive.
                if (collections != null && collections.size() > 0) {
                    Long collectionId = collections.get(0).getID();
                    if (collectionId != null && collectionId > 0) {
                        UserStoreData.putString("collections_id", String.valueOf(collectionId));
                    }
                }
            }
        } catch (BoxException e) {
            e.printStackTrace();
        }
        // A null id becomes 0, so the caller always gets a number.
        return enterpriseId == null ? 0 : enterpriseId;
    }

    private void toHomeActivity() {
        Intent intent = getIntent();
        Intent homeIntent = new Intent(MainActivity.this, HomeSegmentTabActivity.class);
        if (intent.getBooleanExtra(IS_PUSH, false)) {
            homeIntent.putExtra(IS_PUSH, true);
            // Clears the flag on this screen's own intent after forwarding it, so any later read
            // of it here sees false.
            intent.putExtra(IS_PUSH, false);
        }
        startActivity(homeIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusColor(Color.TRANSPARENT);
        // 如果3.5秒后仍停留在此界面，直接进入主界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timer runs regardless of the worker. It acts only if the activity is
                    // alive and still the top screen, so it does nothing once login or the intro
                    // pages have been opened over it.
                    Thread.sleep(3500);
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (CommonUtils.isTopActivity(MainActivity.this, MainActivity.class.getName())) {
                        isBreak = true;
                        handler.obtainMessage(SUCCESS).sendToTarget();
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep just ends the timer without going home.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first-entry flag is cleared by SplashFragment.login, so the intro pages appear until
        // the user taps login there.
        boolean isFirstEntryApp = PrefUtils.getBoolean2("is_first_entry_app", this);
        if (isFirstEntryApp) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            String authorization = UserStoreData.getIns().getUserAuthorization();
            // An empty value and both logged-out markers count as no session.
            if (!TextUtils.isEmpty(authorization) && !"logged out".equals(authorization) && !"Bearer logged out".equals(authorization)) {
                // Runs on every onStart, so returning to this screen starts another check.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initDevice();
                    }
                }).start();
            } else {
                // This screen is not finished here; with login on top, the timer does not redirect
                // to home.
                startActivity(new Intent(this, LoginStartActivity.class));
            }
        }
    }
}
