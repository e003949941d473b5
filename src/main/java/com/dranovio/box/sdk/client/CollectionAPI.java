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
 * Client for the collection operations. Each operation has a blocking call, an async call, and two
 * builders that return an ApiRequest without running it. The two builders of one operation each
 * fill their own params map, so a change to method, path or names must be made in both.
 */
public class CollectionAPI {

    /**
     * Shared by every request this client builds; it is set once in the constructor and never
     * reassigned.
     */
    private EnvContext evnContext;

    /**
     * Init CollectionAPI with EnvContext
     */
    public CollectionAPI(EnvContext evnContext){
        // No null check: a null context is stored and later placed into every params map as is.
        this.evnContext = evnContext;
    }

    /**
    This example shows how to create a new collection.
    */
    public CreateCollectionOutput createCollection(CreateCollectionInput input) throws BoxException{
        // A null input is replaced by a fresh one with every field unset, so a call without input
        // still builds a request rather than failing on null.
        if(input == null){
            input = new CreateCollectionInput();;
        }
        // createCollectionRequest hands CreateCollectionOutput.class to the dispatcher, which is
        // what makes the cast below hold. If that class argument changes, the cast fails with a
        // ClassCastException.
        OutputModel output = createCollectionRequest(input).execute();
        if(null != output ){
            return ((CreateCollectionOutput)output);
        }
        // A null result from execute() is passed through as null rather than raised, so callers
        // must check for it.
        return null;
    }

    /**
    This example shows how to create a new collection.
    */
    public void createCollectionAsync(CreateCollectionInput input, ApiCallback<CreateCollectionOutput> back) throws BoxException{
        // createCollectionAsyncRequest applies the same default, so either entry point accepts a
        // null input.
        if(input == null){
            input = new CreateCollectionInput();
        }
        // Validation failures from createCollectionAsyncRequest, such as a null callback, come
        // back as a thrown BoxException from this call, not through the callback.
        createCollectionAsyncRequest(input, back).executeAsync();
    }

    /**
    This example shows how to create a new collection.
    */
    public ApiRequest createCollectionAsyncRequest(CreateCollectionInput input, ApiCallback<CreateCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new CreateCollectionInput();
        }
        // No path id is involved here, so the callback is the only argument checked.
        Map<String, Object> params = new HashMap<String, Object>();
        // Every params map carries the context under the key "evnContext"; keep this exact
        // spelling in all operations so they stay uniform.
        params.put("evnContext", evnContext);
        // OperationName and APIName hold the same value for every operation in this class;
        // ServiceName is the spaced form of it.
        params.put("OperationName", "CreateCollection");
        params.put("APIName", "CreateCollection");
        params.put("ServiceName", "Create Collection");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", "/v1/collections");

        // A null callback is rejected here, before buildAsyncRequest, so the async entry points
        // fail with a thrown BoxException rather than starting a request with no receiver.
        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    * This operation allows end user to add Items to a collection.
    */
    public CreateCollectionItemsOutput createCollectionItems(String collectionId, CreateCollectionItemsInput input) throws BoxException{
        if(input == null){
            input = new CreateCollectionItemsInput();;
        }
        OutputModel output = createCollectionItemsRequest(collectionId, input).execute();
        if(null != output ){
            return ((CreateCollectionItemsOutput)output);
        }
        return null;
    }

    /**
    * This operation allows end user to add Items to a collection.
    */
    public void createCollectionItemsAsync(String collectionId, CreateCollectionItemsInput input, ApiCallback<CreateCollectionItemsOutput> back) throws BoxException{
        if(input == null){
            input = new CreateCollectionItemsInput();
        }
        createCollectionItemsAsyncRequest(collectionId, input, back).executeAsync();
    }

