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
 * FileAPI service of box apis
 *
 */
public class FileAPI {
  /**
   * This is put into every request context under the key "evnContext". This class only passes it
   * along and never reads it.
   */
  private EnvContext evnContext;

  /**
   * Maps the response's Location header into location. No body fields are declared on this model.
   */
  public static class DownloadFileOutput extends OutputModel {
    private String location;

    @ParamAnnotation(paramName = "Location", paramType = "header")
    public String getLocation() {
      return location;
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
    // A null input is replaced by an empty instance, so send always receives a non-null input
    // object. Any header field left unset on it is null.
    if (input == null) {
      input = new DownloadFileInput();
    }

    // A fresh map is built on every call, so requests made from one FileAPI share no mutable
    // context. The key strings here are what send receives, and OperationName and APIName always
    // carry the same value.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "DownloadFile");
    context.put("APIName", "DownloadFile");
    context.put("ServiceName", "Download File");
    context.put("RequestMethod", "GET");
    // The URI is built before fileId is checked, so getRequestURI also receives a null or empty
    // fileId. The check below still throws before send, so no request is dispatched without an id.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/content", fileId));

    // This must stay ahead of send. The thrown BoxException is the only guard on fileId in this
    // method.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // DownloadFileOutput.class tells the dispatcher which model to fill. The returned ApiRequest
    // is not executed here; the caller chooses sync or async.
    return RequestDispatcher.getInstance().send(context, input, DownloadFileOutput.class);
  }

  /**
   * Has the same shape as DownloadFileOutput: only the Location header is mapped.
   */
  public static class DownloadFilePreviewOutput extends OutputModel {
    private String location;

    @ParamAnnotation(paramName = "Location", paramType = "header")
    public String getLocation() {
      return location;
    }

    public void setLocation(String location) {
      this.location = location;
    }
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
    if (input == null) {
      input = new DownloadFilePreviewInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "DownloadFilePreview");
    context.put("APIName", "DownloadFilePreview");
    context.put("ServiceName", "Download File Preview");
    context.put("RequestMethod", "GET");
    // Only {file_id} is substituted by getRequestURI. previewId is joined onto the template by
    // plain string concatenation first, so it becomes part of the template rather than a
    // substituted value. It is never checked for emptiness here. A null previewId becomes the text
    // "null" under Java's concatenation rules.
    context.put(
        "RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/preview/" + previewId, fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // DownloadFilePreviewOutput.class decides which model the response is read into.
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
    if (input == null) {
      input = new GetFileInput();
    }
    // The cast depends on getFileRequest registering GetFileOutput.class with the dispatcher. If
    // that class argument changes without this cast, the result here is a ClassCastException
    // instead of a BoxException.
    OutputModel output = getFileRequest(fileId, input).execute();
    if (output != null) {
      return (GetFileOutput) output;
    }
    // A null result from execute is passed back to the caller as null. It is not turned into an
    // exception, so callers must test for it.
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
    if (input == null) {
      input = new GetFileInput();
    }
    // A null callback is rejected inside getFileAsyncRequest with BoxException before executeAsync
    // is reached. This method itself returns nothing and reports results only through the
    // callback.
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
    if (input == null) {
      input = new GetFileInput();
    }

    // This builds the same context as getFileRequest. The only difference is that the callback is
    // handed to send in place of an output class.
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFile");
    context.put("APIName", "GetFile");
    context.put("ServiceName", "Get File");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // The fileId check runs first. When fileId is empty and callback is null at the same time, the
    // caller sees the fileId message, not the callback one.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // The output type reaches the dispatcher through the callback's type parameter, not through a
    // class argument.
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
    if (input == null) {
      input = new GetFileInput();
    }

    // This must match getFileAsyncRequest key for key, so that sync and async calls describe the
    // same GET on "/v1/files/{file_id}".
    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFile");
    context.put("APIName", "GetFile");
    context.put("ServiceName", "Get File");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // The class passed here is the one getFile casts to.
    return RequestDispatcher.getInstance().send(context, input, GetFileOutput.class);
  }

  /**
   * As-User is sent as a numeric header and Authorization as a string header. Either may stay
   * null.
   */
  public static class GetFileLockInput extends RequestInputModel {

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
     * Returns null: this input defines no checks of its own, so a missing Authorization is not
     * caught here.
     */
    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Each field is read under its annotated snake_case name. createdAt and expiresIn stay as
   * strings and are not parsed into times or durations.
   */
  public static class GetFileLockOutput extends OutputModel {
    private String createdAt;
    /**
     * createdBy is a nested Types.MiniUserModel and is null when the response carries no
     * created_by.
     */
    private Types.MiniUserModel createdBy;
    private String expiresIn;

    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return createdAt;
    }

