/*
 * Wraps the collection (favourites) calls of the SDK's CollectionAPI for the signed-in user. Every
 * method builds a fresh CollectionAPI from the SDK context held by UserStoreData and puts the
 * stored user authorization on its input before the call, so the user must be logged in first.
 * Adding an item, deleting an item and listing collections hand their results to an ApiCallback
 * asynchronously. Listing items blocks and returns its output directly, and turns an SDK failure
 * into an output with status code 0.
 */
package com.dranovio.box.modules.object.controller;

import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.CollectionAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;

import java.util.List;

/**
 * 收藏夹 控制器
 *
 */
public class CollectionApiController {

    /**
     * 异步 访问(项目加入到收藏夹)
     * 将项目 (“文件”、“文件夹”或“工作区”) 添加到收藏夹中。
     * @param collectionId 收藏 id
     * @param id 项目 id
     * @param type 项目类型 ("file" or "folder" or "workspace")
     * @param callback
     * @throws BoxException
     */
    public static void createCollectionItems(String collectionId, String id, String type, ApiCallback<CollectionAPI.CreateCollectionItemsOutput> callback)
            throws BoxException {
        CollectionAPI collectionsAPI = new CollectionAPI(UserStoreData.getSdkContext());
        CollectionAPI.CreateCollectionItemsInput input = new CollectionAPI.CreateCollectionItemsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // The body is assembled by hand. id is inserted without quotes, so it is sent as a JSON
        // number and must be numeric text, while type is quoted; for id "15" and type "file" the
        // body is {"id":15,"type":"file"}.
        input.setBodyInput("{\"id\":" + id + ",\"type\":\"" + type + "\"}");
        collectionsAPI.createCollectionItemsAsync(collectionId, input, callback);
    }

    /**
     * 异步 访问(删除项目)
     * 从收藏夹中删除一个项目 ("文件", "文件夹", 或 "工作区")。
     * @param collectionId 收藏 id
     * @param id 项目 id
     * @param type 项目类型 ("file" or "folder" or "workspace")
     * @param callback
     * @throws BoxException
     */
    public static void deleteCollectionItems(String collectionId, String id, String type, ApiCallback<OutputModel> callback)
            throws BoxException {
        CollectionAPI collectionsAPI = new CollectionAPI(UserStoreData.getSdkContext());
        // The type string picks one of three delete endpoints, matched case-insensitively. Any
        // other value, including null, issues no request, and the callback is then never invoked.
        if("file".equalsIgnoreCase(type)){
            CollectionAPI.DeleteCollectionFileInput input = new CollectionAPI.DeleteCollectionFileInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            collectionsAPI.deleteCollectionFileAsync(collectionId, id, input, callback);
        }else if("folder".equalsIgnoreCase(type)){
            CollectionAPI.DeleteCollectionFolderInput input = new CollectionAPI.DeleteCollectionFolderInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            collectionsAPI.deleteCollectionFolderAsync(collectionId, id, input, callback);
        }else if("workspace".equalsIgnoreCase(type)){
            CollectionAPI.DeleteCollectionWorkspaceInput input = new CollectionAPI.DeleteCollectionWorkspaceInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            collectionsAPI.deleteCollectionWorkspaceAsync(collectionId, id, input, callback);
        }
    }

    /**
     * 同步 访问(列出收藏夹中的项目)
     * @param collectionId 收藏 id
     */
    public static CollectionAPI.ListCollectionItemsOutput listCollectionItemsSync (String collectionId, List<Long> workspaceIds, List<Long> folderIds, List<Long> fileIds) {
        CollectionAPI collectionsAPI = new CollectionAPI(UserStoreData.getSdkContext());
        CollectionAPI.ListCollectionItemsInput input = new CollectionAPI.ListCollectionItemsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // 起始位置
        input.setOffset(0L);
        // 个数
        input.setLimit(300);
        // 排序
        input.setSortBy("created_at");
        // The three id lists are passed through unchanged. Only one page is asked for: at most 300
        // items from offset 0, sorted by creation time, so larger collections are not paged here.
        input.setWorkspaceIDs(workspaceIds);
        input.setFolderIDs(folderIds);
        input.setFileIDs(fileIds);
        CollectionAPI.ListCollectionItemsOutput returnValue;
        try {
            returnValue = collectionsAPI.listCollectionItems(collectionId, input);
        } catch (BoxException be) {
            be.printStackTrace();
            returnValue = new CollectionAPI.ListCollectionItemsOutput();
            returnValue.setStatueCode(0);
        }
        return returnValue;
    }

    /**
     * 异步 访问(获取用户的收藏)
     * @param callback
     * @throws BoxException
     */
    public static void listCollections(ApiCallback<CollectionAPI.ListCollectionsOutput> callback)
            throws BoxException {
        CollectionAPI collectionsAPI = new CollectionAPI(UserStoreData.getSdkContext());
        CollectionAPI.ListCollectionsInput input = new CollectionAPI.ListCollectionsInput();
        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        // Besides the authorization, the stored user id is sent as the acting user, and the first
        // 100 collections from offset 0 are requested, sorted by name.
        input.setAsUser(UserStoreData.getIns().getUserId());
        input.setLimit(100);
        input.setOffset(0L);
        input.setSortBy("name");
        collectionsAPI.listCollectionsAsync(input, callback);
    }
}
