/*
 * Wraps six device-binding operations (create, delete, get, list, update, and update notification
 * settings) as HTTP calls built by RequestDispatcher. Each operation has four public methods. A
 * blocking method builds a request through its *Request builder and calls send(). An async method
 * builds through its *AsyncRequest builder and calls sendAsync(). Both builders fill a metadata
 * map with the shared EnvContext, operation names, HTTP method and URI, then pass it to the
 * dispatcher with the input model. Nested Input classes tag their getters with ParamAnnotation as
 * header, query or body values, and nested Output classes hold the fields of a response.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for device-binding endpoints; holds no state but the environment context, so one instance
 * can serve any number of calls, each building a fresh metadata map.
 */
public class DeviceBindingAPI {
    /**
     * Set once by the constructor and put into every metadata map under the key "evnContext"; it
     * is not null-checked here, so a null context is passed on to the dispatcher as is.
     */
    private EnvContext evnContext;

    public DeviceBindingAPI(EnvContext evnContext) {

        this.evnContext = evnContext;
    }

    /**
     * Blocking create: builds the request with createDeviceBindingRequest and sends it at once.
     * The builder hands CreateDeviceBindingOutput.class to the dispatcher, which is the type this
     * method casts the result to; a null result from send() is returned as null rather than as an
     * empty output.
     */
    public CreateDeviceBindingOutput createDeviceBinding(CreateDeviceBindingInput input) throws BoxException {

        // A null input becomes an empty model, so a caller that needs no header or body values may
        // pass null; the builder repeats this check, so either entry point ends with a non-null
        // model.
        if (input == null) {
            input = new CreateDeviceBindingInput();
        }

        OutputModel output = this.createDeviceBindingRequest(input).send();
        if (output != null) {
            return (CreateDeviceBindingOutput) output;
        }
        return null;

    }

    /**
     * Async create: nothing is returned and the result goes to the callback. The callback is
     * checked inside createDeviceBindingAsyncRequest, so a null callback raises BoxException
     * before sendAsync() is reached.
     */
    public void createDeviceBindingAsync(CreateDeviceBindingInput input, ApiCallback<CreateDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new CreateDeviceBindingInput();
        }

