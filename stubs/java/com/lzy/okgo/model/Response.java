// Stand-in for com.lzy.okgo.model.Response (OkGo 3.x, not served by any registry): the result a
// callback gets, the converted body together with the raw okhttp3 response.
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    /**
     * The failed result. body is the converted error body when the server answered (callers read
     * the server's message from it); rawResponse is null when no answer came.
     */
    public static <T> Response<T> error(T body, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        response.throwable = throwable;
        return response;
    }

    /** The HTTP status, -1 when no answer came. */
    public int code() {
        if (rawResponse == null) return -1;
        return rawResponse.code();
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
