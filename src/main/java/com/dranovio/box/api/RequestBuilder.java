/*
 * Contract for turning content, memType, size, headers and query parameters into an OkHttp
 * RequestBody, reporting failures as BoxException.
 */
package com.dranovio.box.api;

import com.dranovio.box.sdk.exception.BoxException;

import java.util.Map;

import okhttp3.RequestBody;

public interface RequestBuilder {

  RequestBody buildBody(String memType, long dataSize, String requestContent, Map<String, Object> headMap, Map<String, Object> queryParams) throws BoxException;
  
}
