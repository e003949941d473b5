/*
 * Wraps two token endpoints of a remote service, POST /oauth2/token and POST /oauth2/revoke, as
 * blocking calls and as callback-based calls. Each operation pairs an input model with an output
 * model. The annotated getters of the input model name the form fields and headers to send. The
 * public call methods replace a null input with an empty one, hand it to a request builder and
 * then send. The builders put the shared EnvContext and the operation's names, method and URI into
 * a property map for RequestDispatcher. Only the async builders demand a callback, and they throw
 * BoxException before the dispatcher is reached when it is null.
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
import java.util.Map;

/**
 * Holds one EnvContext, supplied at construction, and puts it into every request it builds;
 * instances keep no other state between calls.
 */
public class AuthAPI {

    /**
     * Carries the form fields for the token call; every field is optional at this layer, and no
     * combination of grantType with code or refreshToken is enforced.
     */
    public static class CreateTokenInput extends RequestInputModel{
        private String clientID;

        private String clientSecret;

        private String code;

        private String device;

        private String grantType;

        private String refreshToken;

        /**
         * Each getter's annotation pairs it with a parameter name and location, here the form body
         * field client_id; the Java field name plays no part in that pairing.
         */
        @ParamAnnotation(paramName  =  "client_id", paramType  =  "formData")
        public String getClientID(){
            return this.clientID ;
        }

        @ParamAnnotation(paramName  =  "client_secret", paramType  =  "formData")
        public String getClientSecret(){
            return this.clientSecret ;
        }

        @ParamAnnotation(paramName  =  "code", paramType  =  "formData")
        public String getCode(){
            return this.code ;
        }

        @ParamAnnotation(paramName  =  "device", paramType  =  "formData")
        public String getDevice(){
            return this.device ;
        }

        @ParamAnnotation(paramName  =  "grant_type", paramType  =  "formData")
        public String getGrantType(){
            return this.grantType ;
        }

        @ParamAnnotation(paramName  =  "refresh_token", paramType  =  "formData")
        public String getRefreshToken(){
            return this.refreshToken ;
        }

        public void setClientID(String clientID){
            this.clientID=clientID;
        }

        public void setClientSecret(String clientSecret){
            this.clientSecret=clientSecret;
        }

        public void setCode(String code){
            this.code=code;
        }

        public void setDevice(String device){
            this.device=device;
        }

        public void setGrantType(String grantType){
            this.grantType=grantType;
        }

        public void setRefreshToken(String refreshToken){
            this.refreshToken=refreshToken;
        }

        /**
         * Performs no checks and returns null for every input, so empty or partly filled inputs
         * reach the request builder as they are.
         */
        @Override
        public String validateParam(){
            return null;
       }

    }

    /**
     * Receives the token response; Cache-Control is tagged as a header while the token fields are
     * tagged as query, and expiresIn is a boxed Long that callers must null-check before unboxing.
     */
    public static class CreateTokenOutput extends OutputModel{
        private String accessToken;

        private String cacheControl;

        private Long expiresIn;

        private String refreshToken;

        private String tokenType;

        @ParamAnnotation(paramName  =  "access_token", paramType  =  "query")
        public String getAccessToken(){
            return this.accessToken ;
        }

        @ParamAnnotation(paramName  =  "Cache-Control", paramType  =  "header")
        public String getCacheControl(){
            return this.cacheControl ;
        }

        @ParamAnnotation(paramName  =  "expires_in", paramType  =  "query")
        public Long getExpiresIn(){
            return this.expiresIn ;
        }

        @ParamAnnotation(paramName  =  "refresh_token", paramType  =  "query")
        public String getRefreshToken(){
            return this.refreshToken ;
        }

        @ParamAnnotation(paramName  =  "token_type", paramType  =  "query")
        public String getTokenType(){
            return this.tokenType ;
        }

        public void setAccessToken(String accessToken){
            this.accessToken=accessToken;
        }

        public void setCacheControl(String cacheControl){
            this.cacheControl=cacheControl;
        }

        public void setExpiresIn(Long expiresIn){
            this.expiresIn=expiresIn;
        }

        public void setRefreshToken(String refreshToken){
            this.refreshToken=refreshToken;
        }

        public void setTokenType(String tokenType){
            this.tokenType=tokenType;
        }

    }


    /**
     * Builds through createTokenRequest and sends synchronously; the cast relies on the builder
     * having passed CreateTokenOutput.class to the dispatcher. A null input becomes an empty
     * CreateTokenInput, so the request still goes out with no fields set.
     */
    public AuthAPI.CreateTokenOutput createToken(AuthAPI.CreateTokenInput input)throws BoxException{
        return (AuthAPI.CreateTokenOutput)createTokenRequest(input!=null?input:new AuthAPI.CreateTokenInput()).send();
    }

    /**
     * Builds through createTokenAsyncRequest and calls sendAsync, so the result reaches the
     * callback rather than a return value; a null callback makes the builder throw before
     * sendAsync runs.
     */
    public void createTokenAsync(AuthAPI.CreateTokenInput input
    , ApiCallback<AuthAPI.CreateTokenOutput> callback) throws BoxException {
        createTokenAsyncRequest(input!=null?input:new AuthAPI.CreateTokenInput(), callback).sendAsync();
    }


