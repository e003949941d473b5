/*
 * Builds and sends HTTP requests for workspace operations on paths under /v1/workspaces, and
 * defines the input and output model classes those operations use. Every operation has four public
 * methods: a blocking call that returns send()'s result cast to the output type, an async call
 * that ends in sendAsync, and the two builders those calls delegate to. Each builder fills a fresh
 * HashMap with the EnvContext given to the constructor plus fixed operation labels, HTTP method
 * and URI. It checks workspaceId and the callback where they apply, then hands the map, the input
 * model (null for the two trash operations) and either the output class or the callback to
 * RequestDispatcher's singleton. Input and output models tie each getter to a parameter name and
 * location through ParamAnnotation, and input models can reject values through validateParam.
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
 * Holds no state besides the EnvContext from the constructor. Every builder creates its own
 * HashMap, so separate calls never share map contents. The sync and async builders of one
 * operation put identical entries in the map and differ only in whether an output class or a
 * callback goes to the dispatcher.
 */
public class WorkspaceAPI {

    /**
     * Context put into every request map under the key "evnContext". It is assigned once in the
     * constructor and never reassigned, so all requests built by one instance carry the same
     * context object.
     */
    private EnvContext evnContext;

    /**
     * There is no null check. A null env is stored as given and later put into each HashMap as a
     * null value, which HashMap accepts without complaint.
     */
    public WorkspaceAPI(EnvContext env) {
        this.evnContext = env;
    }

