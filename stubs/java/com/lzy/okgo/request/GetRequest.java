// Stand-in for com.lzy.okgo.request.GetRequest (OkGo 3.x, not served by any registry):
// a GET request; parameters go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {
    private static final long serialVersionUID = 154646993L;

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
