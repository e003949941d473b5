// Stand-in for com.lzy.okgo.callback.Callback (OkGo 3.x, not served by any registry): what an
// asynchronous request reports. convertResponse runs on the network thread, everything else on
// the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** 请求网络开始前 */
    void onStart(Request<T, ? extends Request> request);

    /** 对返回数据进行操作的回调 */
    void onSuccess(Response<T> response);

    /** 请求失败，响应错误，数据解析错误等，都会回调该方法 */
    void onError(Response<T> response);

    /** 请求网络结束后 */
    void onFinish();

    /** 下载过程中的进度回调 */
    void downloadProgress(Progress progress);

    /** 拿到响应后，将数据转换成需要的格式 (on the network thread) */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
