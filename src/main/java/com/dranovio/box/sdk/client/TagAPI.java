package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.ApiCallback;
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
 * Tag API: apis for tag
 *
 */
public class TagAPI {

    /**
     * Environment context placed into every request's operation data under "evnContext"; all calls
     * made through this instance share it.
     */
    private EnvContext evnContext;


    public TagAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

     /**
      * List Tag Items
     */
    public ListTagItemsOutput listTagItems(String tagId, ListTagItemsInput input) throws BoxException {
        // A null input is replaced by an empty one, so callers may pass null when no header or
        // query value is needed.
        input = input == null ? new ListTagItemsInput() : input;
        // The request is built with ListTagItemsOutput.class, which is what makes the cast below
        // hold for a non-null result.
        OutputModel dataModel = listTagItemsRequest(tagId, input).execute();
        // A null result from execute is returned as null rather than cast.
        return dataModel == null ? null : (ListTagItemsOutput) dataModel;
    }


    /**
     * List Tag Items
    */
    public void listTagItemsAsync(String tagId, ListTagItemsInput input, ApiCallback<ListTagItemsOutput> callback) throws BoxException {
        input = input == null ? new ListTagItemsInput() : input;

        // The empty-id and null-callback checks run while the request is being built, so they
        // throw here on the caller's thread and the callback is never called.
        listTagItemsAsyncRequest(tagId, input, callback).executeAsync();
    }

    /**
     * List Tag Items
     */
    public ApiRequest listTagItemsAsyncRequest(String tagId, ListTagItemsInput input, ApiCallback<ListTagItemsOutput> callback) throws BoxException {
        input = input == null ? new ListTagItemsInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTagItems");
        operationData.put("APIName", "ListTagItems");
        operationData.put("ServiceName", "List Tag Items");
        operationData.put("RequestMethod", "GET");
        // tagId fills the {tag_name} placeholder of the path; the method and path here must stay
        // in step with listTagItemsRequest.
        operationData.put("RequestURI", StringUtil.getRequestURI("/v1/tags/{tag_name}/items", tagId));

        // An empty tagId is rejected before a request object exists, so nothing is dispatched.
        if (StringUtil.isEmpty(tagId)) {
            throw new BoxException("tagId can't be empty!");
        }

        // listTagItemsAsync returns nothing, so the callback is the only way a result reaches the
        // caller; a null one is rejected up front.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        // Built with the callback rather than an output class; callers send it with executeAsync,
        // as listTagItemsAsync does.
        return RequestDispatcher.getInstance().newRequest(operationData, input, callback);
    }


    /**
     * List Tag Items
    */
    public ApiRequest listTagItemsRequest(String tagId, ListTagItemsInput input) throws BoxException {
        input = input == null ? new ListTagItemsInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTagItems");
        operationData.put("APIName", "ListTagItems");
        operationData.put("ServiceName", "List Tag Items");
        operationData.put("RequestMethod", "GET");
        operationData.put("RequestURI", StringUtil.getRequestURI("/v1/tags/{tag_name}/items", tagId));

        if (StringUtil.isEmpty(tagId)) {
            throw new BoxException("tagId can't be empty!");
        }

        // The output class tells the dispatcher which model to fill; listTagItems casts to this
        // same type.
        return RequestDispatcher.getInstance().newRequest(operationData, input, ListTagItemsOutput.class);
    }


     /**
      * List Tags Labels
     */
    public ListTagsLabelsOutput listTagsLabels(ListTagsLabelsInput input) throws BoxException {
        input = input == null ? new ListTagsLabelsInput() : input;
        OutputModel dataModel = listTagsLabelsRequest(input).execute();
        return dataModel == null ? null : (ListTagsLabelsOutput) dataModel;
    }


    /**
     * List Tags Labels
    */
    public void listTagsLabelsAsync(ListTagsLabelsInput input, ApiCallback<ListTagsLabelsOutput> callback) throws BoxException {
        input = input == null ? new ListTagsLabelsInput() : input;

        listTagsLabelsAsyncRequest(input, callback).executeAsync();
    }

    /**
     * List Tags Labels
     */
    public ApiRequest listTagsLabelsAsyncRequest(ListTagsLabelsInput input, ApiCallback<ListTagsLabelsOutput> callback) throws BoxException {
        input = input == null ? new ListTagsLabelsInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTagsLabels");
        operationData.put("APIName", "ListTagsLabels");
        operationData.put("ServiceName", "List Tags Labels");
        operationData.put("RequestMethod", "GET");
        // The path has no placeholders, so unlike the tag items calls there is no id to check.
        operationData.put("RequestURI", "/v1/tags/labels");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().newRequest(operationData, input, callback);
    }


