/*
 * Shows one level of a workspace, folder and file tree as a sectioned, paged RecyclerView list and
 * runs the user's actions on its rows. refreshFolderData starts a thread whose id becomes
 * refreshID. listWorkspaces loads levels with rootId zero or below, and loadDataFormLocal and
 * refresh load the rest; each builds a fresh mData with type headers, fills the shared
 * foldersCheck permission map and posts codes to handler, which updates the views. Load steps
 * compare refreshID with their own thread id and stop once a newer load has started or the
 * fragment is detached. toFolderDetail and checkBackLevel change rootId, type, title and
 * path_collection, then reload.
 */
package com.dranovio.box.modules.home.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.lzy.okgo.OkGo;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.dranovio.box.sdk.utils.JSONUtil;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.PendingJsonCache;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.ui.listener.OperatorClickListener;
import com.dranovio.box.ui.listener.OperatorTag;
import com.dranovio.box.listener.OperatorItem;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.WrapGridLayoutManager;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.adapter.recyclerview.entity.SectionEntity;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.LazyLoadingFragment;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.common.widget.view.TopOperatorGroupView;
import com.dranovio.box.modules.collection.CollectionFragment;
import com.dranovio.box.modules.home.Presenter.BaseObjectPresenter;
import com.dranovio.box.modules.home.data.ListStateBean;
import com.dranovio.box.modules.object.adapter.FileSectionAdapter;
import com.dranovio.box.modules.object.controller.CollectionApiController;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.object.ui.FileSelectActivity;
import com.dranovio.box.modules.object.ui.ObjectListFragment;
import com.dranovio.box.modules.object.ui.SelectObjectFragment;
import com.dranovio.box.modules.object.view.StickyHeadContainer;
import com.dranovio.box.modules.object.view.StickyItemDecoration;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.search.ui.SearchActivity;
import com.dranovio.box.modules.share.ui.NewShareActivity;
import com.dranovio.box.modules.share.ui.ShareActivity;
import com.dranovio.box.modules.share.ui.SharedToMeFragment;
import com.dranovio.box.modules.usercenter.ui.AccountActivity;
import com.dranovio.box.modules.usercenter.ui.OfflineFragment;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.sdk.client.CollectionAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.client.WorkspaceAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The container of file and folder and workspace.
 */

@TypeId(R.layout.fragment_object_list)
@SuppressLint("ValidFragment")
public class BaseObjectFragment extends LazyLoadingFragment implements OperatorTag, View.OnClickListener {
  /**
   * Message codes for handler. MSG_UPDATE_FOOTER rewrites the count footer, SHOW_LOADING_VIEW
   * shows the loading overlay, FOLDER_SUCCESS hands mData to the adapter and FOLDER_FAILED ends a
   * failed load. Load threads post these codes so that their results reach the views through
   * handler rather than from the load thread.
   */
  public static final int MSG_UPDATE_FOOTER = 110011;
  public static final int SHOW_LOADING_VIEW = 1;
  public static final int FOLDER_SUCCESS = 1234;
  public static final int FOLDER_FAILED = 4321;
  /**
   * Argument keys read by initTitle. TITLE gives the first title, and DIRECT_LOAD, when true,
   * makes onViewCreated start a load at once.
   */
  public static final String DIRECT_LOAD = "directLoad";
  public static final String TITLE = "title";
  public static String TAG = BaseObjectFragment.class.getName();

  /**
   * Set in onAttach by casting the context, so the host must be a BaseActivity or onAttach throws
   * ClassCastException. Load threads, dialogs and API callbacks reach the UI through it.
   */
  public BaseActivity activity;
  public Gson gson;

  public TitleBar toolBar;
  public AvatarImageView ivUserAvatar;
  public SwipeRefreshLayout refreshView;
  public View loadingView;
  public FrameLayout viewContainer;
  public TopOperatorGroupView topOperatorLl;
  public StickyHeadContainer container;
  public RecyclerView mRecyclerView;
  /**
   * Rebuilt by switchViewModel. FOLDER_SUCCESS replaces its data with the current mData.
   */
  public FileSectionAdapter mAdapter;
  /**
   * Rows of the level shown: header sections, which have a null t, and one section per entry. Load
   * threads assign a new list, or a copy for later pages, instead of editing the list the adapter
   * holds. handler passes the new list to the adapter on FOLDER_SUCCESS.
   */
  public List<FileSection> mData;
  public TextView tvSearch;
  /**
   * Header bar holding the search and sort views. initTitle inflates it and switchViewModel
   * attaches it to each adapter.
   */
  private LinearLayout inflate;

