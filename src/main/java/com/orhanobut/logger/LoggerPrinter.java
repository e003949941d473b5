/*
 * Writes each call to the Android log at debug level, formatting only when arguments are given.
 */
package com.orhanobut.logger;

import android.util.Log;

import java.util.Arrays;

/**
 * Printer that writes at debug level to the Android log.
 */
final class LoggerPrinter implements Printer {

    private static final String DEFAULT_TAG = "Logger";

    @Override
    public void log(String message, Object... args) {
        log(null, message, args);
    }

    @Override
    public void log(String tag, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.d(tag == null ? DEFAULT_TAG : tag, text);
    }

    @Override
    public void log(Object object) {
        String text;
        if (object == null) {
            text = "null";
        } else if (object.getClass().isArray()) {
            // Wrapping the array in an outer array lets deepToString print primitive and nested
            // arrays alike; the outer brackets are then cut off, e.g. [[1, 2]] becomes [1, 2].
            text = Arrays.deepToString(new Object[]{object});
            text = text.substring(1, text.length() - 1);
        } else {
            text = object.toString();
        }
        Log.d(DEFAULT_TAG, text);
    }
}
