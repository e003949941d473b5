package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.List;

/**
 * Holds the data models of the box client. Every model is a static nested class extending
 * RequestInputModel, so it is built without a Types instance. A model may name one declared
 * further down, as UploadedPartsModel does with UploadedPartModel.
 */
public class Types
{
    public static class MiniSharedLinkModel extends RequestInputModel
    {
        /**
         * This id is a String. The folder, file, enterprise, department, user and share models use
         * Long ids. TokenModel and SharedLinkModel also use String ids, so id values are not
         * interchangeable across these models.
         */
        private String iD;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() { return this.iD; }

        /** Set the iD. */
        public void setID(String iD) { this.iD = iD; }

        /**
         * This returns null whatever the fields hold, so not even the id is checked. A null or
         * empty id passes through unchanged. Every model in this file overrides validateParam the
         * same way.
         */
        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class MiniFolderModel extends RequestInputModel
    {
        /**
         * Long rather than long, so an unset id stays null and stays distinct from an id of 0.
         */
        private Long iD;
        private String name;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class MiniFileModel extends RequestInputModel
    {
        /**
         * Same Long id and plain String name as MiniFolderModel. A null name is kept as null.
         */
        private Long iD;
        private String name;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class MiniEnterpriseModel extends RequestInputModel
    {
        private Long iD;
        private String name;
        /**
         * slug is stored as given, with no format or uniqueness check.
         */
        private String slug;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Get the slug. */
        @ParamAnnotation(paramName = "slug", paramType = "query")
        public String getSlug() { return this.slug; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        /** Set the slug. */
        public void setSlug(String slug) { this.slug = slug; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class MiniDepartmentModel extends RequestInputModel
    {
        /**
         * Long id, so a null id means unset, distinct from 0.
         */
        private Long iD;
        private String name;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class MiniAppModel extends RequestInputModel
    {
        /**
         * clientID is a String while iD is a Long. Its key is "client_id", with an underscore.
         */
        private String clientID;
        private Long iD;
        private String name;

        /** Get the clientID. */
        @ParamAnnotation(paramName = "client_id", paramType = "query")
        public String getClientID() { return this.clientID; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Set the clientID. */
        public void setClientID(String clientID) { this.clientID = clientID; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class UserMetadataModel extends RequestInputModel
    {
        /**
         * The avatar is a nested MiniFileModel, stored by reference as passed in.
         */
        private MiniFileModel avatar;
        private String email;
        /**
         * Boolean wrapper, so an unset value is null, which differs from false.
         */
        private Boolean hasPassword;
        private String phone;
        /**
         * spaceUsed is a Long with no range check here, so a negative value is kept as given.
         */
        private Long spaceUsed;

        /** Get the avatar. */
        @ParamAnnotation(paramName = "avatar", paramType = "query")
        public MiniFileModel getAvatar() { return this.avatar; }

        /** Get the email. */
        @ParamAnnotation(paramName = "email", paramType = "query")
        public String getEmail() { return this.email; }

        /** Get the hasPassword. */
        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public Boolean getHasPassword() { return this.hasPassword; }

        /** Get the phone. */
        @ParamAnnotation(paramName = "phone", paramType = "query")
        public String getPhone() { return this.phone; }

        /** Get the spaceUsed. */
        @ParamAnnotation(paramName = "space_used", paramType = "query")
        public Long getSpaceUsed() { return this.spaceUsed; }

        /** Set the avatar. */
        public void setAvatar(MiniFileModel avatar) { this.avatar = avatar; }

        /** Set the email. */
        public void setEmail(String email) { this.email = email; }

        /** Set the hasPassword. */
        public void setHasPassword(Boolean hasPassword) { this.hasPassword = hasPassword; }

        /** Set the phone. */
        public void setPhone(String phone) { this.phone = phone; }

        /** Set the spaceUsed. */
        public void setSpaceUsed(Long spaceUsed) { this.spaceUsed = spaceUsed; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class UserModel extends RequestInputModel
    {
        /**
         * Timestamps are kept as raw Strings. No format is parsed or checked here, so an
         * ill-formed value goes unnoticed by this class.
         */
        private String createdAt;
        private MiniDepartmentModel department;
        private MiniEnterpriseModel enterprise;
        private Long iD;
        private String name;
        private String origin;
        /**
         * rating is an Integer with no range check. Null means it was never set.
         */
        private Integer rating;
        private String scope;
        /**
         * status, scope and origin are free-form Strings. No set of allowed values is enforced
         * here.
         */
        private String status;
        private String updatedAt;

        /** Get the createdAt. */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() { return this.createdAt; }

        /** Get the department. */
        @ParamAnnotation(paramName = "department", paramType = "query")
        public MiniDepartmentModel getDepartment() { return this.department; }

        /** Get the enterprise. */
        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public MiniEnterpriseModel getEnterprise() { return this.enterprise; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Get the origin. */
        @ParamAnnotation(paramName = "origin", paramType = "query")
        public String getOrigin() { return this.origin; }

        /** Get the rating. */
        @ParamAnnotation(paramName = "rating", paramType = "query")
        public Integer getRating() { return this.rating; }

        /** Get the scope. */
        @ParamAnnotation(paramName = "scope", paramType = "query")
        public String getScope() { return this.scope; }

        /** Get the status. */
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() { return this.status; }

        /** Get the updatedAt. */
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() { return this.updatedAt; }

        /** Set the createdAt. */
        public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

        /** Set the department. */
        public void setDepartment(MiniDepartmentModel department) { this.department = department; }

        /** Set the enterprise. */
        public void setEnterprise(MiniEnterpriseModel enterprise) { this.enterprise = enterprise; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        /** Set the origin. */
        public void setOrigin(String origin) { this.origin = origin; }

        /** Set the rating. */
        public void setRating(Integer rating) { this.rating = rating; }

        /** Set the scope. */
        public void setScope(String scope) { this.scope = scope; }

        /** Set the status. */
        public void setStatus(String status) { this.status = status; }

        /** Set the updatedAt. */
        public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class UploadedPartsModel extends RequestInputModel
    {
        /**
         * setEntries stores the caller's list itself, and getEntries returns that same reference.
         * A later change to the list by either side shows up in this model, and a null list is
         * kept as null.
         */
        private List<UploadedPartModel> entries;
        /**
         * totalCount is held apart from entries and is never compared with entries.size(). A count
         * larger or smaller than the list is accepted as given.
         */
        private Long totalCount;

        /** Get the entries. */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<UploadedPartModel> getEntries() { return this.entries; }

        /** Get the totalCount. */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() { return this.totalCount; }

        /** Set the entries. */
        public void setEntries(List<UploadedPartModel> entries) { this.entries = entries; }

        /** Set the totalCount. */
        public void setTotalCount(Long totalCount) { this.totalCount = totalCount; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class UploadedPartModel extends RequestInputModel
    {
        private Long iD;
        private Long length;
        /**
         * The field is spelled mD5 with accessors getMD5 and setMD5, while its key is lowercase
         * "md5". The value is kept as a String with no length or character check.
         */
        private String mD5;
        /**
         * offset and length are independent Longs. Nothing here checks that they are non-negative
         * or that parts listed together do not overlap.
         */
        private Long offset;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the length. */
        @ParamAnnotation(paramName = "length", paramType = "query")
        public Long getLength() { return this.length; }

        /** Get the mD5. */
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() { return this.mD5; }

        /** Get the offset. */
        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() { return this.offset; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the length. */
        public void setLength(Long length) { this.length = length; }

        /** Set the mD5. */
        public void setMD5(String mD5) { this.mD5 = mD5; }

        /** Set the offset. */
        public void setOffset(Long offset) { this.offset = offset; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class TokensModel extends RequestInputModel
    {
        /**
         * Entries are full TokenModel objects, so each one nests its own app model.
         */
        private List<TokenModel> entries;
        private Long totalCount;

        /** Get the entries. */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<TokenModel> getEntries() { return this.entries; }

        /** Get the totalCount. */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() { return this.totalCount; }

        /** Set the entries. */
        public void setEntries(List<TokenModel> entries) { this.entries = entries; }

        /** Set the totalCount. */
        public void setTotalCount(Long totalCount) { this.totalCount = totalCount; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class TokenModel extends RequestInputModel
    {
        private MiniAppModel app;
        private String createdAt;
        private String device;
        /**
         * Durations such as expiresIn and refreshTokenExpiresIn are Strings, not numbers. No
         * parsing or arithmetic is done on them in this class.
         */
        private String expiresIn;
        /**
         * The token id is a String, while the app id in MiniAppModel is a Long.
         */
        private String iD;
        private String lastUsedAt;
        /**
         * The key is "last_used_ip". The upper-case IP in the Java name becomes lowercase in the
         * key.
         */
        private String lastUsedIP;
        private String refreshToken;
        private String refreshTokenExpiresIn;
        private String refreshTokenStatus;
        private String scope;
        private String status;
        private String tokenType;
        private String updatedAt;
        private MiniUserModel user;

        /** Get the app. */
        @ParamAnnotation(paramName = "app", paramType = "query")
        public MiniAppModel getApp() { return this.app; }

        /** Get the createdAt. */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() { return this.createdAt; }

        /** Get the device. */
        @ParamAnnotation(paramName = "device", paramType = "query")
        public String getDevice() { return this.device; }

        /** Get the expiresIn. */
        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() { return this.expiresIn; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() { return this.iD; }

        /** Get the lastUsedAt. */
        @ParamAnnotation(paramName = "last_used_at", paramType = "query")
        public String getLastUsedAt() { return this.lastUsedAt; }

        /** Get the lastUsedIP. */
        @ParamAnnotation(paramName = "last_used_ip", paramType = "query")
        public String getLastUsedIP() { return this.lastUsedIP; }

        /** Get the refreshToken. */
        @ParamAnnotation(paramName = "refresh_token", paramType = "query")
        public String getRefreshToken() { return this.refreshToken; }

        /** Get the refreshTokenExpiresIn. */
        @ParamAnnotation(paramName = "refresh_token_expires_in", paramType = "query")
        public String getRefreshTokenExpiresIn() { return this.refreshTokenExpiresIn; }

        /** Get the refreshTokenStatus. */
        @ParamAnnotation(paramName = "refresh_token_status", paramType = "query")
        public String getRefreshTokenStatus() { return this.refreshTokenStatus; }

        /** Get the scope. */
        @ParamAnnotation(paramName = "scope", paramType = "query")
        public String getScope() { return this.scope; }

        /** Get the status. */
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() { return this.status; }

        /** Get the tokenType. */
        @ParamAnnotation(paramName = "token_type", paramType = "query")
        public String getTokenType() { return this.tokenType; }

        /** Get the updatedAt. */
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() { return this.updatedAt; }

        /** Get the user. */
        @ParamAnnotation(paramName = "user", paramType = "query")
        public MiniUserModel getUser() { return this.user; }

        /** Set the app. */
        public void setApp(MiniAppModel app) { this.app = app; }

        /** Set the createdAt. */
        public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

        /** Set the device. */
        public void setDevice(String device) { this.device = device; }

        /** Set the expiresIn. */
        public void setExpiresIn(String expiresIn) { this.expiresIn = expiresIn; }

        /** Set the iD. */
        public void setID(String iD) { this.iD = iD; }

        /** Set the lastUsedAt. */
        public void setLastUsedAt(String lastUsedAt) { this.lastUsedAt = lastUsedAt; }

        /** Set the lastUsedIP. */
        public void setLastUsedIP(String lastUsedIP) { this.lastUsedIP = lastUsedIP; }

        /** Set the refreshToken. */
        public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }

        /** Set the refreshTokenExpiresIn. */
        public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) { this.refreshTokenExpiresIn = refreshTokenExpiresIn; }

        /** Set the refreshTokenStatus. */
        public void setRefreshTokenStatus(String refreshTokenStatus) { this.refreshTokenStatus = refreshTokenStatus; }

        /** Set the scope. */
        public void setScope(String scope) { this.scope = scope; }

        /** Set the status. */
        public void setStatus(String status) { this.status = status; }

        /** Set the tokenType. */
        public void setTokenType(String tokenType) { this.tokenType = tokenType; }

        /** Set the updatedAt. */
        public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }

        /** Set the user. */
        public void setUser(MiniUserModel user) { this.user = user; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    /**
     * TagsModel declares no fields, so it contributes no annotated keys. validateParam still
     * returns null, like every other model here.
     */
    public static class TagsModel extends RequestInputModel
    {
        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class SharesModel extends RequestInputModel
    {
        /**
         * Like the other list models, this stores the caller's list by reference and returns it
         * unchanged.
         */
        private List<ShareModel> entries;
        private Long totalCount;

        /** Get the entries. */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<ShareModel> getEntries() { return this.entries; }

        /** Get the totalCount. */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() { return this.totalCount; }

        /** Set the entries. */
        public void setEntries(List<ShareModel> entries) { this.entries = entries; }

        /** Set the totalCount. */
        public void setTotalCount(Long totalCount) { this.totalCount = totalCount; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class SharedLinksModel extends RequestInputModel
    {
        /**
         * Entries are MiniSharedLinkModel, which carries only a String id, not the full
         * SharedLinkModel.
         */
        private List<MiniSharedLinkModel> entries;
        private Long totalCount;

        /** Get the entries. */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<MiniSharedLinkModel> getEntries() { return this.entries; }

        /** Get the totalCount. */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() { return this.totalCount; }

        /** Set the entries. */
        public void setEntries(List<MiniSharedLinkModel> entries) { this.entries = entries; }

        /** Set the totalCount. */
        public void setTotalCount(Long totalCount) { this.totalCount = totalCount; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class SharedLinkModel extends RequestInputModel
    {
        private String access;
        private MiniUserModel createdBy;
        /**
         * Both counts are Integer, unlike the Long totalCount of the list models. They top out at
         * 2147483647, one below 2^31.
         */
        private Integer downloadCount;
        /**
         * expiresIn is a String here as in TokenModel and ShareModel, not a number of seconds held
         * as a Long.
         */
        private String expiresIn;
        private Boolean hasPassword;
        private String iD;
        private MiniItemModel item;
        /**
         * password and hasPassword are separate fields, and nothing here keeps them consistent.
         * hasPassword may be false while password is set, or the reverse.
         */
        private String password;
        private PermissionsModel permissions;
        private MiniUserModel updatedBy;
        /**
         * visitCount is kept apart from downloadCount, and neither is compared with the other
         * here.
         */
        private Integer visitCount;

        /** Get the access. */
        @ParamAnnotation(paramName = "access", paramType = "query")
        public String getAccess() { return this.access; }

        /** Get the createdBy. */
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public MiniUserModel getCreatedBy() { return this.createdBy; }

        /** Get the downloadCount. */
        @ParamAnnotation(paramName = "download_count", paramType = "query")
        public Integer getDownloadCount() { return this.downloadCount; }

        /** Get the expiresIn. */
        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() { return this.expiresIn; }

        /** Get the hasPassword. */
        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public Boolean getHasPassword() { return this.hasPassword; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() { return this.iD; }

        /** Get the item. */
        @ParamAnnotation(paramName = "item", paramType = "query")
        public MiniItemModel getItem() { return this.item; }

        /** Get the password. */
        @ParamAnnotation(paramName = "password", paramType = "query")
        public String getPassword() { return this.password; }

        /** Get the permissions. */
        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public PermissionsModel getPermissions() { return this.permissions; }

        /** Get the updatedBy. */
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public MiniUserModel getUpdatedBy() { return this.updatedBy; }

        /** Get the visitCount. */
        @ParamAnnotation(paramName = "visit_count", paramType = "query")
        public Integer getVisitCount() { return this.visitCount; }

        /** Set the access. */
        public void setAccess(String access) { this.access = access; }

        /** Set the createdBy. */
        public void setCreatedBy(MiniUserModel createdBy) { this.createdBy = createdBy; }

        /** Set the downloadCount. */
        public void setDownloadCount(Integer downloadCount) { this.downloadCount = downloadCount; }

        /** Set the expiresIn. */
        public void setExpiresIn(String expiresIn) { this.expiresIn = expiresIn; }

        /** Set the hasPassword. */
        public void setHasPassword(Boolean hasPassword) { this.hasPassword = hasPassword; }

        /** Set the iD. */
        public void setID(String iD) { this.iD = iD; }

        /** Set the item. */
        public void setItem(MiniItemModel item) { this.item = item; }

        /** Set the password. */
        public void setPassword(String password) { this.password = password; }

        /** Set the permissions. */
        public void setPermissions(PermissionsModel permissions) { this.permissions = permissions; }

        /** Set the updatedBy. */
        public void setUpdatedBy(MiniUserModel updatedBy) { this.updatedBy = updatedBy; }

        /** Set the visitCount. */
        public void setVisitCount(Integer visitCount) { this.visitCount = visitCount; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class ShareTargetModel extends RequestInputModel
    {
        private Long iD;
        private String name;
        /**
         * type is a free-form String, and nothing here limits it to a fixed set of values.
         */
        private String type;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Get the type. */
        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() { return this.type; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        /** Set the type. */
        public void setType(String type) { this.type = type; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class ShareModel extends RequestInputModel
    {
        /**
         * acknowledgedAt, createdAt, expiresIn and updatedAt are all raw Strings, with no ordering
         * between them checked here.
         */
        private String acknowledgedAt;
        private String createdAt;
        private MiniUserModel createdBy;
        private String expiresIn;
        private MiniFolderModel folder;
        private GrantedToModel grantedTo;
        /**
         * The share id is a Long, while SharedLinkModel uses a String id. The two are not
         * interchangeable.
         */
        private Long iD;
        private String message;
        private PermissionsModel permissions;
        private ShareTargetModel shareTarget;
        /**
         * status is a free-form String with no allowed set enforced.
         */
        private String status;
        private String updatedAt;

        /** Get the acknowledgedAt. */
        @ParamAnnotation(paramName = "acknowledged_at", paramType = "query")
        public String getAcknowledgedAt() { return this.acknowledgedAt; }

        /** Get the createdAt. */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() { return this.createdAt; }

        /** Get the createdBy. */
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public MiniUserModel getCreatedBy() { return this.createdBy; }

        /** Get the expiresIn. */
        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() { return this.expiresIn; }

        /** Get the folder. */
        @ParamAnnotation(paramName = "folder", paramType = "query")
        public MiniFolderModel getFolder() { return this.folder; }

        /** Get the grantedTo. */
        @ParamAnnotation(paramName = "granted_to", paramType = "query")
        public GrantedToModel getGrantedTo() { return this.grantedTo; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the message. */
        @ParamAnnotation(paramName = "message", paramType = "query")
        public String getMessage() { return this.message; }

        /** Get the permissions. */
        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public PermissionsModel getPermissions() { return this.permissions; }

        /** Get the shareTarget. */
        @ParamAnnotation(paramName = "share_target", paramType = "query")
        public ShareTargetModel getShareTarget() { return this.shareTarget; }

        /** Get the status. */
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() { return this.status; }

        /** Get the updatedAt. */
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() { return this.updatedAt; }

        /** Set the acknowledgedAt. */
        public void setAcknowledgedAt(String acknowledgedAt) { this.acknowledgedAt = acknowledgedAt; }

        /** Set the createdAt. */
        public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

        /** Set the createdBy. */
        public void setCreatedBy(MiniUserModel createdBy) { this.createdBy = createdBy; }

        /** Set the expiresIn. */
        public void setExpiresIn(String expiresIn) { this.expiresIn = expiresIn; }

        /** Set the folder. */
        public void setFolder(MiniFolderModel folder) { this.folder = folder; }

        /** Set the grantedTo. */
        public void setGrantedTo(GrantedToModel grantedTo) { this.grantedTo = grantedTo; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the message. */
        public void setMessage(String message) { this.message = message; }

        /** Set the permissions. */
        public void setPermissions(PermissionsModel permissions) { this.permissions = permissions; }

        /** Set the shareTarget. */
        public void setShareTarget(ShareTargetModel shareTarget) { this.shareTarget = shareTarget; }

        /** Set the status. */
        public void setStatus(String status) { this.status = status; }

        /** Set the updatedAt. */
        public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class RestoreItemModel extends RequestInputModel
    {
        /**
         * name is kept as given, and an empty or null name is not rejected here.
         */
        private String name;
        /**
         * The parent is a nested MiniFolderModel. Both it and name may be null, since
         * validateParam checks neither.
         */
        private MiniFolderModel parent;

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Get the parent. */
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public MiniFolderModel getParent() { return this.parent; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        /** Set the parent. */
        public void setParent(MiniFolderModel parent) { this.parent = parent; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    public static class RelatedUserModel extends RequestInputModel
    {
        /**
         * email is stored as given, with no format check.
         */
        private String email;
        private Long iD;
        private String name;
        private PasswordStrengthModel passwordStrength;

        /** Get the email. */
        @ParamAnnotation(paramName = "email", paramType = "query")
        public String getEmail() { return this.email; }

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() { return this.iD; }

        /** Get the name. */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() { return this.name; }

        /** Get the passwordStrength. */
        @ParamAnnotation(paramName = "password_strength", paramType = "query")
        public PasswordStrengthModel getPasswordStrength() { return this.passwordStrength; }

        /** Set the email. */
        public void setEmail(String email) { this.email = email; }

        /** Set the iD. */
        public void setID(Long iD) { this.iD = iD; }

        /** Set the name. */
        public void setName(String name) { this.name = name; }

        /** Set the passwordStrength. */
        public void setPasswordStrength(PasswordStrengthModel passwordStrength) { this.passwordStrength = passwordStrength; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

}
