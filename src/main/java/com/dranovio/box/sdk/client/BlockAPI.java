/*
 * Builds and sends block requests for five operations (starting a block upload or download,
 * uploading or downloading block content, and reading the block size) through the shared
 * RequestDispatcher. Each operation has four entry points: a blocking call that sends and casts
 * the result, an async call that starts sendAsync, and two builders. Each builder assembles a
 * property map holding the environment context, operation and service names, HTTP method and
 * request URI, then hands it with the input model to the dispatcher. The blocking and async calls
 * only delegate to their builders, so any change to a URI, method or check belongs in the
 * builders, and the sync and async builders of one operation must be kept in step. The nested
 * classes are the input and output models, whose getter annotations pair each value with a header,
 * query or body parameter name.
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

public class BlockAPI {

    /**
     * Set once by the constructor and never reassigned; every builder puts it unchanged into its
     * property map under the key evnContext.
     */
    private EnvContext evnContext;

    /**
     * No null check here: a null context is stored and then copied into every property map built
     * later.
     */
    public BlockAPI(EnvContext envContext) {
        this.evnContext = envContext;
    }

    /**
     * Blocking download: delegates to downloadBlocksRequest and waits on send(). The cast holds
     * only because that builder passes DownloadBlocksOutput.class to the dispatcher, so the two
     * must name the same class or a ClassCastException follows. An empty blockId raises
     * BoxException from the builder before anything is sent.
     */
    public DownloadBlocksOutput downloadBlocks(String blockId, DownloadBlocksInput input) throws BoxException {
            // A null input is swapped for an empty model so callers may omit it; the builders
            // repeat this default for anyone who calls them directly.
            if (input == null) {
                input = new DownloadBlocksInput();
            }
            OutputModel output = this.downloadBlocksRequest(blockId, input).send();

            // Casting null would also give null, so this branch only makes the null-result case
            // explicit; callers must still null-check the return value.
            if (output != null) {
                return (DownloadBlocksOutput) output;
            }

            return null;
        }


    /**
     * Starts the request from downloadBlocksAsyncRequest with sendAsync() and returns nothing, so
     * the outcome arrives only through callback. A missing blockId or callback throws BoxException
     * here, synchronously, before sending.
     */
    public void downloadBlocksAsync(String blockId, DownloadBlocksInput input, ApiCallback<DownloadBlocksOutput> callback) throws BoxException {
            if (input == null) {
                input = new DownloadBlocksInput();
            }
            this.downloadBlocksAsyncRequest(blockId, input, callback).sendAsync();
        }


    /**
     * Builds but does not send the async request. Its property map matches downloadBlocksRequest
     * entry for entry; the only difference is that the dispatcher gets the callback instead of an
     * output class, so any change to method or URI must be made in both builders.
     */
    public ApiRequest downloadBlocksAsyncRequest(String blockId, DownloadBlocksInput input, ApiCallback<DownloadBlocksOutput> callback) throws BoxException {
            if (input == null) {
                input = new DownloadBlocksInput();
            }
            // A fresh map per call, so one request's properties never carry over into another.
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "DownloadBlocks");
            requestProperty.put("", "DownloadBlocks");
            requestProperty.put("ServiceName", "Download Blocks");
            requestProperty.put("RequestMethod", "GET");
            // The {blocks_download_id} placeholder in the template is paired with blockId through
            // StringUtil.getRequestURI.
            requestProperty.put("RequestURI", StringUtil.getRequestURI("/v1/blocks/downloads/{blocks_download_id}/content", blockId));

            // The check runs after the URI is built, so the URI helper already receives blockId
            // even when it is null or empty; the throw still stops the method before any
            // dispatcher request exists.
            if (StringUtil.isEmpty(blockId)) {
                throw new BoxException("blockId can't be empty!");
            }

            // Checked in the builder rather than in the async wrapper, so direct callers of this
            // method get the same BoxException instead of a request with no receiver.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            // The dispatcher is a singleton looked up on every call; this class keeps no reference
            // to it.
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    /**
     * Builds the unsent blocking request used by downloadBlocks; callers may also take it and call
     * send() themselves. It has the same blockId check as the async builder but no callback check.
     */
    public ApiRequest downloadBlocksRequest(String blockId, DownloadBlocksInput input) throws BoxException {
            if (input == null) {
                input = new DownloadBlocksInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "DownloadBlocks");
            requestProperty.put("", "DownloadBlocks");
            requestProperty.put("ServiceName", "Download Blocks");
            requestProperty.put("RequestMethod", "GET");
            requestProperty.put("RequestURI", StringUtil.getRequestURI("/v1/blocks/downloads/{blocks_download_id}/content", blockId));

            if (StringUtil.isEmpty(blockId)) {
                throw new BoxException("blockId can't be empty!");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            // The output class given here is the type downloadBlocks casts the result to.
            return dispatcher.getRequest(requestProperty, input, DownloadBlocksOutput.class);
        }


    /**
     * Blocking size lookup; it takes no id, so unlike downloadBlocks it has no emptiness check,
     * and an omitted input is replaced and the request built as usual.
     */
    public GetBlockSizeOutput getBlockSize(GetBlockSizeInput input) throws BoxException {
            if (input == null) {
                input = new GetBlockSizeInput();
            }
            OutputModel output = this.getBlockSizeRequest(input).send();

            if (output != null) {
                return (GetBlockSizeOutput) output;
            }

            return null;
        }


    /**
     * Only the callback is validated, inside getBlockSizeAsyncRequest, before sendAsync() starts
     * the request.
     */
    public void getBlockSizeAsync(GetBlockSizeInput input, ApiCallback<GetBlockSizeOutput> callback) throws BoxException {
            if (input == null) {
                input = new GetBlockSizeInput();
            }
            this.getBlockSizeAsyncRequest(input, callback).sendAsync();
        }


    public ApiRequest getBlockSizeAsyncRequest(GetBlockSizeInput input, ApiCallback<GetBlockSizeOutput> callback) throws BoxException {
            if (input == null) {
                input = new GetBlockSizeInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "GetBlockSize");
            requestProperty.put("", "GetBlockSize");
            requestProperty.put("ServiceName", "Get Block Size");
            requestProperty.put("RequestMethod", "GET");
            // A fixed path with no placeholder, so no URI helper call is needed.
            requestProperty.put("RequestURI", "/v1/blocks/size");

            // The only precondition of this builder; a null callback stops it before the
            // dispatcher is fetched.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    /**
     * Same map as the async builder, with GetBlockSizeOutput.class matching the cast in
     * getBlockSize.
     */
    public ApiRequest getBlockSizeRequest(GetBlockSizeInput input) throws BoxException {
            if (input == null) {
                input = new GetBlockSizeInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "GetBlockSize");
            requestProperty.put("", "GetBlockSize");
            requestProperty.put("ServiceName", "Get Block Size");
            requestProperty.put("RequestMethod", "GET");
            requestProperty.put("RequestURI", "/v1/blocks/size");

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequest(requestProperty, input, GetBlockSizeOutput.class);
        }


    /**
     * Blocking POST that starts a download; the request body comes from the input model's
     * BodyInput and entries values, and this class checks nothing before handing the request to
     * the dispatcher.
     */
    public InitiateBlocksDownloadOutput initiateBlocksDownload(InitiateBlocksDownloadInput input) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksDownloadInput();
            }
            OutputModel output = this.initiateBlocksDownloadRequest(input).send();

            if (output != null) {
                return (InitiateBlocksDownloadOutput) output;
            }

            return null;
        }


    /**
     * Async POST counterpart; as with the other async wrappers, a null callback makes the builder
     * throw before sendAsync() runs.
     */
    public void initiateBlocksDownloadAsync(InitiateBlocksDownloadInput input, ApiCallback<InitiateBlocksDownloadOutput> callback) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksDownloadInput();
            }
            this.initiateBlocksDownloadAsyncRequest(input, callback).sendAsync();
        }


    public ApiRequest initiateBlocksDownloadAsyncRequest(InitiateBlocksDownloadInput input, ApiCallback<InitiateBlocksDownloadOutput> callback) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksDownloadInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "InitiateBlocksDownload");
            requestProperty.put("", "InitiateBlocksDownload");
            requestProperty.put("ServiceName", "Initiate Blocks Download");
            // POST, unlike the GET used by the size and content-download operations; the input
            // model supplies body parameters for it.
            requestProperty.put("RequestMethod", "POST");
            requestProperty.put("RequestURI", "/v1/blocks/downloads");

            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    /**
     * Blocking builder for the same POST; InitiateBlocksDownloadOutput.class must stay matched
     * with the cast in initiateBlocksDownload.
     */
    public ApiRequest initiateBlocksDownloadRequest(InitiateBlocksDownloadInput input) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksDownloadInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "InitiateBlocksDownload");
            requestProperty.put("", "InitiateBlocksDownload");
            requestProperty.put("ServiceName", "Initiate Blocks Download");
            requestProperty.put("RequestMethod", "POST");
            requestProperty.put("RequestURI", "/v1/blocks/downloads");

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequest(requestProperty, input, InitiateBlocksDownloadOutput.class);
        }


    /**
     * Blocking POST that starts an upload; it mirrors initiateBlocksDownload, differing only in
     * operation names, URI and model types.
     */
    public InitiateBlocksUploadOutput initiateBlocksUpload(InitiateBlocksUploadInput input) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksUploadInput();
            }
            OutputModel output = this.initiateBlocksUploadRequest(input).send();

            if (output != null) {
                return (InitiateBlocksUploadOutput) output;
            }

            return null;
        }


    /**
     * Async counterpart of initiateBlocksUpload; the outcome reaches callback only.
     */
    public void initiateBlocksUploadAsync(InitiateBlocksUploadInput input, ApiCallback<InitiateBlocksUploadOutput> callback) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksUploadInput();
            }
            this.initiateBlocksUploadAsyncRequest(input, callback).sendAsync();
        }


    public ApiRequest initiateBlocksUploadAsyncRequest(InitiateBlocksUploadInput input, ApiCallback<InitiateBlocksUploadOutput> callback) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksUploadInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "InitiateBlocksUpload");
            requestProperty.put("", "InitiateBlocksUpload");
            requestProperty.put("ServiceName", "Initiate Blocks Upload");
            requestProperty.put("RequestMethod", "POST");
            // Same path in both upload-initiating builders; a change here must be repeated in
            // initiateBlocksUploadRequest.
            requestProperty.put("RequestURI", "/v1/blocks/uploads");

            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    /**
     * Blocking builder; its output class matches the cast in initiateBlocksUpload.
     */
    public ApiRequest initiateBlocksUploadRequest(InitiateBlocksUploadInput input) throws BoxException {
            if (input == null) {
                input = new InitiateBlocksUploadInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "InitiateBlocksUpload");
            requestProperty.put("", "InitiateBlocksUpload");
            requestProperty.put("ServiceName", "Initiate Blocks Upload");
            requestProperty.put("RequestMethod", "POST");
            requestProperty.put("RequestURI", "/v1/blocks/uploads");

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequest(requestProperty, input, InitiateBlocksUploadOutput.class);
        }


    /**
     * Blocking upload of block content with PUT; blockId fills the upload URI and must be
     * non-empty, and the result model carries no fields of its own.
     */
    public UploadBlocksOutput uploadBlocks(String blockId, UploadBlocksInput input) throws BoxException {
            if (input == null) {
                input = new UploadBlocksInput();
            }
            OutputModel output = this.uploadBlocksRequest(blockId, input).send();

            if (output != null) {
                return (UploadBlocksOutput) output;
            }

            return null;
        }


    /**
     * Async upload; blockId and callback are both checked inside the builder, in that order, so an
     * empty id is reported even when callback is also null.
     */
    public void uploadBlocksAsync(String blockId, UploadBlocksInput input, ApiCallback<UploadBlocksOutput> callback) throws BoxException {
            if (input == null) {
                input = new UploadBlocksInput();
            }
            this.uploadBlocksAsyncRequest(blockId, input, callback).sendAsync();
        }


    public ApiRequest uploadBlocksAsyncRequest(String blockId, UploadBlocksInput input, ApiCallback<UploadBlocksOutput> callback) throws BoxException {
            if (input == null) {
                input = new UploadBlocksInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "UploadBlocks");
            requestProperty.put("", "UploadBlocks");
            requestProperty.put("ServiceName", "Upload Blocks");
            requestProperty.put("RequestMethod", "PUT");
            // The {blocks_upload_id} placeholder is paired with blockId, just as the download
            // builders pair {blocks_download_id}.
            requestProperty.put("RequestURI", StringUtil.getRequestURI("/v1/blocks/uploads/{blocks_upload_id}/content", blockId));

            // As in the download builder, the URI is built before this check runs.
            if (StringUtil.isEmpty(blockId)) {
                throw new BoxException("blockId can't be empty!");
            }

            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    /**
     * Blocking builder for the PUT; only blockId is validated, and UploadBlocksOutput.class must
     * match the cast in uploadBlocks.
     */
    public ApiRequest uploadBlocksRequest(String blockId, UploadBlocksInput input) throws BoxException {
            if (input == null) {
                input = new UploadBlocksInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "UploadBlocks");
            requestProperty.put("", "UploadBlocks");
            requestProperty.put("ServiceName", "Upload Blocks");
            requestProperty.put("RequestMethod", "PUT");
            requestProperty.put("RequestURI", StringUtil.getRequestURI("/v1/blocks/uploads/{blocks_upload_id}/content", blockId));

            if (StringUtil.isEmpty(blockId)) {
                throw new BoxException("blockId can't be empty!");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequest(requestProperty, input, UploadBlocksOutput.class);
        }

    /**
     * Download result: the body arrives as a stream and Content-Length as a String rather than a
     * number, so callers parse it and must allow for null.
     */
    public static class DownloadBlocksOutput extends OutputModel {
        /**
         * Nothing in this class reads or closes the stream; it passes to whoever receives the
         * output.
         */
        private InputStream bodyInputStream;
        private String contentLength;

        @ParamAnnotation(paramType = "body", paramName = "BodyInputStream")
        public InputStream getBodyInputStream() {
            return bodyInputStream;
        }

        @ParamAnnotation(paramType = "header", paramName = "Content-Length")
        public String getContentLength() {
            return contentLength;
        }

        public void setBodyInputStream(InputStream bodyInputStream) {
            this.bodyInputStream = bodyInputStream;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }
    }

    /**
     * Header-only input: As-User as a boxed Long that may stay null, and the Authorization value
     * as given.
     */
    public static class DownloadBlocksInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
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
         * Returns null for every state of this model, so no field is required by this check.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Carries one boxed Integer, tagged with the name max_size, that stays null until set.
     */
    public static class GetBlockSizeOutput extends OutputModel {

        private Integer maxSize;

        @ParamAnnotation(paramType = "query", paramName = "max_size")
        public Integer getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }
    }

    /**
     * Same two headers as DownloadBlocksInput, in a separate class, so the two can change
     * independently.
     */
    public static class GetBlockSizeInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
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
         * No field is checked: null is returned however the model is filled.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Result of starting a download: a list of BlockContentModel entries, an id held in the field
     * iD behind getID and setID, and a Long size.
     */
    public static class InitiateBlocksDownloadOutput extends OutputModel {

        private List<Types.BlockContentModel> entries;

        private String iD;

        private Long size;

        @ParamAnnotation(paramType = "query", paramName = "entries")
        public List<Types.BlockContentModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramType = "query", paramName = "id")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return size;
        }

        public void setEntries(List<Types.BlockContentModel> entries) {
            this.entries = entries;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }

    /**
     * Besides the two headers, two values are tagged as body parameters: a raw BodyInput string
     * and a list of NewBlockDownloadModel entries; nothing here checks that either is set.
     */
    public static class InitiateBlocksDownloadInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private List<Types.NewBlockDownloadModel> entries;

        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramType = "body", paramName = "entries")
        public List<Types.NewBlockDownloadModel> getEntries() {
            return entries;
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

        public void setEntries(List<Types.NewBlockDownloadModel> entries) {
            this.entries = entries;
        }


        /**
         * Returns null even when both body values are null, so an empty POST body passes this
         * check.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same shape as InitiateBlocksDownloadOutput but a distinct class, so a change to one does not
     * reach the other.
     */
    public static class InitiateBlocksUploadOutput extends OutputModel {

        private List<Types.BlockContentModel> entries;

        private String iD;

        private Long size;

        @ParamAnnotation(paramType = "query", paramName = "entries")
        public List<Types.BlockContentModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramType = "query", paramName = "id")
        public String getID() {
            return iD;
        }

        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return size;
        }

        public void setEntries(List<Types.BlockContentModel> entries) {
            this.entries = entries;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setSize(Long size) {
            this.size = size;
        }
    }

    /**
     * Matches InitiateBlocksDownloadInput except that entries hold NewBlockUploadModel items.
     */
    public static class InitiateBlocksUploadInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private String bodyInput;

        private List<Types.NewBlockUploadModel> entries;

        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramType = "body", paramName = "entries")
        public List<Types.NewBlockUploadModel> getEntries() {
            return entries;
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

        public void setEntries(List<Types.NewBlockUploadModel> entries) {
            this.entries = entries;
        }


        /**
         * No field is required here either, including the body values.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so a successful upload yields only what OutputModel itself holds.
     */
    public static class UploadBlocksOutput extends OutputModel {

    }

    /**
     * Upload input with two body sources, a File and an InputStream, both tagged as body
     * parameters, plus As-User, Authorization, Content-Length and Content-MD5 headers.
     */
    public static class UploadBlocksInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        private File bodyInputFile;

        private InputStream bodyInputStream;

        /**
         * Content-Length and Content-MD5 are caller-supplied strings; nothing in this class
         * computes them from the file or stream, so they must describe whatever body is actually
         * sent.
         */
        private String contentLength;

        private String contentMD5;

        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramType = "body", paramName = "BodyInputFile")
        public File getBodyInputFile() {
            return bodyInputFile;
        }

        @ParamAnnotation(paramType = "body", paramName = "BodyInputStream")
        public InputStream getBodyInputStream() {
            return bodyInputStream;
        }

        @ParamAnnotation(paramType = "header", paramName = "Content-Length")
        public String getContentLength() {
            return contentLength;
        }

        @ParamAnnotation(paramType = "header", paramName = "Content-MD5")
        public String getContentMD5() {
            return contentMD5;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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


        /**
         * Returns null even when neither body source is set, so an empty upload passes this check.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

}
