/*
 * Wraps the search endpoint, GET /v1/search, for both blocking and callback use. search and
 * searchAsync replace a null input with an empty SearchInput and delegate to searchRequest or
 * searchAsyncRequest. Those two build the same map of operation name, HTTP method, URI and the
 * bound EnvContext, then hand it with the input to the shared RequestDispatcher singleton.
 * SearchInput's annotated getters tag each value as a header or query parameter, and SearchOutput
 * carries the result entries and total count. The only state shared across calls is the EnvContext
 * fixed at construction.
 */
package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the search endpoint
 */
public class SearchAPI {
	
	//bind an EnvContext	
	private EnvContext evnContext;
	/**
	 * Every request built by this instance carries this context under the "evnContext" key. Null
	 * is not rejected here, so a missing context surfaces only later, when a request is built or
	 * sent.
	 */
	public SearchAPI(EnvContext evnContext) {
		
		this.evnContext = evnContext;
	
	}	
	/**
	 * Searches for content
	 */
	public SearchOutput search(SearchInput input)throws BoxException {
				
		// Substituting an empty input lets callers search with no parameters at all, since
		// SearchInput has no required fields.
		if (input == null) {
			input = new SearchInput();
		}
		
		// The cast below relies on searchRequest passing SearchOutput.class to the dispatcher. A
		// null from send() is passed straight back to the caller as null rather than raised as an
		// error.
		OutputModel output = searchRequest(input).send();
		if (output != null)
			return (SearchOutput)output;
		return null;
	}
	
	/**
	 * Searches for content
	 */
	public void searchAsync(SearchInput input, ApiCallback<SearchOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new SearchInput();
		}
		
