/*
 * Client for share resources. Each of five operations (create, delete, get, list, update) is
 * exposed through four public methods, and nested static classes hold each operation's input and
 * output models. The two builder methods per operation fill a fresh map with the stored
 * EnvContext, the operation names, the HTTP method and the URI. They check required arguments and
 * pass the map and input to the RequestDispatcher singleton. The blocking and async entry points
 * call these builders and then run the returned ApiRequest with execute or executeAsync. The only
 * state shared across calls is the EnvContext given to the constructor.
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
 * Besides the EnvContext, an instance keeps no state. Every call builds its own context map and,
 * when needed, its own default input object, so calls do not see each other's data through this
 * class.
 */
public class ShareAPI {
    /**
     * Assigned only by the constructor and placed by reference into every context map under the
     * key "evnContext". Any code that looks the entry up must use that exact key spelling.
     */
    private EnvContext evnContext;

    /**
     * There is no null check here: a null EnvContext is stored as is and simply travels into the
     * context map of every later request.
     */
    public ShareAPI(EnvContext envContext) {
        this.evnContext = envContext;
    }

    /**
     * CreateShare -- Create share
     *
     * @param createShareInput request
     * @return createShareOutput
     * @throws BoxException
     */
    public CreateShareOutput createShare(CreateShareInput createShareInput) throws BoxException {
        // A null input is replaced by an empty CreateShareInput, so every field is unset rather
        // than the whole input missing. createShareRequest applies the same default again, so
        // callers may pass null to either method.
        if (createShareInput == null) {
            createShareInput = new CreateShareInput();
        }
        ApiRequest apiRequest = createShareRequest(createShareInput);
        // execute() runs the request and returns an OutputModel. The cast below works because
        // createShareRequest passed CreateShareOutput.class to the dispatcher as the expected
        // output type.
        OutputModel outputModel = apiRequest.execute();
        CreateShareOutput createShareOutput = null;
        // A null OutputModel is returned as null without a cast, so callers of createShare must be
        // ready for a null result.
        if (outputModel != null) {
            createShareOutput = (CreateShareOutput) outputModel;
        }
        return createShareOutput;
    }

    /**
     * CreateShareAsync -- Create share
     *
     * @param createShareInput request
     * @throws BoxException
     */
    public void createShareAsync(CreateShareInput createShareInput, ApiCallback<CreateShareOutput> callback) throws BoxException {
        // The callback is not checked here. If it is null, createShareAsyncRequest throws
        // BoxException before executeAsync is ever reached.
        if (createShareInput == null) {
            createShareInput = new CreateShareInput();
        }
        ApiRequest apiRequest = createShareAsyncRequest(createShareInput, callback);
        // executeAsync() returns nothing. The result or failure reaches the caller only through
        // the callback handed to the builder.
        apiRequest.executeAsync();
    }