    @ParamAnnotation(paramName = "created_by", paramType = "query")
    public Types.MiniUserModel getCreatedBy() {
      return createdBy;
    }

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
    if (input == null) {
      input = new GetFileLockInput();
    }
    // The cast relies on getFileLockRequest passing GetFileLockOutput.class.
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
    if (input == null) {
      input = new GetFileLockInput();
    }
    // Input has already been defaulted. A null callback throws from getFileLockAsyncRequest, so
    // executeAsync is never called.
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
    if (input == null) {
      input = new GetFileLockInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileLock");
    context.put("APIName", "GetFileLock");
    context.put("ServiceName", "Get File Lock");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

    // The fileId check precedes the callback check, so an empty fileId is always the reported
    // error when both are bad.
    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new GetFileLockInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileLock");
    context.put("APIName", "GetFileLock");
    context.put("ServiceName", "Get File Lock");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/lock", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // The sync builder passes the output class; its async twin passes the callback instead.
    return RequestDispatcher.getInstance().send(context, input, GetFileLockOutput.class);
  }

  /**
   * The header set is identical to GetFileLockInput, but this is a separate type, so the two
   * cannot be passed interchangeably.
   */
  public static class GetFileSharedLinkInput extends RequestInputModel {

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
     * No own validation: an empty Authorization or As-User passes this step.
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
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }
    // The cast pairs with GetFileSharedLinkOutput.class in getFileSharedLinkRequest.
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
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }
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
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileSharedLink");
    context.put("APIName", "GetFileSharedLink");
    context.put("ServiceName", "Get File Shared Link");
    context.put("RequestMethod", "GET");
    // Uses the same "/v1/files/{file_id}/shared_link" template as the sync builder. Keep both in
    // step when changing it.
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/shared_link", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new GetFileSharedLinkInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileSharedLink");
    context.put("APIName", "GetFileSharedLink");
    context.put("ServiceName", "Get File Shared Link");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/shared_link", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    return RequestDispatcher.getInstance().send(context, input, GetFileSharedLinkOutput.class);
  }

  /**
   * Declares the same two headers as the other per-file inputs. validateParam adds no checks.
   */
  public static class GetFileTagsInput extends RequestInputModel {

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

    @Override
    public String validateParam() {
      return null;
    }
  }

  /**
   * Declares no fields, so nothing from the response is mapped onto it by name.
   */
  public static class GetFileTagsOutput extends OutputModel {}

