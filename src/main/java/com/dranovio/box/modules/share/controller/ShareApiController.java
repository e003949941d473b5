/*
 * Builds share and shared-link requests and sends them through the SDK's ShareAPI and
 * SharedLinkAPI. Each method creates a new API client from the stored SDK context and attaches the
 * current user's authorization from UserStoreData. It then writes the JSON body by string
 * concatenation before calling the SDK. createShareLinkSync waits for and returns the output; the
 * other request methods deliver results through an ApiCallback. generatePermissions produces the
 * "permissions" member that updateShare and updateShareExpires wrap in braces. Because bodies are
 * concatenated, string arguments are inserted into the JSON exactly as given.
 */
package com.dranovio.box.modules.share.controller;

import android.text.TextUtils;

import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.client.ShareAPI.DeleteShareInput;
import com.dranovio.box.sdk.client.ShareAPI.DeleteShareOutput;
import com.dranovio.box.sdk.client.ShareAPI.UpdateShareOutput;
import com.dranovio.box.sdk.client.SharedLinkAPI;
import com.dranovio.box.sdk.client.SharedLinkAPI.CreateSharedLinkInput;
import com.dranovio.box.sdk.client.SharedLinkAPI.CreateSharedLinkOutput;
import com.dranovio.box.sdk.client.SharedLinkAPI.DeleteSharedLinkInput;
import com.dranovio.box.sdk.client.SharedLinkAPI.DeleteSharedLinkOutput;
import com.dranovio.box.sdk.client.SharedLinkAPI.UpdateSharedLinkInput;
import com.dranovio.box.sdk.client.SharedLinkAPI.UpdateSharedLinkOutput;
import com.dranovio.box.sdk.exception.BoxException;

public class ShareApiController {

    /**
     * Blocking form of createSharedLink: the calling thread waits for the output, and failures
     * surface as BoxException.
     */
    public static CreateSharedLinkOutput createShareLinkSync(String fileId, String type)
            throws BoxException {
        SharedLinkAPI sharedLinkAPI = new SharedLinkAPI(UserStoreData.getSdkContext());
        CreateSharedLinkInput input = new CreateSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The link is created without a password, and only download and preview are allowed.
        // fileId is written as a bare JSON number, so it must be numeric text: "123" gives
        // "id":123. type is quoted.
        input.setBodyInput(
                        "{"
                        + "\"has_password\":false,"
                        + "\"item\":{"
                        + "\"id\":"
                        + fileId
                        + ",\"type\":\""
                        + type
                        + "\""
                        + "},"
                        + "\"permissions\":{"
                        + "\"can_delete\":false,"
                        + "\"can_download\":true,"
                        + "\"can_preview\":true,"
                        + "\"can_share\":false,"
                        + "\"can_update\":false,"
                        + "\"can_upload\":false"
                        + "}"
                        + "}");
        return sharedLinkAPI.createSharedLink(input);
    }

    /**
     * 创建分享链接。
     *
     * @param fileId 输入文件或者文件夹 ID。
     * @param type 输入文件类型。
     * @param callback 回调函数。
     */
    public static void createSharedLink(
            String fileId, String type, ApiCallback<CreateSharedLinkOutput> callback)
            throws BoxException {
        // Sends the same body as createShareLinkSync, but the result reaches callback instead of
        // being returned.
        SharedLinkAPI sharedLinkAPI = new SharedLinkAPI(UserStoreData.getSdkContext());
        CreateSharedLinkInput input = new CreateSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setBodyInput(
                "{"
                        + "\"has_password\":false,"
                        + "\"item\":{"
                        + "\"id\":"
                        + fileId
                        + ",\"type\":\""
                        + type
                        + "\""
                        + "}, "
                        + "\"permissions\": {"
                        + "\"can_delete\":false,"
                        + "\"can_download\":true,"
                        + "\"can_preview\":true,"
                        + "\"can_share\":false,"
                        + "\"can_update\":false,"
                        + "\"can_upload\":false"
                        + "}"
                        + "}");
        sharedLinkAPI.createSharedLinkAsync(input, callback);
    }

    /**
     * 删除分享。
     *
     * @param shareId 分享id.
     * @param callback 回调函数。
     */
    public static void deleteShare(String shareId, ApiCallback<DeleteShareOutput> callback)
            throws BoxException {
        ShareAPI shareAPI = new ShareAPI(UserStoreData.getSdkContext());
        DeleteShareInput input = new DeleteShareInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Only the share ID and the authorization are passed; no body is set.
        shareAPI.deleteShareAsync(shareId, input, callback);
    }

    /**
     * 删除共享链接。
     *
     * @param fileId 文件id.
     * @param callback 回调函数。
     */
    public static void deleteSharedLink(
            String fileId, ApiCallback<DeleteSharedLinkOutput> callback) throws BoxException {
        SharedLinkAPI sharedLinkAPI = new SharedLinkAPI(UserStoreData.getSdkContext());
        DeleteSharedLinkInput input = new DeleteSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The shared link is addressed by the file's ID, not by a link ID.
        sharedLinkAPI.deleteSharedLinkAsync(fileId, input, callback);
    }

