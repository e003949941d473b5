/*
 * Wraps the SDK's folder operations for the signed-in user: copy, move, create, delete, rename,
 * ownership transfer, shared links and listing collaborators. Each method creates a new FolderAPI
 * from UserStoreData's SDK context and puts the stored authorization on its input. Synchronous
 * copy and move turn an SDK error into an OutputModel carrying a localized message. Delete and the
 * share listing turn it into status code 0, and getFolderSharedLinkSync lets it propagate. The
 * asynchronous methods report through an ApiCallback and may throw while the request is built.
 */
package com.dranovio.box.modules.object.controller;

import android.content.Context;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

/**
 * 对“文件夹”的操作控制器
 *
 */
public class FolderAPIController {

    /**
     * 同步 复制文件夹
     * 在指定的父文件夹中创建此文件夹的副本。
     * @param context
     * @param id 源文件夹 id
     * @param parentId 目标文件夹的 id
     * @param name 文件夹的新 name
     * @return 返回结果 OutputModel() 或有message提醒的 OutputModel()
     *
     */
    public static OutputModel copyFolder (Context context, Long id, Long parentId, String name) {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.CopyFolderInput input = new FolderAPI.CopyFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The destination is sent as a MiniFolderModel with only its id. A failed copy returns an
        // OutputModel with the localized message instead of throwing, the same behaviour as
        // FileAPIController.copyFile.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(parentId);
        input.setParent(parent);
        input.setName(name);
        OutputModel returnValue;
        try {
            returnValue = folderAPI.copyFolder(String.valueOf(id), input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new OutputModel();
            // 提示：不能给自己创建快捷方式
            returnValue.setMessage(context.getString(R.string.text_can_not_create_shortcut_to_yourself));
        }
        return returnValue;
    }

    /**
     * 异步 访问（创建文件夹）
     * 创建一个新的空文件夹。
     * @param parentId 父文件夹的 id
     * @param name 创建的新文件夹的 name
     * @throws BoxException
     */
    public static void createFolder (Long parentId, String name, ApiCallback<FolderAPI.CreateFolderOutput> callback)
            throws BoxException {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.CreateFolderInput input = new FolderAPI.CreateFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        input.setName(name);
        // The parent is wrapped in a MiniFolderModel holding only its id, the same shape used by
        // copy and move.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(parentId);
        input.setParent(parent);
        folderAPI.createFolderAsync(input, callback);
    }

    /**
     * 同步 删除文件夹
     * 根据文件夹 id，将文件夹删除。
     * @param folderId 源文件夹 id
     * @return OutputModel() 失败时 StatueCode 为 0
     *
     */
    public static OutputModel deleteFolder(String folderId) {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.DeleteFolderInput input = new FolderAPI.DeleteFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        OutputModel returnValue;
        try {
            returnValue = folderAPI.deleteFolder(folderId, input);
        } catch (BoxException be) {
            returnValue = new OutputModel();
            returnValue.setStatueCode(0);
        }
        return returnValue;
    }

    /**
     * 异步 访问(获取文件夹共享链接)
     * 根据 id 检索文件夹的共享链接。
     * @param fileId 文件夹 id
     * @param callback
     * @throws BoxException
     */
    public static void getFolderSharedLink(String fileId, ApiCallback<FolderAPI.GetFolderSharedLinkOutput> callback)
            throws BoxException {
        FolderAPI fileAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.GetFolderSharedLinkInput input = new FolderAPI.GetFolderSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        fileAPI.getFolderSharedLinkAsync(fileId, input, callback);
    }

    /**
     * 异步 访问(获取文件夹共享链接)
     * 根据 id 检索文件夹的共享链接。
     * @param fileId 文件夹 id
     * @param callback
     * @throws BoxException
     */
    public static void getFolderSharedLinkAsync(String fileId, final ApiCallback<OutputModel> callback)
            throws BoxException {
        FolderAPI fileAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.GetFolderSharedLinkInput input = new FolderAPI.GetFolderSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Wraps the caller's callback so that it may be null; the folder shared-link output is
        // forwarded as an OutputModel only when a callback exists.
        fileAPI.getFolderSharedLinkAsync(fileId, input, new ApiCallback<FolderAPI.GetFolderSharedLinkOutput>(){
            @Override
            public void onAPIResponse(FolderAPI.GetFolderSharedLinkOutput result) throws BoxException {
                if(callback != null){
                    callback.onAPIResponse(result);
                }
            }
        });
    }

    /**
     * 同步 访问(获取文件夹共享链接)
     * 根据 id 检索文件夹的共享链接。
     * @param fileId 文件夹 id
     * @throws BoxException
     */
    public static FolderAPI.GetFolderSharedLinkOutput getFolderSharedLinkSync(String fileId)
            throws BoxException {
        FolderAPI fileAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.GetFolderSharedLinkInput input = new FolderAPI.GetFolderSharedLinkInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Blocking call; a BoxException is not caught here and reaches the caller.
        return fileAPI.getFolderSharedLink(fileId, input);
    }

    /**
     * 同步 访问(列出分享文件夹)
     * 获取共享文件夹的协作者列表，最多 500 个。
     */
    public static FolderAPI.ListFolderSharesOutput listFolderSharesSync (String folderId) {
        // Delegates with a limit of 500, so the one-argument form asks for the first 500
        // collaborators, sorted by creation time.
        return listFolderSharesSync(folderId, 500);
    }

    /**
     * 同步 访问(列出分享文件夹)
     * 获取共享文件夹的协作者列表。
     */
    public static FolderAPI.ListFolderSharesOutput listFolderSharesSync (String folderId, int limit) {
        // No offset is set, so a single page of up to limit entries is requested, sorted by
        // created_at; listFolderSharesSync(id, 50), for example, asks for up to 50.
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.ListFolderSharesInput input = new FolderAPI.ListFolderSharesInput();
        // 排序
        input.setSortBy("created_at");
        // 个数
        input.setLimit(limit);

        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        FolderAPI.ListFolderSharesOutput returnValue;
        try {
            returnValue = folderAPI.listFolderShares(folderId, input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new FolderAPI.ListFolderSharesOutput();
            returnValue.setStatueCode(0);
        }
        return returnValue;
    }

    /**
     * 同步 移动文件夹
     * 将此文件夹移动到指定的父文件夹中。
     * @param context
     * @param id 源文件夹 id
     * @param parentId 目标文件夹的 id
     * @param name 文件夹的新 name
     * @return 返回结果 OutputModel() 或有message提醒的 OutputModel()
     *
     */
    public static OutputModel moveFolder (Context context, Long id, Long parentId, String name) {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.MoveFolderInput input = new FolderAPI.MoveFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Same shape as copyFolder but against the move endpoint: the name travels with the new
        // parent, and a failure yields the localized message rather than an exception.
        Types.MiniFolderModel parent = new Types.MiniFolderModel();
        parent.setID(parentId);
        input.setParent(parent);
        input.setName(name);
        OutputModel returnValue;
        try {
            returnValue = folderAPI.moveFolder(String.valueOf(id), input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new OutputModel();
            // 提示：不能给自己创建快捷方式
            returnValue.setMessage(context.getString(R.string.text_can_not_create_shortcut_to_yourself));
        }
        return returnValue;
    }


    /**
     * 异步 访问(转移文件夹的所有权)
     * 将文件夹的所有权转移到目标用户帐户。
     * @param folderId 文件夹id
     * @param userName 接收这个转移用户的名字
     * @param userEmail 接收这个转移用户的邮件
     * @param callback
     * @throws BoxException
     */
    public static void transfer (String folderId, String userName, String userEmail, ApiCallback<FolderAPI.TransferFolderOutput> callback)
            throws BoxException {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.TransferFolderInput input = new FolderAPI.TransferFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The receiving user is identified by name and email, both put on the input exactly as
        // passed in.
        input.setUserName(userName);
        input.setUserEmail(userEmail);
        folderAPI.transferFolderAsync(folderId, input, callback);
    }

    /**
     * 异步 访问(更名文件夹)
     * 更新文件夹的名称。
     * @param folderId 目标文件夹 id
     * @param name 文件夹的新 name
     * @param callback
     * @throws BoxException
     */
    public static void updateFolderName (String folderId, String name, ApiCallback<FolderAPI.UpdateFolderOutput> callback)
            throws BoxException {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.UpdateFolderInput input = new FolderAPI.UpdateFolderInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Only the name is set, so the update changes nothing else on the folder.
        input.setName(name);
        folderAPI.updateFolderAsync(folderId, input, callback);
    }

}
