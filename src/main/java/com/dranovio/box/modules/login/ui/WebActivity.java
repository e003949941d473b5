/*
 * Hosts a WebView that loads the page passed in the "url" extra. It shows a loading indicator
 * while progress is below 90, then shows either the page or an error layout according to
 * isInErrorState. The WebViewClient intercepts navigation. A URL starting with redirectUri has its
 * code value extracted and handed to onLoginEvent as an authorizationCode JSON object. Other
 * non-http(s) schemes are given to other apps via ACTION_VIEW. showError sets the error state on a
 * load failure, and onClickError clears it while reloading. onLoginEvent, withBackIcon and
 * setRedirectUri are extension points; the base onLoginEvent does nothing.
 */
package com.dranovio.box.modules.login.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.sdk.utils.JSONUtil;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.iosdialog.AlertDialog;

import org.json.JSONObject;

@TypeId(R.layout.activity_web)
public class WebActivity extends BaseActivity {
    /**
     * Intent extra key used by start() and read by initView.
     */
    private static final String URL = "url";

    /**
     * Package-private so WebActivity_ViewBinding can assign them; null again after unbind.
     */
    TitleBar toolBar;
    WebView mWebView;
    View layoutError;

    /**
     * Prefix that marks the OAuth callback in shouldOverrideUrlLoading. To take effect it must be
     * changed through setRedirectUri before the page navigates there.
     */
    private String redirectUri = "https://box.qingstorage.com/auth";
    /**
     * Set by showError and cleared by onClickError. The progress and title callbacks read it, so a
     * load that finishes after a failure keeps the error layout and error title.
     */
    private boolean isInErrorState = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWeb runs before initView because initView starts loading. The clients must already
        // be installed to see the first load's progress, errors and redirects.
        initWeb();
        initView();
    }

    public void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        //  js支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //  支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        //  支持js
        webSettings.setJavaScriptEnabled(true);
        //  支持缩放，默认为true。是下面那个的前提。
        webSettings.setSupportZoom(true);
        //  设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, but the on-screen zoom buttons are
        // hidden.
        webSettings.setDisplayZoomControls(false);
        //  开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //  开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //  开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //  缓存保存在本地的缓存目录
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());

        initWebClient();

        // Downloads are not handled in the page. The URL is handed to whichever app handles
        // ACTION_VIEW for it.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // Example: progress 85 keeps the loader shown, while 90 or 100 dismisses it and
                // picks the visible view. The null check covers callbacks arriving after unbind.
                // Every exit path calls onProgressChangedEnd to pair with the start call.
                if (newProgress >= 90) {
                    dismissLoading();
                    if (mWebView == null || layoutError == null) {
                        VdsAgent.onProgressChangedEnd(view, newProgress);
                        return;
                    }
                    if (!isInErrorState) {
                        mWebView.setVisibility(View.VISIBLE);
                        layoutError.setVisibility(View.GONE);
                    } else {
                        mWebView.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                } else {
                    showLoading();
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String urlTitle = title;
                // While in the error state, the page's own title is replaced by the web_error
                // string.
                if (isInErrorState) {
                    urlTitle = getString(R.string.web_error);
                }
                setToolbarTitle(urlTitle);
            }
        };
        mWebView.setWebChromeClient(chromeClient);
        // GrowingIO tracking hook
        if (VdsAgent.isRightClass("android/webkit/WebView", "setWebChromeClient", "(Landroid/webkit/WebChromeClient;)V",
                "android/webkit/WebView")) {
            VdsAgent.setWebChromeClient(mWebView, chromeClient);
        }
    }

    private void initWebClient() {
        mWebView.setWebViewClient(
                new WebViewClient() {
                    // The WebView calls this overload only on API 23 and later. Failures of
                    // sub-resources such as images are ignored; only a main-frame failure switches
                    // to the error layout.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onReceivedError(
                            WebView view, WebResourceRequest request, WebResourceError error) {
                        if (request.isForMainFrame()) {
                            // 标明是否是 main frame 发生错误
                            showError();
                        }
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        showError();
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Example: redirectUri + "?code=abc&state=x" gives "abc&state=x" after
                        // "code=", then "abc" at the "&". The search takes the first "code="
                        // anywhere in the URL. Returning true keeps the WebView from loading the
                        // callback page. With no code value it returns false, and the callback URL
                        // loads normally.
                        if (url.startsWith(redirectUri)) {
                            int start = url.indexOf("code=");
                            String code = "";
                            if (start > -1) {
                                code = url.substring(start + "code=".length());
                                int end = code.indexOf("&");
                                if (end > -1) {
                                    code = code.substring(0, end);
                                }
                            }
                            if (!TextUtils.isEmpty(code)) {
                                // JSONObject.quote wraps the code in quotes and escapes it before
                                // JSONUtil converts the text.
                                String data = "{authorizationCode:" + JSONObject.quote(code) + "}";
                                JSONObject json = JSONUtil.convertJSONObject(data);
                                onLoginEvent(json);
                                return true;
                            } else {
                                return false;
                            }
                        }

                        // Non-http(s) schemes open in another app with NEW_TASK and SINGLE_TOP.
                        // Any failure to launch is caught and printed. It still returns true so
                        // the WebView does not try to load the scheme itself.
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // Plain http and https navigation stays inside this WebView.
                        return false;
                    }

                    @Override
                    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                        // The load waits on the handler until the user picks a button. Back
                        // cancels the load and also closes the activity.
                        AlertDialog alertDialog = new AlertDialog(WebActivity.this);
                        alertDialog.builder();
                        alertDialog.setMessage(getString(R.string.warning));
                        alertDialog.setTitle(getString(R.string.security_warning_info));
                        alertDialog.setPositiveButton(getString(R.string.continue_down), new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                handler.proceed();//ssl证书发生错误但是仍然继续加载资源
                            }
                        });
                        alertDialog.setNegativeButton(getString(R.string.common_back), new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                handler.cancel();
                                finish();
                            }
                        });
                        alertDialog.show();
                        // GrowingIO tracking hooks for the shown dialog
                        boolean tracked = false;
                        if (VdsAgent.isRightClass("com/dranovio/iosdialog/AlertDialog", "show", "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) alertDialog);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/AlertDialog", "show", "()V",
                                "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) alertDialog);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/AlertDialog", "show", "()V",
                                "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) alertDialog);
                            tracked = true;
                        }
                        if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/AlertDialog", "show", "()V",
                                "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) alertDialog);
                        }
                    }
                });
    }

    public void initView() {
        // This placeholder stays until onReceivedTitle supplies the page title.
        setToolbarTitle(getString(R.string.loading));
        if (withBackIcon()) {
            toolBar.setLeftImageResource(R.mipmap.ic_title_back);
            toolBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Goes through onBackPressed, so the toolbar arrow steps back through web
                    // history before leaving.
                    WebActivity.this.onBackPressed();
                }
            });
        }

        String url = getIntent().getStringExtra(URL);
        // With a missing or empty extra nothing is loaded, and the placeholder title remains.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl(mWebView, url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the activity only when the WebView has no history to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void showError() {
        // Guarded because WebViewClient callbacks can arrive after unbind has nulled the views. In
        // that case even the flag stays unchanged.
        if (mWebView != null && layoutError != null) {
            isInErrorState = true;
            layoutError.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true here, so initView always installs the back arrow unless an override returns
     * false.
     */
    public boolean withBackIcon() {
        return true;
    }

    /**
     * Bound to a tap on the error layout. The error layout stays visible until the reload's
     * progress reaches 90, which then shows the WebView. A fresh failure calls showError again.
     */
    public void onClickError() {
        if (mWebView != null) {
            mWebView.reload();
            isInErrorState = false;
        }
    }

    /**
     * Receives the object built from the redirect code. The base version ignores it, so the code
     * is used only when an override handles it.
     */
    public void onLoginEvent(JSONObject data) {
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    /**
     * Launches WebActivity for the given URL, passing it under the URL extra key.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }
}
