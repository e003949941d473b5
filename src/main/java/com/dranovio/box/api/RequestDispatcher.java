package com.dranovio.box.api;

import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.Map;

/**
 * Turns an operation into an ApiRequest. The context map of an operation holds "evnContext" (the
 * EnvContext), "RequestMethod", "RequestURI" (path with its id filled in) and the names
 * "OperationName", "APIName", "ServiceName". A request made with a callback answers through that
 * callback; one made with an output class returns an instance of that class.
 *
 * The API classes were written against several names for these two methods; each name below
 * makes the same request.
 */
public class RequestDispatcher {

    private static volatile RequestDispatcher instance = null;
    private RequestCreator requestCreator = new DefaultRequestCreator();

    protected RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        if (instance == null) {
            synchronized (RequestDispatcher.class) {
                if (instance == null) {
                    instance = new RequestDispatcher();
                }
            }
        }
        return instance;
    }

    public ApiRequest buildRequest(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        return requestCreator.createRequest(context, inputModel, outputClass);
    }

    public ApiRequest buildAsyncRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return requestCreator.createRequest(context, inputModel, callback);
    }

    public ApiRequest buildRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }

    public ApiRequest createRequest(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        return buildRequest(context, inputModel, outputClass);
    }

    public ApiRequest createAsyncRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }

    public ApiRequest getRequest(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        return buildRequest(context, inputModel, outputClass);
    }

    public ApiRequest getAsyncRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }

    public ApiRequest getRequestAsync(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }

    public ApiRequest newRequest(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        return buildRequest(context, inputModel, outputClass);
    }

    public ApiRequest newRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }

    public ApiRequest send(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        return buildRequest(context, inputModel, outputClass);
    }

    public ApiRequest send(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        return buildAsyncRequest(context, inputModel, callback);
    }
}