    /**
     * Returns a JSON member, not a whole object, so callers must wrap it in braces. can_preview is
     * fixed at true. The parameter order (upload, download, delete, update, share) differs from
     * the key order in the output. For example, (false, true, false, false, true) gives
     * "permissions":{"can_download":true,"can_preview":true,"can_share":true,"can_delete":false,"can_upload":false,"can_update":false}.
     */
    public static String generatePermissions(
            boolean canUpload,
            boolean canDownload,
            boolean canDelete,
            boolean canUpdate,
            boolean canShare) {
        String permissions;

        permissions =
                "\"permissions\":{"
                        + "\"can_download\":"
                        + canDownload
                        + ","
                        + "\"can_preview\":true,"
                        + // 这个默认为true
                        "\"can_share\":"
                        + canShare
                        + ","
                        + "\"can_delete\":"
                        + canDelete
                        + ","
                        + "\"can_upload\":"
                        + canUpload
                        + ","
                        + "\"can_update\":"
                        + canUpdate
                        + "}";
        return permissions;
    }

    /**
     * 更新分享权限信息。
     *
     * @param shareId 分享id.
     * @param allowUpload 允许上传.
     * @param allowDownload 允许下载.
     * @param allowDelete 允许删除.
     * @param allowModify 允许修改.
     * @param allowShare 允许分享.
     * @param callback 回调函数。
     */
    public static void updateShare(
            String shareId,
            boolean allowUpload,
            boolean allowDownload,
            boolean allowDelete,
            boolean allowModify,
            boolean allowShare,
            ApiCallback<UpdateShareOutput> callback)
            throws BoxException {
        ShareAPI shareAPI = new ShareAPI(UserStoreData.getSdkContext());
        ShareAPI.UpdateShareInput input = new ShareAPI.UpdateShareInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The finished body is {"permissions":{...}} with no other keys.
        String permissionsInput = "{";
        // allowModify is passed in the canUpdate slot, so it becomes can_update.
        permissionsInput +=
                generatePermissions(allowUpload, allowDownload, allowDelete, allowModify, allowShare);

        permissionsInput += "}";
        input.setBodyInput(permissionsInput);
        shareAPI.updateShareAsync(shareId, input, callback);
    }

    /**
     * 更新分享权限信息及过期时间。
     *
     * @param shareId 分享id.
     * @param allowUpload 允许上传.
     * @param allowDownload 允许下载.
     * @param allowDelete 允许删除.
     * @param allowModify 允许修改.
     * @param allowShare 允许分享.
     * @param days 过期时间，为空时不设置过期.
     * @param callback 回调函数。
     */
    public static void updateShareExpires(
            String shareId,
            boolean allowUpload,
            boolean allowDownload,
            boolean allowDelete,
            boolean allowModify,
            boolean allowShare,
            String days,
            ApiCallback<UpdateShareOutput> callback)
            throws BoxException {
        ShareAPI shareAPI = new ShareAPI(UserStoreData.getSdkContext());
        ShareAPI.UpdateShareInput input = new ShareAPI.UpdateShareInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        String permissionsInput = "{";
        // Null or empty days means no expiry: expires_in is left out and has_expires_in is false.
        // With days "7" the body ends with },"expires_in": "7","has_expires_in": true}. With empty
        // days it ends with },"has_expires_in": false}.
        boolean hasExpiresIn = !TextUtils.isEmpty(days);
        permissionsInput +=
                generatePermissions(allowUpload, allowDownload, allowDelete, allowModify, allowShare)
                        + (hasExpiresIn ? ",\"expires_in\": \"" + days + "\"," : ",")
                        + "\"has_expires_in\": "
                        + hasExpiresIn;
        permissionsInput += "}";
        input.setBodyInput(permissionsInput);
        shareAPI.updateShareAsync(shareId, input, callback);
    }

    /**
     * Updates a shared link's access level, download permission, expiry flag and password flags in
     * one request, keeping preview at true. The hasExpired argument is sent as has_expires_in.
     */
    public static void updateSharedLink(
            String id,
            String access,
            boolean canDownload,
            String days,
            boolean hasExpired,
            boolean hasPassword,
            boolean resetPassword,
            ApiCallback<UpdateSharedLinkOutput> callback)
            throws BoxException {

        SharedLinkAPI sharedLinkAPI = new SharedLinkAPI(UserStoreData.getSdkContext());
        UpdateSharedLinkInput input = new UpdateSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Built without its closing brace, so the optional expires_in can be appended before the
        // object is closed.
        String bodyInput =
                "{"
                        + "\"access\":\""
                        + access
                        + "\","
                        + "\"permissions\": {"
                        + "\"can_download\":"
                        + canDownload
                        + ","
                        + "\"can_preview\":true"
                        + "},"
                        + "\"has_expires_in\":"
                        + hasExpired
                        + ","
                        + "\"has_password\":"
                        + hasPassword
                        + ","
                        + "\"reset_password\":"
                        + resetPassword;

        StringBuilder sb;
        sb = new StringBuilder(bodyInput);
        // With days "30" the body ends with ,"reset_password":false,"expires_in":"30"}. With null
        // or empty days it closes right after reset_password.
        if (!TextUtils.isEmpty(days)) {
            sb.append(",").append("\"expires_in\":").append("\"").append(days).append("\"}");
        } else {
            sb.append("}");
        }
        input.setBodyInput(sb.toString());
        sharedLinkAPI.updateSharedLinkAsync(id, input, callback);
    }
}
