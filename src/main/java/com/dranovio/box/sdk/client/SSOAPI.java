package com.dranovio.box.sdk.client;

import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.RequestDispatcher;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the SSO configuration endpoints
 */
public class SSOAPI {
	
	//bind an EnvContext	
	private EnvContext evnContext;
	/**
	 * Every request built by this client carries this context under the "evnContext" key, so one
	 * SSOAPI instance always works against the environment it was created with.
	 */
	public SSOAPI(EnvContext evnContext) {
		
		this.evnContext = evnContext;
	
	}	
	/**
	 * Creates a SSO
	 */

	public CreateSSOOutput createSSO(CreateSSOInput input)throws BoxException {
				
		// A null input is swapped for an empty CreateSSOInput, so callers may pass null.
		// Validation of the empty input still fails because its type is null.
		if (input == null) {
			input = new CreateSSOInput();
		}
		
		// Goes through createSSORequest so the synchronous paths share one parameter map. The
		// result is cast to CreateSSOOutput, and a null from send is passed back as null.
		OutputModel output = createSSORequest(input).send();
		if (output != null)
			return (CreateSSOOutput)output;
		return null;
	}
	
	/**
	 * Creates a SSO
	 */
	public void createSSOAsync(CreateSSOInput input, ApiCallback<CreateSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new CreateSSOInput();
		}
		
