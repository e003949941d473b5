/*
 * Small display helpers: system dimension lookup by name, dp to pixel conversion, screen width,
 * and a yes or cancel confirmation dialog.
 */
package com.dranovio.box.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;

public class UiUtil {

    private static final String[] UNIT = new String[]{"B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB"};

    /**
     * 读取系统dimens中状态栏的高度
     */
    public static int getStatusBarHeight(Resources resources) {
        return getDimensionByName(resources, "status_bar_height");
    }

    /**
     * Returns 0 when the android dimen is absent, so callers can't tell a missing resource from a
     * zero height.
     */
    private static int getDimensionByName(Resources resources, String key) {
        int statusBarHeight = 0;
        int resourceId = resources.getIdentifier(key, "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 1 dp at
        // density 1.5 gives 1.5 + 0.5 = 2.0, so 2 px; 3 dp at 2.75 gives 8.25 + 0.5 = 8.75, so 8
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * The dialog can't be dismissed by back or an outside touch; only yes calls
     * AccountUtil.onDialogConfirmed with the given context before closing, and both buttons report
     * the click to VdsAgent first.
     */
    public static void showConfirmDialog(final Context context , String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                AccountUtil.onDialogConfirmed(context);
                dialog.cancel();
            }
        }).setNegativeButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.cancel();
            }
        }).setCancelable(false).setMessage(msg);
        AlertDialog dialog = builder.show();
        if (VdsAgent.isRightClass("android/app/AlertDialog$Builder", "show", "()Landroid/app/AlertDialog;",
                "android/app/AlertDialog$Builder")) {
            VdsAgent.showAlertDialogBuilder(builder, dialog);
        }
    }
}
