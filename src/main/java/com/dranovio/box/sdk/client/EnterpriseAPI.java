/*
 * Builds and runs HTTP calls against enterprise resources under the path
 * /v1/enterprises/{enterprise_id}, covering nine operations: one delete, six reads and two partial
 * updates. Each operation has four public methods: a blocking call, an asynchronous call, and the
 * two request builders those calls delegate to. A builder fills a map with the shared EnvContext,
 * the operation names, the HTTP verb and the request URI. It then hands that map, the caller's
 * input model and either the expected output class or a callback to the RequestDispatcher
 * singleton. Nested Input classes carry an Authorization header plus any query or body values,
 * described through ParamAnnotation on their getters. Nested Output classes are the typed results
 * that the blocking calls cast the dispatcher's output to.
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
 * Client for the enterprise endpoints; it keeps no per-call state, so one instance can build any
 * number of requests, and all of them carry the same EnvContext given at construction.
 */
public class EnterpriseAPI {
  /**
   * Context placed under the "evnContext" key of every request map built below; only the
   * constructor assigns it, so every request from this instance shares it.
   */
  private EnvContext evnContext;

  /**
   * Stores the context as given without checking it; a null context is passed on unchanged to the
   * dispatcher with each request.
   */
  public EnterpriseAPI(final EnvContext evnContext) {
    this.evnContext = evnContext;
  }

  /**
   * Delete Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public DeleteEnterpriseOutput deleteEnterprise(final String enterpriseId,
                                                 final DeleteEnterpriseInput input) throws BoxException {
    // A null input becomes an empty DeleteEnterpriseInput, so the request is still built, just
    // without an Authorization header value.
    DeleteEnterpriseInput inputModel = input == null ? new DeleteEnterpriseInput() : input;
    // Builds the synchronous request through deleteEnterpriseRequest and runs it on the calling
    // thread; a BoxException from either the empty-id check or execution propagates to the caller.
    OutputModel output = deleteEnterpriseRequest(enterpriseId, inputModel).execute();
    // The null branch hands a missing result back as null instead of casting, so callers must
    // check for null before reading the output.
    if (output != null) {
      // The cast holds because deleteEnterpriseRequest passed DeleteEnterpriseOutput.class to the
      // dispatcher as the expected result type.
      return (DeleteEnterpriseOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Result type for a delete; it adds no fields, so only what OutputModel itself defines is
   * available after the call.
   */
  public static class DeleteEnterpriseOutput extends OutputModel {

  }

  /**
   * Input for the delete call; unlike the other input classes here it does not override
   * validateParam, so it keeps whatever RequestInputModel provides.
   */
  public static class DeleteEnterpriseInput extends RequestInputModel {

    /**
     * Value for the Authorization request header; left null when the caller never sets it.
     */
    private String authorization;

