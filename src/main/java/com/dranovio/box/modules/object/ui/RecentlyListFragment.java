/*
 * Shows the user's recently used files as a single unpaged list, first from a JSON cache and then
 * from the network. refreshFolderData starts a worker thread whose thread id becomes the request
 * id stored in refreshID. loadDataFormLocal and refresh both rebuild the shared mData and
 * foldersCheck, and each stops as soon as refreshID no longer equals its id, so only the newest
 * refresh posts to handler. A successful response marks collected entries, runs the base folder
 * check and rewrites the cache; failures go to the activity's handleOutput.
 */
package com.dranovio.box.modules.object.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.object.controller.CollectionApiController;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;

import java.util.ArrayList;
import java.util.List;

public class RecentlyListFragment extends BaseObjectFragment {

    /**
     * Title and directLoad are passed as fragment arguments under the keys "title" and
     * "directLoad".
     */
    public static RecentlyListFragment getInstance(String title, boolean directLoad) {

        Bundle bundle = new Bundle();
        RecentlyListFragment fragment = new RecentlyListFragment();
        bundle.putString("title", title);
        bundle.putBoolean("directLoad", directLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // Paging is turned off because refresh makes one request, with no offset or limit.
        setHasMore(false);
        toolBar.setTitle(R.string.home_recently);
        tvSearch.setHint(R.string.home_recently);
        // Assigned after super.initTitle() so the base call cannot replace -2; the value is also
        // part of the permission cache key built in loadDataFormLocal.
        rootId = -2;
    }

    @Override
    public void refreshFolderData(final boolean doClear, final boolean isSwipe) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each refresh runs on a new thread, so its id differs from every other live
                // thread and works as this refresh's token.
                final long requestId = Thread.currentThread().getId();
                refreshID = requestId;
                // A swipe refresh skips both the cache read and the loading message and goes
                // straight to the network request.
                if (!isSwipe) {
                    //把本地缓存的数据获取到
                    if (!loadDataFormLocal(requestId)) {
                        // Message 1 is posted only when the cache gave nothing, this refresh is
                        // still the newest and the fragment is attached.
                        if (refreshID != requestId || isDetached()) {
                            return;
                        }
                        //没有缓存转加载框
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
                setPageOffset(0L);
                //再网络获取网络数据
                refresh(true, requestId);
            }
        }).start();
    }

    /**
     * 获取本地缓存的列表
     *
     * @param requestId 线程的唯一标识
     * @return boolean 成功true 失败 false
     */
    private boolean loadDataFormLocal(long requestId) {
        //把保存在本地的Josn读出来
        String json = FileUtils.getJsonFromCache("ListRecentFiles");
        // mData is replaced before the cache is checked, so an empty cache still leaves an empty
        // list behind.
        mData = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            FolderListModel model = gson.fromJson(json, FolderListModel.class);
            if (model == null) return false;
            List<FolderListModel.EntriesBean> entries = model.getEntries();
            List<String> folderList = new ArrayList<>();
            if (entries != null && entries.size() > 0) {
                for (FolderListModel.EntriesBean entriesBean : entries) {
                    FileSection fileSection = new FileSection(entriesBean);
                    mData.add(fileSection);
                    folderList.add(entriesBean.getId());
                }
            }
            // Permissions are read only when the cached list had entries; the key joins
            // "CheckFiles", rootTitle, rootId, "_" and the current page offset, so rootId -2 at
            // offset 0 ends in "-2_0".
            if (folderList.size() > 0) {
                if (refreshID != requestId) return false;
                json = FileUtils.getJsonFromCache("CheckFiles" + rootTitle + rootId+ "_" + getPageOffset());
                FileAPI.CheckFilesOutput output = gson.fromJson(json, FileAPI.CheckFilesOutput.class);
                // A list without its cached permissions counts as a miss, so the caller still
                // posts the loading message although mData was filled.
                if (output == null) return false;
                List<Types.CheckModel> files = output.getFiles();
                if (files != null && files.size() > 0) {
                    for (Types.CheckModel checkModel : files) {
                        Types.PermissionsModel p = checkModel.getPermissions();
                        CheckFoldersModel.FoldersBean.PermissionsBean pb =
                                new CheckFoldersModel.FoldersBean.PermissionsBean();
                        if (p != null) {
                            pb.setCan_upload(p.getCanUpload());
                            pb.setCan_update(p.getCanUpdate());
                            pb.setCan_delete(p.getCanDelete());
                            pb.setCan_preview(p.getCanPreview());
                            pb.setCan_download(p.getCanDownload());
                            pb.setCan_share(p.getCanShare());
                            foldersCheck.put(String.valueOf(checkModel.getID()), pb);
                        }
                    }
                }
            }

            // True is returned only after message 1234 has been posted for a request that is still
            // current.
            if (refreshID != requestId || isDetached()) return false;
            handler.obtainMessage(1234).sendToTarget();
            return true;
        }
        return false;
    }

    @Override
    public void refresh(boolean fromCache, long requestId) {
        try {
            FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
            FileAPI.ListRecentFilesInput input = new FileAPI.ListRecentFilesInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            OutputModel output = fileAPI.listRecentFiles(input);
            // Both 200 and 201 count as success; any other code takes the error branch.
            if (200 == (output.getStatueCode()) || 201 == (output.getStatueCode())) {
                if (refreshID != requestId) return;
                mData = new ArrayList<>();
                Gson gson = new Gson();
                FolderListModel model = gson.fromJson(output.getResponseContent(), FolderListModel.class);
                List<FolderListModel.EntriesBean> entries = model == null ? null : model.getEntries();
                if (entries != null && entries.size() > 0) {
                    List<Long> folderList = new ArrayList<>();
                    for (FolderListModel.EntriesBean entriesBean : entries) {
                        // Ids are parsed to Long for the collection lookup and checkFolders, while
                        // the same entries become FileSection items in server order.
                        folderList.add(Long.valueOf(entriesBean.getId()));
                        FileSection fileSection = new FileSection(entriesBean);
                        mData.add(fileSection);
                    }
                    // Fetches the collection items under the stored "collections_id", limited to
                    // these ids; each returned entry that indexOf finds in mData is flagged as
                    // collected, and any other returned entry is ignored.
                    output = CollectionApiController.listCollectionItemsSync(
                            UserStoreData.getString("collections_id"), null, null, folderList);
                    if (refreshID != requestId) return;
                    FolderListModel listModel = gson.fromJson(output.getResponseContent(), FolderListModel.class);
                    List<FolderListModel.EntriesBean> collections =
                            listModel == null ? new ArrayList<FolderListModel.EntriesBean>() : listModel.getEntries();
                    if (collections != null && collections.size() > 0) {
                        for (FolderListModel.EntriesBean entriesBean : collections) {
                            int position = mData.indexOf(new FileSection(entriesBean));
                            if (position > -1) {
                                mData.get(position).t.setCollectioned(true);
                            }
                        }
                    }

                    // When checkFolders returns true, this method ends here without writing the
                    // cache or posting 1234.
                    if (checkFolders(fromCache, requestId, gson, null, folderList)) {
                        return;
                    }
                }
                // Here fromCache decides whether the fresh response is written back to the
                // "ListRecentFiles" cache that loadDataFormLocal reads; both refreshFolderData and
                // the retry pass true.
                if (fromCache) {
                    FileUtils.saveJsonCache(gson.toJson(model), "ListRecentFiles");
                }
                if (refreshID != requestId) return;
                handler.obtainMessage(1234).sendToTarget();

            } else {

                if (refreshID != requestId) return;
                handler.obtainMessage(4321).sendToTarget();
                // The retry listener calls refresh again with the same requestId, so the retry
                // still stops if a newer refresh has started in the meantime.
                activity.handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        refresh(true, requestId);
                    }
                });
            }
        } catch (BoxException e) {
            e.printStackTrace();
            if (refreshID != requestId) return;
            // A thrown BoxException becomes a status 0 output carrying the common request error
            // text, so handleOutput reports it; no retry listener is given.
            OutputModel output = new OutputModel();
            output.setStatueCode(0);
            output.setMessage(getString(R.string.common_request_error));
            handler.obtainMessage(4321).sendToTarget();
            activity.handleOutput(output, null);
        }
    }
}
