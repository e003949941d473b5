package com.growingio.android.sdk.collection;

import android.app.Application;

/**
 * Stand-in for GrowingIO's entry point (com.growingio, not served by the registries the build
 * uses). No analytics service stands behind it: starting keeps the configuration and sends
 * nothing.
 */
public class GrowingIO {

    private static GrowingIO instance;

    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (instance == null) {
            instance = new GrowingIO(configuration);
        }
        return instance;
    }
}
