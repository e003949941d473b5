/*
 * Exposes bill lookups of a remote service: fetching one bill by id from GET /v1/bills/{bill_id},
 * and listing bills from GET /v1/bills with paging and sorting parameters. Each operation has a
 * blocking method, a callback method and two request builders. The call methods swap a null input
 * for an empty one. The builders then assemble a property map of the shared EnvContext, operation
 * names, method and URI, and hand it with the input to RequestDispatcher. The single-bill builders
 * reject an empty bill id, and the async builders reject a null callback, each by throwing
 * BoxException before the dispatcher is reached.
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
 * Keeps only the EnvContext given to its constructor, so one instance can build any number of
 * requests without carrying state between them.
 */
public class BillAPI {

    /**
     * Holds one bill's fields: start and end times as raw strings with no parsing, accountsPayable
     * and paidAccounts as Integer, spaceOccupation and trafficConsumption as Long, and the owning
     * user as a Types.MiniUserModel. Every field is boxed, so any may be null.
     */
    public static class GetBillOutput extends OutputModel{
        private Integer accountsPayable;

        private String endTime;

        private Long iD;

        private Integer paidAccounts;

        private Long spaceOccupation;

        private String startTime;

        private Long trafficConsumption;

        private Types.MiniUserModel user;

        @ParamAnnotation(paramName  =  "accounts_payable", paramType  =  "query")
        public Integer getAccountsPayable(){
            return this.accountsPayable ;
        }

        @ParamAnnotation(paramName  =  "end_time", paramType  =  "query")
        public String getEndTime(){
            return this.endTime ;
        }

        /**
         * The parameter name id pairs with a field spelled iD and accessors getID and setID; keep
         * the annotation value when renaming.
         */
        @ParamAnnotation(paramName  =  "id", paramType  =  "query")
        public Long getID(){
            return this.iD ;
        }

        @ParamAnnotation(paramName  =  "paid_accounts", paramType  =  "query")
        public Integer getPaidAccounts(){
            return this.paidAccounts ;
        }

        @ParamAnnotation(paramName  =  "space_occupation", paramType  =  "query")
        public Long getSpaceOccupation(){
            return this.spaceOccupation ;
        }

        @ParamAnnotation(paramName  =  "start_time", paramType  =  "query")
        public String getStartTime(){
            return this.startTime ;
        }

        @ParamAnnotation(paramName  =  "traffic_consumption", paramType  =  "query")
        public Long getTrafficConsumption(){
            return this.trafficConsumption ;
        }

        @ParamAnnotation(paramName  =  "user", paramType  =  "query")
        public Types.MiniUserModel getUser(){
            return this.user ;
        }

        public void setAccountsPayable(Integer accountsPayable){
            this.accountsPayable=accountsPayable;
        }

        public void setEndTime(String endTime){
            this.endTime=endTime;
        }

        public void setID(Long iD){
            this.iD=iD;
        }

        public void setPaidAccounts(Integer paidAccounts){
            this.paidAccounts=paidAccounts;
        }

        public void setSpaceOccupation(Long spaceOccupation){
            this.spaceOccupation=spaceOccupation;
        }

        public void setStartTime(String startTime){
            this.startTime=startTime;
        }

        public void setTrafficConsumption(Long trafficConsumption){
            this.trafficConsumption=trafficConsumption;
        }

        public void setUser(Types.MiniUserModel user){
            this.user=user;
        }

    }

    /**
     * Sends only an Authorization header; the bill id is not part of this model and travels as a
     * separate method argument that goes into the URI.
     */
    public static class GetBillInput extends RequestInputModel{
        private String authorization;

        @ParamAnnotation(paramName  =  "Authorization", paramType  =  "header")
        public String getAuthorization(){
            return this.authorization ;
        }

        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }

