/*
 * Shows short toasts in three styles (centered, custom centered, full width at the top), each
 * backed by one static Toast built on first use with its own layout and then reused with only its
 * text replaced. Empty or null messages are dropped before anything is created, int overloads load
 * a string resource first, and after each show the toast goes to VdsAgent when isRightClass allows
 * it.
 */
package com.dranovio.box.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.dranovio.box.R;

public class ToastUtil {


    /**
     * Each cached toast keeps the Context of the call that created it; later calls reuse it
     * whatever context they pass.
     */
    private static Toast centerToast;
    private static Toast topToast;
    private static Toast customToast;


    public static void showCenterToast(final Context context, final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (centerToast == null) {
            centerToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            // The layout root must be a TextView, since it is cast, and carry the id tv_text,
            // because the reuse branch finds it with findViewById on the toast view.
            TextView tvContent = (TextView) View.inflate(context, R.layout.toast_mdqy, null);
            centerToast.setView(tvContent);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
            tvContent.setText(msg);
        } else {
            TextView tvContent = (TextView) centerToast.getView().findViewById(R.id.tv_text);
            tvContent.setText(msg);
        }
        Toast toast = centerToast;
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
    }

    public static void showCustomToast(final Context context, final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (customToast == null) {
            customToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            // Same layout rule as the centered toast: a TextView root with id tv_text.
            TextView tvContent = (TextView) View.inflate(context, R.layout.custom_toast, null);
            customToast.setView(tvContent);
            customToast.setGravity(Gravity.CENTER, 0, 0);
            tvContent.setText(msg);
        } else {
            TextView tvContent = (TextView) customToast.getView().findViewById(R.id.tv_text);
            tvContent.setText(msg);
        }
        Toast toast = customToast;
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
    }

    public static void showTopToast(Context context, int msg) {
        String msgStr = context.getString(msg);
        showTopToast(context, msgStr);
    }

    public static void showTopToast(final Context context, final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (topToast == null) {
            topToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            TextView tvContent = (TextView) View.inflate(context, R.layout.toast_top, null);
            // The top offset is the account_bg_btn_margin_top dimension in pixels, truncated to
            // int; the gravity stretches the toast across the screen width.
            float margin = context.getResources().getDimension(R.dimen.account_bg_btn_margin_top);
            topToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) margin);
            topToast.setView(tvContent);
            tvContent.setText(msg);
        } else {
            TextView tvContent = (TextView) topToast.getView().findViewById(R.id.tv_text);
            tvContent.setText(msg);
        }
        Toast toast = topToast;
        toast.show();
        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast(toast);
        }
    }

    public static void showCenterToast(Context context, int msg) {
        CharSequence text = context.getResources().getString(msg);
        showCenterToast(context, text);
    }

    public static void showCustomToast(Context context, int msg) {
        CharSequence text = context.getResources().getString(msg);
        showCustomToast(context, text);
    }
}
