/*
 * Wraps six department operations behind one client: create, delete, get, list a department's
 * users, list departments, and update. Each operation pairs an input model and an output model.
 * Each input getter carries a ParamAnnotation naming a header, body or query parameter. Each
 * operation also has four methods. The blocking call and the callback-based call each delegate to
 * a builder that fills a properties map and hands it to the RequestDispatcher singleton. The
 * blocking path then runs execute on the request, and the async path runs executeAsync. The only
 * state shared across calls is the EnvContext given to the constructor, which every builder places
 * in its map.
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
 * Every public method here builds its properties map from scratch per call. The class keeps no
 * per-request state, so several calls on one instance share only the stored context and whatever
 * RequestDispatcher.getInstance() returns.
 */
public class DepartmentAPI {

    /**
     * Set once in the constructor and never reassigned in this class. Each builder puts it in the
     * map under the key "evnContext", spelled as it stands, so a renamed key would no longer carry
     * the context to the dispatcher.
     */
    private EnvContext evnContext;

    /**
     * Stores the context as given without a null check. A null context is therefore forwarded
     * inside every properties map this client builds.
     */
    public DepartmentAPI(EnvContext context) {
        this.evnContext = context;
    }

    /**
     * CreateDepartment Create a new department.
     */
    public static class CreateDepartmentInput extends RequestInputModel {

        /**
         * Left null on a fresh input, so the Authorization header value is whatever the caller
         * sets, if anything.
         */
        private String authorization;

        /**
         * Mapped by its getter to a body parameter named "BodyInput", next to the separately
         * annotated body fields below. Both kinds travel with the same input object to the
         * dispatcher.
         */
        private String bodyInput;

        private String description;

        private String name;

        private String origin;

        private String originIdentifier;

        /**
         * Boxed Long, so a new input leaves it null rather than zero. The getter maps it to the
         * body key parent_id.
         */
        private Long parentID;

        private String visibility;

        /**
         * The ParamAnnotation on each getter pairs the returned value with a wire name and a
         * location. Here the location is header, while the other getters of this class are tagged
         * body. Changing paramName changes only the wire name, not the Java accessor.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "origin", paramType = "body")
        public String getOrigin() {
            return this.origin;
        }

        /**
         * The wire name is snake_case (origin_identifier) while the Java accessor is camelCase.
         * This keeps the same split as parent_id, so both spellings must be kept in step when a
         * field is added.
         */
        @ParamAnnotation(paramName = "origin_identifier", paramType = "body")
        public String getOriginIdentifier() {
            return this.originIdentifier;
        }

