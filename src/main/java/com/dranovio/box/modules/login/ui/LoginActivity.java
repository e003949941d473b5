package com.dranovio.box.modules.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.sdk.client.AuthAPI;
import com.dranovio.box.sdk.client.DeviceBindingAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.util.ToastUtil;

import org.json.JSONObject;

/**
 * 登录界面: opens the sign-in page of the server chosen on LoginStartActivity (OAUTH2_URL). The
 * code of the redirect that WebActivity intercepts is exchanged for a token at API_URL, the API
 * server becomes the console host, this device is bound, and RESULT_OK goes back to the caller.
 */
public class LoginActivity extends WebActivity {

    private static final String CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    private String apiUrl;
    private String slug;
    private String baseUrl;
    /**
     * The sign-in page with the parameters of this client; loaded again after a failed sign-in,
     * because a code is good for one exchange only.
     */
    private String loginUrl;
    private boolean isLogging;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        apiUrl = intent.getStringExtra("API_URL");
        slug = intent.getStringExtra("slug");
        baseUrl = intent.getStringExtra("base_url");
        String oauth2Url = intent.getStringExtra("OAUTH2_URL");
        // The sign-in page sends the browser back to <web address>/auth?code=..., the web address
        // being base_url, or the sign-in server itself when there is none.
        Uri oauth2Uri = Uri.parse(oauth2Url);
        String redirectUri = (TextUtils.isEmpty(baseUrl)
                ? oauth2Uri.getScheme() + "://" + oauth2Uri.getEncodedAuthority() : baseUrl) + "/auth";
        setRedirectUri(redirectUri);
        // The link from /services names the client; the page is told where to send the code.
        loginUrl = oauth2Url + (oauth2Url.contains("?") ? "&" : "?") + "redirect_uri=" + Uri.encode(redirectUri);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        mWebView.loadUrl(loginUrl);
    }

    @Override
    public void onLoginEvent(JSONObject data) {
        if (data == null || isLogging) {
            return;
        }
        final String code = data.optString("authorizationCode");
        if (TextUtils.isEmpty(code)) {
            return;
        }
        isLogging = true;
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                login(code);
            }
        }).start();
    }

    /**
     * Runs on a worker thread: every API call here blocks.
     */
    private void login(String code) {
        // The API server named by /services becomes the last, so the active, console host.
        UserStoreData.addConsoleHost(apiUrl, Uri.parse(apiUrl).getScheme(), "");
        UserStoreData.updateEvnContext();
        try {
            AuthAPI.CreateTokenInput input = new AuthAPI.CreateTokenInput();
            input.setCode(code);
            input.setGrantType("authorization_code");
            input.setClientID(CLIENT_ID);
            input.setClientSecret(CLIENT_SECRET);
            input.setDevice(Build.MODEL);
            AuthAPI.CreateTokenOutput output = new AuthAPI(UserStoreData.getSdkContext()).createToken(input);
            if (output == null || (output.getStatueCode() != 200 && output.getStatueCode() != 201)) {
                onLoginFailed(output);
                return;
            }
            // The same keys the token refresh in BaseActivity writes, plus the code it sends.
            UserStoreData.putString("authorizationCode", code);
            UserStoreData.putString("token", output.getAccessToken());
            UserStoreData.putString("Bearer", output.getTokenType());
            UserStoreData.putString("refresh_token", output.getRefreshToken());
            UserStoreData.getIns().setUserAuthorization(null);
            UserStoreData.putString("slug", slug);
            UserStoreData.putString("base_url", baseUrl);

            DeviceBindingAPI.CreateDeviceBindingInput bindingInput = new DeviceBindingAPI.CreateDeviceBindingInput();
            bindingInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            bindingInput.setDeviceID(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            bindingInput.setDeviceName(Build.MODEL);
            DeviceBindingAPI.CreateDeviceBindingOutput bindingOutput =
                    new DeviceBindingAPI(UserStoreData.getSdkContext()).createDeviceBinding(bindingInput);
            if (bindingOutput == null || bindingOutput.getID() == null
                    || (bindingOutput.getStatueCode() != 200 && bindingOutput.getStatueCode() != 201)) {
                onLoginFailed(bindingOutput);
                return;
            }
            // MainActivity and every screen's resume check read this id.
            UserStoreData.putString("device_binding_id", String.valueOf(bindingOutput.getID()));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } catch (BoxException e) {
            e.printStackTrace();
            onLoginFailed(null);
        }
    }

    /**
     * Shows why the sign-in failed and opens the sign-in page again.
     */
    private void onLoginFailed(final OutputModel output) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLogging = false;
                dismissLoading();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (output == null || output.getStatueCode() == null || output.getStatueCode() == 0
                        || output.getStatueCode() == 10000 || output.getStatueCode() == 10001) {
                    ToastUtil.showCenterToast(LoginActivity.this, R.string.network_bad);
                } else if (!TextUtils.isEmpty(output.getMessage())) {
                    ToastUtil.showCenterToast(LoginActivity.this, getErrorMessage(output.getMessage()));
                } else {
                    ToastUtil.showCenterToast(LoginActivity.this, R.string.login_failed_hint);
                }
                mWebView.loadUrl(loginUrl);
            }
        });
    }
}
