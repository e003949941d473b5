/*
 * Wraps a folder-oriented HTTP API. Each of its eighteen operations is reached through four public
 * methods that share one shape. The two builders, xRequest and xAsyncRequest, replace a null input
 * with an empty input object and fill a fresh map with the held EnvContext and the fixed operation
 * name, service name, HTTP method and request URI. They then reject an empty folder id or a null
 * callback and hand the map and input to the RequestDispatcher instance. The plain method sends
 * what xRequest builds and casts the OutputModel it gets back, while xAsync calls sendAsync on
 * what xAsyncRequest builds. The nested static classes are the per-operation inputs, whose getters
 * carry ParamAnnotation names and locations, and the output types whose classes or callbacks are
 * passed to the dispatcher.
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
 * The only instance state is the EnvContext given at construction, and no shown method writes to
 * it afterwards. Each call builds its own parameter map and request object, so one FolderAPI can
 * serve any number of calls in sequence without state carrying over between them.
 */
public class FolderAPI {
	/**
	 * This reference is put, unchanged, into every request map under the key "evnContext". No
	 * method checks it for null, and HashMap accepts null values, so a null context only surfaces
	 * wherever the dispatcher or request later reads that key.
	 */
	private EnvContext evnContext;

	public FolderAPI(EnvContext evnContext) {
		// Stores the caller's EnvContext reference as given. No copy or validation happens, so
		// later changes made to that same object by the caller are seen by every request built
		// afterwards.
		this.evnContext = evnContext;
	}

	/**
	 * CheckFolders - Checks whether the folders exist or not.
	 */
	public CheckFoldersOutput checkFolders(CheckFoldersInput input) throws BoxException {
		// A null input becomes an empty CheckFoldersInput, so callers with no headers, query
		// values or folder ids to send may pass null. checkFoldersRequest repeats this
		// substitution, so the builder never receives null whichever public entry point is used.
		if (input == null) {
			input = new CheckFoldersInput();
		}
		// This is the blocking path: checkFoldersRequest builds an unsent ApiRequest and send()
		// performs it. A BoxException thrown by either call, including one from validation in the
		// builder, propagates unchanged to the caller of checkFolders.
		OutputModel outputModel = checkFoldersRequest(input).send();
		// send() may hand back null. In that case this guard skips the cast and the method returns
		// null, so callers of every plain method in this class have to null-check the result
		// before reading its fields.
		if (outputModel != null) {
			// The downcast matches the CheckFoldersOutput.class token passed to getRequest in
			// checkFoldersRequest. If send() returned a different OutputModel subclass, this line
			// would throw ClassCastException, not BoxException, so callers catching only
			// BoxException would not see it.
			return (CheckFoldersOutput) outputModel;
		}
		return null;
	}

	/**
	 * CheckFolders - Checks whether the folders exist or not.
	 */
	public void checkFoldersAsync(final CheckFoldersInput input, final ApiCallback<CheckFoldersOutput> callback) throws BoxException {
		// The null input is replaced inline, and the request is built and started in one
		// expression. Any BoxException from checkFoldersAsyncRequest, such as a null callback, is
		// thrown straight to this caller before sendAsync runs, so validation failures never
		// arrive through the callback.
		checkFoldersAsyncRequest(input == null ? new CheckFoldersInput() : input, callback).sendAsync();
	}

	/**
	 * CheckFolders - Checks whether the folders exist or not.
	 */
	public ApiRequest checkFoldersAsyncRequest(CheckFoldersInput input, final ApiCallback<CheckFoldersOutput> callback) throws BoxException {
		// The same defaulting is repeated here because this builder is public and may be called
		// directly, not only through checkFoldersAsync. Without it, a null input would be handed
		// on to getAsyncRequest.
		if (input == null) {
			input = new CheckFoldersInput();
		}

		// Every builder creates a new HashMap per call, so no two requests share parameter state.
		// Each builder fills the same six keys (evnContext, OperationName, APIName, ServiceName,
		// RequestMethod, RequestURI), and only the values differ from one operation to the next.
		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		// OperationName and APIName hold the same identifier in every builder, while ServiceName
		// holds a spaced form of it. Keeping the three consistent matters when an operation is
		// added by copying an existing builder.
		pathParam.put("OperationName", "CheckFolders");
		pathParam.put("APIName", "CheckFolders");
		pathParam.put("ServiceName", "Check Folders");
		// CheckFolders is the only operation here that is sent with OPTIONS. It targets the same
		// /v1/folders path that createFolder sends with POST, so this method string is what
		// separates the two requests.
		pathParam.put("RequestMethod", "OPTIONS");
		// The URI is a fixed string with no {folder_id} placeholder, so this operation takes no
		// folder id argument and has no emptiness check. The folders to check are carried instead
		// by CheckFoldersInput's folder_ids body field.
		pathParam.put("RequestURI", "/v1/folders");
		// The callback is checked after the map is filled but before the dispatcher is called. A
		// null callback raises BoxException "callback can't be null", and no ApiRequest is created
		// or returned.
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// getAsyncRequest receives the callback where getRequest receives an output class. The
		// ApiRequest returned here has not been sent, so whoever calls this builder directly must
		// call sendAsync on it for anything to happen.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * CheckFolders - Checks whether the folders exist or not.
	 */
	public ApiRequest checkFoldersRequest(CheckFoldersInput input) throws BoxException {
		// This null default mirrors the async builder, so checkFoldersRequest can be called on its
		// own with a null input.
		if (input == null) {
			input = new CheckFoldersInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "CheckFolders");
		pathParam.put("APIName", "CheckFolders");
		pathParam.put("ServiceName", "Check Folders");
		pathParam.put("RequestMethod", "OPTIONS");
		pathParam.put("RequestURI", "/v1/folders");
		// This builder takes no callback and passes CheckFoldersOutput.class instead. The returned
		// ApiRequest is unsent, so code other than checkFolders can obtain it here and call send()
		// itself later.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, CheckFoldersOutput.class);
	}

	/**
	 * CopyFolder - Creates a copy of a folder.
	 */
	public CopyFolderOutput copyFolder(String folderId, CopyFolderInput input) throws BoxException {
		// A null input is defaulted here, but folderId is passed through untouched. The emptiness
		// check on the id happens only inside copyFolderRequest.
		if (input == null) {
			input = new CopyFolderInput();
		}
		// When folderId is rejected in copyFolderRequest, the BoxException is thrown from this
		// line before send() is reached. An empty id therefore never produces a sent request.
		OutputModel outputModel = copyFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (CopyFolderOutput) outputModel;
		}
		// This line is reached only when send() returned null.
		return null;
	}

	/**
	 * CopyFolder - Creates a copy of a folder.
	 */
	public void copyFolderAsync(String folderId, final CopyFolderInput input, final ApiCallback<CopyFolderOutput> callback) throws BoxException {
		// folderId is forwarded unchecked. copyFolderAsyncRequest rejects an empty id first and a
		// null callback second, and both failures are thrown to this caller rather than passed to
		// the callback.
		copyFolderAsyncRequest(folderId, input == null ? new CopyFolderInput() : input, callback).sendAsync();
	}

