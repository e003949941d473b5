/*
 * Wraps five event endpoints of an HTTP API as Java calls: export, list, read, subscribe, and
 * receiving one subscription by id. Each endpoint gets four methods. A blocking call and an async
 * call each delegate to a public builder that does the work. Every builder fills a fresh context
 * map with the stored EnvContext, operation names, HTTP method and URI, then passes it with an
 * input model to the RequestDispatcher singleton. The nested Input classes hold request values
 * whose getters are annotated with a wire name and a query, header or body location. The Output
 * classes declare the typed response fields.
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
 * Each call builds a new context map, so requests built from one instance share no map, only the
 * EnvContext reference.
 */
public class EventAPI {

    /**
     * Passed unchanged into every context map under the key evnContext. The constructor does not
     * check it, so whatever was given, null included, reaches the dispatcher.
     */
    private EnvContext evnContext;

    public EventAPI(EnvContext evnContext){
        this.evnContext = evnContext;
    };

    /**
     * A null input is replaced by an empty ExportEventsInput, so the request goes out with every
     * query and header value unset. send() returns the response model directly. The cast works
     * because exportEventsRequest passes ExportEventsOutput.class to the dispatcher. A null model
     * is returned as null, not as an empty output.
     */
    public ExportEventsOutput exportEvents(ExportEventsInput input) throws BoxException {
        ExportEventsInput inputObj = input == null ? new ExportEventsInput() :input;
        OutputModel obj = this.exportEventsRequest(inputObj).send();

        if (obj != null) {
            return (ExportEventsOutput) obj;
        } else {
            return null;
        }
    }

    /**
     * Returns nothing, so the result only reaches the callback. A null callback makes
     * exportEventsAsyncRequest throw BoxException before sendAsync is reached, so nothing is sent.
     */
    public void exportEventsAsync(ExportEventsInput input, ApiCallback<ExportEventsOutput> callback) throws BoxException {
        ExportEventsInput inputObj = input == null ? new ExportEventsInput() :input;
        exportEventsAsyncRequest(inputObj, callback).sendAsync();
    }

    /**
     * The six context entries must match those in exportEventsRequest. If the method or URI
     * changes in one builder but not the other, sync and async calls would target different
     * endpoints.
     */
    public ApiRequest exportEventsAsyncRequest(ExportEventsInput input,
                                               ApiCallback<ExportEventsOutput> callback) throws BoxException {
        // Repeats the null-input substitution because this builder is public and may be called
        // directly, not only through exportEventsAsync.
        ExportEventsInput inputObj = input == null ? new ExportEventsInput() :input;
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ExportEvents");
        context.put("APIName", "ExportEvents");
        context.put("ServiceName", "Export Events");
        context.put("RequestMethod", "POST");
        context.put("RequestURI", "/v1/events/export");
        // Checked after the map is filled but before buildAsyncRequest, so a null callback never
        // reaches the dispatcher and the filled map is simply discarded.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildAsyncRequest(context, inputObj, callback);
        return apiRequest;
    }

    /**
     * Builds without sending; a caller using this directly must call send() itself, as
     * exportEvents does. The ExportEventsOutput.class argument tells the dispatcher which output
     * type to produce, and the cast in exportEvents depends on it.
     */
    public ApiRequest exportEventsRequest(ExportEventsInput input) throws BoxException {
        ExportEventsInput inputObj = input == null ? new ExportEventsInput() :input;
        Map<String, Object> context = new HashMap<>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ExportEvents");
        context.put("APIName", "ExportEvents");
        context.put("ServiceName", "Export Events");
        context.put("RequestMethod", "POST");
        context.put("RequestURI", "/v1/events/export");
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildRequest(context, inputObj, ExportEventsOutput.class);

        return apiRequest;
    }

