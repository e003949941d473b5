/*
 * Base screen class handling window setup, language switching, loading dialogs and session checks.
 * onCreate makes the status bar transparent and adds a colored strip behind it. It also registers
 * this screen on the default EventBus and applies the stored language. It then inflates and binds
 * the layout named by a TypeId annotation and registers an exit receiver and a connectivity
 * receiver; onDestroy undoes these registrations. API results pass through handleOutput or
 * handleOutputAsync, which on 401 reuse a just-renewed token, refresh it, or log out, and
 * otherwise show an error toast. onResume checks the device binding on a background thread for
 * most screens.
 */
package com.dranovio.box.common.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.receiver.NetWorkStateReceiver;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.AccountUtil;
import com.dranovio.box.util.StatusBarUtil;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.MainActivity;
import com.dranovio.box.modules.SplashActivity;
import com.dranovio.box.modules.login.ui.LoginActivity;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.modules.usercenter.ui.CacheActivity;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.AuthAPI;
import com.dranovio.box.sdk.client.DeviceBindingAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only when onCreate bound a TypeId layout; it stays null otherwise, so onDestroy checks
     * it before unbinding.
     */
    Unbinder unbinder;

    /**
     * Created in registerListener; it finishes this screen when a broadcast with the ALL_EXIT
     * extra set to true arrives.
     */
    private BroadcastReceiver mExitReceiver = null;


    /**
     * 设置状态栏的颜色，子类可重写
     */
    public void setStatusColor(@ColorInt int color) {

        // Any strip from an earlier call is removed first, so repeated calls leave only one
        // colored view on the decor view. The new strip is appended as the last child and so draws
        // above the other children.
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView();
        if (statusView != null) {
            contentView.removeView(statusView);
        }
        statusView = createStatusView(color);
        contentView.addView(statusView);
    }

    /**
     * The colored strip currently on the decor view, or null before the first setStatusColor call.
     */
    private View statusView;

    private View createStatusView(int color) {
        // The strip's height comes from UiUtil so it covers the system status bar area, and its
        // width fills the decor view.
        int statusBarHeight = UiUtil.getStatusBarHeight(getResources());

        View statusView = new View(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // steepStatusBar runs first so the window already extends behind a transparent status bar
        // before the colored strip is added.
        steepStatusBar();
        // The return value of clearStatusBarLightMode picks the strip color: nonzero selects
        // color_bg_tag and zero selects color_title_bg. A subclass whose isSetStatus returns false
        // gets no strip in either case.
        if (StatusBarUtil.clearStatusBarLightMode(this) != 0) {
            if (isSetStatus()) {
                setStatusColor(getResources().getColor(R.color.color_bg_tag));
            }
        } else {
            if (isSetStatus()) {
                setStatusColor(getResources().getColor(R.color.color_title_bg));
            }
        }

        // Pairs with the unregister in onDestroy; onEvent receives the String events posted on the
        // bus.
        EventBus.getDefault().register(this);
        // The language is applied before setContentView so the layout inflates with strings from
        // the stored locale.
        changeAppLanguage();
        // A subclass annotated with a positive TypeId value gets that layout set and its views
        // bound by ButterKnife. Without the annotation the subclass sets its own content and
        // unbinder stays null.
        TypeId typeId = this.getClass().getAnnotation(TypeId.class);
        if (typeId != null && typeId.value() > 0) {
            setContentView(typeId.value());
            unbinder = ButterKnife.bind(this);
        }
        registerListener();
        PushAgent.getInstance(this).onAppStart();


        // The receiver object is created once and reused, but it is registered here on every
        // onCreate and unregistered in onDestroy.
        if(netWorkStateReceiver == null){

            netWorkStateReceiver = new NetWorkStateReceiver();

        }
        IntentFilter filter=new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
    }

    /**
     * Subclasses override this to return false when they want no colored status strip.
     */
    public boolean isSetStatus() {
        return true;
    }

    /**
     * Reads the stored language preference. An empty value keeps the system default locale,
     * "en-US" selects US English, and any other value selects simplified Chinese.
     */
    public void changeAppLanguage() {
        // 本地语言设置
        String languge = UserStoreData.getString("language");
        // 获取应用所选语言

        Locale myLocale = Locale.getDefault();
        if (!TextUtils.isEmpty(languge)) {
            if ("en-US".equals(languge)) {
                myLocale = Locale.US;
            } else {
                myLocale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // LocaleList exists from API 24, where it also becomes the process default. Older versions
        // set the single locale field and the layout direction instead, and a failure there is
        // only printed.
        if (Build.VERSION.SDK_INT >= 24) {
            conf.setLocale(myLocale);
            LocaleList localeList = new LocaleList(myLocale);
            LocaleList.setDefault(localeList);
            conf.setLocales(localeList);
        } else {
            conf.locale = myLocale;
            try {
                conf.setLayoutDirection(myLocale);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This changes the shared Resources configuration, but views that are already inflated
        // keep their text, which is why onEvent recreates the activity.
        res.updateConfiguration(conf, dm);
    }

    /**
     * Releases what onCreate set up: both broadcast receivers, the ButterKnife binding and the
     * EventBus subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mExitReceiver);
        unregisterReceiver(netWorkStateReceiver);
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every registered screen receives each String posted on the default EventBus. "language"
     * reapplies the locale and recreates the activity so its layout inflates again in the new
     * language; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String string) {
        switch (string) {
            case "language":
                changeAppLanguage();
                recreate();
                break;
        }
    }

    /**
     * Shows the loading dialog with an empty message through the String overload.
     */
    public void showLoading() {
        this.showLoading("");
    }

    /**
     * The shared TextDialog is created lazily on first use. It is not shown while already showing
     * or while the activity is finishing or destroyed, so repeated calls never stack dialogs.
     */
    public void showLoading(@StringRes int messageRes) {
        if (dialog == null) {
            dialog = TextDialog.create(this);
        }

        if (dialog.isShowing() || isFinishing() || isDestroyed()) {
            return;
        }

        dialog.setMessageRes(messageRes);
        Dialog shownDialog = dialog;
        shownDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        // The isRightClass checks run in order, and the tracked flag skips the later checks once
        // one matches, so each show makes at most one tracking call.
        if (VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) shownDialog);
        }

    }

    public void showLoading(String message) {

        // MainActivity never shows the loading dialog through this overload, and showLoading()
        // routes here as well; otherwise it behaves like the resource overload.
        if(this instanceof MainActivity){
            return;
        }

        if (dialog == null) {
            dialog = TextDialog.create(this);
        }

        if (dialog.isShowing() || isFinishing() || isDestroyed()) {
            return;
        }

        dialog.setMessage(message);
        Dialog shownDialog = dialog;
        shownDialog.show();
        // GrowingIO tracking of the shown dialog
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) shownDialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/dranovio/box/common/ui/LoadingDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) shownDialog);
        }

    }

    /**
     * Shared by both showLoading overloads and dismissLoading; it stays null until the first
     * showLoading call.
     */
    public TextDialog dialog;

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps a loading dialog from staying on screen after the activity
        // leaves the foreground.
        dismissLoading();
        MobclickAgent.onPause(this);
    }

    /**
     * Does nothing when no dialog has been created yet or when it is already hidden.
     */
    public void dismissLoading() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Under a default locale whose language is English, every message is returned unchanged.
     * Otherwise known server messages map to fixed Chinese texts; for example, "This file has been
     * locked." returns the locked-file text. The six rename, copy and move permission messages
     * share one text, and null, empty or unknown messages pass through.
     */
    public String getErrorMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().equalsIgnoreCase("en")) {
            return message;
        }
        switch (message) {
            case "Folder name is invalid.":
                return "文件夹名称无效";
            case "Folder already contains same name folder.":
                return "已有同名文件夹";
            case "Not enough permission to update folder name":
            case "Not enough permission to update file name":
            case "Not enough permission to copy folder":
            case "Not enough permission to copy file":
            case "Not enough permission to move folder":
            case "Not enough permission to move file":
                return "权限不足";
            case "This file has been locked.":
                return "文件已被锁定";
            case "Not enough permission to create file shared link":
                return "启用链接失败\n您没有编辑链接权限";
            case "Shared link is not found":
                return "链接不存在或您没有编辑链接权限";
            case "Not enough permission to list folder items":
                return "没有权限访问该文件夹";
        }
        return message;
    }

    /**
     * The token refresh runs on the calling thread, and each UI step is posted with runOnUiThread.
     * A null status code counts as 0. On 401, a missing token or the "logged out" marker logs the
     * user out silently. A token changed within the last 3 seconds counts as already refreshed.
     * Otherwise the token is refreshed while the loading dialog shows.
     */
    public void handleOutput(OutputModel put, RefreshListener listener) {
        if (put == null) {
            return;
        }
        Integer statusCode = put.getStatueCode() != null ? put.getStatueCode() : 0;
        if (statusCode == 401) {
            String userAuthorizationToken = UserStoreData.getIns().getUserAuthorizationToken();
            if (TextUtils.isEmpty(userAuthorizationToken) || "logged out".equals(userAuthorizationToken)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reloginWithoutToast();
                    }
                });
                return;
            }

            // For example, a token changed 1500 ms ago gives 1500 < 3000, so the listener retries
            // at once without a new refresh. At 5000 ms a refresh request is made.
            if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3 * 1000) {
                if (listener != null) {
                    listener.onRefreshSuccess();
                }
            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });

                int result = refreshTokenSync();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });

                // refreshTokenSync returns 0 for success or a recent change, and the listener then
                // retries. 1 means a rejection below status 500, which logs out with the expiry
                // toast. 2 means a server error or exception, which shows the network toast.
                switch (result) {
                    case 0:
                        if (listener != null) {
                            listener.onRefreshSuccess();
                        }
                        break;
                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                relogin();
                            }
                        });
                        break;
                    default:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showCenterToast(BaseActivity.this, R.string.network_bad);
                            }
                        });
                        break;
                }
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();

                    // Codes 0 (which includes a missing status), 10000 and 10001 show the generic
                    // network message. Any other code shows the server message after
                    // getErrorMessage.
                    if (statusCode == 0 || statusCode == 10001 || statusCode == 10000) {
                        ToastUtil.showCenterToast(BaseActivity.this, getString(R.string.network_bad));
                    } else {
                        ToastUtil.showCenterToast(BaseActivity.this, getErrorMessage(put.getMessage()));
                    }
                }
            });
        }
    }

    /**
     * Makes the same decisions as handleOutput, but every step runs on the calling thread and the
     * refresh goes through refreshTokenAsync. It shows dialogs and toasts directly, so callers use
     * it from the UI thread.
     */
    public void handleOutputAsync(OutputModel put, RefreshListener listener) {
        if (put == null) {
            return;
        }
        Integer statusCode = put.getStatueCode() != null ? put.getStatueCode() : 0;
        if (statusCode == 401) {
            String userAuthorizationToken = UserStoreData.getIns().getUserAuthorizationToken();
            if (TextUtils.isEmpty(userAuthorizationToken) || "logged out".equals(userAuthorizationToken)) {
                reloginWithoutToast();
                return;
            }

            if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3 * 1000) {
                if (listener != null) {
                    listener.onRefreshSuccess();
                }
            } else {
                // Only the success callback is forwarded; failures end inside refreshTokenAsync in
                // a toast or a logout.
                refreshTokenAsync(new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        if (listener != null) {
                            listener.onRefreshSuccess();
                        }
                    }
                });
            }
        } else {
            if (statusCode == 0 || statusCode == 10001 || statusCode == 10000) {
                ToastUtil.showCenterToast(BaseActivity.this, getString(R.string.network_bad));
            } else {
                ToastUtil.showCenterToast(BaseActivity.this, getErrorMessage(put.getMessage()));
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Main, login, splash, upload and cache screens skip the check. Every other screen runs it
        // on a new thread each time it resumes, because it makes blocking network calls.
        if (!(this instanceof MainActivity) && !(this instanceof LoginActivity)
                && !(this instanceof LoginStartActivity) && !(this instanceof SplashActivity)
                && !(this instanceof UploadMoreActivity) && !(this instanceof CacheActivity)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    checkDeviceBinding();
                }
            }).start();
        }
        MobclickAgent.onResume(this);
    }

    /**
     * With no stored binding id, the user is logged out on the UI thread. The expiry toast shows
     * when an authorization value is still present; the logout is silent when that value is empty
     * or a logged-out marker.
     */
    private void checkDeviceBinding() {
        String deviceId = UserStoreData.getString("device_binding_id");
        if (TextUtils.isEmpty(deviceId)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String userAuthorizationToken = UserStoreData.getIns().getUserAuthorization();
                    // The activity may have finished while the background check ran, and then
                    // nothing is shown.
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(userAuthorizationToken)
                            && !"Bearer logged out".equalsIgnoreCase(userAuthorizationToken)
                            && !"logged out".equalsIgnoreCase(userAuthorizationToken)) {
                        relogin();
                    } else {
                        reloginWithoutToast();
                    }
                }
            });
        } else {
            try {
                DeviceBindingAPI api = new DeviceBindingAPI(UserStoreData.getSdkContext());
                DeviceBindingAPI.GetDeviceBindingInput input = new DeviceBindingAPI.GetDeviceBindingInput();
                input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                final DeviceBindingAPI.GetDeviceBindingOutput output = api.getDeviceBinding(deviceId, input);
                // A 200 with wipe status "pending" marks the wipe as succeeded on the server,
                // shows the expiry toast and clears the local login data; any other wipe status
                // leaves the session as it is. A non-200 code that AccountUtil treats as an
                // expired login triggers relogin. Other codes are ignored, and a BoxException is
                // only printed.
                if (output.getStatueCode() == 200) {
                    if ("pending".equals(output.getWipeStatus())) {
                        DeviceBindingAPI.UpdateDeviceBindingInput updateInput = new DeviceBindingAPI.UpdateDeviceBindingInput();
                        updateInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                        updateInput.setWipeStatus("succeeded");
                        api.updateDeviceBinding(deviceId, updateInput);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isDestroyed()) {
                                    return;
                                }
                                ToastUtil.showCenterToast(BaseActivity.this, getString(R.string.login_expired));
                                UserStoreData.getIns().logoutDelete(BaseActivity.this);
                            }
                        });
                    }
                } else if (AccountUtil.isLoginExpired(output.getStatueCode())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) {
                                return;
                            }
                            relogin();
                        }
                    });
                }
            } catch (BoxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only broadcasts whose action is this package name plus ".ExitListenerReceiver" reach
     * ExitReceiver; onDestroy unregisters it.
     */
    public void registerListener() {
        mExitReceiver = new ExitReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(
                getPackageName() + ".ExitListenerReceiver");
        registerReceiver(mExitReceiver, filter);
    }

    /**
     * Each live BaseActivity registers its own instance, so a single broadcast with ALL_EXIT true
     * finishes all of them. A broadcast without the extra is ignored.
     */
    class ExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("ALL_EXIT", false)) {
                finish();
            }
        }
    }

    /**
     * Blocking refresh-token request. It returns 0 on success, 1 when a status below 500 rejects
     * it, and 2 for a status of 500 or more or a BoxException. On success the new access token,
     * token type and refresh token are stored, and the cached user authorization is reset.
     */
    public int refreshTokenSync() {
        AuthAPI.CreateTokenInput input = new AuthAPI.CreateTokenInput();
        input.setCode(UserStoreData.getString("authorizationCode"));
        input.setGrantType("refresh_token");
        input.setClientID("YOUR_CLIENT_ID");
        input.setClientSecret("YOUR_CLIENT_SECRET");
        input.setRefreshToken(UserStoreData.getString("refresh_token"));

        AuthAPI api = new AuthAPI(UserStoreData.getSdkContext());
        try {
            AuthAPI.CreateTokenOutput output = api.createToken(input);
            if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                UserStoreData.putString("token", output.getAccessToken());
                UserStoreData.putString("Bearer", output.getTokenType());
                UserStoreData.putString("refresh_token", output.getRefreshToken());
                UserStoreData.getIns().setUserAuthorization(null);
                return 0;
            } else if (output.getStatueCode() < 500) {
                if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3 * 1000) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 2;
            }
        } catch (BoxException e) {
            return 2;
        }
    }

    /**
     * Asynchronous form of refreshTokenSync that shows the loading dialog itself and acts on the
     * result in the callback. Success stores the tokens and calls the listener. A rejection below
     * 500 calls the listener only if the token changed within 3 seconds and otherwise logs out
     * with a toast. A server error or BoxException shows the network toast.
     */
    private void refreshTokenAsync(final RefreshListener listener) {
        showLoading();
        AuthAPI.CreateTokenInput input = new AuthAPI.CreateTokenInput();
        input.setCode(UserStoreData.getString("authorizationCode"));
        input.setGrantType("refresh_token");
        input.setClientID("YOUR_CLIENT_ID");
        input.setClientSecret("YOUR_CLIENT_SECRET");
        input.setRefreshToken(UserStoreData.getString("refresh_token"));
        AuthAPI authAPI = new AuthAPI(UserStoreData.getSdkContext());
        try {
            authAPI.createTokenAsync(input, new ApiCallback<AuthAPI.CreateTokenOutput>() {
                @Override
                public void onAPIResponse(AuthAPI.CreateTokenOutput output) {
                    dismissLoading();
                    if (output.getStatueCode() == 200 || output.getStatueCode() == 201) {
                        UserStoreData.putString("token", output.getAccessToken());
                        UserStoreData.putString("Bearer", output.getTokenType());
                        UserStoreData.putString("refresh_token", output.getRefreshToken());
                        UserStoreData.getIns().setUserAuthorization(null);
                        if (listener != null) {
                            listener.onRefreshSuccess();
                        }
                    } else if (output.getStatueCode() < 500) {
                        if (System.currentTimeMillis() - UserStoreData.getIns().getTokenLastModified() < 3 * 1000) {
                                if (listener != null) {
                                    listener.onRefreshSuccess();
                                }
                        } else {
                            relogin();
                        }
                    } else {
                        dismissLoading();
                        ToastUtil.showCenterToast(BaseActivity.this, R.string.network_bad);
                    }
                }
            });
        } catch (BoxException e) {
            dismissLoading();
            ToastUtil.showCenterToast(BaseActivity.this, R.string.network_bad);
        }
    }

    /**
     * Shows the expiry toast, then performs the same logout as reloginWithoutToast.
     */
    private void relogin() {
        ToastUtil.showCenterToast(BaseActivity.this, getString(R.string.login_expired));
        reloginWithoutToast();
    }

    /**
     * The logout is delegated to UserStoreData.logoutDelete, with this activity as the context.
     */
    private void reloginWithoutToast() {
        UserStoreData.getIns().logoutDelete(this);
    }

    /**
     * On API 21 and later, content is laid out behind a transparent status bar whose background
     * the system draws. On API 19 and 20, the translucent status flag gives the same full-screen
     * layout. Older versions leave the window unchanged.
     */
    private void steepStatusBar() {
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Looks up R.id.titlebar first and falls back to a depth-first search of the decor view. If
     * neither finds a TitleBar, the call does nothing.
     */
    public void setToolbarTitle(String text) {
        TitleBar titleBar = findViewById(R.id.titlebar);
        // The screens bind their title bar under their own ids: take the first one on the screen.
        if (titleBar == null) {
            titleBar = findTitleBar(getWindow().getDecorView());
        }
        if (titleBar != null) {
            titleBar.setTitle(text);
        }
    }

    /**
     * Pre-order depth-first search that returns the first TitleBar, which may be the given view
     * itself. For a view that is not a ViewGroup, the loop condition fails at once and null is
     * returned.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TitleBar found = findTitleBar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Connectivity receiver created lazily in onCreate and unregistered in onDestroy.
     */
    NetWorkStateReceiver netWorkStateReceiver;
}
