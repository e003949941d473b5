package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common configuration (com.umeng, not served by the registries the build
 * uses), with the members the app calls. No Umeng service stands behind it, so there is nothing
 * to set up.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
