/*
 * Groups the SDK's file operations for the signed-in user: copy, move, delete, details, shared
 * links, rename, uploads of new files and new versions, and avatar asset lists. Each method
 * creates a new FileAPI or AssetsApi from UserStoreData's SDK context and attaches the stored
 * authorization, so the only state the methods share is that stored login. Synchronous copy, move
 * and delete catch SDK errors and report them in the returned OutputModel, while the asynchronous
 * methods pass results to an ApiCallback and let request-building errors propagate. getHeadFileIDs
 * parses the JSON of an asset listing into a lookup from owner id to avatar file id.
 */
package com.dranovio.box.modules.object.controller;

import android.content.Context;
import android.util.LongSparseArray;

import com.google.gson.Gson;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.api.ProgressListener;
import com.dranovio.box.api.ApiRequest;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.AssetsApi;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.ListAssetsModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.util.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对“文件”的操作控制器
 *
 */
public class FileAPIController {
    /**
     * Log tag, the fully qualified class name, used by uploadVersionFile.
     */
    private static String TAG = FileAPIController.class.getName();

    /**
     * 同步 复制文件
     * 在指定的父文件夹中创建原始文件的副本。如果指定了新名称，则副本将在复制过程中更名。
     * @param context
     * @param id 源文件 id
     * @param folderId 目标文件夹的 id
     * @param name 文件的新 name
     * @return 返回结果 OutputModel() 或有message提醒的 OutputModel()
     *
     */
    public static OutputModel copyFile (Context context, Long id, Long folderId, String name) {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.CopyFileInput input = new FileAPI.CopyFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());

        // The destination folder is sent as a MiniFolderModel holding only its id, and the new
        // name is set alongside it on the same input.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(folderId);
        input.setParent(parent);
        input.setName(name);
        OutputModel returnValue;
        try {
            returnValue = fileAPI.copyFile(String.valueOf(id), input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new OutputModel();
            // 提示：不能给自己创建快捷方式
            returnValue.setMessage(context.getString(R.string.text_can_not_create_shortcut_to_yourself));
        }
        return returnValue;
    }

    /**
     * 同步 删除文件
     * 根据文件 id 将其删除。
     * @param fileId 源文件 id
     * @return OutputModel() 失败时 StatueCode 为 0
     *
     */
    public static OutputModel deleteFile (String fileId) {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.DeleteFileInput input = new FileAPI.DeleteFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        OutputModel returnValue;
        try {
            returnValue = fileAPI.deleteFile(fileId, input);
        } catch (BoxException be) {
            returnValue = new OutputModel();
            returnValue.setStatueCode(0);
        }
        return returnValue;
    }

