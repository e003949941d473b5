package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.List;

/**
 * Holder for the request models; every nested class is static, so each one can be created on its
 * own without a Types instance. Each model extends RequestInputModel, keeps its fields private and
 * exposes them through a getter and a setter.
 */
public class Types {
  /**
   * Short reference to a group, used inside NewMembershipModel. The fields are boxed types, so
   * each one can be null as well as hold a value, and a null hasAvatar is a different state from
   * false.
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

    /**
     * The paramName on a getter is the key this value is sent under, written in snake_case.
     * Renaming the Java getter leaves that key unchanged, but editing paramName changes the
     * request key.
     */
    @ParamAnnotation(paramName = "has_avatar", paramType = "query")
    public Boolean getHasAvatar() {
      return this.hasAvatar;
    }

    /**
     * The field is named iD but is sent under the key "id". MiniFolderModel and MiniFileModel use
     * the same key.
     */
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
     * This returns null whatever the fields hold, so this method checks nothing and any field may
     * be left unset. Every model in this file does the same.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Short reference to a folder. NewFolderModel, NewFileFromBlocksModel and NewFileModel all use
   * it as their parent.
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
   * Short reference to a file, used as the target of NewCommentModel.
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
   * Same fields and keys as NewBlockUploadModel, but it is a separate type. A List<BlockModel>
   * cannot be passed where a List<NewBlockUploadModel> is expected, and the reverse also fails.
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
     * The digest is kept as the caller's String without any length or character check.
     */
    @ParamAnnotation(paramName = "sha256", paramType = "query")
    public String getSHA256() {
      return this.sHA256;
    }

    /**
     * Integer caps the size at 2,147,483,647, and a null size is allowed. Nothing here rejects
     * zero or negative values.
     */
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
   * Built from the nested group and user models plus a role string. The getters return the same
   * objects that were set, so changes made to them after setting are sent as well.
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

    /**
     * A nested model is listed under a single key, "group". How its own id and name are put into
     * the request is decided outside this class.
     */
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
   * Same shape as NewFileModel's name and parent, without the content times or description.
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
   * Same fields and keys as NewFileFromBlocksModel except that it has no parent.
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
     * Returns the stored list itself, not a copy, so edits made through this reference change the
     * model.
     */
    @ParamAnnotation(paramName = "blocks", paramType = "query")
    public List<BlockModel> getBlocks() {
      return this.blocks;
    }

    /**
     * Times are kept as plain strings. Nothing here parses them or checks their format, and
     * nothing checks that created comes before modified.
     */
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

    /**
     * The file digest and the digests in the blocks are separate strings, and nothing here checks
     * that they agree.
     */
    @ParamAnnotation(paramName = "md5", paramType = "query")
    public String getMD5() {
      return this.mD5;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    /**
     * Keeps the caller's list reference. Adding or removing entries on that list later changes
     * these blocks, and a null or empty list is kept as given.
     */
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
   * Holds a single value. The expiry is a String, not a number, so any unit or format is passed on
   * as given.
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
   * Creates a file from a block list. Unlike NewFileVersionFromBlocksModel, it also carries the
   * parent folder.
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

    /**
     * The stored list is returned as is, so the same reference-sharing rule applies as for
     * NewFileVersionFromBlocksModel.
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

    /**
     * The parent is a nested MiniFolderModel, not a bare id.
     */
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
   * File creation without blocks or md5. Only metadata and the parent folder are carried.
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
   * Here the device ID is a String, while the ids in the Mini models are Long. Do not switch one
   * type for the other.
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
   * The parent department is a bare Long under the key "parent_id", not a nested model as in
   * NewFolderModel.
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

    /**
     * A null parentID stays null, and zero is kept as zero, so the two are different states.
     */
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
   * Ties a message to a MiniFileModel. The file is stored by reference like the other nested
   * models.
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
   * Holds only a name. Empty and null names both pass validateParam.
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
   * The entries are NewBlockUploadModel objects, which carry sha256 and size, not BlockModel
   * objects.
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

    /**
     * Stores the caller's list reference, so later changes to that list show up in these entries.
     */
    public void setEntries(List<NewBlockUploadModel> entries) {
      this.entries = entries;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * The entries are NewBlockDownloadModel objects, which carry only sha256.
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
   * Unlike NewBlockUploadModel, this model carries no size; only the digest is sent.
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
   * The two account fields are Integer, capped at 2,147,483,647, while space and traffic are Long,
   * capped at 9,223,372,036,854,775,807. Changing a type changes the range it can hold.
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

    @ParamAnnotation(paramName = "accounts_payable", paramType = "query")
    public Integer getAccountsPayable() {
      return this.accountsPayable;
    }

    /**
     * The period boundaries are free-form strings. Nothing here checks that the end comes after
     * the start.
     */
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
   * Every field is a String and none is required by validateParam. The redirect URI is kept as
   * given, without encoding or checking.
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

    @ParamAnnotation(paramName = "redirect_uri", paramType = "query")
    public String getRedirectURI() {
      return this.redirectURI;
    }

    @ParamAnnotation(paramName = "scope", paramType = "query")
    public String getScope() {
      return this.scope;
    }

    /**
     * The field is named sessionKey and is sent under the key "session_key".
     */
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
   * A Mutable model that keeps each field independent. Rating is a boxed Integer, so a null rating
   * is not the same as 0.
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
   * The flags are separate Boolean fields. Setting one never changes another, so expiresIn and
   * hasExpiresIn can disagree.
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

    /**
     * Null, true and false are three separate values here, because the type is a boxed Boolean.
     */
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

    /**
     * Only this field changes; expiresIn keeps its value.
     */
    public void setHasExpiresIn(Boolean hasExpiresIn) {
      this.hasExpiresIn = hasExpiresIn;
    }

    public void setHasPassword(Boolean hasPassword) {
      this.hasPassword = hasPassword;
    }

    public void setPermissions(PermissionsModel permissions) {
      this.permissions = permissions;
    }

    /**
     * This is separate from hasPassword, and setting one leaves the other as it was.
     */
    public void setResetPassword(Boolean resetPassword) {
      this.resetPassword = resetPassword;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Holds the permissions by reference and a free-form status string.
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
   * The role is the only field, and it is kept as a free-form string.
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
   * All three fields are Strings. The visibility value is not checked here.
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
   * Tags are a list of strings, kept by reference. A null list and an empty list are both stored
   * as given.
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

    /**
     * Later changes to the caller's list show up in this model.
     */
    public void setTags(List<String> tags) {
      this.tags = tags;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Same fields and keys as MutableFolderModel, but it is a separate type.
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

    /**
     * Kept by reference, the same way as MutableFolderModel's tags.
     */
    public void setTags(List<String> tags) {
      this.tags = tags;
    }

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * The payer is a nested model under the key "paid_by" and is stored by reference.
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
}
