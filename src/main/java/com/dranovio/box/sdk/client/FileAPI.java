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
 * Client for the file endpoints. Each operation has four entry points: a blocking call, an async
 * call, an async request builder and a plain request builder. The two calls only delegate to the
 * builders. The single EnvContext given at construction is passed into every request this instance
 * builds.
 */
public class FileAPI {

    private EnvContext evnContext;

    /**
     * The context is stored as given and not checked for null here. It is later put into each
     * request's parameter map under the key "evnContext".
     */
    public FileAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * checkFiles does Check Files SDK
     */
    public FileAPI.CheckFilesOutput checkFiles(FileAPI.CheckFilesInput input) throws BoxException {
        // A null input becomes an empty CheckFilesInput before the builder is reached. Any
        // non-null result of send is cast to CheckFilesOutput, the class handed to buildRequest. A
        // null result is returned as null.
        OutputModel output = this.checkFilesRequest(input == null ? new FileAPI.CheckFilesInput() : input).send();
        if (output != null) {
            return (FileAPI.CheckFilesOutput) output;
        }
        return null;
    }

    /**
     * checkFilesAsync does Check Files SDK asynchronous way
     */
    public void checkFilesAsync(FileAPI.CheckFilesInput input, ApiCallback<FileAPI.CheckFilesOutput> callback) throws BoxException {
        // A null input is defaulted here as well as in the builder, so both paths see a non-null
        // input. A null callback is still rejected by the builder before sendAsync runs.
        this.checkFilesAsyncRequest(input == null ? new FileAPI.CheckFilesInput() : input, callback).sendAsync();
    }