    /**
     * checkWorkspaces : sends an OPTIONS request to /v1/workspaces.
     *
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public CheckWorkspacesOutput checkWorkspaces(CheckWorkspacesInput input) throws BoxException {
        // Copying the parameter into a local lets a null argument be replaced by a freshly
        // constructed CheckWorkspacesInput. The builder and dispatcher then always get a model
        // object, one whose own fields are all null when the caller passed nothing.
        CheckWorkspacesInput in = input;
        if (in == null) {
            in = new CheckWorkspacesInput();
        }
        // Delegates to the public sync builder, so the request sent here is exactly the one
        // checkWorkspacesRequest returns. Any BoxException thrown while building propagates before
        // send is reached.
        ApiRequest request = checkWorkspacesRequest(in);
        // The cast target must match the CheckWorkspacesOutput.class passed to createRequest in
        // checkWorkspacesRequest. An object of any other type would raise ClassCastException here,
        // while null passes through the cast unchanged.
        CheckWorkspacesOutput output = (CheckWorkspacesOutput) request.send();
        // Both branches return the value of output, so a null from send reaches the caller as
        // null. Callers therefore have to check the result before reading fields from it.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * checkWorkspaces : sends an OPTIONS request to /v1/workspaces. (Asynchronously)
    *
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void checkWorkspacesAsync(CheckWorkspacesInput input, ApiCallback<CheckWorkspacesOutput> callback) throws BoxException {
        // The null input is defaulted here and again inside the builder, so the builder receives a
        // non-null model either way.
        CheckWorkspacesInput in = input;
        if (in == null) {
            in = new CheckWorkspacesInput();
        }
        // The callback is validated inside the builder. A null callback therefore raises
        // BoxException before sendAsync is called, and nothing is sent.
        ApiRequest request = checkWorkspacesAsyncRequest(in, callback);
        // The method returns once sendAsync returns and hands back no output. The callback given
        // to the builder is the only object this call passes on for the result.
        request.sendAsync();
    }
    
    /**
    * checkWorkspaces : builds the asynchronous OPTIONS request to /v1/workspaces.
    *
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest checkWorkspacesAsyncRequest(CheckWorkspacesInput input, ApiCallback<CheckWorkspacesOutput> callback) throws BoxException {
        // This builder is public and can be called without going through checkWorkspacesAsync,
        // which is why it repeats the null-input default instead of relying on the caller.
        CheckWorkspacesInput in = input;
            if (in == null) {
                in = new CheckWorkspacesInput();
            }
            // A new map per call. The entries below, together with the input and the callback, are
            // everything this builder passes to createAsyncRequest.
            Map<String, Object> requestMap = new HashMap<>();
            // The context is stored under the literal key "evnContext". Every builder in this
            // class writes the same key string, so a rename has to be made in all of them to stay
            // consistent.
            requestMap.put("evnContext", evnContext);
                // OperationName and APIName both hold "CheckWorkspaces", while ServiceName holds
                // the spaced form "Check Workspaces". The same three-label pattern is repeated for
                // every operation in this class.
                requestMap.put("OperationName", "CheckWorkspaces");
                requestMap.put("APIName", "CheckWorkspaces");
                requestMap.put("ServiceName", "Check Workspaces");
                // OPTIONS on the collection URI. The same /v1/workspaces path is used with POST by
                // createWorkspace and with GET by listWorkspaces, so the method entry alone tells
                // these three requests apart.
                requestMap.put("RequestMethod", "OPTIONS");
                requestMap.put("RequestURI", "/v1/workspaces");
            // The callback is checked after the map is filled, but the throw still happens before
            // any dispatcher call. A rejected call therefore creates no request object.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // getInstance() is called on each build rather than cached in a field. The callback goes
        // to the dispatcher in place of an output class.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * checkWorkspaces : builds the OPTIONS request to /v1/workspaces.
     *
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest checkWorkspacesRequest(CheckWorkspacesInput input) throws BoxException {
        // Uses the same null-input default as the other entry points for this operation, so direct
        // callers of this public builder are covered too.
        CheckWorkspacesInput in = input;
        if (in == null) {
            in = new CheckWorkspacesInput();
        }

            // Declared up front and assigned only once, from createRequest. There is no other path
            // that sets it.
            ApiRequest request;
            // The map holds the same six entries as in checkWorkspacesAsyncRequest. Any change to
            // a key or value must be made in both builders, or sync and async requests for this
            // operation will diverge.
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "CheckWorkspaces");
                requestMap.put("APIName", "CheckWorkspaces");
                requestMap.put("ServiceName", "Check Workspaces");
                requestMap.put("RequestMethod", "OPTIONS");
                requestMap.put("RequestURI", "/v1/workspaces");

            // The class argument is the type checkWorkspaces casts send's result to, so the two
            // must change together.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, CheckWorkspacesOutput.class);
        return request;
    }
    /**
     * createWorkspace : sends a POST request to /v1/workspaces.
     *
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public CreateWorkspaceOutput createWorkspace(CreateWorkspaceInput input) throws BoxException {
        // A null input becomes an empty CreateWorkspaceInput whose name is null.
        // CreateWorkspaceInput.validateParam reports such an input as missing the Name parameter.
        CreateWorkspaceInput in = input;
        if (in == null) {
            in = new CreateWorkspaceInput();
        }
        // All request construction, including the URI and method entries, happens in
        // createWorkspaceRequest. This method only adds the send and the cast.
        ApiRequest request = createWorkspaceRequest(in);
        // The cast target must stay in step with CreateWorkspaceOutput.class in
        // createWorkspaceRequest, otherwise a non-null result would raise ClassCastException.
        CreateWorkspaceOutput output = (CreateWorkspaceOutput) request.send();
        // Both branches return output itself, so a null from send is passed to the caller
        // unchanged.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * createWorkspace : sends a POST request to /v1/workspaces. (Asynchronously)
    *
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void createWorkspaceAsync(CreateWorkspaceInput input, ApiCallback<CreateWorkspaceOutput> callback) throws BoxException {
        // Defaults a null input before the builder sees it, matching the sync path.
        CreateWorkspaceInput in = input;
        if (in == null) {
            in = new CreateWorkspaceInput();
        }
        // If the callback is null, the builder throws BoxException here and sendAsync is never
        // reached.
        ApiRequest request = createWorkspaceAsyncRequest(in, callback);
        // This call returns no output object. Anything the caller needs from the response has to
        // come through the callback.
        request.sendAsync();
    }
    
    /**
    * createWorkspace : builds the asynchronous POST request to /v1/workspaces.
    *
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest createWorkspaceAsyncRequest(CreateWorkspaceInput input, ApiCallback<CreateWorkspaceOutput> callback) throws BoxException {
        // Repeats the null default because this builder is public and may be called directly.
        CreateWorkspaceInput in = input;
            if (in == null) {
                in = new CreateWorkspaceInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "CreateWorkspace");
                requestMap.put("APIName", "CreateWorkspace");
                requestMap.put("ServiceName", "Create Workspace");
                // POST to the collection URI with no id segment. Unlike the per-workspace
                // builders, there is no workspaceId here to check.
                requestMap.put("RequestMethod", "POST");
                requestMap.put("RequestURI", "/v1/workspaces");
            // Only the callback is tested in this builder. The fields of the input model, such as
            // name and managers, are not inspected here.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // The input model and the callback go to the dispatcher together. The map carries only the
        // route, the labels and the context.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * createWorkspace : builds the POST request to /v1/workspaces.
     *
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest createWorkspaceRequest(CreateWorkspaceInput input) throws BoxException {
        // The null default keeps the dispatcher from ever receiving a null input for this
        // operation.
        CreateWorkspaceInput in = input;
        if (in == null) {
            in = new CreateWorkspaceInput();
        }

            ApiRequest request;
            // These entries must stay identical to createWorkspaceAsyncRequest so the sync and
            // async paths build the same route.
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "CreateWorkspace");
                requestMap.put("APIName", "CreateWorkspace");
                requestMap.put("ServiceName", "Create Workspace");
                requestMap.put("RequestMethod", "POST");
                requestMap.put("RequestURI", "/v1/workspaces");

            // CreateWorkspaceOutput.class must remain the type that createWorkspace casts to.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, CreateWorkspaceOutput.class);
        return request;
    }
    /**
     * deleteWorkspace : sends a DELETE request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public DeleteWorkspaceOutput deleteWorkspace(String workspaceId, DeleteWorkspaceInput input) throws BoxException {
        // Defaulting the input does not cover workspaceId, which is checked separately in the
        // builder and has no default.
        DeleteWorkspaceInput in = input;
        if (in == null) {
            in = new DeleteWorkspaceInput();
        }
        // The id and the defaulted input are both forwarded. An empty id makes
        // deleteWorkspaceRequest throw before send.
        ApiRequest request = deleteWorkspaceRequest(workspaceId, in);
        // The cast matches DeleteWorkspaceOutput.class in the builder. That class declares no
        // fields of its own, so the result carries only what OutputModel holds.
        DeleteWorkspaceOutput output = (DeleteWorkspaceOutput) request.send();
        // A null from send reaches the caller as null.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * deleteWorkspace : sends a DELETE request to /v1/workspaces/{workspace_id}. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void deleteWorkspaceAsync(String workspaceId, DeleteWorkspaceInput input, ApiCallback<DeleteWorkspaceOutput> callback) throws BoxException {
        // Only the input is defaulted here. A null or empty workspaceId and a null callback are
        // both rejected by the builder.
        DeleteWorkspaceInput in = input;
        if (in == null) {
            in = new DeleteWorkspaceInput();
        }
        // Any BoxException from the builder's checks propagates from this line, before sendAsync.
        ApiRequest request = deleteWorkspaceAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * deleteWorkspace : builds the asynchronous DELETE request to /v1/workspaces/{workspace_id}.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest deleteWorkspaceAsyncRequest(String workspaceId, DeleteWorkspaceInput input, ApiCallback<DeleteWorkspaceOutput> callback) throws BoxException {
        // Public builder with its own null default for direct callers.
        DeleteWorkspaceInput in = input;
            if (in == null) {
                in = new DeleteWorkspaceInput();
            }
            // The map is created and filled before either check runs. A failing check simply
            // discards it.
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "DeleteWorkspace");
                requestMap.put("APIName", "DeleteWorkspace");
                requestMap.put("ServiceName", "Delete Workspace");
                // DELETE on /v1/workspaces/{workspace_id}. permanentlyDeleteWorkspace sends DELETE
                // to the /trash sub-path instead, so the two differ only by that suffix.
                requestMap.put("RequestMethod", "DELETE");
                // The URI is built from the template and workspaceId before the id is checked, so
                // StringUtil.getRequestURI is called even when the id is null or empty. The check
                // below then throws before the map is used.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // StringUtil.isEmpty decides what counts as missing. When it reports the id as empty,
            // the builder throws BoxException and no request reaches the dispatcher.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // The id check runs first. When both workspaceId and the callback are missing, the
            // caller sees the workspaceId message, not the callback one.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Reached only with a non-empty id and a non-null callback.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * deleteWorkspace : builds the DELETE request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest deleteWorkspaceRequest(String workspaceId, DeleteWorkspaceInput input) throws BoxException {
        // Same null-input default as the async builder.
        DeleteWorkspaceInput in = input;
        if (in == null) {
            in = new DeleteWorkspaceInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "DeleteWorkspace");
                requestMap.put("APIName", "DeleteWorkspace");
                requestMap.put("ServiceName", "Delete Workspace");
                requestMap.put("RequestMethod", "DELETE");
                // Same template and id as the async builder. The URI is again built before the id
                // is validated.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // The sync builder has no callback to check, so an empty workspaceId is the only
            // condition that throws here.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // DeleteWorkspaceOutput.class ties the built request to the cast in deleteWorkspace.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, DeleteWorkspaceOutput.class);
        return request;
    }
    /**
     * getWorkspace : sends a GET request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public GetWorkspaceOutput getWorkspace(String workspaceId, GetWorkspaceInput input) throws BoxException {
        // A null input yields an empty GetWorkspaceInput carrying neither As-User nor
        // Authorization values.
        GetWorkspaceInput in = input;
        if (in == null) {
            in = new GetWorkspaceInput();
        }
        // getWorkspaceRequest rejects an empty workspaceId, so that BoxException surfaces from
        // this line.
        ApiRequest request = getWorkspaceRequest(workspaceId, in);
        // The cast target matches GetWorkspaceOutput.class passed to createRequest.
        GetWorkspaceOutput output = (GetWorkspaceOutput) request.send();
        // Null is returned unchanged.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * getWorkspace : sends a GET request to /v1/workspaces/{workspace_id}. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void getWorkspaceAsync(String workspaceId, GetWorkspaceInput input, ApiCallback<GetWorkspaceOutput> callback) throws BoxException {
        // The input is defaulted here. The id and callback checks are left to the builder.
        GetWorkspaceInput in = input;
        if (in == null) {
            in = new GetWorkspaceInput();
        }
        // The builder validates workspaceId before the callback, so that is the order in which
        // errors surface here.
        ApiRequest request = getWorkspaceAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * getWorkspace : builds the asynchronous GET request to /v1/workspaces/{workspace_id}.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest getWorkspaceAsyncRequest(String workspaceId, GetWorkspaceInput input, ApiCallback<GetWorkspaceOutput> callback) throws BoxException {
        // Public builder that repeats the null default for direct callers.
        GetWorkspaceInput in = input;
            if (in == null) {
                in = new GetWorkspaceInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "GetWorkspace");
                requestMap.put("APIName", "GetWorkspace");
                requestMap.put("ServiceName", "Get Workspace");
                // GET on the same per-workspace URI that deleteWorkspace uses with DELETE and
                // updateWorkspace uses with PATCH.
                requestMap.put("RequestMethod", "GET");
                // The URI is formed from workspaceId before the emptiness check below.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // An empty id throws before the callback is looked at.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // Null callbacks are rejected only after the id has passed.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Both checks passed, so the dispatcher receives the map, the input and a non-null
        // callback.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * getWorkspace : builds the GET request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest getWorkspaceRequest(String workspaceId, GetWorkspaceInput input) throws BoxException {
        // Same default as the other getWorkspace entry points.
        GetWorkspaceInput in = input;
        if (in == null) {
            in = new GetWorkspaceInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "GetWorkspace");
                requestMap.put("APIName", "GetWorkspace");
                requestMap.put("ServiceName", "Get Workspace");
                requestMap.put("RequestMethod", "GET");
                // The entries above must stay equal to getWorkspaceAsyncRequest.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // The only throw in this builder.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // GetWorkspaceOutput.class must match the cast in getWorkspace.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, GetWorkspaceOutput.class);
        return request;
    }
    /**
     * getWorkspaceSharedLink : sends a GET request to /v1/workspaces/{workspace_id}/shared_link.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public GetWorkspaceSharedLinkOutput getWorkspaceSharedLink(String workspaceId, GetWorkspaceSharedLinkInput input) throws BoxException {
        // A null input becomes an empty GetWorkspaceSharedLinkInput, which only ever carries the
        // two header values.
        GetWorkspaceSharedLinkInput in = input;
        if (in == null) {
            in = new GetWorkspaceSharedLinkInput();
        }
        // workspaceId is validated inside getWorkspaceSharedLinkRequest, not here.
        ApiRequest request = getWorkspaceSharedLinkRequest(workspaceId, in);
        // The cast to GetWorkspaceSharedLinkOutput matches the class in the builder. That model
        // describes a link, not a workspace.
        GetWorkspaceSharedLinkOutput output = (GetWorkspaceSharedLinkOutput) request.send();
        // Null from send is passed back as null.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * getWorkspaceSharedLink : sends a GET request to /v1/workspaces/{workspace_id}/shared_link. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void getWorkspaceSharedLinkAsync(String workspaceId, GetWorkspaceSharedLinkInput input, ApiCallback<GetWorkspaceSharedLinkOutput> callback) throws BoxException {
        // Defaults the input. The id and callback are checked by the builder.
        GetWorkspaceSharedLinkInput in = input;
        if (in == null) {
            in = new GetWorkspaceSharedLinkInput();
        }
        // A BoxException from the builder stops the call before sendAsync.
        ApiRequest request = getWorkspaceSharedLinkAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * getWorkspaceSharedLink : builds the asynchronous GET request to /v1/workspaces/{workspace_id}/shared_link.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest getWorkspaceSharedLinkAsyncRequest(String workspaceId, GetWorkspaceSharedLinkInput input, ApiCallback<GetWorkspaceSharedLinkOutput> callback) throws BoxException {
        // Repeated null default for direct callers of this public builder.
        GetWorkspaceSharedLinkInput in = input;
            if (in == null) {
                in = new GetWorkspaceSharedLinkInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "GetWorkspaceSharedLink");
                requestMap.put("APIName", "GetWorkspaceSharedLink");
                requestMap.put("ServiceName", "Get Workspace Shared Link");
                // GET on the shared_link sub-path under the workspace. The response is read into
                // GetWorkspaceSharedLinkOutput rather than a workspace model.
                requestMap.put("RequestMethod", "GET");
                // The URI is built before the id check, as in the other per-workspace builders.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/shared_link", workspaceId));
            // An empty id is reported before a null callback.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // Reached only once workspaceId has passed.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Hands over the map, the input and the checked callback.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * getWorkspaceSharedLink : builds the GET request to /v1/workspaces/{workspace_id}/shared_link.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest getWorkspaceSharedLinkRequest(String workspaceId, GetWorkspaceSharedLinkInput input) throws BoxException {
        // Same default as the other entry points of this operation.
        GetWorkspaceSharedLinkInput in = input;
        if (in == null) {
            in = new GetWorkspaceSharedLinkInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "GetWorkspaceSharedLink");
                requestMap.put("APIName", "GetWorkspaceSharedLink");
                requestMap.put("ServiceName", "Get Workspace Shared Link");
                requestMap.put("RequestMethod", "GET");
                // Must stay identical to the async builder's URI entry.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/shared_link", workspaceId));
            // The only validation on the sync path.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // GetWorkspaceSharedLinkOutput.class must match the cast in getWorkspaceSharedLink.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, GetWorkspaceSharedLinkOutput.class);
        return request;
    }
    /**
     * listWorkspaceItems : sends a GET request to /v1/workspaces/{workspace_id}/items.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public ListWorkspaceItemsOutput listWorkspaceItems(String workspaceId, ListWorkspaceItemsInput input) throws BoxException {
        // A null input yields a ListWorkspaceItemsInput with limit, offset, reverse and sortBy all
        // null.
        ListWorkspaceItemsInput in = input;
        if (in == null) {
            in = new ListWorkspaceItemsInput();
        }
        // Paging values travel inside the input. This method passes them through without
        // inspecting them.
        ApiRequest request = listWorkspaceItemsRequest(workspaceId, in);
        // The cast target matches ListWorkspaceItemsOutput.class in the builder.
        ListWorkspaceItemsOutput output = (ListWorkspaceItemsOutput) request.send();
        // A null response is returned as null, not as an empty page.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * listWorkspaceItems : sends a GET request to /v1/workspaces/{workspace_id}/items. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void listWorkspaceItemsAsync(String workspaceId, ListWorkspaceItemsInput input, ApiCallback<ListWorkspaceItemsOutput> callback) throws BoxException {
        // Defaults the input. The id and callback checks happen in the builder.
        ListWorkspaceItemsInput in = input;
        if (in == null) {
            in = new ListWorkspaceItemsInput();
        }
        // Builder errors propagate here, before sendAsync.
        ApiRequest request = listWorkspaceItemsAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * listWorkspaceItems : builds the asynchronous GET request to /v1/workspaces/{workspace_id}/items.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest listWorkspaceItemsAsyncRequest(String workspaceId, ListWorkspaceItemsInput input, ApiCallback<ListWorkspaceItemsOutput> callback) throws BoxException {
        // Public builder with its own null default.
        ListWorkspaceItemsInput in = input;
            if (in == null) {
                in = new ListWorkspaceItemsInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaceItems");
                requestMap.put("APIName", "ListWorkspaceItems");
                requestMap.put("ServiceName", "List Workspace Items");
                // GET on the items sub-path. The method and URI entries are the only difference
                // from listWorkspaceSharesAsyncRequest apart from the labels.
                requestMap.put("RequestMethod", "GET");
                // The URI is built from the template and the id before the id is checked.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/items", workspaceId));
            // An empty workspaceId is rejected before the callback check.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // Null callbacks are rejected only after the id passes.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Paging fields reach the dispatcher inside the input model.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * listWorkspaceItems : builds the GET request to /v1/workspaces/{workspace_id}/items.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest listWorkspaceItemsRequest(String workspaceId, ListWorkspaceItemsInput input) throws BoxException {
        // Same default as the other items entry points.
        ListWorkspaceItemsInput in = input;
        if (in == null) {
            in = new ListWorkspaceItemsInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaceItems");
                requestMap.put("APIName", "ListWorkspaceItems");
                requestMap.put("ServiceName", "List Workspace Items");
                requestMap.put("RequestMethod", "GET");
                // Must match the async builder's entry.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/items", workspaceId));
            // The only throw in this sync builder.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // ListWorkspaceItemsOutput.class must stay in step with the cast in
            // listWorkspaceItems.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, ListWorkspaceItemsOutput.class);
        return request;
    }
    /**
     * listWorkspaceShares : sends a GET request to /v1/workspaces/{workspace_id}/shares.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public ListWorkspaceSharesOutput listWorkspaceShares(String workspaceId, ListWorkspaceSharesInput input) throws BoxException {
        // A null input becomes a ListWorkspaceSharesInput with sortBy null. That model's
        // validateParam reports a null sortBy as a value that is not allowed.
        ListWorkspaceSharesInput in = input;
        if (in == null) {
            in = new ListWorkspaceSharesInput();
        }
        // The id check happens in listWorkspaceSharesRequest.
        ApiRequest request = listWorkspaceSharesRequest(workspaceId, in);
        // The cast matches ListWorkspaceSharesOutput.class in the builder.
        ListWorkspaceSharesOutput output = (ListWorkspaceSharesOutput) request.send();
        // Null from send is passed back unchanged.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * listWorkspaceShares : sends a GET request to /v1/workspaces/{workspace_id}/shares. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void listWorkspaceSharesAsync(String workspaceId, ListWorkspaceSharesInput input, ApiCallback<ListWorkspaceSharesOutput> callback) throws BoxException {
        // Defaults the input. The id and callback checks are done in the builder.
        ListWorkspaceSharesInput in = input;
        if (in == null) {
            in = new ListWorkspaceSharesInput();
        }
        // A BoxException from the builder propagates before sendAsync.
        ApiRequest request = listWorkspaceSharesAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * listWorkspaceShares : builds the asynchronous GET request to /v1/workspaces/{workspace_id}/shares.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest listWorkspaceSharesAsyncRequest(String workspaceId, ListWorkspaceSharesInput input, ApiCallback<ListWorkspaceSharesOutput> callback) throws BoxException {
        // Repeats the null default for direct callers.
        ListWorkspaceSharesInput in = input;
            if (in == null) {
                in = new ListWorkspaceSharesInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaceShares");
                requestMap.put("APIName", "ListWorkspaceShares");
                requestMap.put("ServiceName", "List Workspace Shares");
                // GET on the shares sub-path of the workspace.
                requestMap.put("RequestMethod", "GET");
                // URI assembly happens before the id is validated.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/shares", workspaceId));
            // Empty id first, then callback, so a call missing both reports the id.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // Checked only after workspaceId passes.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Input, map and callback are handed over together.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * listWorkspaceShares : builds the GET request to /v1/workspaces/{workspace_id}/shares.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest listWorkspaceSharesRequest(String workspaceId, ListWorkspaceSharesInput input) throws BoxException {
        // Same default as the other shares entry points.
        ListWorkspaceSharesInput in = input;
        if (in == null) {
            in = new ListWorkspaceSharesInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaceShares");
                requestMap.put("APIName", "ListWorkspaceShares");
                requestMap.put("ServiceName", "List Workspace Shares");
                requestMap.put("RequestMethod", "GET");
                // Must match the URI entry in listWorkspaceSharesAsyncRequest.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/shares", workspaceId));
            // The only explicit throw in this builder.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // ListWorkspaceSharesOutput.class must match the cast in listWorkspaceShares.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, ListWorkspaceSharesOutput.class);
        return request;
    }
    /**
     * listWorkspaces : sends a GET request to /v1/workspaces.
     *
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public ListWorkspacesOutput listWorkspaces(ListWorkspacesInput input) throws BoxException {
        // A null input yields a ListWorkspacesInput with no paging, sort or type values set.
        ListWorkspacesInput in = input;
        if (in == null) {
            in = new ListWorkspacesInput();
        }
        // No id is involved, so the builder has no id check to fail.
        ApiRequest request = listWorkspacesRequest(in);
        // The cast matches ListWorkspacesOutput.class passed in listWorkspacesRequest.
        ListWorkspacesOutput output = (ListWorkspacesOutput) request.send();
        // Null is returned as null.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * listWorkspaces : sends a GET request to /v1/workspaces. (Asynchronously)
    *
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void listWorkspacesAsync(ListWorkspacesInput input, ApiCallback<ListWorkspacesOutput> callback) throws BoxException {
        // Defaults the input. Only the callback check remains in the builder.
        ListWorkspacesInput in = input;
        if (in == null) {
            in = new ListWorkspacesInput();
        }
        // A null callback makes the builder throw here, before sendAsync.
        ApiRequest request = listWorkspacesAsyncRequest(in, callback);
        request.sendAsync();
    }
    
    /**
    * listWorkspaces : builds the asynchronous GET request to /v1/workspaces.
    *
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest listWorkspacesAsyncRequest(ListWorkspacesInput input, ApiCallback<ListWorkspacesOutput> callback) throws BoxException {
        // Null default repeated for direct callers.
        ListWorkspacesInput in = input;
            if (in == null) {
                in = new ListWorkspacesInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaces");
                requestMap.put("APIName", "ListWorkspaces");
                requestMap.put("ServiceName", "List Workspaces");
                // GET on the bare collection URI, shared with checkWorkspaces (OPTIONS) and
                // createWorkspace (POST).
                requestMap.put("RequestMethod", "GET");
                // A fixed string, so StringUtil.getRequestURI is not needed here.
                requestMap.put("RequestURI", "/v1/workspaces");
            // The only validation in this builder.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // Paging, sort and type values ride in the input model.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * listWorkspaces : builds the GET request to /v1/workspaces.
     *
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest listWorkspacesRequest(ListWorkspacesInput input) throws BoxException {
        // Same default as the other listWorkspaces entry points.
        ListWorkspacesInput in = input;
        if (in == null) {
            in = new ListWorkspacesInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "ListWorkspaces");
                requestMap.put("APIName", "ListWorkspaces");
                requestMap.put("ServiceName", "List Workspaces");
                requestMap.put("RequestMethod", "GET");
                // Fixed collection URI. This builder contains no explicit throw of its own.
                requestMap.put("RequestURI", "/v1/workspaces");
            // ListWorkspacesOutput.class must stay the type listWorkspaces casts to.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, ListWorkspacesOutput.class);
        return request;
    }
    /**
     * permanentlyDeleteWorkspace : sends a DELETE request to /v1/workspaces/{workspace_id}/trash.
     *
     * @param workspaceId ID of the workspace.
     * @return the response output, or null
     * @throws BoxException
     */
    public PermanentlyDeleteWorkspaceOutput permanentlyDeleteWorkspace(String workspaceId) throws BoxException {
        // Takes only workspaceId because this operation has no input model. The builders pass null
        // in its place.
        ApiRequest request = permanentlyDeleteWorkspaceRequest(workspaceId);
        // The cast matches PermanentlyDeleteWorkspaceOutput.class. That class declares no fields
        // of its own.
        PermanentlyDeleteWorkspaceOutput output = (PermanentlyDeleteWorkspaceOutput) request.send();
        // A null from send is passed back unchanged.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * permanentlyDeleteWorkspace : sends a DELETE request to /v1/workspaces/{workspace_id}/trash. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param callback async callback object
    * @throws BoxException
    */
    public void permanentlyDeleteWorkspaceAsync(String workspaceId, ApiCallback<PermanentlyDeleteWorkspaceOutput> callback) throws BoxException {
        // No input defaulting is needed. The builder checks the id and then the callback.
        ApiRequest request = permanentlyDeleteWorkspaceAsyncRequest(workspaceId, callback);
        // Returns nothing. The callback is the only object passed on for the response.
        request.sendAsync();
    }
    
    /**
    * permanentlyDeleteWorkspace : builds the asynchronous DELETE request to /v1/workspaces/{workspace_id}/trash.
    *
    * @param workspaceId ID of the workspace.
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest permanentlyDeleteWorkspaceAsyncRequest(String workspaceId, ApiCallback<PermanentlyDeleteWorkspaceOutput> callback) throws BoxException {
        // Builds the map directly, since there is no input to default first.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("evnContext", evnContext);
            requestMap.put("OperationName", "PermanentlyDeleteWorkspace");
            requestMap.put("APIName", "PermanentlyDeleteWorkspace");
            requestMap.put("ServiceName", "Permanently Delete Workspace");
            // DELETE on the /trash sub-path. restoreWorkspace sends POST to this same URI, so the
            // method entry decides which of the two operations is requested.
            requestMap.put("RequestMethod", "DELETE");
            // The id is substituted into the template before it is checked.
            requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/trash", workspaceId));
        // An empty workspaceId throws before the callback is examined.
        if (StringUtil.isEmpty(workspaceId)) {
            throw new BoxException("workspaceId can't be empty!");
        }
        // Checked only after the id passes.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Null is passed as the input argument because this operation has no input model.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, null, callback);
    }

    /**
     * permanentlyDeleteWorkspace : builds the DELETE request to /v1/workspaces/{workspace_id}/trash.
     *
     * @param workspaceId ID of the workspace.
     * @throws BoxException
     */
    public ApiRequest permanentlyDeleteWorkspaceRequest(String workspaceId) throws BoxException {
        // Declared first and assigned once from createRequest.
        ApiRequest request;
        Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
            requestMap.put("OperationName", "PermanentlyDeleteWorkspace");
            requestMap.put("APIName", "PermanentlyDeleteWorkspace");
            requestMap.put("ServiceName", "Permanently Delete Workspace");
            requestMap.put("RequestMethod", "DELETE");
            // Must match the URI entry in permanentlyDeleteWorkspaceAsyncRequest.
            requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/trash", workspaceId));
        // The only explicit throw on the sync path.
        if (StringUtil.isEmpty(workspaceId)) {
            throw new BoxException("workspaceId can't be empty!");
        }
        // Input is null here as well. PermanentlyDeleteWorkspaceOutput.class must match the cast
        // in permanentlyDeleteWorkspace.
        request = RequestDispatcher.getInstance().createRequest(requestMap, null, PermanentlyDeleteWorkspaceOutput.class);
        return request;
    }
    /**
     * restoreWorkspace : sends a POST request to /v1/workspaces/{workspace_id}/trash.
     *
     * @param workspaceId ID of the workspace.
     * @return the response output, or null
     * @throws BoxException
     */
    public RestoreWorkspaceOutput restoreWorkspace(String workspaceId) throws BoxException {
        // Like permanentlyDeleteWorkspace, takes only workspaceId with no input model.
        ApiRequest request = restoreWorkspaceRequest(workspaceId);
        // The cast matches RestoreWorkspaceOutput.class, which holds the full workspace record.
        RestoreWorkspaceOutput output = (RestoreWorkspaceOutput) request.send();
        // Null from send reaches the caller unchanged.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * restoreWorkspace : sends a POST request to /v1/workspaces/{workspace_id}/trash. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param callback async callback object
    * @throws BoxException
    */
    public void restoreWorkspaceAsync(String workspaceId, ApiCallback<RestoreWorkspaceOutput> callback) throws BoxException {
        // The builder performs the id and callback checks, in that order.
        ApiRequest request = restoreWorkspaceAsyncRequest(workspaceId, callback);
        // No output is returned from this call.
        request.sendAsync();
    }
    
    /**
    * restoreWorkspace : builds the asynchronous POST request to /v1/workspaces/{workspace_id}/trash.
    *
    * @param workspaceId ID of the workspace.
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest restoreWorkspaceAsyncRequest(String workspaceId, ApiCallback<RestoreWorkspaceOutput> callback) throws BoxException {
        // There is no input to default, so the map is built immediately.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("evnContext", evnContext);
            requestMap.put("OperationName", "RestoreWorkspace");
            requestMap.put("APIName", "RestoreWorkspace");
            requestMap.put("ServiceName", "Restore Workspace");
            // POST to the same /trash URI that permanentlyDeleteWorkspace hits with DELETE.
            // Swapping the method entry would turn a restore into a permanent delete.
            requestMap.put("RequestMethod", "POST");
            // The URI is formed before the id check below.
            requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/trash", workspaceId));
        // An empty id is rejected first.
        if (StringUtil.isEmpty(workspaceId)) {
            throw new BoxException("workspaceId can't be empty!");
        }
        // A null callback is rejected only after the id passes.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Null input, because restore carries no input model.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, null, callback);
    }

    /**
     * restoreWorkspace : builds the POST request to /v1/workspaces/{workspace_id}/trash.
     *
     * @param workspaceId ID of the workspace.
     * @throws BoxException
     */
    public ApiRequest restoreWorkspaceRequest(String workspaceId) throws BoxException {
        // Assigned once from createRequest.
        ApiRequest request;
        Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
            requestMap.put("OperationName", "RestoreWorkspace");
            requestMap.put("APIName", "RestoreWorkspace");
            requestMap.put("ServiceName", "Restore Workspace");
            requestMap.put("RequestMethod", "POST");
            // Must stay equal to the async builder's URI, and so equal to the permanent-delete
            // URI.
            requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}/trash", workspaceId));
        // The only throw in this sync builder.
        if (StringUtil.isEmpty(workspaceId)) {
            throw new BoxException("workspaceId can't be empty!");
        }
        // RestoreWorkspaceOutput.class must match the cast in restoreWorkspace.
        request = RequestDispatcher.getInstance().createRequest(requestMap, null, RestoreWorkspaceOutput.class);
        return request;
    }
    /**
     * updateWorkspace : sends a PATCH request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @return the response output, or null
     * @throws BoxException
     */
    public UpdateWorkspaceOutput updateWorkspace(String workspaceId, UpdateWorkspaceInput input) throws BoxException {
        // A null input becomes an empty UpdateWorkspaceInput. Its validateParam does not require a
        // name, so an empty update passes that check.
        UpdateWorkspaceInput in = input;
        if (in == null) {
            in = new UpdateWorkspaceInput();
        }
        // workspaceId is validated in updateWorkspaceRequest.
        ApiRequest request = updateWorkspaceRequest(workspaceId, in);
        // The cast matches UpdateWorkspaceOutput.class in the builder.
        UpdateWorkspaceOutput output = (UpdateWorkspaceOutput) request.send();
        // Null is returned as null.
        if (output != null) {
            return output;
        } else {
            return null;
        }
    }
    
    /**
    * updateWorkspace : sends a PATCH request to /v1/workspaces/{workspace_id}. (Asynchronously)
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object
    * @throws BoxException
    */
    public void updateWorkspaceAsync(String workspaceId, UpdateWorkspaceInput input, ApiCallback<UpdateWorkspaceOutput> callback) throws BoxException {
        // Defaults the input. The id and callback are checked by the builder.
        UpdateWorkspaceInput in = input;
        if (in == null) {
            in = new UpdateWorkspaceInput();
        }
        // Builder exceptions propagate before sendAsync.
        ApiRequest request = updateWorkspaceAsyncRequest(workspaceId, in, callback);
        request.sendAsync();
    }
    
    /**
    * updateWorkspace : builds the asynchronous PATCH request to /v1/workspaces/{workspace_id}.
    *
    * @param workspaceId ID of the workspace.
    * @param input content input
    * @param callback async callback object, must not be null
    * @throws BoxException
    */
    public ApiRequest updateWorkspaceAsyncRequest(String workspaceId, UpdateWorkspaceInput input, ApiCallback<UpdateWorkspaceOutput> callback) throws BoxException {
        // Repeated null default for direct callers.
        UpdateWorkspaceInput in = input;
            if (in == null) {
                in = new UpdateWorkspaceInput();
            }
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "UpdateWorkspace");
                requestMap.put("APIName", "UpdateWorkspace");
                requestMap.put("ServiceName", "Update Workspace");
                // PATCH on the per-workspace URI, shared with getWorkspace (GET) and
                // deleteWorkspace (DELETE).
                requestMap.put("RequestMethod", "PATCH");
                // Built before the id check, as in the other per-workspace builders.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // Rejects an empty id before the callback is looked at.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // Checked only once the id has passed.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }
        // The body fields of the update reach the dispatcher inside the input model.
        return RequestDispatcher.getInstance().createAsyncRequest(requestMap, in, callback);
    }

