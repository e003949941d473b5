package com.growingio.android.sdk.collection;

/**
 * Stand-in for GrowingIO's configuration (com.growingio, not served by the registries the build
 * uses), with the members the app calls.
 */
public class Configuration {

    boolean trackAllFragments;
    String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
