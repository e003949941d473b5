package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import java.util.List;

// Input and output models for file operations: fetching file details,
// downloading and previewing files, deleting files, versions and locks,
// creating versions and locks.
public class FileAPI {

    /**
     * Request model for fetching a file's details. Authorization and As-User are marked as headers
     * and the shared link pair as query parameters. As far as this class goes, every field is
     * optional.
     */
    public static class GetFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;


        /**
         * The wire name and its place, header, query or body, are taken from the annotation on
         * this getter. The field itself carries none. The header is named "As-User" whatever the
         * Java member is called, and the same pattern holds for every annotated getter in this
         * file.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        /**
         * Nothing here ties this value to sharedLink: either one may be set without the other.
         */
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

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * No checks are made here. The result is null whatever the fields hold, so an input with
         * every field unset, including Authorization, passes this method.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Has the same field set and wire names as CreateFileVersionOutput. The two are separate
     * classes, so an edit to one is not carried over to the other.
     */
    public static class GetFileOutput extends OutputModel {
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The time of created_at.
        private String createdAt;
        // The created_by.
        private Types.MiniUserModel createdBy;
        // The description of file.
        private String description;
        // The Etag.
        private String etag;
        // The status of has_lock.
        private Boolean hasLock;
        // The status of has_shared_link.
        private Boolean hasSharedLink;
        // The id of file.
        private Long iD;
        // The md5 of file.
        private String mD5;
        // The name of file.
        private String name;
        // The user who owned file.
        private Types.MiniUserModel ownedBy;
        // The parent folder.
        private Types.MiniFolderModel parent;
        // The path_collection include all folders in a given path.
        private Types.PathCollectionModel pathCollection;
        // The size of file.
        private Long size;
        // The status of file.
        private String status;
        // The list of tag.
        private List<String> tags;
        // The time of trashed_at.
        private String trashedAt;
        // The time of updated_at.
        private String updatedAt;
        // The updated_by.
        private Types.MiniUserModel updatedBy;
        // The id of version.
        private Long versionID;
        // The amount of version.
        private Integer versions;


        /**
         * Timestamps are held as raw strings. Nothing in this model parses them, checks their
         * format or applies a time zone, so an empty or malformed value passes through unchanged.
         */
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

        /**
         * Boolean rather than boolean: a value never set reads as null, not false. Unboxing that
         * null in a condition throws NullPointerException.
         */
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        /**
         * The Java name is getID, but the wire name is the lower-case "id". The returned Long is
         * null when unset, so assigning it to a long throws NullPointerException.
         */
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

        /**
         * A Long, so a size above 2147483647, the largest int, still fits. An unset size is null,
         * not 0.
         */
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

        /**
         * A boxed Integer, so "not set" (null) stays distinct from a count of 0.
         */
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
         * Keeps the given list reference as is, with no copy. Adding to the caller's list after
         * this call also changes what getTags returns.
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
     * Request model for a download. version_id picks a single version and Range asks for part of
     * the content. Both are optional here.
     */
    public static class DownloadFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The HTTP Range Header lets you request only part of a file by specifying bytes or characters.
        private String range;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;
        // The unique identifier for this version of a file.
        private Long versionID;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * The string is placed in the Range header unchanged, so it must already follow HTTP range
         * syntax. For example, "bytes=0-1023" asks for the first 1024 bytes, because both ends of
         * the range are inclusive. Nothing in this class checks the format.
         */
        @ParamAnnotation(paramName = "Range", paramType = "header")
        public String getRange() {
            return range;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        /**
         * Returns null for any field values, as in GetFileInput. A malformed Range or a negative
         * version_id is not caught here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Only the Location response header is mapped. This model holds no file content itself.
     */
    public static class DownloadFileOutput extends OutputModel {
        // The location.
        private String location;


        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return location;
        }


        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Request model for a preview. dimension, thumbnail, response_cache_control and version_id are
     * all query parameters, and dimension is a free-form string that this class never checks.
     */
    public static class DownloadFilePreviewInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The dimension of file.
        private String dimension;
        // The Cache-Control value for the response.
        private String responseCacheControl;
        // The url to share.
        private String sharedLink;
        // The password of share url.
        private String sharedLinkPassword;
        // Whether to preview thumbnail image.
        private Boolean thumbnail;
        // The id of version.
        private Long versionID;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "dimension", paramType = "query")
        public String getDimension() {
            return dimension;
        }

