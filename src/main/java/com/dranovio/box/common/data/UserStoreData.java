/*
 * Keeps the user's session, profile and server settings in preferences, mostly through PrefUtils.
 * The console host list is a comma-separated string whose last entry is the active host, and
 * getConsoleHost, getConsoleProtocol, getSdkContext and updateEvnContext all derive from that
 * entry. One lazily created instance caches the user id and the authorization header. putUserInfo
 * stores a profile response field by field. logout clears Glide memory, then starts a worker
 * thread that unregisters notifications and clears stored keys, database tables and caches, while
 * exit broadcasts a close request and opens the login screen.
 */
package com.dranovio.box.common.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.db.UploadManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.constants.ContextKeys;
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.PrefUtils;
import com.dranovio.box.modules.MainApp;
import com.dranovio.box.modules.login.ui.LoginStartActivity;
import com.dranovio.box.sdk.client.DeviceBindingAPI;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.download.PreDownloadManager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class UserStoreData {

  public static String HOST_KEY_NAME = "CONSOLE_HOSTS";
  public static String API_KEY_NAME = "API_HOSTS";
  public static String PUSH_KEY_NAME = "PUSH_HOSTS";
  private static UserStoreData ins;
  /**
   * Built once by getSdkContext and replaced only by updateEvnContext, so host list changes do not
   * reach it on their own.
   */
  private static EnvContext sdkContext;
  /**
   * Null means not yet read from the "user_id" preference; logout sets it to 0.
   */
  private Long userId;
  private String userAuthorizationCode;
  /**
   * Stays 0 until setUserAuthorization is called with null.
   */
  private long tokenLastModified = 0;

  private static void addConfigUrl(String url, String hostName, String keyName) {
    if (!TextUtils.isEmpty(url)) {
      // Strips the scheme so that it matches the host part stored before "~"; see url2Host for
      // inputs without a scheme.
      hostName = url2Host(hostName);
      String oldVal = getString(keyName);
      if (TextUtils.isEmpty(oldVal)) {
        putString(keyName, hostName + "~" + url);
      } else {
        String[] apiArr = oldVal.split(",");
        StringBuilder newValBuilder = new StringBuilder();
        for (String api : apiArr) {
          if (!api.split("~")[0].equalsIgnoreCase(hostName)) {
            newValBuilder.append(api);
            newValBuilder.append(",");
          }
        }
        if (newValBuilder.length() > 0) {
          newValBuilder.append(hostName);
          newValBuilder.append("~");
          newValBuilder.append(url);
        } else {
          newValBuilder.append(hostName);
          newValBuilder.append("~");
          newValBuilder.append(url);
        }
        putString(keyName, newValBuilder.toString());
      }
    }
  }

  public static void addConsoleHost(String hostname, String protocol, String pwd) {
    if (TextUtils.isEmpty(hostname)) {
      return;
    }
    String oldString = "https://" + ContextKeys.CONTEXT_DEFAULT_HOST;
    String[] oldPeers = oldString.split(",");
    StringBuilder result = new StringBuilder();
    for (String str : oldPeers) {
      if (!str.equalsIgnoreCase(hostname)) {
        result.append(str);
        result.append(",");
      }
    }
    result.append(hostname);
    putString(HOST_KEY_NAME, result.toString());
  }

  /**
   * True when the key is unset or empty, or exactly "true"; "TRUE" or "false" give false.
   */
  public static boolean checkSettingFlag(String configKey) {
    String switchFlag = PrefUtils.getString3(configKey);
    return TextUtils.isEmpty(switchFlag) || "true".equals(switchFlag);
  }

  public static boolean getBoolean(String key) {
    return PrefUtils.getBoolean3(key);
  }

  /**
   * Takes the last list entry without its scheme. An empty stored list splits to a single "" and
   * so falls back to the default host through url2Host.
   */
  public static String getConsoleHost() {
    List<String> list = getConsoleHosts();
    return url2Host(list.get(list.size() - 1));
  }

  /**
   * String.split discards trailing empty strings, so the trailing comma that removeConfigHost
   * leaves adds no empty entry; the list returned is fixed-size.
   */
  public static List<String> getConsoleHosts() {
    return Arrays.asList(getString(HOST_KEY_NAME).split(","));
  }

  public static String getConsoleProtocol() {
    List<String> list = getConsoleHosts();
    return list.get(list.size() - 1).startsWith("https://") ? "https" : "http";
  }

  /**
   * Drops everything up to and including the first dot: "app.example.com" gives "example.com", and
   * a name without a dot comes back whole.
   */
  public static String getHostName() {
    String fullHostName = getConsoleHost();
    if (fullHostName.indexOf(".") != -1) {
      return fullHostName.substring(fullHostName.indexOf(".") + 1);
    } else {
      return fullHostName;
    }
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * an instance.
   */
  public static UserStoreData getIns() {
    if (ins == null) {
      synchronized (UserStoreData.class) {
        if (ins == null) {
          ins = new UserStoreData();
        }
      }
    }
    return ins;
  }

  /**
   * Reads the default SharedPreferences of the main context directly and returns 0 when the key is
   * absent.
   */
  public static int getInt(String key) {
    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApp.getMainContext());
    return sharedPreferences.getInt(key, 0);
  }

  public static long getLong(String key, long defaultVal) {
    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApp.getMainContext());
    return sharedPreferences.getLong(key, defaultVal);
  }

  /**
   * An empty or missing value is returned without being decrypted.
   */
  public static String getNumLockPwd() {
    String pwd = getString("NumLockPwd");
    if (!TextUtils.isEmpty(pwd)) {
      pwd = CommonUtils.decrypt(pwd);
    }
    return pwd;
  }

  /**
   * The protocol and host are captured only at first creation; debug is forced off on every call.
   */
  public static EnvContext getSdkContext() {
    if (sdkContext == null) {
      sdkContext = new EnvContext(getConsoleProtocol(), getConsoleHost());
    }
    sdkContext.setDebug(false);
    return sdkContext;
  }

  public static String getString(String key) {
    return PrefUtils.getString3(key);
  }

  public static void putBoolean(String key, boolean value) {
    PrefUtils.putBoolean(key, value);
  }

  public static void putInt(String key, int value) {
    PrefUtils.putInt(key, value);
  }

  public static void putLong(String key, long value) {
    SharedPreferences sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApp.getMainContext());
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putLong(key, value);
    editor.apply();
  }

  /**
   * A non-empty password is encrypted before storing; an empty one is stored as is, which matches
   * getNumLockPwd skipping decryption for empty values.
   */
  public static void putNumLockPwd(String pwd) {
    if (TextUtils.isEmpty(String.valueOf(getIns().getUserId()))) {
      return;
    }
    if (!TextUtils.isEmpty(pwd)) {
      pwd = CommonUtils.encrypt(pwd);
    }
    UserStoreData.putString("NumLockPwd", pwd);
  }

  public static void putString(String key, String value) {
    PrefUtils.putString(key, value);
  }

  public static void removeAllConsoleHost() {
    removeString(HOST_KEY_NAME);
  }

  /**
   * Removes every entry equal to host, ignoring case; the scheme must match as stored. The result
   * keeps a trailing comma, which getConsoleHosts ignores. Removing all entries stores "", after
   * which getConsoleHost returns the default host.
   */
  public static void removeConfigHost(String host) {
    if (TextUtils.isEmpty(host)) {
      return;
    }
    String[] oldPeers = getString(HOST_KEY_NAME).split(",");
    StringBuilder newPeers = new StringBuilder();
    for (String str : oldPeers) {
      if (!str.equalsIgnoreCase(host)) {
        newPeers.append(str);
        newPeers.append(",");
      }
    }
    putString(HOST_KEY_NAME, newPeers.toString());
  }

  /**
   * The inverse of addConfigUrl: drops the "host~url" pairs whose host matches and trims the
   * trailing comma. Example: "a.com~u1,b.com~u2" without a.com becomes "b.com~u2". url serves only
   * as a non-empty guard here.
   */
  public static void removeConfigUrl(String url, String hostName, String keyName) {
    if (!TextUtils.isEmpty(url)) {
      hostName = url2Host(hostName);
      String oldVal = getString(keyName);
      if (!TextUtils.isEmpty(oldVal)) {
        String[] apiArr = oldVal.split(",");
        StringBuilder newValBuilder = new StringBuilder();
        for (String api : apiArr) {
          if (!api.split("~")[0].equalsIgnoreCase(hostName)) {
            newValBuilder.append(api);
            newValBuilder.append(",");
          }
        }
        if (newValBuilder.length() > 0) {
          newValBuilder.setLength(newValBuilder.length() - 1);
        }
        putString(keyName, newValBuilder.toString());
      }
    }
  }

  public static void removeString(String key) {
    PrefUtils.removeKey(key, MainApp.getMainContext());
  }

  /**
   * Call this after changing the host list so that getSdkContext uses the new last entry; the
   * protocol test checks only for a leading "https".
   */
  public static void updateEvnContext() {
    List<String> list = getConsoleHosts();
    String hoststring = list.get(list.size() - 1);
    String protocol = hoststring.startsWith("https") ? "https" : "http";
    hoststring = url2Host(hoststring);
    sdkContext = new EnvContext(protocol, hoststring);
    sdkContext.setDebug(false);
  }

  public static String url2Host(String host) {
    if (!TextUtils.isEmpty(host)) {
      if (host.startsWith("http://")) {
        return host.substring("http://".length());
      }
      if (host.startsWith("https://")) {
        return host.substring("https://".length());
      }
    }
    return ContextKeys.CONTEXT_DEFAULT_HOST;
  }

  /**
   * In this class it is called only from logout's worker thread when isDelete is true, so it runs
   * off the UI thread.
   */
  public void deleteUserFiles(Context context) {
    // Remove local download/upload records and cached files.
    Downloader.getPreInstance().removeAll();
    PreDownloadManager.getInstance().deleteAll();
    FileUtils.clearCacheDirectory(context);
    FileUtils.deleteRecursively(context.getCacheDir().getAbsolutePath());
    Downloader.getInstance().removeAll();
    DownloadManager.getInstance().deleteAll();
    FileUtils.clearDownloadCache(context);
    Uploader.getInstance().removeAll();
    UploadManager.getInstance().deleteAll();
  }

  public void exit(final Activity activity) {
    // The action is built from the package name, so only receivers that listen for this exact
    // action string react; ALL_EXIT asks them to close every screen.
    Intent exitIntent = new Intent(activity.getPackageName() + ".ExitListenerReceiver");
    exitIntent.putExtra("ALL_EXIT", true);
    activity.sendBroadcast(exitIntent);
    // Open the login screen shortly after the exit broadcast.
    new Thread(
            () -> {
              try {
                Thread.sleep(300);
                activity.runOnUiThread(
                    () -> {
                      Intent intent = new Intent(activity, LoginStartActivity.class);
                      intent.putExtra("INIT_NUM_LOCK", true);
                      activity.startActivity(intent);
                    });
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            })
        .start();
  }

  public long getTokenLastModified() {
    return tokenLastModified;
  }

  /**
   * Caches "Bearer <token>" on first use, for example "Bearer abc". Later changes to the "token"
   * preference are not seen until setUserAuthorization replaces or clears the cache.
   */
  public String getUserAuthorization() {
    if (StringUtil.isEmpty(this.userAuthorizationCode)) {
      this.userAuthorizationCode =
          String.format("%s %s", "Bearer", getString("token"));
    }
    return this.userAuthorizationCode;
  }

  /**
   * Returns "" rather than null when no token is stored.
   */
  public String getUserAuthorizationToken() {
    String token = getString("token");
    return StringUtil.isEmpty(token) ? "" : token;
  }

  /**
   * A missing "user_id" returns 0 without caching, so the preference is read again on the next
   * call.
   */
  public Long getUserId() {
    if (userId == null) {
      String userLocalId = PrefUtils.getString3("user_id");
      if (StringUtil.isEmpty(userLocalId)) {
        return 0L;
      } else {
        userId = Long.parseLong(userLocalId);
      }
    }
    return userId;
  }

  public boolean isWarnOnMobileNet() {
    return PrefUtils.getBoolean3("is_warn_on_mobile_net");
  }

  public void logout(Activity context) {
    logout(context, false);
  }

  /**
   * Same as logout, but the worker thread also deletes the local download, upload and cache files.
   */
  public void logoutDelete(Activity context) {
    logout(context, true);
  }

  /**
   * Writes the profile from a user info response into preferences. The "has_avatar" and "avatar"
   * keys are decided after the metadata block: they are set only for a positive avatar id and
   * cleared otherwise, so a previous user's avatar does not remain.
   */
  public void putUserInfo(MeAPI.GetMeOutput output) {
    userId = output.getID();
    Types.UserMetadataModel userMetadataModel = output.getMetadata();
    long avatarId = 0;
    if (userMetadataModel != null) {
      Types.MiniFileModel avatarFile = userMetadataModel.getAvatar();
      if (avatarFile != null && avatarFile.getID() != null && avatarFile.getID() > 0) {
        avatarId = avatarFile.getID();
        UserStoreData.putString("user_avatar", String.valueOf(avatarId));
        UserStoreData.putString("has_avatar", "true");
      }
      UserStoreData.putString("user_email", userMetadataModel.getEmail());
      Long spaceUsed = userMetadataModel.getSpaceUsed();
      // A missing space value is stored as "0" rather than "null".
      UserStoreData.putString(
          "user_space_used",
          String.valueOf(spaceUsed == null ? Long.valueOf(0L) : spaceUsed));
      String phone = userMetadataModel.getPhone();
      UserStoreData.putString("user_phone", phone);
    }
    if (avatarId > 0) {
      UserStoreData.putString("has_avatar", "true");
      UserStoreData.putString("avatar", String.valueOf(avatarId));
    } else {
      UserStoreData.putString("has_avatar", "false");
      UserStoreData.putString("avatar", "");
    }
    // "enable_file_comment" becomes true for the literal "true" in any case, or for JSON such as
    // {"value":true,"mode":"x"}. Unparsable text is only printed, and the key stays false.
    Types.UserRestrictionsModel userRestrictionsModel = output.getRestrictions();
    if (userRestrictionsModel != null) {
      boolean enableFileComment = false;
      String enable = userRestrictionsModel.getEnableFileComment();
      if (!TextUtils.isEmpty(enable)) {
        if (TextUtils.equals("true", enable.toLowerCase())) {
          enableFileComment = true;
        } else {
          try {
            Gson gson = new Gson();
            EnableFileCommentBean bean = gson.fromJson(enable, EnableFileCommentBean.class);
            enableFileComment = bean.isValue();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      UserStoreData.putBoolean("enable_file_comment", enableFileComment);

      Types.LimitModel spaceAmount = userRestrictionsModel.getSpaceAmount();
      // Without a space limit, the amount is stored as "0" and "space_amount_mode" keeps its
      // previous value.
      if (spaceAmount != null) {
        UserStoreData.putString("space_amount_mode", spaceAmount.getMode());
        UserStoreData.putString("user_space_amount",
            String.valueOf(spaceAmount.getValue()));
      }else {
        UserStoreData.putString("user_space_amount", "0");
      }
    }

    Types.MiniEnterpriseModel enterpriseModel = output.getEnterprise();
    if (enterpriseModel != null) {
      UserStoreData.putString("slug", enterpriseModel.getSlug());
    }
    UserStoreData.putString("user_id", String.valueOf(userId));
    String displayName = null;
    Types.UserSettingsModel userSettingsModel = output.getSettings();
    if (userSettingsModel != null) {
      displayName = userSettingsModel.getDisplayName();
      UserStoreData.putString("display_name", displayName);
    }
    String name = output.getName();
    UserStoreData.putString("name", name);
    // The display name falls back to the account name and then to a single space, so "user_name"
    // is never stored empty.
    if (TextUtils.isEmpty(displayName)) {
      displayName = name;
    }
    if (TextUtils.isEmpty(displayName)) {
      displayName = " ";
    }
    UserStoreData.putString("user_name", displayName);

    UserStoreData.putString("user_scope", String.valueOf(output.getScope()));
    UserStoreData.putString("user_status", String.valueOf(output.getStatus()));

    UserStoreData.putString("origin", String.valueOf(output.getOrigin()));
  }

  /**
   * Passing null also stamps tokenLastModified and makes the next getUserAuthorization call
   * rebuild the header from the "token" preference.
   */
  public void setUserAuthorization(String userAuthorization) {
    this.userAuthorizationCode = userAuthorization;
    if (userAuthorization == null) {
      this.tokenLastModified = System.currentTimeMillis();
    }
  }

  public void setWarnOnMobileNet(boolean isWarnOnMobileNet) {
    PrefUtils.putBoolean("is_warn_on_mobile_net", isWarnOnMobileNet);
  }

  /**
   * Does nothing for an activity that is finishing or destroyed. Glide's memory cache is cleared
   * here on the calling thread, while its disk cache is cleared on the worker thread.
   */
  public void logout(final Activity context, final boolean isDelete) {
    if (context.isFinishing() || context.isDestroyed()) {
      return;
    }
    Glide.get(context).clearMemory();
    new Thread(
            new Runnable() {
              @Override
              public void run() {
                // Checked again because the activity may be destroyed before the thread runs. In
                // that case nothing below is cleared. Finishing is no reason: exit below finishes
                // every screen, this one too, possibly before this thread gets here.
                if (context.isDestroyed()) {
                  return;
                }
                // Turns off notifications for the stored device binding by setting the service to
                // "none" with an empty token; a failure is only printed and the clearing
                // continues.
                String bindDeviceId = UserStoreData.getString("device_binding_id");
                DeviceBindingAPI.UpdateDeviceBindingNotificationSettingsInput input =
                    new DeviceBindingAPI.UpdateDeviceBindingNotificationSettingsInput();
                // The header is read before the token is overwritten below, so this call still
                // carries the user's real authorization.
                input.setAuthorization(getIns().getUserAuthorization());
                input.setService("none");
                input.setToken("");
                try {
                  new DeviceBindingAPI(getSdkContext())
                      .updateDeviceBindingNotificationSettings(bindDeviceId, input);
                } catch (BoxException e) {
                  e.printStackTrace();
                }
                // Delete logged out user files.
                if (isDelete) {
                  deleteUserFiles(context);
                }
                // Runs on the worker thread because Glide's disk cache must not be cleared on the
                // main thread.
                Glide.get(context).clearDiskCache();
                // The token keys get a placeholder instead of being removed, so later reads see a
                // non-empty value; they are not in the removal list below.
                final String token = "logged out";
                final String authorization = "Bearer " + token;
                UserStoreData.putString("authorizationCode", authorization);
                UserStoreData.putString("token", token);
                UserStoreData.putString("refresh_token", token);
                // Reset the cached authorization.
                UserStoreData.getIns().setUserAuthorization(authorization);
                // Setting 0 rather than null keeps getUserId at 0 without reading the "user_id"
                // preference removed below.
                UserStoreData.getIns().userId = 0L;
                // This resets the stored host list only; getSdkContext keeps returning its cached
                // context until updateEvnContext is called.
                UserStoreData.putString(HOST_KEY_NAME, "https://" + ContextKeys.CONTEXT_DEFAULT_HOST);
                // apply stores these removals asynchronously; a repeated key in the list is
                // harmless.
                SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.remove("user_id");
                editor.remove("user_email");
                editor.remove("user_name");
                editor.remove("user_phone");
                editor.remove("user_scope");
                editor.remove("user_space_used");
                editor.remove("user_status");
                editor.remove("has_avatar");
                editor.remove("origin");
                editor.remove("slug");
                editor.remove("file_sort_type");
                editor.remove("asc");
                editor.remove("device_binding_id");
                editor.remove("space_amount_mode");
                editor.remove("device_binding_id");
                editor.remove("space_amount_mode");
                editor.remove("language");
                editor.remove("user_space_amount");
                editor.remove("skip_update_version_time");
                editor.remove("events_start_time");
                editor.remove("user_root_id");
                editor.remove("folders_uploaded_in_local_history");
                editor.remove("collections_id");
                editor.remove("enable_file_comment");
                editor.remove("enterprise_root_group_id");
                editor.remove("NumLockPwd");
                editor.remove("folders_copied_in_local_history");
                editor.remove("folders_move_in_local_history");
                editor.remove("base_url");
                editor.apply();
                // Clear all local database tables.
                for (AbstractDao<?, ?> dao :
                    DatabaseManager.getInstance().getDaoSession().getAllDaos()) {
                  dao.deleteAll();
                }
                FileUtils.clearListCache(context);
              }
            })
        .start();
    // Runs immediately, without waiting for the worker thread, so the login screen can open while
    // the clearing is still under way.
    exit(context);
  }
}
