// Stand-in for com.lzy.okgo.request.base.Request (OkGo 3.x, not served by any registry): a
// request being built (URL, tag, headers, parameters), sent over OkHttp either synchronously
// (execute()) or with a callback that gets the result on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = -7174118653689916252L;

    protected String url;
    protected String baseUrl;
    protected transient Object tag;
    protected HttpParams params = new HttpParams();         // 添加的param
    protected HttpHeaders headers = new HttpHeaders();      // 添加的header

    protected transient Callback<T> callback;

    public Request(String url) {
        this.url = url;
        baseUrl = url;
        // Only OkGo's common headers are taken here; the library's Request also adds the common
        // params, Accept-Language and User-Agent headers, and takes the retry count and cache
        // mode.
        OkGo go = OkGo.getInstance();
        // 添加公共请求参数
        if (go.getCommonHeaders() != null) headers(go.getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The HTTP method, "GET", "POST", "PATCH" or "DELETE". */
    public abstract String getMethod();

    /** 根据不同的请求方式和参数，生成不同的RequestBody */
    public abstract RequestBody generateRequestBody();

    /** 根据不同的请求方式，将RequestBody转换成Request对象 */
    public abstract okhttp3.Request generateRequest(RequestBody requestBody);

    /** Puts the headers on an okhttp3 request builder. */
    protected okhttp3.Request.Builder generateRequestBuilder(okhttp3.Request.Builder requestBuilder) {
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            requestBuilder.header(entry.getKey(), entry.getValue());
        }
        return requestBuilder;
    }

    /** A fresh okhttp3 call for this request. */
    public Call getRawCall() {
        RequestBody requestBody = generateRequestBody();
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(requestBody));
    }

    /** 同步请求: the raw response; the caller closes its body. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /**
     * 非阻塞方法，异步请求: onStart, then onSuccess (2xx) or onError, then onFinish, all on the
     * main thread. The body is converted on the network thread, also for an error status.
     */
    public void execute(final Callback<T> callback) {
        this.callback = callback;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                final Call rawCall;
                try {
                    rawCall = getRawCall();
                } catch (final Throwable e) {
                    callback.onError(com.lzy.okgo.model.Response.<T>error(null, null, e));
                    callback.onFinish();
                    return;
                }
                rawCall.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The library retries a timed-out call up to its retry count before
                        // reporting; this stub reports the first failure.
                        postError(com.lzy.okgo.model.Response.<T>error(null, null, e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        try {
                            // The library's cache policy sends only 404 and 5xx answers to
                            // onError, unconverted, and passes other statuses to onSuccess; this
                            // stub routes by isSuccessful.
                            T body = callback.convertResponse(response);
                            if (response.isSuccessful()) {
                                postSuccess(com.lzy.okgo.model.Response.success(body, response));
                            } else {
                                postError(com.lzy.okgo.model.Response.error(body, response,
                                        HttpException.fromCode(response.code())));
                            }
                        } catch (Throwable throwable) {
                            postError(com.lzy.okgo.model.Response.<T>error(null, response, throwable));
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private void postSuccess(final com.lzy.okgo.model.Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    private void postError(final com.lzy.okgo.model.Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