        this.createDeviceBindingAsyncRequest(input, callback).sendAsync();

    }


    /**
     * Builds, without sending, an async create request; callers may keep the returned ApiRequest
     * and call sendAsync() on it themselves, as createDeviceBindingAsync does.
     */
    public ApiRequest createDeviceBindingAsyncRequest(CreateDeviceBindingInput input,
                                                      ApiCallback<CreateDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new CreateDeviceBindingInput();
        }

        // Metadata for the dispatcher. Every builder in this class fills the same six keys and
        // only the operation names, HTTP method and URI change, so a new operation should follow
        // the same key set.
        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "CreateDeviceBinding");
        APIModel.put("APIName", "CreateDeviceBinding");
        APIModel.put("ServiceName", "Create Device Binding");
        APIModel.put("RequestMethod", "POST");
        // Create has no path parameter, so the URI is a fixed collection path; the list operation
        // uses the same path and differs only by using GET instead of POST.
        APIModel.put("RequestURI", "/v1/device_bindings");


        // The callback is checked only after the map is built but before the dispatcher is called,
        // so a null callback never yields a request object.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking create request. Passing
     * CreateDeviceBindingOutput.class rather than a callback is what separates this builder from
     * the async one, and it fixes the type that createDeviceBinding casts to.
     */
    public ApiRequest createDeviceBindingRequest(CreateDeviceBindingInput input)
            throws BoxException {

        if (input == null) {
            input = new CreateDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "CreateDeviceBinding");
        APIModel.put("APIName", "CreateDeviceBinding");
        APIModel.put("ServiceName", "Create Device Binding");
        APIModel.put("RequestMethod", "POST");
        APIModel.put("RequestURI", "/v1/device_bindings");


        return RequestDispatcher.getInstance().buildRequest(APIModel, input, CreateDeviceBindingOutput.class);

    }

    /**
     * Blocking delete of one binding by id. The id is checked for emptiness in
     * deleteDeviceBindingRequest, so an empty or null id raises BoxException and nothing is sent;
     * a null result from send() is returned as null.
     */
    public DeleteDeviceBindingOutput deleteDeviceBinding(String deviceBindingId, DeleteDeviceBindingInput input) throws BoxException {

        if (input == null) {
            input = new DeleteDeviceBindingInput();
        }

        OutputModel output = this.deleteDeviceBindingRequest(deviceBindingId, input).send();
        if (output != null) {
            return (DeleteDeviceBindingOutput) output;
        }
        return null;

    }

    /**
     * Async delete; both the id check and the callback check run in
     * deleteDeviceBindingAsyncRequest before sendAsync() is reached.
     */
    public void deleteDeviceBindingAsync(String deviceBindingId, DeleteDeviceBindingInput input, ApiCallback<DeleteDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new DeleteDeviceBindingInput();
        }

        this.deleteDeviceBindingAsyncRequest(deviceBindingId, input, callback).sendAsync();

    }


    /**
     * Builds an async delete request for the given id; the checks run in a fixed order, id first,
     * then callback, so when both are bad the id message is the one thrown.
     */
    public ApiRequest deleteDeviceBindingAsyncRequest(String deviceBindingId, DeleteDeviceBindingInput input,
                                                      ApiCallback<DeleteDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new DeleteDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "DeleteDeviceBinding");
        APIModel.put("APIName", "DeleteDeviceBinding");
        APIModel.put("ServiceName", "Delete Device Binding");
        APIModel.put("RequestMethod", "DELETE");
        // The URI is computed from the template and the raw id before the emptiness check below,
        // so getRequestURI is called even for a null or empty id; the exception that follows keeps
        // such a URI from reaching the dispatcher.
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        // StringUtil.isEmpty is used instead of a plain null test, so an empty string is rejected
        // as well as null.
        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");

        // Placed after the id check; an async request with a valid id but no callback still fails
        // here with BoxException.
        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking delete request; same metadata and id check as the
     * async builder, minus the callback check.
     */
    public ApiRequest deleteDeviceBindingRequest(String deviceBindingId, DeleteDeviceBindingInput input)
            throws BoxException {

        if (input == null) {
            input = new DeleteDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "DeleteDeviceBinding");
        APIModel.put("APIName", "DeleteDeviceBinding");
        APIModel.put("ServiceName", "Delete Device Binding");
        APIModel.put("RequestMethod", "DELETE");
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");


        // DeleteDeviceBindingOutput declares no fields, so a successful delete yields only what
        // OutputModel itself carries.
        return RequestDispatcher.getInstance().buildRequest(APIModel, input, DeleteDeviceBindingOutput.class);

    }

    /**
     * Blocking fetch of one binding by id; the id is checked in getDeviceBindingRequest and the
     * result is cast to GetDeviceBindingOutput, or null is returned when send() gives null.
     */
    public GetDeviceBindingOutput getDeviceBinding(String deviceBindingId, GetDeviceBindingInput input) throws BoxException {

        if (input == null) {
            input = new GetDeviceBindingInput();
        }

        OutputModel output = this.getDeviceBindingRequest(deviceBindingId, input).send();
        if (output != null) {
            return (GetDeviceBindingOutput) output;
        }
        return null;

    }

    /**
     * Async fetch; the id and callback are both checked inside getDeviceBindingAsyncRequest before
     * sendAsync() is called.
     */
    public void getDeviceBindingAsync(String deviceBindingId, GetDeviceBindingInput input, ApiCallback<GetDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new GetDeviceBindingInput();
        }

        this.getDeviceBindingAsyncRequest(deviceBindingId, input, callback).sendAsync();

    }


    /**
     * Builds an async GET for one binding; the order is map, then id check, then callback check,
     * then dispatcher, as in the other id-based async builders.
     */
    public ApiRequest getDeviceBindingAsyncRequest(String deviceBindingId, GetDeviceBindingInput input,
                                                   ApiCallback<GetDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new GetDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "GetDeviceBinding");
        APIModel.put("APIName", "GetDeviceBinding");
        APIModel.put("ServiceName", "Get Device Binding");
        APIModel.put("RequestMethod", "GET");
        // The same id template as delete and update; only the HTTP method tells these operations
        // apart in the map.
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking GET for one binding, typed to GetDeviceBindingOutput.
     */
    public ApiRequest getDeviceBindingRequest(String deviceBindingId, GetDeviceBindingInput input)
            throws BoxException {

        if (input == null) {
            input = new GetDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "GetDeviceBinding");
        APIModel.put("APIName", "GetDeviceBinding");
        APIModel.put("ServiceName", "Get Device Binding");
        APIModel.put("RequestMethod", "GET");
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");


        return RequestDispatcher.getInstance().buildRequest(APIModel, input, GetDeviceBindingOutput.class);

    }

    /**
     * Blocking list of bindings. There is no path parameter, so the only argument is the input,
     * whose limit, offset, reverse, sort_by and wipe_status getters are tagged as query values.
     */
    public ListDeviceBindingsOutput listDeviceBindings(ListDeviceBindingsInput input) throws BoxException {

        if (input == null) {
            input = new ListDeviceBindingsInput();
        }

        OutputModel output = this.listDeviceBindingsRequest(input).send();
        if (output != null) {
            return (ListDeviceBindingsOutput) output;
        }
        return null;

    }

    /**
     * Async list; since there is no id, the only check that can fail in the builder is the null
     * callback.
     */
    public void listDeviceBindingsAsync(ListDeviceBindingsInput input, ApiCallback<ListDeviceBindingsOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new ListDeviceBindingsInput();
        }

        this.listDeviceBindingsAsyncRequest(input, callback).sendAsync();

    }


    /**
     * Builds an async list request; apart from the callback check, nothing in this method rejects
     * input.
     */
    public ApiRequest listDeviceBindingsAsyncRequest(ListDeviceBindingsInput input,
                                                     ApiCallback<ListDeviceBindingsOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new ListDeviceBindingsInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "ListDeviceBindings");
        APIModel.put("APIName", "ListDeviceBindings");
        APIModel.put("ServiceName", "List Device Bindings");
        APIModel.put("RequestMethod", "GET");
        // The same collection path as create, but the method is GET, so the filters travel as
        // query values rather than a body.
        APIModel.put("RequestURI", "/v1/device_bindings");


        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking list request; the result type ListDeviceBindingsOutput
     * carries the entries and a total count.
     */
    public ApiRequest listDeviceBindingsRequest(ListDeviceBindingsInput input)
            throws BoxException {

        if (input == null) {
            input = new ListDeviceBindingsInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "ListDeviceBindings");
        APIModel.put("APIName", "ListDeviceBindings");
        APIModel.put("ServiceName", "List Device Bindings");
        APIModel.put("RequestMethod", "GET");
        APIModel.put("RequestURI", "/v1/device_bindings");


        return RequestDispatcher.getInstance().buildRequest(APIModel, input, ListDeviceBindingsOutput.class);

    }

    /**
     * Blocking partial update of one binding, sent as PATCH; the id is checked in
     * updateDeviceBindingRequest and the cast target is UpdateDeviceBindingOutput.
     */
    public UpdateDeviceBindingOutput updateDeviceBinding(String deviceBindingId, UpdateDeviceBindingInput input) throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingInput();
        }

        OutputModel output = this.updateDeviceBindingRequest(deviceBindingId, input).send();
        if (output != null) {
            return (UpdateDeviceBindingOutput) output;
        }
        return null;

    }

    /**
     * Async update; the id and callback checks run in updateDeviceBindingAsyncRequest before
     * sendAsync().
     */
    public void updateDeviceBindingAsync(String deviceBindingId, UpdateDeviceBindingInput input, ApiCallback<UpdateDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingInput();
        }

        this.updateDeviceBindingAsyncRequest(deviceBindingId, input, callback).sendAsync();

    }


    /**
     * Builds an async PATCH for one binding; the body values come from the device_name and
     * wipe_status getters of the input.
     */
    public ApiRequest updateDeviceBindingAsyncRequest(String deviceBindingId, UpdateDeviceBindingInput input,
                                                      ApiCallback<UpdateDeviceBindingOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "UpdateDeviceBinding");
        APIModel.put("APIName", "UpdateDeviceBinding");
        APIModel.put("ServiceName", "Update Device Binding");
        // PATCH rather than a full replace; the input fields are boxed Strings that start as null
        // when not set.
        APIModel.put("RequestMethod", "PATCH");
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking PATCH request for one binding.
     */
    public ApiRequest updateDeviceBindingRequest(String deviceBindingId, UpdateDeviceBindingInput input)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "UpdateDeviceBinding");
        APIModel.put("APIName", "UpdateDeviceBinding");
        APIModel.put("ServiceName", "Update Device Binding");
        APIModel.put("RequestMethod", "PATCH");
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");


        return RequestDispatcher.getInstance().buildRequest(APIModel, input, UpdateDeviceBindingOutput.class);

    }

    /**
     * Blocking update of the notification settings of one binding; it targets a sub-path of the
     * binding and returns the service and token fields from the response.
     */
    public UpdateDeviceBindingNotificationSettingsOutput updateDeviceBindingNotificationSettings(String deviceBindingId, UpdateDeviceBindingNotificationSettingsInput input) throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingNotificationSettingsInput();
        }

        OutputModel output = this.updateDeviceBindingNotificationSettingsRequest(deviceBindingId, input).send();
        if (output != null) {
            return (UpdateDeviceBindingNotificationSettingsOutput) output;
        }
        return null;

    }

    /**
     * Async form of the notification-settings update; the checks run in
     * updateDeviceBindingNotificationSettingsAsyncRequest.
     */
    public void updateDeviceBindingNotificationSettingsAsync(String deviceBindingId, UpdateDeviceBindingNotificationSettingsInput input, ApiCallback<UpdateDeviceBindingNotificationSettingsOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingNotificationSettingsInput();
        }

        this.updateDeviceBindingNotificationSettingsAsyncRequest(deviceBindingId, input, callback).sendAsync();

    }


    /**
     * Builds an async PATCH against the notification_settings sub-path; the id check comes before
     * the callback check, as in every other id-based builder here.
     */
    public ApiRequest updateDeviceBindingNotificationSettingsAsyncRequest(String deviceBindingId, UpdateDeviceBindingNotificationSettingsInput input,
                                                                          ApiCallback<UpdateDeviceBindingNotificationSettingsOutput> callback)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingNotificationSettingsInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "UpdateDeviceBindingNotificationSettings");
        APIModel.put("APIName", "UpdateDeviceBindingNotificationSettings");
        APIModel.put("ServiceName", "Update Device Binding Notification Settings");
        APIModel.put("RequestMethod", "PATCH");
        // The template adds /notification_settings after the binding id, so for an id such as 42
        // the path runs through /v1/device_bindings, then the id, then notification_settings.
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}/notification_settings", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");

        if (callback == null) {
            throw new BoxException("callback can't be null");
        }

        return RequestDispatcher.getInstance().buildAsyncRequest(APIModel, input, callback);

    }

    /**
     * Builds, without sending, the blocking notification-settings PATCH, typed to
     * UpdateDeviceBindingNotificationSettingsOutput.
     */
    public ApiRequest updateDeviceBindingNotificationSettingsRequest(String deviceBindingId, UpdateDeviceBindingNotificationSettingsInput input)
            throws BoxException {

        if (input == null) {
            input = new UpdateDeviceBindingNotificationSettingsInput();
        }

        Map<String, Object> APIModel = new HashMap<>();
        APIModel.put("evnContext", evnContext);
        APIModel.put("OperationName", "UpdateDeviceBindingNotificationSettings");
        APIModel.put("APIName", "UpdateDeviceBindingNotificationSettings");
        APIModel.put("ServiceName", "Update Device Binding Notification Settings");
        APIModel.put("RequestMethod", "PATCH");
        APIModel.put("RequestURI", StringUtil.getRequestURI("/v1/device_bindings/{device_binding_id}/notification_settings", deviceBindingId));

        if (StringUtil.isEmpty(deviceBindingId))
            throw new BoxException("deviceBindingId can't be empty!");


        return RequestDispatcher.getInstance().buildRequest(APIModel, input, UpdateDeviceBindingNotificationSettingsOutput.class);

    }


    /**
     * Response model for create. Its six properties, with their annotation names, match those of
     * GetDeviceBindingOutput and UpdateDeviceBindingOutput, so a change to one should be mirrored
     * in the other two.
     */
    public static class CreateDeviceBindingOutput extends OutputModel {
        /**
         * Timestamps are kept as Strings, so no date parsing happens in this class.
         */
        private String createdAt;

        private String deviceName;

        /**
         * Numeric id held as a boxed Long; it stays null when the response gives no id, and the
         * getter pairs it with the annotation name "id".
         */
        private Long iD;

        /**
         * Owner of the binding, typed with the MiniUserModel declared in Types.
         */
        private Types.MiniUserModel ownedBy;

        private String updatedAt;

        /**
         * Held as a plain String, so any value the response carries is stored without checking.
         */
        private String wipeStatus;


        /**
         * paramName gives the snake_case name paired with each getter; every getter of this class
         * is tagged paramType "query".
         */
        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "device_name", paramType = "query")
        public String getDeviceName() {
            return deviceName;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "wipe_status", paramType = "query")
        public String getWipeStatus() {
            return wipeStatus;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWipeStatus(String wipeStatus) {
            this.wipeStatus = wipeStatus;
        }


    }

    /**
     * Input for create. Authorization goes as a header, while BodyInput, device_id and device_name
     * are all tagged as body values.
     */
    public static class CreateDeviceBindingInput extends RequestInputModel {
        private String authorization;

        /**
         * Tagged as a body value under the name "BodyInput" alongside the named body fields
         * device_id and device_name.
         */
        private String bodyInput;

        /**
         * Tagged as a body value under "device_id"; no check in this class requires it to be set.
         */
        private String deviceID;

        private String deviceName;


        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "device_id", paramType = "body")
        public String getDeviceID() {
            return deviceID;
        }

        @ParamAnnotation(paramName = "device_name", paramType = "body")
        public String getDeviceName() {
            return deviceName;
        }


        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }


        /**
         * Returns null whatever the fields hold, so this class adds no field checks of its own.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Has no fields of its own; a delete result carries only what OutputModel holds.
     */
    public static class DeleteDeviceBindingOutput extends OutputModel {
    }

    /**
     * Input for delete: both properties are headers, and there is no body or query value.
     */
    public static class DeleteDeviceBindingInput extends RequestInputModel {
        /**
         * Sent under the As-User header; as a boxed Long it stays null until set.
         */
        private Long asUser;

        private String authorization;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }


        /**
         * Returns null whatever the fields hold.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response model for a single fetch, with the same six properties as the create and update
     * outputs.
     */
    public static class GetDeviceBindingOutput extends OutputModel {
        private String createdAt;

        private String deviceName;

        private Long iD;

        private Types.MiniUserModel ownedBy;

        private String updatedAt;

        private String wipeStatus;


        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "device_name", paramType = "query")
        public String getDeviceName() {
            return deviceName;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "wipe_status", paramType = "query")
        public String getWipeStatus() {
            return wipeStatus;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWipeStatus(String wipeStatus) {
            this.wipeStatus = wipeStatus;
        }


    }

    /**
     * Input for a single fetch: only the As-User and Authorization headers, with the id passed
     * separately as a method argument.
     */
    public static class GetDeviceBindingInput extends RequestInputModel {
        private Long asUser;

        private String authorization;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }


        /**
         * Returns null whatever the fields hold.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response model for list: a page of bindings plus a total count that can be larger than the
     * page.
     */
    public static class ListDeviceBindingsOutput extends OutputModel {
        /**
         * Element type DeviceBindingModel comes from Types; the list stays null if nothing is set.
         */
        private List<Types.DeviceBindingModel> entries;

        /**
         * Kept as a Long, separate from the entries list, so it is not derived from
         * entries.size().
         */
        private Long totalCount;


        @ParamAnnotation(paramName = "entries", paramType = "query")
        public List<Types.DeviceBindingModel> getEntries() {
            return entries;
        }

        @ParamAnnotation(paramName = "total_count", paramType = "query")
        public Long getTotalCount() {
            return totalCount;
        }


        public void setEntries(List<Types.DeviceBindingModel> entries) {
            this.entries = entries;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }


    }

    /**
     * Input for list. Apart from the two headers, every property is tagged as a query value, and
     * all are boxed types that stay null until set.
     */
    public static class ListDeviceBindingsInput extends RequestInputModel {
        private Long asUser;

        private String authorization;

        /**
         * Page size under the query name "limit"; this class applies no bounds to it.
         */
        private Integer limit;

        /**
         * Page start under "offset"; it is a Long while limit is an Integer.
         */
        private Long offset;

        /**
         * Boxed Boolean, so besides true and false it can be null when not set.
         */
        private Boolean reverse;

        private String sortBy;

        /**
         * Filter under the query name "wipe_status"; it is the same name that the outputs and
         * UpdateDeviceBindingInput use for this property.
         */
        private String wipeStatus;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "limit", paramType = "query")
        public Integer getLimit() {
            return limit;
        }

        @ParamAnnotation(paramName = "offset", paramType = "query")
        public Long getOffset() {
            return offset;
        }

        @ParamAnnotation(paramName = "reverse", paramType = "query")
        public Boolean getReverse() {
            return reverse;
        }

        @ParamAnnotation(paramName = "sort_by", paramType = "query")
        public String getSortBy() {
            return sortBy;
        }

        @ParamAnnotation(paramName = "wipe_status", paramType = "query")
        public String getWipeStatus() {
            return wipeStatus;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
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

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setWipeStatus(String wipeStatus) {
            this.wipeStatus = wipeStatus;
        }


        /**
         * Returns null whatever the fields hold, including for any limit or offset value.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response model for update, with the same six properties as the create and get outputs.
     */
    public static class UpdateDeviceBindingOutput extends OutputModel {
        private String createdAt;

        private String deviceName;

        private Long iD;

        private Types.MiniUserModel ownedBy;

        private String updatedAt;

        private String wipeStatus;


        @ParamAnnotation(paramName = "created_at", paramType = "query")
        public String getCreatedAt() {
            return createdAt;
        }

        @ParamAnnotation(paramName = "device_name", paramType = "query")
        public String getDeviceName() {
            return deviceName;
        }

        @ParamAnnotation(paramName = "id", paramType = "query")
        public Long getID() {
            return iD;
        }

        @ParamAnnotation(paramName = "owned_by", paramType = "query")
        public Types.MiniUserModel getOwnedBy() {
            return ownedBy;
        }

        @ParamAnnotation(paramName = "updated_at", paramType = "query")
        public String getUpdatedAt() {
            return updatedAt;
        }

        @ParamAnnotation(paramName = "wipe_status", paramType = "query")
        public String getWipeStatus() {
            return wipeStatus;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setID(Long iD) {
            this.iD = iD;
        }

        public void setOwnedBy(Types.MiniUserModel ownedBy) {
            this.ownedBy = ownedBy;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWipeStatus(String wipeStatus) {
            this.wipeStatus = wipeStatus;
        }


    }

    /**
     * Input for update: two headers, plus BodyInput, device_name and wipe_status tagged as body
     * values for the PATCH.
     */
    public static class UpdateDeviceBindingInput extends RequestInputModel {
        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String deviceName;

        /**
         * Here wipe_status is a body value, while ListDeviceBindingsInput sends the same name as a
         * query value.
         */
        private String wipeStatus;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "device_name", paramType = "body")
        public String getDeviceName() {
            return deviceName;
        }

        @ParamAnnotation(paramName = "wipe_status", paramType = "body")
        public String getWipeStatus() {
            return wipeStatus;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setWipeStatus(String wipeStatus) {
            this.wipeStatus = wipeStatus;
        }


        /**
         * Returns null whatever the fields hold.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

    /**
     * Response model for the notification-settings update, holding the service and token fields of
     * the response.
     */
    public static class UpdateDeviceBindingNotificationSettingsOutput extends OutputModel {
        private String service;

        private String token;


        @ParamAnnotation(paramName = "service", paramType = "query")
        public String getService() {
            return service;
        }

        @ParamAnnotation(paramName = "token", paramType = "query")
        public String getToken() {
            return token;
        }


        public void setService(String service) {
            this.service = service;
        }

        public void setToken(String token) {
            this.token = token;
        }


    }

    /**
     * Input for the notification-settings update: As-User and Authorization headers, plus
     * BodyInput, service and token as body values.
     */
    public static class UpdateDeviceBindingNotificationSettingsInput extends RequestInputModel {
        private Long asUser;

        private String authorization;

        private String bodyInput;

        private String service;

        /**
         * Body value under "token"; it is a plain String with no check in this class.
         */
        private String token;


        @ParamAnnotation(paramName = "As-User", paramType = "header")
        public Long getAsUser() {
            return asUser;
        }

        @ParamAnnotation(paramName = "Authorization", paramType = "header")
        public String getAuthorization() {
            return authorization;
        }

        @ParamAnnotation(paramName = "BodyInput", paramType = "body")
        public String getBodyInput() {
            return bodyInput;
        }

        @ParamAnnotation(paramName = "service", paramType = "body")
        public String getService() {
            return service;
        }

        @ParamAnnotation(paramName = "token", paramType = "body")
        public String getToken() {
            return token;
        }


        public void setAsUser(Long asUser) {
            this.asUser = asUser;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public void setBodyInput(String bodyInput) {
            this.bodyInput = bodyInput;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setToken(String token) {
            this.token = token;
        }


        /**
         * Returns null whatever the fields hold.
         */
        @Override
        public String validateParam() {
            return null;
        }
    }

}
