// Stand-in for com.lzy.okgo.callback.StringCallback (OkGo 3.x, not served by any registry): a
// callback that gets the response body as a string (also for an error status).
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        return body.string();
    }
}
