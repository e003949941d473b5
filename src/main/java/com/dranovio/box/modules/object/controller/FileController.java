/*
 * Sends copy and move requests for files and folders to the matching API controller, and loads a
 * user's avatar image into an ImageView. fileCopyOrMove only picks one of four synchronous calls
 * and returns its result, so it blocks on the network. setHeadAvatar builds an authorized preview
 * URL and hands it, with request headers, to the image loader.
 */
package com.dranovio.box.modules.object.controller;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.model.LazyHeaders;
import com.dranovio.box.ImageLoader;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.CacheKeyUrl;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.config.EnvContext;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.sdk.utils.StringUtil;

/**
 * “文件” 对象整体相关的控制器
 *
 */
public class FileController {

    /**
     * 同步 执行 复制/移动文件夹或文件
     * @param context
     * @param type 类型 "folder" or "file"
     * @param id 文件id
     * @param operation 操作 2 是移动，其他是复制
     * @param nowFolderId 目标文件夹id
     * @param nowFolderName 新的名称
     * @return OutputModel
     */
    public static OutputModel fileCopyOrMove (Context context, String type, Long id, int operation, Long nowFolderId, String nowFolderName) {
        OutputModel returnValue;
        // Only the exact, case-sensitive string "folder" selects the folder calls; any other type,
        // null included, is treated as a file. Operation 2 means move and every other value
        // copies, so ("folder", 5, 2, 9, "a") moves folder 5 into folder 9 as "a".
        if ("folder".equals(type)) {
            if(operation == 2){
                returnValue = FolderAPIController.moveFolder(context, id, nowFolderId, nowFolderName);
            }else{
                returnValue = FolderAPIController.copyFolder(context, id, nowFolderId, nowFolderName);
            }

        } else {
            if(operation == 2){
                returnValue = FileAPIController.moveFile(context, id, nowFolderId, nowFolderName);
            }else{
                returnValue = FileAPIController.copyFile(context, id, nowFolderId, nowFolderName);
            }
        }
        return returnValue;
    }

    /**
     * 加载头像
     * @param context
     * @param imageViewHead imageView控件
     * @param headFileId 头像文件的id
     */
    public static void setHeadAvatar(Context context, ImageView imageViewHead, String headFileId){

        //初始化变量
        EnvContext envContext = UserStoreData.getSdkContext();
        FileAPI fileAPI = new FileAPI(envContext);
        // The preview request is built only to read its URL, asking for a png rendition; a 64x64
        // size is then requested through the appended query, and the stored authorization is sent
        // as a header because the image loader fetches the URL itself.
        try {
            // 获取带权限的图片地址
            String url = fileAPI.downloadFilePreviewRequest(headFileId, "png", null).getHttpUri().getUrl() + "?dimension=64x64";
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            builder.addHeader("Authorization", UserStoreData.getIns().getUserAuthorization());
            builder.addHeader("User-Agent", StringUtil.getUserAgent());
            builder.addHeader("Accept-Encoding", "identity");
            LazyHeaders headers = builder.build();
            CacheKeyUrl cacheKeyUrl = new CacheKeyUrl(url, headers);
            // The cache key is fixed to "avatar_" plus the file id, for example avatar_42 for file
            // 42.
            cacheKeyUrl.setCacheKey("avatar_"+headFileId);

            ImageLoader.with(context).load(cacheKeyUrl).into(imageViewHead);
        } catch (BoxException e) {
            e.printStackTrace();
        }

    }

}
