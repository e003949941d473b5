package com.dranovio.box.api;

import com.dranovio.box.sdk.annotation.ParamAnnotation;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.model.RequestInputModel;
import com.dranovio.box.sdk.utils.JSONUtil;
import com.dranovio.box.sdk.utils.LoggerUtil;
import com.dranovio.box.sdk.utils.StringUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Source;

/**
 * One request of an API operation, made by RequestDispatcher. The input model's annotated getters
 * say where each value goes: "header" values become HTTP headers, "query" values URL parameters
 * (lists joined with commas), "body" values fields of a JSON body and "formData" values form fields
 * (a multipart form when one of them is a File). Three body names are special: "BodyInput" is the
 * whole body as a ready JSON text, "BodyInputFile" and "BodyInputStream" are sent as raw bytes.
 *
 * A request made with a callback is always sent asynchronously and answers through the callback.
 * One made with an output class is sent synchronously and returns the filled output model.
 */
public class ApiRequest {
    private static Logger logger = LoggerUtil.setLoggerHanlder(ApiRequest.class.getName());

    private Map context;
    private RequestInputModel inputModel;
    private ApiCallback callback;
    private Class<? extends OutputModel> outputClass;
    private ProgressListener progressListener;
    private Builder builder;

    /**
     * The input's validateParam runs here; its message, if any, is thrown as BoxException.
     */
    public ApiRequest(Map context, RequestInputModel inputModel, ApiCallback callback) throws BoxException {
        this(context, inputModel, callback, null);
    }

    public ApiRequest(Map context, RequestInputModel inputModel, Class<? extends OutputModel> outputClass) throws BoxException {
        this(context, inputModel, null, outputClass);
    }

    private ApiRequest(Map context, RequestInputModel inputModel, ApiCallback callback,
                       Class<? extends OutputModel> outputClass) throws BoxException {
        this.context = context;
        this.inputModel = inputModel;
        this.callback = callback;
        this.outputClass = outputClass == null ? OutputModel.class : outputClass;
        String error = inputModel == null ? null : inputModel.validateParam();
        if (error != null) {
            throw new BoxException(error);
        }
    }

    /**
     * Reports the bytes of the request body as they are written (uploads).
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Reads the operation and its input into a new Builder: method, URL, query, headers and body.
     */
    public Builder buildRequest() throws BoxException {
        builder = new Builder((EnvContext) context.get("evnContext"), (String) context.get("RequestMethod"),
                (String) context.get("RequestURI"));
        if (inputModel == null) {
            return builder;
        }
        for (Method getter : inputModel.getClass().getMethods()) {
            ParamAnnotation annotation = getter.getAnnotation(ParamAnnotation.class);
            if (annotation == null || getter.getParameterTypes().length != 0) {
                continue;
            }
            Object value;
            try {
                value = getter.invoke(inputModel);
            } catch (Exception e) {
                throw new BoxException(e.getMessage(), e);
            }
            if (value != null) {
                builder.put(annotation.paramType(), JSONUtil.getParamName(annotation, getter), value);
            }
        }
        return builder;
    }

    /**
     * The Builder of this request, made by buildRequest on first use.
     */
    public Builder getBuilder() throws BoxException {
        return builder != null ? builder : buildRequest();
    }

    public Builder getRequest() throws BoxException {
        return getBuilder();
    }

    public Builder getHttpUri() throws BoxException {
        return getBuilder();
    }

    /**
     * Sends the request and returns the filled output model: the HTTP status in statue_code, the
     * headers and the body fields under their annotated names, the raw body as responseContent.
     * A request made with a callback is sent asynchronously instead, and null is returned.
     */
    public OutputModel send() throws BoxException {
        if (callback != null) {
            sendAsync();
            return null;
        }
        BoxClient client = BoxClient.getInstance();
        return client.execute(newCall(client), outputClass);
    }

    /**
     * Sends the request on OkHttp's threads. The callback gets the output model, or status 10000
     * when the request failed to reach the server.
     */
    public void sendAsync() throws BoxException {
        BoxClient client = BoxClient.getInstance();
        client.enqueue(newCall(client), callback);
    }

    public OutputModel execute() throws BoxException {
        return send();
    }

    public void executeAsync() throws BoxException {
        sendAsync();
    }

    public OutputModel sendRequest() throws BoxException {
        return send();
    }

    public void sendAsyncRequest() throws BoxException {
        sendAsync();
    }

    private Call newCall(BoxClient client) throws BoxException {
        Builder request = getBuilder();
        if (request.envContext.isDebug()) {
            logger.log(Level.INFO, request.method + " " + request.getRequestUrl());
        }
        RequestBody body = request.getRequestBody();
        if (body != null && progressListener != null) {
            body = new ProgressRequestBody(body, progressListener);
        }
        Request okRequest = client.createRequest(request.method, request.getRequestUrl(), body, request.headers);
        return client.newCall(request.envContext.getHttpClient(), okRequest);
    }