    /**
     * Marks this getter as the source of the "Authorization" header, the only parameter the delete
     * call carries besides the path id.
     */
    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }
  }

  /**
   * Delete Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void deleteEnterpriseAsync(final String enterpriseId, final DeleteEnterpriseInput input,
                                    ApiCallback<DeleteEnterpriseOutput> callback) throws BoxException {
    // Defaults a null input the same way as the blocking call, then hands the callback on; a null
    // callback is rejected inside deleteEnterpriseAsyncRequest, not here.
    DeleteEnterpriseInput inputModel = input == null ? new DeleteEnterpriseInput() : input;
    // Validation of the id and the callback happens while building, so a bad argument throws here
    // before anything is scheduled.
    ApiRequest request = deleteEnterpriseAsyncRequest(enterpriseId, inputModel, callback);
    // Returns right after scheduling; the outcome reaches the caller only through the callback.
    request.executeAsync();
  }

  /**
   * Delete Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest deleteEnterpriseRequest( String enterpriseId, DeleteEnterpriseInput input) throws BoxException {
    // The null default is repeated here because this builder is public and may be called directly
    // with a null input.
    DeleteEnterpriseInput inputModel = input == null ? new DeleteEnterpriseInput() : input;

    // Description of the call handed to the dispatcher; the same six keys are filled by every
    // builder in this class, and only the values change per operation.
    Map<String, Object> urlParams = new HashMap<String, Object>();
    // Carries the client's shared context along with each request.
    urlParams.put("evnContext", evnContext);
    // OperationName and APIName hold the same value in every builder here; ServiceName is the
    // spaced, readable form of it.
    urlParams.put("OperationName", "DeleteEnterprise");
    urlParams.put("APIName", "DeleteEnterprise");
    urlParams.put("ServiceName", "Delete Enterprise");
    // DELETE is the only verb of the delete pair; the two update operations use PATCH and the rest
    // GET.
    urlParams.put("RequestMethod", "DELETE");
    // StringUtil.getRequestURI gets the template and the raw id; {enterprise_id} is the only
    // placeholder in this template.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    // The empty check runs after the URI has already been computed, but before send, so an empty
    // or null id ends the call with a BoxException and nothing reaches the dispatcher.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Passing DeleteEnterpriseOutput.class tells the dispatcher which result type to produce; the
    // blocking caller's cast depends on this matching.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, DeleteEnterpriseOutput.class);
  }

  /**
   * Delete Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest deleteEnterpriseAsyncRequest( String enterpriseId, DeleteEnterpriseInput input, ApiCallback<DeleteEnterpriseOutput> callback) throws BoxException {
    // Same null-input default as the synchronous builder, since this builder is public too.
    DeleteEnterpriseInput inputModel = input == null ? new DeleteEnterpriseInput() : input;

    // Map contents mirror deleteEnterpriseRequest key for key; only the final send call differs.
    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "DeleteEnterprise");
    urlParams.put("APIName", "DeleteEnterprise");
    urlParams.put("ServiceName", "Delete Enterprise");
    urlParams.put("RequestMethod", "DELETE");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    // Id check comes first, so with both an empty id and a null callback the caller sees the id
    // message.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // A null callback is refused up front because the async path has no other way to deliver the
    // result.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    // The callback overload of send replaces the output class; the callback's type parameter names
    // the expected result type instead.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Get Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseOutput getEnterprise(final String enterpriseId,
                                           final GetEnterpriseInput input) throws BoxException {
    // Null input is swapped for an empty GetEnterpriseInput so the request can still be built and
    // sent.
    GetEnterpriseInput inputModel = input == null ? new GetEnterpriseInput() : input;
    // Synchronous path: build with getEnterpriseRequest, then execute immediately on this thread.
    OutputModel output = getEnterpriseRequest(enterpriseId, inputModel).execute();
    // A null result from execute is returned as null rather than cast.
    if (output != null) {
      // Safe to narrow because the builder registered GetEnterpriseOutput.class as the expected
      // type.
      return (GetEnterpriseOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Result of reading one enterprise; it has the same nine fields as UpdateEnterpriseOutput, so a
   * read and an update hand back data of the same shape.
   */
  public static class GetEnterpriseOutput extends OutputModel {
    /**
     * Creation time kept as the raw string, with no date parsing in this class.
     */
    private String createdAt;

    /**
     * Creator as a compact user model from Types; it is null when absent.
     */
    private Types.MiniUserModel createdBy;

    /**
     * Boxed Boolean, so null (not given) stays distinct from false.
     */
    private Boolean hasLogo;

    /**
     * Numeric enterprise id as a boxed Long; getID and setID expose it, and it is null if not
     * filled.
     */
    private Long iD;

    private String name;

    /**
     * Paying user, in the same compact user model as the creator and updater fields.
     */
    private Types.MiniUserModel paidBy;

    /**
     * Slug string copied through without checks.
     */
    private String slug;

    private String updatedAt;

    private Types.MiniUserModel updatedBy;
    /**
     * Each getter's annotation names the snake_case wire field, for example created_at for
     * createdAt; these output annotations use paramType "query".
     */
    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return this.createdAt;
    }

    @ParamAnnotation(paramName = "created_by", paramType = "query")
    public Types.MiniUserModel getCreatedBy() {
      return this.createdBy;
    }

    @ParamAnnotation(paramName = "has_logo", paramType = "query")
    public Boolean getHasLogo() {
      return this.hasLogo;
    }

    /**
     * The wire name "id" maps to the iD field through this getter and setID.
     */
    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "paid_by", paramType = "query")
    public Types.MiniUserModel getPaidBy() {
      return this.paidBy;
    }

    @ParamAnnotation(paramName = "slug", paramType = "query")
    public String getSlug() {
      return this.slug;
    }

    @ParamAnnotation(paramName = "updated_at", paramType = "query")
    public String getUpdatedAt() {
      return this.updatedAt;
    }

    @ParamAnnotation(paramName = "updated_by", paramType = "query")
    public Types.MiniUserModel getUpdatedBy() {
      return this.updatedBy;
    }

    /**
     * The setters accept any value including null and do no validation; they are plain
     * assignments.
     */
    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setCreatedBy(Types.MiniUserModel createdBy) {
      this.createdBy = createdBy;
    }

    public void setHasLogo(Boolean hasLogo) {
      this.hasLogo = hasLogo;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPaidBy(Types.MiniUserModel paidBy) {
      this.paidBy = paidBy;
    }

    public void setSlug(String slug) {
      this.slug = slug;
    }

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(Types.MiniUserModel updatedBy) {
      this.updatedBy = updatedBy;
    }
  }

  /**
   * Get Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseAsync(final String enterpriseId, final GetEnterpriseInput input,
                                 ApiCallback<GetEnterpriseOutput> callback) throws BoxException {
    // Async read: defaults a null input, builds with a callback, then schedules; argument errors
    // surface as BoxException before scheduling.
    GetEnterpriseInput inputModel = input == null ? new GetEnterpriseInput() : input;
    ApiRequest request = getEnterpriseAsyncRequest(enterpriseId, inputModel, callback);
    // Returns without waiting; the GetEnterpriseOutput arrives through the callback.
    request.executeAsync();
  }

  /**
   * Get Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseRequest( String enterpriseId, GetEnterpriseInput input) throws BoxException {
    // Public builder, so null input is defaulted again here even when reached through
    // getEnterprise.
    GetEnterpriseInput inputModel = input == null ? new GetEnterpriseInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterprise");
    urlParams.put("APIName", "GetEnterprise");
    urlParams.put("ServiceName", "Get Enterprise");
    // GET with the same path as delete and update; only the verb tells the three apart.
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    // An empty or null enterpriseId stops the build with a BoxException before send.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Registers GetEnterpriseOutput.class so execute yields the type getEnterprise casts to.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseOutput.class);
  }

  /**
   * Get Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseAsyncRequest( String enterpriseId, GetEnterpriseInput input, ApiCallback<GetEnterpriseOutput> callback) throws BoxException {
    // Callback-based twin of getEnterpriseRequest; it fills the same map and adds a null-callback
    // check.
    GetEnterpriseInput inputModel = input == null ? new GetEnterpriseInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterprise");
    urlParams.put("APIName", "GetEnterprise");
    urlParams.put("ServiceName", "Get Enterprise");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Rejecting a null callback here means getEnterpriseAsync never schedules a request whose
    // result could not be delivered.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Input for a single-enterprise read; the only parameter is the Authorization header, and the id
   * travels in the path.
   */
  public static class GetEnterpriseInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * Returns null for every input; this class adds no checks of its own beyond the builders' id
     * test.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Get Enterprise Metrics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseMetricsOutput getEnterpriseMetrics(final String enterpriseId,
                                                         final GetEnterpriseMetricsInput input) throws BoxException {
    // Null input becomes an empty GetEnterpriseMetricsInput, so metrics, time bounds and step are
    // all left unset.
    GetEnterpriseMetricsInput inputModel = input == null ? new GetEnterpriseMetricsInput() : input;
    // Builds via getEnterpriseMetricsRequest and executes synchronously.
    OutputModel output = getEnterpriseMetricsRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // The cast relies on GetEnterpriseMetricsOutput.class having been passed to send.
      return (GetEnterpriseMetricsOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Metrics result: a single list of Types.MetricDataModel entries under the wire name "data".
   */
  public static class GetEnterpriseMetricsOutput extends OutputModel {
    /**
     * Stored as the list reference handed to setData; this class neither copies it nor replaces
     * null with an empty list.
     */
    private List<Types.MetricDataModel> data;
    @ParamAnnotation(paramName = "data", paramType = "query")
    public List<Types.MetricDataModel> getData() {
      return this.data;
    }

    public void setData(List<Types.MetricDataModel> data) {
      this.data = data;
    }
  }

  /**
   * Get Enterprise Metrics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseMetricsAsync(final String enterpriseId,
                                        final GetEnterpriseMetricsInput input, ApiCallback<GetEnterpriseMetricsOutput> callback) throws BoxException {
    // Async metrics call; id and callback problems throw while building, before executeAsync runs.
    GetEnterpriseMetricsInput inputModel = input == null ? new GetEnterpriseMetricsInput() : input;
    ApiRequest request = getEnterpriseMetricsAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Get Enterprise Metrics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseMetricsRequest( String enterpriseId, GetEnterpriseMetricsInput input) throws BoxException {
    // Null input is defaulted here as well, so this builder can be called directly without an
    // input.
    GetEnterpriseMetricsInput inputModel = input == null ? new GetEnterpriseMetricsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseMetrics");
    urlParams.put("APIName", "GetEnterpriseMetrics");
    urlParams.put("ServiceName", "Get Enterprise Metrics");
    urlParams.put("RequestMethod", "GET");
    // The metrics template adds a /metrics segment after the enterprise id.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/metrics", enterpriseId));
    // Same guard as the other builders: an empty id throws before the dispatcher is called.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // GetEnterpriseMetricsOutput.class is the type getEnterpriseMetrics narrows the result to.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseMetricsOutput.class);
  }

  /**
   * Get Enterprise Metrics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseMetricsAsyncRequest( String enterpriseId, GetEnterpriseMetricsInput input, ApiCallback<GetEnterpriseMetricsOutput> callback) throws BoxException {
    // Async variant of the metrics builder; it mirrors the map and checks of
    // getEnterpriseMetricsRequest and then requires a callback.
    GetEnterpriseMetricsInput inputModel = input == null ? new GetEnterpriseMetricsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseMetrics");
    urlParams.put("APIName", "GetEnterpriseMetrics");
    urlParams.put("ServiceName", "Get Enterprise Metrics");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/metrics", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Null callback is turned into a BoxException, so nothing is sent without a receiver for the
    // result.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Metrics query: an Authorization header plus four query values; the time bounds and step are
   * plain strings whose format is not checked here.
   */
  public static class GetEnterpriseMetricsInput extends RequestInputModel {

    private String authorization;

    /**
     * Upper time bound as sent on the wire, with no parsing or range check in this class.
     */
    private String endTime;

    /**
     * Requested metric names; the list is passed as one query parameter named metrics, and how it
     * is encoded is left to the dispatcher.
     */
    private List<String> metrics;

    /**
     * Lower time bound; nothing here checks that it comes before endTime.
     */
    private String startTime;

    /**
     * Step between data points, kept as an opaque string.
     */
    private String step;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    /**
     * end_time, metrics, start_time and step are the query names the dispatcher sees for these
     * four getters.
     */
    @ParamAnnotation(paramName = "end_time", paramType = "query")
    public String getEndTime() {
      return this.endTime;
    }

    @ParamAnnotation(paramName = "metrics", paramType = "query")
    public List<String> getMetrics() {
      return this.metrics;
    }

    @ParamAnnotation(paramName = "start_time", paramType = "query")
    public String getStartTime() {
      return this.startTime;
    }

    @ParamAnnotation(paramName = "step", paramType = "query")
    public String getStep() {
      return this.step;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    public void setEndTime(String endTime) {
      this.endTime = endTime;
    }

    public void setMetrics(List<String> metrics) {
      this.metrics = metrics;
    }

    public void setStartTime(String startTime) {
      this.startTime = startTime;
    }

    public void setStep(String step) {
      this.step = step;
    }

    /**
     * No local validation: any combination of set or unset metrics fields passes, including start
     * after end.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Get Enterprise Restrictions
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseRestrictionsOutput getEnterpriseRestrictions(final String enterpriseId,
                                                                   final GetEnterpriseRestrictionsInput input) throws BoxException {
    // Null input is replaced by an empty GetEnterpriseRestrictionsInput so only the header slot
    // stays unset.
    GetEnterpriseRestrictionsInput inputModel = input == null ? new GetEnterpriseRestrictionsInput() : input;
    // Synchronous restrictions read, executed on the caller's thread.
    OutputModel output = getEnterpriseRestrictionsRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // The cast matches the GetEnterpriseRestrictionsOutput.class the builder registers.
      return (GetEnterpriseRestrictionsOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Restrictions result with two limits, maximum seats and space amount, both in the shared
   * Types.LimitModel shape.
   */
  public static class GetEnterpriseRestrictionsOutput extends OutputModel {
    /**
     * Wire name max_seat; null when the response carries no seat limit.
     */
    private Types.LimitModel maxSeat;

    /**
     * Wire name space_amount; it uses the same limit model as the seat limit.
     */
    private Types.LimitModel spaceAmount;
    @ParamAnnotation(paramName = "max_seat", paramType = "query")
    public Types.LimitModel getMaxSeat() {
      return this.maxSeat;
    }

    @ParamAnnotation(paramName = "space_amount", paramType = "query")
    public Types.LimitModel getSpaceAmount() {
      return this.spaceAmount;
    }

    public void setMaxSeat(Types.LimitModel maxSeat) {
      this.maxSeat = maxSeat;
    }

    public void setSpaceAmount(Types.LimitModel spaceAmount) {
      this.spaceAmount = spaceAmount;
    }
  }

  /**
   * Get Enterprise Restrictions
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseRestrictionsAsync(final String enterpriseId,
                                             final GetEnterpriseRestrictionsInput input, ApiCallback<GetEnterpriseRestrictionsOutput> callback) throws BoxException {
    // Async restrictions call; it builds with the callback, which validates id and callback, then
    // schedules.
    GetEnterpriseRestrictionsInput inputModel = input == null ? new GetEnterpriseRestrictionsInput() : input;
    ApiRequest request = getEnterpriseRestrictionsAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Get Enterprise Restrictions
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseRestrictionsRequest( String enterpriseId, GetEnterpriseRestrictionsInput input) throws BoxException {
    // Public builder, so a direct caller's null input is defaulted here too.
    GetEnterpriseRestrictionsInput inputModel = input == null ? new GetEnterpriseRestrictionsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseRestrictions");
    urlParams.put("APIName", "GetEnterpriseRestrictions");
    urlParams.put("ServiceName", "Get Enterprise Restrictions");
    urlParams.put("RequestMethod", "GET");
    // Restrictions live under a /restrictions segment of the enterprise path.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/restrictions", enterpriseId));
    // Guard against an empty or null id; the BoxException stops the build before send.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Expected result type for the blocking path is GetEnterpriseRestrictionsOutput.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseRestrictionsOutput.class);
  }

  /**
   * Get Enterprise Restrictions
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseRestrictionsAsyncRequest( String enterpriseId, GetEnterpriseRestrictionsInput input, ApiCallback<GetEnterpriseRestrictionsOutput> callback) throws BoxException {
    // Callback version of getEnterpriseRestrictionsRequest with identical map contents.
    GetEnterpriseRestrictionsInput inputModel = input == null ? new GetEnterpriseRestrictionsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseRestrictions");
    urlParams.put("APIName", "GetEnterpriseRestrictions");
    urlParams.put("ServiceName", "Get Enterprise Restrictions");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/restrictions", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Callback must be non-null, or the build fails with BoxException.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Restrictions input holds only the Authorization header value.
   */
  public static class GetEnterpriseRestrictionsInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * Always null; restriction reads have nothing to validate locally.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Get Enterprise Root Department
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseRootDepartmentOutput getEnterpriseRootDepartment(final String enterpriseId,
                                                                       final GetEnterpriseRootDepartmentInput input) throws BoxException {
    // Null input is defaulted so a root-department read needs nothing but the id.
    GetEnterpriseRootDepartmentInput inputModel = input == null ? new GetEnterpriseRootDepartmentInput() : input;
    // Builds with getEnterpriseRootDepartmentRequest and executes synchronously.
    OutputModel output = getEnterpriseRootDepartmentRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // Narrowing matches GetEnterpriseRootDepartmentOutput.class, which the builder registered.
      return (GetEnterpriseRootDepartmentOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Root department description: identity, naming, parent link, an embedded department collection,
   * owning enterprise and audit fields, each readable through a getter.
   */
  public static class GetEnterpriseRootDepartmentOutput extends OutputModel {
    /**
     * Count as a boxed Long; it is null when not provided.
     */
    private Long count;

    private String createdAt;

    private Types.MiniUserModel createdBy;

    /**
     * Nested Types.DepartmentCollectionModel under the wire name department_collection.
     */
    private Types.DepartmentCollectionModel departmentCollection;

    /**
     * Free text description, stored as received.
     */
    private String description;

    /**
     * Owning enterprise in the compact Types.MiniEnterpriseModel form.
     */
    private Types.MiniEnterpriseModel enterprise;

    private Long iD;

    private String name;

    /**
     * Origin string, kept as received without interpretation.
     */
    private String origin;

    /**
     * Parent department id as a boxed Long, read and written through getParentID and setParentID.
     */
    private Long parentID;

    private String updatedAt;

    private Types.MiniUserModel updatedBy;

    /**
     * Visibility string, kept as received; no set of allowed values is enforced here.
     */
    private String visibility;
    @ParamAnnotation(paramName = "count", paramType = "query")
    public Long getCount() {
      return this.count;
    }

    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return this.createdAt;
    }

    @ParamAnnotation(paramName = "created_by", paramType = "query")
    public Types.MiniUserModel getCreatedBy() {
      return this.createdBy;
    }

    /**
     * Maps department_collection onto the nested collection model.
     */
    @ParamAnnotation(paramName = "department_collection", paramType = "query")
    public Types.DepartmentCollectionModel getDepartmentCollection() {
      return this.departmentCollection;
    }

    @ParamAnnotation(paramName = "description", paramType = "query")
    public String getDescription() {
      return this.description;
    }

    @ParamAnnotation(paramName = "enterprise", paramType = "query")
    public Types.MiniEnterpriseModel getEnterprise() {
      return this.enterprise;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "origin", paramType = "query")
    public String getOrigin() {
      return this.origin;
    }

    /**
     * Wire name parent_id for the parentID field.
     */
    @ParamAnnotation(paramName = "parent_id", paramType = "query")
    public Long getParentID() {
      return this.parentID;
    }

    @ParamAnnotation(paramName = "updated_at", paramType = "query")
    public String getUpdatedAt() {
      return this.updatedAt;
    }

    @ParamAnnotation(paramName = "updated_by", paramType = "query")
    public Types.MiniUserModel getUpdatedBy() {
      return this.updatedBy;
    }

    @ParamAnnotation(paramName = "visibility", paramType = "query")
    public String getVisibility() {
      return this.visibility;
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

    /**
     * Like the other setters, this assigns the given reference without copying or checking it.
     */
    public void setDepartmentCollection(
        Types.DepartmentCollectionModel departmentCollection) {
      this.departmentCollection = departmentCollection;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setEnterprise(Types.MiniEnterpriseModel enterprise) {
      this.enterprise = enterprise;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOrigin(String origin) {
      this.origin = origin;
    }

    public void setParentID(Long parentID) {
      this.parentID = parentID;
    }

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(Types.MiniUserModel updatedBy) {
      this.updatedBy = updatedBy;
    }

    public void setVisibility(String visibility) {
      this.visibility = visibility;
    }
  }

  /**
   * Get Enterprise Root Department
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseRootDepartmentAsync(final String enterpriseId,
                                               final GetEnterpriseRootDepartmentInput input, ApiCallback<GetEnterpriseRootDepartmentOutput> callback) throws BoxException {
    // Async root-department read; it validates while building and then schedules execution.
    GetEnterpriseRootDepartmentInput inputModel = input == null ? new GetEnterpriseRootDepartmentInput() : input;
    ApiRequest request = getEnterpriseRootDepartmentAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Get Enterprise Root Department
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseRootDepartmentRequest( String enterpriseId, GetEnterpriseRootDepartmentInput input) throws BoxException {
    // Defaulting a null input keeps the builder usable on its own.
    GetEnterpriseRootDepartmentInput inputModel = input == null ? new GetEnterpriseRootDepartmentInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseRootDepartment");
    urlParams.put("APIName", "GetEnterpriseRootDepartment");
    urlParams.put("ServiceName", "Get Enterprise Root Department");
    urlParams.put("RequestMethod", "GET");
    // The template ends in /root_department after the enterprise id.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/root_department", enterpriseId));
    // Empty or null id aborts with BoxException before the dispatcher sees the request.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // GetEnterpriseRootDepartmentOutput.class sets the result type that the blocking call casts
    // to.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseRootDepartmentOutput.class);
  }

  /**
   * Get Enterprise Root Department
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseRootDepartmentAsyncRequest( String enterpriseId, GetEnterpriseRootDepartmentInput input, ApiCallback<GetEnterpriseRootDepartmentOutput> callback) throws BoxException {
    // Async builder mirroring getEnterpriseRootDepartmentRequest, with a callback requirement
    // added.
    GetEnterpriseRootDepartmentInput inputModel = input == null ? new GetEnterpriseRootDepartmentInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseRootDepartment");
    urlParams.put("APIName", "GetEnterpriseRootDepartment");
    urlParams.put("ServiceName", "Get Enterprise Root Department");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/root_department", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Without a callback there is nowhere to deliver the result, so the build fails instead.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Root-department input carries only the Authorization header.
   */
  public static class GetEnterpriseRootDepartmentInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * No local checks; always null.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Get Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseSettingsOutput getEnterpriseSettings(final String enterpriseId,
                                                           final GetEnterpriseSettingsInput input) throws BoxException {
    // Null input becomes an empty GetEnterpriseSettingsInput, with only the header left unset.
    GetEnterpriseSettingsInput inputModel = input == null ? new GetEnterpriseSettingsInput() : input;
    // Synchronous settings read through getEnterpriseSettingsRequest.
    OutputModel output = getEnterpriseSettingsRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // The cast is backed by the GetEnterpriseSettingsOutput.class registered in the builder.
      return (GetEnterpriseSettingsOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Full settings snapshot with eighteen fields; UpdateEnterpriseSettingsInput has the same
   * eighteen under the same wire names as body params, so a read result can serve as a template
   * for an update.
   */
  public static class GetEnterpriseSettingsOutput extends OutputModel {
    /**
     * IP block list as a list of strings; the list reference is stored as given.
     */
    private List<String> iPBlacklist;

    /**
     * IP allow list, held the same way as the block list.
     */
    private List<String> iPWhitelist;

    /**
     * Join settings in the Types.EnterpriseJoinSettingsModel shape.
     */
    private Types.EnterpriseJoinSettingsModel join;

    /**
     * HTTP origin configuration; it sits alongside originLdap and the originType string.
     */
    private Types.OriginHTTPModel originHTTP;

    /**
     * LDAP origin configuration, the counterpart of originHTTP.
     */
    private Types.OriginLdapModel originLdap;

    /**
     * Origin type as a raw string; nothing here ties it to which of originHTTP or originLdap is
     * filled.
     */
    private String originType;

    /**
     * Boxed Boolean, so an absent value stays null rather than false.
     */
    private Boolean userEnableFileComment;

    /**
     * Blocked file extensions as strings, with no normalisation applied.
     */
    private List<String> userFileExtensionBlacklist;

    /**
     * This field and the other per-user and web limits share the Types.LimitModel shape.
     */
    private Types.LimitModel userMaxDeviceBindings;

    private Types.LimitModel userMaxFileVersions;

    private Types.LimitModel userMaxUploadSize;

    /**
     * Password strength rules in their own Types.PasswordStrengthModel.
     */
    private Types.PasswordStrengthModel userPasswordStrength;

    private Types.LimitModel userRateLimit;

    /**
     * Shared-link range as a plain string.
     */
    private String userSharedLinkRange;

    private Types.LimitModel userSpaceAmount;

    private Types.LimitModel userSpeedLimit;

    private Types.LimitModel webMaxIdleSeconds;

    private Types.LimitModel webRefreshTokenLifetime;
    /**
     * Each getter below exposes one settings field under its snake_case wire name, for example
     * ip_blacklist for iPBlacklist.
     */
    @ParamAnnotation(paramName = "ip_blacklist", paramType = "query")
    public List<String> getIPBlacklist() {
      return this.iPBlacklist;
    }

    @ParamAnnotation(paramName = "ip_whitelist", paramType = "query")
    public List<String> getIPWhitelist() {
      return this.iPWhitelist;
    }

    @ParamAnnotation(paramName = "join", paramType = "query")
    public Types.EnterpriseJoinSettingsModel getJoin() {
      return this.join;
    }

    @ParamAnnotation(paramName = "origin_http", paramType = "query")
    public Types.OriginHTTPModel getOriginHTTP() {
      return this.originHTTP;
    }

    @ParamAnnotation(paramName = "origin_ldap", paramType = "query")
    public Types.OriginLdapModel getOriginLdap() {
      return this.originLdap;
    }

    /**
     * Wire name origin_type for the originType field.
     */
    @ParamAnnotation(paramName = "origin_type", paramType = "query")
    public String getOriginType() {
      return this.originType;
    }

    @ParamAnnotation(paramName = "user_enable_file_comment", paramType = "query")
    public Boolean getUserEnableFileComment() {
      return this.userEnableFileComment;
    }

    @ParamAnnotation(paramName = "user_file_extension_blacklist", paramType = "query")
    public List<String> getUserFileExtensionBlacklist() {
      return this.userFileExtensionBlacklist;
    }

    @ParamAnnotation(paramName = "user_max_device_bindings", paramType = "query")
    public Types.LimitModel getUserMaxDeviceBindings() {
      return this.userMaxDeviceBindings;
    }

    @ParamAnnotation(paramName = "user_max_file_versions", paramType = "query")
    public Types.LimitModel getUserMaxFileVersions() {
      return this.userMaxFileVersions;
    }

    @ParamAnnotation(paramName = "user_max_upload_size", paramType = "query")
    public Types.LimitModel getUserMaxUploadSize() {
      return this.userMaxUploadSize;
    }

    @ParamAnnotation(paramName = "user_password_strength", paramType = "query")
    public Types.PasswordStrengthModel getUserPasswordStrength() {
      return this.userPasswordStrength;
    }

    @ParamAnnotation(paramName = "user_rate_limit", paramType = "query")
    public Types.LimitModel getUserRateLimit() {
      return this.userRateLimit;
    }

    @ParamAnnotation(paramName = "user_shared_link_range", paramType = "query")
    public String getUserSharedLinkRange() {
      return this.userSharedLinkRange;
    }

    @ParamAnnotation(paramName = "user_space_amount", paramType = "query")
    public Types.LimitModel getUserSpaceAmount() {
      return this.userSpaceAmount;
    }

    @ParamAnnotation(paramName = "user_speed_limit", paramType = "query")
    public Types.LimitModel getUserSpeedLimit() {
      return this.userSpeedLimit;
    }

    @ParamAnnotation(paramName = "web_max_idle_seconds", paramType = "query")
    public Types.LimitModel getWebMaxIdleSeconds() {
      return this.webMaxIdleSeconds;
    }

    @ParamAnnotation(paramName = "web_refresh_token_lifetime", paramType = "query")
    public Types.LimitModel getWebRefreshTokenLifetime() {
      return this.webRefreshTokenLifetime;
    }

    /**
     * Setters store the given references directly; a list passed in stays shared with the caller.
     */
    public void setIPBlacklist(List<String> iPBlacklist) {
      this.iPBlacklist = iPBlacklist;
    }

    public void setIPWhitelist(List<String> iPWhitelist) {
      this.iPWhitelist = iPWhitelist;
    }

    public void setJoin(Types.EnterpriseJoinSettingsModel join) {
      this.join = join;
    }

    public void setOriginHTTP(Types.OriginHTTPModel originHTTP) {
      this.originHTTP = originHTTP;
    }

    public void setOriginLdap(Types.OriginLdapModel originLdap) {
      this.originLdap = originLdap;
    }

    public void setOriginType(String originType) {
      this.originType = originType;
    }

    public void setUserEnableFileComment(Boolean userEnableFileComment) {
      this.userEnableFileComment = userEnableFileComment;
    }

    public void setUserFileExtensionBlacklist(List<String> userFileExtensionBlacklist) {
      this.userFileExtensionBlacklist = userFileExtensionBlacklist;
    }

    public void setUserMaxDeviceBindings(Types.LimitModel userMaxDeviceBindings) {
      this.userMaxDeviceBindings = userMaxDeviceBindings;
    }

    public void setUserMaxFileVersions(Types.LimitModel userMaxFileVersions) {
      this.userMaxFileVersions = userMaxFileVersions;
    }

    public void setUserMaxUploadSize(Types.LimitModel userMaxUploadSize) {
      this.userMaxUploadSize = userMaxUploadSize;
    }

    public void setUserPasswordStrength(Types.PasswordStrengthModel userPasswordStrength) {
      this.userPasswordStrength = userPasswordStrength;
    }

    public void setUserRateLimit(Types.LimitModel userRateLimit) {
      this.userRateLimit = userRateLimit;
    }

    public void setUserSharedLinkRange(String userSharedLinkRange) {
      this.userSharedLinkRange = userSharedLinkRange;
    }

    public void setUserSpaceAmount(Types.LimitModel userSpaceAmount) {
      this.userSpaceAmount = userSpaceAmount;
    }

    public void setUserSpeedLimit(Types.LimitModel userSpeedLimit) {
      this.userSpeedLimit = userSpeedLimit;
    }

    public void setWebMaxIdleSeconds(Types.LimitModel webMaxIdleSeconds) {
      this.webMaxIdleSeconds = webMaxIdleSeconds;
    }

    public void setWebRefreshTokenLifetime(Types.LimitModel webRefreshTokenLifetime) {
      this.webRefreshTokenLifetime = webRefreshTokenLifetime;
    }
  }

  /**
   * Get Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseSettingsAsync(final String enterpriseId,
                                         final GetEnterpriseSettingsInput input, ApiCallback<GetEnterpriseSettingsOutput> callback) throws BoxException {
    // Async settings read; building checks the id and callback before anything is scheduled.
    GetEnterpriseSettingsInput inputModel = input == null ? new GetEnterpriseSettingsInput() : input;
    ApiRequest request = getEnterpriseSettingsAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Get Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseSettingsRequest( String enterpriseId, GetEnterpriseSettingsInput input) throws BoxException {
    // Public builder, so a null input is defaulted here as well.
    GetEnterpriseSettingsInput inputModel = input == null ? new GetEnterpriseSettingsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseSettings");
    urlParams.put("APIName", "GetEnterpriseSettings");
    urlParams.put("ServiceName", "Get Enterprise Settings");
    urlParams.put("RequestMethod", "GET");
    // Settings share the /settings path with updateEnterpriseSettingsRequest; GET here versus
    // PATCH there.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/settings", enterpriseId));
    // Empty or null id throws BoxException before send.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Registers GetEnterpriseSettingsOutput.class as the synchronous result type.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseSettingsOutput.class);
  }

  /**
   * Get Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseSettingsAsyncRequest( String enterpriseId, GetEnterpriseSettingsInput input, ApiCallback<GetEnterpriseSettingsOutput> callback) throws BoxException {
    // Callback twin of getEnterpriseSettingsRequest, with the same map contents.
    GetEnterpriseSettingsInput inputModel = input == null ? new GetEnterpriseSettingsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseSettings");
    urlParams.put("APIName", "GetEnterpriseSettings");
    urlParams.put("ServiceName", "Get Enterprise Settings");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/settings", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Null callback is rejected before the dispatcher is involved.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Settings read input; the only parameter is the Authorization header.
   */
  public static class GetEnterpriseSettingsInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * Always null: nothing in this input is validated locally.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Get Enterprise Statistics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public GetEnterpriseStatisticsOutput getEnterpriseStatistics(final String enterpriseId,
                                                               final GetEnterpriseStatisticsInput input) throws BoxException {
    // Null input is defaulted, so the statistics read needs only an id.
    GetEnterpriseStatisticsInput inputModel = input == null ? new GetEnterpriseStatisticsInput() : input;
    // Synchronous statistics call via getEnterpriseStatisticsRequest.
    OutputModel output = getEnterpriseStatisticsRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // Cast safe given the GetEnterpriseStatisticsOutput.class passed to send.
      return (GetEnterpriseStatisticsOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Four counters for the enterprise, all boxed Longs, so any of them may be null when not
   * provided.
   */
  public static class GetEnterpriseStatisticsOutput extends OutputModel {
    /**
     * Department count, wire name departments_count.
     */
    private Long departmentsCount;

    /**
     * File count, wire name files_count.
     */
    private Long filesCount;

    /**
     * Space used, as a Long; no unit is stated in this class.
     */
    private Long spaceUsed;

    /**
     * User count, wire name users_count.
     */
    private Long usersCount;
    /**
     * Annotated names map each counter to its snake_case wire field.
     */
    @ParamAnnotation(paramName = "departments_count", paramType = "query")
    public Long getDepartmentsCount() {
      return this.departmentsCount;
    }

    @ParamAnnotation(paramName = "files_count", paramType = "query")
    public Long getFilesCount() {
      return this.filesCount;
    }

    @ParamAnnotation(paramName = "space_used", paramType = "query")
    public Long getSpaceUsed() {
      return this.spaceUsed;
    }

    @ParamAnnotation(paramName = "users_count", paramType = "query")
    public Long getUsersCount() {
      return this.usersCount;
    }

    public void setDepartmentsCount(Long departmentsCount) {
      this.departmentsCount = departmentsCount;
    }

    public void setFilesCount(Long filesCount) {
      this.filesCount = filesCount;
    }

    public void setSpaceUsed(Long spaceUsed) {
      this.spaceUsed = spaceUsed;
    }

    public void setUsersCount(Long usersCount) {
      this.usersCount = usersCount;
    }
  }

  /**
   * Get Enterprise Statistics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void getEnterpriseStatisticsAsync(final String enterpriseId,
                                           final GetEnterpriseStatisticsInput input, ApiCallback<GetEnterpriseStatisticsOutput> callback) throws BoxException {
    // Async statistics read; it builds with validation, then schedules.
    GetEnterpriseStatisticsInput inputModel = input == null ? new GetEnterpriseStatisticsInput() : input;
    ApiRequest request = getEnterpriseStatisticsAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Get Enterprise Statistics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest getEnterpriseStatisticsRequest( String enterpriseId, GetEnterpriseStatisticsInput input) throws BoxException {
    // Direct callers may pass null; an empty input is used instead.
    GetEnterpriseStatisticsInput inputModel = input == null ? new GetEnterpriseStatisticsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseStatistics");
    urlParams.put("APIName", "GetEnterpriseStatistics");
    urlParams.put("ServiceName", "Get Enterprise Statistics");
    urlParams.put("RequestMethod", "GET");
    // Statistics sit under /statistics after the enterprise id.
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/statistics", enterpriseId));
    // An empty or null id throws BoxException before the request reaches the dispatcher.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Result type for the blocking path is GetEnterpriseStatisticsOutput.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, GetEnterpriseStatisticsOutput.class);
  }

  /**
   * Get Enterprise Statistics
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest getEnterpriseStatisticsAsyncRequest( String enterpriseId, GetEnterpriseStatisticsInput input, ApiCallback<GetEnterpriseStatisticsOutput> callback) throws BoxException {
    // Callback builder mirroring getEnterpriseStatisticsRequest.
    GetEnterpriseStatisticsInput inputModel = input == null ? new GetEnterpriseStatisticsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "GetEnterpriseStatistics");
    urlParams.put("APIName", "GetEnterpriseStatistics");
    urlParams.put("ServiceName", "Get Enterprise Statistics");
    urlParams.put("RequestMethod", "GET");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/statistics", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Null callback fails the build with BoxException.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Statistics input: the Authorization header only.
   */
  public static class GetEnterpriseStatisticsInput extends RequestInputModel {

    private String authorization;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    /**
     * Always null; no local validation.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Update Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public UpdateEnterpriseOutput updateEnterprise(final String enterpriseId,
                                                 final UpdateEnterpriseInput input) throws BoxException {
    // Null input becomes an empty UpdateEnterpriseInput, so the PATCH is built with no name, payer
    // or raw body set.
    UpdateEnterpriseInput inputModel = input == null ? new UpdateEnterpriseInput() : input;
    // Builds the PATCH with updateEnterpriseRequest and executes it synchronously.
    OutputModel output = updateEnterpriseRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // Cast matches UpdateEnterpriseOutput.class, registered in the builder.
      return (UpdateEnterpriseOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Update result with the same nine fields and wire names as GetEnterpriseOutput.
   */
  public static class UpdateEnterpriseOutput extends OutputModel {
    /**
     * Creation time as an unparsed string.
     */
    private String createdAt;

    private Types.MiniUserModel createdBy;

    private Boolean hasLogo;

    /**
     * Enterprise id as a boxed Long, under the wire name id.
     */
    private Long iD;

    private String name;

    private Types.MiniUserModel paidBy;

    private String slug;

    private String updatedAt;

    private Types.MiniUserModel updatedBy;
    /**
     * The annotations give the snake_case wire names, identical to those on GetEnterpriseOutput.
     */
    @ParamAnnotation(paramName = "created_at", paramType = "query")
    public String getCreatedAt() {
      return this.createdAt;
    }

    @ParamAnnotation(paramName = "created_by", paramType = "query")
    public Types.MiniUserModel getCreatedBy() {
      return this.createdBy;
    }

    @ParamAnnotation(paramName = "has_logo", paramType = "query")
    public Boolean getHasLogo() {
      return this.hasLogo;
    }

    @ParamAnnotation(paramName = "id", paramType = "query")
    public Long getID() {
      return this.iD;
    }

    @ParamAnnotation(paramName = "name", paramType = "query")
    public String getName() {
      return this.name;
    }

    @ParamAnnotation(paramName = "paid_by", paramType = "query")
    public Types.MiniUserModel getPaidBy() {
      return this.paidBy;
    }

    @ParamAnnotation(paramName = "slug", paramType = "query")
    public String getSlug() {
      return this.slug;
    }

    @ParamAnnotation(paramName = "updated_at", paramType = "query")
    public String getUpdatedAt() {
      return this.updatedAt;
    }

    @ParamAnnotation(paramName = "updated_by", paramType = "query")
    public Types.MiniUserModel getUpdatedBy() {
      return this.updatedBy;
    }

    /**
     * Plain assignments; no checks or copies.
     */
    public void setCreatedAt(String createdAt) {
      this.createdAt = createdAt;
    }

    public void setCreatedBy(Types.MiniUserModel createdBy) {
      this.createdBy = createdBy;
    }

    public void setHasLogo(Boolean hasLogo) {
      this.hasLogo = hasLogo;
    }

    public void setID(Long iD) {
      this.iD = iD;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPaidBy(Types.MiniUserModel paidBy) {
      this.paidBy = paidBy;
    }

    public void setSlug(String slug) {
      this.slug = slug;
    }

    public void setUpdatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(Types.MiniUserModel updatedBy) {
      this.updatedBy = updatedBy;
    }
  }

  /**
   * Update Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void updateEnterpriseAsync(final String enterpriseId, final UpdateEnterpriseInput input,
                                    ApiCallback<UpdateEnterpriseOutput> callback) throws BoxException {
    // Async update; argument checks in the builder throw before the PATCH is scheduled.
    UpdateEnterpriseInput inputModel = input == null ? new UpdateEnterpriseInput() : input;
    ApiRequest request = updateEnterpriseAsyncRequest(enterpriseId, inputModel, callback);
    // Returns at once; the updated enterprise reaches the caller through the callback.
    request.executeAsync();
  }

  /**
   * Update Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest updateEnterpriseRequest( String enterpriseId, UpdateEnterpriseInput input) throws BoxException {
    // Public builder: a null input is defaulted here as well.
    UpdateEnterpriseInput inputModel = input == null ? new UpdateEnterpriseInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "UpdateEnterprise");
    urlParams.put("APIName", "UpdateEnterprise");
    urlParams.put("ServiceName", "Update Enterprise");
    // PATCH on the same path that delete uses with DELETE and the read uses with GET.
    urlParams.put("RequestMethod", "PATCH");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    // An empty or null id stops the update with BoxException before send.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // UpdateEnterpriseOutput.class is the result type for the blocking call.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, UpdateEnterpriseOutput.class);
  }

  /**
   * Update Enterprise
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest updateEnterpriseAsyncRequest( String enterpriseId, UpdateEnterpriseInput input, ApiCallback<UpdateEnterpriseOutput> callback) throws BoxException {
    // Callback builder for the update with the same map as updateEnterpriseRequest.
    UpdateEnterpriseInput inputModel = input == null ? new UpdateEnterpriseInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "UpdateEnterprise");
    urlParams.put("APIName", "UpdateEnterprise");
    urlParams.put("ServiceName", "Update Enterprise");
    urlParams.put("RequestMethod", "PATCH");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // A null callback fails the build so no PATCH is dispatched without a receiver.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Update input: the Authorization header plus body values for name and paying user, and a raw
   * BodyInput string; every body getter is marked paramType "body".
   */
  public static class UpdateEnterpriseInput extends RequestInputModel {

    private String authorization;
    /**
     * Raw body string under the parameter name BodyInput; it sits next to the individual body
     * fields, and how the dispatcher combines them is its own concern.
     */
    private String bodyInput;

    /**
     * New enterprise name sent as the body field name; left null when not being changed.
     */
    private String name;

    /**
     * Paying user as a compact user model, sent as body field paid_by.
     */
    private Types.MiniUserModel paidBy;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    /**
     * Annotated as a body parameter named BodyInput; unlike the other getters it reads the field
     * without the this prefix, with the same effect.
     */
    @ParamAnnotation(paramName = "BodyInput", paramType = "body")
    public String getBodyInput() {
      return bodyInput;
    }

    /**
     * The name goes in the body, not the query, as the paramType shows.
     */
    @ParamAnnotation(paramName = "name", paramType = "body")
    public String getName() {
      return this.name;
    }

    /**
     * paid_by is the body key for the paying user.
     */
    @ParamAnnotation(paramName = "paid_by", paramType = "body")
    public Types.MiniUserModel getPaidBy() {
      return this.paidBy;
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

    public void setPaidBy(Types.MiniUserModel paidBy) {
      this.paidBy = paidBy;
    }

    /**
     * Returns null for any input, so an update with no fields set is not refused here.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }

  /**
   * Update Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return output
   */
  public UpdateEnterpriseSettingsOutput updateEnterpriseSettings(final String enterpriseId,
                                                                 final UpdateEnterpriseSettingsInput input) throws BoxException {
    // Null input becomes an empty UpdateEnterpriseSettingsInput, meaning a PATCH with no body
    // values set.
    UpdateEnterpriseSettingsInput inputModel = input == null ? new UpdateEnterpriseSettingsInput() : input;
    // Synchronous settings update through updateEnterpriseSettingsRequest.
    OutputModel output = updateEnterpriseSettingsRequest(enterpriseId, inputModel).execute();
    if (output != null) {
      // The cast relies on UpdateEnterpriseSettingsOutput.class having been registered with send.
      return (UpdateEnterpriseSettingsOutput) output;
    } else {
      return null;
    }
  }

  /**
   * Settings returned after an update, with the same eighteen fields and wire names as
   * GetEnterpriseSettingsOutput.
   */
  public static class UpdateEnterpriseSettingsOutput extends OutputModel {
    /**
     * IP block list, stored as the list reference given to the setter.
     */
    private List<String> iPBlacklist;

    private List<String> iPWhitelist;

    private Types.EnterpriseJoinSettingsModel join;

    private Types.OriginHTTPModel originHTTP;

    private Types.OriginLdapModel originLdap;

    /**
     * Origin type string, returned alongside the HTTP and LDAP origin models.
     */
    private String originType;

    private Boolean userEnableFileComment;

    private List<String> userFileExtensionBlacklist;

    private Types.LimitModel userMaxDeviceBindings;

    private Types.LimitModel userMaxFileVersions;

    private Types.LimitModel userMaxUploadSize;

    private Types.PasswordStrengthModel userPasswordStrength;

    private Types.LimitModel userRateLimit;

    private String userSharedLinkRange;

    private Types.LimitModel userSpaceAmount;

    private Types.LimitModel userSpeedLimit;

    private Types.LimitModel webMaxIdleSeconds;

    private Types.LimitModel webRefreshTokenLifetime;
    /**
     * The output getters are annotated with paramType "query", like those on
     * GetEnterpriseSettingsOutput, even though these values are results.
     */
    @ParamAnnotation(paramName = "ip_blacklist", paramType = "query")
    public List<String> getIPBlacklist() {
      return this.iPBlacklist;
    }

    @ParamAnnotation(paramName = "ip_whitelist", paramType = "query")
    public List<String> getIPWhitelist() {
      return this.iPWhitelist;
    }

    @ParamAnnotation(paramName = "join", paramType = "query")
    public Types.EnterpriseJoinSettingsModel getJoin() {
      return this.join;
    }

    @ParamAnnotation(paramName = "origin_http", paramType = "query")
    public Types.OriginHTTPModel getOriginHTTP() {
      return this.originHTTP;
    }

    @ParamAnnotation(paramName = "origin_ldap", paramType = "query")
    public Types.OriginLdapModel getOriginLdap() {
      return this.originLdap;
    }

    @ParamAnnotation(paramName = "origin_type", paramType = "query")
    public String getOriginType() {
      return this.originType;
    }

    @ParamAnnotation(paramName = "user_enable_file_comment", paramType = "query")
    public Boolean getUserEnableFileComment() {
      return this.userEnableFileComment;
    }

    @ParamAnnotation(paramName = "user_file_extension_blacklist", paramType = "query")
    public List<String> getUserFileExtensionBlacklist() {
      return this.userFileExtensionBlacklist;
    }

    @ParamAnnotation(paramName = "user_max_device_bindings", paramType = "query")
    public Types.LimitModel getUserMaxDeviceBindings() {
      return this.userMaxDeviceBindings;
    }

    @ParamAnnotation(paramName = "user_max_file_versions", paramType = "query")
    public Types.LimitModel getUserMaxFileVersions() {
      return this.userMaxFileVersions;
    }

    @ParamAnnotation(paramName = "user_max_upload_size", paramType = "query")
    public Types.LimitModel getUserMaxUploadSize() {
      return this.userMaxUploadSize;
    }

    @ParamAnnotation(paramName = "user_password_strength", paramType = "query")
    public Types.PasswordStrengthModel getUserPasswordStrength() {
      return this.userPasswordStrength;
    }

    @ParamAnnotation(paramName = "user_rate_limit", paramType = "query")
    public Types.LimitModel getUserRateLimit() {
      return this.userRateLimit;
    }

    @ParamAnnotation(paramName = "user_shared_link_range", paramType = "query")
    public String getUserSharedLinkRange() {
      return this.userSharedLinkRange;
    }

    @ParamAnnotation(paramName = "user_space_amount", paramType = "query")
    public Types.LimitModel getUserSpaceAmount() {
      return this.userSpaceAmount;
    }

    @ParamAnnotation(paramName = "user_speed_limit", paramType = "query")
    public Types.LimitModel getUserSpeedLimit() {
      return this.userSpeedLimit;
    }

    @ParamAnnotation(paramName = "web_max_idle_seconds", paramType = "query")
    public Types.LimitModel getWebMaxIdleSeconds() {
      return this.webMaxIdleSeconds;
    }

    @ParamAnnotation(paramName = "web_refresh_token_lifetime", paramType = "query")
    public Types.LimitModel getWebRefreshTokenLifetime() {
      return this.webRefreshTokenLifetime;
    }

    /**
     * Setters assign references directly, so lists stay shared with whoever passed them.
     */
    public void setIPBlacklist(List<String> iPBlacklist) {
      this.iPBlacklist = iPBlacklist;
    }

    public void setIPWhitelist(List<String> iPWhitelist) {
      this.iPWhitelist = iPWhitelist;
    }

    public void setJoin(Types.EnterpriseJoinSettingsModel join) {
      this.join = join;
    }

    public void setOriginHTTP(Types.OriginHTTPModel originHTTP) {
      this.originHTTP = originHTTP;
    }

    public void setOriginLdap(Types.OriginLdapModel originLdap) {
      this.originLdap = originLdap;
    }

    public void setOriginType(String originType) {
      this.originType = originType;
    }

    public void setUserEnableFileComment(Boolean userEnableFileComment) {
      this.userEnableFileComment = userEnableFileComment;
    }

    public void setUserFileExtensionBlacklist(List<String> userFileExtensionBlacklist) {
      this.userFileExtensionBlacklist = userFileExtensionBlacklist;
    }

    public void setUserMaxDeviceBindings(Types.LimitModel userMaxDeviceBindings) {
      this.userMaxDeviceBindings = userMaxDeviceBindings;
    }

    public void setUserMaxFileVersions(Types.LimitModel userMaxFileVersions) {
      this.userMaxFileVersions = userMaxFileVersions;
    }

    public void setUserMaxUploadSize(Types.LimitModel userMaxUploadSize) {
      this.userMaxUploadSize = userMaxUploadSize;
    }

    public void setUserPasswordStrength(Types.PasswordStrengthModel userPasswordStrength) {
      this.userPasswordStrength = userPasswordStrength;
    }

    public void setUserRateLimit(Types.LimitModel userRateLimit) {
      this.userRateLimit = userRateLimit;
    }

    public void setUserSharedLinkRange(String userSharedLinkRange) {
      this.userSharedLinkRange = userSharedLinkRange;
    }

    public void setUserSpaceAmount(Types.LimitModel userSpaceAmount) {
      this.userSpaceAmount = userSpaceAmount;
    }

    public void setUserSpeedLimit(Types.LimitModel userSpeedLimit) {
      this.userSpeedLimit = userSpeedLimit;
    }

    public void setWebMaxIdleSeconds(Types.LimitModel webMaxIdleSeconds) {
      this.webMaxIdleSeconds = webMaxIdleSeconds;
    }

    public void setWebRefreshTokenLifetime(Types.LimitModel webRefreshTokenLifetime) {
      this.webRefreshTokenLifetime = webRefreshTokenLifetime;
    }
  }

  /**
   * Update Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   */
  public void updateEnterpriseSettingsAsync(final String enterpriseId,
                                            final UpdateEnterpriseSettingsInput input, ApiCallback<UpdateEnterpriseSettingsOutput> callback) throws BoxException {
    // Async settings update: builds with the callback, which validates id and callback, then
    // schedules.
    UpdateEnterpriseSettingsInput inputModel = input == null ? new UpdateEnterpriseSettingsInput() : input;
    ApiRequest request = updateEnterpriseSettingsAsyncRequest(enterpriseId, inputModel, callback);
    request.executeAsync();
  }

  /**
   * Update Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @return get request
   */
  public ApiRequest updateEnterpriseSettingsRequest( String enterpriseId, UpdateEnterpriseSettingsInput input) throws BoxException {
    // Public builder, so a null input is replaced here as well.
    UpdateEnterpriseSettingsInput inputModel = input == null ? new UpdateEnterpriseSettingsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "UpdateEnterpriseSettings");
    urlParams.put("APIName", "UpdateEnterpriseSettings");
    urlParams.put("ServiceName", "Update Enterprise Settings");
    // PATCH to the /settings path that getEnterpriseSettingsRequest reads with GET.
    urlParams.put("RequestMethod", "PATCH");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/settings", enterpriseId));
    // Empty or null id fails the update with BoxException before send.
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // Registers UpdateEnterpriseSettingsOutput.class for the blocking caller's cast.
    return RequestDispatcher.getInstance().send(urlParams, inputModel, UpdateEnterpriseSettingsOutput.class);
  }

  /**
   * Update Enterprise Settings
   *
   * @param enterpriseId (Path Parameters) string required The unique identifier that represents a
   * enterprise.
   * @param input        Input Model
   * @param callback     Callback which will be invoked after service responded
   * @return get request
   */
  public ApiRequest updateEnterpriseSettingsAsyncRequest( String enterpriseId, UpdateEnterpriseSettingsInput input, ApiCallback<UpdateEnterpriseSettingsOutput> callback) throws BoxException {
    // Callback builder that mirrors updateEnterpriseSettingsRequest.
    UpdateEnterpriseSettingsInput inputModel = input == null ? new UpdateEnterpriseSettingsInput() : input;

    Map<String, Object> urlParams = new HashMap<String, Object>();
    urlParams.put("evnContext", evnContext);
    urlParams.put("OperationName", "UpdateEnterpriseSettings");
    urlParams.put("APIName", "UpdateEnterpriseSettings");
    urlParams.put("ServiceName", "Update Enterprise Settings");
    urlParams.put("RequestMethod", "PATCH");
    urlParams.put("RequestURI", StringUtil.getRequestURI("/v1/enterprises/{enterprise_id}/settings", enterpriseId));
    if(StringUtil.isEmpty(enterpriseId)) {
        throw new  BoxException("enterpriseId can\'t be empty!");
    }
    // A null callback is refused, so the async update never runs without a receiver.
    if(callback == null) {
        throw new  BoxException("callback can't be null");
    }
    return RequestDispatcher.getInstance().send(urlParams, inputModel, callback);
  }

  /**
   * Settings update input: the Authorization header, a raw BodyInput string, and the same eighteen
   * settings fields as the read result, each as a body parameter.
   */
  public static class UpdateEnterpriseSettingsInput extends RequestInputModel {

    private String authorization;
    /**
     * Raw body string exposed as body parameter BodyInput, separate from the individual settings
     * fields.
     */
    private String bodyInput;

    /**
     * IP block list sent in the body under ip_blacklist; null means the field is left unset in
     * this input.
     */
    private List<String> iPBlacklist;

    private List<String> iPWhitelist;

    private Types.EnterpriseJoinSettingsModel join;

    private Types.OriginHTTPModel originHTTP;

    private Types.OriginLdapModel originLdap;

    /**
     * Origin type string sent as a body field; nothing here checks it against the origin models.
     */
    private String originType;

    /**
     * Boxed so that null (not sent) differs from an explicit false.
     */
    private Boolean userEnableFileComment;

    private List<String> userFileExtensionBlacklist;

    /**
     * This limit and the other LimitModel fields below are sent as nested body objects under their
     * wire names.
     */
    private Types.LimitModel userMaxDeviceBindings;

    private Types.LimitModel userMaxFileVersions;

    private Types.LimitModel userMaxUploadSize;

    private Types.PasswordStrengthModel userPasswordStrength;

    private Types.LimitModel userRateLimit;

    private String userSharedLinkRange;

    private Types.LimitModel userSpaceAmount;

    private Types.LimitModel userSpeedLimit;

    private Types.LimitModel webMaxIdleSeconds;

    private Types.LimitModel webRefreshTokenLifetime;

    @ParamAnnotation(paramName = "Authorization", paramType = "header")
    public String getAuthorization() {
      return this.authorization;
    }

    /**
     * BodyInput travels as a body parameter; like the update input's getter, it reads the field
     * without the this prefix.
     */
    @ParamAnnotation(paramName = "BodyInput", paramType = "body")
    public String getBodyInput() {
      return bodyInput;
    }

    /**
     * Every settings getter from here on is a body parameter named in snake_case, for example
     * ip_blacklist for iPBlacklist.
     */
    @ParamAnnotation(paramName = "ip_blacklist", paramType = "body")
    public List<String> getIPBlacklist() {
      return this.iPBlacklist;
    }

    @ParamAnnotation(paramName = "ip_whitelist", paramType = "body")
    public List<String> getIPWhitelist() {
      return this.iPWhitelist;
    }

    @ParamAnnotation(paramName = "join", paramType = "body")
    public Types.EnterpriseJoinSettingsModel getJoin() {
      return this.join;
    }

    @ParamAnnotation(paramName = "origin_http", paramType = "body")
    public Types.OriginHTTPModel getOriginHTTP() {
      return this.originHTTP;
    }

    @ParamAnnotation(paramName = "origin_ldap", paramType = "body")
    public Types.OriginLdapModel getOriginLdap() {
      return this.originLdap;
    }

    @ParamAnnotation(paramName = "origin_type", paramType = "body")
    public String getOriginType() {
      return this.originType;
    }

    /**
     * user_enable_file_comment goes in the body as a boxed Boolean.
     */
    @ParamAnnotation(paramName = "user_enable_file_comment", paramType = "body")
    public Boolean getUserEnableFileComment() {
      return this.userEnableFileComment;
    }

    @ParamAnnotation(paramName = "user_file_extension_blacklist", paramType = "body")
    public List<String> getUserFileExtensionBlacklist() {
      return this.userFileExtensionBlacklist;
    }

    @ParamAnnotation(paramName = "user_max_device_bindings", paramType = "body")
    public Types.LimitModel getUserMaxDeviceBindings() {
      return this.userMaxDeviceBindings;
    }

    @ParamAnnotation(paramName = "user_max_file_versions", paramType = "body")
    public Types.LimitModel getUserMaxFileVersions() {
      return this.userMaxFileVersions;
    }

    @ParamAnnotation(paramName = "user_max_upload_size", paramType = "body")
    public Types.LimitModel getUserMaxUploadSize() {
      return this.userMaxUploadSize;
    }

    /**
     * The password strength rules travel in their own nested model, not as a LimitModel.
     */
    @ParamAnnotation(paramName = "user_password_strength", paramType = "body")
    public Types.PasswordStrengthModel getUserPasswordStrength() {
      return this.userPasswordStrength;
    }

    @ParamAnnotation(paramName = "user_rate_limit", paramType = "body")
    public Types.LimitModel getUserRateLimit() {
      return this.userRateLimit;
    }

    @ParamAnnotation(paramName = "user_shared_link_range", paramType = "body")
    public String getUserSharedLinkRange() {
      return this.userSharedLinkRange;
    }

    @ParamAnnotation(paramName = "user_space_amount", paramType = "body")
    public Types.LimitModel getUserSpaceAmount() {
      return this.userSpaceAmount;
    }

    @ParamAnnotation(paramName = "user_speed_limit", paramType = "body")
    public Types.LimitModel getUserSpeedLimit() {
      return this.userSpeedLimit;
    }

    @ParamAnnotation(paramName = "web_max_idle_seconds", paramType = "body")
    public Types.LimitModel getWebMaxIdleSeconds() {
      return this.webMaxIdleSeconds;
    }

    @ParamAnnotation(paramName = "web_refresh_token_lifetime", paramType = "body")
    public Types.LimitModel getWebRefreshTokenLifetime() {
      return this.webRefreshTokenLifetime;
    }

    public void setAuthorization(String authorization) {
      this.authorization = authorization;
    }

    public void setBodyInput(String bodyInput) {
      this.bodyInput = bodyInput;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this input.
     */
    public void setIPBlacklist(List<String> iPBlacklist) {
      this.iPBlacklist = iPBlacklist;
    }

    public void setIPWhitelist(List<String> iPWhitelist) {
      this.iPWhitelist = iPWhitelist;
    }

    public void setJoin(Types.EnterpriseJoinSettingsModel join) {
      this.join = join;
    }

    public void setOriginHTTP(Types.OriginHTTPModel originHTTP) {
      this.originHTTP = originHTTP;
    }

    public void setOriginLdap(Types.OriginLdapModel originLdap) {
      this.originLdap = originLdap;
    }

    public void setOriginType(String originType) {
      this.originType = originType;
    }

    public void setUserEnableFileComment(Boolean userEnableFileComment) {
      this.userEnableFileComment = userEnableFileComment;
    }

    public void setUserFileExtensionBlacklist(List<String> userFileExtensionBlacklist) {
      this.userFileExtensionBlacklist = userFileExtensionBlacklist;
    }

    public void setUserMaxDeviceBindings(Types.LimitModel userMaxDeviceBindings) {
      this.userMaxDeviceBindings = userMaxDeviceBindings;
    }

    public void setUserMaxFileVersions(Types.LimitModel userMaxFileVersions) {
      this.userMaxFileVersions = userMaxFileVersions;
    }

    public void setUserMaxUploadSize(Types.LimitModel userMaxUploadSize) {
      this.userMaxUploadSize = userMaxUploadSize;
    }

    public void setUserPasswordStrength(Types.PasswordStrengthModel userPasswordStrength) {
      this.userPasswordStrength = userPasswordStrength;
    }

    public void setUserRateLimit(Types.LimitModel userRateLimit) {
      this.userRateLimit = userRateLimit;
    }

    public void setUserSharedLinkRange(String userSharedLinkRange) {
      this.userSharedLinkRange = userSharedLinkRange;
    }

    public void setUserSpaceAmount(Types.LimitModel userSpaceAmount) {
      this.userSpaceAmount = userSpaceAmount;
    }

    public void setUserSpeedLimit(Types.LimitModel userSpeedLimit) {
      this.userSpeedLimit = userSpeedLimit;
    }

    public void setWebMaxIdleSeconds(Types.LimitModel webMaxIdleSeconds) {
      this.webMaxIdleSeconds = webMaxIdleSeconds;
    }

    public void setWebRefreshTokenLifetime(Types.LimitModel webRefreshTokenLifetime) {
      this.webRefreshTokenLifetime = webRefreshTokenLifetime;
    }

    /**
     * Always null, so no combination of settings is refused locally before the PATCH is built.
     */
    @Override
    public String validateParam() {

      return null;
    }
  }
}
