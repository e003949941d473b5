package com.dranovio.box.modules.filepicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether an image may still be loaded for a context: not once its activity is finishing or
 * destroyed.
 */
public class AndroidLifecycleUtils {

    public static boolean canLoadImage(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            return true;
        }
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
