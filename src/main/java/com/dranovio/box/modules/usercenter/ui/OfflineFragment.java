/*
 * Shows the downloads tracked by Downloader as an offline file list. refresh rebuilds mData from
 * the download task map, sorted by the stored sort settings, applies any cached permission data,
 * runs checkFolders and posts message 1234 to the shared handler. refreshFolderData and remove run
 * refresh off the UI thread, and each run writes its thread id into refreshID. A run stops posting
 * once refreshID no longer matches its id or the fragment is detached, and locking on the fragment
 * keeps runs from the executor and from remove from overlapping.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OfflineFragment extends BaseObjectFragment {
    /**
     * A single worker queues refreshFolderData runs so they execute one after another. onDestroy
     * shuts it down, and after that execute rejects new runs.
     */
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onDestroy() {
        super.onDestroy();
        singleThreadExecutor.shutdown();
    }

    /**
     * Stores the title and the directLoad flag as fragment arguments. With directLoad true,
     * initTitle adds a back button that finishes the host activity.
     */
    public static OfflineFragment getInstance(String title, boolean directLoad) {
        Bundle bundle = new Bundle();
        OfflineFragment fragment = new OfflineFragment();
        bundle.putString("title", title);
        bundle.putBoolean("directLoad", directLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setHasMore(false);
        toolBar.setTitle(R.string.offline_files);
        tvSearch.setText(R.string.offline_files);
        rootId = -3L;
        Bundle arg = getArguments();
        // Arguments are null when the fragment was created without getInstance, and then no back
        // button is set.
        if (arg != null && arg.getBoolean("directLoad")) {
            toolBar.setLeftVisible(true);
            toolBar.setLeftImageResource(R.mipmap.ic_back);
            toolBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void refresh(boolean showLoading, final long threadId) {
        // Each run starts a new list, and ids gathers the entry ids in the same order as mData.
        mData = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        Map<String, DownloadTask> downloadingTaskMap = Downloader.getInstance().getTaskMap();
        if (downloadingTaskMap.size() > 0) {
            Set<Map.Entry<String, DownloadTask>> entrySet = downloadingTaskMap.entrySet();
            List<Map.Entry<String, DownloadTask>> list = new ArrayList<>(entrySet);
            // The comparator reads the sort settings on every comparison. A null task or progress
            // compares as equal, and an empty sort type means name. For example, sorting by size
            // descending with sizes 10 and 20 gives Long.compare -1, negated to 1, so the entry of
            // size 20 sorts first.
            Collections.sort(list, new Comparator<Map.Entry<String, DownloadTask>>() {
                @Override
                public int compare(Map.Entry<String, DownloadTask> o1, Map.Entry<String, DownloadTask> o2) {
                    DownloadTask m1 = o1.getValue();
                    DownloadTask m2 = o2.getValue();
                    if (m1 == null || m2 == null || m1.progress == null || m2.progress == null)
                        return 0;
                    boolean isAsc = UserStoreData.getBoolean("asc");
                    String sortType = UserStoreData.getString("file_sort_type");
                    if (TextUtils.isEmpty(sortType)) {
                        sortType = "name";
                    }
                    switch (sortType) {
                        case "updated_at":
                            File f1 = new File(m1.progress.filePath);
                            File f2 = new File(m2.progress.filePath);
                            // A file still on disk is ranked by its last-modified time, and a
                            // missing one falls back to progress.date.
                            int t1 = Long.compare(f1.exists() ? f1.lastModified() : m1.progress.date,
                                    f2.exists() ? f2.lastModified() : m2.progress.date);
                            return isAsc ? t1 : t1 * -1;

                        case "size":
                            int t2 = Long.compare(m1.progress.totalSize, m2.progress.totalSize);
                            return isAsc ? t2 : t2 * -1;
                        // Any sort type other than updated_at and size orders by file name.
                        default:
                            return isAsc ? m1.progress.fileName.compareTo(m2.progress.fileName)
                                    : m1.progress.fileName.compareTo(m2.progress.fileName) * -1;
                    }
                }
            });
            for (Map.Entry entry : list) {
                DownloadTask task = (DownloadTask) entry.getValue();
                // Each task's progress.extra1 must hold the file's EntriesBean, or the cast fails.
                FolderListModel.EntriesBean entriesBean = (FolderListModel.EntriesBean) task.progress.extra1;
                mData.add(new FileSection(entriesBean));
                ids.add(Long.valueOf(entriesBean.getId()));
            }
        }
        // A newer run or a detached fragment ends this run before it posts stale data.
        if (refreshID != threadId || isDetached()) {
            return;
        }
        handler.obtainMessage(1234).sendToTarget();
        Gson gson = new Gson();
        if (ids.size() > 0) {
            if (refreshID != threadId || isDetached()) {
                return;
            }

            // The key joins CheckFiles, rootTitle, rootId, an underscore and the page offset, so
            // with rootId -3 and offset 0 it ends in -3_0.
            String cacheJson = FileUtils.getJsonFromCache("CheckFiles" + rootTitle + rootId
                    + "_" + getPageOffset());
            FileAPI.CheckFilesOutput output = null;
            // Malformed JSON is logged and leaves output null, so the cached permissions are
            // skipped and refresh continues.
            try {
                output = gson.fromJson(cacheJson, FileAPI.CheckFilesOutput.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (output != null) {
                List<Types.CheckModel> checkModelList = output.getFiles();
                if (checkModelList != null && checkModelList.size() > 0) {
                    for (Types.CheckModel model : checkModelList) {
                        Types.PermissionsModel permissionsModel = model.getPermissions();
                        CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = new CheckFoldersModel
                                .FoldersBean.PermissionsBean();
                        // Entries without a permissions model are skipped. The map key is the type
                        // followed by the id, and a later entry with the same key replaces the
                        // earlier one.
                        if (permissionsModel != null) {
                            permissionsBean.setCan_upload(permissionsModel.getCanUpload());
                            permissionsBean.setCan_update(permissionsModel.getCanUpdate());
                            permissionsBean.setCan_delete(permissionsModel.getCanDelete());
                            permissionsBean.setCan_preview(permissionsModel.getCanPreview());
                            permissionsBean.setCan_download(permissionsModel.getCanDownload());
                            permissionsBean.setCan_share(permissionsModel.getCanShare());
                            foldersCheck.put(model.getType() + model.getID(), permissionsBean);
                        }
                    }

                    // 刷新数据
                    if (refreshID != threadId || isDetached()) {
                        return;
                    }
                    handler.obtainMessage(1234).sendToTarget();
                }
            }
        }

        try {
            // A true result from checkFolders ends the run with no further post. A BoxException is
            // logged and still leads to a post here and another at the end.
            if (checkFolders(showLoading, threadId, gson, null, ids)) return;
        } catch (BoxException e) {
            e.printStackTrace();
            if (refreshID != threadId || isDetached()) {
                return;
            }
            handler.obtainMessage(1234).sendToTarget();
        }

        if (refreshID != threadId || isDetached()) {
            return;
        }
        handler.obtainMessage(1234).sendToTarget();
    }

    @Override
    public void refreshFolderData(final boolean showLoading, final boolean isSort) {
        // Message 1 is sent before queuing unless isSort is set.
        if (!isSort) {
            handler.obtainMessage(1).sendToTarget();
        }
        singleThreadExecutor.execute(new Runnable() {
            @Override public void run() {
                long threadId = Thread.currentThread().getId();
                // refreshID is set when the queued task starts, not when it is submitted, so it
                // marks the run that began last.
                refreshID = threadId;
                if (showLoading) {
                    setPageOffset(0);
                }
                // This is the same lock as in remove, so refresh calls from the executor and from
                // remove never run at the same time.
                synchronized (OfflineFragment.this) {
                    refresh(showLoading, threadId);
                }
            }
        });

    }

    @Override
    public void remove(final BaseActivity activity, final Map<String, String> removeIDs) {
        // A null or empty map returns before the loading indicator is shown.
        if (removeIDs == null || removeIDs.size() < 1) {
            return;
        }
        activity.showLoading();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only the keys are used, as download task ids. Ids with no task are skipped, and
                // each task that is found is removed with true.
                for (Iterator<Map.Entry<String, String>> it = removeIDs.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> item = it.next();
                    String id = item.getKey();
                    DownloadTask task = Downloader.getInstance().getTask(id);
                    if (task != null) {
                        task.remove(true);
                    }
                }
                // The loading indicator is dismissed on the UI thread, and this is queued before
                // the list is rebuilt.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissLoading();
                    }
                });
                long threadId = Thread.currentThread().getId();
                // Claiming refreshID from this thread makes any executor refresh still in progress
                // stop posting. The page offset is reset before the reload.
                refreshID = threadId;
                setPageOffset(0);
                synchronized (OfflineFragment.this) {
                    refresh(true, threadId);
                }
            }
        }).start();
    }

}
