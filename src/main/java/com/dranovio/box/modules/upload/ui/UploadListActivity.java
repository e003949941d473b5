/*
 * Shows the uploader's tasks in a sectioned list and lets the user start, pause, retry or remove
 * them. initView builds the rows once from Uploader's task map and fills finishTasks and
 * errorTasks. After that, SimpleAdapter.refresh keeps those two maps in step with each row's
 * status, and notifyList rebuilds the rows from the live task map plus finishTasks. Menu actions
 * run on plain worker threads and post REFRESH to the handler, which hides the loading indicator
 * and rebuilds the list on the main thread. Each bound row registers a ListUploadListener under a
 * tag built by getTag, and onDestroy unregisters that tag for every task still in the map.
 */
package com.dranovio.box.modules.upload.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.Progress;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseSectionQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.CustomCircleProgress;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.filepicker.utils.AndroidLifecycleUtils;
import com.dranovio.box.modules.object.view.StickyHeadContainer;
import com.dranovio.box.modules.object.view.StickyItemDecoration;
import com.dranovio.box.modules.upload.model.UploadTaskBean;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.Uploader;
import com.dranovio.box.server.task.XExecutor;
import com.dranovio.box.server.upload.UploadListener;
import com.dranovio.box.server.upload.UploadTask;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity shows every upload task from Uploader in two sections, unfinished first and
 * finished after. Finished and failed tasks are also kept in maps keyed by progress.tag, which drive
 * the menu entries and the section headers.
 */
@TypeId(R.layout.activity_upload_list)
public class UploadListActivity extends BaseActivity {
    /**
     * Message code posted by the menu's worker threads to ask the handler to dismiss the loading
     * indicator and rebuild the list.
     */
    public static final int REFRESH = 100;
    /**
     * These three view fields are filled by UploadListActivity_ViewBinding and must be set before
     * initView runs, as it uses all of them.
     */
    StickyHeadContainer container;
    RecyclerView recyclerUploads;
    TitleBar toolBar;