		// Building and sending happen in one step. A null callback makes searchAsyncRequest throw
		// BoxException, so nothing is sent in that case.
		searchAsyncRequest(input, callback).sendAsync();
	}
	
	public ApiRequest searchAsyncRequest(SearchInput input, ApiCallback<SearchOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new SearchInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			// These six entries must stay identical to the map in searchRequest. Only the
			// dispatcher method differs between the two builders, so editing one map and not the
			// other makes sync and async searches hit different operations.
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "Search");
			paramsMap.put("APIName", "Search");
			paramsMap.put("ServiceName", "Searching for Content");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", "/v1/search");
		

		// The callback is checked after the map is filled but before dispatch, so a null callback
		// fails here with BoxException and never reaches buildAsyncRequest.
		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	public ApiRequest searchRequest(SearchInput input)throws BoxException {
				
		if (input == null) {
			input = new SearchInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "Search");
			paramsMap.put("APIName", "Search");
			paramsMap.put("ServiceName", "Searching for Content");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", "/v1/search");
		

		
		// SearchOutput.class tells the dispatcher which model to produce for this request.
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, SearchOutput.class);   
	}
	
	
	public static class SearchOutput extends OutputModel{
		/**
		 * Each getter's annotation names the field it maps to: "entries" here and "total_count"
		 * for totalCount.
		 */
		private List<Types.MatchedItemModel> entries;
		private Long totalCount;
		
		public SearchOutput(){
			super();
		}

		/**
		 * The list of the search results
		 * @return entries
		 */
		@ParamAnnotation(paramName = "entries", paramType = "query")
		public List<Types.MatchedItemModel> getEntries(){
			return this.entries;
		}

		/**
		 * The total count of the search results
		 * @return totalCount
		 */
		@ParamAnnotation(paramName = "total_count", paramType = "query")
		public Long getTotalCount(){
			return this.totalCount;
		}

		/**
		 * The list of the search results
		 *
		 * @param entries
		 */ 
		public void setEntries(List<Types.MatchedItemModel> entries) {
			this.entries = entries;
		}

		/**
		 * The total count of the search results
		 *
		 * @param totalCount
		 */ 
		public void setTotalCount(Long totalCount) {
			this.totalCount = totalCount;
		}
	}
	

	public static class SearchInput extends RequestInputModel {
		/**
		 * The boxed types stay null until set, which lets an unset field be told apart from a zero
		 * or empty value. asUser goes out as the As-User header and authorization as the
		 * Authorization header, while every other field is tagged as a query parameter.
		 */
		private Long asUser;
		private String authorization;
		private String endCreatedAt;
		private String endUpdatedAt;
		private String highlightPostTag;
		private String highlightPreTag;
		private Integer limit;
		private Long offset;
		/**
		 * parentIDs and resources hold lists under the single names "parent_ids" and "resources".
		 * The list is stored by reference, so later changes to it by the caller are seen here.
		 */
		private List<Long> parentIDs;
		private String query;
		private List<String> resources;
		private String startCreatedAt;
		private String startUpdatedAt;
		
		public SearchInput(){
			super();
		}

		/**
		 * Value of the As-User header
		 * @return asUser
		 */
		@ParamAnnotation(paramName = "As-User", paramType = "header")
		public Long getAsUser(){
			return this.asUser;
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
		}

		@ParamAnnotation(paramName = "end_created_at", paramType = "query")
		public String getEndCreatedAt(){
			return this.endCreatedAt;
		}

		@ParamAnnotation(paramName = "end_updated_at", paramType = "query")
		public String getEndUpdatedAt(){
			return this.endUpdatedAt;
		}

		@ParamAnnotation(paramName = "highlight_post_tag", paramType = "query")
		public String getHighlightPostTag(){
			return this.highlightPostTag;
		}

		@ParamAnnotation(paramName = "highlight_pre_tag", paramType = "query")
		public String getHighlightPreTag(){
			return this.highlightPreTag;
		}

		@ParamAnnotation(paramName = "limit", paramType = "query")
		public Integer getLimit(){
			return this.limit;
		}

		/**
		 * The paging offset
		 * @return offset
		 */
		@ParamAnnotation(paramName = "offset", paramType = "query")
		public Long getOffset(){
			return this.offset;
		}

		@ParamAnnotation(paramName = "parent_ids", paramType = "query")
		public List<Long> getParentIDs(){
			return this.parentIDs;
		}

		@ParamAnnotation(paramName = "query", paramType = "query")
		public String getQuery(){
			return this.query;
		}

		/**
		 *  the resources under searching scope
		 * @return resources
		 */
		@ParamAnnotation(paramName = "resources", paramType = "query")
		public List<String> getResources(){
			return this.resources;
		}

		@ParamAnnotation(paramName = "start_created_at", paramType = "query")
		public String getStartCreatedAt(){
			return this.startCreatedAt;
		}

		@ParamAnnotation(paramName = "start_updated_at", paramType = "query")
		public String getStartUpdatedAt(){
			return this.startUpdatedAt;
		}

		/**
		 * Value of the As-User header
		 *
		 * @param asUser
		 */ 
		public void setAsUser(Long asUser) {
			this.asUser = asUser;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setEndCreatedAt(String endCreatedAt) {
			this.endCreatedAt = endCreatedAt;
		}

		public void setEndUpdatedAt(String endUpdatedAt) {
			this.endUpdatedAt = endUpdatedAt;
		}

		public void setHighlightPostTag(String highlightPostTag) {
			this.highlightPostTag = highlightPostTag;
		}

		public void setHighlightPreTag(String highlightPreTag) {
			this.highlightPreTag = highlightPreTag;
		}

		public void setLimit(Integer limit) {
			this.limit = limit;
		}

		/**
		 * The paging offset
		 *
		 * @param offset
		 */ 
		public void setOffset(Long offset) {
			this.offset = offset;
		}

		public void setParentIDs(List<Long> parentIDs) {
			this.parentIDs = parentIDs;
		}

		public void setQuery(String query) {
			this.query = query;
		}

		/**
		 *  the resources under searching scope
		 *
		 * @param resources
		 */ 
		public void setResources(List<String> resources) {
			this.resources = resources;
		}

		public void setStartCreatedAt(String startCreatedAt) {
			this.startCreatedAt = startCreatedAt;
		}

		public void setStartUpdatedAt(String startUpdatedAt) {
			this.startUpdatedAt = startUpdatedAt;
		}
		
		/**
		 * Returns null for any field values, so nothing, not even an empty query, is rejected
		 * here. The SSO inputs return an error message string from this method when a value falls
		 * outside their allowed list.
		 */
		@Override
		public String validateParam() {
			return null;
		}
	}
	
}
