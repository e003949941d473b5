package com.dranovio.box.sdk.config;

import com.dranovio.box.api.BoxClient;

import okhttp3.OkHttpClient;

/**
 * Where the SDK sends its requests: a protocol ("http" or "https") and a host, which may carry a
 * port ("127.0.0.1:8080"). Request URIs such as "/v1/files/7" are appended to the base URL
 * "protocol://host".
 */
public class EnvContext {

    private String protocol;
    private String host;
    private boolean debug;
    private OkHttpClient httpClient;

    public EnvContext(String protocol, String host) {
        this.protocol = protocol;
        this.host = host;
    }

    public String getBaseUrl() {
        return protocol + "://" + host;
    }

    /**
     * The same address as getBaseUrl, for the calls that build their URLs by hand.
     */
    public String getEndpoint() {
        return getBaseUrl();
    }

    /**
     * The OkHttp client of this context, made once from BoxClient.newClientBuilder, so it has the
     * BoxConstants timeouts.
     */
    public synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = BoxClient.newClientBuilder().build();
        }
        return httpClient;
    }

    /**
     * When on, each request's method and URL are logged.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
