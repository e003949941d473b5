/*
 * Lists contacts through RequestDispatcher the same way BlockAPI handles blocks: listContacts
 * blocks on send() and casts the result, listContactsAsync hands it to a callback, and the two
 * builders each assemble a GET /v1/contacts property map carrying the environment context. The
 * limit, offset, reverse, search_word, sort_by and types values travel as query parameters on
 * ListContactsInput; the output holds the entries and a total count.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAPI {

    /**
     * Set once in the constructor and copied into each property map under the key evnContext.
     */
    private EnvContext evnContext;

    public ContactAPI(EnvContext envContext) {
        this.evnContext = envContext;
    }

    /**
     * Blocking list call: delegates to listContactsRequest and casts what send() returns; the cast
     * holds because that builder passes ListContactsOutput.class. No argument is checked, so an
     * omitted input yields a request with every query field left null.
     */
    public ListContactsOutput listContacts(ListContactsInput input) throws BoxException {
            if (input == null) {
                input = new ListContactsInput();
            }
            OutputModel output = this.listContactsRequest(input).send();

            // A null from send() is handed back as null, so callers must check before reading
            // entries.
            if (output != null) {
                return (ListContactsOutput) output;
            }

            return null;
        }


    /**
     * The built request is started with sendAsync() and the result reaches callback only; a null
     * callback throws BoxException from the builder before anything starts.
     */
    public void listContactsAsync(ListContactsInput input, ApiCallback<ListContactsOutput> callback) throws BoxException {
            if (input == null) {
                input = new ListContactsInput();
            }
            this.listContactsAsyncRequest(input, callback).sendAsync();
        }


    /**
     * Builds but does not send; its map is the same as listContactsRequest's, with the callback in
     * place of the output class, so both builders must change together.
     */
    public ApiRequest listContactsAsyncRequest(ListContactsInput input, ApiCallback<ListContactsOutput> callback) throws BoxException {
            if (input == null) {
                input = new ListContactsInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "ListContacts");
            requestProperty.put("", "ListContacts");
            requestProperty.put("ServiceName", "List Contacts");
            requestProperty.put("RequestMethod", "GET");
            // Fixed path with no id placeholder; everything else comes from the input model's
            // query parameters.
            requestProperty.put("RequestURI", "/v1/contacts");

            // The only check in this builder, so direct callers get the same error as
            // listContactsAsync callers.
            if (callback == null) {
                throw new BoxException("callback can't be null");
            }

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequestAsync(requestProperty, input, callback);
        }


    public ApiRequest listContactsRequest(ListContactsInput input) throws BoxException {
            if (input == null) {
                input = new ListContactsInput();
            }
            Map<String, Object> requestProperty = new HashMap<>();
            requestProperty.put("evnContext", evnContext);

            requestProperty.put("OperationName", "ListContacts");
            requestProperty.put("", "ListContacts");
            requestProperty.put("ServiceName", "List Contacts");
            requestProperty.put("RequestMethod", "GET");
            requestProperty.put("RequestURI", "/v1/contacts");

            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            return dispatcher.getRequest(requestProperty, input, ListContactsOutput.class);
        }

    /**
     * One page of results: a list of ContactModel entries plus a total count held as a boxed Long
     * that may stay null.
     */
    public static class ListContactsOutput extends OutputModel {

        private List<Types.ContactModel> entries;

        private Long totalCount;

        @ParamAnnotation(paramType = "query", paramName = "entries")
        public List<Types.ContactModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramType = "query", paramName = "total_count")
        public Long getTotalCount() {
            return totalCount;
        }

        public void setEntries(List<Types.ContactModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Only Authorization is a header; every other field is tagged as a query parameter with a
     * snake_case name such as search_word or sort_by.
     */
    public static class ListContactsInput extends RequestInputModel {

        private String authorization;

        private Integer limit;

        /**
         * limit is a boxed Integer and offset a boxed Long; both may be left null, and nothing
         * here bounds them or checks that they are non-negative.
         */
        private Long offset;

        private Boolean reverse;

        private String searchWord;

        private String sortBy;

        /**
         * A list under the single query name types; nothing here checks its contents or whether it
         * is empty.
         */
        private List<String> types;

        @ParamAnnotation(paramType = "header", paramName = "Authorization")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramType = "query", paramName = "limit")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramType = "query", paramName = "offset")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramType = "query", paramName = "reverse")
        public Boolean getReverse() {
            return reverse;
        }

        @ParamAnnotation(paramType = "query", paramName = "search_word")
        public String getSearchWord() {
            return searchWord;
        }

        @ParamAnnotation(paramType = "query", paramName = "sort_by")
        public String getSortBy() {
            return sortBy;
        }

        @ParamAnnotation(paramType = "query", paramName = "types")
        public List<String> getTypes() {
            return types;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setOffset(Long offset) {
            this.offset = offset;
        }

        public void setReverse(Boolean reverse) {
            this.reverse = reverse;
        }

        public void setSearchWord(String searchWord) {
            this.searchWord = searchWord;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setTypes(List<String> types) {
            this.types = types;
        }


        /**
         * Returns null for any limit, offset or other values, so no range or required field is
         * enforced by this check.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

}
