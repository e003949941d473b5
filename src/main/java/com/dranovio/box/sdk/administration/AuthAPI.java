/*
 * Builds and sends the CreateAuthorizationCode request and declares request and output models for
 * several auth operations. createAuthorizationCode builds the request through
 * buildAuthorizationCodeRequest and executes it at once. The builder packs the env context,
 * operation names, POST method and URI into a map. It hands that map, the input and the callback
 * to RequestDispatcher and returns the request without executing it. The other nested models add
 * no fields, and their validateParam returns null.
 */
package com.dranovio.box.sdk.administration;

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

public class AuthAPI {

    /**
     * Environment placed into every request map built here.
     */
    private EnvContext envContext;

    public AuthAPI(EnvContext envContext) {
        this.envContext = envContext;
    }

    /**
     * Create Authorization Code
     */
    public void createAuthorizationCode(CreateAuthorizationCodeInput input, ApiCallback<CreateAuthorizationCodeOutput> callback) throws BoxException {
        // instanceof is false for null, so a null input is replaced by a fresh empty
        // CreateAuthorizationCodeInput. The builder repeats the same substitution.
        ApiRequest request = !(input instanceof CreateAuthorizationCodeInput) ? buildAuthorizationCodeRequest(new CreateAuthorizationCodeInput(), callback) : buildAuthorizationCodeRequest(input, callback);
        request.execute();
    }

    public ApiRequest buildAuthorizationCodeRequest(CreateAuthorizationCodeInput input, ApiCallback<CreateAuthorizationCodeOutput> callback) throws BoxException {

        // Same null substitution, so direct callers of the builder may also pass null.
        if (!(input instanceof CreateAuthorizationCodeInput)) input = new CreateAuthorizationCodeInput();

        Map<String, Object> operMap = new HashMap<String, Object>();

        // The map keys are spelled as they stand, including evnContext. Renaming any of them
        // changes what RequestDispatcher receives.
        operMap.put("evnContext", envContext);
        operMap.put("OperationName", "CreateAuthorizationCode");
        operMap.put("APIName", "CreateAuthorizationCode");
        operMap.put("ServiceName", "Create Authorization Code");

        operMap.put("RequestMethod", "POST");
        operMap.put("RequestURI", "/oauth2a/authorization_code");


        // A null callback throws BoxException before anything reaches the dispatcher.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().send(operMap, input, callback);

    }

    public static class CreateAuthorizationCodeInput extends RequestInputModel {
        public void setSessionKey(String sesstionKey) {

        }

        public void setClientID(String clientID) {

        }

        public void setRedirectURI(String redirectURI) {

        }

        public void setScope(String scope) {

        }

        @Override
        public String validateParam() {
            return null;
        }
    }


    public static class CreateAuthorizationCodeOutput extends OutputModel {
        private String authorizationCode;

        @ParamAnnotation(paramName = "authorization_code", paramType = "query")
        public String getAuthorizationCode() {
            return authorizationCode;
        }

    }



    /**
     * Login, SendOTP, Preflight and Signup pairs below declare no fields. Each input's
     * validateParam returns null, meaning no error.
     */
    public static class LoginInput extends RequestInputModel {

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class LoginOutput extends OutputModel {

    }


    public static class SendOTPInput extends RequestInputModel {

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class SendOTPOutput extends OutputModel {

    }


    public static class PreflightInput extends RequestInputModel {

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class PreflightOutput extends OutputModel {

    }


    public static class SignupInput extends RequestInputModel {

        @Override
        public String validateParam() {
            return null;
        }
    }

    public static class SignupOutput extends OutputModel {

    }
}
