/*
 * Collects a server address in one of two modes, normalizes it, and probes its "/services"
 * endpoint with OkGo. In enterprise mode the user types a full link; otherwise they type a
 * workspace name that gets the fixed suffix appended. A 200 reply is parsed with Gson into
 * AuthModel. When the reply has both an OAuth2 link and an API endpoint, startToLogin saves the
 * address to UserStoreData and opens LoginActivity for a result. The isEnterpriseUrl flag is the
 * shared state: onCreate loads it, the mode toggle flips it, initView and login branch on it, and
 * startToLogin persists it. A RESULT_OK from LoginActivity opens MainActivity and finishes this
 * screen.
 */
package com.dranovio.box.modules.login.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.EditTextWithDel;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.modules.MainActivity;
import com.dranovio.box.modules.MainApp;
import com.dranovio.box.modules.login.data.AuthModel;

@TypeId(R.layout.activity_login_start)
public class LoginStartActivity extends BaseActivity {

    /**
     * Intent extra key. Only when it is present and true does onCreate call initNumLock on the
     * app's front/back helper, before any view setup.
     */
    public static final String INIT_NUM_LOCK = "INIT_NUM_LOCK";

    /**
     * Package-private so LoginStartActivity_ViewBinding can assign them. They are null before
     * binding and again after unbind.
     */
    EditTextWithDel etLink;
    Button btnLogin;
    TextView tvInputHint;
    EditText etAnyboxLink;
    TextView tvUrlMode;
    LinearLayout layoutAnyboxUrl;
    TextView tvWorkspace;

