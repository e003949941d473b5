package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by the
 * registries the build uses), with the members the app calls: keeps the one player that plays
 * and the one shown full window.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer playing;
    private StandardGSYVideoPlayer fullWindow;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Makes the player the one that plays, setting the one before back to normal.
     */
    public void setPlaying(StandardGSYVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.release();
        }
        playing = player;
    }

    public void setFullWindow(StandardGSYVideoPlayer player) {
        fullWindow = player;
    }

    /**
     * The stand-in plays straight from the URL and never from a cache file.
     */
    public boolean isCacheFile() {
        return false;
    }

    /**
     * Puts a player shown full window back in its place; returns whether there was one.
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.fullWindow;
        INSTANCE.fullWindow = null;
        if (player == null) {
            return false;
        }
        player.backFromWindowFull();
        return true;
    }

    public static void onPause() {
        if (INSTANCE.playing != null) {
            INSTANCE.playing.onVideoPause();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.playing != null) {
            INSTANCE.playing.release();
            INSTANCE.playing = null;
        }
    }
}
