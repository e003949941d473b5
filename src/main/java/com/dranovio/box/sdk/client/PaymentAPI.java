/*
 * Wraps four payment endpoints (list, create, delete and get) behind typed input and output
 * models, and offers each one in a blocking form and a callback form. Every public call goes
 * through a *Request or *AsyncRequest builder. The builder fills a string-keyed map with the
 * shared EnvContext, operation labels, HTTP method and URI, then hands it with the input model to
 * the RequestDispatcher singleton. Blocking calls then run sendRequest and downcast the
 * OutputModel, while async calls run sendAsyncRequest and report through the ApiCallback. A null
 * input model is replaced by an empty one at every level, and an empty path id or a null callback
 * raises BoxException before the dispatcher is reached.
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

public class PaymentAPI {
    /**
     * Set once by the constructor with no null check, and placed under the "evnContext" key of
     * every request map this class builds.
     */
    private EnvContext evnContext;

    public PaymentAPI(EnvContext evnContext){
        this.evnContext = evnContext;
    }


    /**
     * Optional parameters for listing payments. Each getter's annotation names the wire field and
     * says whether it travels as a header or a query parameter.
     */
    public static class ListPaymentsInput extends RequestInputModel{
        private Long asUser;
        private Integer limit;
        private Long offset;
        private String sortBy;

        /**
         * Sent as the As-User header. It is declared with the same annotation on every input model
         * in this class.
         */
        @ParamAnnotation(paramName="As-User", paramType="header")
        public Long getAsUser() {
            return asUser;
        }

        /**
         * With limit set to 10, offset to 20 and sortBy to a field name, the annotations mark them
         * as the query parameters limit, offset and sort_by.
         */
        @ParamAnnotation(paramName="limit", paramType="query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName="offset", paramType="query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName="sort_by", paramType="query")
        public String getSortBy() {
            return sortBy;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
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
     * Holds one page of results: the entries list of MiniPaymentModel items and the total_count
     * value named by the annotations.
     */
    public static class ListPaymentsOutput extends OutputModel{
        private List<Types.MiniPaymentModel> entries;
        private Integer totalCount;

        @ParamAnnotation(paramName="entries", paramType="query")
        public List<Types.MiniPaymentModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName="total_count", paramType="query")
        public Integer getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.MiniPaymentModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }


    }

    /**
     * Builds the request through listPaymentsRequest and sends it synchronously. A null input is
     * replaced here as well as in the builder, so the same empty model reaches both.
     */
    public ListPaymentsOutput listPayments(ListPaymentsInput input)throws BoxException{
        if (input==null)
            input = new ListPaymentsInput();
        // The cast below relies on the request having been created with ListPaymentsOutput.class.
        OutputModel model = listPaymentsRequest(input).sendRequest();
        // A null result from sendRequest is passed through as null instead of being cast.
        if (model != null) {
            return (ListPaymentsOutput) model;
        }
        return null;
    }

    /**
     * Returns nothing; any result reaches the caller only through the callback. A null callback is
     * rejected inside listPaymentsAsyncRequest with BoxException.
     */
    public void listPaymentsAsync(ListPaymentsInput input, ApiCallback<ListPaymentsOutput> callback)throws BoxException{
        if (input==null)
            input = new ListPaymentsInput();
        listPaymentsAsyncRequest(input, callback).sendAsyncRequest();
    }


    /**
     * Public, so a caller can obtain the ApiRequest without sending it; listPayments uses this
     * same builder and then calls sendRequest on it.
     */
    public ApiRequest listPaymentsRequest(ListPaymentsInput input)throws BoxException{
        if (input==null)
            input = new ListPaymentsInput();
        Map<String,Object> paramsMap = new HashMap<>();
        // The map keys are plain strings, so a misspelled key is not caught at compile time.
        paramsMap.put("evnContext", evnContext);
        // OperationName, APIName and ServiceName each hold a label for this one endpoint.
        paramsMap.put("OperationName", "ListPayments");
        paramsMap.put("APIName", "ListPayments");
        paramsMap.put("ServiceName", "List Payments");

        // A GET on /v1/payments; createPayment uses the same path with POST.
        paramsMap.put("RequestMethod", "GET");
        paramsMap.put("RequestURI", "/v1/payments");
        return RequestDispatcher.getInstance().createRequest(paramsMap, input, ListPaymentsOutput.class);
    }

    /**
     * Builds the same map as listPaymentsRequest but uses createAsyncRequest, which takes the
     * callback in place of an output class.
     */
    public ApiRequest listPaymentsAsyncRequest(ListPaymentsInput input, ApiCallback<ListPaymentsOutput> callback)throws BoxException{
        if (input==null)
            input = new ListPaymentsInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "ListPayments");
        paramsMap.put("APIName", "ListPayments");
        paramsMap.put("ServiceName", "List Payments");

        paramsMap.put("RequestMethod", "GET");
        paramsMap.put("RequestURI", "/v1/payments");
        // This guard sits in the builder rather than in listPaymentsAsync, so callers who use this
        // builder directly get the same BoxException.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(paramsMap, input, callback);
    }
    

    /**
     * Parameters for creating a payment: As-User goes in a header, and the other three fields are
     * annotated as body parameters.
     */
    public static class CreatePaymentInput extends RequestInputModel{
        private Long asUser;
        private String bodyInput;
        private String cardNumber;
        private String type;

        @ParamAnnotation(paramName="As-User", paramType="header")
        public Long getAsUser() {
            return asUser;
        }

        /**
         * Annotated as a body parameter named BodyInput, alongside the card_number and type body
         * fields.
         */
        @ParamAnnotation(paramName="BodyInput", paramType="body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName="card_number", paramType="body")
        public String getCardNumber() {
            return cardNumber;
        }

        @ParamAnnotation(paramName="type", paramType="body")
        public String getType() {
            return type;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Holds the created payment's card_number, id and type fields, as named by the getter
     * annotations.
     */
    public static class CreatePaymentOutput extends OutputModel{
        private String cardNumber;
        private Long iD;
        private String type;

        @ParamAnnotation(paramName="card_number", paramType="query")
        public String getCardNumber() {
            return cardNumber;
        }

        @ParamAnnotation(paramName="id", paramType="query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName="type", paramType="query")
        public String getType() {
            return type;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    /**
     * Follows the same path as listPayments: it replaces a null input, builds the request, sends
     * it synchronously and downcasts a non-null result.
     */
    public CreatePaymentOutput createPayment(CreatePaymentInput input)throws BoxException{
        if (input==null)
            input = new CreatePaymentInput();
        OutputModel model = createPaymentRequest(input).sendRequest();
        if (model != null) {
            return (CreatePaymentOutput) model;
        }
        return null;
    }

    public void createPaymentAsync(CreatePaymentInput input, ApiCallback<CreatePaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new CreatePaymentInput();
        createPaymentAsyncRequest(input, callback).sendAsyncRequest();
    }


    public ApiRequest createPaymentRequest(CreatePaymentInput input)throws BoxException{
        if (input==null)
            input = new CreatePaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "CreatePayment");
        paramsMap.put("APIName", "CreatePayment");
        paramsMap.put("ServiceName", "Create Payment");

        // Only the method differs from the list request; the URI is the same /v1/payments path.
        paramsMap.put("RequestMethod", "POST");
        paramsMap.put("RequestURI", "/v1/payments");
        return RequestDispatcher.getInstance().createRequest(paramsMap, input, CreatePaymentOutput.class);
    }

    /**
     * A null callback raises BoxException only after the map is filled, and before the dispatcher
     * is called.
     */
    public ApiRequest createPaymentAsyncRequest(CreatePaymentInput input, ApiCallback<CreatePaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new CreatePaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "CreatePayment");
        paramsMap.put("APIName", "CreatePayment");
        paramsMap.put("ServiceName", "Create Payment");

        paramsMap.put("RequestMethod", "POST");
        paramsMap.put("RequestURI", "/v1/payments");
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(paramsMap, input, callback);
    }
    

    /**
     * Carries only the optional As-User header; the payment id is passed separately as a path
     * argument.
     */
    public static class DeletePaymentInput extends RequestInputModel{
        private Long asUser;

        @ParamAnnotation(paramName="As-User", paramType="header")
        public Long getAsUser() {
            return asUser;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Declares no fields of its own, so a successful delete yields an instance carrying only what
     * OutputModel holds.
     */
    public static class DeletePaymentOutput extends OutputModel{
    }

    /**
     * paymentId is not checked here; an empty id raises BoxException inside deletePaymentRequest
     * before anything is sent.
     */
    public DeletePaymentOutput deletePayment(String paymentId,DeletePaymentInput input)throws BoxException{
        if (input==null)
            input = new DeletePaymentInput();
        OutputModel model = deletePaymentRequest(paymentId, input).sendRequest();
        if (model != null) {
            return (DeletePaymentOutput) model;
        }
        return null;
    }

    public void deletePaymentAsync(String paymentId,DeletePaymentInput input, ApiCallback<DeletePaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new DeletePaymentInput();
        deletePaymentAsyncRequest(paymentId, input, callback).sendAsyncRequest();
    }


    public ApiRequest deletePaymentRequest(String paymentId,DeletePaymentInput input)throws BoxException{
        if (input==null)
            input = new DeletePaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "DeletePayment");
        paramsMap.put("APIName", "DeletePayment");
        paramsMap.put("ServiceName", "Delete Payment");

        paramsMap.put("RequestMethod", "DELETE");
        // Passes the template, with its {payment_id} placeholder, together with the raw id to
        // StringUtil.getRequestURI.
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/payments/{payment_id}", paymentId));
        // An empty paymentId raises BoxException before createRequest is called, so no request
        // object is returned for it.
        if (StringUtil.isEmpty(paymentId)){
            throw new BoxException("paymentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(paramsMap, input, DeletePaymentOutput.class);
    }

    public ApiRequest deletePaymentAsyncRequest(String paymentId,DeletePaymentInput input, ApiCallback<DeletePaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new DeletePaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "DeletePayment");
        paramsMap.put("APIName", "DeletePayment");
        paramsMap.put("ServiceName", "Delete Payment");

        paramsMap.put("RequestMethod", "DELETE");
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/payments/{payment_id}", paymentId));
        // The id check runs before the callback check, so an empty id with a null callback reports
        // the id error.
        if (StringUtil.isEmpty(paymentId)){
            throw new BoxException("paymentId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(paramsMap, input, callback);
    }
    

    /**
     * Like DeletePaymentInput, it holds only the As-User header, and the id is passed as a
     * separate argument.
     */
    public static class GetPaymentInput extends RequestInputModel{
        private Long asUser;


        @ParamAnnotation(paramName="As-User", paramType="header")
        public Long getAsUser() {
            return asUser;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Has the same three fields and annotations as CreatePaymentOutput: card_number, id and type.
     */
    public static class GetPaymentOutput extends OutputModel{
        private String cardNumber;
        private Long iD;
        private String type;

        @ParamAnnotation(paramName="card_number", paramType="query")
        public String getCardNumber() {
            return cardNumber;
        }

        @ParamAnnotation(paramName="id", paramType="query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName="type", paramType="query")
        public String getType() {
            return type;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

    /**
     * Synchronous fetch of one payment. It validates the id inside getPaymentRequest and downcasts
     * a non-null result to GetPaymentOutput.
     */
    public GetPaymentOutput getPayment(String paymentId,GetPaymentInput input)throws BoxException{
        if (input==null)
            input = new GetPaymentInput();
        OutputModel model = getPaymentRequest(paymentId, input).sendRequest();
        if (model != null) {
            return (GetPaymentOutput) model;
        }
        return null;
    }

    public void getPaymentAsync(String paymentId,GetPaymentInput input, ApiCallback<GetPaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new GetPaymentInput();
        getPaymentAsyncRequest(paymentId, input, callback).sendAsyncRequest();
    }


    public ApiRequest getPaymentRequest(String paymentId,GetPaymentInput input)throws BoxException{
        if (input==null)
            input = new GetPaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "GetPayment");
        paramsMap.put("APIName", "GetPayment");
        paramsMap.put("ServiceName", "Get Payment");

        paramsMap.put("RequestMethod", "GET");
        // Uses the same {payment_id} template as delete; the two differ only in the GET method and
        // the output class.
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/payments/{payment_id}", paymentId));
        if (StringUtil.isEmpty(paymentId)){
            throw new BoxException("paymentId can't be empty!");
        }
        return RequestDispatcher.getInstance().createRequest(paramsMap, input, GetPaymentOutput.class);
    }

    public ApiRequest getPaymentAsyncRequest(String paymentId,GetPaymentInput input, ApiCallback<GetPaymentOutput> callback)throws BoxException{
        if (input==null)
            input = new GetPaymentInput();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "GetPayment");
        paramsMap.put("APIName", "GetPayment");
        paramsMap.put("ServiceName", "Get Payment");

        paramsMap.put("RequestMethod", "GET");
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/payments/{payment_id}", paymentId));
        if (StringUtil.isEmpty(paymentId)){
            throw new BoxException("paymentId can't be empty!");
        }
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(paramsMap, input, callback);
    }
    
}
