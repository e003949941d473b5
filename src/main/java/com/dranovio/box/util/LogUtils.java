/*
 * Thin static wrappers that send debug and error messages to the Android log under the caller's
 * tag.
 */
package com.dranovio.box.util;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
