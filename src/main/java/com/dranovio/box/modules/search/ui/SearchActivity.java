/*
 * Runs a search screen over the user's files. Typing is debounced into a main-thread Handler,
 * which starts a background thread that either queries the remote search API or, for some negative
 * root ids, filters a local list by name. Results come back as Handler messages that switch the
 * view between history, a searching state, a result list and a no-match notice. Per-item
 * permissions are fetched on a separate thread into the shared foldersCheck map, which decides the
 * items of the 'more' action sheet. Picked folders and successful actions set resultCode, which
 * finish() returns to the caller.
 */
package com.dranovio.box.modules.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.dranovio.box.sdk.utils.StringUtil;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.db.DatabaseManager;
import com.dranovio.box.common.db.SearchHistoryDao;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.StatusBarUtil;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.home.Presenter.BaseObjectPresenter;
import com.dranovio.box.modules.object.adapter.FileSectionAdapter;
import com.dranovio.box.modules.object.controller.CollectionApiController;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.CheckFoldersModel;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.preview.ui.FilePreviewActivity;
import com.dranovio.box.modules.search.model.SearchHistory;
import com.dranovio.box.modules.share.ui.NewShareActivity;
import com.dranovio.box.sdk.client.CollectionAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.SearchAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.box.server.Downloader;
import com.dranovio.box.server.ServerUtil;
import com.dranovio.box.server.download.DownloadTask;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索界面
 */
@TypeId(R.layout.activity_search)
@SuppressWarnings("unchecked")
public class SearchActivity extends BaseActivity {
    /**
     * Handler message codes. SEARCH_SUCCESS carries the list of FileSection results, SEARCH_FAILED
     * carries nothing, MSG_UPDATE_FOOTER redraws the footer from fileCounts, and MSG_SEARCH
     * carries the query string. Only their being distinct matters to the switch in handler.
     */
    public static final int SEARCH_SUCCESS = 1008611;
    public static final int SEARCH_FAILED = 1001011;
    public static final int MSG_UPDATE_FOOTER = 110011;
    public static final int MSG_SEARCH = 110;
    /**
     * Extra key under which finish() puts resultSection into the returned intent: the folder or
     * workspace picked from the results, or null.
     */
    public static final String RESULT_ITEM = "RESULT_FOOT_ITEM";

    @BindView(R.id.search_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditTextWithSearchAndDel etSearch;
    @BindView(R.id.layout_title)
    LinearLayout layoutSearch;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.pb_search)
    ProgressBar pbSearch;

    private SearchHistoryAdapter historyAdapter;

    /**
     * Read from the is_from_select_activity extra. When true, tapping a file does nothing, but
     * tapping a folder or workspace still ends the screen with that item as the result. The flag
     * is also handed to the result adapter.
     */
    private boolean isFormSelectActivity = false;
    /**
     * Permissions keyed by item id as a string. checkFolders and checkFiles fill it on a
     * background thread, and showOperatorDialog and share read it on the main thread, so the map
     * is synchronized. An id with no entry is treated as having every permission false. This class
     * only adds or overwrites entries, so ids from earlier searches stay.
     */
    public Map<String, CheckFoldersModel.FoldersBean.PermissionsBean> foldersCheck = Collections.synchronizedMap(new HashMap<>());
    /**
     * From the user_root_id extra, default 0. It picks the search path: a positive id scopes the
     * remote search to that parent, 0 and -110 search remotely with no parent, and every other
     * negative id goes to localSearch.
     */
    private long rootId;

