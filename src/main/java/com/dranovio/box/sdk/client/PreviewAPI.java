/*
 * Fetches a content preview by id, in a blocking or a callback form, and exposes the response body
 * as a raw InputStream along with two header values. Both public calls go through a builder that
 * fills a string-keyed request map as PaymentAPI does. The builder passes that map to the
 * RequestDispatcher singleton with a null input model, because the call takes no parameters beyond
 * the id. An empty preview id or a null callback raises BoxException before the request is
 * created.
 */
package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PreviewAPI {
    private EnvContext evnContext;

    public PreviewAPI(EnvContext evnContext){
        this.evnContext = evnContext;
    }


    
    /**
     * The body is returned as a stream rather than as parsed fields. Cache-Control and
     * Content-Length are read as response headers and kept as strings.
     */
    public static class DownloadContentPreviewOutput extends OutputModel{
        private InputStream bodyInputStream;
        private String cacheControl;
        private String contentLength;

        /**
         * Annotated as the body, with the name BodyInputStream, which separates it from the two
         * header-typed fields.
         */
        @ParamAnnotation(paramName="BodyInputStream", paramType="body")
        public InputStream getBodyInputStream() {
            return bodyInputStream;
        }

        @ParamAnnotation(paramName="Cache-Control", paramType="header")
        public String getCacheControl() {
            return cacheControl;
        }

        /**
         * Kept as a String, so a caller who needs a byte count must parse it.
         */
        @ParamAnnotation(paramName="Content-Length", paramType="header")
        public String getContentLength() {
            return contentLength;
        }

        public void setBodyInputStream(InputStream bodyInputStream) {
            this.bodyInputStream = bodyInputStream;
        }

        public void setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }


    }

    /**
     * There is no input model and no null-input replacement; previewId is the only parameter, and
     * it is validated in downloadContentPreviewRequest.
     */
    public DownloadContentPreviewOutput downloadContentPreview(String previewId)throws BoxException{
        OutputModel model = downloadContentPreviewRequest(previewId).sendRequest();
        if (model != null) {
            return (DownloadContentPreviewOutput) model;
        }
        return null;
    }

    public void downloadContentPreviewAsync(String previewId, ApiCallback<DownloadContentPreviewOutput> callback)throws BoxException{
        downloadContentPreviewAsyncRequest(previewId, callback).sendAsyncRequest();
    }


    public ApiRequest downloadContentPreviewRequest(String previewId)throws BoxException{
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "DownloadContentPreview");
        paramsMap.put("APIName", "DownloadContentPreview");
        paramsMap.put("ServiceName", "Download Content Preview");

        paramsMap.put("RequestMethod", "GET");
        // The {preview_id} placeholder template and the raw id go to StringUtil.getRequestURI
        // before the emptiness check below.
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/previews/{preview_id}", previewId));
        if (StringUtil.isEmpty(previewId)){
            throw new BoxException("previewId can't be empty!");
        }
        // null is passed as the input model because this endpoint defines no header, query or body
        // parameters.
        return RequestDispatcher.getInstance().createRequest(paramsMap, null, DownloadContentPreviewOutput.class);
    }

    public ApiRequest downloadContentPreviewAsyncRequest(String previewId, ApiCallback<DownloadContentPreviewOutput> callback)throws BoxException{
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("evnContext", evnContext);
        paramsMap.put("OperationName", "DownloadContentPreview");
        paramsMap.put("APIName", "DownloadContentPreview");
        paramsMap.put("ServiceName", "Download Content Preview");

        paramsMap.put("RequestMethod", "GET");
        paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/previews/{preview_id}", previewId));
        if (StringUtil.isEmpty(previewId)){
            throw new BoxException("previewId can't be empty!");
        }
        // Checked after previewId, so an empty id together with a null callback reports the id
        // error first.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().createAsyncRequest(paramsMap, null, callback);
    }
    
}
