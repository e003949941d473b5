package com.dranovio.box.modules.filepicker.utils;

import com.dranovio.box.modules.filepicker.models.FileType;

import java.util.ArrayList;

/**
 * The picker session shared by its screens: what FilePickerBuilder asked for (which tabs, how many
 * items at most) and the paths selected so far, pictures and videos apart from other files.
 */
public class PickerManager {

    /** add/remove type of a picture or video path. */
    public static final int FILE_TYPE_MEDIA = 1;
    /** add/remove type of any other file's path. */
    public static final int FILE_TYPE_DOCUMENT = 2;

    private int maxCount = -1;                  // -1: no limit
    private boolean showImages = true;
    private boolean showVideo = false;
    private boolean showGif = true;
    private boolean showFolderView = true;
    private int orientation = Orientation.UNSPECIFIED;
    private final ArrayList<String> mediaFiles = new ArrayList<>();
    private final ArrayList<String> docFiles = new ArrayList<>();
    private final ArrayList<FileType> fileTypes = new ArrayList<>();

    private PickerManager() {
    }

    public static PickerManager getInstance() {
        return PickerManagerHolder.instance;
    }

    private static class PickerManagerHolder {
        private static final PickerManager instance = new PickerManager();
    }

    /** Adds path to the selection of its type, once, while the maximum allows another item. */
    public void add(String path, int type) {
        if (path == null || !shouldAdd()) {
            return;
        }
        if (type == FILE_TYPE_MEDIA) {
            if (!mediaFiles.contains(path)) {
                mediaFiles.add(path);
            }
        } else if (type == FILE_TYPE_DOCUMENT) {
            if (!docFiles.contains(path)) {
                docFiles.add(path);
            }
        }
    }

    public void add(ArrayList<String> paths, int type) {
        for (String path : paths) {
            add(path, type);
        }
    }

    public void remove(String path, int type) {
        if (type == FILE_TYPE_MEDIA) {
            mediaFiles.remove(path);
        } else if (type == FILE_TYPE_DOCUMENT) {
            docFiles.remove(path);
        }
    }

    /** Whether one more item may be selected. */
    public boolean shouldAdd() {
        return maxCount == -1 || getCurrentCount() < maxCount;
    }

    public int getCurrentCount() {
        return mediaFiles.size() + docFiles.size();
    }

    public void clearSelections() {
        mediaFiles.clear();
        docFiles.clear();
    }

    /** A copy of the selected picture and video paths, in selection order. */
    public ArrayList<String> getSelectedPhotos() {
        return new ArrayList<>(mediaFiles);
    }

    /** A copy of the selected paths of other files, in selection order. */
    public ArrayList<String> getSelectedFiles() {
        return new ArrayList<>(docFiles);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /** The document tabs, one per file type. */
    public ArrayList<FileType> getFileTypes() {
        return fileTypes;
    }

    public void addFileType(FileType fileType) {
        if (!fileTypes.contains(fileType)) {
            fileTypes.add(fileType);
        }
    }

    public void clearFileTypes() {
        fileTypes.clear();
    }

    public boolean showImages() {
        return showImages;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }

    public boolean showVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isShowGif() {
        return showGif;
    }

    public void setShowGif(boolean showGif) {
        this.showGif = showGif;
    }

    public boolean isShowFolderView() {
        return showFolderView;
    }

    public void setShowFolderView(boolean showFolderView) {
        this.showFolderView = showFolderView;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
