/*
 * Builds and runs HTTP requests for two download operations: a GET on /v1/downloads that fetches
 * several files and folders together, and a GET on /v1/downloads/{download_id}/{download_filename}
 * for one file's content. Each operation has four entry points. The blocking and async calls do no
 * request work of their own: they get an ApiRequest from the matching ...Request or
 * ...AsyncRequest builder and call execute or executeAsync on it. A builder fills a parameter map
 * with the shared EnvContext, the operation names, the HTTP method and the URI, checks required
 * arguments, and hands the map, the input model and either the output class or a callback to the
 * RequestDispatcher singleton. The nested input and output classes carry header, query and body
 * values through getters annotated with ParamAnnotation.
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

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * APIs to download files and folders.
 */
public class DownloadAPI {
    /**
     * Set once by the constructor and never reassigned in this class; every builder puts this same
     * instance into its parameter map under the key "evnContext".
     */
    private EnvContext evnContext;

    public DownloadAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

    /**
     * Batch download files and folders.
     *
     * @param batchDownloadInput {@link BatchDownloadInput}
     * @return {@link BatchDownloadOutput}
     */
    public BatchDownloadOutput batchDownload(BatchDownloadInput batchDownloadInput) throws BoxException {
        // A null input is replaced with an empty one so callers may pass null;
        // batchDownloadRequest makes the same replacement, so a null would also be handled without
        // this step.
        if (batchDownloadInput == null) {
            batchDownloadInput = new BatchDownloadInput();
        }

        ApiRequest apiRequest = batchDownloadRequest(batchDownloadInput);
        // The builder was given BatchDownloadOutput.class, and the downcast below depends on
        // execute returning that type; any other OutputModel subtype would cause a
        // ClassCastException.
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (BatchDownloadOutput) outputModel;
        }

