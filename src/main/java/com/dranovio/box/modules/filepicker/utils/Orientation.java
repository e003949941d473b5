package com.dranovio.box.modules.filepicker.utils;

import android.content.pm.ActivityInfo;

/**
 * The screen orientations the picker can be asked to keep (ActivityInfo values).
 */
public class Orientation {
    public static final int UNSPECIFIED = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
}
