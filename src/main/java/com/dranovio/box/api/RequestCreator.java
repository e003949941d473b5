package com.dranovio.box.api;

import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.Map;

/**
 * Makes the ApiRequest of one operation from its context map (see RequestDispatcher), its input
 * and either a callback or the output class.
 */
public interface RequestCreator {

    ApiRequest createRequest(Map reqMethodAnnotationMap, RequestInputModel inputModel, ApiCallback apiCallback) throws BoxException;

    ApiRequest createRequest(Map reqMethodAnnotationMap, RequestInputModel inputModel, Class<? extends OutputModel> cls) throws BoxException;
}
