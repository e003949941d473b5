/*
 * Wraps the shared-link endpoints (create, delete, get, list, update) of a remote service behind
 * Java methods that build and send HTTP requests. Each operation has four entry points: a
 * synchronous call, an asynchronous call, and two builders that return an unsent ApiRequest. Each
 * builder fills a map with the shared EnvContext, operation names, HTTP method and URI, then hands
 * it with the input model to the RequestDispatcher singleton. The nested Input classes map their
 * getters to header, query or body parameters through ParamAnnotation, and the nested Output
 * classes receive the parsed response fields.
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

public class SharedLinkAPI {

    /**
     * Set once by the constructor and placed in every parameter map under the key "evnContext", so
     * all requests built by one instance share the same environment settings.
     */
    private EnvContext evnContext;

    /**
     * The context is stored as given, with no null check; a null context only reaches the
     * dispatcher later, inside each parameter map.
     */
    public SharedLinkAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * Execute CreateSharedLink request synchronously
     *
     * @param input parameters
     * @return CreateSharedLinkOutput result
     * @throws BoxException BoxSDK exception
     */
    public CreateSharedLinkOutput createSharedLink(CreateSharedLinkInput input) throws BoxException {
        // A null input becomes an empty model, so callers may omit parameters; every field of that
        // model is then null, including the Authorization header value.
        if (input == null) {
            input = new CreateSharedLinkInput();
        }
        // Builds the request through createSharedLinkRequest, so both paths use the same URI and
        // method, then blocks in sendRequest until a response model is returned.
        OutputModel o = createSharedLinkRequest(input).sendRequest();
        // The cast relies on createSharedLinkRequest passing CreateSharedLinkOutput.class to the
        // dispatcher; a null result from sendRequest is passed back as null rather than cast.
        return o == null ? null : (CreateSharedLinkOutput) o;
    }

    /**
     * Execute CreateSharedLink request asynchronously
     *
     * @param input    parameters
     * @param callback callback which would be triggered after request completely
     * @throws BoxException BoxSDK exception
     */
    public void createSharedLinkAsync(CreateSharedLinkInput input, ApiCallback<CreateSharedLinkOutput> callback)
            throws BoxException {
        // The same null replacement runs again in createSharedLinkAsyncRequest, so replacing it
        // here only means the builder gets a non-null model from either caller.
        if (input == null) {
            input = new CreateSharedLinkInput();
        }
        // Returns as soon as the request is handed off; the result reaches the callback, and a
        // null callback is rejected by the builder before anything is sent.
        createSharedLinkAsyncRequest(input, callback).sendAsyncRequest();
    }

    /**
     * Prepare an asynchronous request for CreateSharedLink
     *
     * @param input    parameters
     * @param callback callback which would be triggered after request completely
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest createSharedLinkAsyncRequest(CreateSharedLinkInput input, ApiCallback<CreateSharedLinkOutput> callback) throws BoxException {
        if (input == null) {
            input = new CreateSharedLinkInput();
        }
        // The keys and values here must match those in createSharedLinkRequest; changing only one
        // of the two builders makes the synchronous and asynchronous paths call different
        // endpoints.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "CreateSharedLink");
        parameterMap.put("APIName", "CreateSharedLink");
        parameterMap.put("ServiceName", "Create Shared Link");
        parameterMap.put("RequestMethod", "POST");
        parameterMap.put("RequestURI", "/v1/shared_links");
        // The callback is checked after the map is filled but before the dispatcher is reached, so
        // a null callback throws BoxException with nothing queued or sent.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Unlike the synchronous builder, no output class is passed; the result type comes from
        // the generic parameter of the callback.
        return RequestDispatcher.getInstance().getAsyncRequest(parameterMap, input, callback);
    }

    /**
     * Prepare a synchronous request for CreateSharedLink
     *
     * @param input parameters
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest createSharedLinkRequest(CreateSharedLinkInput input) throws BoxException {
        // Builds the request without sending it, so a caller can inspect or send it later through
        // sendRequest; createSharedLink is exactly that two-step sequence.
        if (input == null) {
            input = new CreateSharedLinkInput();
        }
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "CreateSharedLink");
        parameterMap.put("APIName", "CreateSharedLink");
        parameterMap.put("ServiceName", "Create Shared Link");
        parameterMap.put("RequestMethod", "POST");
        parameterMap.put("RequestURI", "/v1/shared_links");
        // CreateSharedLinkOutput.class tells the dispatcher which model to fill from the response;
        // createSharedLink casts the result back to this type.
        return RequestDispatcher.getInstance().getRequest(parameterMap, input, CreateSharedLinkOutput.class);
    }


    /**
     * Execute DeleteSharedLink request synchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return DeleteSharedLinkOutput result
     * @throws BoxException BoxSDK exception
     */
    public DeleteSharedLinkOutput deleteSharedLink(String sharedLinkId, DeleteSharedLinkInput input) throws BoxException {
        // For example, deleteSharedLink("abc", null) sends a DeleteSharedLinkInput whose only
        // field, authorization, is null, so no Authorization value is set from the model.
        if (input == null) {
            input = new DeleteSharedLinkInput();
        }
        // An empty or null sharedLinkId makes deleteSharedLinkRequest throw BoxException before
        // any network call, so this line never sends a request without an id.
        OutputModel o = deleteSharedLinkRequest(sharedLinkId, input).sendRequest();
        return o == null ? null : (DeleteSharedLinkOutput) o;
    }

    /**
     * Execute DeleteSharedLink request asynchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @throws BoxException BoxSDK exception
     */
    public void deleteSharedLinkAsync(String sharedLinkId, DeleteSharedLinkInput input, ApiCallback<DeleteSharedLinkOutput> callback)
            throws BoxException {
        // Defaulting here is repeated inside deleteSharedLinkAsyncRequest, which also checks the
        // id and the callback before the request is dispatched.
        if (input == null) {
            input = new DeleteSharedLinkInput();
        }
        // Any BoxException from the builder, such as an empty id or null callback, is thrown to
        // the caller synchronously rather than delivered through the callback.
        deleteSharedLinkAsyncRequest(sharedLinkId, input, callback).sendAsyncRequest();
    }

    /**
     * Prepare an asynchronous request for DeleteSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest deleteSharedLinkAsyncRequest(String sharedLinkId, DeleteSharedLinkInput input, ApiCallback<DeleteSharedLinkOutput> callback) throws BoxException {
        if (input == null) {
            input = new DeleteSharedLinkInput();
        }
        // Same metadata as deleteSharedLinkRequest but with the DELETE method; both builders must
        // be kept in step when the route changes.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "DeleteSharedLink");
        parameterMap.put("APIName", "DeleteSharedLink");
        parameterMap.put("ServiceName", "Delete Shared Link");
        parameterMap.put("RequestMethod", "DELETE");
        // The template holds a {shared_link_id} placeholder; StringUtil.getRequestURI is given the
        // template and the id, and is called before the id is checked below.
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // A null or empty id throws here, after the URI has been built but before the dispatcher
        // sees the map, so no request object is ever created for it.
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        // Checked after the id, so a call with both an empty id and a null callback reports the
        // empty id first.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // The callback's generic type, DeleteSharedLinkOutput, has no fields of its own, so the
        // callback receives only what OutputModel carries.
        return RequestDispatcher.getInstance().getAsyncRequest(parameterMap, input, callback);
    }

    /**
     * Prepare a synchronous request for DeleteSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest deleteSharedLinkRequest(String sharedLinkId, DeleteSharedLinkInput input) throws BoxException {
        // Builds an unsent DELETE request; deleteSharedLink calls this and then sendRequest.
        if (input == null) {
            input = new DeleteSharedLinkInput();
        }
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "DeleteSharedLink");
        parameterMap.put("APIName", "DeleteSharedLink");
        parameterMap.put("ServiceName", "Delete Shared Link");
        parameterMap.put("RequestMethod", "DELETE");
        // Built from the same template as the asynchronous builder, so both paths address the same
        // link for the same id.
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // Same rule as the asynchronous path: an empty id fails with BoxException before any
        // request is created.
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        // The dispatcher is given DeleteSharedLinkOutput.class, which deleteSharedLink relies on
        // when it casts the result.
        return RequestDispatcher.getInstance().getRequest(parameterMap, input, DeleteSharedLinkOutput.class);
    }


    /**
     * Execute GetSharedLink request synchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return GetSharedLinkOutput result
     * @throws BoxException BoxSDK exception
     */
    public GetSharedLinkOutput getSharedLink(String sharedLinkId, GetSharedLinkInput input) throws BoxException {
        // Null input becomes an empty GetSharedLinkInput, so the shared_link and
        // shared_link_password query values are both null.
        if (input == null) {
            input = new GetSharedLinkInput();
        }
        // The id check inside getSharedLinkRequest runs before sendRequest, so an empty id throws
        // without contacting the server.
        OutputModel o = getSharedLinkRequest(sharedLinkId, input).sendRequest();
        return o == null ? null : (GetSharedLinkOutput) o;
    }

    /**
     * Execute GetSharedLink request asynchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @throws BoxException BoxSDK exception
     */
    public void getSharedLinkAsync(String sharedLinkId, GetSharedLinkInput input, ApiCallback<GetSharedLinkOutput> callback)
            throws BoxException {
        // Delegates the id and callback checks to getSharedLinkAsyncRequest; this method adds only
        // the send step.
        if (input == null) {
            input = new GetSharedLinkInput();
        }
        // Exceptions from building the request surface here to the caller; only the outcome of the
        // sent request goes to the callback.
        getSharedLinkAsyncRequest(sharedLinkId, input, callback).sendAsyncRequest();
    }

    /**
     * Prepare an asynchronous request for GetSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest getSharedLinkAsyncRequest(String sharedLinkId, GetSharedLinkInput input, ApiCallback<GetSharedLinkOutput> callback) throws BoxException {
        if (input == null) {
            input = new GetSharedLinkInput();
        }
        // GET on the single-link route; the values here repeat those in getSharedLinkRequest and
        // must change together with them.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "GetSharedLink");
        parameterMap.put("APIName", "GetSharedLink");
        parameterMap.put("ServiceName", "Get Shared Link");
        parameterMap.put("RequestMethod", "GET");
        // The id is substituted into the route through StringUtil.getRequestURI before it is
        // validated on the next line.
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // The empty-id check comes before the callback check, so for getSharedLinkAsyncRequest("",
        // input, null) the message is "sharedLinkId can't be empty!".
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // The result type of the asynchronous request follows from the callback's type parameter,
        // GetSharedLinkOutput.
        return RequestDispatcher.getInstance().getAsyncRequest(parameterMap, input, callback);
    }

    /**
     * Prepare a synchronous request for GetSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest getSharedLinkRequest(String sharedLinkId, GetSharedLinkInput input) throws BoxException {
        // Builds the GET request without sending it; getSharedLink is this builder followed by
        // sendRequest.
        if (input == null) {
            input = new GetSharedLinkInput();
        }
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "GetSharedLink");
        parameterMap.put("APIName", "GetSharedLink");
        parameterMap.put("ServiceName", "Get Shared Link");
        parameterMap.put("RequestMethod", "GET");
        // Same route template as every other single-link operation in this class; only the HTTP
        // method differs between get, update and delete.
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // Rejects a null or empty id with BoxException before the dispatcher builds the request.
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        // The response is to be filled into GetSharedLinkOutput, the type getSharedLink casts to.
        return RequestDispatcher.getInstance().getRequest(parameterMap, input, GetSharedLinkOutput.class);
    }


    /**
     * Execute ListSharedLinks request synchronously
     *
     * @param input parameters
     * @return ListSharedLinksOutput result
     * @throws BoxException BoxSDK exception
     */
    public ListSharedLinksOutput listSharedLinks(ListSharedLinksInput input) throws BoxException {
        // An empty ListSharedLinksInput leaves every filter, paging and sorting field null, so
        // none of them is set from the model.
        if (input == null) {
            input = new ListSharedLinksInput();
        }
        // No id is needed for listing, so the only failure that can arise before sending is one
        // thrown by the dispatcher itself.
        OutputModel o = listSharedLinksRequest(input).sendRequest();
        return o == null ? null : (ListSharedLinksOutput) o;
    }

    /**
     * Execute ListSharedLinks request asynchronously
     *
     * @param input    parameters
     * @param callback callback which would be triggered after request completely
     * @throws BoxException BoxSDK exception
     */
    public void listSharedLinksAsync(ListSharedLinksInput input, ApiCallback<ListSharedLinksOutput> callback)
            throws BoxException {
        // Null input is replaced here and again in listSharedLinksAsyncRequest, which also rejects
        // a null callback.
        if (input == null) {
            input = new ListSharedLinksInput();
        }
        // A null callback makes the builder throw, so nothing is sent in that case.
        listSharedLinksAsyncRequest(input, callback).sendAsyncRequest();
    }

    /**
     * Prepare an asynchronous request for ListSharedLinks
     *
     * @param input    parameters
     * @param callback callback which would be triggered after request completely
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest listSharedLinksAsyncRequest(ListSharedLinksInput input, ApiCallback<ListSharedLinksOutput> callback) throws BoxException {
        if (input == null) {
            input = new ListSharedLinksInput();
        }
        // GET on the collection route with no path variable, which is why this builder has no id
        // check.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "ListSharedLinks");
        parameterMap.put("APIName", "ListSharedLinks");
        parameterMap.put("ServiceName", "List Shared Links");
        parameterMap.put("RequestMethod", "GET");
        // The fixed collection path; filters such as file_ids and folder_ids travel as query
        // parameters from ListSharedLinksInput.
        parameterMap.put("RequestURI", "/v1/shared_links");
        // The only argument check in the asynchronous list builder; the input was defaulted above
        // and there is no id to check.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().getAsyncRequest(parameterMap, input, callback);
    }

    /**
     * Prepare a synchronous request for ListSharedLinks
     *
     * @param input parameters
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest listSharedLinksRequest(ListSharedLinksInput input) throws BoxException {
        // Builds the list request without sending it; listSharedLinks calls this and then
        // sendRequest.
        if (input == null) {
            input = new ListSharedLinksInput();
        }
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "ListSharedLinks");
        parameterMap.put("APIName", "ListSharedLinks");
        parameterMap.put("ServiceName", "List Shared Links");
        parameterMap.put("RequestMethod", "GET");
        parameterMap.put("RequestURI", "/v1/shared_links");
        // ListSharedLinksOutput.class is what listSharedLinks later casts to, so the two must name
        // the same type.
        return RequestDispatcher.getInstance().getRequest(parameterMap, input, ListSharedLinksOutput.class);
    }


    /**
     * Execute UpdateSharedLink request synchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return UpdateSharedLinkOutput result
     * @throws BoxException BoxSDK exception
     */
    public UpdateSharedLinkOutput updateSharedLink(String sharedLinkId, UpdateSharedLinkInput input) throws BoxException {
        // Null input becomes an empty UpdateSharedLinkInput, so the PATCH body fields are all
        // null.
        if (input == null) {
            input = new UpdateSharedLinkInput();
        }
        // The PATCH is sent only after updateSharedLinkRequest has accepted the id; an empty id
        // throws before any network call.
        OutputModel o = updateSharedLinkRequest(sharedLinkId, input).sendRequest();
        return o == null ? null : (UpdateSharedLinkOutput) o;
    }

    /**
     * Execute UpdateSharedLink request asynchronously
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @throws BoxException BoxSDK exception
     */
    public void updateSharedLinkAsync(String sharedLinkId, UpdateSharedLinkInput input, ApiCallback<UpdateSharedLinkOutput> callback)
            throws BoxException {
        // Defaulting is repeated inside updateSharedLinkAsyncRequest, which checks the id and the
        // callback before dispatch.
        if (input == null) {
            input = new UpdateSharedLinkInput();
        }
        // Build-time failures reach the caller as BoxException; the completed response goes to the
        // callback.
        updateSharedLinkAsyncRequest(sharedLinkId, input, callback).sendAsyncRequest();
    }

    /**
     * Prepare an asynchronous request for UpdateSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @param callback     callback which would be triggered after request completely
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest updateSharedLinkAsyncRequest(String sharedLinkId, UpdateSharedLinkInput input, ApiCallback<UpdateSharedLinkOutput> callback) throws BoxException {
        if (input == null) {
            input = new UpdateSharedLinkInput();
        }
        // PATCH on the single-link route; these values repeat those in updateSharedLinkRequest and
        // must stay identical to them.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "UpdateSharedLink");
        parameterMap.put("APIName", "UpdateSharedLink");
        parameterMap.put("ServiceName", "Update Shared Link");
        // PATCH, not POST: create uses POST on the collection route, while update targets one link
        // through its id.
        parameterMap.put("RequestMethod", "PATCH");
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // As in the other single-link builders, the URI has already been built when this check
        // throws on a null or empty id.
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        // Checked only after the id, so an empty id is reported first when both arguments are bad.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().getAsyncRequest(parameterMap, input, callback);
    }

    /**
     * Prepare a synchronous request for UpdateSharedLink
     *
     * @param sharedLinkId id of the shared link
     * @param input        parameters
     * @return ApiRequest prepared request
     * @throws BoxException BoxSDK exception
     */
    public ApiRequest updateSharedLinkRequest(String sharedLinkId, UpdateSharedLinkInput input) throws BoxException {
        if (input == null) {
            input = new UpdateSharedLinkInput();
        }
        // Builds the PATCH request without sending it; updateSharedLink is this builder followed
        // by sendRequest.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("evnContext", evnContext);
        parameterMap.put("OperationName", "UpdateSharedLink");
        parameterMap.put("APIName", "UpdateSharedLink");
        parameterMap.put("ServiceName", "Update Shared Link");
        // Must match the method in updateSharedLinkAsyncRequest, or the two paths would send
        // different HTTP methods for the same operation.
        parameterMap.put("RequestMethod", "PATCH");
        parameterMap.put("RequestURI", StringUtil.getRequestURI("/v1/shared_links/{shared_link_id}", sharedLinkId));
        // Rejects a null or empty id with BoxException before the dispatcher is reached.
        if (StringUtil.isEmpty(sharedLinkId)) {
            throw new BoxException("sharedLinkId can't be empty!");
        }
        // UpdateSharedLinkOutput.class names the model the response fills, which updateSharedLink
        // casts back to.
        return RequestDispatcher.getInstance().getRequest(parameterMap, input, UpdateSharedLinkOutput.class);
    }



    /**
     * Holds the fields of an updated link; it has the same eleven fields and parameter names as
     * GetSharedLinkOutput, so code that reads one can read the other.
     */
    public static class UpdateSharedLinkOutput extends OutputModel {
        private java.lang.String access;
        private Types.MiniUserModel createdBy;
        private java.lang.Integer downloadCount;
        private java.lang.String expiresIn;
        private java.lang.Boolean hasPassword;
        private java.lang.String iD;
        private Types.MiniItemModel item;
        private java.lang.String password;
        private Types.PermissionsModel permissions;
        private Types.MiniUserModel updatedBy;
        private java.lang.Integer visitCount;

        /**
         * Each getter's ParamAnnotation gives the external field name, here access, that the
         * dispatcher maps to this property.
         */
        @ParamAnnotation(paramName = "access", paramType = "query")
        public java.lang.String getAccess() {
            return this.access;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "download_count", paramType = "query")
        public java.lang.Integer getDownloadCount() {
            return this.downloadCount;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public java.lang.String getExpiresIn() {
            return this.expiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public java.lang.Boolean getHasPassword() {
            return this.hasPassword;
        }

        /**
         * The external name is id while the Java property is iD, so the setter is setID and the
         * annotation carries the mapping.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public java.lang.String getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "item", paramType = "query")
        public Types.MiniItemModel getItem() {
            return this.item;
        }

        @ParamAnnotation(paramName = "password", paramType = "query")
        public java.lang.String getPassword() {
            return this.password;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return this.permissions;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        @ParamAnnotation(paramName = "visit_count", paramType = "query")
        public java.lang.Integer getVisitCount() {
            return this.visitCount;
        }

        public void setAccess(java.lang.String access) {
            this.access = access;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDownloadCount(java.lang.Integer downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setExpiresIn(java.lang.String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasPassword(java.lang.Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setID(java.lang.String iD) {
            this.iD = iD;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPassword(java.lang.String password) {
            this.password = password;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisitCount(java.lang.Integer visitCount) {
            this.visitCount = visitCount;
        }
    }


    /**
     * Carries the changes for a PATCH: one Authorization header value and body fields, with no
     * path or query parameters, since the id is passed to the API methods separately.
     */
    public static class UpdateSharedLinkInput extends RequestInputModel {
        private java.lang.String access;
        /**
         * Sent as the Authorization header, not in the body; a null value means no header value
         * comes from this model.
         */
        private java.lang.String authorization;
        /**
         * Annotated as a body parameter named BodyInput, alongside the separately annotated body
         * fields of this model.
         */
        private java.lang.String bodyInput;
        private java.lang.String expiresIn;
        /**
         * A Boolean flag sent in the body as has_expires_in, separate from the expires_in value
         * itself.
         */
        private java.lang.Boolean hasExpiresIn;
        private java.lang.Boolean hasPassword;
        private Types.PermissionsModel permissions;
        /**
         * Sent in the body as reset_password; a null Boolean leaves the flag unset from this
         * model.
         */
        private java.lang.Boolean resetPassword;

        @ParamAnnotation(paramName = "access", paramType = "body")
        public java.lang.String getAccess() {
            return this.access;
        }

        /**
         * The header name is written with a capital A, unlike the lower-case body names in this
         * class.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public java.lang.String getAuthorization() {
            return this.authorization;
        }

        /**
         * The parameter name BodyInput is used as written, unlike the snake_case names of the
         * other body fields.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public java.lang.String getBodyInput() {
            return this.bodyInput;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "body")
        public java.lang.String getExpiresIn() {
            return this.expiresIn;
        }

        @ParamAnnotation(paramName = "has_expires_in", paramType = "body")
        public java.lang.Boolean getHasExpiresIn() {
            return this.hasExpiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "body")
        public java.lang.Boolean getHasPassword() {
            return this.hasPassword;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "body")
        public Types.PermissionsModel getPermissions() {
            return this.permissions;
        }

        @ParamAnnotation(paramName = "reset_password", paramType = "body")
        public java.lang.Boolean getResetPassword() {
            return this.resetPassword;
        }

        public void setAccess(java.lang.String access) {
            this.access = access;
        }

        public void setAuthorization(java.lang.String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(java.lang.String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setExpiresIn(java.lang.String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasExpiresIn(java.lang.Boolean hasExpiresIn) {
            this.hasExpiresIn = hasExpiresIn;
        }

        public void setHasPassword(java.lang.Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setResetPassword(java.lang.Boolean resetPassword) {
            this.resetPassword = resetPassword;
        }

        /**
         * Always returns null and inspects no field, so this model adds no argument checks; the id
         * check lives in the API methods.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }



    /**
     * Receives one page of the list result: the link entries and a total count.
     */
    public static class ListSharedLinksOutput extends OutputModel {
        /**
         * Elements are MiniSharedLinkModel values, a smaller model than the GetSharedLinkOutput
         * returned for a single link.
         */
        private java.util.List<Types.MiniSharedLinkModel> entries;
        /**
         * A Long, while the limit in ListSharedLinksInput is an Integer and the offset a Long.
         */
        private java.lang.Long totalCount;

        /**
         * Maps the external entries field onto this list; the list is stored and returned as given
         * by its setter.
         */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public java.util.List<Types.MiniSharedLinkModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public java.lang.Long getTotalCount() {
            return this.totalCount;
        }

        public void setEntries(java.util.List<Types.MiniSharedLinkModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(java.lang.Long totalCount) {
            this.totalCount = totalCount;
        }
    }


    /**
     * Filters, paging and sorting for the list call, all sent as query parameters, plus the
     * Authorization header.
     */
    public static class ListSharedLinksInput extends RequestInputModel {
        private java.lang.String authorization;
        /**
         * Sent as the query parameter file_ids; how a list of several ids is written into the
         * query is left to the dispatcher.
         */
        private java.util.List<java.lang.Long> fileIDs;
        private java.util.List<java.lang.Long> folderIDs;
        /**
         * For example, setLimit(20) with setOffset(40L) sends limit=20 and offset=40 as query
         * values; any range checks are not made here, since validateParam checks nothing.
         */
        private java.lang.Integer limit;
        /**
         * A Long while limit is an Integer, so offsets beyond the int range can be expressed in
         * the request.
         */
        private java.lang.Long offset;
        private java.lang.Boolean reverse;
        /**
         * Sent as sort_by; together with the reverse flag it forms the sorting part of the query.
         */
        private java.lang.String sortBy;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public java.lang.String getAuthorization() {
            return this.authorization;
        }

        /**
         * Getter annotations, not field names, set the query keys, so renaming the Java property
         * does not change the key file_ids.
         */
        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public java.util.List<java.lang.Long> getFileIDs() {
            return this.fileIDs;
        }

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public java.util.List<java.lang.Long> getFolderIDs() {
            return this.folderIDs;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public java.lang.Integer getLimit() {
            return this.limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public java.lang.Long getOffset() {
            return this.offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public java.lang.Boolean getReverse() {
            return this.reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public java.lang.String getSortBy() {
            return this.sortBy;
        }

        public void setAuthorization(java.lang.String authorization) {
            this.authorization = authorization;
        }

        public void setFileIDs(java.util.List<java.lang.Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        public void setFolderIDs(java.util.List<java.lang.Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        public void setLimit(java.lang.Integer limit) {
            this.limit = limit;
        }

        public void setOffset(java.lang.Long offset) {
            this.offset = offset;
        }

        public void setReverse(java.lang.Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSortBy(java.lang.String sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * Always returns null; no filter, paging or sorting value is checked before the request is
         * built.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }



    /**
     * Receives a single link from the GET call; it has the same eleven fields and parameter names
     * as UpdateSharedLinkOutput.
     */
    public static class GetSharedLinkOutput extends OutputModel {
        private java.lang.String access;
        private Types.MiniUserModel createdBy;
        private java.lang.Integer downloadCount;
        private java.lang.String expiresIn;
        private java.lang.Boolean hasPassword;
        /**
         * Mapped from the external field id through the getID annotation; the odd property name
         * only affects the accessor names.
         */
        private java.lang.String iD;
        private Types.MiniItemModel item;
        /**
         * Filled from the response field named password when the response contains it.
         */
        private java.lang.String password;
        private Types.PermissionsModel permissions;
        private Types.MiniUserModel updatedBy;
        private java.lang.Integer visitCount;

        @ParamAnnotation(paramName = "access", paramType = "query")
        public java.lang.String getAccess() {
            return this.access;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "download_count", paramType = "query")
        public java.lang.Integer getDownloadCount() {
            return this.downloadCount;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public java.lang.String getExpiresIn() {
            return this.expiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public java.lang.Boolean getHasPassword() {
            return this.hasPassword;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public java.lang.String getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "item", paramType = "query")
        public Types.MiniItemModel getItem() {
            return this.item;
        }

        @ParamAnnotation(paramName = "password", paramType = "query")
        public java.lang.String getPassword() {
            return this.password;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return this.permissions;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        @ParamAnnotation(paramName = "visit_count", paramType = "query")
        public java.lang.Integer getVisitCount() {
            return this.visitCount;
        }

        public void setAccess(java.lang.String access) {
            this.access = access;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDownloadCount(java.lang.Integer downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setExpiresIn(java.lang.String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasPassword(java.lang.Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setID(java.lang.String iD) {
            this.iD = iD;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPassword(java.lang.String password) {
            this.password = password;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisitCount(java.lang.Integer visitCount) {
            this.visitCount = visitCount;
        }
    }


    /**
     * Beyond the Authorization header, it carries two query values sent with the GET: shared_link
     * and shared_link_password.
     */
    public static class GetSharedLinkInput extends RequestInputModel {
        private java.lang.String authorization;
        /**
         * Sent as the query parameter shared_link, independent of the sharedLinkId path argument
         * passed to getSharedLink.
         */
        private java.lang.String sharedLink;
        /**
         * Sent as the query parameter shared_link_password; like the other fields it is null
         * unless set.
         */
        private java.lang.String sharedLinkPassword;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public java.lang.String getAuthorization() {
            return this.authorization;
        }

        /**
         * Query, not body: this request is a GET, so all values other than the header travel in
         * the URL query.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public java.lang.String getSharedLink() {
            return this.sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public java.lang.String getSharedLinkPassword() {
            return this.sharedLinkPassword;
        }

        public void setAuthorization(java.lang.String authorization) {
            this.authorization = authorization;
        }

        public void setSharedLink(java.lang.String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(java.lang.String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }



    /**
     * Has no fields, so a successful delete yields only what OutputModel itself holds;
     * deleteSharedLink still returns this type.
     */
    public static class DeleteSharedLinkOutput extends OutputModel {
    }


    /**
     * The only value it carries is the Authorization header; the link id is a separate argument to
     * the delete methods.
     */
    public static class DeleteSharedLinkInput extends RequestInputModel {
        private java.lang.String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public java.lang.String getAuthorization() {
            return this.authorization;
        }

        public void setAuthorization(java.lang.String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }



    /**
     * Receives the created link: six of the fields that GetSharedLinkOutput also has, without the
     * user, count or has_password fields.
     */
    public static class CreateSharedLinkOutput extends OutputModel {
        private java.lang.String access;
        private java.lang.String expiresIn;
        private java.lang.String iD;
        private Types.MiniItemModel item;
        private java.lang.String password;
        private Types.PermissionsModel permissions;

        @ParamAnnotation(paramName = "access", paramType = "query")
        public java.lang.String getAccess() {
            return this.access;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public java.lang.String getExpiresIn() {
            return this.expiresIn;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public java.lang.String getID() {
            return this.iD;
        }

        @ParamAnnotation(paramName = "item", paramType = "query")
        public Types.MiniItemModel getItem() {
            return this.item;
        }

        @ParamAnnotation(paramName = "password", paramType = "query")
        public java.lang.String getPassword() {
            return this.password;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return this.permissions;
        }

        public void setAccess(java.lang.String access) {
            this.access = access;
        }

        public void setExpiresIn(java.lang.String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setID(java.lang.String iD) {
            this.iD = iD;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPassword(java.lang.String password) {
            this.password = password;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }
    }


    /**
     * Body fields for the POST that creates a link, plus the Authorization header.
     */
    public static class CreateSharedLinkInput extends RequestInputModel {
        private java.lang.String access;
        private java.lang.String authorization;
        /**
         * Annotated as the body parameter BodyInput, next to the separately annotated body fields.
         */
        private java.lang.String bodyInput;
        private java.lang.String expiresIn;
        private java.lang.Boolean hasPassword;
        /**
         * The item is sent as a body field named item; it uses the same MiniItemModel type that
         * the output models return.
         */
        private Types.MiniItemModel item;
        private Types.PermissionsModel permissions;

        @ParamAnnotation(paramName = "access", paramType = "body")
        public java.lang.String getAccess() {
            return this.access;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public java.lang.String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public java.lang.String getBodyInput() {
            return this.bodyInput;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "body")
        public java.lang.String getExpiresIn() {
            return this.expiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "body")
        public java.lang.Boolean getHasPassword() {
            return this.hasPassword;
        }

        /**
         * Body, not query, like the other create parameters except Authorization.
         */
        @ParamAnnotation(paramName = "item", paramType = "body")
        public Types.MiniItemModel getItem() {
            return this.item;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "body")
        public Types.PermissionsModel getPermissions() {
            return this.permissions;
        }

        public void setAccess(java.lang.String access) {
            this.access = access;
        }

        public void setAuthorization(java.lang.String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(java.lang.String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setExpiresIn(java.lang.String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasPassword(java.lang.Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        /**
         * Always returns null and inspects nothing, so no field, not even item, is required by
         * this model before the request is built.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }



}
