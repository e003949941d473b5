package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import java.util.List;

// Input and output models for the file lock, file creation, file copy and file check operations.
public class FileAPI {
    /**
     * CreateFileInput : CreateFile input model.
     */
    public static class CreateFileInput extends RequestInputModel {

        /* blocks ( optional ) */
        private List<Types.BlockModel> Blocks;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* As-User ( optional ) */
        private Long AsUser;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* Authorization ( optional ) */
        private String Authorization;
        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* description ( optional ) */
        private String Description;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            // Boxed so it can stay null, and null means the As-User value was never set.
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            // Sent as a header, unlike the body fields of this class. The annotation's paramName,
            // not the getter name, gives the parameter name.
            return Authorization;
        }

        /**
         * Get blocks.
         */
        @ParamAnnotation(paramType = "body", paramName = "blocks")
        public List<Types.BlockModel> getBlocks() {
            // Returns the stored list reference, or null if setBlocks was never called. Edits
            // through it change this input.
            return Blocks;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            // Annotated as a body parameter named "BodyInput", unlike the lowercase snake_case
            // names of the other body fields.
            return BodyInput;
        }

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "body", paramName = "content_created_at")
        public String getContentCreatedAt() {
            // Timestamps are kept as plain Strings, and no format is parsed or checked in this
            // class.
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "body", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "body", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "body", paramName = "md5")
        public String getMD5() {
            // Carried as given. Nothing here checks that it matches the blocks.
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "body", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "body", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            // Accepts null, which clears any value set earlier.
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set blocks.
         */
        public void setBlocks(List<Types.BlockModel> blocks) {
            // Stores the caller's list itself, not a copy. Adding to or clearing that list later
            // changes the blocks this input holds.
            this.Blocks = blocks;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            // Stores the given folder model by reference, without copying it.
            this.Parent = parent;
        }

        /**
         * Always returns null, so this step checks no field of the input. Every field is optional,
         * and an input with nothing set passes.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CreateFileOutput : CreateFile Output model.
     */
    public static class CreateFileOutput extends OutputModel {

        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* created_at ( optional ) */
        private String CreatedAt;
        /* created_by ( optional ) */
        private Types.MiniUserModel CreatedBy;
        /* description ( optional ) */
        private String Description;
        /* etag ( optional ) */
        private String Etag;
        /* has_lock ( optional ) */
        private Boolean HasLock;
        /* has_shared_link ( optional ) */
        private Boolean HasSharedLink;
        /* id ( optional ) */
        private Long ID;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* owned_by ( optional ) */
        private Types.MiniUserModel OwnedBy;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* path_collection ( optional ) */
        private Types.PathCollectionModel PathCollection;
        /* size ( optional ) */
        private Long Size;
        /* status ( optional ) */
        private String Status;
        /* tags ( optional ) */
        private List<String> Tags;
        /* trashed_at ( optional ) */
        private String TrashedAt;
        /* updated_at ( optional ) */
        private String UpdatedAt;
        /* updated_by ( optional ) */
        private Types.MiniUserModel UpdatedBy;
        /* version_id ( optional ) */
        private Long VersionID;
        /* versions ( optional ) */
        private Integer Versions;

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_created_at")
        public String getContentCreatedAt() {
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_at")
        public String getCreatedAt() {
            return CreatedAt;
        }

        /**
         * Get created_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_by")
        public Types.MiniUserModel getCreatedBy() {
            return CreatedBy;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "query", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get etag.
         */
        @ParamAnnotation(paramType = "query", paramName = "etag")
        public String getEtag() {
            return Etag;
        }

        /**
         * Get has_lock.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_lock")
        public Boolean getHasLock() {
            // A boxed Boolean that is null when never set. Unboxing it to boolean without a null
            // check throws NullPointerException.
            return HasLock;
        }

        /**
         * Get has_shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_shared_link")
        public Boolean getHasSharedLink() {
            return HasSharedLink;
        }

        /**
         * Get id.
         */
        @ParamAnnotation(paramType = "query", paramName = "id")
        public Long getID() {
            // Boxed, so null means no id was set, which is distinct from an id of 0.
            return ID;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "query", paramName = "md5")
        public String getMD5() {
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "query", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get owned_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "owned_by")
        public Types.MiniUserModel getOwnedBy() {
            return OwnedBy;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "query", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Get path_collection.
         */
        @ParamAnnotation(paramType = "query", paramName = "path_collection")
        public Types.PathCollectionModel getPathCollection() {
            return PathCollection;
        }

        /**
         * Get size.
         */
        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return Size;
        }

        /**
         * Get status.
         */
        @ParamAnnotation(paramType = "query", paramName = "status")
        public String getStatus() {
            return Status;
        }

        /**
         * Get tags.
         */
        @ParamAnnotation(paramType = "query", paramName = "tags")
        public List<String> getTags() {
            // Returns the stored list itself, so changes through it alter this output.
            return Tags;
        }

        /**
         * Get trashed_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "trashed_at")
        public String getTrashedAt() {
            return TrashedAt;
        }

        /**
         * Get updated_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_at")
        public String getUpdatedAt() {
            return UpdatedAt;
        }

        /**
         * Get updated_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_by")
        public Types.MiniUserModel getUpdatedBy() {
            return UpdatedBy;
        }

        /**
         * Get version_id.
         */
        @ParamAnnotation(paramType = "query", paramName = "version_id")
        public Long getVersionID() {
            return VersionID;
        }

        /**
         * Get versions.
         */
        @ParamAnnotation(paramType = "query", paramName = "versions")
        public Integer getVersions() {
            // An Integer, unlike the Long VersionID. The two are separate fields with separate
            // setters.
            return Versions;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set created_at.
         */
        public void setCreatedAt(String createdAt) {
            this.CreatedAt = createdAt;
        }

        /**
         * Set created_by.
         */
        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.CreatedBy = createdBy;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set etag.
         */
        public void setEtag(String etag) {
            this.Etag = etag;
        }

        /**
         * Set has_lock.
         */
        public void setHasLock(Boolean hasLock) {
            this.HasLock = hasLock;
        }

        /**
         * Set has_shared_link.
         */
        public void setHasSharedLink(Boolean hasSharedLink) {
            this.HasSharedLink = hasSharedLink;
        }

        /**
         * Set id.
         */
        public void setID(Long iD) {
            this.ID = iD;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set owned_by.
         */
        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.OwnedBy = ownedBy;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set path_collection.
         */
        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.PathCollection = pathCollection;
        }

        /**
         * Set size.
         */
        public void setSize(Long size) {
            this.Size = size;
        }

        /**
         * Set status.
         */
        public void setStatus(String status) {
            this.Status = status;
        }

        /**
         * Set tags.
         */
        public void setTags(List<String> tags) {
            // Keeps the given list reference without copying.
            this.Tags = tags;
        }

        /**
         * Set trashed_at.
         */
        public void setTrashedAt(String trashedAt) {
            this.TrashedAt = trashedAt;
        }

        /**
         * Set updated_at.
         */
        public void setUpdatedAt(String updatedAt) {
            this.UpdatedAt = updatedAt;
        }

        /**
         * Set updated_by.
         */
        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.UpdatedBy = updatedBy;
        }

        /**
         * Set version_id.
         */
        public void setVersionID(Long versionID) {
            this.VersionID = versionID;
        }

        /**
         * Set versions.
         */
        public void setVersions(Integer versions) {
            this.Versions = versions;
        }
    }

    /**
     * CopyFileInput : CopyFile input model.
     */
    public static class CopyFileInput extends RequestInputModel {

        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* As-User ( optional ) */
        private Long AsUser;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* Authorization ( optional ) */
        private String Authorization;
        /* name ( optional ) */
        private String Name;
        /* shared_link ( optional ) */
        private String SharedLink;
        /* shared_link_password ( optional ) */
        private String SharedLinkPassword;
        /* version ( optional ) */
        private Long Version;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return BodyInput;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "body", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "body", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Get shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link")
        public String getSharedLink() {
            // shared_link and shared_link_password are query parameters. The rest of this input
            // goes in the header or the body.
            return SharedLink;
        }

        /**
         * Get shared_link_password.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link_password")
        public String getSharedLinkPassword() {
            return SharedLinkPassword;
        }

        /**
         * Get version.
         */
        @ParamAnnotation(paramType = "body", paramName = "version")
        public Long getVersion() {
            // A boxed body field, so leaving it null keeps the version unset.
            return Version;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set shared_link.
         */
        public void setSharedLink(String sharedLink) {
            this.SharedLink = sharedLink;
        }

        /**
         * Set shared_link_password.
         */
        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.SharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Set version.
         */
        public void setVersion(Long version) {
            this.Version = version;
        }

        /**
         * Returns null for any mix of fields, including none set, the same as CreateFileInput.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CopyFileOutput : CopyFile Output model.
     */
    public static class CopyFileOutput extends OutputModel {

        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* created_at ( optional ) */
        private String CreatedAt;
        /* created_by ( optional ) */
        private Types.MiniUserModel CreatedBy;
        /* description ( optional ) */
        private String Description;
        /* etag ( optional ) */
        private String Etag;
        /* has_lock ( optional ) */
        private Boolean HasLock;
        /* has_shared_link ( optional ) */
        private Boolean HasSharedLink;
        /* id ( optional ) */
        private Long ID;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* owned_by ( optional ) */
        private Types.MiniUserModel OwnedBy;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* path_collection ( optional ) */
        private Types.PathCollectionModel PathCollection;
        /* size ( optional ) */
        private Long Size;
        /* status ( optional ) */
        private String Status;
        /* tags ( optional ) */
        private List<String> Tags;
        /* trashed_at ( optional ) */
        private String TrashedAt;
        /* updated_at ( optional ) */
        private String UpdatedAt;
        /* updated_by ( optional ) */
        private Types.MiniUserModel UpdatedBy;
        /* version_id ( optional ) */
        private Long VersionID;
        /* versions ( optional ) */
        private Integer Versions;

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_created_at")
        public String getContentCreatedAt() {
            // CopyFileOutput has the same fields and types as CreateFileOutput, one for one. Keep
            // the two in step when adding or changing a field.
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_at")
        public String getCreatedAt() {
            return CreatedAt;
        }

        /**
         * Get created_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_by")
        public Types.MiniUserModel getCreatedBy() {
            return CreatedBy;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "query", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get etag.
         */
        @ParamAnnotation(paramType = "query", paramName = "etag")
        public String getEtag() {
            return Etag;
        }

        /**
         * Get has_lock.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_lock")
        public Boolean getHasLock() {
            // Null when never set, so check for null before unboxing.
            return HasLock;
        }

        /**
         * Get has_shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_shared_link")
        public Boolean getHasSharedLink() {
            return HasSharedLink;
        }

        /**
         * Get id.
         */
        @ParamAnnotation(paramType = "query", paramName = "id")
        public Long getID() {
            return ID;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "query", paramName = "md5")
        public String getMD5() {
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "query", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get owned_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "owned_by")
        public Types.MiniUserModel getOwnedBy() {
            return OwnedBy;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "query", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Get path_collection.
         */
        @ParamAnnotation(paramType = "query", paramName = "path_collection")
        public Types.PathCollectionModel getPathCollection() {
            return PathCollection;
        }

        /**
         * Get size.
         */
        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return Size;
        }

        /**
         * Get status.
         */
        @ParamAnnotation(paramType = "query", paramName = "status")
        public String getStatus() {
            return Status;
        }

        /**
         * Get tags.
         */
        @ParamAnnotation(paramType = "query", paramName = "tags")
        public List<String> getTags() {
            // Returns the stored list reference, which may be null.
            return Tags;
        }

        /**
         * Get trashed_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "trashed_at")
        public String getTrashedAt() {
            return TrashedAt;
        }

        /**
         * Get updated_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_at")
        public String getUpdatedAt() {
            return UpdatedAt;
        }

        /**
         * Get updated_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_by")
        public Types.MiniUserModel getUpdatedBy() {
            return UpdatedBy;
        }

        /**
         * Get version_id.
         */
        @ParamAnnotation(paramType = "query", paramName = "version_id")
        public Long getVersionID() {
            return VersionID;
        }

        /**
         * Get versions.
         */
        @ParamAnnotation(paramType = "query", paramName = "versions")
        public Integer getVersions() {
            return Versions;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set created_at.
         */
        public void setCreatedAt(String createdAt) {
            this.CreatedAt = createdAt;
        }

        /**
         * Set created_by.
         */
        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.CreatedBy = createdBy;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set etag.
         */
        public void setEtag(String etag) {
            this.Etag = etag;
        }

        /**
         * Set has_lock.
         */
        public void setHasLock(Boolean hasLock) {
            this.HasLock = hasLock;
        }

        /**
         * Set has_shared_link.
         */
        public void setHasSharedLink(Boolean hasSharedLink) {
            this.HasSharedLink = hasSharedLink;
        }

        /**
         * Set id.
         */
        public void setID(Long iD) {
            this.ID = iD;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set owned_by.
         */
        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.OwnedBy = ownedBy;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set path_collection.
         */
        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.PathCollection = pathCollection;
        }

        /**
         * Set size.
         */
        public void setSize(Long size) {
            this.Size = size;
        }

        /**
         * Set status.
         */
        public void setStatus(String status) {
            this.Status = status;
        }

        /**
         * Set tags.
         */
        public void setTags(List<String> tags) {
            // Keeps the given list reference without copying.
            this.Tags = tags;
        }

        /**
         * Set trashed_at.
         */
        public void setTrashedAt(String trashedAt) {
            this.TrashedAt = trashedAt;
        }

        /**
         * Set updated_at.
         */
        public void setUpdatedAt(String updatedAt) {
            this.UpdatedAt = updatedAt;
        }

        /**
         * Set updated_by.
         */
        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.UpdatedBy = updatedBy;
        }

        /**
         * Set version_id.
         */
        public void setVersionID(Long versionID) {
            this.VersionID = versionID;
        }

        /**
         * Set versions.
         */
        public void setVersions(Integer versions) {
            this.Versions = versions;
        }
    }

    /**
     * CreateFileLockInput : CreateFileLock input model.
     */
    public static class CreateFileLockInput extends RequestInputModel {

        /* As-User ( optional ) */
        private Long AsUser;
        /* Authorization ( optional ) */
        private String Authorization;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* expires_in ( optional ) */
        private String ExpiresIn;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            // Null leaves As-User unset, as in the other inputs.
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return BodyInput;
        }

        /**
         * Get expires_in.
         */
        @ParamAnnotation(paramType = "body", paramName = "expires_in")
        public String getExpiresIn() {
            // expires_in is a String, so any numeric value must be turned into text by the caller
            // before it is set.
            return ExpiresIn;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set expires_in.
         */
        public void setExpiresIn(String expiresIn) {
            this.ExpiresIn = expiresIn;
        }

        /**
         * Returns null whatever expires_in holds. The value is a String and is never parsed or
         * range-checked in this class.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CheckFilesInput : CheckFiles input model.
     */
    public static class CheckFilesInput extends RequestInputModel {

        /* file_ids ( optional ) */
        private List<Long> FileIDs;
        /* Authorization ( optional ) */
        private String Authorization;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* shared_link ( optional ) */
        private String SharedLink;
        /* shared_link_password ( optional ) */
        private String SharedLinkPassword;

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            // This input has no As-User field, so Authorization is its only header.
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return BodyInput;
        }

        /**
         * Get file_ids.
         */
        @ParamAnnotation(paramType = "body", paramName = "file_ids")
        public List<Long> getFileIDs() {
            // May be null or empty, and neither case is rejected by validateParam.
            return FileIDs;
        }

        /**
         * Get shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link")
        public String getSharedLink() {
            // A query parameter, like shared_link_password below, while file_ids goes in the body.
            return SharedLink;
        }

        /**
         * Get shared_link_password.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link_password")
        public String getSharedLinkPassword() {
            return SharedLinkPassword;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set file_ids.
         */
        public void setFileIDs(List<Long> fileIDs) {
            // Keeps the caller's list reference, so later edits to that list change the file_ids
            // held here.
            this.FileIDs = fileIDs;
        }

        /**
         * Set shared_link.
         */
        public void setSharedLink(String sharedLink) {
            this.SharedLink = sharedLink;
        }

        /**
         * Set shared_link_password.
         */
        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.SharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Returns null even when file_ids is null or empty, so an empty check request is not
         * rejected here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CheckFilesOutput : CheckFiles Output model.
     */
    public static class CheckFilesOutput extends OutputModel {

        /* files ( optional ) */
        private List<Types.CheckModel> Files;

        /**
         * Get files.
         */
        @ParamAnnotation(paramType = "query", paramName = "files")
        public List<Types.CheckModel> getFiles() {
            // Null when never set, so a loop over it needs a null check first.
            return Files;
        }

        /**
         * Set files.
         */
        public void setFiles(List<Types.CheckModel> files) {
            // Stores the list reference as given, so later edits to that list show here.
            this.Files = files;
        }
    }
}
