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
 * Token API: apis for token
 *
 */
public class TokenAPI {

    /**
     * Environment context placed into every request's operation data under "evnContext"; all calls
     * made through this instance share it.
     */
    private EnvContext evnContext;


    /**
     * The context is stored as given and read each time a request is built.
     */
    public TokenAPI(EnvContext evnContext) {
        this.evnContext = evnContext;
    }

     /**
      * Get Token
     */
    public GetTokenOutput getToken(String tokenId, GetTokenInput input) throws BoxException {
        // A null input is replaced by an empty one, leaving the Authorization header value unset.
        input = input == null ? new GetTokenInput() : input;
        // The request is built with GetTokenOutput.class, which is what makes the cast below hold
        // for a non-null result.
        OutputModel dataModel = getTokenRequest(tokenId, input).execute();
        // A null result from execute is returned as null rather than cast.
        return dataModel == null ? null : (GetTokenOutput) dataModel;
    }


    /**
     * Get Token
    */
    public void getTokenAsync(String tokenId, GetTokenInput input, ApiCallback<GetTokenOutput> callback) throws BoxException {
        // Null input is defaulted here and again in getTokenAsyncRequest.
        input = input == null ? new GetTokenInput() : input;

        // Building the request checks tokenId and the callback first, so those errors throw on the
        // caller's thread before anything is sent.
        getTokenAsyncRequest(tokenId, input, callback).executeAsync();
    }

    /**
     * Get Token
     */
    public ApiRequest getTokenAsyncRequest(String tokenId, GetTokenInput input, ApiCallback<GetTokenOutput> callback) throws BoxException {
        input = input == null ? new GetTokenInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "GetToken");
        operationData.put("APIName", "GetToken");
        operationData.put("ServiceName", "Get Token");
        operationData.put("RequestMethod", "GET");
        // tokenId fills the {token_id} placeholder; GET and this path must match getTokenRequest.
        operationData.put("RequestURI", StringUtil.getRequestURI("/v1/tokens/{token_id}", tokenId));

        // An empty tokenId is rejected before a request object exists, so nothing is dispatched.
        if (StringUtil.isEmpty(tokenId)) {
            throw new BoxException("tokenId can't be empty!");
        }

