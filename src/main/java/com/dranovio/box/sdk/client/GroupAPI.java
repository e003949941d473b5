/*
 * Wraps six group operations (create, delete, get, list groups, list a group's memberships,
 * update) as calls to a shared RequestDispatcher, with nested input and output models for each.
 * Every operation comes in four forms: a blocking call, a fire-and-forget async call, and one
 * builder for each of those two. The blocking call runs its builder, which fills a properties map
 * and passes the matching output class to buildRequest, then calls sendRequest and casts the
 * result. The async call runs its builder, which passes the callback to buildAsyncRequest, then
 * calls sendAsyncRequest. The only state shared across calls is the context given to the
 * constructor, which every builder puts into its properties map.
 */
package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * APIs regarding groups and their memberships.
 */
public class GroupAPI {
    /**
     * Set only by the constructor and never reassigned, so one GroupAPI instance issues every
     * request with the context it was created with, under the "evnContext" key of each properties
     * map.
     */
    private EnvContext evnContext;

    /**
     * The context is stored as given, with no null check; whatever value arrives is simply carried
     * into each later request's properties map.
     */
    public GroupAPI(EnvContext context) {
        this.evnContext = context;
    }

    /**
     * 创建并返回新用户组
     * @param input 请求结构
     */
    public CreateGroupOutput createGroup(CreateGroupInput input) throws BoxException {
        // A null input becomes an empty CreateGroupInput, so passing null sends the operation with
        // no header or body fields set. createGroupRequest applies the same default, so either
        // check alone keeps null out of the dispatcher.
        if (input == null) {
            input = new CreateGroupInput();
        }

        // Building and sending happen in one step; a BoxException thrown by createGroupRequest,
        // the dispatcher or sendRequest is not caught and reaches the caller unchanged.
        OutputModel response = createGroupRequest(input).sendRequest();
        // A null response is handed back as null rather than wrapped or turned into an exception,
        // so callers of every blocking method here must be ready for a null result.
        if (response == null) {
            return null;
        }
        // The cast holds because createGroupRequest passed CreateGroupOutput.class to
        // buildRequest; if that class argument and this cast ever disagree, the call fails here
        // with ClassCastException.
        return (CreateGroupOutput) response;
    }

    /**
     * 创建并返回新用户组
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void createGroupAsync(CreateGroupInput input, ApiCallback<CreateGroupOutput> callback) throws BoxException {
        // Same null default as the blocking call. The callback is not checked here but in
        // createGroupAsyncRequest, which throws before anything is sent if it is null.
        if (input == null) {
            input = new CreateGroupInput();
        }
        // sendAsyncRequest returns nothing, so the result reaches the caller only through the
        // callback handed to buildAsyncRequest inside createGroupAsyncRequest.
        createGroupAsyncRequest(input, callback).sendAsyncRequest();
    }

    /**
     * 创建并返回新用户组
     * @param input 请求结构
     * @param callback 回调函数
     */
    public ApiRequest createGroupAsyncRequest(CreateGroupInput input, ApiCallback<CreateGroupOutput> callback)
            throws BoxException {
        // Builds the request without sending it; the caller owns the returned ApiRequest and
        // decides when, or whether, to call sendAsyncRequest on it.
        if (input == null) {
            input = new CreateGroupInput();
        }
        // The async and blocking builders of CreateGroup fill this map with identical values, so
        // any change to an operation name, method or path must be copied to both to keep the two
        // paths on the same endpoint.
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "CreateGroup");
        properties.put("APIName", "CreateGroup");
        properties.put("ServiceName", "Create Group");
        // POST to the fixed collection path /v1/groups. The path has no placeholder, so unlike the
        // ID-based operations there is no groupId to substitute or reject.
        properties.put("RequestMethod", "POST");
        properties.put("RequestURI", "/v1/groups");

