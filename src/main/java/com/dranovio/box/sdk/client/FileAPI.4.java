package com.dranovio.box.sdk.client;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import java.util.List;

public class FileAPI {

    
    /**
     * Update input with two headers, a query pair for the shared link, and body fields for the
     * rest. Every setter accepts null, and no field is required by validateParam.
     */
    public static class UpdateFileInput extends RequestInputModel  {

        
        /**
         * Boxed Long, so it stays null until setAsUser is called. Unboxing a null getAsUser() into
         * a long throws NullPointerException.
         */
        private Long asUser;
        /**
         * The annotation sits on the getter, not on the field. The wire name and placement come
         * from paramName and paramType, so the hyphen and capitals in "As-User" are part of the
         * header name.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * bodyInput is marked as a body parameter alongside the named body fields. This class does
         * not stop bodyInput and description, name or tags from all being set at once.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return this.description;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        
        /**
         * Unlike the body fields around it, sharedLink and sharedLinkPassword are annotated as
         * query parameters. Changing paramType between "query" and "body" changes where the value
         * is placed.
         */
        private String sharedLink;
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return this.sharedLink;
        }

        
        /**
         * The password is kept as an ordinary String field and returned unchanged by its getter.
         * It is annotated as a query parameter like sharedLink.
         */
        private String sharedLinkPassword;
        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return this.sharedLinkPassword;
        }

        
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "body")
        public List<String> getTags() {
            return this.tags;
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

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Stores the caller's list itself, not a copy. Later additions or removals on that list
         * show through getTags(), and a null argument leaves tags null rather than empty.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * Returns null whatever the fields hold, so this override rejects no input. A null name,
         * description, tags list or Authorization value is not refused here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * RestoreFileOutput and PromoteFileVersionOutput declare the same twenty-two fields with the
     * same keys and types as this class. A key or type changed here is not changed in them.
     */
    public static class TransferFileOutput extends OutputModel  {

        
        /**
         * Timestamps are kept as the raw String values. No parsing or time zone handling happens
         * in this class, so callers must parse them before comparing times, because String
         * comparison only orders the text.
         */
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        /**
         * The user, folder and path models are held by reference. Getters return the same objects
         * that were set, so editing them changes this output.
         */
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        /**
         * Boolean rather than boolean, so it stays null until setHasLock is called. Writing if
         * (getHasLock()) throws NullPointerException in that case, so test for null first or
         * compare with Boolean.TRUE.
         */
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        /**
         * Same null rule as hasLock: a never-set hasSharedLink is null, not false.
         */
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        /**
         * The key is given only in the annotation as "id". The field iD and getter getID differ
         * from it in case, so searching the code for the key finds only the annotation.
         */
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        /**
         * As with id, the key "md5" appears only in the annotation, while the field and accessors
         * are spelled mD5 and MD5.
         */
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        /**
         * size is a Long and is null until set, not zero. Code summing sizes across outputs must
         * skip or default null entries.
         */
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        /**
         * Output tags are annotated "query", while UpdateFileInput sends tags as "body". The key
         * "tags" is the same in both, but the placement is not.
         */
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        /**
         * versionID is a Long while versions is an Integer. Unboxing either one when it was never
         * set throws NullPointerException.
         */
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        /**
         * versions is an Integer and is null until set. Comparing it with == against another
         * Integer compares references outside the small cached range, so use equals or unbox after
         * a null check.
         */
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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
         * Keeps the given list by reference, as in the input classes. Changes made through
         * getTags() alter this output's own list.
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
     * Transfer input whose body fields are file_name, user_email and user_name. None of them is
     * required by validateParam, and all three accept null.
     */
    public static class TransferFileInput extends RequestInputModel  {

        
        private Long asUser;
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        /**
         * Authorization is a plain String header with no format check here. An empty or null value
         * is stored as given.
         */
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * Same BodyInput body field as in the other inputs. It sits beside file_name, user_email
         * and user_name, and nothing here keeps them from being set together.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        private String fileName;
        @ParamAnnotation(paramName = "file_name", paramType = "body")
        public String getFileName() {
            return this.fileName;
        }

        
        private String userEmail;
        @ParamAnnotation(paramName = "user_email", paramType = "body")
        public String getUserEmail() {
            return this.userEmail;
        }

        
        private String userName;
        @ParamAnnotation(paramName = "user_name", paramType = "body")
        public String getUserName() {
            return this.userName;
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

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Like UpdateFileInput, this returns null for every combination of fields, including a
         * null fileName, userEmail or userName, so nothing is refused at this point.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class RestoreFileOutput extends OutputModel  {

        
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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
    }

    /**
     * Restore input where parent is typed as a Types.MiniFolderModel, not as an ID. A null parent
     * is accepted because no check runs.
     */
    public static class RestoreFileInput extends RequestInputModel  {

        
        private Long asUser;
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        
        /**
         * parent here is a body field, while the same name in RestoreFileOutput is annotated
         * "query". The two classes do not share the annotation, so editing one does not change the
         * other.
         */
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return this.parent;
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

        /**
         * Returns null even when name and parent are both null. Any rule about which of them a
         * restore needs is not enforced by this class.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields of its own. A result of this type carries only what OutputModel provides,
     * and no response key is mapped by this class.
     */
    public static class PreflightCheckOutput extends OutputModel  {
    }

    public static class PromoteFileVersionOutput extends OutputModel  {

        
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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
    }

    /**
     * Unlike the other inputs in this file, this declares no As-User header, so a promote request
     * built from this class cannot carry one.
     */
    public static class PromoteFileVersionInput extends RequestInputModel  {

        
        /**
         * Authorization is the only header this input declares. See the class comment about
         * As-User.
         */
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        /**
         * fileVersion is a Types.MiniFileVersionModel object, not a version number. It is held by
         * reference and may be null.
         */
        private Types.MiniFileVersionModel fileVersion;
        @ParamAnnotation(paramName = "file_version", paramType = "body")
        public Types.MiniFileVersionModel getFileVersion() {
            return this.fileVersion;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setFileVersion(Types.MiniFileVersionModel fileVersion) {
            this.fileVersion = fileVersion;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null even when fileVersion is null, so this class does not require a version to
         * be given before a promote request is built.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }
}
