/*
 * Builds and runs HTTP requests for four group-membership operations on /v1/memberships: create
 * (POST on the collection), and get, update and delete (GET, PATCH and DELETE on
 * /v1/memberships/{membership_id}). Every operation follows the same pattern. A blocking method
 * and an async method replace a null input with an empty one and delegate to a builder, then call
 * execute or executeAsync. The builders fill a parameter map with the shared EnvContext, operation
 * names, method and URI, reject an empty membership id and a null callback with BoxException, and
 * pass everything to the RequestDispatcher singleton. Nested input classes label values as headers
 * or body through ParamAnnotation, and nested output classes hold the returned fields.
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
import java.util.Map;

/**
 * APIs to manage group memberships.
 */
public class MembershipAPI {
    /**
     * Set once by the constructor and never reassigned in this class; every builder adds this same
     * instance to its parameter map under the key "evnContext".
     */
    private EnvContext evnContext;

    public MembershipAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * Add user to a group.
     *
     * @param createMembershipInput {@link CreateMembershipInput}
     * @return {@link CreateMembershipOutput}
     */
    public CreateMembershipOutput createMembership(CreateMembershipInput createMembershipInput)
            throws BoxException {
        // Lets callers pass null; createMembershipRequest makes the same replacement itself.
        if (createMembershipInput == null) {
            createMembershipInput = new CreateMembershipInput();
        }

        ApiRequest apiRequest = createMembershipRequest(createMembershipInput);
        // The builder was given CreateMembershipOutput.class, so the cast below relies on execute
        // returning that type; a different OutputModel subtype would throw ClassCastException.
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (CreateMembershipOutput) outputModel;
        }