    /**
    * This operation allows end user to add Items to a collection.
    */
    public ApiRequest createCollectionItemsAsyncRequest(String collectionId, CreateCollectionItemsInput input, ApiCallback<CreateCollectionItemsOutput> back) throws BoxException{
        if(input == null){
            input = new CreateCollectionItemsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateCollectionItems");
        params.put("APIName", "CreateCollectionItems");
        params.put("ServiceName", "Create Collection Items");
        params.put("RequestMethod", "POST");
        // collectionId goes in as the value for the {collection_id} placeholder; it is the only
        // argument StringUtil.getRequestURI receives besides the template.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/items", collectionId));

        // The URI above is computed before this check, so StringUtil.getRequestURI has already
        // been called with the raw collectionId. The throw still stops the method before any
        // ApiRequest is built, so nothing is dispatched for an empty id. Moving the check above
        // the map would not change the result, only skip that earlier work.
        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        // The id check runs first, so a call with both an empty collectionId and a null callback
        // reports the id.
        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    * This operation allows end user to add Items to a collection.
    */
    public ApiRequest createCollectionItemsRequest(String collectionId, CreateCollectionItemsInput input) throws BoxException{
        if(input == null){
            input = new CreateCollectionItemsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateCollectionItems");
        params.put("APIName", "CreateCollectionItems");
        params.put("ServiceName", "Create Collection Items");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/items", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        // Passing CreateCollectionItemsOutput.class is what lets createCollectionItems cast the
        // executed result. That type declares no fields, so the result exposes only what
        // OutputModel holds.
        return  RequestDispatcher.getInstance().buildRequest(params, input, CreateCollectionItemsOutput.class);
    }

    /**
    This example shows how to create a new collection.
    */
    public ApiRequest createCollectionRequest(CreateCollectionInput input) throws BoxException{
        if(input == null){
            input = new CreateCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateCollection");
        params.put("APIName", "CreateCollection");
        params.put("ServiceName", "Create Collection");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", "/v1/collections");

        // No id check exists for this operation; the input, defaulted above if null, is the only
        // thing that varies between calls.
        return  RequestDispatcher.getInstance().buildRequest(params, input, CreateCollectionOutput.class);
    }

    /**
    This example shows how to delete a collection.
    */
    public DeleteCollectionOutput deleteCollection(String collectionId, DeleteCollectionInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionInput();;
        }
        // The cast below holds only because deleteCollectionRequest passes
        // DeleteCollectionOutput.class to the dispatcher.
        OutputModel output = deleteCollectionRequest(collectionId, input).execute();
        if(null != output ){
            return ((DeleteCollectionOutput)output);
        }
        return null;
    }

    /**
    This example shows how to delete a collection.
    */
    public void deleteCollectionAsync(String collectionId, DeleteCollectionInput input, ApiCallback<DeleteCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionInput();
        }
        deleteCollectionAsyncRequest(collectionId, input, back).executeAsync();
    }

    /**
    This example shows how to delete a collection.
    */
    public ApiRequest deleteCollectionAsyncRequest(String collectionId, DeleteCollectionInput input, ApiCallback<DeleteCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollection");
        params.put("APIName", "DeleteCollection");
        params.put("ServiceName", "Delete Collection");
        // DELETE on the collection URI; GET and PATCH on the same path read and update it instead.
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to remove a file from a collection.
    */
    public DeleteCollectionFileOutput deleteCollectionFile(String collectionId, String fileId, DeleteCollectionFileInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFileInput();;
        }
        // The cast below holds only because deleteCollectionFileRequest passes
        // DeleteCollectionFileOutput.class.
        OutputModel output = deleteCollectionFileRequest(collectionId, fileId, input).execute();
        if(null != output ){
            return ((DeleteCollectionFileOutput)output);
        }
        return null;
    }

    /**
    This example shows how to remove a file from a collection.
    */
    public void deleteCollectionFileAsync(String collectionId, String fileId, DeleteCollectionFileInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFileInput();
        }
        // The callback is typed on OutputModel, not on DeleteCollectionFileOutput as the blocking
        // call's result is. A caller that wants the concrete type has to cast it.
        deleteCollectionFileAsyncRequest(collectionId, fileId, input, back).executeAsync();
    }

    /**
    This example shows how to remove a file from a collection.
    */
    public ApiRequest deleteCollectionFileAsyncRequest(String collectionId, String fileId, DeleteCollectionFileInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFileInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionFile");
        params.put("APIName", "DeleteCollectionFile");
        params.put("ServiceName", "Delete Collection File");
        params.put("RequestMethod", "DELETE");
        // fileId is joined onto the template by plain string concatenation before
        // StringUtil.getRequestURI sees it, so only {collection_id} is left as a placeholder. With
        // fileId "42" the template passed in is "/v1/collections/{collection_id}/files/42". A null
        // fileId becomes the text "null" in the path, and no emptiness check here covers fileId.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/files/" + fileId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to remove a file from a collection.
    */
    public ApiRequest deleteCollectionFileRequest(String collectionId, String fileId, DeleteCollectionFileInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFileInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionFile");
        params.put("APIName", "DeleteCollectionFile");
        params.put("ServiceName", "Delete Collection File");
        params.put("RequestMethod", "DELETE");
        // This path is built the same way as in deleteCollectionFileAsyncRequest, with fileId
        // concatenated as given. Both builders must change together, or the blocking and async
        // calls end up on different URIs.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/files/" + fileId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, DeleteCollectionFileOutput.class);
    }

    /**
    This example shows how to remove a folder from a collection.
    */
    public DeleteCollectionFolderOutput deleteCollectionFolder(String collectionId, String folderId, DeleteCollectionFolderInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFolderInput();;
        }
        // The cast below holds only because deleteCollectionFolderRequest passes
        // DeleteCollectionFolderOutput.class.
        OutputModel output = deleteCollectionFolderRequest(collectionId, folderId, input).execute();
        if(null != output ){
            return ((DeleteCollectionFolderOutput)output);
        }
        return null;
    }

    /**
    This example shows how to remove a folder from a collection.
    */
    public void deleteCollectionFolderAsync(String collectionId, String folderId, DeleteCollectionFolderInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFolderInput();
        }
        // The callback is typed on OutputModel, not on DeleteCollectionFolderOutput.
        deleteCollectionFolderAsyncRequest(collectionId, folderId, input, back).executeAsync();
    }