        @ParamAnnotation(paramName = "parent_id", paramType = "body")
        public Long getParentID() {
            return this.parentID;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "body")
        public String getVisibility() {
            return this.visibility;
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

        /**
         * Returns null for every input, so this class adds no field checks. The only checks on the
         * create path are the null-input replacement and the callback check in the builders.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Carries the same thirteen fields, with the same getter annotations, as GetDepartmentOutput
     * and UpdateDepartmentOutput. A field added to one of these three classes is not picked up by
     * the other two.
     */
    public static class CreateDepartmentOutput extends OutputModel {

        private Long count;

        private String createdAt;

        /**
         * createdBy and updatedBy both use Types.MiniUserModel; the enterprise field below uses
         * Types.MiniEnterpriseModel.
         */
        private Types.MiniUserModel createdBy;

        private Types.DepartmentCollectionModel departmentCollection;

        private String description;

        private Types.MiniEnterpriseModel enterprise;

        /**
         * The field is named iD, but its accessors are getID and setID and the annotation name is
         * "id". Tools that match on bean names will see "ID".
         */
        private Long iD;

        private String name;

        private String origin;

        private Long parentID;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        private String visibility;

        /**
         * Output getters are annotated with paramType "query" and a snake_case paramName such as
         * count or created_at. Each name pairs a response field with its Java accessor.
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

        /**
         * The nested Types.DepartmentCollectionModel value is exposed under the wire name
         * department_collection.
         */
        @ParamAnnotation(paramName = "department_collection", paramType = "query")
        public Types.DepartmentCollectionModel getDepartmentCollection() {
            return this.departmentCollection;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        /**
         * Maps the accessor pair getID/setID to the wire name "id". This differs from the Java
         * field spelling iD above.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "origin", paramType = "query")
        public String getOrigin() {
            return this.origin;
        }

        @ParamAnnotation(paramName = "parent_id", paramType = "query")
        public Long getParentID() {
            return this.parentID;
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

        public void setCount(Long count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDepartmentCollection(Types.DepartmentCollectionModel departmentCollection) {
            this.departmentCollection = departmentCollection;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setParentID(Long parentID) {
            this.parentID = parentID;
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
     * Blocking create: builds the request through createDepartmentRequest, runs it with execute,
     * and casts the result. There is no departmentId parameter because the URI is fixed.
     */
    public CreateDepartmentOutput createDepartment(CreateDepartmentInput input) throws BoxException {
        ApiRequest req = null;
        // A null argument is swapped for an empty input, so createDepartment(null) still sends a
        // request with every input field left null.
        if (input == null) {
            input = new CreateDepartmentInput();
        }
        req = this.createDepartmentRequest(input);
        // Any BoxException from execute, or from building the request, propagates to the caller
        // instead of being turned into a null result.
        OutputModel output = req.execute();
        // A null output is returned as null. A non-null one is cast to CreateDepartmentOutput,
        // which throws ClassCastException if the dispatcher produced a different OutputModel
        // subtype.
        if (output != null) {
            return (CreateDepartmentOutput) output;
        }
        return null;
    }

    /**
     * Builds, but does not run, the create request, so the caller chooses when to call execute on
     * it. The output class passed last is presumably what the dispatcher builds its result from,
     * which matches the cast in createDepartment.
     */
    public ApiRequest createDepartmentRequest(CreateDepartmentInput input) throws BoxException {
        if (input == null) {
            input = new CreateDepartmentInput();
        }
        // A fresh HashMap per call, so properties set for one request cannot leak into another.
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        // OperationName and APIName hold the same string, while ServiceName is a spaced form; all
        // three are passed to the dispatcher verbatim.
        properties.put("OperationName", "CreateDepartment");
        properties.put("APIName", "CreateDepartment");
        properties.put("ServiceName", "Create Department");
        // POST with the fixed URI below; no path parameter is substituted for create.
        properties.put("RequestMethod", "POST");
        properties.put("RequestURI", "/v1/departments");
        // Unlike the async builder, this passes the output class rather than a callback, so the
        // dispatcher gets the concrete type to use for this operation.
        return RequestDispatcher.getInstance().createRequest(properties, input, CreateDepartmentOutput.class);
    }

    /**
     * Same map as createDepartmentRequest except that the callback replaces the output class. The
     * callback's generic type, CreateDepartmentOutput, is the only place the result type appears.
     */
    public ApiRequest createDepartmentAsyncRequest(CreateDepartmentInput input, ApiCallback<CreateDepartmentOutput> callback) throws BoxException {
        if (input == null) {
            input = new CreateDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "CreateDepartment");
        properties.put("APIName", "CreateDepartment");
        properties.put("ServiceName", "Create Department");
        properties.put("RequestMethod", "POST");
        properties.put("RequestURI", "/v1/departments");
        // The callback check runs after the map is filled but before dispatch. A null callback
        // therefore throws BoxException and no request object is returned.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the request without running it; createDepartmentAsync is the caller that starts
        // it.
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Fire-and-return create: the method returns nothing, and any result reaches the caller only
     * through the callback handed to createDepartmentAsyncRequest.
     */
    public void createDepartmentAsync(CreateDepartmentInput input,
                                      ApiCallback<CreateDepartmentOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new CreateDepartmentInput();
        }
        req = createDepartmentAsyncRequest(input, callback);
        // Runs only if the builder returned without throwing, so a null callback stops the call
        // before anything is started.
        req.executeAsync();
    }

    /**
     * DeleteDepartment Delete a department.
     */
    public static class DeleteDepartmentInput extends RequestInputModel {

        /**
         * The only input field for delete; the department to delete is chosen by the departmentId
         * argument, not by this model.
         */
        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Returns null for every input; the departmentId emptiness check lives in the request
         * builders instead.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields of its own, so a successful delete yields an object carrying only what
     * OutputModel itself holds.
     */
    public static class DeleteDepartmentOutput extends OutputModel {
    }

    /**
     * Example: deleteDepartment("42", null) replaces the null input with an empty
     * DeleteDepartmentInput. It builds a DELETE request whose URI comes from the template and
     * "42", runs execute, and returns the result cast to DeleteDepartmentOutput, or null.
     */
    public DeleteDepartmentOutput deleteDepartment(String departmentId, DeleteDepartmentInput input) throws BoxException {
        ApiRequest req = null;
        if (input == null) {
            input = new DeleteDepartmentInput();
        }
        req = this.deleteDepartmentRequest(departmentId, input);
        OutputModel output = req.execute();
        if (output != null) {
            return (DeleteDepartmentOutput) output;
        }
        return null;
    }

    /**
     * Builds the DELETE request. The departmentId is required and is checked here, so both the
     * blocking and the builder-only path enforce it.
     */
    public ApiRequest deleteDepartmentRequest(String departmentId, DeleteDepartmentInput input) throws BoxException {
        if (input == null) {
            input = new DeleteDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "DeleteDepartment");
        properties.put("APIName", "DeleteDepartment");
        properties.put("ServiceName", "Delete Department");
        properties.put("RequestMethod", "DELETE");
        // The URI is computed from the template and departmentId before the emptiness check.
        // StringUtil.getRequestURI is therefore called even when the id is null or empty, and the
        // next check then stops dispatch.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        // Whatever StringUtil.isEmpty counts as empty (at least null, by its use as a guard)
        // raises BoxException. In that case no request reaches RequestDispatcher.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(properties, input, DeleteDepartmentOutput.class);
    }

    /**
     * Checks run in a fixed order: departmentId first, then callback. A call with both an empty id
     * and a null callback reports only the departmentId message.
     */
    public ApiRequest deleteDepartmentAsyncRequest(String departmentId, DeleteDepartmentInput input, ApiCallback<DeleteDepartmentOutput> callback) throws BoxException {
        if (input == null) {
            input = new DeleteDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "DeleteDepartment");
        properties.put("APIName", "DeleteDepartment");
        properties.put("ServiceName", "Delete Department");
        properties.put("RequestMethod", "DELETE");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Starts the delete through deleteDepartmentAsyncRequest, so an empty departmentId or null
     * callback throws synchronously here before executeAsync is reached.
     */
    public void deleteDepartmentAsync(String departmentId, DeleteDepartmentInput input,
                                      ApiCallback<DeleteDepartmentOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new DeleteDepartmentInput();
        }
        req = deleteDepartmentAsyncRequest(departmentId, input, callback);
        req.executeAsync();
    }

    /**
     * GetDepartment Get information about a department.
     */
    public static class GetDepartmentInput extends RequestInputModel {

        /**
         * The only input field for get; the department is selected by the departmentId argument.
         */
        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No field checks; getDepartment relies on the builder's departmentId check alone.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same field set, wire names and accessors as CreateDepartmentOutput, kept as a separate class
     * so each operation's result has its own type to cast to.
     */
    public static class GetDepartmentOutput extends OutputModel {

        private Long count;

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private Types.DepartmentCollectionModel departmentCollection;

        private String description;

        private Types.MiniEnterpriseModel enterprise;

        private Long iD;

        private String name;

        private String origin;

        private Long parentID;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        private String visibility;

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

        @ParamAnnotation(paramName = "department_collection", paramType = "query")
        public Types.DepartmentCollectionModel getDepartmentCollection() {
            return this.departmentCollection;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "origin", paramType = "query")
        public String getOrigin() {
            return this.origin;
        }

        @ParamAnnotation(paramName = "parent_id", paramType = "query")
        public Long getParentID() {
            return this.parentID;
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

        public void setCount(Long count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDepartmentCollection(Types.DepartmentCollectionModel departmentCollection) {
            this.departmentCollection = departmentCollection;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setParentID(Long parentID) {
            this.parentID = parentID;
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
     * Blocking get: the departmentId goes through getDepartmentRequest, where it is both placed in
     * the URI and checked for emptiness; the result is cast to GetDepartmentOutput or returned as
     * null.
     */
    public GetDepartmentOutput getDepartment(String departmentId, GetDepartmentInput input) throws BoxException {
        ApiRequest req = null;
        if (input == null) {
            input = new GetDepartmentInput();
        }
        req = this.getDepartmentRequest(departmentId, input);
        OutputModel output = req.execute();
        if (output != null) {
            return (GetDepartmentOutput) output;
        }
        return null;
    }

    /**
     * GET on the single-department URI; the same URI template is used by delete and update, which
     * differ only in RequestMethod and output class.
     */
    public ApiRequest getDepartmentRequest(String departmentId, GetDepartmentInput input) throws BoxException {
        if (input == null) {
            input = new GetDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "GetDepartment");
        properties.put("APIName", "GetDepartment");
        properties.put("ServiceName", "Get Department");
        properties.put("RequestMethod", "GET");
        // Example: departmentId "7" is passed with the template "/v1/departments/{department_id}"
        // to StringUtil.getRequestURI, and the returned string becomes RequestURI.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        // A null or empty departmentId stops here with BoxException. The properties map built
        // above is then discarded.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(properties, input, GetDepartmentOutput.class);
    }

    /**
     * Async variant of the get builder; the callback must be typed for GetDepartmentOutput and
     * must not be null.
     */
    public ApiRequest getDepartmentAsyncRequest(String departmentId, GetDepartmentInput input, ApiCallback<GetDepartmentOutput> callback) throws BoxException {
        if (input == null) {
            input = new GetDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "GetDepartment");
        properties.put("APIName", "GetDepartment");
        properties.put("ServiceName", "Get Department");
        properties.put("RequestMethod", "GET");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        // Same departmentId check as the blocking builder, so both paths reject the same ids.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        // Reached only with a non-empty departmentId; a null callback then throws BoxException.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Starts the get asynchronously and returns at once; the result arrives only through the
     * callback.
     */
    public void getDepartmentAsync(String departmentId, GetDepartmentInput input,
                                   ApiCallback<GetDepartmentOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new GetDepartmentInput();
        }
        req = getDepartmentAsyncRequest(departmentId, input, callback);
        req.executeAsync();
    }

    /**
     * ListDepartmentUsers List users in department.
     */
    public static class ListDepartmentUsersInput extends RequestInputModel {

        /**
         * Header value for the user listing; the paging and ordering fields below go out as query
         * parameters.
         */
        private String authorization;

        /**
         * limit is an Integer and offset a Long; both stay null on a fresh input. No bound is
         * applied to either in this class.
         */
        private Integer limit;

        private Long offset;

        /**
         * Boxed Boolean, so a new input holds null rather than false, leaving three states: unset,
         * true and false.
         */
        private Boolean reverse;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        /**
         * Tagged query, unlike the body-tagged fields of the create and update inputs, so these
         * values are named for the query string.
         */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return this.limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return this.offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return this.reverse;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        /**
         * Returns null for all inputs, so a negative limit or offset passes through to the
         * dispatcher unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds one page of results: the entries list and the total_count value. entries is whatever
     * list the caller or dispatcher stores, and is null until set.
     */
    public static class ListDepartmentUsersOutput extends OutputModel {

        /**
         * List elements are Types.UserModel, not the MiniUserModel used for createdBy and
         * updatedBy in the department outputs.
         */
        private java.util.List<Types.UserModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public java.util.List<Types.UserModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return this.totalCount;
        }

        public void setEntries(java.util.List<Types.UserModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Blocking listing of a department's users; the departmentId check happens in
     * listDepartmentUsersRequest, and the cast target is ListDepartmentUsersOutput.
     */
    public ListDepartmentUsersOutput listDepartmentUsers(String departmentId, ListDepartmentUsersInput input) throws BoxException {
        ApiRequest req = null;
        if (input == null) {
            input = new ListDepartmentUsersInput();
        }
        req = this.listDepartmentUsersRequest(departmentId, input);
        OutputModel output = req.execute();
        if (output != null) {
            return (ListDepartmentUsersOutput) output;
        }
        return null;
    }

    /**
     * GET on the users sub-path of a department; the id is required, just as for get, update and
     * delete.
     */
    public ApiRequest listDepartmentUsersRequest(String departmentId, ListDepartmentUsersInput input) throws BoxException {
        if (input == null) {
            input = new ListDepartmentUsersInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "ListDepartmentUsers");
        properties.put("APIName", "ListDepartmentUsers");
        properties.put("ServiceName", "List Department Users");
        properties.put("RequestMethod", "GET");
        // The template adds "/users" after the department_id placeholder; it is filled by
        // StringUtil.getRequestURI the same way as the single-department URI.
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}/users", departmentId));
        // Empty departmentId raises BoxException before dispatch; the paging fields in the input
        // are not examined.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(properties, input, ListDepartmentUsersOutput.class);
    }

    /**
     * Async builder for the user listing; it rejects an empty departmentId first, then a null
     * callback.
     */
    public ApiRequest listDepartmentUsersAsyncRequest(String departmentId, ListDepartmentUsersInput input, ApiCallback<ListDepartmentUsersOutput> callback) throws BoxException {
        if (input == null) {
            input = new ListDepartmentUsersInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "ListDepartmentUsers");
        properties.put("APIName", "ListDepartmentUsers");
        properties.put("ServiceName", "List Department Users");
        properties.put("RequestMethod", "GET");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}/users", departmentId));
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Starts the user listing asynchronously; exceptions from the builder reach the caller before
     * executeAsync runs.
     */
    public void listDepartmentUsersAsync(String departmentId, ListDepartmentUsersInput input,
                                         ApiCallback<ListDepartmentUsersOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new ListDepartmentUsersInput();
        }
        req = listDepartmentUsersAsyncRequest(departmentId, input, callback);
        req.executeAsync();
    }

    /**
     * ListDepartments List all departments.
     */
    public static class ListDepartmentsInput extends RequestInputModel {

        /**
         * Filter and paging fields for listing departments. Every one is boxed and starts null on
         * a new input.
         */
        private String authorization;

        private Integer limit;

        private Long offset;

        /**
         * origin and parent_id are query filters here, while the create and update inputs send the
         * same names as body fields.
         */
        private String origin;

        private Long parentID;

        private Boolean reverse;

        /**
         * Passed under the query name sort_by as a free string; no allowed values are checked in
         * this class.
         */
        private String sortBy;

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

        @ParamAnnotation(paramName = "origin", paramType = "query")
        public String getOrigin() {
            return this.origin;
        }

        /**
         * Same wire name parent_id as in the create input, but here with paramType query, so the
         * location tag on the getter decides where it goes.
         */
        @ParamAnnotation(paramName = "parent_id", paramType = "query")
        public Long getParentID() {
            return this.parentID;
        }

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

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setParentID(Long parentID) {
            this.parentID = parentID;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * No checks on any of the seven filter and paging fields; whatever the caller sets,
         * including null, is passed on.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * entries holds Types.DepartmentModel items, and total_count is a separate Long that is null
     * until set.
     */
    public static class ListDepartmentsOutput extends OutputModel {

        private java.util.List<Types.DepartmentModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public java.util.List<Types.DepartmentModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return this.totalCount;
        }

        public void setEntries(java.util.List<Types.DepartmentModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Blocking listing of all departments: no path id is needed, so only the null-input
     * replacement happens before building the request.
     */
    public ListDepartmentsOutput listDepartments(ListDepartmentsInput input) throws BoxException {
        ApiRequest req = null;
        if (input == null) {
            input = new ListDepartmentsInput();
        }
        req = this.listDepartmentsRequest(input);
        OutputModel output = req.execute();
        if (output != null) {
            return (ListDepartmentsOutput) output;
        }
        return null;
    }

    /**
     * GET on the fixed collection URI; this shares the URI with create and differs only in
     * RequestMethod and output class.
     */
    public ApiRequest listDepartmentsRequest(ListDepartmentsInput input) throws BoxException {
        if (input == null) {
            input = new ListDepartmentsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "ListDepartments");
        properties.put("APIName", "ListDepartments");
        properties.put("ServiceName", "List Departments");
        properties.put("RequestMethod", "GET");
        // No StringUtil.getRequestURI call here because the template has no placeholder.
        properties.put("RequestURI", "/v1/departments");
        return RequestDispatcher.getInstance().createRequest(properties, input, ListDepartmentsOutput.class);
    }

    /**
     * Async listing builder: its only guard is the null-callback check, since there is no
     * departmentId to test.
     */
    public ApiRequest listDepartmentsAsyncRequest(ListDepartmentsInput input, ApiCallback<ListDepartmentsOutput> callback) throws BoxException {
        if (input == null) {
            input = new ListDepartmentsInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "ListDepartments");
        properties.put("APIName", "ListDepartments");
        properties.put("ServiceName", "List Departments");
        properties.put("RequestMethod", "GET");
        properties.put("RequestURI", "/v1/departments");
        // Throws BoxException for a null callback after the map is built; nothing is dispatched in
        // that case.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Starts the listing asynchronously; results come back only through the callback typed for
     * ListDepartmentsOutput.
     */
    public void listDepartmentsAsync(ListDepartmentsInput input,
                                     ApiCallback<ListDepartmentsOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new ListDepartmentsInput();
        }
        req = listDepartmentsAsyncRequest(input, callback);
        req.executeAsync();
    }

    /**
     * UpdateDepartment Update information about a department. Can also be used
     * to move a department to a different parent.
     */
    public static class UpdateDepartmentInput extends RequestInputModel {

        /**
         * Same eight fields, wire names and locations as CreateDepartmentInput. The update path
         * adds only the departmentId argument and the PATCH method on top of these.
         */
        private String authorization;

        private String bodyInput;

        private String description;

        private String name;

        private String origin;

        private String originIdentifier;

        private Long parentID;

        private String visibility;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "origin", paramType = "body")
        public String getOrigin() {
            return this.origin;
        }

        @ParamAnnotation(paramName = "origin_identifier", paramType = "body")
        public String getOriginIdentifier() {
            return this.originIdentifier;
        }

        /**
         * Sent as body field parent_id, the same key the create input uses for the parent; setting
         * it on an update changes the parent the request names.
         */
        @ParamAnnotation(paramName = "parent_id", paramType = "body")
        public Long getParentID() {
            return this.parentID;
        }

        @ParamAnnotation(paramName = "visibility", paramType = "body")
        public String getVisibility() {
            return this.visibility;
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

        /**
         * Returns null for every input, so an update with no fields set is still sent.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Mirrors CreateDepartmentOutput and GetDepartmentOutput field for field; only the class
     * identity differs, which is what the cast in updateDepartment relies on.
     */
    public static class UpdateDepartmentOutput extends OutputModel {

        private Long count;

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private Types.DepartmentCollectionModel departmentCollection;

        private String description;

        private Types.MiniEnterpriseModel enterprise;

        private Long iD;

        private String name;

        private String origin;

        private Long parentID;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        private String visibility;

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

        @ParamAnnotation(paramName = "department_collection", paramType = "query")
        public Types.DepartmentCollectionModel getDepartmentCollection() {
            return this.departmentCollection;
        }

        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        @ParamAnnotation(paramName = "enterprise", paramType = "query")
        public Types.MiniEnterpriseModel getEnterprise() {
            return this.enterprise;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "origin", paramType = "query")
        public String getOrigin() {
            return this.origin;
        }

        @ParamAnnotation(paramName = "parent_id", paramType = "query")
        public Long getParentID() {
            return this.parentID;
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

        public void setCount(Long count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDepartmentCollection(Types.DepartmentCollectionModel departmentCollection) {
            this.departmentCollection = departmentCollection;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
            this.enterprise = enterprise;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setParentID(Long parentID) {
            this.parentID = parentID;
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
     * Blocking update: departmentId goes to the PATCH builder, and the result is cast to
     * UpdateDepartmentOutput, or null when execute returns null.
     */
    public UpdateDepartmentOutput updateDepartment(String departmentId, UpdateDepartmentInput input) throws BoxException {
        ApiRequest req = null;
        if (input == null) {
            input = new UpdateDepartmentInput();
        }
        req = this.updateDepartmentRequest(departmentId, input);
        OutputModel output = req.execute();
        if (output != null) {
            return (UpdateDepartmentOutput) output;
        }
        return null;
    }

    /**
     * Builds a PATCH on the single-department URI with the update input's body-tagged fields;
     * departmentId is required.
     */
    public ApiRequest updateDepartmentRequest(String departmentId, UpdateDepartmentInput input) throws BoxException {
        if (input == null) {
            input = new UpdateDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "UpdateDepartment");
        properties.put("APIName", "UpdateDepartment");
        properties.put("ServiceName", "Update Department");
        // PATCH, not POST, distinguishes this request from create apart from the URI and the
        // output class.
        properties.put("RequestMethod", "PATCH");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        // An empty departmentId aborts with BoxException even though the input may be fully
        // filled; the input is never consulted for an id.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(properties, input, UpdateDepartmentOutput.class);
    }

    /**
     * Async update builder; the order of checks (departmentId, then callback) matches the other
     * async builders that take an id.
     */
    public ApiRequest updateDepartmentAsyncRequest(String departmentId, UpdateDepartmentInput input, ApiCallback<UpdateDepartmentOutput> callback) throws BoxException {
        if (input == null) {
            input = new UpdateDepartmentInput();
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("evnContext", evnContext);
        properties.put("OperationName", "UpdateDepartment");
        properties.put("APIName", "UpdateDepartment");
        properties.put("ServiceName", "Update Department");
        properties.put("RequestMethod", "PATCH");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/departments/{department_id}", departmentId));
        // Same departmentId guard as the blocking builder, so both update paths reject the same
        // ids.
        if (StringUtil.isEmpty(departmentId)) {
            throw new BoxException("departmentId can't be empty!");
        }
        // A null callback fails here with BoxException; a request is returned only when both
        // checks pass.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(properties, input, callback);
    }

    /**
     * Starts the update asynchronously and returns nothing; any builder exception is thrown to the
     * caller before executeAsync.
     */
    public void updateDepartmentAsync(String departmentId, UpdateDepartmentInput input,
                                      ApiCallback<UpdateDepartmentOutput> callback) throws BoxException {
        ApiRequest req;
        if (input == null) {
            input = new UpdateDepartmentInput();
        }
        req = updateDepartmentAsyncRequest(departmentId, input, callback);
        // Called only after a request object has been built, so it never runs when the builder
        // throws.
        req.executeAsync();
    }
}