    /**
     * updateWorkspace : builds the PATCH request to /v1/workspaces/{workspace_id}.
     *
     * @param workspaceId ID of the workspace.
     * @param input content input
     * @throws BoxException
     */
    public ApiRequest updateWorkspaceRequest(String workspaceId, UpdateWorkspaceInput input) throws BoxException {
        // Same default as the other update entry points.
        UpdateWorkspaceInput in = input;
        if (in == null) {
            in = new UpdateWorkspaceInput();
        }

            ApiRequest request;
            Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("evnContext", evnContext);
                requestMap.put("OperationName", "UpdateWorkspace");
                requestMap.put("APIName", "UpdateWorkspace");
                requestMap.put("ServiceName", "Update Workspace");
                requestMap.put("RequestMethod", "PATCH");
                // Must match the URI in updateWorkspaceAsyncRequest.
                requestMap.put("RequestURI", StringUtil.getRequestURI("/v1/workspaces/{workspace_id}", workspaceId));
            // The only explicit throw in this builder.
            if (StringUtil.isEmpty(workspaceId)) {
                throw new BoxException("workspaceId can't be empty!");
            }
            // UpdateWorkspaceOutput.class must match the cast in updateWorkspace.
            request = RequestDispatcher.getInstance().createRequest(requestMap, in, UpdateWorkspaceOutput.class);
        return request;
    }

