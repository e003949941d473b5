// Stand-in for com.lzy.okgo.exception.HttpException (OkGo 3.x, not served by any registry): a
// request that got an error status from the server.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    private static final long serialVersionUID = 8773734741709178425L;

    private int code;

    public HttpException(String message) {
        super(message);
    }

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The failure for HTTP 404 and 5xx. */
    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }

    /** The failure for an HTTP status: NET_ERROR() for 404 and 5xx, otherwise the status. */
    public static HttpException fromCode(int code) {
        if (code == 404 || code >= 500) {
            HttpException exception = NET_ERROR();
            exception.code = code;
            return exception;
        }
        return new HttpException(code, "http response code is " + code);
    }

    /** The HTTP status this failure came with, 0 when none was given. */
    public int code() {
        return code;
    }
}
