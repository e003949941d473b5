/*
 * Turns file operations of a remote HTTP service into Java calls. For each operation, a request
 * builder fills a fresh map with the shared EnvContext, the operation and service names, an HTTP
 * method and a path made from a template and the file identifier. It then hands that map and an
 * input model to the RequestDispatcher singleton, which returns an ApiRequest. Blocking wrappers
 * run that request with send or execute and cast the resulting OutputModel; async wrappers require
 * a callback and start it with sendAsync or executeAsync. Nested input classes expose header,
 * query, body and formData values through getters tagged with ParamAnnotation.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only instance state is the EnvContext. Every request builder copies that reference into its
 * own new HashMap, so two calls never share a parameter map. Inputs are optional throughout: a
 * null input is replaced by a fresh, empty instance of the matching input class before any map is
 * built.
 */
public class FileAPI {

    /**
     * Set once by the constructor and never reassigned. Every request builder places it under the
     * key "evnContext", so all operations issued through one FileAPI carry the same context.
     */
    private EnvContext evnContext;

    /**
     * Keeps the caller's context by reference, with no copy and no null check; a null here is
     * simply placed into every request map built later.
     */
    public FileAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * checkFiles does Check Files SDK
     */
    public FileAPI.CheckFilesOutput checkFiles(FileAPI.CheckFilesInput input) throws BoxException {
        // A null input becomes an empty CheckFilesInput. checkFilesRequest then builds the
        // ApiRequest and send() runs it. The OutputModel that comes back is cast to
        // CheckFilesOutput, so a different subtype would fail here with ClassCastException.
        OutputModel output = this.checkFilesRequest(input == null ? new FileAPI.CheckFilesInput() : input).send();
        // A null result from send() is passed on as null rather than turned into an error, so
        // callers have to null-check what checkFiles returns.
        if (output != null) {
            return (FileAPI.CheckFilesOutput) output;
        }
        return null;
    }

    /**
     * checkFilesAsync does Check Files SDK asynchronous way
     */
    public void checkFilesAsync(FileAPI.CheckFilesInput input, ApiCallback<FileAPI.CheckFilesOutput> callback) throws BoxException {
        // Builds the request through checkFilesAsyncRequest, which rejects a null callback, and
        // then starts it with sendAsync(). The result reaches the caller only through the
        // callback; this method itself returns nothing.
        this.checkFilesAsyncRequest(input == null ? new FileAPI.CheckFilesInput() : input, callback).sendAsync();
    }

