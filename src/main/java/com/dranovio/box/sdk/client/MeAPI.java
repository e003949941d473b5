package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * APIs for the current user's own information, settings and folders.
 */
public class MeAPI {
    /**
     * The Context of environment of the service.
     */
    private EnvContext evnContext;
    /**
     * The Constructor of the Service's API.
     */
    public MeAPI(EnvContext envContext){
        // The context is stored as given, without a null check. Every request built by this
        // instance puts this same object into its property map.
        this.evnContext=envContext;

    }
    /**
     * 
     * Update the user's email address. 
     * 
     * @param input ChangeMyEmailInput Object wraps all request params
     * @return ChangeMyEmailOutput Object wraps all response elements
     * @throws BoxException
     */
    public ChangeMyEmailOutput changeMyEmail(ChangeMyEmailInput input) throws BoxException{
        // The same null-to-empty default is repeated inside changeMyEmailRequest, so both public
        // entry points treat a null input alike.
        ApiRequest request=changeMyEmailRequest(input == null ? new ChangeMyEmailInput():input);
        OutputModel om=request.send();
        // When send() yields null, the method returns null rather than throwing, so callers must
        // check the result before using it.
        if(om!=null){
            // The cast must name the same class that changeMyEmailRequest passes to buildRequest.
            // If the two differ, this line throws ClassCastException at runtime.
            return (ChangeMyEmailOutput)om;
        }
        return null;
    }
    /**
     * 
     * Update the user's email address. 
     * 
     * @param input ChangeMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void changeMyEmailAsync(ChangeMyEmailInput input, ApiCallback<ChangeMyEmailOutput> callback) throws BoxException{
        // The builder throws BoxException on a null callback before sendAsync is reached, so a
        // null callback fails at call time and nothing is sent.
        ApiRequest request=changeMyEmailAsyncRequest(input == null ? new ChangeMyEmailInput():input, callback);
        // This method returns nothing. The response reaches the caller only through the callback.
        request.sendAsync();
    }
    /**
     * 
     * Update the user's email address. 
     * 
     * @param input ChangeMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest changeMyEmailAsyncRequest(ChangeMyEmailInput input, ApiCallback<ChangeMyEmailOutput> callback) throws BoxException{
        // A null input becomes an empty ChangeMyEmailInput with every field null, so a request is
        // still built with no email and no otp_value set.
        ChangeMyEmailInput in=input == null ? new ChangeMyEmailInput():input;
        // A new map is created on every call, so requests built from the same MeAPI instance never
        // share a property map.
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        // The map key is the literal string "evnContext". It matches the field only by spelling,
        // so renaming the field leaves the key unchanged, and changing the key changes what the
        // dispatcher receives under that name.
        requestProperties.put("evnContext",evnContext);
        // In every operation of this class, OperationName and APIName hold the same value, and
        // ServiceName is the spaced form of it.
        requestProperties.put("OperationName","ChangeMyEmail");
        requestProperties.put("APIName","ChangeMyEmail");
        requestProperties.put("ServiceName","Change My Email");
        requestProperties.put("RequestMethod","PATCH");
        requestProperties.put("RequestURI","/v1/me/email");
        // The callback is checked after the map is filled but before anything is built. A null
        // callback throws BoxException, and no ApiRequest exists that could be sent.
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        // Unlike the synchronous builder, this call passes no output class. The type argument of
        // ApiCallback is erased at runtime, so it never arrives here as a class object.
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Update the user's email address. 
     * 
     * @param input ChangeMyEmailInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest changeMyEmailRequest(ChangeMyEmailInput input) throws BoxException{
        // This builder is public, so a caller can build a request without sending it. Its six
        // properties must stay identical to those in changeMyEmailAsyncRequest, or synchronous and
        // asynchronous calls would reach different endpoints.
        ChangeMyEmailInput in=input == null ? new ChangeMyEmailInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","ChangeMyEmail");
        requestProperties.put("APIName","ChangeMyEmail");
        requestProperties.put("ServiceName","Change My Email");
        requestProperties.put("RequestMethod","PATCH");
        requestProperties.put("RequestURI","/v1/me/email");
        // The class given here must be the one changeMyEmail casts the result to.
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,ChangeMyEmailOutput.class);
    }
    /**
     * 
     * Update the user's phone number. 
     * 
     * @param input ChangeMyPhoneInput Object wraps all request params
     * @return ChangeMyPhoneOutput Object wraps all response elements
     * @throws BoxException
     */
    public ChangeMyPhoneOutput changeMyPhone(ChangeMyPhoneInput input) throws BoxException{
        ApiRequest request=changeMyPhoneRequest(input == null ? new ChangeMyPhoneInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match ChangeMyPhoneOutput.class as passed in changeMyPhoneRequest, or
            // it throws ClassCastException. A null result is returned as null.
            return (ChangeMyPhoneOutput)om;
        }
        return null;
    }
    /**
     * 
     * Update the user's phone number. 
     * 
     * @param input ChangeMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void changeMyPhoneAsync(ChangeMyPhoneInput input, ApiCallback<ChangeMyPhoneOutput> callback) throws BoxException{
        // A null callback makes changeMyPhoneAsyncRequest throw before sendAsync runs.
        ApiRequest request=changeMyPhoneAsyncRequest(input == null ? new ChangeMyPhoneInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Update the user's phone number. 
     * 
     * @param input ChangeMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest changeMyPhoneAsyncRequest(ChangeMyPhoneInput input, ApiCallback<ChangeMyPhoneOutput> callback) throws BoxException{
        ChangeMyPhoneInput in=input == null ? new ChangeMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","ChangeMyPhone");
        requestProperties.put("APIName","ChangeMyPhone");
        requestProperties.put("ServiceName","Change My Phone");
        requestProperties.put("RequestMethod","PATCH");
        // PATCH on /v1/me/phone. The same path is used with DELETE by deleteMyPhone, and its
        // verify sub-path is used with POST by verifyMyPhone.
        requestProperties.put("RequestURI","/v1/me/phone");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Update the user's phone number. 
     * 
     * @param input ChangeMyPhoneInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest changeMyPhoneRequest(ChangeMyPhoneInput input) throws BoxException{
        ChangeMyPhoneInput in=input == null ? new ChangeMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","ChangeMyPhone");
        requestProperties.put("APIName","ChangeMyPhone");
        requestProperties.put("ServiceName","Change My Phone");
        requestProperties.put("RequestMethod","PATCH");
        // This must stay equal to the URI in changeMyPhoneAsyncRequest so that both calling styles
        // reach the same endpoint.
        requestProperties.put("RequestURI","/v1/me/phone");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,ChangeMyPhoneOutput.class);
    }
    /**
     * 
     * Delete the email address of a user. 
     * 
     * @param input DeleteMyEmailInput Object wraps all request params
     * @return DeleteMyEmailOutput Object wraps all response elements
     * @throws BoxException
     */
    public DeleteMyEmailOutput deleteMyEmail(DeleteMyEmailInput input) throws BoxException{
        ApiRequest request=deleteMyEmailRequest(input == null ? new DeleteMyEmailInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match DeleteMyEmailOutput.class as passed in deleteMyEmailRequest. A
            // null result is returned as null.
            return (DeleteMyEmailOutput)om;
        }
        return null;
    }
    /**
     * 
     * Delete the email address of a user. 
     * 
     * @param input DeleteMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void deleteMyEmailAsync(DeleteMyEmailInput input, ApiCallback<DeleteMyEmailOutput> callback) throws BoxException{
        // A null callback makes deleteMyEmailAsyncRequest throw before sendAsync runs.
        ApiRequest request=deleteMyEmailAsyncRequest(input == null ? new DeleteMyEmailInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Delete the email address of a user. 
     * 
     * @param input DeleteMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest deleteMyEmailAsyncRequest(DeleteMyEmailInput input, ApiCallback<DeleteMyEmailOutput> callback) throws BoxException{
        DeleteMyEmailInput in=input == null ? new DeleteMyEmailInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","DeleteMyEmail");
        requestProperties.put("APIName","DeleteMyEmail");
        requestProperties.put("ServiceName","Delete My Email");
        requestProperties.put("RequestMethod","DELETE");
        // changeMyEmail sends PATCH to this same URI. DELETE alone separates removing the address
        // from replacing it.
        requestProperties.put("RequestURI","/v1/me/email");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Delete the email address of a user. 
     * 
     * @param input DeleteMyEmailInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest deleteMyEmailRequest(DeleteMyEmailInput input) throws BoxException{
        DeleteMyEmailInput in=input == null ? new DeleteMyEmailInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","DeleteMyEmail");
        requestProperties.put("APIName","DeleteMyEmail");
        requestProperties.put("ServiceName","Delete My Email");
        requestProperties.put("RequestMethod","DELETE");
        // The URI is shared with the PATCH in changeMyEmailRequest, so the method is the only
        // thing that decides between delete and update.
        requestProperties.put("RequestURI","/v1/me/email");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,DeleteMyEmailOutput.class);
    }
    /**
     * 
     * Delete the phone number of a user. 
     * 
     * @param input DeleteMyPhoneInput Object wraps all request params
     * @return DeleteMyPhoneOutput Object wraps all response elements
     * @throws BoxException
     */
    public DeleteMyPhoneOutput deleteMyPhone(DeleteMyPhoneInput input) throws BoxException{
        ApiRequest request=deleteMyPhoneRequest(input == null ? new DeleteMyPhoneInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match DeleteMyPhoneOutput.class as passed in deleteMyPhoneRequest. A
            // null result is returned as null.
            return (DeleteMyPhoneOutput)om;
        }
        return null;
    }
    /**
     * 
     * Delete the phone number of a user. 
     * 
     * @param input DeleteMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void deleteMyPhoneAsync(DeleteMyPhoneInput input, ApiCallback<DeleteMyPhoneOutput> callback) throws BoxException{
        // A null callback makes deleteMyPhoneAsyncRequest throw before sendAsync runs.
        ApiRequest request=deleteMyPhoneAsyncRequest(input == null ? new DeleteMyPhoneInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Delete the phone number of a user. 
     * 
     * @param input DeleteMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest deleteMyPhoneAsyncRequest(DeleteMyPhoneInput input, ApiCallback<DeleteMyPhoneOutput> callback) throws BoxException{
        DeleteMyPhoneInput in=input == null ? new DeleteMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","DeleteMyPhone");
        requestProperties.put("APIName","DeleteMyPhone");
        requestProperties.put("ServiceName","Delete My Phone");
        requestProperties.put("RequestMethod","DELETE");
        // changeMyPhone sends PATCH to this same URI. DELETE alone separates removing the number
        // from replacing it.
        requestProperties.put("RequestURI","/v1/me/phone");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Delete the phone number of a user. 
     * 
     * @param input DeleteMyPhoneInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest deleteMyPhoneRequest(DeleteMyPhoneInput input) throws BoxException{
        DeleteMyPhoneInput in=input == null ? new DeleteMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","DeleteMyPhone");
        requestProperties.put("APIName","DeleteMyPhone");
        requestProperties.put("ServiceName","Delete My Phone");
        requestProperties.put("RequestMethod","DELETE");
        // The URI is shared with the PATCH in changeMyPhoneRequest, so the method is the only
        // thing that decides between delete and update.
        requestProperties.put("RequestURI","/v1/me/phone");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,DeleteMyPhoneOutput.class);
    }
    /**
     * 
     * Delete all of the trashed items under the authenticated user's account. 
     * 
     * @param input EmptyMyTrashFolderInput Object wraps all request params
     * @return EmptyMyTrashFolderOutput Object wraps all response elements
     * @throws BoxException
     */
    public EmptyMyTrashFolderOutput emptyMyTrashFolder(EmptyMyTrashFolderInput input) throws BoxException{
        // A null input is replaced by an empty input rather than rejected, so passing null still
        // empties the trash.
        ApiRequest request=emptyMyTrashFolderRequest(input == null ? new EmptyMyTrashFolderInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match EmptyMyTrashFolderOutput.class as passed in
            // emptyMyTrashFolderRequest. A null result is returned as null.
            return (EmptyMyTrashFolderOutput)om;
        }
        return null;
    }
    /**
     * 
     * Delete all of the trashed items under the authenticated user's account. 
     * 
     * @param input EmptyMyTrashFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void emptyMyTrashFolderAsync(EmptyMyTrashFolderInput input, ApiCallback<EmptyMyTrashFolderOutput> callback) throws BoxException{
        // A null callback makes emptyMyTrashFolderAsyncRequest throw before sendAsync runs, so the
        // trash is not emptied.
        ApiRequest request=emptyMyTrashFolderAsyncRequest(input == null ? new EmptyMyTrashFolderInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Delete all of the trashed items under the authenticated user's account. 
     * 
     * @param input EmptyMyTrashFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest emptyMyTrashFolderAsyncRequest(EmptyMyTrashFolderInput input, ApiCallback<EmptyMyTrashFolderOutput> callback) throws BoxException{
        EmptyMyTrashFolderInput in=input == null ? new EmptyMyTrashFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","EmptyMyTrashFolder");
        requestProperties.put("APIName","EmptyMyTrashFolder");
        requestProperties.put("ServiceName","Empty My Trash Folder");
        requestProperties.put("RequestMethod","DELETE");
        // This is the same URI that getMyTrashFolder reads with GET. Only the DELETE method makes
        // this call empty the trash instead of reading it, so the method and the URI must always
        // be changed together.
        requestProperties.put("RequestURI","/v1/me/trash_folder");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Delete all of the trashed items under the authenticated user's account. 
     * 
     * @param input EmptyMyTrashFolderInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest emptyMyTrashFolderRequest(EmptyMyTrashFolderInput input) throws BoxException{
        EmptyMyTrashFolderInput in=input == null ? new EmptyMyTrashFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","EmptyMyTrashFolder");
        requestProperties.put("APIName","EmptyMyTrashFolder");
        requestProperties.put("ServiceName","Empty My Trash Folder");
        requestProperties.put("RequestMethod","DELETE");
        // The URI is the same as the GET in getMyTrashFolderRequest. DELETE alone selects emptying
        // over reading, and it must stay equal to the value in emptyMyTrashFolderAsyncRequest.
        requestProperties.put("RequestURI","/v1/me/trash_folder");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,EmptyMyTrashFolderOutput.class);
    }
    /**
     * 
     * Retrieves the current user 
     * 
     * @param input GetMeInput Object wraps all request params
     * @return GetMeOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMeOutput getMe(GetMeInput input) throws BoxException{
        ApiRequest request=getMeRequest(input == null ? new GetMeInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMeOutput.class as passed in getMeRequest. A null result is
            // returned as null.
            return (GetMeOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieves the current user 
     * 
     * @param input GetMeInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMeAsync(GetMeInput input, ApiCallback<GetMeOutput> callback) throws BoxException{
        // A null callback makes getMeAsyncRequest throw before sendAsync runs.
        ApiRequest request=getMeAsyncRequest(input == null ? new GetMeInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieves the current user 
     * 
     * @param input GetMeInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMeAsyncRequest(GetMeInput input, ApiCallback<GetMeOutput> callback) throws BoxException{
        GetMeInput in=input == null ? new GetMeInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMe");
        requestProperties.put("APIName","GetMe");
        requestProperties.put("ServiceName","Get Me");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieves the current user 
     * 
     * @param input GetMeInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMeRequest(GetMeInput input) throws BoxException{
        GetMeInput in=input == null ? new GetMeInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMe");
        requestProperties.put("APIName","GetMe");
        requestProperties.put("ServiceName","Get Me");
        requestProperties.put("RequestMethod","GET");
        // /v1/me is the parent path of every other URI in this class. This is the only operation
        // that uses the path alone.
        requestProperties.put("RequestURI","/v1/me");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMeOutput.class);
    }
    /**
     * 
     * Retrieves the collections of the current user 
     * 
     * @param input GetMyCollectionsInput Object wraps all request params
     * @return GetMyCollectionsOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMyCollectionsOutput getMyCollections(GetMyCollectionsInput input) throws BoxException{
        ApiRequest request=getMyCollectionsRequest(input == null ? new GetMyCollectionsInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMyCollectionsOutput.class as passed in
            // getMyCollectionsRequest. A null result is returned as null.
            return (GetMyCollectionsOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieves the collections of the current user 
     * 
     * @param input GetMyCollectionsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMyCollectionsAsync(GetMyCollectionsInput input, ApiCallback<GetMyCollectionsOutput> callback) throws BoxException{
        ApiRequest request=getMyCollectionsAsyncRequest(input == null ? new GetMyCollectionsInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieves the collections of the current user 
     * 
     * @param input GetMyCollectionsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMyCollectionsAsyncRequest(GetMyCollectionsInput input, ApiCallback<GetMyCollectionsOutput> callback) throws BoxException{
        GetMyCollectionsInput in=input == null ? new GetMyCollectionsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyCollections");
        requestProperties.put("APIName","GetMyCollections");
        requestProperties.put("ServiceName","Get My Collections");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/collections");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieves the collections of the current user 
     * 
     * @param input GetMyCollectionsInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMyCollectionsRequest(GetMyCollectionsInput input) throws BoxException{
        GetMyCollectionsInput in=input == null ? new GetMyCollectionsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyCollections");
        requestProperties.put("APIName","GetMyCollections");
        requestProperties.put("ServiceName","Get My Collections");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/collections");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMyCollectionsOutput.class);
    }
    /**
     * 
     * Retrieves the metrics of the current user 
     * 
     * @param input GetMyMetricsInput Object wraps all request params
     * @return GetMyMetricsOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMyMetricsOutput getMyMetrics(GetMyMetricsInput input) throws BoxException{
        // A null input becomes an empty GetMyMetricsInput, so the request is built with no
        // start_time, end_time, step or metrics.
        ApiRequest request=getMyMetricsRequest(input == null ? new GetMyMetricsInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMyMetricsOutput.class as passed in getMyMetricsRequest. A
            // null result is returned as null.
            return (GetMyMetricsOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieves the metrics of the current user 
     * 
     * @param input GetMyMetricsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMyMetricsAsync(GetMyMetricsInput input, ApiCallback<GetMyMetricsOutput> callback) throws BoxException{
        ApiRequest request=getMyMetricsAsyncRequest(input == null ? new GetMyMetricsInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieves the metrics of the current user 
     * 
     * @param input GetMyMetricsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMyMetricsAsyncRequest(GetMyMetricsInput input, ApiCallback<GetMyMetricsOutput> callback) throws BoxException{
        GetMyMetricsInput in=input == null ? new GetMyMetricsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyMetrics");
        requestProperties.put("APIName","GetMyMetrics");
        requestProperties.put("ServiceName","Get My Metrics");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/metrics");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieves the metrics of the current user 
     * 
     * @param input GetMyMetricsInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMyMetricsRequest(GetMyMetricsInput input) throws BoxException{
        GetMyMetricsInput in=input == null ? new GetMyMetricsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyMetrics");
        requestProperties.put("APIName","GetMyMetrics");
        requestProperties.put("ServiceName","Get My Metrics");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/metrics");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMyMetricsOutput.class);
    }
    /**
     * 
     * To get the restrictions of an account 
     * 
     * @param input GetMyRestrictionsInput Object wraps all request params
     * @return GetMyRestrictionsOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMyRestrictionsOutput getMyRestrictions(GetMyRestrictionsInput input) throws BoxException{
        ApiRequest request=getMyRestrictionsRequest(input == null ? new GetMyRestrictionsInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMyRestrictionsOutput.class as passed in
            // getMyRestrictionsRequest. A null result is returned as null.
            return (GetMyRestrictionsOutput)om;
        }
        return null;
    }
    /**
     * 
     * To get the restrictions of an account 
     * 
     * @param input GetMyRestrictionsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMyRestrictionsAsync(GetMyRestrictionsInput input, ApiCallback<GetMyRestrictionsOutput> callback) throws BoxException{
        ApiRequest request=getMyRestrictionsAsyncRequest(input == null ? new GetMyRestrictionsInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * To get the restrictions of an account 
     * 
     * @param input GetMyRestrictionsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMyRestrictionsAsyncRequest(GetMyRestrictionsInput input, ApiCallback<GetMyRestrictionsOutput> callback) throws BoxException{
        GetMyRestrictionsInput in=input == null ? new GetMyRestrictionsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyRestrictions");
        requestProperties.put("APIName","GetMyRestrictions");
        requestProperties.put("ServiceName","Get My Restrictions");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/restrictions");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * To get the restrictions of an account 
     * 
     * @param input GetMyRestrictionsInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMyRestrictionsRequest(GetMyRestrictionsInput input) throws BoxException{
        GetMyRestrictionsInput in=input == null ? new GetMyRestrictionsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyRestrictions");
        requestProperties.put("APIName","GetMyRestrictions");
        requestProperties.put("ServiceName","Get My Restrictions");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/restrictions");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMyRestrictionsOutput.class);
    }
    /**
     * 
     * Retrieve the root folder metadata of the current account 
     * 
     * @param input GetMyRootFolderInput Object wraps all request params
     * @return GetMyRootFolderOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMyRootFolderOutput getMyRootFolder(GetMyRootFolderInput input) throws BoxException{
        ApiRequest request=getMyRootFolderRequest(input == null ? new GetMyRootFolderInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMyRootFolderOutput.class as passed in
            // getMyRootFolderRequest. A null result is returned as null.
            return (GetMyRootFolderOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieve the root folder metadata of the current account 
     * 
     * @param input GetMyRootFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMyRootFolderAsync(GetMyRootFolderInput input, ApiCallback<GetMyRootFolderOutput> callback) throws BoxException{
        ApiRequest request=getMyRootFolderAsyncRequest(input == null ? new GetMyRootFolderInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieve the root folder metadata of the current account 
     * 
     * @param input GetMyRootFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMyRootFolderAsyncRequest(GetMyRootFolderInput input, ApiCallback<GetMyRootFolderOutput> callback) throws BoxException{
        GetMyRootFolderInput in=input == null ? new GetMyRootFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyRootFolder");
        requestProperties.put("APIName","GetMyRootFolder");
        requestProperties.put("ServiceName","Get My Root Folder");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/root_folder");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieve the root folder metadata of the current account 
     * 
     * @param input GetMyRootFolderInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMyRootFolderRequest(GetMyRootFolderInput input) throws BoxException{
        GetMyRootFolderInput in=input == null ? new GetMyRootFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyRootFolder");
        requestProperties.put("APIName","GetMyRootFolder");
        requestProperties.put("ServiceName","Get My Root Folder");
        requestProperties.put("RequestMethod","GET");
        requestProperties.put("RequestURI","/v1/me/root_folder");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMyRootFolderOutput.class);
    }
    /**
     * 
     * Retrieves user related settings 
     * 
     * @param input GetMySettingsInput Object wraps all request params
     * @return GetMySettingsOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMySettingsOutput getMySettings(GetMySettingsInput input) throws BoxException{
        ApiRequest request=getMySettingsRequest(input == null ? new GetMySettingsInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMySettingsOutput.class as passed in getMySettingsRequest. A
            // null result is returned as null.
            return (GetMySettingsOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieves user related settings 
     * 
     * @param input GetMySettingsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMySettingsAsync(GetMySettingsInput input, ApiCallback<GetMySettingsOutput> callback) throws BoxException{
        ApiRequest request=getMySettingsAsyncRequest(input == null ? new GetMySettingsInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieves user related settings 
     * 
     * @param input GetMySettingsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMySettingsAsyncRequest(GetMySettingsInput input, ApiCallback<GetMySettingsOutput> callback) throws BoxException{
        GetMySettingsInput in=input == null ? new GetMySettingsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMySettings");
        requestProperties.put("APIName","GetMySettings");
        requestProperties.put("ServiceName","Get My Settings");
        requestProperties.put("RequestMethod","GET");
        // GET on the same URI that updateMySettings sends PATCH to. The output classes of the two
        // operations list the same eight fields.
        requestProperties.put("RequestURI","/v1/me/settings");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieves user related settings 
     * 
     * @param input GetMySettingsInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMySettingsRequest(GetMySettingsInput input) throws BoxException{
        GetMySettingsInput in=input == null ? new GetMySettingsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMySettings");
        requestProperties.put("APIName","GetMySettings");
        requestProperties.put("ServiceName","Get My Settings");
        requestProperties.put("RequestMethod","GET");
        // This must stay equal to the URI in getMySettingsAsyncRequest. Only the GET method
        // separates this call from updateMySettingsRequest.
        requestProperties.put("RequestURI","/v1/me/settings");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMySettingsOutput.class);
    }
    /**
     * 
     * Retrieve the trash folder metadata of the current account 
     * 
     * @param input GetMyTrashFolderInput Object wraps all request params
     * @return GetMyTrashFolderOutput Object wraps all response elements
     * @throws BoxException
     */
    public GetMyTrashFolderOutput getMyTrashFolder(GetMyTrashFolderInput input) throws BoxException{
        ApiRequest request=getMyTrashFolderRequest(input == null ? new GetMyTrashFolderInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match GetMyTrashFolderOutput.class as passed in
            // getMyTrashFolderRequest. A null result is returned as null.
            return (GetMyTrashFolderOutput)om;
        }
        return null;
    }
    /**
     * 
     * Retrieve the trash folder metadata of the current account 
     * 
     * @param input GetMyTrashFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void getMyTrashFolderAsync(GetMyTrashFolderInput input, ApiCallback<GetMyTrashFolderOutput> callback) throws BoxException{
        ApiRequest request=getMyTrashFolderAsyncRequest(input == null ? new GetMyTrashFolderInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Retrieve the trash folder metadata of the current account 
     * 
     * @param input GetMyTrashFolderInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest getMyTrashFolderAsyncRequest(GetMyTrashFolderInput input, ApiCallback<GetMyTrashFolderOutput> callback) throws BoxException{
        GetMyTrashFolderInput in=input == null ? new GetMyTrashFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyTrashFolder");
        requestProperties.put("APIName","GetMyTrashFolder");
        requestProperties.put("ServiceName","Get My Trash Folder");
        requestProperties.put("RequestMethod","GET");
        // This GET uses the same URI that emptyMyTrashFolder sends DELETE to, so a change of
        // method here turns a read into a delete of every trashed item.
        requestProperties.put("RequestURI","/v1/me/trash_folder");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Retrieve the trash folder metadata of the current account 
     * 
     * @param input GetMyTrashFolderInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest getMyTrashFolderRequest(GetMyTrashFolderInput input) throws BoxException{
        GetMyTrashFolderInput in=input == null ? new GetMyTrashFolderInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","GetMyTrashFolder");
        requestProperties.put("APIName","GetMyTrashFolder");
        requestProperties.put("ServiceName","Get My Trash Folder");
        requestProperties.put("RequestMethod","GET");
        // The URI is shared with the DELETE in emptyMyTrashFolderRequest. Only the GET method
        // keeps this call read-only.
        requestProperties.put("RequestURI","/v1/me/trash_folder");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,GetMyTrashFolderOutput.class);
    }
    /**
     * 
     * Update the password of the current user 
     * 
     * @param input UpdateMyPasswordInput Object wraps all request params
     * @return UpdateMyPasswordOutput Object wraps all response elements
     * @throws BoxException
     */
    public UpdateMyPasswordOutput updateMyPassword(UpdateMyPasswordInput input) throws BoxException{
        // A null input is replaced by an empty input, so a request is still built with both
        // passwords unset.
        ApiRequest request=updateMyPasswordRequest(input == null ? new UpdateMyPasswordInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match UpdateMyPasswordOutput.class as passed in
            // updateMyPasswordRequest. A null result is returned as null.
            return (UpdateMyPasswordOutput)om;
        }
        return null;
    }
    /**
     * 
     * Update the password of the current user 
     * 
     * @param input UpdateMyPasswordInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void updateMyPasswordAsync(UpdateMyPasswordInput input, ApiCallback<UpdateMyPasswordOutput> callback) throws BoxException{
        ApiRequest request=updateMyPasswordAsyncRequest(input == null ? new UpdateMyPasswordInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Update the password of the current user 
     * 
     * @param input UpdateMyPasswordInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest updateMyPasswordAsyncRequest(UpdateMyPasswordInput input, ApiCallback<UpdateMyPasswordOutput> callback) throws BoxException{
        UpdateMyPasswordInput in=input == null ? new UpdateMyPasswordInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","UpdateMyPassword");
        requestProperties.put("APIName","UpdateMyPassword");
        requestProperties.put("ServiceName","Update My Password");
        requestProperties.put("RequestMethod","PATCH");
        // PATCH on its own path under /v1/me. The passwords travel in the body and are not part of
        // this URI.
        requestProperties.put("RequestURI","/v1/me/password");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Update the password of the current user 
     * 
     * @param input UpdateMyPasswordInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest updateMyPasswordRequest(UpdateMyPasswordInput input) throws BoxException{
        UpdateMyPasswordInput in=input == null ? new UpdateMyPasswordInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","UpdateMyPassword");
        requestProperties.put("APIName","UpdateMyPassword");
        requestProperties.put("ServiceName","Update My Password");
        requestProperties.put("RequestMethod","PATCH");
        requestProperties.put("RequestURI","/v1/me/password");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,UpdateMyPasswordOutput.class);
    }
    /**
     * 
     * Update user related settings 
     * 
     * @param input UpdateMySettingsInput Object wraps all request params
     * @return UpdateMySettingsOutput Object wraps all response elements
     * @throws BoxException
     */
    public UpdateMySettingsOutput updateMySettings(UpdateMySettingsInput input) throws BoxException{
        ApiRequest request=updateMySettingsRequest(input == null ? new UpdateMySettingsInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match UpdateMySettingsOutput.class as passed in
            // updateMySettingsRequest. A null result is returned as null.
            return (UpdateMySettingsOutput)om;
        }
        return null;
    }
    /**
     * 
     * Update user related settings 
     * 
     * @param input UpdateMySettingsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void updateMySettingsAsync(UpdateMySettingsInput input, ApiCallback<UpdateMySettingsOutput> callback) throws BoxException{
        ApiRequest request=updateMySettingsAsyncRequest(input == null ? new UpdateMySettingsInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Update user related settings 
     * 
     * @param input UpdateMySettingsInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest updateMySettingsAsyncRequest(UpdateMySettingsInput input, ApiCallback<UpdateMySettingsOutput> callback) throws BoxException{
        UpdateMySettingsInput in=input == null ? new UpdateMySettingsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","UpdateMySettings");
        requestProperties.put("APIName","UpdateMySettings");
        requestProperties.put("ServiceName","Update My Settings");
        requestProperties.put("RequestMethod","PATCH");
        // PATCH on the same URI that getMySettings reads with GET.
        requestProperties.put("RequestURI","/v1/me/settings");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Update user related settings 
     * 
     * @param input UpdateMySettingsInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest updateMySettingsRequest(UpdateMySettingsInput input) throws BoxException{
        UpdateMySettingsInput in=input == null ? new UpdateMySettingsInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","UpdateMySettings");
        requestProperties.put("APIName","UpdateMySettings");
        requestProperties.put("ServiceName","Update My Settings");
        requestProperties.put("RequestMethod","PATCH");
        requestProperties.put("RequestURI","/v1/me/settings");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,UpdateMySettingsOutput.class);
    }
    /**
     * 
     * Verify the email address of the current user 
     * 
     * @param input VerifyMyEmailInput Object wraps all request params
     * @return VerifyMyEmailOutput Object wraps all response elements
     * @throws BoxException
     */
    public VerifyMyEmailOutput verifyMyEmail(VerifyMyEmailInput input) throws BoxException{
        ApiRequest request=verifyMyEmailRequest(input == null ? new VerifyMyEmailInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match VerifyMyEmailOutput.class as passed in verifyMyEmailRequest. A
            // null result is returned as null.
            return (VerifyMyEmailOutput)om;
        }
        return null;
    }
    /**
     * 
     * Verify the email address of the current user 
     * 
     * @param input VerifyMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void verifyMyEmailAsync(VerifyMyEmailInput input, ApiCallback<VerifyMyEmailOutput> callback) throws BoxException{
        ApiRequest request=verifyMyEmailAsyncRequest(input == null ? new VerifyMyEmailInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Verify the email address of the current user 
     * 
     * @param input VerifyMyEmailInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest verifyMyEmailAsyncRequest(VerifyMyEmailInput input, ApiCallback<VerifyMyEmailOutput> callback) throws BoxException{
        VerifyMyEmailInput in=input == null ? new VerifyMyEmailInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","VerifyMyEmail");
        requestProperties.put("APIName","VerifyMyEmail");
        requestProperties.put("ServiceName","Verify My Email");
        requestProperties.put("RequestMethod","POST");
        // The verify path is a sub-path of /v1/me/email and is sent as POST, not as the PATCH or
        // DELETE used on the parent path.
        requestProperties.put("RequestURI","/v1/me/email/verify");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Verify the email address of the current user 
     * 
     * @param input VerifyMyEmailInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest verifyMyEmailRequest(VerifyMyEmailInput input) throws BoxException{
        VerifyMyEmailInput in=input == null ? new VerifyMyEmailInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","VerifyMyEmail");
        requestProperties.put("APIName","VerifyMyEmail");
        requestProperties.put("ServiceName","Verify My Email");
        requestProperties.put("RequestMethod","POST");
        requestProperties.put("RequestURI","/v1/me/email/verify");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,VerifyMyEmailOutput.class);
    }
    /**
     * 
     * Verify the phone number of the current user 
     * 
     * @param input VerifyMyPhoneInput Object wraps all request params
     * @return VerifyMyPhoneOutput Object wraps all response elements
     * @throws BoxException
     */
    public VerifyMyPhoneOutput verifyMyPhone(VerifyMyPhoneInput input) throws BoxException{
        ApiRequest request=verifyMyPhoneRequest(input == null ? new VerifyMyPhoneInput():input);
        OutputModel om=request.send();
        if(om!=null){
            // This cast must match VerifyMyPhoneOutput.class as passed in verifyMyPhoneRequest. A
            // null result is returned as null.
            return (VerifyMyPhoneOutput)om;
        }
        return null;
    }
    /**
     * 
     * Verify the phone number of the current user 
     * 
     * @param input VerifyMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public void verifyMyPhoneAsync(VerifyMyPhoneInput input, ApiCallback<VerifyMyPhoneOutput> callback) throws BoxException{
        ApiRequest request=verifyMyPhoneAsyncRequest(input == null ? new VerifyMyPhoneInput():input, callback);
        request.sendAsync();
    }
    /**
     * 
     * Verify the phone number of the current user 
     * 
     * @param input VerifyMyPhoneInput Object wraps all request params
     * @param callback The ApiCallback that will be invoked when the request completes
     * @throws BoxException
     */
    public ApiRequest verifyMyPhoneAsyncRequest(VerifyMyPhoneInput input, ApiCallback<VerifyMyPhoneOutput> callback) throws BoxException{
        VerifyMyPhoneInput in=input == null ? new VerifyMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","VerifyMyPhone");
        requestProperties.put("APIName","VerifyMyPhone");
        requestProperties.put("ServiceName","Verify My Phone");
        requestProperties.put("RequestMethod","POST");
        // The verify path is a sub-path of /v1/me/phone and is sent as POST, not as the PATCH or
        // DELETE used on the parent path.
        requestProperties.put("RequestURI","/v1/me/phone/verify");
        if(callback==null){
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildAsyncRequest(requestProperties, in,callback);
    }
    /**
     * 
     * Verify the phone number of the current user 
     * 
     * @param input VerifyMyPhoneInput Object wraps all request params
     * @return ApiRequest that sends the request
     * @throws BoxException
     */
    public ApiRequest verifyMyPhoneRequest(VerifyMyPhoneInput input) throws BoxException{
        VerifyMyPhoneInput in=input == null ? new VerifyMyPhoneInput():input;
        Map<String,Object> requestProperties=new HashMap<String,Object>();
        requestProperties.put("evnContext",evnContext);
        requestProperties.put("OperationName","VerifyMyPhone");
        requestProperties.put("APIName","VerifyMyPhone");
        requestProperties.put("ServiceName","Verify My Phone");
        requestProperties.put("RequestMethod","POST");
        requestProperties.put("RequestURI","/v1/me/phone/verify");
        return RequestDispatcher.getInstance().buildRequest(requestProperties, in,VerifyMyPhoneOutput.class);
    }
    /**
     * Output of the VerifyMyPhone API.
     */
    public static class VerifyMyPhoneOutput extends OutputModel {}
    /**
     * Input of the VerifyMyPhone API.
     */
    public static class VerifyMyPhoneInput extends RequestInputModel {
        /**
         * VerifyMyPhone sends only phone in the body. Unlike ChangeMyPhoneInput, it has no
         * otp_value field.
         */
        private String phone;
        @ParamAnnotation(paramName="phone",paramType="body")
        public String getPhone(){
            return this.phone;
        }
        public void setPhone(String phone){
            this.phone=phone;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        /**
         * As-User is a boxed Long, so an unset value is null rather than 0.
         */
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so no field of this input is required or
            // checked here.
            return null;
        }
    }
    /**
     * Output of the VerifyMyEmail API.
     */
    public static class VerifyMyEmailOutput extends OutputModel {}
    /**
     * Input of the VerifyMyEmail API.
     */
    public static class VerifyMyEmailInput extends RequestInputModel {
        /**
         * VerifyMyEmail sends only email in the body. Unlike ChangeMyEmailInput, it has no
         * otp_value field.
         */
        private String email;
        @ParamAnnotation(paramName="email",paramType="body")
        public String getEmail(){
            return this.email;
        }
        public void setEmail(String email){
            this.email=email;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so an input with no email set passes this
            // check.
            return null;
        }
    }
    /**
     * Output of the UpdateMySettings API.
     */
    public static class UpdateMySettingsOutput extends OutputModel {
        /**
         * The eight fields and paramName values match UpdateMySettingsInput and
         * GetMySettingsOutput. Like every output class in this file, they are annotated "query",
         * while the input uses "body". A new setting has to be added to all three classes.
         */
        private String address;
        @ParamAnnotation(paramName="address",paramType="query")
        public String getAddress(){
            return this.address;
        }
        public void setAddress(String address){
            this.address=address;
        }
        /**
         * The Java name reads DeviceIDBlackList, but the annotation carries device_id_black_list.
         * A rename of the accessor must leave the paramName string alone.
         */
        private List<String> deviceIDBlackList;
        @ParamAnnotation(paramName="device_id_black_list",paramType="query")
        public List<String> getDeviceIDBlackList(){
            return this.deviceIDBlackList;
        }
        public void setDeviceIDBlackList(List<String> deviceIDBlackList){
            this.deviceIDBlackList=deviceIDBlackList;
        }
        private String displayName;
        @ParamAnnotation(paramName="display_name",paramType="query")
        public String getDisplayName(){
            return this.displayName;
        }
        public void setDisplayName(String displayName){
            this.displayName=displayName;
        }
        private String jobTitle;
        @ParamAnnotation(paramName="job_title",paramType="query")
        public String getJobTitle(){
            return this.jobTitle;
        }
        public void setJobTitle(String jobTitle){
            this.jobTitle=jobTitle;
        }
        private String language;
        @ParamAnnotation(paramName="language",paramType="query")
        public String getLanguage(){
            return this.language;
        }
        public void setLanguage(String language){
            this.language=language;
        }
        private String nickName;
        @ParamAnnotation(paramName="nick_name",paramType="query")
        public String getNickName(){
            return this.nickName;
        }
        public void setNickName(String nickName){
            this.nickName=nickName;
        }
        /**
         * The notification settings are a nested Types.UserNotificationModel rather than a flat
         * string.
         */
        private Types.UserNotificationModel notification;
        @ParamAnnotation(paramName="notification",paramType="query")
        public Types.UserNotificationModel getNotification(){
            return this.notification;
        }
        public void setNotification(Types.UserNotificationModel notification){
            this.notification=notification;
        }
        private String timeZone;
        @ParamAnnotation(paramName="time_zone",paramType="query")
        public String getTimeZone(){
            return this.timeZone;
        }
        public void setTimeZone(String timeZone){
            this.timeZone=timeZone;
        }
    }
    /**
     * Input of the UpdateMySettings API.
     */
    public static class UpdateMySettingsInput extends RequestInputModel {
        /**
         * The same eight fields as UpdateMySettingsOutput, each annotated as a body param. All are
         * boxed or object types, so any setting left unset is null.
         */
        private String address;
        @ParamAnnotation(paramName="address",paramType="body")
        public String getAddress(){
            return this.address;
        }
        public void setAddress(String address){
            this.address=address;
        }
        private List<String> deviceIDBlackList;
        /**
         * The Java name differs from the annotated name device_id_black_list. A null list and an
         * empty list are distinct values here.
         */
        @ParamAnnotation(paramName="device_id_black_list",paramType="body")
        public List<String> getDeviceIDBlackList(){
            return this.deviceIDBlackList;
        }
        public void setDeviceIDBlackList(List<String> deviceIDBlackList){
            this.deviceIDBlackList=deviceIDBlackList;
        }
        private String displayName;
        @ParamAnnotation(paramName="display_name",paramType="body")
        public String getDisplayName(){
            return this.displayName;
        }
        public void setDisplayName(String displayName){
            this.displayName=displayName;
        }
        private String jobTitle;
        @ParamAnnotation(paramName="job_title",paramType="body")
        public String getJobTitle(){
            return this.jobTitle;
        }
        public void setJobTitle(String jobTitle){
            this.jobTitle=jobTitle;
        }
        private String language;
        @ParamAnnotation(paramName="language",paramType="body")
        public String getLanguage(){
            return this.language;
        }
        public void setLanguage(String language){
            this.language=language;
        }
        private String nickName;
        @ParamAnnotation(paramName="nick_name",paramType="body")
        public String getNickName(){
            return this.nickName;
        }
        public void setNickName(String nickName){
            this.nickName=nickName;
        }
        private Types.UserNotificationModel notification;
        @ParamAnnotation(paramName="notification",paramType="body")
        public Types.UserNotificationModel getNotification(){
            return this.notification;
        }
        public void setNotification(Types.UserNotificationModel notification){
            this.notification=notification;
        }
        private String timeZone;
        @ParamAnnotation(paramName="time_zone",paramType="body")
        public String getTimeZone(){
            return this.timeZone;
        }
        public void setTimeZone(String timeZone){
            this.timeZone=timeZone;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so an input with no setting changed passes
            // this check.
            return null;
        }
    }
    /**
     * Output of the UpdateMyPassword API.
     */
    public static class UpdateMyPasswordOutput extends OutputModel {}
    /**
     * Input of the UpdateMyPassword API.
     */
    public static class UpdateMyPasswordInput extends RequestInputModel {
        /**
         * Both passwords travel as body params, named new_password and old_password.
         */
        private String newPassword;
        @ParamAnnotation(paramName="new_password",paramType="body")
        public String getNewPassword(){
            return this.newPassword;
        }
        public void setNewPassword(String newPassword){
            this.newPassword=newPassword;
        }
        private String oldPassword;
        @ParamAnnotation(paramName="old_password",paramType="body")
        public String getOldPassword(){
            return this.oldPassword;
        }
        public void setOldPassword(String oldPassword){
            this.oldPassword=oldPassword;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever old_password and new_password hold, so both may be left null
            // here.
            return null;
        }
    }
    /**
     * Output of the GetMyTrashFolder API.
     */
    public static class GetMyTrashFolderOutput extends OutputModel {
        /**
         * The field list is identical to GetMyRootFolderOutput, so the two classes must be kept in
         * step. Every field is boxed, so a value missing from the response reads as null.
         */
        private Long count;
        @ParamAnnotation(paramName="count",paramType="query")
        public Long getCount(){
            return this.count;
        }
        public void setCount(Long count){
            this.count=count;
        }
        /**
         * Timestamps such as created_at, trashed_at and updated_at are kept as raw strings.
         * Nothing in this class parses them or checks their format.
         */
        private String createdAt;
        @ParamAnnotation(paramName="created_at",paramType="query")
        public String getCreatedAt(){
            return this.createdAt;
        }
        public void setCreatedAt(String createdAt){
            this.createdAt=createdAt;
        }
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName="created_by",paramType="query")
        public Types.MiniUserModel getCreatedBy(){
            return this.createdBy;
        }
        public void setCreatedBy(Types.MiniUserModel createdBy){
            this.createdBy=createdBy;
        }
        private String description;
        @ParamAnnotation(paramName="description",paramType="query")
        public String getDescription(){
            return this.description;
        }
        public void setDescription(String description){
            this.description=description;
        }
        /**
         * A boxed Boolean, so an absent flag reads as null, and unboxing it into a boolean throws
         * NullPointerException.
         */
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName="has_shared_link",paramType="query")
        public Boolean getHasSharedLink(){
            return this.hasSharedLink;
        }
        public void setHasSharedLink(Boolean hasSharedLink){
            this.hasSharedLink=hasSharedLink;
        }
        private Long iD;
        @ParamAnnotation(paramName="id",paramType="query")
        public Long getID(){
            return this.iD;
        }
        public void setID(Long iD){
            this.iD=iD;
        }
        private String name;
        @ParamAnnotation(paramName="name",paramType="query")
        public String getName(){
            return this.name;
        }
        public void setName(String name){
            this.name=name;
        }
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName="owned_by",paramType="query")
        public Types.MiniUserModel getOwnedBy(){
            return this.ownedBy;
        }
        public void setOwnedBy(Types.MiniUserModel ownedBy){
            this.ownedBy=ownedBy;
        }
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName="parent",paramType="query")
        public Types.MiniFolderModel getParent(){
            return this.parent;
        }
        public void setParent(Types.MiniFolderModel parent){
            this.parent=parent;
        }
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName="path_collection",paramType="query")
        public Types.PathCollectionModel getPathCollection(){
            return this.pathCollection;
        }
        public void setPathCollection(Types.PathCollectionModel pathCollection){
            this.pathCollection=pathCollection;
        }
        /**
         * shares is an Integer while count and size are Long. Unboxing any of them while null
         * throws NullPointerException.
         */
        private Integer shares;
        @ParamAnnotation(paramName="shares",paramType="query")
        public Integer getShares(){
            return this.shares;
        }
        public void setShares(Integer shares){
            this.shares=shares;
        }
        private Long size;
        @ParamAnnotation(paramName="size",paramType="query")
        public Long getSize(){
            return this.size;
        }
        public void setSize(Long size){
            this.size=size;
        }
        private String status;
        @ParamAnnotation(paramName="status",paramType="query")
        public String getStatus(){
            return this.status;
        }
        public void setStatus(String status){
            this.status=status;
        }
        private List<String> tags;
        @ParamAnnotation(paramName="tags",paramType="query")
        public List<String> getTags(){
            return this.tags;
        }
        public void setTags(List<String> tags){
            this.tags=tags;
        }
        private String trashedAt;
        @ParamAnnotation(paramName="trashed_at",paramType="query")
        public String getTrashedAt(){
            return this.trashedAt;
        }
        public void setTrashedAt(String trashedAt){
            this.trashedAt=trashedAt;
        }
        private String updatedAt;
        @ParamAnnotation(paramName="updated_at",paramType="query")
        public String getUpdatedAt(){
            return this.updatedAt;
        }
        public void setUpdatedAt(String updatedAt){
            this.updatedAt=updatedAt;
        }
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName="updated_by",paramType="query")
        public Types.MiniUserModel getUpdatedBy(){
            return this.updatedBy;
        }
        public void setUpdatedBy(Types.MiniUserModel updatedBy){
            this.updatedBy=updatedBy;
        }
    }
    /**
     * Input of the GetMyTrashFolder API.
     */
    public static class GetMyTrashFolderInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the GetMySettings API.
     */
    public static class GetMySettingsOutput extends OutputModel {
        private String address;
        @ParamAnnotation(paramName="address",paramType="query")
        public String getAddress(){
            return this.address;
        }
        public void setAddress(String address){
            this.address=address;
        }
        private List<String> deviceIDBlackList;
        @ParamAnnotation(paramName="device_id_black_list",paramType="query")
        public List<String> getDeviceIDBlackList(){
            return this.deviceIDBlackList;
        }
        public void setDeviceIDBlackList(List<String> deviceIDBlackList){
            this.deviceIDBlackList=deviceIDBlackList;
        }
        private String displayName;
        @ParamAnnotation(paramName="display_name",paramType="query")
        public String getDisplayName(){
            return this.displayName;
        }
        public void setDisplayName(String displayName){
            this.displayName=displayName;
        }
        private String jobTitle;
        @ParamAnnotation(paramName="job_title",paramType="query")
        public String getJobTitle(){
            return this.jobTitle;
        }
        public void setJobTitle(String jobTitle){
            this.jobTitle=jobTitle;
        }
        private String language;
        @ParamAnnotation(paramName="language",paramType="query")
        public String getLanguage(){
            return this.language;
        }
        public void setLanguage(String language){
            this.language=language;
        }
        private String nickName;
        @ParamAnnotation(paramName="nick_name",paramType="query")
        public String getNickName(){
            return this.nickName;
        }
        public void setNickName(String nickName){
            this.nickName=nickName;
        }
        private Types.UserNotificationModel notification;
        @ParamAnnotation(paramName="notification",paramType="query")
        public Types.UserNotificationModel getNotification(){
            return this.notification;
        }
        public void setNotification(Types.UserNotificationModel notification){
            this.notification=notification;
        }
        private String timeZone;
        @ParamAnnotation(paramName="time_zone",paramType="query")
        public String getTimeZone(){
            return this.timeZone;
        }
        public void setTimeZone(String timeZone){
            this.timeZone=timeZone;
        }
    }
    /**
     * Input of the GetMySettings API.
     */
    public static class GetMySettingsInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the GetMyRootFolder API.
     */
    public static class GetMyRootFolderOutput extends OutputModel {
        /**
         * The field list is identical to GetMyTrashFolderOutput, so the two classes must be kept
         * in step. Every field is boxed and reads as null when absent.
         */
        private Long count;
        @ParamAnnotation(paramName="count",paramType="query")
        public Long getCount(){
            return this.count;
        }
        public void setCount(Long count){
            this.count=count;
        }
        private String createdAt;
        @ParamAnnotation(paramName="created_at",paramType="query")
        public String getCreatedAt(){
            return this.createdAt;
        }
        public void setCreatedAt(String createdAt){
            this.createdAt=createdAt;
        }
        private Types.MiniUserModel createdBy;
        @ParamAnnotation(paramName="created_by",paramType="query")
        public Types.MiniUserModel getCreatedBy(){
            return this.createdBy;
        }
        public void setCreatedBy(Types.MiniUserModel createdBy){
            this.createdBy=createdBy;
        }
        private String description;
        @ParamAnnotation(paramName="description",paramType="query")
        public String getDescription(){
            return this.description;
        }
        public void setDescription(String description){
            this.description=description;
        }
        private Boolean hasSharedLink;
        @ParamAnnotation(paramName="has_shared_link",paramType="query")
        public Boolean getHasSharedLink(){
            return this.hasSharedLink;
        }
        public void setHasSharedLink(Boolean hasSharedLink){
            this.hasSharedLink=hasSharedLink;
        }
        private Long iD;
        @ParamAnnotation(paramName="id",paramType="query")
        public Long getID(){
            return this.iD;
        }
        public void setID(Long iD){
            this.iD=iD;
        }
        private String name;
        @ParamAnnotation(paramName="name",paramType="query")
        public String getName(){
            return this.name;
        }
        public void setName(String name){
            this.name=name;
        }
        private Types.MiniUserModel ownedBy;
        @ParamAnnotation(paramName="owned_by",paramType="query")
        public Types.MiniUserModel getOwnedBy(){
            return this.ownedBy;
        }
        public void setOwnedBy(Types.MiniUserModel ownedBy){
            this.ownedBy=ownedBy;
        }
        private Types.MiniFolderModel parent;
        @ParamAnnotation(paramName="parent",paramType="query")
        public Types.MiniFolderModel getParent(){
            return this.parent;
        }
        public void setParent(Types.MiniFolderModel parent){
            this.parent=parent;
        }
        private Types.PathCollectionModel pathCollection;
        @ParamAnnotation(paramName="path_collection",paramType="query")
        public Types.PathCollectionModel getPathCollection(){
            return this.pathCollection;
        }
        public void setPathCollection(Types.PathCollectionModel pathCollection){
            this.pathCollection=pathCollection;
        }
        /**
         * shares is an Integer while count and size are Long. Unboxing any of them while null
         * throws NullPointerException.
         */
        private Integer shares;
        @ParamAnnotation(paramName="shares",paramType="query")
        public Integer getShares(){
            return this.shares;
        }
        public void setShares(Integer shares){
            this.shares=shares;
        }
        private Long size;
        @ParamAnnotation(paramName="size",paramType="query")
        public Long getSize(){
            return this.size;
        }
        public void setSize(Long size){
            this.size=size;
        }
        private String status;
        @ParamAnnotation(paramName="status",paramType="query")
        public String getStatus(){
            return this.status;
        }
        public void setStatus(String status){
            this.status=status;
        }
        private List<String> tags;
        @ParamAnnotation(paramName="tags",paramType="query")
        public List<String> getTags(){
            return this.tags;
        }
        public void setTags(List<String> tags){
            this.tags=tags;
        }
        private String trashedAt;
        @ParamAnnotation(paramName="trashed_at",paramType="query")
        public String getTrashedAt(){
            return this.trashedAt;
        }
        public void setTrashedAt(String trashedAt){
            this.trashedAt=trashedAt;
        }
        private String updatedAt;
        @ParamAnnotation(paramName="updated_at",paramType="query")
        public String getUpdatedAt(){
            return this.updatedAt;
        }
        public void setUpdatedAt(String updatedAt){
            this.updatedAt=updatedAt;
        }
        private Types.MiniUserModel updatedBy;
        @ParamAnnotation(paramName="updated_by",paramType="query")
        public Types.MiniUserModel getUpdatedBy(){
            return this.updatedBy;
        }
        public void setUpdatedBy(Types.MiniUserModel updatedBy){
            this.updatedBy=updatedBy;
        }
    }
    /**
     * Input of the GetMyRootFolder API.
     */
    public static class GetMyRootFolderInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the GetMyRestrictions API.
     */
    public static class GetMyRestrictionsOutput extends OutputModel {
        /**
         * A boxed Boolean, so an absent flag reads as null, and unboxing it into a boolean throws
         * NullPointerException.
         */
        private Boolean enableFileComment;
        @ParamAnnotation(paramName="enable_file_comment",paramType="query")
        public Boolean getEnableFileComment(){
            return this.enableFileComment;
        }
        public void setEnableFileComment(Boolean enableFileComment){
            this.enableFileComment=enableFileComment;
        }
        /**
         * A null list and an empty list are distinct values here. This class does not turn one
         * into the other.
         */
        private List<String> fileExtensionBlacklist;
        @ParamAnnotation(paramName="file_extension_blacklist",paramType="query")
        public List<String> getFileExtensionBlacklist(){
            return this.fileExtensionBlacklist;
        }
        public void setFileExtensionBlacklist(List<String> fileExtensionBlacklist){
            this.fileExtensionBlacklist=fileExtensionBlacklist;
        }
        /**
         * Six of the limits share Types.LimitModel. password_strength has its own model, and
         * shared_link_range is a plain string.
         */
        private Types.LimitModel maxDeviceBindings;
        @ParamAnnotation(paramName="max_device_bindings",paramType="query")
        public Types.LimitModel getMaxDeviceBindings(){
            return this.maxDeviceBindings;
        }
        public void setMaxDeviceBindings(Types.LimitModel maxDeviceBindings){
            this.maxDeviceBindings=maxDeviceBindings;
        }
        private Types.LimitModel maxFileVersions;
        @ParamAnnotation(paramName="max_file_versions",paramType="query")
        public Types.LimitModel getMaxFileVersions(){
            return this.maxFileVersions;
        }
        public void setMaxFileVersions(Types.LimitModel maxFileVersions){
            this.maxFileVersions=maxFileVersions;
        }
        private Types.LimitModel maxUploadSize;
        @ParamAnnotation(paramName="max_upload_size",paramType="query")
        public Types.LimitModel getMaxUploadSize(){
            return this.maxUploadSize;
        }
        public void setMaxUploadSize(Types.LimitModel maxUploadSize){
            this.maxUploadSize=maxUploadSize;
        }
        private Types.PasswordStrengthModel passwordStrength;
        @ParamAnnotation(paramName="password_strength",paramType="query")
        public Types.PasswordStrengthModel getPasswordStrength(){
            return this.passwordStrength;
        }
        public void setPasswordStrength(Types.PasswordStrengthModel passwordStrength){
            this.passwordStrength=passwordStrength;
        }
        private Types.LimitModel rateLimit;
        @ParamAnnotation(paramName="rate_limit",paramType="query")
        public Types.LimitModel getRateLimit(){
            return this.rateLimit;
        }
        public void setRateLimit(Types.LimitModel rateLimit){
            this.rateLimit=rateLimit;
        }
        private String sharedLinkRange;
        @ParamAnnotation(paramName="shared_link_range",paramType="query")
        public String getSharedLinkRange(){
            return this.sharedLinkRange;
        }
        public void setSharedLinkRange(String sharedLinkRange){
            this.sharedLinkRange=sharedLinkRange;
        }
        private Types.LimitModel spaceAmount;
        @ParamAnnotation(paramName="space_amount",paramType="query")
        public Types.LimitModel getSpaceAmount(){
            return this.spaceAmount;
        }
        public void setSpaceAmount(Types.LimitModel spaceAmount){
            this.spaceAmount=spaceAmount;
        }
        private Types.LimitModel speedLimit;
        @ParamAnnotation(paramName="speed_limit",paramType="query")
        public Types.LimitModel getSpeedLimit(){
            return this.speedLimit;
        }
        public void setSpeedLimit(Types.LimitModel speedLimit){
            this.speedLimit=speedLimit;
        }
    }
    /**
     * Input of the GetMyRestrictions API.
     */
    public static class GetMyRestrictionsInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the GetMyMetrics API.
     */
    public static class GetMyMetricsOutput extends OutputModel {
        /**
         * The list is null when it is absent from the result. This class never replaces it with an
         * empty list.
         */
        private List<Types.MetricDataModel> data;
        @ParamAnnotation(paramName="data",paramType="query")
        public List<Types.MetricDataModel> getData(){
            return this.data;
        }
        public void setData(List<Types.MetricDataModel> data){
            this.data=data;
        }
    }
    /**
     * Input of the GetMyMetrics API.
     */
    public static class GetMyMetricsInput extends RequestInputModel {
        /**
         * All four parameters of this input are query params, unlike the body params of the update
         * inputs. The times and the step are plain strings, and nothing in this class checks their
         * format or their order.
         */
        private String endTime;
        @ParamAnnotation(paramName="end_time",paramType="query")
        public String getEndTime(){
            return this.endTime;
        }
        public void setEndTime(String endTime){
            this.endTime=endTime;
        }
        /**
         * A null list and an empty list are distinct values here. Nothing in this class encodes
         * the list into the query.
         */
        private List<String> metrics;
        @ParamAnnotation(paramName="metrics",paramType="query")
        public List<String> getMetrics(){
            return this.metrics;
        }
        public void setMetrics(List<String> metrics){
            this.metrics=metrics;
        }
        private String startTime;
        @ParamAnnotation(paramName="start_time",paramType="query")
        public String getStartTime(){
            return this.startTime;
        }
        public void setStartTime(String startTime){
            this.startTime=startTime;
        }
        private String step;
        @ParamAnnotation(paramName="step",paramType="query")
        public String getStep(){
            return this.step;
        }
        public void setStep(String step){
            this.step=step;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so start_time may be left unset or placed
            // after end_time and still pass this check.
            return null;
        }
    }
    /**
     * Output of the GetMyCollections API.
     */
    public static class GetMyCollectionsOutput extends OutputModel {
        /**
         * entries is null when it is absent from the result, not an empty list.
         */
        private List<Types.CollectionModel> entries;
        @ParamAnnotation(paramName="entries",paramType="query")
        public List<Types.CollectionModel> getEntries(){
            return this.entries;
        }
        public void setEntries(List<Types.CollectionModel> entries){
            this.entries=entries;
        }
        /**
         * total_count is read as its own value. It is not computed from entries in this class, and
         * it is an Integer that reads as null when absent.
         */
        private Integer totalCount;
        @ParamAnnotation(paramName="total_count",paramType="query")
        public Integer getTotalCount(){
            return this.totalCount;
        }
        public void setTotalCount(Integer totalCount){
            this.totalCount=totalCount;
        }
    }
    /**
     * Input of the GetMyCollections API.
     */
    public static class GetMyCollectionsInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the GetMe API.
     */
    public static class GetMeOutput extends OutputModel {
        private String createdAt;
        @ParamAnnotation(paramName="created_at",paramType="query")
        public String getCreatedAt(){
            return this.createdAt;
        }
        public void setCreatedAt(String createdAt){
            this.createdAt=createdAt;
        }
        /**
         * enterprise and enterprise_id are filled as separate fields. This class does not derive
         * one from the other.
         */
        private Types.MiniEnterpriseModel enterprise;
        @ParamAnnotation(paramName="enterprise",paramType="query")
        public Types.MiniEnterpriseModel getEnterprise(){
            return this.enterprise;
        }
        public void setEnterprise(Types.MiniEnterpriseModel enterprise){
            this.enterprise=enterprise;
        }
        private Long enterpriseID;
        @ParamAnnotation(paramName="enterprise_id",paramType="query")
        public Long getEnterpriseID(){
            return this.enterpriseID;
        }
        public void setEnterpriseID(Long enterpriseID){
            this.enterpriseID=enterpriseID;
        }
        private Long iD;
        @ParamAnnotation(paramName="id",paramType="query")
        public Long getID(){
            return this.iD;
        }
        public void setID(Long iD){
            this.iD=iD;
        }
        private Types.UserMetadataModel metadata;
        @ParamAnnotation(paramName="metadata",paramType="query")
        public Types.UserMetadataModel getMetadata(){
            return this.metadata;
        }
        public void setMetadata(Types.UserMetadataModel metadata){
            this.metadata=metadata;
        }
        private String name;
        @ParamAnnotation(paramName="name",paramType="query")
        public String getName(){
            return this.name;
        }
        public void setName(String name){
            this.name=name;
        }
        private String origin;
        @ParamAnnotation(paramName="origin",paramType="query")
        public String getOrigin(){
            return this.origin;
        }
        public void setOrigin(String origin){
            this.origin=origin;
        }
        /**
         * A boxed Integer, so an absent rating is null rather than 0.
         */
        private Integer rating;
        @ParamAnnotation(paramName="rating",paramType="query")
        public Integer getRating(){
            return this.rating;
        }
        public void setRating(Integer rating){
            this.rating=rating;
        }
        /**
         * This nested model is separate from GetMyRestrictionsOutput, which getMyRestrictions
         * returns, even though both describe restrictions.
         */
        private Types.UserRestrictionsModel restrictions;
        @ParamAnnotation(paramName="restrictions",paramType="query")
        public Types.UserRestrictionsModel getRestrictions(){
            return this.restrictions;
        }
        public void setRestrictions(Types.UserRestrictionsModel restrictions){
            this.restrictions=restrictions;
        }
        private String scope;
        @ParamAnnotation(paramName="scope",paramType="query")
        public String getScope(){
            return this.scope;
        }
        public void setScope(String scope){
            this.scope=scope;
        }
        /**
         * This nested model is separate from GetMySettingsOutput, which getMySettings returns.
         */
        private Types.UserSettingsModel settings;
        @ParamAnnotation(paramName="settings",paramType="query")
        public Types.UserSettingsModel getSettings(){
            return this.settings;
        }
        public void setSettings(Types.UserSettingsModel settings){
            this.settings=settings;
        }
        private String status;
        @ParamAnnotation(paramName="status",paramType="query")
        public String getStatus(){
            return this.status;
        }
        public void setStatus(String status){
            this.status=status;
        }
        private String updatedAt;
        @ParamAnnotation(paramName="updated_at",paramType="query")
        public String getUpdatedAt(){
            return this.updatedAt;
        }
        public void setUpdatedAt(String updatedAt){
            this.updatedAt=updatedAt;
        }
    }
    /**
     * Input of the GetMe API.
     */
    public static class GetMeInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the EmptyMyTrashFolder API.
     */
    public static class EmptyMyTrashFolderOutput extends OutputModel {}
    /**
     * Input of the EmptyMyTrashFolder API.
     */
    public static class EmptyMyTrashFolderInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the headers hold, so an empty input passes and the trash can
            // be emptied without any field set.
            return null;
        }
    }
    /**
     * Output of the DeleteMyPhone API.
     */
    public static class DeleteMyPhoneOutput extends OutputModel {}
    /**
     * Input of the DeleteMyPhone API.
     */
    public static class DeleteMyPhoneInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the DeleteMyEmail API.
     */
    public static class DeleteMyEmailOutput extends OutputModel {}
    /**
     * Input of the DeleteMyEmail API.
     */
    public static class DeleteMyEmailInput extends RequestInputModel {
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        @Override
        public String validateParam() {
            return null;
        }
    }
    /**
     * Output of the ChangeMyPhone API.
     */
    public static class ChangeMyPhoneOutput extends OutputModel {
        /**
         * The response carries back only the phone number.
         */
        private String phone;
        @ParamAnnotation(paramName="phone",paramType="query")
        public String getPhone(){
            return this.phone;
        }
        public void setPhone(String phone){
            this.phone=phone;
        }
    }
    /**
     * Input of the ChangeMyPhone API.
     */
    public static class ChangeMyPhoneInput extends RequestInputModel {
        /**
         * ChangeMyPhone sends otp_value together with phone in the body. VerifyMyPhoneInput has
         * phone but no otp_value.
         */
        private String otpValue;
        @ParamAnnotation(paramName="otp_value",paramType="body")
        public String getOtpValue(){
            return this.otpValue;
        }
        public void setOtpValue(String otpValue){
            this.otpValue=otpValue;
        }
        private String phone;
        @ParamAnnotation(paramName="phone",paramType="body")
        public String getPhone(){
            return this.phone;
        }
        public void setPhone(String phone){
            this.phone=phone;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so phone and otp_value may both be left null
            // here.
            return null;
        }
    }
    /**
     * Output of the ChangeMyEmail API.
     */
    public static class ChangeMyEmailOutput extends OutputModel {
        /**
         * The response carries back only the email address.
         */
        private String email;
        @ParamAnnotation(paramName="email",paramType="query")
        public String getEmail(){
            return this.email;
        }
        public void setEmail(String email){
            this.email=email;
        }
    }
    /**
     * Input of the ChangeMyEmail API.
     */
    public static class ChangeMyEmailInput extends RequestInputModel {
        /**
         * ChangeMyEmail sends email together with otp_value in the body. VerifyMyEmailInput has
         * email but no otp_value.
         */
        private String email;
        @ParamAnnotation(paramName="email",paramType="body")
        public String getEmail(){
            return this.email;
        }
        public void setEmail(String email){
            this.email=email;
        }
        private String otpValue;
        @ParamAnnotation(paramName="otp_value",paramType="body")
        public String getOtpValue(){
            return this.otpValue;
        }
        public void setOtpValue(String otpValue){
            this.otpValue=otpValue;
        }
        /**
         * As-User (header) - (Optional)   Specifies which user to execute this API for. 
         */
        private Long asUser;
        @ParamAnnotation(paramName="As-User",paramType="header")
        public Long getAsUser(){
            return this.asUser;
        }
        public void setAsUser(Long asUser){
            this.asUser=asUser;
        }
        /**
         * Authorization (header) - (Optional)    The authorization value sent with the request. 
         */
        private String authorization;
        @ParamAnnotation(paramName="Authorization",paramType="header")
        public String getAuthorization(){
            return this.authorization;
        }
        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }
        /**
         * Body (body param) - (Optional)   The raw request body. 
         */
        private String bodyInput;
        @ParamAnnotation(paramName="BodyInput",paramType="body")
        public String getBodyInput(){
            return this.bodyInput;
        }
        public void setBodyInput(String bodyInput){
            this.bodyInput=bodyInput;
        }
        @Override
        public String validateParam() {
            // Returns null whatever the fields hold, so email and otp_value may both be left null
            // here.
            return null;
        }
    }
}