    /**
     * Mixes all three parameter kinds: two headers, a shared link and its password as query
     * values, and two body values, the workspace id list and a raw BodyInput string. validateParam
     * accepts any combination, including every field null.
     */
    public static class CheckWorkspacesInput extends RequestInputModel {

        /**
         * Tied to the As-User header through its getter's annotation. Long allows it to stay null
         * when unset.
         */
        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String sharedLink;

        private String sharedLinkPassword;

        /**
         * Tied to the workspace_ids body parameter through getWorkspaceIDs.
         */
        private List<Long> workspaceIDs;

        /**
         * Header names use the hyphenated As-User form, while query and body names elsewhere use
         * snake_case. The annotation value is the exact name used, not the Java field name.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * BodyInput is marked as a body parameter next to workspace_ids, so this model declares
         * two body entries.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        /**
         * Both shared-link values are annotated as query parameters, not headers or body.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "workspace_ids", paramType = "body")
        public List<Long> getWorkspaceIDs() {
            return workspaceIDs;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Stores the caller's list object itself, since assignment does not copy. Changes the
         * caller makes to that list afterwards are seen through getWorkspaceIDs.
         */
        public void setWorkspaceIDs(List<Long> workspaceIDs) {
            this.workspaceIDs = workspaceIDs;
        }