    /**
     * Same flow as exportEvents, but a GET on /v1/events with a ListEventsOutput result carrying
     * entries and totalCount. With a null input, the empty ListEventsInput sends no limit or
     * offset, leaving paging to whatever the server does by default.
     */
    public ListEventsOutput listEvents(ListEventsInput input) throws BoxException {
        ListEventsInput inputObj = input == null ? new ListEventsInput() :input;
        OutputModel obj = this.listEventsRequest(inputObj).send();

        if (obj != null) {
            return (ListEventsOutput) obj;
        } else {
            return null;
        }
    }

    /**
     * Null input becomes an empty ListEventsInput here and again in listEventsAsyncRequest. The
     * callback's null check happens in the builder.
     */
    public void listEventsAsync(ListEventsInput input, ApiCallback<ListEventsOutput> callback) throws BoxException {
        ListEventsInput inputObj = input == null ? new ListEventsInput() :input;
        listEventsAsyncRequest(inputObj, callback).sendAsync();
    }

    /**
     * Uses GET, while export and read use POST. ListEventsInput declares no body-typed values, so
     * all its values are tagged as query parameters or headers.
     */
    public ApiRequest listEventsAsyncRequest(ListEventsInput input,
                                               ApiCallback<ListEventsOutput> callback) throws BoxException {
        ListEventsInput inputObj = input == null ? new ListEventsInput() :input;
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ListEvents");
        context.put("APIName", "ListEvents");
        context.put("ServiceName", "List Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI", "/v1/events");
        // The callback check stops a null callback before buildAsyncRequest, matching the other
        // async builders.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildAsyncRequest(context, inputObj, callback);
        return apiRequest;
    }

    /**
     * Context values must stay identical to listEventsAsyncRequest. ListEventsOutput.class selects
     * the response type that listEvents later casts to.
     */
    public ApiRequest listEventsRequest(ListEventsInput input) throws BoxException {
        ListEventsInput inputObj = input == null ? new ListEventsInput() :input;
        Map<String, Object> context = new HashMap<>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ListEvents");
        context.put("APIName", "ListEvents");
        context.put("ServiceName", "List Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI", "/v1/events");
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildRequest(context, inputObj, ListEventsOutput.class);

        return apiRequest;
    }

    /**
     * POST to /v1/events/read. ReadEventsInput is the only input in this class with body-tagged
     * values (BodyInput and events), so this is the one call whose request carries a body model.
     */
    public ReadEventsOutput readEvents(ReadEventsInput input) throws BoxException {
        ReadEventsInput inputObj = input == null ? new ReadEventsInput() :input;
        OutputModel obj = this.readEventsRequest(inputObj).send();

        if (obj != null) {
            return (ReadEventsOutput) obj;
        } else {
            return null;
        }
    }

    /**
     * Null input is replaced before delegating, so the builder always receives a ReadEventsInput
     * object.
     */
    public void readEventsAsync(ReadEventsInput input, ApiCallback<ReadEventsOutput> callback) throws BoxException {
        ReadEventsInput inputObj = input == null ? new ReadEventsInput() :input;
        readEventsAsyncRequest(inputObj, callback).sendAsync();
    }

    /**
     * Same context keys as readEventsRequest with POST and /v1/events/read. The callback must be
     * non-null or BoxException is thrown.
     */
    public ApiRequest readEventsAsyncRequest(ReadEventsInput input,
                                             ApiCallback<ReadEventsOutput> callback) throws BoxException {
        ReadEventsInput inputObj = input == null ? new ReadEventsInput() :input;
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ReadEvents");
        context.put("APIName", "ReadEvents");
        context.put("ServiceName", "Read Events");
        context.put("RequestMethod", "POST");
        context.put("RequestURI", "/v1/events/read");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildAsyncRequest(context, inputObj, callback);
        return apiRequest;
    }

    /**
     * The typed class ReadEventsOutput has no fields of its own, so readEvents yields only what
     * OutputModel holds.
     */
    public ApiRequest readEventsRequest(ReadEventsInput input) throws BoxException {
        ReadEventsInput inputObj = input == null ? new ReadEventsInput() :input;
        Map<String, Object> context = new HashMap<>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ReadEvents");
        context.put("APIName", "ReadEvents");
        context.put("ServiceName", "Read Events");
        context.put("RequestMethod", "POST");
        context.put("RequestURI", "/v1/events/read");
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildRequest(context, inputObj, ReadEventsOutput.class);

        return apiRequest;
    }