        /**
         * A Cache-Control value such as "no-cache", or "max-age=3600" for one hour, is passed as a
         * plain query string with no parsing here.
         */
        @ParamAnnotation(paramName = "response_cache_control", paramType = "query")
        public String getResponseCacheControl() {
            return responseCacheControl;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        /**
         * A boxed Boolean: null leaves the choice unset, which is distinct from an explicit false.
         */
        @ParamAnnotation(paramName = "thumbnail", paramType = "query")
        public Boolean getThumbnail() {
            return thumbnail;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setResponseCacheControl(String responseCacheControl) {
            this.responseCacheControl = responseCacheControl;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setThumbnail(Boolean thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        /**
         * Returns null for any field values. The dimension string and the version_id are not
         * checked here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Only the Location response header is mapped. This model holds no preview content itself.
     */
    public static class DownloadFilePreviewOutput extends OutputModel {
        // The location to download.
        private String location;


        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return location;
        }


        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Request model for a new file version. Only As-User and Authorization are headers. Every
     * content field, including the timestamps, md5 and name, is marked as a body parameter rather
     * than a query parameter.
     */
    public static class CreateFileVersionInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The blocks.
        private List<Types.BlockModel> blocks;
        // The body input.
        private String bodyInput;
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The description of file.
        private String description;
        // The MD5.
        private String mD5;
        // The name of file.
        private String name;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * blocks and BodyInput are both marked as body parameters. BodyInput keeps a capitalised
         * paramName, while the other body names here are snake_case.
         */
        @ParamAnnotation(paramName = "blocks", paramType = "body")
        public List<Types.BlockModel> getBlocks() {
            return blocks;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "content_created_at", paramType = "body")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "body")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return description;
        }

        /**
         * Sent as the body field "md5". Nothing in this model computes it or compares it with the
         * blocks or BodyInput content.
         */
        @ParamAnnotation(paramName = "md5", paramType = "body")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes to that list are
         * seen through getBlocks, and a null argument is kept as null.
         */
        public void setBlocks(List<Types.BlockModel> blocks) {
            this.blocks = blocks;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setContentCreatedAt(String contentCreatedAt) {
            this.contentCreatedAt = contentCreatedAt;
        }

        public void setContentModifiedAt(String contentModifiedAt) {
            this.contentModifiedAt = contentModifiedAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null for any field values. Nothing here requires name, md5, blocks or BodyInput,
         * and nothing requires them to agree with each other.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Mirrors GetFileOutput field for field. Keep both in step by hand when the response shape
     * changes.
     */
    public static class CreateFileVersionOutput extends OutputModel {
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The time of created_at.
        private String createdAt;
        // The created_by.
        private Types.MiniUserModel createdBy;
        // The description of file.
        private String description;
        // The Etag.
        private String etag;
        // The status of has_lock.
        private Boolean hasLock;
        // The status of has_shared_link.
        private Boolean hasSharedLink;
        // The id of file.
        private Long iD;
        // The md5 of file.
        private String mD5;
        // The name of file.
        private String name;
        // The user who owned file.
        private Types.MiniUserModel ownedBy;
        // The parent folder.
        private Types.MiniFolderModel parent;
        // The path_collection which include all folders in a given path.
        private Types.PathCollectionModel pathCollection;
        // the size of file.
        private Long size;
        // The status of file.
        private String status;
        // The list of tag.
        private List<String> tags;
        // The time of trashed_at.
        private String trashedAt;
        // The time of updated_at.
        private String updatedAt;
        // The updated_by.
        private Types.MiniUserModel updatedBy;
        // The id of version.
        private Long versionID;
        // The amount of version.
        private Integer versions;


        /**
         * Timestamps here are plain strings, as in GetFileOutput, and are never parsed inside this
         * model.
         */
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

        /**
         * Boolean rather than boolean: an unset value reads as null, and unboxing it in a
         * condition throws NullPointerException.
         */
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

        /**
         * A Long, so a size above 2147483647, the largest int, still fits. An unset size is null,
         * not 0.
         */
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

        /**
         * A boxed Integer, so "not set" (null) stays distinct from a count of 0.
         */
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
         * Keeps the given list reference as is, with no copy. Adding to the caller's list after
         * this call also changes what getTags returns.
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
     * Request model for deleting a file. It carries the same four fields, with the same header and
     * query placement, as GetFileInput.
     */
    public static class DeleteFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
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

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Returns null for any field values, so a delete request with no Authorization passes this
         * method.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields of its own, so after a delete only what OutputModel itself holds is
     * available.
     */
    public static class DeleteFileOutput extends OutputModel {


    }

    /**
     * Removing a lock takes only the two headers. There is no shared link or version field in this
     * model.
     */
    public static class DeleteFileLockInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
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

        /**
         * Returns null for any field values; neither header is required here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Like DeleteFileOutput, this adds no fields to OutputModel.
     */
    public static class DeleteFileLockOutput extends OutputModel {


    }

    /**
     * Unlike the other input models in this file, this one has no As-User header field. It offers
     * only Authorization and the two shared link values.
     */
    public static class DeleteFileVersionInput extends RequestInputModel {
        // Standard HTTP authorization header.
        private String authorization;
        // The url of shared share.
        private String sharedLink;
        // The password for shared url.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;


        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }


        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Returns null for any field values; neither Authorization nor the shared link pair is
         * required here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Like DeleteFileOutput, this adds no fields to OutputModel.
     */
    public static class DeleteFileVersionOutput extends OutputModel {


    }

    /**
     * Response model for a lock. expires_in is held as a String, not a number, so any arithmetic
     * on it needs parsing first. Every field is null until set.
     */
    public static class CreateFileLockOutput extends OutputModel {
        // The time of created_at.
        private String createdAt;
        // The created_by.
        private Types.MiniUserModel createdBy;
        // The expires_in
        private String expiresIn;


        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        /**
         * Returned exactly as stored. No unit or numeric format is applied in this class.
         */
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
