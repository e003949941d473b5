package com.growingio.android.sdk.agent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Stand-in for GrowingIO's tracking hooks (com.growingio, not served by the registries the build
 * uses), with the hooks the app calls. No analytics service stands behind it, so the hooks record
 * nothing; isRightClass answers truly, since callers cast on its answer.
 */
public class VdsAgent {

    /**
     * Whether the class, named with slashes as in "android/app/Dialog", is the other one or
     * extends it. The method name and descriptor are not needed for that.
     */
    public static boolean isRightClass(String className, String methodName, String methodDesc, String targetClassName) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            Class<?> target = Class.forName(targetClassName.replace('/', '.'), false, loader);
            return target.isAssignableFrom(Class.forName(className.replace('/', '.'), false, loader));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean isChecked) {
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
    }

    public static void onOptionsItemSelected(Object activity, MenuItem item) {
    }

    public static void handleClickResult(Boolean result) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showPopupMenu(PopupMenu popupMenu) {
    }

    public static void showAlertDialogBuilder(AlertDialog.Builder builder, AlertDialog dialog) {
    }

    public static void loadUrl(WebView webView, String url) {
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
    }

    public static void onProgressChangedStart(WebView webView, int progress) {
    }

    public static void onProgressChangedEnd(WebView webView, int progress) {
    }
}
