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
 * The API of File.
 */
public class FileAPI {

    /**
     * Every request built here carries this context in its parameter map under the key
     * "evnContext". The dispatcher receives it unchanged.
     */
    private EnvContext evnContext;

    /**
     * These output types are empty on purpose. Each gives buildRequest a distinct class to build,
     * and gives the synchronous wrappers a target for their cast.
     */
    public static class UpdateFileTagsOutput extends OutputModel {}

    public static class PreflightCheckOutput extends OutputModel {}

    public static class PermanentlyDeleteFileOutput extends OutputModel {}

    /**
     * The only input field is the Authorization value, and this class does no validation of its
     * own.
     */
    public static class PermanentlyDeleteFileInput extends RequestInputModel {
        private String authorization;

        /**
         * The annotation makes the dispatcher read this getter as the "Authorization" request
         * header, not as a query or body field.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No check is made here, so a null or empty Authorization passes this step. Any rejection
         * has to come from elsewhere.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Same shape as PermanentlyDeleteFileInput: one Authorization header and no local validation.
     */
    public static class UpdateFileTagsInput extends RequestInputModel {
        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No check is made here, so a tag update with no Authorization is not stopped at this
         * point.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * A null input becomes a fresh MoveFileInput. Validation errors from the builder are thrown on
     * the caller's thread, before sendAsync runs.
     */
    public void moveFileAsync(String fileId, MoveFileInput input, ApiCallback<MoveFileOutput> callback) throws BoxException {
        moveFileAsyncRequest(fileId, input == null ? new MoveFileInput() : input, callback).sendAsync();
    }

