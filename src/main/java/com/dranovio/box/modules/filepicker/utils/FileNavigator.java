package com.dranovio.box.modules.filepicker.utils;

import android.os.Environment;

import java.io.File;

/**
 * The top of the storage tree the all-files tab browses: the device's shared storage.
 */
public class FileNavigator {

    private File mRootNode;

    private FileNavigator() {
        mRootNode = Environment.getExternalStorageDirectory();
    }

    public static FileNavigator getInstance() {
        return FileNavigatorHolder.instance;
    }

    private static class FileNavigatorHolder {
        private static final FileNavigator instance = new FileNavigator();
    }

    public File getmRootNode() {
        return mRootNode;
    }
}
