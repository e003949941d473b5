// Stand-in for com.lzy.okgo.request.PatchRequest (OkGo 3.x, not served by any registry):
// a PATCH request with a form or JSON body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PatchRequest<T> extends BodyRequest<T, PatchRequest<T>> {
    private static final long serialVersionUID = 402993120L;

    public PatchRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "PATCH";
    }
}
