/*
 * Holds the data returned when a share link is fetched, as a tree of plain beans: the link itself
 * with its access, password flag, expiry, id and password, a nested set of six permission flags,
 * and the shared item with its owner nested one level deeper. Every class here is only fields with
 * getter/setter pairs and no logic, so values come out exactly as they were set. All four classes
 * implement Serializable so the whole tree can pass through Java serialization; a nested type
 * without it would make that fail with NotSerializableException.
 */
package com.dranovio.box.modules.share.data;

import java.io.Serializable;

/**
 * 获取分享链接数据
 */

public class ShareLinkModel implements Serializable {

    /**
     * Field names keep their underscores, which also fixes their serialized names; with no
     * serialVersionUID declared, renaming or adding a field changes the computed UID and breaks
     * reading previously serialized objects.
     */
    private String access;
    /**
     * Only a flag; the password text itself, when present, sits in password below.
     */
    private boolean has_password;
    /**
     * Kept as a String, so any parsing into a time or duration is left to the caller.
     */
    private String expires_in;
    /**
     * Null until set; callers must check before reading any permission flag.
     */
    private PermissionsBean permissions;
    /**
     * A String here, unlike ItemBean.id, which is a long.
     */
    private String id;
    /**
     * Null until set, like permissions; the item's owner is reached through item.getOwned_by().
     */
    private ItemBean item;
    private String password;

    public String getAccess() {
        return access;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getId() {
        return id;
    }

    public ItemBean getItem() {
        return item;
    }

    public String getPassword() {
        return password;
    }

    public PermissionsBean getPermissions() {
        return permissions;
    }

    /**
     * Boolean getters use the "is" prefix plus the field name as written, hence isHas_password.
     */
    public boolean isHas_password() {
        return has_password;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPermissions(PermissionsBean permissions) {
        this.permissions = permissions;
    }

    /**
     * Six independent flags with no check tying them together, so for example can_update may be
     * true while can_preview is false.
     */
    public static class PermissionsBean implements Serializable {

        private boolean can_download;
        private boolean can_preview;
        private boolean can_upload;
        private boolean can_update;
        private boolean can_delete;
        private boolean can_share;

        public boolean isCan_delete() {
            return can_delete;
        }

        public boolean isCan_download() {
            return can_download;
        }

        public boolean isCan_preview() {
            return can_preview;
        }

        public boolean isCan_share() {
            return can_share;
        }

        public boolean isCan_update() {
            return can_update;
        }

        public boolean isCan_upload() {
            return can_upload;
        }

        public void setCan_delete(boolean can_delete) {
            this.can_delete = can_delete;
        }

        public void setCan_download(boolean can_download) {
            this.can_download = can_download;
        }

        public void setCan_preview(boolean can_preview) {
            this.can_preview = can_preview;
        }

        public void setCan_share(boolean can_share) {
            this.can_share = can_share;
        }

        public void setCan_update(boolean can_update) {
            this.can_update = can_update;
        }

        public void setCan_upload(boolean can_upload) {
            this.can_upload = can_upload;
        }
    }

    /**
     * Describes the shared object; its timestamps are kept as raw strings, not parsed dates.
     */
    public static class ItemBean implements Serializable {

        private String created_at;
        private OwnedByBean owned_by;
        private String type;
        /**
         * A primitive long, so an unset id reads as 0 rather than null.
         */
        private long id;
        /**
         * A String, so unlike the long fields it stays null when never set.
         */
        private String trashed_at;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public long getId() {
            return id;
        }

        public OwnedByBean getOwned_by() {
            return owned_by;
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

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOwned_by(OwnedByBean owned_by) {
            this.owned_by = owned_by;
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

        /**
         * Owner of the shared item; the numeric fields are primitive longs and read 0 when never
         * set.
         */
        public static class OwnedByBean implements Serializable {

            private long rating;
            private long id;
            /**
             * Stored as a raw long with no unit recorded in this class.
             */
            private long space_used;
            private String name;
            private boolean has_avatar;
            private String status;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getRating() {
                return rating;
            }

            public long getSpace_used() {
                return space_used;
            }

            public String getStatus() {
                return status;
            }

            public boolean isHas_avatar() {
                return has_avatar;
            }

            public void setHas_avatar(boolean has_avatar) {
                this.has_avatar = has_avatar;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRating(long rating) {
                this.rating = rating;
            }

            public void setSpace_used(long space_used) {
                this.space_used = space_used;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