        // A null result from execute reaches the caller as null, not as an exception.
        return null;
    }

    /**
     * Add user to a group.
     *
     * @param createMembershipInput {@link CreateMembershipInput}
     * @param createMembershipCb    {@link ApiCallback<CreateMembershipOutput>}
     */
    public void createMembershipAsync(CreateMembershipInput createMembershipInput,
                                      ApiCallback<CreateMembershipOutput> createMembershipCb)
            throws BoxException {
        if (createMembershipInput == null) {
            createMembershipInput = new CreateMembershipInput();
        }

        // A null callback makes the builder throw BoxException, so executeAsync is never called
        // without one; the outcome is delivered to the callback.
        ApiRequest apiRequest = createMembershipAsyncRequest(createMembershipInput, createMembershipCb);
        apiRequest.executeAsync();
    }

    /**
     * Add user to a group.
     *
     * @param createMembershipInput {@link CreateMembershipInput}
     * @param createMembershipCb    {@link ApiCallback<CreateMembershipOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest createMembershipAsyncRequest(CreateMembershipInput createMembershipInput,
                                                   ApiCallback<CreateMembershipOutput> createMembershipCb)
            throws BoxException {
        if (createMembershipInput == null) {
            createMembershipInput = new CreateMembershipInput();
        }

        // Create is the only operation here without a membership id, so its URI is a fixed string
        // with no getRequestURI call and there is no id check.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "CreateMembership");
        requestParams.put("APIName", "CreateMembership");
        requestParams.put("ServiceName", "Create Membership");
        requestParams.put("RequestMethod", "POST");
        requestParams.put("RequestURI", "/v1/memberships");

        // Checked after the map is filled; with a null callback the map is discarded and
        // BoxException is thrown.
        if (createMembershipCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams, createMembershipInput, createMembershipCb);
    }

    /**
     * Add user to a group.
     *
     * @param createMembershipInput {@link CreateMembershipInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest createMembershipRequest(CreateMembershipInput createMembershipInput)
            throws BoxException {
        if (createMembershipInput == null) {
            createMembershipInput = new CreateMembershipInput();
        }

        // These entries match createMembershipAsyncRequest exactly and must stay that way for the
        // sync and async paths to agree.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "CreateMembership");
        requestParams.put("APIName", "CreateMembership");
        requestParams.put("ServiceName", "Create Membership");
        requestParams.put("RequestMethod", "POST");
        requestParams.put("RequestURI", "/v1/memberships");

        // The class passed here is what createMembership casts the executed result to.
        return RequestDispatcher.getInstance().buildRequest(requestParams, createMembershipInput,
                MembershipAPI.CreateMembershipOutput.class);
    }

    /**
     * Delete member from group.
     *
     * @param membershipId          {@link String}
     * @param deleteMembershipInput {@link DeleteMembershipInput}
     * @return {@link DeleteMembershipOutput}
     */
    public DeleteMembershipOutput deleteMembership(String membershipId,
                                                   DeleteMembershipInput deleteMembershipInput)
            throws BoxException {
        if (deleteMembershipInput == null) {
            deleteMembershipInput = new DeleteMembershipInput();
        }

        // Example: deleteMembership("", null) first gets a new DeleteMembershipInput, then the
        // builder fills the map with DELETE and a URI built from the template and "",
        // StringUtil.isEmpty("") is true, and BoxException "membershipId can't be empty!" is
        // thrown before execute runs.
        ApiRequest apiRequest = deleteMembershipRequest(membershipId, deleteMembershipInput);
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (DeleteMembershipOutput) outputModel;
        }

        // DeleteMembershipOutput declares no fields, so a non-null result carries only what
        // OutputModel itself holds.
        return null;
    }

    /**
     * Delete member from group.
     *
     * @param membershipId          {@link String}
     * @param deleteMembershipInput {@link DeleteMembershipInput}
     * @param deleteMembershipCb    {@link ApiCallback<DeleteMembershipOutput>}
     */
    public void deleteMembershipAsync(String membershipId,
                                      DeleteMembershipInput deleteMembershipInput,
                                      ApiCallback<DeleteMembershipOutput> deleteMembershipCb)
            throws BoxException {
        if (deleteMembershipInput == null) {
            deleteMembershipInput = new DeleteMembershipInput();
        }

        // An empty id or a null callback throws BoxException from the builder, so executeAsync
        // runs only on a complete request.
        ApiRequest apiRequest = deleteMembershipAsyncRequest(membershipId,
                deleteMembershipInput, deleteMembershipCb);
        apiRequest.executeAsync();
    }

    /**
     * Delete member from group.
     *
     * @param membershipId          {@link String}
     * @param deleteMembershipInput {@link DeleteMembershipInput}
     * @param deleteMembershipCb    {@link ApiCallback<DeleteMembershipOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest deleteMembershipAsyncRequest(String membershipId,
                                                   DeleteMembershipInput deleteMembershipInput,
                                                   ApiCallback<DeleteMembershipOutput> deleteMembershipCb)
            throws BoxException {
        if (deleteMembershipInput == null) {
            deleteMembershipInput = new DeleteMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "DeleteMembership");
        requestParams.put("APIName", "DeleteMembership");
        requestParams.put("ServiceName", "Delete Membership");
        requestParams.put("RequestMethod", "DELETE");
        // The id goes into the template through StringUtil.getRequestURI before it is validated
        // below, so even an empty or null id reaches that call.
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        // The id is checked before the callback, so when both are bad the id message is the one
        // thrown.
        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        if (deleteMembershipCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams,
                deleteMembershipInput, deleteMembershipCb);
    }

    /**
     * Delete member from group.
     *
     * @param membershipId          {@link String}
     * @param deleteMembershipInput {@link DeleteMembershipInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest deleteMembershipRequest(String membershipId,
                                              DeleteMembershipInput deleteMembershipInput)
            throws BoxException {
        if (deleteMembershipInput == null) {
            deleteMembershipInput = new DeleteMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "DeleteMembership");
        requestParams.put("APIName", "DeleteMembership");
        requestParams.put("ServiceName", "Delete Membership");
        requestParams.put("RequestMethod", "DELETE");
        // URI and method match deleteMembershipAsyncRequest; keep them identical.
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        // The class passed here is what deleteMembership casts its result to.
        return RequestDispatcher.getInstance().buildRequest(requestParams,
                deleteMembershipInput, MembershipAPI.DeleteMembershipOutput.class);
    }

    /**
     * Return information about a group membership record.
     *
     * @param membershipId       {@link String}
     * @param getMembershipInput {@link GetMembershipInput}
     * @return {@link GetMembershipOutput}
     */
    public GetMembershipOutput getMembership(String membershipId,
                                             GetMembershipInput getMembershipInput)
            throws BoxException {
        if (getMembershipInput == null) {
            getMembershipInput = new GetMembershipInput();
        }

        // An empty membershipId makes getMembershipRequest throw BoxException, so execute below is
        // skipped in that case.
        ApiRequest apiRequest = getMembershipRequest(membershipId, getMembershipInput);
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (GetMembershipOutput) outputModel;
        }

        // A null result from execute is returned as null.
        return null;
    }

    /**
     * Return information about a group membership record.
     *
     * @param membershipId       {@link String}
     * @param getMembershipInput {@link GetMembershipInput}
     * @param getMembershipCb    {@link ApiCallback<GetMembershipOutput>}
     */
    public void getMembershipAsync(String membershipId,
                                   GetMembershipInput getMembershipInput,
                                   ApiCallback<GetMembershipOutput> getMembershipCb)
            throws BoxException {
        if (getMembershipInput == null) {
            getMembershipInput = new GetMembershipInput();
        }

        // The builder validates the id and then the callback, so a BoxException from either one
        // stops executeAsync from running.
        ApiRequest apiRequest = getMembershipAsyncRequest(membershipId, getMembershipInput, getMembershipCb);
        apiRequest.executeAsync();
    }

    /**
     * Return information about a group membership record.
     *
     * @param membershipId       {@link String}
     * @param getMembershipInput {@link GetMembershipInput}
     * @param getMembershipCb    {@link ApiCallback<GetMembershipOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest getMembershipAsyncRequest(String membershipId,
                                                GetMembershipInput getMembershipInput,
                                                ApiCallback<GetMembershipOutput> getMembershipCb)
            throws BoxException {
        if (getMembershipInput == null) {
            getMembershipInput = new GetMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "GetMembership");
        requestParams.put("APIName", "GetMembership");
        requestParams.put("ServiceName", "Get Membership");
        requestParams.put("RequestMethod", "GET");
        // Get, update and delete all use this same template; only the HTTP method distinguishes
        // them.
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        // A null callback is rejected only after the id passes, so a valid id with a null callback
        // fails with "callback can't be null".
        if (getMembershipCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams, getMembershipInput, getMembershipCb);
    }

    /**
     * Return information about a group membership record.
     *
     * @param membershipId       {@link String}
     * @param getMembershipInput {@link GetMembershipInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest getMembershipRequest(String membershipId,
                                           GetMembershipInput getMembershipInput)
            throws BoxException {
        if (getMembershipInput == null) {
            getMembershipInput = new GetMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "GetMembership");
        requestParams.put("APIName", "GetMembership");
        requestParams.put("ServiceName", "Get Membership");
        requestParams.put("RequestMethod", "GET");
        // Same map as getMembershipAsyncRequest; keep both in step.
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        // The output class passed here is what getMembership casts the executed result to.
        return RequestDispatcher.getInstance().buildRequest(requestParams, getMembershipInput,
                MembershipAPI.GetMembershipOutput.class);
    }

    /**
     * Edit a group membership record.
     *
     * @param membershipId          {@link String}
     * @param updateMembershipInput {@link UpdateMembershipInput}
     * @return {@link UpdateMembershipOutput}
     */
    public UpdateMembershipOutput updateMembership(String membershipId,
                                                   UpdateMembershipInput updateMembershipInput)
            throws BoxException {
        if (updateMembershipInput == null) {
            updateMembershipInput = new UpdateMembershipInput();
        }

        // An empty membershipId makes updateMembershipRequest throw BoxException before execute is
        // reached.
        ApiRequest apiRequest = updateMembershipRequest(membershipId, updateMembershipInput);
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (UpdateMembershipOutput) outputModel;
        }

        // A null result from execute is passed back as null.
        return null;
    }

    /**
     * Edit a group membership record.
     *
     * @param membershipId          {@link String}
     * @param updateMembershipInput {@link UpdateMembershipInput}
     * @param updateMembershipCb    {@link ApiCallback<UpdateMembershipOutput>}
     */
    public void updateMembershipAsync(String membershipId,
                                      UpdateMembershipInput updateMembershipInput,
                                      ApiCallback<UpdateMembershipOutput> updateMembershipCb)
            throws BoxException {
        if (updateMembershipInput == null) {
            updateMembershipInput = new UpdateMembershipInput();
        }

        // Validation happens in the builder, so a bad id or a null callback throws there and
        // executeAsync is not called.
        ApiRequest apiRequest = updateMembershipAsyncRequest(membershipId, updateMembershipInput, updateMembershipCb);
        apiRequest.executeAsync();
    }

    /**
     * Edit a group membership record.
     *
     * @param membershipId          {@link String}
     * @param updateMembershipInput {@link UpdateMembershipInput}
     * @param updateMembershipCb    {@link ApiCallback<UpdateMembershipOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest updateMembershipAsyncRequest(String membershipId,
                                                   UpdateMembershipInput updateMembershipInput,
                                                   ApiCallback<UpdateMembershipOutput> updateMembershipCb)
            throws BoxException {
        if (updateMembershipInput == null) {
            updateMembershipInput = new UpdateMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "UpdateMembership");
        requestParams.put("APIName", "UpdateMembership");
        requestParams.put("ServiceName", "Update Membership");
        // PATCH is what separates this request from get and delete, which share the same URI
        // template.
        requestParams.put("RequestMethod", "PATCH");
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        // Runs after the URI is built from the id, so an empty id has already gone through
        // getRequestURI before this throws.
        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        // With an empty id and a null callback together, the id check above throws first.
        if (updateMembershipCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams,
                updateMembershipInput, updateMembershipCb);
    }

    /**
     * Edit a group membership record.
     *
     * @param membershipId          {@link String}
     * @param updateMembershipInput {@link UpdateMembershipInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest updateMembershipRequest(String membershipId,
                                              UpdateMembershipInput updateMembershipInput)
            throws BoxException {
        if (updateMembershipInput == null) {
            updateMembershipInput = new UpdateMembershipInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "UpdateMembership");
        requestParams.put("APIName", "UpdateMembership");
        requestParams.put("ServiceName", "Update Membership");
        requestParams.put("RequestMethod", "PATCH");
        // Method and URI match updateMembershipAsyncRequest; changing one without the other would
        // send sync and async updates to different places.
        requestParams.put("RequestURI", StringUtil.getRequestURI("/v1/memberships/{membership_id}", membershipId));

        if (StringUtil.isEmpty(membershipId)) {
            throw new BoxException("membershipId can't be empty!");
        }
        // The class passed here is what updateMembership casts the executed result to.
        return RequestDispatcher.getInstance().buildRequest(requestParams, updateMembershipInput,
                MembershipAPI.UpdateMembershipOutput.class);
    }

    /**
     * Declares the same six fields and annotations as GetMembershipOutput and
     * CreateMembershipOutput; each getter's annotation gives the key name, such as "id" for getID.
     */
    public static class UpdateMembershipOutput extends OutputModel {

        private String createdAt;
        private Types.MiniGroupModel group;
        /**
         * A Long rather than a long, so it stays null when no value has been set.
         */
        private Long iD;
        private String role;
        private String updatedAt;
        private Types.MiniUserModel user;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "group", paramType = "query")
        public Types.MiniGroupModel getGroup() {
            return group;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "role", paramType = "query")
        public String getRole() {
            return role;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "user", paramType = "query")
        public Types.MiniUserModel getUser() {
            return user;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGroup(Types.MiniGroupModel group) {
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

        public void setUser(Types.MiniUserModel user) {
            this.user = user;
        }
    }

    /**
     * Authorization is labelled as a header. Both role and BodyInput are labelled as body values,
     * so one request can carry two body sources. validateParam returns null whatever is set.
     */
    public static class UpdateMembershipInput extends RequestInputModel {

        private String authorization;
        private String role;

        /**
         * A raw string marked with the body label under the name "BodyInput", separate from the
         * typed role field.
         */
        private String bodyInput;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "role", paramType = "body")
        public String getRole() {
            return role;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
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
     * Same shape as UpdateMembershipOutput: six fields, each getter annotated with its key name.
     */
    public static class GetMembershipOutput extends OutputModel {

        private String createdAt;
        private Types.MiniGroupModel group;
        private Long iD;
        private String role;
        private String updatedAt;
        private Types.MiniUserModel user;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "group", paramType = "query")
        public Types.MiniGroupModel getGroup() {
            return group;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "role", paramType = "query")
        public String getRole() {
            return role;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "user", paramType = "query")
        public Types.MiniUserModel getUser() {
            return user;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGroup(Types.MiniGroupModel group) {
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

        public void setUser(Types.MiniUserModel user) {
            this.user = user;
        }

    }

    /**
     * Carries only the Authorization header; validateParam returns null whatever it holds, so the
     * input may be left empty.
     */
    public static class GetMembershipInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so a successful delete gives callers nothing beyond what OutputModel
     * provides.
     */
    public static class DeleteMembershipOutput extends OutputModel {

    }

    /**
     * Same single Authorization header as GetMembershipInput; validateParam returns null whatever
     * it holds.
     */
    public static class DeleteMembershipInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same six annotated fields as GetMembershipOutput and UpdateMembershipOutput.
     */
    public static class CreateMembershipOutput extends OutputModel {

        private String createdAt;
        private Types.MiniGroupModel group;
        private Long iD;
        private String role;
        private String updatedAt;
        private Types.MiniUserModel user;

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "group", paramType = "query")
        public Types.MiniGroupModel getGroup() {
            return group;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "role", paramType = "query")
        public String getRole() {
            return role;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "user", paramType = "query")
        public Types.MiniUserModel getUser() {
            return user;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGroup(Types.MiniGroupModel group) {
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

        public void setUser(Types.MiniUserModel user) {
            this.user = user;
        }
    }

    /**
     * Authorization is labelled as a header. group, role and user are typed values labelled as
     * body, and BodyInput is a raw string also labelled as body. validateParam returns null, so
     * none of these fields is required here.
     */
    public static class CreateMembershipInput extends RequestInputModel {

        private String authorization;
        private String bodyInput;
        /**
         * group and user use the same Types.MiniGroupModel and Types.MiniUserModel types as the
         * output classes.
         */
        private Types.MiniGroupModel group;
        private String role;
        private Types.MiniUserModel user;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "group", paramType = "body")
        public Types.MiniGroupModel getGroup() {
            return group;
        }

        @ParamAnnotation(paramName = "role", paramType = "body")
        public String getRole() {
            return role;
        }

        @ParamAnnotation(paramName = "user", paramType = "body")
        public Types.MiniUserModel getUser() {
            return user;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setGroup(Types.MiniGroupModel group) {
            this.group = group;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setUser(Types.MiniUserModel user) {
            this.user = user;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }
}
