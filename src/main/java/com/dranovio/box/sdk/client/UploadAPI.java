/*
 * Wraps seven multipart upload operations of a REST file service as typed Java calls, each
 * reachable four ways: a blocking call, a non-blocking call, and two builders that return an
 * unsent ApiRequest. Every builder fills a fresh map with the shared evnContext, operation labels,
 * HTTP verb and request path, checks its required arguments, then hands the map and an input model
 * to the shared RequestDispatcher instance. The nested Input classes expose their fields through
 * getters annotated with a wire name and a location (header, query or body). The nested Output
 * classes are the concrete types the dispatcher is told to produce, and the blocking calls cast
 * their results to them. No call order between operations is enforced here; each call stands
 * alone.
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

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the context given at construction. Every method builds a new map and a new request,
 * so no per-request state is kept on the instance between calls.
 */
public class UploadAPI {

    /**
     * Context placed under the key evnContext in every operator map this class builds. It is the
     * only state the instance carries and is not reassigned after construction.
     */
    private EnvContext evnContext;

    /**
     * No null check is made here; a null context is forwarded unchanged into each operator map.
     */
    public UploadAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * Blocking abort: builds the request through abortMultipartUploadRequest, runs execute, and
     * casts the result. The cast relies on that builder naming AbortMultipartUploadOutput.class as
     * the type to produce. A null result from execute comes back as null, while validation or
     * execution failures arrive as BoxException.
     */
    public AbortMultipartUploadOutput abortMultipartUpload(String uploadId, AbortMultipartUploadInput abortMultipartUploadInput) throws BoxException {
        // A null input is replaced with an empty instance before the builder sees it, so callers
        // may pass null when they need no header or query value.
        OutputModel outputModel = abortMultipartUploadRequest(uploadId, abortMultipartUploadInput==null?new AbortMultipartUploadInput():abortMultipartUploadInput).execute();
        if (outputModel != null) {
            return (AbortMultipartUploadOutput) outputModel;
        }
        return null;
    }

    /**
     * Non-blocking abort: builds the callback-bound request and calls sendAsync on it. The result
     * reaches the callback, not the caller. An empty uploadId or a null callback throws here,
     * synchronously, before anything is sent.
     */
    public void abortMultipartUploadAsync(String uploadId, AbortMultipartUploadInput abortMultipartUploadInput, ApiCallback<AbortMultipartUploadOutput> callback) throws BoxException {
        abortMultipartUploadAsyncRequest(uploadId, abortMultipartUploadInput==null?new AbortMultipartUploadInput():abortMultipartUploadInput, callback).sendAsync();
    }