    private SimpleAdapter adapter;
    /**
     * Failed tasks keyed by progress.tag. It is filled in initView and kept up to date by refresh
     * and onRemove, and its keys decide whether the retry and delete menu items appear and which
     * tasks they act on.
     */
    Map<String, Progress> errorTasks = new HashMap<>();
    /**
     * Finished tasks keyed by progress.tag. notifyList takes the completed section from this map
     * rather than from the task map, so a task is listed there only after initView or refresh has
     * put it in.
     */
    Map<String, Progress> finishTasks = new HashMap<>();
    /**
     * The handler is created with the looper of the thread that constructs the activity, which is
     * the main thread, so worker threads can hand the list rebuild back to the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive once the activity is finishing or destroyed are consumed
            // without touching the adapter or the loading indicator.
            if (isFinishing() || isDestroyed()) {
                return true;
            }

            switch (msg.what) {
                case REFRESH:
                    dismissLoading();
                    notifyList();
                    break;
            }
            return true;
        }
    });

    /**
     * The adapter shows this view when there are no rows. It is a centred tip with 28 dp of top
     * and bottom padding and 16 dp on each side.
     */
    private View getEmptyView() {
        TextView view = new TextView(this);
        view.setTextColor(getResources().getColor(R.color.color_page_empty_text));
        view.setTextSize(17);
        view.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int paddingTop = UiUtil.dp2px(this, 28);
        int paddingHorizontal = UiUtil.dp2px(this, 16);
        view.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingTop);
        view.setText(R.string.no_upload_tip);
        return view;
    }

    /**
     * Builds the listener tag for a task: the class's simple name followed by the task tag, so
     * "abc" gives "UploadListActivityabc". convert registers with this string and unRegister uses
     * it again to detach the same listener.
     */
    private String getTag(String id) {
        return UploadListActivity.class.getSimpleName() + id;
    }

    /**
     * One-time setup run from onCreate. It builds the first rows, the title bar and its menu, the
     * adapter with its footer, empty view and click handling, the sticky header, and the
     * end-of-all-tasks listener.
     */
    private void initView() {
        toolBar.setTitle(R.string.upload_list_title);
        List<UploadTaskBean> list = new ArrayList<>();
        Map<String, UploadTask> taskMap = Uploader.getInstance().getTaskMap();
        // Stays true only when every task in the map is finished. An empty map also leaves it
        // true, so the left button then reads completed.
        boolean isAllFinished = true;
        for (UploadTask task : taskMap.values()) {
            Progress progress = task.progress;
            // Finished tasks are set aside in finishTasks and added later under their own header.
            // Every other task, including a failed one, goes into the first section.
            if (progress.status == Progress.FINISH) {
                finishTasks.put(progress.tag, progress);
                continue;
            }
            // Failed tasks are recorded in errorTasks but are still listed with the unfinished
            // rows.
            if (progress.status == Progress.ERROR) {
                errorTasks.put(progress.tag, progress);
            }
            isAllFinished = false;
            list.add(new UploadTaskBean(task.progress));
        }

        // The uploading header goes in at index 0, above the unfinished rows, only when some task
        // is not finished. For example, 5 tasks with 2 finished give the uploading header, 3 rows,
        // the completed header and 2 rows.
        if (taskMap.size() - finishTasks.size() > 0) {
            list.add(0, new UploadTaskBean(true, getString(R.string.uploading)));
        }

        if (finishTasks.size() > 0) {
            list.add(new UploadTaskBean(true, getString(R.string.upload_completed)));
            for (Progress progress : finishTasks.values()) {
                list.add(new UploadTaskBean(progress));
            }

        }

        // The left button reads completed when all tasks are finished and close otherwise. Either
        // way it finishes the activity.
        toolBar.setLeftTextAndColor(isAllFinished ? R.string.completed : R.string.close,
                getResources().getColor(R.color.colorText));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.bg_title_button_bt));
        // The more menu's items are worked out again each time it opens, from the current task map
        // size and the two maps.
        toolBar.addAction(new TitleBar.IconAction(R.drawable.nav_item_more) {
            @Override
            public void performAction(View view) {
                ActionSheetDialog dialog = new ActionSheetDialog(UploadListActivity.this);
                dialog.builder();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                // Start and pause-all are offered only while the task map holds more entries than
                // finishTasks.
                if (taskMap.size() > 0 && taskMap.size() - finishTasks.size() > 0) {
                    dialog.addSheetItem(getString(R.string.start), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    showLoading();

                                    // The task map is scanned on a worker thread. Only tasks in
                                    // the NONE, PAUSE or ERROR state are collected, and null
                                    // entries are skipped.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ArrayList<String> tags = new ArrayList<String>();
                                            for (UploadTask task1 : Uploader.getInstance().getTaskMap().values()) {
                                                if (task1 == null) {
                                                    continue;
                                                }

                                                if (task1.progress.status != Progress.NONE &&
                                                        task1.progress.status != Progress.PAUSE &&
                                                        task1.progress.status != Progress.ERROR) {
                                                    continue;
                                                }
                                                tags.add(task1.progress.tag);
                                            }

                                            if (tags.size() > 0) {
                                                // Starting goes through ServerUtil on the UI thread,
                                                // and only when at least one tag was collected.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ServerUtil.startUploadTask(UploadListActivity.this, tags);
                                                    }
                                                });
                                            }
                                            // REFRESH is sent whether or not anything was started,
                                            // so the loading indicator shown above is dismissed in
                                            // every case.
                                            handler.obtainMessage(REFRESH).sendToTarget();
                                        }
                                    }).start();
                                }
                            });
                    dialog.addSheetItem(getString(R.string.pause_all), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    showLoading();

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Pauses every task off the main thread, then posts
                                            // REFRESH so the rows show their new state.
                                            Uploader.getInstance().pauseAll();
                                            handler.obtainMessage(REFRESH).sendToTarget();
                                        }
                                    }).start();
                                }
                            });
                }

                // Retry and delete for failed tasks are offered only when errorTasks is not empty.
                if (errorTasks.size() > 0) {
                    dialog.addSheetItem(getString(R.string.all_start), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The keys are copied on the main thread before the worker
                                    // starts. The worker therefore reads this snapshot and not the
                                    // map that refresh and onRemove keep changing.
                                    final List<String> errorTags = new ArrayList<>(errorTasks.keySet());

                                    showLoading();

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Tags that are no longer in the uploader are skipped.
                                            // All tasks are looked up first and then started in a
                                            // second loop.
                                            List<UploadTask> list = new ArrayList<>();
                                            for (String tag : errorTags) {
                                                UploadTask task1 = Uploader.getInstance().getTask(tag);
                                                if (task1 == null) {
                                                    continue;
                                                }
                                                list.add(task1);
                                            }
                                            for (UploadTask task : list) {
                                                // The task is restarted directly from this worker
                                                // thread, whereas the start item goes through
                                                // ServerUtil.
                                                task.start();
                                            }
                                            handler.obtainMessage(REFRESH).sendToTarget();
                                        }
                                    }).start();

                                }
                            });
                    dialog.addSheetItem(getString(R.string.delete), ActionSheetDialog.SheetItemColor.Blue,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The same snapshot of failed tags is taken before the worker
                                    // thread starts.
                                    final List<String> errorTags = new ArrayList<>(errorTasks.keySet());

                                    showLoading();

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<UploadTask> list = new ArrayList<>();
                                            for (String tag : errorTags) {
                                                UploadTask task1 = Uploader.getInstance().getTask(tag);
                                                if (task1 == null) {
                                                    continue;
                                                }
                                                list.add(task1);
                                            }
                                            for (UploadTask task : list) {
                                                // Removes each failed task that is still in the
                                                // uploader, then REFRESH rebuilds the list.
                                                task.remove();
                                            }
                                            handler.obtainMessage(REFRESH).sendToTarget();

                                        }
                                    }).start();
                                }
                            });
                }

                // Delete-all is always offered, even when the task map is empty.
                dialog.addSheetItem(getString(R.string.delete_all), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                showLoading();

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Uploader.getInstance().removeAll();
                                        handler.obtainMessage(REFRESH).sendToTarget();
                                    }
                                }).start();

                            }
                        });
                dialog.setTitle(getString(R.string.upload_list_action_tip));
                dialog.show();
            }
        });

        // The rows built above become the adapter's first data, and notifyList replaces them
        // later.
        recyclerUploads.setLayoutManager(new WrapLinearLayoutManager(this));
        adapter = new SimpleAdapter(list);
        adapter.bindToRecyclerView(recyclerUploads);
        // The footer is a 1-pixel-high bar with the side_nav_bar background and a 20 dp bottom
        // margin under the last row.
        View footerView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(0, 0, 0, UiUtil.dp2px(this, 20));
        footerView.setLayoutParams(layoutParams);
        footerView.setBackground(getResources().getDrawable(R.drawable.side_nav_bar));

        adapter.setFooterView(footerView);
        adapter.setEmptyView(getEmptyView());
        // Handles taps on row children: the delete icon asks for confirmation first, and the
        // progress button toggles the task at once.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.ivDelete) {
                    // The row is read when the icon is tapped, so confirming acts on that row even
                    // if the list is rebuilt while the dialog is open.
                    Object clickedData = baseQuickAdapter.getData().get(position);
                    ActionSheetDialog dialog = new ActionSheetDialog(UploadListActivity.this);
                    dialog.builder();
                    dialog.setMessage(getString(R.string.confirm_delete_tip));
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.addSheetItem(getString(R.string.confirm_delete), ActionSheetDialog.SheetItemColor.Red,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The row captured when the delete icon was tapped is used.
                                    // Header rows carry no progress and are ignored.
                                    Object data = clickedData;
                                    if (data instanceof UploadTaskBean) {
                                        Progress progress = ((UploadTaskBean) data).t;
                                        if (progress == null) {
                                            return;
                                        }
                                        // The task is looked up again by tag. If it has already
                                        // gone from the uploader, nothing happens.
                                        UploadTask task = Uploader.getInstance().getTask(progress.tag);
                                        if (task == null) {
                                            return;
                                        }
                                        task.remove();
                                        // The list is rebuilt straight away on the main thread,
                                        // without showing the loading indicator.
                                        notifyList();
                                    }
                                }
                            });
                    dialog.setTitle(getString(R.string.upload_list_delete_tip));
                    dialog.show();
                } else if (view.getId() == R.id.buttonProgress) {
                    Object data = baseQuickAdapter.getData().get(position);
                    if (data instanceof UploadTaskBean) {
                        Progress progress = ((UploadTaskBean) data).t;

                        if (progress == null) {
                            return;
                        }
                        UploadTask task = Uploader.getInstance().getTask(progress.tag);
                        if (task == null) {
                            return;
                        }
                        // Paused, never-started and failed tasks are started through ServerUtil
                        // with a one-tag list. Waiting and loading tasks are paused, and a
                        // finished task matches no case, so the tap does nothing.
                        switch (progress.status) {
                            case Progress.PAUSE:
                            case Progress.NONE:
                                ArrayList<String> tags = new ArrayList<String>();
                                tags.add(task.progress.tag);
                                ServerUtil.startUploadTask(UploadListActivity.this, tags);
                                break;

                            case Progress.WAITING:
                            case Progress.LOADING:
                                task.pause();
                                break;
                            case Progress.ERROR:
                                ArrayList<String> tags1 = new ArrayList<String>();
                                tags1.add(task.progress.tag);
                                ServerUtil.startUploadTask(UploadListActivity.this, tags1);
                                break;
                        }
                    }
                }
            }
        });

        // Text view inside the sticky container that the callback below writes to.
        TextView tvTitle = container.findViewById(R.id.tv_date);
        // The sticky header shows the header text of the section at pos. For a content row it
        // falls back to the section implied by that row's status value.
        container.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // A null item leaves the header text as it was.
                UploadTaskBean item = adapter.getItem(pos);
                if (item != null) {
                    String header = item.header;
                    if (!TextUtils.isEmpty(header)) {
                        tvTitle.setText(header);
                    } else {
                        Object t = item.t;
                        if (t != null) {
                            if (((Progress) t).status == Progress.FINISH) {
                                tvTitle.setText(R.string.upload_completed);
                            } else {
                                tvTitle.setText(R.string.uploading);
                            }
                        }
                    }
                }
            }
        });
        recyclerUploads.addItemDecoration(new StickyItemDecoration(container));

        // When the uploader reports that all tasks have ended, the left button switches to
        // completed only if finishTasks has as many entries as the taskMap reference taken at the
        // start of initView.
        onAllTaskEndListener = new XExecutor.OnAllTaskEndListener() {
            @Override
            public void onAllTaskEnd() {
                // The update is skipped when toolBar is null, as it is once the view bindings have
                // been cleared.
                if (toolBar == null) {
                    return;
                }

                if (finishTasks.size() == taskMap.size()) {
                    toolBar.setLeftTextAndColor(R.string.completed, getResources().getColor(R.color.colorText));
                }
            }
        };

        // The same listener object is kept in a field so that onDestroy can remove it.
        Uploader.getInstance().addOnAllTaskEndListener(onAllTaskEndListener);

    }

    /**
     * Rebuilds every row and replaces the adapter's data. Unfinished tasks come from the live task
     * map and finished ones from finishTasks, which this method reads but never changes.
     */
    private void notifyList() {
        List<UploadTaskBean> list = new ArrayList<>();
        Map<String, UploadTask> taskMap = Uploader.getInstance().getTaskMap();
        for (UploadTask task : taskMap.values()) {
            Progress progress = task.progress;
            if (progress.status == Progress.FINISH) {
                continue;
            }

            list.add(new UploadTaskBean(task.progress));
        }

        // The header count comes from the difference between the task map size and finishTasks, as
        // in initView.
        if (taskMap.size() - finishTasks.size() > 0) {
            list.add(0, new UploadTaskBean(true, getString(R.string.uploading)));
        }

        if (finishTasks.size() > 0) {
            list.add(new UploadTaskBean(true, getString(R.string.upload_completed)));
            for (Progress progress : finishTasks.values()) {
                list.add(new UploadTaskBean(progress));
            }
        }
        // Replacing the data rebinds the rows. Each bind goes through convert, which calls
        // refresh, so the two maps are updated again.
        adapter.setNewData(list);
    }

    /**
     * Before the activity closes, every task is removed from the uploader if all of them are
     * finished. An empty map also counts as all finished. If any task is unfinished, the tasks are
     * kept.
     */
    @Override
    public void finish() {
        boolean all = true;
        for (UploadTask task : Uploader.getInstance().getTaskMap().values()) {
            if (task.progress.status != Progress.FINISH) {
                all = false;
                break;
            }
        }
        if (all) {
            Uploader.getInstance().removeAll();
        }
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup is done in initView, after the base class's onCreate.
        initView();
    }

    /**
     * Set in initView and removed in onDestroy.
     */
    private XExecutor.OnAllTaskEndListener onAllTaskEndListener;

    @Override
    protected void onDestroy() {
        // Listeners are detached before super.onDestroy(), using the same tags convert()
        // registered them with; the uploader's end-of-queue listener goes too.
        unRegister();
        Uploader.getInstance().removeOnAllTaskEndListener(onAllTaskEndListener);
        super.onDestroy();
    }

    /**
     * Unregisters the row listener of every task now in the map, using the getTag key it was
     * registered under.
     */
    public void unRegister() {
        for (UploadTask task : Uploader.getInstance().getTaskMap().values()) {
            task.unRegister(getTag(task.progress.tag));
        }
    }

    /**
     * Section adapter: header rows use item_downloading_header and task rows use item_upload.
     * Binding a task row both draws it and updates the activity's finishTasks and errorTasks maps.
     */
    class SimpleAdapter extends BaseSectionQuickAdapter<UploadTaskBean, BaseViewHolder> {
        /**
         * Glide options for image thumbnails: centre-cropped at high priority, with the picture
         * icon shown both while loading and on error.
         */
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.icon_picture)
                .error(R.mipmap.icon_picture)
                .priority(Priority.HIGH);

        public SimpleAdapter(@Nullable List<UploadTaskBean> data) {
            super(R.layout.item_upload, R.layout.item_downloading_header, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, UploadTaskBean item) {
            helper.setText(R.id.tv_date, item.header);

        }

        /**
         * Sets the progress button, the info line and the speed line from progress.status, and
         * records that status in the activity's maps. FINISH adds the tag to finishTasks, ERROR
         * adds it to errorTasks, and NONE, PAUSE, WAITING and LOADING remove it from both.
         */
        private void refresh(BaseViewHolder helper, Progress progress) {
            CustomCircleProgress buttonProgress = helper.getView(R.id.buttonProgress);
            String infoText = "";
            switch (progress.status) {
                case Progress.NONE:
                case Progress.PAUSE:
                    buttonProgress.setEnabled(true);
                    buttonProgress.setStatus(CustomCircleProgress.Status.Pause_Upload);
                    infoText = getString(R.string.upload_pause);
                    finishTasks.remove(progress.tag);
                    errorTasks.remove(progress.tag);
                    break;
                case Progress.ERROR:
                    buttonProgress.setEnabled(true);
                    buttonProgress.setStatus(CustomCircleProgress.Status.Error);
                    String error = ServerUtil.getUploadErrorMessage(UploadListActivity.this, progress);
                    // The error text is wrapped in a red font tag, and Html.fromHtml below turns
                    // it into styled text.
                    infoText = "<font color='#CC5252'>" + getString(R.string.upload_error) + error + "</font>";
                    finishTasks.remove(progress.tag);
                    errorTasks.put(progress.tag, progress);

                    break;
                case Progress.WAITING:
                    buttonProgress.setEnabled(false);
                    buttonProgress.setStatus(CustomCircleProgress.Status.Waiting);
                    infoText = getString(R.string.waiting);
                    finishTasks.remove(progress.tag);
                    errorTasks.remove(progress.tag);
                    break;
                case Progress.FINISH:
                    buttonProgress.setEnabled(false);
                    buttonProgress.setStatus(CustomCircleProgress.Status.Finish);
                    infoText = getString(R.string.upload_finished);
                    finishTasks.put(progress.tag, progress);
                    errorTasks.remove(progress.tag);
                    // isSucceed is true only when extra3 holds Boolean true. Null or any other
                    // value gives false, and the result sets the visibility of tvErrorMessage.
                    Serializable succeed = progress.extra3;
                    boolean isSucceed = succeed != null && succeed instanceof Boolean && (Boolean) succeed;
                    helper.setGone(R.id.tvErrorMessage, isSucceed);
                    break;
                case Progress.LOADING:
                    buttonProgress.setEnabled(true);
                    buttonProgress.setStatus(CustomCircleProgress.Status.Loading);
                    infoText = FileUtils.formatFileSize(mContext, progress.currentSize) + "/" + FileUtils.formatFileSize(mContext, progress.totalSize);
                    // The percentage is computed in long, so large files don't overflow:
                    // 3,000,000,000 of 6,000,000,000 bytes gives 50. A total of zero or less gives
                    // 0.
                    buttonProgress.setProgress(progress.totalSize > 0 ? (int) (progress.currentSize * 100L / progress.totalSize) : 0);

                    helper.setText(R.id.tvSize, FileUtils.formatFileSize(mContext, progress.speed) + "/s");
                    finishTasks.remove(progress.tag);
                    errorTasks.remove(progress.tag);
                    break;
            }
            // A status outside the five cases leaves infoText empty, which clears the info line.
            helper.setText(R.id.tvInfo, Html.fromHtml(infoText));

            // The speed line is shown only while the task is loading.
            if (progress.status == Progress.LOADING) {
                helper.setGone(R.id.tvSize, true);
            } else {
                helper.setGone(R.id.tvSize, false);
            }

        }

        /**
         * Draws one task row. The separator line is shown except on header rows and on the last
         * entry of getData().
         */
        @Override
        protected void convert(BaseViewHolder helper, UploadTaskBean item, int position) {
            View viewLine = helper.getView(R.id.viewLine);

            // The footer is not part of getData(). With 4 entries, positions 0 to 2 can show the
            // line and position 3 never does.
            if (position < getData().size() - 1) {
                if (item.isHeader) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
            } else {
                viewLine.setVisibility(View.GONE);
            }
            Progress progress = item.t;
            helper.setText(R.id.tvName, progress.fileName);
            // Only the name part of filePath decides the icon, and the full path is what Glide
            // loads for image files.
            File file = new File(progress.filePath);

            // Image files show a thumbnail of the file itself, others their type icon
            int icon = FileUtils.getFileIconRes(file.getName());
            if (icon == R.mipmap.icon_picture) {
                // When the context can't load images, the thumbnail load is skipped and the view
                // keeps whatever it already shows.
                if (AndroidLifecycleUtils.canLoadImage(mContext)) {
                    Glide.with(mContext)
                            .load(file)
                            .apply(options)
                            .into((ImageView) helper.getView(R.id.ivIcon));
                }
            } else {
                Glide.with(mContext)
                        .load(icon)
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }

            // Taps on these two views go to the child-click listener set in initView.
            helper.addOnClickListener(R.id.ivDelete)
                    .addOnClickListener(R.id.buttonProgress);
            refresh(helper, progress);

            // A listener is registered on each bind under the getTag key, so progress callbacks
            // redraw this holder. A task no longer in the uploader gets no listener.
            UploadTask task = Uploader.getInstance().getTask(progress.tag);
            if (task != null) {
                task.register(new ListUploadListener(getTag(progress.tag), helper));
            }
        }

        /**
         * Passes one task's callbacks to one view holder. Start and finish also rebuild the whole
         * list, because the task can change section; progress and error only redraw the held row.
         */
        private class ListUploadListener extends UploadListener<String> {

            private BaseViewHolder holder;

            ListUploadListener(String tag, BaseViewHolder holder) {
                super(tag);
                this.holder = holder;
            }

            @Override
            public void onStart(Progress progress) {
                refresh(holder, progress);
                notifyList();
            }

            @Override
            public void onProgress(Progress progress) {
                refresh(holder, progress);
            }

            @Override
            public void onError(Progress progress) {
                // The exception, if there is one, is printed before the row is redrawn in its
                // error state.
                Throwable throwable = progress.exception;
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                refresh(holder, progress);
            }

            @Override
            public void onFinish(String s, Progress progress) {
                refresh(holder, progress);
                notifyList();
            }

            /**
             * The tag is dropped from both maps before the rebuild, so the removed task leaves the
             * completed section and the header counts.
             */
            @Override
            public void onRemove(Progress progress) {
                errorTasks.remove(progress.tag);
                finishTasks.remove(progress.tag);
                notifyList();
            }
        }
    }

}