        // A null result from execute is passed on as null rather than turned into an exception, so
        // callers must check the return value.
        return null;
    }

    /**
     * Batch download files and folders asynchronously.
     *
     * @param batchDownloadInput {@link BatchDownloadInput}
     * @param batchDownloadCb    {@link ApiCallback<BatchDownloadOutput>}
     */
    public void batchDownloadAsync(BatchDownloadInput batchDownloadInput,
                                   ApiCallback<BatchDownloadOutput> batchDownloadCb) throws BoxException {
        if (batchDownloadInput == null) {
            batchDownloadInput = new BatchDownloadInput();
        }

        // Building the request first means a null callback makes batchDownloadAsyncRequest throw
        // BoxException, and executeAsync is never reached; results come through the callback, not
        // a return value.
        ApiRequest apiRequest = batchDownloadAsyncRequest(batchDownloadInput, batchDownloadCb);
        apiRequest.executeAsync();
    }

    /**
     * Create an asynchronous request to batch download files and folders.
     *
     * @param batchDownloadInput {@link BatchDownloadInput}
     * @param batchDownloadCb    {@link ApiCallback<BatchDownloadOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest batchDownloadAsyncRequest(BatchDownloadInput batchDownloadInput,
                                                ApiCallback<BatchDownloadOutput> batchDownloadCb) throws BoxException {
        if (batchDownloadInput == null) {
            batchDownloadInput = new BatchDownloadInput();
        }

        // The entries describe the operation to RequestDispatcher: the context, the operation
        // names, the HTTP method and a fixed URI. The URI has no path placeholders because batch
        // selection travels in the query-labelled fields of BatchDownloadInput.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "BatchDownload");
        requestParams.put("APIName", "BatchDownload");
        requestParams.put("ServiceName", "Batch Download");
        requestParams.put("RequestMethod", "GET");
        requestParams.put("RequestURI", "/v1/downloads");

        // The callback is checked only after the map is built; a null callback throws
        // BoxException, so this method never returns a request without one.
        if (batchDownloadCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams, batchDownloadInput, batchDownloadCb);
    }

    /**
     * Create a request to batch download files and folders.
     *
     * @param batchDownloadInput {@link BatchDownloadInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest batchDownloadRequest(BatchDownloadInput batchDownloadInput) throws BoxException {
        if (batchDownloadInput == null) {
            batchDownloadInput = new BatchDownloadInput();
        }

        // These entries match the async builder's exactly; the sync and async paths address the
        // same endpoint only while the two maps are kept identical.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "BatchDownload");
        requestParams.put("APIName", "BatchDownload");
        requestParams.put("ServiceName", "Batch Download");
        requestParams.put("RequestMethod", "GET");
        requestParams.put("RequestURI", "/v1/downloads");

        // Here the builder receives the output class instead of a callback; batchDownload runs the
        // resulting request and casts its result to BatchDownloadOutput.
        return RequestDispatcher.getInstance().buildRequest(requestParams, batchDownloadInput,
                DownloadAPI.BatchDownloadOutput.class);
    }

    /**
     * Request for download file. The HTTP response contains the file.
     *
     * @param downloadId           {@link String}
     * @param downloadFilename     {@link String}, the file's name, the last part of the path
     * @param downloadContentInput {@link DownloadContentInput}
     * @return {@link DownloadContentOutput}
     */
    public DownloadContentOutput downloadContent(String downloadId, String downloadFilename,
                                                 DownloadContentInput downloadContentInput) throws BoxException {
        if (downloadContentInput == null) {
            downloadContentInput = new DownloadContentInput();
        }

        // An empty downloadId makes downloadContentRequest throw BoxException, so execute below is
        // never reached in that case.
        ApiRequest apiRequest = downloadContentRequest(downloadId, downloadFilename, downloadContentInput);
        OutputModel outputModel = apiRequest.execute();
        if (outputModel != null) {
            return (DownloadContentOutput) outputModel;
        }

        return null;
    }

    /**
     * Request for download file asynchronously. The HTTP response contains the file.
     *
     * @param downloadId           {@link String}
     * @param downloadFilename     {@link String}, the file's name, the last part of the path
     * @param downloadContentInput {@link DownloadContentInput}
     * @param downloadContentCb    {@link ApiCallback<DownloadContentOutput>}
     */
    public void downloadContentAsync(String downloadId, String downloadFilename,
                                     DownloadContentInput downloadContentInput,
                                     ApiCallback<DownloadContentOutput> downloadContentCb) throws BoxException {
        if (downloadContentInput == null) {
            downloadContentInput = new DownloadContentInput();
        }
        // A null callback or an empty downloadId throws BoxException from the builder, so
        // executeAsync only runs on a fully built request.
        ApiRequest apiRequest = downloadContentAsyncRequest(downloadId, downloadFilename, downloadContentInput, downloadContentCb);
        apiRequest.executeAsync();
    }

    /**
     * Request for download file asynchronously. The HTTP response contains the file.
     *
     * @param downloadId           {@link String}
     * @param downloadFilename     {@link String}, the file's name, the last part of the path
     * @param downloadContentInput {@link DownloadContentInput}
     * @param downloadContentCb    {@link ApiCallback<DownloadContentOutput>}
     * @return {@link ApiRequest}
     */
    public ApiRequest downloadContentAsyncRequest(String downloadId, String downloadFilename,
                                                  DownloadContentInput downloadContentInput,
                                                  ApiCallback<DownloadContentOutput> downloadContentCb) throws BoxException {
        if (downloadContentInput == null) {
            downloadContentInput = new DownloadContentInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "DownloadContent");
        requestParams.put("APIName", "DownloadContent");
        requestParams.put("ServiceName", "Download Content");
        requestParams.put("RequestMethod", "GET");
        // The URI comes from two nested StringUtil.getRequestURI calls. The template and
        // downloadId go into the inner call, and that result together with downloadFilename goes
        // into the outer one, following the order of the two placeholders in the template.
        requestParams.put("RequestURI", StringUtil.
                getRequestURI(StringUtil.getRequestURI("/v1/downloads/{download_id}/{download_filename}",
                        downloadId), downloadFilename));

        // The check runs after the URI is built, so an empty downloadId still passes through
        // getRequestURI first. Only downloadId is checked; downloadFilename is used as given, even
        // when it is null or empty.
        if (StringUtil.isEmpty(downloadId)) {
            throw new BoxException("downloadId can't be empty!");
        }
        // Because this comes after the id check, a call with both an empty id and a null callback
        // throws the "downloadId can't be empty!" message.
        if (downloadContentCb == null) {
            throw new BoxException("callback can't be null");
        }
        return RequestDispatcher.getInstance().buildRequest(requestParams,
                downloadContentInput, downloadContentCb);
    }

    /**
     * Request for download file. The HTTP response contains the file.
     *
     * @param downloadId           {@link String}
     * @param downloadFilename     {@link String}, the file's name, the last part of the path
     * @param downloadContentInput {@link DownloadContentInput}
     * @return {@link ApiRequest}
     */
    public ApiRequest downloadContentRequest(String downloadId, String downloadFilename,
                                             DownloadContentInput downloadContentInput) throws BoxException {
        if (downloadContentInput == null) {
            downloadContentInput = new DownloadContentInput();
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("evnContext", evnContext);
        requestParams.put("OperationName", "DownloadContent");
        requestParams.put("APIName", "DownloadContent");
        requestParams.put("ServiceName", "Download Content");
        requestParams.put("RequestMethod", "GET");
        // The URI is built exactly as in downloadContentAsyncRequest; keep the two in step so sync
        // and async downloads hit the same path.
        requestParams.put("RequestURI", StringUtil.
                getRequestURI(StringUtil.getRequestURI("/v1/downloads/{download_id}/{download_filename}",
                        downloadId), downloadFilename));

        if (StringUtil.isEmpty(downloadId)) {
            throw new BoxException("downloadId can't be empty!");
        }
        // The output class passed here is the type that downloadContent casts the executed result
        // to.
        return RequestDispatcher.getInstance().buildRequest(requestParams,
                downloadContentInput, DownloadContentOutput.class);
    }

    /**
     * Result of a single-file download: the body stream plus three response headers. Each getter's
     * annotation gives its header name or marks it as the body. Header values stay as strings, so
     * Content-Length is not parsed into a number here.
     */
    public static class DownloadContentOutput extends OutputModel {

        /**
         * Handed to the caller as is; nothing in this class reads or closes the stream.
         */
        private InputStream bodyInputStream;

        private String contentDisposition;
        private String contentLength;
        private String contentRange;

        @ParamAnnotation(paramName = "BodyInputStream", paramType = "body")
        public InputStream getBodyInputStream() {
            return bodyInputStream;
        }

        @ParamAnnotation(paramName = "Content-Disposition", paramType = "header")
        public String getContentDisposition() {
            return contentDisposition;
        }

        @ParamAnnotation(paramName = "Content-Length", paramType = "header")
        public String getContentLength() {
            return contentLength;
        }

        @ParamAnnotation(paramName = "Content-Range", paramType = "header")
        public String getContentRange() {
            return contentRange;
        }

        public void setBodyInputStream(InputStream bodyInputStream) {
            this.bodyInputStream = bodyInputStream;
        }

        public void setContentDisposition(String contentDisposition) {
            this.contentDisposition = contentDisposition;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setContentRange(String contentRange) {
            this.contentRange = contentRange;
        }
    }

    /**
     * The only option is the Range header, passed through as a raw string with no format check;
     * validateParam returns null whatever it holds.
     */
    public static class DownloadContentInput extends RequestInputModel {

        private String range;

        @ParamAnnotation(paramName = "Range", paramType = "header")
        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Batch download result with only the Location response header; the class declares no field
     * for a response body.
     */
    public static class BatchDownloadOutput extends OutputModel {

        private String location;

        @ParamAnnotation(paramName = "Location", paramType = "header")
        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

    }

    /**
     * As-User and Authorization are labelled as headers and the other six fields as query
     * parameters with snake-case names; validateParam returns null whatever is set, so no field is
     * required here.
     */
    public static class BatchDownloadInput extends RequestInputModel {

        private Long asUser;
        private String authorization;
        /**
         * setFileIDs and setFolderIDs store the caller's list itself, so changes made to that list
         * later show up in any request built afterwards.
         */
        private List<Long> fileIDs;
        private List<Long> folderIDs;
        private String format;
        private String name;
        private String sharedLink;
        private String sharedLinkPassword;

        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            return fileIDs;
        }

        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return folderIDs;
        }

        @ParamAnnotation(paramName = "format", paramType = "query")
        public String getFormat() {
            return format;
        }

        @ParamAnnotation(paramName = "name", paramType = "query")
        public String getName() {
            return name;
        }

        @ParamAnnotation(paramName = "shared_link", paramType = "query")
        public String getSharedLink() {
            return sharedLink;
        }

        @ParamAnnotation(paramName = "shared_link_password", paramType = "query")
        public String getSharedLinkPassword() {
            return sharedLinkPassword;
        }

        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
        }

        public void setSharedLinkPassword(String sharedLinkPassword) {
            this.sharedLinkPassword = sharedLinkPassword;
        }

        @Override
        public String validateParam() {
            return null;
        }
    }
}
