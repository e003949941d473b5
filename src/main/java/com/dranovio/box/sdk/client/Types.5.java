package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.List;

/**
 * Types provides some model types for calling DranoVioBox API.
 */
public class Types {

    /**
     * PathCollectionModel 文件夹的路径
     */
    public static class PathCollectionModel extends RequestInputModel {
        /**
         * The setter stores the caller's list itself, not a copy. Later changes to that list show
         * through getEntries, and a null list stays null.
         */
        private List<MiniFolderModel> entries;
        /**
         * The total is boxed, so an unset total stays null rather than reading as 0. It is stored
         * apart from entries, and nothing here checks that it matches entries.size(). For example,
         * 2 entries with a total of 40 is kept as given.
         */
        private Integer totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<MiniFolderModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Integer getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<MiniFolderModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns null without looking at any field, so a model whose fields are all null gets the
         * same result as a filled one.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * MiniFolderModel represent a simple done of folder
     */
    public static class MiniFolderModel extends RequestInputModel {
        /**
         * The field and setter use the spelling iD/setID, while the getter carries the key "id".
         * MiniFileModel has the same two fields and keys, so the two types are interchangeable
         * only by shape, not by Java type.
         */
        private Long iD;
        private String name;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * MiniFileModel represent a simple done of file
     */
    public static class MiniFileModel extends RequestInputModel {
        private Long iD;
        private String name;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CheckModel 文件状态
     */
    public static class CheckModel extends RequestInputModel {
        /**
         * The id is boxed, so a check entry built without setID holds null rather than 0.
         */
        private Long iD;
        /**
         * Permissions is a nested object rather than a flat value; it stays null until a caller
         * sets one.
         */
        private Types.PermissionsModel permissions;
        private String type;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * BlockModel 上传文件的片
     */
    public static class BlockModel extends RequestInputModel {
        /**
         * The field is spelled sHA256, but the getter carries the key "sha256". Renaming the field
         * or the getter does not change that key string; only editing the annotation does.
         */
        private String sHA256;
        /**
         * A block's size is an Integer, while FileModel and FolderModel hold size as a Long. One
         * block can therefore record at most 2,147,483,647 bytes (just under 2 GiB), but a whole
         * file's size can go past that.
         */
        private Integer size;

