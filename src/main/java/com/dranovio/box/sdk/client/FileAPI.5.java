package com.dranovio.box.sdk.client;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import java.util.List;

/**
 * Request and response models for the file endpoints, paired by name (MoveFileInput with
 * MoveFileOutput and so on). The key each field maps to comes from the paramName on its getter,
 * not from the Java name. For example, getAsUser maps to "As-User" and getSharedLinkPassword to
 * "shared_link_password".
 */
public class FileAPI {

    /**
     * Input for the preflight check. name, parent, size and BodyInput are body fields, the two
     * shared-link values go in the query string, and As-User and Authorization are headers. It has
     * the same fields as MoveFileInput plus size.
     */
    public static class PreflightCheckInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String name;

        private Types.MiniFolderModel parent;

        private String sharedLink;

        private String sharedLinkPassword;

        /**
         * Boxed so it stays null until set; a primitive would default to 0 and could not tell "not
         * given" from a size of 0.
         */
        private Long size;

        /**
         * The As-User header holds a Long, so only a numeric id such as 12345 can be put here,
         * never a login name.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * BodyInput is annotated as a body field just like name, parent and size, so all four feed
         * the same request body.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        /**
         * Unlike name and parent, the shared-link pair is placed in the query string, not in the
         * body.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "size", paramType = "body")
        public Long getSize() {
            return size;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        /**
         * Always returns null and inspects no field, so an input with every field null gets past
         * this method unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Carries only the Authorization header; nothing in this class names the file to delete.
     */
    public static class PermanentlyDeleteFileInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields of its own; anything it holds comes from OutputModel.
     */
    public static class PermanentlyDeleteFileOutput extends OutputModel {

    }

    /**
     * Same fields and placements as PreflightCheckInput, without size.
     */
    public static class MoveFileInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String name;

        private Types.MiniFolderModel parent;

        private String sharedLink;

        private String sharedLinkPassword;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Performs no checks, like every validateParam in this file.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response of a move. Each field is bound to a snake_case key, e.g. getContentCreatedAt to
     * content_created_at. All timestamps are kept as Strings and nothing here parses them.
     */
    public static class MoveFileOutput extends OutputModel {

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private String etag;

        private Boolean hasLock;

        private Boolean hasSharedLink;

        /**
         * A Long here, while GetFileSharedLinkOutput keeps its id as a String; code that copies
         * ids between the two must convert.
         */
        private Long iD;

        private String mD5;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Types.MiniFolderModel parent;

        private Types.PathCollectionModel pathCollection;

        private Long size;

        private String status;

        /**
         * May be null when the key is absent; callers should not assume an empty list.
         */
        private List<String> tags;

        private String trashedAt;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        /**
         * Long, matching the version_id query field of ListFileBlocksInput, so a value read here
         * can be passed there directly.
         */
        private Long versionID;

        /**
         * A count held as an Integer, separate from versionID, which identifies one version.
         */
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

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * getTags.
         */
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
    }

    /**
     * Takes only the Authorization header; unlike the version and comment listings it has no
     * limit, offset or sort fields.
     */
    public static class ListRecentFilesInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * totalCount is a Long here and in the version and comment listings, but an Integer in
     * ListFileBlocksOutput.
     */
    public static class ListRecentFilesOutput extends OutputModel {

        private List<Types.ItemModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.ItemModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        /**
         * Keeps the given list object as is; no copy is made.
         */
        public void setEntries(List<Types.ItemModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Paged listing. limit is an Integer and offset a Long. Both are boxed, so leaving them null
     * is distinct from passing 0.
     */
    public static class ListFileVersionsInput extends RequestInputModel {

        private String authorization;

        private Integer limit;

        private Long offset;

        private Boolean reverse;

        private String sharedLink;

        private String sharedLinkPassword;

        /**
         * sort_by is a free String; no allowed values are checked before the request is built.
         */
        private String sortBy;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return reverse;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class ListFileVersionsOutput extends OutputModel {

        private List<Types.FileVersionModel> entries;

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
    }

    /**
     * Same paging and sorting fields as ListFileVersionsInput, without the shared-link pair.
     */
    public static class ListFileCommentsInput extends RequestInputModel {

        private String authorization;

        private Integer limit;

        private Long offset;

        private Boolean reverse;

        private String sortBy;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class ListFileCommentsOutput extends OutputModel {

        private List<Types.CommentModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.CommentModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.CommentModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Same limit and offset types as the other listings, plus a Long version_id to pick one file
     * version.
     */
    public static class ListFileBlocksInput extends RequestInputModel {

        private String authorization;

        private Integer limit;

        private Long offset;

        private Long versionID;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class ListFileBlocksOutput extends OutputModel {

        private List<Types.BlockModel> entries;

        /**
         * Integer, unlike the Long totalCount of the other listings. A count above 2147483647
         * (Integer.MAX_VALUE) cannot be held here. Changing the type also changes the getter and
         * setter signatures seen by callers.
         */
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
    }

    /**
     * Like GetFileSharedLinkInput and GetFileLockInput, it carries only the As-User and
     * Authorization headers.
     */
    public static class GetFileTagsInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so any tag data must be read through whatever OutputModel itself
     * provides.
     */
    public static class GetFileTagsOutput extends OutputModel {

    }

    public static class GetFileSharedLinkInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Shared-link response. id is a String here, not a Long as in MoveFileOutput; download and
     * visit counts are Integers.
     */
    public static class GetFileSharedLinkOutput extends OutputModel {

        private String access;

        private Types.MiniUserModel createdBy;

        private Integer downloadCount;

        /**
         * expires_in is kept as the raw String; it is not turned into a time or duration here.
         */
        private String expiresIn;

        /**
         * Boxed, so null means the key was absent rather than false.
         */
        private Boolean hasPassword;

        private String iD;

        private Types.MiniItemModel item;

        private String password;

        private Types.PermissionsModel permissions;

        private Types.MiniUserModel updatedBy;

        private Integer visitCount;

        @ParamAnnotation(paramName = "access", paramType = "query")
        public String getAccess() {
            return access;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "download_count", paramType = "query")
        public Integer getDownloadCount() {
            return downloadCount;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public Boolean getHasPassword() {
            return hasPassword;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "item", paramType = "query")
        public Types.MiniItemModel getItem() {
            return item;
        }

        @ParamAnnotation(paramName = "password", paramType = "query")
        public String getPassword() {
            return password;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "visit_count", paramType = "query")
        public Integer getVisitCount() {
            return visitCount;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDownloadCount(Integer downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setExpiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasPassword(Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }
    }

    public static class GetFileLockInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Lock response holding only created_at, created_by and expires_in; the two time values stay
     * Strings as received.
     */
    public static class GetFileLockOutput extends OutputModel {

        private String createdAt;

        private Types.MiniUserModel createdBy;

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
    }
}