    /**
     * List Tags Labels
    */
    public ApiRequest listTagsLabelsRequest(ListTagsLabelsInput input) throws BoxException {
        input = input == null ? new ListTagsLabelsInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTagsLabels");
        operationData.put("APIName", "ListTagsLabels");
        operationData.put("ServiceName", "List Tags Labels");
        operationData.put("RequestMethod", "GET");
        operationData.put("RequestURI", "/v1/tags/labels");

        return RequestDispatcher.getInstance().newRequest(operationData, input, ListTagsLabelsOutput.class);
    }

    /**
     * Each getter's ParamAnnotation decides where its value goes: paramType "header" or "query",
     * under paramName. Renaming paramName changes the name sent on the wire.
     */
    public static class ListTagItemsInput extends RequestInputModel {
        private String authorization;

        /**
         * header getter
         * Authorization token of the request.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * Boxed types let limit, offset and reverse stay null when the caller never sets them.
         */
        private Integer limit;

        /**
         * query getter
         * Number of entries to return per page.
         */
        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        private Long offset;

        /**
         * query getter
         * Position of the first item to return.
         */
        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        private Boolean reverse;

        /**
         * query getter
         * Reverse the sorting order of results.
         */
        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return reverse;
        }

        private String sortBy;

        /**
         * query getter
         * Sort items by an item field.
         */
        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        /**
         * header Setter
         *  Authorization token of the request.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * query Setter
         *  Number of entries to return per page.
        */
        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        /**
         * query Setter
         *  Position of the first item to return.
        */
        public void setOffset(Long offset) {
            this.offset = offset;
        }

        /**
         * query Setter
         *  Reverse the sorting order of results.
        */
        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        /**
         * query Setter
         *  Sort items by an item field.
        */
        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        /**
         * This method can check if it is valid after setting the parameters.
         * If valid, return null.
         * If not valid, return the exception information.
         * @return String of exception information .
         */
        @Override
        public String validateParam() {

            // Always valid: limit, offset, reverse and sortBy are not range-checked on the client.
            return null;

        }
    }


    /**
     * Response keys are matched by paramName, so entries and total_count must keep those names.
     */
    public static class ListTagItemsOutput extends OutputModel {
        private List<Types.ItemModel> entries;

        /**
         * getter: entries array
         * Array of objects
        */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.ItemModel> getEntries() {
            return entries;
        }
        private Long totalCount;

        /**
         * getter: total_count long
         * Total number of items meet the request condition.
        */
        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }

        /**
         * entries Array model
          * Array of objects
        */
        public void setEntries(List<Types.ItemModel> entries) {
            this.entries = entries;
        }
        /**
         * total_count long model
          * Total number of items meet the request condition.
        */
        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }


    public static class ListTagsLabelsInput extends RequestInputModel {
        private String authorization;

        /**
         * header getter
         * Authorization token of the request.
         */
        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        /**
         * Both id lists go out as query parameters; either or both may stay null.
         */
        private List<Long> fileIDs;

        /**
         * query getter
         * List the tags of files with this list of file ids.
         */
        @ParamAnnotation(paramName = "file_ids", paramType = "query")
        public List<Long> getFileIDs() {
            return fileIDs;
        }

        private List<Long> folderIDs;

        /**
         * query getter
         * List the tags of folders with this list of folder ids.
         */
        @ParamAnnotation(paramName = "folder_ids", paramType = "query")
        public List<Long> getFolderIDs() {
            return folderIDs;
        }

        /**
         * header Setter
         *  Authorization token of the request.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * query Setter
         *  List the tags of files with this list of file ids.
        */
        public void setFileIDs(List<Long> fileIDs) {
            this.fileIDs = fileIDs;
        }

        /**
         * query Setter
         *  List the tags of folders with this list of folder ids.
        */
        public void setFolderIDs(List<Long> folderIDs) {
            this.folderIDs = folderIDs;
        }

        /**
         * This method can check if it is valid after setting the parameters.
         * If valid, return null.
         * If not valid, return the exception information.
         * @return String of exception information .
         */
        @Override
        public String validateParam() {

            return null;

        }
    }


    /**
     * Declares no fields of its own, so nothing from the response body lands in typed members of
     * this class.
     */
    public static class ListTagsLabelsOutput extends OutputModel {
    }

}