    /**
     * Fills the same property map as createTokenRequest and only then checks the callback,
     * throwing BoxException for null; the two builders must be kept in step when the URI or method
     * changes.
     */
    public ApiRequest createTokenAsyncRequest(AuthAPI.CreateTokenInput input
        , ApiCallback<AuthAPI.CreateTokenOutput> callback) throws BoxException {
            if(input==null){input=new AuthAPI.CreateTokenInput();}
            Map properties=new HashMap<>();
            properties.put("evnContext",this.evnContext);
            properties.put("OperationName","CreateToken");
            properties.put("APIName","CreateToken");
            properties.put("ServiceName","Create Token");
            properties.put("RequestMethod","POST");
            properties.put("RequestURI","/oauth2/token");
            if(callback==null) {
                throw new BoxException("callback can't be null");
            }
            return RequestDispatcher.getInstance().buildAsyncRequest(properties,input, callback);
    }

    /**
     * Lets a caller obtain the request without sending it; the map is handed to RequestDispatcher
     * by string keys, so their spelling, including evnContext, must stay exactly as written.
     */
    public ApiRequest createTokenRequest(AuthAPI.CreateTokenInput input)
    throws BoxException{
        if(input==null){input=new AuthAPI.CreateTokenInput();}
        Map properties=new HashMap<>();
        properties.put("evnContext",this.evnContext);
        properties.put("OperationName","CreateToken");
        properties.put("APIName","CreateToken");
        properties.put("ServiceName","Create Token");
        properties.put("RequestMethod","POST");
        properties.put("RequestURI","/oauth2/token");
        return RequestDispatcher.getInstance().buildRequest(properties,input, AuthAPI.CreateTokenOutput.class);
    }


    /**
     * Sends the token to revoke as a form field and the Authorization value as a request header.
     */
    public static class RevokeTokenInput extends RequestInputModel{
        private String authorization;

        private String token;

        @ParamAnnotation(paramName  =  "Authorization", paramType  =  "header")
        public String getAuthorization(){
            return this.authorization ;
        }

        @ParamAnnotation(paramName  =  "token", paramType  =  "formData")
        public String getToken(){
            return this.token ;
        }

        public void setAuthorization(String authorization){
            this.authorization=authorization;
        }

        public void setToken(String token){
            this.token=token;
        }

        @Override
        public String validateParam(){
            return null;
       }

    }

    /**
     * Declares no fields of its own, so a revoke result carries only what OutputModel provides.
     */
    public static class RevokeTokenOutput extends OutputModel{}


    /**
     * Same flow as createToken, aimed at POST /oauth2/revoke; a null input sends a request with
     * neither token nor Authorization set.
     */
    public AuthAPI.RevokeTokenOutput revokeToken(AuthAPI.RevokeTokenInput input)throws BoxException{
        return (AuthAPI.RevokeTokenOutput)revokeTokenRequest(input!=null?input:new AuthAPI.RevokeTokenInput()).send();
    }

    public void revokeTokenAsync(AuthAPI.RevokeTokenInput input
    , ApiCallback<AuthAPI.RevokeTokenOutput> callback) throws BoxException {
        revokeTokenAsyncRequest(input!=null?input:new AuthAPI.RevokeTokenInput(), callback).sendAsync();
    }


    /**
     * Mirrors revokeTokenRequest but checks the callback after the map is built and passes the
     * callback, not an output class, to the dispatcher.
     */
    public ApiRequest revokeTokenAsyncRequest(AuthAPI.RevokeTokenInput input
        , ApiCallback<AuthAPI.RevokeTokenOutput> callback) throws BoxException {
            if(input==null){input=new AuthAPI.RevokeTokenInput();}
            Map properties=new HashMap<>();
            properties.put("evnContext",this.evnContext);
            properties.put("OperationName","RevokeToken");
            properties.put("APIName","RevokeToken");
            properties.put("ServiceName","Revoke Token");
            properties.put("RequestMethod","POST");
            properties.put("RequestURI","/oauth2/revoke");
            if(callback==null) {
                throw new BoxException("callback can't be null");
            }
            return RequestDispatcher.getInstance().buildAsyncRequest(properties,input, callback);
    }

    /**
     * Unsent revoke request whose send result is typed by RevokeTokenOutput.class.
     */
    public ApiRequest revokeTokenRequest(AuthAPI.RevokeTokenInput input)
    throws BoxException{
        if(input==null){input=new AuthAPI.RevokeTokenInput();}
        Map properties=new HashMap<>();
        properties.put("evnContext",this.evnContext);
        properties.put("OperationName","RevokeToken");
        properties.put("APIName","RevokeToken");
        properties.put("ServiceName","Revoke Token");
        properties.put("RequestMethod","POST");
        properties.put("RequestURI","/oauth2/revoke");
        return RequestDispatcher.getInstance().buildRequest(properties,input, AuthAPI.RevokeTokenOutput.class);
    }





/**
 * Shared by every builder in this class under the key evnContext; it is set once by the
 * constructor and never checked for null here.
 */
private EnvContext evnContext;

public AuthAPI(EnvContext evnContext){
this.evnContext=evnContext;
}






    }
