/*
 * Switches status bar icons and text between light and dark, using the standard Android 6.0 system
 * UI flags or, by reflection, MIUI and Flyme vendor fields and methods. The two mode methods try
 * routes in a fixed order and return which one worked: 0 none, 1 MIUI, 2 Flyme, 3 standard flags.
 * The vendor helpers swallow reflection errors and return false on other systems.
 */
package com.dranovio.box.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 清除状态栏黑色字体图标，
     * 6.0以上版本直接设置全屏布局，4.4以上版本适配MIUI、Flyme
     *
     * @return 1:MIUUI 2:Flyme 3:android6.0
     */
    public static int setStatusBarLightMode(Activity activity) {
        int result = 0;
        // Below Android 4.4 nothing is tried and 0 is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //<editor-fold desc="android 6.0 以上">
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the whole flag set, so this also clears
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving light icons over a layout drawn behind
                // the bar; on 6.0 and later the vendor helpers are skipped.
                activity.getWindow().getDecorView().setSystemUiVisibility
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
            //</editor-fold>

            //<editor-fold desc="小米">
            else if (setMiuiLightStatusBar(activity, false)) {
                result = 1;
            }
            //</editor-fold>

            //<editor-fold desc="魅族">
            else if (setFlymeLightStatusBar(activity.getWindow(), false)) {
                result = 2;
            }
            //</editor-fold>

        }
        return result;
    }

    /**
     * 设置MIUI或flyme或6.0以上版本状态栏黑色字体
     */
    public static int clearStatusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Vendor routes come first here, so on a 6.0+ MIUI device the MIUI helper wins with 1
            // and sets the standard flags itself.
            if (setMiuiLightStatusBar(activity, true)) {
                result = 1;
            } else if (setFlymeLightStatusBar(activity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility
                        (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
            }
        }
        return result;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields exist only on Flyme builds; elsewhere getDeclaredField throws and
                // false is returned with the window untouched.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static dark-icon bit is read with a null target, then set or cleared in this
                // window's meizuFlags, which only takes effect once setAttributes applies the
                // params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 设置MIUI状态栏字体图标为深色
     *
     * @param activity 需要设置的activity
     * @param darkText 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiLightStatusBar(Activity activity, boolean darkText) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Any reflection failure returns false at once, so the standard flags below are
                // never set on non-MIUI systems.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkText) {
                    // setExtraFlags takes a value and a mask: the flag as both turns dark mode on,
                    // while 0 with the same mask clears only that bit.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                return false;
            }
            try {
                // The standard flags are set too, replacing other system UI flags; a failure here
                // is ignored and the result stays true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkText) {
                        activity.getWindow().getDecorView().setSystemUiVisibility
                                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns -1 when the platform has no status_bar_height dimension, unlike
        // UiUtil.getStatusBarHeight, which returns 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : -1;
    }
}
