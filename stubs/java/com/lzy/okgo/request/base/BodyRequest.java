// Stand-in for com.lzy.okgo.request.base.BodyRequest (OkGo 3.x, not served by any registry): a
// request with a body: a JSON body when one is set, otherwise the parameters as a
// form, multipart when there are file parts.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final long serialVersionUID = -6459175248476927501L;

    public static final String MEDIA_TYPE_JSON = "application/json;charset=utf-8";

    protected String mediaType;     // 上传的MIME类型
    protected String content;       // 上传的文本内容

    public BodyRequest(String url) {
        super(url);
    }

    /** Adds file as a file part under key; the body becomes multipart. */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    /** 注意使用该方法上传字符串会清空实体中其他所有的参数，头信息不清除 */
    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.content = json;
        this.mediaType = MEDIA_TYPE_JSON;
        return (R) this;
    }

    @Override
    public RequestBody generateRequestBody() {
        if (content != null && mediaType != null) {
            return RequestBody.create(MediaType.parse(mediaType), content);
        }
        // Multipart is chosen only when there are file parts; the library's BodyRequest can also
        // force it with isMultipart.
        if (params.fileParamsMap.isEmpty()) {
            // 表单提交，没有文件
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    bodyBuilder.add(entry.getKey(), value);
                }
            }
            return bodyBuilder.build();
        }
        // 表单提交，有文件
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipartBodyBuilder.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper fileWrapper : entry.getValue()) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(fileWrapper.contentType), fileWrapper.file);
                multipartBodyBuilder.addFormDataPart(entry.getKey(), fileWrapper.fileName, fileBody);
            }
        }
        return multipartBodyBuilder.build();
    }

    @Override
    public okhttp3.Request generateRequest(RequestBody requestBody) {
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        return generateRequestBuilder(requestBuilder).method(getMethod(), requestBody).url(url).tag(tag).build();
    }
}
