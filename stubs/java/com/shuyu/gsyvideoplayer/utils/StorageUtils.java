package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's StorageUtils (com.shuyu.gsyvideoplayer, not served by the
 * registries the build uses), with the member the app calls.
 */
public class StorageUtils {

    /**
     * The player's video cache folder: "video-cache" in the app's external cache folder, or in
     * its internal one when there is no external storage.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir = context.getExternalCacheDir();
        return new File(cacheDir != null ? cacheDir : context.getCacheDir(), "video-cache");
    }
}