    /**
    This example shows how to remove a folder from a collection.
    */
    public ApiRequest deleteCollectionFolderAsyncRequest(String collectionId, String folderId, DeleteCollectionFolderInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFolderInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionFolder");
        params.put("APIName", "DeleteCollectionFolder");
        params.put("ServiceName", "Delete Collection Folder");
        params.put("RequestMethod", "DELETE");
        // folderId is concatenated into the template before StringUtil.getRequestURI runs, so only
        // {collection_id} is substituted by it. With folderId "9" the template becomes
        // "/v1/collections/{collection_id}/folders/9". A null folderId turns into "null" in the
        // path, and folderId is not checked for emptiness.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/folders/" + folderId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to remove a folder from a collection.
    */
    public ApiRequest deleteCollectionFolderRequest(String collectionId, String folderId, DeleteCollectionFolderInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionFolderInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionFolder");
        params.put("APIName", "DeleteCollectionFolder");
        params.put("ServiceName", "Delete Collection Folder");
        params.put("RequestMethod", "DELETE");
        // Same path construction as deleteCollectionFolderAsyncRequest; keep the two in step.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/folders/" + folderId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, DeleteCollectionFolderOutput.class);
    }

    /**
    This example shows how to delete a collection.
    */
    public ApiRequest deleteCollectionRequest(String collectionId, DeleteCollectionInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollection");
        params.put("APIName", "DeleteCollection");
        params.put("ServiceName", "Delete Collection");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, DeleteCollectionOutput.class);
    }

