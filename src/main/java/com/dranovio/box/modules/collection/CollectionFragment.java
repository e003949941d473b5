/*
 * Lists the user's collected items as rows grouped under type headers. Rows come first from
 * on-disk JSON caches and then from the collection API, on a background thread. refreshFolderData
 * starts a thread and makes that thread's id the refresh token. loadDataFormLocal and refresh
 * compare that token with the refreshID field at several points and drop their work once a newer
 * refresh has started. Both paths rebuild mData with a header before the first file, folder and
 * workspace entry, fill foldersCheck with permissions, update fileCounts, advance the page offset
 * by the number of item rows, and reach the UI only through messages posted to handler.
 */
package com.dranovio.box.modules.collection;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.sdk.client.CollectionAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseObjectFragment {

    /**
     * Stores title and directLoad under those keys in the argument bundle; nothing in this class
     * reads them back.
     */
    public static CollectionFragment getInstance(String title, boolean directLoad) {
        Bundle bundle = new Bundle();
        CollectionFragment sf = new CollectionFragment();
        bundle.putString("title", title);
        bundle.putBoolean("directLoad", directLoad);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * After the base setup, sets the toolbar title and search hint to the collection label and
     * sets rootId to -1. That value then becomes part of every permission cache key built from
     * rootTitle + rootId in both load paths.
     */
    @Override
    public void initTitle() {
        super.initTitle();
        toolBar.setTitle(R.string.menu_items_collection);
        updateSearchHint(R.string.menu_items_collection);

        rootId = -1;
    }

    @Override
    protected void onCollectionChanged(FileSection sectionData, boolean collected) {

        // Only an item taken out of the collection while it is listed here triggers a full reload,
        // which drops its row. A newly collected item changes nothing here.
        int index = mData.indexOf(sectionData);

        // indexOf matches through FileSection.equals, so whether the item counts as listed here
        // depends on how that class defines equality.
        if (!collected && index > -1) {
            refreshFolderData(true, false);
        }

    }

    /**
     * Runs on the worker thread started by refreshFolderData and blocks on network calls;
     * refreshID is that thread's id. Each comparison with the refreshID field stops the work once
     * another refresh has replaced it, so only the newest thread posts results.
     */
    @Override
    public void refresh(final boolean offsetToZero, final long refreshID) {
        try {
            CollectionAPI api = new CollectionAPI(UserStoreData.getSdkContext());

            CollectionAPI.ListCollectionItemsInput input = new CollectionAPI.ListCollectionItemsInput();
            String userAuthorization = UserStoreData.getIns().getUserAuthorization();
            input.setAuthorization(userAuthorization);
            input.setLimit(getPageLimit());
            input.setOffset(getPageOffset());
            // An empty preference, "name" or "size" all become "updated_at"; for example a stored
            // "size" is sent as "updated_at". Any other stored value is passed through unchanged
            // as the sort key.
            String sort_type = UserStoreData.getString("file_sort_type");
            if (StringUtil.isEmpty(sort_type) || "name".equals(sort_type) || "size".equals
                    (sort_type)) {
                sort_type = "updated_at";
            }
            input.setSortBy(sort_type);
            // Checked before the request so that a refresh already superseded does not make the
            // network call at all.
            if (this.refreshID != refreshID)
                return;
            OutputModel output = api.listCollectionItems(UserStoreData.getString("collections_id"), input);
            // Only 200 and 201 count as success. Any other status posts 4321 and hands the output
            // to the activity, whose listener reruns refresh with the same arguments and token on
            // onRefreshSuccess.
            if (200 == output.getStatueCode() || 201 == output.getStatueCode()) {
                // 加载数据 如果refreshId 与 成员变量refreshId不相等 则丢弃此次请求
                if (this.refreshID != refreshID)
                    return;
                // Page zero starts a new list. Later pages copy the current rows into a new list
                // and append to that, so the object previously held in mData is not modified.
                if (getPageOffset() == 0) {
                    mData = new ArrayList<>();
                } else {
                    mData = new ArrayList<>(mData);
                }
                Gson gson = new Gson();
                FolderListModel folderListModel = gson.fromJson(output.getResponseContent(), FolderListModel.class);
                List<FolderListModel.EntriesBean> list = folderListModel == null ? null : folderListModel.getEntries();
                // The section flags are reset only when the list is empty, which is the page-zero
                // case. On later pages they stay set, so a header already present is not added a
                // second time.
                if (mData.size() < 1) {
                    hasFileSection = false;
                    hasFolderSection = false;
                    hasWorkspaceSection = false;
                }
                if (list != null && list.size() > 0) {
                    List<Long> folderIDs = new ArrayList<>();
                    List<Long> fileIDs = new ArrayList<>();
                    List<Long> workspaceIDs = new ArrayList<>();

                    FileSection f;
                    // Headers are inserted where each type first appears, in the order the API
                    // returns entries. For file A, folder B, file C on an empty list, mData
                    // becomes File header, A, Folder header, B, C. An entry of any other type
                    // still gets a row, but no header and no id.
                    for (FolderListModel.EntriesBean e : list) {
                        if ("file".equals(e.getType())) {
                            if (!hasFileSection) {
                                hasFileSection = true;
                                f = new FileSection(true, getString(R.string.file_type_file));
                                mData.add(f);
                            }
                            fileIDs.add(Long.valueOf(e.getId()));
                        } else if ("folder".equals(e.getType())) {
                            if (!hasFolderSection) {
                                hasFolderSection = true;
                                f = new FileSection(true, getString(R.string.file_type_folder));
                                mData.add(f);
                            }
                            folderIDs.add(Long.valueOf(e.getId()));
                        } else if ("workspace".equals(e.getType())) {
                            if (!hasWorkspaceSection) {
                                hasWorkspaceSection = true;
                                f = new FileSection(true, getString(R.string.workspace));
                                mData.add(f);
                            }
                            workspaceIDs.add(Long.valueOf(e.getId()));
                        }
                        f = new FileSection(e);
                        // Every row built from this listing is marked as collected, since it came
                        // from the collection itself.
                        f.t.setCollectioned(true);
                        mData.add(f);
                    }
                    // checkFolders receives the folder and file ids; when it returns true, refresh
                    // stops here without updating counts or offset and without posting any
                    // message.
                    if (checkFolders(offsetToZero, refreshID, gson, folderIDs, fileIDs))
                        return;

                    if (workspaceIDs.size() > 0) {
                        // The one-element array lets the anonymous listener write a new result
                        // into a variable the method then reads. A 401 is passed to
                        // activity.handleOutput with a listener that repeats the workspace check,
                        // and only a 200 result is applied below.
                        final WorkspaceAPI.CheckWorkspacesOutput[] checkWorkspacesOutput = new WorkspaceAPI.CheckWorkspacesOutput[1];
                        checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspaceIDs);
                        if (checkWorkspacesOutput[0].getStatueCode() == 401) {
                            activity.handleOutput(checkWorkspacesOutput[0], new RefreshListener() {
                                @Override
                                public void onRefreshSuccess() {
                                    checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspaceIDs);
                                }
                            });
                        }
                        if (checkWorkspacesOutput[0].getStatueCode() == 200) {

                            List<Types.CheckModel> workspaceCheck = checkWorkspacesOutput[0].getWorkspaces();
                            if (workspaceCheck != null) {
                                // Here the workspace check response is cached only for page zero,
                                // under a key made from rootTitle, rootId and the offset, while
                                // loadDataFormLocal saves it for any page.
                                if (getPageOffset() == 0) {
                                    FileUtils.saveJsonCache(gson.toJson(checkWorkspacesOutput[0]), "CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());
                                }
                                for (Types.CheckModel checkModel : workspaceCheck) {
                                    Types.PermissionsModel permissionsModel = checkModel.getPermissions();
                                    // Workspaces returned without permissions get no entry in
                                    // foldersCheck.
                                    if (permissionsModel == null) continue;
                                    CheckFoldersModel.FoldersBean.PermissionsBean checkModel2 = new CheckFoldersModel
                                            .FoldersBean.PermissionsBean();
                                    checkModel2.setCan_delete(permissionsModel.getCanDelete());
                                    checkModel2.setCan_download(permissionsModel.getCanDownload());
                                    checkModel2.setCan_preview(permissionsModel.getCanPreview());
                                    checkModel2.setCan_update(permissionsModel.getCanUpdate());
                                    checkModel2.setCan_upload(permissionsModel.getCanUpload());
                                    checkModel2.setCan_share(permissionsModel.getCanShare());

                                    // The "workspace" prefix keeps these keys apart from folder
                                    // and file permissions, which loadDataFormLocal stores under
                                    // the bare id.
                                    foldersCheck.put("workspace" + checkModel.getID(), checkModel2);
                                }
                            }
                        }
                    }

                    // fileCounts holds folder, file and workspace counts in slots 0, 1 and 2. A
                    // reset load replaces them and a paged load adds to them; 4 folders on page
                    // one and 3 on page two give fileCounts[0] = 7.
                    if (offsetToZero) {
                        fileCounts[0] = folderIDs.size();
                        fileCounts[1] = fileIDs.size();
                        fileCounts[2] = workspaceIDs.size();
                    } else {
                        fileCounts[0] += folderIDs.size();
                        fileCounts[1] += fileIDs.size();
                        fileCounts[2] += workspaceIDs.size();
                    }

                    if (this.refreshID != refreshID) {
                        return;
                    }

                    // Only reset loads write the listing cache. With offsetToZero,
                    // refreshFolderData has set the offset to 0, so the key is
                    // ListCollectionItems0, the same key loadDataFormLocal reads for page zero.
                    if (offsetToZero) {
                        FileUtils.saveJsonCache(gson.toJson(folderListModel), "ListCollectionItems" + getPageOffset());
                    }

                    // Posted before the offset and hasMore are updated, and only when the listing
                    // had entries.
                    handler.obtainMessage(110011).sendToTarget();

                    // The new offset counts item rows only, so header rows are subtracted. Two
                    // headers and 12 items give an mData size of 14 and an offset of 12.
                    int c = 0;
                    if (hasFileSection) c++;
                    if (hasFolderSection) c++;
                    if (hasWorkspaceSection) c++;
                    setPageOffset(mData.size() - c);
                    // With a total_count of 13 and an offset of 12, the check is 12 < 13, so
                    // hasMore stays true. With an offset of 13, hasMore becomes false.
                    if (getPageOffset() < folderListModel.getTotal_count()) {
                        setHasMore(true);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    // An empty or missing entries list ends paging, yet mData has already been
                    // replaced, so on page zero the list becomes empty and 1234 is still posted
                    // below.
                    setHasMore(false);
                }

                // 加载数据 如果refreshId 与 成员变量refreshId不相等 则丢弃此次请求
                if (this.refreshID != refreshID)
                    return;
                handler.obtainMessage(1234).sendToTarget();
            } else {
                if (this.refreshID != refreshID)
                    return;

                handler.obtainMessage(4321).sendToTarget();

                activity.handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        refresh(offsetToZero, refreshID);
                    }
                });
            }
        } catch (BoxException e) {
            // A BoxException disables paging, posts 4321 and reports a status-0 output to the
            // activity with no retry listener. A superseded refresh returns without any of this.
            e.printStackTrace();
            if (refreshID != this.refreshID)
                return;
            setHasMore(false);
            OutputModel output = new OutputModel();
            output.setStatueCode(0);
            handler.obtainMessage(4321).sendToTarget();
            activity.handleOutput(output, null);
        }
    }

    /**
     * Rebuilds the rows from the cached listing for the current offset, takes folder and file
     * permissions from their caches, and re-queries workspace permissions over the network.
     * Returns true only when a cached listing was found and published with 1234. It returns false
     * otherwise, including when the refresh was superseded, the fragment detached or a permission
     * cache is missing.
     */
    private boolean loadDataFormLocal(boolean offsetToZero, long refreshID) {
        Gson gson = new Gson();
        //获取本地数据
        String cacheJson = FileUtils.getJsonFromCache("ListCollectionItems" + getPageOffset());
        // TextUtils.isEmpty treats null as empty, so a listing that was never cached goes to the
        // else branch.
        if (!TextUtils.isEmpty(cacheJson)) {
            if (getPageOffset() == 0) {
                mData = new ArrayList<>();
            } else {
                mData = new ArrayList<>(mData);
            }
            FolderListModel folderListModel = gson.fromJson(cacheJson, FolderListModel.class);
            List<FolderListModel.EntriesBean> list = folderListModel == null ? null : folderListModel.getEntries();

            if (mData.size() < 1) {
                hasFileSection = false;
                hasFolderSection = false;
                hasWorkspaceSection = false;
            }
            if (list != null && list.size() > 0) {
                List<Long> folderIDs = new ArrayList<>();
                List<Long> fileIDs = new ArrayList<>();
                List<Long> workspaceIDs = new ArrayList<>();

                FileSection f;
                for (FolderListModel.EntriesBean e : list) {
                    String type = e.getType();
                    if ("file".equals(type)) {
                        if (!hasFileSection) {
                            hasFileSection = true;
                            f = new FileSection(true, getString(R.string.file_type_file));
                            mData.add(f);
                        }
                        fileIDs.add(Long.valueOf(e.getId()));
                    } else if ("folder".equals(type)) {
                        if (!hasFolderSection) {
                            hasFolderSection = true;
                            f = new FileSection(true, getString(R.string.file_type_folder));
                            mData.add(f);
                        }
                        folderIDs.add(Long.valueOf(e.getId()));
                    } else if ("workspace".equals(type)) {
                        if (!hasWorkspaceSection) {
                            hasWorkspaceSection = true;
                            f = new FileSection(true, getString(R.string.workspace));
                            mData.add(f);
                        }
                        workspaceIDs.add(Long.valueOf(e.getId()));
                    }

                    // Unlike the network path, rows rebuilt from the cache are not marked as
                    // collected here.
                    f = new FileSection(e);
                    mData.add(f);
                }

                //如果期间转到了其他目录，则取消刷新文件详情
                if (this.refreshID != refreshID || isDetached()) return false;
                if (folderIDs.size() > 0) {
                    //获取文件夹权限
                    String json = FileUtils.getJsonFromCache("CheckFolders" + rootTitle + rootId + "_" + getPageOffset());
                    CheckFoldersModel checkFoldersModel = gson.fromJson(json, CheckFoldersModel.class);
                    // Gson returns null for a missing cache string. A missing folder permission
                    // cache then makes the method return false after mData has already been
                    // rebuilt, and refreshFolderData goes on to post 1 and run the network
                    // refresh.
                    if (checkFoldersModel == null) return false;

                    List<CheckFoldersModel.FoldersBean> foldersModelList = checkFoldersModel.getFolders();
                    if (foldersModelList != null && foldersModelList.size() > 0) {
                        CheckFoldersModel.FoldersBean.PermissionsBean checkModel2;
                        //保存文件夹权限
                        for (CheckFoldersModel.FoldersBean checkModel : foldersModelList) {
                            CheckFoldersModel.FoldersBean.PermissionsBean permissionsModel = checkModel.getPermissions();
                            if (permissionsModel == null) continue;
                            // Cached folder permissions are already PermissionsBean objects, so
                            // they are stored as they are, keyed by the bare folder id.
                            checkModel2 = permissionsModel;
                            foldersCheck.put(String.valueOf(checkModel.getId()), checkModel2);
                        }
                    }
                }

                if (fileIDs.size() > 0) {
                    if (this.refreshID != refreshID) return false;

                    // Like the folder cache, a missing file permission cache ends the cached load
                    // with false.
                    FileAPI.CheckFilesOutput checkFilesOutput = gson.fromJson(FileUtils.getJsonFromCache("CheckFiles" + rootTitle +
                            rootId + "_" + getPageOffset()), FileAPI.CheckFilesOutput.class);
                    if (checkFilesOutput == null) return false;

                    List<Types.CheckModel> filesCheck = checkFilesOutput.getFiles();
                    if (filesCheck != null && filesCheck.size() > 0) {
                        CheckFoldersModel.FoldersBean.PermissionsBean checkModel2;
                        for (Types.CheckModel checkModel : filesCheck) {
                            // 保存文件权限
                            Types.PermissionsModel permissionsModel = checkModel.getPermissions();
                            // File permissions arrive as Types.PermissionsModel and are copied
                            // field by field. A file without permissions gets nothing stored,
                            // though an empty bean is still created for it.
                            checkModel2 = new CheckFoldersModel.FoldersBean.PermissionsBean();
                            if (permissionsModel != null) {
                                checkModel2.setCan_upload(permissionsModel.getCanUpload());
                                checkModel2.setCan_update(permissionsModel.getCanUpdate());
                                checkModel2.setCan_delete(permissionsModel.getCanDelete());
                                checkModel2.setCan_preview(permissionsModel.getCanPreview());
                                checkModel2.setCan_download(permissionsModel.getCanDownload());
                                checkModel2.setCan_share(permissionsModel.getCanShare());

                                foldersCheck.put(String.valueOf(checkModel.getID()), checkModel2);
                            }
                        }
                    }
                }

                // The same workspace check as in refresh, so the cached path still makes one
                // network call whenever cached workspaces are present. Its response is saved for
                // every page, not only page zero.
                if (workspaceIDs.size() > 0) {
                    final WorkspaceAPI.CheckWorkspacesOutput[] checkWorkspacesOutput = new WorkspaceAPI.CheckWorkspacesOutput[1];
                    checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspaceIDs);
                    if (checkWorkspacesOutput[0].getStatueCode() == 401) {
                        activity.handleOutput(checkWorkspacesOutput[0], new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspaceIDs);
                            }
                        });
                    }
                    if (checkWorkspacesOutput[0].getStatueCode() == 200) {

                        List<Types.CheckModel> workspaceCheck = checkWorkspacesOutput[0].getWorkspaces();
                        if (workspaceCheck != null) {
                            FileUtils.saveJsonCache(gson.toJson(checkWorkspacesOutput[0]), "CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());

                            for (Types.CheckModel checkModel : workspaceCheck) {
                                Types.PermissionsModel permissionsModel = checkModel.getPermissions();
                                if (permissionsModel == null) continue;
                                CheckFoldersModel.FoldersBean.PermissionsBean checkModel2 = new CheckFoldersModel
                                        .FoldersBean.PermissionsBean();
                                checkModel2.setCan_delete(permissionsModel.getCanDelete());
                                checkModel2.setCan_download(permissionsModel.getCanDownload());
                                checkModel2.setCan_preview(permissionsModel.getCanPreview());
                                checkModel2.setCan_update(permissionsModel.getCanUpdate());
                                checkModel2.setCan_upload(permissionsModel.getCanUpload());
                                checkModel2.setCan_share(permissionsModel.getCanShare());

                                foldersCheck.put("workspace" + checkModel.getID(), checkModel2);
                            }
                        }
                    }
                }

                if (offsetToZero) {
                    fileCounts[0] = folderIDs.size();
                    fileCounts[1] = fileIDs.size();
                    fileCounts[2] = workspaceIDs.size();
                } else {
                    fileCounts[0] += folderIDs.size();
                    fileCounts[1] += fileIDs.size();
                    fileCounts[2] += workspaceIDs.size();
                }

                // Checked again after the workspace network call, which may have taken long enough
                // for another refresh to start or the fragment to detach.
                if (this.refreshID != refreshID || isDetached()) return false;

                handler.obtainMessage(110011).sendToTarget();

                int c = 0;
                if (hasFileSection) c++;
                if (hasFolderSection) c++;
                if (hasWorkspaceSection) c++;
                // Same rule as the network path: the offset is the number of rows minus one per
                // header present.
                int pageOffset = mData.size() - c;
                setPageOffset(pageOffset);
                if (getPageOffset() < folderListModel.getTotal_count()) {
                    setHasMore(true);
                } else {
                    setHasMore(false);
                }
            } else {
                setHasMore(false);
            }

            // 加载数据 如果refreshId 与 成员变量refreshId不相等 则丢弃此次请求
            if (this.refreshID != refreshID || isDetached()) return false;
            handler.obtainMessage(1234).sendToTarget();
            return true;
        } else {
            // With no cached listing, page zero is cleared and paging is turned off. Returning
            // false makes refreshFolderData post 1 and then fetch from the network.
            if (getPageOffset() == 0) {
                mData = new ArrayList<>();
            }
            setHasMore(false);
        }
        return false;
    }

    /**
     * Each call starts a new thread and sets its id as the current refreshID, so an earlier thread
     * still running sees a mismatch at its next check and stops. A swipe skips the cache;
     * otherwise the cache is tried first. The network refresh always follows, unless the cached
     * load returned false and this refresh has meanwhile been superseded or the fragment detached.
     */
    @Override
    public void refreshFolderData(final boolean offsetToZero, final boolean isSwipe) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long refreshID = Thread.currentThread().getId();
                CollectionFragment.this.refreshID = refreshID;
                // The offset is reset before the cache lookup so that the cache key is the
                // page-zero one.
                if (offsetToZero) {
                    setPageOffset(0);
                }
                // The offset is reset again after a successful cached load because
                // loadDataFormLocal advanced it, and refresh must request page zero.
                if (isSwipe || loadDataFormLocal(offsetToZero, refreshID)) {
                    if (offsetToZero) {
                        setPageOffset(0);
                    }
                } else {
                    if (refreshID != CollectionFragment.this.refreshID || isDetached()) {
                        return;
                    } else {
                        // Posted only when the cache gave nothing usable, just before the network
                        // refresh below.
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
                refresh(offsetToZero, refreshID);
            }
        }).start();
    }

    @Override
    public void toFolderDetail(FileSection fileSection) {
        HomeSegmentTabActivity activity = (HomeSegmentTabActivity) getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.toFolderDetail(fileSection);
        }
    }
}
