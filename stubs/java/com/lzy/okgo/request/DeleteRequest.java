// Stand-in for com.lzy.okgo.request.DeleteRequest (OkGo 3.x, not served by any registry):
// a DELETE request (with a body when one is set).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {
    private static final long serialVersionUID = 21412128L;

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