        /**
         * The hash is a plain String; its length and hex form are not checked here.
         */
        @ParamAnnotation(paramName = "sha256", paramType = "query")
        public String getSHA256() {
            return sHA256;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Integer getSize() {
            return size;
        }

        public void setSHA256(String sHA256) {
            this.sHA256 = sHA256;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FolderItemModel represent a folder's item
     */
    public static class FolderItemModel extends RequestInputModel {
        /**
         * Widths differ within this model: count and size are Long, while shares and versions are
         * Integer. Values above 2,147,483,647 fit only in the Long fields.
         */
        private Long count;
        /**
         * Timestamps are kept as raw strings, and nothing here parses them or checks their format.
         * A malformed value is stored and returned unchanged, and a null one stays null.
         */
        private String createdAt;
        private String description;
        /**
         * Boolean flags are boxed, so null means unset and is distinct from false.
         */
        private Boolean hasSharedLink;
        private Long iD;
        private Types.FileLockModel lock;
        private String name;
        private Types.MiniUserModel ownedBy;
        private Integer shares;
        private Long size;
        private String trashedAt;
        private String type;
        private String updatedAt;
        private Integer versions;

        @ParamAnnotation(paramName = "count", paramType = "query")
        public Long getCount() {
            return count;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "lock", paramType = "query")
        public Types.FileLockModel getLock() {
            return lock;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "shares", paramType = "query")
        public Integer getShares() {
            return shares;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return versions;
        }

        public void setCount(Long count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHasSharedLink(Boolean hasSharedLink) {
            this.hasSharedLink = hasSharedLink;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setLock(Types.FileLockModel lock) {
            this.lock = lock;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setShares(Integer shares) {
            this.shares = shares;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setTrashedAt(String trashedAt) {
            this.trashedAt = trashedAt;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVersions(Integer versions) {
            this.versions = versions;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FolderIDsModel carries a list of folder IDs under the key "folder_ids". The list is stored
     * by reference without any check, so empty, repeated or null IDs are kept exactly as given.
     */
    public static class FolderIDsModel extends RequestInputModel {
        private List<Long> folderIDs;

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return folderIDs;
        }

        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FolderChecksModel 批量获取文件状态
     */
    public static class FolderChecksModel extends RequestInputModel {
        /**
         * Each entry reuses CheckModel, the same type FileChecksModel holds under "files". Only
         * the outer key differs between the two.
         */
        private List<Types.CheckModel> folders;

        @ParamAnnotation(paramName = "folders", paramType = "query")
        public List<Types.CheckModel> getFolders() {
            return folders;
        }

        public void setFolders(List<Types.CheckModel> folders) {
            this.folders = folders;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }


    /**
     * FolderModel represent a done of folder
     */
    public static class FolderModel extends RequestInputModel {
        private Long count;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private String description;
        private Boolean hasSharedLink;
        private Long iD;
        private String name;
        private Types.MiniUserModel ownedBy;
        private Types.MiniFolderModel parent;
        /**
         * Nested models such as parent, path_collection and the user fields are stored by
         * reference. A child object set on two models is the same instance in both, so a change
         * through one is visible through the other.
         */
        private Types.PathCollectionModel pathCollection;
        private Integer shares;
        private Long size;
        private String status;
        /**
         * Tags are stored as the given list. A null list and an empty list remain distinct states.
         */
        private List<String> tags;
        private String trashedAt;
        private String updatedAt;
        private Types.MiniUserModel updatedBy;

        @ParamAnnotation(paramName = "count", paramType = "query")
        public Long getCount() {
            return count;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "shares", paramType = "query")
        public Integer getShares() {
            return shares;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        public void setCount(Long count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHasSharedLink(Boolean hasSharedLink) {
            this.hasSharedLink = hasSharedLink;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.pathCollection = pathCollection;
        }

        public void setShares(Integer shares) {
            this.shares = shares;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTrashedAt(String trashedAt) {
            this.trashedAt = trashedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }


        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FilesModel File 构成的集合
     */
    public static class FilesModel extends RequestInputModel {
        private List<Types.MiniFileModel> entries;
        private Integer totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.MiniFileModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Integer getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.MiniFileModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileVersionsModel 文件版本的集合
     */
    public static class FileVersionsModel extends RequestInputModel {
        private List<Types.FileVersionModel> entries;
        /**
         * This total is a Long, unlike the Integer totals in PathCollectionModel, FilesModel and
         * FileBlocksModel. Code that reads totals from several of these models cannot treat them
         * all as Integer.
         */
        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.FileVersionModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.FileVersionModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileVersionModel 文件版本
     */
    public static class FileVersionModel extends RequestInputModel {
        private String contentCreatedAt;
        private String contentModifiedAt;
        private String createdAt;
        private Long iD;
        /**
         * Stored under the key "md5" as a plain string; no length or format check happens here.
         */
        private String mD5;
        private String name;
        private Long size;
        private String updatedAt;
        private Types.MiniUserModel updatedBy;

        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        public void setContentCreatedAt(String contentCreatedAt) {
            this.contentCreatedAt = contentCreatedAt;
        }

        public void setContentModifiedAt(String contentModifiedAt) {
            this.contentModifiedAt = contentModifiedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileLockModel represent a done of file lock
     */
    public static class FileLockModel extends RequestInputModel {
        private String createdAt;
        private Types.MiniUserModel createdBy;
        /**
         * The lock expiry is held as a String, not a number or duration type. No unit or format is
         * enforced here.
         */
        private String expiresIn;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setExpiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileIDsModel carries a list of file IDs under the key "file_ids". As with FolderIDsModel,
     * the list is stored by reference without any check, so empty, repeated or null IDs pass
     * through as given.
     */
    public static class FileIDsModel extends RequestInputModel {
        private List<Long> fileIDs;

        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            return fileIDs;
        }

        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileChecksModel file checks array
     */
    public static class FileChecksModel extends RequestInputModel {
        private List<Types.CheckModel> files;

        @ParamAnnotation(paramName = "files", paramType = "query")
        public List<Types.CheckModel> getFiles() {
            return files;
        }

        public void setFiles(List<Types.CheckModel> files) {
            this.files = files;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileBlocksModel represent a done of file blocks
     */
    public static class FileBlocksModel extends RequestInputModel {
        /**
         * Block entries are kept in the order of the given list; nothing here sorts them, removes
         * repeats, or checks them against totalCount.
         */
        private List<Types.BlockModel> entries;
        private Integer totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.BlockModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Integer getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.BlockModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileModel represent a done of file
     */
    public static class FileModel extends RequestInputModel {
        private String contentCreatedAt;
        private String contentModifiedAt;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private String description;
        private String etag;
        /**
         * has_lock is a boxed Boolean set on its own and is not derived from any lock object.
         * FileModel has no lock field; only FolderItemModel carries a FileLockModel.
         */
        private Boolean hasLock;
        private Boolean hasSharedLink;
        private Long iD;
        private String mD5;
        private String name;
        private Types.MiniUserModel ownedBy;
        private Types.MiniFolderModel parent;
        private Types.PathCollectionModel pathCollection;
        private Long size;
        private String status;
        private List<String> tags;
        private String trashedAt;
        private String updatedAt;
        private Types.MiniUserModel updatedBy;
        /**
         * versionID is a Long and versions is an Integer. They are stored independently, so
         * setting one leaves the other unchanged.
         */
        private Long versionID;
        private Integer versions;

        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return etag;
        }

        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return versions;
        }

        public void setContentCreatedAt(String contentCreatedAt) {
            this.contentCreatedAt = contentCreatedAt;
        }

        public void setContentModifiedAt(String contentModifiedAt) {
            this.contentModifiedAt = contentModifiedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setHasLock(Boolean hasLock) {
            this.hasLock = hasLock;
        }

        public void setHasSharedLink(Boolean hasSharedLink) {
            this.hasSharedLink = hasSharedLink;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.pathCollection = pathCollection;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTrashedAt(String trashedAt) {
            this.trashedAt = trashedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        public void setVersions(Integer versions) {
            this.versions = versions;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

}
