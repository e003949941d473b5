/*
 * Carries one share's data as nested serializable beans: the folder, the recipient in granted_to
 * with the recipient's departments, a message, six permission flags, the target item, and an
 * expiry. Field names are in snake_case, the same spelling as the JSON keys ShareApiController
 * writes, such as can_download and expires_in. Every nested class implements Serializable, as Java
 * serialization requires for the non-transient fields of a Serializable outer object. Fields are
 * filled only through setters; nothing here checks or derives values.
 */
package com.dranovio.box.modules.share.data;

import java.io.Serializable;
import java.util.List;

public class SendShareModel implements Serializable {

    /**
     * 过期时间。
     */
    private String expires_in;

    /**
     * 文件夹信息。
     */
    private FolderBean folder;

    /**
     * 接收者信息。
     */
    private GrantedToBean granted_to;

    /**
     * 消息。
     */
    private String message;

    /**
     * 权限信息。
     */
    private PermissionsBean permissions;

    /**
     * 目标信息。
     */
    private TargetBean target;

    public FolderBean getFolder() {
        return folder;
    }

    public GrantedToBean getGranted_to() {
        return granted_to;
    }

    public String getMessage() {
        return message;
    }

    public PermissionsBean getPermissions() {
        return permissions;
    }

    public TargetBean getTarget() {
        return target;
    }

    /**
     * Uses a camelCase setter name, while the field keeps the snake_case name.
     */
    public void setExpiresIn(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setFolder(FolderBean folder) {
        this.folder = folder;
    }

    public void setGranted_to(GrantedToBean granted_to) {
        this.granted_to = granted_to;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermissions(PermissionsBean permissions) {
        this.permissions = permissions;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    /**
     * The shared folder, identified by id, with its name.
     */
    public static class FolderBean implements Serializable {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The recipient: id, name, type, email, whether an avatar exists, and the departments it
     * belongs to.
     */
    public static class GrantedToBean implements Serializable {
        /**
         * Holds department entries together with a count. Both are set independently, so
         * total_count is not kept equal to entries.size().
         */
        private DepartmentCollectionBean department_collection;

        /**
         * 电子邮箱
         */
        private String email;

        /**
         * 是否有头像
         */
        private boolean has_avatar;

        /**
         * 接收者ID
         */
        private long id;

        /**
         * 接收者名称
         */
        private String name;

        /**
         * 接收者类型
         */
        private String type;

        public DepartmentCollectionBean getDepartment_collection() {
            return department_collection;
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

        public String getType() {
            return type;
        }

        public boolean isHas_avatar() {
            return has_avatar;
        }

        public void setDepartment_collection(DepartmentCollectionBean department_collection) {
            this.department_collection = department_collection;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public void setType(String type) {
            this.type = type;
        }

        /**
         * entries and total_count have separate setters, and nothing here recomputes one from the
         * other.
         */
        public static class DepartmentCollectionBean implements Serializable {
            private List<EntriesBean> entries;
            private int total_count;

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
             * One department, identified by id, with its name.
             */
            public static class EntriesBean implements Serializable {
                private long id;
                private String name;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }

    /**
     * The six flags use the same keys that generatePermissions writes, and each one is false until
     * set. Here can_preview is an ordinary field, whereas generatePermissions always sends true
     * for it.
     */
    public static class PermissionsBean implements Serializable {
        private boolean can_delete;
        private boolean can_download;
        private boolean can_preview;
        private boolean can_share;
        private boolean can_update;
        private boolean can_upload;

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
     * The item the share points at, given by id and type.
     */
    public static class TargetBean implements Serializable {
        private long id;
        private String type;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
