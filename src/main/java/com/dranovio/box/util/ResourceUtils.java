/*
 * Looks up colors and drawables through the application's main context and maps a name to one of
 * five palette colors by its first character.
 */
package com.dranovio.box.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dranovio.box.modules.MainApp;

import com.dranovio.box.R;

public class ResourceUtils {

    private static int[] colorIds = new int[]{
            R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5
    };

    /**
     * get color
     */
    public static int getColor2(int res) {
        int color=0;
        try {
            color = MainApp.getMainContext().getResources().getColor(res);
        } catch (Exception ex) {
            // A color id that fails to resolve falls back to yellow_8e.
            color=getColor2(R.color.yellow_8e);
        }

        return color;
    }

    /**
     * get drawable
     */
    public static Drawable getDrawable2(int res) {
        Drawable drawable = null;
        try {
            // Returns null if the lookup throws.
            drawable = MainApp.getMainContext().getResources().getDrawable(res);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return drawable;
    }

    /**
     * get color
     */
    public static int getColorByName(String name) {
        int idx = 0;
        if (!TextUtils.isEmpty(name)) {
            // For example, name "Bob": 'B' is 66, and 66 % 5 = 1, which picks color_2. A null or
            // empty name uses color_1.
            idx = name.charAt(0) % 5;
        }

        return getColor2(colorIds[idx]);
    }
}
