/*
 * Holds one share member's display and permission data: name, email, authority label, expiry,
 * per-action permission flags, share ID, avatar file ID, and whether the member came from search.
 * Equality and hash code use only id, so two instances for the same member compare equal whatever
 * their other fields hold. That lets list lookups such as contains, indexOf or remove find a
 * member by id. The class is Serializable, and every field, including isFromSearch, is an ordinary
 * serialized field.
 */
package com.dranovio.box.modules.share.data;

import java.io.Serializable;

public class MembersListModel implements Serializable {

    private String userName; // 用户名信息

    private String email; //收件人邮件

    /**
     * The member's identity, and the only field read by equals and hashCode.
     */
    private long id;

    private String type;

    /**
     * ShareMemberSimpleAdapter shows this text as-is, and hides the label when it is null or
     * empty.
     */
    private String authority; // 用户权限

    private String expiresIn; //过期时间

    private boolean canShare; //是否可分享

    private boolean canDownload; //是否可下载

    private boolean canPreview; //是否可预览

    private boolean canUpload; //是否可上传

    private boolean canUpdate; //是否可更新

    private boolean canDelete; //是否可删除

    private long shareID;

    /**
     * When empty, the adapter draws a letter placeholder instead of calling setHeadAvatar with
     * this ID.
     */
    private String fileID; //头像文件ID

    /**
     * 是否是从搜索结果中添加的成员
     */
    private boolean isFromSearch = false;

    @Override
    public boolean equals(Object o) {
        // Any MembersListModel with the same id is equal. Anything else falls back to
        // Object.equals identity comparison.
        if (o instanceof MembersListModel) {
            return id == ((MembersListModel) o).getId();
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, so id 5 gives 5. It
        // stays consistent with equals because both read only id.
        return (int) (id ^ (id >>> 32));
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public boolean isCanPreview() {
        return canPreview;
    }

    public void setCanPreview(boolean canPreview) {
        this.canPreview = canPreview;
    }

    public boolean isCanUpload() {
        return canUpload;
    }

    public void setCanUpload(boolean canUpload) {
        this.canUpload = canUpload;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public long getShareID() {
        return shareID;
    }

    public void setShareID(long shareID) {
        this.shareID = shareID;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public void setFromSearch(boolean fromSearch) {
        isFromSearch = fromSearch;
    }
}