        /**
         * Returns null for every input, so a missing Authorization value is not caught here.
         */
        @Override
        public String validateParam(){
            return null;
       }

    }


    /**
     * Builds with getBillRequest and sends synchronously, casting to GetBillOutput because that
     * class is what the builder passes to the dispatcher. An empty billId raises BoxException from
     * the builder, so send is never called.
     */
    public BillAPI.GetBillOutput getBill(String billId,BillAPI.GetBillInput input)throws BoxException{
        return (BillAPI.GetBillOutput)getBillRequest(billId,input!=null?input:new BillAPI.GetBillInput()).send();
    }

    /**
     * Routes through getBillAsyncRequest and sendAsync; the builder checks billId before callback,
     * so an empty id is the error reported even when the callback is also null.
     */
    public void getBillAsync(String billId,BillAPI.GetBillInput input
    , ApiCallback<BillAPI.GetBillOutput> callback) throws BoxException {
        getBillAsyncRequest(billId,input!=null?input:new BillAPI.GetBillInput(), callback).sendAsync();
    }


    /**
     * The RequestURI is computed from the template and billId before the empty check runs, so
     * StringUtil.getRequestURI sees the raw argument, including null; when the check then throws,
     * the map is dropped.
     */
    public ApiRequest getBillAsyncRequest(String billId,BillAPI.GetBillInput input
        , ApiCallback<BillAPI.GetBillOutput> callback) throws BoxException {
            if(input==null){input=new BillAPI.GetBillInput();}
            Map properties=new HashMap<>();
            properties.put("evnContext",this.evnContext);
            properties.put("OperationName","GetBill");
            properties.put("APIName","GetBill");
            properties.put("ServiceName","Get Bill");
            properties.put("RequestMethod","GET");
            properties.put("RequestURI", StringUtil.getRequestURI("/v1/bills/{bill_id}",billId));
            if(StringUtil.isEmpty(billId)){
                throw new BoxException("billId can't be empty!");
            }

            if(callback==null) {
                throw new BoxException("callback can't be null");
            }
            return RequestDispatcher.getInstance().buildAsyncRequest(properties,input, callback);
    }

    /**
     * Synchronous counterpart of getBillAsyncRequest with the same property keys and id check but
     * no callback; edits to the URI template or operation names must be made in both.
     */
    public ApiRequest getBillRequest(String billId,BillAPI.GetBillInput input)
    throws BoxException{
        if(input==null){input=new BillAPI.GetBillInput();}
        Map properties=new HashMap<>();
        properties.put("evnContext",this.evnContext);
        properties.put("OperationName","GetBill");
        properties.put("APIName","GetBill");
        properties.put("ServiceName","Get Bill");
        properties.put("RequestMethod","GET");
        properties.put("RequestURI", StringUtil.getRequestURI("/v1/bills/{bill_id}",billId));
        if(StringUtil.isEmpty(billId)){
             throw new BoxException("billId can't be empty!");
        }
        return RequestDispatcher.getInstance().buildRequest(properties,input, BillAPI.GetBillOutput.class);
    }


    /**
     * Carries paging and ordering for the list call: limit, offset and sort_by go out as query
     * parameters and Authorization as a header. offset is a Long while limit is an Integer, and
     * none has a default here.
     */
    public static class ListBillsInput extends RequestInputModel{
        private String authorization;

        private Integer limit;

        private Long offset;

        private String sortBy;

        @ParamAnnotation(paramName  =  "Authorization", paramType  =  "header")
        public String getAuthorization(){
            return this.authorization ;
        }

        @ParamAnnotation(paramName  =  "limit", paramType  =  "query")
        public Integer getLimit(){
            return this.limit ;
        }

        @ParamAnnotation(paramName  =  "offset", paramType  =  "query")
        public Long getOffset(){
            return this.offset ;
        }

        @ParamAnnotation(paramName  =  "sort_by", paramType  =  "query")
        public String getSortBy(){
            return this.sortBy ;
        }

        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }

        public void setLimit(Integer limit){
            this.limit=limit;
        }

        public void setOffset(Long offset){
            this.offset=offset;
        }

        public void setSortBy(String sortBy){
            this.sortBy=sortBy;
        }

        /**
         * No range or sign checks, so a negative limit or offset reaches the builder as given.
         */
        @Override
        public String validateParam(){
            return null;
       }

    }

    /**
     * Holds one page of bills as Types.MiniBillModel entries plus a totalCount; entries stays null
     * until something sets it.
     */
    public static class ListBillsOutput extends OutputModel{
        private List<Types.MiniBillModel> entries;

        private Integer totalCount;

        @ParamAnnotation(paramName  =  "entries", paramType  =  "query")
        public List<Types.MiniBillModel> getEntries(){
            return this.entries ;
        }

        @ParamAnnotation(paramName  =  "total_count", paramType  =  "query")
        public Integer getTotalCount(){
            return this.totalCount ;
        }

        public void setEntries(List<Types.MiniBillModel> entries){
            this.entries=entries;
        }

        public void setTotalCount(Integer totalCount){
            this.totalCount=totalCount;
        }

    }


    /**
     * Builds through listBillsRequest and sends synchronously; a null input becomes an empty
     * ListBillsInput, so the list call goes out with no paging, sort or Authorization values.
     */
    public BillAPI.ListBillsOutput listBills(BillAPI.ListBillsInput input)throws BoxException{
        return (BillAPI.ListBillsOutput)listBillsRequest(input!=null?input:new BillAPI.ListBillsInput()).send();
    }

    /**
     * Routes through listBillsAsyncRequest and sendAsync; the outcome arrives through the
     * callback, and a null callback throws in the builder before sendAsync.
     */
    public void listBillsAsync(BillAPI.ListBillsInput input
    , ApiCallback<BillAPI.ListBillsOutput> callback) throws BoxException {
        listBillsAsyncRequest(input!=null?input:new BillAPI.ListBillsInput(), callback).sendAsync();
    }


    /**
     * Unlike the bill lookup, the URI here is a fixed path, so the only argument check is the null
     * callback, made after the map is filled.
     */
    public ApiRequest listBillsAsyncRequest(BillAPI.ListBillsInput input
        , ApiCallback<BillAPI.ListBillsOutput> callback) throws BoxException {
            if(input==null){input=new BillAPI.ListBillsInput();}
            Map properties=new HashMap<>();
            properties.put("evnContext",this.evnContext);
            properties.put("OperationName","ListBills");
            properties.put("APIName","ListBills");
            properties.put("ServiceName","List Bills");
            properties.put("RequestMethod","GET");
            properties.put("RequestURI","/v1/bills");
            if(callback==null) {
                throw new BoxException("callback can't be null");
            }
            return RequestDispatcher.getInstance().buildAsyncRequest(properties,input, callback);
    }

    /**
     * Returns an unsent request for GET /v1/bills, so a caller can hold it and send it later;
     * ListBillsOutput.class sets what the dispatcher is asked to produce.
     */
    public ApiRequest listBillsRequest(BillAPI.ListBillsInput input)
    throws BoxException{
        if(input==null){input=new BillAPI.ListBillsInput();}
        Map properties=new HashMap<>();
        properties.put("evnContext",this.evnContext);
        properties.put("OperationName","ListBills");
        properties.put("APIName","ListBills");
        properties.put("ServiceName","List Bills");
        properties.put("RequestMethod","GET");
        properties.put("RequestURI","/v1/bills");
        return RequestDispatcher.getInstance().buildRequest(properties,input, BillAPI.ListBillsOutput.class);
    }





/**
 * Shared by all four builders under the key evnContext; assigned only in the constructor and
 * passed on without a null check.
 */
private EnvContext evnContext;

public BillAPI(EnvContext evnContext){
this.evnContext=evnContext;
}






    }
