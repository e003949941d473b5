/*
 * Static helpers that connect the signed-in user's stored data to network calls and on-screen
 * feedback. requestUrlFromOffset opens an authorized connection without following redirects and
 * returns an HttpResult holding either the redirect target or the original URL. getUrlContent
 * turns that result into a URL string: it retries once on 403 and hands other failures to the
 * activity's handleOutput, whose refresh callback repeats the call. checkUpdateWithView fetches a
 * per-channel update JSON and compares its version code with the installed one; from its dialog,
 * downloadApk downloads the APK and reports progress through the shared DownloadNotifier. The
 * settings, department and share helpers read and write UserStoreData, which these methods share
 * as the store for authorization, language and flags.
 */
package com.dranovio.box.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dranovio.box.common.data.AppUpdateModel;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.modules.share.data.ShareLinkModel;
import com.dranovio.box.modules.usercenter.ui.AboutActivity;
import com.dranovio.box.sdk.client.EnterpriseAPI;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.iosdialog.AlertDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import com.dranovio.box.R;

public class AppHelper {
    /**
     * 下载APK
     */
    private static void downloadApk(Context context, String url, String versionName) {
        // The notifier is a singleton that posts every state under one tag and id, so the start,
        // progress, error and install notifications replace each other instead of stacking.
        final DownloadNotifier notifier = DownloadNotifier.getInstance(context);

        ToastUtil.showCustomToast(context, R.string.downloading);
        // The URL doubles as the request tag, and the file is saved under one fixed name in the
        // cache directory, so every download targets the same path.
        OkGo.<File>get(url)
                .tag(url)
                .execute(new FileCallback(FileUtils.getCachePath(context), "qing_stor_box.apk") {
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // The argument order puts the download description in the notification
                        // title and the failure text in its body; isPlay false makes the
                        // notification non-ongoing and auto-cancel.
                        String content = context.getString(R.string.downloading_description)
                                + context.getString(R.string.app_name) + " " + versionName;
                        String title = context.getString(R.string.download_failure);
                        notifier.showProgressNotification(content, title, false, 0);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // A total size of zero or less gives 0 and avoids dividing by zero. For
                        // example, 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                        // 25. The multiplication happens before the cast to int.
                        int percent = progress.totalSize <= 0 ? 0 : (int) (progress.currentSize * 100 / progress.totalSize);
                        // A negative result is clamped to 0, keeping the value in the 0..100 range
                        // the notification's progress bar uses.
                        percent = percent < 0 ? 0 : percent;
                        String title = context.getString(R.string.downloading_description)
                                + context.getString(R.string.app_name) + " " + versionName;
                        String content = FileUtils.formatFileSize(context, progress.currentSize) + "/" + FileUtils.formatFileSize(context, progress.totalSize);
                        // isPlay true keeps the notification ongoing while bytes arrive.
                        notifier.showProgressNotification(title, content, true, percent);
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);

                        String content = context.getString(R.string.downloading_description)
                                + context.getString(R.string.app_name) + " " + versionName;
                        String title = context.getString(R.string.downloading);
                        // The notification opens as ongoing at 0 percent, using the same title and
                        // body order as the error case.
                        notifier.showProgressNotification(content, title, true, 0);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        String ntf_title = context.getString(R.string.downloading_description)
                                + context.getString(R.string.app_name) + " " + versionName;
                        String ntf_text = context.getString(R.string.notification_text);
                        // The progress notification is replaced by one whose tap opens the
                        // installer.
                        notifier.notifyInstall(ntf_title, ntf_text, context, response.body());

                        // The downloaded file is also opened at once, without waiting for the
                        // notification to be tapped.
                        FileUtils.openLocalFile(context, response.body());
                    }
                });
    }

    /**
     * 网络请求
     *
     * @param urlStr 请求url
     */
    public static HttpResult requestUrl(String urlStr) {

        // An offset of -1 sends no Range header, so the request covers the whole resource.
        return requestUrlFromOffset(urlStr, -1);
    }

    /**
     * 请求地址
     *
     * @param urlStr url
     * @param offset 位移
     */
    public static HttpResult requestUrlFromOffset(String urlStr, long offset) {
        // The result defaults to status 200 with an empty body, so an empty URL returns it
        // untouched without touching the network.
        HttpResult httpResult = new HttpResult();

        if (TextUtils.isEmpty(urlStr))
            return httpResult;

        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection =
                    (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            // Redirects are not followed, so the 301/302 Location header can be captured and
            // returned as the resolved URL instead of the content.
            connection.setInstanceFollowRedirects(false); //this is important !!!

            // connect to url
            connection.setRequestProperty("Authorization", UserStoreData.getIns().getUserAuthorization());
            // Every request carries the stored user authorization and the SDK's user agent.
            connection.setRequestProperty("User-Agent", StringUtil.getUserAgent());

            // Try to download from the offset to the end of the file
            if (offset >= 0) {
                // For example, offset 1024 sends "bytes=1024-", which asks for everything from
                // byte 1024 to the end.
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }

            // Connect and read timeouts are six seconds each; a timeout throws and lands in the
            // catch block as status 1000.
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);

            connection.connect();

            int code = connection.getResponseCode();
            httpResult.setStatusCode(code);

            // Only 301 and 302 count as redirects; any other code besides 200 leaves the body
            // empty.
            if (code == 302 || code == 301) {
                //check redirection
                String redirection = connection.getHeaderField("Location");
                if (TextUtils.isEmpty(redirection)) {
                    // If the first header lookup is empty, the lowercase header name is tried as
                    // well.
                    redirection = connection.getHeaderField("location");
                }

                URL url2 = new URL(urlStr);
                if (!(redirection.startsWith("http://") || redirection.startsWith("https://"))) {
                    redirection = url2.getProtocol() + "://"
                            + url2.getHost() + (url2.getPort() == -1 ? "" : ":" + url2.getPort())
                            + redirection;
                } else {
                    URL url3 = new URL(redirection);
                    String redirectionHost = url3.getHost();
                    if (!redirectionHost.contains(".")) {
                        String newHost = url2.getHost() + "/" + redirectionHost;
                        redirection = url3.toString()
                                .replaceFirst(redirectionHost, newHost);
                    }

                }
                // The body carries the resolved target URL, not response content.
                httpResult.setBody(redirection);
            } else if (code == 200) {
                // A 200 means there was no redirect, so the requested URL itself is the result.
                httpResult.setBody(urlStr);
            }

        } catch (Exception ex) {
            // Any exception, including a malformed URL or a timeout, is reported as status 1000
            // with the exception message as the body.
            httpResult.setStatusCode(1000);
            httpResult.setBody(ex.getLocalizedMessage());

        } finally {
            if (connection != null) {
                // Disconnecting in finally releases the connection on every path, including after
                // an exception.
                connection.disconnect();
            }
        }

        return httpResult;
    }

    /**
     * 获取url内容
     */
    public static String getUrlContent(final BaseActivity activity, final String url, final String retryUrl) {

        // This makes a blocking network call; the 403 branch posts its toast to the UI thread
        // through runOnUiThread.
        HttpResult result = requestUrl(url);
        int code = result.getStatusCode();
        // A redirect and a direct 200 both return the resolved URL held in the body.
        if (code == 302 || code == 301 || code == 200) {
            return result.getBody();
        } else if (code == 403) {
            //retry url
            if (!TextUtils.isEmpty(retryUrl)) {
                // Retries once with the fallback URL; passing an empty retry URL means a second
                // 403 shows the error toast instead of retrying again.
                return getUrlContent(activity, retryUrl, "");
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showCenterToast(activity, String.format(activity.getString(R.string.url_redirect_error), ""));
                    }
                });
            }

        } else if (code == 400) {
            ToastUtil.showCenterToast(activity, String.format(activity.getString(R.string.url_redirect_error), ""));
        } else {
            // Any other code, including 1000 from an exception, goes to the activity's
            // handleOutput with an unknown-error message. A successful refresh repeats the
            // request, and this method does not use that repeated call's return value.
            final OutputModel model = new OutputModel();
            model.setStatueCode(code);
            model.setMessage(activity.getString(R.string.unknown_error));

            activity.handleOutput(model, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    getUrlContent(activity, url, retryUrl);
                }
            });
        }
        // Every path except success returns an empty string.
        return "";
    }

    /**
     * 同步用户设置
     */
    public static OutputModel syncMySettings(MeAPI meAPI) throws BoxException {
        // Settings are fetched with the stored authorization. Only a 200 response changes local
        // state, and the output is returned either way so the caller can check the status.
        MeAPI.GetMySettingsInput input = new MeAPI.GetMySettingsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        MeAPI.GetMySettingsOutput model = meAPI.getMySettings(input);
        if (model.getStatueCode() == 200) {
            String language = model.getLanguage();
            // When the server has no language, one is picked from the device locale (English gives
            // en-US, anything else zh-CN). It is sent back to the server and stored locally
            // without checking the update's result.
            if (TextUtils.isEmpty(language)) {
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
                    language = "en-US";
                else
                    language = "zh-CN";
                MeAPI.UpdateMySettingsInput updateInput = new MeAPI.UpdateMySettingsInput();
                updateInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                updateInput.setBodyInput("{\"language\":\"" + language + "\"}");

                meAPI.updateMySettings(updateInput);

                UserStoreData.putString("language", language);
            } else {
                UserStoreData.putString("language", language);
            }
            saveNotificationSettings(model.getNotification());
        }

        return model;
    }

    /**
     * Each mobile channel setting becomes a boolean flag: empty or "none" means off, and any other
     * value means on. A null model or a null mobile channel leaves the stored flags unchanged.
     */
    public static void saveNotificationSettings(Types.UserNotificationModel model) {
        if (model != null) {
            Types.ChannelNotificationModel notificationModel = model.getMobile();
            if (notificationModel != null) {
                String s_comment = notificationModel.getComment();
                String s_share = notificationModel.getShare();
                String s_bindDevice = notificationModel.getDeviceBinding();
                String s_token = notificationModel.getToken();
                UserStoreData.putBoolean("push_files_comments",
                        !(TextUtils.isEmpty(s_comment) || "none".equals(s_comment)));
                UserStoreData.putBoolean("push_share",
                        !(TextUtils.isEmpty(s_share) || "none".equals(s_share)));
                UserStoreData.putBoolean("push_bind_device",
                        !(TextUtils.isEmpty(s_bindDevice) || "none".equals(s_bindDevice)));
                UserStoreData.putBoolean("push_token",
                        !(TextUtils.isEmpty(s_token) || "none".equals(s_token)));
            }
        }
    }


    /**
     * 检查更新
     */
    public static void checkUpdate(final Activity activity) {
        // Without a view, errors stay silent, and the up-to-date dialog appears only on
        // AboutActivity.
        checkUpdateWithView(activity, null);
    }


    /**
     * 检查更新view
     */
    public static void checkUpdateWithView(final Activity activity, final View view) {
        // The channel comes from application meta-data and fills both channel slots in the update
        // URL; if it is missing, "workspace" is used.
        String channel = null;

        //get channel
        try {
            final ApplicationInfo appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            channel = appInfo.metaData.getString("UMENG_CHANNEL");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "workspace";
        }

        // The release host is a setting ("release_host") so that a run can point it elsewhere.
        String url = String.format("%s/android/%s/app_%s_update.json", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("release_host", "https://releases.example"), channel, channel);
        // For example, channel "workspace" requests
        // <host>/android/workspace/app_workspace_update.json.
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Callbacks can arrive after the activity is gone, so UI work is skipped
                        // for destroyed or finishing activities. The error toast shows only when a
                        // view was passed.
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            if (view != null) {
                                ToastUtil.showCenterToast(activity, R.string.unknown_error);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            String json = response.body();
                            Gson gson = new Gson();
                            final AppUpdateModel model = gson.fromJson(json, AppUpdateModel.class);
                            // The installed version code; an update is offered only when it is
                            // strictly lower than the server's.
                            final int w = CommonUtils.getVersionCode(activity);
                            // The server's latest version is stored even when no dialog is shown.
                            UserStoreData.putLong("latest_version", model.getVersionCode());

                            if (view != null) {
                                // The passed view is shown as an update indicator only when a
                                // newer version exists.
                                view.setVisibility(w < model.getVersionCode() ? View.VISIBLE : View.INVISIBLE);
                            }
                            if (w < model.getVersionCode()) {
                                String lang = UserStoreData.getString("language");
                                // Only a stored language of exactly "en-US" selects the English
                                // message; an empty or any other value uses the default message.
                                boolean isEn = TextUtils.isEmpty(lang) ? false : "en-US".equals(lang);

                                AlertDialog dialog = new AlertDialog(activity);
                                dialog.builder();
                                dialog.setTitle(activity.getString(R.string.update_title));
                                dialog.setMessage(isEn ? model.getUpdateMessageEN() : model.getUpdateMessage());
                                dialog.setNegativeButton(activity.getString(R.string.update_now), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        downloadApk(activity, model.getDownloadURL(), model.getVersionName());
                                    }
                                });
                                // At or below the exit version code, the second button exits
                                // instead of postponing. For example, installed 10 with exit code
                                // 12 offers only exit; installed 13 with exit code 12 offers
                                // "later" and records the skip time.
                                dialog.setPositiveButton(w <= model.getExitVersionCode()
                                        ? activity.getString(R.string.exit) : activity.getString(R.string.update_slower), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (w <= model.getExitVersionCode()) {
                                            UserStoreData.getIns().exit(activity);
                                        } else {
                                            UserStoreData.putLong("skip_update_version_time", System.currentTimeMillis());
                                        }
                                    }
                                });
                                // The dialog cannot be cancelled, so the user must press one of
                                // the two buttons.
                                dialog.setCancelable(false);
                                dialog.show();

                            } else {
                                // When the app is already current, the confirmation appears only
                                // for checks with a view or on AboutActivity, and its button has
                                // no click listener.
                                if (view != null || activity instanceof AboutActivity) {
                                    AlertDialog dialog = new AlertDialog(activity);
                                    dialog.builder();
                                    dialog.setMessage(activity.getString(R.string.update_latest_msg));
                                    dialog.setNegativeButton(activity.getString(R.string.update_now), null);
                                    dialog.show();
                                }

                            }


                        }
                    }
                });
    }

    public static void loadRootDepartmentId(final long departmentId, final BaseActivity activity) {
        // Department ids of zero or less are ignored.
        if (departmentId <= 0) return;

        EnterpriseAPI enterpriseAPI = new EnterpriseAPI(UserStoreData.getSdkContext());
        EnterpriseAPI.GetEnterpriseRootDepartmentInput input = new EnterpriseAPI.GetEnterpriseRootDepartmentInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        try {
            // This is a blocking SDK call, and a BoxException is only printed.
            EnterpriseAPI.GetEnterpriseRootDepartmentOutput output = enterpriseAPI.getEnterpriseRootDepartment(String.valueOf(departmentId), input);
            if (output.getStatueCode() == 200) {
                Long id = output.getID();
                // A null id is stored as 0.
                UserStoreData.putLong("enterprise_root_group_id", id == null ? 0L : id);
            } else if (output.getStatueCode() == 401) {
                // On 401, the activity refreshes credentials and this method retries with the same
                // arguments. Any other status leaves stored state unchanged.
                activity.handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        loadRootDepartmentId(departmentId, activity);
                    }
                });
            }
        } catch (BoxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享链接
     */
    public static void shareLink(Context context, CharSequence subject, ShareLinkModel model) {
        if (model == null) return;
        // A base URL from preferences takes priority over the SDK context's; with neither, no
        // share is started.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString("base_url", null);


        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = UserStoreData.getSdkContext().getBaseUrl();
        }
        if (TextUtils.isEmpty(baseUrl)) return;
        if (baseUrl != null && (baseUrl.startsWith("http://api.")
                || baseUrl.startsWith("https://api.")
        )) {
            String slug = UserStoreData.getString("slug");
            boolean disableSlug = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("disable_slug", false);
            if (disableSlug || TextUtils.isEmpty(slug)) {
                baseUrl = baseUrl.replaceFirst("api\\.", "")
                        .replaceFirst("sun-api\\.", "");
            } else {
                baseUrl = baseUrl.replaceFirst("api\\.", slug + ".")
                        .replaceFirst("sun-api\\.", slug + ".");
            }
        }
        String shareLink = baseUrl + "/s/" + model.getId();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The access-code line is added only when the share has a password.
        String password = TextUtils.isEmpty(model.getPassword()) ? "" : "\n" + context.getString(R.string.code) + "：" + model.getPassword();
        // Item type "file" or "folder" picks the matching word; any other type is labelled a
        // shortcut.
        String type = "file".equals(model.getItem().getType()) ? context.getString(R.string.type_file).toLowerCase() :
                "folder".equals(model.getItem().getType()) ? context.getString(R.string.type_folder).toLowerCase() :
                        context.getString(R.string.shortcut).toLowerCase();
        String sharedStr = String.format(context.getString(R.string.shared_the)
                , context.getString(R.string.app_name), type) + subject + "\n" + shareLink + password
                + "\n" + context.getString(R.string.click_the_open);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedStr);
        // Wrapping the intent in a chooser lets the user pick the app that receives the text.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_link)));

    }

}
