/*
 * Holds a listing result as a total count plus a list of entry beans. Each entry carries its own
 * metadata and nested lock, owner, highlight and path objects. Every type here is Serializable,
 * and the entry bean and all its nested types also implement Android's Parcelable. Each
 * writeToParcel writes its fields in a fixed order, and a protected constructor taking a Parcel,
 * reached through the static CREATOR, reads them back in that same order. Nested objects are
 * written with writeParcelable and rebuilt through their own CREATOR, so a whole entry tree
 * travels as one parcel, and entries compare equal by type and id alone.
 */
package com.dranovio.box.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container that is Serializable but not Parcelable, so only its entries can go into a
 * Parcel on their own. The whole object can still go through Java serialization, which reaches
 * every nested bean because each one is Serializable too.
 */
public class FolderListModel implements Serializable{

    /**
     * Set apart from entries; nothing here ties it to entries.size(), so it can differ from the
     * number of entries actually held.
     */
    private int total_count;
    /**
     * Null until set; getEntries hands out this same list reference rather than a copy, so changes
     * made through it are seen by every holder of this model.
     */
    private List<EntriesBean> entries;

    public List<EntriesBean> getEntries() {
        return entries;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setEntries(List<EntriesBean> entries) {
        this.entries = entries;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }



    /**
     * One listed item. Its Parcel layout is the sequence of calls in writeToParcel, and the Parcel
     * constructor must read the same types in the same order. A new field has to be added at the
     * same position in both, or every later field is read from the wrong bytes.
     */
    public static class EntriesBean implements Serializable, Parcelable {
        private int count;
        private String created_at;
        private boolean has_shared_link;
        private String id;
        private String last_used_at;
        private LockBean lock;
        private String name;
        private OwnedByBean owned_by;
        private int shares;
        private long size;
        private String trashed_at;
        private String type;
        private String updated_at;
        /**
         * single_select and isCollectioned are plain flags outside equals and hashCode, so two
         * entries with the same type and id are equal whatever these flags hold.
         */
        private boolean single_select;
        private boolean isCollectioned;
        private Highlights highlights;
        private Path_collection path_collection;
        private int version;
        private int versions;
        private String status;
        /**
         * A long, so it is written with writeLong and read with readLong; changing its type means
         * changing both calls together.
         */
        private long root_folder_id;

        public int getCount() {
            return count;
        }

        public String getCreated_at() {
            return created_at;
        }


        public Highlights getHighlights() {
            return highlights;
        }

        public String getId() {
            return id;
        }

        public String getLast_used_at() {
            return last_used_at;
        }

        public LockBean getLock() {
            return lock;
        }

        public String getName() {
            return name;
        }

        public OwnedByBean getOwned_by() {
            return owned_by;
        }

        public Path_collection getPath_collection() {
            return path_collection;
        }

        public long getRoot_folder_id() {
            return root_folder_id;
        }

        public int getShares() {
            return shares;
        }

        public long getSize() {
            return size;
        }

        public String getStatus() {
            return status;
        }

        public String getTrashed_at() {
            return trashed_at;
        }

        public String getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVersion() {
            return version;
        }

        public int getVersions() {
            return versions;
        }

        public boolean isCollectioned() {
            return isCollectioned;
        }
    

        public boolean isHas_shared_link() {
            return has_shared_link;
        }

        public boolean isSingle_select() {
            return single_select;
        }

        /**
         * Writes the field behind isCollectioned(); the setter name drops the "is" prefix that the
         * field carries.
         */
        public void setCollectioned(boolean collectioned) {
            isCollectioned = collectioned;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }


        public void setHas_shared_link(boolean has_shared_link) {
            this.has_shared_link = has_shared_link;
        }

        public void setHighlights(Highlights highlights) {
            this.highlights = highlights;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_used_at(String last_used_at) {
            this.last_used_at = last_used_at;
        }

        public void setLock(LockBean lock) {
            this.lock = lock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwned_by(OwnedByBean owned_by) {
            this.owned_by = owned_by;
        }


        public void setPath_collection(Path_collection path_collection) {
            this.path_collection = path_collection;
        }

        public void setRoot_folder_id(long root_folder_id) {
            this.root_folder_id = root_folder_id;
        }

        public void setShares(int shares) {
            this.shares = shares;
        }

        public void setSingle_select(boolean single_select) {
            this.single_select = single_select;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTrashed_at(String trashed_at) {
            this.trashed_at = trashed_at;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersions(int versions) {
            this.versions = versions;
        }

        /**
         * Nested beans are printed through their own toString. LockBean and OwnedByBean override
         * it, while Highlights and Path_collection fall back to Object's class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "EntriesBean{" +
                    "count=" + count +
                    ", created_at='" + created_at + '\'' +
                    ", has_shared_link=" + has_shared_link +
                    ", id='" + id + '\'' +
                    ", last_used_at='" + last_used_at + '\'' +
                    ", lock=" + lock +
                    ", name='" + name + '\'' +
                    ", owned_by=" + owned_by +
                    ", shares=" + shares +
                    ", size=" + size +
                    ", trashed_at='" + trashed_at + '\'' +
                    ", type='" + type + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", single_select=" + single_select +
                    ", isCollectioned=" + isCollectioned +
                    ", highlights=" + highlights +
                    ", path_collection=" + path_collection +
                    ", version=" + version +
                    ", versions=" + versions +
                    ", status='" + status + '\'' +
                    ", root_folder_id=" + root_folder_id +
                    '}';
        }

        /**
         * Returns 0 because no field of this bean holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of writes from here to the end of the method is the wire format that
            // EntriesBean(Parcel) reads back.
            dest.writeInt(this.count);
            dest.writeString(this.created_at);
            // Booleans are stored as a byte, 1 for true and 0 for false; the reader turns any
            // nonzero byte back into true.
            dest.writeByte(this.has_shared_link ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeString(this.last_used_at);
            // writeParcelable records the nested bean's class name before its fields, and
            // readParcelable uses that name with the given class loader to find the bean's
            // CREATOR. A null nested bean is recorded as null and comes back as null.
            dest.writeParcelable(this.lock, flags);
            dest.writeString(this.name);
            dest.writeParcelable(this.owned_by, flags);
            dest.writeInt(this.shares);
            dest.writeLong(this.size);
            dest.writeString(this.trashed_at);
            dest.writeString(this.type);
            dest.writeString(this.updated_at);
            dest.writeByte(this.single_select ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCollectioned ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.highlights, flags);
            dest.writeParcelable(this.path_collection, flags);
            dest.writeInt(this.version);
            dest.writeInt(this.versions);
            dest.writeString(this.status);
            dest.writeLong(this.root_folder_id);
        }

        /**
         * Leaves every field at its default (0, false or null), for code that fills the bean
         * through its setters.
         */
        public EntriesBean() {
        }

        /**
         * Reads the fields strictly in writeToParcel's order; each readInt, readString, readByte,
         * readParcelable and readLong consumes exactly what the matching write produced.
         */
        protected EntriesBean(Parcel in) {
            this.count = in.readInt();
            this.created_at = in.readString();
            this.has_shared_link = in.readByte() != 0;
            this.id = in.readString();
            this.last_used_at = in.readString();
            // The nested type's class loader is passed so the Parcel can resolve that type's
            // CREATOR from the recorded class name.
            this.lock = in.readParcelable(LockBean.class.getClassLoader());
            this.name = in.readString();
            this.owned_by = in.readParcelable(OwnedByBean.class.getClassLoader());
            this.shares = in.readInt();
            this.size = in.readLong();
            this.trashed_at = in.readString();
            this.type = in.readString();
            this.updated_at = in.readString();
            this.single_select = in.readByte() != 0;
            this.isCollectioned = in.readByte() != 0;
            this.highlights = in.readParcelable(Highlights.class.getClassLoader());
            this.path_collection = in.readParcelable(Path_collection.class.getClassLoader());
            this.version = in.readInt();
            this.versions = in.readInt();
            this.status = in.readString();
            // This is the last read and matches the last write. Reading fewer or more fields would
            // leave the parcel position wrong for whatever is read after this bean.
            this.root_folder_id = in.readLong();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild an EntriesBean
         * from a Parcel or to build an array of them.
         */
        public static final Parcelable.Creator<EntriesBean> CREATOR = new Parcelable.Creator<EntriesBean>() {
            @Override
            public EntriesBean createFromParcel(Parcel source) {
                return new EntriesBean(source);
            }

            @Override
            public EntriesBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, whose slots are filled
                // afterwards.
                return new EntriesBean[size];
            }
        };

        /**
         * Equality rests only on the other entry's type and id, and both must be non-empty.
         * Example: this {type "file", id "42"} against another {type "file", id "42"} gives true.
         * If the other's id is null or "", hasValue is false and the result is false, even when
         * this entry's id is also empty.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof EntriesBean){
                EntriesBean entriesBean = (EntriesBean) obj;
                String idR = entriesBean.getId();
                String typeR = entriesBean.getType();
                // TextUtils.isEmpty is true for null as well as for zero length, so this one check
                // covers both cases.
                boolean hasValue = !TextUtils.isEmpty(idR) && !TextUtils.isEmpty(typeR);
                // The calls run on the other entry's values, already known to be non-null, so a
                // null type or id on this side yields false instead of throwing.
                return hasValue && typeR.equals(type) && idR.equals(id);
            }
            // Reached only for objects that are not EntriesBean, so obj cannot be this object and
            // Object's identity check gives false (also for null).
            return super.equals(obj);
        }

        /**
         * Built from type and id only, matching equals.
         */
        @Override
        public int hashCode() {
            // A null type or id each counts as 0. Example: type "a" (hash 97) with a null id gives
            // 31 * 97 + 0 = 3007. Entries that are equal share type and id, so they also share
            // this hash.
            int result = type == null ? 0 : type.hashCode();
            return 31 * result + (id == null ? 0 : id.hashCode());
        }

        /**
         * Lock details, parcelled as created_at, created_by and expires_in, in that order.
         */
        public static class LockBean  implements Serializable, Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.created_at);
                dest.writeParcelable(this.created_by, flags);
                dest.writeString(this.expires_in);
            }

            public LockBean() {
            }

            /**
             * Mirrors writeToParcel above: a string, then the nested CreatedByBean, then a string.
             */
            protected LockBean(Parcel in) {
                this.created_at = in.readString();
                this.created_by = in.readParcelable(CreatedByBean.class.getClassLoader());
                this.expires_in = in.readString();
            }

            public static final Parcelable.Creator<LockBean> CREATOR = new Parcelable.Creator<LockBean>() {
                @Override
                public LockBean createFromParcel(Parcel source) {
                    return new LockBean(source);
                }

                @Override
                public LockBean[] newArray(int size) {
                    return new LockBean[size];
                }
            };

            /**
             * Declared after CREATOR. The order of field declarations does not affect the parcel
             * layout; only the order of calls in writeToParcel and in the constructor does.
             */
            private String created_at;
            private CreatedByBean created_by;
            private String expires_in;

            public String getCreated_at() {
                return created_at;
            }

            public CreatedByBean getCreated_by() {
                return created_by;
            }

            public String getExpires_in() {
                return expires_in;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setCreated_by(CreatedByBean created_by) {
                this.created_by = created_by;
            }

            public void setExpires_in(String expires_in) {
                this.expires_in = expires_in;
            }

            /**
             * created_by is printed with Object's default toString, since CreatedByBean does not
             * override it.
             */
            @Override
            public String toString() {
                return "LockBean{" +
                        "created_at='" + created_at + '\'' +
                        ", created_by=" + created_by +
                        ", expires_in='" + expires_in + '\'' +
                        '}';
            }

            /**
             * The user recorded on the lock. Its id is an int, written with writeInt and read with
             * readInt, so widening it means changing both calls.
             */
            public static class CreatedByBean  implements Serializable, Parcelable {


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The avatar is written first, so the Parcel constructor must read it first
                    // too.
                    dest.writeParcelable(this.avatar, flags);
                    dest.writeString(this.email);
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                    dest.writeInt(this.space_used);
                    dest.writeString(this.status);
                }

                public CreatedByBean() {
                }

                protected CreatedByBean(Parcel in) {
                    // Follows the same order as writeToParcel: avatar, email, id, name,
                    // space_used, then status.
                    this.avatar = in.readParcelable(AvatarBean.class.getClassLoader());
                    this.email = in.readString();
                    this.id = in.readInt();
                    this.name = in.readString();
                    this.space_used = in.readInt();
                    this.status = in.readString();
                }

                public static final Parcelable.Creator<CreatedByBean> CREATOR = new Parcelable.Creator<CreatedByBean>() {
                    @Override
                    public CreatedByBean createFromParcel(Parcel source) {
                        return new CreatedByBean(source);
                    }

                    @Override
                    public CreatedByBean[] newArray(int size) {
                        return new CreatedByBean[size];
                    }
                };

                private AvatarBean avatar;
                private String email;
                private int id;
                private String name;
                private int space_used;
                private String status;

                public AvatarBean getAvatar() {
                    return avatar;
                }

                public String getEmail() {
                    return email;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getSpace_used() {
                    return space_used;
                }

                public String getStatus() {
                    return status;
                }

                public void setAvatar(AvatarBean avatar) {
                    this.avatar = avatar;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSpace_used(int space_used) {
                    this.space_used = space_used;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Avatar of the lock's creator, parcelled as an int id and then the name. It has
                 * the same shape as AvatarBeanX but is a separate class, and each parcel records
                 * which of the two it holds.
                 */
                public static class AvatarBean  implements Serializable, Parcelable {


                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.name);
                    }

                    public AvatarBean() {
                    }

                    protected AvatarBean(Parcel in) {
                        this.id = in.readInt();
                        this.name = in.readString();
                    }

                    public static final Parcelable.Creator<AvatarBean> CREATOR = new Parcelable.Creator<AvatarBean>() {
                        @Override
                        public AvatarBean createFromParcel(Parcel source) {
                            return new AvatarBean(source);
                        }

                        @Override
                        public AvatarBean[] newArray(int size) {
                            return new AvatarBean[size];
                        }
                    };

                    private int id;
                    private String name;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }




        }




        /**
         * The entry's owner. Unlike CreatedByBean it holds a long id and an extra display_name,
         * which is written last and read last.
         */
        public static class OwnedByBean  implements Serializable, Parcelable {


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.avatar, flags);
                dest.writeString(this.email);
                // A long here, unlike the int id in CreatedByBean, so the matching read is
                // readLong.
                dest.writeLong(this.id);
                dest.writeString(this.name);
                dest.writeInt(this.space_used);
                dest.writeString(this.status);
                dest.writeString(this.display_name);
            }

            public OwnedByBean() {
            }

            protected OwnedByBean(Parcel in) {
                // Uses AvatarBeanX's class loader, which matches the declared type of avatar.
                this.avatar = in.readParcelable(AvatarBeanX.class.getClassLoader());
                this.email = in.readString();
                this.id = in.readLong();
                this.name = in.readString();
                this.space_used = in.readInt();
                this.status = in.readString();
                // display_name is read last because it is written last.
                this.display_name = in.readString();
            }

            public static final Parcelable.Creator<OwnedByBean> CREATOR = new Parcelable.Creator<OwnedByBean>() {
                @Override
                public OwnedByBean createFromParcel(Parcel source) {
                    return new OwnedByBean(source);
                }

                @Override
                public OwnedByBean[] newArray(int size) {
                    return new OwnedByBean[size];
                }
            };

            private AvatarBeanX avatar;
            private String email;
            private long id;
            private String name;
            private int space_used;
            private String status;
            private String display_name;

            public AvatarBeanX getAvatar() {
                return avatar;
            }

            public String getDisplay_name() {
                return display_name;
            }

            public String getEmail() {
                return email;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSpace_used() {
                return space_used;
            }

            public String getStatus() {
                return status;
            }

            public void setAvatar(AvatarBeanX avatar) {
                this.avatar = avatar;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSpace_used(int space_used) {
                this.space_used = space_used;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * avatar is printed with Object's default toString, since AvatarBeanX does not
             * override it.
             */
            @Override
            public String toString() {
                return "OwnedByBean{" +
                        "avatar=" + avatar +
                        ", email='" + email + '\'' +
                        ", id=" + id +
                        ", name='" + name + '\'' +
                        ", space_used=" + space_used +
                        ", status='" + status + '\'' +
                        ", display_name='" + display_name + '\'' +
                        '}';
            }

            /**
             * The owner's avatar, parcelled as an int id and then the name.
             */
            public static class AvatarBeanX  implements Serializable, Parcelable {


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                }

                public AvatarBeanX() {
                }

                protected AvatarBeanX(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                }

                public static final Parcelable.Creator<AvatarBeanX> CREATOR = new Parcelable.Creator<AvatarBeanX>() {
                    @Override
                    public AvatarBeanX createFromParcel(Parcel source) {
                        return new AvatarBeanX(source);
                    }

                    @Override
                    public AvatarBeanX[] newArray(int size) {
                        return new AvatarBeanX[size];
                    }
                };

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }


        /**
         * Highlighted fragments, held as two string lists.
         */
        public static class Highlights  implements Serializable, Parcelable {


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeStringList stores each list together with its length. A null list is
                // recorded as null, so createStringArrayList returns null for it rather than an
                // empty list.
                dest.writeStringList(this.content_text);
                dest.writeStringList(this.name);
            }

            public Highlights() {
            }

            protected Highlights(Parcel in) {
                // Each call builds a new ArrayList from the parcel, reading content_text before
                // name as they were written.
                this.content_text = in.createStringArrayList();
                this.name = in.createStringArrayList();
            }

            public static final Parcelable.Creator<Highlights> CREATOR = new Parcelable.Creator<Highlights>() {
                @Override
                public Highlights createFromParcel(Parcel source) {
                    return new Highlights(source);
                }

                @Override
                public Highlights[] newArray(int size) {
                    return new Highlights[size];
                }
            };

            /**
             * Either list is null until set.
             */
            private List<String> content_text;
            private List<String> name;

            public List<String> getContent_text() {
                return content_text;
            }

            public List<String> getName() {
                return name;
            }

            public void setContent_text(List<String> content_text) {
                this.content_text = content_text;
            }

            public void setName(List<String> name) {
                this.name = name;
            }
        }




        /**
         * An ordered chain of path entries. The list is written with writeTypedList and rebuilt
         * through Entries.CREATOR.
         */
        public static class Path_collection implements Serializable, Parcelable {


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList writes each element without its class name, which is why the
                // reader has to be handed the element type's CREATOR.
                dest.writeTypedList(this.entries);
            }

            public Path_collection() {
            }

            protected Path_collection(Parcel in) {
                // Must name Entries.CREATOR because the typed list carries no class names. The
                // result is a new ArrayList of Entries, or null if a null list was written.
                this.entries = in.createTypedArrayList(Path_collection.Entries.CREATOR);
            }

            public static final Parcelable.Creator<Path_collection> CREATOR = new Parcelable.Creator<Path_collection>() {
                @Override
                public Path_collection createFromParcel(Parcel source) {
                    return new Path_collection(source);
                }

                @Override
                public Path_collection[] newArray(int size) {
                    return new Path_collection[size];
                }
            };
            
            private List<Entries> entries;

            public List<Entries> getEntries() {
                return entries;
            }

            public void setEntries(List<Entries> entries) {
                this.entries = entries;
            }

            /**
             * One step of a path, parcelled as a long id, the name, the type and a long
             * root_folder_id, in that order.
             */
            public static class Entries implements Serializable, Parcelable {


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeLong(this.id);
                    dest.writeString(this.name);
                    dest.writeString(this.type);
                    dest.writeLong(this.root_folder_id);
                }

                public Entries() {
                }

                /**
                 * Reads a long, a string, a string and a long, in the order writeToParcel wrote
                 * them.
                 */
                protected Entries(Parcel in) {
                    this.id = in.readLong();
                    this.name = in.readString();
                    this.type = in.readString();
                    this.root_folder_id = in.readLong();
                }

                public static final Parcelable.Creator<Entries> CREATOR = new Parcelable.Creator<Entries>() {
                    @Override
                    public Entries createFromParcel(Parcel source) {
                        return new Entries(source);
                    }

                    @Override
                    public Entries[] newArray(int size) {
                        return new Entries[size];
                    }
                };

                private long id;
                private String name;
                private String type;
                private long root_folder_id;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public long getRoot_folder_id() {
                    return root_folder_id;
                }

                public String getType() {
                    return type;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRoot_folder_id(long root_folder_id) {
                    this.root_folder_id = root_folder_id;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
