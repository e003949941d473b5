package com.dranovio.box.modules.filepicker.utils;

import android.content.Context;

import com.dranovio.box.modules.filepicker.listener.OnFileChangedListener;
import com.dranovio.box.modules.filepicker.models.FileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The folder the all-files tab shows and the moves between folders; each move is reported to the
 * change-directory listener.
 */
public class NavigationHelper {

    private File mCurrentDirectory;
    private OnFileChangedListener mChangeDirectoryListener;

    public NavigationHelper(Context context) {
        mCurrentDirectory = FileNavigator.getInstance().getmRootNode();
    }

    public void setmChangeDirectoryListener(OnFileChangedListener changeDirectoryListener) {
        mChangeDirectoryListener = changeDirectoryListener;
    }

    public File getCurrentDirectory() {
        return mCurrentDirectory;
    }

    /** Moves to directory when it is an existing folder, and tells the listener. */
    public void changeDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            mCurrentDirectory = directory;
            if (mChangeDirectoryListener != null) {
                mChangeDirectoryListener.onFileChanged(directory);
            }
        }
    }

    /**
     * The visible entries of the current folder (names starting with "." are left out), folders
     * first, each group by name ignoring case; sortType 0 is the only order there is.
     */
    public List<FileItem> getFilesItemsInCurrentDirectory(int sortType) {
        List<FileItem> items = new ArrayList<>();
        File[] files = mCurrentDirectory == null ? null : mCurrentDirectory.listFiles();
        if (files == null) {
            return items;
        }
        for (File file : files) {
            if (!file.getName().startsWith(".")) {
                items.add(new FileItem(file));
            }
        }
        Collections.sort(items, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem o1, FileItem o2) {
                boolean dir1 = o1.getFile().isDirectory();
                boolean dir2 = o2.getFile().isDirectory();
                if (dir1 != dir2) {
                    return dir1 ? -1 : 1;
                }
                return o1.getFile().getName().compareToIgnoreCase(o2.getFile().getName());
            }
        });
        return items;
    }
}
