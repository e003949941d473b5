package com.dranovio.box.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dranovio.box.listener.OperatorItem;
import com.dranovio.box.modules.MainApp;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * App-wide helpers: operator items for the operator bars, the cipher for values kept at rest,
 * package and network state.
 */
public class CommonUtils {

    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /**
     * The AES key is the SHA-256 digest of this text.
     */
    private static final String KEY_SEED = "com.dranovio.box.local.storage";

    private CommonUtils() {
    }

    /**
     * An item that only names the tapped bar entry; it runs without confirmation.
     */
    public static OperatorItem buildMessage(Context context, String message) {
        OperatorItem item = new OperatorItem();
        item.setName(message);
        return item;
    }

    /**
     * An item that asks before it runs, with a sheet holding only the action, labelled text, and
     * no message above it. The sheet draws the action in its own warning colour, so colorRes is
     * not kept.
     */
    public static OperatorItem buildSilentNotice(Context context, String text, int colorRes, String key) {
        OperatorItem item = new OperatorItem();
        item.setName(text);
        item.setKey(key);
        item.setNeedConfirm(true);
        item.setActionText(text);
        return item;
    }

    // ---- values at rest ----

    private static SecretKeySpec secretKey() throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] key = digest.digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Encrypts with AES-256 in CBC mode under a fresh random IV.
     *
     * @return Base64 of the IV followed by the cipher text
     */
    public static String encrypt(String plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] output = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, output, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, output, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(output, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /**
     * Reverses encrypt().
     *
     * @return the plain text, or null when the value was not made by encrypt()
     */
    public static String decrypt(String cipherText) {
        try {
            byte[] input = Base64.decode(cipherText, Base64.NO_WRAP);
            if (input.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(input, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(input, IV_LENGTH, input.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- package ----

    public static int getVersionCode(Activity activity) {
        PackageInfo info = getPackageInfo(activity);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isAppDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the screen of the given class is the one in front. For the calling activity itself
     * that is whether it is resumed; for another class the top of the app's task is asked.
     */
    public static boolean isTopActivity(Activity activity, String className) {
        if (activity instanceof LifecycleOwner && activity.getClass().getName().equals(className)) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return false;
        }
        return className.equals(tasks.get(0).topActivity.getClassName());
    }

    // ---- network ----

    /**
     * Reads whether Wi-Fi and mobile data are connected into MainApp.wifiNetworkConnected and
     * MainApp.dataNetworkConnected. Both can be true at once.
     */
    public static void refreshNetworkState(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            MainApp.wifiNetworkConnected = false;
            MainApp.dataNetworkConnected = false;
            return;
        }
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo dataInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        MainApp.wifiNetworkConnected = wifiInfo != null && wifiInfo.isConnected();
        MainApp.dataNetworkConnected = dataInfo != null && dataInfo.isConnected();
    }
}
