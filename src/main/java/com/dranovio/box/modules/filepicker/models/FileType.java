package com.dranovio.box.modules.filepicker.models;

/**
 * A kind of document the picker offers as a tab: its title, the file name endings that belong to
 * it (e.g. "pdf") and its icon.
 */
public class FileType {
    public String title;
    public String[] extensions;
    public int drawable;

    public FileType(String title, String[] extensions, int drawable) {
        this.title = title;
        this.extensions = extensions;
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
