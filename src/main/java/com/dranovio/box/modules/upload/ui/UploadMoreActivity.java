/*
 * Lets the user pick a destination folder, either to upload local files into it or to return it as
 * the target of a copy or move. The TYPE extra picks the mode. Upload mode gathers paths from a
 * file-picker extra or from share/view intents; content URIs with no file path are copied into the
 * external cache on a background thread, and isAllCopied holds back the upload until that copy
 * ends. The list holds the selected folder's details, fetched on a worker thread by
 * refreshFoldersHistory, after which the handler checks row 0 and hides loading. Upload queues one
 * UploadTask per path and starts them through ServerUtil, while copy/move returns RESULT_OK with a
 * "result_id" extra.
 */
package com.dranovio.box.modules.upload.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.common.ui.TextDialog;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.object.ui.FileSelectActivity;
import com.dranovio.box.modules.object.ui.RenameNewFolderActivity;
import com.dranovio.box.modules.upload.listener.UploadCopyUriListener;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.upload.UploadTask;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes the library generate UploadMoreActivityPermissionsDispatcher, which
 * runs addUpload once storage permissions are granted and onNeverAsk when they are denied.
 */
@RuntimePermissions
@TypeId(R.layout.activity_upload_more)
public class UploadMoreActivity extends BaseActivity implements UploadCopyUriListener {

    /**
     * Extra key for the mode. initData treats any value other than 0 as copy/move, but only
     * TYPE_COPY and TYPE_MOVE open the folder chooser at once.
     */
    public static final String TYPE = "upload_type";
    public static final int TYPE_UPLOAD = 0;
    public static final int TYPE_COPY = 1;
    public static final int TYPE_MOVE = 2;
    /**
     * The same key sends the current names to the rename screen and reads the edited names back
     * from its result.
     */
    public static final String NAME_LIST = "NAME_LIST";