    /**
     * This only builds the request and never sends it. Callers that want the ApiRequest itself can
     * call this directly.
     */
    public ApiRequest moveFileAsyncRequest(String fileId, MoveFileInput input, ApiCallback<MoveFileOutput> callback) throws BoxException {
        // Public entry points already replace a null input, but this check also covers callers
        // that reach the builder directly.
        if(input == null) {
            input = new MoveFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "MoveFile");
        paramMap.put("APIName", "MoveFile");
        paramMap.put("ServiceName", "Move File");
        paramMap.put("RequestMethod", "POST");
        // The URI is built before fileId is checked, so getRequestURI receives the raw value even
        // when it is null or empty.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/move", fileId));
        // fileId is checked before callback. If both are bad, the caller sees the fileId message.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // A null callback is rejected here, so buildAsyncRequest always receives one.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * This builds the synchronous form of the same POST to /v1/files/{file_id}/move. It checks no
     * callback because none is used.
     */
    public ApiRequest moveFileRequest(String fileId, MoveFileInput input) throws BoxException {
        if (input == null) {
            input = new MoveFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "MoveFile");
        paramMap.put("APIName", "MoveFile");
        paramMap.put("ServiceName", "Move File");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/move", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // The dispatcher is given MoveFileOutput.class, and the response is built as that type.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, MoveFileOutput.class);
    }

    /**
     * This sends the request synchronously and blocks until send returns.
     */
    public PermanentlyDeleteFileOutput permanentlyDeleteFile(String fileId, PermanentlyDeleteFileInput input) throws BoxException {
        OutputModel outputModel = permanentlyDeleteFileRequest(fileId, input == null ? new PermanentlyDeleteFileInput() : input).send();
        // A null from send is passed through as null rather than cast. Any other result is cast to
        // the type that was passed to buildRequest.
        return outputModel != null ? (PermanentlyDeleteFileOutput)outputModel : null;
    }

    public void permanentlyDeleteFileAsync(String fileId, PermanentlyDeleteFileInput input, ApiCallback<PermanentlyDeleteFileOutput> callback) throws BoxException {
        permanentlyDeleteFileAsyncRequest(fileId, input == null ? new PermanentlyDeleteFileInput() : input, callback).sendAsync();
    }

    /**
     * This shares the /trash path with restoreFile. Only the method differs: DELETE removes the
     * file permanently, and POST restores it.
     */
    public ApiRequest permanentlyDeleteFileAsyncRequest(String fileId, PermanentlyDeleteFileInput input, ApiCallback<PermanentlyDeleteFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new PermanentlyDeleteFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PermanentlyDeleteFile");
        paramMap.put("APIName", "PermanentlyDeleteFile");
        paramMap.put("ServiceName", "Permanently Delete File");
        // Changing this to POST would turn the call into a restore of the same file.
        paramMap.put("RequestMethod", "DELETE");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest permanentlyDeleteFileRequest(String fileId, PermanentlyDeleteFileInput input) throws BoxException {
        if (input == null) {
            input = new PermanentlyDeleteFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PermanentlyDeleteFile");
        paramMap.put("APIName", "PermanentlyDeleteFile");
        paramMap.put("ServiceName", "Permanently Delete File");
        paramMap.put("RequestMethod", "DELETE");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PermanentlyDeleteFileOutput.class);
    }

    /**
     * This call takes no fileId, so the only way it fails locally is through the dispatcher.
     */
    public PreflightCheckOutput preflightCheck(PreflightCheckInput input) throws BoxException {
        OutputModel outputModel = preflightCheckRequest(input == null ? new PreflightCheckInput() : input).send();
        return outputModel != null ? (PreflightCheckOutput)outputModel : null;
    }

    public void preflightCheckAsync(PreflightCheckInput input, ApiCallback<PreflightCheckOutput> callback) throws BoxException {
        preflightCheckAsyncRequest(input == null ? new PreflightCheckInput() : input, callback).sendAsync();
    }

    /**
     * There is no fileId check here, so the only local rejection is a null callback.
     */
    public ApiRequest preflightCheckAsyncRequest(PreflightCheckInput input, ApiCallback<PreflightCheckOutput> callback) throws BoxException {
        if(input == null) {
            input = new PreflightCheckInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PreflightCheck");
        paramMap.put("APIName", "PreflightCheck");
        paramMap.put("ServiceName", "Preflight Check");
        // OPTIONS on /v1/files/content is the same path that uploadFile sends POST to. The method
        // alone selects the preflight.
        paramMap.put("RequestMethod", "OPTIONS");
        // This is a fixed path with no template, so getRequestURI is not needed.
        paramMap.put("RequestURI", "/v1/files/content");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest preflightCheckRequest(PreflightCheckInput input) throws BoxException {
        if (input == null) {
            input = new PreflightCheckInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PreflightCheck");
        paramMap.put("APIName", "PreflightCheck");
        paramMap.put("ServiceName", "Preflight Check");
        paramMap.put("RequestMethod", "OPTIONS");
        paramMap.put("RequestURI", "/v1/files/content");
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PreflightCheckOutput.class);
    }

    /**
     * Promotion is a POST to the file's versions collection. A null input is sent as an empty
     * PromoteFileVersionInput.
     */
    public PromoteFileVersionOutput promoteFileVersion(String fileId, PromoteFileVersionInput input) throws BoxException {
        OutputModel outputModel = promoteFileVersionRequest(fileId, input == null ? new PromoteFileVersionInput() : input).send();
        return outputModel != null ? (PromoteFileVersionOutput)outputModel : null;
    }

    public void promoteFileVersionAsync(String fileId, PromoteFileVersionInput input, ApiCallback<PromoteFileVersionOutput> callback) throws BoxException {
        promoteFileVersionAsyncRequest(fileId, input == null ? new PromoteFileVersionInput() : input, callback).sendAsync();
    }

    public ApiRequest promoteFileVersionAsyncRequest(String fileId, PromoteFileVersionInput input, ApiCallback<PromoteFileVersionOutput> callback) throws BoxException {
        if(input == null) {
            input = new PromoteFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PromoteFileVersion");
        paramMap.put("APIName", "PromoteFileVersion");
        paramMap.put("ServiceName", "Promote File Version");
        paramMap.put("RequestMethod", "POST");
        // fileId fills the {file_id} slot. For example, id "42" gives "/v1/files/42/versions".
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest promoteFileVersionRequest(String fileId, PromoteFileVersionInput input) throws BoxException {
        if (input == null) {
            input = new PromoteFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PromoteFileVersion");
        paramMap.put("APIName", "PromoteFileVersion");
        paramMap.put("ServiceName", "Promote File Version");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PromoteFileVersionOutput.class);
    }

    /**
     * This sends synchronously and returns null when send returns null.
     */
    public RestoreFileOutput restoreFile(String fileId, RestoreFileInput input) throws BoxException {
        OutputModel outputModel = restoreFileRequest(fileId, input == null ? new RestoreFileInput() : input).send();
        return outputModel != null ? (RestoreFileOutput)outputModel : null;
    }

    public void restoreFileAsync(String fileId, RestoreFileInput input, ApiCallback<RestoreFileOutput> callback) throws BoxException {
        restoreFileAsyncRequest(fileId, input == null ? new RestoreFileInput() : input, callback).sendAsync();
    }

    public ApiRequest restoreFileAsyncRequest(String fileId, RestoreFileInput input, ApiCallback<RestoreFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new RestoreFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "RestoreFile");
        paramMap.put("APIName", "RestoreFile");
        paramMap.put("ServiceName", "Restore File");
        // POST to /trash means restore. The same path with DELETE is permanentlyDeleteFile.
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest restoreFileRequest(String fileId, RestoreFileInput input) throws BoxException {
        if (input == null) {
            input = new RestoreFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "RestoreFile");
        paramMap.put("APIName", "RestoreFile");
        paramMap.put("ServiceName", "Restore File");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, RestoreFileOutput.class);
    }

    /**
     * A transfer is a POST to the file's /transfer sub-path. fileId must be non-empty.
     */
    public TransferFileOutput transferFile(String fileId, TransferFileInput input) throws BoxException {
        OutputModel outputModel = transferFileRequest(fileId, input == null ? new TransferFileInput() : input).send();
        return outputModel != null ? (TransferFileOutput)outputModel : null;
    }

    public void transferFileAsync(String fileId, TransferFileInput input, ApiCallback<TransferFileOutput> callback) throws BoxException {
        transferFileAsyncRequest(fileId, input == null ? new TransferFileInput() : input, callback).sendAsync();
    }

    public ApiRequest transferFileAsyncRequest(String fileId, TransferFileInput input, ApiCallback<TransferFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new TransferFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "TransferFile");
        paramMap.put("APIName", "TransferFile");
        paramMap.put("ServiceName", "Transfer File");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/transfer", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest transferFileRequest(String fileId, TransferFileInput input) throws BoxException {
        if (input == null) {
            input = new TransferFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "TransferFile");
        paramMap.put("APIName", "TransferFile");
        paramMap.put("ServiceName", "Transfer File");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/transfer", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, TransferFileOutput.class);
    }

    /**
     * This is the only operation here that uses PATCH, and it goes to the file's own path with no
     * sub-path.
     */
    public UpdateFileOutput updateFile(String fileId, UpdateFileInput input) throws BoxException {
        OutputModel outputModel = updateFileRequest(fileId, input == null ? new UpdateFileInput() : input).send();
        return outputModel != null ? (UpdateFileOutput)outputModel : null;
    }

    public void updateFileAsync(String fileId, UpdateFileInput input, ApiCallback<UpdateFileOutput> callback) throws BoxException {
        updateFileAsyncRequest(fileId, input == null ? new UpdateFileInput() : input, callback).sendAsync();
    }

    public ApiRequest updateFileAsyncRequest(String fileId, UpdateFileInput input, ApiCallback<UpdateFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new UpdateFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFile");
        paramMap.put("APIName", "UpdateFile");
        paramMap.put("ServiceName", "Update File");
        // Keep PATCH. The path /v1/files/{file_id} is shared with no other call in this class, but
        // the method still sets the operation type.
        paramMap.put("RequestMethod", "PATCH");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest updateFileRequest(String fileId, UpdateFileInput input) throws BoxException {
        if (input == null) {
            input = new UpdateFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFile");
        paramMap.put("APIName", "UpdateFile");
        paramMap.put("ServiceName", "Update File");
        paramMap.put("RequestMethod", "PATCH");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UpdateFileOutput.class);
    }

    /**
     * Tags are replaced with PUT on /v1/files/{file_id}/tags. A null input becomes an empty
     * UpdateFileTagsInput, with no Authorization set.
     */
    public UpdateFileTagsOutput updateFileTags(String fileId, UpdateFileTagsInput input) throws BoxException {
        OutputModel outputModel = updateFileTagsRequest(fileId, input == null ? new UpdateFileTagsInput() : input).send();
        return outputModel != null ? (UpdateFileTagsOutput)outputModel : null;
    }

    public void updateFileTagsAsync(String fileId, UpdateFileTagsInput input, ApiCallback<UpdateFileTagsOutput> callback) throws BoxException {
        updateFileTagsAsyncRequest(fileId, input == null ? new UpdateFileTagsInput() : input, callback).sendAsync();
    }

    public ApiRequest updateFileTagsAsyncRequest(String fileId, UpdateFileTagsInput input, ApiCallback<UpdateFileTagsOutput> callback) throws BoxException {
        if(input == null) {
            input = new UpdateFileTagsInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFileTags");
        paramMap.put("APIName", "UpdateFileTags");
        paramMap.put("ServiceName", "Update File Tags");
        // PUT replaces the tag set as a whole. The request body comes only from the input's
        // annotated fields.
        paramMap.put("RequestMethod", "PUT");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest updateFileTagsRequest(String fileId, UpdateFileTagsInput input) throws BoxException {
        if (input == null) {
            input = new UpdateFileTagsInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFileTags");
        paramMap.put("APIName", "UpdateFileTags");
        paramMap.put("ServiceName", "Update File Tags");
        paramMap.put("RequestMethod", "PUT");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UpdateFileTagsOutput.class);
    }

    /**
     * A new upload has no fileId, so there is no id check on this path. Only the input, or its
     * empty default, is sent.
     */
    public UploadFileOutput uploadFile(UploadFileInput input) throws BoxException {
        OutputModel outputModel = uploadFileRequest(input == null ? new UploadFileInput() : input).send();
        return outputModel != null ? (UploadFileOutput)outputModel : null;
    }

    public void uploadFileAsync(UploadFileInput input, ApiCallback<UploadFileOutput> callback) throws BoxException {
        uploadFileAsyncRequest(input == null ? new UploadFileInput() : input, callback).sendAsync();
    }

    public ApiRequest uploadFileAsyncRequest(UploadFileInput input, ApiCallback<UploadFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new UploadFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFile");
        paramMap.put("APIName", "UploadFile");
        paramMap.put("ServiceName", "Upload File");
        paramMap.put("RequestMethod", "POST");
        // This is the same path as preflightCheck, distinguished by POST.
        paramMap.put("RequestURI", "/v1/files/content");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest uploadFileRequest(UploadFileInput input) throws BoxException {
        if (input == null) {
            input = new UploadFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFile");
        paramMap.put("APIName", "UploadFile");
        paramMap.put("ServiceName", "Upload File");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", "/v1/files/content");
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UploadFileOutput.class);
    }

    /**
     * A new version of an existing file goes to /v1/files/{file_id}/content. A first upload goes
     * to /v1/files/content instead.
     */
    public UploadFileVersionOutput uploadFileVersion(String fileId, UploadFileVersionInput input) throws BoxException {
        OutputModel outputModel = uploadFileVersionRequest(fileId, input == null ? new UploadFileVersionInput() : input).send();
        return outputModel != null ? (UploadFileVersionOutput)outputModel : null;
    }

    public void uploadFileVersionAsync(String fileId, UploadFileVersionInput input, ApiCallback<UploadFileVersionOutput> callback) throws BoxException {
        uploadFileVersionAsyncRequest(fileId, input == null ? new UploadFileVersionInput() : input, callback).sendAsync();
    }

    public ApiRequest uploadFileVersionAsyncRequest(String fileId, UploadFileVersionInput input, ApiCallback<UploadFileVersionOutput> callback) throws BoxException {
        if(input == null) {
            input = new UploadFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFileVersion");
        paramMap.put("APIName", "UploadFileVersion");
        paramMap.put("ServiceName", "Upload File Version");
        paramMap.put("RequestMethod", "POST");
        // For example, with fileId "7" the request goes to "/v1/files/7/content", not to the
        // shared upload path.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    public ApiRequest uploadFileVersionRequest(String fileId, UploadFileVersionInput input) throws BoxException {
        if (input == null) {
            input = new UploadFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFileVersion");
        paramMap.put("APIName", "UploadFileVersion");
        paramMap.put("ServiceName", "Upload File Version");
        paramMap.put("RequestMethod", "POST");
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UploadFileVersionOutput.class);
    }

}
