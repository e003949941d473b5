/*
 * Sends comment create, get, update and delete calls straight through OkGo rather than through
 * RequestDispatcher, and returns the raw okhttp3 Response. Each method joins the environment's
 * base URL, the fixed /v1/comments suffix and, except for create, the comment id, sets the
 * Authorization header and executes synchronously.
 */
package com.dranovio.box.sdk.client;

import com.lzy.okgo.OkGo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.dranovio.box.sdk.config.EnvContext;

import java.io.IOException;

import okhttp3.Response;

public class CommentApi {
    private static String requestSuffixPath = "/v1/comments";
    private EnvContext evnContext;

    public CommentApi(EnvContext envContext) {
        evnContext = envContext;
    }

    public Response createComment(String authorization, String body)
            throws IOException {

        PostRequest postRequest = (PostRequest) OkGo.post(evnContext.getBaseUrl() + requestSuffixPath)
                    .headers("Authorization", authorization);
        // execute() blocks and throws IOException on failure; the returned Response must be closed
        // by the caller, as with any OkHttp response.
        Response response = ((PostRequest) postRequest.upJson(body)).execute();
            return response;
    }

    public Response deleteComment(String authorization,  String commentId)
            throws IOException {

        // commentId is appended without encoding; a null id becomes the literal text null in the
        // path.
        DeleteRequest deleteRequest = (DeleteRequest) OkGo.delete(evnContext.getBaseUrl() + requestSuffixPath + "/" + commentId)
                .headers("Authorization", authorization);
        Response response = (deleteRequest).execute();
        return response;


    }

    public Response getComment(String authorization, String commentId)
            throws IOException {

        GetRequest getRequest = (GetRequest) OkGo.get(evnContext.getBaseUrl() + requestSuffixPath + "/" + commentId)
                .headers("Authorization", authorization);
        Response response =  (getRequest).execute();
            return response;

    }

    public Response updateComment(String authorization, String body, String commentId)
            throws IOException {

        PatchRequest patchRequest = (PatchRequest) OkGo.patch(evnContext.getBaseUrl() + requestSuffixPath + "/" + commentId)
                .headers("Authorization", authorization);
        Response response =  ((PatchRequest) patchRequest.upJson(body)).execute();
            return response;

    }
}