    /**
    This example shows how to remove a workspace from a collection.
    */
    public DeleteCollectionWorkspaceOutput deleteCollectionWorkspace(String collectionId, String workspaceId, DeleteCollectionWorkspaceInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionWorkspaceInput();;
        }
        // The cast below holds only because deleteCollectionWorkspaceRequest passes
        // DeleteCollectionWorkspaceOutput.class.
        OutputModel output = deleteCollectionWorkspaceRequest(collectionId, workspaceId, input).execute();
        if(null != output ){
            return ((DeleteCollectionWorkspaceOutput)output);
        }
        return null;
    }

    /**
    This example shows how to remove a workspace from a collection.
    */
    public void deleteCollectionWorkspaceAsync(String collectionId, String workspaceId, DeleteCollectionWorkspaceInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionWorkspaceInput();
        }
        // The callback is typed on OutputModel, not on DeleteCollectionWorkspaceOutput.
        deleteCollectionWorkspaceAsyncRequest(collectionId, workspaceId, input, back).executeAsync();
    }

    /**
    This example shows how to remove a workspace from a collection.
    */
    public ApiRequest deleteCollectionWorkspaceAsyncRequest(String collectionId, String workspaceId, DeleteCollectionWorkspaceInput input, ApiCallback<OutputModel> back) throws BoxException{
        if(input == null){
            input = new DeleteCollectionWorkspaceInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionWorkspace");
        params.put("APIName", "DeleteCollectionWorkspace");
        params.put("ServiceName", "Delete Collection Workspace");
        params.put("RequestMethod", "DELETE");
        // workspaceId is concatenated into the template before StringUtil.getRequestURI runs; only
        // {collection_id} is left for it to fill. A null workspaceId becomes "null" in the path,
        // and workspaceId is not checked for emptiness.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/workspaces/" + workspaceId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to remove a workspace from a collection.
    */
    public ApiRequest deleteCollectionWorkspaceRequest(String collectionId, String workspaceId, DeleteCollectionWorkspaceInput input) throws BoxException{
        if(input == null){
            input = new DeleteCollectionWorkspaceInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteCollectionWorkspace");
        params.put("APIName", "DeleteCollectionWorkspace");
        params.put("ServiceName", "Delete Collection Workspace");
        params.put("RequestMethod", "DELETE");
        // Same path construction as deleteCollectionWorkspaceAsyncRequest; keep the two in step.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/workspaces/" + workspaceId, collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, DeleteCollectionWorkspaceOutput.class);
    }

    /**
    This example shows how to get a collection.
    */
    public GetCollectionOutput getCollection(String collectionId, GetCollectionInput input) throws BoxException{
        if(input == null){
            input = new GetCollectionInput();;
        }
        OutputModel output = getCollectionRequest(collectionId, input).execute();
        if(null != output ){
            return ((GetCollectionOutput)output);
        }
        return null;
    }

    /**
    This example shows how to get a collection.
    */
    public void getCollectionAsync(String collectionId, GetCollectionInput input, ApiCallback<GetCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new GetCollectionInput();
        }
        getCollectionAsyncRequest(collectionId, input, back).executeAsync();
    }

    /**
    This example shows how to get a collection.
    */
    public ApiRequest getCollectionAsyncRequest(String collectionId, GetCollectionInput input, ApiCallback<GetCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new GetCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "GetCollection");
        params.put("APIName", "GetCollection");
        params.put("ServiceName", "Get Collection");
        params.put("RequestMethod", "GET");
        // GetCollection, DeleteCollection and UpdateCollection share this URI; only RequestMethod
        // tells them apart, so it must stay GET here.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to get a collection.
    */
    public ApiRequest getCollectionRequest(String collectionId, GetCollectionInput input) throws BoxException{
        if(input == null){
            input = new GetCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "GetCollection");
        params.put("APIName", "GetCollection");
        params.put("ServiceName", "Get Collection");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, GetCollectionOutput.class);
    }

    /**
    This operation allows end user to get Items are in a collection.
    */
    public ListCollectionItemsOutput listCollectionItems(String collectionId, ListCollectionItemsInput input) throws BoxException{
        if(input == null){
            input = new ListCollectionItemsInput();;
        }
        OutputModel output = listCollectionItemsRequest(collectionId, input).execute();
        if(null != output ){
            return ((ListCollectionItemsOutput)output);
        }
        return null;
    }

    /**
    This operation allows end user to get Items are in a collection.
    */
    public void listCollectionItemsAsync(String collectionId, ListCollectionItemsInput input, ApiCallback<ListCollectionItemsOutput> back) throws BoxException{
        if(input == null){
            input = new ListCollectionItemsInput();
        }
        listCollectionItemsAsyncRequest(collectionId, input, back).executeAsync();
    }

    /**
    This operation allows end user to get Items are in a collection.
    */
    public ApiRequest listCollectionItemsAsyncRequest(String collectionId, ListCollectionItemsInput input, ApiCallback<ListCollectionItemsOutput> back) throws BoxException{
        if(input == null){
            input = new ListCollectionItemsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListCollectionItems");
        params.put("APIName", "ListCollectionItems");
        params.put("ServiceName", "List Collection Items");
        params.put("RequestMethod", "GET");
        // This URI is shared with CreateCollectionItems; GET versus POST is the only difference
        // between listing and adding items.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/items", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This operation allows end user to get Items are in a collection.
    */
    public ApiRequest listCollectionItemsRequest(String collectionId, ListCollectionItemsInput input) throws BoxException{
        if(input == null){
            input = new ListCollectionItemsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListCollectionItems");
        params.put("APIName", "ListCollectionItems");
        params.put("ServiceName", "List Collection Items");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}/items", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, ListCollectionItemsOutput.class);
    }

    /**
    This example shows how to get a list of collections for a user.
    */
    public ListCollectionsOutput listCollections(ListCollectionsInput input) throws BoxException{
        if(input == null){
            input = new ListCollectionsInput();;
        }
        OutputModel output = listCollectionsRequest(input).execute();
        if(null != output ){
            return ((ListCollectionsOutput)output);
        }
        return null;
    }

    /**
    This example shows how to get a list of collections for a user.
    */
    public void listCollectionsAsync(ListCollectionsInput input, ApiCallback<ListCollectionsOutput> back) throws BoxException{
        if(input == null){
            input = new ListCollectionsInput();
        }
        listCollectionsAsyncRequest(input, back).executeAsync();
    }

    /**
    This example shows how to get a list of collections for a user.
    */
    public ApiRequest listCollectionsAsyncRequest(ListCollectionsInput input, ApiCallback<ListCollectionsOutput> back) throws BoxException{
        if(input == null){
            input = new ListCollectionsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListCollections");
        params.put("APIName", "ListCollections");
        params.put("ServiceName", "List Collections");
        params.put("RequestMethod", "GET");
        // No id and no placeholder: paging, sorting and the acting user come only from
        // ListCollectionsInput.
        params.put("RequestURI", "/v1/collections");

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to get a list of collections for a user.
    */
    public ApiRequest listCollectionsRequest(ListCollectionsInput input) throws BoxException{
        if(input == null){
            input = new ListCollectionsInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "ListCollections");
        params.put("APIName", "ListCollections");
        params.put("ServiceName", "List Collections");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", "/v1/collections");

        return  RequestDispatcher.getInstance().buildRequest(params, input, ListCollectionsOutput.class);
    }

    /**
    This example shows how to update the metadata for a collection object.
    */
    public UpdateCollectionOutput updateCollection(String collectionId, UpdateCollectionInput input) throws BoxException{
        if(input == null){
            input = new UpdateCollectionInput();;
        }
        OutputModel output = updateCollectionRequest(collectionId, input).execute();
        if(null != output ){
            return ((UpdateCollectionOutput)output);
        }
        return null;
    }

    /**
    This example shows how to update the metadata for a collection object.
    */
    public void updateCollectionAsync(String collectionId, UpdateCollectionInput input, ApiCallback<UpdateCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new UpdateCollectionInput();
        }
        updateCollectionAsyncRequest(collectionId, input, back).executeAsync();
    }

    /**
    This example shows how to update the metadata for a collection object.
    */
    public ApiRequest updateCollectionAsyncRequest(String collectionId, UpdateCollectionInput input, ApiCallback<UpdateCollectionOutput> back) throws BoxException{
        if(input == null){
            input = new UpdateCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "UpdateCollection");
        params.put("APIName", "UpdateCollection");
        params.put("ServiceName", "Update Collection");
        // PATCH on the same URI that GET and DELETE use; the method alone selects the update.
        params.put("RequestMethod", "PATCH");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        if(null == back){
            throw new BoxException("callback can't be null");
        }

        return  RequestDispatcher.getInstance().buildAsyncRequest(params, input, back);
    }

    /**
    This example shows how to update the metadata for a collection object.
    */
    public ApiRequest updateCollectionRequest(String collectionId, UpdateCollectionInput input) throws BoxException{
        if(input == null){
            input = new UpdateCollectionInput();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("evnContext", evnContext);
        params.put("OperationName", "UpdateCollection");
        params.put("APIName", "UpdateCollection");
        params.put("ServiceName", "Update Collection");
        params.put("RequestMethod", "PATCH");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/collections/{collection_id}", collectionId));

        if(StringUtil.isEmpty(collectionId)){
            throw new BoxException("collectionId can't be empty!");
        }

        return  RequestDispatcher.getInstance().buildRequest(params, input, UpdateCollectionOutput.class);
    }

    /**
     * Response of updateCollection, reached by a cast from the executed OutputModel. Its fields
     * match GetCollectionOutput and CreateCollectionOutput, but the three classes are unrelated,
     * so an instance of one cannot be cast to another.
     */
    public static class UpdateCollectionOutput extends OutputModel{
        /**
        * The unique identifier for this collection.
        */
        private Long iD;

        /**
        * The name of this collection.
        */
        private String name;

        /**
        * The unique identifier for this collection.
        */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            // The annotation names this value "id"; the field spelling iD is not what it carries.
            return iD;
        }

        /**
        * The name of this collection.
        */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        /**
        * The unique identifier for this collection.
        */
        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
        * The name of this collection.
        */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Authorization is marked as a header, while both BodyInput and name are marked as body
     * parameters.
     */
    public static class UpdateCollectionInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Request body
        */
        private String bodyInput;

        /**
        * The name of this collection.
        */
        private String name;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }
        /**
        * Request body
        */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        /**
        * Request body
        */
        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        /**
        * The name of this collection.
        */
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        /**
        * The name of this collection.
        */
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so nothing here checks the input, not even a
            // null name.
            return null;
        }
    }

    /**
     * Page of collections. totalCount is an Integer here but a Long in ListCollectionItemsOutput,
     * so code handling both must not assume one boxed type.
     */
    public static class ListCollectionsOutput extends OutputModel{
        /**
        * The list of collections.
        */
        private List<Types.CollectionModel> entries;

        /**
        * The number of collections this user has.
        */
        private Integer totalCount;

        /**
        * The list of collections.
        */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.CollectionModel> getEntries() {
            // Returns the stored list itself, so changes made by the caller show up in this
            // object.
            return entries;
        }

        /**
        * The number of collections this user has.
        */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Integer getTotalCount() {
            return totalCount;
        }

        /**
        * The list of collections.
        */
        public void setEntries(List<Types.CollectionModel> entries) {
            this.entries = entries;
        }

        /**
        * The number of collections this user has.
        */
        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * All fields are boxed, so an unset value is null rather than zero. offset is the start index
     * and limit the page size: with limit 20, the third page starts at offset 40.
     */
    public static class ListCollectionsInput extends RequestInputModel{
        /**
        * The account ID of another user you wish to act as.
        */
        private Long asUser;

        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        private Integer limit;

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        private Long offset;

        /**
        * The name of the field by which to sort the collections. 
        */
        private String sortBy;

        /**
        * The account ID of another user you wish to act as.
        */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        /**
        * The name of the field by which to sort the collections. 
        */
        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        /**
        * The account ID of another user you wish to act as.
        */
        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        public void setOffset(Long offset) {
            this.offset = offset;
        }

        /**
        * The name of the field by which to sort the collections. 
        */
        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Page of items in one collection; entries are Types.ItemModel, and totalCount is a Long.
     */
    public static class ListCollectionItemsOutput extends OutputModel{
        /**
        * The list of items in a collection.
        */
        private List<Types.ItemModel> entries;

        /**
        * The number of items in the collection.
        */
        private Long totalCount;

        /**
        * The list of items in a collection.
        */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.ItemModel> getEntries() {
            return entries;
        }

        /**
        * The number of items in the collection.
        */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        /**
        * The list of items in a collection.
        */
        public void setEntries(List<Types.ItemModel> entries) {
            this.entries = entries;
        }

        /**
        * The number of items in the collection.
        */
        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Filters and paging for listing items. The three ID lists and all other fields are boxed or
     * references, so an unset value is null, not an empty list or zero.
     */
    public static class ListCollectionItemsInput extends RequestInputModel{
        /**
        * The account ID of another user you wish to act as.
        */
        private Long asUser;

        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * The unique identifiers of the files.
        */
        private List<Long> fileIDs;

        /**
        * The unique identifiers of the folders.
        */
        private List<Long> folderIDs;

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        private Integer limit;

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        private Long offset;

        /**
        * The direction in which to sort the collection items.
        */
        private Boolean reverse;

        /**
        * The name of the field by which to sort the collection items.
        */
        private String sortBy;

        /**
        * The unique identifiers of the workspaces.
        */
        private List<Long> workspaceIDs;

        /**
        * The account ID of another user you wish to act as.
        */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * The unique identifiers of the files.
        */
        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            // Returns the list object the caller set, not a copy, so editing it after setFileIDs
            // still changes this input.
            return fileIDs;
        }

        /**
        * The unique identifiers of the folders.
        */
        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return folderIDs;
        }

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        /**
        * The direction in which to sort the collection items.
        */
        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            // reverse is a Boolean, so null means unset and is distinct from false.
            return reverse;
        }

        /**
        * The name of the field by which to sort the collection items.
        */
        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        /**
        * The unique identifiers of the workspaces.
        */
        @ParamAnnotation(paramName = "workspace_ids", paramType = "query")
        public List<Long> getWorkspaceIDs() {
            return workspaceIDs;
        }

        /**
        * The account ID of another user you wish to act as.
        */
        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
        * The unique identifiers of the files.
        */
        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        /**
        * The unique identifiers of the folders.
        */
        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        /**
        * The maximum number of items to return per page. Can be used for pagination.
        */
        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        /**
        * The index at which to start returning items for this request.
        * Can be used to paginate through a list that spans multiple pages. 
        */
        public void setOffset(Long offset) {
            this.offset = offset;
        }

        /**
        * The direction in which to sort the collection items.
        */
        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        /**
        * The name of the field by which to sort the collection items.
        */
        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        /**
        * The unique identifiers of the workspaces.
        */
        public void setWorkspaceIDs(List<Long> workspaceIDs) {
            this.workspaceIDs = workspaceIDs;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response of getCollection; same shape as CreateCollectionOutput and UpdateCollectionOutput,
     * but unrelated to them by type.
     */
    public static class GetCollectionOutput extends OutputModel{
        /**
        * The unique identifier for this collection.
        */
        private Long iD;

        /**
        * The name of this collection.
        */
        private String name;

        /**
        * The unique identifier for this collection.
        */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        /**
        * The name of this collection.
        */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        /**
        * The unique identifier for this collection.
        */
        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
        * The name of this collection.
        */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Only the Authorization header can be set for reading a collection; there is no As-User field
     * here.
     */
    public static class GetCollectionInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            // Returns null for every input; nothing is checked.
            return null;
        }
    }

    /**
     * Declares no fields; the result of deleteCollectionWorkspace exposes only what OutputModel
     * holds.
     */
    public static class DeleteCollectionWorkspaceOutput extends OutputModel{

    }

    /**
     * Unlike the other delete inputs in this class, this one also carries the As-User header as a
     * Long.
     */
    public static class DeleteCollectionWorkspaceInput extends RequestInputModel{
        /**
        * The account ID of another user you wish to act as.
        */
        private Long asUser;

        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * The account ID of another user you wish to act as.
        */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * The account ID of another user you wish to act as.
        */
        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields; only OutputModel data is available on the result.
     */
    public static class DeleteCollectionFolderOutput extends OutputModel{

    }

    public static class DeleteCollectionFolderInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields; only OutputModel data is available on the result.
     */
    public static class DeleteCollectionFileOutput extends OutputModel{

    }

    public static class DeleteCollectionFileInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields; only OutputModel data is available on the result.
     */
    public static class DeleteCollectionOutput extends OutputModel{

    }

    public static class DeleteCollectionInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields; the result of createCollectionItems exposes only what OutputModel holds.
     */
    public static class CreateCollectionItemsOutput extends OutputModel{

    }

    /**
     * Body of one item to add. Apart from Authorization, every field is marked as a body
     * parameter, and the dates are plain Strings with no format check in this class.
     */
    public static class CreateCollectionItemsInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Request body
        */
        private String bodyInput;

        /**
        * The date and time when the item was created.
        */
        private String createdAt;

        /**
        * The unique identifier for this item.
        */
        private Long iD;

        /**
        * Who owned this item.
        */
        private Types.MiniUserModel ownedBy;

        /**
        * The date and time when the file, folder, or collection was moved to the trash.
        */
        private String trashedAt;

        /**
         * Sent as the body field "type"; no allowed values are checked in this class.
         */
        private String type;

        /**
        * The date and time when the file, folder, or collection was last updated.
        */
        private String updatedAt;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Request body
        */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        /**
        * The date and time when the item was created.
        */
        @ParamAnnotation(paramName = "created_at", paramType = "body")
        public String getCreatedAt() {
            return createdAt;
        }

        /**
        * The unique identifier for this item.
        */
        @ParamAnnotation(paramName = "id", paramType = "body")
        public Long getID() {
            return iD;
        }

        /**
        * Who owned this item.
        */
        @ParamAnnotation(paramName = "owned_by", paramType = "body")
        public Types.MiniUserModel getOwnedBy() {
            // ownedBy is a nested Types.MiniUserModel, not a plain id; the object set is the one
            // returned.
            return ownedBy;
        }

        /**
        * The date and time when the file, folder, or collection was moved to the trash.
        */
        @ParamAnnotation(paramName = "trashed_at", paramType = "body")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "type", paramType = "body")
        public String getType() {
            return type;
        }

        /**
        * The date and time when the file, folder, or collection was last updated.
        */
        @ParamAnnotation(paramName = "updated_at", paramType = "body")
        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
        * Request body
        */
        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        /**
        * The date and time when the item was created.
        */
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
        * The unique identifier for this item.
        */
        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
        * Who owned this item.
        */
        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        /**
        * The date and time when the file, folder, or collection was moved to the trash.
        */
        public void setTrashedAt(String trashedAt) {
            this.trashedAt = trashedAt;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
        * The date and time when the file, folder, or collection was last updated.
        */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        @Override
        public String validateParam() {
            // Returns null for every input, so none of the item fields is required before the
            // request is built.
            return null;
        }
    }

    /**
     * Response of createCollection, reached by a cast from the executed OutputModel; same fields
     * as GetCollectionOutput but a separate type.
     */
    public static class CreateCollectionOutput extends OutputModel{
        /**
        * The unique identifier for this collection.
        */
        private Long iD;

        /**
        * The name of this collection.
        */
        private String name;

        /**
        * The unique identifier for this collection.
        */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        /**
        * The name of this collection.
        */
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        /**
        * The unique identifier for this collection.
        */
        public void setID(Long iD) {
            this.iD = iD;
        }

        /**
        * The name of this collection.
        */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Authorization is marked as a header, while BodyInput and name are both marked as body
     * parameters.
     */
    public static class CreateCollectionInput extends RequestInputModel{
        /**
        * Standard HTTP Authorization header.
        */
        private String authorization;

        /**
        * Request body
        */
        private String bodyInput;

        /**
        * The name of this collection.
        */
        private String name;

        /**
        * Standard HTTP Authorization header.
        */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
        * Request body
        */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        /**
        * The name of this collection.
        */
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        /**
        * Standard HTTP Authorization header.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
        * Request body
        */
        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        /**
        * The name of this collection.
        */
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String validateParam() {
            // Returns null for every input, so a missing name is not caught here.
            return null;
        }
    }

}
