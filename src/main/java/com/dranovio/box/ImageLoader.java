package com.dranovio.box;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loads, in the manner of Glide's generated API: with() hands out the
 * Glide request manager for the context (an activity context ties the loads to its lifecycle).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