  private LinearLayoutManager layoutManager;
  private String title;
  /**
   * The level shown. rootId is its id and type the type of the entry that was opened. Any rootId
   * of zero or below makes loads list workspaces instead of items. rootFolderId is the workspace's
   * root folder id, or the folder's own id.
   */
  public String type = "workspace";
  public long rootId = -110;
  public long rootFolderId = -110;
  /**
   * Id of the thread running the newest load. Each load first writes its own thread id here, then
   * returns at a later check once the value differs, so an older load stops posting results over a
   * newer one. It is volatile so each thread reads the latest id.
   */
  public volatile long refreshID;
  /**
   * Title of the top level, copied from title in onViewCreated. It names the top in back labels
   * and parent paths, and it is part of the check-cache keys.
   */
  public String rootTitle;
  /**
   * True when the list is used for picking in a select screen. Files then do not open, long-press
   * selection is off and the toolbar gets a Cancel action.
   */
  private boolean isFormSelectActivity = false;
  /**
   * Breadcrumb entries for the levels above the one shown. checkBackLevel reads them to go up, and
   * the share and preview paths are built from them. toFolderDetail replaces them with the entry's
   * own path or appends the level being left.
   */
  public FolderListModel.EntriesBean.Path_collection path_collection;
  private TextView resultFooter;
  /**
   * Counts shown in the footer. A first page sets them and later pages add to them. handler reads
   * the slots in order as workspace, folder and file counts.
   */
  public int[] fileCounts = {0, 0, 0};
  /**
   * Scroll position per rootId. toFolderDetail saves it before leaving a level, and FOLDER_SUCCESS
   * applies it once when that level loads again, then removes it.
   */
  private LongSparseArray<ListStateBean> listStates;
  /**
   * Applies load results on the looper of the thread that created the fragment. Messages that
   * arrive after the activity is finishing or destroyed, or after the fragment is detached, are
   * dropped with false, so the views are not touched.
   */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (activity.isFinishing() || activity.isDestroyed() || isDetached()) {
        return false;
      }
      switch (msg.what) {
        case MSG_UPDATE_FOOTER:
          // The footer text depends on rootId. At -1 it shows the third, first and second counts;
          // at -110, -4 or -5 only the third; otherwise the first two. Example: rootId 42 with
          // counts {3, 5, 0} gives the files-and-folders text filled with 3 and 5.
          int cWorkspace = fileCounts[0];
          int cFolder = fileCounts[1];
          int cFile = fileCounts[2];
          if (rootId == -1) {
            resultFooter.setText(String.format(activity.getString(R.string.file_list__footer__workspace_files_and_folders),
                cFile, cWorkspace, cFolder));
          } else if (rootId == -110 || rootId == -4 || rootId == -5) {
            resultFooter.setText(String.format(activity.getString(R.string.file_list__footer__workspace), cFile));
          } else {
            resultFooter.setText(String.format(activity.getString(R.string.file_list__footer__files_and_folders),
                cWorkspace, cFolder));
          }
          break;

        case SHOW_LOADING_VIEW:
          loadingView.setVisibility(View.VISIBLE);
          break;

        case FOLDER_SUCCESS:
          // Hands the newest mData to the adapter, ends the overlay and the spinner, and sets
          // load-more from hasMore. A saved scroll position for this rootId is applied once and
          // then dropped, so coming back up a level returns to the spot the user left.
          mAdapter.setNewData(mData);
          loadingView.setVisibility(View.GONE);
          refreshView.setRefreshing(false);
          if (isHasMore()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
          } else {
            mAdapter.loadMoreEnd(true);
          }
          ListStateBean state = listStates.get(rootId);
          if (state != null) {
            layoutManager.scrollToPositionWithOffset(state.getLastPosition(), state.getLastOffset());
            listStates.remove(rootId);
          }
          break;

        case FOLDER_FAILED:
          // Only a failed first page whose loading overlay is still up, with no rows yet, swaps in
          // an empty list so the empty view replaces the overlay. Rows already on screen stay, and
          // the spinner stops in every case.
          if (getPageOffset() == 0 && loadingView.getVisibility() == View.VISIBLE) {
            if (mData == null || mData.size() < 1) {
              mData = new ArrayList<>();
              mAdapter.setNewData(mData);
              loadingView.setVisibility(View.GONE);
            }
          }
          refreshView.setRefreshing(false);
          if (isHasMore()) {
            mAdapter.setEnableLoadMore(true);
          } else {
            mAdapter.loadMoreEnd(true);
          }
          break;

        default:
          break;
      }
      return true;
    }
  });

  /**
   * Permissions used at the top level. onViewCreated turns on delete, download, preview, update
   * and upload and leaves share at the bean's default. They are passed to onFolderCheck whenever
   * navigation returns to the top.
   */
  private CheckFoldersModel.FoldersBean.PermissionsBean permissions;
  /**
   * Whether mData already has the header for each entry type. The flags carry over across pages so
   * a later page adds no second header. They are cleared whenever a load starts from an empty
   * list.
   */
  public boolean hasFileSection = false;
  public boolean hasFolderSection = false;
  public boolean hasWorkspaceSection = false;

  /**
   * Permission beans keyed by entry type plus id: type "folder" and id "42" give "folder42", and
   * workspaces are stored as "workspace" plus id. Load threads write the map while the main thread
   * reads it, hence the synchronized wrapper made in onViewCreated. A missing key means no bean;
   * callers then skip the row or treat each permission as off.
   */
  public Map<String, CheckFoldersModel.FoldersBean.PermissionsBean> foldersCheck;

  /**
   * Returns the selected rows in list order. Header rows have no entry and are left out. The
   * result is empty when nothing is selected.
   */
  public List<FileSection> getAllSelectedItems() {
    List<FileSection> fileSections = new ArrayList<>();
    for (FileSection d : mData) {
      if (null != d.t && d.t.isSingle_select()) {
        fileSections.add(d);
      }
    }
    return fileSections;
  }

  /**
   * Counts selected rows by entry type, compared without case, and returns {workspaces, folders,
   * files}. Selected rows of any other type are not counted.
   */
  private int[] selectedCount() {
    int folderCount = 0;
    int fileCount = 0;
    int workspaceCount = 0;
    for (FileSection d : mData) {
      if (d.t == null) {
        continue;
      }
      if (d.t.isSingle_select()) {
        String type = d.t.getType();
        if ("file".equalsIgnoreCase(type)) {
          fileCount++;
        } else if ("folder".equalsIgnoreCase(type)) {
          folderCount++;
        } else if ("workspace".equalsIgnoreCase(type)) {
          workspaceCount++;
        }
      }
    }
    return new int[]{workspaceCount, folderCount, fileCount};
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = (BaseActivity) context;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // initTitle must run before initEvent, because it reads the arguments and inflates the header
    // view that switchViewModel attaches to the adapter.
    initTitle();
    // Only the two global actions are forwarded. onGlobalOperatorClick treats -1000 as toggle
    // select-all and -2000 as leave selection mode.
    topOperatorLl.setOperatorClickListener(new OperatorClickListener() {
      /**
       * Customer click listener of operator.
       * @param action operator action type.
       * @param item operatorItem.
       */
      @Override
      public void onOperatorClick(int action, OperatorItem item) {
        if (-2000 == action || -1000 == action) {
          onGlobalOperatorClick(action, null);
        }
      }
    });

    gson = new Gson();
    // rootTitle keeps the starting title, while title changes on every navigation.
    rootTitle = title;
    // Seeds the map with the full top-level bean under the starting key. With the defaults, type
    // "workspace" and rootId -110, the key is "workspace-110".
    foldersCheck = Collections.synchronizedMap(new HashMap<>());
    permissions = new CheckFoldersModel.FoldersBean.PermissionsBean();
    permissions.setCan_delete(true);
    permissions.setCan_download(true);
    permissions.setCan_preview(true);
    permissions.setCan_update(true);
    permissions.setCan_upload(true);
    foldersCheck.put(type + rootId, permissions);
    onFolderCheck(permissions);
    // listStates must exist before the first load below can post FOLDER_SUCCESS, which reads it.
    listStates = new LongSparseArray<>();

    // initEvent creates mData and the adapter, so it has to run before refreshFolderData.
    initEvent();

    if (isDirectLoad()) {
      refreshFolderData(true, false);
    }

    // Only ObjectListFragment and CollectionFragment get the sticky section title. The callback
    // shows the header text of the row at the given position, or, for an entry row, a label chosen
    // by the entry's type.
    if (this instanceof ObjectListFragment || this instanceof CollectionFragment) {
      final TextView tvTitle = container.findViewById(R.id.tv_title);
      container.setDataCallback(position -> {
        SectionEntity data = (FileSection) mAdapter.getItem((position));
        if (data == null) {
          return;
        }
        String header = data.header;
        if (!TextUtils.isEmpty(header)) {
          tvTitle.setText(header);
        } else if (data.t != null) {
          if ("folder".equalsIgnoreCase(((FolderListModel.EntriesBean) data.t).getType())) {
            tvTitle.setText(R.string.folders);
          } else if ("file".equalsIgnoreCase(((FolderListModel.EntriesBean) data.t).getType())) {
            tvTitle.setText(R.string.files);
          } else if ("workspace".equalsIgnoreCase(((FolderListModel.EntriesBean) data.t).getType())) {
            tvTitle.setText(R.string.workspace);
          }
        }
      });
      mRecyclerView.addItemDecoration(new StickyItemDecoration(container));
    } else {
      container.setVisibility(View.GONE);
    }
  }

  /**
   * initTitle and switchViewModel read this flag in onViewCreated. It has to be set before the
   * view is created if it is to change the toolbar, the adapter or the long-press listener.
   */
  public void setFormSelectActivity(boolean formSelectActivity) {
    isFormSelectActivity = formSelectActivity;
  }

  /**
   * Opens RenameNewFolderActivity in its new-folder mode for the folder shown; the result comes
   * back as 4011. The entry carries no name, so the field starts empty.
   */
  public void newFolder() {
    FolderListModel.EntriesBean folder = new FolderListModel.EntriesBean();
    folder.setId(String.valueOf(rootId));
    folder.setType(this.type);
    folder.setRoot_folder_id(rootFolderId);
    BaseObjectPresenter.getInstance().startRenameNewFolder(activity,
            "TYPE_NEW_FOLDER", 4011, new FileSection(folder), this);
  }

  /**
   * Runs operatorKey on one row through operatorAction. A non-empty confirm label first shows an
   * action sheet, and the action runs only when its red item is tapped. Null rows and header rows
   * do nothing.
   */
  public void operatorClick(final String confirm, final FileSection itemData, final String operatorKey) {
    if (itemData == null) {
      return;
    }

    FolderListModel.EntriesBean item = itemData.t;
    if (null == item) {
      return;
    }

    if (!TextUtils.isEmpty(confirm)) {
      ActionSheetDialog dialog = new ActionSheetDialog(activity);
      dialog.builder();
      dialog.setSubtitle(String.format(activity.getString(R.string.sure_to_do), confirm));
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
      dialog.addSheetItem(String.format(activity.getString(R.string.sure), confirm),
          ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which) {
          operatorAction(itemData, operatorKey);
        }
      });
      dialog.show();
    } else {
      operatorAction(itemData, operatorKey);
    }
  }

  /**
   * -1000 toggles: if every entry row is already selected it deselects all, otherwise it selects
   * all, then it recomputes the selection status. -2000 leaves selection mode. Any other action
   * runs callAPI with the item's key, so item must not be null there.
   */
  @Override
  public void onGlobalOperatorClick(int action, OperatorItem item) {
    if (action == -1000) {
      boolean selectAll = !isAllSelected();
      selectAllData(selectAll);
      updateStatusInfo(true);
    } else if (action == -2000) {
      updateStatusInfo(false);
    } else {
      callAPI(item.getKey());
    }
  }

  private void callAPI(final String key) {
    try {
      // Takes any pending JSON stored for this key. With JSON, the four known keys get the batch
      // handling below. Without JSON, or for any other key, operatorAction runs once per selected
      // row.
      final JSONObject json = PendingJsonCache.take(key);
      final List<FileSection> fileSections = getAllSelectedItems();
      final Map<String, String> deleteList = new HashMap<>();
      if (json != null) {
        int keyType = -1;
        switch (key) {
          case "newFolder":
            keyType = 0;
            break;
          case "remove":
            keyType = 1;
            break;
          case "move":
            keyType = 2;
            break;
          case "copy":
            keyType = 3;
            break;
        }

        switch (keyType) {
          case 0:
            activity.showLoading();
            // Creates a folder inside the current level, using the folderName from the JSON. A
            // status of 200 or 201 counts as success. The list is not reloaded here.
            String folderTitle = JSONUtil.toString(json, "folderName");

            FolderAPIController.createFolder(rootId, folderTitle, new ApiCallback<FolderAPI.CreateFolderOutput>() {
              @Override
              public void onAPIResponse(FolderAPI.CreateFolderOutput outputModel) {
                if (outputModel.getStatueCode() == 200 || outputModel.getStatueCode() == 201) {
                  ToastUtil.showCustomToast(activity, R.string.create_folder_success);
                } else {
                  ToastUtil.showCenterToast(activity, R.string.create_folder_failed);
                }

                activity.dismissLoading();
              }
            });
            break;

          case 3:
          case 2:
            // Copy passes 1 and move passes 2 to copyMove, together with an entry describing the
            // current level and a new list of the selected rows.
            int type = 1;
            if (key.equals("move")) {
              type = 2;
            }
            FolderListModel.EntriesBean folder = new FolderListModel.EntriesBean();
            folder.setId(String.valueOf(rootId));
            folder.setName(title);
            folder.setType(this.type);
            folder.setRoot_folder_id(rootFolderId);

            BaseObjectPresenter.getInstance().copyMove(activity, type, folder, new ArrayList<>(fileSections), this);
            break;

          case 1:
            // Builds an id-to-type map for remove. Rows that share an id collapse into one delete.
            for (FileSection d : fileSections) {
              deleteList.put(d.t.getId(), d.t.getType());
            }

            remove(activity, deleteList);
            break;

          default:
            for (FileSection d : fileSections) {
              operatorAction(d, key);
            }
            break;
        }
      } else {
        for (FileSection d : fileSections) {
          operatorAction(d, key);
        }
      }
      // Selection mode ends right after dispatch, while asynchronous work started above may still
      // be running.
      updateStatusInfo(false);
    } catch (BoxException e) {
      // A BoxException skips the call that ends selection mode, so the selection stays while the
      // error toast shows.
      e.printStackTrace();
      activity.dismissLoading();
      ToastUtil.showCenterToast(activity, R.string.common_request_error);
    }
  }

  /**
   * True when no entry row is unselected; header rows are ignored. An empty list counts as all
   * selected, so select-all on an empty list turns into deselect.
   */
  private boolean isAllSelected() {
    boolean allSelect = true;
    for (FileSection d : mData) {
      if (null != d.t && !d.t.isSingle_select()) {
        allSelect = false;
      }
    }
    return allSelect;
  }

  /**
   * Any checkbox change re-enters selection mode, which recomputes the counts and the allowed
   * actions.
   */
  public void onCheckedChange(int position, View v, boolean isChecked) {
    updateStatusInfo(true);
  }

  /**
   * Sets the entry's collected flag and redraws every row.
   */
  protected void onCollectionChanged(FileSection fileSection, boolean collected) {
    fileSection.t.setCollectioned(collected);
    mAdapter.notifyDataSetChanged();
  }

  /**
   * Hook called with the permissions of the level shown each time the level changes. The base does
   * nothing.
   */
  public void onFolderCheck(CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean) {
    // empty implements
  }

  public void updateStatusInfo(boolean isSelect) {
    // In selection mode inside HomeSegmentTabActivity, the title shows the {workspace, folder,
    // file} counts and the allowed batch actions are computed.
    if (isSelect && activity instanceof HomeSegmentTabActivity) {
      HomeSegmentTabActivity mainActivity = (HomeSegmentTabActivity) activity;
      mainActivity.updateOperatorTitle(String.format(activity.getString(R.string.item_selected_count), selectedCount()[0], selectedCount()[1], selectedCount()[2]));
      // All three actions start allowed, and any selected workspace turns off move and download.
      // Each selected row with a bean in foldersCheck can turn actions off: delete needs
      // can_delete, move also checks can_delete, and download needs can_download. Rows without a
      // bean change nothing. The loop stops early once all three are off. Example: two selected
      // files, one with can_delete false, leave only download allowed.
      boolean canDelete = true;
      boolean canMove = true;
      boolean canDownload = true;

      List<FileSection> selectItems = getAllSelectedItems();
      if (selectItems != null && selectItems.size() >= 1) {
        boolean canDeleteNew = true;
        boolean canMoveNew = true;
        boolean canDownloadNew = true;

        // selected workspaces turn off move and download
        if (selectedCount()[0] > 0) {
          canMoveNew = false;
          canDownloadNew = false;
          canMove = false;
          canDownload = false;
        }

        for (FileSection d : selectItems) {
          if (d == null || null == d.t) {
            continue;
          }
          if (canDeleteNew || canMoveNew || canDownloadNew) {
            FolderListModel.EntriesBean item = d.t;
            CheckFoldersModel.FoldersBean.PermissionsBean p = foldersCheck.get(item.getType() +
                item.getId());
            if (p != null) {
              if (canDeleteNew && !p.isCan_delete()) {
                canDeleteNew = false;
                canDelete = false;
              }
              if (canMoveNew && !p.isCan_delete()) {
                canMoveNew = false;
                canMove = false;
              }
              if (canDownloadNew && !p.isCan_download()) {
                canDownloadNew = false;
                canDownload = false;
              }
            }
          } else {
            break;
          }
        }
      } else {
        // No selected rows, so all three actions are off.
        canDelete = false;
        canDownload = false;
        canMove = false;
      }
      mainActivity.updateMultiSelectStatus(canDelete, canMove, canDownload);
    } else {
      // Leaving selection mode clears every selection flag, and so does any call made outside
      // HomeSegmentTabActivity.
      selectAllData(false);
    }

    // While selecting, pull-to-refresh is off, the top operator bar shows and the toolbar hides.
    // Leaving selection mode reverses each of these.
    mAdapter.setMultiSelectStatue(isSelect);

    if (activity instanceof HomeSegmentTabActivity) {
      HomeSegmentTabActivity mainActivity = (HomeSegmentTabActivity) activity;
      mainActivity.setOperatorVisibility(isSelect);
    }

    refreshView.setEnabled(!isSelect);
    topOperatorLl.setVisibility(isSelect ? View.VISIBLE : View.GONE);

    // The avatar appears only in ObjectListFragment outside SharedToMeFragment, and only when not
    // selecting and rootId is -110 or 0.
    if (!(this instanceof SharedToMeFragment) && this instanceof ObjectListFragment) {
      if (!isSelect && (-110 == rootId || rootId == 0)) {
        ivUserAvatar.setVisibility(View.VISIBLE);
      } else {
        ivUserAvatar.setVisibility(View.GONE);
      }
    }
    toolBar.setVisibility(isSelect ? View.GONE : View.VISIBLE);
  }

  public void selectAllData(boolean selectAll) {
    // Does nothing before mData exists. Header rows are skipped, and every row is redrawn.
    if (mData == null) {
      return;
    }

    for (FileSection d : mData) {
      if (null != d.t) {
        d.t.setSingle_select(selectAll);
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  private View getEmptyView() {
    TextView tvEmpty = new TextView(activity);
    tvEmpty.setTextColor(getResources().getColor(R.color.text_secondary));
    tvEmpty.setTextSize(17);
    tvEmpty.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    int vPadding = UiUtil.dp2px(activity, 28);
    int hPadding = UiUtil.dp2px(activity, 16);
    tvEmpty.setPadding(hPadding, vPadding, hPadding, vPadding);

    // The text is chosen by the runtime class's simple name, so these cases match only while the
    // subclass names stay the same. Any other name gets files_empty.
    switch (getClass().getSimpleName()) {
      case "SharedToMeFragment":
        tvEmpty.setText(R.string.shared_empty);
        break;

      case "RecentlyListFragment":
        tvEmpty.setText(R.string.recent_empty);
        break;

      case "OfflineFragment":
        tvEmpty.setText(R.string.offline_empty);
        break;

      case "CollectionFragment":
        tvEmpty.setText(R.string.collection_empty);
        break;

      case "ObjectListFragment":
      default:
        tvEmpty.setText(R.string.files_empty);
        break;
    }

    return tvEmpty;
  }

  public TextView getFootView() {
    // MSG_UPDATE_FOOTER fills in the text later. List mode uses this view as the adapter footer.
    TextView tvEmpty = new TextView(activity);
    tvEmpty.setTextColor(getResources().getColor(R.color.text_secondary));
    tvEmpty.setTextSize(12);
    tvEmpty.setGravity(Gravity.CENTER);
    int dp16 = UiUtil.dp2px(activity, 16);
    tvEmpty.setPadding(0, dp16, 0, dp16);
    return tvEmpty;
  }

  private void initEvent() {
    refreshView.setColorSchemeColors(getResources().getColor(R.color.refresh_progress));
    // Pull-to-refresh turns off load-more and reloads from page zero with isRefresh set, so the
    // cache is skipped and the network answers.
    refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mAdapter.setEnableLoadMore(false);
        refreshFolderData(true, true);
      }
    });

    // The overlay stays until the first FOLDER_SUCCESS or FOLDER_FAILED hides it.
    loadingView.setVisibility(View.VISIBLE);

    // mData starts as an empty list, so handler and the listeners have a list before the first
    // load. List mode is the default.
    mData = new ArrayList<>();
    switchViewModel(false);
  }

  private void switchViewModel(boolean isGrid) {
    // Each new adapter reuses the same header view, so the view is removed from the old adapter
    // first.
    if (mAdapter != null) {
      mAdapter.removeAllHeaderView();
    }

    if (isGrid) {
      // Grid mode gets two columns and only the header. The footer, the empty view and load-more
      // are set up in list mode only.
      layoutManager = new WrapGridLayoutManager(activity, 2);
      mRecyclerView.setLayoutManager(layoutManager);
      mAdapter = new FileSectionAdapter(R.layout.item_object_grid, R.layout.item_object_section_header, mData, isFormSelectActivity);
      mAdapter.bindToRecyclerView(mRecyclerView);
      mAdapter.setHeaderView(inflate);
    } else {
      layoutManager = new WrapLinearLayoutManager(activity);
      mRecyclerView.setLayoutManager(layoutManager);
      mAdapter = new FileSectionAdapter(R.layout.item_object_list, R.layout.item_object_section_header, mData, isFormSelectActivity);
      mAdapter.bindToRecyclerView(mRecyclerView);
      mAdapter.setHeaderView(inflate);
      resultFooter = getFootView();
      resultFooter.setBackground(getResources().getDrawable(R.drawable.bg_list_footer));
      mAdapter.setFooterView(resultFooter);
      mAdapter.setEmptyView(getEmptyView());
      mAdapter.setHeaderFooterEmpty(false, false);

      // Load-more fetches the next page. isOffset false keeps the current offset, and isRefresh
      // true skips the cache.
      mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
          refreshFolderData(false, true);
        }
      }, mRecyclerView);
    }

    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The rows read are the ones shown: a load may be filling a new mData meanwhile. position
        // may equal their size, because the index read below is position - 1.
        List<FileSection> shown = mAdapter.getData();
        if (shown.size() < position) {
          return;
        }
        // Position 0 is the list header, so entry rows start at 1.
        if (position < 1) {
          return;
        }
        final FileSection item = shown.get(position - 1);
        // Outside selection mode, an entry row opens unless itemClickEnable refuses it. Folders
        // and workspaces navigate, and files preview except when picking in a select screen.
        if (!mAdapter.isMultiSelectStatue()) {
          if (!item.isHeader && itemClickEnable(item.t)) {
            String type = item.t.getType();
            if ("file".equals(type)) {
              if (!isFormSelectActivity) {
                toFileDetail(item);
              }
            } else if ("folder".equals(type)) {
              toFolderDetail(item);
            } else if ("workspace".equals(type)) {
              toFolderDetail(item);
            }
          }
        } else {
          // In selection mode the tap toggles the row's checkbox. If that view is not found, the
          // tap does nothing.
          CheckBox v = (CheckBox) adapter.getViewByPosition(position, R.id.cb_pos);
          if (v != null) {
            v.setChecked(!v.isChecked());
            boolean selected = v.isChecked();
            if (null != item.t) {
              item.t.setSingle_select(selected);
            }
            onCheckedChange(position, v, selected);
          }
        }
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks index the data with position as given, unlike item clicks, which subtract
        // one.
        FileSection fileSection = mAdapter.getData().get(position);

        if (fileSection == null || null == fileSection.t) {
          return;
        }

        FolderListModel.EntriesBean item = fileSection.t;
        if (view.getId() == R.id.iv_more) {
          // With a download task, an unfinished one (none, waiting, paused, error or loading) is
          // removed with remove(true) and the list is redrawn; the offline list also reloads. A
          // finished task opens the operator sheet, and so does a row with no task.
          if (Downloader.getInstance().hasTask(item.getId())) {
            DownloadTask task = Downloader.getInstance().getTask(item.getId());
            Progress progress = task.progress;
            int downloadStatus = progress.status;
            switch (downloadStatus) {
              case Progress.NONE:
              case Progress.PAUSE:
              case Progress.WAITING:
              case Progress.ERROR:
              case Progress.LOADING:
                task.remove(true);
                mAdapter.notifyDataSetChanged();
                if (BaseObjectFragment.this instanceof OfflineFragment) {
                  refreshFolderData(true, true);
                }
                break;
              case Progress.FINISH:
                showOperatorDialog(fileSection);
                break;
              default:
                break;
            }
          } else {
            showOperatorDialog(fileSection);
          }
        } else if (view.getId() == R.id.tvSort) {
          showSortPopup();
        } else if (view.getId() == R.id.cb_pos) {
          boolean selected = ((CheckBox) view).isChecked();
          if (null != item) {
            item.setSingle_select(selected);
          }

          onCheckedChange(position, view, selected);
        } else if (view.getId() == R.id.custom_progress) {
          // The progress view toggles the task: none, paused or failed tasks start, waiting or
          // loading ones pause, and a finished one hides the view.
          if (Downloader.getInstance().hasTask(item.getId())) {
            DownloadTask task = Downloader.getInstance().getTask(item.getId());
            int downloadStatus = task.progress.status;
            switch (downloadStatus) {
              case Progress.NONE:
              case Progress.PAUSE:
              case Progress.ERROR:
                ServerUtil.startDownloadTask(activity, task);
                break;
              case Progress.WAITING:
              case Progress.LOADING:
                task.pause();
                break;
              case Progress.FINISH:
                view.setVisibility(View.GONE);
                break;
              default:
                break;
            }
          }
        }
      }
    });

    // Long-press selection is off when picking in a select screen. The row index again drops the
    // header.
    if (!isFormSelectActivity) {
      mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
          return itemSelect(position - 1);
        }
      });
    }
  }

  /**
   * Toggles selection mode, only in HomeSegmentTabActivity. Entering flags the pressed row, and
   * pressing again while selecting leaves the mode. pos -1, from the sort sheet's select item,
   * uses a placeholder section with no entry, so only the mode changes. Returns true to consume
   * the long-press, header rows included.
   */
  private boolean itemSelect(int pos) {
    if (!(activity instanceof HomeSegmentTabActivity)) {
      return false;
    }
    FileSection fileSection;
    if (pos > -1) {
      fileSection = mAdapter.getData().get(pos);
    } else {
      fileSection = new FileSection(false, "");
    }
    if (!fileSection.isHeader) {
      boolean selected = mAdapter.isMultiSelectStatue() ? false : true;
      // 置真选中状态
      if (null != fileSection.t) {
        fileSection.t.setSingle_select(selected);
      }

      mAdapter.notifyDataSetChanged();
      updateStatusInfo(selected);
    }
    return true;
  }

  public void updateSearchHint() {
    updateSearchHint(null);
  }

  public void updateSearchHint(int resId) {
    updateSearchHint(getString(resId));
  }

  /**
   * A null or empty name shows the default hint, and any other name shows the search format with
   * that name. Callers pass names already wrapped in quotes.
   */
  public void updateSearchHint(String toFolderName) {
    if (TextUtils.isEmpty(toFolderName)) {
      tvSearch.setText(R.string.actionbar_search);
    } else {
      tvSearch.setText(String.format(getString(R.string.search),
          toFolderName));
    }
  }

  /**
   * Levels with rootId zero or below show the workspace list.
   */
  private void initData(boolean showRefresh, final long currentThread) {
    listWorkspaces(showRefresh, currentThread);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request codes started here are 101 preview, 2011 search, 3011 rename, 4011 new folder and
    // 5011 share. Most OK results reload from page zero with the cache shown first; 3011 and 4011
    // also need result data.
    switch (requestCode) {
      case 101:
        if (resultCode == Activity.RESULT_OK) {
          refreshFolderData(true, true);
        }
        break;
      case 2011:
        if (resultCode == Activity.RESULT_OK) {
          if (data != null) {
            // A search result carrying RESULT_FOOT_ITEM opens that folder, through the activity in
            // HomeSegmentTabActivity or directly here in FileSelectActivity. A result without it
            // reloads.
            FileSection item = (FileSection) data.getSerializableExtra("RESULT_FOOT_ITEM");
            if (item != null) {

              if (this.activity instanceof HomeSegmentTabActivity) {
                ((HomeSegmentTabActivity) this.activity).toFolderDetail(item);
              }
              if (this.activity instanceof FileSelectActivity) {
                toFolderDetail(item);
              }
            } else {
              refreshFolderData(true, false);
            }
          } else {
            refreshFolderData(true, false);
          }
        }
        break;
      case 3011:
      case 4011:
        if (resultCode == Activity.RESULT_OK && data != null) {
          refreshFolderData(true, false);
        }
        break;
      case 5011:
        if (resultCode == Activity.RESULT_OK) {
          refreshFolderData(true, false);
        }
        break;
      case 10014:
        // Copy or move result: the target id (0 if absent), the operation (1 if absent) and the
        // entries go to copyOrMove on a new thread, after the loading dialog shows.
        if (resultCode == Activity.RESULT_OK && data != null) {
          final long targetId = data.getLongExtra("result_id", 0);
          int copyMoveTypeTemp = data.getIntExtra("upload_type", 1);
          final int copyMoveType = copyMoveTypeTemp;
          final ArrayList<FolderListModel.EntriesBean> sections = data.getParcelableArrayListExtra("COPY_MOVE_ID");
          activity.showLoading();
          new Thread(new Runnable() {
            @Override
            public void run() {
              BaseObjectPresenter.getInstance().copyOrMove(activity, sections, targetId, copyMoveType);
            }
          }).start();
        }
        break;
    }
  }

  /**
   * Serves a page from the JSON cache. It rebuilds mData and the permission map from the cached
   * list and check responses, posts the footer and FOLDER_SUCCESS, and returns true. It returns
   * false when the page cache is missing, the offset is not zero, a check cache is missing, the
   * thread is stale or parsing fails; the caller then shows the loading overlay.
   */
  private boolean loadDataFormLocal(boolean fromFirst, long currentThread) {
    String jsonFromCache;
    if ("workspace".equalsIgnoreCase(type)) {
      // The cache key comes from the level and the offset: a folder with rootId 42 at offset 0
      // reads "ListFolderItems42_0". refresh writes the same keys.
      jsonFromCache = FileUtils.getJsonFromCache("ListWorkspaceItems" + rootId + "_" + getPageOffset());
    } else {
      jsonFromCache = FileUtils.getJsonFromCache("ListFolderItems" + rootId + "_" + getPageOffset());
    }
    try {
      if (TextUtils.isEmpty(jsonFromCache)) {
        return false;
      }

      // Only offset 0 is ever served from cache.
      if (refreshID != currentThread || isDetached() || getPageOffset() != 0) {
        return false;
      }
      // Builds into a new list so the list the adapter holds is not changed from this thread.
      // Being empty, the new list always clears the section flags below.
      mData = new ArrayList<>();

      FolderListModel listModel = gson.fromJson(jsonFromCache, FolderListModel.class);
      if (listModel == null) {
        return false;
      }

      List<FolderListModel.EntriesBean> datum = listModel.getEntries();

      if (mData.size() < 1) {
        hasFileSection = false;
        hasFolderSection = false;
        hasWorkspaceSection = false;
      }

      if (datum != null && datum.size() > 0) {
        List<String> folderIds = new ArrayList<>();
        List<String> fileIds = new ArrayList<>();
        List<Long> workspaceIds = new ArrayList<>();
        // A header goes in before the first row of each type as entries arrive in cached order.
        // The ids gathered per type feed the permission lookups and the counts.
        for (final FolderListModel.EntriesBean item : datum) {
          if ("file".equals(item.getType())) {
            if (!hasFileSection) {
              hasFileSection = true;
              FileSection header = new FileSection(true, activity.getString(R.string.files));
              mData.add(header);
            }
            fileIds.add(item.getId());
          } else if ("folder".equals(item.getType())) {
            if (!hasFolderSection) {
              hasFolderSection = true;
              FileSection header = new FileSection(true, activity.getString(R.string.folders));
              mData.add(header);
            }
            folderIds.add(item.getId());
          } else if ("workspace".equalsIgnoreCase(item.getType())) {
            if (!hasWorkspaceSection) {
              hasWorkspaceSection = true;
              FileSection header = new FileSection(true, activity.getString(R.string.workspace));
              mData.add(header);
            }
            workspaceIds.add(Long.valueOf(item.getId()));
          }
          FileSection fileSection = new FileSection(item);
          mData.add(fileSection);
        }

        if (refreshID != currentThread || isDetached()) {
          return false;
        }

        // Folder, file and workspace permissions come from cached check responses. A missing
        // response parses to null and returns false, so the network path runs instead.
        if (folderIds.size() > 0) {
          String jsonFromCache1 = FileUtils.getJsonFromCache("CheckFolders" + rootTitle + rootId + "_" + getPageOffset());
          CheckFoldersModel checkFoldersModel;
          checkFoldersModel = gson.fromJson(jsonFromCache1, CheckFoldersModel.class);
          if (checkFoldersModel == null) {
            return false;
          }
          List<CheckFoldersModel.FoldersBean> foldersBeans = checkFoldersModel.getFolders();
          if (foldersBeans != null && foldersBeans.size() > 0) {
            for (CheckFoldersModel.FoldersBean folders : foldersBeans) {
              CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = folders.getPermissions();
              if (permissionsBean != null) {
                foldersCheck.put(folders.getType() + folders.getId(), permissionsBean);
              }
            }
          }
        }
        if (fileIds.size() > 0) {
          if (refreshID != currentThread) {
            return false;
          }
          String jsonFromCache1 = FileUtils.getJsonFromCache("CheckFiles" + rootTitle + rootId + "_" + getPageOffset());
          FileAPI.CheckFilesOutput checkFilesModel = gson.fromJson(jsonFromCache1, FileAPI.CheckFilesOutput.class);
          if (checkFilesModel == null) {
            return false;
          }

          List<Types.CheckModel> foldersBeans = checkFilesModel.getFiles();
          if (foldersBeans != null && foldersBeans.size() > 0) {
            for (Types.CheckModel file : foldersBeans) {
              Types.PermissionsModel permission = file.getPermissions();
              CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = new CheckFoldersModel.FoldersBean.PermissionsBean();
              if (permission != null) {
                permissionsBean.setCan_upload(permission.getCanUpload());
                permissionsBean.setCan_update(permission.getCanUpdate());
                permissionsBean.setCan_delete(permission.getCanDelete());
                permissionsBean.setCan_preview(permission.getCanPreview());
                permissionsBean.setCan_download(permission.getCanDownload());
                permissionsBean.setCan_share(permission.getCanShare());
                foldersCheck.put(file.getType() + file.getID(), permissionsBean);
              }
            }
          }
        }
        if (workspaceIds.size() > 0) {
          if (refreshID != currentThread) {
            return false;
          }
          String jsonFromCache1 = FileUtils.getJsonFromCache("CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());
          WorkspaceAPI.CheckWorkspacesOutput checkWorkspacesOutput = gson.fromJson(jsonFromCache1, WorkspaceAPI.CheckWorkspacesOutput.class);
          if (checkWorkspacesOutput == null) {
            return false;
          }

          List<Types.CheckModel> workspaces = checkWorkspacesOutput.getWorkspaces();
          if (workspaces != null) {
            for (Types.CheckModel workspace : workspaces) {
              Types.PermissionsModel permissionsResultBean = workspace.getPermissions();
              if (permissionsResultBean == null) {
                continue;
              }
              CheckFoldersModel.FoldersBean.PermissionsBean bean = new CheckFoldersModel.FoldersBean.PermissionsBean();
              bean.setCan_delete(permissionsResultBean.getCanDelete());
              bean.setCan_download(permissionsResultBean.getCanDownload());
              bean.setCan_preview(permissionsResultBean.getCanPreview());
              bean.setCan_update(permissionsResultBean.getCanUpdate());
              bean.setCan_upload(permissionsResultBean.getCanUpload());
              bean.setCan_share(permissionsResultBean.getCanShare());
              foldersCheck.put("workspace" + workspace.getID(), bean);
            }
          }
        }
        // fromFirst sets the counts; otherwise they accumulate.
        if (fromFirst) {
          fileCounts[0] = folderIds.size();
          fileCounts[1] = fileIds.size();
          fileCounts[2] = workspaceIds.size();
        } else {
          fileCounts[0] += folderIds.size();
          fileCounts[1] += fileIds.size();
          fileCounts[2] += workspaceIds.size();
        }

        if (refreshID != currentThread || isDetached()) {
          return false;
        }

        handler.obtainMessage(MSG_UPDATE_FOOTER).sendToTarget();

        // Rows are marked as collected from the cached collection list, matched by mData.indexOf
        // on a FileSection built from each entry. This key has no underscore: type "folder" and
        // rootId 42 at offset 0 give "listCollectionItemsfolder420".
        String jsonFromCache1 = FileUtils.getJsonFromCache("listCollectionItems" + type + rootId + getPageOffset());
        FolderListModel collection = gson.fromJson(jsonFromCache1, FolderListModel.class);
        if (collection == null || (datum = collection.getEntries()) == null || datum.size() <= 0) {
          datum = new ArrayList<>();
        }

        for (FolderListModel.EntriesBean item : datum) {
          int indexOf = mData.indexOf(new FileSection(item));
          if (indexOf > -1 && indexOf < mData.size()) {
            mData.get(indexOf).t.setCollectioned(true);
          }
        }

        // The next offset counts entries only, so the headers are subtracted. Example: a folder
        // header, 3 folders, a file header and 2 files make 7 rows with 2 headers, giving offset
        // 5.
        int headerCount = 0;
        if (hasFileSection) {
          headerCount++;
        }

        if (hasFolderSection) {
          headerCount++;
        }

        if (hasWorkspaceSection) {
          headerCount++;
        }

        if (refreshID != currentThread || isDetached()) {
          return false;
        }

        setPageOffset(mData.size() - headerCount);

        // More pages remain while offset < total_count. With offset 50, a total of 51 means
        // more and a total of 50 does not.
        if (getPageOffset() < listModel.getTotal_count()) {
          setHasMore(true);
        } else {
          setHasMore(false);
        }
      } else {
        // An empty cached page means there are no more pages.
        setHasMore(false);
      }

      if (refreshID == currentThread && !isDetached()) {
        handler.obtainMessage(FOLDER_SUCCESS).sendToTarget();
        return true;
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Loads the workspace list. The type is "share" in SharedToMeFragment and "manage" otherwise. A
   * cached page is shown first, then the network is asked as well. The loading overlay shows only
   * when there is no cache, no refresh and the offset is 0.
   */
  public void listWorkspaces(boolean showRefresh, final long currentThread) {
    WorkspaceAPI.ListWorkspacesOutput listWorkspacesOutput;
    String type = "manage";
    if (this instanceof SharedToMeFragment) {
      type = "share";
    } else if (this instanceof ObjectListFragment) {
      type = "manage";
    }

    boolean hasLocalData = false;
    String jsonFromCache = FileUtils.getJsonFromCache("ListWorkspaces" + type + "_" + getPageOffset());
    if (!TextUtils.isEmpty(jsonFromCache)) {
      listWorkspacesOutput = gson.fromJson(jsonFromCache, WorkspaceAPI.ListWorkspacesOutput.class);
      // Cached output counts only if it has a total count. Its status is set to 200 because
      // listWorkspacesCallBack ignores any other status.
      if (listWorkspacesOutput.getTotalCount() != null) {
        if (refreshID != currentThread || isDetached()) {
          return;
        }
        hasLocalData = true;
        listWorkspacesOutput.setStatueCode(200);

        String jsonFromCace2 = FileUtils.getJsonFromCache("CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());
        WorkspaceAPI.CheckWorkspacesOutput checkWorkspacesOutput = gson.fromJson(jsonFromCace2, WorkspaceAPI.CheckWorkspacesOutput.class);
        if (checkWorkspacesOutput != null) {
          // A missing status in the cached workspace check counts as 0, so only a cached 200
          // response fills permissions.
          Integer josnCode = checkWorkspacesOutput.getStatueCode();
          if (josnCode == null) {
            josnCode = 0;
          }
          if (josnCode == 200) {
            List<Types.CheckModel> workspaces = checkWorkspacesOutput.getWorkspaces();
            if (workspaces != null) {
              for (Types.CheckModel workspace : workspaces) {
                Types.PermissionsModel permissionsResultBean = workspace.getPermissions();
                if (permissionsResultBean == null) {
                  continue;
                }
                CheckFoldersModel.FoldersBean.PermissionsBean bean = new CheckFoldersModel.FoldersBean.PermissionsBean();
                bean.setCan_delete(permissionsResultBean.getCanDelete());
                bean.setCan_download(permissionsResultBean.getCanDownload());
                bean.setCan_preview(permissionsResultBean.getCanPreview());
                bean.setCan_update(permissionsResultBean.getCanUpdate());
                bean.setCan_upload(permissionsResultBean.getCanUpload());
                bean.setCan_share(permissionsResultBean.getCanShare());
                foldersCheck.put("workspace" + workspace.getID(), bean);
              }
            }
          }
        }
        if (refreshID != currentThread || isDetached()) {
          return;
        }

        // Paging is off for the cached page; the network answer below sets it again.
        setHasMore(false);
        listWorkspacesCallBack(listWorkspacesOutput, true, currentThread);
      }
    }

    if (!showRefresh && !hasLocalData && getPageOffset() == 0) {
      if (refreshID != currentThread || isDetached()) {
        return;
      }
      handler.obtainMessage(SHOW_LOADING_VIEW).sendToTarget();
    }

    WorkspaceAPI.ListWorkspacesInput listWorkspacesInput = new WorkspaceAPI.ListWorkspacesInput();
    listWorkspacesInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());

    // The sort field comes from the stored preference, or "name" when none is stored.
    String sort = UserStoreData.getString("file_sort_type");
    if (TextUtils.isEmpty(sort)) {
      sort = "name";
    }
    listWorkspacesInput.setLimit(getPageLimit());
    listWorkspacesInput.setOffset(getPageOffset());
    listWorkspacesInput.setSortBy(sort);
    listWorkspacesInput.setType(type);

    if (refreshID != currentThread || isDetached()) {
      return;
    }

    WorkspaceAPI workspaceAPI = new WorkspaceAPI(UserStoreData.getSdkContext());
    try {
      listWorkspacesOutput = workspaceAPI.listWorkspaces(listWorkspacesInput);
      if (listWorkspacesOutput.getStatueCode() == 200) {
        // For shared workspaces, those whose managers include the current user are dropped, using
        // contains with a model that holds only the user id. The raw response JSON is rewritten
        // too, because listWorkspacesCallBack parses that JSON rather than the typed entries.
        if (TextUtils.equals("share", type)) {
          List<Types.WorkspaceModel> entries = listWorkspacesOutput.getEntries();
          if (entries != null) {
            final Long currentUserId = UserStoreData.getIns().getUserId();
            Types.MiniUserModel miniUserModel = new Types.MiniUserModel();
            miniUserModel.setID(currentUserId);
            Iterator<Types.WorkspaceModel> iterator = entries.iterator();
            List<FolderListModel.EntriesBean> needRemove = new ArrayList<>();
            while (iterator.hasNext()) {
              Types.WorkspaceModel workspace = iterator.next();
              List<Types.MiniUserModel> managers = workspace.getManagers();
              if (managers != null && managers.contains(miniUserModel)) {
                FolderListModel.EntriesBean bean = new FolderListModel.EntriesBean();
                bean.setId(String.valueOf(workspace.getID()));
                bean.setType(workspace.getType());
                needRemove.add(bean);
                iterator.remove();
              }
            }
            if (needRemove.size() > 0) {
              FolderListModel folderListModel = gson.fromJson(listWorkspacesOutput.getResponseContent(), FolderListModel.class);
              List<FolderListModel.EntriesBean> entriesBeans = folderListModel.getEntries();
              if (entriesBeans != null) {
                entriesBeans.removeAll(needRemove);
                listWorkspacesOutput.setResponseContent(gson.toJson(folderListModel));
              }
            }
          }
        }
        listWorkspacesCallBack(listWorkspacesOutput, false, currentThread);

        // Only the first page is cached, under keys such as "ListWorkspacesmanage_0".
        if (getPageOffset() == 0) {
          FileUtils.saveJsonCache(gson.toJson(listWorkspacesOutput), "ListWorkspaces" + type + "_" + getPageOffset());
        }
      } else {
        if (refreshID != currentThread || isDetached()) {
          return;
        }

        // Other statuses go to handleOutput. When it reports a refresh success, the whole call
        // runs again with the same thread id.
        activity.handleOutput(listWorkspacesOutput, new RefreshListener() {
          @Override
          public void onRefreshSuccess() {
            listWorkspaces(showRefresh, currentThread);
          }
        });
      }
    } catch (BoxException e) {
      // On an exception the current load reports status 0 to handleOutput, turns paging off and
      // posts FOLDER_FAILED.
      if (refreshID == currentThread && !isDetached()) {
        OutputModel outputModel = new OutputModel();
        outputModel.setStatueCode(0);
        activity.handleOutput(outputModel, null);
        setHasMore(false);
        handler.obtainMessage(FOLDER_FAILED).sendToTarget();
      }
    }
  }

  /**
   * Parses the raw response of a 200 output. Any other output is dropped without posting a result.
   */
  public void listWorkspacesCallBack(WorkspaceAPI.ListWorkspacesOutput listWorkspacesOutput, boolean hasCache, long currentThread) {
    if (listWorkspacesOutput != null && listWorkspacesOutput.getStatueCode() == 200) {
      FolderListModel listModel = gson.fromJson(listWorkspacesOutput.getResponseContent(), FolderListModel.class);
      listWorkspacesCallBack(listModel, hasCache, currentThread);
    }
  }

  /**
   * Turns a page of workspaces into rows. For a network answer it also fetches workspace
   * permissions and collected marks, then sets paging and the footer count. Cached answers
   * (hasCache) skip both calls and take the collected marks from the cached collection list.
   */
  public void listWorkspacesCallBack(FolderListModel listModel, boolean hasCache, long currentThread) {
    if (refreshID != currentThread || isDetached()) {
      return;
    }

    // The paging below moves the offset on, so the footer count keeps which page this was.
    boolean firstPage = getPageOffset() == 0;
    if (firstPage) {
      hasWorkspaceSection = false;
    }

    if (!isDataLoaded()) {
      setDataLoaded(true);
    }

    List<FolderListModel.EntriesBean> list = null;
    if (listModel != null) {
      list = listModel.getEntries();
    }
    List<Long> workspacesIds = new ArrayList<>();

    if (list != null) {
      // The first page starts a new list, and later pages copy the current one, so rows the
      // adapter already holds are not changed from this thread.
      if (getPageOffset() == 0) {
        mData = new ArrayList<>();
      } else {
        mData = new ArrayList<>(mData);
      }
      for (FolderListModel.EntriesBean workspace : list) {
        if (!hasWorkspaceSection) {
          hasWorkspaceSection = true;
          FileSection header = new FileSection(true, activity.getString(R.string.workspace));
          mData.add(header);
        }
        // The "personal" workspace's id and root folder id are stored in UserStoreData. Every
        // entry's type is then rewritten to "workspace", so rows and permission keys treat each
        // entry as a workspace.
        if ("personal".equals(workspace.getType())) {
          UserStoreData.putString(
              "user_root_workspace_id", workspace.getId());
          UserStoreData.putLong(
              "user_root_id", workspace.getRoot_folder_id());
        }
        workspace.setType("workspace");
        mData.add(new FileSection(workspace));
        workspacesIds.add(Long.valueOf(workspace.getId()));
      }

      if (refreshID != currentThread || isDetached()) {
        return;
      }

      if (!hasCache) {
        // A one-element array lets the retry listener store a new check result. After a 401 goes
        // to handleOutput, the 200 branch reads whatever result the slot holds at that point.
        final WorkspaceAPI.CheckWorkspacesOutput[] checkWorkspacesOutput = {WorkspaceApiController.checkWorkspaces(workspacesIds)};
        if (checkWorkspacesOutput[0].getStatueCode() == 401) {
          activity.handleOutput(checkWorkspacesOutput[0], new RefreshListener() {
            @Override
            public void onRefreshSuccess() {
              checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspacesIds);
            }
          });
        }
        if (checkWorkspacesOutput[0].getStatueCode() == 200) {
          if (getPageOffset() == 0) {
            // Workspace checks are cached only for the first page.
            FileUtils.saveJsonCache(gson.toJson(checkWorkspacesOutput[0]), "CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());
          }
          List<Types.CheckModel> workspaces = checkWorkspacesOutput[0].getWorkspaces();
          if (workspaces != null) {
            for (Types.CheckModel workspace : workspaces) {
              Types.PermissionsModel permissionsResultBean = workspace.getPermissions();
              CheckFoldersModel.FoldersBean.PermissionsBean bean = new CheckFoldersModel.FoldersBean.PermissionsBean();
              bean.setCan_delete(permissionsResultBean.getCanDelete());
              bean.setCan_download(permissionsResultBean.getCanDownload());
              bean.setCan_preview(permissionsResultBean.getCanPreview());
              bean.setCan_update(permissionsResultBean.getCanUpdate());
              bean.setCan_upload(permissionsResultBean.getCanUpload());
              bean.setCan_share(permissionsResultBean.getCanShare());
              foldersCheck.put("workspace" + workspace.getID(), bean);
            }
          }
        }

        if (refreshID != currentThread || isDetached()) {
          return;
        }
        // Collected marks for these workspaces. Only a 200 answer is used and cached; any other
        // status leaves all rows unmarked.
        OutputModel listCollection = CollectionApiController.listCollectionItemsSync(UserStoreData.getString("collections_id"), workspacesIds, null, null);
        if (listCollection.getStatueCode() == 200) {
          String collectionJson = listCollection.getResponseContent();
          if (getPageOffset() == 0) {
            FileUtils.saveJsonCache(collectionJson, "listCollectionItems" + type + rootId + getPageOffset());
          }

          FolderListModel collection = gson.fromJson(collectionJson, FolderListModel.class);
          List<FolderListModel.EntriesBean> datum;
          if (collection == null || (datum = collection.getEntries()) == null || datum.size() <= 0) {
            datum = new ArrayList<>();
          }

          for (FolderListModel.EntriesBean item : datum) {
            int indexOf = mData.indexOf(new FileSection(item));
            if (indexOf > -1 && indexOf < mData.size()) {
              mData.get(indexOf).t.setCollectioned(true);
            }
          }
        }

        if (refreshID != currentThread || isDetached()) {
          return;
        }

        // A short page ends paging and resets the offset to 0. A full page sets the offset to the
        // row count minus the one header. Example: limit 20 and 20 workspaces make 21 rows, so the
        // offset becomes 20. SelectObjectFragment does not turn paging on here.
        if (list.size() < getPageLimit()) {
          setHasMore(false);
          setPageOffset(0);
        } else {
          if (!(this instanceof SelectObjectFragment)) {
            setHasMore(true);
          }
          setPageOffset(hasWorkspaceSection ? mData.size() - 1 : mData.size());
        }
      } else {
        // On the cached path, collected marks come from the cached collection list for this level
        // and offset.
        String jsonFromCache = FileUtils.getJsonFromCache("listCollectionItems" + type + rootId + getPageOffset());
        FolderListModel collection = gson.fromJson(jsonFromCache, FolderListModel.class);
        List<FolderListModel.EntriesBean> datum;
        if (collection == null || (datum = collection.getEntries()) == null || datum.size() <= 0) {
          datum = new ArrayList<>();
        }

        for (FolderListModel.EntriesBean item : datum) {
          int indexOf = mData.indexOf(new FileSection(item));
          if (indexOf > -1 && indexOf < mData.size()) {
            mData.get(indexOf).t.setCollectioned(true);
          }
        }
      }

      if (refreshID != currentThread || isDetached()) {
        return;
      }

      // firstPage, read before the offset moved, decides whether the workspace count is set or
      // added.
      if (firstPage) {
        fileCounts[2] = workspacesIds.size();
      } else {
        fileCounts[2] += workspacesIds.size();
      }

      handler.obtainMessage(MSG_UPDATE_FOOTER).sendToTarget();
    } else {
      // No entries list at all: no section and no more pages.
      hasWorkspaceSection = false;
      setHasMore(false);
    }

    // FOLDER_SUCCESS is posted even without entries, so the overlay and the spinner end.
    if (refreshID == currentThread && !isDetached()) {
      handler.obtainMessage(FOLDER_SUCCESS).sendToTarget();
      setDataLoaded(true);
    }
  }

  /**
   * Lazy-load hook. The first visit loads from page zero with the cache first, except in
   * OfflineFragment, which skips the cache. Later visits always reload from the network.
   */
  @Override
  public void loadingData() {
    if (!isDataLoaded()) {
      if (this instanceof OfflineFragment) {
        refreshFolderData(true, true);
      } else {
        refreshFolderData(true, false);
      }
      setDataLoaded(true);
    } else {
      refreshFolderData(true, true);
    }
  }

  /**
   * Fetches one page of the current level from the network and rebuilds mData. isOffset marks a
   * first-page load: its responses are cached and the footer counts reset. Levels with rootId zero
   * or below go to the workspace list instead.
   */
  public void refresh(boolean isOffset, final long currentThread) {
    try {
      if (rootId <= 0) {
        initData(false, currentThread);
        return;
      }

      String sortBy = UserStoreData.getString("file_sort_type");
      if (TextUtils.isEmpty(sortBy)) {
        sortBy = "name";
      }
      // The stored ascending flag is sent as reverse = !asc to both list calls.
      boolean asc = UserStoreData.getBoolean("asc");
      OutputModel objectModels;
      if ("workspace".equalsIgnoreCase(type)) {
        objectModels = WorkspaceApiController.listWorkspaceItems(String.valueOf(rootId), sortBy, getPageOffset(), getPageLimit(), !asc);
      } else {
        FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
        FolderAPI.ListFolderItemsInput listFolderItemsInput = new FolderAPI.ListFolderItemsInput();
        listFolderItemsInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
        listFolderItemsInput.setLimit(getPageLimit());
        listFolderItemsInput.setOffset(getPageOffset());
        List<String> orderList = new ArrayList<>();
        orderList.add(sortBy);
        listFolderItemsInput.setSortBy(orderList);
        listFolderItemsInput.setReverse(!asc);
        objectModels = folderAPI.listFolderItems(String.valueOf(rootId), listFolderItemsInput);
      }

      // Statuses 200 and 201 count as success; any other status goes to handleRefresh.
      if (200 == objectModels.getStatueCode() || 201 == objectModels.getStatueCode()) {
        if (refreshID != currentThread || isDetached()) {
          return;
        }
        String jsonList = objectModels.getResponseContent();
        if (isOffset) {
          // First-page lists are cached under the key loadDataFormLocal reads; a workspace with
          // rootId 7 uses "ListWorkspaceItems7_0".
          FileUtils.saveJsonCache(jsonList, ("workspace".equalsIgnoreCase(type) ? "ListWorkspaceItems" : "ListFolderItems") + rootId + "_" + getPageOffset());
        }

        List<FolderListModel.EntriesBean> datum;
        // Same list replacement as in listWorkspacesCallBack: a new list for the first page and a
        // copy for later ones.
        if (getPageOffset() == 0) {
          mData = new ArrayList<>();
        } else {
          mData = new ArrayList<>(mData);
        }

        FolderListModel listModel = gson.fromJson(jsonList, FolderListModel.class);
        if (listModel == null) {
          datum = null;
        } else {
          datum = listModel.getEntries();
        }

        // On an empty start the section flags reset. On a copied later page they stay, so no
        // header repeats.
        if (mData.size() < 1) {
          hasFileSection = false;
          hasFolderSection = false;
          hasWorkspaceSection = false;
        }

        if (datum != null && datum.size() > 0) {
          List<Long> folderIds = new ArrayList<>();
          List<Long> fileIds = new ArrayList<>();
          List<Long> workspaceIds = new ArrayList<>();
          for (final FolderListModel.EntriesBean item : datum) {
            if ("file".equals(item.getType())) {
              if (!hasFileSection) {
                hasFileSection = true;
                FileSection header = new FileSection(true, activity.getString(R.string.files));
                mData.add(header);
              }
              fileIds.add(Long.valueOf(item.getId()));
            } else if ("folder".equals(item.getType())) {
              if (!hasFolderSection) {
                hasFolderSection = true;
                FileSection header = new FileSection(true, activity.getString(R.string.folders));
                mData.add(header);
              }
              folderIds.add(Long.valueOf(item.getId()));
            } else if ("workspace".equalsIgnoreCase(item.getType())) {
              if (!hasWorkspaceSection) {
                hasWorkspaceSection = true;
                FileSection header = new FileSection(true, activity.getString(R.string.workspace));
                mData.add(header);
              }
              workspaceIds.add(Long.valueOf(item.getId()));
            }
            FileSection fileSection = new FileSection(item);
            mData.add(fileSection);
          }

          // checkFolders returns true when the load is stale or a 401 was handed to handleRefresh,
          // so this load stops.
          if (folderIds.size() > 0 || fileIds.size() > 0) {
            if (checkFolders(isOffset, currentThread, gson, folderIds, fileIds)) {
              return;
            }
          }

          if (workspaceIds.size() > 0) {
            // Same one-element holder and 401 retry as in listWorkspacesCallBack. Only the first
            // page's check is cached.
            final WorkspaceAPI.CheckWorkspacesOutput[] checkWorkspacesOutput = {WorkspaceApiController.checkWorkspaces(workspaceIds)};
            if (checkWorkspacesOutput[0].getStatueCode() == 401) {
              activity.handleOutput(checkWorkspacesOutput[0], new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                  checkWorkspacesOutput[0] = WorkspaceApiController.checkWorkspaces(workspaceIds);
                }
              });
            }
            if (checkWorkspacesOutput[0].getStatueCode() == 200) {
              List<Types.CheckModel> workspaces = checkWorkspacesOutput[0].getWorkspaces();
              if (workspaces != null) {
                if (getPageOffset() == 0) {
                  FileUtils.saveJsonCache(gson.toJson(checkWorkspacesOutput[0]), "CheckWorkspace" + rootTitle + rootId + "_" + getPageOffset());
                }
                for (Types.CheckModel workspace : workspaces) {
                  Types.PermissionsModel permissionsResultBean = workspace.getPermissions();
                  if (permissionsResultBean == null) {
                    continue;
                  }
                  CheckFoldersModel.FoldersBean.PermissionsBean bean = new CheckFoldersModel.FoldersBean.PermissionsBean();
                  bean.setCan_delete(permissionsResultBean.getCanDelete());
                  bean.setCan_download(permissionsResultBean.getCanDownload());
                  bean.setCan_preview(permissionsResultBean.getCanPreview());
                  bean.setCan_update(permissionsResultBean.getCanUpdate());
                  bean.setCan_upload(permissionsResultBean.getCanUpload());
                  bean.setCan_share(permissionsResultBean.getCanShare());
                  foldersCheck.put("workspace" + workspace.getID(), bean);
                }
              }
            }
          }

          if (isOffset) {
            fileCounts[0] = folderIds.size();
            fileCounts[1] = fileIds.size();
            fileCounts[2] = workspaceIds.size();
          } else {
            fileCounts[0] += folderIds.size();
            fileCounts[1] += fileIds.size();
            fileCounts[2] += workspaceIds.size();
          }
          if (refreshID != currentThread || isDetached()) {
            return;
          }
          handler.obtainMessage(MSG_UPDATE_FOOTER).sendToTarget();

          // Collected marks for every id on the page. A 200 answer marks rows and is cached on
          // first pages. A 401 hands off to handleRefresh and stops. Other statuses continue with
          // rows unmarked.
          OutputModel outputModel = CollectionApiController.listCollectionItemsSync(UserStoreData.getString("collections_id"), workspaceIds, folderIds, fileIds);
          if (outputModel.getStatueCode() == 200) {
            if (refreshID != currentThread || isDetached()) {
              return;
            }
            String jsonFromCache = outputModel.getResponseContent();
            if (isOffset) {
              FileUtils.saveJsonCache(jsonFromCache, "listCollectionItems" + type + rootId + getPageOffset());
            }

            FolderListModel collection = gson.fromJson(jsonFromCache, FolderListModel.class);
            if (collection == null || (datum = collection.getEntries()) == null || datum.size() <= 0) {
              datum = new ArrayList<>();
            }

            for (FolderListModel.EntriesBean item : datum) {
              int indexOf = mData.indexOf(new FileSection(item));
              if (indexOf > -1 && indexOf < mData.size()) {
                mData.get(indexOf).t.setCollectioned(true);
              }
            }
          } else if (outputModel.getStatueCode() == 401) {
            handleRefresh(isOffset, currentThread, outputModel);
            return;
          }

          int headerCount = 0;
          if (hasFileSection) {
            headerCount++;
          }

          if (hasFolderSection) {
            headerCount++;
          }

          if (hasWorkspaceSection) {
            headerCount++;
          }

          if (refreshID != currentThread || isDetached()) {
            return;
          }

          // The next offset counts entries only, as in loadDataFormLocal.
          setPageOffset(mData.size() - headerCount);

          // Same paging rule as loadDataFormLocal: more pages remain while offset < total_count.
          if (getPageOffset() < listModel.getTotal_count()) {
            setHasMore(true);
          } else {
            setHasMore(false);
          }
        } else {
          setHasMore(false);
        }

        if (refreshID == currentThread && !isDetached()) {
          handler.obtainMessage(FOLDER_SUCCESS).sendToTarget();
        }
      } else {
        if (refreshID != currentThread || isDetached()) {
          return;
        }
        handleRefresh(isOffset, currentThread, objectModels);
      }
    } catch (Exception e) {
      // Any exception, from the API calls or from parsing, ends the current load with
      // FOLDER_FAILED and a status 0 output for handleOutput.
      if (refreshID == currentThread && !isDetached()) {
        OutputModel outputModel = new OutputModel();
        outputModel.setStatueCode(0);
        setHasMore(false);
        handler.obtainMessage(FOLDER_FAILED).sendToTarget();
        activity.handleOutput(outputModel, null);
      }
    }
  }

  /**
   * Statuses other than 401 post FOLDER_FAILED at once. A 401 keeps the loading state and leaves
   * the rest to handleOutput. On refresh success, refresh runs again with the same thread id,
   * which goes through only if no newer load has started.
   */
  public void handleRefresh(final boolean isOffset, final long currentThread, OutputModel objectModels) {
    if (refreshID != currentThread || isDetached()) {
      return;
    }

    if (objectModels.getStatueCode() != 401) {
      handler.obtainMessage(FOLDER_FAILED).sendToTarget();
    }

    activity.handleOutput(objectModels, new RefreshListener() {
      @Override
      public void onRefreshSuccess() {
        refresh(isOffset, currentThread);
      }
    });
  }

  /**
   * Fetches folder and file permissions for the page into foldersCheck. Returns true when the
   * caller must stop, that is when the load became stale or a 401 was passed to handleRefresh.
   * Other failing statuses are ignored and return false, leaving those rows without beans.
   */
  public boolean checkFolders(boolean isOffset, long currentThread, Gson gson, List<Long> folderIds, List<Long> fileIds) throws BoxException {
    OutputModel outputModel;
    if (refreshID != currentThread || isDetached()) {
      return true;
    }

    if (folderIds != null && folderIds.size() > 0) {
      FolderAPI.CheckFoldersInput checkFoldersInput = new FolderAPI.CheckFoldersInput();
      checkFoldersInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
      // Builds the body by hand: ids 7 and 9 give {"folders":[{"id":7},{"id":9}]}. deleteCharAt
      // drops the last comma, which needs at least one id; the size check above ensures that.
      StringBuilder bodyInput = new StringBuilder();
      bodyInput.append("{\"folders\":[");
      for (Long id : folderIds) {
        bodyInput.append("{\"id\":").append(id).append("},");
      }
      bodyInput.deleteCharAt(bodyInput.length() - 1);
      bodyInput.append("]}");
      checkFoldersInput.setBodyInput(bodyInput.toString());
      FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
      outputModel = folderAPI.checkFolders(checkFoldersInput);
      if (refreshID != currentThread) {
        return true;
      }

      if (outputModel.getStatueCode() == 200) {
        String responseContent = outputModel.getResponseContent();
        // Only first-page responses are cached, under the key loadDataFormLocal reads.
        if (isOffset) {
          FileUtils.saveJsonCache(responseContent, "CheckFolders" + rootTitle + rootId + "_" + getPageOffset());
        }

        CheckFoldersModel checkFoldersModel = gson.fromJson(responseContent, CheckFoldersModel.class);
        List<CheckFoldersModel.FoldersBean> foldersBeans = checkFoldersModel.getFolders();
        if (foldersBeans != null && foldersBeans.size() > 0) {
          for (CheckFoldersModel.FoldersBean folders : foldersBeans) {
            CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = folders.getPermissions();
            if (permissionsBean != null) {
              foldersCheck.put(folders.getType() + folders.getId(), permissionsBean);
            }
          }
        }
      } else if (outputModel.getStatueCode() == 401) {
        handleRefresh(isOffset, currentThread, outputModel);
        return true;
      }
    }

    if (fileIds != null && fileIds.size() > 0) {
      FileAPI.CheckFilesInput checkFilesInput = new FileAPI.CheckFilesInput();
      checkFilesInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
      StringBuilder bodyInput2 = new StringBuilder();
      // Same body format for files: id 7 alone gives {"files":[{"id":7}]}.
      bodyInput2.append("{\"files\":[");
      for (Long id : fileIds) {
        bodyInput2.append("{\"id\":").append(id).append("},");
      }
      bodyInput2.deleteCharAt(bodyInput2.length() - 1);
      bodyInput2.append("]}");
      checkFilesInput.setBodyInput(bodyInput2.toString());
      FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
      FileAPI.CheckFilesOutput checkFilesOutput = fileAPI.checkFiles(checkFilesInput);
      if (checkFilesOutput.getStatueCode() == 200) {
        if (refreshID != currentThread) {
          return true;
        }
        if (isOffset) {
          String jsonFromCache1 = gson.toJson(checkFilesOutput);
          FileUtils.saveJsonCache(jsonFromCache1, "CheckFiles" + rootTitle + rootId + "_" + getPageOffset());
        }

        List<Types.CheckModel> foldersBeans = checkFilesOutput.getFiles();
        if (foldersBeans != null && foldersBeans.size() > 0) {
          for (Types.CheckModel file : foldersBeans) {
            Types.PermissionsModel permission = file.getPermissions();
            // File permissions arrive in a different model and are copied field by field. Entries
            // without permissions get no bean.
            CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = new CheckFoldersModel.FoldersBean.PermissionsBean();
            if (permission != null) {
              permissionsBean.setCan_upload(permission.getCanUpload());
              permissionsBean.setCan_update(permission.getCanUpdate());
              permissionsBean.setCan_delete(permission.getCanDelete());
              permissionsBean.setCan_preview(permission.getCanPreview());
              permissionsBean.setCan_download(permission.getCanDownload());
              permissionsBean.setCan_share(permission.getCanShare());
              foldersCheck.put(file.getType() + file.getID(), permissionsBean);
            }
          }
        }
      } else if (checkFilesOutput.getStatueCode() == 401) {
        handleRefresh(isOffset, currentThread, checkFilesOutput);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean checkKeyDown(int keyCode, KeyEvent event) {
    // Back first leaves selection mode and otherwise goes up a level. Returning false lets the
    // activity handle the key.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (topOperatorLl.getVisibility() == View.VISIBLE) {
        updateStatusInfo(false);
        return true;
      }
      return checkBackLevel();
    }
    return false;
  }

  /**
   * Goes up one level and reloads, returning false at the top (rootId below 1). rootFolder is the
   * top-level id this fragment returns to: -4 in SharedToMeFragment and -110 otherwise. The target
   * comes from getPathInfo's array: slot 0 is the new title, 1 the id (empty means the top), 2 its
   * type and 5 its root folder id; slots 3 and 4 set the back label.
   */
  public boolean checkBackLevel() {
    long rootFolder = this instanceof SharedToMeFragment ? -4 : -110;
    if (rootId < 1) {
      return false;
    }

    if (path_collection != null && path_collection.getEntries() != null && path_collection.getEntries().size() > 0) {
      String[] folder_position_info = FileUtils.getPathInfo(rootTitle, path_collection);
      title = folder_position_info[0];
      // An empty id means the top, so the level resets to the workspace list under rootTitle.
      if (TextUtils.isEmpty(folder_position_info[1])) {
        rootId = rootFolder;
        rootFolderId = rootFolder;
        type = "workspace";
        toolBar.setTitle(rootTitle);
        refreshFolderData(true, false);
        updateSearchHint();
        return true;
      }
      rootId = Long.valueOf(folder_position_info[1]);
      type = folder_position_info[2];
      rootFolderId = Long.valueOf(folder_position_info[5]);
      // A non-empty slot 4 means a level lies above the target. The back label is then slot 3, or
      // rootTitle when slot 4 equals rootFolder.
      if (!TextUtils.isEmpty(folder_position_info[4])) {
        toolBar.setLeftVisible(true);
        if (!String.valueOf(rootFolder).equals(folder_position_info[4])) {
          toolBar.setLeftText(folder_position_info[3]);
        } else {
          toolBar.setLeftText(rootTitle);
        }
        toolBar.setLeftImageResource(R.mipmap.ic_title_back);
        ivUserAvatar.setVisibility(View.GONE);
        CheckFoldersModel.FoldersBean.PermissionsBean p = foldersCheck.get(type + rootId);
        if (p == null) {
          p = new CheckFoldersModel.FoldersBean.PermissionsBean();
        }
        onFolderCheck(p);
      } else {
        // When the target is the top itself, back hides, the avatar shows in the main list and the
        // top permissions apply. Otherwise an entry for the top is appended so back can still
        // reach it.
        if (folder_position_info[1].equals(String.valueOf(rootFolder))) {
          toolBar.setLeftVisible(false);
          if (!isFormSelectActivity && !(this instanceof SharedToMeFragment) && this instanceof ObjectListFragment) {
            ivUserAvatar.setVisibility(View.VISIBLE);
          }
          onFolderCheck(permissions);
        } else {
          addMissedRoot(String.valueOf(rootFolder));
          CheckFoldersModel.FoldersBean.PermissionsBean p = foldersCheck.get(type + rootId);
          if (p == null) {
            p = new CheckFoldersModel.FoldersBean.PermissionsBean();
          }
          onFolderCheck(p);
        }
      }
    } else {
      // No breadcrumbs, so an entry for the top is appended and the next back press returns there.
      addMissedRoot(String.valueOf(rootFolder));
      CheckFoldersModel.FoldersBean.PermissionsBean p = foldersCheck.get(type + rootId);
      if (p == null) {
        p = new CheckFoldersModel.FoldersBean.PermissionsBean();
      }
      onFolderCheck(p);
    }
    // Reloads the new level with load-more off. The search hint quotes the title except at the
    // top.
    toolBar.setTitle(title);
    mAdapter.setEnableLoadMore(false);
    refreshFolderData(true, false);
    if (rootFolder == rootId) {
      updateSearchHint();
    } else {
      updateSearchHint("\"" + title + "\"");
    }
    return true;
  }

  /**
   * Appends a workspace entry for the top level, named rootTitle, to the breadcrumbs and shows the
   * back button labelled with rootTitle.
   */
  private void addMissedRoot(String rootId) {
    if (path_collection == null) {
      path_collection = new FolderListModel.EntriesBean.Path_collection();
    }

    List<FolderListModel.EntriesBean.Path_collection.Entries> list = path_collection.getEntries();
    if (list == null) {
      list = new ArrayList<>();
      path_collection.setEntries(list);
    }

    FolderListModel.EntriesBean.Path_collection.Entries entries = new FolderListModel.EntriesBean.Path_collection.Entries();
    entries.setId(Long.parseLong(rootId));
    entries.setName(rootTitle);
    entries.setType("workspace");
    entries.setRoot_folder_id(Long.parseLong(rootId));
    list.add(entries);

    toolBar.setLeftVisible(true);
    toolBar.setLeftText(rootTitle);
    toolBar.setLeftImageResource(R.mipmap.ic_title_back);
    ivUserAvatar.setVisibility(View.GONE);
  }

  /**
   * Reads the arguments, wires the toolbar and inflates the list header. The back button sends
   * KEYCODE_BACK to the activity with a null event. In the main list the avatar opens the account
   * screen; elsewhere it hides, and a select screen gets a Cancel action that finishes the
   * activity.
   */
  public void initTitle() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      title = bundle.getString(TITLE);
      setDirectLoad(bundle.getBoolean(DIRECT_LOAD, false));
    }

    toolBar.setTitle(title);
    toolBar.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (activity == null || activity.isDestroyed()) {
          return;
        }

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
      }
    });
    toolBar.setLeftVisible(false);

    if (!isFormSelectActivity && !(this instanceof SharedToMeFragment)
        && this instanceof ObjectListFragment) {

      ivUserAvatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivityForResult(new Intent(activity, AccountActivity.class), 10011);
          activity.overridePendingTransition(R.anim.account_open_enter, R.anim.account_open_exit);
        }
      });
    } else {
      ivUserAvatar.setVisibility(View.GONE);
      if (isFormSelectActivity) {
        toolBar.setActionTextColor(getResources().getColor(R.color.title_action_text));
        toolBar.addAction(new TitleBar.TextAction(getString(R.string.cancel)) {
          @Override
          public void performAction(View view) {
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
              return;
            }
            activity.finish();
          }
        });
      }
    }

    // The header is inflated without a parent, and switchViewModel attaches it to the adapter. Its
    // sort and search views route to onClick.
    inflate = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_object_list_header, null, true);
    inflate.findViewById(R.id.tvSort).setOnClickListener(this);
    tvSearch = inflate.findViewById(R.id.tv_search);
    tvSearch.setOnClickListener(this);
  }

  /**
   * Deletes one entry synchronously on the calling thread. "file" and "folder" use their own APIs,
   * and any other type deletes a workspace. On a 2xx answer, a deleted file's main and preview
   * download tasks are removed and a success toast shows on the UI thread. Otherwise handleOutput
   * gets a listener that retries the same delete.
   */
  public void deleteFile(String id, String type, BaseActivity activity) {
    OutputModel deleteModel;
    if ("file".equals(type)) {
      deleteModel = FileAPIController.deleteFile(id);
    } else if ("folder".equals(type)) {
      deleteModel = FolderAPIController.deleteFolder(id);
    } else {
      deleteModel = WorkspaceApiController.deleteWorkspace(id);
    }

    if (deleteModel.getStatueCode() >= 200 && deleteModel.getStatueCode() < 300) {
      if ("file".equals(type)) {
        DownloadTask task = Downloader.getInstance().getTask(id);
        DownloadTask preDownload = Downloader.getPreInstance().getTask(id);

        if (task != null) {
          task.remove(true);
        }
        if (preDownload != null) {
          preDownload.remove(true);
        }
      }
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          activity.dismissLoading();
          ToastUtil.showCustomToast(activity, R.string.remove_success_msg);
        }
      });
    } else {
      activity.handleOutput(deleteModel, new RefreshListener() {
        @Override
        public void onRefreshSuccess() {
          deleteFile(id, type, activity);
        }
      });
    }
  }

  /**
   * Deletes each entry in turn on a new thread, then hides the loading dialog and reloads from
   * page zero. It claims refreshID with its own thread id and calls refresh directly, so no cache
   * is read and older loads stop at their next check. A null or empty map does nothing.
   */
  public void remove(final BaseActivity activity, final Map<String, String> idType) {
    if (idType == null || idType.size() < 1) {
      return;
    }

    activity.showLoading();
    new Thread(new Runnable() {
      @Override
      public void run() {
        for (Map.Entry<String, String> item : idType.entrySet()) {
          String id = item.getKey();
          String type = item.getValue();
          deleteFile(id, type, activity);
        }

        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            activity.dismissLoading();
          }
        });

        final long currentThread = Thread.currentThread().getId();
        refreshID = currentThread;
        setPageOffset(0);
        refresh(true, currentThread);
      }
    }).start();
  }

  @Instrumented
  @Override
  public void onClick(View v) {
    // The click instrumentation hook runs before the click is handled.
    VdsAgent.onClick(this, v);
    int id = v.getId();
    if (id == R.id.tvSort) {
      showSortPopup();
    } else if (id == R.id.tv_search) {
      showSearch();
    }
  }

  /**
   * Shows a sheet with "sort by" as item 1 and "select" as item 2. Sort by opens a second sheet of
   * name, size and date items handled by sortListener, and select toggles selection mode through
   * itemSelect(-1). Both listeners are built once and reused.
   */
  private void showSortPopup() {
    if (listener == null) {
      listener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which) {
          switch (which) {
            case 1:
              String name = activity.getString(R.string.name);
              String updateTime = activity.getString(R.string.size);
              String multiSelect = activity.getString(R.string.date);
              ActionSheetDialog dialog = new ActionSheetDialog(activity);
              dialog.builder();
              dialog.setTitle(activity.getString(R.string.sort_by));
              dialog.setCancelable(true);
              dialog.setCanceledOnTouchOutside(true);
              dialog.addSheetItem(name, ActionSheetDialog.SheetItemColor.Blue, sortListener);
              dialog.addSheetItem(updateTime, ActionSheetDialog.SheetItemColor.Blue, sortListener);
              dialog.addSheetItem(multiSelect, ActionSheetDialog.SheetItemColor.Blue, sortListener);
              dialog.show();
              break;

            case 2:
              itemSelect(-1);
              break;
          }
        }
      };
    }

    if (sortListener == null) {
      sortListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which) {
          String sortType;
          // In the sort sheet, item 2 sorts by "size", item 3 by "updated_at" and anything else by
          // "name". Ascending is always stored.
          switch (which) {
            case 3:
              sortType = "updated_at";
              break;

            case 2:
              sortType = "size";
              break;

            default:
              sortType = "name";
              break;
          }
          sortRefresh(sortType, true);
        }
      };
    }

    ActionSheetDialog dialog = new ActionSheetDialog(activity);
    dialog.builder();
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.addSheetItem(activity.getString(R.string.sort_by),
        ActionSheetDialog.SheetItemColor.Blue, listener);
    dialog.addSheetItem(activity.getString(R.string.select),
        ActionSheetDialog.SheetItemColor.Blue, listener);
    dialog.show();
  }

  /**
   * The sort field and direction are stored globally and read by every list call. The level then
   * reloads from page zero with the cache first.
   */
  private void sortRefresh(String sortType, boolean asc) {
    UserStoreData.putString("file_sort_type", sortType);
    UserStoreData.putBoolean("asc", asc);
    refreshFolderData(true, false);
  }

  /**
   * Search is scoped to rootFolderId at a workspace level and to rootId otherwise. The result
   * returns as request 2011.
   */
  private void showSearch() {
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.putExtra("is_from_select_activity", isFormSelectActivity);
    intent.putExtra("user_root_id", "workspace".equals(type) ? rootFolderId : rootId);
    intent.putExtra("search_hint", tvSearch.getText().toString());
    startActivityForResult(intent, 2011);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only the main list sets the avatar. The letter and its color come from the first character
    // of the stored user name, and the picture loads only when has_avatar is "true".
    if (this instanceof ObjectListFragment && !(this instanceof SharedToMeFragment)) {
      String userName = UserStoreData.getString("user_name").substring(0, 1);
      ivUserAvatar.setTextAndColor(userName, ResourceUtils.getColorByName(userName));
      String hasAvatar = UserStoreData.getString("has_avatar");
      if ("true".equalsIgnoreCase(hasAvatar)) {
        FileController.setHeadAvatar(activity, ivUserAvatar,
            UserStoreData.getString("user_avatar"));
      }
    }
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Hook that lets subclasses block opening a row. The base allows every entry.
   */
  public boolean itemClickEnable(FolderListModel.EntriesBean entriesBean) {
    return true;
  }

  /**
   * Opens sharing for one entry: isStartFromPermissions picks ShareActivity, and otherwise
   * NewShareActivity is used. Files go through getFileShareLink with the loading dialog up.
   * Folders and workspaces start directly, with CAN_SHARE taken from foldersCheck (false when no
   * bean exists), and return as request 5011.
   */
  public void share(FileSection item, String parentPath, boolean isStartFromPermissions) {
    FolderListModel.EntriesBean entriesBean = item.t;
    if (entriesBean == null) {
      return;
    }
    activity.showLoading();
    Intent shareIntent = new Intent(activity, isStartFromPermissions ? ShareActivity.class :
            NewShareActivity.class);
    Bundle shareBundle = new Bundle();
    shareBundle.putSerializable("ITEM", item);
    shareBundle.putString("PATH", parentPath);
    shareIntent.putExtras(shareBundle);
    if ("file".equals(entriesBean.getType())) {
      BaseObjectPresenter.getInstance().getFileShareLink(activity, shareIntent, entriesBean.getId());
    } else {
      CheckFoldersModel.FoldersBean.PermissionsBean permissions = foldersCheck.get(entriesBean.getType() + entriesBean.getId());
      boolean canShare = false;
      if (permissions != null) {
        canShare = permissions.isCan_share();
      }
      shareIntent.putExtra("CAN_SHARE", canShare);
      startActivityForResult(shareIntent, 5011);
    }
  }

  /**
   * Runs one action key on one entry. Copy and move pass 1 or 2 to copyMove with an entry
   * describing the current level. Share, permissions and share_link build the parent path first.
   * Remove deletes the one entry, rename starts the rename screen as request 3011, and the
   * collection key toggles the collected state. Unknown keys do nothing.
   */
  private void operatorAction(FileSection item, String key) {
    final String name = item.t.getName();
    final String id = item.t.getId();
    String type = item.t.getType();

    if ("download".equals(key)) {
      checkAddDownload(item, name, id);
    } else if ("copy".equals(key)) {
      ArrayList<FileSection> fileSections = new ArrayList<>();
      fileSections.add(item);

      FolderListModel.EntriesBean folder = new FolderListModel.EntriesBean();
      folder.setId(String.valueOf(rootId));
      folder.setName(title);
      folder.setType(this.type);
      folder.setRoot_folder_id(rootFolderId);

      BaseObjectPresenter.getInstance().copyMove(activity, 1, folder, fileSections, this);
    } else if ("move".equals(key)) {
      ArrayList<FileSection> fileSections = new ArrayList<>();
      fileSections.add(item);

      FolderListModel.EntriesBean folder = new FolderListModel.EntriesBean();
      folder.setId(String.valueOf(rootId));
      folder.setName(title);
      folder.setType(this.type);
      folder.setRoot_folder_id(rootFolderId);

      BaseObjectPresenter.getInstance().copyMove(activity, 2, folder, fileSections, this);
    } else if ("share".equals(key)) {
      // The parent path is rootTitle at the top, and otherwise the breadcrumb path plus "/" and
      // the current title.
      String parentPath = this.rootTitle;

      if (rootId > 0) {
        parentPath = FileUtils.buildPathString(this.rootTitle, path_collection) + "/" + title;
      }

      share(item, parentPath, false);
    } else if ("permissions".equals(key)) {
      String parentPath = this.rootTitle;

      if (rootId > 0) {
        parentPath = FileUtils.buildPathString(this.rootTitle, path_collection) + "/" + title;
      }

      share(item, parentPath, true);
    } else if ("remove".equals(key)) {
      Map<String, String> deleteList = new HashMap<>();
      deleteList.put(String.valueOf(id), type);
      remove(activity, deleteList);
    } else if ("rename".equals(key)) {
      BaseObjectPresenter.getInstance().startRenameNewFolder(activity,
              "TYPE_RENAME", 3011, item, this);
    } else if ("operator_key_collection".equals(key)) {
      final String collectionsId = UserStoreData.getString("collections_id");
      activity.showLoading();
      // Removing counts 200, 204 and 404 as done, and adding counts 200, 201 and 409; either way
      // the row's flag is then updated. Other statuses go to handleOutputAsync, which can rerun
      // the same action.
      if (item.t.isCollectioned()) {
        try {
          CollectionApiController.deleteCollectionItems(collectionsId, item.t.getId(), item.t.getType(), new ApiCallback<OutputModel>() {
            @Override
            public void onAPIResponse(OutputModel outputModel) {
              activity.dismissLoading();
              if (outputModel.getStatueCode() == 204 || outputModel.getStatueCode() == 200 || outputModel.getStatueCode() == 404) {
                onCollectionChanged(item, false);
              } else {
                activity.handleOutputAsync(outputModel, new RefreshListener() {
                  @Override
                  public void onRefreshSuccess() {
                    operatorAction(item, key);
                  }
                });
              }
            }
          });
        } catch (BoxException e) {
          e.printStackTrace();
          activity.dismissLoading();
          ToastUtil.showCenterToast(activity, R.string.common_request_error);
        }
      } else {
        try {
          CollectionApiController.createCollectionItems(collectionsId, item.t.getId(), item.t.getType(),
                  new ApiCallback<CollectionAPI.CreateCollectionItemsOutput>() {
                    @Override
                    public void onAPIResponse(CollectionAPI.CreateCollectionItemsOutput outputModel) {
                      activity.dismissLoading();
                      if (outputModel.getStatueCode() == 201 || outputModel.getStatueCode() == 200 || outputModel.getStatueCode() == 409) {
                        onCollectionChanged(item, true);
                      } else {
                        activity.handleOutputAsync(outputModel, new RefreshListener() {
                          @Override
                          public void onRefreshSuccess() {
                            operatorAction(item, key);
                          }
                        });
                      }
                    }
                  });
        } catch (BoxException e) {
          e.printStackTrace();
          activity.dismissLoading();
          ToastUtil.showCenterToast(activity, R.string.common_request_error);
        }
      }
    } else if ("share_link".equals(key)) {
      String parentPath = this.rootTitle;

      if (rootId > 0) {
        parentPath = FileUtils.buildPathString(this.rootTitle, path_collection) + "/" + title;
      }

      Intent shareIntent = new Intent(activity, NewShareActivity.class);
      Bundle shareBundle = new Bundle();
      shareBundle.putSerializable("ITEM", item);
      shareBundle.putString("PATH", parentPath);
      shareIntent.putExtras(shareBundle);
      BaseObjectPresenter.getInstance().createShareLink(activity, shareIntent, item.t.getId(), item.t.getType());
    }
  }

  /**
   * Makes a file available offline. An existing download task opens the file instead. Files with
   * the word, excel or ppt icon always fetch fresh. Other files reuse a finished preview download
   * whose local file exists with the listed size, moving it into the download folder and
   * registering it with the main downloader. Any other preview task is dropped before fetching.
   */
  private void checkAddDownload(final FileSection itemData, final String name, final String id) {
    if (Downloader.getInstance().hasTask(id)) {
      toFileDetail(itemData);
    } else {
      int resId = FileUtils.getFileIconRes(name);
      if (R.mipmap.ic_file_word == resId || R.mipmap.ic_file_excel == resId || R.mipmap.ic_file_ppt == resId) {
        checkVersionAndAdd(itemData, name, id);
      } else {
        if (Downloader.getPreInstance().hasTask(id)) {
          DownloadTask task = Downloader.getPreInstance().getTask(id);
          Progress progress = task.progress;

          if (progress.status == Progress.FINISH) {
            File localFile = new File(progress.filePath);
            if (!localFile.exists() || localFile.length() != itemData.t.getSize()) {
              // 文件不存在或已经损坏
              Downloader.getPreInstance().removeTask(id);
              checkVersionAndAdd(itemData, name, id);
              return;
            } else {
              // 从预览文件夹移动文件到下载目录
              if (FileUtils.moveFile(localFile, FileUtils.getDownloadDirectory(activity))) {
                Downloader.getPreInstance().removeTask(id);
                // The task is pointed at the download folder and its saved path rewritten before
                // it is registered with the main downloader.
                task.folder(FileUtils.getDownloadDirectory(activity));
                task.progress.filePath = FileUtils.getDownloadDirectory(activity) + File.separator + task.progress.fileName;

                Downloader.restore(Downloader.getInstance(), task.progress).save();

                mAdapter.notifyDataSetChanged();
              } else {
                ToastUtil.showCenterToast(activity, R.string.add_download_failed);
              }
            }
          } else {
            Downloader.getPreInstance().removeTask(id);
            checkVersionAndAdd(itemData, name, id);
          }
        } else {
          checkVersionAndAdd(itemData, name, id);
        }
      }
    }
  }

  /**
   * Fetches the file's current metadata and records its version as extra2 on the new download
   * task. tiff and tif files download a png preview instead. The task is tagged with the id, given
   * the listed size as its total and then started.
   */
  private void checkVersionAndAdd(final FileSection itemData, final String name, final String id) {
    activity.showLoading();
    try {
      FileAPIController.getFile(id, new ApiCallback<FileAPI.GetFileOutput>() {
        @Override
        public void onAPIResponse(FileAPI.GetFileOutput outputModel) throws BoxException {
          activity.dismissLoading();
          if (outputModel.getStatueCode() == 200 || outputModel.getStatueCode() == 201) {
            FolderListModel.EntriesBean newItem = new Gson().fromJson(outputModel.getResponseContent(), FolderListModel.EntriesBean.class);
            int version = newItem.getVersion();
            GetRequest getRequest;
            FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
            String fileSuffix = FileUtils.getFileExtension(itemData.t.getName());
            if ("tiff".equalsIgnoreCase(fileSuffix) || "tif".equalsIgnoreCase(fileSuffix)) {
              getRequest = (GetRequest) OkGo.get(fileAPI.downloadFilePreviewRequest(itemData.t.getId(), "png", null)
                      .getBuilder().getRequestUrl()).tag(id);
            } else {
              getRequest = (GetRequest) OkGo.get(fileAPI.downloadFileRequest(id, null)
                      .getBuilder().getRequestUrl()).tag(id);
            }
            DownloadTask task = Downloader.request(Downloader.getInstance(), id, getRequest).fileName(name).extra1(itemData.t).
                    extra2(version).save();
            task.progress.totalSize = itemData.t.getSize();
            ServerUtil.startDownloadTask(activity, task);

            mAdapter.notifyDataSetChanged();
          } else {
            activity.handleOutputAsync(outputModel, new RefreshListener() {
              @Override
              public void onRefreshSuccess() {
                checkVersionAndAdd(itemData, name, id);
              }
            });
          }
        }
      });
    } catch (BoxException e) {
      activity.dismissLoading();
      e.printStackTrace();
      ToastUtil.showCenterToast(activity, R.string.common_request_error);
    }
  }

  /**
   * An image previews together with every image file in the adapter data, in list order, starting
   * at the tapped one; other files preview alone. Example: with rows image A, a document and image
   * B, tapping B gives [A, B] and index 1. The preview returns as request 101, which reloads.
   */
  private void preview(FolderListModel.EntriesBean item) {
    ArrayList<FolderListModel.EntriesBean> previewList;
    previewList = new ArrayList<>();
    int selectIndex = 0;
    int resId = FileUtils.getFileIconRes(item.getName());
    if (R.mipmap.ic_file_image == resId) {
      List<FileSection> data = mAdapter.getData();
      for (int i = 0; i < data.size(); i++) {
        FolderListModel.EntriesBean entriesBean = data.get(i).t;
        if (entriesBean != null && "file".equals(entriesBean.getType()) &&
                R.mipmap.ic_file_image == FileUtils.getFileIconRes(entriesBean.getName())) {
          previewList.add(entriesBean);
          if (entriesBean.getId().equals(item.getId())) {
            selectIndex = previewList.size() - 1;
          }
        }
      }

    } else {
      previewList.add(item);
    }

    Intent intent = new Intent(activity, FilePreviewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("ITEM", previewList);
    // The path label is the workspace string at the top, and otherwise the breadcrumb path plus
    // the title.
    String parentPath = activity.getString(R.string.workspace);

    if (rootId > 0) {
      parentPath = FileUtils.buildPathString(rootTitle, path_collection) + "/" + title;
    }
    bundle.putString("PATH", parentPath);
    bundle.putInt("INDEX", selectIndex);
    intent.putExtras(bundle);
    startActivityForResult(intent, 101);
  }

  private void toFileDetail(FileSection item) {
    preview(item.t);
  }

  /**
   * Opens a folder or workspace row as the new level. The current scroll position is saved under
   * the old rootId unless the list sits at its very top. A positive id takes the entry's own
   * breadcrumbs if it has any and otherwise appends the level being left; a zero or negative id
   * resets to the top. Permissions then go to onFolderCheck and the level reloads from page zero.
   */
  public void toFolderDetail(FileSection item) {
    ListStateBean listState = new ListStateBean();
    View view = layoutManager.getChildAt(0);
    if (view != null) {
      listState.setLastOffset(view.getTop());
      listState.setLastPosition(layoutManager.getPosition(view));
      if (listState.getLastOffset() > 0 || listState.getLastPosition() > 0) {
        listStates.put(rootId, listState);
      }
    }

    CheckFoldersModel.FoldersBean.PermissionsBean p;
    FolderListModel.EntriesBean item1 = item.t;
    long newRootId = Long.parseLong(item1.getId());
    String newType = item1.getType();
    if (newRootId > 0) {
      FolderListModel.EntriesBean.Path_collection tmpPath_collection = item1.getPath_collection();
      if (tmpPath_collection != null && tmpPath_collection.getEntries() != null && tmpPath_collection.getEntries().size() > 0) {
        path_collection = new FolderListModel.EntriesBean.Path_collection();
        ArrayList<FolderListModel.EntriesBean.Path_collection.Entries> list = new ArrayList<>(tmpPath_collection.getEntries());
        path_collection.setEntries(list);
      } else {
        if (path_collection == null) {
          path_collection = new FolderListModel.EntriesBean.Path_collection();
        }
        List<FolderListModel.EntriesBean.Path_collection.Entries> list = path_collection.getEntries();
        if (list == null) {
          list = new ArrayList<>();
          path_collection.setEntries(list);
        }
        FolderListModel.EntriesBean.Path_collection.Entries entries = new FolderListModel.EntriesBean.Path_collection.Entries();
        entries.setId(rootId);
        entries.setName(title);
        entries.setType(type);
        entries.setRoot_folder_id(rootFolderId);
        list.add(entries);
      }

      List<FolderListModel.EntriesBean.Path_collection.Entries> list = path_collection.getEntries();

      if (toolBar == null) {
        return;
      }

      toolBar.setLeftVisible(true);
      // The back label is the last breadcrumb's name, or rootTitle when that entry has a negative
      // id.
      FolderListModel.EntriesBean.Path_collection.Entries entriesLast = list.get(list.size() - 1);
      if (entriesLast.getId() < 0) {
        toolBar.setLeftText(rootTitle);
      } else {
        toolBar.setLeftText(entriesLast.getName());
      }
      toolBar.setLeftImageResource(R.mipmap.ic_title_back);
      rootId = newRootId;
      title = item1.getName();
      type = newType;
      // A workspace's root folder id comes from the entry, while a folder uses its own id.
      if ("workspace".equalsIgnoreCase(type)) {
        rootFolderId = item1.getRoot_folder_id();
      } else {
        rootFolderId = rootId;
      }
      ivUserAvatar.setVisibility(View.GONE);

      p = foldersCheck.get(type + rootId);
      updateSearchHint("\"" + title + "\"");
    } else {
      path_collection = new FolderListModel.EntriesBean.Path_collection();
      path_collection.setEntries(new ArrayList<>());

      toolBar.setLeftVisible(false);
      rootId = newRootId;
      title = rootTitle;
      if (newRootId == -110) {
        ivUserAvatar.setVisibility(View.VISIBLE);
      }
      p = permissions;
      updateSearchHint();
      type = "workspace";
      rootFolderId = rootId;
    }

    toolBar.setTitle(title);
    if (p == null) {
      p = new CheckFoldersModel.FoldersBean.PermissionsBean();
    }
    onFolderCheck(p);
    mAdapter.setEnableLoadMore(false);
    refreshFolderData(true, false);
    mRecyclerView.scrollToPosition(0);
  }

  /**
   * Starts each load on a new thread whose id becomes refreshID, so earlier loads stop at their
   * next check. isOffset restarts at page zero. Levels with rootId zero or below list workspaces,
   * with isRefresh deciding whether the overlay may show. For other levels without isRefresh, the
   * cache is tried first and a miss shows the overlay; the network refresh always follows.
   */
  public void refreshFolderData(boolean isOffset, boolean isRefresh) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        long currentThread = Thread.currentThread().getId();
        refreshID = currentThread;
        if (isOffset) {
          setPageOffset(0);
        }
        if (rootId <= 0) {
          initData(isRefresh, currentThread);
        } else {
          if (!isRefresh && !loadDataFormLocal(isOffset, currentThread)) {
            if (refreshID != currentThread || isDetached()) {
              return;
            }
            handler.obtainMessage(SHOW_LOADING_VIEW).sendToTarget();
          } else if (isOffset) {
            setPageOffset(0);
          }

          refresh(isOffset, currentThread);
        }
      }
    }).start();
  }

  /**
   * Builds the per-row action sheet, titled with the name, with the relative update time as
   * subtitle (plus the size for files). Actions follow the bean in foldersCheck and are all off
   * without one. Link and share need can_share, permissions shows for non-files, download needs a
   * file with can_download, move needs can_delete and copy can_download (neither for workspaces),
   * rename needs can_update, and remove needs can_delete or the offline list. The collection
   * toggle always shows.
   */
  private void showOperatorDialog(final FileSection itemData) {
    if (itemData == null) {
      return;
    }

    FolderListModel.EntriesBean item = itemData.t;
    if (item == null) {
      return;
    }

    // The download label follows the task state: start, pause or open, or make offline when there
    // is no task.
    String downKey = activity.getString(R.string.make_available_offline);
    if (Downloader.getInstance().hasTask(item.getId())) {
      DownloadTask task = Downloader.getInstance().getTask(item.getId());
      Progress progress = task.progress;
      switch (progress.status) {
        case Progress.NONE:
        case Progress.PAUSE:
        case Progress.ERROR:
          downKey = activity.getString(R.string.start_download);
          break;

        case Progress.WAITING:
        case Progress.LOADING:
          downKey = activity.getString(R.string.pause_downloading);
          break;

        case Progress.FINISH:
          downKey = activity.getString(R.string.open_file);
          break;

        default:
          break;
      }
    }

    final String name = item.getName();
    final String type = item.getType();
    long size = item.getSize();
    String fileSize = FileUtils.formatFileSize(activity, size);

    String updatedAt = item.getUpdated_at();
    String date = DateUtils2.formatRelativeTime(activity, DateUtils2.parseUtc(updatedAt).getTime());
    if ("file".equals(type)) {
      date = date + activity.getString(R.string.hyphen) + fileSize;
    }

    CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean = foldersCheck.get(type + item.getId());
    boolean canUpdate = false;
    boolean canDownload = false;
    boolean canDelete = false;
    boolean canShare = false;
    if (permissionsBean != null) {
      canUpdate = permissionsBean.isCan_update();
      canDownload = permissionsBean.isCan_download();
      canDelete = permissionsBean.isCan_delete();
      canShare = permissionsBean.isCan_share();
    }

    boolean isOffline = (this instanceof OfflineFragment);
    ActionSheetDialog dialog = new ActionSheetDialog(activity);
    dialog.builder();
    dialog.setTitle(name);
    dialog.setSubtitle(date);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    if (canShare) {
      dialog.addSheetItem(activity.getString(R.string.create_outside_link),
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "share_link");
                }
              });
    }
    if (!TextUtils.equals(type, "file")) {
      if (canShare) {
        dialog.addSheetItem(activity.getString(R.string.share),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                  @Override
                  public void onClick(int which) {
                    operatorClick("", itemData, "share");
                  }
                });
      }
      dialog.addSheetItem(activity.getString(R.string.permissions),
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "permissions");
                }
              });
    }

    if ("file".equals(type) && canDownload) {
      dialog.addSheetItem(downKey,
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "download");
                }
              });
    }

    if (canDelete && !TextUtils.equals(type, "workspace")) {
      dialog.addSheetItem(activity.getString(R.string.actionbar_move),
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "move");
                }
              });
    }

    if (canDownload && !TextUtils.equals(type, "workspace")) {
      dialog.addSheetItem(activity.getString(R.string.actionbar_copy),
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "copy");
                }
              });
    }

    dialog.addSheetItem(item.isCollectioned() ? activity.getString(R.string.remove_collection) :
                    activity.getString(R.string.add_collection),
            ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
              @Override
              public void onClick(int which) {
                operatorClick("", itemData, "operator_key_collection");
              }
            });

    if (canUpdate) {
      dialog.addSheetItem(activity.getString(R.string.common_rename),
              ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                  operatorClick("", itemData, "rename");
                }
              });
    }

    // Remove asks for confirmation with the remove label before it runs.
    if (canDelete || isOffline) {
      dialog.addSheetItem(isOffline ? activity.getString(R.string.delete_offline_file) : activity.getString(R.string.common_operator_remove),
          ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
              operatorClick(activity.getString(R.string.common_operator_remove), itemData, "remove");
            }
          });
    }

    dialog.show();
  }

  /**
   * Sheet listeners that showSortPopup creates on first use.
   */
  private ActionSheetDialog.OnSheetItemClickListener listener;
  private ActionSheetDialog.OnSheetItemClickListener sortListener;
}