        /**
         * Performs no checks, so null (meaning no error) is always returned.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response model holding one list of Types.CheckModel under the name workspaces.
     */
    public static class CheckWorkspacesOutput extends OutputModel {

        private List<Types.CheckModel> workspaces;

        /**
         * Output getters in this class, like all output getters in this file, carry paramType
         * "query". Only paramName varies between them.
         */
        @ParamAnnotation(paramName = "workspaces", paramType = "query")
        public List<Types.CheckModel> getWorkspaces() {
            return workspaces;
        }

        public void setWorkspaces(List<Types.CheckModel> workspaces) {
            this.workspaces = workspaces;
        }
    }

    /**
     * Holds two headers and four body fields. validateParam requires name and runs each manager's
     * own validateParam first.
     */
    public static class CreateWorkspaceInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String description;

        /**
         * Each Types.MiniUserModel here is checked by its own validateParam during this model's
         * validation.
         */
        private List<Types.MiniUserModel> managers;

        /**
         * The only field validateParam treats as required.
         */
        private String name;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "managers", paramType = "body")
        public List<Types.MiniUserModel> getManagers() {
            return managers;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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

        /**
         * Keeps the caller's list by reference. Entries added to it later are covered by
         * validateParam, because the list is read at validation time.
         */
        public void setManagers(List<Types.MiniUserModel> managers) {
            this.managers = managers;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null when the input passes, or the first error message found.
         */
        @Override
        public String validateParam() {
            // A null or empty managers list skips the loop. Otherwise managers are checked in list
            // order and the first non-empty message is returned, so a bad manager at index 1 plus
            // a missing name reports the manager's error. Entries must be non-null, since
            // validateParam is called on each one.
            if (this.getManagers() != null && this.getManagers().size() > 0) {
                for (int i = 0; i < this.getManagers().size(); i++) {
                    String tempStr = this.getManagers().get(i).validateParam();
                    if (!StringUtil.isEmpty(tempStr)) {
                        return tempStr;
                    }
                }
            }
            // Runs only after every manager passes. StringUtil.isEmpty decides whether name counts
            // as missing, and the message is built from the label "Name" and the class name.
            if (StringUtil.isEmpty(this.getName())) {
                return StringUtil.getParameterRequired("Name", "CreateWorkspaceInput");
            }
            // Null signals that both checks passed.
            return null;
        }
    }

    /**
     * Workspace record returned by creation. GetWorkspaceOutput, RestoreWorkspaceOutput and
     * UpdateWorkspaceOutput declare the same sixteen fields with the same types and names, so
     * adding a field to one leaves the others unchanged unless it is added there too.
     */
    public static class CreateWorkspaceOutput extends OutputModel {

        /**
         * Timestamps are kept as raw strings. Nothing in this class parses them.
         */
        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        /**
         * Counts and size are Long, while shares is an Integer.
         */
        private Long filesCount;

        private Long foldersCount;

        private Boolean hasSharedLink;

        /**
         * Tied to the id name and typed Long here, unlike the String id in
         * GetWorkspaceSharedLinkOutput.
         */
        private Long iD;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Long rootFolderID;

        private Integer shares;

        private Long size;

        private String trashedAt;

        private String type;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        /**
         * The paramName is the snake_case form of the field, for example created_at for createdAt.
         */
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

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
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
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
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

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }
    }