    /**
     * Normalized address built by login and read later by the asynchronous reply handler. That
     * handler may switch its scheme to https before passing it on to startToLogin.
     */
    private String url;
    /**
     * Suffix joined with a dot after the name typed in workspace mode. onCreate also shows it,
     * prefixed with ".", beside that input.
     */
    private String workspace = "saas.anybox.com";
    /**
     * True selects the full-link field etLink; false selects the workspace-name field
     * etAnyboxLink.
     */
    private boolean isEnterpriseUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(INIT_NUM_LOCK, false)) {
            MainApp.getAppFrontBackHelper().initNumLock();
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the last mode from the default SharedPreferences, falling back to workspace
        // mode when the key is absent. This must run before initTitle, which branches on the flag.
        isEnterpriseUrl = sp.getBoolean("is_enterprise_url", false);
        initTitle();

        tvWorkspace.setText("." + workspace);
        // Shared by both inputs so that the keyboard's Go action submits like the login button.
        // Returning false leaves the action unconsumed.
        TextView.OnEditorActionListener listener = (view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO) {
                login();
            }
            return false;
        };
        etLink.setOnEditorActionListener(listener);
        etAnyboxLink.setOnEditorActionListener(listener);
        // Only flips the flag and re-lays out the screen. The saved address for the other mode is
        // prefilled only once, in initTitle.
        tvUrlMode.setOnClickListener(view -> {
            isEnterpriseUrl = !isEnterpriseUrl;
            initView();
        });
    }

    /**
     * Prefills only the field for the current mode, from UserStoreData key login_url or
     * anybox_url, and puts the cursor at the end. It then applies the visibility rules.
     */
    private void initTitle() {
        if (isEnterpriseUrl) {
            String loginUrl = UserStoreData.getString("login_url");
            if (!TextUtils.isEmpty(loginUrl)) {
                etLink.setText(loginUrl);
                etLink.setSelection(etLink.getText().length());
            }
        } else {
            String anyboxUrl = UserStoreData.getString("anybox_url");
            if (!TextUtils.isEmpty(anyboxUrl)) {
                etAnyboxLink.setText(anyboxUrl);
                etAnyboxLink.setSelection(etAnyboxLink.getText().length());
            }
        }

        initView();
    }

    /**
     * Shows exactly one input (etLink or layoutAnyboxUrl) and hides the keyboard from the field
     * that is going away. The hint and the toggle label are set so that the toggle always names
     * the other mode.
     */
    private void initView() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (isEnterpriseUrl) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(etAnyboxLink.getWindowToken(), 0);
            }
            etLink.setVisibility(View.VISIBLE);
            layoutAnyboxUrl.setVisibility(View.GONE);

            tvInputHint.setText(getString(R.string.enter_link_of_enterprise));
            tvUrlMode.setText(getString(R.string.anybox_customer_login));
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(etLink.getWindowToken(), 0);
            }
            etLink.setVisibility(View.GONE);
            layoutAnyboxUrl.setVisibility(View.VISIBLE);

            tvInputHint.setText(getString(R.string.anybox_url));
            tvUrlMode.setText(getString(R.string.enterprise_customer_login));
        }
    }

    /**
     * Rejects only null or empty text, showing a centered toast.
     */
    private boolean checkInput(String input) {
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showCenterToast(this, R.string.link_not_empty);
            return false;
        }
        return true;
    }

    public void login() {
        if (isEnterpriseUrl) {
            url = etLink.getText().toString().toLowerCase();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showCenterToast(this, R.string.error_bad_url);
                return;
            }
        } else {
            // This local shadows the field, so the next lines use this.workspace to reach the
            // suffix.
            String workspace = etAnyboxLink.getText().toString().toLowerCase();
            if (TextUtils.isEmpty(workspace)) {
                ToastUtil.showCenterToast(this, R.string.error_bad_url);
                return;
            }
            url = workspace + "." + this.workspace;
        }

        // Input without a scheme is tried over http first. The success handler upgrades the stored
        // address when the request actually ended on https.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        if (checkInput(url)) {
            // Removes one trailing slash so that appending "/services" gives no double slash.
            // Input ending in "//" keeps one slash.
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }

            // Both callbacks call dismissLoading, so the indicator is cleared on every outcome.
            showLoading();
            OkGo.<String>get(url + "/services").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissLoading();
                    // If another activity is on top by the time the reply arrives, the result is
                    // dropped silently after the loader is hidden.
                    if (!CommonUtils.isTopActivity(LoginStartActivity.this, LoginStartActivity.class.getName())) {
                        return;
                    }

                    // Only an exact 200 is accepted; any other code shows the bad-URL toast.
                    if (response.code() == 200) {
                        // switch to https when the request actually ended up on https
                        if (response.getRawResponse().request().url().isHttps()) {
                            // Because this updates the field, the https form reaches startToLogin.
                            // It is saved as login_url only in enterprise mode.
                            if (url.startsWith("http://")) {
                                url = url.replace("http://", "https://");
                            }
                        }
                        String json = response.body();
                        try {
                            Gson gson = new Gson();
                            // Malformed JSON throws and lands in the catch below. An empty body
                            // yields null and falls through to the toast.
                            AuthModel authModel = gson.fromJson(json, AuthModel.class);
                            if (authModel != null) {
                                String oauth2_link = authModel.getOauth2_link();
                                String api_endpoint = authModel.getApi_endpoint();
                                String slug = authModel.getSlug();
                                String base_url = authModel.getBase_url();
                                // Only these two values are required; slug and base_url are passed
                                // on even when empty.
                                if (!TextUtils.isEmpty(oauth2_link)
                                        && !TextUtils.isEmpty(api_endpoint)) {
                                    // Saved as true only when the numeric field is greater than
                                    // zero. This happens before navigation, so LoginActivity can
                                    // already read it.
                                    UserStoreData.putBoolean("disable_slug",
                                            authModel.getDisable_slug() > 0);
                                    startToLogin(url, api_endpoint, oauth2_link, slug, base_url);
                                    // Returning here skips the bad-URL toast that follows.
                                    return;
                                }
                            }

                            ToastUtil.showCenterToast(LoginStartActivity.this, R.string.error_bad_url);
                        } catch (Exception e) {
                            ToastUtil.showCenterToast(LoginStartActivity.this, R.string.error_bad_url);
                        }
                    } else {
                        ToastUtil.showCenterToast(LoginStartActivity.this, R.string.error_bad_url);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    dismissLoading();

                    boolean isNetWork = false;
                    ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivity != null) {
                        NetworkInfo info = connectivity.getActiveNetworkInfo();
                        if (info != null && info.isAvailable()) {
                            isNetWork = true;
                        }
                    }
                    if (isNetWork) {
                        ToastUtil.showCenterToast(LoginStartActivity.this, R.string.error_bad_url);
                    } else {
                        ToastUtil.showCenterToast(LoginStartActivity.this, R.string.common_request_error);
                    }
                }
            });
        }
    }

    /**
     * Saves the mode and address for the next initTitle. Enterprise mode saves the normalized url
     * (scheme added, no trailing slash). Workspace mode saves the raw typed text, not lowercased.
     * Request code 10020 must match the check in onActivityResult.
     */
    private void startToLogin(String url, String api_endpoint, String oauth2_link, String slug, String base_url) {
        UserStoreData.putBoolean("is_enterprise_url", isEnterpriseUrl);
        if (isEnterpriseUrl) {
            UserStoreData.putString("login_url", url);
        } else {
            UserStoreData.putString("anybox_url", etAnyboxLink.getText().toString());
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("API_URL", api_endpoint);
        intent.putExtra("OAUTH2_URL", oauth2_link);
        intent.putExtra("slug", slug);
        intent.putExtra("base_url", base_url);
        startActivityForResult(intent, 10020);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getPackageName() + ".ExitListenerReceiver");
        intent.putExtra("ALL_EXIT", true);
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user cancelling LoginActivity, leaves this screen open for
        // another attempt.
        if (requestCode == 10020 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.hideSoftInputFromWindow(etLink.getWindowToken(), 0);
        }
    }
}
