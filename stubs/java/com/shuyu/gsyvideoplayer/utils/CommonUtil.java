package com.shuyu.gsyvideoplayer.utils;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu.gsyvideoplayer, not served by the
 * registries the build uses), with the member the app calls.
 */
public class CommonUtil {

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getAbsolutePath());
            }
        }
        file.delete();
    }
}
