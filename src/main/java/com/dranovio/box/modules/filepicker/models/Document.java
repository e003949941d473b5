/*
 * Holds one picked document: an integer id plus a path and name from BaseFile, with a file type,
 * MIME type and size text that callers fill in through setters. Identity rests on the id alone,
 * and the title shown is derived from the path.
 */
package com.dranovio.box.modules.filepicker.models;

import com.dranovio.box.modules.filepicker.utils.Utils;

import java.io.File;

public class Document extends BaseFile {
    private FileType fileType;
    private String mimeType;
    private String size;

    /**
     * Starts with id 0 and a null name and path; the setters are expected to fill them in
     * afterwards.
     */
    public Document() {
        super(0, null, null);
    }

    public Document(int id, String name, String path) {
        super(id, name, path);
    }

    /**
     * Two documents are equal when their ids match, whatever their paths. hashCode returns the
     * same id, so the two stay consistent in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Document)) {
            return false;
        }

        Document that = (Document) o;

        return id == that.id;
    }

    public FileType getFileType() {
        return fileType;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    /**
     * Takes the last path segment, so a path of /sdcard/docs/a.pdf gives "a.pdf". It reads path,
     * not the name that setTitle writes.
     */
    public String getTitle() {
        return new File(path).getName();
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Passes the extension array and this document's path to Utils.contains and returns its
     * answer.
     */
    public boolean isThisType(String[] extensions) {
        return Utils.contains(extensions, path);
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Writes the inherited name field; getTitle does not read it.
     */
    public void setTitle(String title) {
        name = title;
    }
}
