/*
 * Calls the asset endpoint directly, without RequestDispatcher: listing goes through BoxClient as
 * an OkHttp GET that is either enqueued with a callback or executed to an OutputModel. The list
 * URL is assembled by listAssetsUrl from the context endpoint, the static path and comma-joined
 * IDs. Uploading uses an OkGo multipart POST that sets the headers and form fields itself and
 * fixes the asset type to user_avatar with a user as owner. The instance's only state is the
 * EnvContext, which supplies the endpoint and the HTTP client.
 */
package com.dranovio.box.sdk.client;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import com.lzy.okgo.request.PostRequest;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.api.BoxClient;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class AssetsApi {
    private EnvContext evnContext;
    /**
     * Static and not final, so it is shared by every instance; upload appends /content to it.
     */
    private static String requestSuffixPath = "/v1/assets";

    public AssetsApi(EnvContext context) {
        this.evnContext = context;
    }

    /**
     * Builds a bodyless GET with the caller's headers on the context's HTTP client and enqueues it
     * with the raw ApiCallback.
     */
    public void getListAssetsModel(List<Long> userIds, String group, ApiCallback callback, Map headers) throws BoxException {
        Request request = BoxClient.getInstance().createRequest("GET", listAssetsUrl(userIds, group), null, headers);
        Call call = BoxClient.getInstance().newCall(evnContext.getHttpClient(), request);
        BoxClient.getInstance().enqueue(call, callback);
    }

    public OutputModel getListAssetsModelSync(List<Long> userIds, String group, Map headers) throws BoxException {
        Request request = BoxClient.getInstance().createRequest("GET", listAssetsUrl(userIds, group), null, headers);
        Call call = BoxClient.getInstance().newCall(evnContext.getHttpClient(), request);
        return BoxClient.getInstance().execute(call, OutputModel.class);
    }

    /**
     * Comma-joins userIds as the value of the query key named by group; for example [3, 7] with
     * user_ids gives endpoint + "/v1/assets?user_ids=3,7". Nothing is URL-encoded, an empty list
     * leaves the value empty, and a null list throws NullPointerException at size().
     */
    public String listAssetsUrl(List<Long> userIds, String group) {
        StringBuilder queryBuilder = new StringBuilder();
        for (int i = 0; i < userIds.size(); i++) {
            queryBuilder.append(userIds.get(i));
            if (i != userIds.size() - 1)
                queryBuilder.append(",");
        }
        return evnContext.getEndpoint()
                + requestSuffixPath
                + "?" + group + "=" + queryBuilder.toString();
    }

    /**
     * userId fills the As-User header and belong_to_id; File.length() is 0 for a missing file, so
     * that case still sends a Content-Length of 0.
     */
    public void uploadAsset(String token, String userId, String file, Callback<String> callback) {
        File file_form = new File(file);
        PostRequest<String> postRequest = OkGo.<String>post(evnContext.getEndpoint()
                + requestSuffixPath + "/content")
                .headers("Authorization", token)
                .headers("Content-Length", String.valueOf(file_form.length()))
                .headers("As-User", userId)
                .headers("Content-Type", com.lzy.okgo.utils.HttpUtils.guessMimeType(file_form.getName()).toString())
                .params("type", "user_avatar", new boolean[0])
                .params("belong_to_id", userId, new boolean[0])
                .params("belong_to_type", "user", new boolean[0])
                .params("name", file_form.getName(), new boolean[0])
                .params("file", file_form)
        ;
        postRequest.execute(callback);
    }

    /**
     * userIds go through listAssetsUrl as user_ids, then groupIds are comma-joined into an
     * appended group_ids parameter, for example [1, 2] gives &group_ids=1,2.
     */
    public OutputModel getListAssetsModelSync(List<Long> userIds, List<Long> groupIds, Map headers) throws BoxException {
        StringBuilder queryBuilder = new StringBuilder();
        for (int i = 0; i < groupIds.size(); i++) {
            queryBuilder.append(groupIds.get(i));
            if (i != groupIds.size() - 1)
                queryBuilder.append(",");
        }
        Request request = BoxClient.getInstance().createRequest("GET", listAssetsUrl(userIds, "user_ids") + "&group_ids=" + queryBuilder, null, headers);
        Call call = BoxClient.getInstance().newCall(evnContext.getHttpClient(), request);
        return BoxClient.getInstance().execute(call, OutputModel.class);
    }
}
