/*
 * Wraps a shared OkHttp setup: a lazily created singleton holds two clients built with the same
 * timeouts, createRequest turns a method, URL, body and header map into a Request, and newCall
 * plus execute or enqueue run it. Both run paths obtain an OutputModel from ParamInvokeUtil and
 * hand the Response to fillResponse, which fills the model from the raw body stream or, failing
 * that, from the body text, then adds status code and headers. execute rethrows failures as
 * BoxException, while enqueue reports them as an error model posted to the main thread.
 */
package com.dranovio.box.api;

import android.os.Handler;
import android.os.Looper;

import com.dranovio.box.config.BoxConstants;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.utils.JSONUtil;
import com.dranovio.box.sdk.utils.LoggerUtil;
import com.dranovio.box.sdk.utils.ParamInvokeUtil;
import com.dranovio.box.sdk.utils.StringUtil;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.json.JSONObject;

public class BoxClient {
    private static Logger logger = LoggerUtil.setLoggerHanlder(BoxClient.class.getName());
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile BoxClient instance = null;
    private OkHttpClient client = null;
    private OkHttpClient insecureClient = null;

    protected BoxClient() {
        initClients();
    }

    /**
     * Each call returns a fresh builder that reads the BoxConstants timeouts at that moment, in
     * seconds, so later changes to those fields only reach builders made afterwards.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(BoxConstants.connectTimeout, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(BoxConstants.writeTimeout, TimeUnit.SECONDS);
        clientBuilder.readTimeout(BoxConstants.readTimeout, TimeUnit.SECONDS);
        return clientBuilder;
    }

    public static BoxClient getInstance() {
        if (instance == null) {
            synchronized (BoxClient.class) {
                if (instance == null) {
                    instance = new BoxClient();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static OkHttpClient createDefaultClient() {
        return createInsecureClient(BoxClient.newClientBuilder());
    }

    public void initClients() {
        client = newClientBuilder().build();
        insecureClient = createInsecureClient(BoxClient.newClientBuilder());
    }

    @Deprecated
    public static OkHttpClient createInsecureClient(OkHttpClient.Builder clientBuilder) {
        try {

            // Builds the given builder as it is; a failure is logged at SEVERE and rethrown
            // wrapped in RuntimeException.
            return clientBuilder.build();
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * A null httpClient falls back to the default client, so callers pass one only to override it.
     */
    public Call newCall(OkHttpClient httpClient, Request request) {
        return httpClient != null ? httpClient.newCall(request) :
                client.newCall(request);
    }


    /**
     * Blocks the calling thread. The model is made from class c before the request is sent; any
     * exception, including a failed cast to OutputModel or an I/O error, is rethrown as
     * BoxException carrying only its message.
     */
    public OutputModel execute(Call call, Class c) throws BoxException {
        try {
            OutputModel outputModel = (OutputModel) ParamInvokeUtil.getOutputModel(c);
            Response response = call.execute();
            fillResponse(response, outputModel);
            return outputModel;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BoxException(e.getMessage());
        }
    }

