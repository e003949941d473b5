/*
 * Launches the copy/move, rename/new-folder and share-link screens, and performs the server-side
 * copy or move of entries, all through one lazily created instance that holds no state of its own.
 * Copy and move run entry by entry through FileController, retrying under a numbered name on a 409
 * conflict, then report one combined outcome on the UI thread. Share links are created first; a
 * 409 from creation falls through to fetching the existing link, and either result is put into the
 * caller's Intent, which is then redirected to the link settings screen. Other failure statuses go
 * to the activity's output handler, which reruns the same call after a successful refresh.
 */
package com.dranovio.box.modules.home.Presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.modules.home.ui.HomeSegmentTabActivity;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.ShareLinkModel;
import com.dranovio.box.modules.share.ui.ShareLinkSettingsActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.SharedLinkAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseObjectPresenter {
    private static BaseObjectPresenter baseObjectPresenter = null;

    private BaseObjectPresenter() {}

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops a thread that waited on the lock from creating a second one.
     */
    public static BaseObjectPresenter getInstance() {
        if (baseObjectPresenter == null) {
            synchronized (BaseObjectPresenter.class) {
                if (baseObjectPresenter == null) {
                    baseObjectPresenter = new BaseObjectPresenter();
                }
            }

        }
        return baseObjectPresenter;
    }

    public void copyMove(Activity activity, int uploadType, FolderListModel.EntriesBean from, ArrayList<FileSection> copys) {
        copyMove(activity, uploadType, from, copys, null);
    }

    /**
     * Starts UploadMoreActivity with request code 10014. When a fragment is given, that fragment
     * starts it, so the result reaches the fragment's onActivityResult rather than the activity's.
     */
    public void copyMove(Activity activity, int uploadType, FolderListModel.EntriesBean from, ArrayList<FileSection> copys, Fragment fragment) {
        Intent intent = new Intent(activity, UploadMoreActivity.class);
        intent.putExtra("upload_type", uploadType);
        // The cast means EntriesBean must implement Parcelable, or this line throws
        // ClassCastException.
        intent.putExtra("COPY_MOVE_ROOT_FOLDER", (Parcelable) from);
        // COPY_MOVE_ID is added only when there is at least one section. Sections whose t is null
        // are skipped, so the list sent may still be empty.
        if (copys != null && copys.size() > 0) {
            ArrayList<FolderListModel.EntriesBean> list = new ArrayList<>();
            for (FileSection fileSection : copys) {
                if (fileSection.t != null) {
                    list.add(fileSection.t);
                }
            }
            intent.putExtra("COPY_MOVE_ID", list);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, 10014);
        } else {
            activity.startActivityForResult(intent, 10014);
        }
    }

    public void startRenameNewFolder(Activity activity, String type, int reqId, FileSection inputObj) {
        startRenameNewFolder(activity, type, reqId, inputObj, null);
    }

    /**
     * The section and the type string travel in one bundle. The caller picks reqId, and as in
     * copyMove a non-null fragment receives the result.
     */
    public void startRenameNewFolder(Activity activity, String type, int reqId, FileSection inputObj, Fragment fragment) {
        Intent intent = new Intent(activity, RenameNewFolderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("operator_file_section", inputObj);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        if (fragment != null) {
            fragment.startActivityForResult(intent, reqId);
        } else {
            activity.startActivityForResult(intent, reqId);
        }
    }

    /**
     * @param toId       選択したフォルダ item
     * @param type     1 copy, otherwise move
     */
    private FileSection copyOrMove(BaseActivity activity, FolderListModel.EntriesBean obj, Long toId, int type, String specialeName) {
        // A blocking call whose status picks the branch below. A null status becomes 0 and so
        // takes the failure branch.
        OutputModel outputModel = FileController.fileCopyOrMove(activity, obj.getType(), Long.valueOf(obj.getId()), type, toId, specialeName);
        int statusCode = outputModel.getStatueCode() != null ? outputModel.getStatueCode() : 0;
        if (statusCode == 200 || statusCode == 201) {//success
            // The response's path collection lists the folders above the result. The last entry is
            // taken as the destination folder's name and removed, so the returned section
            // describes the destination, with toId as its id and its own ancestors as its path.
            FolderListModel.EntriesBean oldBean = new Gson().fromJson(outputModel.getResponseContent(), FolderListModel.EntriesBean.class);
            FolderListModel.EntriesBean entriesBean = new FolderListModel.EntriesBean();
            FolderListModel.EntriesBean.Path_collection path_collection = oldBean.getPath_collection();
            if (path_collection != null) {
                List<FolderListModel.EntriesBean.Path_collection.Entries> entriesList = path_collection.getEntries();
                if (entriesList != null && entriesList.size() > 0) {
                    entriesBean.setName(entriesList.get(entriesList.size() - 1).getName());
                    entriesList.remove(entriesList.size() - 1);
                    entriesBean.setPath_collection(path_collection);
                }
            }
            entriesBean.setId(String.valueOf(toId));
            return new FileSection(entriesBean);
        } else if (statusCode == 409) {
            // name conflict: retry with a numbered copy name
            String rsName = TextUtils.isEmpty(specialeName) ? obj.getName() : specialeName;
            String fileNamePrefix = activity.getString(R.string.copy);
            String suffixName = "";
            String fileName;
            // Only the last dot marks the extension, so a.tar.gz keeps a.tar as its base. A name
            // with no dot gets an empty suffix.
            int index = rsName.lastIndexOf(".");
            if (index > -1) {
                fileName = rsName.substring(0, index);
                suffixName = rsName.substring(index);
            } else {
                fileName = rsName;
            }
            // The last occurrence of the prefix is used, so only a counter at the end of the base
            // is bumped.
            final int lastCopyIndex = fileName.lastIndexOf(fileNamePrefix);
            if (lastCopyIndex > -1) {
                String oldIndex = fileName.substring(lastCopyIndex + fileNamePrefix.length());
                // The base ends exactly in the prefix, as in reportP, so 1 is appended to give
                // reportP1.
                if (TextUtils.isEmpty(oldIndex)) {
                    return copyOrMove(activity, obj, toId, type, fileName + "1" + suffixName);
                } else {
                    try {
                        int newIndex = Integer.valueOf(oldIndex);
                        String newName = fileName.substring(0, lastCopyIndex + fileNamePrefix.length()) + (newIndex + 1) + suffixName;
                        return copyOrMove(activity, obj, toId, type, newName);
                    } catch (Exception e) {
                        // Text after the prefix that does not parse as an int, as in reportPx, is
                        // kept as part of the name and a fresh counter is added, giving
                        // reportPxP1.
                        return copyOrMove(activity, obj, toId, type, fileName + fileNamePrefix + "1" + suffixName);
                    }
                }
            } else {
                return copyOrMove(activity, obj, toId, type, fileName + fileNamePrefix + "1" + suffixName);
            }
        } else {
            // A retry after a successful refresh supplies the result; otherwise this call
            // returns null.
            final FileSection[] retried = new FileSection[1];
            activity.handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    retried[0] = copyOrMove(activity, obj, toId, type, specialeName);
                }
            });
            return retried[0];
        }
    }

    /**
     * @param toId         選択したフォルダ item Id
     * @param type         1 copy, otherwise move
     */
    public void copyOrMove(final BaseActivity activity, ArrayList<FolderListModel.EntriesBean> entriesBeans, final Long toId, final int type) {
        // Each entry is copied or moved in turn on the calling thread. isTotalSuccess drops on any
        // null result, and finalFileSection keeps the destination from the last success.
        boolean isTotalSuccess = true;
        FileSection finalFileSection = null;
        for (FolderListModel.EntriesBean entriesBean : entriesBeans) {
            FileSection fileSection = copyOrMove(activity, entriesBean, toId, type, null);
            if (fileSection != null) {
                finalFileSection = fileSection;
            } else {
                isTotalSuccess = false;
            }
        }
        boolean finalIsTotalSuccess = isTotalSuccess;
        FileSection finalFileSection1 = finalFileSection;
        // Toasts and navigation touch views, so they are posted to the UI thread. Full success, at
        // least one success and no success give three different messages. An empty list counts as
        // full success, with a null section.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoading();
                if (finalIsTotalSuccess) {
                    ToastUtil.showCustomToast(activity, type == 1 ? R.string.copy_success_text : R.string.move_success_text);
                } else if (finalFileSection1 != null) {
                    ToastUtil.showCenterToast(activity, R.string.copy_partial_success);
                } else {
                    ToastUtil.showCenterToast(activity, type == 1 ? R.string.copy_failed : R.string.move_failed);
                }
                // Only the home tab activity opens the destination folder, and it gets null when
                // nothing succeeded.
                if (activity instanceof HomeSegmentTabActivity) {
                    ((HomeSegmentTabActivity) activity).toFolderDetail(finalFileSection1);
                }
            }
        });
    }

    /**
     * 檔案 shareLink を作成、すでに共有されているとき、共有中の shareLink をゲット
     * @param type   share  type "workspace" "file" "folder"
     */
    public void createShareLink(final BaseActivity activity, Intent request, String id, String type) {
        // Loading stays visible along the 409 path; getShareLink dismisses it when its own
        // response arrives.
        activity.showLoading();
        try {
            ApiCallback apiCallback = new ApiCallback<SharedLinkAPI.CreateSharedLinkOutput>() {
                @Override
                public void onAPIResponse(SharedLinkAPI.CreateSharedLinkOutput response) {
                    if (response.getStatueCode() == 200 || response.getStatueCode() == 201) {
                        activity.dismissLoading();
                        ShareLinkModel model = new Gson().fromJson(response.getResponseContent(), ShareLinkModel.class);
                        // The request's existing extras are reused, so the caller must already
                        // have put extras in it. MODEL is added, and the same Intent is retargeted
                        // to ShareLinkSettingsActivity with request code 6011.
                        Bundle bundle = request.getExtras();
                        bundle.putSerializable("MODEL", model);
                        request.putExtras(bundle);
                        request.setClass(activity, ShareLinkSettingsActivity.class);
                        activity.startActivityForResult(request, 6011);
                    } else if (response.getStatueCode() == 409) {
                        getShareLink(activity, request, id, type);
                    } else {
                        activity.dismissLoading();
                        // After a successful refresh the whole creation is retried from the start,
                        // which shows loading again.
                        activity.handleOutputAsync(response, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                createShareLink(activity, request, id, type);
                            }
                        });
                    }
                }
            };
            ShareApiController.createSharedLink(id, type, apiCallback);
        } catch (BoxException e) {
            activity.dismissLoading();
            e.printStackTrace();
            ToastUtil.showCenterToast(activity, R.string.share_failed);
        }
    }

    /**
     * 檔案 shareLink を作成、すでに共有されているとき、共有中の shareLink をゲット
     */
    public void getFileShareLink(final BaseActivity activity, Intent request, String id) {
        // Runs the same flow as createShareLink with the type fixed to file.
        createShareLink(activity, request, id, "file");
    }

    /**
     * get share link detail
     * @param type type "workspace" "file" "folder"
     */
    public void getShareLink(final BaseActivity activity, Intent request, String id, String type) {
        try {
            ApiCallback callback = new ApiCallback<OutputModel>() {
                @Override
                public void onAPIResponse(OutputModel output) {
                    activity.dismissLoading();
                    // A 404 means no link exists. The settings screen still opens, with a null
                    // MODEL, so a link can be set up there.
                    if (output.getStatueCode() == 200 || output.getStatueCode() == 404) {
                        ShareLinkModel model = null;
                        if (output.getStatueCode() == 200) {
                            model = new Gson().fromJson(output.getResponseContent(), ShareLinkModel.class);
                        }
                        Bundle bundle = request.getExtras();
                        bundle.putSerializable("MODEL", model);
                        request.putExtras(bundle);
                        request.setClass(activity, ShareLinkSettingsActivity.class);
                        activity.startActivityForResult(request, 6011);
                    } else {
                        // Unlike createShareLink, the retry after refresh fetches again rather
                        // than creating.
                        activity.handleOutputAsync(output, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                getShareLink(activity, request, id, type);
                            }
                        });
                    }
                }
            };
            // The type string picks the controller. Any other string sends no request, so the
            // callback never runs.
            if ("file".equals(type)) {
                FileAPIController.getFileSharedLinkAsync(id, callback);
            } else if ("folder".equals(type)) {
                FolderAPIController.getFolderSharedLinkAsync(id, callback);
            } else if ("workspace".equals(type)) {
                WorkspaceApiController.getWorkspaceSharedLinkAsync(id, callback);
            }
        } catch (BoxException e) {
            activity.dismissLoading();
            ToastUtil.showCenterToast(activity, R.string.share_failed);
            e.printStackTrace();
        }
    }

}
