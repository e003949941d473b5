package com.dranovio.box.modules.filepicker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dranovio.box.modules.filepicker.models.FileType;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.util.FileUtils;

import java.util.ArrayList;

/**
 * Sets up a picker session in PickerManager and opens FilePickerActivity. Each getInstance()
 * starts from the defaults: pictures by folder, no videos, GIFs shown, no limit, one tab per
 * document type. The extras put here travel on to FilePickerActivity and from there to
 * UploadMoreActivity (e.g. "ITEM", the target folder).
 */
public class FilePickerBuilder {

    /** The request code pickAllFile starts FilePickerActivity with. */
    public static final int REQUEST_CODE_PICK_FILE = 234;

    private final Bundle mPickerOptionsBundle = new Bundle();

    private FilePickerBuilder() {
        PickerManager manager = PickerManager.getInstance();
        manager.clearSelections();
        manager.setMaxCount(-1);
        manager.setShowImages(true);
        manager.setShowVideo(false);
        manager.setShowGif(true);
        manager.setShowFolderView(true);
        enableDocSupport(true);
    }

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /** Paths that start out selected. */
    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        PickerManager.getInstance().add(selectedFiles, PickerManager.FILE_TYPE_DOCUMENT);
        return this;
    }

    /** With true, one tab per document type (PDF, DOC, PPT, XLS, TXT); with false, none. */
    public FilePickerBuilder enableDocSupport(boolean status) {
        PickerManager manager = PickerManager.getInstance();
        manager.clearFileTypes();
        if (status) {
            manager.addFileType(fileType("PDF", "pdf"));
            manager.addFileType(fileType("DOC", "doc", "docx"));
            manager.addFileType(fileType("PPT", "ppt", "pptx"));
            manager.addFileType(fileType("XLS", "xls", "xlsx"));
            manager.addFileType(fileType("TXT", "txt"));
        }
        return this;
    }

    private static FileType fileType(String title, String... extensions) {
        return new FileType(title, extensions, FileUtils.getFileIconRes("." + extensions[0]));
    }

    public FilePickerBuilder enableVideoPicker(boolean status) {
        PickerManager.getInstance().setShowVideo(status);
        return this;
    }

    /** The picture grids have no camera tile, so only false is offered here. */
    public FilePickerBuilder enableCameraSupport(boolean status) {
        return this;
    }

    public FilePickerBuilder showGifs(boolean status) {
        PickerManager.getInstance().setShowGif(status);
        return this;
    }

    /** With true, pictures and videos are shown by folder; with false, all in one grid. */
    public FilePickerBuilder showFolderView(boolean status) {
        PickerManager.getInstance().setShowFolderView(status);
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        PickerManager.getInstance().setOrientation(orientation);
        return this;
    }

    public FilePickerBuilder putParcelable(String key, Parcelable value) {
        mPickerOptionsBundle.putParcelable(key, value);
        return this;
    }

    /** Opens the picker for fragment; the result comes to it under REQUEST_CODE_PICK_FILE. */
    public void pickAllFile(Fragment fragment) {
        fragment.startActivityForResult(getIntent(fragment.getActivity()), REQUEST_CODE_PICK_FILE);
    }

    /** Opens the picker for activity; the result comes to it under REQUEST_CODE_PICK_FILE. */
    public void pickAllFile(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CODE_PICK_FILE);
    }

    private Intent getIntent(Context context) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtras(mPickerOptionsBundle);
        return intent;
    }
}
