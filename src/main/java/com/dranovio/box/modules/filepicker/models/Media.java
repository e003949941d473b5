/*
 * Adds no fields to BaseFile, so it keeps equality by path and its parent's parcel layout.
 */
package com.dranovio.box.modules.filepicker.models;

import android.os.Parcel;

/**
 * A picture or a video from the MediaStore.
 */
public class Media extends BaseFile {

    public Media(int id, String name, String path) {
        super(id, name, path);
    }

    protected Media(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR brings a parcelled Media back as a Media rather than a BaseFile.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