	/**
	 * CopyFolder - Creates a copy of a folder.
	 */
	public ApiRequest copyFolderAsyncRequest(String folderId, CopyFolderInput input, final ApiCallback<CopyFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new CopyFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "CopyFolder");
		pathParam.put("APIName", "CopyFolder");
		pathParam.put("ServiceName", "Copy Folder");
		// The request is a POST to a /copy sub-path under the source folder's id. The name and
		// destination parent for the copy come from CopyFolderInput's body fields, not from this
		// URI.
		pathParam.put("RequestMethod", "POST");
		// StringUtil.getRequestURI receives the {folder_id} template and the raw folderId. The URI
		// is computed before the emptiness check below, so getRequestURI is also handed null or
		// empty ids before they are rejected.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/copy", folderId));
		// Example: with folderId "" and a null callback, once StringUtil.isEmpty reports the id
		// empty, BoxException "folderId can't be empty!" is thrown and the callback check below
		// never runs. With both arguments bad, the id message is the one the caller sees.
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// Only the callback's type parameter, ApiCallback<CopyFolderOutput>, ties this dispatch to
		// the copy result type, because no class token is passed on the async path.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * CopyFolder - Creates a copy of a folder.
	 */
	public ApiRequest copyFolderRequest(String folderId, CopyFolderInput input) throws BoxException {
		// The null default here keeps copyFolderRequest usable on its own, in the same way as the
		// other synchronous builders.
		if (input == null) {
			input = new CopyFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "CopyFolder");
		pathParam.put("APIName", "CopyFolder");
		pathParam.put("ServiceName", "Copy Folder");
		pathParam.put("RequestMethod", "POST");
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/copy", folderId));
		// The synchronous builder has no callback to check, so an empty folderId is the only
		// validation failure it raises itself.
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The CopyFolderOutput.class token passed here is the type the cast in copyFolder expects.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, CopyFolderOutput.class);
	}

	/**
	 * CreateFolder - Creates a new folder.
	 */
	public CreateFolderOutput createFolder(CreateFolderInput input) throws BoxException {
		// A null input becomes an empty CreateFolderInput. The request then carries no name or
		// parent body values, and no check in this class stops it from being sent that way.
		if (input == null) {
			input = new CreateFolderInput();
		}
		// createFolder takes no folder id, so the only BoxException that can come from
		// createFolderRequest is whatever the dispatcher raises. Validation in this class does not
		// add one.
		OutputModel outputModel = createFolderRequest(input).send();
		if (outputModel != null) {
			return (CreateFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * CreateFolder - Creates a new folder.
	 */
	public void createFolderAsync(final CreateFolderInput input, final ApiCallback<CreateFolderOutput> callback) throws BoxException {
		// No id is involved, so the only error this line can throw before sendAsync is the
		// null-callback BoxException from createFolderAsyncRequest.
		createFolderAsyncRequest(input == null ? new CreateFolderInput() : input, callback).sendAsync();
	}

	/**
	 * CreateFolder - Creates a new folder.
	 */
	public ApiRequest createFolderAsyncRequest(CreateFolderInput input, final ApiCallback<CreateFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new CreateFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "CreateFolder");
		pathParam.put("APIName", "CreateFolder");
		pathParam.put("ServiceName", "Create Folder");
		// POST to the collection path: the folder to create is described entirely by
		// CreateFolderInput, which puts name and parent in the body and optional shared_link
		// values in the query.
		pathParam.put("RequestMethod", "POST");
		// Because the URI is fixed, there is no getRequestURI call and no folder-id check in
		// either builder for this operation.
		pathParam.put("RequestURI", "/v1/folders");
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// The map and the input go to getAsyncRequest together with the callback, so the
		// callback's type must be CreateFolderOutput for the generic signature to line up.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * CreateFolder - Creates a new folder.
	 */
	public ApiRequest createFolderRequest(CreateFolderInput input) throws BoxException {
		if (input == null) {
			input = new CreateFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "CreateFolder");
		pathParam.put("APIName", "CreateFolder");
		pathParam.put("ServiceName", "Create Folder");
		pathParam.put("RequestMethod", "POST");
		// This must stay identical to the async builder's URI. The two builders share no constant,
		// so a change to one has to be copied to the other by hand.
		pathParam.put("RequestURI", "/v1/folders");
		// CreateFolderOutput carries the same seventeen folder fields as the copy, move, restore,
		// transfer, get and update outputs.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, CreateFolderOutput.class);
	}

	/**
	 * DeleteFolder - Deletes an existing folder.
	 */
	public DeleteFolderOutput deleteFolder(String folderId, DeleteFolderInput input) throws BoxException {
		// A null input becomes an empty DeleteFolderInput, whose recursive flag is then null
		// rather than false.
		if (input == null) {
			input = new DeleteFolderInput();
		}
		// DeleteFolderOutput declares no fields of its own, so a non-null result from this method
		// carries only what OutputModel itself declares.
		OutputModel outputModel = deleteFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (DeleteFolderOutput) outputModel;
		}
		// deleteFolder returns null only when send() does. The empty output type otherwise gives
		// no further detail.
		return null;
	}

	/**
	 * DeleteFolder - Deletes an existing folder.
	 */
	public void deleteFolderAsync(String folderId, final DeleteFolderInput input, final ApiCallback<DeleteFolderOutput> callback) throws BoxException {
		// Both argument checks happen in deleteFolderAsyncRequest before sendAsync. A BoxException
		// from those checks reaches this caller directly and the callback is never invoked.
		deleteFolderAsyncRequest(folderId, input == null ? new DeleteFolderInput() : input, callback).sendAsync();
	}

	/**
	 * DeleteFolder - Deletes an existing folder.
	 */
	public ApiRequest deleteFolderAsyncRequest(String folderId, DeleteFolderInput input, final ApiCallback<DeleteFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new DeleteFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "DeleteFolder");
		pathParam.put("APIName", "DeleteFolder");
		pathParam.put("ServiceName", "Delete Folder");
		// DELETE on /v1/folders/{folder_id}. getFolder reads this same template with GET and
		// updateFolder sends it with PATCH, so the method string alone separates the three
		// operations.
		pathParam.put("RequestMethod", "DELETE");
		// As in the other id-based builders, the URI is computed first and the id is validated
		// afterwards. The template is the bare folder path with no sub-path.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		// An empty folderId has to be rejected here. Otherwise a DELETE would be built against a
		// URI whose folder segment is empty.
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// Deletion options are not in the map. They come from DeleteFolderInput, which adds
		// As-User and Authorization headers and a recursive query value.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * DeleteFolder - Deletes an existing folder.
	 */
	public ApiRequest deleteFolderRequest(String folderId, DeleteFolderInput input) throws BoxException {
		if (input == null) {
			input = new DeleteFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "DeleteFolder");
		pathParam.put("APIName", "DeleteFolder");
		pathParam.put("ServiceName", "Delete Folder");
		pathParam.put("RequestMethod", "DELETE");
		// This must stay identical to the async builder's DELETE URI, which carries the same
		// template.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		// Example: deleteFolderRequest(null, null) first swaps in an empty input and fills the
		// map. If StringUtil.isEmpty reports null as empty, it then throws "folderId can't be
		// empty!" before the dispatcher is called.
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The DeleteFolderOutput.class token matches the cast in deleteFolder, even though that
		// type adds no fields.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, DeleteFolderOutput.class);
	}

	/**
	 * DownloadFolder - Download a specific folder.
	 */
	public DownloadFolderOutput downloadFolder(String folderId, DownloadFolderInput input) throws BoxException {
		if (input == null) {
			input = new DownloadFolderInput();
		}
		// The returned DownloadFolderOutput holds only a Location header value. The typed result
		// from this blocking call carries no folder content of its own.
		OutputModel outputModel = downloadFolderRequest(folderId, input).send();
		if (outputModel != null) {
			// The cast keeps the single location field reachable through getLocation().
			return (DownloadFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * DownloadFolder - Download a specific folder.
	 */
	public void downloadFolderAsync(String folderId, final DownloadFolderInput input, final ApiCallback<DownloadFolderOutput> callback) throws BoxException {
		// The same exception ordering as the other async wrappers applies. An empty id is reported
		// before a null callback, and both are thrown before sendAsync.
		downloadFolderAsyncRequest(folderId, input == null ? new DownloadFolderInput() : input, callback).sendAsync();
	}

	/**
	 * DownloadFolder - Download a specific folder.
	 */
	public ApiRequest downloadFolderAsyncRequest(String folderId, DownloadFolderInput input, final ApiCallback<DownloadFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new DownloadFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "DownloadFolder");
		pathParam.put("APIName", "DownloadFolder");
		pathParam.put("ServiceName", "Download Folder");
		// GET on the /content sub-path. Options such as format, As-User and shared link values
		// travel as query and header parameters from DownloadFolderInput.
		pathParam.put("RequestMethod", "GET");
		// /content is appended after the folder id placeholder. This is the only operation in the
		// class with that sub-path.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/content", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// The callback's type is DownloadFolderOutput, so whatever the dispatcher passes to it is
		// typed with the Location-only output.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * DownloadFolder - Download a specific folder.
	 */
	public ApiRequest downloadFolderRequest(String folderId, DownloadFolderInput input) throws BoxException {
		if (input == null) {
			input = new DownloadFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "DownloadFolder");
		pathParam.put("APIName", "DownloadFolder");
		pathParam.put("ServiceName", "Download Folder");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's /content URI exactly.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/content", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// DownloadFolderOutput.class is the only output token in this class whose type reads a
		// header rather than query-annotated fields.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, DownloadFolderOutput.class);
	}

	/**
	 * GetFolder - Retrieves details for a folder.
	 */
	public GetFolderOutput getFolder(String folderId, GetFolderInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderInput();
		}
		// getFolder is the read counterpart of updateFolder and deleteFolder. All three build
		// their URI from the same template.
		OutputModel outputModel = getFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (GetFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * GetFolder - Retrieves details for a folder.
	 */
	public void getFolderAsync(String folderId, final GetFolderInput input, final ApiCallback<GetFolderOutput> callback) throws BoxException {
		// The null input is replaced before getFolderAsyncRequest is called, so that builder's own
		// null check is redundant on this path but still needed for direct calls.
		getFolderAsyncRequest(folderId, input == null ? new GetFolderInput() : input, callback).sendAsync();
	}

	/**
	 * GetFolder - Retrieves details for a folder.
	 */
	public ApiRequest getFolderAsyncRequest(String folderId, GetFolderInput input, final ApiCallback<GetFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new GetFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolder");
		pathParam.put("APIName", "GetFolder");
		pathParam.put("ServiceName", "Get Folder");
		// GET on the bare folder URI. GetFolderInput can add an As-User header and shared_link and
		// shared_link_password query values.
		pathParam.put("RequestMethod", "GET");
		// The same template is used by the DELETE and PATCH operations, so changing it here
		// without changing them would split the three operations across different paths.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// On the async path, the GetFolderOutput type reaches the dispatcher only through the
		// callback's type parameter.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * GetFolder - Retrieves details for a folder.
	 */
	public ApiRequest getFolderRequest(String folderId, GetFolderInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolder");
		pathParam.put("APIName", "GetFolder");
		pathParam.put("ServiceName", "Get Folder");
		pathParam.put("RequestMethod", "GET");
		// This must match getFolderAsyncRequest's URI. The request methods also match, both GET.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The GetFolderOutput.class token gives the seventeen-field folder shape to the result
		// that getFolder casts.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, GetFolderOutput.class);
	}

	/**
	 * GetFolderSharedLink - Return the shared link for a specific folder.
	 */
	public GetFolderSharedLinkOutput getFolderSharedLink(String folderId, GetFolderSharedLinkInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderSharedLinkInput();
		}
		// The result type differs from the folder outputs. GetFolderSharedLinkOutput describes a
		// link, with access, counts, permissions and a String iD.
		OutputModel outputModel = getFolderSharedLinkRequest(folderId, input).send();
		if (outputModel != null) {
			return (GetFolderSharedLinkOutput) outputModel;
		}
		return null;
	}

	/**
	 * GetFolderSharedLink - Return the shared link for a specific folder.
	 */
	public void getFolderSharedLinkAsync(String folderId, final GetFolderSharedLinkInput input, final ApiCallback<GetFolderSharedLinkOutput> callback) throws BoxException {
		// The flow is the same as the other id-based async wrappers. Only the input type and the
		// callback's type parameter differ.
		getFolderSharedLinkAsyncRequest(folderId, input == null ? new GetFolderSharedLinkInput() : input, callback).sendAsync();
	}

	/**
	 * GetFolderSharedLink - Return the shared link for a specific folder.
	 */
	public ApiRequest getFolderSharedLinkAsyncRequest(String folderId, GetFolderSharedLinkInput input, final ApiCallback<GetFolderSharedLinkOutput> callback) throws BoxException {
		if (input == null) {
			input = new GetFolderSharedLinkInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolderSharedLink");
		pathParam.put("APIName", "GetFolderSharedLink");
		pathParam.put("ServiceName", "Get Folder Shared Link");
		// GET on the /shared_link sub-path. The input adds nothing but an Authorization header.
		pathParam.put("RequestMethod", "GET");
		// The /shared_link suffix sits after the {folder_id} placeholder, so an empty id would
		// otherwise give a URI with an empty folder segment. The check below prevents that.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/shared_link", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		// The callback is typed with GetFolderSharedLinkOutput, matching the sync path's class
		// token.
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * GetFolderSharedLink - Return the shared link for a specific folder.
	 */
	public ApiRequest getFolderSharedLinkRequest(String folderId, GetFolderSharedLinkInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderSharedLinkInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolderSharedLink");
		pathParam.put("APIName", "GetFolderSharedLink");
		pathParam.put("ServiceName", "Get Folder Shared Link");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's /shared_link URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/shared_link", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The GetFolderSharedLinkOutput.class token is what the cast in getFolderSharedLink
		// expects.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, GetFolderSharedLinkOutput.class);
	}

	/**
	 * GetFolderTags - Retrieves the tags on the given folder.
	 */
	public GetFolderTagsOutput getFolderTags(String folderId, GetFolderTagsInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderTagsInput();
		}
		// GetFolderTagsOutput declares no fields, so the non-null result exposes nothing beyond
		// OutputModel's own members.
		OutputModel outputModel = getFolderTagsRequest(folderId, input).send();
		if (outputModel != null) {
			return (GetFolderTagsOutput) outputModel;
		}
		return null;
	}

	/**
	 * GetFolderTags - Retrieves the tags on the given folder.
	 */
	public void getFolderTagsAsync(String folderId, final GetFolderTagsInput input, final ApiCallback<GetFolderTagsOutput> callback) throws BoxException {
		// The input is substituted inline as in the other wrappers. An empty folderId or null
		// callback is thrown here before sendAsync.
		getFolderTagsAsyncRequest(folderId, input == null ? new GetFolderTagsInput() : input, callback).sendAsync();
	}

	/**
	 * GetFolderTags - Retrieves the tags on the given folder.
	 */
	public ApiRequest getFolderTagsAsyncRequest(String folderId, GetFolderTagsInput input, final ApiCallback<GetFolderTagsOutput> callback) throws BoxException {
		if (input == null) {
			input = new GetFolderTagsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolderTags");
		pathParam.put("APIName", "GetFolderTags");
		pathParam.put("ServiceName", "Get Folder Tags");
		// GET here and PUT in updateFolderTags, on the same /tags template. The method string is
		// the only difference between the two requests.
		pathParam.put("RequestMethod", "GET");
		// Both tag operations call getRequestURI with "/v1/folders/{folder_id}/tags". Editing one
		// template without the other would send reads and replacements to different paths.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/tags", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * GetFolderTags - Retrieves the tags on the given folder.
	 */
	public ApiRequest getFolderTagsRequest(String folderId, GetFolderTagsInput input) throws BoxException {
		if (input == null) {
			input = new GetFolderTagsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "GetFolderTags");
		pathParam.put("APIName", "GetFolderTags");
		pathParam.put("ServiceName", "Get Folder Tags");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's /tags URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/tags", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// Passing GetFolderTagsOutput.class types the result as the field-less output.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, GetFolderTagsOutput.class);
	}

	/**
	 * ListFolderItems - Retrieves a collection of items contain within this folder.
	 */
	public ListFolderItemsOutput listFolderItems(String folderId, ListFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListFolderItemsInput();
		}
		// The result's totalCount is a separate Long from the entries list, so a page may hold
		// fewer entries than totalCount reports.
		OutputModel outputModel = listFolderItemsRequest(folderId, input).send();
		if (outputModel != null) {
			return (ListFolderItemsOutput) outputModel;
		}
		return null;
	}

	/**
	 * ListFolderItems - Retrieves a collection of items contain within this folder.
	 */
	public void listFolderItemsAsync(String folderId, final ListFolderItemsInput input, final ApiCallback<ListFolderItemsOutput> callback) throws BoxException {
		// The flow is the same as the other id-based async wrappers. Paging options travel inside
		// ListFolderItemsInput, not as arguments.
		listFolderItemsAsyncRequest(folderId, input == null ? new ListFolderItemsInput() : input, callback).sendAsync();
	}

	/**
	 * ListFolderItems - Retrieves a collection of items contain within this folder.
	 */
	public ApiRequest listFolderItemsAsyncRequest(String folderId, ListFolderItemsInput input, final ApiCallback<ListFolderItemsOutput> callback) throws BoxException {
		if (input == null) {
			input = new ListFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListFolderItems");
		pathParam.put("APIName", "ListFolderItems");
		pathParam.put("ServiceName", "List Folder Items");
		// GET on /items. limit, offset, reverse, share and sort_by from the input are query
		// values, and As-User and Authorization are headers.
		pathParam.put("RequestMethod", "GET");
		// The /items suffix follows the folder id. The root and trash listings use the same suffix
		// with a literal segment in place of the id.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/items", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * ListFolderItems - Retrieves a collection of items contain within this folder.
	 */
	public ApiRequest listFolderItemsRequest(String folderId, ListFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListFolderItems");
		pathParam.put("APIName", "ListFolderItems");
		pathParam.put("ServiceName", "List Folder Items");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's /items URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/items", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The ListFolderItemsOutput.class token gives a total_count plus a list of
		// Types.FolderItemModel entries.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, ListFolderItemsOutput.class);
	}

	/**
	 * ListFolderShares - Retrieves the shares of a specific folder.
	 */
	public ListFolderSharesOutput listFolderShares(String folderId, ListFolderSharesInput input) throws BoxException {
		if (input == null) {
			input = new ListFolderSharesInput();
		}
		// The result holds Types.ShareModel entries rather than folder items, even though the
		// total_count/entries layout matches the listings.
		OutputModel outputModel = listFolderSharesRequest(folderId, input).send();
		if (outputModel != null) {
			return (ListFolderSharesOutput) outputModel;
		}
		return null;
	}

	/**
	 * ListFolderShares - Retrieves the shares of a specific folder.
	 */
	public void listFolderSharesAsync(String folderId, final ListFolderSharesInput input, final ApiCallback<ListFolderSharesOutput> callback) throws BoxException {
		// ListFolderSharesInput is defaulted here when null, so its sort and paging values are all
		// null in that case.
		listFolderSharesAsyncRequest(folderId, input == null ? new ListFolderSharesInput() : input, callback).sendAsync();
	}

	/**
	 * ListFolderShares - Retrieves the shares of a specific folder.
	 */
	public ApiRequest listFolderSharesAsyncRequest(String folderId, ListFolderSharesInput input, final ApiCallback<ListFolderSharesOutput> callback) throws BoxException {
		if (input == null) {
			input = new ListFolderSharesInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListFolderShares");
		pathParam.put("APIName", "ListFolderShares");
		pathParam.put("ServiceName", "List Folder Shares");
		// GET on the /shares sub-path of the folder.
		pathParam.put("RequestMethod", "GET");
		// The /shares suffix is used only by this operation in the class.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/shares", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * ListFolderShares - Retrieves the shares of a specific folder.
	 */
	public ApiRequest listFolderSharesRequest(String folderId, ListFolderSharesInput input) throws BoxException {
		if (input == null) {
			input = new ListFolderSharesInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListFolderShares");
		pathParam.put("APIName", "ListFolderShares");
		pathParam.put("ServiceName", "List Folder Shares");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's /shares URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/shares", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The ListFolderSharesOutput.class token pairs total_count with ShareModel entries.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, ListFolderSharesOutput.class);
	}

	/**
	 * ListRootFolderItems - Retrieves a collection of items contain within the root folder.
	 */
	public ListRootFolderItemsOutput listRootFolderItems(ListRootFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListRootFolderItemsInput();
		}
		// No id is taken, so the only way this call fails before send() is through the dispatcher,
		// not through validation in this class.
		OutputModel outputModel = listRootFolderItemsRequest(input).send();
		if (outputModel != null) {
			return (ListRootFolderItemsOutput) outputModel;
		}
		return null;
	}

	/**
	 * ListRootFolderItems - Retrieves a collection of items contain within the root folder.
	 */
	public void listRootFolderItemsAsync(final ListRootFolderItemsInput input, final ApiCallback<ListRootFolderItemsOutput> callback) throws BoxException {
		// The only check on this path is the null callback in listRootFolderItemsAsyncRequest.
		listRootFolderItemsAsyncRequest(input == null ? new ListRootFolderItemsInput() : input, callback).sendAsync();
	}

	/**
	 * ListRootFolderItems - Retrieves a collection of items contain within the root folder.
	 */
	public ApiRequest listRootFolderItemsAsyncRequest(ListRootFolderItemsInput input, final ApiCallback<ListRootFolderItemsOutput> callback) throws BoxException {
		if (input == null) {
			input = new ListRootFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListRootFolderItems");
		pathParam.put("APIName", "ListRootFolderItems");
		pathParam.put("ServiceName", "List Root Folder Items");
		// GET on a fixed URI. The literal "root" stands where the other listings put the folder
		// id.
		pathParam.put("RequestMethod", "GET");
		// Because the URI is literal, there is no getRequestURI call and no folder-id check for
		// this operation.
		pathParam.put("RequestURI", "/v1/folders/root/items");
		// This is the sole validation in this builder, so an empty ListRootFolderItemsInput with a
		// non-null callback always gets as far as the dispatcher.
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * ListRootFolderItems - Retrieves a collection of items contain within the root folder.
	 */
	public ApiRequest listRootFolderItemsRequest(ListRootFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListRootFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListRootFolderItems");
		pathParam.put("APIName", "ListRootFolderItems");
		pathParam.put("ServiceName", "List Root Folder Items");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's fixed root URI.
		pathParam.put("RequestURI", "/v1/folders/root/items");
		// ListRootFolderItemsOutput has the same two fields as ListFolderItemsOutput, but it is a
		// separate class, so the two results are not assignable to each other.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, ListRootFolderItemsOutput.class);
	}

	/**
	 * ListTrashFolderItems - Retrieves a collection of items contain within the trash folder.
	 */
	public ListTrashFolderItemsOutput listTrashFolderItems(ListTrashFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListTrashFolderItemsInput();
		}
		// The flow mirrors listRootFolderItems. The only difference is the fixed trash URI in
		// listTrashFolderItemsRequest.
		OutputModel outputModel = listTrashFolderItemsRequest(input).send();
		if (outputModel != null) {
			return (ListTrashFolderItemsOutput) outputModel;
		}
		return null;
	}

	/**
	 * ListTrashFolderItems - Retrieves a collection of items contain within the trash folder.
	 */
	public void listTrashFolderItemsAsync(final ListTrashFolderItemsInput input, final ApiCallback<ListTrashFolderItemsOutput> callback) throws BoxException {
		// As with the root listing, the null callback is the only failure raised here before
		// sendAsync.
		listTrashFolderItemsAsyncRequest(input == null ? new ListTrashFolderItemsInput() : input, callback).sendAsync();
	}

	/**
	 * ListTrashFolderItems - Retrieves a collection of items contain within the trash folder.
	 */
	public ApiRequest listTrashFolderItemsAsyncRequest(ListTrashFolderItemsInput input, final ApiCallback<ListTrashFolderItemsOutput> callback) throws BoxException {
		if (input == null) {
			input = new ListTrashFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListTrashFolderItems");
		pathParam.put("APIName", "ListTrashFolderItems");
		pathParam.put("ServiceName", "List Trash Folder Items");
		pathParam.put("RequestMethod", "GET");
		// The literal "trash" segment takes the folder id's place. This is a different path from
		// the /{folder_id}/trash template used by the restore and permanent-delete operations.
		pathParam.put("RequestURI", "/v1/folders/trash/items");
		// With no id to validate, this callback check is the only guard before getAsyncRequest.
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * ListTrashFolderItems - Retrieves a collection of items contain within the trash folder.
	 */
	public ApiRequest listTrashFolderItemsRequest(ListTrashFolderItemsInput input) throws BoxException {
		if (input == null) {
			input = new ListTrashFolderItemsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "ListTrashFolderItems");
		pathParam.put("APIName", "ListTrashFolderItems");
		pathParam.put("ServiceName", "List Trash Folder Items");
		pathParam.put("RequestMethod", "GET");
		// This must match the async builder's fixed trash URI.
		pathParam.put("RequestURI", "/v1/folders/trash/items");
		// The ListTrashFolderItemsOutput.class token gives the same total_count/entries shape as
		// the other item listings.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, ListTrashFolderItemsOutput.class);
	}

	/**
	 * MoveFolder - Moves a folder to be a child of another folder.
	 */
	public MoveFolderOutput moveFolder(String folderId, MoveFolderInput input) throws BoxException {
		if (input == null) {
			input = new MoveFolderInput();
		}
		// moveFolder returns the folder shape after the request. Its seventeen fields match the
		// other folder outputs.
		OutputModel outputModel = moveFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (MoveFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * MoveFolder - Moves a folder to be a child of another folder.
	 */
	public void moveFolderAsync(String folderId, final MoveFolderInput input, final ApiCallback<MoveFolderOutput> callback) throws BoxException {
		// An empty folderId is reported before a null callback, and both are thrown here ahead of
		// sendAsync.
		moveFolderAsyncRequest(folderId, input == null ? new MoveFolderInput() : input, callback).sendAsync();
	}

	/**
	 * MoveFolder - Moves a folder to be a child of another folder.
	 */
	public ApiRequest moveFolderAsyncRequest(String folderId, MoveFolderInput input, final ApiCallback<MoveFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new MoveFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "MoveFolder");
		pathParam.put("APIName", "MoveFolder");
		pathParam.put("ServiceName", "Move Folder");
		// POST to a /move sub-path. The destination parent and optional new name come from
		// MoveFolderInput's body fields.
		pathParam.put("RequestMethod", "POST");
		// /move and /copy share everything but the suffix and the input type. Mixing up the two
		// templates would turn moves into copies or the reverse.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/move", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * MoveFolder - Moves a folder to be a child of another folder.
	 */
	public ApiRequest moveFolderRequest(String folderId, MoveFolderInput input) throws BoxException {
		if (input == null) {
			input = new MoveFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "MoveFolder");
		pathParam.put("APIName", "MoveFolder");
		pathParam.put("ServiceName", "Move Folder");
		pathParam.put("RequestMethod", "POST");
		// This must match the async builder's /move URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/move", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The MoveFolderOutput.class token matches the cast in moveFolder.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, MoveFolderOutput.class);
	}

	/**
	 * PermanentlyDeleteFolder - Permanently deletes an existing folder.
	 */
	public PermanentlyDeleteFolderOutput permanentlyDeleteFolder(String folderId, PermanentlyDeleteFolderInput input) throws BoxException {
		if (input == null) {
			input = new PermanentlyDeleteFolderInput();
		}
		// PermanentlyDeleteFolderOutput declares no fields, so a non-null result carries only
		// OutputModel's members.
		OutputModel outputModel = permanentlyDeleteFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (PermanentlyDeleteFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * PermanentlyDeleteFolder - Permanently deletes an existing folder.
	 */
	public void permanentlyDeleteFolderAsync(String folderId, final PermanentlyDeleteFolderInput input, final ApiCallback<PermanentlyDeleteFolderOutput> callback) throws BoxException {
		// The same two checks and the same order apply as in every id-based async wrapper.
		permanentlyDeleteFolderAsyncRequest(folderId, input == null ? new PermanentlyDeleteFolderInput() : input, callback).sendAsync();
	}

	/**
	 * PermanentlyDeleteFolder - Permanently deletes an existing folder.
	 */
	public ApiRequest permanentlyDeleteFolderAsyncRequest(String folderId, PermanentlyDeleteFolderInput input, final ApiCallback<PermanentlyDeleteFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new PermanentlyDeleteFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "PermanentlyDeleteFolder");
		pathParam.put("APIName", "PermanentlyDeleteFolder");
		pathParam.put("ServiceName", "Permanently Delete Folder");
		// DELETE on /{folder_id}/trash. restoreFolder sends POST to this same template, so the two
		// operations differ here only in their method strings, and those must stay distinct.
		pathParam.put("RequestMethod", "DELETE");
		// This is the id-based /trash template, which is separate from the fixed
		// /v1/folders/trash/items listing URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/trash", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * PermanentlyDeleteFolder - Permanently deletes an existing folder.
	 */
	public ApiRequest permanentlyDeleteFolderRequest(String folderId, PermanentlyDeleteFolderInput input) throws BoxException {
		if (input == null) {
			input = new PermanentlyDeleteFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "PermanentlyDeleteFolder");
		pathParam.put("APIName", "PermanentlyDeleteFolder");
		pathParam.put("ServiceName", "Permanently Delete Folder");
		pathParam.put("RequestMethod", "DELETE");
		// This must match the async builder's DELETE /trash URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/trash", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The PermanentlyDeleteFolderOutput.class token types the result as the field-less output.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, PermanentlyDeleteFolderOutput.class);
	}

	/**
	 * RestoreFolder - Restores an existing folder that has been trashed.
	 */
	public RestoreFolderOutput restoreFolder(String folderId, RestoreFolderInput input) throws BoxException {
		if (input == null) {
			input = new RestoreFolderInput();
		}
		// Unlike the permanent delete on the same path, restoreFolder gets back the full folder
		// shape in RestoreFolderOutput.
		OutputModel outputModel = restoreFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (RestoreFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * RestoreFolder - Restores an existing folder that has been trashed.
	 */
	public void restoreFolderAsync(String folderId, final RestoreFolderInput input, final ApiCallback<RestoreFolderOutput> callback) throws BoxException {
		// The flow is the same as the other id-based async wrappers. RestoreFolderInput supplies
		// optional name and parent body values.
		restoreFolderAsyncRequest(folderId, input == null ? new RestoreFolderInput() : input, callback).sendAsync();
	}

	/**
	 * RestoreFolder - Restores an existing folder that has been trashed.
	 */
	public ApiRequest restoreFolderAsyncRequest(String folderId, RestoreFolderInput input, final ApiCallback<RestoreFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new RestoreFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "RestoreFolder");
		pathParam.put("APIName", "RestoreFolder");
		pathParam.put("ServiceName", "Restore Folder");
		// POST here and DELETE for permanentlyDeleteFolder, on one shared /trash template.
		pathParam.put("RequestMethod", "POST");
		// The {folder_id} placeholder is filled by getRequestURI before the folderId check, as in
		// the other id-based builders.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/trash", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * RestoreFolder - Restores an existing folder that has been trashed.
	 */
	public ApiRequest restoreFolderRequest(String folderId, RestoreFolderInput input) throws BoxException {
		if (input == null) {
			input = new RestoreFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "RestoreFolder");
		pathParam.put("APIName", "RestoreFolder");
		pathParam.put("ServiceName", "Restore Folder");
		pathParam.put("RequestMethod", "POST");
		// This must match the async builder's POST /trash URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/trash", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The RestoreFolderOutput.class token matches the cast in restoreFolder.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, RestoreFolderOutput.class);
	}

	/**
	 * TransferFolder - Transfers a folder to another user.
	 */
	public TransferFolderOutput transferFolder(String folderId, TransferFolderInput input) throws BoxException {
		if (input == null) {
			input = new TransferFolderInput();
		}
		// transferFolder returns the folder shape in TransferFolderOutput.
		OutputModel outputModel = transferFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (TransferFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * TransferFolder - Transfers a folder to another user.
	 */
	public void transferFolderAsync(String folderId, final TransferFolderInput input, final ApiCallback<TransferFolderOutput> callback) throws BoxException {
		// As-User and the target user details travel inside TransferFolderInput. This wrapper only
		// defaults a null input.
		transferFolderAsyncRequest(folderId, input == null ? new TransferFolderInput() : input, callback).sendAsync();
	}

	/**
	 * TransferFolder - Transfers a folder to another user.
	 */
	public ApiRequest transferFolderAsyncRequest(String folderId, TransferFolderInput input, final ApiCallback<TransferFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new TransferFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "TransferFolder");
		pathParam.put("APIName", "TransferFolder");
		pathParam.put("ServiceName", "Transfer Folder");
		// POST to a /transfer sub-path. TransferFolderInput supplies folder_name, user_email and
		// user_name in the body.
		pathParam.put("RequestMethod", "POST");
		// /transfer is the only sub-path in the class whose input carries both an As-User header
		// and user-identifying body fields.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/transfer", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * TransferFolder - Transfers a folder to another user.
	 */
	public ApiRequest transferFolderRequest(String folderId, TransferFolderInput input) throws BoxException {
		if (input == null) {
			input = new TransferFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "TransferFolder");
		pathParam.put("APIName", "TransferFolder");
		pathParam.put("ServiceName", "Transfer Folder");
		pathParam.put("RequestMethod", "POST");
		// This must match the async builder's /transfer URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/transfer", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The TransferFolderOutput.class token matches the cast in transferFolder.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, TransferFolderOutput.class);
	}

	/**
	 * UpdateFolder - Updates a folder.
	 */
	public UpdateFolderOutput updateFolder(String folderId, UpdateFolderInput input) throws BoxException {
		if (input == null) {
			input = new UpdateFolderInput();
		}
		// Partial updates depend on which UpdateFolderInput fields are set. Nothing in this class
		// fills in unset ones, so a defaulted empty input sends a PATCH with all fields null.
		OutputModel outputModel = updateFolderRequest(folderId, input).send();
		if (outputModel != null) {
			return (UpdateFolderOutput) outputModel;
		}
		return null;
	}

	/**
	 * UpdateFolder - Updates a folder.
	 */
	public void updateFolderAsync(String folderId, final UpdateFolderInput input, final ApiCallback<UpdateFolderOutput> callback) throws BoxException {
		// The same exception ordering as the other id-based async wrappers applies.
		updateFolderAsyncRequest(folderId, input == null ? new UpdateFolderInput() : input, callback).sendAsync();
	}

	/**
	 * UpdateFolder - Updates a folder.
	 */
	public ApiRequest updateFolderAsyncRequest(String folderId, UpdateFolderInput input, final ApiCallback<UpdateFolderOutput> callback) throws BoxException {
		if (input == null) {
			input = new UpdateFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "UpdateFolder");
		pathParam.put("APIName", "UpdateFolder");
		pathParam.put("ServiceName", "Update Folder");
		// PATCH is used only by this operation in the class. It shares the bare folder URI with
		// the GET and DELETE operations.
		pathParam.put("RequestMethod", "PATCH");
		// The template must stay identical to getFolder's and deleteFolder's, since the three
		// operations address the same resource path.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * UpdateFolder - Updates a folder.
	 */
	public ApiRequest updateFolderRequest(String folderId, UpdateFolderInput input) throws BoxException {
		if (input == null) {
			input = new UpdateFolderInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "UpdateFolder");
		pathParam.put("APIName", "UpdateFolder");
		pathParam.put("ServiceName", "Update Folder");
		pathParam.put("RequestMethod", "PATCH");
		// This must match the async builder's PATCH URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// The UpdateFolderOutput.class token matches the cast in updateFolder.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, UpdateFolderOutput.class);
	}

	/**
	 * UpdateFolderTags - Replaces the tags on a folder.
	 */
	public UpdateFolderTagsOutput updateFolderTags(String folderId, UpdateFolderTagsInput input) throws BoxException {
		if (input == null) {
			input = new UpdateFolderTagsInput();
		}
		// UpdateFolderTagsOutput declares no fields, so a non-null result carries only
		// OutputModel's own members.
		OutputModel outputModel = updateFolderTagsRequest(folderId, input).send();
		if (outputModel != null) {
			return (UpdateFolderTagsOutput) outputModel;
		}
		return null;
	}

	/**
	 * UpdateFolderTags - Replaces the tags on a folder.
	 */
	public void updateFolderTagsAsync(String folderId, final UpdateFolderTagsInput input, final ApiCallback<UpdateFolderTagsOutput> callback) throws BoxException {
		// The input is substituted inline. Failures from updateFolderTagsAsyncRequest are thrown
		// here before sendAsync.
		updateFolderTagsAsyncRequest(folderId, input == null ? new UpdateFolderTagsInput() : input, callback).sendAsync();
	}

	/**
	 * UpdateFolderTags - Replaces the tags on a folder.
	 */
	public ApiRequest updateFolderTagsAsyncRequest(String folderId, UpdateFolderTagsInput input, final ApiCallback<UpdateFolderTagsOutput> callback) throws BoxException {
		if (input == null) {
			input = new UpdateFolderTagsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "UpdateFolderTags");
		pathParam.put("APIName", "UpdateFolderTags");
		pathParam.put("ServiceName", "Update Folder Tags");
		// PUT is used only by this operation in the class. It shares the /tags template with
		// getFolderTags, which uses GET.
		pathParam.put("RequestMethod", "PUT");
		// Keep this template in step with getFolderTags. Editing only one would split reading and
		// replacing tags across different paths.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/tags", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		if (callback == null) {
			throw new BoxException("callback can't be null");
		}
		return (RequestDispatcher.getInstance()).getAsyncRequest(pathParam, input, callback);
	}

	/**
	 * UpdateFolderTags - Replaces the tags on a folder.
	 */
	public ApiRequest updateFolderTagsRequest(String folderId, UpdateFolderTagsInput input) throws BoxException {
		if (input == null) {
			input = new UpdateFolderTagsInput();
		}

		Map<String, Object> pathParam = new HashMap<>();
		pathParam.put("evnContext", evnContext);
		pathParam.put("OperationName", "UpdateFolderTags");
		pathParam.put("APIName", "UpdateFolderTags");
		pathParam.put("ServiceName", "Update Folder Tags");
		pathParam.put("RequestMethod", "PUT");
		// This must match the async builder's PUT /tags URI.
		pathParam.put("RequestURI", StringUtil.getRequestURI("/v1/folders/{folder_id}/tags", folderId));
		if (StringUtil.isEmpty(folderId)) {
			throw new BoxException("folderId can't be empty!");
		}
		// Passing UpdateFolderTagsOutput.class types the result as the field-less output.
		return (RequestDispatcher.getInstance()).getRequest(pathParam, input, UpdateFolderTagsOutput.class);
	}

	/**
	 * Declares no fields, so callers of updateFolderTags can rely only on members inherited from
	 * OutputModel.
	 */
	public static class UpdateFolderTagsOutput extends OutputModel {
	}


	/**
	 * Holds only an Authorization value, annotated as a header. It declares no body field of its
	 * own.
	 */
	public static class UpdateFolderTagsInput extends RequestInputModel {
		private String authorization;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		@Override
		public String validateParam() {
			// Performs no checks and returns null whatever authorization holds, including for the
			// empty instance substituted when a caller passes null.
			return null;
		}

	}

	/**
	 * The folder-shaped result: seventeen nullable fields, each with a getter and a setter. The
	 * identical field set and annotations are repeated in TransferFolderOutput,
	 * RestoreFolderOutput, MoveFolderOutput, GetFolderOutput, CreateFolderOutput and
	 * CopyFolderOutput, so a change to the folder shape has to be made in every copy.
	 */
	public static class UpdateFolderOutput extends OutputModel {
		/**
		 * Every field uses a boxed type, so an unset value stays null rather than 0 or false.
		 * Unboxing getCount() or getHasSharedLink() into a primitive throws NullPointerException
		 * when the value was never set.
		 */
		private Long count;
		/**
		 * Timestamps such as createdAt, trashedAt and updatedAt are held as raw Strings, and no
		 * parsing or format check happens in this class.
		 */
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		/**
		 * iD is a Long here, exposed as getID and setID. GetFolderSharedLinkOutput keeps its own
		 * iD as a String, so the two are not interchangeable.
		 */
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		/**
		 * The setter stores the caller's list reference as is, so later changes to that list are
		 * visible through getTags().
		 */
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		/**
		 * Each getter's ParamAnnotation pairs the camelCase Java property with a snake_case name,
		 * such as created_at for getCreatedAt. Every getter in this class is annotated with
		 * paramType query.
		 */
		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * Values are split by location: Authorization goes in a header, while description, name, tags
	 * and the BodyInput string are all annotated as body.
	 */
	public static class UpdateFolderInput extends RequestInputModel {
		private String authorization;
		private String description;
		private String name;
		/**
		 * Annotated with paramName "BodyInput" and paramType body next to the named body fields.
		 * Nothing in this class relates the two when both are set.
		 */
		private String bodyInput;
		/**
		 * tags is a List<String> body value stored by reference, and it stays null unless setTags
		 * is called.
		 */
		private List<String> tags;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "description", paramType = "body")
		public String getDescription() {
			return description;
		}

		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName() {
			return name;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
		}

		@ParamAnnotation(paramName = "tags", paramType = "body")
		public List<String> getTags() {
			return tags;
		}

		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		public void setTags(List<String> tags) {
			this.tags = tags;
		}

		@Override
		public String validateParam() {
			// Returns null unconditionally, so setting none of the body fields is not rejected
			// here.
			return null;
		}

	}

	/**
	 * Same seventeen folder fields and query-typed annotations as UpdateFolderOutput, but a
	 * distinct class, so transfer results cannot be assigned to an UpdateFolderOutput variable.
	 */
	public static class TransferFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		/**
		 * A Long iD, matching the other folder-shaped outputs.
		 */
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * Combines two headers, As-User and Authorization, with folder_name, user_email, user_name and
	 * BodyInput annotated as body fields.
	 */
	public static class TransferFolderInput extends RequestInputModel {
		/**
		 * As-User is held as a Long here and in every other input that carries it, not as a
		 * String.
		 */
		private Long asUser;
		private String authorization;
		private String folderName;
		private String userEmail;
		private String userName;
		private String bodyInput;

		@ParamAnnotation(paramName = "As-User", paramType = "header")
		public Long getAsUser() {
			return asUser;
		}

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "folder_name", paramType = "body")
		public String getFolderName() {
			return folderName;
		}

		@ParamAnnotation(paramName = "user_email", paramType = "body")
		public String getUserEmail() {
			return userEmail;
		}

		@ParamAnnotation(paramName = "user_name", paramType = "body")
		public String getUserName() {
			return userName;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
		}

		public void setAsUser(Long asUser) {
			this.asUser = asUser;
		}

		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setFolderName(String folderName) {
			this.folderName = folderName;
		}

		public void setUserEmail(String userEmail) {
			this.userEmail = userEmail;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			// No field is required by this check, so an empty TransferFolderInput passes through
			// unchanged.
			return null;
		}

	}

	/**
	 * Same folder shape as the other folder-returning outputs. restoreFolder casts to this class.
	 */
	public static class RestoreFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		/**
		 * trashedAt is a raw String like the other timestamps, and it stays null unless set.
		 */
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * name and parent are annotated as body fields for the POST to /trash. parent uses
	 * Types.MiniFolderModel, the same type the folder outputs return for their own parent.
	 */
	public static class RestoreFolderInput extends RequestInputModel {
		private String authorization;
		private String name;
		private Types.MiniFolderModel parent;
		private String bodyInput;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName() {
			return name;
		}

		@ParamAnnotation(paramName = "parent", paramType = "body")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
		}

		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			// Returns null without inspecting name or parent.
			return null;
		}

	}

	/**
	 * Declares no fields, matching the other field-less outputs of the delete and tag operations.
	 */
	public static class PermanentlyDeleteFolderOutput extends OutputModel {
	}


	/**
	 * Holds only the Authorization header value for the DELETE on /trash.
	 */
	public static class PermanentlyDeleteFolderInput extends RequestInputModel {
		private String authorization;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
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
	 * Same folder shape as the other folder-returning outputs. moveFolder casts to this class.
	 */
	public static class MoveFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * Uses all three locations: Authorization as a header, shared_link and shared_link_password as
	 * query values, and name, parent and BodyInput in the body. CreateFolderInput and
	 * CopyFolderInput declare the same six fields.
	 */
	public static class MoveFolderInput extends RequestInputModel {
		private String authorization;
		private String sharedLink;
		/**
		 * sharedLinkPassword is kept as a plain String next to sharedLink, and both are annotated
		 * as query values.
		 */
		private String sharedLinkPassword;
		private String name;
		private Types.MiniFolderModel parent;
		private String bodyInput;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
		}

		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName() {
			return name;
		}

		@ParamAnnotation(paramName = "parent", paramType = "body")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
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

		public void setName(String name) {
			this.name = name;
		}

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Paged listing shape: total_count as a Long beside one list of Types.FolderItemModel entries.
	 * ListRootFolderItemsOutput and ListFolderItemsOutput declare the same two fields.
	 */
	public static class ListTrashFolderItemsOutput extends OutputModel {
		private Long totalCount;
		private List<Types.FolderItemModel> entries;

		@ParamAnnotation(paramName = "total_count", paramType = "query")
		public Long getTotalCount() {
			return totalCount;
		}

		@ParamAnnotation(paramName = "entries", paramType = "query")
		public List<Types.FolderItemModel> getEntries() {
			return entries;
		}

		public void setTotalCount(Long totalCount) {
			this.totalCount = totalCount;
		}

		public void setEntries(List<Types.FolderItemModel> entries) {
			this.entries = entries;
		}

	}


	/**
	 * Paging and ordering controls: limit is an Integer, offset a Long, reverse and share are
	 * Booleans, and sort_by is a list. All are boxed and start null.
	 */
	public static class ListTrashFolderItemsInput extends RequestInputModel {
		private Long asUser;
		private String authorization;
		private Integer limit;
		private Long offset;
		private Boolean reverse;
		private Boolean share;
		/**
		 * sortBy is a List<String> here, unlike ListFolderSharesInput, where sort_by is a single
		 * String.
		 */
		private List<String> sortBy;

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

		@ParamAnnotation(paramName = "share", paramType = "query")
		public Boolean getShare() {
			return share;
		}

		@ParamAnnotation(paramName = "sort_by", paramType = "query")
		public List<String> getSortBy() {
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

		public void setShare(Boolean share) {
			this.share = share;
		}

		public void setSortBy(List<String> sortBy) {
			this.sortBy = sortBy;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * A separate class with the same fields as ListTrashFolderItemsOutput. The root listing casts
	 * to this type.
	 */
	public static class ListRootFolderItemsOutput extends OutputModel {
		private Long totalCount;
		private List<Types.FolderItemModel> entries;

		@ParamAnnotation(paramName = "total_count", paramType = "query")
		public Long getTotalCount() {
			return totalCount;
		}

		@ParamAnnotation(paramName = "entries", paramType = "query")
		public List<Types.FolderItemModel> getEntries() {
			return entries;
		}

		public void setTotalCount(Long totalCount) {
			this.totalCount = totalCount;
		}

		public void setEntries(List<Types.FolderItemModel> entries) {
			this.entries = entries;
		}

	}


	/**
	 * Same seven fields and annotations as ListTrashFolderItemsInput, kept as a distinct class.
	 */
	public static class ListRootFolderItemsInput extends RequestInputModel {
		private Long asUser;
		private String authorization;
		private Integer limit;
		private Long offset;
		private Boolean reverse;
		private Boolean share;
		private List<String> sortBy;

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

		@ParamAnnotation(paramName = "share", paramType = "query")
		public Boolean getShare() {
			return share;
		}

		@ParamAnnotation(paramName = "sort_by", paramType = "query")
		public List<String> getSortBy() {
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

		public void setShare(Boolean share) {
			this.share = share;
		}

		public void setSortBy(List<String> sortBy) {
			this.sortBy = sortBy;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Uses the total_count/entries layout, but its entries are Types.ShareModel rather than folder
	 * items.
	 */
	public static class ListFolderSharesOutput extends OutputModel {
		private Long totalCount;
		private List<Types.ShareModel> entries;

		@ParamAnnotation(paramName = "total_count", paramType = "query")
		public Long getTotalCount() {
			return totalCount;
		}

		@ParamAnnotation(paramName = "entries", paramType = "query")
		public List<Types.ShareModel> getEntries() {
			return entries;
		}

		public void setTotalCount(Long totalCount) {
			this.totalCount = totalCount;
		}

		public void setEntries(List<Types.ShareModel> entries) {
			this.entries = entries;
		}

	}


	/**
	 * Narrower than the item listing inputs: there is no As-User header and no share flag, and
	 * sortBy is a single String, not a list.
	 */
	public static class ListFolderSharesInput extends RequestInputModel {
		private String authorization;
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
	 * The per-folder item listing result. It has the same fields as the root and trash listing
	 * outputs.
	 */
	public static class ListFolderItemsOutput extends OutputModel {
		private Long totalCount;
		private List<Types.FolderItemModel> entries;

		@ParamAnnotation(paramName = "total_count", paramType = "query")
		public Long getTotalCount() {
			return totalCount;
		}

		@ParamAnnotation(paramName = "entries", paramType = "query")
		public List<Types.FolderItemModel> getEntries() {
			return entries;
		}

		public void setTotalCount(Long totalCount) {
			this.totalCount = totalCount;
		}

		public void setEntries(List<Types.FolderItemModel> entries) {
			this.entries = entries;
		}

	}


	/**
	 * The broadest list input: the item listing paging fields plus shared_link and
	 * shared_link_password query values, which the root and trash inputs do not declare.
	 */
	public static class ListFolderItemsInput extends RequestInputModel {
		private Long asUser;
		private String authorization;
		private String sharedLink;
		private String sharedLinkPassword;
		private Integer limit;
		private Long offset;
		private Boolean reverse;
		private Boolean share;
		private List<String> sortBy;

		@ParamAnnotation(paramName = "As-User", paramType = "header")
		public Long getAsUser() {
			return asUser;
		}

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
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

		@ParamAnnotation(paramName = "share", paramType = "query")
		public Boolean getShare() {
			return share;
		}

		@ParamAnnotation(paramName = "sort_by", paramType = "query")
		public List<String> getSortBy() {
			return sortBy;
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

		public void setLimit(Integer limit) {
			this.limit = limit;
		}

		public void setOffset(Long offset) {
			this.offset = offset;
		}

		public void setReverse(Boolean reverse) {
			this.reverse = reverse;
		}

		public void setShare(Boolean share) {
			this.share = share;
		}

		public void setSortBy(List<String> sortBy) {
			this.sortBy = sortBy;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Declares no fields, so the tags read by getFolderTags are not exposed through any getter of
	 * this class.
	 */
	public static class GetFolderTagsOutput extends OutputModel {
	}


	/**
	 * Holds only the Authorization header value.
	 */
	public static class GetFolderTagsInput extends RequestInputModel {
		private String authorization;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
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
	 * A link-shaped result, unlike the folder outputs. Besides access and counts, it carries the
	 * creating and updating users, the linked item as a Types.MiniItemModel, and a
	 * Types.PermissionsModel.
	 */
	public static class GetFolderSharedLinkOutput extends OutputModel {
		private String access;
		private Types.MiniUserModel createdBy;
		/**
		 * downloadCount and visitCount are boxed Integers, so an unset count reads as null, not 0.
		 */
		private Integer downloadCount;
		/**
		 * expiresIn is kept as a String, and no duration or date parsing happens here.
		 */
		private String expiresIn;
		private Boolean hasPassword;
		/**
		 * iD is a String in this class, while the folder-shaped outputs use Long.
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
	 * Holds only the Authorization header value for the GET on /shared_link.
	 */
	public static class GetFolderSharedLinkInput extends RequestInputModel {
		private String authorization;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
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
	 * Same folder shape as the other folder-returning outputs. getFolder casts to this class.
	 */
	public static class GetFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * Besides As-User and Authorization headers, it carries shared_link and shared_link_password
	 * as query values for the GET.
	 */
	public static class GetFolderInput extends RequestInputModel {
		private Long asUser;
		private String authorization;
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

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Its single field is annotated as the Location header. This makes it the only output type
	 * here read from a header rather than query-annotated fields.
	 */
	public static class DownloadFolderOutput extends OutputModel {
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
	 * Combines As-User and Authorization headers with format, shared_link and shared_link_password
	 * query values.
	 */
	public static class DownloadFolderInput extends RequestInputModel {
		private Long asUser;
		/**
		 * format is a free-form String, and nothing in this class restricts it to particular
		 * values.
		 */
		private String format;
		private String sharedLink;
		private String sharedLinkPassword;
		private String authorization;

		@ParamAnnotation(paramName = "As-User", paramType = "header")
		public Long getAsUser() {
			return asUser;
		}

		@ParamAnnotation(paramName = "format", paramType = "query")
		public String getFormat() {
			return format;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
		}

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		public void setAsUser(Long asUser) {
			this.asUser = asUser;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public void setSharedLink(String sharedLink) {
			this.sharedLink = sharedLink;
		}

		public void setSharedLinkPassword(String sharedLinkPassword) {
			this.sharedLinkPassword = sharedLinkPassword;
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
	 * Declares no fields. deleteFolder returns an instance of this class.
	 */
	public static class DeleteFolderOutput extends OutputModel {
	}


	/**
	 * Adds a recursive query value to the As-User and Authorization headers.
	 */
	public static class DeleteFolderInput extends RequestInputModel {
		private Long asUser;
		private String authorization;
		/**
		 * recursive is a boxed Boolean, so it has three states: true, false, or null when never
		 * set, as in the empty input substituted for a null argument.
		 */
		private Boolean recursive;

		@ParamAnnotation(paramName = "As-User", paramType = "header")
		public Long getAsUser() {
			return asUser;
		}

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "recursive", paramType = "query")
		public Boolean getRecursive() {
			return recursive;
		}

		public void setAsUser(Long asUser) {
			this.asUser = asUser;
		}

		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setRecursive(Boolean recursive) {
			this.recursive = recursive;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Same folder shape as the other folder-returning outputs. createFolder casts to this class.
	 */
	public static class CreateFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * Declares the same six fields and annotations as CopyFolderInput and MoveFolderInput. name
	 * and parent go in the body of the POST to /v1/folders.
	 */
	public static class CreateFolderInput extends RequestInputModel {
		private String authorization;
		private String sharedLink;
		private String sharedLinkPassword;
		private String name;
		private Types.MiniFolderModel parent;
		private String bodyInput;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
		}

		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName() {
			return name;
		}

		@ParamAnnotation(paramName = "parent", paramType = "body")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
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

		public void setName(String name) {
			this.name = name;
		}

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			// Returns null without inspecting name or parent, so an empty create request is not
			// rejected by this method.
			return null;
		}

	}

	/**
	 * Same folder shape as the other folder-returning outputs. copyFolder casts to this class.
	 */
	public static class CopyFolderOutput extends OutputModel {
		private Long count;
		private String createdAt;
		private Types.MiniUserModel createdBy;
		private String description;
		private Boolean hasSharedLink;
		private Long iD;
		private String name;
		private Types.MiniUserModel ownedBy;
		private Types.MiniFolderModel parent;
		private Types.PathCollectionModel pathCollection;
		private Integer shares;
		private Long size;
		private String status;
		private List<String> tags;
		private String trashedAt;
		private String updatedAt;
		private Types.MiniUserModel updatedBy;

		@ParamAnnotation(paramName = "count", paramType = "query")
		public Long getCount() {
			return count;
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

		@ParamAnnotation(paramName = "parent", paramType = "query")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "path_collection", paramType = "query")
		public Types.PathCollectionModel getPathCollection() {
			return pathCollection;
		}

		@ParamAnnotation(paramName = "shares", paramType = "query")
		public Integer getShares() {
			return shares;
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

		public void setCount(Long count) {
			this.count = count;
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

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setPathCollection(Types.PathCollectionModel pathCollection) {
			this.pathCollection = pathCollection;
		}

		public void setShares(Integer shares) {
			this.shares = shares;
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

	}


	/**
	 * name and parent are body values that travel with the POST to the /copy sub-path, while
	 * shared_link values go in the query.
	 */
	public static class CopyFolderInput extends RequestInputModel {
		private String authorization;
		private String sharedLink;
		private String sharedLinkPassword;
		private String name;
		private Types.MiniFolderModel parent;
		private String bodyInput;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
		}

		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName() {
			return name;
		}

		@ParamAnnotation(paramName = "parent", paramType = "body")
		public Types.MiniFolderModel getParent() {
			return parent;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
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

		public void setName(String name) {
			this.name = name;
		}

		public void setParent(Types.MiniFolderModel parent) {
			this.parent = parent;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			return null;
		}

	}

	/**
	 * Its one field is a list of Types.CheckModel annotated as folders. The shape of each entry is
	 * declared in Types, not here.
	 */
	public static class CheckFoldersOutput extends OutputModel {
		private List<Types.CheckModel> folders;

		@ParamAnnotation(paramName = "folders", paramType = "query")
		public List<Types.CheckModel> getFolders() {
			return folders;
		}

		public void setFolders(List<Types.CheckModel> folders) {
			this.folders = folders;
		}

	}


	/**
	 * Carries shared_link query values and an Authorization header, plus folder_ids and BodyInput
	 * annotated as body fields for the OPTIONS request.
	 */
	public static class CheckFoldersInput extends RequestInputModel {
		private String authorization;
		private String sharedLink;
		private String sharedLinkPassword;
		/**
		 * folder_ids is a List<Long> body value. The folders to check are named here because the
		 * CheckFolders URI has no id segment.
		 */
		private List<Long> folderIDs;
		private String bodyInput;

		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization() {
			return authorization;
		}

		@ParamAnnotation(paramName = "shared_link", paramType = "query")
		public String getSharedLink() {
			return sharedLink;
		}

		@ParamAnnotation(paramName = "shared_link_password", paramType = "query")
		public String getSharedLinkPassword() {
			return sharedLinkPassword;
		}

		@ParamAnnotation(paramName = "folder_ids", paramType = "body")
		public List<Long> getFolderIDs() {
			return folderIDs;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput() {
			return bodyInput;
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

		public void setFolderIDs(List<Long> folderIDs) {
			this.folderIDs = folderIDs;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		@Override
		public String validateParam() {
			// Returns null whatever folderIDs holds, so a null or empty id list is not rejected by
			// this method.
			return null;
		}

	}

}
