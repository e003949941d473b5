/*
 * Wraps a File as a selectable picker entry, keeping the File next to the name and path copied
 * from it into BaseFile, with a selected flag for ITrackSelection.
 */
package com.dranovio.box.modules.filepicker.models;

import com.dranovio.box.modules.filepicker.listener.ITrackSelection;

import java.io.File;

public class FileItem extends BaseFile implements ITrackSelection {
    File file;

    boolean isSelected;

    /**
     * Every item is created with id 1, so the id cannot tell items apart. Name and path are taken
     * from the given file.
     */
    public FileItem(File image) {
        super(1, image.getName(), image.getPath());
        file = image;
    }

    public File getFile() {
        return file;
    }

    /**
     * Hashes the absolute path joined with the file name. For example, /sdcard/a.txt gives the
     * hash of "/sdcard/a.txtа.txt" built as "/sdcard/a.txt" + "a.txt".
     */
    @Override
    public int hashCode() {
        return (getFile().getAbsolutePath() + getFile().getName()).hashCode();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