  /**
   * Returns all of the tags applied to a file.
   *
   * @param fileId The unique identifier that represent a file.
   * @param input  Defined request input object.
   * @return GetFileTagsOutput object received from the service.
   * @throws BoxException If finding source or request sent fails, this exception would be thrown.
   */
  public GetFileTagsOutput getFileTags(String fileId, GetFileTagsInput input) throws BoxException {
    if (input == null) {
      input = new GetFileTagsInput();
    }
    // The cast pairs with GetFileTagsOutput.class in getFileTagsRequest.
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
    if (input == null) {
      input = new GetFileTagsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileTags");
    context.put("APIName", "GetFileTags");
    context.put("ServiceName", "Get File Tags");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // Without a callback there is nowhere to deliver the result, so this builder refuses to build
    // the request.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new GetFileTagsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "GetFileTags");
    context.put("APIName", "GetFileTags");
    context.put("ServiceName", "Get File Tags");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/tags", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    return RequestDispatcher.getInstance().send(context, input, GetFileTagsOutput.class);
  }

  /**
   * totalCount is an Integer here but a Long in ListFileCommentsOutput. Code that handles both
   * counts together has to widen this one.
   */
  public static class ListFileBlocksOutput extends OutputModel {
    /**
     * entries stays null, not empty, when the response has no entries field, since nothing here
     * initialises it.
     */
    private List<Types.BlockModel> entries;
    private Integer totalCount;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<Types.BlockModel> getEntries() {
      return entries;
    }

    @ParamAnnotation(paramName = "total_count", paramType = "query")
    public Integer getTotalCount() {
      return totalCount;
    }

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
    if (input == null) {
      input = new ListFileBlocksInput();
    }
    // The cast pairs with ListFileBlocksOutput.class in listFileBlocksRequest.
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
    if (input == null) {
      input = new ListFileBlocksInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileBlocks");
    context.put("APIName", "ListFileBlocks");
    context.put("ServiceName", "List File Blocks");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new ListFileBlocksInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileBlocks");
    context.put("APIName", "ListFileBlocks");
    context.put("ServiceName", "List File Blocks");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/blocks", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    // The blocks listing is read into ListFileBlocksOutput: entries plus an Integer total_count.
    return RequestDispatcher.getInstance().send(context, input, ListFileBlocksOutput.class);
  }

  /**
   * Pairs entries with a Long total_count. The count is what the response states and is not
   * derived from the size of entries.
   */
  public static class ListFileCommentsOutput extends OutputModel {
    private List<Types.CommentModel> entries;
    private Long totalCount;

    @ParamAnnotation(paramName = "entries", paramType = "query")
    public List<Types.CommentModel> getEntries() {
      return entries;
    }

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
    if (input == null) {
      input = new ListFileCommentsInput();
    }
    // The cast pairs with ListFileCommentsOutput.class in listFileCommentsRequest.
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
    // The callback is checked for null inside listFileCommentsAsyncRequest, so no separate check
    // is needed here.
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
    if (input == null) {
      input = new ListFileCommentsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileComments");
    context.put("APIName", "ListFileComments");
    context.put("ServiceName", "List File Comments");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/comments", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new ListFileCommentsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileComments");
    context.put("APIName", "ListFileComments");
    context.put("ServiceName", "List File Comments");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/comments", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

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
    if (input == null) {
      input = new ListFileVersionsInput();
    }
    // The cast pairs with ListFileVersionsOutput.class in listFileVersionsRequest.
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
    if (input == null) {
      input = new ListFileVersionsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileVersions");
    context.put("APIName", "ListFileVersions");
    context.put("ServiceName", "List File Versions");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

    // As with the other async builders, send receives the callback and the output type comes from
    // its type parameter.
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
    if (input == null) {
      input = new ListFileVersionsInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListFileVersions");
    context.put("APIName", "ListFileVersions");
    context.put("ServiceName", "List File Versions");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", StringUtil.getRequestURI("/v1/files/{file_id}/versions", fileId));

    if (StringUtil.isEmpty(fileId)) {
      throw new BoxException("fileId can't be empty!");
    }

    return RequestDispatcher.getInstance().send(context, input, ListFileVersionsOutput.class);
  }

  /**
   * Carries only Authorization, with no As-User header, because it addresses no single file.
   */
  public static class ListRecentFilesInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * Returns null: no checks of its own, so an empty Authorization is sent as is.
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
    if (input == null) {
      input = new ListRecentFilesInput();
    }
    // The cast pairs with ListRecentFilesOutput.class in listRecentFilesRequest. A null result is
    // returned unchanged.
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
    // Unlike the per-file calls, no fileId is involved, so a null callback is the only argument
    // that can make this throw before execution.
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
    if (input == null) {
      input = new ListRecentFilesInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListRecentFiles");
    context.put("APIName", "ListRecentFiles");
    context.put("ServiceName", "List Recent Files");
    context.put("RequestMethod", "GET");
    // This path is a fixed string with no placeholder. The operation takes no fileId, so there is
    // no emptiness check and only the callback is validated.
    context.put("RequestURI", "/v1/files/recent");

    // This is the only argument check in this builder, because a null input was already replaced
    // above.
    if (callback == null) {
      throw new BoxException("callback can't be null");
    }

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
    if (input == null) {
      input = new ListRecentFilesInput();
    }

    Map<String, Object> context = new HashMap<>();
    context.put("evnContext", evnContext);
    context.put("OperationName", "ListRecentFiles");
    context.put("APIName", "ListRecentFiles");
    context.put("ServiceName", "List Recent Files");
    context.put("RequestMethod", "GET");
    context.put("RequestURI", "/v1/files/recent");

    // No argument here can make this builder throw; every failure comes from send or from later
    // execution.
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
    if (input == null) {
      input = new MoveFileInput();
    }
    // The cast pairs with whatever output class moveFileRequest registers. A null result is
    // returned as null.
    OutputModel output = moveFileRequest(fileId, input).execute();
    if (output != null) {
      return (MoveFileOutput) output;
    }
    return null;
  }

}
