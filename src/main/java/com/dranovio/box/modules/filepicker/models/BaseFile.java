/*
 * Value class that is parcelled field by field in the order id, name, path. The Parcel constructor
 * reads the fields back in the same order, so the two must change together.
 */
package com.dranovio.box.modules.filepicker.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local file the picker lists: its id (the MediaStore id where there is one), name and path.
 * Two files are the same when their paths are.
 */
public class BaseFile implements Parcelable {
    protected int id;
    protected String name;
    protected String path;

    public BaseFile(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    protected BaseFile(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
    }

    public static final Creator<BaseFile> CREATOR = new Creator<BaseFile>() {
        @Override
        public BaseFile createFromParcel(Parcel in) {
            return new BaseFile(in);
        }

        @Override
        public BaseFile[] newArray(int size) {
            return new BaseFile[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseFile)) {
            return false;
        }
        BaseFile that = (BaseFile) o;
        // Only the path counts: ids and names are ignored, and two files with null paths are
        // equal.
        return path != null ? path.equals(that.path) : that.path == null;
    }

    @Override
    public int hashCode() {
        // Matches equals. After setPath, a file stored in a hash set or map sits under its old
        // hash and is no longer found.
        return path != null ? path.hashCode() : 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
    }
}