    /**
     * checkFilesAsyncRequest does Check Files SDK asynchronous way request
     */
    public ApiRequest checkFilesAsyncRequest(FileAPI.CheckFilesInput input, ApiCallback<FileAPI.CheckFilesOutput> callback) throws BoxException {
        // Repeats the default that checkFilesAsync already applies, so a caller who uses this
        // builder directly still sends an empty CheckFilesInput instead of null.
        if (input == null) {
            input = new FileAPI.CheckFilesInput();
        }
        // The keys are literal strings repeated in every builder of this class, and the dispatcher
        // receives nothing about the operation except this map and the input. A key renamed in one
        // builder alone would make that operation's map differ from all the others.
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CheckFiles");
        params.put("APIName", "CheckFiles");
        params.put("ServiceName", "Check Files");
        // CheckFiles uses the OPTIONS method on the fixed path /v1/files. No identifier is
        // substituted into this path, so there is no fileId check; file identifiers travel in the
        // input's file_ids body field instead.
        params.put("RequestMethod", "OPTIONS");
        params.put("RequestURI", "/v1/files");

        // The callback is checked after the map is filled but before the dispatcher is called, so
        // a null callback ends in BoxException and no ApiRequest is created.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // This call hands over the callback, where the blocking builder hands over
        // CheckFilesOutput.class; no output class is named here.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * checkFilesRequest does Check Files SDK Request, without send the request
     */
    public ApiRequest checkFilesRequest(FileAPI.CheckFilesInput input) throws BoxException {
        if (input == null) {
            input = new FileAPI.CheckFilesInput();
        }
        // These entries are identical to those of checkFilesAsyncRequest. The two builders differ
        // only in the callback check and the dispatcher method they call, so a change to the path
        // or HTTP method has to be made in both.
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CheckFiles");
        params.put("APIName", "CheckFiles");
        params.put("ServiceName", "Check Files");
        params.put("RequestMethod", "OPTIONS");
        params.put("RequestURI", "/v1/files");

        // The class given here and the cast in checkFiles both name CheckFilesOutput; keep the two
        // identical when renaming output types.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CheckFilesOutput.class);
    }

    /**
     * copyFile does Copy File SDK
     */
    public FileAPI.CopyFileOutput copyFile(String fileId, FileAPI.CopyFileInput input) throws BoxException {
        // fileId is passed through untouched. copyFileRequest rejects an empty one with
        // BoxException before anything is sent, and a null input becomes an empty CopyFileInput.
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
        // Defaults the input the same way as copyFile, then relies on copyFileAsyncRequest for the
        // fileId and callback checks before calling sendAsync().
        this.copyFileAsyncRequest(fileId, input == null ? new FileAPI.CopyFileInput() : input, callback).sendAsync();
    }

    /**
     * copyFileAsyncRequest does Copy File SDK asynchronous way request
     */
    public ApiRequest copyFileAsyncRequest(String fileId, FileAPI.CopyFileInput input, ApiCallback<FileAPI.CopyFileOutput> callback) throws BoxException {
        // Keeps this builder usable on its own: a direct call with a null input still gets an
        // empty CopyFileInput.
        if (input == null) {
            input = new FileAPI.CopyFileInput();
        }
        // A new map for each call, so concurrent copy requests cannot overwrite one another's
        // entries.
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CopyFile");
        params.put("APIName", "CopyFile");
        params.put("ServiceName", "Copy File");
        // CopyFile is a POST to the file's copy path. The target folder, new name and version come
        // from the CopyFileInput body fields, not from the path.
        params.put("RequestMethod", "POST");
        // The template and fileId go to StringUtil.getRequestURI. This happens before the
        // emptiness check below, so getRequestURI sees an empty or null fileId before it is
        // rejected.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/copy", fileId));

        // An empty fileId stops here with BoxException "fileId can't be empty!" and the dispatcher
        // is never reached.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Checked after fileId, so a call with both an empty id and a null callback reports the
        // fileId message, not the callback one.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Only reached when both checks pass; the dispatcher gets the map, the input and the
        // caller's callback.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * copyFileRequest does Copy File SDK Request, without send the request
     */
    public ApiRequest copyFileRequest(String fileId, FileAPI.CopyFileInput input) throws BoxException {
        // Same default as in copyFile, repeated here for callers who build the request without
        // sending it.
        if (input == null) {
            input = new FileAPI.CopyFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CopyFile");
        params.put("APIName", "CopyFile");
        params.put("ServiceName", "Copy File");
        params.put("RequestMethod", "POST");
        // Path and method match copyFileAsyncRequest exactly; change them in both places together.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/copy", fileId));

        // The blocking path has no callback, so this fileId test is its only argument check.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // The returned ApiRequest has not been sent yet; copyFile calls send() on it, and a caller
        // may hold it and send it later.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CopyFileOutput.class);
    }

    /**
     * createFile does Create File SDK
     */
    public FileAPI.CreateFileOutput createFile(FileAPI.CreateFileInput input) throws BoxException {
        // CreateFile takes no fileId, so this wrapper's only preparation is the default input; the
        // result is cast to CreateFileOutput, or null is passed on.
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
        // Starts the CreateFile request asynchronously; a null callback is rejected by
        // createFileAsyncRequest before sendAsync() runs.
        this.createFileAsyncRequest(input == null ? new FileAPI.CreateFileInput() : input, callback).sendAsync();
    }

    /**
     * createFileAsyncRequest does Create File SDK asynchronous way request
     */
    public ApiRequest createFileAsyncRequest(FileAPI.CreateFileInput input, ApiCallback<FileAPI.CreateFileOutput> callback) throws BoxException {
        // Default input for callers who use this async builder directly.
        if (input == null) {
            input = new FileAPI.CreateFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFile");
        params.put("APIName", "CreateFile");
        params.put("ServiceName", "Create File");
        // CreateFile is a POST with no identifier in its path.
        params.put("RequestMethod", "POST");
        // Fixed path /v1/files/blocks. createFileVersionRequest uses the same blocks segment under
        // a specific file, and listFileBlocksRequest reads that segment with GET.
        params.put("RequestURI", "/v1/files/blocks");

        // The callback is the only argument checked here, since this path has no placeholder to
        // fill.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Hands the callback to the dispatcher; results for this operation come back only through
        // it.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileLock does Create File Lock SDK
     */
    public FileAPI.CreateFileLockOutput createFileLock(String fileId, FileAPI.CreateFileLockInput input) throws BoxException {
        // Locks the file named by fileId. The expiry, if any, comes from the CreateFileLockInput
        // body field expires_in, and the reply is cast to CreateFileLockOutput.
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
        // Async form of createFileLock; fileId and callback are both validated in
        // createFileLockAsyncRequest before sendAsync().
        this.createFileLockAsyncRequest(fileId, input == null ? new FileAPI.CreateFileLockInput() : input, callback).sendAsync();
    }

    /**
     * createFileLockAsyncRequest does Create File Lock SDK asynchronous way request
     */
    public ApiRequest createFileLockAsyncRequest(String fileId, FileAPI.CreateFileLockInput input, ApiCallback<FileAPI.CreateFileLockOutput> callback) throws BoxException {
        // The builder repeats the null-input default so it also works when called on its own.
        if (input == null) {
            input = new FileAPI.CreateFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileLock");
        params.put("APIName", "CreateFileLock");
        params.put("ServiceName", "Create File Lock");
        // Placing a lock uses PUT. The same /lock path is read with GET in getFileLockRequest and
        // removed with DELETE in deleteFileLockRequest, so the three lock operations differ only
        // in the HTTP method.
        params.put("RequestMethod", "PUT");
        // The lock path is built from fileId before the identifier is validated below.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        // Rejects an empty fileId before the callback test, so that error takes precedence.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // A null callback would leave the async result nowhere to go, so it is refused with
        // BoxException.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the built async request for createFileLockAsync to start.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileLockRequest does Create File Lock SDK Request, without send the request
     */
    public ApiRequest createFileLockRequest(String fileId, FileAPI.CreateFileLockInput input) throws BoxException {
        // Default input for direct use of the blocking builder.
        if (input == null) {
            input = new FileAPI.CreateFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileLock");
        params.put("APIName", "CreateFileLock");
        params.put("ServiceName", "Create File Lock");
        params.put("RequestMethod", "PUT");
        // The same PUT on the same lock path as the async builder; only the final dispatcher call
        // differs.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        // Without this check an empty id would be turned into a lock path with no identifier in
        // it.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // CreateFileLockOutput is named here and cast to in createFileLock; the two must agree.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileLockOutput.class);
    }

    /**
     * createFileRequest does Create File SDK Request, without send the request
     */
    public ApiRequest createFileRequest(FileAPI.CreateFileInput input) throws BoxException {
        // Direct callers of this builder with a null input get an empty CreateFileInput, as with
        // every builder in this class.
        if (input == null) {
            input = new FileAPI.CreateFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFile");
        params.put("APIName", "CreateFile");
        params.put("ServiceName", "Create File");
        params.put("RequestMethod", "POST");
        // No placeholder in this path, so CreateFile needs no identifier check.
        params.put("RequestURI", "/v1/files/blocks");

        // Returns an unsent request; createFile runs it with send().
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileOutput.class);
    }

    /**
     * createFileVersion does Create File Version SDK
     */
    public FileAPI.CreateFileVersionOutput createFileVersion(String fileId, FileAPI.CreateFileVersionInput input) throws BoxException {
        // Uploads a new version by blocks for the file named by fileId; the blocks and metadata
        // come from CreateFileVersionInput, and the reply is cast to CreateFileVersionOutput.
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
        // Async form; validation of fileId and callback happens in createFileVersionAsyncRequest.
        this.createFileVersionAsyncRequest(fileId, input == null ? new FileAPI.CreateFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * createFileVersionAsyncRequest does Create File Version SDK asynchronous way request
     */
    public ApiRequest createFileVersionAsyncRequest(String fileId, FileAPI.CreateFileVersionInput input, ApiCallback<FileAPI.CreateFileVersionOutput> callback) throws BoxException {
        // Repeats the default for callers who build the request themselves.
        if (input == null) {
            input = new FileAPI.CreateFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileVersion");
        params.put("APIName", "CreateFileVersion");
        params.put("ServiceName", "Create File Version");
        // POST to a file's blocks path. The same path answers GET in listFileBlocksRequest, so the
        // HTTP method is what separates creating a version from listing blocks.
        params.put("RequestMethod", "POST");
        // fileId is substituted into the blocks template before it is checked.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

        // Empty fileId fails with BoxException before the callback is examined.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Callback check, reached only with a non-empty fileId.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Hands over the map, the input and the callback.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * createFileVersionRequest does Create File Version SDK Request, without send the request
     */
    public ApiRequest createFileVersionRequest(String fileId, FileAPI.CreateFileVersionInput input) throws BoxException {
        // Default input for the blocking builder.
        if (input == null) {
            input = new FileAPI.CreateFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "CreateFileVersion");
        params.put("APIName", "CreateFileVersion");
        params.put("ServiceName", "Create File Version");
        params.put("RequestMethod", "POST");
        // Must match the async builder's path; both are written out separately.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

        // Same identifier rule as the async builder.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // Returns the unsent request that createFileVersion runs with send().
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.CreateFileVersionOutput.class);
    }

    /**
     * deleteFile does Delete File SDK
     */
    public FileAPI.DeleteFileOutput deleteFile(String fileId, FileAPI.DeleteFileInput input) throws BoxException {
        // Deletes the file named by fileId. DeleteFileOutput has no fields, so a non-null return
        // only tells the caller that an output object was produced.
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
        // Async delete; the dispatcher is reached only after the fileId and callback checks in
        // deleteFileAsyncRequest.
        this.deleteFileAsyncRequest(fileId, input == null ? new FileAPI.DeleteFileInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileAsyncRequest does Delete File SDK asynchronous way request
     */
    public ApiRequest deleteFileAsyncRequest(String fileId, FileAPI.DeleteFileInput input, ApiCallback<FileAPI.DeleteFileOutput> callback) throws BoxException {
        // Direct callers with a null input get an empty DeleteFileInput.
        if (input == null) {
            input = new FileAPI.DeleteFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFile");
        params.put("APIName", "DeleteFile");
        params.put("ServiceName", "Delete File");
        // DELETE on the file's own path. UpdateFile sends PATCH and GetFile sends GET to the same
        // path, so only the method distinguishes these operations.
        params.put("RequestMethod", "DELETE");
        // Built before the fileId test below, like the other identifier paths in this class.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

        // An empty fileId is rejected before any request exists, so nothing is ever sent for it.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Checked second, so an empty fileId error takes priority over a missing callback.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request that deleteFileAsync starts.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileLock does Delete File Lock SDK
     */
    public FileAPI.DeleteFileLockOutput deleteFileLock(String fileId, FileAPI.DeleteFileLockInput input) throws BoxException {
        // Removes the lock on the file named by fileId and casts the reply to the field-less
        // DeleteFileLockOutput, or passes null on.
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
        // Async lock removal; checks live in deleteFileLockAsyncRequest.
        this.deleteFileLockAsyncRequest(fileId, input == null ? new FileAPI.DeleteFileLockInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileLockAsyncRequest does Delete File Lock SDK asynchronous way request
     */
    public ApiRequest deleteFileLockAsyncRequest(String fileId, FileAPI.DeleteFileLockInput input, ApiCallback<FileAPI.DeleteFileLockOutput> callback) throws BoxException {
        // Default input when the builder is used directly.
        if (input == null) {
            input = new FileAPI.DeleteFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileLock");
        params.put("APIName", "DeleteFileLock");
        params.put("ServiceName", "Delete File Lock");
        // DELETE on the same /lock path that createFileLockRequest writes with PUT.
        params.put("RequestMethod", "DELETE");
        // fileId fills the lock path before it is validated.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        // No request is built for an empty fileId.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Reached only when fileId is non-empty and a callback is present.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileLockRequest does Delete File Lock SDK Request, without send the request
     */
    public ApiRequest deleteFileLockRequest(String fileId, FileAPI.DeleteFileLockInput input) throws BoxException {
        // The blocking builder repeats the default input.
        if (input == null) {
            input = new FileAPI.DeleteFileLockInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileLock");
        params.put("APIName", "DeleteFileLock");
        params.put("ServiceName", "Delete File Lock");
        params.put("RequestMethod", "DELETE");
        // Same lock path as the async builder; edit both together.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // Unsent request; deleteFileLock calls send() on it.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileLockOutput.class);
    }

    /**
     * deleteFileRequest does Delete File SDK Request, without send the request
     */
    public ApiRequest deleteFileRequest(String fileId, FileAPI.DeleteFileInput input) throws BoxException {
        // Default input for deleteFile's builder.
        if (input == null) {
            input = new FileAPI.DeleteFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFile");
        params.put("APIName", "DeleteFile");
        params.put("ServiceName", "Delete File");
        params.put("RequestMethod", "DELETE");
        // The file path with no suffix, shared with GetFile and UpdateFile under other methods.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

        // The blocking builder's only argument check.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // The class passed here is the one deleteFile casts to.
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileOutput.class);
    }

    /**
     * deleteFileVersion does Delete File Version SDK
     */
    public FileAPI.DeleteFileVersionOutput deleteFileVersion(String fileId, String versionId, FileAPI.DeleteFileVersionInput input) throws BoxException {
        // Takes two identifiers; both go to deleteFileVersionRequest, but only fileId is tested
        // for emptiness there.
        OutputModel output = this.deleteFileVersionRequest(fileId, versionId, input == null ? new FileAPI.DeleteFileVersionInput() : input).send();
        if (output != null) {
            return (FileAPI.DeleteFileVersionOutput) output;
        }
        return null;
    }

    /**
     * deleteFileVersionAsync does Delete File Version SDK asynchronous way
     */
    public void deleteFileVersionAsync(String fileId, String versionId, FileAPI.DeleteFileVersionInput input, ApiCallback<FileAPI.DeleteFileVersionOutput> callback) throws BoxException {
        // Passes both identifiers through to the async builder, which starts nothing until its
        // checks pass.
        this.deleteFileVersionAsyncRequest(fileId, versionId, input == null ? new FileAPI.DeleteFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * deleteFileVersionAsyncRequest does Delete File Version SDK asynchronous way request
     */
    public ApiRequest deleteFileVersionAsyncRequest(String fileId, String versionId, FileAPI.DeleteFileVersionInput input, ApiCallback<FileAPI.DeleteFileVersionOutput> callback) throws BoxException {
        // Default input for direct callers of the async builder.
        if (input == null) {
            input = new FileAPI.DeleteFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileVersion");
        params.put("APIName", "DeleteFileVersion");
        params.put("ServiceName", "Delete File Version");
        params.put("RequestMethod", "DELETE");
        // The path is filled in two steps: the inner getRequestURI call gets the template and
        // fileId, and its result goes to the outer call with versionId, so the file identifier is
        // applied before the version identifier.
        params.put("RequestURI", StringUtil.getRequestURI(StringUtil.getRequestURI("/v1/files/{file_id}/versions/{version_id}", fileId), versionId));

        // Only fileId is tested here; versionId reaches the path without an emptiness check.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Callback check after the fileId check, as in the other async builders.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request for deleteFileVersionAsync to start.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * deleteFileVersionRequest does Delete File Version SDK Request, without send the request
     */
    public ApiRequest deleteFileVersionRequest(String fileId, String versionId, FileAPI.DeleteFileVersionInput input) throws BoxException {
        // Default input for the blocking builder.
        if (input == null) {
            input = new FileAPI.DeleteFileVersionInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DeleteFileVersion");
        params.put("APIName", "DeleteFileVersion");
        params.put("ServiceName", "Delete File Version");
        params.put("RequestMethod", "DELETE");
        // Same two-step substitution as the async builder: fileId first, then versionId into the
        // result.
        params.put("RequestURI", StringUtil.getRequestURI(StringUtil.getRequestURI("/v1/files/{file_id}/versions/{version_id}", fileId), versionId));

        // As in the async builder, versionId is not checked here.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }

        // Unsent request; deleteFileVersion runs it with send().
        return RequestDispatcher.getInstance().buildRequest(params, input, FileAPI.DeleteFileVersionOutput.class);
    }

    /**
     * downloadFile does Download File SDK
     */
    public FileAPI.DownloadFileOutput downloadFile(String fileId, FileAPI.DownloadFileInput input) throws BoxException {
        // Runs downloadFileRequest with send(). DownloadFileOutput holds only the Location header
        // value, not the file's bytes, so the caller reads the content location from the result.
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
        // Async download; the fileId and callback checks happen in downloadFileAsyncRequest.
        this.downloadFileAsyncRequest(fileId, input == null ? new FileAPI.DownloadFileInput() : input, callback).sendAsync();
    }

    /**
     * downloadFileAsyncRequest does Download File SDK asynchronous way request
     */
    public ApiRequest downloadFileAsyncRequest(String fileId, FileAPI.DownloadFileInput input, ApiCallback<FileAPI.DownloadFileOutput> callback) throws BoxException {
        // Default input for direct use.
        if (input == null) {
            input = new FileAPI.DownloadFileInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DownloadFile");
        params.put("APIName", "DownloadFile");
        params.put("ServiceName", "Download File");
        // GET on the file's content path. UploadFileVersion writes the same path with POST.
        params.put("RequestMethod", "GET");
        // fileId fills the content path before the check below.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));

        // An empty fileId fails before anything is sent.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Then the callback is required.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // The async builder uses buildAsyncRequest, while downloadFileRequest further down calls
        // the dispatcher's send method, so the sync and async download paths reach the dispatcher
        // through different methods.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * downloadFilePreview does Download File Preview SDK
     */
    public FileAPI.DownloadFilePreviewOutput downloadFilePreview(String fileId, String previewFormat, FileAPI.DownloadFilePreviewInput input) throws BoxException {
        // The third parameter is named previewFormat here and previewId in
        // downloadFilePreviewRequest; the same string ends up as the last path segment either way.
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
        // Overload without a preview format; it routes to the async builder that takes only
        // fileId, input and callback.
        this.downloadFilePreviewAsyncRequest(fileId, input == null ? new FileAPI.DownloadFilePreviewInput() : input, callback).sendAsync();
    }

    /**
     * downloadFilePreviewAsync does Download File Preview SDK asynchronous way, with the preview format in the path
     */
    public void downloadFilePreviewAsync(String fileId, String previewFormat, FileAPI.DownloadFilePreviewInput input, ApiCallback<FileAPI.DownloadFilePreviewOutput> callback) throws BoxException {
        // Overload with a preview format; the format is passed on to the four-argument async
        // builder, where it becomes part of the path.
        this.downloadFilePreviewAsyncRequest(fileId, previewFormat, input == null ? new FileAPI.DownloadFilePreviewInput() : input, callback).sendAsync();
    }

    /**
     * downloadFilePreviewAsyncRequest does Download File Preview SDK asynchronous way request, with the preview format in the path
     */
    public ApiRequest downloadFilePreviewAsyncRequest(String fileId, String previewFormat, FileAPI.DownloadFilePreviewInput input, ApiCallback<FileAPI.DownloadFilePreviewOutput> callback) throws BoxException {
        // Default input for direct use of this builder.
        if (input == null) {
            input = new FileAPI.DownloadFilePreviewInput();
        }
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DownloadFilePreview");
        params.put("APIName", "DownloadFilePreview");
        params.put("ServiceName", "Download File Preview");
        params.put("RequestMethod", "GET");
        // previewFormat is concatenated onto the template before substitution: with "png" the
        // template becomes "/v1/files/{file_id}/preview/png" and then fileId is applied. A null
        // previewFormat becomes the literal text "null" under Java string concatenation, because
        // it is not checked.
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/preview/" + previewFormat, fileId));

        // Only fileId is validated; previewFormat is used as given.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Callback required as in every async builder.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request for downloadFilePreviewAsync to start.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * downloadFilePreviewAsyncRequest does Download File Preview SDK asynchronous way request
     */
    public ApiRequest downloadFilePreviewAsyncRequest(String fileId, FileAPI.DownloadFilePreviewInput input, ApiCallback<FileAPI.DownloadFilePreviewOutput> callback) throws BoxException {
        // Default input for the three-argument async builder.
        if (input == null) {
            input = new FileAPI.DownloadFilePreviewInput();
        }
        // This builder fills the map the same way as the four-argument one, except for the path
        // template.
        Map<String, Object> params = new HashMap();
        params.put("evnContext", evnContext);
        params.put("OperationName", "DownloadFilePreview");
        params.put("APIName", "DownloadFilePreview");
        params.put("ServiceName", "Download File Preview");
        params.put("RequestMethod", "GET");
        params.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/preview/{preview_format}", fileId));

        // fileId check as in the sibling overload.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request that the three-argument downloadFilePreviewAsync starts.
        return RequestDispatcher.getInstance().buildAsyncRequest(params, input, callback);
    }

    /**
     * Result of CheckFiles: a list of per-file check entries, with nothing else returned.
     */
    public static class CheckFilesOutput extends OutputModel {

        private List<Types.CheckModel> files; //Information about the files to check.

        /**
         * The list is handed out by reference, so changes a caller makes to it are seen by anyone
         * else holding this output.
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
     * Details of a newly placed lock; its fields match those of GetFileLockOutput.
     */
    public static class CreateFileLockOutput extends OutputModel {

        private String createdAt; //The time the lock was placed on the file.
        private Types.MiniUserModel createdBy;
        /**
         * The lock lifetime is kept as text, exactly as received, with no conversion to a
         * duration.
         */
        private String expiresIn;

        /**
         * The creation time stays a raw string; no date parsing happens in this class.
         */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        /**
         * expires_in is annotated like the other output fields here; the value is read back as the
         * same string.
         */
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
     * No fields: a successful DeleteFile gives the caller only an empty OutputModel.
     */
    public static class DeleteFileOutput extends OutputModel {
    }

    /**
     * Inputs for removing a lock: only the two headers, since the file is named in the path.
     */
    public static class DeleteFileLockInput extends RequestInputModel {
        private String authorization;
        /**
         * As-User is a boxed Long, so leaving it null is distinct from an account id of 0.
         */
        private Long asUser;

        /**
         * Sent as a request header named As-User rather than as a query or body value.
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
         * Returns null for every input; this class checks none of its fields.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * No fields: the lock removal result carries nothing beyond the OutputModel base.
     */
    public static class DeleteFileLockOutput extends OutputModel {
    }

    /**
     * DeleteFileVersion inputs: an Authorization header plus an optional shared link and its
     * password.
     */
    public static class DeleteFileVersionInput extends RequestInputModel {
        private String authorization;
        /**
         * Shared-link values travel as query parameters, so the link and its password appear in
         * the request query, not in headers.
         */
        private String sharedLink;
        private String sharedLinkPassword;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }
        /**
         * Annotated with the name shared_link, which differs from the Java getter name.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return this.sharedLink;
        }
        /**
         * The password is sent as the query value shared_link_password.
         */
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
         * No checks are made on these fields before a request is built.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * No fields: deleting a version returns only an empty output.
     */
    public static class DeleteFileVersionOutput extends OutputModel {
    }

    /**
     * Result of DownloadFile: only the content location, not the file's bytes.
     */
    public static class DownloadFileOutput extends OutputModel {

        private String location; //The location of the file content

        /**
         * Read from the Location header, so a caller follows this value to fetch the content.
         */
        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    /**
     * Same shape as DownloadFileOutput: the preview's location, taken from a header.
     */
    public static class DownloadFilePreviewOutput extends OutputModel {

        private String location; //The location of the file preview

        /**
         * Header-sourced like DownloadFileOutput's field; no preview bytes are stored in this
         * object.
         */
        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return this.location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

  /**
   * This request retrieves the actual data of the file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send sync or async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest downloadFileRequest(String fileId, DownloadFileInput input) throws BoxException {
    // Default input for the blocking download builder.
    if (input == null) {
      input = new DownloadFileInput();
    }

    // The map is named context in this part of the class, but its keys are the same six used
    // elsewhere.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "DownloadFile");
    context.put("APIName", "DownloadFile");
    context.put("ServiceName", "Download File");
    context.put("RequestMethod", "GET");
    // Same content path as downloadFileAsyncRequest, written out again here.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));

    // Empty fileId fails before the dispatcher call.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Calls the dispatcher's send method with the output class and returns its ApiRequest;
    // downloadFile then calls send() on that request.
    return RequestDispatcher.getInstance().send(context, input, DownloadFileOutput.class);
  }

  /**
   * Retrieves the preview data of a file.
   *
   * @param fileId        The unique identifier that represent a file.
   * @param previewId     The preview identifier appended to the request path.
   * @param input         Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest downloadFilePreviewRequest(
      String fileId, String previewId, DownloadFilePreviewInput input) throws BoxException {
    // Default input for the blocking preview builder.
    if (input == null) {
      input = new DownloadFilePreviewInput();
    }

    // A new map per call, with the same key set as every other builder.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "DownloadFilePreview");
    context.put("APIName", "DownloadFilePreview");
    context.put("ServiceName", "Download File Preview");
    context.put("RequestMethod", "GET");
    // previewId is joined onto the template before substitution, so with "jpg" the path ends in
    // "/preview/jpg"; a null previewId gives the text "null".
    context.put(
        "RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/preview/" + previewId, fileId));

    // fileId is validated; previewId is not.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Returns an ApiRequest from the dispatcher's send method; downloadFilePreview runs it with
    // send().
    return RequestDispatcher.getInstance()
        .send(context, input, DownloadFilePreviewOutput.class);
  }

  /**
   * Retrieves the details about a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return GetFileOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public GetFileOutput getFile(String fileId, GetFileInput input) throws BoxException {
    // Null input is replaced here, and getFileRequest would also replace it, so either entry point
    // sends an empty GetFileInput.
    if (input == null) {
      input = new GetFileInput();
    }
    // This wrapper runs the request with execute(), while the wrappers in the first part of the
    // class call send(); both then cast the OutputModel.
    OutputModel output = getFileRequest(fileId, input).execute();
    // A null OutputModel comes back as null, so callers of getFile must check for it.
    if (output != null) {
      return (GetFileOutput) output;
    }
    return null;
  }

  /**
   * Retrieves the details about a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void getFileAsync(String fileId, GetFileInput input, ApiCallback<GetFileOutput> callback)
      throws BoxException {
    // Default input before the async builder is called.
    if (input == null) {
      input = new GetFileInput();
    }
    // executeAsync() starts the request once getFileAsyncRequest has passed its fileId and
    // callback checks.
    getFileAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Retrieves the details about a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileAsyncRequest(String fileId, GetFileInput input, ApiCallback<GetFileOutput> callback)
      throws BoxException {
    // Same default repeated for direct use of the async builder.
    if (input == null) {
      input = new GetFileInput();
    }

    // Map of six fixed entries, built fresh for each call.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFile");
    context.put("APIName", "GetFile");
    context.put("ServiceName", "Get File");
    context.put("RequestMethod", "GET");
    // GET on the bare file path, the same path that DeleteFile and UpdateFile use with other
    // methods.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

    // Empty fileId is rejected with BoxException.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Then a null callback is rejected.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // The dispatcher's send method takes the callback in place of an output class; getFileAsync
    // starts the returned request with executeAsync().
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Retrieves the details about a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileRequest(String fileId, GetFileInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new GetFileInput();
    }

    // The same six keys as getFileAsyncRequest.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFile");
    context.put("APIName", "GetFile");
    context.put("ServiceName", "Get File");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

    // The only argument check in the blocking builder.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // The output class given here matches the cast in getFile.
    return RequestDispatcher.getInstance().send(context, input, GetFileOutput.class);
  }

  /**
   * Inputs for reading a lock: only the As-User and Authorization headers.
   */
  public static class GetFileLockInput extends RequestInputModel {

    /**
     * Boxed so that an unset value stays null rather than 0.
     */
    private Long asUser;
    private String authorization;

    /**
     * Sent as the As-User header.
     */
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
     * No field checks are made for this input.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Lock details returned by GetFileLock, with the same three fields as CreateFileLockOutput.
   */
  public static class GetFileLockOutput extends OutputModel {
    private String createdAt;
    private Types.MiniUserModel createdBy;
    /**
     * Lock lifetime as raw text.
     */
    private String expiresIn;

    /**
     * Creation time kept as an unparsed string.
     */
    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return createdAt;
    }

    @ParamAnnotation(paramName = "created_by", paramType = "query")
    public Types.MiniUserModel getCreatedBy() {
      return createdBy;
    }

    /**
     * expires_in is read back as the same string that was received.
     */
    @ParamAnnotation(paramName = "expires_in", paramType = "query")
    public String getExpiresIn() {
      return expiresIn;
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
   * Retrieves the details about a lock on a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return GetFileLockOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public GetFileLockOutput getFileLock(String fileId, GetFileLockInput input) throws BoxException {
    // Default input, then getFileLockRequest builds the GET on the lock path.
    if (input == null) {
      input = new GetFileLockInput();
    }
    // Run with execute(); a null result comes back as null below.
    OutputModel output = getFileLockRequest(fileId, input).execute();
    if (output != null) {
      return (GetFileLockOutput) output;
    }
    return null;
  }

  /**
   * Retrieves the details about a lock on a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void getFileLockAsync(
      String fileId, GetFileLockInput input, ApiCallback<GetFileLockOutput> callback) throws BoxException {
    // Default input before the async builder runs.
    if (input == null) {
      input = new GetFileLockInput();
    }
    // Starts the lock query with executeAsync() after the builder's checks pass.
    getFileLockAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Retrieves the details about a lock on a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileLockAsyncRequest(
      String fileId, GetFileLockInput input, ApiCallback<GetFileLockOutput> callback) throws BoxException {
    // Repeats the default for direct callers.
    if (input == null) {
      input = new GetFileLockInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileLock");
    context.put("APIName", "GetFileLock");
    context.put("ServiceName", "Get File Lock");
    // Reading a lock uses GET; the same path takes PUT to create and DELETE to remove.
    context.put("RequestMethod", "GET");
    // fileId fills the lock path before it is validated.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

    // Empty fileId stops the call.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // A callback is then required.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // The dispatcher's send method receives the callback and returns the ApiRequest.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Retrieves the details about a lock on a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileLockRequest(String fileId, GetFileLockInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new GetFileLockInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileLock");
    context.put("APIName", "GetFileLock");
    context.put("ServiceName", "Get File Lock");
    context.put("RequestMethod", "GET");
    // Same lock path as the async builder.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in getFileLock.
    return RequestDispatcher.getInstance().send(context, input, GetFileLockOutput.class);
  }

  /**
   * Inputs for reading a shared link: As-User and Authorization headers only.
   */
  public static class GetFileSharedLinkInput extends RequestInputModel {

    /**
     * Null means no As-User header value is provided; 0 would be a real value.
     */
    private Long asUser;
    private String authorization;

    /**
     * Goes into the As-User header.
     */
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
     * This input's fields are not checked.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Gets a shared link for a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return GetFileSharedLinkOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public GetFileSharedLinkOutput getFileSharedLink(String fileId, GetFileSharedLinkInput input)
      throws BoxException {
    // Default input, then getFileSharedLinkRequest builds the GET on the shared_link path.
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }
    // execute() runs the request, and the result is cast or returned as null.
    OutputModel output = getFileSharedLinkRequest(fileId, input).execute();
    if (output != null) {
      return (GetFileSharedLinkOutput) output;
    }
    return null;
  }

  /**
   * Gets a shared link for a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void getFileSharedLinkAsync(
      String fileId, GetFileSharedLinkInput input, ApiCallback<GetFileSharedLinkOutput> callback)
      throws BoxException {
    // Default input before the async builder.
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }
    // Started with executeAsync() once the checks pass.
    getFileSharedLinkAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Gets a shared link for a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileSharedLinkAsyncRequest(
      String fileId, GetFileSharedLinkInput input, ApiCallback<GetFileSharedLinkOutput> callback)
      throws BoxException {
    // Repeats the default for direct callers.
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileSharedLink");
    context.put("APIName", "GetFileSharedLink");
    context.put("ServiceName", "Get File Shared Link");
    context.put("RequestMethod", "GET");
    // The shared_link path segment is appended to the file path.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/shared_link", fileId));

    // Empty fileId is rejected.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Null callback is rejected after the fileId check.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // Hands the callback to the dispatcher's send method.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Gets a shared link for a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileSharedLinkRequest(String fileId, GetFileSharedLinkInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileSharedLink");
    context.put("APIName", "GetFileSharedLink");
    context.put("ServiceName", "Get File Shared Link");
    context.put("RequestMethod", "GET");
    // Path matches the async builder's path.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/shared_link", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in getFileSharedLink.
    return RequestDispatcher.getInstance().send(context, input, GetFileSharedLinkOutput.class);
  }

  /**
   * Returns all of the tags applied to a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return GetFileTagsOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public GetFileTagsOutput getFileTags(String fileId, GetFileTagsInput input) throws BoxException {
    // Default input, then getFileTagsRequest builds the GET on the tags path.
    if (input == null) {
      input = new GetFileTagsInput();
    }
    // execute() runs it. GetFileTagsOutput has no fields, so a non-null result carries no tag
    // values in this class.
    OutputModel output = getFileTagsRequest(fileId, input).execute();
    if (output != null) {
      return (GetFileTagsOutput) output;
    }
    return null;
  }

  /**
   * Returns all of the tags applied to a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void getFileTagsAsync(String fileId, GetFileTagsInput input, ApiCallback<GetFileTagsOutput> callback)
      throws BoxException {
    if (input == null) {
      input = new GetFileTagsInput();
    }
    // Starts the tag query with executeAsync() after validation.
    getFileTagsAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Returns all of the tags applied to a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileTagsAsyncRequest(String fileId, GetFileTagsInput input, ApiCallback<GetFileTagsOutput> callback)
      throws BoxException {
    // Default input for direct use.
    if (input == null) {
      input = new GetFileTagsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileTags");
    context.put("APIName", "GetFileTags");
    context.put("ServiceName", "Get File Tags");
    // Reading tags uses GET; updateFileTagsRequest writes the same path with PUT.
    context.put("RequestMethod", "GET");
    // fileId fills the tags path before it is checked.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));

    // Empty fileId fails.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // Dispatcher's send method with the callback.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Returns all of the tags applied to a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest getFileTagsRequest(String fileId, GetFileTagsInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new GetFileTagsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileTags");
    context.put("APIName", "GetFileTags");
    context.put("ServiceName", "Get File Tags");
    context.put("RequestMethod", "GET");
    // Same tags path as the async builder.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in getFileTags.
    return RequestDispatcher.getInstance().send(context, input, GetFileTagsOutput.class);
  }

  /**
   * A page of block entries and a total count.
   */
  public static class ListFileBlocksOutput extends OutputModel {
    private List<Types.BlockModel> entries;
    /**
     * Integer here, while the comment and version listings use Long for total_count; the two
     * cannot be assigned to each other without conversion.
     */
    private Integer totalCount;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<Types.BlockModel> getEntries() {
      return entries;
    }

    /**
     * total_count is read back as a boxed Integer, null when not set.
     */
    @ParamAnnotation(paramName = "total_count", paramType = "query")
    public Integer getTotalCount() {
      return totalCount;
    }

    /**
     * Stores the caller's list by reference, with no copy.
     */
    public void setEntries(List<Types.BlockModel> entries) {
      this.entries = entries;
    }

    public void setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
    }
  }

  /**
   * Returns a list of blocks associated with the file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ListFileBlocksOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public ListFileBlocksOutput listFileBlocks(String fileId, ListFileBlocksInput input) throws BoxException {
    // Default input, then listFileBlocksRequest builds the GET on the blocks path.
    if (input == null) {
      input = new ListFileBlocksInput();
    }
    // Run with execute(); the result is cast to ListFileBlocksOutput or returned as null.
    OutputModel output = listFileBlocksRequest(fileId, input).execute();
    if (output != null) {
      return (ListFileBlocksOutput) output;
    }
    return null;
  }

  /**
   * Returns a list of blocks associated with the file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void listFileBlocksAsync(
      String fileId, ListFileBlocksInput input, ApiCallback<ListFileBlocksOutput> callback) throws BoxException {
    if (input == null) {
      input = new ListFileBlocksInput();
    }
    // Async listing, started with executeAsync() after checks.
    listFileBlocksAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Returns a list of blocks associated with the file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileBlocksAsyncRequest(
      String fileId, ListFileBlocksInput input, ApiCallback<ListFileBlocksOutput> callback) throws BoxException {
    // Default input for the async builder.
    if (input == null) {
      input = new ListFileBlocksInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileBlocks");
    context.put("APIName", "ListFileBlocks");
    context.put("ServiceName", "List File Blocks");
    context.put("RequestMethod", "GET");
    // GET on the blocks path that createFileVersionRequest posts to.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // A callback is required after fileId passes.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // Callback handed to the dispatcher's send method.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Returns a list of blocks associated with the file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileBlocksRequest(String fileId, ListFileBlocksInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new ListFileBlocksInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileBlocks");
    context.put("APIName", "ListFileBlocks");
    context.put("ServiceName", "List File Blocks");
    context.put("RequestMethod", "GET");
    // Same blocks path as the async builder.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in listFileBlocks.
    return RequestDispatcher.getInstance().send(context, input, ListFileBlocksOutput.class);
  }

  /**
   * A page of comments and a total count.
   */
  public static class ListFileCommentsOutput extends OutputModel {
    private List<Types.CommentModel> entries;
    /**
     * Long total, unlike the Integer in ListFileBlocksOutput.
     */
    private Long totalCount;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<Types.CommentModel> getEntries() {
      return entries;
    }

    /**
     * Null until a value is set.
     */
    @ParamAnnotation(paramName = "total_count", paramType = "query")
    public Long getTotalCount() {
      return totalCount;
    }

    public void setEntries(List<Types.CommentModel> entries) {
      this.entries = entries;
    }

    public void setTotalCount(Long totalCount) {
      this.totalCount = totalCount;
    }
  }

  /**
   * Retrieves a list of comments on a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ListFileCommentsOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public ListFileCommentsOutput listFileComments(String fileId, ListFileCommentsInput input)
      throws BoxException {
    // Default input, then listFileCommentsRequest builds the GET on the comments path.
    if (input == null) {
      input = new ListFileCommentsInput();
    }
    // execute() runs it; a null result is passed on as null.
    OutputModel output = listFileCommentsRequest(fileId, input).execute();
    if (output != null) {
      return (ListFileCommentsOutput) output;
    }
    return null;
  }

  /**
   * Retrieves a list of comments on a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void listFileCommentsAsync(
      String fileId, ListFileCommentsInput input, ApiCallback<ListFileCommentsOutput> callback)
      throws BoxException {
    if (input == null) {
      input = new ListFileCommentsInput();
    }
    // Async comments listing, started with executeAsync().
    listFileCommentsAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Retrieves a list of comments on a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileCommentsAsyncRequest(
      String fileId, ListFileCommentsInput input, ApiCallback<ListFileCommentsOutput> callback)
      throws BoxException {
    // Default input for the async builder.
    if (input == null) {
      input = new ListFileCommentsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileComments");
    context.put("APIName", "ListFileComments");
    context.put("ServiceName", "List File Comments");
    context.put("RequestMethod", "GET");
    // The comments segment under the file path.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/comments", fileId));

    // Empty fileId is rejected first.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // The callback goes to the dispatcher's send method.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Retrieves a list of comments on a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileCommentsRequest(String fileId, ListFileCommentsInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new ListFileCommentsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileComments");
    context.put("APIName", "ListFileComments");
    context.put("ServiceName", "List File Comments");
    context.put("RequestMethod", "GET");
    // Same comments path as the async builder.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/comments", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in listFileComments.
    return RequestDispatcher.getInstance().send(context, input, ListFileCommentsOutput.class);
  }

  /**
   * Retrieves the versions of a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ListFileVersionsOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public ListFileVersionsOutput listFileVersions(String fileId, ListFileVersionsInput input)
      throws BoxException {
    // Default input, then listFileVersionsRequest builds the GET on the versions path.
    if (input == null) {
      input = new ListFileVersionsInput();
    }
    // Run with execute(); the result is cast to ListFileVersionsOutput.
    OutputModel output = listFileVersionsRequest(fileId, input).execute();
    if (output != null) {
      return (ListFileVersionsOutput) output;
    }
    return null;
  }

  /**
   * Retrieves the versions of a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void listFileVersionsAsync(
      String fileId, ListFileVersionsInput input, ApiCallback<ListFileVersionsOutput> callback)
      throws BoxException {
    if (input == null) {
      input = new ListFileVersionsInput();
    }
    // Started with executeAsync() after the builder's checks.
    listFileVersionsAsyncRequest(fileId, input, callback).executeAsync();
  }

  /**
   * Retrieves the versions of a file.
   *
   * @param fileId   The unique identifier that represent a file.
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileVersionsAsyncRequest(
      String fileId, ListFileVersionsInput input, ApiCallback<ListFileVersionsOutput> callback)
      throws BoxException {
    // Default input for the async builder.
    if (input == null) {
      input = new ListFileVersionsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileVersions");
    context.put("APIName", "ListFileVersions");
    context.put("ServiceName", "List File Versions");
    context.put("RequestMethod", "GET");
    // GET on the versions path; promoteFileVersionRequest POSTs to the same path.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // A callback is required once fileId has passed.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // Dispatcher's send method with the callback.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Retrieves the versions of a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listFileVersionsRequest(String fileId, ListFileVersionsInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new ListFileVersionsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileVersions");
    context.put("APIName", "ListFileVersions");
    context.put("ServiceName", "List File Versions");
    context.put("RequestMethod", "GET");
    // Same versions path as the async builder.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Output class matches the cast in listFileVersions.
    return RequestDispatcher.getInstance().send(context, input, ListFileVersionsOutput.class);
  }

  /**
   * Recent-files listing needs only an Authorization header, because the operation names no file.
   */
  public static class ListRecentFilesInput extends RequestInputModel {

    /**
     * Sent as the Authorization header, as given.
     */
    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * No field checks.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Returns information about the files that a user has recently accessed.
   *
   * @param input Defined request input object.
   * @return ListRecentFilesOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public ListRecentFilesOutput listRecentFiles(ListRecentFilesInput input) throws BoxException {
    // No fileId for this operation, so the only preparation is the default input.
    if (input == null) {
      input = new ListRecentFilesInput();
    }
    // Runs with execute() and casts to ListRecentFilesOutput.
    OutputModel output = listRecentFilesRequest(input).execute();
    if (output != null) {
      return (ListRecentFilesOutput) output;
    }
    return null;
  }

  /**
   * Returns information about the files that a user has recently accessed.
   *
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public void listRecentFilesAsync(
      ListRecentFilesInput input, ApiCallback<ListRecentFilesOutput> callback)
      throws BoxException {
    if (input == null) {
      input = new ListRecentFilesInput();
    }
    // Starts the listing with executeAsync(); the builder rejects a null callback.
    listRecentFilesAsyncRequest(input, callback).executeAsync();
  }

  /**
   * Returns information about the files that a user has recently accessed.
   *
   * @param input    Defined request input object.
   * @param callback Callback for asynchronous request
   * @return ApiRequest object to send async request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listRecentFilesAsyncRequest(
      ListRecentFilesInput input, ApiCallback<ListRecentFilesOutput> callback)
      throws BoxException {
    // Default input for direct callers.
    if (input == null) {
      input = new ListRecentFilesInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListRecentFiles");
    context.put("APIName", "ListRecentFiles");
    context.put("ServiceName", "List Recent Files");
    context.put("RequestMethod", "GET");
    // Fixed path with no placeholder, so no identifier check follows.
    context.put("RequestURI", "/v1/files/recent");

    // The callback is the only argument this builder checks.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // Dispatcher's send method with the callback.
    return RequestDispatcher.getInstance().send(context, input, callback);
  }

  /**
   * Returns information about the files that a user has recently accessed.
   *
   * @param input Defined request input object.
   * @return ApiRequest object to send request to the service.
   * @throws BoxException If fails to create ApiRequest, this exception would be thrown.
   */
  public ApiRequest listRecentFilesRequest(ListRecentFilesInput input) throws BoxException {
    // Default input for the blocking builder.
    if (input == null) {
      input = new ListRecentFilesInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListRecentFiles");
    context.put("APIName", "ListRecentFiles");
    context.put("ServiceName", "List Recent Files");
    context.put("RequestMethod", "GET");
    // Same fixed path as the async builder.
    context.put("RequestURI", "/v1/files/recent");

    // Output class matches the cast in listRecentFiles.
    return RequestDispatcher.getInstance().send(context, input, ListRecentFilesOutput.class);
  }

  /**
   * Moves a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return MoveFileOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public MoveFileOutput moveFile(String fileId, MoveFileInput input) throws BoxException {
    // Default input, then moveFileRequest builds a POST to the move path.
    if (input == null) {
      input = new MoveFileInput();
    }
    // Unlike its neighbours in this part of the class, this wrapper runs the request with
    // execute(), while moveFileRequest itself is built through buildRequest.
    OutputModel output = moveFileRequest(fileId, input).execute();
    // The result is cast to MoveFileOutput; null is passed through.
    if (output != null) {
      return (MoveFileOutput) output;
    }
    return null;
  }

    /**
     * No fields: the tag update returns only an empty output.
     */
    public static class UpdateFileTagsOutput extends OutputModel {}

    /**
     * Permanent deletion takes only an Authorization header; the file is named in the path.
     */
    public static class PermanentlyDeleteFileInput extends RequestInputModel {
        private String authorization;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * No checks on this input.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Only an Authorization header is declared; no tag list appears in this input class.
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
         * No checks on this input.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Defaults the input inline and starts the move with sendAsync() once moveFileAsyncRequest has
     * checked fileId and callback.
     */
    public void moveFileAsync(String fileId, MoveFileInput input, ApiCallback<MoveFileOutput> callback) throws BoxException {
        moveFileAsyncRequest(fileId, input == null ? new MoveFileInput() : input, callback).sendAsync();
    }

    /**
     * Repeats the default for direct callers of the async builder.
     */
    public ApiRequest moveFileAsyncRequest(String fileId, MoveFileInput input, ApiCallback<MoveFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new MoveFileInput();
        }
        // Map named paramMap here; same six keys as in every builder.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "MoveFile");
        paramMap.put("APIName", "MoveFile");
        paramMap.put("ServiceName", "Move File");
        // Moving uses POST on the move path; the destination comes from the input's parent and
        // name body fields.
        paramMap.put("RequestMethod", "POST");
        // fileId fills the move path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/move", fileId));
        // Empty fileId is rejected before the callback check.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // A null callback is refused.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request for moveFileAsync.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Builds the blocking move request without sending it.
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
        // Same path as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/move", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in moveFile.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, MoveFileOutput.class);
    }

    /**
     * Defaults the input inline and runs the request with send().
     */
    public PermanentlyDeleteFileOutput permanentlyDeleteFile(String fileId, PermanentlyDeleteFileInput input) throws BoxException {
        OutputModel outputModel = permanentlyDeleteFileRequest(fileId, input == null ? new PermanentlyDeleteFileInput() : input).send();
        // Casts a non-null result and passes null through, in one expression.
        return outputModel != null ? (PermanentlyDeleteFileOutput)outputModel : null;
    }

    /**
     * Async permanent delete, started with sendAsync() after checks.
     */
    public void permanentlyDeleteFileAsync(String fileId, PermanentlyDeleteFileInput input, ApiCallback<PermanentlyDeleteFileOutput> callback) throws BoxException {
        permanentlyDeleteFileAsyncRequest(fileId, input == null ? new PermanentlyDeleteFileInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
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
        // DELETE on the trash path; restoreFileRequest POSTs to the same path, so the method alone
        // separates erasing from restoring.
        paramMap.put("RequestMethod", "DELETE");
        // fileId fills the trash path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // A callback is then required.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for permanent deletion.
     */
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
        // Same trash path and method as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // PermanentlyDeleteFileOutput has no fields.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PermanentlyDeleteFileOutput.class);
    }

    /**
     * No fileId; the input is defaulted inline and the request is run with send().
     */
    public PreflightCheckOutput preflightCheck(PreflightCheckInput input) throws BoxException {
        OutputModel outputModel = preflightCheckRequest(input == null ? new PreflightCheckInput() : input).send();
        // A null result is returned as null.
        return outputModel != null ? (PreflightCheckOutput)outputModel : null;
    }

    /**
     * Async preflight, started with sendAsync().
     */
    public void preflightCheckAsync(PreflightCheckInput input, ApiCallback<PreflightCheckOutput> callback) throws BoxException {
        preflightCheckAsyncRequest(input == null ? new PreflightCheckInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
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
        // The preflight check is sent with OPTIONS; uploadFileRequest POSTs to the same content
        // path.
        paramMap.put("RequestMethod", "OPTIONS");
        // Fixed path with no placeholder, so no identifier check.
        paramMap.put("RequestURI", "/v1/files/content");
        // The callback is the only argument checked.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for the preflight check.
     */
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
        // PreflightCheckOutput has no fields, so the result carries nothing beyond the OutputModel
        // base.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PreflightCheckOutput.class);
    }

    /**
     * Promotes a version of the file named by fileId; which version is given by the input's
     * file_version body field.
     */
    public PromoteFileVersionOutput promoteFileVersion(String fileId, PromoteFileVersionInput input) throws BoxException {
        OutputModel outputModel = promoteFileVersionRequest(fileId, input == null ? new PromoteFileVersionInput() : input).send();
        return outputModel != null ? (PromoteFileVersionOutput)outputModel : null;
    }

    /**
     * Async promotion, started with sendAsync() after checks.
     */
    public void promoteFileVersionAsync(String fileId, PromoteFileVersionInput input, ApiCallback<PromoteFileVersionOutput> callback) throws BoxException {
        promoteFileVersionAsyncRequest(fileId, input == null ? new PromoteFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest promoteFileVersionAsyncRequest(String fileId, PromoteFileVersionInput input, ApiCallback<PromoteFileVersionOutput> callback) throws BoxException {
        if(input == null) {
            input = new PromoteFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "PromoteFileVersion");
        paramMap.put("APIName", "PromoteFileVersion");
        paramMap.put("ServiceName", "Promote File Version");
        // Promotion is a POST to the versions path that listFileVersionsRequest reads with GET.
        paramMap.put("RequestMethod", "POST");
        // fileId fills the versions path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for promotion.
     */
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
        // Same versions path as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in promoteFileVersion.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, PromoteFileVersionOutput.class);
    }

    /**
     * Restores a trashed file; an optional new name and parent come from RestoreFileInput.
     */
    public RestoreFileOutput restoreFile(String fileId, RestoreFileInput input) throws BoxException {
        OutputModel outputModel = restoreFileRequest(fileId, input == null ? new RestoreFileInput() : input).send();
        return outputModel != null ? (RestoreFileOutput)outputModel : null;
    }

    /**
     * Async restore, started with sendAsync().
     */
    public void restoreFileAsync(String fileId, RestoreFileInput input, ApiCallback<RestoreFileOutput> callback) throws BoxException {
        restoreFileAsyncRequest(fileId, input == null ? new RestoreFileInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest restoreFileAsyncRequest(String fileId, RestoreFileInput input, ApiCallback<RestoreFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new RestoreFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "RestoreFile");
        paramMap.put("APIName", "RestoreFile");
        paramMap.put("ServiceName", "Restore File");
        // Restoring uses POST on the trash path that permanentlyDeleteFileRequest hits with
        // DELETE.
        paramMap.put("RequestMethod", "POST");
        // fileId fills the trash path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for restore.
     */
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
        // Same path and method as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/trash", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in restoreFile.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, RestoreFileOutput.class);
    }

    /**
     * Transfers the file named by fileId; the recipient details come from TransferFileInput body
     * fields.
     */
    public TransferFileOutput transferFile(String fileId, TransferFileInput input) throws BoxException {
        OutputModel outputModel = transferFileRequest(fileId, input == null ? new TransferFileInput() : input).send();
        return outputModel != null ? (TransferFileOutput)outputModel : null;
    }

    /**
     * Async transfer, started with sendAsync().
     */
    public void transferFileAsync(String fileId, TransferFileInput input, ApiCallback<TransferFileOutput> callback) throws BoxException {
        transferFileAsyncRequest(fileId, input == null ? new TransferFileInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest transferFileAsyncRequest(String fileId, TransferFileInput input, ApiCallback<TransferFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new TransferFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "TransferFile");
        paramMap.put("APIName", "TransferFile");
        paramMap.put("ServiceName", "Transfer File");
        // Transfer is a POST on the transfer path.
        paramMap.put("RequestMethod", "POST");
        // fileId fills the transfer path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/transfer", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for transfer.
     */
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
        // Same transfer path as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/transfer", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in transferFile.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, TransferFileOutput.class);
    }

    /**
     * Updates the file's name, description or tags through PATCH. UpdateFileOutput has no fields,
     * so the result carries no updated values in this class.
     */
    public UpdateFileOutput updateFile(String fileId, UpdateFileInput input) throws BoxException {
        OutputModel outputModel = updateFileRequest(fileId, input == null ? new UpdateFileInput() : input).send();
        return outputModel != null ? (UpdateFileOutput)outputModel : null;
    }

    /**
     * Async update, started with sendAsync().
     */
    public void updateFileAsync(String fileId, UpdateFileInput input, ApiCallback<UpdateFileOutput> callback) throws BoxException {
        updateFileAsyncRequest(fileId, input == null ? new UpdateFileInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest updateFileAsyncRequest(String fileId, UpdateFileInput input, ApiCallback<UpdateFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new UpdateFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFile");
        paramMap.put("APIName", "UpdateFile");
        paramMap.put("ServiceName", "Update File");
        // PATCH on the bare file path, shared with GetFile (GET) and DeleteFile (DELETE).
        paramMap.put("RequestMethod", "PATCH");
        // fileId fills the path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for the update.
     */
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
        // Same path and method as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in updateFile.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UpdateFileOutput.class);
    }

    /**
     * Replaces tags through PUT on the tags path; the result is the field-less
     * UpdateFileTagsOutput.
     */
    public UpdateFileTagsOutput updateFileTags(String fileId, UpdateFileTagsInput input) throws BoxException {
        OutputModel outputModel = updateFileTagsRequest(fileId, input == null ? new UpdateFileTagsInput() : input).send();
        return outputModel != null ? (UpdateFileTagsOutput)outputModel : null;
    }

    /**
     * Async tag update, started with sendAsync().
     */
    public void updateFileTagsAsync(String fileId, UpdateFileTagsInput input, ApiCallback<UpdateFileTagsOutput> callback) throws BoxException {
        updateFileTagsAsyncRequest(fileId, input == null ? new UpdateFileTagsInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest updateFileTagsAsyncRequest(String fileId, UpdateFileTagsInput input, ApiCallback<UpdateFileTagsOutput> callback) throws BoxException {
        if(input == null) {
            input = new UpdateFileTagsInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UpdateFileTags");
        paramMap.put("APIName", "UpdateFileTags");
        paramMap.put("ServiceName", "Update File Tags");
        // PUT on the tags path that getFileTagsRequest reads with GET.
        paramMap.put("RequestMethod", "PUT");
        // fileId fills the tags path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for the tag update.
     */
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
        // Same tags path as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // Output class matches the cast in updateFileTags.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UpdateFileTagsOutput.class);
    }

    /**
     * A new upload names no existing file, so there is no fileId; the parent folder, name and file
     * handle all come from UploadFileInput.
     */
    public UploadFileOutput uploadFile(UploadFileInput input) throws BoxException {
        OutputModel outputModel = uploadFileRequest(input == null ? new UploadFileInput() : input).send();
        return outputModel != null ? (UploadFileOutput)outputModel : null;
    }

    /**
     * Async upload, started with sendAsync().
     */
    public void uploadFileAsync(UploadFileInput input, ApiCallback<UploadFileOutput> callback) throws BoxException {
        uploadFileAsyncRequest(input == null ? new UploadFileInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest uploadFileAsyncRequest(UploadFileInput input, ApiCallback<UploadFileOutput> callback) throws BoxException {
        if(input == null) {
            input = new UploadFileInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFile");
        paramMap.put("APIName", "UploadFile");
        paramMap.put("ServiceName", "Upload File");
        // Upload is a POST on the content path that preflightCheckRequest hits with OPTIONS.
        paramMap.put("RequestMethod", "POST");
        // Fixed path with no placeholder, so no identifier check.
        paramMap.put("RequestURI", "/v1/files/content");
        // The callback is the only argument checked.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for a new upload.
     */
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
        // Same fixed path as the async builder.
        paramMap.put("RequestURI", "/v1/files/content");
        // UploadFileOutput has no fields.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UploadFileOutput.class);
    }

    /**
     * Uploads new content for the file named by fileId, with the name and file handle from
     * UploadFileVersionInput.
     */
    public UploadFileVersionOutput uploadFileVersion(String fileId, UploadFileVersionInput input) throws BoxException {
        OutputModel outputModel = uploadFileVersionRequest(fileId, input == null ? new UploadFileVersionInput() : input).send();
        return outputModel != null ? (UploadFileVersionOutput)outputModel : null;
    }

    /**
     * Async version upload, started with sendAsync().
     */
    public void uploadFileVersionAsync(String fileId, UploadFileVersionInput input, ApiCallback<UploadFileVersionOutput> callback) throws BoxException {
        uploadFileVersionAsyncRequest(fileId, input == null ? new UploadFileVersionInput() : input, callback).sendAsync();
    }

    /**
     * Default input for direct callers.
     */
    public ApiRequest uploadFileVersionAsyncRequest(String fileId, UploadFileVersionInput input, ApiCallback<UploadFileVersionOutput> callback) throws BoxException {
        if(input == null) {
            input = new UploadFileVersionInput();
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("evnContext", evnContext);
        paramMap.put("OperationName", "UploadFileVersion");
        paramMap.put("APIName", "UploadFileVersion");
        paramMap.put("ServiceName", "Upload File Version");
        // POST on the content path that downloadFileRequest reads with GET.
        paramMap.put("RequestMethod", "POST");
        // fileId fills the content path before validation.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));
        // Empty fileId is rejected.
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Returns the async request.
        return RequestDispatcher.getInstance().buildAsyncRequest(paramMap, input, callback);
    }

    /**
     * Blocking builder for a version upload.
     */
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
        // Same content path as the async builder.
        paramMap.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));
        if (StringUtil.isEmpty(fileId)) {
            throw new BoxException("fileId can't be empty!");
        }
        // UploadFileVersionOutput has no fields.
        return RequestDispatcher.getInstance().buildRequest(paramMap, input, UploadFileVersionOutput.class);
    }

    /**
     * Fields for a PATCH on a file: two headers, four body values and two shared-link query
     * values.
     */
    public static class UpdateFileInput extends RequestInputModel  {

        
        /**
         * Boxed, so an unset account id stays null.
         */
        private Long asUser;
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * A raw body string tagged body next to the individual body fields below; how the two are
         * combined is left to the code that reads the annotations.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        /**
         * Description is sent in the body under the name description.
         */
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return this.description;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        
        /**
         * The shared link travels as a query value, not in the body with the fields being changed.
         */
        private String sharedLink;
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return this.sharedLink;
        }

        
        private String sharedLinkPassword;
        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return this.sharedLinkPassword;
        }

        
        /**
         * The tag list goes into the body by reference; the setter keeps the caller's list without
         * copying it.
         */
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "body")
        public List<String> getTags() {
            return this.tags;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Stores the list object itself, so later changes to it are seen here.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        /**
         * No checks; an empty input passes unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Full file record returned by TransferFile, with the same 22 fields as the other file outputs
     * in this class.
     */
    public static class TransferFileOutput extends OutputModel  {

        
        /**
         * Timestamps here are plain strings, kept exactly as received.
         */
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        /**
         * A user reference typed as Types.MiniUserModel; this class never looks inside it.
         */
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        /**
         * Boxed Boolean, so a value never set stays null, which callers have to tell apart from
         * false.
         */
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        /**
         * The file id is a Long here; GetFileSharedLinkOutput keeps its id as a String.
         */
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        /**
         * The checksum is held as text.
         */
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        /**
         * Size as a boxed Long, null until set.
         */
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        /**
         * Tag list held by reference.
         */
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        /**
         * Version id as a Long, matching the version_id query name on input classes.
         */
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        /**
         * The version count is an Integer, while ids and sizes are Long.
         */
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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

        /**
         * Stores the given list without copying it.
         */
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
     * Transfer inputs: two headers plus the recipient's details and file name in the body.
     */
    public static class TransferFileInput extends RequestInputModel  {

        
        /**
         * Boxed, so an unset value stays null.
         */
        private Long asUser;
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * Raw body string alongside the named body fields.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        /**
         * File name under the body key file_name.
         */
        private String fileName;
        @ParamAnnotation(paramName = "file_name", paramType = "body")
        public String getFileName() {
            return this.fileName;
        }

        
        /**
         * The recipient's address goes into the body under user_email.
         */
        private String userEmail;
        @ParamAnnotation(paramName = "user_email", paramType = "body")
        public String getUserEmail() {
            return this.userEmail;
        }

        
        private String userName;
        @ParamAnnotation(paramName = "user_name", paramType = "body")
        public String getUserName() {
            return this.userName;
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

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Nothing is checked here; missing recipient details are not caught in this class.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Full file record returned by RestoreFile; the same field set as TransferFileOutput.
     */
    public static class RestoreFileOutput extends OutputModel  {

        
        /**
         * Raw timestamp string.
         */
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        /**
         * Boxed Boolean, null when not set.
         */
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        /**
         * Long file id.
         */
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        /**
         * Trash time as text; null when unset.
         */
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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

        /**
         * Keeps the caller's list instance.
         */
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
     * Restore inputs: headers plus an optional new name and parent folder in the body.
     */
    public static class RestoreFileInput extends RequestInputModel  {

        
        private Long asUser;
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * Raw body string beside the named body fields.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        
        /**
         * Parent folder as a Types.MiniFolderModel body value.
         */
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return this.parent;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setParent(Types.MiniFolderModel parent) {
            this.parent = parent;
        }

        /**
         * No checks on restore inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * No fields: the preflight check's outcome is not read into this class.
     */
    public static class PreflightCheckOutput extends OutputModel  {
    }

    /**
     * Full file record returned after promoting a version; same fields as the other file outputs.
     */
    public static class PromoteFileVersionOutput extends OutputModel  {

        
        /**
         * Raw timestamp string.
         */
        private String contentCreatedAt;
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return this.contentCreatedAt;
        }

        
        private String contentModifiedAt;
        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return this.contentModifiedAt;
        }

        
        private String createdAt;
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return this.createdAt;
        }

        
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName = "created_by", paramType = "query")
        public Types.MiniUserModel getCreatedBy() {
            return this.createdBy;
        }

        
        private String description;
        @ParamAnnotation(paramName = "description", paramType = "query")
        public String getDescription() {
            return this.description;
        }

        
        private String etag;
        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return this.etag;
        }

        
        private Boolean hasLock;
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return this.hasLock;
        }

        
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return this.hasSharedLink;
        }

        
        /**
         * Long file id.
         */
        private Long iD;
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return this.iD;
        }

        
        private String mD5;
        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return this.mD5;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return this.name;
        }

        
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return this.ownedBy;
        }

        
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return this.parent;
        }

        
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return this.pathCollection;
        }

        
        private Long size;
        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return this.size;
        }

        
        private String status;
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return this.status;
        }

        
        /**
         * Tag list held by reference.
         */
        private List<String> tags;
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return this.tags;
        }

        
        private String trashedAt;
        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return this.trashedAt;
        }

        
        private String updatedAt;
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return this.updatedAt;
        }

        
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return this.updatedBy;
        }

        
        /**
         * Version id after promotion, as a Long.
         */
        private Long versionID;
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return this.versionID;
        }

        
        private Integer versions;
        @ParamAnnotation(paramName = "versions", paramType = "query")
        public Integer getVersions() {
            return this.versions;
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
     * Promotion inputs: an Authorization header and body values naming the version to promote.
     */
    public static class PromoteFileVersionInput extends RequestInputModel  {

        
        private String authorization;
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        
        /**
         * Raw body string next to the named body fields.
         */
        private String bodyInput;
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        
        /**
         * The version to promote, typed as Types.MiniFileVersionModel and sent in the body.
         */
        private Types.MiniFileVersionModel fileVersion;
        @ParamAnnotation(paramName = "file_version", paramType = "body")
        public Types.MiniFileVersionModel getFileVersion() {
            return this.fileVersion;
        }

        
        private String name;
        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return this.name;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setFileVersion(Types.MiniFileVersionModel fileVersion) {
            this.fileVersion = fileVersion;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No checks on promotion inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Preflight inputs, mirroring an upload's name, parent and size without any file content.
     */
    public static class PreflightCheckInput extends RequestInputModel {

        /**
         * Boxed account id for the As-User header.
         */
        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String name;

        private Types.MiniFolderModel parent;

        /**
         * Shared-link values are query parameters, while name, parent and size go in the body.
         */
        private String sharedLink;

        private String sharedLinkPassword;

        /**
         * Planned upload size as a boxed Long.
         */
        private Long size;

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

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        /**
         * Size is sent under the body key size.
         */
        @ParamAnnotation(paramName = "size", paramType = "body")
        public Long getSize() {
            return size;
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
         * No checks on preflight inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * No fields: permanent deletion returns an empty output.
     */
    public static class PermanentlyDeleteFileOutput extends OutputModel {

    }

    /**
     * Move inputs: headers, destination name and parent in the body, and shared-link query values.
     */
    public static class MoveFileInput extends RequestInputModel {

        /**
         * Boxed account id; null leaves it unset.
         */
        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String name;

        /**
         * Destination folder, held as a Types.MiniFolderModel.
         */
        private Types.MiniFolderModel parent;

        private String sharedLink;

        private String sharedLinkPassword;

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

        @ParamAnnotation(paramName = "name", paramType = "body")
        public String getName() {
            return name;
        }

        /**
         * The destination goes into the body under parent.
         */
        @ParamAnnotation(paramName = "parent", paramType = "body")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        /**
         * Shared link sent as a query value.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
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

        /**
         * No checks on move inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Full file record after a move; the same field set as the other file outputs, declared with
     * fields first and accessors after.
     */
    public static class MoveFileOutput extends OutputModel {

        /**
         * Raw timestamp string.
         */
        private String contentCreatedAt;

        private String contentModifiedAt;

        private String createdAt;

        private Types.MiniUserModel createdBy;

        private String description;

        private String etag;

        /**
         * Boxed Boolean, null when unset.
         */
        private Boolean hasLock;

        private Boolean hasSharedLink;

        /**
         * Long file id.
         */
        private Long iD;

        private String mD5;

        private String name;

        private Types.MiniUserModel ownedBy;

        private Types.MiniFolderModel parent;

        private Types.PathCollectionModel pathCollection;

        private Long size;

        private String status;

        /**
         * Tag list held by reference.
         */
        private List<String> tags;

        private String trashedAt;

        private String updatedAt;

        private Types.MiniUserModel updatedBy;

        private Long versionID;

        private Integer versions;

        /**
         * Carries the snake_case name content_created_at alongside the camelCase field.
         */
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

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

        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return etag;
        }

        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        @ParamAnnotation(paramName = "versions", paramType = "query")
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

        /**
         * Stores the given list without copying it.
         */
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
     * A page of recently used items and a total count.
     */
    public static class ListRecentFilesOutput extends OutputModel {

        /**
         * Entries typed as Types.ItemModel rather than a file-specific model.
         */
        private List<Types.ItemModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.ItemModel> getEntries() {
            return entries;
        }

        /**
         * Long total, null until set.
         */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.ItemModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Paging and sorting values for the versions listing, all sent as query values.
     */
    public static class ListFileVersionsInput extends RequestInputModel {

        private String authorization;

        /**
         * Page size as a boxed Integer; null leaves it out of the values set.
         */
        private Integer limit;

        /**
         * Starting offset as a Long, which allows larger values than limit.
         */
        private Long offset;

        /**
         * Boxed Boolean, so unset is distinct from false.
         */
        private Boolean reverse;

        private String sharedLink;

        private String sharedLinkPassword;

        /**
         * Sort field name, passed as given with no check against allowed values.
         */
        private String sortBy;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * Sent as the query value limit.
         */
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

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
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

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * No checks, so negative limits or offsets are passed on unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * A page of versions and a total count.
     */
    public static class ListFileVersionsOutput extends OutputModel {

        /**
         * Entries typed as Types.FileVersionModel.
         */
        private List<Types.FileVersionModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.FileVersionModel> getEntries() {
            return entries;
        }

        /**
         * Long total, null when unset.
         */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.FileVersionModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Paging and sorting values for the comments listing.
     */
    public static class ListFileCommentsInput extends RequestInputModel {

        private String authorization;

        /**
         * Boxed Integer page size.
         */
        private Integer limit;

        private Long offset;

        private Boolean reverse;

        private String sortBy;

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

        /**
         * Sort field passed as the query value sort_by.
         */
        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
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

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Paging values for the blocks listing, plus a version id to pick which version's blocks.
     */
    public static class ListFileBlocksInput extends RequestInputModel {

        private String authorization;

        private Integer limit;

        private Long offset;

        /**
         * Version id as a query value; null means none is set.
         */
        private Long versionID;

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

        /**
         * Sent under the query name version_id.
         */
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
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

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Headers only: As-User and Authorization for the tag query.
     */
    public static class GetFileTagsInput extends RequestInputModel {

        private Long asUser;

        private String authorization;

        /**
         * Sent as the As-User header.
         */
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

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * No fields: tags returned by GetFileTags are not stored in this class.
     */
    public static class GetFileTagsOutput extends OutputModel {

    }

    /**
     * Shared link details: access level, counters, password state and the linked item.
     */
    public static class GetFileSharedLinkOutput extends OutputModel {

        /**
         * Access level kept as text, with no set of allowed values here.
         */
        private String access;

        private Types.MiniUserModel createdBy;

        /**
         * Boxed Integer count, null when unset.
         */
        private Integer downloadCount;

        private String expiresIn;

        private Boolean hasPassword;

        /**
         * The id is a String here, while the file outputs use Long ids.
         */
        private String iD;

        private Types.MiniItemModel item;

        /**
         * The link password as returned, held in a plain String field.
         */
        private String password;

        /**
         * Typed as Types.PermissionsModel; not examined in this class.
         */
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

        /**
         * Carries the response name id.
         */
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

        /**
         * Takes a String, matching this class's id field.
         */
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
     * GetFile inputs: two headers and shared-link query values.
     */
    public static class GetFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;


        /**
         * Header values (As-User, Authorization) and query values (shared_link,
         * shared_link_password) are told apart only by paramType in these annotations.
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
         * The shared link travels in the query, not in a header.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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
         * No checks; a password given without a link is passed on as set.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Full file record returned by GetFile; the same 22 fields as the other file outputs.
     */
    public static class GetFileOutput extends OutputModel {
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The time of created_at.
        private String createdAt;
        // The created_by.
        private Types.MiniUserModel createdBy;
        // The description of file.
        private String description;
        // The Etag.
        private String etag;
        // The status of has_lock.
        private Boolean hasLock;
        // The status of has_shared_link.
        private Boolean hasSharedLink;
        // The id of file.
        private Long iD;
        // The md5 of file.
        private String mD5;
        // The name of file.
        private String name;
        // The user who owned file.
        private Types.MiniUserModel ownedBy;
        // The parent folder.
        private Types.MiniFolderModel parent;
        // The path_collection include all folders in a given path.
        private Types.PathCollectionModel pathCollection;
        // The size of file.
        private Long size;
        // The status of file.
        private String status;
        // The list of tag.
        private List<String> tags;
        // The time of trashed_at.
        private String trashedAt;
        // The time of updated_at.
        private String updatedAt;
        // The updated_by.
        private Types.MiniUserModel updatedBy;
        // The id of version.
        private Long versionID;
        // The amount of version.
        private Integer versions;


        /**
         * Carries the response name content_created_at.
         */
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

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

        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return etag;
        }

        /**
         * Boxed Boolean, null until set.
         */
        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        /**
         * Long file id.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        /**
         * Tag list held by reference.
         */
        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        @ParamAnnotation(paramName = "versions", paramType = "query")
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

        /**
         * Stores the caller's list without copying it.
         */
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
     * Download inputs: headers, including Range, and query values for the shared link and version.
     */
    public static class DownloadFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The HTTP Range Header lets you request only part of a file by specifying bytes or characters.
        private String range;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;
        // The unique identifier for this version of a file.
        private Long versionID;


        /**
         * Boxed account id for the As-User header.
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
         * The Range value is passed through as written, for example "bytes=0-1023" to ask for the
         * first 1024 bytes under HTTP range syntax.
         */
        @ParamAnnotation(paramName = "Range", paramType = "header")
        public String getRange() {
            return range;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        /**
         * version_id picks an older version; null leaves it unset.
         */
        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        /**
         * No checks, so a malformed Range string is passed on unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Preview inputs: headers and query values that shape the preview.
     */
    public static class DownloadFilePreviewInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The dimension of file.
        private String dimension;
        // The Cache-Control value for the response.
        private String responseCacheControl;
        // The url to share.
        private String sharedLink;
        // The password of share url.
        private String sharedLinkPassword;
        // Whether to preview thumbnail image.
        private Boolean thumbnail;
        // The id of version.
        private Long versionID;


        /**
         * Sent as the As-User header.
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
         * Dimension as free text with no format enforced here.
         */
        @ParamAnnotation(paramName = "dimension", paramType = "query")
        public String getDimension() {
            return dimension;
        }

        @ParamAnnotation(paramName = "response_cache_control", paramType = "query")
        public String getResponseCacheControl() {
            return responseCacheControl;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        /**
         * Boxed Boolean, so unset differs from false.
         */
        @ParamAnnotation(paramName = "thumbnail", paramType = "query")
        public Boolean getThumbnail() {
            return thumbnail;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setResponseCacheControl(String responseCacheControl) {
            this.responseCacheControl = responseCacheControl;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        public void setThumbnail(Boolean thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setVersionID(Long versionID) {
            this.versionID = versionID;
        }

        /**
         * No checks on preview inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Inputs for a block-based version: headers plus block list, checksum, name and timestamps in
     * the body.
     */
    public static class CreateFileVersionInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The blocks.
        private List<Types.BlockModel> blocks;
        // The body input.
        private String bodyInput;
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The description of file.
        private String description;
        // The MD5.
        private String mD5;
        // The name of file.
        private String name;


        /**
         * Sent as the As-User header.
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
         * Block list sent in the body by reference.
         */
        @ParamAnnotation(paramName = "blocks", paramType = "body")
        public List<Types.BlockModel> getBlocks() {
            return blocks;
        }

        /**
         * Raw body string next to the named body fields.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "content_created_at", paramType = "body")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "body")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

        @ParamAnnotation(paramName = "description", paramType = "body")
        public String getDescription() {
            return description;
        }

        /**
         * Checksum text sent under the body key md5.
         */
        @ParamAnnotation(paramName = "md5", paramType = "body")
        public String getMD5() {
            return mD5;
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

        public void setBlocks(List<Types.BlockModel> blocks) {
            this.blocks = blocks;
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

        public void setMD5(String mD5) {
            this.mD5 = mD5;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No checks; blocks and checksum are not compared with each other.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Full file record after creating a version; the same fields as the other file outputs.
     */
    public static class CreateFileVersionOutput extends OutputModel {
        // The time of content_created_at.
        private String contentCreatedAt;
        // The time of content_modified_at.
        private String contentModifiedAt;
        // The time of created_at.
        private String createdAt;
        // The created_by.
        private Types.MiniUserModel createdBy;
        // The description of file.
        private String description;
        // The Etag.
        private String etag;
        // The status of has_lock.
        private Boolean hasLock;
        // The status of has_shared_link.
        private Boolean hasSharedLink;
        // The id of file.
        private Long iD;
        // The md5 of file.
        private String mD5;
        // The name of file.
        private String name;
        // The user who owned file.
        private Types.MiniUserModel ownedBy;
        // The parent folder.
        private Types.MiniFolderModel parent;
        // The path_collection which include all folders in a given path.
        private Types.PathCollectionModel pathCollection;
        // the size of file.
        private Long size;
        // The status of file.
        private String status;
        // The list of tag.
        private List<String> tags;
        // The time of trashed_at.
        private String trashedAt;
        // The time of updated_at.
        private String updatedAt;
        // The updated_by.
        private Types.MiniUserModel updatedBy;
        // The id of version.
        private Long versionID;
        // The amount of version.
        private Integer versions;


        /**
         * Carries the response name content_created_at.
         */
        @ParamAnnotation(paramName = "content_created_at", paramType = "query")
        public String getContentCreatedAt() {
            return contentCreatedAt;
        }

        @ParamAnnotation(paramName = "content_modified_at", paramType = "query")
        public String getContentModifiedAt() {
            return contentModifiedAt;
        }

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

        @ParamAnnotation(paramName = "etag", paramType = "query")
        public String getEtag() {
            return etag;
        }

        @ParamAnnotation(paramName = "has_lock", paramType = "query")
        public Boolean getHasLock() {
            return hasLock;
        }

        @ParamAnnotation(paramName = "has_shared_link", paramType = "query")
        public Boolean getHasSharedLink() {
            return hasSharedLink;
        }

        /**
         * Long file id.
         */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "md5", paramType = "query")
        public String getMD5() {
            return mD5;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "parent", paramType = "query")
        public Types.MiniFolderModel getParent() {
            return parent;
        }

        @ParamAnnotation(paramName = "path_collection", paramType = "query")
        public Types.PathCollectionModel getPathCollection() {
            return pathCollection;
        }

        @ParamAnnotation(paramName = "size", paramType = "query")
        public Long getSize() {
            return size;
        }

        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }

        @ParamAnnotation(paramName = "tags", paramType = "query")
        public List<String> getTags() {
            return tags;
        }

        @ParamAnnotation(paramName = "trashed_at", paramType = "query")
        public String getTrashedAt() {
            return trashedAt;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "updated_by", paramType = "query")
        public Types.MiniUserModel getUpdatedBy() {
            return updatedBy;
        }

        @ParamAnnotation(paramName = "version_id", paramType = "query")
        public Long getVersionID() {
            return versionID;
        }

        @ParamAnnotation(paramName = "versions", paramType = "query")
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

        /**
         * Keeps the given list instance.
         */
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
     * DeleteFile inputs: two headers and shared-link query values.
     */
    public static class DeleteFileInput extends RequestInputModel {
        // Account ID of user.
        private Long asUser;
        // Standard HTTP authorization header.
        private String authorization;
        // The URL.
        private String sharedLink;
        // The password for the shared URL.
        // It is required if the shared_link URL is
        // password protected.
        private String sharedLinkPassword;


        /**
         * Sent as the As-User header.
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
         * Shared link as a query value.
         */
        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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
         * No checks on delete inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CreateFileInput : CreateFile input model.
     */
    public static class CreateFileInput extends RequestInputModel {

        /* blocks ( optional ) */
        private List<Types.BlockModel> Blocks;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* As-User ( optional ) */
        private Long AsUser;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* Authorization ( optional ) */
        private String Authorization;
        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* description ( optional ) */
        private String Description;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            // Fields in this class start with a capital letter, unlike most of the file, but the
            // getters and setters keep the usual camelCase names, so only code inside the class
            // sees the difference.
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return Authorization;
        }

        /**
         * Get blocks.
         */
        @ParamAnnotation(paramType = "body", paramName = "blocks")
        public List<Types.BlockModel> getBlocks() {
            // Block list returned by reference.
            return Blocks;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            // Raw body string next to the named body fields.
            return BodyInput;
        }

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "body", paramName = "content_created_at")
        public String getContentCreatedAt() {
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "body", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "body", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "body", paramName = "md5")
        public String getMD5() {
            // Checksum text under the body key md5.
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "body", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "body", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set blocks.
         */
        public void setBlocks(List<Types.BlockModel> blocks) {
            // Stores the caller's list without copying it.
            this.Blocks = blocks;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * No checks on CreateFile inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CreateFileOutput : CreateFile Output model.
     */
    public static class CreateFileOutput extends OutputModel {

        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* created_at ( optional ) */
        private String CreatedAt;
        /* created_by ( optional ) */
        private Types.MiniUserModel CreatedBy;
        /* description ( optional ) */
        private String Description;
        /* etag ( optional ) */
        private String Etag;
        /* has_lock ( optional ) */
        private Boolean HasLock;
        /* has_shared_link ( optional ) */
        private Boolean HasSharedLink;
        /* id ( optional ) */
        private Long ID;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* owned_by ( optional ) */
        private Types.MiniUserModel OwnedBy;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* path_collection ( optional ) */
        private Types.PathCollectionModel PathCollection;
        /* size ( optional ) */
        private Long Size;
        /* status ( optional ) */
        private String Status;
        /* tags ( optional ) */
        private List<String> Tags;
        /* trashed_at ( optional ) */
        private String TrashedAt;
        /* updated_at ( optional ) */
        private String UpdatedAt;
        /* updated_by ( optional ) */
        private Types.MiniUserModel UpdatedBy;
        /* version_id ( optional ) */
        private Long VersionID;
        /* versions ( optional ) */
        private Integer Versions;

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_created_at")
        public String getContentCreatedAt() {
            // Capitalized field names again; callers see only camelCase accessors.
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_at")
        public String getCreatedAt() {
            return CreatedAt;
        }

        /**
         * Get created_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_by")
        public Types.MiniUserModel getCreatedBy() {
            return CreatedBy;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "query", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get etag.
         */
        @ParamAnnotation(paramType = "query", paramName = "etag")
        public String getEtag() {
            return Etag;
        }

        /**
         * Get has_lock.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_lock")
        public Boolean getHasLock() {
            return HasLock;
        }

        /**
         * Get has_shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_shared_link")
        public Boolean getHasSharedLink() {
            return HasSharedLink;
        }

        /**
         * Get id.
         */
        @ParamAnnotation(paramType = "query", paramName = "id")
        public Long getID() {
            // Long file id, stored in a field named ID.
            return ID;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "query", paramName = "md5")
        public String getMD5() {
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "query", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get owned_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "owned_by")
        public Types.MiniUserModel getOwnedBy() {
            return OwnedBy;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "query", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Get path_collection.
         */
        @ParamAnnotation(paramType = "query", paramName = "path_collection")
        public Types.PathCollectionModel getPathCollection() {
            return PathCollection;
        }

        /**
         * Get size.
         */
        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return Size;
        }

        /**
         * Get status.
         */
        @ParamAnnotation(paramType = "query", paramName = "status")
        public String getStatus() {
            return Status;
        }

        /**
         * Get tags.
         */
        @ParamAnnotation(paramType = "query", paramName = "tags")
        public List<String> getTags() {
            // Tag list returned by reference.
            return Tags;
        }

        /**
         * Get trashed_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "trashed_at")
        public String getTrashedAt() {
            return TrashedAt;
        }

        /**
         * Get updated_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_at")
        public String getUpdatedAt() {
            return UpdatedAt;
        }

        /**
         * Get updated_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_by")
        public Types.MiniUserModel getUpdatedBy() {
            return UpdatedBy;
        }

        /**
         * Get version_id.
         */
        @ParamAnnotation(paramType = "query", paramName = "version_id")
        public Long getVersionID() {
            return VersionID;
        }

        /**
         * Get versions.
         */
        @ParamAnnotation(paramType = "query", paramName = "versions")
        public Integer getVersions() {
            return Versions;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set created_at.
         */
        public void setCreatedAt(String createdAt) {
            this.CreatedAt = createdAt;
        }

        /**
         * Set created_by.
         */
        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.CreatedBy = createdBy;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set etag.
         */
        public void setEtag(String etag) {
            this.Etag = etag;
        }

        /**
         * Set has_lock.
         */
        public void setHasLock(Boolean hasLock) {
            this.HasLock = hasLock;
        }

        /**
         * Set has_shared_link.
         */
        public void setHasSharedLink(Boolean hasSharedLink) {
            this.HasSharedLink = hasSharedLink;
        }

        /**
         * Set id.
         */
        public void setID(Long iD) {
            this.ID = iD;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set owned_by.
         */
        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.OwnedBy = ownedBy;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set path_collection.
         */
        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.PathCollection = pathCollection;
        }

        /**
         * Set size.
         */
        public void setSize(Long size) {
            this.Size = size;
        }

        /**
         * Set status.
         */
        public void setStatus(String status) {
            this.Status = status;
        }

        /**
         * Set tags.
         */
        public void setTags(List<String> tags) {
            // Keeps the given list instance.
            this.Tags = tags;
        }

        /**
         * Set trashed_at.
         */
        public void setTrashedAt(String trashedAt) {
            this.TrashedAt = trashedAt;
        }

        /**
         * Set updated_at.
         */
        public void setUpdatedAt(String updatedAt) {
            this.UpdatedAt = updatedAt;
        }

        /**
         * Set updated_by.
         */
        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.UpdatedBy = updatedBy;
        }

        /**
         * Set version_id.
         */
        public void setVersionID(Long versionID) {
            this.VersionID = versionID;
        }

        /**
         * Set versions.
         */
        public void setVersions(Integer versions) {
            this.Versions = versions;
        }
    }

    /**
     * CopyFileInput : CopyFile input model.
     */
    public static class CopyFileInput extends RequestInputModel {

        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* As-User ( optional ) */
        private Long AsUser;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* Authorization ( optional ) */
        private String Authorization;
        /* name ( optional ) */
        private String Name;
        /* shared_link ( optional ) */
        private String SharedLink;
        /* shared_link_password ( optional ) */
        private String SharedLinkPassword;
        /* version ( optional ) */
        private Long Version;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            // Copy inputs: headers, destination and version in the body, shared link in the query.
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return BodyInput;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "body", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "body", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            // Destination folder for the copy, sent in the body.
            return Parent;
        }

        /**
         * Get shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link")
        public String getSharedLink() {
            return SharedLink;
        }

        /**
         * Get shared_link_password.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link_password")
        public String getSharedLinkPassword() {
            return SharedLinkPassword;
        }

        /**
         * Get version.
         */
        @ParamAnnotation(paramType = "body", paramName = "version")
        public Long getVersion() {
            // Version to copy as a boxed Long; null leaves it unset.
            return Version;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set shared_link.
         */
        public void setSharedLink(String sharedLink) {
            this.SharedLink = sharedLink;
        }

        /**
         * Set shared_link_password.
         */
        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.SharedLinkPassword = sharedLinkPassword;
        }

        /**
         * Set version.
         */
        public void setVersion(Long version) {
            // Stores the version number as given, with no range check.
            this.Version = version;
        }

        /**
         * No checks on copy inputs.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CopyFileOutput : CopyFile Output model.
     */
    public static class CopyFileOutput extends OutputModel {

        /* content_created_at ( optional ) */
        private String ContentCreatedAt;
        /* content_modified_at ( optional ) */
        private String ContentModifiedAt;
        /* created_at ( optional ) */
        private String CreatedAt;
        /* created_by ( optional ) */
        private Types.MiniUserModel CreatedBy;
        /* description ( optional ) */
        private String Description;
        /* etag ( optional ) */
        private String Etag;
        /* has_lock ( optional ) */
        private Boolean HasLock;
        /* has_shared_link ( optional ) */
        private Boolean HasSharedLink;
        /* id ( optional ) */
        private Long ID;
        /* md5 ( optional ) */
        private String MD5;
        /* name ( optional ) */
        private String Name;
        /* owned_by ( optional ) */
        private Types.MiniUserModel OwnedBy;
        /* parent ( optional ) */
        private Types.MiniFolderModel Parent;
        /* path_collection ( optional ) */
        private Types.PathCollectionModel PathCollection;
        /* size ( optional ) */
        private Long Size;
        /* status ( optional ) */
        private String Status;
        /* tags ( optional ) */
        private List<String> Tags;
        /* trashed_at ( optional ) */
        private String TrashedAt;
        /* updated_at ( optional ) */
        private String UpdatedAt;
        /* updated_by ( optional ) */
        private Types.MiniUserModel UpdatedBy;
        /* version_id ( optional ) */
        private Long VersionID;
        /* versions ( optional ) */
        private Integer Versions;

        /**
         * Get content_created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_created_at")
        public String getContentCreatedAt() {
            // Full file record of the copy; same fields as the other file outputs.
            return ContentCreatedAt;
        }

        /**
         * Get content_modified_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "content_modified_at")
        public String getContentModifiedAt() {
            return ContentModifiedAt;
        }

        /**
         * Get created_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_at")
        public String getCreatedAt() {
            return CreatedAt;
        }

        /**
         * Get created_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "created_by")
        public Types.MiniUserModel getCreatedBy() {
            return CreatedBy;
        }

        /**
         * Get description.
         */
        @ParamAnnotation(paramType = "query", paramName = "description")
        public String getDescription() {
            return Description;
        }

        /**
         * Get etag.
         */
        @ParamAnnotation(paramType = "query", paramName = "etag")
        public String getEtag() {
            return Etag;
        }

        /**
         * Get has_lock.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_lock")
        public Boolean getHasLock() {
            return HasLock;
        }

        /**
         * Get has_shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "has_shared_link")
        public Boolean getHasSharedLink() {
            return HasSharedLink;
        }

        /**
         * Get id.
         */
        @ParamAnnotation(paramType = "query", paramName = "id")
        public Long getID() {
            // Long file id.
            return ID;
        }

        /**
         * Get md5.
         */
        @ParamAnnotation(paramType = "query", paramName = "md5")
        public String getMD5() {
            return MD5;
        }

        /**
         * Get name.
         */
        @ParamAnnotation(paramType = "query", paramName = "name")
        public String getName() {
            return Name;
        }

        /**
         * Get owned_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "owned_by")
        public Types.MiniUserModel getOwnedBy() {
            return OwnedBy;
        }

        /**
         * Get parent.
         */
        @ParamAnnotation(paramType = "query", paramName = "parent")
        public Types.MiniFolderModel getParent() {
            return Parent;
        }

        /**
         * Get path_collection.
         */
        @ParamAnnotation(paramType = "query", paramName = "path_collection")
        public Types.PathCollectionModel getPathCollection() {
            return PathCollection;
        }

        /**
         * Get size.
         */
        @ParamAnnotation(paramType = "query", paramName = "size")
        public Long getSize() {
            return Size;
        }

        /**
         * Get status.
         */
        @ParamAnnotation(paramType = "query", paramName = "status")
        public String getStatus() {
            return Status;
        }

        /**
         * Get tags.
         */
        @ParamAnnotation(paramType = "query", paramName = "tags")
        public List<String> getTags() {
            // Tag list returned by reference.
            return Tags;
        }

        /**
         * Get trashed_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "trashed_at")
        public String getTrashedAt() {
            return TrashedAt;
        }

        /**
         * Get updated_at.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_at")
        public String getUpdatedAt() {
            return UpdatedAt;
        }

        /**
         * Get updated_by.
         */
        @ParamAnnotation(paramType = "query", paramName = "updated_by")
        public Types.MiniUserModel getUpdatedBy() {
            return UpdatedBy;
        }

        /**
         * Get version_id.
         */
        @ParamAnnotation(paramType = "query", paramName = "version_id")
        public Long getVersionID() {
            return VersionID;
        }

        /**
         * Get versions.
         */
        @ParamAnnotation(paramType = "query", paramName = "versions")
        public Integer getVersions() {
            return Versions;
        }

        /**
         * Set content_created_at.
         */
        public void setContentCreatedAt(String contentCreatedAt) {
            this.ContentCreatedAt = contentCreatedAt;
        }

        /**
         * Set content_modified_at.
         */
        public void setContentModifiedAt(String contentModifiedAt) {
            this.ContentModifiedAt = contentModifiedAt;
        }

        /**
         * Set created_at.
         */
        public void setCreatedAt(String createdAt) {
            this.CreatedAt = createdAt;
        }

        /**
         * Set created_by.
         */
        public void setCreatedBy(Types.MiniUserModel createdBy) {
            this.CreatedBy = createdBy;
        }

        /**
         * Set description.
         */
        public void setDescription(String description) {
            this.Description = description;
        }

        /**
         * Set etag.
         */
        public void setEtag(String etag) {
            this.Etag = etag;
        }

        /**
         * Set has_lock.
         */
        public void setHasLock(Boolean hasLock) {
            this.HasLock = hasLock;
        }

        /**
         * Set has_shared_link.
         */
        public void setHasSharedLink(Boolean hasSharedLink) {
            this.HasSharedLink = hasSharedLink;
        }

        /**
         * Set id.
         */
        public void setID(Long iD) {
            this.ID = iD;
        }

        /**
         * Set md5.
         */
        public void setMD5(String mD5) {
            this.MD5 = mD5;
        }

        /**
         * Set name.
         */
        public void setName(String name) {
            this.Name = name;
        }

        /**
         * Set owned_by.
         */
        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.OwnedBy = ownedBy;
        }

        /**
         * Set parent.
         */
        public void setParent(Types.MiniFolderModel parent) {
            this.Parent = parent;
        }

        /**
         * Set path_collection.
         */
        public void setPathCollection(Types.PathCollectionModel pathCollection) {
            this.PathCollection = pathCollection;
        }

        /**
         * Set size.
         */
        public void setSize(Long size) {
            this.Size = size;
        }

        /**
         * Set status.
         */
        public void setStatus(String status) {
            this.Status = status;
        }

        /**
         * Set tags.
         */
        public void setTags(List<String> tags) {
            this.Tags = tags;
        }

        /**
         * Set trashed_at.
         */
        public void setTrashedAt(String trashedAt) {
            this.TrashedAt = trashedAt;
        }

        /**
         * Set updated_at.
         */
        public void setUpdatedAt(String updatedAt) {
            this.UpdatedAt = updatedAt;
        }

        /**
         * Set updated_by.
         */
        public void setUpdatedBy(Types.MiniUserModel updatedBy) {
            this.UpdatedBy = updatedBy;
        }

        /**
         * Set version_id.
         */
        public void setVersionID(Long versionID) {
            this.VersionID = versionID;
        }

        /**
         * Set versions.
         */
        public void setVersions(Integer versions) {
            this.Versions = versions;
        }
    }

    /**
     * CreateFileLockInput : CreateFileLock input model.
     */
    public static class CreateFileLockInput extends RequestInputModel {

        /* As-User ( optional ) */
        private Long AsUser;
        /* Authorization ( optional ) */
        private String Authorization;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* expires_in ( optional ) */
        private String ExpiresIn;

        /**
         * Get As-User.
         */
        @ParamAnnotation(paramType = "header", paramName = "As-User")
        public Long getAsUser() {
            // Account id for the As-User header.
            return AsUser;
        }

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            // Raw body string beside expires_in.
            return BodyInput;
        }

        /**
         * Get expires_in.
         */
        @ParamAnnotation(paramType = "body", paramName = "expires_in")
        public String getExpiresIn() {
            // Lock lifetime as text under the body key expires_in.
            return ExpiresIn;
        }

        /**
         * Set As-User.
         */
        public void setAsUser(Long asUser) {
            this.AsUser = asUser;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set expires_in.
         */
        public void setExpiresIn(String expiresIn) {
            // Stores the lifetime string unchanged.
            this.ExpiresIn = expiresIn;
        }

        /**
         * No checks; an unset lifetime passes as null.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * CheckFilesInput : CheckFiles input model.
     */
    public static class CheckFilesInput extends RequestInputModel {

        /* file_ids ( optional ) */
        private List<Long> FileIDs;
        /* Authorization ( optional ) */
        private String Authorization;
        /* BodyInput ( optional ) */
        private String BodyInput;
        /* shared_link ( optional ) */
        private String SharedLink;
        /* shared_link_password ( optional ) */
        private String SharedLinkPassword;

        /**
         * Get Authorization.
         */
        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            // Sent as the Authorization header.
            return Authorization;
        }

        /**
         * Get BodyInput.
         */
        @ParamAnnotation(paramType = "body", paramName = "BodyInput")
        public String getBodyInput() {
            return BodyInput;
        }

        /**
         * Get file_ids.
         */
        @ParamAnnotation(paramType = "body", paramName = "file_ids")
        public List<Long> getFileIDs() {
            // The ids to check, sent in the body as a list of Longs.
            return FileIDs;
        }

        /**
         * Get shared_link.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link")
        public String getSharedLink() {
            return SharedLink;
        }

        /**
         * Get shared_link_password.
         */
        @ParamAnnotation(paramType = "query", paramName = "shared_link_password")
        public String getSharedLinkPassword() {
            return SharedLinkPassword;
        }

        /**
         * Set Authorization.
         */
        public void setAuthorization(String authorization) {
            this.Authorization = authorization;
        }

        /**
         * Set BodyInput.
         */
        public void setBodyInput(String bodyInput) {
            this.BodyInput = bodyInput;
        }

        /**
         * Set file_ids.
         */
        public void setFileIDs(List<Long> fileIDs) {
            // Keeps the caller's list without copying it.
            this.FileIDs = fileIDs;
        }

        /**
         * Set shared_link.
         */
        public void setSharedLink(String sharedLink) {
            this.SharedLink = sharedLink;
        }

        /**
         * Set shared_link_password.
         */
        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.SharedLinkPassword = sharedLinkPassword;
        }

        /**
         * No checks; an empty or null id list passes unchanged.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Only the status code of a rename is read; the file's new state stays in responseContent.
     */
    public static class UpdateFileOutput extends OutputModel {}

    /**
     * A new file sent as a multipart form: parent_id and name as fields, the file's bytes as the
     * "file" part. Content-Length is the file size as text.
     */
    public static class UploadFileInput extends RequestInputModel {

        /**
         * Sent as the Authorization header.
         */
        private String authorization;
        /**
         * Kept as text and never computed from file in this class; the caller sets it, for example
         * String.valueOf(file.length()) gives "2048" for a 2048-byte file.
         */
        private String contentLength;
        /**
         * Id of the destination folder, sent as the parent_id form field.
         */
        private Long parentID;
        private String name;
        /**
         * Only the java.io.File handle is stored; nothing in this class opens or reads the file.
         */
        private File file;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        /**
         * Sent as the Content-Length header, as given.
         */
        @ParamAnnotation(paramName = "Content-Length", paramType = "header")
        public String getContentLength() {
            return this.contentLength;
        }

        /**
         * Form field values, not query or body ones, on this input.
         */
        @ParamAnnotation(paramName = "parent_id", paramType = "formData")
        public Long getParentID() {
            return this.parentID;
        }

        @ParamAnnotation(paramName = "name", paramType = "formData")
        public String getName() {
            return this.name;
        }

        /**
         * The file handle is the form part named file.
         */
        @ParamAnnotation(paramName = "file", paramType = "formData")
        public File getFile() {
            return this.file;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setParentID(Long parentID) {
            this.parentID = parentID;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Replaces the handle without touching contentLength, so changing the file also means
         * resetting that header value.
         */
        public void setFile(File file) {
            this.file = file;
        }
    }

    /**
     * No fields: an upload returns an empty output in this class.
     */
    public static class UploadFileOutput extends OutputModel {}

    /**
     * A new version of an existing file, sent like UploadFileInput but without a parent.
     */
    public static class UploadFileVersionInput extends RequestInputModel {

        /**
         * Sent as the Authorization header.
         */
        private String authorization;
        /**
         * Set by the caller; not derived from file here.
         */
        private String contentLength;
        private String name;
        /**
         * File handle only; nothing in this class reads it.
         */
        private File file;

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "Content-Length", paramType = "header")
        public String getContentLength() {
            return this.contentLength;
        }

        /**
         * New name sent as the form field name.
         */
        @ParamAnnotation(paramName = "name", paramType = "formData")
        public String getName() {
            return this.name;
        }

        @ParamAnnotation(paramName = "file", paramType = "formData")
        public File getFile() {
            return this.file;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFile(File file) {
            this.file = file;
        }
    }

    /**
     * No fields: a version upload returns an empty output.
     */
    public static class UploadFileVersionOutput extends OutputModel {}
}
