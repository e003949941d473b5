package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.util.List;

/**
 * Holder for the request and response models. Each nested class extends RequestInputModel and
 * exposes its fields through getters tagged with ParamAnnotation, whose paramName is the key used
 * on the wire. A validateParam result of null or an empty string means valid. The nested checks
 * here treat any non-empty string as a failure and pass it up unchanged.
 */
public class Types {

    /**
     * Id and name carry no rule, so validateParam accepts any combination, including both null.
     */
    public static class MiniDepartmentModel extends RequestInputModel {

        private Long iD;
        private String name;

        /**
         * The getter is named getID but the key is lower-case "id". The annotation, not the getter
         * name, decides the key.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        /**
         * Setters store the given value as is. Nothing is checked until validateParam is called.
         */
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
     * A mode string with a Long value, reused by UserRestrictionsModel for each of its limits.
     * There is no range check, so null, zero or negative values all pass validateParam.
     */
    public static class LimitModel extends RequestInputModel {

        private String mode;
        private Long value;

        @ParamAnnotation(paramName = "mode", paramType = "query")
        public String getMode() {
            return mode;
        }

        @ParamAnnotation(paramName = "value", paramType = "query")
        public Long getValue() {
            return value;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setValue(Long value) {
            this.value = value;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Carries an id, a PermissionsModel and a type. Unlike WorkspaceModel, this type is not
     * limited to a set of values, and permissions are not validated here.
     */
    public static class CheckModel extends RequestInputModel {

        private Long iD;
        private PermissionsModel permissions;
        private String type;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setPermissions(PermissionsModel permissions) {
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
     * Every setting is a plain String, and nothing here constrains the values.
     */
    public static class ChannelNotificationModel extends RequestInputModel {

        private String comment;
        private String deviceBinding;
        private String share;
        private String token;

        @ParamAnnotation(paramName = "comment", paramType = "query")
        public String getComment() {
            return comment;
        }

        /**
         * The key is snake_case "device_binding" while the field is camelCase. Renaming the field
         * does not change the key; only editing paramName does.
         */
        @ParamAnnotation(paramName = "device_binding", paramType = "query")
        public String getDeviceBinding() {
            return deviceBinding;
        }

        @ParamAnnotation(paramName = "share", paramType = "query")
        public String getShare() {
            return share;
        }

        @ParamAnnotation(paramName = "token", paramType = "query")
        public String getToken() {
            return token;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDeviceBinding(String deviceBinding) {
            this.deviceBinding = deviceBinding;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * One list of workspaces with a separate totalCount. Nothing ties totalCount to
     * entries.size(), so the total may exceed the number of entries held.
     */
    public static class WorkspacesModel extends RequestInputModel {

        private List<WorkspaceModel> entries;
        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<WorkspaceModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        /**
         * The list is kept by reference, not copied. Later changes made by the caller show through
         * and are seen by validateParam.
         */
        public void setEntries(List<WorkspaceModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public String validateParam() {
            // Null and empty lists are both valid. Otherwise entries are checked in list order and
            // the first non-empty message wins. For example, with three entries where the second
            // and third fail, only the second entry's message comes back.
            if (this.getEntries() != null && this.getEntries().size() > 0) {
                for (int i = 0; i < this.getEntries().size(); i++) {
                    String validateParamEntries = this.getEntries().get(i).validateParam();
                    if (!StringUtil.isEmpty(validateParamEntries)) {
                        return validateParamEntries;
                    }
                }
            }
            return null;
        }
    }

    public static class WorkspaceChecksModel extends RequestInputModel {

        private List<CheckModel> workspaces;

        @ParamAnnotation(paramName = "workspaces", paramType = "query")
        public List<CheckModel> getWorkspaces() {
            return workspaces;
        }

        public void setWorkspaces(List<CheckModel> workspaces) {
            this.workspaces = workspaces;
        }

        @Override
        public String validateParam() {
            // Same rule as WorkspacesModel: null or empty passes, otherwise the first non-empty
            // message from a CheckModel is returned. CheckModel.validateParam always returns null,
            // so each element yields no message and this method returns null.
            if (this.getWorkspaces() != null && this.getWorkspaces().size() > 0) {
                for (int i = 0; i < this.getWorkspaces().size(); i++) {
                    String validateParamWorkspaces = this.getWorkspaces().get(i).validateParam();
                    if (!StringUtil.isEmpty(validateParamWorkspaces)) {
                        return validateParamWorkspaces;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Timestamps are held as Strings and counts as Longs, and none is parsed or range-checked
     * here. Only type and the nested createdBy, ownedBy and updatedBy users take part in
     * validateParam.
     */
    public static class WorkspaceModel extends RequestInputModel {

        private String createdAt;
        private MiniUserModel createdBy;
        private String description;
        private Long filesCount;
        private Long foldersCount;
        private Boolean hasSharedLink;
        private Long iD;
        private List<MiniUserModel> managers;
        private String name;
        private MiniUserModel ownedBy;
        private Long rootFolderID;
        private Integer shares;
        private Long size;
        private String trashedAt;
        private String type;
        private String updatedAt;
        private MiniUserModel updatedBy;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "files_count", paramType = "query")
        public Long getFilesCount() {
            return filesCount;
        }

        @ParamAnnotation(paramName = "folders_count", paramType = "query")
        public Long getFoldersCount() {
            return foldersCount;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "managers", paramType = "query")
        public List<MiniUserModel> getManagers() {
            return managers;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "root_folder_id", paramType = "query")
        public Long getRootFolderID() {
            return rootFolderID;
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

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFilesCount(Long filesCount) {
            this.filesCount = filesCount;
        }

        public void setFoldersCount(Long foldersCount) {
            this.foldersCount = foldersCount;
        }

        public void setHasSharedLink(Boolean hasSharedLink) {
            this.hasSharedLink = hasSharedLink;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setManagers(List<MiniUserModel> managers) {
            this.managers = managers;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setRootFolderID(Long rootFolderID) {
            this.rootFolderID = rootFolderID;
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

        public void setUpdatedBy(MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        /**
         * Checks run in a fixed order: createdBy, ownedBy, type, updatedBy. The first non-empty
         * message is returned, so a bad createdBy hides a bad type, and reordering these blocks
         * changes which error a caller sees. Null nested users are skipped, not rejected.
         */
        @Override
        public String validateParam() {
            if (this.getCreatedBy() != null) {
                String validateParamCreatedBy = this.getCreatedBy().validateParam();
                if (!StringUtil.isEmpty(validateParamCreatedBy)) {
                    return validateParamCreatedBy;
                }
            }
            if (this.getOwnedBy() != null) {
                String validateParamOwnedBy = this.getOwnedBy().validateParam();
                if (!StringUtil.isEmpty(validateParamOwnedBy)) {
                    return validateParamOwnedBy;
                }
            }

            // Type is the one field of a workspace checked against a fixed set. Only "privy" and
            // "normal" pass, and the comparison is case-sensitive because it uses equals.
            String[] listType = new String[] {"privy", "normal"};
            boolean privyIsIn = false;
            for (String in : listType) {
                // Calling equals on the literal rather than on getType() keeps a null type from
                // throwing, so a null type simply matches nothing.
                if (in.equals(this.getType())) {
                    privyIsIn = true;
                }
            }
            // A missing type is rejected too. With type null the message carries the text "null",
            // because "" + null concatenates to that word.
            if (privyIsIn == false) {
                return StringUtil.getParameterValueNotAllowedError("Type", "" + this.getType(), listType);
            }
            if (this.getUpdatedBy() != null) {
                String validateParamUpdatedBy = this.getUpdatedBy().validateParam();
                if (!StringUtil.isEmpty(validateParamUpdatedBy)) {
                    return validateParamUpdatedBy;
                }
            }
            return null;
        }
    }

    /**
     * Keys here are PascalCase (BaseFileName, UserCanWrite and so on), unlike the snake_case used
     * elsewhere in this file. They are used exactly as spelled in paramName, so a change of case
     * changes the key.
     */
    public static class WopiFileInfoModel extends RequestInputModel {

        private String baseFileName;
        private String lastModifiedTime;
        private String ownerId;
        private Long size;
        private Boolean userCanNotWriteRelative;
        private Boolean userCanRename;
        private Boolean userCanWrite;
        private String userFriendlyName;
        private String userId;
        private String version;

        @ParamAnnotation(paramName = "BaseFileName", paramType = "query")
        public String getBaseFileName() {
            return baseFileName;
        }

        @ParamAnnotation(paramName = "LastModifiedTime", paramType = "query")
        public String getLastModifiedTime() {
            return lastModifiedTime;
        }

        @ParamAnnotation(paramName = "OwnerId", paramType = "query")
        public String getOwnerId() {
            return ownerId;
        }

        @ParamAnnotation(paramName = "Size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "UserCanNotWriteRelative", paramType = "query")
        public Boolean getUserCanNotWriteRelative() {
            return userCanNotWriteRelative;
        }

        @ParamAnnotation(paramName = "UserCanRename", paramType = "query")
        public Boolean getUserCanRename() {
            return userCanRename;
        }

        @ParamAnnotation(paramName = "UserCanWrite", paramType = "query")
        public Boolean getUserCanWrite() {
            return userCanWrite;
        }

        @ParamAnnotation(paramName = "UserFriendlyName", paramType = "query")
        public String getUserFriendlyName() {
            return userFriendlyName;
        }

        @ParamAnnotation(paramName = "UserId", paramType = "query")
        public String getUserId() {
            return userId;
        }

        @ParamAnnotation(paramName = "Version", paramType = "query")
        public String getVersion() {
            return version;
        }

        public void setBaseFileName(String baseFileName) {
            this.baseFileName = baseFileName;
        }

        public void setLastModifiedTime(String lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setUserCanNotWriteRelative(Boolean userCanNotWriteRelative) {
            this.userCanNotWriteRelative = userCanNotWriteRelative;
        }

        public void setUserCanRename(Boolean userCanRename) {
            this.userCanRename = userCanRename;
        }

        public void setUserCanWrite(Boolean userCanWrite) {
            this.userCanWrite = userCanWrite;
        }

        public void setUserFriendlyName(String userFriendlyName) {
            this.userFriendlyName = userFriendlyName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The token and its accessTokenTtl are stored as given. No unit or lower bound for the ttl is
     * enforced by this class.
     */
    public static class WopiAccessTokenModel extends RequestInputModel {

        private String accessToken;
        private Long accessTokenTtl;

        @ParamAnnotation(paramName = "access_token", paramType = "query")
        public String getAccessToken() {
            return accessToken;
        }

        @ParamAnnotation(paramName = "access_token_ttl", paramType = "query")
        public Long getAccessTokenTtl() {
            return accessTokenTtl;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAccessTokenTtl(Long accessTokenTtl) {
            this.accessTokenTtl = accessTokenTtl;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class UsersMetadataModel extends RequestInputModel {

        private Long iD;
        private UserMetadataModel metadata;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "metadata", paramType = "query")
        public UserMetadataModel getMetadata() {
            return metadata;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setMetadata(UserMetadataModel metadata) {
            this.metadata = metadata;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Pairs a user id with a MiniDepartmentModel. The department is not validated here, and
     * MiniDepartmentModel's own check accepts any content anyway.
     */
    public static class UsersDepartmentModel extends RequestInputModel {

        private MiniDepartmentModel department;
        private Long iD;

        @ParamAnnotation(paramName = "department", paramType = "query")
        public MiniDepartmentModel getDepartment() {
            return department;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        public void setDepartment(MiniDepartmentModel department) {
            this.department = department;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same shape as WorkspacesModel, but validateParam returns null without walking the entries.
     */
    public static class UsersModel extends RequestInputModel {

        private List<UserModel> entries;
        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<UserModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<UserModel> entries) {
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
     * deviceIDBlackList is a list of plain Strings with no format enforced. The nested
     * notification settings are not validated from here.
     */
    public static class UserSettingsModel extends RequestInputModel {

        private String address;
        private List<String> deviceIDBlackList;
        private String displayName;
        private String jobTitle;
        private String language;
        private String nickName;
        private UserNotificationModel notification;
        private String timeZone;

        @ParamAnnotation(paramName = "address", paramType = "query")
        public String getAddress() {
            return address;
        }

        @ParamAnnotation(paramName = "device_id_black_list", paramType = "query")
        public List<String> getDeviceIDBlackList() {
            return deviceIDBlackList;
        }

        @ParamAnnotation(paramName = "display_name", paramType = "query")
        public String getDisplayName() {
            return displayName;
        }

        @ParamAnnotation(paramName = "job_title", paramType = "query")
        public String getJobTitle() {
            return jobTitle;
        }

        @ParamAnnotation(paramName = "language", paramType = "query")
        public String getLanguage() {
            return language;
        }

        @ParamAnnotation(paramName = "nick_name", paramType = "query")
        public String getNickName() {
            return nickName;
        }

        @ParamAnnotation(paramName = "notification", paramType = "query")
        public UserNotificationModel getNotification() {
            return notification;
        }

        @ParamAnnotation(paramName = "time_zone", paramType = "query")
        public String getTimeZone() {
            return timeZone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDeviceIDBlackList(List<String> deviceIDBlackList) {
            this.deviceIDBlackList = deviceIDBlackList;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNotification(UserNotificationModel notification) {
            this.notification = notification;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Role is a free String, and no allowed set is checked by validateParam.
     */
    public static class UserRoleModel extends RequestInputModel {

        private String role;

        @ParamAnnotation(paramName = "role", paramType = "query")
        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Each limit is its own LimitModel and may be null, and validateParam inspects none of them.
     * enableFileComment and sharedLinkRange are Strings with no allowed set.
     */
    public static class UserRestrictionsModel extends RequestInputModel {

        private String enableFileComment;
        private List<String> fileExtensionBlacklist;
        private LimitModel maxDeviceBindings;
        private LimitModel maxFileVersions;
        private LimitModel maxUploadSize;
        private PasswordStrengthModel passwordStrength;
        private LimitModel rateLimit;
        private String sharedLinkRange;
        private LimitModel spaceAmount;
        private LimitModel speedLimit;

        @ParamAnnotation(paramName = "enable_file_comment", paramType = "query")
        public String getEnableFileComment() {
            return enableFileComment;
        }

        @ParamAnnotation(paramName = "file_extension_blacklist", paramType = "query")
        public List<String> getFileExtensionBlacklist() {
            return fileExtensionBlacklist;
        }

        @ParamAnnotation(paramName = "max_device_bindings", paramType = "query")
        public LimitModel getMaxDeviceBindings() {
            return maxDeviceBindings;
        }

        @ParamAnnotation(paramName = "max_file_versions", paramType = "query")
        public LimitModel getMaxFileVersions() {
            return maxFileVersions;
        }

        @ParamAnnotation(paramName = "max_upload_size", paramType = "query")
        public LimitModel getMaxUploadSize() {
            return maxUploadSize;
        }

        @ParamAnnotation(paramName = "password_strength", paramType = "query")
        public PasswordStrengthModel getPasswordStrength() {
            return passwordStrength;
        }

        @ParamAnnotation(paramName = "rate_limit", paramType = "query")
        public LimitModel getRateLimit() {
            return rateLimit;
        }

        @ParamAnnotation(paramName = "shared_link_range", paramType = "query")
        public String getSharedLinkRange() {
            return sharedLinkRange;
        }

        @ParamAnnotation(paramName = "space_amount", paramType = "query")
        public LimitModel getSpaceAmount() {
            return spaceAmount;
        }

        @ParamAnnotation(paramName = "speed_limit", paramType = "query")
        public LimitModel getSpeedLimit() {
            return speedLimit;
        }

        public void setEnableFileComment(String enableFileComment) {
            this.enableFileComment = enableFileComment;
        }

        public void setFileExtensionBlacklist(List<String> fileExtensionBlacklist) {
            this.fileExtensionBlacklist = fileExtensionBlacklist;
        }

        public void setMaxDeviceBindings(LimitModel maxDeviceBindings) {
            this.maxDeviceBindings = maxDeviceBindings;
        }

        public void setMaxFileVersions(LimitModel maxFileVersions) {
            this.maxFileVersions = maxFileVersions;
        }

        public void setMaxUploadSize(LimitModel maxUploadSize) {
            this.maxUploadSize = maxUploadSize;
        }

        public void setPasswordStrength(PasswordStrengthModel passwordStrength) {
            this.passwordStrength = passwordStrength;
        }

        public void setRateLimit(LimitModel rateLimit) {
            this.rateLimit = rateLimit;
        }

        public void setSharedLinkRange(String sharedLinkRange) {
            this.sharedLinkRange = sharedLinkRange;
        }

        public void setSpaceAmount(LimitModel spaceAmount) {
            this.spaceAmount = spaceAmount;
        }

        public void setSpeedLimit(LimitModel speedLimit) {
            this.speedLimit = speedLimit;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Both passwords are plain Strings. validateParam does not require either to be set, nor the
     * two to differ.
     */
    public static class UserPasswordModel extends RequestInputModel {

        private String newPassword;
        private String oldPassword;

        @ParamAnnotation(paramName = "new_password", paramType = "query")
        public String getNewPassword() {
            return newPassword;
        }

        @ParamAnnotation(paramName = "old_password", paramType = "query")
        public String getOldPassword() {
            return oldPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * One ChannelNotificationModel per channel, and either may be null.
     */
    public static class UserNotificationModel extends RequestInputModel {

        private ChannelNotificationModel email;
        private ChannelNotificationModel mobile;

        @ParamAnnotation(paramName = "email", paramType = "query")
        public ChannelNotificationModel getEmail() {
            return email;
        }

        @ParamAnnotation(paramName = "mobile", paramType = "query")
        public ChannelNotificationModel getMobile() {
            return mobile;
        }

        public void setEmail(ChannelNotificationModel email) {
            this.email = email;
        }

        public void setMobile(ChannelNotificationModel mobile) {
            this.mobile = mobile;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }
}