		// If the callback is null, createSSOAsyncRequest throws BoxException before sendAsync is
		// reached.
		createSSOAsyncRequest(input, callback).sendAsync();
	}
	
	/**
	 * Builds the same parameter map as createSSORequest, but hands it to buildAsyncRequest with
	 * the callback instead of an output class. Change both maps together, or the async and sync
	 * calls will diverge.
	 */
	public ApiRequest createSSOAsyncRequest(CreateSSOInput input, ApiCallback<CreateSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new CreateSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			// The URI has no placeholder because creation posts to the collection.
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "CreateSSO");
			paramsMap.put("APIName", "CreateSSO");
			paramsMap.put("ServiceName", "Create SSO");
			paramsMap.put("RequestMethod", "POST");
			paramsMap.put("RequestURI", "/v1/ssos");
		
			// Judging required parameter is not empty
		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	/**
	 * Returns the request without sending it; createSSO is the caller that sends it.
	 */
	public ApiRequest createSSORequest(CreateSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new CreateSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "CreateSSO");
			paramsMap.put("APIName", "CreateSSO");
			paramsMap.put("ServiceName", "Create SSO");
			paramsMap.put("RequestMethod", "POST");
			paramsMap.put("RequestURI", "/v1/ssos");
		

		
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, CreateSSOOutput.class);   
	}
	
	
	/**
	 * Deletes a SSO
	 */
	public DeleteSSOOutput deleteSSO(String ssoId, DeleteSSOInput input)throws BoxException {
				
		// Only input gets a default here. ssoId is checked inside deleteSSORequest, so an empty id
		// ends in BoxException there.
		if (input == null) {
			input = new DeleteSSOInput();
		}
		
		OutputModel output = deleteSSORequest(ssoId,input).send();
		if (output != null)
			return (DeleteSSOOutput)output;
		return null;
	}
	
	/**
	 * Deletes a SSO
	 */
	public void deleteSSOAsync(String ssoId, DeleteSSOInput input, ApiCallback<DeleteSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new DeleteSSOInput();
		}
		
		// Both ssoId and callback are checked in deleteSSOAsyncRequest before sendAsync runs.
		deleteSSOAsyncRequest(ssoId,input, callback).sendAsync();
	}
	
	/**
	 * ssoId is checked before callback, so an empty ssoId together with a null callback reports
	 * the ssoId message.
	 */
	public ApiRequest deleteSSOAsyncRequest(String ssoId, DeleteSSOInput input, ApiCallback<DeleteSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new DeleteSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "DeleteSSO");
			paramsMap.put("APIName", "DeleteSSO");
			paramsMap.put("ServiceName", "Delete SSO");
			paramsMap.put("RequestMethod", "DELETE");
			// The URI is formed from ssoId before the emptiness check below. A null or empty ssoId
			// still ends in BoxException, and no request is returned.
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	/**
	 * Same map as deleteSSOAsyncRequest, but built with DeleteSSOOutput as the output class and no
	 * callback check.
	 */
	public ApiRequest deleteSSORequest(String ssoId, DeleteSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new DeleteSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "DeleteSSO");
			paramsMap.put("APIName", "DeleteSSO");
			paramsMap.put("ServiceName", "Delete SSO");
			paramsMap.put("RequestMethod", "DELETE");
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, DeleteSSOOutput.class);   
	}
	
	
	/**
	 * Get information about a SSO
	 */
	public GetSSOOutput getSSO(String ssoId, GetSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new GetSSOInput();
		}
		
		// The ssoId check lives in getSSORequest; this method only supplies a default input.
		OutputModel output = getSSORequest(ssoId,input).send();
		if (output != null)
			return (GetSSOOutput)output;
		return null;
	}
	
	/**
	 * Get information about a SSO
	 */
	public void getSSOAsync(String ssoId, GetSSOInput input, ApiCallback<GetSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new GetSSOInput();
		}
		
		getSSOAsyncRequest(ssoId,input, callback).sendAsync();
	}
	
	/**
	 * Same shape as the delete builders with GET. The id fills {enterprise_sso_id}, and ssoId is
	 * checked before callback.
	 */
	public ApiRequest getSSOAsyncRequest(String ssoId, GetSSOInput input, ApiCallback<GetSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new GetSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "GetSSO");
			paramsMap.put("APIName", "GetSSO");
			paramsMap.put("ServiceName", "Get SSO");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	/**
	 * Synchronous counterpart of getSSOAsyncRequest; keep its map in step with that one.
	 */
	public ApiRequest getSSORequest(String ssoId, GetSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new GetSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "GetSSO");
			paramsMap.put("APIName", "GetSSO");
			paramsMap.put("ServiceName", "Get SSO");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, GetSSOOutput.class);   
	}
	
	
	/**
	 * Gets all SSO profiles
	 */
	public ListSSOsOutput listSSOs(ListSSOsInput input)throws BoxException {
				
		if (input == null) {
			input = new ListSSOsInput();
		}
		
		OutputModel output = listSSOsRequest(input).send();
		if (output != null)
			return (ListSSOsOutput)output;
		return null;
	}
	
	/**
	 * Gets all SSO profiles
	 */
	public void listSSOsAsync(ListSSOsInput input, ApiCallback<ListSSOsOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new ListSSOsInput();
		}
		
		listSSOsAsyncRequest(input, callback).sendAsync();
	}
	
	public ApiRequest listSSOsAsyncRequest(ListSSOsInput input, ApiCallback<ListSSOsOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new ListSSOsInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "ListSSOs");
			paramsMap.put("APIName", "ListSSOs");
			paramsMap.put("ServiceName", "List SSOs");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", "/v1/ssos");
		

		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	public ApiRequest listSSOsRequest(ListSSOsInput input)throws BoxException {
				
		if (input == null) {
			input = new ListSSOsInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "ListSSOs");
			paramsMap.put("APIName", "ListSSOs");
			paramsMap.put("ServiceName", "List SSOs");
			paramsMap.put("RequestMethod", "GET");
			paramsMap.put("RequestURI", "/v1/ssos");
		

		
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, ListSSOsOutput.class);   
	}
	
	
	/**
	 * Updates a SSO
	 */
	public UpdateSSOOutput updateSSO(String ssoId, UpdateSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new UpdateSSOInput();
		}
		
		// ssoId is checked inside updateSSORequest. The update goes out as PATCH to the same item
		// URI used by get and delete.
		OutputModel output = updateSSORequest(ssoId,input).send();
		if (output != null)
			return (UpdateSSOOutput)output;
		return null;
	}
	
	/**
	 * Updates a SSO
	 */
	public void updateSSOAsync(String ssoId, UpdateSSOInput input, ApiCallback<UpdateSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new UpdateSSOInput();
		}
		
		updateSSOAsyncRequest(ssoId,input, callback).sendAsync();
	}
	
	/**
	 * ssoId is checked first, then callback; either failing throws BoxException before any request
	 * is built.
	 */
	public ApiRequest updateSSOAsyncRequest(String ssoId, UpdateSSOInput input, ApiCallback<UpdateSSOOutput> callback)throws BoxException {
		   
		if (input == null) {
			input = new UpdateSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "UpdateSSO");
			paramsMap.put("APIName", "UpdateSSO");
			paramsMap.put("ServiceName", "Update SSO");
			paramsMap.put("RequestMethod", "PATCH");
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		if (callback == null)
			throw new BoxException("callback can't be null");
	
		return RequestDispatcher.getInstance().buildAsyncRequest(paramsMap, input, callback);
	}
	
	
	/**
	 * Synchronous counterpart of updateSSOAsyncRequest; the map differs only in the builder and
	 * output class passed to it.
	 */
	public ApiRequest updateSSORequest(String ssoId, UpdateSSOInput input)throws BoxException {
				
		if (input == null) {
			input = new UpdateSSOInput();
		}
		
		// Establish Request configuration
		Map<String,Object> paramsMap = new HashMap<String,Object>();
			paramsMap.put("evnContext",evnContext);
			paramsMap.put("OperationName", "UpdateSSO");
			paramsMap.put("APIName", "UpdateSSO");
			paramsMap.put("ServiceName", "Update SSO");
			paramsMap.put("RequestMethod", "PATCH");
			paramsMap.put("RequestURI", StringUtil.getRequestURI("/v1/ssos/{enterprise_sso_id}",ssoId));
		
			// Judging required parameter is not empty
		if (StringUtil.isEmpty(ssoId)) 
				throw new BoxException("sSOId can't be empty!");
		return RequestDispatcher.getInstance().buildRequest(paramsMap,input, UpdateSSOOutput.class);   
	}
	
	
	/**
	 * Carries the same four fields as GetSSOOutput and CreateSSOOutput. The annotation names give
	 * the response field names, for example id for getID.
	 */
	public static class UpdateSSOOutput extends OutputModel{
		private Long iD;
		private String name;
		private String settings;
		private String type;
		
		public UpdateSSOOutput(){
			super();
		}

		/**
		 * ID of the SSO profile
		 * @return iD
		 */
		@ParamAnnotation(paramName = "id", paramType = "query")
		public Long getID(){
			return this.iD;
		}

		/**
		 * the name of the SSO profile
		 * @return name
		 */
		@ParamAnnotation(paramName = "name", paramType = "query")
		public String getName(){
			return this.name;
		}

		/**
		 * The settings of this SSO profile
		 * @return settings
		 */
		@ParamAnnotation(paramName = "settings", paramType = "query")
		public String getSettings(){
			return this.settings;
		}

		/**
		 * The type of this SSO config
		 * @return type
		 */
		@ParamAnnotation(paramName = "type", paramType = "query")
		public String getType(){
			return this.type;
		}

		/**
		 * ID of the SSO profile
		 *
		 * @param iD
		 */ 
		public void setID(Long iD) {
			this.iD = iD;
		}

		/**
		 * the name of the SSO profile
		 *
		 * @param name
		 */ 
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * The settings of this SSO profile
		 *
		 * @param settings
		 */ 
		public void setSettings(String settings) {
			this.settings = settings;
		}

		/**
		 * The type of this SSO config
		 *
		 * @param type
		 */ 
		public void setType(String type) {
			this.type = type;
		}
	}
	

	/**
	 * name, settings, sso_type and BodyInput are body params. Authorization is a header, and token
	 * is a query param.
	 */
	public static class UpdateSSOInput extends RequestInputModel {
		private String authorization;
		private String bodyInput;
		private String name;
		private String settings;
		private String ssoType;
		private String token;
		
		public UpdateSSOInput(){
			super();
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput(){
			return this.bodyInput;
		}

		/**
		 * the name of the SSO  
		 * @return name
		 */
		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName(){
			return this.name;
		}

		/**
		 * the detailed settings of the SSO  
		 * @return settings
		 */
		@ParamAnnotation(paramName = "settings", paramType = "body")
		public String getSettings(){
			return this.settings;
		}

		/**
		 * the type of SSO profile  
		 * @return ssoType
		 */
		@ParamAnnotation(paramName = "sso_type", paramType = "body")
		public String getSsoType(){
			return this.ssoType;
		}

		/**
		 * the user's token
		 * @return token
		 */
		@ParamAnnotation(paramName = "token", paramType = "query")
		public String getToken(){
			return this.token;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		/**
		 * the name of the SSO  
		 *
		 * @param name
		 */ 
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * the detailed settings of the SSO  
		 *
		 * @param settings
		 */ 
		public void setSettings(String settings) {
			this.settings = settings;
		}

		/**
		 * the type of SSO profile  
		 *
		 * @param ssoType
		 */ 
		public void setSsoType(String ssoType) {
			this.ssoType = ssoType;
		}

		/**
		 * the user's token
		 *
		 * @param token
		 */ 
		public void setToken(String token) {
			this.token = token;
		}
		
		/**
		 * Returns null when sso_type is accepted, otherwise the text from
		 * getParameterValueNotAllowedError. The match is exact and case-sensitive, so "ldap"
		 * fails. A null ssoType also fails, because equals(null) is false, and the message then
		 * shows "null" from the +"" concatenation. As a result, every update must set ssoType even
		 * when only the name changes.
		 */
		@Override
		public String validateParam() {
			// The order here is LDAP, AD, while CreateSSOInput lists AD, LDAP. Error messages
			// built from these arrays list the values in different orders.
			String[] allowedSsoTypeValues = {"LDAP","AD",};
			boolean getSsoTypeFlag =false;
			for(String allowedValues: allowedSsoTypeValues){
				if(allowedValues.equals(this.getSsoType())){
					getSsoTypeFlag =true;
				}
			}
			if (!getSsoTypeFlag) {
				return StringUtil.getParameterValueNotAllowedError("SsoType", this.getSsoType()+"", allowedSsoTypeValues);
			}
			return null;
		}
	}
	

	/**
	 * Declares no fields, so nothing from the list response is exposed through getters on this
	 * class.
	 */
	public static class ListSSOsOutput extends OutputModel{
		
		public ListSSOsOutput(){
			super();
		}

	}
	

	/**
	 * Paging uses the limit and offset query params; neither is range-checked in this class.
	 */
	public static class ListSSOsInput extends RequestInputModel {
		private String authorization;
		private Integer limit;
		private Long offset;
		private String sortBy;
		private String token;
		
		public ListSSOsInput(){
			super();
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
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

		/**
		 * The field to sort by
		 * @return sortBy
		 */
		@ParamAnnotation(paramName = "sort_by", paramType = "query")
		public String getSortBy(){
			return this.sortBy;
		}

		/**
		 * the user's token
		 * @return token
		 */
		@ParamAnnotation(paramName = "token", paramType = "query")
		public String getToken(){
			return this.token;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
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

		/**
		 * The field to sort by
		 *
		 * @param sortBy
		 */ 
		public void setSortBy(String sortBy) {
			this.sortBy = sortBy;
		}

		/**
		 * the user's token
		 *
		 * @param token
		 */ 
		public void setToken(String token) {
			this.token = token;
		}
		
		/**
		 * sort_by must equal one of created_at, updated_at or name exactly. A null sortBy fails as
		 * well, so listSSOs needs setSortBy even when the default ordering would do.
		 */
		@Override
		public String validateParam() {
			// Adding a sort field means adding it here too, or validateParam rejects it.
			String[] allowedSortByValues = {"created_at","updated_at","name",};
			boolean getSortByFlag =false;
			for(String allowedValues: allowedSortByValues){
				if(allowedValues.equals(this.getSortBy())){
					getSortByFlag =true;
				}
			}
			if (!getSortByFlag) {
				return StringUtil.getParameterValueNotAllowedError("SortBy", this.getSortBy()+"", allowedSortByValues);
			}
			return null;
		}
	}
	

	public static class GetSSOOutput extends OutputModel{
		private Long iD;
		private String name;
		private String settings;
		private String type;
		
		public GetSSOOutput(){
			super();
		}

		/**
		 * ID of the SSO profile
		 * @return iD
		 */
		@ParamAnnotation(paramName = "id", paramType = "query")
		public Long getID(){
			return this.iD;
		}

		/**
		 * the name of the SSO profile
		 * @return name
		 */
		@ParamAnnotation(paramName = "name", paramType = "query")
		public String getName(){
			return this.name;
		}

		/**
		 * The settings of this SSO profile
		 * @return settings
		 */
		@ParamAnnotation(paramName = "settings", paramType = "query")
		public String getSettings(){
			return this.settings;
		}

		/**
		 * The type of this SSO config
		 * @return type
		 */
		@ParamAnnotation(paramName = "type", paramType = "query")
		public String getType(){
			return this.type;
		}

		/**
		 * ID of the SSO profile
		 *
		 * @param iD
		 */ 
		public void setID(Long iD) {
			this.iD = iD;
		}

		/**
		 * the name of the SSO profile
		 *
		 * @param name
		 */ 
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * The settings of this SSO profile
		 *
		 * @param settings
		 */ 
		public void setSettings(String settings) {
			this.settings = settings;
		}

		/**
		 * The type of this SSO config
		 *
		 * @param type
		 */ 
		public void setType(String type) {
			this.type = type;
		}
	}
	

	public static class GetSSOInput extends RequestInputModel {
		private String authorization;
		private String token;
		
		public GetSSOInput(){
			super();
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
		}

		/**
		 * the user's token
		 * @return token
		 */
		@ParamAnnotation(paramName = "token", paramType = "query")
		public String getToken(){
			return this.token;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		/**
		 * the user's token
		 *
		 * @param token
		 */ 
		public void setToken(String token) {
			this.token = token;
		}
		
		/**
		 * No field is required or value-checked; this always returns null.
		 */
		@Override
		public String validateParam() {
			return null;
		}
	}
	

	/**
	 * Declares no fields; a delete yields only whatever OutputModel itself holds.
	 */
	public static class DeleteSSOOutput extends OutputModel{
		
		public DeleteSSOOutput(){
			super();
		}

	}
	

	public static class DeleteSSOInput extends RequestInputModel {
		private String authorization;
		private String token;
		
		public DeleteSSOInput(){
			super();
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
		}

		/**
		 * the user's token
		 * @return token
		 */
		@ParamAnnotation(paramName = "token", paramType = "query")
		public String getToken(){
			return this.token;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		/**
		 * the user's token
		 *
		 * @param token
		 */ 
		public void setToken(String token) {
			this.token = token;
		}
		
		/**
		 * Always returns null, so an empty DeleteSSOInput passes.
		 */
		@Override
		public String validateParam() {
			return null;
		}
	}
	

	/**
	 * Same fields and annotation names as GetSSOOutput and UpdateSSOOutput.
	 */
	public static class CreateSSOOutput extends OutputModel{
		private Long iD;
		private String name;
		private String settings;
		private String type;
		
		public CreateSSOOutput(){
			super();
		}

		/**
		 * ID of the SSO profile
		 * @return iD
		 */
		@ParamAnnotation(paramName = "id", paramType = "query")
		public Long getID(){
			return this.iD;
		}

		/**
		 * the name of the SSO profile
		 * @return name
		 */
		@ParamAnnotation(paramName = "name", paramType = "query")
		public String getName(){
			return this.name;
		}

		/**
		 * The settings of this SSO profile
		 * @return settings
		 */
		@ParamAnnotation(paramName = "settings", paramType = "query")
		public String getSettings(){
			return this.settings;
		}

		/**
		 * The type of this SSO config
		 * @return type
		 */
		@ParamAnnotation(paramName = "type", paramType = "query")
		public String getType(){
			return this.type;
		}

		/**
		 * ID of the SSO profile
		 *
		 * @param iD
		 */ 
		public void setID(Long iD) {
			this.iD = iD;
		}

		/**
		 * the name of the SSO profile
		 *
		 * @param name
		 */ 
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * The settings of this SSO profile
		 *
		 * @param settings
		 */ 
		public void setSettings(String settings) {
			this.settings = settings;
		}

		/**
		 * The type of this SSO config
		 *
		 * @param type
		 */ 
		public void setType(String type) {
			this.type = type;
		}
	}
	

	/**
	 * The SSO type is sent under body key "type" here, while UpdateSSOInput sends it as
	 * "sso_type".
	 */
	public static class CreateSSOInput extends RequestInputModel {
		private String authorization;
		private String bodyInput;
		private String name;
		private String settings;
		private String token;
		private String type;
		
		public CreateSSOInput(){
			super();
		}

		/**
		 * Value of the Authorization header
		 * @return authorization
		 */
		@ParamAnnotation(paramName = "Authorization", paramType = "header")
		public String getAuthorization(){
			return this.authorization;
		}

		@ParamAnnotation(paramName = "BodyInput", paramType = "body")
		public String getBodyInput(){
			return this.bodyInput;
		}

		/**
		 * the name of the SSO  
		 * @return name
		 */
		@ParamAnnotation(paramName = "name", paramType = "body")
		public String getName(){
			return this.name;
		}

		/**
		 * the detailed settings of the SSO  
		 * @return settings
		 */
		@ParamAnnotation(paramName = "settings", paramType = "body")
		public String getSettings(){
			return this.settings;
		}

		/**
		 * the user's token
		 * @return token
		 */
		@ParamAnnotation(paramName = "token", paramType = "query")
		public String getToken(){
			return this.token;
		}

		/**
		 * the type of SSO profile  
		 * @return type
		 */
		@ParamAnnotation(paramName = "type", paramType = "body")
		public String getType(){
			return this.type;
		}

		/**
		 * Value of the Authorization header
		 *
		 * @param authorization
		 */ 
		public void setAuthorization(String authorization) {
			this.authorization = authorization;
		}

		public void setBodyInput(String bodyInput) {
			this.bodyInput = bodyInput;
		}

		/**
		 * the name of the SSO  
		 *
		 * @param name
		 */ 
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * the detailed settings of the SSO  
		 *
		 * @param settings
		 */ 
		public void setSettings(String settings) {
			this.settings = settings;
		}

		/**
		 * the user's token
		 *
		 * @param token
		 */ 
		public void setToken(String token) {
			this.token = token;
		}

		/**
		 * the type of SSO profile  
		 *
		 * @param type
		 */ 
		public void setType(String type) {
			this.type = type;
		}
		
		/**
		 * type must equal AD or LDAP exactly, case-sensitive. A null type, including the default
		 * input that createSSO makes from null, fails with a message containing "null".
		 */
		@Override
		public String validateParam() {
			String[] allowedTypeValues = {"AD","LDAP",};
			boolean getTypeFlag =false;
			for(String allowedValues: allowedTypeValues){
				if(allowedValues.equals(this.getType())){
					getTypeFlag =true;
				}
			}
			if (!getTypeFlag) {
				return StringUtil.getParameterValueNotAllowedError("Type", this.getType()+"", allowedTypeValues);
			}
			return null;
		}
	}
	
}