    /**
     * Codes posted to handler. It treats both codes the same way: check row 0, refresh, dismiss
     * loading.
     */
    public static final int MSG_FAILED = 6666;
    public static final int MSG_SUCCESS = 8888;
    /**
     * Current destination. It is set from the ITEM extra, from the root-workspace default, from a
     * list click or from the chooser result. addUpload reads its type and id to pick the target
     * folder id.
     */
    private FolderListModel.EntriesBean checkedFolderID;
    /**
     * Absolute paths to upload, matched by index with names.
     */
    private ArrayList<String> paths;
    /**
     * Edited names from the rename screen. When this list is non-empty, addUpload uses
     * names.get(i) for paths.get(i), so it needs at least as many entries as paths.
     */
    private ArrayList<String> names;
    /**
     * Backing list of the adapter. It is cleared and refilled only on the UI thread inside
     * refreshFoldersHistory.
     */
    private List<FolderListModel.EntriesBean> entriesShowing;
    private SimpleAdapter adapter;
    private int type;
    /**
     * Items being copied or moved, passed on to FileSelectActivity.
     */
    private ArrayList<FolderListModel.EntriesBean> copyMoveIDs;
    /**
     * Folder the items now live in. Selecting it leaves Done disabled, and the Done handler
     * rejects it with a toast.
     */
    private FolderListModel.EntriesBean copyMoveRootID;
    /**
     * Toolbar action created in initTitle (Upload or Done). The list click listener and the 8011
     * result both use it, so initTitle must run first.
     */
    private View actionView;
    private Gson gson;
    /**
     * Stays false from when addPathByUri starts a cache copy until onCopiedSucceed. While false,
     * addUpload shows a dialog instead of queuing files that may not exist yet.
     */
    private volatile boolean isAllCopied = true;
    /**
     * Cache copies written by the background copy. They are deleted if the activity is finishing
     * when the copy ends.
     */
    private List<File> copiedFiles;
    /**
     * Shown when Upload is pressed during a copy. onCopiedSucceed reruns the upload only while
     * this dialog is showing.
     */
    private TextDialog copyLoading;
    /**
     * True when the activity was started by a share or view intent; exposed by isOnReceiveUpload.
     */
    private boolean onReceiveUpload;

    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.ll_rename)
    LinearLayout llRename;
    @BindView(R.id.tv_file_name_hint)
    TextView tvFileNameHint;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.toolbar)
    TitleBar toolBar;
    @BindView(R.id.recycler_folders)
    RecyclerView recyclerFolders;
    @BindView(R.id.view_line_rename_up)
    View viewLineRenameUp;
    @BindView(R.id.view_line_rename_down)
    View viewLineRenameDown;

    /**
     * Extra keys shared with the callers that start this screen in copy/move mode.
     */
    public static final String COPY_MOVE_ID = "COPY_MOVE_ID";
    public static final String COPY_MOVE_ROOT_FOLDER = "COPY_MOVE_ROOT_FOLDER";
    public static final String ON_RECEIVE_UPLOAD = "ON_RECEIVE_UPLOAD";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Reads the mode, sets up the toolbar, then loads either the upload paths or the copy/move
     * origin. The list is built only when a destination is already known.
     */
    private void initData() {
        gson = new Gson();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // When the extra is missing, the default 0 puts the screen in upload mode.
        type = intent.getIntExtra(TYPE, 0);
        // initTitle runs after type is read because it branches on it and creates actionView.
        initTitle();
        if (type == 0) {
            initUploadData(intent, extras);
        } else {
            llRename.setVisibility(View.GONE);
            viewLineRenameUp.setVisibility(View.GONE);
            viewLineRenameDown.setVisibility(View.GONE);
            // The destination starts at the origin folder, so the list shows it while Done stays
            // disabled.
            copyMoveRootID = intent.getParcelableExtra(COPY_MOVE_ROOT_FOLDER);
            checkedFolderID = copyMoveRootID;
            copyMoveIDs = intent.getParcelableArrayListExtra(COPY_MOVE_ID);
            // Copy/move opens the chooser at once; its result comes back under request code 8011.
            if (type == TYPE_COPY || type == TYPE_MOVE) {
                chooseFolder();
            }
        }
        if (checkedFolderID != null)
            initList();
    }

    /**
     * Binds an adapter over entriesShowing, adds a footer that opens the chooser, and loads the
     * selected folder's details off the main thread. The handler's message later dismisses the
     * loading view.
     */
    private void initList() {
        entriesShowing = new ArrayList<>();
        recyclerFolders.setLayoutManager(new WrapLinearLayoutManager(UploadMoreActivity.this));
        adapter = new SimpleAdapter(entriesShowing);
        adapter.bindToRecyclerView(recyclerFolders);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For copy/move, Done is enabled only when the clicked row does not equal
                // copyMoveRootID.
                UploadMoreActivity.this.adapter.setCheckedPos(position);
                checkedFolderID = entriesShowing.get(position);
                if (type != TYPE_UPLOAD) {
                    actionView.setEnabled(checkedFolderID != null && !checkedFolderID.equals(copyMoveRootID));
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The footer row is the way to pick a folder other than the one shown.
        adapter.setFooterView(getFootView());
        showLoading();
        // The network call runs on a worker thread; refreshFoldersHistory posts its results back
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshFoldersHistory(checkedFolderID);
            }
        }).start();
    }

    /**
     * Builds the footer in code: a 16dp horizontal and 14dp vertical padded text row whose click
     * opens the folder chooser.
     */
    private TextView getFootView() {
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.color_alpha_90));
        textView.setTextSize(16f);
        textView.setGravity(Gravity.START);

        int dp16 = UiUtil.dp2px(this, 16f);
        int dp_14 = UiUtil.dp2px(this, 14f);
        textView.setPadding(dp16, dp_14, dp16, dp_14);
        textView.setBackground(getResources().getDrawable(R.drawable.item_file_clickable_null));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseFolder();
            }
        });
        textView.setText(R.string.select_other_path);
        return textView;
    }

    /**
     * Sets the title and the single toolbar action for the mode. Upload goes through the generated
     * permission check. Done returns the chosen folder to the caller.
     */
    private void initTitle() {
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.blue));
        if (type == TYPE_UPLOAD) {
            tvTypeTitle.setText(R.string.files_to_upload);
            toolBar.setTitle(getString(R.string.upload));
            toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.primary));
            toolBar.setLeftImageResource(R.drawable.close);
            actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.upload)) {
                @Override
                public void performAction(View view) {
                    UploadMoreActivityPermissionsDispatcher.addUploadWithPermissionCheck(UploadMoreActivity.this);
                }
            });
        } else {
            if (type == TYPE_COPY) {
                toolBar.setTitle(getString(R.string.copy));
                tvTypeTitle.setText(R.string.copy_to);
            } else {
                toolBar.setTitle(getString(R.string.move));
                tvTypeTitle.setText(R.string.move_to);
            }
            toolBar.setLeftTextAndColor(R.string.back, getResources().getColor(R.color.primary));
            actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.done)) {
                @Override
                public void performAction(View view) {

                    // In copy/move the worked rule in addAUploadHistory picks between the checked
                    // row and checkedFolderID.
                    FolderListModel.EntriesBean selectedBean = addAUploadHistory();

                    // The ids are compared ignoring case, so picking the origin folder shows a
                    // toast and keeps the screen open.
                    if (copyMoveRootID != null && copyMoveRootID.getId().equalsIgnoreCase(selectedBean.getId())) {
                        ToastUtil.showCenterToast(UploadMoreActivity.this, R.string.strange_move_position);
                        return;
                    }
                    Intent intent = UploadMoreActivity.this.getIntent();
                    // A workspace returns its root_folder_id. Any other item returns its id parsed
                    // as a long, so a non-workspace id must be a numeric string or parseLong
                    // throws NumberFormatException.
                    if ("workspace".equalsIgnoreCase(selectedBean.getType())) {
                        intent.putExtra("result_id", selectedBean.getRoot_folder_id());
                    } else {
                        intent.putExtra("result_id", Long.parseLong(selectedBean.getId()));
                    }
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            // Done starts disabled until a destination other than the origin is chosen.
            actionView.setEnabled(false);
        }
        // The left button finishes without setting a result.
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The local String type is the intent's MIME type and shadows the mode field inside this
     * method.
     */
    private void initUploadData(Intent intent, Bundle extras) {

        String action = intent.getAction();
        String type = intent.getType();
        // Because && binds tighter than ||, ACTION_SEND and ACTION_VIEW enter this branch whatever
        // the MIME type. Only ACTION_SEND_MULTIPLE needs a non-empty action and type.
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(type) && Intent.ACTION_SEND_MULTIPLE.equals(action)
                || Intent.ACTION_SEND.equals(action) || Intent.ACTION_VIEW.equals(action)) {
            // 处理其他程序分享进应用文件
            onReceiveUpload = true;
            // A shared file defaults to the user's root workspace from stored data, with root id 0
            // when none is stored.
            long root = UserStoreData.getLong("user_root_id",0);
            String rootWorkspaceId = UserStoreData.getString("user_root_workspace_id");
            if (checkedFolderID == null || TextUtils.isEmpty(checkedFolderID.getId())) {
                checkedFolderID = new FolderListModel.EntriesBean();
                checkedFolderID.setId(rootWorkspaceId);
                checkedFolderID.setRoot_folder_id(root);
                checkedFolderID.setType("workspace");
            }
            paths = new ArrayList<>();
            List<Uri> uris = new ArrayList<>();
            // action is non-null here because one of the equals checks matched it.
            switch (action) {
                case Intent.ACTION_VIEW:
                    Uri data = intent.getData();
                    if (data != null) {
                        uris.add(data);
                        addPathByUri(uris);
                    }
                    break;
                case Intent.ACTION_SEND:
                    Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        uris.add(uri);
                        addPathByUri(uris);
                    }
                    break;
                case Intent.ACTION_SEND_MULTIPLE:
                    ArrayList<Uri> uriList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                    if (uriList != null && uriList.size() > 0) {
                        addPathByUri(uriList);
                    }
                    break;
                default:
            }
            // The destination and paths are written into the launching intent under the same keys
            // the picker branch reads.
            if (paths.size() > 0) {
                intent.putExtra("ITEM", (Parcelable) checkedFolderID);
                intent.putExtra("FILE_PICKER_SELECTED_PHOTOS", paths);
            }
        } else {
            // Picker launch: the paths and destination arrive as extras.
            paths = intent.getStringArrayListExtra("FILE_PICKER_SELECTED_PHOTOS");
            if (extras != null)
                checkedFolderID = extras.getParcelable("ITEM");
        }
        // One path shows its file name, several show a count and hide the hint, and none shows a
        // toast and finishes.
        if (paths != null && paths.size() > 0) {
            llRename.setVisibility(View.VISIBLE);
            viewLineRenameUp.setVisibility(View.VISIBLE);
            viewLineRenameDown.setVisibility(View.VISIBLE);
            if (paths.size() == 1) {
                String path = paths.get(0);
                File file = new File(path);
                tvFileName.setText(file.getName());
            } else {
                tvFileNameHint.setVisibility(View.GONE);
                tvFileName.setText(String.format(getString(R.string.file_selected), paths.size()));
                tvFileName.setTextColor(getResources().getColor(R.color.dark));
            }
        } else {
            ToastUtil.showCenterToast(this, R.string.file_not_found);
            finish();
        }
    }

    /**
     * Renames the files before they are uploaded; the names come back under NAME_LIST (3011).
     */
    @OnClick(R.id.ll_rename)
    void rename() {
        Intent intent = new Intent(this, RenameNewFolderActivity.class);
        intent.putExtra(RenameNewFolderActivity.TYPE, RenameNewFolderActivity.TYPE_RENAME);
        intent.putStringArrayListExtra("FILE_PICKER_SELECTED_PHOTOS", paths);
        intent.putStringArrayListExtra(NAME_LIST, names);
        startActivityForResult(intent, 3011);
    }

    /**
     * In copy/move the chooser also receives the items being moved. Its result is handled under
     * 8011.
     */
    private void chooseFolder() {
        Intent intent = new Intent(this, FileSelectActivity.class);
        if (type == TYPE_COPY || type == TYPE_MOVE) {
            intent.putExtra(COPY_MOVE_ID, copyMoveIDs);
        }
        startActivityForResult(intent, 8011);
    }

    /**
     * Resolves each URI to a path through FileUtils.getPathFromUri, and handles an
     * IllegalArgumentException in one of two ways. For the app's own file provider,
     * "/x/files/cache/a/b.pdf" maps to getCachePath + "/a/b.pdf". Any other URI gets a target path
     * in the external cache and is queued for copying. That path enters paths right away, before
     * the file is written.
     */
    private void addPathByUri(List<Uri> uris) {
        if (uris == null || uris.size() < 1) return;
        String path;
        List<Uri> copyUris = new ArrayList<>();
        for (final Uri uri : uris) {
            try {
                path = FileUtils.getPathFromUri(this, uri);
                if (!TextUtils.isEmpty(path)) {
                    paths.add(path);
                }
            } catch (IllegalArgumentException e) {
                if ("com.dranovio.box.file_provider".equals(uri.getAuthority())) {
                    path = uri.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        int cachePathSubStartIndex = path.indexOf("/files/cache");
                        int downloadPathSubStartIndex = path.indexOf("/files/download");
                        String realPath = null;
                        if (cachePathSubStartIndex > -1) {
                            realPath = FileUtils.getCachePath(this) + path.substring(cachePathSubStartIndex + "/files/cache".length());

                        } else if (downloadPathSubStartIndex > -1) {
                            realPath = FileUtils.getDownloadDirectory(this) + path.substring(downloadPathSubStartIndex + "/files/download".length());
                        }
                        if (!TextUtils.isEmpty(realPath))
                            paths.add(realPath);
                    }
                } else {
                    File cacheDir = getExternalCacheDir();
                    if (cacheDir != null && cacheDir.exists()) {
                        String filePath = cacheFilePath(cacheDir, uri);
                        if (filePath != null) {
                            paths.add(filePath);
                            copyUris.add(uri);
                        }
                    } else {
                        // With no external cache dir, the method returns and any URIs after this
                        // one are not processed.
                        return;
                    }
                }
            }
        }
        if (copyUris.size() > 0) {
            // The flag is cleared before the thread starts, so an early Upload press shows the
            // copying dialog.
            isAllCopied = false;
            final File dir = getExternalCacheDir();
            if (dir != null && dir.exists()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is recreated on each run, holding only files written in this
                        // run.
                        copiedFiles = new ArrayList<>();
                        for (Uri uri : copyUris) {
                            String filePath = cacheFilePath(dir, uri);
                            if (!TextUtils.isEmpty(filePath)) {
                                InputStream inputStream = null;
                                OutputStream outputStream = null;
                                try {
                                    File inputFile = new File(filePath);
                                    // Before each file, the copy stops if the activity is
                                    // finishing or destroyed.
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    inputStream = getContentResolver().openInputStream(uri);
                                    // A URI whose stream cannot be opened is skipped, but its path
                                    // stays in paths.
                                    if (inputStream == null) {
                                        continue;
                                    }
                                    outputStream = new FileOutputStream(inputFile);
                                    FileUtils.copy(inputStream, outputStream);
                                    outputStream.flush();
                                    inputStream.close();
                                    outputStream.close();
                                    copiedFiles.add(inputFile);
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                } finally {
                                    // Closing again in finally releases both streams when the copy
                                    // throws midway.
                                    closeQuietly(inputStream);
                                    closeQuietly(outputStream);
                                }
                            }
                        }
                        // If the activity ended during the copy, the copies are deleted here.
                        // Otherwise onCopiedSucceed runs on the UI thread.
                        if (isDestroyed() || isFinishing()) {
                            for (File inputFile : copiedFiles) {
                                inputFile.delete();
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onCopiedSucceed();
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Closes the stream if it is non-null, ignoring any IOException from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Builds dir/name from the URI's file name. It returns null for an empty name or one whose
     * canonical path leaves dir; for example "../x" resolves above dir and fails the prefix test.
     * The separator added to base keeps a sibling such as "cache2" from matching "cache".
     */
    private static String cacheFilePath(File dir, Uri uri) {
        String name = FileUtils.getFileNameFromUri(uri);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            String base = dir.getCanonicalPath() + File.separator;
            String target = new File(dir, name).getCanonicalPath();
            if (!target.startsWith(base)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return dir.getAbsolutePath() + File.separator + name;
    }

    /**
     * Runs only after the storage permissions are granted. If a cache copy is pending it shows the
     * copying dialog, and onCopiedSucceed calls it again later.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void addUpload() {
        if (isAllCopied) {
            if (copyLoading != null && copyLoading.isShowing()) {
                copyLoading.dismiss();
            }
            // The result is not used here.
            addAUploadHistory();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                String name = new File(path).getName().trim();
                // Edited names replace file names index by index. Each name is trimmed either way.
                if (names != null && names.size() > 0) {
                    name = names.get(i).trim();
                }
                String folderID;
                // For a workspace with root_folder_id 42 and path /sdcard/a.jpg, the task key is
                // "42_/sdcard/a.jpg".
                if ("workspace".equalsIgnoreCase(checkedFolderID.getType())) {
                    folderID = String.valueOf(checkedFolderID.getRoot_folder_id());
                } else {
                    folderID = checkedFolderID.getId();
                }
                UploadTask uploader = Uploader.request(folderID + "_" + path, path, name, folderID);
                // Each task is saved under the same key before the key list goes to
                // startUploadTask.
                uploader.save();
                list.add(folderID + "_" + path);
            }
            ServerUtil.startUploadTask(UploadMoreActivity.this, list);
        } else {
            if (copyLoading == null) {
                copyLoading = TextDialog.create(this);
            }
            // The dialog is shown only once, and never on a finishing or destroyed activity.
            if (!copyLoading.isShowing() && !isFinishing() && !isDestroyed()) {
                copyLoading.setMessageRes(R.string.copying);
                copyLoading.show();
            }
        }
    }

    /**
     * Called when storage permission is denied. It shows a dialog, and no upload is queued.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAsk() {
        UiUtil.showConfirmDialog(UploadMoreActivity.this, getString(R.string.permission_denied));
    }

    /**
     * Passes the result to the generated dispatcher so a grant goes on to addUpload.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UploadMoreActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 3011 stores the edited names; the label changes only when there is exactly one name. 8011
     * takes the chosen folder, reloads the list, updates Done, then clicks the toolbar action, so
     * picking a folder at once triggers Upload or Done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3011:
                if (resultCode == RESULT_OK && data != null) {
                    names = data.getStringArrayListExtra(NAME_LIST);
                    if (names != null && names.size() == 1) {
                        tvFileName.setText(names.get(0));
                    }
                }
                break;
            case 8011:
                if (resultCode == RESULT_OK && data != null) {
                    checkedFolderID = data.getParcelableExtra("ITEM");
                    showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            refreshFoldersHistory(checkedFolderID);
                        }
                    }).start();
                    if (type != TYPE_UPLOAD) {
                        actionView.setEnabled(checkedFolderID != null && !checkedFolderID.equals(copyMoveRootID));
                    }
                    actionView.performClick();
                }
                break;
            default:
        }
    }

    /**
     * Created with the activity, so it runs on that thread's looper. Messages that arrive after
     * finishing are ignored, so a destroyed view is not touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (isFinishing() || isDestroyed()) return true;
            switch (msg.what) {
                case MSG_FAILED:
                case MSG_SUCCESS:
                    adapter.setCheckedPos(0);
                    adapter.notifyDataSetChanged();
                    dismissLoading();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * Runs on a worker thread. On status 200 the response JSON becomes one entry, which takes the
     * type of the selected item. Any other status leaves the list empty after the swap. The list
     * is swapped on the UI thread and then MSG_SUCCESS is posted.
     */
    private void refreshFoldersHistory(FolderListModel.EntriesBean selected) {
        final List<FolderListModel.EntriesBean> result = new ArrayList<>();
        String type = selected.getType();
        OutputModel output = getHistoryDetail(selected);
        if (output.getStatueCode() == 200) {
            FolderListModel.EntriesBean gsonEntriesBean = gson.fromJson(output.getResponseContent(), FolderListModel.EntriesBean.class);
            gsonEntriesBean.setType(type);
            result.add(gsonEntriesBean);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                entriesShowing.clear();
                entriesShowing.addAll(result);
                handler.obtainMessage(MSG_SUCCESS).sendToTarget();
            }
        });
    }

    /**
     * Fetches a workspace through WorkspaceApiController, or any other item through FolderAPI with
     * the user's authorization. On 401 it calls handleOutput, and a refresh success fetches again.
     * The one-element array lets the listener replace the result, and the value returned is
     * whatever it holds when handleOutput returns.
     */
    private OutputModel getHistoryDetail(final FolderListModel.EntriesBean param) {
        final String id = param.getId();
        final String type = param.getType();
        try {
            final com.dranovio.box.sdk.model.OutputModel[] output = new com.dranovio.box.sdk.model.OutputModel[1];
            if ("workspace".equalsIgnoreCase(type)) {
                output[0] = WorkspaceApiController.getWorkspace(id);
            } else {
                FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
                FolderAPI.GetFolderInput getFolderInput = new FolderAPI.GetFolderInput();
                getFolderInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                output[0] = folderAPI.getFolder(id, getFolderInput);
            }
            if (output[0].getStatueCode() == 401) {
                handleOutput(output[0], new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        output[0] = getHistoryDetail(param);
                    }
                });
            }
            return output[0];
        } catch (BoxException e) {
            OutputModel outputModel = new OutputModel();
            outputModel.setStatueCode(0);
            handleOutput(outputModel, null);
            handler.obtainMessage(MSG_FAILED).sendToTarget();
            return outputModel;
        }
    }

    /**
     * Returns the checked row only when its index is below size - 1. For example, with one entry
     * and checkedPos 0, 0 < 0 is false, so checkedFolderID is returned.
     */
    protected FolderListModel.EntriesBean addAUploadHistory() {
        return adapter.getCheckedPos() < entriesShowing.size() - 1 ? entriesShowing.get(adapter.getCheckedPos()) : checkedFolderID;
    }

    /**
     * Callback of UploadCopyUriListener, run on the UI thread after the copy. If the activity has
     * ended, the copies are deleted off the main thread. Otherwise the copy is marked done and,
     * only if the dialog shows that Upload was pressed, the upload runs again.
     */
    @Override
    public void onCopiedSucceed() {
        if (isDestroyed() || isFinishing()) {
            if (copiedFiles != null && copiedFiles.size() > 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (File inputFile : copiedFiles) {
                            inputFile.delete();
                        }
                    }
                }).start();
            }
        } else {
            isAllCopied = true;
            if (copyLoading != null && copyLoading.isShowing()) {
                UploadMoreActivityPermissionsDispatcher.addUploadWithPermissionCheck(this);
            }
        }
    }

    public boolean isOnReceiveUpload() {
        return onReceiveUpload;
    }

    /**
     * Single-choice list; checkedPos starts at 0, the first row.
     */
    class SimpleAdapter extends BaseQuickAdapter<FolderListModel.EntriesBean, BaseViewHolder> {

        private int checkedPos;

        SimpleAdapter(@Nullable List<FolderListModel.EntriesBean> data) {
            super(R.layout.item_file, data);
        }

        int getCheckedPos() {
            return checkedPos;
        }

        /**
         * Redraws the whole list so both the old and the new indicator update.
         */
        public void setCheckedPos(int checkedPos) {
            this.checkedPos = checkedPos;
            notifyDataSetChanged();
        }

        /**
         * Picks one of four icons from shares > 0 and whether the type is "workspace". The
         * location line gets a share-count suffix when shares is positive.
         */
        @Override
        protected void convert(BaseViewHolder helper, FolderListModel.EntriesBean item, final int position) {

            int shares = item.getShares();
            String sharesString = shares > 0 ? getString(R.string.share) + String.format(getString(R.string.shares), shares) : "";
            int iconRes = shares > 0 ? (("workspace".equals(item.getType()) ? R.drawable.folder_workspace_shared : R.drawable.finder_icon_shared))
                    : (("workspace".equals(item.getType()) ? R.drawable.workspace : R.drawable.file_folder_empty));

            helper.setImageResource(R.id.item_icon, iconRes);

            FolderListModel.EntriesBean.Path_collection path_collection = item.getPath_collection();
            helper.setText(R.id.item_locate, FileUtils.buildPathString(getString(R.string.folders), path_collection)
                    + sharesString)
                    .setVisible(R.id.item_collect, item.isCollectioned());

            // An item whose id is the string "-110" shows the folders label as its name, and its
            // location line is hidden.
            if (String.valueOf(-110).equals(item.getId())){
                helper.setVisible(R.id.item_locate, false)
                        .setText(R.id.item_name,R.string.folders);
            }else {
                helper.setVisible(R.id.item_locate, true).setText(R.id.item_name, item.getName());
            }

            FolderListModel.EntriesBean.LockBean lockData = item.getLock();
            // Locked when a lock exists and its expiry is empty or parses, as UTC, to a time later
            // than now.
            boolean lock = lockData != null && (TextUtils.isEmpty(lockData.getExpires_in())
                    || DateUtils2.parseUtc(lockData.getExpires_in()).getTime() > System.currentTimeMillis());
            helper.setVisible(R.id.iv_file_lock, lockData != null && lock).setChecked(R.id.item_indicator, position == checkedPos);
        }
    }
}
