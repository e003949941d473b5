/*
 * A mutable pair of status code and string body that starts as 200 and empty; requestUrlFromOffset
 * fills it with a resolved URL or an error.
 */
package com.dranovio.box.util;

public class HttpResult {
    private String body = "";
    private int statusCode = 200;

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }


}
