/*
 * Holds a folder's bucket id, cover path and name, plus a list of its medias filled through
 * addMedia. Equality and hashing use only the bucket id, so two objects for the same bucket are
 * equal whatever their medias or names.
 */
package com.dranovio.box.modules.filepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One MediaStore folder (bucket) with its pictures or videos, newest first; the cover is the
 * newest one. As a Parcelable it carries the folder only, not its medias: the receiver loads them
 * again by bucket id.
 */
public class PhotoDirectory implements Parcelable {
    private String bucketId;
    private String coverPath;
    private String name;
    /**
     * Initialised at declaration, so an unparcelled folder has an empty list, not null.
     */
    private List<Media> medias = new ArrayList<>();

    public PhotoDirectory() {
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; the medias are not read.
     */
    protected PhotoDirectory(Parcel in) {
        bucketId = in.readString();
        coverPath = in.readString();
        name = in.readString();
    }

    public static final Creator<PhotoDirectory> CREATOR = new Creator<PhotoDirectory>() {
        @Override
        public PhotoDirectory createFromParcel(Parcel in) {
            return new PhotoDirectory(in);
        }

        @Override
        public PhotoDirectory[] newArray(int size) {
            return new PhotoDirectory[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory that = (PhotoDirectory) o;
        // Two folders with null bucket ids are equal.
        return bucketId != null ? bucketId.equals(that.bucketId) : that.bucketId == null;
    }

    @Override
    public int hashCode() {
        return bucketId != null ? bucketId.hashCode() : 0;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Media> getMedias() {
        // Returns the live list: callers that add to it change this folder. The folder grids copy
        // its elements with addAll or read its size.
        return medias;
    }

    public void addMedia(Media media) {
        // Appends without checking for duplicates, so the list keeps the order of the calls.
        medias.add(media);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketId);
        dest.writeString(coverPath);
        dest.writeString(name);
    }
}