    /**
     * Carries only the two headers, with no query or body fields.
     */
    public static class DeleteWorkspaceInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Accepts every input, including both headers null.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so callers get only what OutputModel itself provides.
     */
    public static class DeleteWorkspaceOutput extends OutputModel {

    }

    /**
     * Same two headers as DeleteWorkspaceInput.
     */
    public static class GetWorkspaceInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Always reports no error.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same sixteen fields and parameter names as CreateWorkspaceOutput, for the record returned by
     * a GET.
     */
    public static class GetWorkspaceOutput extends OutputModel {

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private Long filesCount;

        private Long foldersCount;

        private Boolean hasSharedLink;

        /**
         * A Long id, matching the other workspace record models.
         */
        private Long iD;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Long rootFolderID;

        private Integer shares;

        private Long size;

        private String trashedAt;

        private String type;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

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

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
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
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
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

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }
    }

    /**
     * Only the two headers. The workspace is chosen by the id passed to the API method, not by
     * this model.
     */
    public static class GetWorkspaceSharedLinkInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * Always returns null.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Describes a shared link rather than a workspace: access level, counters, expiry, password
     * data, the linked item as Types.MiniItemModel and its Types.PermissionsModel.
     */
    public static class GetWorkspaceSharedLinkOutput extends OutputModel {

        private String access;

        private Types.MiniUserModel createdBy;

        /**
         * The download and visit counts are Integer, while the workspace models use Long for their
         * counts.
         */
        private Integer downloadCount;

        /**
         * The expiry is kept as a string. This class does not convert it.
         */
        private String expiresIn;

        private Boolean hasPassword;

        /**
         * String id here, whereas the workspace models use Long.
         */
        private String iD;

        private Types.MiniItemModel item;

        private String password;

        private Types.PermissionsModel permissions;

        private Types.MiniUserModel updatedBy;

        private Integer visitCount;

        @ParamAnnotation(paramName = "access", paramType = "query")
        public String getAccess() {
            return access;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "download_count", paramType = "query")
        public Integer getDownloadCount() {
            return downloadCount;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        @ParamAnnotation(paramName = "has_password", paramType = "query")
        public Boolean getHasPassword() {
            return hasPassword;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "item", paramType = "query")
        public Types.MiniItemModel getItem() {
            return item;
        }

        @ParamAnnotation(paramName = "password", paramType = "query")
        public String getPassword() {
            return password;
        }

        @ParamAnnotation(paramName = "permissions", paramType = "query")
        public Types.PermissionsModel getPermissions() {
            return permissions;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "visit_count", paramType = "query")
        public Integer getVisitCount() {
            return visitCount;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setDownloadCount(Integer downloadCount) {
            this.downloadCount = downloadCount;
        }

        public void setExpiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setHasPassword(Boolean hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setItem(Types.MiniItemModel item) {
            this.item = item;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPermissions(Types.PermissionsModel permissions) {
            this.permissions = permissions;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVisitCount(Integer visitCount) {
            this.visitCount = visitCount;
        }
    }

    /**
     * Paging and ordering controls marked as query parameters: limit is an Integer, offset a Long,
     * and reverse a Boolean.
     */
    public static class ListWorkspaceItemsInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private Integer limit;

        private Long offset;

        private Boolean reverse;

        /**
         * Unlike ListWorkspaceSharesInput, this model's validateParam puts no restriction on
         * sortBy.
         */
        private String sortBy;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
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
         * Accepts any combination, including any sortBy string or null.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * One page of Types.FolderItemModel entries plus total_count. The class does not compare
     * totalCount with the size of entries.
     */
    public static class ListWorkspaceItemsOutput extends OutputModel {

        private List<Types.FolderItemModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.FolderItemModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.FolderItemModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Same fields and annotations as ListWorkspaceItemsInput. Only validateParam differs, by
     * restricting sortBy.
     */
    public static class ListWorkspaceSharesInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private Integer limit;

        private Long offset;

        private Boolean reverse;

        /**
         * validateParam passes only when this equals created_at, updated_at or name, so leaving it
         * null fails validation.
         */
        private String sortBy;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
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
         * Returns null on success, or the error built by StringUtil for a value outside the
         * allowed set.
         */
        @Override
        public String validateParam() {
            // sort_by must be one of the allowed values
            String[] tempArray = {
                    "created_at", "updated_at", "name"
            };
            // Used as a flag rather than an early return. It becomes 1 on a match, and later
            // non-matching entries never reset it.
            int tempIndex = 0;
            for (String tempValue : tempArray) {
                // equals is called on the array element, so a null sortBy does not throw; each
                // comparison simply returns false. The match is case-sensitive, so "Name" fails.
                if (tempValue.equals(this.getSortBy())) {
                    tempIndex = 1;
                }
            }
            // Trace: sortBy "updated_at" sets the flag on the second entry, and null is returned.
            // sortBy "size", or null, leaves the flag at 0 and reaches the error below.
            if (tempIndex == 0) {
                // The "" + prefix turns a null sortBy into the text "null" rather than passing
                // null, and the allowed array is passed along with it.
                return StringUtil.getParameterValueNotAllowedError("SortBy", "" + this.getSortBy(), tempArray);
            }
            return null;
        }
    }

    /**
     * Page of Types.ShareModel entries with total_count.
     */
    public static class ListWorkspaceSharesOutput extends OutputModel {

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
     * Adds a type query parameter to the paging fields and has no reverse flag. validateParam
     * checks neither sortBy nor type.
     */
    public static class ListWorkspacesInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private Integer limit;

        private Long offset;

        private String sortBy;

        private String type;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        @ParamAnnotation(paramName = "type", paramType = "query")
        public String getType() {
            return type;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Always reports no error.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Page of Types.WorkspaceModel entries with total_count.
     */
    public static class ListWorkspacesOutput extends OutputModel {

        private List<Types.WorkspaceModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.WorkspaceModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.WorkspaceModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Declares no fields. A permanent delete returns only what OutputModel holds.
     */
    public static class PermanentlyDeleteWorkspaceOutput extends OutputModel {

    }

    /**
     * Same sixteen fields as CreateWorkspaceOutput, for the workspace record returned after a
     * restore.
     */
    public static class RestoreWorkspaceOutput extends OutputModel {

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private Long filesCount;

        private Long foldersCount;

        private Boolean hasSharedLink;

        private Long iD;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Long rootFolderID;

        private Integer shares;

        private Long size;

        /**
         * Kept as a raw string, like the other timestamps.
         */
        private String trashedAt;

        private String type;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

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

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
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
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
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

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }
    }

    /**
     * Same fields and annotations as CreateWorkspaceInput. Only validateParam differs, in not
     * requiring name.
     */
    public static class UpdateWorkspaceInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String description;

        private List<Types.MiniUserModel> managers;

        private String name;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "managers", paramType = "body")
        public List<Types.MiniUserModel> getManagers() {
            return managers;
        }

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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

        /**
         * Stores the caller's list by reference, like CreateWorkspaceInput.setManagers.
         */
        public void setManagers(List<Types.MiniUserModel> managers) {
            this.managers = managers;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String validateParam() {
            // Managers are checked in order, and the first non-empty message wins. A null or empty
            // list skips the loop, and list entries must be non-null.
            if (this.getManagers() != null && this.getManagers().size() > 0) {
                for (int i = 0; i < this.getManagers().size(); i++) {
                    String tempStr = this.getManagers().get(i).validateParam();
                    if (!StringUtil.isEmpty(tempStr)) {
                        return tempStr;
                    }
                }
            }
            // No name check here: an update may leave name null, unlike creation.
            return null;
        }
    }

    /**
     * Same sixteen fields as CreateWorkspaceOutput, for the record returned by a PATCH.
     */
    public static class UpdateWorkspaceOutput extends OutputModel {

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private Long filesCount;

        private Long foldersCount;

        private Boolean hasSharedLink;

        private Long iD;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Long rootFolderID;

        private Integer shares;

        private Long size;

        private String trashedAt;

        private String type;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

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

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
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
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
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

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }
    }
}