        // The check follows the map construction but precedes the dispatcher call, so a null
        // callback throws a BoxException and no request object is ever built.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 创建并返回新用户组
     * @param input 请求结构
     */
    public ApiRequest createGroupRequest(CreateGroupInput input) throws BoxException {

        // Nothing in this builder can be rejected: a null input is defaulted and the path is
        // fixed, so it fails only if the dispatcher itself throws.
        if (input == null) {
            input = new CreateGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "CreateGroup");
        properties.put("APIName", "CreateGroup");
        properties.put("ServiceName", "Create Group");
        properties.put("RequestMethod", "POST");
        properties.put("RequestURI", "/v1/groups");

        // The class passed here is the type createGroup later casts the response to; the two must
        // be changed together.
        return RequestDispatcher.getInstance().buildRequest(properties, input, CreateGroupOutput.class);
    }

    /**
     * 删除指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public DeleteGroupOutput deleteGroup(String groupId, DeleteGroupInput input) throws BoxException {
        // groupId is not checked here; deleteGroupRequest throws a BoxException for a rejected
        // groupId before sendRequest is reached.
        if (input == null) {
            input = new DeleteGroupInput();
        }

        OutputModel response = deleteGroupRequest(groupId, input).sendRequest();
        if (response == null) {
            return null;
        }
        // DeleteGroupOutput adds no fields beyond OutputModel, so a non-null result carries only
        // what OutputModel itself holds; null means the dispatcher produced no response.
        return (DeleteGroupOutput) response;
    }

    /**
     * 删除指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void deleteGroupAsync(String groupId, DeleteGroupInput input, ApiCallback<DeleteGroupOutput> callback)
            throws BoxException {
        // The groupId and callback checks are left to deleteGroupAsyncRequest, which runs before
        // sendAsyncRequest and throws before anything is sent.
        if (input == null) {
            input = new DeleteGroupInput();
        }
        deleteGroupAsyncRequest(groupId, input, callback).sendAsyncRequest();
    }

    /**
     * 删除指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public ApiRequest deleteGroupAsyncRequest(String groupId, DeleteGroupInput input,
                                              ApiCallback<DeleteGroupOutput> callback) throws BoxException {

        // Async builder for deleting one group: defaults the input, fills the map, then validates
        // groupId and callback, in that order, before calling buildAsyncRequest.
        if (input == null) {
            input = new DeleteGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "DeleteGroup");
        properties.put("APIName", "DeleteGroup");
        properties.put("ServiceName", "Delete Group");
        properties.put("RequestMethod", "DELETE");
        // The URI comes from StringUtil.getRequestURI applied to the /v1/groups/{group_id}
        // template and groupId, and it is computed before groupId is validated, so getRequestURI
        // runs even for a groupId that the check below then rejects.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        // groupId is checked before callback, so when both are bad the caller sees the groupId
        // message. Example: a rejected groupId together with a null callback throws "groupId can't
        // be empty!", never "callback can't be null".
        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 删除指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public ApiRequest deleteGroupRequest(String groupId, DeleteGroupInput input) throws BoxException {
        // Blocking-path builder for DELETE; it checks groupId only, since there is no callback on
        // this path.
        if (input == null) {
            input = new DeleteGroupInput();
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "DeleteGroup");
        properties.put("APIName", "DeleteGroup");
        properties.put("ServiceName", "Delete Group");
        properties.put("RequestMethod", "DELETE");
        // Same template and groupId as GetGroup and UpdateGroup; those three operations differ
        // only in their names and HTTP method.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        // Thrown after the map is filled but before buildRequest, so a rejected groupId never
        // produces an ApiRequest.
        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        // DeleteGroupOutput.class is the type deleteGroup casts to; keep them in step.
        return RequestDispatcher.getInstance().buildRequest(properties, input, DeleteGroupOutput.class);
    }

    /**
     * 取得一个指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public GetGroupOutput getGroup(String groupId, GetGroupInput input) throws BoxException {

        // Input is defaulted even though getGroupRequest does it too, so a null input is safe on
        // every path into GetGroup.
        if (input == null) {
            input = new GetGroupInput();
        }
        // The groupId check inside getGroupRequest runs before sendRequest, so an empty or
        // rejected ID throws instead of reaching the network step.
        OutputModel response = getGroupRequest(groupId, input).sendRequest();
        if (response == null) {
            return null;
        }
        // Safe to cast only because getGroupRequest passed GetGroupOutput.class to buildRequest.
        return (GetGroupOutput) response;
    }

    /**
     * 取得一个指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void getGroupAsync(String groupId, GetGroupInput input, ApiCallback<GetGroupOutput> callback)
            throws BoxException {
        // The callback is not checked here; getGroupAsyncRequest throws first if it is null.
        if (input == null) {
            input = new GetGroupInput();
        }

        // Returns right after queuing; the group arrives, if at all, through the callback.
        getGroupAsyncRequest(groupId, input, callback).sendAsyncRequest();
    }

    /**
     * 取得一个指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public ApiRequest getGroupAsyncRequest(String groupId, GetGroupInput input, ApiCallback<GetGroupOutput> callback)
            throws BoxException {
        // Async builder for reading one group: groupId and callback are both validated after the
        // map is filled and before buildAsyncRequest.
        if (input == null) {
            input = new GetGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "GetGroup");
        properties.put("APIName", "GetGroup");
        properties.put("ServiceName", "Get Group");
        properties.put("RequestMethod", "GET");
        // GET on the same templated URI as DeleteGroup and UpdateGroup, filled from groupId by
        // StringUtil.getRequestURI.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        // Validation order is groupId, then callback, matching the other ID-based async builders.
        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 取得一个指定 ID 的用户组
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public ApiRequest getGroupRequest(String groupId, GetGroupInput input) throws BoxException {
        // Blocking-path builder for GetGroup; checks groupId only.
        if (input == null) {
            input = new GetGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "GetGroup");
        properties.put("APIName", "GetGroup");
        properties.put("ServiceName", "Get Group");
        properties.put("RequestMethod", "GET");
        // The URI is built before groupId is checked, so getRequestURI also sees values that the
        // next check rejects.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        // GetGroupOutput.class is the cast target in getGroup.
        return RequestDispatcher.getInstance().buildRequest(properties, input, GetGroupOutput.class);
    }

    /**
     * 取得组内用户的成员关系列表
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public ListGroupMembershipsOutput listGroupMemberships(String groupId, ListGroupMembershipsInput input)
            throws BoxException {

        // Both a null input and default paging come from the empty ListGroupMembershipsInput
        // created here, whose limit and offset stay null.
        if (input == null) {
            input = new ListGroupMembershipsInput();
        }
        // groupId is validated inside listGroupMembershipsRequest, not here; a rejected value
        // throws before sendRequest.
        OutputModel response = listGroupMembershipsRequest(groupId, input).sendRequest();
        if (response == null) {
            return null;
        }
        return (ListGroupMembershipsOutput) response;
    }

    /**
     * 取得组内用户的成员关系列表
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void listGroupMembershipsAsync(String groupId, ListGroupMembershipsInput input,
                                          ApiCallback<ListGroupMembershipsOutput> callback) throws BoxException {
        // Defaults only the input; groupId and callback are checked by
        // listGroupMembershipsAsyncRequest.
        if (input == null) {
            input = new ListGroupMembershipsInput();
        }

        // The membership list is delivered only through the callback.
        listGroupMembershipsAsyncRequest(groupId, input, callback).sendAsyncRequest();
    }

    /**
     * Async builder for a group's membership list: fills the map with the memberships template,
     * rejects a bad groupId and then a null callback, and only then calls buildAsyncRequest.
     */
    public ApiRequest listGroupMembershipsAsyncRequest(String groupId, ListGroupMembershipsInput input,
                                                       ApiCallback<ListGroupMembershipsOutput> callback)
            throws BoxException {
        if (input == null) {
            input = new ListGroupMembershipsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "ListGroupMemberships");
        properties.put("APIName", "ListGroupMemberships");
        properties.put("ServiceName", "List Group Memberships");
        properties.put("RequestMethod", "GET");
        // Unlike the other ID-based operations, the template adds a /memberships segment after
        // {group_id}.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}/memberships", groupId));

        // Checked after the URI is derived, so getRequestURI runs even for a groupId that is then
        // rejected.
        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 取得组内用户的成员关系列表
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public ApiRequest listGroupMembershipsRequest(String groupId, ListGroupMembershipsInput input)
            throws BoxException {
        // Blocking-path builder for the membership list; checks groupId only.
        if (input == null) {
            input = new ListGroupMembershipsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "ListGroupMemberships");
        properties.put("APIName", "ListGroupMemberships");
        properties.put("ServiceName", "List Group Memberships");
        properties.put("RequestMethod", "GET");
        // Same memberships template as the async builder; both must stay identical.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}/memberships", groupId));

        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        // ListGroupMembershipsOutput.class is the cast target in listGroupMemberships.
        return RequestDispatcher.getInstance().buildRequest(properties, input, ListGroupMembershipsOutput.class);
    }

    /**
     * 获取所有用户组列表
     * @param input 请求结构
     */
    public ListGroupsOutput listGroups(ListGroupsInput input) throws BoxException {

        // A null input becomes an empty ListGroupsInput, so limit, offset, reverse and sortBy all
        // stay null.
        if (input == null) {
            input = new ListGroupsInput();
        }
        // listGroupsRequest has no path argument to check, so only the dispatcher or sendRequest
        // can throw here.
        OutputModel response = listGroupsRequest(input).sendRequest();
        if (response == null) {
            return null;
        }
        return (ListGroupsOutput) response;
    }

    /**
     * 获取所有用户组列表
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void listGroupsAsync(ListGroupsInput input, ApiCallback<ListGroupsOutput> callback) throws BoxException {

        // The only argument the async path can reject is the callback, checked in
        // listGroupsAsyncRequest.
        if (input == null) {
            input = new ListGroupsInput();
        }
        listGroupsAsyncRequest(input, callback).sendAsyncRequest();
    }

    /**
     * 获取所有用户组列表
     * @param input 请求结构
     * @param callback 回调函数
     */
    public ApiRequest listGroupsAsyncRequest(ListGroupsInput input, ApiCallback<ListGroupsOutput> callback)
            throws BoxException {

        // Async builder for listing groups; the only check is on the callback.
        if (input == null) {
            input = new ListGroupsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "ListGroups");
        properties.put("APIName", "ListGroups");
        properties.put("ServiceName", "List Groups");
        properties.put("RequestMethod", "GET");
        // GET on the same /v1/groups path that CreateGroup uses with POST; the method alone tells
        // the two apart.
        properties.put("RequestURI", "/v1/groups");

        // Stops before buildAsyncRequest, so a null callback never produces an ApiRequest.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 获取所有用户组列表
     * @param input 请求结构
     */
    public ApiRequest listGroupsRequest(ListGroupsInput input) throws BoxException {
        // Blocking-path builder for ListGroups; nothing in it can be rejected.
        if (input == null) {
            input = new ListGroupsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "ListGroups");
        properties.put("APIName", "ListGroups");
        properties.put("ServiceName", "List Groups");
        properties.put("RequestMethod", "GET");
        properties.put("RequestURI", "/v1/groups");

        // ListGroupsOutput.class is the cast target in listGroups.
        return RequestDispatcher.getInstance().buildRequest(properties, input, ListGroupsOutput.class);
    }

    /**
     * 修改组信息
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public UpdateGroupOutput updateGroup(String groupId, UpdateGroupInput input) throws BoxException {

        // A null input becomes an empty UpdateGroupInput, which leaves every body field null.
        if (input == null) {
            input = new UpdateGroupInput();
        }
        // The groupId check inside updateGroupRequest runs before sendRequest.
        OutputModel response = updateGroupRequest(groupId, input).sendRequest();
        if (response == null) {
            return null;
        }
        return (UpdateGroupOutput) response;
    }

    /**
     * 修改组信息
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public void updateGroupAsync(String groupId, UpdateGroupInput input, ApiCallback<UpdateGroupOutput> callback)
            throws BoxException {

        // Defaults the input only; updateGroupAsyncRequest performs the groupId and callback
        // checks.
        if (input == null) {
            input = new UpdateGroupInput();
        }
        // The updated group is delivered only through the callback.
        updateGroupAsyncRequest(groupId, input, callback).sendAsyncRequest();
    }

    /**
     * 修改组信息
     * @param groupId 用户组 ID
     * @param input 请求结构
     * @param callback 回调函数
     */
    public ApiRequest updateGroupAsyncRequest(String groupId, UpdateGroupInput input,
                                              ApiCallback<UpdateGroupOutput> callback) throws BoxException {

        // Async builder for updating a group; validates groupId, then callback, after filling the
        // map.
        if (input == null) {
            input = new UpdateGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "UpdateGroup");
        properties.put("APIName", "UpdateGroup");
        properties.put("ServiceName", "Update Group");
        // PATCH on the same templated URI as GetGroup and DeleteGroup; the body-typed fields of
        // UpdateGroupInput are the ones paired with it.
        properties.put("RequestMethod", "PATCH");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        // Same ordering as the other ID-based async builders: the groupId message wins when both
        // arguments are bad.
        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(properties, input, callback);
    }

    /**
     * 修改组信息
     * @param groupId 用户组 ID
     * @param input 请求结构
     */
    public ApiRequest updateGroupRequest(String groupId, UpdateGroupInput input) throws BoxException {

        // Blocking-path builder for UpdateGroup; checks groupId only.
        if (input == null) {
            input = new UpdateGroupInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", this.evnContext);
        properties.put("OperationName", "UpdateGroup");
        properties.put("APIName", "UpdateGroup");
        properties.put("ServiceName", "Update Group");
        properties.put("RequestMethod", "PATCH");
        // Same template as the async builder; both must stay identical.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/groups/{group_id}", groupId));

        if (StringUtil.isEmpty(groupId)) {
            throw new BoxException("groupId can't be empty!");
        }
        // UpdateGroupOutput.class is the cast target in updateGroup.
        return RequestDispatcher.getInstance().buildRequest(properties, input, UpdateGroupOutput.class);
    }

    /**
     * The input of operation UpdateGroup
     */
    public static class UpdateGroupInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;
        /**
         * bodyInput 类型: body
         */
        private String bodyInput;
        /**
         * description 类型: body
         */
        private String description;
        /**
         * name 类型: body
         */
        private String name;
        /**
         * visibility 类型: body
         */
        private String visibility;

        /**
         * The external name and placement sit on the getter, not the field: authorization maps to
         * the capitalised header name Authorization, while the other four getters are typed as
         * body.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        /**
         * BodyInput is one more String typed as body, alongside description, name and visibility;
         * nothing in this class relates it to those fields or checks them against each other.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        /**
         * Among the inputs here, only UpdateGroupInput has a description; CreateGroupInput has
         * none, so UpdateGroup is the only operation in this class that sends one.
         */
        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "body")
        public String getVisibility() {
            return this.visibility;
        }

        /**
         * The setters store any value, including null, with no checks.
         */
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

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        /**
         * Returns null whatever the fields hold, so this class does not require any field or check
         * the range of any value.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation UpdateGroup
     */
    public static class UpdateGroupOutput extends OutputModel {
        /**
         * count 类型: query
         */
        private Long count;
        /**
         * createdAt 类型: query
         */
        private String createdAt;
        /**
         * createdBy 类型: query
         */
        private Types.MiniUserModel createdBy;
        /**
         * description 类型: query
         */
        private String description;
        /**
         * enterprise 类型: query
         */
        private Types.MiniEnterpriseModel enterprise;
        /**
         * hasAvatar 类型: query
         */
        private Boolean hasAvatar;
        /**
         * ID 类型: query
         */
        private Long iD;
        /**
         * name 类型: query
         */
        private String name;
        /**
         * status 类型: query
         */
        private String status;
        /**
         * updatedAt 类型: query
         */
        private String updatedAt;
        /**
         * updatedBy 类型: query
         */
        private Types.MiniUserModel updatedBy;
        /**
         * visibility 类型: query
         */
        private String visibility;


        /**
         * Each getter pairs a camelCase field with a snake_case key name, for example created_at
         * for createdAt and has_avatar for hasAvatar, and every one carries paramType query.
         */
        @ParamAnnotation(paramName = "count", paramType = "query")
        public Long getCount() {
            return this.count;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        /**
         * Every field is a boxed type or a reference, so a value never set stays null rather than
         * defaulting to zero or false.
         */
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        @ParamAnnotation(paramName = "has_avatar", paramType = "query")
        public Boolean getHasAvatar() {
            return this.hasAvatar;
        }

        /**
         * The field is spelled iD and its accessors getID and setID, while the key name is
         * lower-case id.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "query")
        public String getVisibility() {
            return this.visibility;
        }

        /**
         * UpdateGroupOutput, GetGroupOutput and CreateGroupOutput declare the same twelve fields,
         * annotations and accessors; a change to one must be repeated in the other two to keep
         * them matching.
         */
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

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }
    }

    /**
     * The input of operation ListGroups
     */
    public static class ListGroupsInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;
        /**
         * limit 类型: query
         */
        private Integer limit;
        /**
         * offset 类型: query
         */
        private Long offset;
        /**
         * reverse 类型: query
         */
        private Boolean reverse;
        /**
         * sortBy 类型: query
         */
        private String sortBy;

        /**
         * The Authorization header plus four query parameters; sortBy maps to sort_by.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        /**
         * limit is an Integer while offset is a Long; both are boxed, so an unset value stays null
         * rather than zero.
         */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return this.limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return this.offset;
        }

        /**
         * reverse is a boxed Boolean, so leaving it unset gives null rather than false.
         */
        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return this.reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return this.sortBy;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No range checks: zero or negative limit and offset values are stored as given, and
         * validateParam does not look at them.
         */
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

        /**
         * Returns null for every input, so paging and sort values are not checked in this class.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation ListGroups
     */
    public static class ListGroupsOutput extends OutputModel {
        /**
         * entries 类型: query
         */
        private List<Types.GroupModel> entries;
        /**
         * totalCount 类型: query
         */
        private Long totalCount;


        /**
         * Holds the listed groups as Types.GroupModel items, with total_count kept in a separate
         * Long.
         */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.GroupModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return this.totalCount;
        }

        /**
         * The list is stored and returned by reference, so later changes a caller makes to it show
         * through getEntries.
         */
        public void setEntries(List<Types.GroupModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * The input of operation ListGroupMemberships
     */
    public static class ListGroupMembershipsInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;
        /**
         * limit 类型: query
         */
        private Integer limit;
        /**
         * offset 类型: query
         */
        private Long offset;

        /**
         * The same header and limit/offset pair as ListGroupsInput, without reverse or sort_by;
         * the group is chosen by the groupId path argument, not by any field here.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return this.limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return this.offset;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Values are stored unchecked; null and negative numbers pass through.
         */
        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        /**
         * Returns null for every input, so there are no checks here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation ListGroupMemberships
     */
    public static class ListGroupMembershipsOutput extends OutputModel {
        /**
         * entries 类型: query
         */
        private List<Types.MiniMembershipModel> entries;
        /**
         * totalCount 类型: query
         */
        private Long totalCount;


        /**
         * Same shape as ListGroupsOutput, but its entries are Types.MiniMembershipModel items.
         */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.MiniMembershipModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return this.totalCount;
        }

        /**
         * The list is kept by reference, exactly as in ListGroupsOutput.
         */
        public void setEntries(List<Types.MiniMembershipModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * The input of operation GetGroup
     */
    public static class GetGroupInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;

        /**
         * Carries only the Authorization header. The group is chosen by the separate groupId
         * argument, so this input may be empty or null.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Returns null for every input, so there are no checks here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation GetGroup
     */
    public static class GetGroupOutput extends OutputModel {
        /**
         * count 类型: query
         */
        private Long count;
        /**
         * createdAt 类型: query
         */
        private String createdAt;
        /**
         * createdBy 类型: query
         */
        private Types.MiniUserModel createdBy;
        /**
         * description 类型: query
         */
        private String description;
        /**
         * enterprise 类型: query
         */
        private Types.MiniEnterpriseModel enterprise;
        /**
         * hasAvatar 类型: query
         */
        private Boolean hasAvatar;
        /**
         * ID 类型: query
         */
        private Long iD;
        /**
         * name 类型: query
         */
        private String name;
        /**
         * status 类型: query
         */
        private String status;
        /**
         * updatedAt 类型: query
         */
        private String updatedAt;
        /**
         * updatedBy 类型: query
         */
        private Types.MiniUserModel updatedBy;
        /**
         * visibility 类型: query
         */
        private String visibility;


        /**
         * Same twelve fields and key names as UpdateGroupOutput and CreateGroupOutput; getGroup
         * casts its response to this class.
         */
        @ParamAnnotation(paramName = "count", paramType = "query")
        public Long getCount() {
            return this.count;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        @ParamAnnotation(paramName = "has_avatar", paramType = "query")
        public Boolean getHasAvatar() {
            return this.hasAvatar;
        }

        /**
         * The field is iD with accessors getID and setID, mapped to the lower-case key id.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "query")
        public String getVisibility() {
            return this.visibility;
        }

        /**
         * Plain setters with no checks; every field accepts null.
         */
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

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }
    }

    /**
     * The input of operation DeleteGroup
     */
    public static class DeleteGroupInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;

        /**
         * Only the Authorization header; the group to delete comes from the groupId argument.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Returns null for every input, so there are no checks here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation DeleteGroup
     */
    public static class DeleteGroupOutput extends OutputModel {
    }

    /**
     * The input of operation CreateGroup
     */
    public static class CreateGroupInput extends RequestInputModel {
        /**
         * authorization 类型: header
         */
        private String authorization;
        /**
         * bodyInput 类型: body
         */
        private String bodyInput;
        /**
         * name 类型: body
         */
        private String name;
        /**
         * visibility 类型: body
         */
        private String visibility;

        /**
         * The Authorization header plus three body fields: BodyInput, name and visibility.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        /**
         * name is a plain String with no check on length or presence, either in this getter or in
         * validateParam.
         */
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "body")
        public String getVisibility() {
            return this.visibility;
        }

        /**
         * The setters store values as given, including null.
         */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        /**
         * Returns null for every input, so the empty CreateGroupInput that createGroup substitutes
         * for null is accepted unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The output of operation CreateGroup
     */
    public static class CreateGroupOutput extends OutputModel {
        /**
         * count 类型: query
         */
        private Long count;
        /**
         * createdAt 类型: query
         */
        private String createdAt;
        /**
         * createdBy 类型: query
         */
        private Types.MiniUserModel createdBy;
        /**
         * description 类型: query
         */
        private String description;
        /**
         * enterprise 类型: query
         */
        private Types.MiniEnterpriseModel enterprise;
        /**
         * hasAvatar 类型: query
         */
        private Boolean hasAvatar;
        /**
         * ID 类型: query
         */
        private Long iD;
        /**
         * name 类型: query
         */
        private String name;
        /**
         * status 类型: query
         */
        private String status;
        /**
         * updatedAt 类型: query
         */
        private String updatedAt;
        /**
         * updatedBy 类型: query
         */
        private Types.MiniUserModel updatedBy;
        /**
         * visibility 类型: query
         */
        private String visibility;


        /**
         * createGroup casts its response to this class; its fields and key names match
         * GetGroupOutput.
         */
        @ParamAnnotation(paramName = "count", paramType = "query")
        public Long getCount() {
            return this.count;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        @ParamAnnotation(paramName = "has_avatar", paramType = "query")
        public Boolean getHasAvatar() {
            return this.hasAvatar;
        }

        /**
         * The field is iD with accessors getID and setID, mapped to the lower-case key id.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "query")
        public String getVisibility() {
            return this.visibility;
        }

        /**
         * Plain setters with no checks, identical to those in GetGroupOutput and
         * UpdateGroupOutput.
         */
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

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }
    }

}
