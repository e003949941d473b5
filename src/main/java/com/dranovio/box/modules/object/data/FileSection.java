/*
 * A list section that is either a header with a text label or an item wrapping one folder entry,
 * with equality and Parcel support.
 */
package com.dranovio.box.modules.object.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;
import com.dranovio.box.sdk.model.FolderListModel;

public class FileSection extends SectionEntity<FolderListModel.EntriesBean> implements Parcelable {
    public FileSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * When the other section is a header, equality is by header text alone; otherwise two items
     * match when the other's entry has a non-empty id equal to this entry's id, and any other case
     * falls back to the parent's equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FileSection) {
            FileSection section = ((FileSection) obj);
            if (section.isHeader) {
                return section.header.equals(header);
            } else {
                if (section.t != null) {
                    String id = section.t.getId();
                    if (!TextUtils.isEmpty(id)) {
                        return id.equals(this.t.getId());
                    }
                }
            }
        }
        return super.equals(obj);
    }

    /**
     * Writes the header flag as one byte, then the entry, then the header text; the Parcel
     * constructor reads in this same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.t, flags);
        dest.writeString(this.header);
    }

    public FileSection(FolderListModel.EntriesBean entriesBean) {
        super(entriesBean);
    }

    /**
     * Starts as a non-header with empty header text, then overwrites all three fields from the
     * Parcel.
     */
    protected FileSection(Parcel in) {
        this(false, "");
        this.isHeader = in.readByte() != 0;
        this.t = in.readParcelable(FolderListModel.EntriesBean.class.getClassLoader());
        this.header = in.readString();
    }

    public static final Creator<FileSection> CREATOR = new Creator<FileSection>() {
        @Override
        public FileSection createFromParcel(Parcel source) {
            return new FileSection(source);
        }

        @Override
        public FileSection[] newArray(int size) {
            return new FileSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