    /**
     * Takes a bare id instead of an input model, so there is no null substitution. A null or empty
     * id makes receiveSubscribeEventsRequest throw BoxException, and send() is never called.
     */
    public ReceiveSubscribeEventsOutput receiveSubscribeEvents(String subscribeId) throws BoxException {
        OutputModel obj = this.receiveSubscribeEventsRequest(subscribeId).send();

        if (obj != null) {
            return (ReceiveSubscribeEventsOutput) obj;
        } else {
            return null;
        }
    }

    /**
     * The id and callback are validated inside receiveSubscribeEventsAsyncRequest; if either check
     * fails, sendAsync is not reached.
     */
    public void receiveSubscribeEventsAsync(String subscribeId,
                                            ApiCallback<ReceiveSubscribeEventsOutput> callback) throws BoxException {
        receiveSubscribeEventsAsyncRequest(subscribeId, callback).sendAsync();
    }

    /**
     * The id is handed with the path template to StringUtil.getRequestURI, whose result is stored
     * under RequestURI. This is the only endpoint here whose URI depends on a call argument.
     */
    public ApiRequest receiveSubscribeEventsAsyncRequest(String subscribeId,
                                                   ApiCallback<ReceiveSubscribeEventsOutput> callback) throws BoxException {
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ReceiveSubscribeEvents");
        context.put("APIName", "ReceiveSubscribeEvents");
        context.put("ServiceName", "Receive Subscribe Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI",
                StringUtil.getRequestURI("/v1/events/subscribes/{subscribe_id}", subscribeId));
        // Runs after the URI is built, so getRequestURI is called even for an empty id; the throw
        // still prevents any request from being built. Because this check precedes the callback
        // check, an empty id with a null callback reports the id error.
        if (StringUtil.isEmpty(subscribeId)) {
            throw new BoxException("eventId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        // Input is null because the only value, the id, already sits in the URI.
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildAsyncRequest(context, null, callback);
        return apiRequest;
    }

    /**
     * Same steps as the async builder minus the callback check. The id goes into the path template
     * before it is checked for emptiness.
     */
    public ApiRequest receiveSubscribeEventsRequest(String subscribeId) throws BoxException {
        Map<String, Object> context = new HashMap<>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "ReceiveSubscribeEvents");
        context.put("APIName", "ReceiveSubscribeEvents");
        context.put("ServiceName", "Receive Subscribe Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI", StringUtil.getRequestURI("/v1/events/subscribes/{subscribe_id}", subscribeId));
        // A null or empty id throws here, so receiveSubscribeEvents never sends a request with a
        // missing id.
        if (StringUtil.isEmpty(subscribeId)) {
            throw new BoxException("eventId can't be empty!");
        }
        // No input model is passed, and ReceiveSubscribeEventsOutput.class fixes the type that
        // receiveSubscribeEvents casts to.
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildRequest(context, null, ReceiveSubscribeEventsOutput.class);

        return apiRequest;
    }

    /**
     * GET on /v1/events/subscribe whose input carries only headers. SubscribeEventsOutput declares
     * a Location header field for the response, the only header-tagged output field in this class.
     */
    public SubscribeEventsOutput subscribeEvents(SubscribeEventsInput input) throws BoxException {
        SubscribeEventsInput inputObj = input == null ? new SubscribeEventsInput() :input;
        OutputModel obj = this.subscribeEventsRequest(inputObj).send();

        if (obj != null) {
            return (SubscribeEventsOutput) obj;
        } else {
            return null;
        }
    }

    /**
     * Null input becomes an empty SubscribeEventsInput, so neither As-User nor Authorization is
     * set on the request.
     */
    public void subscribeEventsAsync(SubscribeEventsInput input,
                                     ApiCallback<SubscribeEventsOutput> callback) throws BoxException {
        SubscribeEventsInput inputObj = input == null ? new SubscribeEventsInput() :input;
        subscribeEventsAsyncRequest(inputObj, callback).sendAsync();
    }

    /**
     * Context values mirror subscribeEventsRequest. A null callback throws BoxException before the
     * dispatcher is called.
     */
    public ApiRequest subscribeEventsAsyncRequest(SubscribeEventsInput input,
                                                  ApiCallback<SubscribeEventsOutput> callback) throws BoxException {
        SubscribeEventsInput inputObj = input == null ? new SubscribeEventsInput() :input;
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "SubscribeEvents");
        context.put("APIName", "SubscribeEvents");
        context.put("ServiceName", "Subscribe Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI", "/v1/events/subscribe");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildAsyncRequest(context, inputObj, callback);
        return apiRequest;
    }

