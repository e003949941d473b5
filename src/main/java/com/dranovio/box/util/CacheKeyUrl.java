package com.dranovio.box.util;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/**
 * A Glide URL whose cache key can be set apart from the URL, so a signed or changing URL still
 * finds the cached image. Without a key set, the URL is the key.
 */
public class CacheKeyUrl extends GlideUrl {

    private String cacheKey;

    public CacheKeyUrl(String url, Headers headers) {
        super(url, headers);
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public String getCacheKey() {
        return cacheKey != null ? cacheKey : super.getCacheKey();
    }
}