        // getTokenAsync returns nothing, so the callback is the only way a result reaches the
        // caller; a null one is rejected before dispatch.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        // Built with the callback rather than an output class; callers send it with executeAsync,
        // as getTokenAsync does.
        return RequestDispatcher.getInstance().newRequest(operationData, input, callback);
    }


    /**
     * Get Token
    */
    public ApiRequest getTokenRequest(String tokenId, GetTokenInput input) throws BoxException {
        input = input == null ? new GetTokenInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "GetToken");
        operationData.put("APIName", "GetToken");
        operationData.put("ServiceName", "Get Token");
        operationData.put("RequestMethod", "GET");
        operationData.put("RequestURI", StringUtil.getRequestURI("/v1/tokens/{token_id}", tokenId));

        if (StringUtil.isEmpty(tokenId)) {
            throw new BoxException("tokenId can't be empty!");
        }

        // The output class tells the dispatcher which model to fill; getToken casts to this same
        // type.
        return RequestDispatcher.getInstance().newRequest(operationData, input, GetTokenOutput.class);
    }


     /**
      * List Tokens
     */
    public ListTokensOutput listTokens(ListTokensInput input) throws BoxException {
        // A null input is replaced by an empty one, leaving every header and paging value unset.
        input = input == null ? new ListTokensInput() : input;
        OutputModel dataModel = listTokensRequest(input).execute();
        // Same cast rule as getToken: the request was built with ListTokensOutput.class.
        return dataModel == null ? null : (ListTokensOutput) dataModel;
    }


    /**
     * List Tokens
    */
    public void listTokensAsync(ListTokensInput input, ApiCallback<ListTokensOutput> callback) throws BoxException {
        input = input == null ? new ListTokensInput() : input;

        // A null callback throws from listTokensAsyncRequest before executeAsync is reached.
        listTokensAsyncRequest(input, callback).executeAsync();
    }

    /**
     * List Tokens
     */
    public ApiRequest listTokensAsyncRequest(ListTokensInput input, ApiCallback<ListTokensOutput> callback) throws BoxException {
        input = input == null ? new ListTokensInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTokens");
        operationData.put("APIName", "ListTokens");
        operationData.put("ServiceName", "List Tokens");
        operationData.put("RequestMethod", "GET");
        // Fixed path with no placeholders, so no id check is needed before building the request.
        operationData.put("RequestURI", "/v1/tokens");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().newRequest(operationData, input, callback);
    }


    /**
     * List Tokens
    */
    public ApiRequest listTokensRequest(ListTokensInput input) throws BoxException {
        input = input == null ? new ListTokensInput() : input;

        Map<String, Object> operationData = new HashMap<>();
        operationData.put("evnContext", evnContext);
        operationData.put("OperationName", "ListTokens");
        operationData.put("APIName", "ListTokens");
        operationData.put("ServiceName", "List Tokens");
        operationData.put("RequestMethod", "GET");
        operationData.put("RequestURI", "/v1/tokens");

        // ListTokensOutput.class must match the cast in listTokens.
        return RequestDispatcher.getInstance().newRequest(operationData, input, ListTokensOutput.class);
    }

    /**
     * Carries only the Authorization header; the token to read is chosen by the tokenId path
     * argument, not by this model.
     */
    public static class GetTokenInput extends RequestInputModel {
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
         * header Setter
         *  Authorization token of the request.
        */
        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        /**
         * This method can check if it is valid after setting the parameters.
         * If valid, return null.
         * If not valid, return the exception information.
         * @return String of exception information .
         */
        @Override
        public String validateParam() {

            // Always valid, since the only field is an optional header.
            return null;

        }
    }


    /**
     * Each response field is matched to the key named in its ParamAnnotation. Times and expiry
     * values are kept as the strings received, with no parsing.
     */
    public static class GetTokenOutput extends OutputModel {
        private Types.MiniAppModel app;

        /**
         * getter: app Object
         * The application the token was created for.
        */
        @ParamAnnotation(paramName = "app", paramType = "query")
        public Types.MiniAppModel getApp() {
            return app;
        }
        private String createdAt;

        /**
         * getter: created_at
         * Creation time of the token.
        */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }
        private String device;

        /**
         * getter: device string
         * Device the token is used on.
        */
        @ParamAnnotation(paramName = "device", paramType = "query")
        public String getDevice() {
            return device;
        }
        /**
         * Kept as a String, so any arithmetic on the expiry must parse it first.
         */
        private String expiresIn;

        /**
         * getter: expires_in string
         * The expiration time of the token.
        */
        @ParamAnnotation(paramName = "expires_in", paramType = "query")
        public String getExpiresIn() {
            return expiresIn;
        }
        /**
         * The field is named iD so the accessors read getID and setID; the response key stays
         * "id".
         */
        private String iD;

        /**
         * getter: id string
         * The unique identifier for this token instance
        */
        @ParamAnnotation(paramName = "id", paramType = "query")
        public String getID() {
            return iD;
        }
        private String lastUsedAt;

        /**
         * getter: last_used_at
         * Time of the last use of the token.
        */
        @ParamAnnotation(paramName = "last_used_at", paramType = "query")
        public String getLastUsedAt() {
            return lastUsedAt;
        }
        private String lastUsedIP;

        /**
         * getter: last_used_ip string
         * IP address on last use
        */
        @ParamAnnotation(paramName = "last_used_ip", paramType = "query")
        public String getLastUsedIP() {
            return lastUsedIP;
        }
        /**
         * Holds a credential returned by the service; the setter and getter store and return it
         * as-is.
         */
        private String refreshToken;

        /**
         * getter: refresh_token string
         * Token used to get the next access token.
        */
        @ParamAnnotation(paramName = "refresh_token", paramType = "query")
        public String getRefreshToken() {
            return refreshToken;
        }
        private String refreshTokenExpiresIn;

        /**
         * getter: refresh_token_expires_in string
         * Time for the refresh token to expire.
        */
        @ParamAnnotation(paramName = "refresh_token_expires_in", paramType = "query")
        public String getRefreshTokenExpiresIn() {
            return refreshTokenExpiresIn;
        }
        private String refreshTokenStatus;

        /**
         * getter: refresh_token_status string
         * The status of the refresh token.
        */
        @ParamAnnotation(paramName = "refresh_token_status", paramType = "query")
        public String getRefreshTokenStatus() {
            return refreshTokenStatus;
        }
        private String scope;

        /**
         * getter: scope string
         * The scope for this token.
        */
        @ParamAnnotation(paramName = "scope", paramType = "query")
        public String getScope() {
            return scope;
        }
        private String status;

        /**
         * getter: status string
         * The status of the token.
        */
        @ParamAnnotation(paramName = "status", paramType = "query")
        public String getStatus() {
            return status;
        }
        private String tokenType;

        /**
         * getter: token_type string
         * The type of the token.
        */
        @ParamAnnotation(paramName = "token_type", paramType = "query")
        public String getTokenType() {
            return tokenType;
        }
        private String updatedAt;

        /**
         * getter: updated_at
         * Time of the last update of the token.
        */
        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }
        private Types.MiniUserModel user;

        /**
         * getter: user Object
         * The user of the token.
        */
        @ParamAnnotation(paramName = "user", paramType = "query")
        public Types.MiniUserModel getUser() {
            return user;
        }

        /**
         * app Object model
          *  The application the token was created for.
        */
        public void setApp(Types.MiniAppModel app) {
            this.app = app;
        }
        /**
         * created_at model
          *  Creation time of the token.
        */
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
        /**
         * device string model
          *  Device the token is used on.
        */
        public void setDevice(String device) {
            this.device = device;
        }
        /**
         * expires_in string model
          *  The expiration time of the token.
        */
        public void setExpiresIn(String expiresIn) {
            this.expiresIn = expiresIn;
        }
        /**
         * id string model
          *  The unique identifier for this token instance
        */
        public void setID(String iD) {
            this.iD = iD;
        }
        /**
         * last_used_at model
          *  Time of the last use of the token.
        */
        public void setLastUsedAt(String lastUsedAt) {
            this.lastUsedAt = lastUsedAt;
        }
        /**
         * last_used_ip string model
          *  IP address on last use
        */
        public void setLastUsedIP(String lastUsedIP) {
            this.lastUsedIP = lastUsedIP;
        }
        /**
         * refresh_token string model
          *  Token used to get the next access token.
        */
        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
        /**
         * refresh_token_expires_in string model
          *  Time for the refresh token to expire.
        */
        public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) {
            this.refreshTokenExpiresIn = refreshTokenExpiresIn;
        }
        /**
         * refresh_token_status string model
          *  The status of the refresh token.
        */
        public void setRefreshTokenStatus(String refreshTokenStatus) {
            this.refreshTokenStatus = refreshTokenStatus;
        }
        /**
         * scope string model
          *  The scope for this token.
        */
        public void setScope(String scope) {
            this.scope = scope;
        }
        /**
         * status string model
          *  The status of the token.
        */
        public void setStatus(String status) {
            this.status = status;
        }
        /**
         * token_type string model
          *  The type of the token.
        */
        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }
        /**
         * updated_at model
          *  Time of the last update of the token.
        */
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
        /**
         * user Object model
          *  The user of the token.
        */
        public void setUser(Types.MiniUserModel user) {
            this.user = user;
        }
    }


    /**
     * Besides Authorization, the As-App and As-User headers let the request act as another
     * application or user. Both stay null unless set.
     */
    public static class ListTokensInput extends RequestInputModel {
        private String asApp;

        /**
         * header getter
         * Name of the application to act as.
         */
        @ParamAnnotation(paramName = "As-App", paramType = "header")
        public String getAsApp() {
            return asApp;
        }

        /**
         * The user id is held as a Long but travels as a header value.
         */
        private Long asUser;

        /**
         * header getter
         * Identifier of the user to act as.
         */
        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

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
         * Paging values: limit and offset stay null unless set, and nothing here bounds them.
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

        /**
         * header Setter
         *  Name of the application to act as.
        */
        public void setAsApp(String asApp) {
            this.asApp = asApp;
        }

        /**
         * header Setter
         *  Identifier of the user to act as.
        */
        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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
         * This method can check if it is valid after setting the parameters.
         * If valid, return null.
         * If not valid, return the exception information.
         * @return String of exception information .
         */
        @Override
        public String validateParam() {

            // Always valid: limit, offset and the act-as headers are not checked on the client.
            return null;

        }
    }


    /**
     * entries and total_count map to the response keys of the same names; entries holds TokenModel
     * items.
     */
    public static class ListTokensOutput extends OutputModel {
        private List<Types.TokenModel> entries;

        /**
         * getter: entries array
         * Array of objects
        */
        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.TokenModel> getEntries() {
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
        public void setEntries(List<Types.TokenModel> entries) {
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

}
