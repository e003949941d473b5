package com.dranovio.box.sdk.client;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.List;

/**
 * Holds the nested model classes. Each extends RequestInputModel, has only the default
 * constructor, and exposes its fields through getters tagged with ParamAnnotation, so every field
 * starts as null until its setter is called.
 */
public class Types {

  /**
   * wipeStatus is a free-form String, and no set of allowed values is enforced here.
   */
  public static class MutableDeviceBindingModel extends RequestInputModel {
    private String deviceName;
    private String wipeStatus;
    /**
     * paramName holds the snake_case key for this field, and only the getter carries the
     * annotation. Renaming the Java method leaves the key as it is, while editing paramName
     * changes it.
     */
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

    /**
     * This returns null here and in every other class in this file. No field is checked, so a
     * model whose fields are all null passes it.
     */
    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * parentID is a boxed Long, so it can stay null when no parent is given. origin and
   * originIdentifier are stored as given, with no check that they are set together.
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
   * The amounts are Integer and the usage figures are Long. startTime and endTime are plain
   * Strings with no format check and no check that start comes before end.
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
   * Here the ID is a String, unlike the Long IDs of the Mini models. expiresIn is also a String
   * here, while MiniTokenModel holds expiresIn as a Long, so values cannot be copied between them
   * without conversion.
   */
  public static class MultipartUploadModel extends RequestInputModel {
    private String contentCreatedAt;
    private String contentModifiedAt;
    private String description;
    private String expiresIn;
    private MiniFileModel file;
    /**
     * The field is spelled iD so that the accessors come out as getID and setID. The key stays
     * "id" through the annotation.
     */
    private String iD;
    private String name;
    private MiniFolderModel parent;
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
   * A short user reference nested in bills, sessions, memberships and items. Its ID is a Long, and
   * equals keys on that ID.
   */
  public static class MiniUserModel extends RequestInputModel {
    private String displayName;
    private Long iD;
    private String name;
    private Integer rating;
    private String status;
    /**
     * Two users count as equal when the other user's ID is non-null and matches this one's.
     * Display name, name, rating and status are ignored, so a user with ID 7 named "a" equals a
     * user with ID 7 named "b".
     */
    @Override
    public boolean equals(Object other) {
      if (other instanceof MiniUserModel) {
        Long iD = ((MiniUserModel) other).iD;
        // A null ID on the other user cannot settle equality, so the inherited equals decides
        // instead. When the other ID is set but this.iD is null, the result is false, because
        // Long.equals(null) is false.
        if (iD != null) {
          return iD.equals(this.iD);
        }
      }
      // This is reached for arguments that are not MiniUserModel and for users without an ID. The
      // outcome then depends entirely on RequestInputModel.equals.
      return super.equals(other);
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

    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * The token strings are held exactly as set. Nothing here computes or checks an expiry from
   * expiresIn.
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
   * As in MultipartUploadModel, this ID is a String rather than a Long.
   */
  public static class MiniSharedLinkModel extends RequestInputModel {
    private String iD;
    @ParamAnnotation(paramName = "id", paramType = "query")
    public String getID() {
      return this.iD;
    }

    public void setID(String iD) {
      this.iD = iD;
    }

    @Override
    public String validateParam() {
      return null;
    }

  }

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
   * The session key and the user reference are independent fields. Nothing ties one to the other
   * here.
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
   * Nests a group reference and a user reference. role is a free-form String.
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
   * The timestamps are plain Strings and are not parsed. type is an unrestricted String, and
   * ownedBy reuses MiniUserModel, whose equals compares by ID only.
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
   * hasAvatar is a boxed Boolean, so it has three states: true, false, and null when never set.
   */
  public static class MiniGroupModel extends RequestInputModel {
    private Boolean hasAvatar;
    private Long iD;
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

    @Override
    public String validateParam() {
      return null;
    }

  }

  public static class MiniFolderModel extends RequestInputModel {
    private Long iD;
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

  public static class MiniFileModel extends RequestInputModel {
    private Long iD;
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

  public static class MiniDepartmentModel extends RequestInputModel {
    private Long iD;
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
   * The getter returns the stored list itself, not a copy. Changes made through the caller's
   * reference show up in this model, and the list is null if setData was never called.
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
   * Has no fields of its own. Each entry in MetricDataModel's values list carries only what
   * RequestInputModel provides.
   */
  public static class MetricValueModel extends RequestInputModel {
    @Override
    public String validateParam() {
      return null;
    }

  }

  /**
   * Pairs one MetricModel with its list of values. An empty or null list is stored as is.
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
   * totalCount is set independently of entries. Nothing here keeps it equal to entries.size(), and
   * either one can be null.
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
   * The full membership form adds createdAt and updatedAt to the fields of MiniMembershipModel.
   * Both are kept as unparsed Strings.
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
}