    /**
     * Builds the GET request with SubscribeEventsOutput.class so that subscribeEvents can cast the
     * sent result.
     */
    public ApiRequest subscribeEventsRequest(SubscribeEventsInput input) throws BoxException {
        SubscribeEventsInput inputObj = input == null ? new SubscribeEventsInput() :input;
        Map<String, Object> context = new HashMap<>();
        context.put("evnContext", this.evnContext);
        context.put("OperationName", "SubscribeEvents");
        context.put("APIName", "SubscribeEvents");
        context.put("ServiceName", "Subscribe Events");
        context.put("RequestMethod", "GET");
        context.put("RequestURI", "/v1/events/subscribe");
        ApiRequest apiRequest = RequestDispatcher.getInstance().buildRequest(context, inputObj, SubscribeEventsOutput.class);

        return apiRequest;
    }

    /**
     * Declares no fields, so the typed result carries only what OutputModel itself holds.
     */
    public static class ExportEventsOutput extends OutputModel {

    }

    /**
     * Filter values for an export. It has the same filters as ListEventsInput but no paging
     * fields, plus targetFolderID. Every field is a wrapper type or list, so an unset value stays
     * null instead of defaulting to 0 or false.
     */
    public static class ExportEventsInput extends RequestInputModel {
        private List<String> actions;
        private List<String> affectedUserEmails;
        private List<Long> affectedUserIDs;
        private List<String> affectedUserNames;
        /**
         * Long wrapper so that an unset As-User header stays null rather than 0.
         */
        private Long asUser;
        private String authorization;
        private List<String> categories;
        private List<String> creatorEmails;
        private List<Long> creatorIDs;
        private List<String> creatorNames;
        private String endTime;
        private List<Long> fileIDs;
        private List<String> filenames;
        private List<Long> folderIDs;
        private List<String> folderNames;
        private List<String> iPAddresses;
        private Boolean notifiable;
        private List<Long> parentIDs;
        private Boolean reverse;
        private String sortBy;
        private String startTime;
        /**
         * Exists only on the export input; ListEventsInput has no counterpart.
         */
        private Long targetFolderID;
        private Boolean unread;


        /**
         * Getters carry the annotations that pair each value with its wire name and location;
         * setters carry none. Here the wire name actions is tagged as a query parameter.
         */
        @ParamAnnotation(paramName = "actions", paramType = "query")
        public List<String> getActions() {
            return this.actions;
        }

        @ParamAnnotation(paramName = "affected_user_emails", paramType = "query")
        public List<String> getAffectedUserEmails() {
            return this.affectedUserEmails;
        }

        @ParamAnnotation(paramName = "affected_user_ids", paramType = "query")
        public List<Long> getAffectedUserIDs() {
            return this.affectedUserIDs;
        }

        @ParamAnnotation(paramName = "affected_user_names", paramType = "query")
        public List<String> getAffectedUserNames() {
            return this.affectedUserNames;
        }

