/*
 * Defines the data models of the SDK client as static nested classes of Types, each extending
 * RequestInputModel with private boxed fields and plain getters and setters. Every getter carries
 * a @ParamAnnotation holding a parameter name and the param type "query", so the name tied to a
 * value can differ from its Java accessor: a camelCase getter usually maps to a snake_case name,
 * and the WOPI file info uses capitalised names. Models refer to one another by reference, for
 * example a list of workspaces holding workspaces that hold creator, owner and updater users, and
 * validateParam follows some of those links and returns the first non-empty message it meets. Most
 * validateParam overrides return null, and the models from AssetModel onward declare none. Among
 * these models, MiniUserModel alone overrides equals and hashCode, keyed on its iD.
 */
package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.util.List;

/**
 * Acts only as a namespace: it has no fields or methods of its own, and every nested class is
 * static, so callers build a model with new Types.X() and never need a Types instance.
 */
public class Types {

    /**
     * Pairs a department's iD with its name. UsersDepartmentModel and UserModel each hold one of
     * these by reference. Both fields are boxed, so each reads as null until its setter is called,
     * and validateParam accepts any combination of them, nulls included.
     */
    public static class MiniDepartmentModel extends RequestInputModel {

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

        /**
         * Returns null for every field state and checks neither iD nor name. UsersDepartmentModel
         * does not call this method, so a department is never validated through the model that
         * holds it.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds a mode string and a Long value. UserRestrictionsModel holds six of these, one for each
     * of its limits: device bindings, file versions, upload size, rate, space and speed. Nothing
     * here ties mode to value, so either one may be null or have any content.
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

        /**
         * Returns null whatever mode and value hold, so a negative value or an unset mode passes.
         * UserRestrictionsModel also returns null without calling this method.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Names one item by iD and type and carries a PermissionsModel. WorkspaceChecksModel,
     * FolderChecksModel and FileChecksModel each keep a list of these under their own parameter
     * names: workspaces, folders and files.
     */
    public static class CheckModel extends RequestInputModel {

        private Long iD;
        /**
         * setPermissions stores the caller's object itself, not a copy, so changing that
         * PermissionsModel afterwards changes what getPermissions returns.
         */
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

        /**
         * Returns null without looking at type or permissions. Because of this,
         * WorkspaceChecksModel's loop over its CheckModel items finds nothing to report.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds four string settings for one notification channel. UserNotificationModel keeps one
     * instance for email and one for mobile. None of the four is a Boolean, so each holds whatever
     * text the caller sets, and null stays null.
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
         * The getter is camelCase but the parameter name is device_binding. Renaming the Java
         * method leaves the annotation's name unchanged, while editing the annotation changes the
         * name tied to this value.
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

        /**
         * Returns null whatever the four strings hold. UserNotificationModel never calls it
         * either.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds a list of WorkspaceModel entries together with a totalCount. Unlike UsersModel,
     * SharesModel and the other list holders in this file, its validateParam goes into each entry.
     */
    public static class WorkspacesModel extends RequestInputModel {

        /**
         * Nothing keeps totalCount equal to entries.size(): setting two entries and a totalCount
         * of 57 is accepted as is. The setter stores the caller's list by reference, so items the
         * caller adds later also show through getEntries.
         */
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