    /**
     * checkFilesAsyncRequest does Check Files SDK asynchronous way request
     */
    public ApiRequest checkFilesAsyncRequest(FileAPI.CheckFilesInput input, ApiCallback<FileAPI.CheckFilesOutput> callback) throws BoxException {
        // CheckFiles takes no path id, so the only argument it checks is the callback.
        if (input == null) {
            input = new FileAPI.CheckFilesInput();
        }
        // The map is how the dispatcher learns which operation to build. The async and sync
        // builders of each operation set the same six entries, so changing one means changing the
        // other to match.
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CheckFiles");
        params.put("APIName", "CheckFiles");
        params.put("ServiceName", "Check Files");
        // This operation uses OPTIONS on the fixed collection URI "/v1/files" rather than a
        // per-file path.
        params.put("RequestMethod", "OPTIONS");
        params.put("RequestURI", "/v1/files");

        // This check runs after the map is filled but before the dispatcher is called. A missing
        // callback therefore fails with BoxException instead of yielding a request that has
        // nowhere to report.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * checkFilesRequest does Check Files SDK Request, without send the request
     */
    public ApiRequest checkFilesRequest(FileAPI.CheckFilesInput input) throws BoxException {
        // Null input is replaced with a default instance, so callers of the builder may pass null
        // just as they may to checkFiles.
        if (input == null) {
            input = new FileAPI.CheckFilesInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CheckFiles");
        params.put("APIName", "CheckFiles");
        params.put("ServiceName", "Check Files");
        params.put("RequestMethod", "OPTIONS");
        params.put("RequestURI", "/v1/files");

        // The output class passed here is the type that checkFiles casts the sent result to. The
        // two must stay in step.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CheckFilesOutput.class);
    }

    /**
     * copyFile does Copy File SDK
     */
    public FileAPI.CopyFileOutput copyFile(String fileId, FileAPI.CopyFileInput input) throws BoxException {
        // The cast to CopyFileOutput relies on copyFileRequest passing CopyFileOutput.class to the
        // dispatcher. Null from send is returned unchanged.
        OutputModel output = this.copyFileRequest(fileId, input == null ? new FileAPI.CopyFileInput() : input).send();
        if (output != null) {
            return (FileAPI.CopyFileOutput) output;
        }
        return null;
    }

    /**
     * copyFileAsync does Copy File SDK asynchronous way
     */
    public void copyFileAsync(String fileId, FileAPI.CopyFileInput input, ApiCallback<FileAPI.CopyFileOutput> callback) throws BoxException {
        // Argument checks live in copyFileAsyncRequest. An empty fileId or a null callback throws
        // BoxException there, and sendAsync is never reached.
        this.copyFileAsyncRequest(fileId, input == null ? new FileAPI.CopyFileInput() : input, callback).sendAsync();
    }

    /**
     * copyFileAsyncRequest does Copy File SDK asynchronous way request
     */
    public ApiRequest copyFileAsyncRequest(String fileId, FileAPI.CopyFileInput input, ApiCallback<FileAPI.CopyFileOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.CopyFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CopyFile");
        params.put("APIName", "CopyFile");
        params.put("ServiceName", "Copy File");
        params.put("RequestMethod", "POST");
        // The URI template is filled from fileId before fileId is checked. The check below still
        // runs before any request is built.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/copy", fileId));

        // A fileId that StringUtil.isEmpty reports empty stops the build here with BoxException.
        // The fileId check runs before the callback check, so a call missing both reports the
        // fileId.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * copyFileRequest does Copy File SDK Request, without send the request
     */
    public ApiRequest copyFileRequest(String fileId, FileAPI.CopyFileInput input) throws BoxException {
        // The fileId check below is the only argument check on the sync path. No callback is
        // involved.
        if (input == null) {
            input = new FileAPI.CopyFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CopyFile");
        params.put("APIName", "CopyFile");
        params.put("ServiceName", "Copy File");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/copy", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // POST to the copy path of one file. The result type handed over is CopyFileOutput.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CopyFileOutput.class);
    }

    /**
     * createFile does Create File SDK
     */
    public FileAPI.CreateFileOutput createFile(FileAPI.CreateFileInput input) throws BoxException {
        // CreateFile targets the fixed URI "/v1/files/blocks", so unlike the per-file calls it
        // needs no fileId.
        OutputModel output = this.createFileRequest(input == null ? new FileAPI.CreateFileInput() : input).send();
        if (output != null) {
            return (FileAPI.CreateFileOutput) output;
        }
        return null;
    }

    /**
     * createFileAsync does Create File SDK asynchronous way
     */
    public void createFileAsync(FileAPI.CreateFileInput input, ApiCallback<FileAPI.CreateFileOutput> callback) throws BoxException {
        // Input is defaulted before the builder is called, and the builder still checks the
        // callback.
        this.createFileAsyncRequest(input == null ? new FileAPI.CreateFileInput() : input, callback).sendAsync();
    }

    /**
     * createFileAsyncRequest does Create File SDK asynchronous way request
     */
    public ApiRequest createFileAsyncRequest(FileAPI.CreateFileInput input, ApiCallback<FileAPI.CreateFileOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.CreateFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFile");
        params.put("APIName", "CreateFile");
        params.put("ServiceName", "Create File");
        params.put("RequestMethod", "POST");
        // No path segment is filled in, so nothing here depends on an id argument.
        params.put("RequestURI", "/v1/files/blocks");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileLock does Create File Lock SDK
     */
    public FileAPI.CreateFileLockOutput createFileLock(String fileId, FileAPI.CreateFileLockInput input) throws BoxException {
        // Delegates to createFileLockRequest. An empty fileId throws BoxException there before
        // send is called.
        OutputModel output = this.createFileLockRequest(fileId, input == null ? new FileAPI.CreateFileLockInput() : input).send();
        if (output != null) {
            return (FileAPI.CreateFileLockOutput) output;
        }
        return null;
    }

    /**
     * createFileLockAsync does Create File Lock SDK asynchronous way
     */
    public void createFileLockAsync(String fileId, FileAPI.CreateFileLockInput input, ApiCallback<FileAPI.CreateFileLockOutput> callback) throws BoxException {
        this.createFileLockAsyncRequest(fileId, input == null ? new FileAPI.CreateFileLockInput() : input, callback).sendAsync();
    }

    /**
     * createFileLockAsyncRequest does Create File Lock SDK asynchronous way request
     */
    public ApiRequest createFileLockAsyncRequest(String fileId, FileAPI.CreateFileLockInput input, ApiCallback<FileAPI.CreateFileLockOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.CreateFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileLock");
        params.put("APIName", "CreateFileLock");
        params.put("ServiceName", "Create File Lock");
        // A lock is placed with PUT and removed with DELETE on the same "/v1/files/{file_id}/lock"
        // path; see deleteFileLockAsyncRequest.
        params.put("RequestMethod", "PUT");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        // An empty fileId is rejected before the callback, matching the order used by every
        // per-file async builder in this class.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileLockRequest does Create File Lock SDK Request, without send the request
     */
    public ApiRequest createFileLockRequest(String fileId, FileAPI.CreateFileLockInput input) throws BoxException {
        if (input == null) {
            input = new FileAPI.CreateFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileLock");
        params.put("APIName", "CreateFileLock");
        params.put("ServiceName", "Create File Lock");
        params.put("RequestMethod", "PUT");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        // Same fileId rule as the async builder. Both builders of an operation must reject the
        // same inputs.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileLockOutput.class);
    }

    /**
     * createFileRequest does Create File SDK Request, without send the request
     */
    public ApiRequest createFileRequest(FileAPI.CreateFileInput input) throws BoxException {
        // createFile calls this with a non-null input already. The default here covers direct
        // callers of the builder.
        if (input == null) {
            input = new FileAPI.CreateFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFile");
        params.put("APIName", "CreateFile");
        params.put("ServiceName", "Create File");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", "/v1/files/blocks");

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileOutput.class);
    }

    /**
     * createFileVersion does Create File Version SDK
     */
    public FileAPI.CreateFileVersionOutput createFileVersion(String fileId, FileAPI.CreateFileVersionInput input) throws BoxException {
        // Cast target matches the class passed in createFileVersionRequest. A null send result
        // passes through as null.
        OutputModel output = this.createFileVersionRequest(fileId, input == null ? new FileAPI.CreateFileVersionInput() : input).send();
        if (output != null) {
            return (FileAPI.CreateFileVersionOutput) output;
        }
        return null;
    }

    /**
     * createFileVersionAsync does Create File Version SDK asynchronous way
     */
    public void createFileVersionAsync(String fileId, FileAPI.CreateFileVersionInput input, ApiCallback<FileAPI.CreateFileVersionOutput> callback) throws BoxException {
        this.createFileVersionAsyncRequest(fileId, input == null ? new FileAPI.CreateFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * createFileVersionAsyncRequest does Create File Version SDK asynchronous way request
     */
    public ApiRequest createFileVersionAsyncRequest(String fileId, FileAPI.CreateFileVersionInput input, ApiCallback<FileAPI.CreateFileVersionOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.CreateFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileVersion");
        params.put("APIName", "CreateFileVersion");
        params.put("ServiceName", "Create File Version");
        params.put("RequestMethod", "POST");
        // POST to the blocks path of an existing file. The same suffix without an id is used by
        // createFile.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

        // The fileId is required here, while createFile needs none.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileVersionRequest does Create File Version SDK Request, without send the request
     */
    public ApiRequest createFileVersionRequest(String fileId, FileAPI.CreateFileVersionInput input) throws BoxException {
        if (input == null) {
            input = new FileAPI.CreateFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileVersion");
        params.put("APIName", "CreateFileVersion");
        params.put("ServiceName", "Create File Version");
        params.put("RequestMethod", "POST");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileVersionOutput.class);
    }

    /**
     * deleteFile does Delete File SDK
     */
    public FileAPI.DeleteFileOutput deleteFile(String fileId, FileAPI.DeleteFileInput input) throws BoxException {
        // Delegates to deleteFileRequest. The result class DeleteFileOutput declares no fields of
        // its own.
        OutputModel output = this.deleteFileRequest(fileId, input == null ? new FileAPI.DeleteFileInput() : input).send();
        if (output != null) {
            return (FileAPI.DeleteFileOutput) output;
        }
        return null;
    }

    /**
     * deleteFileAsync does Delete File SDK asynchronous way
     */
    public void deleteFileAsync(String fileId, FileAPI.DeleteFileInput input, ApiCallback<FileAPI.DeleteFileOutput> callback) throws BoxException {
        this.deleteFileAsyncRequest(fileId, input == null ? new FileAPI.DeleteFileInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileAsyncRequest does Delete File SDK asynchronous way request
     */
    public ApiRequest deleteFileAsyncRequest(String fileId, FileAPI.DeleteFileInput input, ApiCallback<FileAPI.DeleteFileOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.DeleteFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFile");
        params.put("APIName", "DeleteFile");
        params.put("ServiceName", "Delete File");
        params.put("RequestMethod", "DELETE");
        // DELETE on the bare file path. The lock and version deletions use longer paths under the
        // same file.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

        // Checked after the URI is built and before the dispatcher is called, so an empty id never
        // reaches buildAsyncRequest.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileLock does Delete File Lock SDK
     */
    public FileAPI.DeleteFileLockOutput deleteFileLock(String fileId, FileAPI.DeleteFileLockInput input) throws BoxException {
        // Removes the lock placed by createFileLock. The result class declares no fields.
        OutputModel output = this.deleteFileLockRequest(fileId, input == null ? new FileAPI.DeleteFileLockInput() : input).send();
        if (output != null) {
            return (FileAPI.DeleteFileLockOutput) output;
        }
        return null;
    }

    /**
     * deleteFileLockAsync does Delete File Lock SDK asynchronous way
     */
    public void deleteFileLockAsync(String fileId, FileAPI.DeleteFileLockInput input, ApiCallback<FileAPI.DeleteFileLockOutput> callback) throws BoxException {
        this.deleteFileLockAsyncRequest(fileId, input == null ? new FileAPI.DeleteFileLockInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileLockAsyncRequest does Delete File Lock SDK asynchronous way request
     */
    public ApiRequest deleteFileLockAsyncRequest(String fileId, FileAPI.DeleteFileLockInput input, ApiCallback<FileAPI.DeleteFileLockOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.DeleteFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileLock");
        params.put("APIName", "DeleteFileLock");
        params.put("ServiceName", "Delete File Lock");
        params.put("RequestMethod", "DELETE");
        // Same path as createFileLock, with DELETE instead of PUT.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileLockRequest does Delete File Lock SDK Request, without send the request
     */
    public ApiRequest deleteFileLockRequest(String fileId, FileAPI.DeleteFileLockInput input) throws BoxException {
        // Null input becomes an empty DeleteFileLockInput. Its headers are then simply unset.
        if (input == null) {
            input = new FileAPI.DeleteFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileLock");
        params.put("APIName", "DeleteFileLock");
        params.put("ServiceName", "Delete File Lock");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileLockOutput.class);
    }

    /**
     * deleteFileRequest does Delete File SDK Request, without send the request
     */
    public ApiRequest deleteFileRequest(String fileId, FileAPI.DeleteFileInput input) throws BoxException {
        if (input == null) {
            input = new FileAPI.DeleteFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFile");
        params.put("APIName", "DeleteFile");
        params.put("ServiceName", "Delete File");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileOutput.class);
    }

    /**
     * deleteFileVersion does Delete File Version SDK
     */
    public FileAPI.DeleteFileVersionOutput deleteFileVersion(String fileId, FileAPI.DeleteFileVersionInput input) throws BoxException {
        // Delegates to deleteFileVersionRequest, which requires a non-empty fileId.
        OutputModel output = this.deleteFileVersionRequest(fileId, input == null ? new FileAPI.DeleteFileVersionInput() : input).send();
        if (output != null) {
            return (FileAPI.DeleteFileVersionOutput) output;
        }
        return null;
    }

    /**
     * deleteFileVersionAsync does Delete File Version SDK asynchronous way
     */
    public void deleteFileVersionAsync(String fileId, FileAPI.DeleteFileVersionInput input, ApiCallback<FileAPI.DeleteFileVersionOutput> callback) throws BoxException {
        this.deleteFileVersionAsyncRequest(fileId, input == null ? new FileAPI.DeleteFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileVersionAsyncRequest does Delete File Version SDK asynchronous way request
     */
    public ApiRequest deleteFileVersionAsyncRequest(String fileId, FileAPI.DeleteFileVersionInput input, ApiCallback<FileAPI.DeleteFileVersionOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.DeleteFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileVersion");
        params.put("APIName", "DeleteFileVersion");
        params.put("ServiceName", "Delete File Version");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions/{version_id}", fileId));

        // Only fileId is checked before the dispatcher is called.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileVersionRequest does Delete File Version SDK Request, without send the request
     */
    public ApiRequest deleteFileVersionRequest(String fileId, FileAPI.DeleteFileVersionInput input) throws BoxException {
        if (input == null) {
            input = new FileAPI.DeleteFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileVersion");
        params.put("APIName", "DeleteFileVersion");
        params.put("ServiceName", "Delete File Version");
        params.put("RequestMethod", "DELETE");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions/{version_id}", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileVersionOutput.class);
    }

    /**
     * downloadFile does Download File SDK
     */
    public FileAPI.DownloadFileOutput downloadFile(String fileId, FileAPI.DownloadFileInput input) throws BoxException {
        // Cast target is DownloadFileOutput. Its Location header field is set from the response's
        // "Location" header by the annotation on its getter.
        OutputModel output = this.downloadFileRequest(fileId, input == null ? new FileAPI.DownloadFileInput() : input).send();
        if (output != null) {
            return (FileAPI.DownloadFileOutput) output;
        }
        return null;
    }

    /**
     * downloadFileAsync does Download File SDK asynchronous way
     */
    public void downloadFileAsync(String fileId, FileAPI.DownloadFileInput input, ApiCallback<FileAPI.DownloadFileOutput> callback) throws BoxException {
        this.downloadFileAsyncRequest(fileId, input == null ? new FileAPI.DownloadFileInput() : input, callback).sendAsync();
    }

    /**
     * downloadFileAsyncRequest does Download File SDK asynchronous way request
     */
    public ApiRequest downloadFileAsyncRequest(String fileId, FileAPI.DownloadFileInput input, ApiCallback<FileAPI.DownloadFileOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.DownloadFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DownloadFile");
        params.put("APIName", "DownloadFile");
        params.put("ServiceName", "Download File");
        params.put("RequestMethod", "GET");
        // GET on the file's content path. The result exposes the "Location" header rather than a
        // body field.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));

        // An empty fileId throws BoxException before the callback is checked.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * downloadFilePreview does Download File Preview SDK
     */
    public FileAPI.DownloadFilePreviewOutput downloadFilePreview(String fileId, String previewFormat, FileAPI.DownloadFilePreviewInput input) throws BoxException {
        OutputModel output = this.downloadFilePreviewRequest(fileId, previewFormat, input == null ? new FileAPI.DownloadFilePreviewInput() : input).send();
        if (output != null) {
            return (FileAPI.DownloadFilePreviewOutput) output;
        }
        return null;
    }

    /**
     * downloadFilePreviewAsync does Download File Preview SDK asynchronous way
     */
    public void downloadFilePreviewAsync(String fileId, FileAPI.DownloadFilePreviewInput input, ApiCallback<FileAPI.DownloadFilePreviewOutput> callback) throws BoxException {
        this.downloadFilePreviewAsyncRequest(fileId, input == null ? new FileAPI.DownloadFilePreviewInput() : input, callback).sendAsync();
    }

    /**
     * downloadFilePreviewAsyncRequest does Download File Preview SDK asynchronous way request
     */
    public ApiRequest downloadFilePreviewAsyncRequest(String fileId, FileAPI.DownloadFilePreviewInput input, ApiCallback<FileAPI.DownloadFilePreviewOutput> callback) throws BoxException {
        if (input == null) {
            input = new FileAPI.DownloadFilePreviewInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DownloadFilePreview");
        params.put("APIName", "DownloadFilePreview");
        params.put("ServiceName", "Download File Preview");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/preview/{preview_format}", fileId));

        // An empty fileId is rejected before the callback check, as in the other per-file
        // builders.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * Result of CheckFiles. It holds the list of check entries, which is null when nothing was
     * set.
     */
    public static class CheckFilesOutput extends OutputModel {

        private List<Types.CheckModel> files; //Information about the files to check.

        /**
         * The annotation maps this getter to the name "files". The field name and wire name must
         * stay aligned for the mapping to find it.
         */
        @ParamAnnotation(paramName = "files", paramType = "query")
        public List<Types.CheckModel> getFiles() {
            return this.files;
        }

        public void setFiles(List<Types.CheckModel> files) {
            this.files = files;
        }
    }

    /**
     * Result of placing a lock. The timestamps are kept as String exactly as received, with no
     * parsing.
     */
    public static class CreateFileLockOutput extends OutputModel {

        private String createdAt; //The time the lock was placed on the file.
        private Types.MiniUserModel createdBy;
        private String expiresIn;

        /**
         * Wire names use snake_case ("created_at", "created_by", "expires_in"), while the Java
         * fields use camelCase. The annotation is what links each pair.
         */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() {
            return this.expiresIn;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.createdBy = createdBy;
        }

        public void setExpiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
        }
    }

    /**
     * No fields are declared. A caller learns only what OutputModel itself carries.
     */
    public static class DeleteFileOutput extends OutputModel {
    }

    /**
     * Input for DeleteFileLock. Both values are sent as HTTP headers, named by the annotations on
     * the getters.
     */
    public static class DeleteFileLockInput extends RequestInputModel {
        private String authorization;
        private Long asUser;

        /**
         * "As-User" is the header name used on the wire. It is a Long, so leaving it null means
         * the header has no value to send.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No field is checked here. This returns null for every combination of values, including
         * an all-null input.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class DeleteFileLockOutput extends OutputModel {
    }

    /**
     * Input for DeleteFileVersion. Authorization goes in a header, and the two shared-link values
     * go in the query string.
     */
    public static class DeleteFileVersionInput extends RequestInputModel {
        private String authorization;
        private String sharedLink;
        private String sharedLinkPassword;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }
        /**
         * Query names are "shared_link" and "shared_link_password", matching the annotation, not
         * the Java field names.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return this.sharedLink;
        }
        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return this.sharedLinkPassword;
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
         * All three values are optional as far as this method goes. It returns null without
         * inspecting any of them.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class DeleteFileVersionOutput extends OutputModel {
    }

    /**
     * The "Location" header name is case-sensitive in this annotation string and must match what
     * the dispatcher looks up.
     */
    public static class DownloadFileOutput extends OutputModel {

        private String location; //The location of the file content

        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Same shape as DownloadFileOutput: only the "Location" header of the preview response is
     * exposed.
     */
    public static class DownloadFilePreviewOutput extends OutputModel {

        private String location; //The location of the file preview

        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