    /**
     * Returns null at once; results reach callback. With a null callback a response is ignored and
     * a failure posts a runnable that does nothing.
     */
    public OutputModel enqueue(Call call, final ApiCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyFailure(e.getMessage(), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (callback != null) {
                        final OutputModel outputModel = ParamInvokeUtil.getOutputModel(callback);
                        boolean ret = fillResponse(response, outputModel);
                        // When the model took the raw body stream (ret true), the callback runs
                        // here on the OkHttp thread, because the finally block closes that stream
                        // as soon as onResponse returns, so the model must read it before
                        // onAPIResponse returns; otherwise the body is already text and the
                        // callback is posted to the main thread.
                        if (ret) {
                            try {
                                callback.onAPIResponse(outputModel);
                            } catch (BoxException e) {
                                logger.log(Level.SEVERE, e.getMessage());
                                e.printStackTrace();
                            }
                        } else {
                            Handler handler = new Handler(Looper.getMainLooper());
                            Runnable r = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        callback.onAPIResponse(outputModel);
                                    } catch (Exception e) {
                                        logger.log(Level.SEVERE, e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            };
                            handler.post(r);
                        }
                    }
                } catch (Exception e) {
                    // Errors while building or filling the model, including IOException from
                    // fillResponse, become an error model through notifyFailure.
                    e.printStackTrace();
                    logger.log(Level.SEVERE, e.getMessage());
                    notifyFailure(e.getMessage(), callback);
                } finally {
                    Util.closeQuietly(response.body().source());
                }
            }
        });
        return null;
    }

    /**
     * Always posts to the main thread; the model gets status code 10000 and msg through
     * fillErrorModel.
     */
    private void notifyFailure(final String msg, final ApiCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (callback != null) {
                        OutputModel outputModel = ParamInvokeUtil.getOutputModel(callback);
                        BoxClient.fillErrorModel(10000, msg, outputModel);
                        callback.onAPIResponse(outputModel);
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, e.getMessage());
                    e.printStackTrace();
                }
            }
        };
        handler.post(runnable);
    }

    /**
     * Returns true when the model accepted a JSON object holding the body InputStream under
     * "BodyInputStream", false when it refused and the body was read as text instead; a null
     * outputModel skips all filling and returns true. Errors while reading or parsing that text
     * become IOException.
     */
    private boolean fillResponse(Response response, OutputModel outputModel) throws IOException {
        int responseCode = response.code();
        boolean tRet = true;
        ResponseBody responseBody = response.body();
        JSONObject bodyObj = JSONUtil.toJSONObject("{}");
        JSONUtil.putJsonData(bodyObj, "BodyInputStream", responseBody.source().inputStream());
        if (outputModel != null) {
            if (!JSONUtil.jsonObjFillValue2Object(bodyObj, outputModel)) {
                tRet = false;
                try {
                    String responseBodyStr = responseBody.string();
                    logger.log(Level.INFO,responseBodyStr);

                    if (!StringUtil.isEmpty(responseBodyStr)) {
                        JSONUtil.jsonFillValue2Object(responseBodyStr, outputModel);
                        // The raw text is stored only when non-empty, so an empty body leaves the
                        // model's content unset.
                        outputModel.setResponseContent(responseBodyStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new IOException(e.getMessage(), e);
                }
            }

            // The status code and headers are filled once the body has been handled without error.
            Headers headers = response.headers();
            int headersSize = headers.size();
            JSONObject headObj = JSONUtil.toJSONObject("{}");
            JSONUtil.putJsonData(headObj, BoxConstants.statusCodeKey, responseCode);
            for (int j = 0; j < headersSize; j++) {
                String hName = headers.name(j);
                String hValue = headers.value(j);
                JSONUtil.putJsonData(headObj, hName, hValue);
            }
            JSONUtil.jsonObjFillValue2Object(headObj, outputModel);
        }
        return tRet;
    }

    /**
     * Every headMap key must be a String, since keys are copied into a String[]; values are
     * stringified with + "" so a null value is sent as "null". Invalid URLs or a body that doesn't
     * fit the method are rejected by OkHttp's builder, not as BoxException.
     */
    public Request createRequest(String method, String path, RequestBody requestBody, Map headMap) throws BoxException {
        Request.Builder requestBuilder = new Request.Builder();
        String[] name = (String[]) headMap.keySet().toArray(new String[]{});
        for (String key : name) {
            logger.info(key + "----head----" + headMap.get(key));
            requestBuilder.addHeader(key, headMap.get(key) + "");
        }

        requestBuilder.addHeader("Accept-Encoding", "identity");
        // The key check is exact, so a differently cased User-Agent key still gets the default
        // added as well.
        if (!headMap.containsKey("User-Agent")) {
            requestBuilder.addHeader("User-Agent", StringUtil.getUserAgent());
        }

        requestBuilder.url(path);
        // header() drops every earlier Accept-Encoding, including one from headMap, leaving one
        // identity value; the repeat below changes nothing further.
        requestBuilder.header("Accept-Encoding", "identity");

      requestBuilder.header("Accept-Encoding", "identity");
        
        requestBuilder.method(method, requestBody);
        Request request = requestBuilder.build();
        return request;
    }

    /**
     * Puts the code and message into a two-entry map, converts it to JSON with StringUtil and
     * fills outputModel from that.
     */
    public static void fillErrorModel(int statusCode, Object errMsg, OutputModel outputModel) throws BoxException {
        Map tmp = new HashMap();
        tmp.put(BoxConstants.statusCodeKey, statusCode);
        tmp.put(BoxConstants.messageKey, errMsg);
        JSONUtil.jsonObjFillValue2Object(StringUtil.getMapToJson(tmp), outputModel);
    }

}
