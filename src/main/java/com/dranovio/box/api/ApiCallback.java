package com.dranovio.box.api;

import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

/**
 * Receives the result of an asynchronous request. The type argument is the output model the
 * response is read into; a transport failure arrives as that model with status code 10000.
 */
public interface ApiCallback<T extends OutputModel> {

    void onAPIResponse(T output) throws BoxException;
}