        /**
         * As-User is tagged as a header, not a query value, and the same name and location appear
         * on every input class in this file.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        /**
         * The Authorization value is tagged as a header on this input, as on the other three input
         * classes.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "categories", paramType = "query")
        public List<String> getCategories() {
            return this.categories;
        }

        @ParamAnnotation(paramName = "creator_emails", paramType = "query")
        public List<String> getCreatorEmails() {
            return this.creatorEmails;
        }

        @ParamAnnotation(paramName = "creator_ids", paramType = "query")
        public List<Long> getCreatorIDs() {
            return this.creatorIDs;
        }

        @ParamAnnotation(paramName = "creator_names", paramType = "query")
        public List<String> getCreatorNames() {
            return this.creatorNames;
        }

        @ParamAnnotation(paramName = "end_time", paramType = "query")
        public String getEndTime() {
            return this.endTime;
        }

        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            return this.fileIDs;
        }

        @ParamAnnotation(paramName = "filenames", paramType = "query")
        public List<String> getFilenames() {
            return this.filenames;
        }

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return this.folderIDs;
        }

        @ParamAnnotation(paramName = "folder_names", paramType = "query")
        public List<String> getFolderNames() {
            return this.folderNames;
        }

        @ParamAnnotation(paramName = "ip_addresses", paramType = "query")
        public List<String> getIPAddresses() {
            return this.iPAddresses;
        }

        @ParamAnnotation(paramName = "notifiable", paramType = "query")
        public Boolean getNotifiable() {
            return this.notifiable;
        }

        @ParamAnnotation(paramName = "parent_ids", paramType = "query")
        public List<Long> getParentIDs() {
            return this.parentIDs;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return this.reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return this.sortBy;
        }

        @ParamAnnotation(paramName = "start_time", paramType = "query")
        public String getStartTime() {
            return this.startTime;
        }

        @ParamAnnotation(paramName = "target_folder_id", paramType = "query")
        public Long getTargetFolderID() {
            return this.targetFolderID;
        }

        @ParamAnnotation(paramName = "unread", paramType = "query")
        public Boolean getUnread() {
            return this.unread;
        }

        /**
         * Stores the list reference as given, without copying, so later changes to the caller's
         * list show up in this input.
         */
        public void setActions(List<String> actions) {
            this.actions = actions;
        }

        public void setAffectedUserEmails(List<String> affectedUserEmails) {
            this.affectedUserEmails = affectedUserEmails;
        }

        public void setAffectedUserIDs(List<Long> affectedUserIDs) {
            this.affectedUserIDs = affectedUserIDs;
        }

