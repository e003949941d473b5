/*
 * Shows a folder listing with toolbar actions to share the current folder, create a folder or
 * workspace, capture a photo or video, or pick files for upload, and lays a top banner over it
 * that sums up the upload queue. On resume it rebuilds per-task counters from the uploader's task
 * map and registers a listener on each task. Those callbacks and the all-tasks-ended listener keep
 * the counters current and call showTopUploadProgress to redraw the banner. On pause the listeners
 * are removed, so the counters only follow events between onResume and onPause. Captures and
 * picked files go to upload screens, with the target folder passed as an EntriesBean.
 */
package com.dranovio.box.modules.object.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lzy.okgo.model.Progress;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.filepicker.ui.FilePickerBuilder;
import com.dranovio.box.modules.filepicker.utils.Orientation;
import com.dranovio.box.modules.home.ui.BaseObjectFragment;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.share.ui.SharedToMeFragment;
import com.dranovio.box.modules.upload.ui.UploadListActivity;
import com.dranovio.box.modules.upload.ui.UploadMoreActivity;
import com.dranovio.box.modules.usercenter.ui.NotificationActivity;
import com.dranovio.box.modules.workspace.ui.NewWorkspaceActivity;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.task.XExecutor;
import com.dranovio.box.server.upload.UploadListener;
import com.dranovio.box.server.upload.UploadTask;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ObjectListFragment extends BaseObjectFragment {
    /**
     * Sentinel passed as progress to showTopUploadProgress to hide the banner; it is checked
     * before the above-100 "ended" branch even though 110 is above 100.
     */
    public static final int UP_PROGRESS_GONE = 110;
    public static final String UPLOAD_TASK = "UPLOAD_TASK";
    FrameLayout topUploadProgress;
    TextView tvMessage;
    ProgressBar progressBar;
    /**
     * Progress of finished tasks, keyed by the unprefixed task tag. Together with errorTasks and
     * pauseTasks it marks tasks that are no longer moving, and the full sizes of those tasks are
     * counted in currentLength.
     */
    Map<String, Progress> finishTasks = new HashMap<>();
    Map<String, Progress> errorTasks = new HashMap<>();
    Map<String, Progress> pauseTasks = new HashMap<>();
    /**
     * Counter appended to capture file names, so two captures taken within the same formatted time
     * still get distinct names.
     */
    private int index;
    /**
     * Name of the file the last camera capture writes into. It is saved in instance state because
     * uploadMedia reads it when the camera returns.
     */
    private String mediaFileName;
    /**
     * Byte sums for the banner percentage: totalLength adds every task's totalSize, and
     * currentLength adds the totalSize of each task in the three maps. The running task's
     * currentSize is added on top only when drawing.
     */
    private long totalLength = 1, currentLength = 0;
    private ImageView actionNew;
    private View shareAction;
    private XExecutor.OnAllTaskEndListener onAllTaskEndListener;
    /**
     * Top padding in pixels (28dp) given to the list and container while the banner is shown, so
     * the banner does not cover them.
     */
    private int paddingTop;

    /**
     * The is_push argument is read in onViewCreated to open the notification screen.
     */
    public static ObjectListFragment getInstance(String title, boolean directLoad, boolean onReceiveUpload, boolean isPush) {
        Bundle bundle = new Bundle();
        ObjectListFragment fragment = new ObjectListFragment();
        bundle.putString("title", title);
        bundle.putBoolean("directLoad", directLoad);
        bundle.putBoolean("ON_RECEIVE_UPLOAD", onReceiveUpload);
        bundle.putBoolean("is_push", isPush);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        toolBar.setTitle(R.string.title_page_list);

        // Share targets the folder on screen through an EntriesBean built from the current ids. At
        // a root (rootId 0 or below) it is titled with rootTitle alone; deeper in, the title is
        // the built path plus this folder's name.
        shareAction = toolBar.addAction(new TitleBar.IconAction(R.mipmap.header_menu_icon_share) {
            @Override
            public void performAction(View view) {
                FolderListModel.EntriesBean entriesBean = new FolderListModel.EntriesBean();
                entriesBean.setId(String.valueOf(rootId));
                entriesBean.setType(type);
                entriesBean.setRoot_folder_id(rootFolderId);
                entriesBean.setName(getTitle());

                FileSection foot = new FileSection(entriesBean);
                String title = rootTitle;
                if (rootId > 0) {
                    title = FileUtils.buildPathString(rootTitle, path_collection) + "/" + getTitle();
                }
                share(foot, title, false);
            }
        });
        actionNew = (ImageView) toolBar.addAction(new TitleBar.IconAction(R.drawable.header_icon_add) {
            @Override
            public void performAction(View view) {
                // Image level 0 means upload is allowed, as set in onFolderCheck; level 1 only
                // shows the limit toast.
                if (actionNew.getDrawable().getLevel() == 0) {
                    ActionSheetDialog dialog = new ActionSheetDialog(activity);
                    dialog.builder();
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    // At rootId -110 the sheet offers only creating a workspace, whose result
                    // comes back under 10019. Anywhere else it offers a new folder, a photo, a
                    // video or picking files.
                    if (-110 == rootId) {
                        dialog.addSheetItem(getString(R.string.new_workspace), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                startActivityForResult(new Intent(activity, NewWorkspaceActivity.class), 10019);
                            }
                        });
                    } else {
                        dialog.addSheetItem(getString(R.string.title_new_page), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                newFolder();
                            }
                        });
                        dialog.addSheetItem(getString(R.string.str_take_photo), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mediaCapture(true);
                            }
                        });
                        dialog.addSheetItem(getString(R.string.str_take_video), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mediaCapture(false);
                            }
                        });
                        dialog.addSheetItem(getString(R.string.str_choose_file), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Goes through the dispatcher so that toPickFile runs only once
                                // the storage permissions are held.
                                ObjectListFragmentPermissionsDispatcher.toPickFileWithPermissionCheck(ObjectListFragment.this);
                            }
                        });
                    }
                    dialog.show();
                    // GrowingIO 埋点
                    boolean tracked = false;
                    // Reports the shown dialog to VdsAgent. The tracked flag stops the later class
                    // checks after the first match, so at most one report is sent.
                    if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) dialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) dialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                    }
                } else {
                    ToastUtil.showTopToast(activity, R.string.exits_limited_error);
                }
            }
        });
        //监听所有的任务是否到达终态
        onAllTaskEndListener = new XExecutor.OnAllTaskEndListener() {
            @Override
            public void onAllTaskEnd() {
                // Returns early once detached, so no view is touched.
                if (isDetached()) return;

                Map<String, UploadTask> tasks = Uploader.getInstance().getTaskMap();
                if (null == tasks || tasks.size() < 1) {
                    showTopUploadProgress(UP_PROGRESS_GONE, "");
                    return;
                }

                // Counts every task that is neither errored nor paused as finished; for example, 5
                // tasks with 1 error and 1 pause give f = 3. The red-font HTML suffix reports
                // errors in preference to pauses.
                int e = errorTasks.size();
                int p = pauseTasks.size();
                int f = tasks.size() - e - p;

                String message = String.format(getString(R.string.transferring), f);

                if (e > 0) {
                    message = message + String.format(getString(R.string.upload_has_error), "<font color='#CC5252'>", e, "</font>");
                } else if (p > 0) {
                    message = message + String.format(getString(R.string.upload_has_stop), "<font color='#CC5252'>", p, "</font>");
                }

                // 101 is above 100, so the banner takes the ended style with its progress bar
                // hidden, and the folder data is reloaded.
                showTopUploadProgress(101, message);
                refreshFolderData(true, false);
            }
        };
        // The same listener is added again in onResume, which removes it first so it is not
        // registered twice.
        Uploader.getInstance().addOnAllTaskEndListener(onAllTaskEndListener);

        paddingTop = UiUtil.dp2px(activity, 28);
    }

    /**
     * Prepares an empty file in the cache directory, named from the localized label, the formatted
     * current time and index, then asks a camera app to write into it. The request code tells
     * onActivityResult which kind of capture it was.
     */
    private void mediaCapture(boolean image) {
        Intent intent = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        String time = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        if (image) {
            mediaFileName = getString(R.string.str_take_photo) + "_" + time + "_" + (index++) + ".jpg";
        } else {
            mediaFileName = getString(R.string.str_take_video) + "_" + time + "_" + (index++) + ".mp4";
        }
        File file = new File(FileUtils.getCachePath(activity), mediaFileName);
        try {
            // An existing file of the same name is replaced so the capture starts from an empty
            // file; a failure here is only logged.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.dranovio.box.file_provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, image ? 10012 : 10017);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // 10019 is a created workspace, 10012 and 10017 are photo and video captures, 20 is the
        // upload list and 10016 is the notification screen, which returns the item to open.
        if (requestCode == 10019) {
            if (resultCode == Activity.RESULT_OK) {
                refreshFolderData(true, false);
            }
        } else if (requestCode == 10012 || requestCode == 10017) {
            if (resultCode == Activity.RESULT_OK) {
                // The result intent is not read; uploadMedia finds the capture through
                // mediaFileName.
                uploadMedia();
            }
        } else if (requestCode == 20) {
            // Uploads that finished while the queue screen was open reported to no listener here.
            refreshFolderData(true, false);
        } else if (requestCode == 10016) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                FileSection fileSection = (FileSection) data.getSerializableExtra("RESULT_FOOT_ITEM");
                toFolderDetail(fileSection);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that a fragment recreated while the camera was open can still find the capture;
        // onViewCreated restores it.
        outState.putString("mediaFileName", mediaFileName);
    }

    /**
     * Opens the multi-upload screen with the single captured file path and an EntriesBean naming
     * the current folder as the destination.
     */
    private void uploadMedia() {
        Intent intent = new Intent(activity, UploadMoreActivity.class);
        ArrayList<String> filePath = new ArrayList<>();
        File file = new File(FileUtils.getCachePath(activity), mediaFileName);
        filePath.add(file.getAbsolutePath());
        intent.putStringArrayListExtra("FILE_PICKER_SELECTED_PHOTOS", filePath);
        Bundle bundle = new Bundle();
        FolderListModel.EntriesBean bean = new FolderListModel.EntriesBean();
        bean.setId(String.valueOf(rootId));
        bean.setType(type);
        bean.setRoot_folder_id(rootFolderId);
        bundle.putParcelable("ITEM", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 显示最上方进度条
     */
    private void showTopUploadProgress(int progress, String notice) {
        // Skips drawing once the host activity is gone or finishing, since upload callbacks can
        // arrive after that.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        // progress selects the style: 110 hides the banner and removes the padding, below 0 gives
        // the failure background with grey text, above 100 the ended style, and 0 to 100 the
        // running style with the bar set. The bar is visible only in that last range.
        if (progress == UP_PROGRESS_GONE) {
            topUploadProgress.setVisibility(View.GONE);
            mRecyclerView.setPadding(0, 0, 0, 0);
            container.setPadding(0, 0, 0, 0);
        } else {
            topUploadProgress.setVisibility(View.VISIBLE);
            // Padding is reset only when it differs, so repeated progress updates do not set it
            // again.
            int top = mRecyclerView.getPaddingTop();
            if (top != paddingTop) {
                mRecyclerView.setPadding(0, paddingTop, 0, 0);
            }
            top = container.getPaddingTop();
            if (top != paddingTop) {
                container.setPadding(0, paddingTop, 0, 0);
            }

            progressBar.setVisibility(progress <= 100 && progress >= 0 ? View.VISIBLE : View.GONE);
            if (progress < 0) {
                //失败
                topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_header_bg_2));
                tvMessage.setTextColor(getResources().getColor(R.color.cccccc));
            } else if (progress > 100) {
                //结束
                topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_header_bg_1));
                tvMessage.setTextColor(getResources().getColor(R.color.upload_surplus));
            } else {
                //进行中
                topUploadProgress.setBackground(getResources().getDrawable(R.drawable.upload_header_bg_1));
                tvMessage.setTextColor(getResources().getColor(R.color.upload_surplus));
                progressBar.setProgress(progress);
            }

            // An empty notice keeps the previous text. The notice may hold HTML font tags, which
            // is why it goes through Html.fromHtml.
            if (!TextUtils.isEmpty(notice)) {
                tvMessage.setText(Html.fromHtml(notice));
            }
        }
    }

    @Override
    public void onFolderCheck(CheckFoldersModel.FoldersBean.PermissionsBean permissionsBean) {

        boolean can_upload = false;
        // At rootId -110 sharing is hidden and uploads are always allowed. Anywhere else, a null
        // permissions bean disables both upload and share, and share also needs rootId above 0.
        if (rootId == -110) {
            shareAction.setVisibility(View.GONE);
            can_upload = true;
        } else {
            if (permissionsBean != null) {
                can_upload = permissionsBean.isCan_upload();
            }

            boolean can_share = false;
            if (rootId > 0) {
                if (permissionsBean != null) {
                    can_share = permissionsBean.isCan_share();
                }
            }
            shareAction.setVisibility(can_share ? View.VISIBLE : View.GONE);
        }

        // At rootId -4 the add button is hidden and its level is left as it was. Otherwise level 0
        // or 1 records, for the click handler, whether upload is allowed.
        actionNew.setVisibility(-4 == rootId ? View.GONE : View.VISIBLE);

        if (View.VISIBLE == actionNew.getVisibility()) {
            actionNew.setImageLevel(can_upload ? 0 : 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks stop while paused. onResume rebuilds the counters from the current task states
        // rather than relying on events missed in between.
        unRegisterAll();
        Uploader.getInstance().removeOnAllTaskEndListener(onAllTaskEndListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps the listener from being registered twice, since initTitle also adds
        // it.
        Uploader.getInstance().removeOnAllTaskEndListener(onAllTaskEndListener);
        Uploader.getInstance().addOnAllTaskEndListener(onAllTaskEndListener);
        // The counters start from zero and are rebuilt from each task's status. Statuses other
        // than 5, 4, 3 and 0 add to totalLength only, so their progress comes from the live
        // callback.
        totalLength = 0L;
        currentLength = 0L;
        pauseTasks.clear();
        errorTasks.clear();
        finishTasks.clear();
        Map<String, UploadTask> allTask = Uploader.getInstance().getTaskMap();
        if (allTask != null && allTask.size() > 0) {
            for (UploadTask task : allTask.values()) {
                totalLength += task.progress.totalSize;

                switch (task.progress.status) {
                    case 5: //完成
                        finishTasks.put(task.progress.tag, task.progress);
                        currentLength += task.progress.totalSize;
                        break;
                    case 4: //错误
                        errorTasks.put(task.progress.tag, task.progress);
                        currentLength += task.progress.totalSize;
                        break;
                    case 3: //暂停
                    case 0: //none
                        pauseTasks.put(task.progress.tag, task.progress);
                        currentLength += task.progress.totalSize;
                        break;
                }
                //注册回调监听
                String tag = task.progress.tag;
                // Instances of the SharedToMeFragment subclass prefix the tag with shared_, which
                // keeps their registration apart from this fragment's. unRegisterAll must build
                // tags the same way.
                if (this instanceof SharedToMeFragment) {
                    tag = "shared_" + tag;
                }
                task.register(new SimpleUploadListener(tag));
            }
            // f is the 1-based number of the task being uploaded now; when it exceeds the task
            // count, every task has stopped. For example, 3 tasks with 2 finished and 1 paused
            // give f = 4 > 3, so the end summary shows. With one 100-byte task finished out of 300
            // bytes, the banner shows 33 and 2 of 3.
            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;
            if (f > allTask.size()) {
                onAllTaskEndListener.onAllTaskEnd();
            } else {
                showTopUploadProgress((int) (currentLength * 100 / totalLength), String.format(getString(R.string.upload_notice_entities), f, allTask.size()));
            }
        } else {
            // An empty or null task map hides the banner.
            showTopUploadProgress(UP_PROGRESS_GONE, "");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the capture name only when the field is unset, so a value still held by this
        // instance is kept.
        if (savedInstanceState != null && mediaFileName == null) {
            mediaFileName = savedInstanceState.getString("mediaFileName");
        }
        Bundle arguments = getArguments();
        // A push launch opens the notification screen once the view exists; the SharedToMeFragment
        // subclass skips this.
        if (arguments != null && arguments.getBoolean("is_push", false) && !(this instanceof SharedToMeFragment)) {
            Intent intent = new Intent(activity, NotificationActivity.class);
            intent.putExtra("is_push", true);
            startActivityForResult(intent, 10016);
        }
    }

    /**
     * Unregisters using the same tag prefix rule as onResume, so each registration is matched.
     */
    public void unRegisterAll() {
        Map<String, UploadTask> allTask = Uploader.getInstance().getTaskMap();
        if (allTask != null && allTask.size() > 0) {
            for (UploadTask task : allTask.values()) {
                String tag = task.progress.tag;
                if (this instanceof SharedToMeFragment) {
                    tag = "shared_" + tag;
                }
                task.unRegister(tag);
            }
        }
    }

    public void startToUploadList() {
        // The banner is hidden before the list opens; request code 20 triggers a folder refresh on
        // return.
        showTopUploadProgress(UP_PROGRESS_GONE, "");
        startActivityForResult(new Intent(activity, UploadListActivity.class), 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener added in initTitle and onResume in case it is still attached.
        Uploader.getInstance().removeOnAllTaskEndListener(onAllTaskEndListener);
    }

    /**
     * Per-task callbacks that move a task between the three maps and keep currentLength equal to
     * the summed sizes of those tasks. Each one then redraws the banner or fires the end listener.
     */
    class SimpleUploadListener extends UploadListener {

        SimpleUploadListener(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
            if (isDetached()) return;

            // A resumed task leaves the paused or errored set and its full size is taken back out,
            // because its live currentSize is added instead when drawing.
            if (pauseTasks.containsKey(progress.tag)) {
                pauseTasks.remove(progress.tag);

                currentLength -= progress.totalSize;
            }

            if (errorTasks.containsKey(progress.tag)) {
                errorTasks.remove(progress.tag);
                currentLength -= progress.totalSize;
            }

            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;

            // Guards the division when no task size is known.
            if (totalLength > 0) {
                showTopUploadProgress((int) ((currentLength + progress.currentSize) * 100 / totalLength), String.format(getString(R.string.upload_notice_entities), f, Uploader.getInstance().getTaskMap().size()));
            }
        }

        @Override
        public void onProgress(Progress progress) {
            if (isDetached()) return;

            Map allTask = Uploader.getInstance().getTaskMap();

            // Status 3 is the paused state, per the labels in onResume; a paused task counts its
            // full size as settled.
            if (progress.status == 3) {
                currentLength += progress.totalSize;

                pauseTasks.put(progress.tag, progress);
            }

            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;
            if (f > allTask.size()) {
                onAllTaskEndListener.onAllTaskEnd();
            } else {
                // The percentage adds the running task's bytes; for example, currentLength 200,
                // currentSize 50 and totalLength 500 give 50.
                showTopUploadProgress((int) ((currentLength + progress.currentSize) * 100 / totalLength), String.format(getString(R.string.upload_notice_entities), f, allTask.size()));
            }
        }

        @Override
        public void onError(Progress progress) {
            // An errored task counts as settled at full size, so the percentage can still reach
            // 100.
            currentLength += progress.totalSize;
            errorTasks.put(progress.tag, progress);

            Map allTask = Uploader.getInstance().getTaskMap();
            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;
            if (f > allTask.size()) {
                onAllTaskEndListener.onAllTaskEnd();
            } else {
                showTopUploadProgress((int) (currentLength * 100 / totalLength), String.format(getString(R.string.upload_notice_entities), f, allTask.size()));
            }

            progress.exception.printStackTrace();
        }

        @Override
        public void onFinish(Object tag, Progress progress) {
            // A finished task counts at full size, and the folder data is refreshed after every
            // finish, whether or not the queue has ended.
            currentLength += progress.totalSize;

            finishTasks.put(progress.tag, progress);

            Map allTask = Uploader.getInstance().getTaskMap();
            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;

            if (f > allTask.size()) {
                onAllTaskEndListener.onAllTaskEnd();
            }

            refreshFolderData(true, true);
        }

        @Override
        public void onRemove(Progress progress) {
            // The removed task leaves the total. Its full size leaves currentLength only if it was
            // paused, errored or finished.
            totalLength -= progress.totalSize;
            if (pauseTasks.containsKey(progress.tag) || errorTasks.containsKey(progress.tag) || finishTasks.containsKey(progress.tag)) {
                currentLength -= progress.totalSize;

                pauseTasks.remove(progress.tag);
                errorTasks.remove(progress.tag);
                finishTasks.remove(progress.tag);
            }

            Map allTask = Uploader.getInstance().getTaskMap();

            // With no tasks left the banner is hidden, and the end check below also fires, because
            // f is at least 1.
            if (allTask.size() < 1) {
                showTopUploadProgress(UP_PROGRESS_GONE, "");
            }

            int f = pauseTasks.size() + errorTasks.size() + finishTasks.size() + 1;
            if (f > allTask.size()) {
                onAllTaskEndListener.onAllTaskEnd();
            }
        }
    }

    /**
     * Opens the picker with the current folder as the EntriesBean destination, with documents and
     * camera off, videos and GIFs on, and no folder view.
     */
    public void toPickFile() {
        FolderListModel.EntriesBean bean = new FolderListModel.EntriesBean();
        bean.setId(String.valueOf(rootId));
        bean.setType(type);
        bean.setRoot_folder_id(rootFolderId);
        FilePickerBuilder.getInstance().setSelectedFiles(new ArrayList<String>())
                .enableDocSupport(false)
                .enableVideoPicker(true)
                .enableCameraSupport(false)
                .showGifs(true)
                .showFolderView(false)
                .withOrientation(Orientation.UNSPECIFIED)
                .putParcelable("ITEM", bean).pickAllFile(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to the dispatcher, which then calls toPickFile or onNeverAsk.
        ObjectListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher when storage permission is denied and no rationale should be shown;
     * it explains the denial in a confirm dialog.
     */
    void onNeverAsk() {
        UiUtil.showConfirmDialog(activity, getString(R.string.storage_permission_deny));
    }
}