    /**
     * 异步 访问(读取文件信息)
     * 根据 ID 检索一个文件的详细信息。
     * @param fileId 源文件 id
     * @param callback
     * @throws BoxException
     */
    public static void getFile (String fileId, ApiCallback<FileAPI.GetFileOutput> callback)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.GetFileInput input = new FileAPI.GetFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        fileAPI.getFileAsync(fileId, input, callback);
    }

    /**
     * 异步 访问(读取文件共享链接)
     * 根据 ID 检索文件的共享链接。
     * @param fileId 源文件 id
     * @param callback
     * @throws BoxException
     */
    public static void getFileSharedLink(String fileId, ApiCallback<FileAPI.GetFileSharedLinkOutput> callback)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.GetFileSharedLinkInput input = new FileAPI.GetFileSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        fileAPI.getFileSharedLinkAsync(fileId, input, callback);
    }

    /**
     * 异步 访问(读取文件共享链接)
     * 根据 ID 检索文件的共享链接。
     * @param fileId 源文件 id
     * @param callback
     * @throws BoxException
     */
    public static void getFileSharedLinkAsync(String fileId, final ApiCallback<OutputModel> callback)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.GetFileSharedLinkInput input = new FileAPI.GetFileSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The caller's callback is wrapped so that it may be null: the response is forwarded only
        // when a callback was given. Because the shared-link output is handed to an ApiCallback of
        // OutputModel, it must be a subtype of OutputModel.
        fileAPI.getFileSharedLinkAsync(fileId, input, new ApiCallback<FileAPI.GetFileSharedLinkOutput>(){
            @Override
            public void onAPIResponse(FileAPI.GetFileSharedLinkOutput result) throws BoxException {
                if(callback != null){
                    callback.onAPIResponse(result);
                }
            }
        });
    }

    /**
     * 同步 访问(读取文件共享链接)
     * 根据 ID 检索文件的共享链接。
     * @param fileId 源文件 id
     * @return FileAPI.GetFileSharedLinkOutput
     * @throws BoxException
     */
    public static FileAPI.GetFileSharedLinkOutput getFileSharedLinkSync(String fileId)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.GetFileSharedLinkInput input = new FileAPI.GetFileSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Blocks on the network call and, unlike the copy and delete helpers, lets a BoxException
        // reach the caller.
        return fileAPI.getFileSharedLink(fileId, input);
    }

    /**
     * 同步 获取文件列表的头像
     * @param headFileLists 文件 id 集合
     * @param userId 用户 id
     * @return OutputModel
     */
    public static OutputModel getHeadListSync(List<Long> headFileLists, String userId)
            throws BoxException {
        AssetsApi assetsApi = new AssetsApi(UserStoreData.getSdkContext());
        // A new header map is built on every call. The userId argument goes to the assets request
        // separately from the As-User header, which always carries the stored login's id.
        Map<String, String> nonBodyParams =new HashMap<String, String>();
        // 授权信息（Header）
        nonBodyParams.put("Authorization", UserStoreData.getIns().getUserAuthorization());
        // 以指定用户身份操作（Header）
        nonBodyParams.put("As-User", String.valueOf(UserStoreData.getIns().getUserId()));
        // Accept（Header）
        nonBodyParams.put("accept", "application/json");
        return assetsApi.getListAssetsModelSync(headFileLists, userId, nonBodyParams);
    }

    /**
     * 获取文件头像的 head file id
     * @param headList 头像列表的 JSON
     * @return LongSparseArray<Long>
     */
    public static LongSparseArray<Long> getHeadFileIDs(String headList){
        // Builds a map from each entry's owner id (belong_to) to its asset file id; an entry owned
        // by id 7 with file id 42 gives key 7 mapped to 42.
        LongSparseArray<Long> headFileIDsSA = new LongSparseArray<>();
        Gson gson = new Gson();
        ListAssetsModel listAssetsModel = gson.fromJson(headList, ListAssetsModel.class);
        // An empty or absent entry list yields an empty map. Entries that are null or have no file
        // are skipped, and a later entry with the same owner id replaces the earlier value, as
        // LongSparseArray.put does.
        if(listAssetsModel.getEntries() != null && listAssetsModel.getEntries().size() > 0){
            for (ListAssetsModel.EntriesBean entriesBean : listAssetsModel.getEntries()) {
                if(entriesBean != null && entriesBean.getFile() != null){
                    headFileIDsSA.put(entriesBean.getBelong_to().getId(), entriesBean.getFile().getId());
                }
            }
        }
        return headFileIDsSA;
    }


    /**
     * 同步 移动文件
     * 将文件移动到另一个父文件夹中。
     * @param context
     * @param id 源文件 id
     * @param folderId 目标文件夹的 id
     * @param name 文件的新 name
     * @return 返回结果 OutputModel() 或有message提醒的 OutputModel()
     *
     */
    public static OutputModel moveFile (Context context, Long id, Long folderId, String name) {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.MoveFileInput input = new FileAPI.MoveFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());

        // Same flow as copyFile but against the move endpoint: the new parent id and name go on
        // the input, and a failure becomes an OutputModel carrying the localized message rather
        // than an exception.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(folderId);
        input.setParent(parent);
        input.setName(name);
        OutputModel returnValue;
        try {
            returnValue = fileAPI.moveFile(String.valueOf(id), input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new OutputModel();
            // 提示：不能给自己创建快捷方式
            returnValue.setMessage(context.getString(R.string.text_can_not_create_shortcut_to_yourself));
        }
        return returnValue;
    }

    /**
     * 异步 访问(更名文件)
     * 更新文件的名称。
     *
     * @param id   文件 id
     * @param name 文件更新后的 name
     * @param callback
     * @throws BoxException
     */
    public static void updateFileName(String id, String name, ApiCallback<FileAPI.UpdateFileOutput> callback)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.UpdateFileInput input = new FileAPI.UpdateFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Only the name is set on the update input, so this request changes nothing but the file's
        // name.
        input.setName(name);
        fileAPI.updateFileAsync(id, input, callback);
    }

    /**
     * 异步 访问(上传新文件)
     * @param parentID 父文件夹的 id
     * @param path 本地文件路径
     * @param callback
     * @param progressListener 上传进度监听
     * @throws BoxException
     */
    public static void uploadFile (Long parentID, String path, ApiCallback<FileAPI.UploadFileOutput> callback, ProgressListener progressListener)
            throws BoxException {
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.UploadFileInput input = new FileAPI.UploadFileInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setParentID(parentID);
        // The file name and content length are read from the local file at the given path;
        // File.length returns 0 for a missing file, so the length sent is then "0".
        File file = new File(path);
        input.setFile(file);
        input.setName(file.getName());
        input.setContentLength(String.valueOf(file.length()));
        // The request object is built without running it, so the progress listener can be attached
        // before execute starts the upload.
        ApiRequest apiRequest = fileAPI.uploadFileAsyncRequest(input, callback);
        apiRequest.setProgressListener(progressListener);
        apiRequest.execute();
    }

    /**
     * 异步 访问(上传新文件版本)
     * 从本地上传现有文件的一个新版本。
     * @param fileID 文件 id
     * @param path 本地文件路径
     * @param callback
     * @param progressListener 上传进度监听
     * @throws BoxException
     */
    public static void uploadVersionFile (String fileID, String path, ApiCallback<FileAPI.UploadFileVersionOutput> callback, ProgressListener progressListener)
            throws BoxException {
        // The local path is logged at error level on every call.
        LogUtils.error(TAG, "uploadVersionFile:"+path);
        FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
        FileAPI.UploadFileVersionInput input = new FileAPI.UploadFileVersionInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Same preparation as uploadFile, except that the target is the existing file id and no
        // parent id is set.
        File file = new File(path);
        input.setFile(file);
        input.setName(file.getName());
        input.setContentLength(String.valueOf(file.length()));
        ApiRequest apiRequest = fileAPI.uploadFileVersionAsyncRequest(fileID, input, callback);
        apiRequest.setProgressListener(progressListener);
        apiRequest.execute();
    }

    /**
     * 同步 获取文件列表的头像
     * @param headFileLists 文件 id 集合
     * @param headUserLists 用户 id 集合
     */
    public static OutputModel getHeadListSync(List<Long> headFileLists, List<Long> headUserLists)
            throws BoxException {
        // Variant of the single-user overload that takes a list of user ids; the headers are
        // identical, with As-User again taken from the stored login.
        AssetsApi assetsApi = new AssetsApi(UserStoreData.getSdkContext());
        Map<String, String> nonBodyParams =new HashMap<String, String>();
        // 授权信息（Header）
        nonBodyParams.put("Authorization", UserStoreData.getIns().getUserAuthorization());
        // 以指定用户身份操作（Header）
        nonBodyParams.put("As-User", String.valueOf(UserStoreData.getIns().getUserId()));
        // Accept（Header）
        nonBodyParams.put("accept", "application/json");
        return assetsApi.getListAssetsModelSync(headFileLists, headUserLists, nonBodyParams);
    }

}
