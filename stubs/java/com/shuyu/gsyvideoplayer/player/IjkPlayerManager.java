package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's ijk player manager (com.shuyu.gsyvideoplayer, not served by the
 * registries the build uses), with the member the app calls. No ijk decoder stands behind the
 * stand-in player, so the level is only kept.
 */
public class IjkPlayerManager {

    private static int logLevel;

    /**
     * Sets the ijk decoder's log level; 8 is silent.
     */
    public static void setLogLevel(int logLevel) {
        IjkPlayerManager.logLevel = logLevel;
    }
}