        public void setAffectedUserNames(List<String> affectedUserNames) {
            this.affectedUserNames = affectedUserNames;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public void setCreatorEmails(List<String> creatorEmails) {
            this.creatorEmails = creatorEmails;
        }

        public void setCreatorIDs(List<Long> creatorIDs) {
            this.creatorIDs = creatorIDs;
        }

        public void setCreatorNames(List<String> creatorNames) {
            this.creatorNames = creatorNames;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        public void setFilenames(List<String> filenames) {
            this.filenames = filenames;
        }

        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        public void setFolderNames(List<String> folderNames) {
            this.folderNames = folderNames;
        }

        public void setIPAddresses(List<String> iPAddresses) {
            this.iPAddresses = iPAddresses;
        }

        public void setNotifiable(Boolean notifiable) {
            this.notifiable = notifiable;
        }

        public void setParentIDs(List<Long> parentIDs) {
            this.parentIDs = parentIDs;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTargetFolderID(Long targetFolderID) {
            this.targetFolderID = targetFolderID;
        }

        public void setUnread(Boolean unread) {
            this.unread = unread;
        }


        /**
         * Returns null for every input and checks no field, so any combination of set and unset
         * values is passed on as is.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response of listEvents; entries holds Types.EventModel items, and totalCount is a separate
     * Long.
     */
    public static class ListEventsOutput extends OutputModel {
        private List<Types.EventModel> entries;
        private Long totalCount;


        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.EventModel> getEntries() {
            return this.entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return this.totalCount;
        }

        public void setEntries(List<Types.EventModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }


    }

    /**
     * Filter and paging values for listing events, with the same filters as ExportEventsInput plus
     * limit, offset, startPosition and endPosition, and without targetFolderID.
     */
    public static class ListEventsInput extends RequestInputModel {
        private List<String> actions;
        private List<String> affectedUserEmails;
        private List<Long> affectedUserIDs;
        private List<String> affectedUserNames;
        private Long asUser;
        private String authorization;
        private List<String> categories;
        private List<String> creatorEmails;
        private List<Long> creatorIDs;
        private List<String> creatorNames;
        /**
         * One of the four paging fields that ExportEventsInput lacks. It is a Long, like offset
         * and startPosition, while limit is an Integer.
         */
        private Long endPosition;
        private String endTime;
        private List<Long> fileIDs;
        private List<String> filenames;
        private List<Long> folderIDs;
        private List<String> folderNames;
        private List<String> iPAddresses;
        /**
         * Integer rather than Long, unlike the other paging fields. It stays null when unset, so
         * no limit query value is implied by this class.
         */
        private Integer limit;
        private Boolean notifiable;
        private Long offset;
        private List<Long> parentIDs;
        private Boolean reverse;
        private String sortBy;
        private Long startPosition;
        private String startTime;
        private Boolean unread;


        @ParamAnnotation(paramName = "actions", paramType = "query")
        public List<String> getActions() {
            return this.actions;
        }

        @ParamAnnotation(paramName = "affected_user_emails", paramType = "query")
        public List<String> getAffectedUserEmails() {
            return this.affectedUserEmails;
        }

        @ParamAnnotation(paramName = "affected_user_ids", paramType = "query")
        public List<Long> getAffectedUserIDs() {
            return this.affectedUserIDs;
        }

        @ParamAnnotation(paramName = "affected_user_names", paramType = "query")
        public List<String> getAffectedUserNames() {
            return this.affectedUserNames;
        }

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        @ParamAnnotation(paramName = "categories", paramType = "query")
        public List<String> getCategories() {
            return this.categories;
        }

        @ParamAnnotation(paramName = "creator_emails", paramType = "query")
        public List<String> getCreatorEmails() {
            return this.creatorEmails;
        }

        @ParamAnnotation(paramName = "creator_ids", paramType = "query")
        public List<Long> getCreatorIDs() {
            return this.creatorIDs;
        }

        @ParamAnnotation(paramName = "creator_names", paramType = "query")
        public List<String> getCreatorNames() {
            return this.creatorNames;
        }

        /**
         * Tagged end_position as a query parameter; this and start_position exist only on the list
         * input.
         */
        @ParamAnnotation(paramName = "end_position", paramType = "query")
        public Long getEndPosition() {
            return this.endPosition;
        }

        @ParamAnnotation(paramName = "end_time", paramType = "query")
        public String getEndTime() {
            return this.endTime;
        }

        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            return this.fileIDs;
        }

        @ParamAnnotation(paramName = "filenames", paramType = "query")
        public List<String> getFilenames() {
            return this.filenames;
        }

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return this.folderIDs;
        }

        @ParamAnnotation(paramName = "folder_names", paramType = "query")
        public List<String> getFolderNames() {
            return this.folderNames;
        }

        @ParamAnnotation(paramName = "ip_addresses", paramType = "query")
        public List<String> getIPAddresses() {
            return this.iPAddresses;
        }

        /**
         * Tagged limit as a query parameter; its value is returned exactly as set, with no range
         * check in this class.
         */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return this.limit;
        }

        @ParamAnnotation(paramName = "notifiable", paramType = "query")
        public Boolean getNotifiable() {
            return this.notifiable;
        }

        /**
         * Tagged offset as a query parameter; validateParam does not compare it with limit or the
         * positions.
         */
        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return this.offset;
        }

        @ParamAnnotation(paramName = "parent_ids", paramType = "query")
        public List<Long> getParentIDs() {
            return this.parentIDs;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return this.reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return this.sortBy;
        }

