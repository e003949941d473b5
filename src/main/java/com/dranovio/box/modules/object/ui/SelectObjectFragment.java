/*
 * Lists workspaces as the root level of a file-selection screen. Paging goes first through
 * workspaces of type "manage" and then through those of type "share", and each type has its own
 * offset and has-more flag. listWorkspaces shows the cached first pages of both types, then
 * fetches the next network page of whichever type still has more; getSharedWorkspaces appends a
 * share page to the same model. These fields are rewound only by refreshFolderData with doClear,
 * while onFolderCheck enables the host activity's create and select controls and drives the top
 * banner through showTopUploadProgress.
 */
package com.dranovio.box.modules.object.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectObjectFragment extends BaseObjectFragment {

  /**
   * Set in onAttach; every activity call in this class assumes the host is a FileSelectActivity.
   */
  FileSelectActivity activity;

  /**
   * 顶部上传进度
   */
  FrameLayout topUploadProgress;

  TextView tvMessage;

  ProgressBar progressBar;

  /**
   * Top padding in pixels, computed as 28dp in onViewCreated and applied to the list and container
   * while the banner is visible.
   */
  private int paddingTop;
  /**
   * A full page advances it by the entry count. For example, a full page of 20 from offset 0 moves
   * it to 20.
   */
  private long manageOffset = 0;
  /**
   * Advances the same way as manageOffset, but across share pages.
   */
  private long shareOffset = 0;
  /**
   * Holds whichever type's offset advanced last; it is cleared together with the others on
   * doClear.
   */
  private long offset = 0;
  /**
   * Manage pages are fetched while manageHasMore is true; share pages are fetched only after it
   * turns false.
   */
  private boolean manageHasMore = true,shareHasMore = true;

  public static SelectObjectFragment getInstance(String title, boolean directLoad, boolean fromSelectActivity) {
    SelectObjectFragment fragment = new SelectObjectFragment();
    fragment.setTitle(title);
    fragment.setDirectLoad(directLoad);
    fragment.setFormSelectActivity(fromSelectActivity);
    return fragment;
  }

  @Override
  public void initTitle() {
    super.initTitle();
    // Set after super.initTitle() so the base call cannot replace it; because -5 is not positive,
    // onFolderCheck disables creating and selecting at this level.
    rootId = -5;
  }

  @Override
  public void refreshFolderData(boolean doClear, boolean isSwipe) {
    // Only a clearing refresh rewinds both types to offset 0 and restores both has-more flags; a
    // refresh without clearing carries on from the stored offsets.
    if (doClear) {
      manageOffset = 0;
      shareOffset = 0;
      offset = 0;
      manageHasMore = true;
      shareHasMore = true;
    }
    super.refreshFolderData(doClear, isSwipe);
  }

  @Override
  public boolean itemClickEnable(FolderListModel.EntriesBean bean) {
    // Entries that are themselves being copied or moved cannot be chosen; the match uses the
    // list's contains on the bean, and a blocked tap shows a toast and returns false.
    ArrayList<FolderListModel.EntriesBean> list = activity.getCopyMoveIDs();
    if (list != null && list.contains(bean)) {
      ToastUtil.showCenterToast(activity, R.string.copy_move_conflict);
      return false;
    } else {
      return super.itemClickEnable(bean);
    }
  }

  @Override
  public void listWorkspaces(boolean onlyLocal, long requestId) {
    if (refreshID != requestId || isDetached()) return;
    //是否具有缓存
    boolean hasCache = false;
    // The cache is used only for the very first page, meaning manage is not exhausted,
    // manageOffset is below 1 and the page offset is 0.
    if (manageHasMore && manageOffset < 1 && getPageOffset() == 0) {
      OutputModel output = listWorkspacesLocal("manage", manageOffset);
      if (output != null && 200 == output.getStatueCode()) {
        hasCache = true;
        FolderListModel model = gson.fromJson(output.getResponseContent(), FolderListModel.class);
        List<FolderListModel.EntriesBean> manageWorkspaces = model.getEntries();
        // A short cached manage page has the cached first share page appended to it; for example,
        // with a limit of 20, 5 manage and 8 share entries give a model of 13 with total 13.
        if (manageWorkspaces == null || manageWorkspaces.size() < getPageLimit()) {
          output = listWorkspacesLocal("share", shareOffset);
          if (output != null && 200 == output.getStatueCode()) {
            List<FolderListModel.EntriesBean> list = gson.fromJson(output.getResponseContent(), FolderListModel.class).getEntries();
            if (list != null && list.size() > 0) {
              shareHasMore = list.size() >= getPageLimit();
              if (manageWorkspaces != null) {
                manageWorkspaces.addAll(list);
              } else {
                manageWorkspaces = list;
              }
              model.setEntries(manageWorkspaces);
              model.setTotal_count(manageWorkspaces.size());
            }
          }
        }
        // The cached result is always reported without further pages; the network pass below sets
        // hasMore again.
        setHasMore(false);
        listWorkspacesCallBack(model, true, requestId);
      }
    }
    // onlyLocal is consulted only here: on the first page with no cache, message 1 is posted
    // unless onlyLocal is set.
    if (!onlyLocal && !hasCache && getPageOffset() == 0) {
      if (refreshID != requestId || isDetached()) return;
      handler.obtainMessage(1).sendToTarget();
    }
    if (manageHasMore) {
      OutputModel output = listWorkspacesSync("manage", manageOffset);
      if (refreshID != requestId || isDetached()) return;
      if (output.getStatueCode() == 200) {
        // Only the first manage page is cached, under "ListWorkspacesmanage_0", which is the key
        // listWorkspacesLocal reads.
        if (manageOffset == 0) {
          FileUtils.saveJsonCache(gson.toJson(output), "ListWorkspaces" + "manage_" + manageOffset);
        }
        manageOffset++;
        FolderListModel model = gson.fromJson(output.getResponseContent(), FolderListModel.class);
        List<FolderListModel.EntriesBean> entries = model.getEntries();
        // A full page keeps manage going, with its offset moved by the entry count (0 to 20 for 20
        // entries); a short page ends manage and appends a share page to the same model.
        if (entries != null && entries.size() >= getPageLimit()) {
          manageHasMore = true;
          manageOffset += entries.size() - 1;
          offset = manageOffset;
          setHasMore(true);
        } else {
          manageHasMore = false;
          getSharedWorkspaces(model, entries, requestId);
        }
        listWorkspacesCallBack(model, false, requestId);
      }else{
        activity.handleOutput(output, null);
        setHasMore(false);
        handler.obtainMessage(4321).sendToTarget();
      }
    }else{
      // Once manage is exhausted, each call loads a share page into an empty model; when share is
      // exhausted too, the callback receives that empty model.
      FolderListModel model = new FolderListModel();
      if (shareHasMore) {
        getSharedWorkspaces(model, null, requestId);
      }
      listWorkspacesCallBack(model, false, requestId);
    }
  }

  private void getSharedWorkspaces(FolderListModel model, List<FolderListModel.EntriesBean> manageWorkspaces, long requestId) {
    WorkspaceAPI.ListWorkspacesOutput output = listWorkspacesSync("share", shareOffset);
    if (refreshID != requestId || isDetached()) return;
    if (output.getStatueCode() == 200) {
      List<Types.WorkspaceModel> entries = output.getEntries();
      // pageCount is taken before any filtering, so shareOffset advances by the size of the
      // server's page: 20 returned with 3 removed still moves the offset from 0 to 20.
      int pageCount = entries != null ? entries.size() : 0;
      // Only when manage entries are passed in, share workspaces whose managers include a
      // MiniUserModel with the current user id are dropped. They are dropped both from the typed
      // entries and, through removeAll on id and type beans, from the JSON content, so the parse
      // and cache below see the filtered list.
      if (manageWorkspaces != null) {
        Long userId = UserStoreData.getIns().getUserId();
        Types.MiniUserModel userModel = new Types.MiniUserModel();
        userModel.setID(userId);
        Iterator<Types.WorkspaceModel> iterator = entries.iterator();
        List<FolderListModel.EntriesBean> deleteWorkspaces = new ArrayList<>();
        while (iterator.hasNext()) {
          Types.WorkspaceModel workspaceModel = iterator.next();
          List<Types.MiniUserModel> managers = workspaceModel.getManagers();
          if (managers != null && managers.contains(userModel)) {
            FolderListModel.EntriesBean bean  = new FolderListModel.EntriesBean();
            bean.setId(String.valueOf(workspaceModel.getID()));
            bean.setType(workspaceModel.getType());
            deleteWorkspaces.add(bean);
            iterator.remove();
          }
        }
        if (deleteWorkspaces.size() > 0) {
          FolderListModel listModel = gson.fromJson(output.getResponseContent(), FolderListModel.class);
          List<FolderListModel.EntriesBean> list = listModel.getEntries();
          if (list != null) {
            list.removeAll(deleteWorkspaces);
            output.setResponseContent(gson.toJson(listModel));
          }
        }
      }
      // The first share page is cached after filtering, under "ListWorkspacesshare_0".
      if (shareOffset == 0) {
        FileUtils.saveJsonCache(gson.toJson(output), "ListWorkspaces" + "share_" + shareOffset);
      }

      shareOffset++;
      FolderListModel listModel = gson.fromJson(output.getResponseContent(), FolderListModel.class);
      List<FolderListModel.EntriesBean> shareWorkspaces = listModel.getEntries();
      // With a limit of 20, a page of 12 sets shareHasMore to false and moves the offset from 0 to
      // 12; an empty page ends share paging and leaves the model unchanged.
      if (pageCount > 0) {
        shareHasMore = pageCount >= getPageLimit();
        shareOffset += pageCount - 1;
        offset = shareOffset;
        if (manageWorkspaces != null) {
          manageWorkspaces.addAll(shareWorkspaces);
        }else{
          manageWorkspaces = shareWorkspaces;
        }
        model.setEntries(manageWorkspaces);
        model.setTotal_count(manageWorkspaces.size());
      }else{
        shareHasMore = false;
      }
      setHasMore(shareHasMore);
    }else{
      activity.handleOutput(output, null);
      setHasMore(false);
      handler.obtainMessage(4321).sendToTarget();
    }
  }

  private WorkspaceAPI.ListWorkspacesOutput listWorkspacesSync(final String type, final long offset) {
    WorkspaceAPI.ListWorkspacesInput i = new WorkspaceAPI.ListWorkspacesInput();
    i.setAuthorization(UserStoreData.getIns().getUserAuthorization());
    String sort = UserStoreData.getString("file_sort_type");
    if (TextUtils.isEmpty(sort)) {
      sort = "name";
    }
    i.setLimit(getPageLimit());
    i.setOffset(offset);
    i.setSortBy(sort);
    i.setType(type);

    // The one-element array lets the anonymous listener replace the returned output with the
    // result of its retried call.
    final WorkspaceAPI.ListWorkspacesOutput[] output = {null};
    WorkspaceAPI w = new WorkspaceAPI(UserStoreData.getSdkContext());
    try {
      output[0] = w.listWorkspaces(i);
    } catch (BoxException e) {
      // A thrown BoxException becomes a status 0 output, so callers see a non-200 code instead of
      // an exception.
      output[0] = new WorkspaceAPI.ListWorkspacesOutput();
      output[0].setStatueCode(0);
    }
    // On 401 the activity gets a listener that repeats the request with the same type and offset.
    if (output[0].getStatueCode() == 401) {
      activity.handleOutput(output[0], new RefreshListener() {
        @Override
        public void onRefreshSuccess() {
          output[0] = listWorkspacesSync(type, offset);
        }
      });
    }
    return output[0];
  }

  private WorkspaceAPI.ListWorkspacesOutput listWorkspacesLocal(final String type, final long offset) {
    WorkspaceAPI.ListWorkspacesOutput output = null;
    // The key is "ListWorkspaces" + type + "_" + offset, the same key written after the first
    // network page of each type; only outputs that have entries are given status 200.
    String json = FileUtils.getJsonFromCache("ListWorkspaces" + type + "_" +offset);
    if (!TextUtils.isEmpty(json)) {
      output = gson.fromJson(json, WorkspaceAPI.ListWorkspacesOutput.class);
      if (output.getEntries() != null) {
        output.setStatueCode(200);
        // Loads the cached workspace permissions as well, passing the current manageOffset.
        checkWorkspaceLocal(manageOffset);
      }
    }
    return output;
  }

  public void checkWorkspaceLocal(long offset) {
    // The cached check results are keyed by "CheckWorkspace", rootTitle, rootId, "_" and the
    // offset; each workspace that has permissions is copied into foldersCheck under "workspace"
    // plus its ID, and a null status counts as 0.
    String json = FileUtils.getJsonFromCache("CheckWorkspace" + rootTitle + rootId + "_" + offset);
    WorkspaceAPI.CheckWorkspacesOutput checkWorkspacesOutput = gson.fromJson(json, WorkspaceAPI.CheckWorkspacesOutput.class);
    if (checkWorkspacesOutput != null) {
      int code = checkWorkspacesOutput.getStatueCode() == null ? 0 : checkWorkspacesOutput.getStatueCode();
      if (200 == code) {
        List<Types.CheckModel> workspaces = checkWorkspacesOutput.getWorkspaces();
        if (workspaces != null) {
          for (Types.CheckModel model : workspaces) {
            Types.PermissionsModel p = model.getPermissions();
            if (p == null) continue;
            CheckFoldersModel.FoldersBean.PermissionsBean pb = new CheckFoldersModel.FoldersBean.PermissionsBean();
            pb.setCan_delete(p.getCanDelete());
            pb.setCan_download(p.getCanDownload());
            pb.setCan_preview(p.getCanPreview());
            pb.setCan_update(p.getCanUpdate());
            pb.setCan_upload(p.getCanUpload());
            pb.setCan_share(p.getCanShare());
            foldersCheck.put("workspace" + model.getID(), pb);
          }
        }
      }
    }
  }

  @Override
  public void onFolderCheck(CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean) {
    // A null bean is replaced by a new PermissionsBean. Both controls are enabled only for a
    // positive rootId with upload allowed; the no-authority banner shows only inside such a folder
    // without the upload right, and otherwise 110 hides it.
    if (permissionsBean == null) permissionsBean = new CheckFoldersModel.FoldersBean.PermissionsBean();
    activity.getTvCreateFolder().setEnabled(rootId > 0 && permissionsBean.isCan_upload());
    activity.getTvSelect().setEnabled(rootId > 0 && permissionsBean.isCan_upload());
    if (!permissionsBean.isCan_upload() && (rootId > 0)) {
      showTopUploadProgress(-1, getString(R.string.no_authority_upload));
    } else {
      showTopUploadProgress(110, "");
    }
  }

  private void showTopUploadProgress(int progress, String message) {
    // Nothing is touched once the host activity is gone, destroyed or finishing.
    if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) return;
    // A progress of 110 hides the banner and removes the padding. Values above 100 use the done
    // style with no bar, negative values use the error style, and 0 to 100 show the bar at that
    // value; for example, -1 from onFolderCheck gives the error style.
    if (110 == progress) {
      topUploadProgress.setVisibility(View.GONE);
      mRecyclerView.setPadding(0,0,0,0);
      container.setPadding(0,0,0,0);
      return;
    }
    topUploadProgress.setVisibility(View.VISIBLE);
    // Padding is set only when it differs from paddingTop.
    if (mRecyclerView.getPaddingTop() != paddingTop) {
      mRecyclerView.setPadding(0,paddingTop, 0,0);
    }
    if (container.getPaddingTop() != paddingTop) {
      container.setPadding(0,paddingTop, 0,0);
    }
    progressBar.setVisibility(progress > 100 || progress < 0 ? View.GONE : View.VISIBLE);

    if (progress < 0) {
      topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_progress_error_bg));
      tvMessage.setTextColor(getResources().getColor(R.color.upload_progress_error_text));
    }else if (progress > 100) {
      topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_progress_done_bg));
      tvMessage.setTextColor(getResources().getColor(R.color.text_secondary));
    } else {
      topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_progress_done_bg));
      tvMessage.setTextColor(getResources().getColor(R.color.text_secondary));
      progressBar.setProgress(progress);
    }

    // An empty message leaves the previous text in place.
    if (!TextUtils.isEmpty(message))
    tvMessage.setText(Html.fromHtml(message));
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the host is not a FileSelectActivity.
    activity = (FileSelectActivity) context;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Depends on activity having been set in onAttach, which runs before this method.
    paddingTop = UiUtil.dp2px(activity, 28.0F);
  }
}