        public void setEntries(List<WorkspaceModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Stops at the first entry whose check gives a message and returns that message, so the
         * result names at most one bad entry. With entries typed "normal", "x" and "y", the result
         * comes from the "x" entry alone. A null or empty list skips the loop and yields null.
         * Elements must be non-null, because a null element makes get(i).validateParam() throw
         * NullPointerException.
         */
        @Override
        public String validateParam() {
            // The size guard only skips the loop setup. An empty list would fall through to return
            // null even without it.
            if (this.getEntries() != null && this.getEntries().size() > 0) {
                for (int i = 0; i < this.getEntries().size(); i++) {
                    String validateParamEntries = this.getEntries().get(i).validateParam();
                    // A child result counts as an error only when StringUtil.isEmpty says it is
                    // not empty. WorkspaceModel returns null when all its checks pass, so valid
                    // entries let the loop continue.
                    if (!StringUtil.isEmpty(validateParamEntries)) {
                        return validateParamEntries;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Wraps a list of CheckModel items under the parameter name workspaces. FolderChecksModel and
     * FileChecksModel wrap the same item type, but only this class loops over its items in
     * validateParam.
     */
    public static class WorkspaceChecksModel extends RequestInputModel {

        private List<CheckModel> workspaces;

        @ParamAnnotation(paramName = "workspaces", paramType = "query")
        public List<CheckModel> getWorkspaces() {
            return workspaces;
        }

        public void setWorkspaces(List<CheckModel> workspaces) {
            this.workspaces = workspaces;
        }

        /**
         * Walks the list in the same way as WorkspacesModel.validateParam and returns the first
         * non-empty child message. CheckModel.validateParam returns null, so a list of non-null
         * items always yields null here. A null element still throws NullPointerException when its
         * validateParam is called.
         */
        @Override
        public String validateParam() {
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
     * Describes a workspace in full: string timestamps, Long counts and size, three MiniUserModel
     * references for creator, owner and last updater, a list of managers and a rootFolderID. Its
     * validateParam is the only one in this file that checks the value of a field, and the field
     * it checks is type.
     */
    public static class WorkspaceModel extends RequestInputModel {

        /**
         * The timestamps createdAt, trashedAt and updatedAt are plain strings. This class parses
         * nothing and checks no format, so any text it is given is kept.
         */
        private String createdAt;
        private MiniUserModel createdBy;
        private String description;
        private Long filesCount;
        private Long foldersCount;
        private Boolean hasSharedLink;
        private Long iD;
        /**
         * validateParam skips managers, even though it checks createdBy, ownedBy and updatedBy. A
         * manager entry is therefore never validated through this model.
         */
        private List<MiniUserModel> managers;
        private String name;
        private MiniUserModel ownedBy;
        private Long rootFolderID;
        /**
         * shares is an Integer, while filesCount, foldersCount and size are Long. A long value
         * must be narrowed before setShares accepts it.
         */
        private Integer shares;
        private Long size;
        private String trashedAt;
        /**
         * For validateParam to pass, type must be exactly "privy" or "normal", with the same case.
         * A null type fails as well, because neither literal equals null.
         */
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
         * Runs its checks in a fixed order, createdBy, ownedBy, type and then updatedBy, and
         * returns the first failure. A bad type therefore hides any message updatedBy would give.
         * The three user references are skipped when null, but type has no such skip, so a
         * workspace whose type was never set always fails.
         */
        @Override
        public String validateParam() {
            // Each user check goes to MiniUserModel.validateParam. That method returns null in
            // this file, so these branches pass whatever the user object holds.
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

            // listType is both the set of accepted values and the list given to the error helper.
            // Adding a value here makes it pass and also makes it appear in the message.
            String[] listType = new String[] {"privy", "normal"};
            boolean privyIsIn = false;
            // The loop has no break. With two entries it always makes both comparisons, and once
            // privyIsIn is true it stays true. The flag becomes true on a match with any entry of
            // listType, "normal" included.
            for (String in : listType) {
                // The literal is on the left of equals, so a null type makes the comparison false
                // instead of throwing.
                if (in.equals(this.getType())) {
                    privyIsIn = true;
                }
            }
            if (privyIsIn == false) {
                // Adding "" turns a null type into the text null. An unset type therefore calls
                // getParameterValueNotAllowedError("Type", "null", listType), and type "team"
                // calls it with ("Type", "team", listType).
                return StringUtil.getParameterValueNotAllowedError("Type", "" + this.getType(), listType);
            }
            // This check runs only once type has passed. With type "x" and a failing updater, the
            // result is the type message alone.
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
     * Carries file details whose annotation names are capitalised, such as BaseFileName, OwnerId
     * and UserCanWrite, instead of the snake_case used elsewhere. The Java accessors are still
     * ordinary camelCase, so a search for a parameter name must use the capitalised spelling.
     */
    public static class WopiFileInfoModel extends RequestInputModel {

        private String baseFileName;
        private String lastModifiedTime;
        private String ownerId;
        /**
         * Size is the only numeric field here, a Long. LastModifiedTime and Version are strings,
         * stored as given with no format check.
         */
        private Long size;
        /**
         * The three permission flags are boxed Booleans, so each has three states: true, false,
         * and null when never set. Code that reads them must handle null before unboxing, or it
         * will throw NullPointerException.
         */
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

        /**
         * Returns null whatever the fields hold. Names, ids and flags are not checked.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds an access token string and a Long under access_token_ttl. This code fixes no unit for
     * the ttl. validateParam checks neither that the token is present nor that the ttl is
     * positive.
     */
    public static class WopiAccessTokenModel extends RequestInputModel {

        private String accessToken;
        private Long accessTokenTtl;

        @ParamAnnotation(paramName = "access_token", paramType = "query")
        public String getAccessToken() {
            return accessToken;
        }

        /**
         * The parameter name ends in _ttl while the Java name ends in Ttl. Both must be kept in
         * step by hand if either is renamed.
         */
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

    /**
     * Pairs a user iD with a UserMetadataModel. validateParam returns null without calling the
     * metadata's own validateParam, so the nested object passes unchecked.
     */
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
     * Pairs a user iD with a MiniDepartmentModel. As in UsersMetadataModel, the nested object is
     * held by reference and is not validated here.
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
     * Holds a list of UserModel entries with a totalCount. Unlike WorkspacesModel, its
     * validateParam returns null without visiting the entries, so a change to
     * UserModel.validateParam has no effect through this list.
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
     * Collects profile strings, a list of device ids under device_id_black_list, and a nested
     * UserNotificationModel. Every field is optional as far as this class goes, since
     * validateParam returns null.
     */
    public static class UserSettingsModel extends RequestInputModel {

        private String address;
        /**
         * The capital ID in the Java name becomes _id_ in the parameter name. The setter stores
         * the caller's list itself, so the caller's later additions show up through
         * getDeviceIDBlackList.
         */
        private List<String> deviceIDBlackList;
        private String displayName;
        private String jobTitle;
        private String language;
        private String nickName;
        /**
         * Held by reference, and its two channel models are reached only through it. A null here
         * means neither channel was set.
         */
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
     * Holds a single role string and checks nothing about its value. WorkspaceModel, by contrast,
     * restricts its type to a fixed list.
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
     * Groups the restrictions for a user: two string settings, a list of file extensions, a
     * PasswordStrengthModel and six LimitModel limits. validateParam returns null and calls none
     * of the nested models' validateParam methods.
     */
    public static class UserRestrictionsModel extends RequestInputModel {

        private String enableFileComment;
        /**
         * The list is stored by reference and read back unchanged. Duplicates, case and a leading
         * dot are all kept exactly as the caller wrote them.
         */
        private List<String> fileExtensionBlacklist;
        private LimitModel maxDeviceBindings;
        private LimitModel maxFileVersions;
        private LimitModel maxUploadSize;
        /**
         * PasswordStrengthModel, declared near the end of Types, has no fields. This reference can
         * be set or null, but it carries no values of its own.
         */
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
     * Holds the new and old password as plain strings. validateParam does not require either to be
     * set, and does not require them to differ.
     */
    public static class UserPasswordModel extends RequestInputModel {

        private String newPassword;
        private String oldPassword;

        /**
         * Both getters hand back the stored string unchanged. Any masking of these values has to
         * happen wherever the model is turned into text.
         */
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
     * Holds one ChannelNotificationModel for email and one for mobile. Either may be null, and
     * validateParam does not look inside them.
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

    /**
     * Names a shared link by iD alone. Here iD is a String, as in SharedLinkModel and TokenModel,
     * while most other models in this file use Long, so code that copies ids between models has to
     * convert them.
     */
    public static class MiniSharedLinkModel extends RequestInputModel
    {
        private String iD;

        /** Get the iD. */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() { return this.iD; }

        /** Set the iD. */
        public void setID(String iD) { this.iD = iD; }

        @Override
        public String validateParam()
        {
            return null;
        }
    }

    /**
     * Holds a user's avatar as a MiniFileModel, plus email, phone, a hasPassword flag and
     * spaceUsed as a Long. This class never calls the avatar's validateParam.
     */
    public static class UserMetadataModel extends RequestInputModel
    {
        private MiniFileModel avatar;
        private String email;
        /**
         * hasPassword is a boxed Boolean, so it can be null, and it shares no state with any
         * password string. In this class it is only a flag.
         */
        private Boolean hasPassword;
        private String phone;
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

    /**
     * A user record linked by reference to a MiniDepartmentModel and a MiniEnterpriseModel. Unlike
     * MiniUserModel, it overrides neither equals nor hashCode, so two UserModel objects with the
     * same iD are compared by the inherited equals, not by iD.
     */
    public static class UserModel extends RequestInputModel
    {
        private String createdAt;
        private MiniDepartmentModel department;
        private MiniEnterpriseModel enterprise;
        private Long iD;
        private String name;
        private String origin;
        /**
         * rating is an Integer, and nothing here bounds its range. scope, status and origin are
         * free strings, with no allowed-value check such as WorkspaceModel applies to its type.
         */
        private Integer rating;
        private String scope;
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

    /**
     * Holds a list of UploadedPartModel entries with a Long totalCount. validateParam does not
     * visit the parts.
     */
    public static class UploadedPartsModel extends RequestInputModel
    {
        private List<UploadedPartModel> entries;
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

    /**
     * Describes one uploaded part by iD, length, offset and an md5 string. No check here relates
     * offset to length or to any other part, so overlapping or out-of-order parts are accepted.
     */
    public static class UploadedPartModel extends RequestInputModel
    {
        private Long iD;
        private Long length;
        /**
         * The field mD5 maps to the lower-case parameter name md5, and its accessor pair is getMD5
         * and setMD5. The value is stored as given, and its length and characters are not checked.
         */
        private String mD5;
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

    /**
     * Holds a list of TokenModel entries with a Long totalCount. validateParam returns null
     * without visiting the entries.
     */
    public static class TokensModel extends RequestInputModel
    {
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

    /**
     * A token record with its app, user, device and refresh-token details. Unlike MiniTokenModel,
     * which keeps expiresIn as a Long, this class stores expiresIn and refreshTokenExpiresIn as
     * strings, so values moved between the two need converting.
     */
    public static class TokenModel extends RequestInputModel
    {
        private MiniAppModel app;
        private String createdAt;
        private String device;
        private String expiresIn;
        /**
         * iD is a String in this class, not a Long.
         */
        private String iD;
        private String lastUsedAt;
        /**
         * The Java name lastUsedIP maps to last_used_ip. The address is a plain string and its
         * format is not checked.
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
     * Declares no fields and no getters, so it carries no annotated values, and validateParam has
     * nothing to check and returns null.
     */
    public static class TagsModel extends RequestInputModel
    {
        @Override
        public String validateParam()
        {
            return null;
        }
    }

    /**
     * Holds a list of ShareModel entries with a Long totalCount. The entries are not validated
     * here.
     */
    public static class SharesModel extends RequestInputModel
    {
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

    /**
     * Holds a list of MiniSharedLinkModel entries, each named by a String iD, with a Long
     * totalCount. validateParam returns null.
     */
    public static class SharedLinksModel extends RequestInputModel
    {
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

    /**
     * Describes a shared link: its access string, its creator and last updater, download and visit
     * counts, the linked item as a MiniItemModel, a password, and permissions. None of the nested
     * models is validated.
     */
    public static class SharedLinkModel extends RequestInputModel
    {
        private String access;
        private MiniUserModel createdBy;
        private Integer downloadCount;
        private String expiresIn;
        private Boolean hasPassword;
        private String iD;
        private MiniItemModel item;
        /**
         * password and hasPassword are independent fields. Setting a password does not make
         * hasPassword true, and clearing it does not make it false, so callers keep the two
         * consistent themselves.
         */
        private String password;
        private PermissionsModel permissions;
        private MiniUserModel updatedBy;
        /**
         * downloadCount and visitCount are Integer. They can be null, and nothing here keeps them
         * from going negative.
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

    /**
     * Names the target of a share by iD, name and a type string. The type is not restricted to any
     * list.
     */
    public static class ShareTargetModel extends RequestInputModel
    {
        private Long iD;
        private String name;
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

    /**
     * A share record linking a folder, the GrantedToModel it is granted to, a ShareTargetModel and
     * its permissions. acknowledgedAt, createdAt, expiresIn and updatedAt are all plain strings.
     */
    public static class ShareModel extends RequestInputModel
    {
        private String acknowledgedAt;
        private String createdAt;
        private MiniUserModel createdBy;
        private String expiresIn;
        private MiniFolderModel folder;
        /**
         * GrantedToModel has no validateParam override of its own in this file, and this class
         * calls none on it.
         */
        private GrantedToModel grantedTo;
        private Long iD;
        private String message;
        private PermissionsModel permissions;
        private ShareTargetModel shareTarget;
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

    /**
     * Gives the name and parent folder to use when an item is restored. Both may be null as far as
     * this class goes.
     */
    public static class RestoreItemModel extends RequestInputModel
    {
        private String name;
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

    /**
     * A related user's email, iD and name, plus a PasswordStrengthModel reference. That model has
     * no fields, so the reference holds nothing beyond being null or set.
     */
    public static class RelatedUserModel extends RequestInputModel
    {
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

  /**
   * Identifies a group by iD and name and flags whether it has an avatar. NewMembershipModel,
   * MiniMembershipModel and MembershipModel each hold one of these by reference.
   */
  public static class MiniGroupModel extends RequestInputModel {

    /**
     *Specifies if this group has an avatar
     */
    private Boolean hasAvatar;

    /**
     *The ID for this group.
     */
    private Long iD;

    /**
     *The name given to this group.
     */
    private String name;

    @ParamAnnotation(paramName = "has_avatar", paramType = "query")
    public Boolean getHasAvatar() {
      return this.hasAvatar;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    public void setHasAvatar(Boolean hasAvatar) {
      this.hasAvatar = hasAvatar;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    /**
     * Returns null, and no group model in this file is validated through its holders.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * A folder named by iD and name. Many models here use it as a parent reference, for example
   * NewFolderModel, NewFileModel, RestoreItemModel and MultipartUploadModel, and FolderModel and
   * FileModel use it too.
   */
  public static class MiniFolderModel extends RequestInputModel {

    /**
     *The unique identifier that represent a file or a folder.
     */
    private Long iD;

    /**
     *The name of the folder.
     */
    private String name;

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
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
   * A file named by iD and name. It appears as UserMetadataModel's avatar, NewCommentModel's file
   * and MultipartUploadModel's file, and as the entries of FilesModel.
   */
  public static class MiniFileModel extends RequestInputModel {

    /**
     *The unique identifier that represent a file or a folder.
     */
    private Long iD;

    /**
     *The name of the file.
     */
    private String name;

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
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
   * Describes one block by its sHA256 string and its size. size is an Integer, which caps it at
   * Integer.MAX_VALUE (2147483647), whereas file sizes elsewhere in this file are Long.
   */
  public static class BlockModel extends RequestInputModel {

    /**
     *The SHA-256 digest hash of the block.
     */
    private String sHA256;

    /**
     *The size of the block.
     */
    private Integer size;

    /**
     * The Java name sHA256 becomes sha256 in the parameter name. The digest is kept as text, and
     * its length and hex characters are not checked.
     */
    @ParamAnnotation(paramName = "sha256", paramType = "query")
    public String getSHA256() {
      return this.sHA256;
    }

    @ParamAnnotation(paramName = "size", paramType = "query")
    public Integer getSize() {
      return this.size;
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
   * Brings together a group, a role and a user for a new membership. The role is a free string,
   * and neither the group nor the user is validated here.
   */
  public static class NewMembershipModel extends RequestInputModel {

    /**
     *The group of the membership.
     */
    private MiniGroupModel group;

    /**
     *Role to define the privilege this member has within the group.
     */
    private String role;

    /**
     *The member user.
     */
    private MiniUserModel user;

    @ParamAnnotation(paramName = "group", paramType = "query")
    public MiniGroupModel getGroup() {
      return this.group;
    }

    @ParamAnnotation(paramName = "role", paramType = "query")
    public String getRole() {
      return this.role;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setGroup(MiniGroupModel group) {
      this.group = group;
    }

    public void setRole(String role) {
      this.role = role;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Names a new folder and its parent. Both are optional as far as validateParam goes.
   */
  public static class NewFolderModel extends RequestInputModel {

    /**
     *The name of the folder.
     */
    private String name;

    /**
     *The parent folder.
     */
    private MiniFolderModel parent;

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "parent", paramType = "query")
    public MiniFolderModel getParent() {
      return this.parent;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setParent(MiniFolderModel parent) {
      this.parent = parent;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Describes a new version of an existing file built from a list of BlockModel entries. It has no
   * parent field, which NewFileFromBlocksModel adds, because a version belongs to a file rather
   * than to a folder.
   */
  public static class NewFileVersionFromBlocksModel extends RequestInputModel {

    /**
     *The blocks of the file.
     */
    private List<BlockModel> blocks;

    /**
     *The creation time of the file content.
     */
    private String contentCreatedAt;

    /**
     *The time when the content was last modified.
     */
    private String contentModifiedAt;

    /**
     *The given description of a file.
     */
    private String description;

    /**
     *The MD5 digest of the file.
     */
    private String mD5;

    /**
     *The name of the file.
     */
    private String name;

    /**
     * The block list is stored by reference, and its order is kept exactly as the caller built it.
     * Nothing here checks that the block sizes add up to anything, or that the md5 matches the
     * blocks.
     */
    @ParamAnnotation(paramName = "blocks", paramType = "query")
    public List<BlockModel> getBlocks() {
      return this.blocks;
    }

    @ParamAnnotation(paramName = "content_created_at", paramType = "query")
    public String getContentCreatedAt() {
      return this.contentCreatedAt;
    }

    @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
    public String getContentModifiedAt() {
      return this.contentModifiedAt;
    }

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "md5", paramType = "query")
    public String getMD5() {
      return this.mD5;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    public void setBlocks(List<BlockModel> blocks) {
      this.blocks = blocks;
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

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Carries only expiresIn, as a string. Its format is not checked.
   */
  public static class NewFileLockModel extends RequestInputModel {

    /**
     *The time the file lock should expire.
     */
    private String expiresIn;

    @ParamAnnotation(paramName = "expires_in", paramType = "query")
    public String getExpiresIn() {
      return this.expiresIn;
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
   * Has the same block, content-time, description, md5 and name fields as
   * NewFileVersionFromBlocksModel, plus the parent folder. A change to the shared fields usually
   * has to be made in both classes.
   */
  public static class NewFileFromBlocksModel extends RequestInputModel {

    /**
     *The blocks of the file.
     */
    private List<BlockModel> blocks;

    /**
     *The creation time of the file content.
     */
    private String contentCreatedAt;

    /**
     *The time when the content was last modified.
     */
    private String contentModifiedAt;

    /**
     *The given description of a file.
     */
    private String description;

    /**
     *The MD5 digest of the file.
     */
    private String mD5;

    /**
     *The name of the file.
     */
    private String name;

    /**
     *The parent folder.
     */
    private MiniFolderModel parent;

    @ParamAnnotation(paramName = "blocks", paramType = "query")
    public List<BlockModel> getBlocks() {
      return this.blocks;
    }

    @ParamAnnotation(paramName = "content_created_at", paramType = "query")
    public String getContentCreatedAt() {
      return this.contentCreatedAt;
    }

    @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
    public String getContentModifiedAt() {
      return this.contentModifiedAt;
    }

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "md5", paramType = "query")
    public String getMD5() {
      return this.mD5;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "parent", paramType = "query")
    public MiniFolderModel getParent() {
      return this.parent;
    }

    public void setBlocks(List<BlockModel> blocks) {
      this.blocks = blocks;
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

    public void setParent(MiniFolderModel parent) {
      this.parent = parent;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Describes a new file by its name, parent, description and content times. It has neither blocks
   * nor md5, unlike the two block-based file models above it.
   */
  public static class NewFileModel extends RequestInputModel {

    /**
     *The creation time of the file content.
     */
    private String contentCreatedAt;

    /**
     *The time when the content was last modified.
     */
    private String contentModifiedAt;

    /**
     *The given description of a file.
     */
    private String description;

    /**
     *The name of the file.
     */
    private String name;

    /**
     *The parent folder.
     */
    private MiniFolderModel parent;

    @ParamAnnotation(paramName = "content_created_at", paramType = "query")
    public String getContentCreatedAt() {
      return this.contentCreatedAt;
    }

    @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
    public String getContentModifiedAt() {
      return this.contentModifiedAt;
    }

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "parent", paramType = "query")
    public MiniFolderModel getParent() {
      return this.parent;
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

    public void setName(String name) {
      this.name = name;
    }

    public void setParent(MiniFolderModel parent) {
      this.parent = parent;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Names a device to bind by deviceID and deviceName, both strings. The Java name deviceID maps
   * to device_id.
   */
  public static class NewDeviceBindingModel extends RequestInputModel {

    /**
     *The ID of the device.
     */
    private String deviceID;

    /**
     *The name of the device.
     */
    private String deviceName;

    @ParamAnnotation(paramName = "device_id", paramType = "query")
    public String getDeviceID() {
      return this.deviceID;
    }

    @ParamAnnotation(paramName = "device_name", paramType = "query")
    public String getDeviceName() {
      return this.deviceName;
    }

    public void setDeviceID(String deviceID) {
      this.deviceID = deviceID;
    }

    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Describes a department to create: description, name, origin, originIdentifier, parentID and
   * visibility. MutableDepartmentModel declares the same six fields and parameter names, so the
   * two classes have to change together.
   */
  public static class NewDepartmentModel extends RequestInputModel {

    /**
     *The department description.
     */
    private String description;

    /**
     *The name of a department.
     */
    private String name;

    /**
     *The origin of the department.
     */
    private String origin;

    /**
     *The identifier of the department in its origin.
     */
    private String originIdentifier;

    /**
     *The ID of the parent department.
     */
    private Long parentID;

    /**
     *The visibility of the department.
     */
    private String visibility;

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "origin", paramType = "query")
    public String getOrigin() {
      return this.origin;
    }

    @ParamAnnotation(paramName = "origin_identifier", paramType = "query")
    public String getOriginIdentifier() {
      return this.originIdentifier;
    }

    @ParamAnnotation(paramName = "parent_id", paramType = "query")
    public Long getParentID() {
      return this.parentID;
    }

    @ParamAnnotation(paramName = "visibility", paramType = "query")
    public String getVisibility() {
      return this.visibility;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOrigin(String origin) {
      this.origin = origin;
    }

    public void setOriginIdentifier(String originIdentifier) {
      this.originIdentifier = originIdentifier;
    }

    public void setParentID(Long parentID) {
      this.parentID = parentID;
    }

    public void setVisibility(String visibility) {
      this.visibility = visibility;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Attaches a message to a MiniFileModel. An empty or null message passes validateParam.
   */
  public static class NewCommentModel extends RequestInputModel {

    /**
     *The file the comment belongs to.
     */
    private MiniFileModel file;

    /**
     *The message of the comment.
     */
    private String message;

    @ParamAnnotation(paramName = "file", paramType = "query")
    public MiniFileModel getFile() {
      return this.file;
    }

    @ParamAnnotation(paramName = "message", paramType = "query")
    public String getMessage() {
      return this.message;
    }

    public void setFile(MiniFileModel file) {
      this.file = file;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Holds only a collection name. validateParam returns null, so a blank name is accepted here.
   */
  public static class NewCollectionModel extends RequestInputModel {

    /**
     *The name of the collection.
     */
    private String name;

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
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
   * Wraps a list of NewBlockUploadModel entries, each a sha256 and a size. The entries are not
   * validated.
   */
  public static class NewBlocksUploadModel extends RequestInputModel {

    /**
     *The blocks to upload.
     */
    private List<NewBlockUploadModel> entries;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<NewBlockUploadModel> getEntries() {
      return this.entries;
    }

    public void setEntries(List<NewBlockUploadModel> entries) {
      this.entries = entries;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Wraps a list of NewBlockDownloadModel entries, each named only by sha256. Duplicate hashes in
   * the list are kept.
   */
  public static class NewBlocksDownloadModel extends RequestInputModel {

    /**
     *The blocks to download.
     */
    private List<NewBlockDownloadModel> entries;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<NewBlockDownloadModel> getEntries() {
      return this.entries;
    }

    public void setEntries(List<NewBlockDownloadModel> entries) {
      this.entries = entries;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Has the same two fields and parameter names as BlockModel, sha256 and an Integer size, but it
   * is a separate type, so a BlockModel cannot be put into a NewBlocksUploadModel list without
   * copying it.
   */
  public static class NewBlockUploadModel extends RequestInputModel {

    /**
     *The SHA-256 digest hash of the block.
     */
    private String sHA256;

    /**
     *The size of the block.
     */
    private Integer size;

    @ParamAnnotation(paramName = "sha256", paramType = "query")
    public String getSHA256() {
      return this.sHA256;
    }

    @ParamAnnotation(paramName = "size", paramType = "query")
    public Integer getSize() {
      return this.size;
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
   * Carries only sHA256. Unlike NewBlockUploadModel, it has no size.
   */
  public static class NewBlockDownloadModel extends RequestInputModel {

    /**
     *The SHA-256 digest hash of the block.
     */
    private String sHA256;

    @ParamAnnotation(paramName = "sha256", paramType = "query")
    public String getSHA256() {
      return this.sHA256;
    }

    public void setSHA256(String sHA256) {
      this.sHA256 = sHA256;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Describes a bill: integer payable and paid amounts, Long space and traffic figures, start and
   * end times as strings, and the billed user. MutableBillModel declares exactly the same fields.
   */
  public static class NewBillModel extends RequestInputModel {

    /**
     *The accounts payable of the bill.
     */
    private Integer accountsPayable;

    /**
     *Resource consumption end time.
     */
    private String endTime;

    /**
     *The paid accounts of the bill.
     */
    private Integer paidAccounts;

    /**
     *The storage space used within the billing period.
     */
    private Long spaceOccupation;

    /**
     *Resource consumption start time.
     */
    private String startTime;

    /**
     *The traffic used within the billing period.
     */
    private Long trafficConsumption;

    /**
     *The user the bill belongs to.
     */
    private MiniUserModel user;

    /**
     * accountsPayable and paidAccounts are Integer, while spaceOccupation and trafficConsumption
     * are Long. Nothing here compares the paid amount with the payable amount.
     */
    @ParamAnnotation(paramName = "accounts_payable", paramType = "query")
    public Integer getAccountsPayable() {
      return this.accountsPayable;
    }

    @ParamAnnotation(paramName = "end_time", paramType = "query")
    public String getEndTime() {
      return this.endTime;
    }

    @ParamAnnotation(paramName = "paid_accounts", paramType = "query")
    public Integer getPaidAccounts() {
      return this.paidAccounts;
    }

    @ParamAnnotation(paramName = "space_occupation", paramType = "query")
    public Long getSpaceOccupation() {
      return this.spaceOccupation;
    }

    @ParamAnnotation(paramName = "start_time", paramType = "query")
    public String getStartTime() {
      return this.startTime;
    }

    @ParamAnnotation(paramName = "traffic_consumption", paramType = "query")
    public Long getTrafficConsumption() {
      return this.trafficConsumption;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setAccountsPayable(Integer accountsPayable) {
      this.accountsPayable = accountsPayable;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setPaidAccounts(Integer paidAccounts) {
      this.paidAccounts = paidAccounts;
    }

    public void setSpaceOccupation(Long spaceOccupation) {
      this.spaceOccupation = spaceOccupation;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    public void setTrafficConsumption(Long trafficConsumption) {
      this.trafficConsumption = trafficConsumption;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Holds a client id, a redirect URI, a scope and a session key, all strings. validateParam does
   * not require any of them.
   */
  public static class NewAuthorizationCodeModel extends RequestInputModel {

    /**
     *The client ID of the application.
     */
    private String clientID;

    /**
     *The redirect URI of the application.
     */
    private String redirectURI;

    /**
     *The authorized scope.
     */
    private String scope;

    /**
     *A session_key of a user.
     */
    private String sessionKey;

    @ParamAnnotation(paramName = "client_id", paramType = "query")
    public String getClientID() {
      return this.clientID;
    }

    /**
     * The Java name redirectURI maps to redirect_uri. The value is stored as given, without being
     * parsed as a URI.
     */
    @ParamAnnotation(paramName = "redirect_uri", paramType = "query")
    public String getRedirectURI() {
      return this.redirectURI;
    }

    @ParamAnnotation(paramName = "scope", paramType = "query")
    public String getScope() {
      return this.scope;
    }

    @ParamAnnotation(paramName = "session_key", paramType = "query")
    public String getSessionKey() {
      return this.sessionKey;
    }

    public void setClientID(String clientID) {
      this.clientID = clientID;
    }

    public void setRedirectURI(String redirectURI) {
      this.redirectURI = redirectURI;
    }

    public void setScope(String scope) {
      this.scope = scope;
    }

    public void setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Holds the user fields that can be changed: email, name, rating and status. Any of them may be
   * left null, and validateParam checks none of them.
   */
  public static class MutableUserModel extends RequestInputModel {

    /**
     *The email address of the user.
     */
    private String email;

    /**
     *The name of the user.
     */
    private String name;

    /**
     *The rating of the user.
     */
    private Integer rating;

    /**
     *The status of the user.
     */
    private String status;

    @ParamAnnotation(paramName = "email", paramType = "query")
    public String getEmail() {
      return this.email;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "rating", paramType = "query")
    public Integer getRating() {
      return this.rating;
    }

    @ParamAnnotation(paramName = "status", paramType = "query")
    public String getStatus() {
      return this.status;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setRating(Integer rating) {
      this.rating = rating;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Describes changes to a shared link. hasExpiresIn and expiresIn are separate fields, as are
   * hasPassword and resetPassword, so setting expiresIn does not set hasExpiresIn. Callers set
   * each flag themselves.
   */
  public static class MutableSharedLinkModel extends RequestInputModel {

    /**
     *Determines who can access the shared link.
     */
    private String access;

    /**
     *The expiration time of the shared link.
     */
    private String expiresIn;

    /**
     *Determines if the shared link has an expiration time.
     */
    private Boolean hasExpiresIn;

    /**
     *Determines whether or not the shared link has a password.
     */
    private Boolean hasPassword;

    /**
     *The permissions of the shared link.
     */
    private PermissionsModel permissions;

    /**
     *Determines whether or not the password of the shared link needs to be reset.
     */
    private Boolean resetPassword;

    @ParamAnnotation(paramName = "access", paramType = "query")
    public String getAccess() {
      return this.access;
    }

    @ParamAnnotation(paramName = "expires_in", paramType = "query")
    public String getExpiresIn() {
      return this.expiresIn;
    }

    @ParamAnnotation(paramName = "has_expires_in", paramType = "query")
    public Boolean getHasExpiresIn() {
      return this.hasExpiresIn;
    }

    @ParamAnnotation(paramName = "has_password", paramType = "query")
    public Boolean getHasPassword() {
      return this.hasPassword;
    }

    @ParamAnnotation(paramName = "permissions", paramType = "query")
    public PermissionsModel getPermissions() {
      return this.permissions;
    }

    @ParamAnnotation(paramName = "reset_password", paramType = "query")
    public Boolean getResetPassword() {
      return this.resetPassword;
    }

    public void setAccess(String access) {
      this.access = access;
    }

    public void setExpiresIn(String expiresIn) {
      this.expiresIn = expiresIn;
    }

    public void setHasExpiresIn(Boolean hasExpiresIn) {
      this.hasExpiresIn = hasExpiresIn;
    }

    public void setHasPassword(Boolean hasPassword) {
      this.hasPassword = hasPassword;
    }

    public void setPermissions(PermissionsModel permissions) {
      this.permissions = permissions;
    }

    public void setResetPassword(Boolean resetPassword) {
      this.resetPassword = resetPassword;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes a share's permissions and status. The status is a free string.
   */
  public static class MutableShareModel extends RequestInputModel {

    /**
     *The permissions of the share.
     */
    private PermissionsModel permissions;

    /**
     *The status of the share.
     */
    private String status;

    @ParamAnnotation(paramName = "permissions", paramType = "query")
    public PermissionsModel getPermissions() {
      return this.permissions;
    }

    @ParamAnnotation(paramName = "status", paramType = "query")
    public String getStatus() {
      return this.status;
    }

    public void setPermissions(PermissionsModel permissions) {
      this.permissions = permissions;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes only a membership's role, with no check on its value.
   */
  public static class MutableMembershipModel extends RequestInputModel {

    /**
     *Role to define the privilege this member has within the group.
     */
    private String role;

    @ParamAnnotation(paramName = "role", paramType = "query")
    public String getRole() {
      return this.role;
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
   * Changes a group's description, name and visibility. visibility is a free string here.
   */
  public static class MutableGroupModel extends RequestInputModel {

    /**
     *The group description.
     */
    private String description;

    /**
     *The name given to this group.
     */
    private String name;

    /**
     *The visibility of the group.
     */
    private String visibility;

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "visibility", paramType = "query")
    public String getVisibility() {
      return this.visibility;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setVisibility(String visibility) {
      this.visibility = visibility;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes a folder's description, name and tags. MutableFileModel has the same three fields and
   * parameter names.
   */
  public static class MutableFolderModel extends RequestInputModel {

    /**
     *The description of the folder.
     */
    private String description;

    /**
     *The name of the folder.
     */
    private String name;

    /**
     *The tags of the folder.
     */
    private List<String> tags;

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    /**
     * The tags list is stored by reference. null and an empty list are distinct values to this
     * class, and what each means is left to the code that reads the model.
     */
    @ParamAnnotation(paramName = "tags", paramType = "query")
    public List<String> getTags() {
      return this.tags;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setTags(List<String> tags) {
      this.tags = tags;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes a file's description, name and tags. It mirrors MutableFolderModel field for field.
   */
  public static class MutableFileModel extends RequestInputModel {

    /**
     *The description of the file.
     */
    private String description;

    /**
     *The name of the file.
     */
    private String name;

    /**
     *The tags of a file.
     */
    private List<String> tags;

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "tags", paramType = "query")
    public List<String> getTags() {
      return this.tags;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setTags(List<String> tags) {
      this.tags = tags;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes an enterprise's name and the MiniUserModel stored as paidBy. That user is not
   * validated here.
   */
  public static class MutableEnterpriseModel extends RequestInputModel {

    /**
     *The name of the enterprise.
     */
    private String name;

    /**
     *The user who pays for the enterprise.
     */
    private MiniUserModel paidBy;

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "paid_by", paramType = "query")
    public MiniUserModel getPaidBy() {
      return this.paidBy;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPaidBy(MiniUserModel paidBy) {
      this.paidBy = paidBy;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Changes a device binding's name and its wipe status. Both are free strings.
   */
  public static class MutableDeviceBindingModel extends RequestInputModel {
    private String deviceName;
    private String wipeStatus;
    @ParamAnnotation(paramName = "device_name", paramType = "query")
    public String getDeviceName() {
      return this.deviceName;
    }

    @ParamAnnotation(paramName = "wipe_status", paramType = "query")
    public String getWipeStatus() {
      return this.wipeStatus;
    }

    public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
    }

    public void setWipeStatus(String wipeStatus) {
      this.wipeStatus = wipeStatus;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Declares the same six fields and parameter names as NewDepartmentModel. parentID is a Long,
   * and nothing here stops it from equalling the department's own id.
   */
  public static class MutableDepartmentModel extends RequestInputModel {
    private String description;
    private String name;
    private String origin;
    private String originIdentifier;
    private Long parentID;
    private String visibility;
    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "origin", paramType = "query")
    public String getOrigin() {
      return this.origin;
    }

    @ParamAnnotation(paramName = "origin_identifier", paramType = "query")
    public String getOriginIdentifier() {
      return this.originIdentifier;
    }

    @ParamAnnotation(paramName = "parent_id", paramType = "query")
    public Long getParentID() {
      return this.parentID;
    }

    @ParamAnnotation(paramName = "visibility", paramType = "query")
    public String getVisibility() {
      return this.visibility;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOrigin(String origin) {
      this.origin = origin;
    }

    public void setOriginIdentifier(String originIdentifier) {
      this.originIdentifier = originIdentifier;
    }

    public void setParentID(Long parentID) {
      this.parentID = parentID;
    }

    public void setVisibility(String visibility) {
      this.visibility = visibility;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Holds only a new comment message.
   */
  public static class MutableCommentModel extends RequestInputModel {
    private String message;
    @ParamAnnotation(paramName = "message", paramType = "query")
    public String getMessage() {
      return this.message;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Holds only a new collection name.
   */
  public static class MutableCollectionModel extends RequestInputModel {
    private String name;
    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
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
   * Repeats NewBillModel's seven fields with the same types and parameter names. Keep the two
   * classes in step.
   */
  public static class MutableBillModel extends RequestInputModel {
    private Integer accountsPayable;
    private String endTime;
    private Integer paidAccounts;
    private Long spaceOccupation;
    private String startTime;
    private Long trafficConsumption;
    private MiniUserModel user;
    @ParamAnnotation(paramName = "accounts_payable", paramType = "query")
    public Integer getAccountsPayable() {
      return this.accountsPayable;
    }

    @ParamAnnotation(paramName = "end_time", paramType = "query")
    public String getEndTime() {
      return this.endTime;
    }

    @ParamAnnotation(paramName = "paid_accounts", paramType = "query")
    public Integer getPaidAccounts() {
      return this.paidAccounts;
    }

    @ParamAnnotation(paramName = "space_occupation", paramType = "query")
    public Long getSpaceOccupation() {
      return this.spaceOccupation;
    }

    @ParamAnnotation(paramName = "start_time", paramType = "query")
    public String getStartTime() {
      return this.startTime;
    }

    @ParamAnnotation(paramName = "traffic_consumption", paramType = "query")
    public Long getTrafficConsumption() {
      return this.trafficConsumption;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setAccountsPayable(Integer accountsPayable) {
      this.accountsPayable = accountsPayable;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setPaidAccounts(Integer paidAccounts) {
      this.paidAccounts = paidAccounts;
    }

    public void setSpaceOccupation(Long spaceOccupation) {
      this.spaceOccupation = spaceOccupation;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    public void setTrafficConsumption(Long trafficConsumption) {
      this.trafficConsumption = trafficConsumption;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Describes a multipart upload: content times, description, expiresIn, target file, a string iD,
   * name, parent folder and a Long size. Both file and parent can be set at once, and this class
   * does not require either.
   */
  public static class MultipartUploadModel extends RequestInputModel {
    private String contentCreatedAt;
    private String contentModifiedAt;
    private String description;
    private String expiresIn;
    private MiniFileModel file;
    /**
     * iD is a String here, unlike the Long ids of MiniFileModel and MiniFolderModel held in the
     * same object.
     */
    private String iD;
    private String name;
    private MiniFolderModel parent;
    /**
     * size is a Long, so it can hold totals beyond the Integer range that BlockModel's size is
     * limited to.
     */
    private Long size;
    @ParamAnnotation(paramName = "content_created_at", paramType = "query")
    public String getContentCreatedAt() {
      return this.contentCreatedAt;
    }

    @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
    public String getContentModifiedAt() {
      return this.contentModifiedAt;
    }

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "expires_in", paramType = "query")
    public String getExpiresIn() {
      return this.expiresIn;
    }

    @ParamAnnotation(paramName = "file", paramType = "query")
    public MiniFileModel getFile() {
      return this.file;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public String getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "parent", paramType = "query")
    public MiniFolderModel getParent() {
      return this.parent;
    }

    @ParamAnnotation(paramName = "size", paramType = "query")
    public Long getSize() {
      return this.size;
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

    public void setExpiresIn(String expiresIn) {
      this.expiresIn = expiresIn;
    }

    public void setFile(MiniFileModel file) {
      this.file = file;
    }

    public void setID(String iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setParent(MiniFolderModel parent) {
      this.parent = parent;
    }

    public void setSize(Long size) {
      this.size = size;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * A short user reference holding display name, iD, name, rating and status. Most models in this
   * file use it for creators, owners and updaters. Equality and hashing are keyed on iD when the
   * iD is set.
   */
  public static class MiniUserModel extends RequestInputModel {
    private String displayName;
    private Long iD;
    private String name;
    private Integer rating;
    private String status;
    /**
     * Two users are equal when the other's iD is non-null and equals this one, so users with iD 42
     * compare equal even if their names differ. If the other's iD is null, or the argument is not
     * a MiniUserModel, the inherited equals decides.
     */
    @Override
    public boolean equals(Object other) {
      if (other instanceof MiniUserModel) {
        // The local iD shadows the field: iD is the other user's value, and this.iD is the
        // receiver's.
        Long iD = ((MiniUserModel) other).iD;
        if (iD != null) {
          // If the receiver's iD is null, Long.equals(null) gives false. So a user with iD null
          // compared with a user with iD 42 returns false.
          return iD.equals(this.iD);
        }
      }
      // Reached when the argument is not a MiniUserModel, null included, since instanceof is false
      // for null, and when the argument's iD is null.
      return super.equals(other);
    }

    /**
     * Users with an ID hash on that ID alone, matching equals. Users without an ID fall back to
     * the inherited hashCode, as equals falls back to the inherited equals.
     */
    @Override
    public int hashCode() {
      if (this.iD != null) {
        return this.iD.hashCode();
      }
      return super.hashCode();
    }

    @ParamAnnotation(paramName = "display_name", paramType = "query")
    public String getDisplayName() {
      return this.displayName;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "rating", paramType = "query")
    public Integer getRating() {
      return this.rating;
    }

    @ParamAnnotation(paramName = "status", paramType = "query")
    public String getStatus() {
      return this.status;
    }

    public void setDisplayName(String displayName) {
      this.displayName = displayName;
    }

    /**
     * hashCode reads iD. Calling setID on a user already stored in a HashSet or used as a HashMap
     * key leaves it filed under its old hash, so lookups for it can then fail.
     */
    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setRating(Integer rating) {
      this.rating = rating;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    /**
     * Returns null. The three user checks in WorkspaceModel.validateParam rely on this method, so
     * a message returned here would start stopping workspace validation.
     */
    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Holds an access token, a refresh token, a token type and expiresIn as a Long. TokenModel keeps
   * expiresIn as a String instead.
   */
  public static class MiniTokenModel extends RequestInputModel {
    private String accessToken;
    private Long expiresIn;
    private String refreshToken;
    private String tokenType;
    @ParamAnnotation(paramName = "access_token", paramType = "query")
    public String getAccessToken() {
      return this.accessToken;
    }

    @ParamAnnotation(paramName = "expires_in", paramType = "query")
    public Long getExpiresIn() {
      return this.expiresIn;
    }

    @ParamAnnotation(paramName = "refresh_token", paramType = "query")
    public String getRefreshToken() {
      return this.refreshToken;
    }

    @ParamAnnotation(paramName = "token_type", paramType = "query")
    public String getTokenType() {
      return this.tokenType;
    }

    public void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
    }

    public void setExpiresIn(Long expiresIn) {
      this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
      this.tokenType = tokenType;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Names a share by a Long iD alone.
   */
  public static class MiniShareModel extends RequestInputModel {
    private Long iD;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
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
   * Pairs a session key string with the MiniUserModel it belongs to. Neither is validated.
   */
  public static class MiniSessionModel extends RequestInputModel {
    private String sessionKey;
    private MiniUserModel user;
    @ParamAnnotation(paramName = "session_key", paramType = "query")
    public String getSessionKey() {
      return this.sessionKey;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Names a payment by a Long iD alone.
   */
  public static class MiniPaymentModel extends RequestInputModel {
    private Long iD;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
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
   * A membership reference holding its iD, group, role and user. MembershipsModel lists these;
   * MembershipModel adds created and updated times.
   */
  public static class MiniMembershipModel extends RequestInputModel {
    private MiniGroupModel group;
    private Long iD;
    private String role;
    private MiniUserModel user;
    @ParamAnnotation(paramName = "group", paramType = "query")
    public MiniGroupModel getGroup() {
      return this.group;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "role", paramType = "query")
    public String getRole() {
      return this.role;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setGroup(MiniGroupModel group) {
      this.group = group;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setRole(String role) {
      this.role = role;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * A short item reference: iD, owner, a type string and three string timestamps. Unlike
   * WorkspaceModel, it does not restrict type.
   */
  public static class MiniItemModel extends RequestInputModel {
    private String createdAt;
    private Long iD;
    private MiniUserModel ownedBy;
    private String trashedAt;
    private String type;
    private String updatedAt;
    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return this.createdAt;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "owned_by", paramType = "query")
    public MiniUserModel getOwnedBy() {
      return this.ownedBy;
    }

    @ParamAnnotation(paramName = "trashed_at", paramType = "query")
    public String getTrashedAt() {
      return this.trashedAt;
    }

    @ParamAnnotation(paramName = "type", paramType = "query")
    public String getType() {
      return this.type;
    }

    @ParamAnnotation(paramName = "updated_at", paramType = "query")
    public String getUpdatedAt() {
      return this.updatedAt;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setOwnedBy(MiniUserModel ownedBy) {
      this.ownedBy = ownedBy;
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

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Names a file version by a Long iD alone.
   */
  public static class MiniFileVersionModel extends RequestInputModel {
    private Long iD;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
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
   * Names an enterprise by iD, name and slug. UserModel holds one by reference.
   */
  public static class MiniEnterpriseModel extends RequestInputModel {
    private Long iD;
    private String name;
    private String slug;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "slug", paramType = "query")
    public String getSlug() {
      return this.slug;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setSlug(String slug) {
      this.slug = slug;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Names a bill by a Long iD alone.
   */
  public static class MiniBillModel extends RequestInputModel {
    private Long iD;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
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
   * Carries only an authorization code string, under authorization_code.
   */
  public static class MiniAuthorizationCodeModel extends RequestInputModel {
    private String authorizationCode;
    @ParamAnnotation(paramName = "authorization_code", paramType = "query")
    public String getAuthorizationCode() {
      return this.authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
      this.authorizationCode = authorizationCode;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Names an app by clientID, iD and name. TokenModel holds one as its app.
   */
  public static class MiniAppModel extends RequestInputModel {
    private String clientID;
    private Long iD;
    private String name;
    @ParamAnnotation(paramName = "client_id", paramType = "query")
    public String getClientID() {
      return this.clientID;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    public void setClientID(String clientID) {
      this.clientID = clientID;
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
   * Wraps a list of MetricDataModel entries under the name data, not entries as the other list
   * holders use.
   */
  public static class MetricsModel extends RequestInputModel {
    private List<MetricDataModel> data;
    @ParamAnnotation(paramName = "data", paramType = "query")
    public List<MetricDataModel> getData() {
      return this.data;
    }

    public void setData(List<MetricDataModel> data) {
      this.data = data;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Declares no fields or getters, so each MetricValueModel in a MetricDataModel's values list
   * carries no annotated values.
   */
  public static class MetricValueModel extends RequestInputModel {
    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Pairs a MetricModel with a list of MetricValueModel values. Since MetricValueModel has no
   * fields, this model holds only the list's length and the metric's name.
   */
  public static class MetricDataModel extends RequestInputModel {
    private MetricModel metric;
    private List<MetricValueModel> values;
    @ParamAnnotation(paramName = "metric", paramType = "query")
    public MetricModel getMetric() {
      return this.metric;
    }

    @ParamAnnotation(paramName = "values", paramType = "query")
    public List<MetricValueModel> getValues() {
      return this.values;
    }

    public void setMetric(MetricModel metric) {
      this.metric = metric;
    }

    public void setValues(List<MetricValueModel> values) {
      this.values = values;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Holds only a metric name.
   */
  public static class MetricModel extends RequestInputModel {
    private String name;
    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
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
   * Holds a list of MiniMembershipModel entries with a Long totalCount. The entries are not
   * validated.
   */
  public static class MembershipsModel extends RequestInputModel {
    private List<MiniMembershipModel> entries;
    private Long totalCount;
    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<MiniMembershipModel> getEntries() {
      return this.entries;
    }

    @ParamAnnotation(paramName = "total_count", paramType = "query")
    public Long getTotalCount() {
      return this.totalCount;
    }

    public void setEntries(List<MiniMembershipModel> entries) {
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
   * A membership record: group, iD, role, user and two string timestamps. Apart from the
   * timestamps, it has the same fields as MiniMembershipModel.
   */
  public static class MembershipModel extends RequestInputModel {
    private String createdAt;
    private MiniGroupModel group;
    private Long iD;
    private String role;
    private String updatedAt;
    private MiniUserModel user;
    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return this.createdAt;
    }

    @ParamAnnotation(paramName = "group", paramType = "query")
    public MiniGroupModel getGroup() {
      return this.group;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "role", paramType = "query")
    public String getRole() {
      return this.role;
    }

    @ParamAnnotation(paramName = "updated_at", paramType = "query")
    public String getUpdatedAt() {
      return this.updatedAt;
    }

    @ParamAnnotation(paramName = "user", paramType = "query")
    public MiniUserModel getUser() {
      return this.user;
    }

    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setGroup(MiniGroupModel group) {
      this.group = group;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setRole(String role) {
      this.role = role;
    }

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUser(MiniUserModel user) {
      this.user = user;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

    /**
     * PathCollectionModel 文件夹的路径
     */
    public static class PathCollectionModel extends RequestInputModel {
        /**
         * The list of MiniFolderModel entries is kept in the order the caller set it. Nothing here
         * checks that the entries form a connected chain of parents.
         */
        private List<MiniFolderModel> entries;
        /**
         * totalCount is an Integer here, while most list holders in this file use Long, so values
         * copied between them need converting.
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
         * A folder item: counts, string timestamps, a FileLockModel, the owner and a type string.
         * count and size are Long, while shares and versions are Integer.
         */
        private Long count;
        private String createdAt;
        private String description;
        private Boolean hasSharedLink;
        private Long iD;
        /**
         * Types.FileLockModel is the same nested class that plain FileLockModel names inside
         * Types. The qualified spelling changes nothing.
         */
        private Types.FileLockModel lock;
        private String name;
        private Types.MiniUserModel ownedBy;
        private Integer shares;
        private Long size;
        private String trashedAt;
        /**
         * type is a free string here, with no allowed-value check like WorkspaceModel's.
         */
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
     * Wraps a list of Long folder ids under folder_ids. Duplicates and nulls in the list are kept
     * as given.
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
         * Holds CheckModel items under folders. Unlike WorkspaceChecksModel, its validateParam
         * does not call each item's validateParam.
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
        /**
         * A folder record with count and size as Long, three MiniUserModel references, a parent
         * MiniFolderModel, a PathCollectionModel, tags and a status string. None of the nested
         * models is validated here.
         */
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
         * The path is a PathCollectionModel, whose totalCount is an Integer, while this folder's
         * own count and size are Long.
         */
        private Types.PathCollectionModel pathCollection;
        private Integer shares;
        private Long size;
        private String status;
        /**
         * tags is stored by reference, like the tag lists in MutableFolderModel and
         * MutableFileModel.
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
        /**
         * Holds MiniFileModel entries with an Integer totalCount.
         */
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
        /**
         * Holds FileVersionModel entries with a Long totalCount. The Java type of totalCount
         * differs between the list holders in this file, so check it before copying counts between
         * them.
         */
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

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * FileVersionModel 文件版本
     */
    public static class FileVersionModel extends RequestInputModel {
        /**
         * A file version record: content times, iD, md5, name, a Long size, an updated time and
         * the MiniUserModel that made the update.
         */
        private String contentCreatedAt;
        private String contentModifiedAt;
        private String createdAt;
        private Long iD;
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
        /**
         * A lock record: when it was created, by whom, and expiresIn as a string. FileModel tracks
         * a lock only through its hasLock flag, not through this model.
         */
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

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Wraps a list of Long file ids under file_ids. It is the file counterpart of FolderIDsModel.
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
        /**
         * Holds CheckModel items under files. As with FolderChecksModel, validateParam returns
         * null without visiting them.
         */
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
         * Holds BlockModel entries with an Integer totalCount. Each block's size is also an
         * Integer.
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
        /**
         * A full file record: content and record timestamps, three MiniUserModel references, etag,
         * md5, hasLock, hasSharedLink, parent and path, tags, status, and versionID together with
         * a versions count.
         */
        private String contentCreatedAt;
        private String contentModifiedAt;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private String description;
        private String etag;
        /**
         * hasLock is a boxed Boolean flag. This model holds no FileLockModel, unlike
         * FolderItemModel, which carries the lock object itself.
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
         * versionID is a Long id, while versions is an Integer count. The two are stored
         * independently, and nothing ties them together.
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

    /**
     * An asset entry of ListAssetsOutput.
     */
    public static class AssetModel extends RequestInputModel {
    }

    /**
     * The user or group an asset belongs to.
     */
    public static class BelongToModel extends RequestInputModel {
    }

    /**
     * One block of a blocks upload or download.
     */
    public static class BlockContentModel extends RequestInputModel {
    }

    /**
     * A collection (favourite) entry.
     */
    public static class CollectionModel extends RequestInputModel {

        /**
         * CollectionModel has only this iD. Like the other models from AssetModel onward, it
         * declares no validateParam.
         */
        private Long iD;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }
    }

    /**
     * A comment on a file.
     */
    public static class CommentModel extends RequestInputModel {
    }

    /**
     * A contact entry of ListContactsOutput.
     */
    public static class ContactModel extends RequestInputModel {
    }

    /**
     * The departments a user or group is in.
     */
    public static class DepartmentCollectionModel extends RequestInputModel {
    }

    /**
     * A department entry.
     */
    public static class DepartmentModel extends RequestInputModel {
    }

    /**
     * A device binding entry.
     */
    public static class DeviceBindingModel extends RequestInputModel {
    }

    /**
     * The join settings of an enterprise.
     */
    public static class EnterpriseJoinSettingsModel extends RequestInputModel {
    }

    /**
     * One event of ListEventsOutput. context is the event's details as JSON text.
     */
    public static class EventModel extends RequestInputModel {

        /**
         * Holds an action string, the acting and affected users, a string context, a string
         * createdAt, an iD, an iPAddress string and an unread flag. unread is a boxed Boolean, so
         * it may be null as well as true or false.
         */
        private String action;
        private Types.MiniUserModel affectedUser;
        private String context;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private Long iD;
        /**
         * The Java name iPAddress maps to ip_address, and its accessors are getIPAddress and
         * setIPAddress. The text is stored without a format check.
         */
        private String iPAddress;
        private Boolean unread;

        @ParamAnnotation(paramName = "action", paramType = "query")
        public String getAction() {
            return action;
        }

        @ParamAnnotation(paramName = "affected_user", paramType = "query")
        public Types.MiniUserModel getAffectedUser() {
            return affectedUser;
        }

        @ParamAnnotation(paramName = "context", paramType = "query")
        public String getContext() {
            return context;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "ip_address", paramType = "query")
        public String getIPAddress() {
            return iPAddress;
        }

        @ParamAnnotation(paramName = "unread", paramType = "query")
        public Boolean getUnread() {
            return unread;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAffectedUser(Types.MiniUserModel affectedUser) {
            this.affectedUser = affectedUser;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setIPAddress(String iPAddress) {
            this.iPAddress = iPAddress;
        }

        public void setUnread(Boolean unread) {
            this.unread = unread;
        }
    }

    /**
     * An event named by its id only, as ReadEventsInput sends it.
     */
    public static class EventOnlyHasIDModel extends RequestInputModel {

        /**
         * EventOnlyHasIDModel has nothing but this Long iD. EventModel holds the full event.
         */
        private Long iD;

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }
    }

    /**
     * The user, group or department a share is granted to.
     */
    public static class GrantedToModel extends RequestInputModel {

        /**
         * Unlike every other field in this file, display_name keeps its underscore in Java, so its
         * accessors are getDisplay_name and setDisplay_name, while the other fields here use
         * camelCase such as hasAvatar.
         */
        private String display_name;
        private String email;
        private Boolean hasAvatar;
        private Long iD;
        private String name;
        /**
         * type is a free string. Nothing in this class limits it to user, group or department
         * values.
         */
        private String type;

        @ParamAnnotation(paramName = "display_name", paramType = "query")
        public String getDisplay_name() {
            return display_name;
        }

        @ParamAnnotation(paramName = "email", paramType = "query")
        public String getEmail() {
            return email;
        }

        @ParamAnnotation(paramName = "has_avatar", paramType = "query")
        public Boolean getHasAvatar() {
            return hasAvatar;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHasAvatar(Boolean hasAvatar) {
            this.hasAvatar = hasAvatar;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A group entry.
     */
    public static class GroupModel extends RequestInputModel {
    }

    /**
     * A file or folder entry.
     */
    public static class ItemModel extends RequestInputModel {

        /**
         * An item record with created and updated times, hasSharedLink, iD, name and a type
         * string. It carries no owner and no size, unlike FolderItemModel.
         */
        private String createdAt;
        private Boolean hasSharedLink;
        private Long iD;
        private String name;
        private String type;
        private String updatedAt;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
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

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * A search hit.
     */
    public static class MatchedItemModel extends RequestInputModel {
    }

    /**
     * The HTTP origin settings of a sign-in source.
     */
    public static class OriginHTTPModel extends RequestInputModel {
    }

    /**
     * The LDAP origin settings of a sign-in source.
     */
    public static class OriginLdapModel extends RequestInputModel {
    }

    /**
     * The password strength rules.
     */
    public static class PasswordStrengthModel extends RequestInputModel {
    }

    /**
     * What the current user may do with an item.
     */
    public static class PermissionsModel extends RequestInputModel {

        /**
         * Holds six boxed Boolean permission flags, each null until its setter runs. Null is a
         * different value from false, so code that reads a flag must check for null before
         * unboxing it.
         */
        private Boolean canDelete;
        private Boolean canDownload;
        private Boolean canPreview;
        private Boolean canShare;
        private Boolean canUpdate;
        private Boolean canUpload;

        @ParamAnnotation(paramName = "can_delete", paramType = "query")
        public Boolean getCanDelete() {
            return canDelete;
        }

        @ParamAnnotation(paramName = "can_download", paramType = "query")
        public Boolean getCanDownload() {
            return canDownload;
        }

        @ParamAnnotation(paramName = "can_preview", paramType = "query")
        public Boolean getCanPreview() {
            return canPreview;
        }

        @ParamAnnotation(paramName = "can_share", paramType = "query")
        public Boolean getCanShare() {
            return canShare;
        }

        @ParamAnnotation(paramName = "can_update", paramType = "query")
        public Boolean getCanUpdate() {
            return canUpdate;
        }

        @ParamAnnotation(paramName = "can_upload", paramType = "query")
        public Boolean getCanUpload() {
            return canUpload;
        }

        public void setCanDelete(Boolean canDelete) {
            this.canDelete = canDelete;
        }

        public void setCanDownload(Boolean canDownload) {
            this.canDownload = canDownload;
        }

        public void setCanPreview(Boolean canPreview) {
            this.canPreview = canPreview;
        }

        public void setCanShare(Boolean canShare) {
            this.canShare = canShare;
        }

        public void setCanUpdate(Boolean canUpdate) {
            this.canUpdate = canUpdate;
        }

        public void setCanUpload(Boolean canUpload) {
            this.canUpload = canUpload;
        }
    }
}