    /**
     * The parts of one request, sorted by where they go.
     */
    public static class Builder {
        private EnvContext envContext;
        private String method;
        private String requestURI;
        private Map<String, Object> headers = new LinkedHashMap<>();
        private Map<String, Object> queryParams = new LinkedHashMap<>();
        private Map<String, Object> bodyParams = new LinkedHashMap<>();
        private Map<String, Object> formParams = new LinkedHashMap<>();
        private Object bodyInput;

        Builder(EnvContext envContext, String method, String requestURI) {
            this.envContext = envContext;
            this.method = method;
            this.requestURI = requestURI;
        }

        void put(String paramType, String name, Object value) {
            if ("header".equals(paramType)) {
                headers.put(name, value);
            } else if ("query".equals(paramType)) {
                queryParams.put(name, value);
            } else if ("formData".equals(paramType)) {
                formParams.put(name, value);
            } else if ("BodyInput".equals(name) || "BodyInputFile".equals(name) || "BodyInputStream".equals(name)) {
                bodyInput = value;
            } else {
                bodyParams.put(name, value);
            }
        }

        /**
         * Base URL and path, without the query.
         */
        public String getUrl() {
            return envContext.getBaseUrl() + requestURI;
        }

        /**
         * The URL that is sent: getUrl with the query parameters.
         */
        public String getRequestUrl() {
            HttpUrl url = HttpUrl.parse(getUrl());
            if (url == null || queryParams.isEmpty()) {
                return getUrl();
            }
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, Object> param : queryParams.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), toText(param.getValue()));
            }
            return urlBuilder.build().toString();
        }

        public Map<String, Object> getHeaders() {
            return headers;
        }

        public RequestBody getRequestBody() {
            MediaType contentType = null;
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = MediaType.parse(String.valueOf(header.getValue()));
                }
            }
            RequestBody body = null;
            if (bodyInput instanceof File) {
                body = RequestBody.create(contentType != null ? contentType : MediaType.parse("application/octet-stream"), (File) bodyInput);
            } else if (bodyInput instanceof InputStream) {
                body = new StreamRequestBody(contentType != null ? contentType : MediaType.parse("application/octet-stream"),
                        (InputStream) bodyInput, contentLength());
            } else if (bodyInput != null) {
                body = RequestBody.create(contentType != null ? contentType : MediaType.parse("application/json; charset=utf-8"), toText(bodyInput));
            } else if (!bodyParams.isEmpty()) {
                body = RequestBody.create(contentType != null ? contentType : MediaType.parse("application/json; charset=utf-8"),
                        JSONUtil.toJSONValue(bodyParams).toString());
            } else if (!formParams.isEmpty()) {
                body = formBody();
            }
            if ("GET".equalsIgnoreCase(method) || "HEAD".equalsIgnoreCase(method)) {
                return null;
            }
            if (body == null && ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method) || "PATCH".equalsIgnoreCase(method))) {
                body = RequestBody.create(contentType, new byte[0]);
            }
            return body;
        }

        private RequestBody formBody() {
            boolean hasFile = false;
            for (Object value : formParams.values()) {
                hasFile |= value instanceof File;
            }
            if (!hasFile) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : formParams.entrySet()) {
                    form.add(param.getKey(), toText(param.getValue()));
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                    multipart.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(mimeType != null ? mimeType : "application/octet-stream"), file));
                } else {
                    multipart.addFormDataPart(param.getKey(), toText(param.getValue()));
                }
            }
            return multipart.build();
        }

        /**
         * The Content-Length header given with the input, or -1.
         */
        private long contentLength() {
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                if ("Content-Length".equalsIgnoreCase(header.getKey())) {
                    try {
                        return Long.parseLong(String.valueOf(header.getValue()));
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
            }
            return -1;
        }

        /**
         * Text of a parameter value: lists joined with commas, models and maps as JSON.
         */
        private static String toText(Object value) {
            if (value instanceof Collection) {
                StringBuilder text = new StringBuilder();
                for (Object item : (Collection) value) {
                    if (text.length() > 0) {
                        text.append(",");
                    }
                    text.append(toText(item));
                }
                return text.toString();
            }
            Object json = JSONUtil.toJSONValue(value);
            return json instanceof JSONObject ? json.toString() : String.valueOf(value);
        }
    }

    /**
     * Raw bytes read from a stream while the body is written.
     */
    private static class StreamRequestBody extends RequestBody {
        private MediaType contentType;
        private InputStream inputStream;
        private long contentLength;

        StreamRequestBody(MediaType contentType, InputStream inputStream, long contentLength) {
            this.contentType = contentType;
            this.inputStream = inputStream;
            this.contentLength = contentLength;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = Okio.source(inputStream);
            sink.writeAll(source);
        }
    }

    /**
     * Passes the body through and tells the listener how many bytes are written so far.
     */
    private static class ProgressRequestBody extends RequestBody {
        private RequestBody body;
        private ProgressListener progressListener;

        ProgressRequestBody(RequestBody body, ProgressListener progressListener) {
            this.body = body;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long contentLength = contentLength();
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    progressListener.onProgress(written, contentLength);
                }
            });
            body.writeTo(countingSink);
            countingSink.flush();
        }
    }
}