        @ParamAnnotation(paramName = "start_position", paramType = "query")
        public Long getStartPosition() {
            return this.startPosition;
        }

        @ParamAnnotation(paramName = "start_time", paramType = "query")
        public String getStartTime() {
            return this.startTime;
        }

        @ParamAnnotation(paramName = "unread", paramType = "query")
        public Boolean getUnread() {
            return this.unread;
        }

        /**
         * Stores the reference without copying, so the caller should not change the list after
         * setting it if the request must see the earlier contents.
         */
        public void setActions(List<String> actions) {
            this.actions = actions;
        }

        public void setAffectedUserEmails(List<String> affectedUserEmails) {
            this.affectedUserEmails = affectedUserEmails;
        }

        public void setAffectedUserIDs(List<Long> affectedUserIDs) {
            this.affectedUserIDs = affectedUserIDs;
        }

        public void setAffectedUserNames(List<String> affectedUserNames) {
            this.affectedUserNames = affectedUserNames;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public void setCreatorEmails(List<String> creatorEmails) {
            this.creatorEmails = creatorEmails;
        }

        public void setCreatorIDs(List<Long> creatorIDs) {
            this.creatorIDs = creatorIDs;
        }

        public void setCreatorNames(List<String> creatorNames) {
            this.creatorNames = creatorNames;
        }

        public void setEndPosition(Long endPosition) {
            this.endPosition = endPosition;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        public void setFilenames(List<String> filenames) {
            this.filenames = filenames;
        }

        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        public void setFolderNames(List<String> folderNames) {
            this.folderNames = folderNames;
        }

        public void setIPAddresses(List<String> iPAddresses) {
            this.iPAddresses = iPAddresses;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setNotifiable(Boolean notifiable) {
            this.notifiable = notifiable;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setParentIDs(List<Long> parentIDs) {
            this.parentIDs = parentIDs;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setStartPosition(Long startPosition) {
            this.startPosition = startPosition;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUnread(Boolean unread) {
            this.unread = unread;
        }


        /**
         * Returns null for every input; no paging value or filter is checked here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so readEvents returns only what OutputModel holds.
     */
    public static class ReadEventsOutput extends OutputModel {

    }

    /**
     * Input for marking events, the only input here with body-tagged values next to the two
     * headers.
     */
    public static class ReadEventsInput extends RequestInputModel {
        private Long asUser;
        private String authorization;
        /**
         * A raw string tagged BodyInput with body location, alongside the structured events list.
         */
        private String bodyInput;
        /**
         * Items are Types.EventOnlyHasIDModel, a separate model from the Types.EventModel entries
         * that listEvents returns.
         */
        private List<Types.EventOnlyHasIDModel> events;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return this.asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return this.authorization;
        }

        /**
         * Both BodyInput and events are tagged body, unlike every other value on the input classes
         * here.
         */
        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return this.bodyInput;
        }

        @ParamAnnotation(paramName = "events", paramType = "body")
        public List<Types.EventOnlyHasIDModel> getEvents() {
            return this.events;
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

        /**
         * Keeps the caller's list reference as given.
         */
        public void setEvents(List<Types.EventOnlyHasIDModel> events) {
            this.events = events;
        }


        /**
         * Returns null for every input, so an empty or null events list is not checked here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields, so receiveSubscribeEvents yields only what OutputModel holds.
     */
    public static class ReceiveSubscribeEventsOutput extends OutputModel {
    }

    /**
     * Response of subscribeEvents, whose one declared field comes from a response header.
     */
    public static class SubscribeEventsOutput extends OutputModel {
        private String location;

        /**
         * Tagged Location with header location, the only header-tagged value on any output class
         * in this file.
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
     * Input for subscribing, holding only the As-User and Authorization headers, so an empty
     * instance sends neither.
     */
    public static class SubscribeEventsInput extends RequestInputModel {
        private Long asUser;
        private String authorization;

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
         * Returns null for every input; neither header is checked here.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }
}