    /**
     * Builds, without sending, an abort request bound to a callback. Both uploadId and callback
     * are required, and uploadId is checked first, so a call missing both reports the uploadId
     * message. The caller can send the returned ApiRequest later, as abortMultipartUploadAsync
     * does with sendAsync.
     */
    public ApiRequest abortMultipartUploadAsyncRequest(String uploadId, AbortMultipartUploadInput abortMultipartUploadInput, ApiCallback<AbortMultipartUploadOutput> callback) throws BoxException {
        // Repeats the null-to-empty substitution, so direct callers of this public builder get the
        // same default as the convenience method.
        abortMultipartUploadInput = abortMultipartUploadInput==null?new AbortMultipartUploadInput():abortMultipartUploadInput;
        // A fresh map is created per call. Every builder in this class fills the same six keys
        // with the same spelling: evnContext, OperationName, APIName, ServiceName, RequestMethod
        // and RequestURI.
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "AbortMultipartUpload");
        operatorMap.put("APIName", "AbortMultipartUpload");
        operatorMap.put("ServiceName", "Abort Multipart Upload");
        operatorMap.put("RequestMethod", "DELETE");
        // The path template and the raw uploadId go to StringUtil.getRequestURI together. This
        // happens before the emptiness check below, so the URI helper is called even for an id
        // that is then rejected.
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        // The emptiness check comes before the dispatcher call. An empty uploadId therefore stops
        // here with a BoxException, and no request object is created.
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        // Only the async builders require a callback. The synchronous builder below has no such
        // check because it returns its result through execute instead.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // createAsyncRequest receives the callback where the synchronous builder passes an output
        // class. The callback's declared type, ApiCallback<AbortMultipartUploadOutput>, ties the
        // async result to the abort output type at compile time.
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, abortMultipartUploadInput, callback);
    }

    /**
     * Synchronous counterpart of the async builder: same map and uploadId check, no callback
     * check, and the dispatcher is told to produce AbortMultipartUploadOutput. The request is
     * returned unsent; abortMultipartUpload calls execute on it.
     */
    public ApiRequest abortMultipartUploadRequest(String uploadId, AbortMultipartUploadInput abortMultipartUploadInput) throws BoxException {
        abortMultipartUploadInput = abortMultipartUploadInput==null?new AbortMultipartUploadInput():abortMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "AbortMultipartUpload");
        operatorMap.put("APIName", "AbortMultipartUpload");
        operatorMap.put("ServiceName", "Abort Multipart Upload");
        operatorMap.put("RequestMethod", "DELETE");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        // The class literal gives the dispatcher the concrete type to create. The cast in
        // abortMultipartUpload depends on this literal staying in step with that method's return
        // type.
        return RequestDispatcher.getInstance().createRequest(operatorMap, abortMultipartUploadInput, AbortMultipartUploadOutput.class);
    }

    /**
     * Blocking complete: same pattern as abortMultipartUpload, but the result is a
     * CompleteMultipartUploadOutput carrying file metadata. The request is a POST to the same path
     * template that abort and get use.
     */
    public CompleteMultipartUploadOutput completeMultipartUpload(String uploadId, CompleteMultipartUploadInput completeMultipartUploadInput) throws BoxException {
        OutputModel outputModel = completeMultipartUploadRequest(uploadId, completeMultipartUploadInput==null?new CompleteMultipartUploadInput():completeMultipartUploadInput).execute();
        if (outputModel != null) {
            return (CompleteMultipartUploadOutput) outputModel;
        }
        return null;
    }

    /**
     * Sends the callback-bound complete request with sendAsync. An empty uploadId or a null
     * callback throws here before sending.
     */
    public void completeMultipartUploadAsync(String uploadId, CompleteMultipartUploadInput completeMultipartUploadInput, ApiCallback<CompleteMultipartUploadOutput> callback) throws BoxException {
        completeMultipartUploadAsyncRequest(uploadId, completeMultipartUploadInput==null?new CompleteMultipartUploadInput():completeMultipartUploadInput, callback).sendAsync();
    }

    /**
     * Builds the async complete request. It differs from the abort builder only in its labels, the
     * POST verb and the input type. That input declares most of its fields (name, parent, size and
     * others) as body parameters.
     */
    public ApiRequest completeMultipartUploadAsyncRequest(String uploadId, CompleteMultipartUploadInput completeMultipartUploadInput, ApiCallback<CompleteMultipartUploadOutput> callback) throws BoxException {
        completeMultipartUploadInput = completeMultipartUploadInput==null?new CompleteMultipartUploadInput():completeMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "CompleteMultipartUpload");
        operatorMap.put("APIName", "CompleteMultipartUpload");
        operatorMap.put("ServiceName", "Complete Multipart Upload");
        operatorMap.put("RequestMethod", "POST");
        // Same {upload_id} template as abort and get. Within this class, only the RequestMethod
        // value (DELETE, POST, GET) tells these three operations apart.
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, completeMultipartUploadInput, callback);
    }

    /**
     * Unsent synchronous complete request. completeMultipartUpload executes it and casts the
     * result to CompleteMultipartUploadOutput, the class literal named on the dispatcher call.
     */
    public ApiRequest completeMultipartUploadRequest(String uploadId, CompleteMultipartUploadInput completeMultipartUploadInput) throws BoxException {
        completeMultipartUploadInput = completeMultipartUploadInput==null?new CompleteMultipartUploadInput():completeMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "CompleteMultipartUpload");
        operatorMap.put("APIName", "CompleteMultipartUpload");
        operatorMap.put("ServiceName", "Complete Multipart Upload");
        operatorMap.put("RequestMethod", "POST");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(operatorMap, completeMultipartUploadInput, CompleteMultipartUploadOutput.class);
    }

    /**
     * Blocking read of one upload's state. The input carries only an Authorization value, so
     * passing null yields an input with nothing set.
     */
    public GetMultipartUploadOutput getMultipartUpload(String uploadId, GetMultipartUploadInput getMultipartUploadInput) throws BoxException {
        OutputModel outputModel = getMultipartUploadRequest(uploadId, getMultipartUploadInput==null?new GetMultipartUploadInput():getMultipartUploadInput).execute();
        if (outputModel != null) {
            return (GetMultipartUploadOutput) outputModel;
        }
        return null;
    }

    /**
     * Async get; the callback receives a GetMultipartUploadOutput once the request is sent.
     */
    public void getMultipartUploadAsync(String uploadId, GetMultipartUploadInput getMultipartUploadInput, ApiCallback<GetMultipartUploadOutput> callback) throws BoxException {
        getMultipartUploadAsyncRequest(uploadId, getMultipartUploadInput==null?new GetMultipartUploadInput():getMultipartUploadInput, callback).sendAsync();
    }

    /**
     * Builds the async GET request for one upload. Validation checks uploadId first, then the
     * callback, matching every other id-taking async builder here.
     */
    public ApiRequest getMultipartUploadAsyncRequest(String uploadId, GetMultipartUploadInput getMultipartUploadInput, ApiCallback<GetMultipartUploadOutput> callback) throws BoxException {
        getMultipartUploadInput = getMultipartUploadInput==null?new GetMultipartUploadInput():getMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "GetMultipartUpload");
        operatorMap.put("APIName", "GetMultipartUpload");
        operatorMap.put("ServiceName", "Get Multipart Upload");
        operatorMap.put("RequestMethod", "GET");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, getMultipartUploadInput, callback);
    }

    /**
     * Unsent synchronous GET request for which the dispatcher is asked to produce a
     * GetMultipartUploadOutput.
     */
    public ApiRequest getMultipartUploadRequest(String uploadId, GetMultipartUploadInput getMultipartUploadInput) throws BoxException {
        getMultipartUploadInput = getMultipartUploadInput==null?new GetMultipartUploadInput():getMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "GetMultipartUpload");
        operatorMap.put("APIName", "GetMultipartUpload");
        operatorMap.put("ServiceName", "Get Multipart Upload");
        operatorMap.put("RequestMethod", "GET");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(operatorMap, getMultipartUploadInput, GetMultipartUploadOutput.class);
    }

    /**
     * Blocking start of a new upload. Unlike most operations here it takes no uploadId, and its
     * builder contains no argument check of its own.
     */
    public InitiateMultipartUploadOutput initiateMultipartUpload(InitiateMultipartUploadInput initiateMultipartUploadInput) throws BoxException {
        OutputModel outputModel = initiateMultipartUploadRequest(initiateMultipartUploadInput==null?new InitiateMultipartUploadInput():initiateMultipartUploadInput).execute();
        if (outputModel != null) {
            return (InitiateMultipartUploadOutput) outputModel;
        }
        return null;
    }

    /**
     * Async start. The callback is still required even though no id is.
     */
    public void initiateMultipartUploadAsync(InitiateMultipartUploadInput initiateMultipartUploadInput, ApiCallback<InitiateMultipartUploadOutput> callback) throws BoxException {
        initiateMultipartUploadAsyncRequest(initiateMultipartUploadInput==null?new InitiateMultipartUploadInput():initiateMultipartUploadInput, callback).sendAsync();
    }

    /**
     * Builds the async initiate request. With no path parameter, the callback check is the only
     * validation here.
     */
    public ApiRequest initiateMultipartUploadAsyncRequest(InitiateMultipartUploadInput initiateMultipartUploadInput, ApiCallback<InitiateMultipartUploadOutput> callback) throws BoxException {
        initiateMultipartUploadInput = initiateMultipartUploadInput==null?new InitiateMultipartUploadInput():initiateMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "InitiateMultipartUpload");
        operatorMap.put("APIName", "InitiateMultipartUpload");
        operatorMap.put("ServiceName", "Initiate Multipart Upload");
        operatorMap.put("RequestMethod", "POST");
        // Fixed collection path with no placeholder, so StringUtil.getRequestURI is not called in
        // either initiate builder.
        operatorMap.put("RequestURI", "/v1/files/uploads");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, initiateMultipartUploadInput, callback);
    }

    /**
     * Synchronous initiate builder. It has no argument check of its own and goes straight from
     * filling the map to the dispatcher call.
     */
    public ApiRequest initiateMultipartUploadRequest(InitiateMultipartUploadInput initiateMultipartUploadInput) throws BoxException {
        initiateMultipartUploadInput = initiateMultipartUploadInput==null?new InitiateMultipartUploadInput():initiateMultipartUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "InitiateMultipartUpload");
        operatorMap.put("APIName", "InitiateMultipartUpload");
        operatorMap.put("ServiceName", "Initiate Multipart Upload");
        operatorMap.put("RequestMethod", "POST");
        operatorMap.put("RequestURI", "/v1/files/uploads");
        return RequestDispatcher.getInstance().createRequest(operatorMap, initiateMultipartUploadInput, InitiateMultipartUploadOutput.class);
    }

    /**
     * Blocking start of an upload aimed at an existing file. The id argument, although named
     * uploadId, is what fills the {file_id} slot of the path.
     */
    public InitiateMultipartVersionUploadOutput initiateMultipartVersionUpload(String uploadId, InitiateMultipartVersionUploadInput initiateMultipartVersionUploadInput) throws BoxException {
        OutputModel outputModel = initiateMultipartVersionUploadRequest(uploadId, initiateMultipartVersionUploadInput==null?new InitiateMultipartVersionUploadInput():initiateMultipartVersionUploadInput).execute();
        if (outputModel != null) {
            return (InitiateMultipartVersionUploadOutput) outputModel;
        }
        return null;
    }

    /**
     * Async version upload; the callback receives an InitiateMultipartVersionUploadOutput.
     */
    public void initiateMultipartVersionUploadAsync(String uploadId, InitiateMultipartVersionUploadInput initiateMultipartVersionUploadInput, ApiCallback<InitiateMultipartVersionUploadOutput> callback) throws BoxException {
        initiateMultipartVersionUploadAsyncRequest(uploadId, initiateMultipartVersionUploadInput==null?new InitiateMultipartVersionUploadInput():initiateMultipartVersionUploadInput, callback).sendAsync();
    }

    /**
     * Async builder for the version upload. It uses the same checks and order as the other
     * id-taking builders, and its error text still names uploadId.
     */
    public ApiRequest initiateMultipartVersionUploadAsyncRequest(String uploadId, InitiateMultipartVersionUploadInput initiateMultipartVersionUploadInput, ApiCallback<InitiateMultipartVersionUploadOutput> callback) throws BoxException {
        initiateMultipartVersionUploadInput = initiateMultipartVersionUploadInput==null?new InitiateMultipartVersionUploadInput():initiateMultipartVersionUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "InitiateMultipartVersionUpload");
        operatorMap.put("APIName", "InitiateMultipartVersionUpload");
        operatorMap.put("ServiceName", "Initiate Multipart Version Upload");
        operatorMap.put("RequestMethod", "POST");
        // The template /v1/files/{file_id}/uploads puts the argument in the file segment. The
        // other id-taking operations instead use {upload_id} templates under /v1/files/uploads.
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/uploads", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, initiateMultipartVersionUploadInput, callback);
    }

    /**
     * Synchronous builder for the version upload, which POSTs to the file-scoped path.
     */
    public ApiRequest initiateMultipartVersionUploadRequest(String uploadId, InitiateMultipartVersionUploadInput initiateMultipartVersionUploadInput) throws BoxException {
        initiateMultipartVersionUploadInput = initiateMultipartVersionUploadInput==null?new InitiateMultipartVersionUploadInput():initiateMultipartVersionUploadInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "InitiateMultipartVersionUpload");
        operatorMap.put("APIName", "InitiateMultipartVersionUpload");
        operatorMap.put("ServiceName", "Initiate Multipart Version Upload");
        operatorMap.put("RequestMethod", "POST");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/uploads", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(operatorMap, initiateMultipartVersionUploadInput, InitiateMultipartVersionUploadOutput.class);
    }

    /**
     * Blocking list of the parts already sent for an upload. Paging values come from limit and
     * offset on the input; with a null input, neither is set.
     */
    public ListUploadedPartsOutput listUploadedParts(String uploadId, ListUploadedPartsInput listUploadedPartsInput) throws BoxException {
        OutputModel outputModel = listUploadedPartsRequest(uploadId, listUploadedPartsInput==null?new ListUploadedPartsInput():listUploadedPartsInput).execute();
        if (outputModel != null) {
            return (ListUploadedPartsOutput) outputModel;
        }
        return null;
    }

    /**
     * Async list; the callback receives a ListUploadedPartsOutput.
     */
    public void listUploadedPartsAsync(String uploadId, ListUploadedPartsInput listUploadedPartsInput, ApiCallback<ListUploadedPartsOutput> callback) throws BoxException {
        listUploadedPartsAsyncRequest(uploadId, listUploadedPartsInput==null?new ListUploadedPartsInput():listUploadedPartsInput, callback).sendAsync();
    }

    /**
     * Async builder for the parts listing: a GET on the /parts sub-path of the upload.
     */
    public ApiRequest listUploadedPartsAsyncRequest(String uploadId, ListUploadedPartsInput listUploadedPartsInput, ApiCallback<ListUploadedPartsOutput> callback) throws BoxException {
        listUploadedPartsInput = listUploadedPartsInput==null?new ListUploadedPartsInput():listUploadedPartsInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "ListUploadedParts");
        operatorMap.put("APIName", "ListUploadedParts");
        operatorMap.put("ServiceName", "List Uploaded Parts");
        operatorMap.put("RequestMethod", "GET");
        // The /parts suffix is what separates this GET from getMultipartUpload, which sends the
        // same verb to the bare upload path.
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}/parts", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, listUploadedPartsInput, callback);
    }

    /**
     * Synchronous listing builder. For an input with setLimit(50) and setOffset(100L), the two
     * values are declared as the query parameters limit and offset by their getter annotations.
     */
    public ApiRequest listUploadedPartsRequest(String uploadId, ListUploadedPartsInput listUploadedPartsInput) throws BoxException {
        listUploadedPartsInput = listUploadedPartsInput==null?new ListUploadedPartsInput():listUploadedPartsInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "ListUploadedParts");
        operatorMap.put("APIName", "ListUploadedParts");
        operatorMap.put("ServiceName", "List Uploaded Parts");
        operatorMap.put("RequestMethod", "GET");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}/parts", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(operatorMap, listUploadedPartsInput, ListUploadedPartsOutput.class);
    }

    /**
     * Blocking upload of one part's bytes. The input supplies the body as a File or an
     * InputStream, and the Content-Length, Content-MD5 and Content-Range values as strings.
     */
    public UploadPartOutput uploadPart(String uploadId, UploadPartInput uploadPartInput) throws BoxException {
        OutputModel outputModel = uploadPartRequest(uploadId, uploadPartInput==null?new UploadPartInput():uploadPartInput).execute();
        if (outputModel != null) {
            return (UploadPartOutput) outputModel;
        }
        return null;
    }

    /**
     * Async part upload; the callback receives an UploadPartOutput, which declares no fields of
     * its own.
     */
    public void uploadPartAsync(String uploadId, UploadPartInput uploadPartInput, ApiCallback<UploadPartOutput> callback) throws BoxException {
        uploadPartAsyncRequest(uploadId, uploadPartInput==null?new UploadPartInput():uploadPartInput, callback).sendAsync();
    }

    /**
     * Async builder for a part upload. It is the only PUT in this class and targets the /content
     * sub-path.
     */
    public ApiRequest uploadPartAsyncRequest(String uploadId, UploadPartInput uploadPartInput, ApiCallback<UploadPartOutput> callback) throws BoxException {
        uploadPartInput = uploadPartInput==null?new UploadPartInput():uploadPartInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "UploadPart");
        operatorMap.put("APIName", "UploadPart");
        operatorMap.put("ServiceName", "Upload Part");
        operatorMap.put("RequestMethod", "PUT");
        // Part bytes go to /content under the upload, separate from the path used by get, complete
        // and abort.
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}/content", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(operatorMap, uploadPartInput, callback);
    }

    /**
     * Synchronous part-upload builder. Whatever file or stream the input holds is handed on with
     * it; nothing here opens, reads or closes it.
     */
    public ApiRequest uploadPartRequest(String uploadId, UploadPartInput uploadPartInput) throws BoxException {
        uploadPartInput = uploadPartInput==null?new UploadPartInput():uploadPartInput;
        Map operatorMap = new HashMap();
        operatorMap.put("evnContext", evnContext);
        operatorMap.put("OperationName", "UploadPart");
        operatorMap.put("APIName", "UploadPart");
        operatorMap.put("ServiceName", "Upload Part");
        operatorMap.put("RequestMethod", "PUT");
        operatorMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/uploads/{upload_id}/content", uploadId));
        if (StringUtil.isEmpty(uploadId)) {
            throw new BoxException("uploadId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(operatorMap, uploadPartInput, UploadPartOutput.class);
    }

    /**
     * Declares no fields, so abortMultipartUpload returns nothing beyond what the OutputModel base
     * carries.
     */
    public static class AbortMultipartUploadOutput extends OutputModel {
    }

    /**
     * Optional values for the abort call. All three stay null unless set, which is the state
     * abortMultipartUpload supplies when given a null input.
     */
    public static class AbortMultipartUploadInput extends RequestInputModel {

        private String authorization;

        private String sharedLink;

        private String sharedLinkPassword;

        public AbortMultipartUploadInput() {
        }

        /**
         * The annotation names the wire parameter and where it goes. Here the string is declared
         * as the Authorization header value, exactly as stored.
         */
        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * Declared as the query parameters shared_link and shared_link_password. The annotation,
         * not the Java name, supplies the wire name.
         */
        @ParamAnnotation(paramName = "shared_link",paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password",paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Performs no checks; it returns null whichever fields are set.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Result of completing an upload, holding file metadata. Each getter's annotation gives the
     * snake_case field name it pairs with, for example getVersionID with version_id and
     * getHasSharedLink with has_shared_link.
     */
    public static class CompleteMultipartUploadOutput extends OutputModel {

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private String etag;

        private Boolean hasLock;

        private Boolean hasSharedLink;

        /**
         * A numeric id, whereas the initiate and get outputs hold their id as a String under the
         * same wire name.
         */
        private Long iD;

        /**
         * Accessed through getMD5 and setMD5; the annotation maps it to md5.
         */
        private String mD5;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Types.MiniFolderModel parent;

        private Types.PathCollectionModel pathCollection;

        private Long size;

        private String status;

        /**
         * List of tag strings. The setter stores the given list reference as is, and the field
         * stays null until set.
         */
        private List<String> tags;

        private String trashedAt;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        /**
         * A Long annotated as version_id, kept alongside the Long iD.
         */
        private Long versionID;

        /**
         * An Integer annotated as versions, distinct from the Long versionID.
         */
        private Integer versions;

        public CompleteMultipartUploadOutput() {
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "created_at",paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "created_by",paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return createdBy;
        }

        @ParamAnnotation(paramName = "description",paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "etag",paramType = "query")
        public String getEtag() {
            return etag;
        }

        @ParamAnnotation(paramName = "has_lock",paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link",paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id",paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5",paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name",paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by",paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent",paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection",paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "size",paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status",paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "tags",paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at",paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at",paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by",paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "version_id",paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        @ParamAnnotation(paramName = "versions",paramType = "query")
        public Integer getVersions() {
            return versions;
        }

        public void setContentCreatedAt(String contentCreatedAt) {
            this.contentCreatedAt = contentCreatedAt;
        }

        public void setContentModifiedAt(String contentModifiedAt) {
            this.contentModifiedAt = contentModifiedAt;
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

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setHasLock(Boolean hasLock) {
            this.hasLock = hasLock;
        }

        public void setHasSharedLink(Boolean hasSharedLink) {
            this.hasSharedLink = hasSharedLink;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.pathCollection = pathCollection;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setTrashedAt(String trashedAt) {
            this.trashedAt = trashedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        public void setVersions(Integer versions) {
            this.versions = versions;
        }
    }

    /**
     * Request values for completing an upload: an Authorization header, two shared-link query
     * values, and the rest declared as body fields.
     */
    public static class CompleteMultipartUploadInput extends RequestInputModel {

        private String authorization;

        /**
         * A raw string declared as body parameter BodyInput, alongside the individual body fields
         * below.
         */
        private String bodyInput;

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        /**
         * A file model declared as body field file. Of the three upload-starting and completing
         * inputs, only this one has such a field.
         */
        private Types.MiniFileModel file;

        private String name;

        private Types.MiniFolderModel parent;

        private String sharedLink;

        private String sharedLinkPassword;

        private Long size;

        public CompleteMultipartUploadInput() {
        }

        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput",paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "body")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "body")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "body")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "file",paramType = "body")
        public Types.MiniFileModel getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "name",paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        /**
         * Query-typed, unlike the body fields around it, so these go in the URL query string even
         * on this POST.
         */
        @ParamAnnotation(paramName = "shared_link",paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password",paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "size",paramType = "body")
        public Long getSize() {
            return size;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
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

        public void setFile(Types.MiniFileModel file) {
            this.file = file;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        /**
         * No checks; returns null for any combination of fields.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * State of an upload as returned by the get call. Its nine fields match
     * InitiateMultipartUploadOutput and InitiateMultipartVersionUploadOutput one for one,
     * including the String iD.
     */
    public static class GetMultipartUploadOutput extends OutputModel {

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        /**
         * Kept as a String mapped to expires_in; no parsing or conversion happens here.
         */
        private String expiresIn;

        private Types.MiniFileModel file;

        /**
         * String id mapped to id. CompleteMultipartUploadOutput maps the same wire name to a Long.
         */
        private String iD;

        private String name;

        private Types.MiniFolderModel parent;

        private Long size;

        public GetMultipartUploadOutput() {
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "expires_in",paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        @ParamAnnotation(paramName = "file",paramType = "query")
        public Types.MiniFileModel getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "id",paramType = "query")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name",paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "size",paramType = "query")
        public Long getSize() {
            return size;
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

        public void setFile(Types.MiniFileModel file) {
            this.file = file;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }

    /**
     * The smallest input in the class: only the Authorization header.
     */
    public static class GetMultipartUploadInput extends RequestInputModel {

        private String authorization;

        public GetMultipartUploadInput() {
        }

        /**
         * Declared as a header parameter; left null when the caller passes a null input to any get
         * method.
         */
        @ParamAnnotation(paramName = "Authorization",paramType = "header")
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
     * Result of initiating an upload. It has the same getter names and types as the get output,
     * including the String getID.
     */
    public static class InitiateMultipartUploadOutput extends OutputModel {

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        private String expiresIn;

        private Types.MiniFileModel file;

        /**
         * String id under the wire name id, unlike the Long id in CompleteMultipartUploadOutput.
         */
        private String iD;

        private String name;

        private Types.MiniFolderModel parent;

        private Long size;

        public InitiateMultipartUploadOutput() {
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "expires_in",paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        @ParamAnnotation(paramName = "file",paramType = "query")
        public Types.MiniFileModel getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "id",paramType = "query")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name",paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "size",paramType = "query")
        public Long getSize() {
            return size;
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

        public void setFile(Types.MiniFileModel file) {
            this.file = file;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }

    /**
     * Request values for starting an upload: a header, shared-link query values, and body fields
     * describing the new file's name, parent folder, size and timestamps.
     */
    public static class InitiateMultipartUploadInput extends RequestInputModel {

        private String authorization;

        /**
         * Raw body string declared as BodyInput, listed with the individual body fields.
         */
        private String bodyInput;

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        private String name;

        private Types.MiniFolderModel parent;

        /**
         * Query parameters, as on the abort and complete inputs; the version-upload input has none
         * of these.
         */
        private String sharedLink;

        private String sharedLinkPassword;

        private Long size;

        public InitiateMultipartUploadInput() {
        }

        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput",paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "body")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "body")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "body")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "name",paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "shared_link",paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password",paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "size",paramType = "body")
        public Long getSize() {
            return size;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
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

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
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
     * Result of the version initiate, matching InitiateMultipartUploadOutput field for field.
     */
    public static class InitiateMultipartVersionUploadOutput extends OutputModel {

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        private String expiresIn;

        private Types.MiniFileModel file;

        private String iD;

        private String name;

        private Types.MiniFolderModel parent;

        private Long size;

        public InitiateMultipartVersionUploadOutput() {
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "query")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "expires_in",paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }

        @ParamAnnotation(paramName = "file",paramType = "query")
        public Types.MiniFileModel getFile() {
            return file;
        }

        @ParamAnnotation(paramName = "id",paramType = "query")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "name",paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "size",paramType = "query")
        public Long getSize() {
            return size;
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

        public void setFile(Types.MiniFileModel file) {
            this.file = file;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }

    /**
     * Like InitiateMultipartUploadInput but without the shared-link query values: only a header
     * plus body fields.
     */
    public static class InitiateMultipartVersionUploadInput extends RequestInputModel {

        private String authorization;

        /**
         * Raw body string declared as BodyInput, next to the individual body fields.
         */
        private String bodyInput;

        private String contentCreatedAt;

        private String contentModifiedAt;

        private String description;

        private String name;

        private Types.MiniFolderModel parent;

        private Long size;

        public InitiateMultipartVersionUploadInput() {
        }

        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput",paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "content_created_at",paramType = "body")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at",paramType = "body")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description",paramType = "body")
        public String getDescription() {
            return description;
        }

        @ParamAnnotation(paramName = "name",paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent",paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "size",paramType = "body")
        public Long getSize() {
            return size;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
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

        public void setParent(Types.MiniFolderModel parent) {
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
     * One page of uploaded parts: the entries plus a total count, both null until set.
     */
    public static class ListUploadedPartsOutput extends OutputModel {

        /**
         * Elements are Types.UploadedPartModel. The setter stores the given list reference with no
         * copy.
         */
        private List<Types.UploadedPartModel> entries;

        /**
         * A Long total mapped to total_count, while the page size on the input is an Integer.
         */
        private Long totalCount;

        public ListUploadedPartsOutput() {
        }

        @ParamAnnotation(paramName = "entries",paramType = "query")
        public List<Types.UploadedPartModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count",paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.UploadedPartModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Paging input for the parts listing, plus the Authorization header.
     */
    public static class ListUploadedPartsInput extends RequestInputModel {

        private String authorization;

        /**
         * Integer page size declared as query parameter limit; null means no value set.
         */
        private Integer limit;

        /**
         * Long start position declared as query parameter offset; null means no value set.
         */
        private Long offset;

        public ListUploadedPartsInput() {
        }

        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * Both paging getters are query-typed, so the listing GET carries them in its URL.
         */
        @ParamAnnotation(paramName = "limit",paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset",paramType = "query")
        public Long getOffset() {
            return offset;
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

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Empty like AbortMultipartUploadOutput; the part upload returns only the OutputModel base.
     */
    public static class UploadPartOutput extends OutputModel {
    }

    /**
     * Input for sending one part. The body comes from bodyInputFile or bodyInputStream, both
     * annotated as body; nothing here stops a caller from setting both or neither.
     */
    public static class UploadPartInput extends RequestInputModel {

        private String authorization;

        /**
         * File source for the part bytes, declared as body parameter BodyInputFile.
         */
        private File bodyInputFile;

        /**
         * Stream source for the part bytes. This class only stores the reference and neither opens
         * nor closes it.
         */
        private InputStream bodyInputStream;

        /**
         * Header values are plain Strings, so a length of 1048576 bytes is set as "1048576". No
         * formatting or range check happens here.
         */
        private String contentLength;

        /**
         * Sent as the Content-MD5 header value. Nothing here computes it, so the caller supplies
         * the digest text.
         */
        private String contentMD5;

        /**
         * Content-Range as a String, for example "bytes 0-1048575/4194304" for the first 1 MiB of
         * a 4 MiB file. No parsing or consistency check against contentLength is made.
         */
        private String contentRange;

        private String sharedLink;

        private String sharedLinkPassword;

        public UploadPartInput() {
        }

        @ParamAnnotation(paramName = "Authorization",paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInputFile",paramType = "body")
        public File getBodyInputFile() {
            return bodyInputFile;
        }

        @ParamAnnotation(paramName = "BodyInputStream",paramType = "body")
        public InputStream getBodyInputStream() {
            return bodyInputStream;
        }

        /**
         * The three content getters share the header location; their annotation names match the
         * standard HTTP header spellings.
         */
        @ParamAnnotation(paramName = "Content-Length",paramType = "header")
        public String getContentLength() {
            return contentLength;
        }

        @ParamAnnotation(paramName = "Content-MD5",paramType = "header")
        public String getContentMD5() {
            return contentMD5;
        }

        @ParamAnnotation(paramName = "Content-Range",paramType = "header")
        public String getContentRange() {
            return contentRange;
        }

        @ParamAnnotation(paramName = "shared_link",paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password",paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInputFile(File bodyInputFile) {
            this.bodyInputFile = bodyInputFile;
        }

        public void setBodyInputStream(InputStream bodyInputStream) {
            this.bodyInputStream = bodyInputStream;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setContentMD5(String contentMD5) {
            this.contentMD5 = contentMD5;
        }

        public void setContentRange(String contentRange) {
            this.contentRange = contentRange;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * No checks, so a missing body, length or range is not caught at this level.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }
}