    /**
     * CreateShareAsyncRequest -- Create share
     *
     * @param createShareInput request
     * @throws BoxException
     */
    public ApiRequest createShareAsyncRequest(CreateShareInput createShareInput, ApiCallback<CreateShareOutput> callback) throws BoxException {
        // This builds the request without running it, so a caller can hold the ApiRequest and
        // start it later. The null-input default repeats here because this method is public and
        // can be called directly.
        if (createShareInput == null) {
            createShareInput = new CreateShareInput();
        }
        // The map is the whole description of the call for the dispatcher. Create uses POST to the
        // fixed collection URI "/v1/shares" and has no path parameter, so no argument check is
        // needed apart from the callback.
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "CreateShare");
        envContext.put("APIName", "CreateShare");
        envContext.put("ServiceName", "Create Share");
        envContext.put("RequestMethod", "POST");
        envContext.put("RequestURI", "/v1/shares");
        // The callback check runs after the map is filled but before dispatch. A null callback
        // therefore throws BoxException and no ApiRequest is created.
        if (null == callback) {
            throw new BoxException("callback can't be null");
        }
        // The async dispatcher call takes the callback in place of an output class. The callback's
        // type parameter, CreateShareOutput, is what ties this path to the create response model.
        return RequestDispatcher.getInstance().createAsyncRequest(envContext, createShareInput, callback);
    }

    /**
     * CreateShareRequest -- Create share
     *
     * @param createShareInput request
     * @throws BoxException
     */
    public ApiRequest createShareRequest(CreateShareInput createShareInput) throws BoxException {
        // Mirrors createShareAsyncRequest without the callback check. The six map entries are
        // written out separately in each builder, so a change to the method, URI or names must be
        // made in both.
        if (createShareInput == null) {
            createShareInput = new CreateShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "CreateShare");
        envContext.put("APIName", "CreateShare");
        envContext.put("ServiceName", "Create Share");
        envContext.put("RequestMethod", "POST");
        envContext.put("RequestURI", "/v1/shares");
        // Passing CreateShareOutput.class names the OutputModel subclass the dispatcher should
        // produce; the cast in createShare relies on this.
        return RequestDispatcher.getInstance().createRequest(envContext, createShareInput, CreateShareOutput.class);
    }
    /**
     * DeleteShare -- Delete share
     *
     * @param shareId The unique identifier that represent a share.
     * @param deleteShareInput request
     * @return deleteShareOutput
     * @throws BoxException
     */
    public DeleteShareOutput deleteShare(String shareId, DeleteShareInput deleteShareInput) throws BoxException {
        // shareId is not checked in this method. deleteShareRequest throws BoxException when
        // StringUtil.isEmpty reports it empty, and that happens before execute() is called.
        if (deleteShareInput == null) {
            deleteShareInput = new DeleteShareInput();
        }
        ApiRequest apiRequest = deleteShareRequest(shareId, deleteShareInput);
        OutputModel outputModel = apiRequest.execute();
        DeleteShareOutput deleteShareOutput = null;
        if (outputModel != null) {
            // DeleteShareOutput declares no fields, so the returned object holds only what
            // OutputModel itself provides.
            deleteShareOutput = (DeleteShareOutput) outputModel;
        }
        return deleteShareOutput;
    }

    /**
     * DeleteShareAsync -- Delete share
     *
     * @param shareId The unique identifier that represent a share.
     * @param deleteShareInput request
     * @throws BoxException
     */
    public void deleteShareAsync(String shareId, DeleteShareInput deleteShareInput, ApiCallback<DeleteShareOutput> callback) throws BoxException {
        // Both bad arguments are caught by the builder: an empty shareId or a null callback makes
        // deleteShareAsyncRequest throw, and executeAsync is then never called.
        if (deleteShareInput == null) {
            deleteShareInput = new DeleteShareInput();
        }
        ApiRequest apiRequest = deleteShareAsyncRequest(shareId, deleteShareInput, callback);
        apiRequest.executeAsync();
    }

    /**
     * DeleteShareAsyncRequest -- Delete share
     *
     * @param shareId The unique identifier that represent a share.
     * @param deleteShareInput request
     * @throws BoxException
     */
    public ApiRequest deleteShareAsyncRequest(String shareId, DeleteShareInput deleteShareInput, ApiCallback<DeleteShareOutput> callback) throws BoxException {
        if (deleteShareInput == null) {
            deleteShareInput = new DeleteShareInput();
        }
        // Delete sends DELETE to a single-share URI. The share is chosen only by shareId in the
        // path; DeleteShareInput contributes just its Authorization header.
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "DeleteShare");
        envContext.put("APIName", "DeleteShare");
        envContext.put("ServiceName", "Delete Share");
        envContext.put("RequestMethod", "DELETE");
        // The URI comes from StringUtil.getRequestURI with the "{share_id}" template and shareId.
        // It is computed before the emptiness check below, and both checks in this method finish
        // before any dispatcher call.
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // The shareId check comes before the callback check. If shareId is empty and callback is
        // null, the exception thrown carries the shareId message, not the callback one.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        if (null == callback) {
            throw new BoxException("callback can't be null");
        }
        // The request is only built here. Nothing reaches the network until a caller invokes
        // executeAsync on the returned ApiRequest.
        return RequestDispatcher.getInstance().createAsyncRequest(envContext, deleteShareInput, callback);
    }

    /**
     * DeleteShareRequest -- Delete share
     *
     * @param shareId The unique identifier that represent a share.
     * @param deleteShareInput request
     * @throws BoxException
     */
    public ApiRequest deleteShareRequest(String shareId, DeleteShareInput deleteShareInput) throws BoxException {
        // The default input is created even when shareId is empty. That costs one small object
        // before the BoxException is thrown below.
        if (deleteShareInput == null) {
            deleteShareInput = new DeleteShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "DeleteShare");
        envContext.put("APIName", "DeleteShare");
        envContext.put("ServiceName", "Delete Share");
        envContext.put("RequestMethod", "DELETE");
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // Throwing here keeps an empty id from producing a request. deleteShare relies on this
        // check because it does none of its own.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        // DeleteShareOutput.class fixes the type that deleteShare casts the execute() result to.
        return RequestDispatcher.getInstance().createRequest(envContext, deleteShareInput, DeleteShareOutput.class);
    }
    /**
     * GetShare -- Get share
     *
     * @param shareId The unique identifier that represent a share.
     * @param getShareInput request
     * @return getShareOutput
     * @throws BoxException
     */
    public GetShareOutput getShare(String shareId, GetShareInput getShareInput) throws BoxException {
        // Same shape as createShare: default the input, build through getShareRequest (which
        // checks shareId), execute, and cast.
        if (getShareInput == null) {
            getShareInput = new GetShareInput();
        }
        ApiRequest apiRequest = getShareRequest(shareId, getShareInput);
        // The blocking call returns once execute() completes. Any BoxException from building or
        // running the request propagates unchanged to the caller.
        OutputModel outputModel = apiRequest.execute();
        GetShareOutput getShareOutput = null;
        if (outputModel != null) {
            // The cast is valid because getShareRequest passed GetShareOutput.class. A null result
            // is returned as null.
            getShareOutput = (GetShareOutput) outputModel;
        }
        return getShareOutput;
    }

    /**
     * GetShareAsync -- Get share
     *
     * @param shareId The unique identifier that represent a share.
     * @param getShareInput request
     * @throws BoxException
     */
    public void getShareAsync(String shareId, GetShareInput getShareInput, ApiCallback<GetShareOutput> callback) throws BoxException {
        // Argument checks happen in getShareAsyncRequest. This method only supplies the default
        // input and starts the built request.
        if (getShareInput == null) {
            getShareInput = new GetShareInput();
        }
        ApiRequest apiRequest = getShareAsyncRequest(shareId, getShareInput, callback);
        apiRequest.executeAsync();
    }

    /**
     * GetShareAsyncRequest -- Get share
     *
     * @param shareId The unique identifier that represent a share.
     * @param getShareInput request
     * @throws BoxException
     */
    public ApiRequest getShareAsyncRequest(String shareId, GetShareInput getShareInput, ApiCallback<GetShareOutput> callback) throws BoxException {
        if (getShareInput == null) {
            getShareInput = new GetShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "GetShare");
        envContext.put("APIName", "GetShare");
        envContext.put("ServiceName", "Get Share");
        // Get uses GET on the single-share URI. Like delete, it takes the share id from the path
        // and only a header from the input object.
        envContext.put("RequestMethod", "GET");
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // An empty id is rejected before dispatch, so no GET is ever built for the bare
        // "/v1/shares/{share_id}" template.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        // A null callback is rejected last, after the shareId check, so shareId errors take
        // priority.
        if (null == callback) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(envContext, getShareInput, callback);
    }

    /**
     * GetShareRequest -- Get share
     *
     * @param shareId The unique identifier that represent a share.
     * @param getShareInput request
     * @throws BoxException
     */
    public ApiRequest getShareRequest(String shareId, GetShareInput getShareInput) throws BoxException {
        // Defaulting the input here lets callers build a get request with a null input and only a
        // shareId.
        if (getShareInput == null) {
            getShareInput = new GetShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "GetShare");
        envContext.put("APIName", "GetShare");
        envContext.put("ServiceName", "Get Share");
        envContext.put("RequestMethod", "GET");
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // This is the same rule as in getShareAsyncRequest; the two builders must keep it in step
        // because neither calls the other.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        // GetShareOutput.class is the target type that getShare's cast depends on.
        return RequestDispatcher.getInstance().createRequest(envContext, getShareInput, GetShareOutput.class);
    }
    /**
     * ListShares -- List shares
     *
     * @param listSharesInput request
     * @return listSharesOutput
     * @throws BoxException
     */
    public ListSharesOutput listShares(ListSharesInput listSharesInput) throws BoxException {
        // List takes no path argument, so the only possible argument failure comes from the
        // dispatcher, not from this class.
        if (listSharesInput == null) {
            listSharesInput = new ListSharesInput();
        }
        ApiRequest apiRequest = listSharesRequest(listSharesInput);
        OutputModel outputModel = apiRequest.execute();
        ListSharesOutput listSharesOutput = null;
        if (outputModel != null) {
            // A non-null result is cast to ListSharesOutput, matching the class passed in
            // listSharesRequest.
            listSharesOutput = (ListSharesOutput) outputModel;
        }
        return listSharesOutput;
    }

    /**
     * ListSharesAsync -- List shares
     *
     * @param listSharesInput request
     * @throws BoxException
     */
    public void listSharesAsync(ListSharesInput listSharesInput, ApiCallback<ListSharesOutput> callback) throws BoxException {
        // With a null input, an empty ListSharesInput is sent, so no paging, filter or sort value
        // is set.
        if (listSharesInput == null) {
            listSharesInput = new ListSharesInput();
        }
        ApiRequest apiRequest = listSharesAsyncRequest(listSharesInput, callback);
        apiRequest.executeAsync();
    }

    /**
     * ListSharesAsyncRequest -- List shares
     *
     * @param listSharesInput request
     * @throws BoxException
     */
    public ApiRequest listSharesAsyncRequest(ListSharesInput listSharesInput, ApiCallback<ListSharesOutput> callback) throws BoxException {
        if (listSharesInput == null) {
            listSharesInput = new ListSharesInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "ListShares");
        envContext.put("APIName", "ListShares");
        envContext.put("ServiceName", "List Shares");
        envContext.put("RequestMethod", "GET");
        // List uses GET on the collection URI. Filters and paging travel as query parameters from
        // ListSharesInput, not in the path.
        envContext.put("RequestURI", "/v1/shares");
        // The callback is the only argument the list builders check. The input cannot be null by
        // this point because of the default above.
        if (null == callback) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(envContext, listSharesInput, callback);
    }

    /**
     * ListSharesRequest -- List shares
     *
     * @param listSharesInput request
     * @throws BoxException
     */
    public ApiRequest listSharesRequest(ListSharesInput listSharesInput) throws BoxException {
        // Same as listSharesAsyncRequest minus the callback. Since no check can fail here, this
        // builder only throws if the dispatcher does.
        if (listSharesInput == null) {
            listSharesInput = new ListSharesInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "ListShares");
        envContext.put("APIName", "ListShares");
        envContext.put("ServiceName", "List Shares");
        envContext.put("RequestMethod", "GET");
        envContext.put("RequestURI", "/v1/shares");
        // ListSharesOutput.class determines the type returned to listShares.
        return RequestDispatcher.getInstance().createRequest(envContext, listSharesInput, ListSharesOutput.class);
    }
    /**
     * UpdateShare -- Update share
     *
     * @param shareId The unique identifier that represent a share.
     * @param updateShareInput request
     * @return updateShareOutput
     * @throws BoxException
     */
    public UpdateShareOutput updateShare(String shareId, UpdateShareInput updateShareInput) throws BoxException {
        // shareId validation is delegated to updateShareRequest. An empty id throws there, before
        // execute().
        if (updateShareInput == null) {
            updateShareInput = new UpdateShareInput();
        }
        ApiRequest apiRequest = updateShareRequest(shareId, updateShareInput);
        OutputModel outputModel = apiRequest.execute();
        UpdateShareOutput updateShareOutput = null;
        if (outputModel != null) {
            // The cast matches UpdateShareOutput.class given in updateShareRequest; a null result
            // stays null.
            updateShareOutput = (UpdateShareOutput) outputModel;
        }
        return updateShareOutput;
    }

    /**
     * UpdateShareAsync -- Update share
     *
     * @param shareId The unique identifier that represent a share.
     * @param updateShareInput request
     * @throws BoxException
     */
    public void updateShareAsync(String shareId, UpdateShareInput updateShareInput, ApiCallback<UpdateShareOutput> callback) throws BoxException {
        // An empty shareId or a null callback makes updateShareAsyncRequest throw, so executeAsync
        // is never reached in those cases.
        if (updateShareInput == null) {
            updateShareInput = new UpdateShareInput();
        }
        ApiRequest apiRequest = updateShareAsyncRequest(shareId, updateShareInput, callback);
        apiRequest.executeAsync();
    }

    /**
     * UpdateShareAsyncRequest -- Update share
     *
     * @param shareId The unique identifier that represent a share.
     * @param updateShareInput request
     * @throws BoxException
     */
    public ApiRequest updateShareAsyncRequest(String shareId, UpdateShareInput updateShareInput, ApiCallback<UpdateShareOutput> callback) throws BoxException {
        if (updateShareInput == null) {
            updateShareInput = new UpdateShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "UpdateShare");
        envContext.put("APIName", "UpdateShare");
        envContext.put("ServiceName", "Update Share");
        // Update uses PATCH on the single-share URI, so only the body fields set in
        // UpdateShareInput are sent with it.
        envContext.put("RequestMethod", "PATCH");
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // The shareId check comes first and the callback check second, the same order as in the
        // get and delete async builders.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        if (null == callback) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(envContext, updateShareInput, callback);
    }

    /**
     * UpdateShareRequest -- Update share
     *
     * @param shareId The unique identifier that represent a share.
     * @param updateShareInput request
     * @throws BoxException
     */
    public ApiRequest updateShareRequest(String shareId, UpdateShareInput updateShareInput) throws BoxException {
        // Defaulting to an empty UpdateShareInput means a PATCH with every body field unset is
        // built when the input is null.
        if (updateShareInput == null) {
            updateShareInput = new UpdateShareInput();
        }
        Map<String, Object> envContext = new HashMap<>();
        envContext.put("evnContext", this.evnContext);
        envContext.put("OperationName", "UpdateShare");
        envContext.put("APIName", "UpdateShare");
        envContext.put("ServiceName", "Update Share");
        envContext.put("RequestMethod", "PATCH");
        envContext.put("RequestURI", StringUtil.getRequestURI("/v1/shares/{share_id}", shareId));
        // An empty id is rejected before the dispatcher is called. updateShare depends on this
        // because it does not check shareId itself.
        if (StringUtil.isEmpty(shareId)) {
            throw new BoxException("shareId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(envContext, updateShareInput, UpdateShareOutput.class);
    }
    /**
     * Response model for create. Values get in only through the setters, and each getter's
     * ParamAnnotation names the snake_case field it matches; for example, getCreatedBy maps to
     * "created_by".
     */
    public static class CreateShareOutput extends OutputModel {

        /**
         * Timestamps are kept as the received strings, not parsed into date types, so comparing or
         * ordering them is left to the caller.
         */
        private String acknowledgedAt;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private Types.MiniFolderModel folder;
        private Types.GrantedToModel grantedTo;
        /**
         * The field is named iD with getID and setID accessors; its annotation maps it to the wire
         * name "id".
         */
        private Long iD;
        private String message;
        private Types.PermissionsModel permissions;
        private String status;
        private String updatedAt;

        @ParamAnnotation(paramName = "acknowledged_at", paramType = "query")
        public String getAcknowledgedAt() {
            return acknowledgedAt;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "folder", paramType = "query")
        public Types.MiniFolderModel getFolder() {
            return folder;
        }

        @ParamAnnotation(paramName = "granted_to", paramType = "query")
        public Types.GrantedToModel getGrantedTo() {
            return grantedTo;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        /**
         * This overrides OutputModel's getMessage, so even through an OutputModel reference the
         * value comes from this class's own field.
         */
        @Override
        @ParamAnnotation(paramName = "message", paramType = "query")
        public String getMessage() {
            return message;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAcknowledgedAt(String acknowledgedAt) {
            this.acknowledgedAt = acknowledgedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setFolder(Types.MiniFolderModel folder) {
            this.folder = folder;
        }

        public void setGrantedTo(Types.GrantedToModel grantedTo) {
            this.grantedTo = grantedTo;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
         * This override assigns only this class's field and does not call the superclass setter,
         * so any message state kept in OutputModel is left unchanged.
         */
        @Override
        public void setMessage(String message) {
            this.message = message;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Input for create. The paramType on each getter sends Authorization as a header, notify as a
     * query parameter, and BodyInput, folder, granted_to, message and permissions in the body.
     */
    public static class CreateShareInput extends RequestInputModel {

        private String authorization;
        /**
         * BodyInput is marked as a body parameter next to the structured body fields. How the two
         * are combined is decided wherever the annotations are read.
         */
        private String bodyInput;
        private Types.MiniFolderModel folder;
        private Types.GrantedToModel grantedTo;
        private String message;
        /**
         * notify is a Boolean object, so null means no value was set, which differs from an
         * explicit false.
         */
        private Boolean notify;
        private Types.PermissionsModel permissions;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "folder", paramType = "body")
        public Types.MiniFolderModel getFolder() {
            return folder;
        }

        @ParamAnnotation(paramName = "granted_to", paramType = "body")
        public Types.GrantedToModel getGrantedTo() {
            return grantedTo;
        }

        @ParamAnnotation(paramName = "message", paramType = "body")
        public String getMessage() {
            return message;
        }

        @ParamAnnotation(paramName = "notify", paramType = "query")
        public Boolean getNotify() {
            return notify;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "body")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        public void setAuthorization(String authorization) {

            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {

            this.bodyInput = bodyInput;
        }

        public void setFolder(Types.MiniFolderModel folder) {

            this.folder = folder;
        }

        public void setGrantedTo(Types.GrantedToModel grantedTo) {

            this.grantedTo = grantedTo;
        }

        public void setMessage(String message) {

            this.message = message;
        }

        public void setNotify(Boolean notify) {

            this.notify = notify;
        }

        public void setPermissions(Types.PermissionsModel permissions) {

            this.permissions = permissions;
        }

        /**
         * This returns null in every case, so this class adds no checks on its fields, including
         * folder and granted_to.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * This declares nothing beyond OutputModel, so a delete response exposes no share fields
     * through this model.
     */
    public static class DeleteShareOutput extends OutputModel {

    }

    /**
     * Only an Authorization header can be supplied. The share to delete is chosen by the shareId
     * argument, not by this object.
     */
    public static class DeleteShareInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {

            this.authorization = authorization;
        }

        /**
         * This returns null in every case, adding no input checks; the only required-argument
         * check for delete is the shareId test in the builders.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same fields and annotations as CreateShareOutput but a separate type. A change to one model
     * is not reflected in the other, and each is the dispatcher target only for its own operation.
     */
    public static class GetShareOutput extends OutputModel {


        private String acknowledgedAt;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private Types.MiniFolderModel folder;
        private Types.GrantedToModel grantedTo;
        private Long iD;
        private String message;
        private Types.PermissionsModel permissions;
        private String status;
        private String updatedAt;

        /**
         * As in the create output, each getter's annotation records the snake_case response name
         * of its field.
         */
        @ParamAnnotation(paramName = "acknowledged_at", paramType = "query")
        public String getAcknowledgedAt() {
            return acknowledgedAt;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "folder", paramType = "query")
        public Types.MiniFolderModel getFolder() {
            return folder;
        }

        @ParamAnnotation(paramName = "granted_to", paramType = "query")
        public Types.GrantedToModel getGrantedTo() {
            return grantedTo;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @Override
        @ParamAnnotation(paramName = "message", paramType = "query")
        public String getMessage() {
            return message;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAcknowledgedAt(String acknowledgedAt) {
            this.acknowledgedAt = acknowledgedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setFolder(Types.MiniFolderModel folder) {
            this.folder = folder;
        }

        public void setGrantedTo(Types.GrantedToModel grantedTo) {
            this.grantedTo = grantedTo;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
         * This setter writes only this class's field and does not delegate to OutputModel, the
         * same as in the create output.
         */
        @Override
        public void setMessage(String message) {
            this.message = message;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Only the Authorization header is configurable. The share fetched is given by the shareId
     * argument of the get methods.
     */
    public static class GetShareInput extends RequestInputModel {

        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {

            this.authorization = authorization;
        }

        /**
         * This returns null in every case, so this class adds no checks on its field.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * One result of a list call: entries holds ShareModel items and totalCount is a separate
     * count. Nothing in this class keeps totalCount in step with entries.size().
     */
    public static class ListSharesOutput extends OutputModel {

        /**
         * The list is stored by reference as given to setEntries. Either field is null until its
         * setter is called.
         */
        private List<Types.ShareModel> entries;
        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.ShareModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.ShareModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {

            this.totalCount = totalCount;
        }

    }

    /**
     * As-User and Authorization are headers; every other field is a query parameter, covering
     * folder_ids, limit, offset, reverse and sort_by.
     */
    public static class ListSharesInput extends RequestInputModel {

        /**
         * As-User is a header whose value is a Long. Like every field here it is boxed, so null
         * means the caller set nothing.
         */
        private Long asUser;
        private String authorization;
        /**
         * Several folder ids share the single query name "folder_ids". How a list is encoded is up
         * to the code that reads the annotations.
         */
        private List<Long> folderIDs;
        /**
         * limit is an Integer while offset is a Long, so offsets above the int range can be
         * expressed but limits cannot.
         */
        private Integer limit;
        private Long offset;
        private Boolean reverse;
        private String sortBy;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return folderIDs;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        public void setAsUser(Long asUser) {

            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {

            this.authorization = authorization;
        }

        public void setFolderIDs(List<Long> folderIDs) {

            this.folderIDs = folderIDs;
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

        public void setSortBy(String sortBy) {

            this.sortBy = sortBy;
        }

        /**
         * This returns null in every case, so this class checks nothing, including limit and
         * offset.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * The update response has the same ten fields and annotations as the create and get outputs,
     * in a class of its own so updateShare's cast has a distinct target.
     */
    public static class UpdateShareOutput extends OutputModel {

        private String acknowledgedAt;
        private String createdAt;
        private Types.MiniUserModel createdBy;
        private Types.MiniFolderModel folder;
        private Types.GrantedToModel grantedTo;
        private Long iD;
        private String message;
        private Types.PermissionsModel permissions;
        private String status;
        private String updatedAt;

        @ParamAnnotation(paramName = "acknowledged_at", paramType = "query")
        public String getAcknowledgedAt() {
            return acknowledgedAt;
        }

        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "folder", paramType = "query")
        public Types.MiniFolderModel getFolder() {
            return folder;
        }

        @ParamAnnotation(paramName = "granted_to", paramType = "query")
        public Types.GrantedToModel getGrantedTo() {
            return grantedTo;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        /**
         * This overrides OutputModel's getMessage so the message is read from this class's field,
         * as in the other share outputs.
         */
        @Override
        @ParamAnnotation(paramName = "message", paramType = "query")
        public String getMessage() {
            return message;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAcknowledgedAt(String acknowledgedAt) {
            this.acknowledgedAt = acknowledgedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setFolder(Types.MiniFolderModel folder) {
            this.folder = folder;
        }

        public void setGrantedTo(Types.GrantedToModel grantedTo) {
            this.grantedTo = grantedTo;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        @Override
        public void setMessage(String message) {
            this.message = message;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Only permissions, status and BodyInput go into the PATCH body. Fields such as folder,
     * granted_to and message that CreateShareInput carries have no place in this input.
     */
    public static class UpdateShareInput extends RequestInputModel {

        private String authorization;
        private String bodyInput;
        private Types.PermissionsModel permissions;
        /**
         * status is a body field here, while in the output models status has a getter only for
         * reading the returned value.
         */
        private String status;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "body")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "status", paramType = "body")
        public String getStatus() {
            return status;
        }

        public void setAuthorization(String authorization) {

            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {

            this.bodyInput = bodyInput;
        }

        public void setPermissions(Types.PermissionsModel permissions) {

            this.permissions = permissions;
        }

        public void setStatus(String status) {

            this.status = status;
        }

        /**
         * This returns null in every case, so an update with every body field unset is not
         * rejected by this class.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }
}
