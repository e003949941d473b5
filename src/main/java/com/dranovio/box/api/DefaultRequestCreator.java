/*
 * Builds each ApiRequest by calling the matching ApiRequest constructor directly, adding no checks
 * or defaults.
 */
package com.dranovio.box.api;

import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.Map;

/**
 * Default implementation
 *
 */
public class DefaultRequestCreator implements RequestCreator {

    @Override
    public ApiRequest createRequest(final Map reqMethodAnnotationMap, final RequestInputModel inputModel, final ApiCallback apiCallback) throws BoxException {
        return new ApiRequest(reqMethodAnnotationMap, inputModel, apiCallback);
    }

    /**
     * Variant taking the output model class instead of a callback.
     */
    @Override
    public ApiRequest createRequest(Map reqMethodAnnotationMap, RequestInputModel inputModel, Class<? extends OutputModel> cls) throws BoxException{
        return new ApiRequest(reqMethodAnnotationMap, inputModel,cls);
    }

}