    private SearchHistoryDao searchHistoryDao;
    /**
     * History rows, in the reversed order of loadAll. The same list is given to historyAdapter and
     * is edited in place by the row-delete and clear handlers.
     */
    private List<SearchHistory> searchHistories;
    private TextView resultFooter;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper, and
     * background threads post here for every view change. The first check drops messages that
     * arrive once the activity is finishing or destroyed, so late results do not update the views
     * of a closing screen.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (SearchActivity.this.isFinishing() || SearchActivity.this.isDestroyed() || msg == null) {
                return true;
            }
            switch (msg.what) {
                case SEARCH_SUCCESS:
                    // mData is replaced wholesale, and the child-click listener indexes into it,
                    // so it has to stay in step with what resultAdapter shows.
                    mData = (List<FileSection>) msg.obj;
                    if (mData != null && mData.size() > 0) {
                        flLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        rvSearchResult.setVisibility(View.VISIBLE);
                        resultAdapter.replaceData(mData);
                    } else {
                        flLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.VISIBLE);
                        pbSearch.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvSearchResult.setVisibility(View.GONE);
                        tvEmpty.setText(getString(R.string.label_no_match_search));
                    }
                    break;
                // Uses the same view state as the empty-result branch, so a failed request looks
                // to the user like no match.
                case SEARCH_FAILED:
                    flLayout.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.VISIBLE);
                    pbSearch.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    rvSearchResult.setVisibility(View.GONE);
                    tvEmpty.setText(getString(R.string.label_no_match_search));
                    break;
                case MSG_UPDATE_FOOTER:
                    // 更新Foot
                    String footerText = String.format(getString(R.string.label_result_search), fileCounts[2], fileCounts[0], fileCounts[1]);
                    resultFooter.setText(footerText);
                    break;
                // Arrives after the 600 ms debounce in handleSearchMsg, or straight away from a
                // retry after a refresh. Shows the spinner and the searching text and hides both
                // lists before search starts its background thread.
                case MSG_SEARCH:
                    flLayout.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.VISIBLE);
                    rvSearchResult.setVisibility(View.GONE);
                    rvSearchHistory.setVisibility(View.GONE);
                    tvEmpty.setText(getString(R.string.label_searching));
                    pbSearch.setVisibility(View.VISIBLE);
                    // 获取搜索
                    String searchWord = (String) msg.obj;
                    search(searchWord);
                    break;
            }
            return true;
        }
    });
    private FileSectionAdapter resultAdapter;
    private FileSection resultSection;
    private List<FileSection> mData = new ArrayList<>();

    /**
     * Returned by finish(). It starts as RESULT_CANCELED and becomes RESULT_OK once a folder row
     * is picked, share is started, a collection change or delete succeeds, or a rename comes back
     * OK.
     */
    private int resultCode = RESULT_CANCELED;
    /**
     * Counts of folders, files and workspaces at indexes 0, 1, 2 for the latest non-empty result
     * set. They are written on the search thread just before MSG_UPDATE_FOOTER is posted and read
     * by the handler.
     */
    private int[] fileCounts = {0, 0, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化相关数据
        initData();

        // Sets searchHistoryDao and historyAdapter, which search writes to on every query, so it
        // has to run here before any search.
        showSearchHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard for etSearch after 200 ms on a Timer thread. The task cancels its own
        // timer first, so the timer thread ends after this single run. A new Timer is made on
        // every resume.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(etSearch, 0);
                }
            }

        }, 200L);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for etSearch's window whenever the screen leaves the foreground,
        // pairing with the delayed show in onResume.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化相关数据
     */
    private void initData() {
        // 设置状态栏相对于StatusBar的padding
        int statusPadding = UiUtil.dp2px(this, 10f);
        // Below KitKat the title gets 10 dp above and below. From KitKat on, the status bar height
        // is added to the top: if dp2px gives 30 px and the bar is 72 px, padding becomes 102 top
        // and 30 bottom. A bar height of 0 leaves the layout's own padding untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            layoutSearch.setPadding(0, statusPadding, 0, statusPadding);
        } else {
            int statusBarPadding = StatusBarUtil.getStatusBarHeight(this);
            if (statusBarPadding > 0) {
                layoutSearch.setPadding(0, statusBarPadding + statusPadding, 0, statusPadding);
            }
        }

        // The caller sets the select-mode flag, the root id that chooses the search path, and the
        // hint text. Missing extras give false, 0 and a null hint.
        Intent intent = getIntent();
        isFormSelectActivity = intent.getBooleanExtra("is_from_select_activity", false);
        rootId = intent.getLongExtra("user_root_id", 0);
        String hint = intent.getStringExtra("search_hint");
        etSearch.setHint(hint);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes through handleSearchMsg, including setText from a history tap or
                // from onBackPressed. It either debounces a search or shows history when the box
                // is empty.
                handleSearchMsg(s);
            }
        });

        // Result list, built with no data and filled later by replaceData from the SEARCH_SUCCESS
        // message.
        resultAdapter = new FileSectionAdapter(R.layout.search_result_item, R.layout.search_result_load_more, null, isFormSelectActivity);
        rvSearchResult.setLayoutManager(new WrapLinearLayoutManager(this));
        resultAdapter.bindToRecyclerView(rvSearchResult);
        // Adds an empty header view, so the adapter has one header row before the data.
        // onItemClick below subtracts 1 for it.
        resultAdapter.setHeaderView(new View(this));
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles the 'more' icon and the progress widget of a result row. A null section,
                // or a section without an entry, is ignored.
                FileSection item = mData.get(position);
                if (item == null || item.t == null) {
                    return;
                }
                FolderListModel.EntriesBean t = item.t;
                if (view.getId() == R.id.iv_more) {
                    // If the main downloader already has a task for the item, the more icon acts
                    // on that task: status 0 to 4 removes it and redraws the list, and status 5
                    // opens the action sheet. Without a task the action sheet opens directly.
                    boolean contains = Downloader.getInstance().hasTask(t.getId());
                    if (contains) {
                        DownloadTask task = Downloader.getInstance().getTask(t.getId());
                        int state = task.progress.status;
                        switch (state) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                // 未完成的任务直接移除
                                task.remove(true);
                                resultAdapter.notifyDataSetChanged();
                                break;
                            case 5:
                                // 下载完成
                                showOperatorDialog(item);
                                break;
                        }
                    } else {
                        showOperatorDialog(item);
                    }
                } else if (view.getId() == R.id.custom_progress) {
                    // Toggles an existing task. Statuses 0, 3 and 4 are started again through
                    // ServerUtil, 1 and 2 are paused, and 5 hides the widget. With no task the tap
                    // does nothing.
                    if (Downloader.getInstance().hasTask(t.getId())) {
                        DownloadTask task = Downloader.getInstance().getTask(t.getId());
                        int state = task.progress.status;
                        switch (state) {
                            case 0:
                            case 3:
                            case 4:
                                ServerUtil.startDownloadTask(SearchActivity.this, task);
                                break;
                            case 1:
                            case 2:
                                task.pause();
                                break;
                            case 5:
                                view.setVisibility(View.GONE);
                                break;
                        }
                    }
                }
            }
        });
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position - 1 skips the empty header row. A file opens in preview unless in
                // select mode. Any other type becomes resultSection, and finish() returns it with
                // RESULT_OK.
                FileSection item = (FileSection) adapter.getData().get(position - 1);
                if ("file".equals(item.t.getType())) {
                    if (!isFormSelectActivity) {
                        toFileDetail(item);
                    }
                } else {
                    resultCode = RESULT_OK;
                    resultSection = item;
                    finish();
                }
            }
        });
        // Footer under the results. Its text is set only by MSG_UPDATE_FOOTER.
        resultFooter = new TextView(this);
        resultFooter.setTextColor(getResources().getColor(R.color.textColorFourth));
        resultFooter.setTextSize(12f);
        resultFooter.setGravity(Gravity.CENTER);
        resultFooter.setBackground(getResources().getDrawable(R.drawable.bg_search_result_footer));
        int padding = UiUtil.dp2px(this, 28f);
        resultFooter.setPadding(0, padding, 0, padding);
        resultAdapter.setFooterView(resultFooter);

        // 点击关闭搜索界面
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A no-op listener still makes flLayout clickable, so taps on it are consumed there.
        flLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * 获取搜索历史记录
     */
    private void showSearchHistory() {
        // Loads every saved word and reverses the list for display. It also sets searchHistoryDao,
        // which search, the row delete and the clear footer all rely on.
        searchHistoryDao = DatabaseManager.getInstance().getDaoSession().getSearchHistoryDao();
        searchHistories = searchHistoryDao.loadAll();
        Collections.reverse(searchHistories);
        historyAdapter = new SearchHistoryAdapter(searchHistories);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writes the word into etSearch and moves the cursor to its end. The resulting
                // text change runs the normal debounced search, so no search call is made here.
                SearchHistory item = (SearchHistory) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                etSearch.setText(item.getWord());
                etSearch.setSelection(etSearch.getText().length());
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchHistory item = (SearchHistory) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                // The row's delete icon, registered in convert, removes the word from the database
                // and from searchHistories at the same position, then sets the adapter data again.
                searchHistoryDao.delete(item);
                searchHistories.remove(position);
                historyAdapter.setNewData(searchHistories);
            }
        });

        // Footer row that deletes every history word from the database and empties the list on
        // screen.
        TextView tvRight = new TextView(this);
        tvRight.setText(getString(R.string.label_clear_search_history));
        tvRight.setTextColor(getResources().getColor(R.color.bluePrimary));
        tvRight.setTextSize(15);
        tvRight.setGravity(Gravity.CENTER);
        int padding = UiUtil.dp2px(this, 12f);
        tvRight.setPadding(0, padding, 0, padding);
        tvRight.setBackground(getResources().getDrawable(R.drawable.bg_cell_orange_selector));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 清空搜索历史记录
                searchHistoryDao.deleteAll();
                searchHistories.clear();
                historyAdapter.setNewData(searchHistories);
            }
        });
        historyAdapter.setFooterView(tvRight);

        // A zero-size view is set as the empty view, so an empty history takes no space.
        View emptyView = new View(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        historyAdapter.setEmptyView(emptyView);
        historyAdapter.setHeaderFooterEmpty(false, false);
        rvSearchHistory.setLayoutManager(new WrapLinearLayoutManager(this));
        historyAdapter.bindToRecyclerView(rvSearchHistory);
    }

    @OnClick(R.id.tv_cancel_search)
    public void cancel() {
        // 对于取消事件进行处理
        finish();
    }

    /**
     * 处理搜索信息
     *
     * @param s Editable
     */
    private void handleSearchMsg(Editable s) {
        // Any pending search is cancelled before a new one is queued 600 ms out. Typing 'a', 'ab',
        // 'abc' within that window runs one search, for 'abc'. Clearing the box cancels the
        // pending search and swaps the results area for history.
        if (handler.hasMessages(MSG_SEARCH)) {
            handler.removeMessages(MSG_SEARCH);
        }
        String info = s.toString();
        if (TextUtils.isEmpty(s)) {
            flLayout.setVisibility(View.GONE);
            rvSearchHistory.setVisibility(View.VISIBLE);
        } else {
            Message msg = new Message();
            msg.what = MSG_SEARCH;
            msg.obj = info;
            handler.sendMessageDelayed(msg, 600);
        }
    }

    /**
     * Runs on the main thread, called from the handler or from runOnUiThread. It records the query
     * in history and refreshes that list first, then does the network or local work on a new
     * thread. Every outcome comes back as a handler message.
     */
    private void search(final String query) {
        final SearchHistory history = new SearchHistory();
        history.setWord(query);
        searchHistoryDao.insertOrReplace(history);
        searchHistories = searchHistoryDao.loadAll();
        Collections.reverse(searchHistories);
        historyAdapter.setNewData(searchHistories);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Negative ids other than -110 are filtered locally by name. Every other id
                    // goes to the search API.
                    if (rootId < 0 && rootId != -110L) {
                        localSearch(query, rootId);
                    } else {
                        SearchAPI searchAPI = new SearchAPI(UserStoreData.getSdkContext());
                        SearchAPI.SearchInput input = new SearchAPI.SearchInput();
                        input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                        input.setAsUser(UserStoreData.getIns().getUserId());
                        input.setQuery(query);
                        // Asks for the first 100 hits from offset 0, with matched text wrapped in
                        // the given highlight tags. No further pages are requested.
                        input.setOffset(0L);
                        input.setHighlightPreTag("<font color='#037BFF'>");
                        input.setHighlightPostTag("</font>");
                        input.setLimit(100);
                        // Only a positive rootId limits results to that parent.
                        if (rootId > 0) {
                            List<Long> parentIDs = new ArrayList<>();
                            parentIDs.add(rootId);
                            input.setParentIDs(parentIDs);
                        }
                        OutputModel outputModel = searchAPI.search(input);
                        // 201 is accepted as well as 200. A null parse leaves entries null, which
                        // handleSearchResult turns into an empty SEARCH_SUCCESS.
                        if (outputModel.getStatueCode() == 200 || outputModel.getStatueCode() == 201) {
                            FolderListModel listModel = new Gson().fromJson(outputModel.getResponseContent(), FolderListModel.class);
                            List<FolderListModel.EntriesBean> entries = null;
                            if (listModel != null) {
                                entries = listModel.getEntries();
                            }
                            handleSearchResult(entries, true);
                        } else {
                            // Any other status shows the no-match state at once. handleOutput gets
                            // a listener that posts MSG_SEARCH again with the same query when
                            // onRefreshSuccess fires, skipping the debounce.
                            handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                            handleOutput(outputModel, new RefreshListener() {
                                @Override
                                public void onRefreshSuccess() {
                                    handler.obtainMessage(MSG_SEARCH, query).sendToTarget();
                                }
                            });
                        }
                    }
                } catch (BoxException e) {
                    // An SDK exception becomes an OutputModel with status 0 and a generic failure
                    // message, so handleOutput can report it. No retry listener is passed.
                    OutputModel model = new OutputModel();
                    model.setStatueCode(0);
                    model.setMessage(getString(R.string.common_failed_request));
                    handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                    handleOutput(model, null);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 处理搜索结果
     *
     * @param searchResults 结果集
     */
    private void handleSearchResult(List<FolderListModel.EntriesBean> searchResults, boolean isRemoteSearch) throws BoxException {
        // Runs on the search thread. Each entry becomes one FileSection in input order, whatever
        // its type. Only file, folder and workspace ids are collected, for counting, the
        // permission checks and the collection lookup. A null or empty list skips all of this and
        // posts an empty SEARCH_SUCCESS.
        List<FileSection> results = new ArrayList<>();
        if (searchResults != null && searchResults.size() > 0) {
            List<Long> workspaceIDs = new ArrayList<>();
            List<Long> folderIDs = new ArrayList<>();
            List<Long> fileIDs = new ArrayList<>();
            for (FolderListModel.EntriesBean entry : searchResults) {
                String type = entry.getType();
                if ("file".equals(type)) {
                    fileIDs.add(Long.valueOf(entry.getId()));
                } else if ("folder".equals(type)) {
                    folderIDs.add(Long.valueOf(entry.getId()));
                } else if ("workspace".equals(type)) {
                    workspaceIDs.add(Long.valueOf(entry.getId()));
                }
                FileSection fileSection = new FileSection(entry);
                results.add(fileSection);
            }
            fileCounts[0] = folderIDs.size();
            fileCounts[1] = fileIDs.size();
            fileCounts[2] = workspaceIDs.size();
            // An empty result posts no footer update and leaves fileCounts as they were.
            handler.obtainMessage(MSG_UPDATE_FOOTER).sendToTarget();
            // The permission checks run on their own thread and fill foldersCheck without being
            // awaited. Results can be shown before they finish, and until then the action sheet
            // sees no permissions for those ids.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (folderIDs.size() > 0) {
                        checkFolders(folderIDs);
                    }
                    if (fileIDs.size() > 0) {
                        checkFiles(fileIDs);
                    }
                }
            }).start();
            // Asks which of these ids are in the user's collection and sets collectioned on the
            // matches. localSearch passes isLocal here, so download-list and recent-file results
            // are looked up, while collection-list results are not.
            if (isRemoteSearch) {
                // 标记已收藏的结果
                String id = UserStoreData.getString("collections_id");
                OutputModel outputModel = CollectionApiController.listCollectionItemsSync(id, workspaceIDs, folderIDs, fileIDs);
                FolderListModel listModel = new Gson().fromJson(outputModel.getResponseContent(), FolderListModel.class);
                List<FolderListModel.EntriesBean> collectionEntries = null;
                if (listModel != null) {
                    collectionEntries = listModel.getEntries();
                }
                if (collectionEntries == null) {
                    collectionEntries = new ArrayList<>();
                }

                for (FolderListModel.EntriesBean entry : collectionEntries) {
                    // indexOf compares with FileSection.equals against a section built from the
                    // collection entry. A result of -1 leaves the item unmarked.
                    int index = results.indexOf(new FileSection(entry));
                    if (index > -1) {
                        results.get(index).t.setCollectioned(true);
                    }
                }
            }
        }
        handler.obtainMessage(SEARCH_SUCCESS, results).sendToTarget();
    }

    /**
     * 本地文件搜索
     *
     * @param query  搜索关键字
     * @param rootId 预置目录ID
     */
    private void localSearch(String query, long rootId) throws BoxException {
        // Builds a candidate list chosen by rootId and keeps the entries whose name contains the
        // query, ignoring case. Each match gets a highlighted copy of its name, and the matches go
        // to handleSearchResult.
        boolean isLocal;
        List<FolderListModel.EntriesBean> entries = null;
        // For -3, the candidates are the entries stored as extra1 on the tasks of the main
        // downloader. Tasks whose extra1 is not an entry are skipped.
        if (rootId == -3L) {
            // 本地查询
            entries = new ArrayList<>();
            Iterator<DownloadTask> iterator = Downloader.getInstance().getTaskMap().values().iterator();
            while (iterator.hasNext()) {
                Serializable serializable = iterator.next().progress.extra1;
                if (serializable instanceof FolderListModel.EntriesBean) {
                    entries.add((FolderListModel.EntriesBean) serializable);
                }
            }
            isLocal = true;
        } else if (rootId == -2L) {
            // 调用获取最近文件接口查询
            FileAPI fileApi = new FileAPI(UserStoreData.getSdkContext());
            // For -2, the candidates come from the recent-files API.
            FileAPI.ListRecentFilesInput input = new FileAPI.ListRecentFilesInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            OutputModel output = fileApi.listRecentFiles(input);
            if (200 == output.getStatueCode()
                    || 201 == output.getStatueCode()) {
                FolderListModel listModel = new Gson().fromJson(output.getResponseContent(), FolderListModel.class);
                if (listModel != null) {
                    entries = listModel.getEntries();
                }
            } else {
                // On failure the no-match view is shown, and a retry posts MSG_SEARCH after
                // refresh. entries stays null, so the code below still runs and also posts an
                // empty SEARCH_SUCCESS.
                handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                handleOutput(output, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        handler.obtainMessage(MSG_SEARCH, query).sendToTarget();
                    }
                });
            }
            isLocal = true;
        } else {
            // 遍历收藏列表查询
            CollectionAPI collectionAPI = new CollectionAPI(UserStoreData.getSdkContext());
            // Any other rootId lists up to 1000 items of the collection whose id is stored under
            // collections_id.
            CollectionAPI.ListCollectionItemsInput input = new CollectionAPI.ListCollectionItemsInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            input.setLimit(1000);
            input.setOffset(0L);
            String sortField = UserStoreData.getString("file_sort_type");
            // The saved sort field is used only when it is not empty, name or size; those fall
            // back to updated_at. A stored 'size', for example, sorts by updated_at.
            if (StringUtil.isEmpty(sortField) || "name".equals(sortField) || "size".equals(sortField)) {
                sortField = "updated_at";
            }
            input.setSortBy(sortField);
            OutputModel outputModel = collectionAPI.listCollectionItems(UserStoreData.getString("collections_id"),
                    input);
            if (200 == outputModel.getStatueCode() || 201 == outputModel.getStatueCode()) {
                FolderListModel listModel = new Gson().fromJson(outputModel.getResponseContent(), FolderListModel.class);
                if (listModel != null) {
                    entries = listModel.getEntries();
                }
            } else {
                handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                handleOutput(outputModel, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        handler.obtainMessage(MSG_SEARCH, query).sendToTarget();
                    }
                });
            }
            // isLocal is false only in this branch, so handleSearchResult skips its collection
            // lookup for these results.
            isLocal = false;
        }
        if (entries == null) {
            entries = new ArrayList<>();
        }
        List<FolderListModel.EntriesBean> newResults = new ArrayList<>();
        for (FolderListModel.EntriesBean entry : entries) {
            String name = entry.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // Both sides are lowercased for matching, but the highlight slices the original name,
            // so its case is kept. With name 'Report.pdf' and query 'PORT': index is 2, start is
            // 'Re', the highlighted part is 'port', and since 2 + 4 < 10, end is '.pdf'.
            int index = name.toLowerCase().indexOf(query.toLowerCase());
            if (index > -1) {
                String start = "";
                String queryName;
                String end = "";
                if (index > 0) {
                    start = name.substring(0, index);
                }
                queryName = "<font color='#037BFF'>" + name.substring(index, query.length() + index) + "</font>";

                // end stays empty when the match runs to the last character of the name.
                if (query.length() + index < name.length()) {
                    end = name.substring(index + query.length());
                }
                // The entry's highlights are replaced with one highlighted name, in the same tag
                // form the remote search is asked to use.
                FolderListModel.EntriesBean.Highlights highlights = new FolderListModel.EntriesBean.Highlights();
                List<String> names = new ArrayList<>();
                names.add(start + queryName + end);
                highlights.setName(names);
                entry.setHighlights(highlights);
                // Only rootId -1 sets the collected flag here. -1 reaches this point through the
                // collection-list branch above.
                if (rootId == -1L) {
                    entry.setCollectioned(true);
                }
                newResults.add(entry);
            }
        }
        handleSearchResult(newResults, isLocal);
    }

    /**
     * 检查文件权限，不进行展示
     *
     * @param files 文件列表
     */
    public void checkFiles(final List<Long> files) {
        // Runs on the permission thread. Files that come back with a permissions block are stored
        // in foldersCheck under their id, and the others are left out. A 401 hands a listener to
        // handleOutput that runs this check again on refresh. Other statuses are ignored, and
        // exceptions are only printed.
        try {
            if (files != null && files.size() > 0) {
                FileAPI.CheckFilesInput input = new FileAPI.CheckFilesInput();
                input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                // Builds the request body by hand. Ids 5 and 9 give {"files":[{"id":5},{"id":9}]}
                // once the trailing comma is deleted. The size check above makes sure there is a
                // comma to delete.
                StringBuilder fileBuilder = new StringBuilder("{\"files\":[");
                for (Long fileId : files) {
                    fileBuilder.append("{\"id\":").append(fileId).append("},");
                }
                fileBuilder.deleteCharAt(fileBuilder.length() - 1);
                fileBuilder.append("]}");
                input.setBodyInput(fileBuilder.toString());

                FileAPI checkFileAPI = new FileAPI(UserStoreData.getSdkContext());
                FileAPI.CheckFilesOutput output = checkFileAPI.checkFiles(input);
                if (output.getStatueCode() == 200) {
                    List<Types.CheckModel> files1 = output.getFiles();
                    if (files1 != null && files1.size() > 0) {
                        for (Types.CheckModel model : files1) {
                            Types.PermissionsModel model1 = model.getPermissions();
                            // File checks return SDK permission models, which are copied field by
                            // field into the folder permission bean, so files and folders share
                            // one map value type.
                            CheckFoldersModel.FoldersBean.PermissionsBean bean = new CheckFoldersModel.FoldersBean.PermissionsBean();
                            if (model1 != null) {
                                bean.setCan_upload(model1.getCanUpload());
                                bean.setCan_update(model1.getCanUpdate());
                                bean.setCan_delete(model1.getCanDelete());
                                bean.setCan_preview(model1.getCanPreview());
                                bean.setCan_download(model1.getCanDownload());
                                bean.setCan_share(model1.getCanShare());

                                foldersCheck.put(String.valueOf(model.getID()), bean);
                            }
                        }
                    }
                } else if (output.getStatueCode() == 401) {
                    handleOutput(output, new RefreshListener() {
                        @Override
                        public void onRefreshSuccess() {
                            checkFiles(files);
                        }
                    });
                }
            }
        } catch (BoxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查文件夹权限，不进行展示
     *
     * @param folders 文件夹列表
     */
    public void checkFolders(final List<Long> folders) {
        // Follows the same flow as checkFiles, but for folders. The response is parsed with Gson
        // into CheckFoldersModel, and each folder's permissions bean is stored as it is.
        try {
            if (folders != null && folders.size() > 0) {
                FolderAPI.CheckFoldersInput input = new FolderAPI.CheckFoldersInput();
                input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                StringBuilder fileBuilder = new StringBuilder("{\"folders\":[");
                for (Long fileId : folders) {
                    fileBuilder.append("{\"id\":").append(fileId).append("},");
                }
                fileBuilder.deleteCharAt(fileBuilder.length() - 1);
                fileBuilder.append("]}");
                input.setBodyInput(fileBuilder.toString());

                FolderAPI folderAPI = new FolderAPI(UserStoreData.getSdkContext());
                OutputModel outputModel = folderAPI.checkFolders(input);
                if (outputModel.getStatueCode() == 200) {
                    String content = outputModel.getResponseContent();
                    List<CheckFoldersModel.FoldersBean> checkFolders = new Gson()
                            .fromJson(content, CheckFoldersModel.class)
                            .getFolders();
                    if (checkFolders != null && checkFolders.size() > 0) {
                        for (CheckFoldersModel.FoldersBean checkFolder : checkFolders) {
                            CheckFoldersModel.FoldersBean.PermissionsBean model = checkFolder.getPermissions();
                            if (model != null) {
                                foldersCheck.put(String.valueOf(checkFolder.getId()), model);
                            }
                        }
                    }
                } else if (outputModel.getStatueCode() == 401) {
                    handleOutput(outputModel, new RefreshListener() {
                        @Override
                        public void onRefreshSuccess() {
                            checkFolders(folders);
                        }
                    });
                }
            }
        } catch (BoxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所在目录信息
     *
     * @param section 文件信息
     * @return 所在目录，无路径信息时返回文件自身
     */
    private FolderListModel.EntriesBean getRootID(FileSection section) {
        // Finds the source folder for copy or move: the last path entry, rebuilt as an entry with
        // its type, id, root folder id and name. With no path, or an empty one, the item itself is
        // returned.
        FolderListModel.EntriesBean.Path_collection collection = section.t.getPath_collection();
        List<FolderListModel.EntriesBean.Path_collection.Entries> entries;
        FolderListModel.EntriesBean rootFolder = null;
        if (collection != null) {
            entries = collection.getEntries();
            if (entries != null && entries.size() > 0) {
                FolderListModel.EntriesBean.Path_collection.Entries entry = entries.get(entries.size() - 1);
                rootFolder = new FolderListModel.EntriesBean();
                rootFolder.setType(entry.getType());
                rootFolder.setId(String.valueOf(entry.getId()));
                rootFolder.setRoot_folder_id(entry.getRoot_folder_id());
                rootFolder.setName(entry.getName());
            }
        }
        return rootFolder == null ? section.t : rootFolder;
    }

    /**
     * 文件详情预览
     *
     * @param file 文件详情
     */
    private void toFileDetail(FileSection file) {
        preview(file.t);
    }

    /**
     * 处理文件下载
     *
     * @param itemData 文件信息
     * @param name     文件名称
     * @param id       文件ID
     */
    private void checkAddDownload(FileSection itemData, String name, String id) {
        // 已在下载任务中则直接打开文件
        boolean contains = Downloader.getInstance().hasTask(id);
        // When the main downloader already has a task for this id, the item opens in preview
        // instead of being downloaded again.
        if (contains) {
            toFileDetail(itemData);
        } else {
            // 部分文件类型不复用预览缓存，直接检查版本并下载
            int res = FileUtils.getFileIconRes(name);
            // Which names fall in these three kinds is decided by FileUtils.getFileIconRes from
            // the name alone.
            if (R.mipmap.ic_moveup_cyan == res ||
                    R.mipmap.ic_movedown_blue == res ||
                    R.mipmap.ic_operator_bookmark == res) {
                checkVersionAndAdd(itemData, name, id);
            } else {
                // 首先检测该文件的下载是否进入了在线预览，如果是的话，才加入下载
                if (Downloader.getPreInstance().hasTask(id)) {
                    DownloadTask task = Downloader.getPreInstance().getTask(id);
                    Progress progress = task.progress;
                    // 5: 预览下载已完成
                    if (progress.status == 5) {
                        File file = new File(progress.filePath);
                        // A preview download is reused only if its file exists with exactly the
                        // entry's size. For example, 1000 bytes on disk against a size of 1024
                        // drops the preview task and downloads from scratch.
                        if (file.exists() && file.length() == itemData.t.getSize()) {
                            // 迁移文件至下载目录下
                            boolean success = FileUtils.moveFile(file, FileUtils.getDownloadDirectory(this));
                            // After a successful move, the task is taken off the preview
                            // downloader, pointed at the download directory with a path rebuilt
                            // from its file name, and restored into the main downloader and saved,
                            // without fetching the file again.
                            if (success) {
                                // 删除预览列表下的task
                                Downloader.getPreInstance().removeTask(id);
                                // 更新文件的固定地址
                                task.folder(FileUtils.getDownloadDirectory(this));
                                task.progress.filePath = FileUtils.getDownloadDirectory(this) + File.separator + task.progress.fileName;
                                // 重新添加至下载列表
                                Downloader.restore(Downloader.getInstance(), task.progress).save();
                                resultAdapter.notifyDataSetChanged();
                            } else {
                                // 移动文件失败
                                ToastUtil.showCenterToast(this, R.string.failed_move_download);
                            }
                        } else {
                            Downloader.getPreInstance().removeTask(id);
                            checkVersionAndAdd(itemData, name, id);
                        }
                    } else {
                        // A preview task that has not finished is discarded and a normal download
                        // is started.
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
     * 检查版本号并添加下载
     *
     * @param itemData 文件信息
     * @param name     文件名称
     * @param id       文件ID
     */
    private void checkVersionAndAdd(FileSection itemData, String name, String id) {
        // Fetches the file record first to read its current version. The new task is tagged by id
        // and stores the entry as extra1 and that version as extra2. The loading indicator is
        // dismissed in the callback and on an exception.
        showLoading();
        try {
            FileAPIController.getFile(id, new ApiCallback<FileAPI.GetFileOutput>() {
                @Override
                public void onAPIResponse(FileAPI.GetFileOutput getFileOutput) throws BoxException {
                    dismissLoading();
                    if (getFileOutput.getStatueCode() == 200 || getFileOutput.getStatueCode() == 201) {
                        // 请求并保存下载
                        Gson gson = new Gson();
                        FolderListModel.EntriesBean model = gson.fromJson(getFileOutput.getResponseContent(), FolderListModel.EntriesBean.class);
                        int version = model.getVersion();
                        String url = new FileAPI(UserStoreData.getSdkContext()).downloadFileRequest(id, null)
                                .getBuilder().getUrl();
                        GetRequest downloadRequest = OkGo.get(url).tag(id);
                        DownloadTask task = Downloader.request(Downloader.getInstance(), id, downloadRequest)
                                .fileName(name)
                                .extra1(itemData.t)
                                .extra2(version)
                                .save();
                        task.progress.totalSize = itemData.t.getSize();
                        ServerUtil.startDownloadTask(SearchActivity.this, task);
                        resultAdapter.notifyDataSetChanged();
                    } else {
                        // Other statuses go to handleOutputAsync with a listener that repeats this
                        // whole check after refresh.
                        handleOutputAsync(getFileOutput, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                checkVersionAndAdd(itemData, name, id);
                            }
                        });
                    }

                }
            });
        } catch (BoxException e) {
            dismissLoading();
            e.printStackTrace();
            ToastUtil.showCenterToast(this, R.string.common_failed_request);
        }
    }

    /**
     * 文件预览
     *
     * @param file 文件
     */
    private void preview(FolderListModel.EntriesBean file) {
        // Preview gets a one-item list under ITEM with INDEX 0, so FilePreviewActivity receives
        // only this file.
        Intent intent = new Intent(this, FilePreviewActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<FolderListModel.EntriesBean> entities = new ArrayList<>();
        entities.add(file);
        bundle.putParcelableArrayList("ITEM", entities);
        bundle.putInt("INDEX", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 文件操作
     *
     * @param itemData 文件
     * @param action   操作类型
     */
    private void operatorAction(FileSection itemData, final String action) {
        final String name = itemData.t.getName();
        final String id = itemData.t.getId();
        final String type = itemData.t.getType();
        // Dispatches on the action key sent from the action sheet. An unknown key does nothing.
        if ("download".equals(action)) {
            // 下载
            checkAddDownload(itemData, name, id);
        } else if ("copy".equals(action)) {
            // 复制
            ArrayList<FileSection> ids = new ArrayList<>();
            ids.add(itemData);
            // copyMove gets mode 1 for copy and 2 for move, plus the item's parent from getRootID
            // as the source folder.
            BaseObjectPresenter.getInstance().copyMove(this, 1, getRootID(itemData), ids);
        } else if ("move".equals(action)) {
            // 移动
            ArrayList<FileSection> ids = new ArrayList<>();
            ids.add(itemData);
            BaseObjectPresenter.getInstance().copyMove(this, 2, getRootID(itemData), ids);
        } else if ("share".equals(action)) {
            // 分享
            share(itemData);
            // RESULT_OK is set right after share is started, without waiting for its outcome.
            resultCode = RESULT_OK;
        } else if ("remove".equals(action)) {
            // 移除
            showLoading();
            // deleteFile makes blocking requests, so it runs on its own thread. On success it
            // dismisses the loading indicator itself.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    deleteFile(id, type, SearchActivity.this);
                }
            }).start();
        } else if ("rename".equals(action)) {
            // 重命名
            BaseObjectPresenter.getInstance().startRenameNewFolder(SearchActivity.this, "TYPE_RENAME", 3011, itemData);
        } else if ("operator_key_collection".equals(action)) {
            // 收藏操作
            final String collectionId = UserStoreData.getString("collections_id");
            showLoading();
            // Toggles collection from the entry's current flag. Removal also accepts 404 and
            // creation also accepts 409, so an item already gone from, or already in, the
            // collection still gets its flag flipped and the list redrawn. Other statuses retry
            // the whole action after refresh.
            if (itemData.t.isCollectioned()) {
                // 取消收藏
                try {
                    CollectionApiController.deleteCollectionItems(collectionId, itemData.t.getId(), itemData.t.getType(), new ApiCallback<OutputModel>() {
                        @Override
                        public void onAPIResponse(OutputModel model) {
                            dismissLoading();
                            if (model.getStatueCode() == 204 || model.getStatueCode() == 200 || model.getStatueCode() == 404) {
                                ((FolderListModel.EntriesBean) itemData.t).setCollectioned(false);
                                resultAdapter.notifyDataSetChanged();
                                resultCode = RESULT_OK;
                            } else {
                                handleOutputAsync(model, new RefreshListener() {
                                    @Override
                                    public void onRefreshSuccess() {
                                        operatorAction(itemData, action);
                                    }
                                });
                            }
                        }
                    });
                } catch (BoxException e) {
                    dismissLoading();
                    ToastUtil.showCenterToast(this, R.string.common_failed_request);
                }
            } else {
                // 进行收藏操作
                try {
                    CollectionApiController.createCollectionItems(collectionId, itemData.t.getId(), itemData.t.getType(), new ApiCallback<CollectionAPI.CreateCollectionItemsOutput>() {
                        @Override
                        public void onAPIResponse(CollectionAPI.CreateCollectionItemsOutput output) {
                            dismissLoading();
                            if (output.getStatueCode() == 201 || output.getStatueCode() == 200 || output.getStatueCode() == 409) {
                                resultCode = RESULT_OK;
                                ((FolderListModel.EntriesBean) itemData.t).setCollectioned(true);
                                resultAdapter.notifyDataSetChanged();
                            } else {
                                handleOutputAsync(output, new RefreshListener() {
                                    @Override
                                    public void onRefreshSuccess() {
                                        operatorAction(itemData, action);
                                    }
                                });
                            }
                        }
                    });
                } catch (BoxException e) {
                    dismissLoading();
                    ToastUtil.showCenterToast(this, R.string.common_failed_request);
                }
            }
        } else if ("share_link".equals(action)) {
            // Builds the same NewShareActivity intent as share, with the item and its path under
            // the my-files label, and passes it to createShareLink with the item's id and type.
            FolderListModel.EntriesBean model = itemData.t;
            if (model == null) {
                return;
            }
            showLoading();
            // 唤起分享界面
            Intent intent = new Intent(this, NewShareActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ITEM", itemData);
            FolderListModel.EntriesBean.Path_collection path_collection = model.getPath_collection();
            bundle.putString("PATH", FileUtils.buildPathString(getString(R.string.my_files), path_collection));
            intent.putExtras(bundle);
            BaseObjectPresenter.getInstance().createShareLink(this, intent, itemData.t.getId(), itemData.t.getType());
        }
    }

    /**
     * 操作弹出框
     *
     * @param itemData 文件信息
     */
    private void showOperatorDialog(final FileSection itemData) {
        // Builds the action sheet for one result. A null section or entry shows nothing.
        if (itemData == null) {
            return;
        }
        final FolderListModel.EntriesBean model = itemData.t;
        if (model == null) {
            return;
        }
        String fileName = model.getName();
        String fileType = model.getType();
        String fileSize = FileUtils.formatFileSize(this, model.getSize());
        String timestring = DateUtils2.formatRelativeTime(this, DateUtils2.parseUtc(model.getUpdated_at()).getTime());
        // Files show the relative update time and the size. Folders and workspaces show only the
        // time.
        timestring = "file".equals(fileType) ? timestring + getString(R.string.label_vertical_bar) + fileSize : timestring;

        // 操作权限
        boolean canEdit = false;
        boolean canDown = false;
        boolean canDelete = false;
        boolean canShare = false;
        // Permissions come from foldersCheck. If the checks have not filled this id yet, all four
        // stay false and the sheet offers only the collection item.
        CheckFoldersModel.FoldersBean.PermissionsBean model1 = foldersCheck.get(model.getId());
        if (model1 != null) {
            canEdit = model1.isCan_update();
            canDown = model1.isCan_download();
            canDelete = model1.isCan_delete();
            canShare = model1.isCan_share();
        }

        // 分析当前下载情况，对下载按钮展示内容进行处理
        String download = getString(R.string.label_action_download);
        // The download item's label follows the main task's status: 0, 3 and 4 read resume, 1 and
        // 2 read pause, 5 reads remove, and no task keeps the download label. Whatever the label,
        // the item sends the 'download' action.
        boolean contains = Downloader.getInstance().hasTask(model.getId());
        if (contains) {
            DownloadTask task = Downloader.getInstance().getTask(model.getId());
            int state = task.progress.status;
            switch (state) {
                case 0:
                case 3:
                case 4:
                    download = getString(R.string.label_resume);
                    break;
                case 1:
                case 2:
                    download = getString(R.string.label_pause);
                    break;
                case 5:
                    download = getString(R.string.label_remove);
                    break;
            }
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        actionSheetDialog.setTitle(fileName);
        actionSheetDialog.setMessage(timestring);
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        // 分享
        if (canShare) {
            actionSheetDialog.addSheetItem(getString(R.string.label_share), ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            operatorClick("", itemData, "share_link");
                        }
                    });
        }
        // Download needs a file and canDown. Copy needs canDown and a type other than workspace.
        // Move needs canDelete and a type other than workspace. Rename needs canEdit, and remove
        // needs canDelete. The collection item is added for every type.
        if ("file".equals(fileType) && canDown) {
            actionSheetDialog.addSheetItem(download, ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            operatorClick("", itemData, "download");
                        }
                    });
        }
        // 移动
        if (canDelete && !TextUtils.equals(fileType, "workspace")) {
            actionSheetDialog.addSheetItem(getString(R.string.label_action_move), ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            operatorClick("", itemData, "move");
                        }
                    });
        }
        // 复制
        if (canDown && !TextUtils.equals(fileType, "workspace")) {
            actionSheetDialog.addSheetItem(getString(R.string.label_action_copy), ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            operatorClick("", itemData, "copy");
                        }

                    });
        }
        // 收藏操作
        actionSheetDialog.addSheetItem(getString(model.isCollectioned() ? R.string.label_cancel_collection : R.string.label_action_bookmark), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        operatorClick("", itemData, "operator_key_collection");
                    }
                });
        // 重命名
        if (canEdit) {
            actionSheetDialog.addSheetItem(getString(R.string.label_action_rename), ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            operatorClick("", itemData, "rename");
                        }
                    });
        }
        // 移除
        if (canDelete) {
            actionSheetDialog.addSheetItem(getString(R.string.label_action_remove), ActionSheetDialog.SheetItemColor.Red,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Only remove passes a non-empty type, so only remove goes through the
                            // confirmation sheet in operatorClick.
                            operatorClick(getString(R.string.label_action_remove), itemData, "remove");
                        }
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * 操作功能点击处理
     *
     * @param type    操作类型 可以进行字符串判断 空不提醒
     * @param file    操作文件
     * @param callKey 对应操作
     */
    public void operatorClick(String type, final FileSection file, final String callKey) {
        // type doubles as the confirmation text. When it is non-empty it is formatted into the
        // message and into the red confirm item, and operatorAction runs only if that item is
        // tapped. An empty type runs the action at once.
        if (file == null) {
            return;
        }
        final FolderListModel.EntriesBean model = file.t;
        if (model == null) {
            return;
        }
        if (!TextUtils.isEmpty(type)) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(SearchActivity.this);
            actionSheetDialog.builder();
            String formatString = getString(R.string.label_unlock_dialog_content);
            formatString = String.format(formatString, type);
            actionSheetDialog.setMessage(formatString);

            actionSheetDialog.setCancelable(true);
            actionSheetDialog.setCanceledOnTouchOutside(true);

            actionSheetDialog.addSheetItem(String.format(getString(R.string.label_confirm), type), ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    operatorAction(file, callKey);
                }
            });
            actionSheetDialog.show();
        } else {
            operatorAction(file, callKey);
        }
    }

    /**
     * 分享
     *
     * @param itemData 文件信息
     */
    private void share(final FileSection itemData) {
        // For files, getFileShareLink fetches the share link using the prepared intent. Other
        // types open NewShareActivity directly with request code 5011, with CAN_SHARE taken from
        // foldersCheck and false when unknown.
        FolderListModel.EntriesBean model = itemData.t;
        if (model == null) {
            return;
        }
        showLoading();
        // 唤起分享界面
        Intent intent = new Intent(SearchActivity.this, NewShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ITEM", itemData);
        FolderListModel.EntriesBean.Path_collection path_collection = model.getPath_collection();
        bundle.putString("PATH", FileUtils.buildPathString(getString(R.string.my_files), path_collection));
        intent.putExtras(bundle);
        if ("file".equals(model.getType())) {
            BaseObjectPresenter.getInstance().getFileShareLink(this, intent, model.getId());
        } else {
            CheckFoldersModel.FoldersBean.PermissionsBean model1 = foldersCheck.get(model.getId());
            boolean candidate = false;
            if (model1 != null) {
                candidate = model1.isCan_share();
            }
            intent.putExtra("CAN_SHARE", candidate);
            startActivityForResult(intent, 5011);
        }
    }

    /**
     * 删除文件
     *
     * @param id       ID
     * @param type     类型
     * @param activity 处理结果的界面
     */
    public void deleteFile(final String id, final String type, final BaseActivity activity) {
        // 进行删除，判断远程删除结果。再考虑本地数据库操作
        OutputModel outputModel;
        // Called off the main thread, since the delete controllers return their output directly.
        // Any type other than file, including workspace, goes through deleteFolder.
        if ("file".equals(type)) {
            outputModel = FileAPIController.deleteFile(id
            );
        } else {
            outputModel = FolderAPIController.deleteFolder(id);
        }
        // Any 2xx status counts as deleted. For files, the matching tasks in both the main and the
        // preview downloaders are removed too, before the UI step.
        if (outputModel.getStatueCode() >= 200 && outputModel.getStatueCode() < 300) {
            // 删除所关联的任务
            if ("file".equals(type)) {
                // 删除下载列表
                DownloadTask task = Downloader.getInstance().getTask(id);
                DownloadTask preTask = Downloader.getPreInstance().getTask(id);
                if (task != null) {
                    task.remove(true);
                }
                if (preTask != null) {
                    preTask.remove(true);
                }
            }
            // Back on the main thread: stops the loading indicator, shows the tip, runs the
            // current query again directly without the debounce, and marks the result OK.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    ToastUtil.showCustomToast(activity, R.string.revoked_delete_tip);
                    search(etSearch.getText().toString());
                    resultCode = RESULT_OK;
                }
            });
        } else {
            // A non-2xx output goes to the given activity's handleOutput, whose refresh callback
            // retries the delete with the same arguments.
            activity.handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    deleteFile(id, type, activity);
                }
            });
        }
    }

    @Override
    public void finish() {
        // The caller's own intent is reused as the result. resultSection is null unless a folder
        // or workspace row was tapped, and a non-null value must be Parcelable for this cast to
        // succeed.
        Intent intent = getIntent();
        intent.putExtra(RESULT_ITEM, (Parcelable) resultSection);
        setResult(resultCode, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 3011 follows a rename. The current text goes back through the debounce to refresh
            // the results, and OK is kept for the caller.
            case 3011:
                if (resultCode == RESULT_OK) {
                    handleSearchMsg(etSearch.getText());
                    this.resultCode = resultCode;
                }
                break;
            // 10014 carries a copy or move target: the target id (0 if missing), upload_type (1 if
            // missing) and the items under COPY_MOVE_ID. copyOrMove runs on a new thread after the
            // loading indicator is shown.
            case 10014:
                if (resultCode == RESULT_OK && data != null) {
                    final long targetId = data.getLongExtra("result_id", 0);
                    final int type = data.getIntExtra("upload_type", 1);
                    final ArrayList<FolderListModel.EntriesBean> sections = data.getParcelableArrayListExtra("COPY_MOVE_ID");
                    showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            BaseObjectPresenter.getInstance().copyOrMove(SearchActivity.this, sections, targetId, type);
                        }
                    }).start();
                }
                break;
            // 5011 returns from the share screen started in share. An OK result runs the search
            // again.
            case 5011:
                // 更新分享操作
                if (resultCode == RESULT_OK) {
                    handleSearchMsg(etSearch.getText());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first clears a non-empty query, and the text watcher then shows history. Only an
        // empty box leaves the screen.
        if (!TextUtils.isEmpty(etSearch.getText())) {
            etSearch.setText("");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 搜索历史记录Adapter
     */
    class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {

        /**
         * Adapter for the history rows. Its data is the searchHistories list, passed in by
         * showSearchHistory.
         */
        SearchHistoryAdapter(@Nullable List<SearchHistory> data) {
            super(R.layout.history_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchHistory item, int position) {
            // addOnClickListener sends taps on the delete icon to the adapter's child-click
            // listener set in showSearchHistory.
            helper.setText(R.id.tv_filename, item.getWord());
            helper.addOnClickListener(R.id.iv_delete_history);
            View view = helper.getView(R.id.history_last_line);
            // The divider shows under every row except the last. With 3 words, rows 0 and 1 show
            // it and row 2 hides it.
            if (position < getData().size() - 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
