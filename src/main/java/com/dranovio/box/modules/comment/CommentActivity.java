/*
 * Shows the comments of one file, whose id and name come from the launching intent, and lets the
 * user post, edit and delete comments with @-mentions of contacts. Network calls run on plain
 * worker threads: refreshComments loads up to 20 comments per page and posts the page to the
 * handler, which applies it to commentsBeans and the adapter on the main thread, while offset and
 * hasMore carry paging state between calls. Typing "@" in the input swaps the comment list for a
 * contact list, and later keystrokes post a delayed MSG_SEARCH that runs searchContact, whose
 * results come back as SEARCH_SUCCESS or SEARCH_FAILED. A chosen contact becomes a coloured span
 * carrying the user id, submit turns spans into "@<id>" tokens, and the adapter and editComment
 * turn such tokens back into names. The edit/delete popup sets currentComment, and isEditing
 * decides whether submit creates or updates.
 */
package com.dranovio.box.modules.comment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.BaseViewHolder;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.ExpandableTextView;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.share.adapter.ShareMemberSimpleAdapter;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.usercenter.model.ListContactsModel;
import com.dranovio.box.sdk.client.CommentApi;
import com.dranovio.box.sdk.client.ContactAPI;
import com.dranovio.box.sdk.client.FileAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.sunhapper.spedittool.view.SpEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;

import okhttp3.Response;

/**
 * 文件评论
 */
@TypeId(R.layout.activity_comment)
public class CommentActivity extends BaseActivity {

    /**
     * Message codes for the handler: SUCCESS and FAILED finish a comment load or write, MSG_SEARCH
     * starts a contact search, and SEARCH_SUCCESS and SEARCH_FAILED deliver its result.
     */
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    public static final int MSG_SEARCH = 110;
    public static final int SEARCH_SUCCESS = 1008611;
    public static final int SEARCH_FAILED = 1001011;
    TitleBar toolBar;
    TextView tvEmpty;
    LinearLayout llEmpty;
    RecyclerView rvComment;
    SpEditText etComment;
    RecyclerView rvAtSomeone;
    TextView tvSubmit;
    RelativeLayout rlRoot;
    LinearLayout llCommentHint;
    private String fileName;
    ProgressBar pbSearch;
    TextView tvCommentHint;
    TextView tvCancelEdit;
    private ShareMemberSimpleAdapter atMemberAdapter;
    /**
     * Length the input had just after the "@" that opened the member list, so the search word is
     * the text from this index on; 0 means no mention search is in progress. For "hi @" it is 4,
     * and typing "Jo" after it makes the word "Jo".
     */
    private int searchSelection;
    /**
     * Last searched word, kept so the no-match text can quote it after the search returns.
     */
    private CharSequence searchWord;
    /**
     * Contacts shown in the mention list; the handler replaces it with each search result.
     */
    private List<MembersListModel> searchMembersListModels;
    /**
     * Backing list of loaded comments; it is cleared only when a first page, requested with offset
     * 0, arrives.
     */
    private List<CommentsBean.EntriesBean> commentsBeans;

    private SimpleAdapter commentsAdapter;
    /**
     * Number of comments loaded so far, used as the start of the next page; refreshComments
     * advances it on a worker thread, and create, update and delete reset it to 0 to reload from
     * the top.
     */
    private long offset;
    /**
     * Set by refreshComments: false after an empty page or any failure, which makes the handler
     * end load-more instead of completing it.
     */
    private boolean hasMore = true;
    private String fileID;
    LinearLayout llBottomInput;
    /**
     * Comment whose edit icon was tapped last; delete, edit and update all act on it, so they need
     * that tap to have happened first.
     */
    private CommentsBean.EntriesBean currentComment;
    private BubblePopupWindow bubblePopupWindow;
    /**
     * True while an existing comment is being edited; submit reads it to call UpdateComment
     * instead of createComment.
     */
    private boolean isEditing = false;

    /**
     * Created while the activity is constructed, so it delivers messages on the main thread;
     * worker threads post their results here so that views and commentsBeans are only touched on
     * that thread. Messages that arrive after the activity is finishing or destroyed are dropped.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            if (isFinishing() || isDestroyed()) return true;
            switch (msg.what) {
                case SUCCESS: {
                    dismissLoading();
                    // The loaded page is applied to the list here, on the main thread.
                    if (msg.arg1 == 1) {
                        // arg1 is 1 only when the page was requested with offset 0, so a reload
                        // replaces the list while later pages append to it.
                        commentsBeans.clear();
                    }
                    if (msg.obj != null) {
                        // msg.obj is null when the reply held no entries list; the loaded list
                        // then stays as it is.
                        commentsBeans.addAll((List<CommentsBean.EntriesBean>) msg.obj);
                    }
                    if (commentsAdapter != null) {
                        commentsAdapter.replaceData(commentsBeans);
                        // hasMore was written by the same worker just before posting, so it
                        // describes this page: an empty page ends load-more, a filled one re-arms
                        // it.
                        if (hasMore) {
                            commentsAdapter.loadMoreComplete();
                        } else {
                            commentsAdapter.loadMoreEnd(true);
                        }
                    }
                    break;
                }
                // FAILED also comes from failed creates, updates and deletes; in each case it only
                // hides the loader and marks load-more as failed.
                case FAILED: {
                    dismissLoading();
                    commentsAdapter.loadMoreFail();
                    break;
                }
                case MSG_SEARCH: {
                    // Shows the searching state in the shared empty area before the lookup starts;
                    // searchContact reports back with SEARCH_SUCCESS or SEARCH_FAILED.
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText(getString(R.string.searching));
                    pbSearch.setVisibility(View.VISIBLE);
                    searchContact((String) msg.obj);
                    break;
                }
                case SEARCH_SUCCESS:
                case SEARCH_FAILED: {
                    // A failed search sets the no-match text at once; the branch below sets it
                    // again when the list is empty.
                    if (msg.what == SEARCH_FAILED) {
                        tvEmpty.setText(String.format(getString(R.string.no_matching_file), searchWord));
                    }
                    // searchContact passes its result list, empty on failure, with every result
                    // message, so the previous results are replaced rather than kept.
                    if (msg.obj != null) {
                        searchMembersListModels = (List<MembersListModel>) msg.obj;
                    }
                    atMemberAdapter.setNewData(searchMembersListModels);
                    // An empty result hides the spinner and shows the no-match text with the
                    // searched word; otherwise the empty area is hidden.
                    if (searchMembersListModels.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        pbSearch.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText(String.format(getString(R.string.no_matching_file), searchWord));
                    }
                    rvAtSomeone.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Both extras are read once: fileID identifies the file for every load and write, while
        // fileName is sent only when a comment is created.
        fileID = getIntent().getStringExtra("id");
        fileName = getIntent().getStringExtra("name");
        searchMembersListModels = new ArrayList<>();
        commentsBeans = new ArrayList<>();
        // The first page loads on a worker thread with offset still 0; the handler's SUCCESS or
        // FAILED dismisses this loader.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshComments(offset, fileID);
            }
        }).start();

        // The popup is built once and reused for every comment; its edit and delete entries act on
        // currentComment.
        BubbleLinearLayout bubbleLinearLayout = (BubbleLinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_window_edit_item_menu, null);
        bubblePopupWindow = new BubblePopupWindow(bubbleLinearLayout, bubbleLinearLayout);
        bubblePopupWindow.setPadding(UiUtil.dp2px(this, 16));
        bubblePopupWindow.setMargin(20);
        bubblePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.popup_bg));
        TextView tvEdit = bubbleLinearLayout.findViewById(R.id.tv_edit);
        TextView tvDelete = bubbleLinearLayout.findViewById(R.id.tv_delete);
        // One listener serves the two popup entries and the cancel-edit button, and the popup is
        // dismissed before any action. Cancel-edit clears the input and leaves edit mode, so the
        // next submit creates a new comment.
        View.OnClickListener popClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bubblePopupWindow.dismiss();
                switch (v.getId()) {
                    case R.id.tv_delete:
                        deleteComment();
                        break;
                    case R.id.tv_edit:
                        editComment();
                        break;
                    case R.id.tv_cancel_edit: {
                        etComment.setText("");
                        updateEditing(false);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        tvEdit.setOnClickListener(popClickListener);
        tvDelete.setOnClickListener(popClickListener);
        tvCancelEdit.setOnClickListener(popClickListener);

        // No strip of BaseActivity's here (isSetStatus), but the content still lies under the
        // status bar: the title bar keeps its own content below it.
        toolBar.setImmersive(true);
        toolBar.setTitle(R.string.comment);
        toolBar.setActionTextColor(getResources().getColor(R.color.text_first_black));
        // The title-bar text action calls onBackPressed, so it clears a non-empty input first and
        // closes the screen only when the input is already empty.
        toolBar.addAction(new TitleBar.TextAction(getString(R.string.comment_publish)) {
            @Override
            public void performAction(View view) {
                onBackPressed();
            }
        });
        // Submit starts disabled, and afterTextChanged keeps it enabled only while the input holds
        // text.
        tvSubmit.setEnabled(false);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvSubmit.setEnabled(!TextUtils.isEmpty(s));
                // Removing any pending search on every change debounces lookups: only a word left
                // unchanged for 500 ms is searched.
                if (handler.hasMessages(MSG_SEARCH)) handler.removeMessages(MSG_SEARCH);
                if (!TextUtils.isEmpty(s)) {
                    // Opens the member list when the text ends with "@" and either the list is
                    // hidden or the user deleted back to the "@" that opened it. With "hi @J"
                    // edited back to "hi @", the length 4 equals searchSelection, and the results
                    // are cleared.
                    if (s.toString().endsWith("@") && (rvAtSomeone.getVisibility() == View.GONE || searchSelection == s.length())) {
                        rvAtSomeone.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        atMemberAdapter.setNewData(null);
                        rvComment.setVisibility(View.GONE);
                        searchSelection = s.length();
                    } else if (rvAtSomeone.getVisibility() == View.VISIBLE &&
                            searchSelection > 0 && s.length() > searchSelection && !s.toString().endsWith(" ") && !s.toString().endsWith("\n")) {
                        searchWord = s.subSequence(searchSelection, s.length());
                        Message msg = new Message();
                        msg.what = MSG_SEARCH;
                        msg.obj = searchWord.toString();
                        handler.sendMessageDelayed(msg, 500);
                    } else {
                        rvAtSomeone.setVisibility(View.GONE);
                        rvComment.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                        searchSelection = 0;
                    }
                } else {
                    rvAtSomeone.setVisibility(View.GONE);
                    rvComment.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    searchSelection = 0;
                }
            }
        });

        // The same stored flag also decides, per comment, whether edit and delete are enabled in
        // the popup; with it off the input is disabled and shows a centred no-permission hint.
        boolean enableComment =  UserStoreData.getBoolean("enable_file_comment");
        etComment.setEnabled(enableComment);
        if(!enableComment){
            etComment.setGravity(Gravity.CENTER);
            etComment.setHint(R.string.have_not_permission_comment);
        }

        rvComment.setLayoutManager(new WrapLinearLayoutManager(this));
        commentsAdapter = new SimpleAdapter(commentsBeans);
        commentsAdapter.setEmptyView(getEmptyView());
        View footView = getFootView();
        commentsAdapter.setFooterView(footView);
        // footLine is the same view as footView; its height is set to 16 dp after it has become
        // the footer.
        View footLine = footView;
        footLine.getLayoutParams().height = UiUtil.dp2px(this, 16);
        commentsAdapter.bindToRecyclerView(rvComment);
        // Each load-more request fetches the next page from the current offset on a new thread;
        // SUCCESS or FAILED then settles the load-more state.
        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        refreshComments(offset, fileID);
                    }
                }).start();
            }
        }, rvComment);

        commentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit) {
                    currentComment = (CommentsBean.EntriesBean) adapter.getData().get(position);
                    // Edit and delete are enabled only for the current user's own comments and
                    // only while commenting is allowed; the popup is shown either way, pointing up
                    // at the tapped icon.
                    boolean enable = currentComment.getCreated_by().getId() == UserStoreData.getIns().getUserId() && UserStoreData.getBoolean("enable_file_comment");
                    tvDelete.setEnabled(enable);
                    tvEdit.setEnabled(enable);
                    bubblePopupWindow.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
                }
            }
        });

        rvAtSomeone.setLayoutManager(new WrapLinearLayoutManager(this));
        // The mention list starts empty and is filled only by the handler's search results.
        atMemberAdapter = new ShareMemberSimpleAdapter(R.layout.item_share_member_simple, null);
        setEmptyAndFooter(atMemberAdapter);
        atMemberAdapter.bindToRecyclerView(rvAtSomeone);
        atMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes everything from the "@" that opened the search to the end, then inserts
                // " @name " as a coloured span carrying the member id, which submit reads back as
                // the span's custom data. For "hi @Jo" with searchSelection 4, delete(3, 6) leaves
                // "hi " before the span is added.
                Editable editable = etComment.getText();
                if (searchSelection > 0) {
                    editable.delete(searchSelection - 1, editable.length());
                }
                searchSelection = 0;
                MembersListModel item = (MembersListModel) adapter.getData().get(position);
                String atStr = " @" + item.getUserName() + " ";
                etComment.insertSpecialStr(atStr, false, item.getId(), new ForegroundColorSpan(CommentActivity.this.getResources().getColor(R.color.green_1)));
                rvAtSomeone.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes currentComment on a worker thread. A 204 reply resets offset and reloads the first
     * page on the same thread, so the list is replaced; any other reply is parsed as an error
     * body, ends the loader with FAILED and goes to handleOutput, whose refresh callback runs
     * deleteComment again. An IOException is reported as an I/O error without retry.
     */
    private void deleteComment() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommentApi commentApi = new CommentApi(UserStoreData.getSdkContext());
                try {
                    Response response = commentApi.deleteComment(
                            UserStoreData.getIns().getUserAuthorization(),
                            String.valueOf(currentComment.getId())
                    );
                    if (response.code() == 204) {
                        offset = 0;
                        refreshComments(offset, fileID);
                    } else {
                        OutputModel outputModel = new Gson().fromJson(response.body().string(), OutputModel.class);
                        outputModel.setStatueCode(response.code());
                        handler.obtainMessage(FAILED).sendToTarget();
                        handleOutput(outputModel, new RefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                deleteComment();
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    OutputModel outputModel = new OutputModel();
                    outputModel.setStatueCode(0);
                    outputModel.setMessage(getString(R.string.error_io));
                    handler.obtainMessage(FAILED).sendToTarget();
                    handleOutput(outputModel, null);
                }
            }
        }).start();
    }

    /**
     * Loads currentComment into the input for editing: it enters edit mode, turns each "@<id>"
     * token of the message back into a mention span and puts the cursor at the end. The mention
     * list is closed and searchSelection cleared, since the restored text is not a search.
     */
    private void editComment() {
        bubblePopupWindow.dismiss();

        // The keyboard mode is forced visible now and relaxed to STATE_VISIBLE 500 ms later by the
        // timer below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        updateEditing(true);

        String content = currentComment.getMessage();
        List<CommentsBean.EntriesBean.RelatedUsersBean> relatedUsers = currentComment.getRelated_users();
        if (relatedUsers != null && relatedUsers.size() > 0) {
            etComment.setText("");
            // Wrap each mention in markers so it can be restored as a special span
            for (CommentsBean.EntriesBean.RelatedUsersBean relatedUser : relatedUsers) {
                // The lookahead keeps "@12" from matching inside "@123", and quoteReplacement
                // keeps a "$" or "\" in a name literal. For id 12 named Ann, "hi @12" becomes "hi
                // " followed by a piece that starts with the second marker and holds "12 @Ann ",
                // closed by the first marker.
                content = content.replaceAll("@" + relatedUser.getId() + "(?!\\d)", Matcher.quoteReplacement("\u2180\u25e1" + relatedUser.getId() + " @" + relatedUser.getName() + " \u2180"));
            }
            // Splitting on the first marker yields plain pieces and mention pieces; empty pieces
            // from adjacent markers are skipped.
            String[] splits = content.split("\u2180");
            for (String split : splits) {
                if (split == null || split.equals("")) {
                    continue;
                }
                // In a mention piece the text before " @" is the user id and the rest is the shown
                // name: for the marker followed by "12 @Ann ", index is 3, the id is "12" and the
                // span text is " @Ann ". A piece without " @" is dropped.
                if (split.startsWith("\u25e1")) {
                    int index = split.indexOf(" @");
                    if (index > -1) {
                        etComment.insertSpecialStr(split.substring(index), false, split.substring(1, index), new ForegroundColorSpan(CommentActivity.this.getResources().getColor(R.color.green_1)));
                    }
                } else {
                    etComment.insertNormalStr(split);
                }
            }
        } else {
            // Without related users the message is shown as stored, so any "@<id>" tokens stay
            // plain text.
            etComment.setText(content);
        }
        etComment.setSelection(etComment.getText().length());
        rvAtSomeone.setVisibility(View.GONE);
        rvComment.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        searchSelection = 0;
        // The Timer runs on its own thread, so the mode change is posted back to the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    }
                });
            }
        }, 500);
    }

    /**
     * Sets the mode that submit reads and shows the editing hint bar only while editing.
     */
    public void updateEditing(boolean isEditing) {
        this.isEditing = isEditing;
        llCommentHint.setVisibility(isEditing ? View.VISIBLE : View.GONE);
    }

    /**
     * Footer of the comment list; initView sets its height after adding it.
     */
    private View getFootView() {
        View view = new View(this);
        view.setBackground(getResources().getDrawable(R.drawable.padding_line));
        return view;
    }

    /**
     * Empty view the comment adapter shows while no comments are loaded.
     */
    private View getEmptyView() {
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.green_text));
        textView.setTextSize(16.0f);
        textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int p = UiUtil.dp2px(this, 28);
        textView.setPadding(0, p, 0, p);
        textView.setText(R.string.comment_hint);
        return textView;
    }

    /**
     * Fetches one page of up to 20 comments starting at the given offset, sorted by created_at
     * with reverse set, and blocks on the network, so callers run it off the main thread. The
     * offset parameter is this page's start and shadows the field; the field is what advances.
     */
    private void refreshComments(long offset, final String fileId) {
        try {
            FileAPI fileAPI = new FileAPI(UserStoreData.getSdkContext());
            FileAPI.ListFileCommentsInput input = new FileAPI.ListFileCommentsInput();
            input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
            input.setLimit(20);
            input.setOffset(offset);
            input.setReverse(true);
            input.setSortBy("created_at");

            OutputModel outputModel = fileAPI.listFileComments(fileId, input);
            if (outputModel.getStatueCode() == 200) {
                // A start below 1 marks a first page: offset 0 gives arg1 1 and the handler clears
                // the list, offset 20 gives 0 and the page is appended.
                final int firstPage = offset < 1 ? 1 : 0;
                CommentsBean commentsBean = new Gson().fromJson(outputModel.getResponseContent(), CommentsBean.class);
                List<CommentsBean.EntriesBean> entriesList = commentsBean.getEntries();
                // An empty or missing page ends paging; it is still posted as SUCCESS so the
                // handler can end load-more.
                if (entriesList == null || entriesList.size() <= 0) {
                    hasMore = false;
                } else {
                    // The field advances by the actual page size, so a short page of 7 after a
                    // first page of 20 makes the next start 27.
                    this.offset += entriesList.size();
                    hasMore = true;
                    // Avatars are looked up once per distinct author: the ids are collected
                    // without duplicates, their head files fetched in one call, and each entry
                    // gets its author's file id when it is above 0. When the author is the current
                    // user, the stored avatar id is updated as well.
                    List<Long> users = new ArrayList<>();
                    for (CommentsBean.EntriesBean entriesBean : entriesList) {
                        CommentsBean.EntriesBean.CreatedByBean createdByBean = entriesBean.getCreated_by();
                        if (!users.contains(createdByBean.getId())) {
                            users.add(createdByBean.getId());
                        }
                    }
                    OutputModel listHeadOutput = FileAPIController.getHeadListSync(users, "user_ids");
                    LongSparseArray<Long> headlist = FileAPIController.getHeadFileIDs(listHeadOutput.getResponseContent());
                    for (CommentsBean.EntriesBean entriesBean : entriesList) {
                        // Authors missing from the lookup default to 0 and keep the letter avatar
                        // in the adapter.
                        Long fileID = headlist.get(entriesBean.getCreated_by().getId(), 0L);
                        if (fileID > 0) {
                            entriesBean.getCreated_by().setFileID(fileID);
                            if (UserStoreData.getIns().getUserId() == entriesBean.getCreated_by().getId()) {
                                UserStoreData.putString("has_avatar", "true");
                                UserStoreData.putString("avatar", String.valueOf(fileID));
                            }
                        }
                    }
                }
                handler.obtainMessage(SUCCESS, firstPage, 0, entriesList).sendToTarget();
            } else {
                // A non-200 reply stops paging, reports FAILED and lets handleOutput retry the
                // same page through the refresh callback.
                hasMore = false;
                handler.obtainMessage(FAILED).sendToTarget();
                handleOutput(outputModel, new RefreshListener() {
                    @Override
                    public void onRefreshSuccess() {
                        // The retry reuses the offset this call was given, not the current field.
                        CommentActivity.this.refreshComments(offset, fileId);
                    }
                });
            }
        } catch (BoxException e) {
            // A BoxException is shown as an I/O error and retried like a failed reply.
            e.printStackTrace();
            hasMore = false;
            OutputModel outputModel = new OutputModel();
            outputModel.setStatueCode(0);
            outputModel.setMessage(getString(R.string.error_io));
            handler.obtainMessage(FAILED).sendToTarget();
            handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    CommentActivity.this.refreshComments(offset, fileId);
                }
            });
        }
    }

    /**
     * This runs the contact lookup on a new thread and collects the results in a new list that
     * the handler then shows as searchMembersListModels. At most 100 contacts, sorted by
     * name, are requested. Only entries of type "user" are kept, and an empty display name falls
     * back to the account name.
     */
    private void searchContact(final String word) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each result message below carries this same list, filled or empty, so the
                // handler receives a non-null result.
                final List<MembersListModel> results = new ArrayList<>();
                ContactAPI contactAPI = new ContactAPI(UserStoreData.getSdkContext());
                ContactAPI.ListContactsInput input = new ContactAPI.ListContactsInput();
                input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                input.setLimit(100);
                input.setSortBy("name");
                input.setSearchWord(word);
                try {
                    OutputModel outputModel = contactAPI.listContacts(input);
                    String str = outputModel.getResponseContent();

                    ListContactsModel contacts = new Gson().fromJson(str, ListContactsModel.class);
                    List<ListContactsModel.EntriesBean> models = contacts != null ? contacts.getEntries() : null;

                    if (models != null && models.size() > 0) {
                        // Only contacts flagged with an avatar are looked up; the others get no
                        // file id.
                        List<Long> management = new ArrayList<>();
                        for (ListContactsModel.EntriesBean bean : models) {
                            if (!"user".equals(bean.getType())) {
                                continue;
                            }
                            MembersListModel descriptionModel = new MembersListModel();
                            // The model is added before its fields are set; the list holds the
                            // same object, so the settings below still show up in the results.
                            results.add(descriptionModel);
                            descriptionModel.setFromSearch(true);
                            descriptionModel.setEmail(bean.getEmail());
                            descriptionModel.setId(bean.getId());
                            String displayName = bean.getDisplay_name();
                            if (TextUtils.isEmpty(displayName)) {
                                displayName = bean.getName();
                            }
                            descriptionModel.setUserName(displayName);
                            descriptionModel.setType(bean.getType());
                            if (bean.isHas_avatar()) {
                                management.add(bean.getId());
                            }
                        }
                        OutputModel listHeadOutput = FileAPIController.getHeadListSync(management, "user_ids");
                        LongSparseArray<Long> headlist = FileAPIController.getHeadFileIDs(listHeadOutput.getResponseContent());
                        for (MembersListModel descriptionModel : results) {
                            Long fileID = headlist.get(descriptionModel.getId(), 0L);
                            if (fileID > 0) {
                                descriptionModel.setFileID(String.valueOf(fileID));
                                if (UserStoreData.getIns().getUserId() == descriptionModel.getId()) {
                                    UserStoreData.putString("has_avatar", "true");
                                    UserStoreData.putString("avatar", String.valueOf(fileID));
                                }
                            }
                        }
                        handler.obtainMessage(SEARCH_SUCCESS, results).sendToTarget();
                    } else {
                        // No entries with a non-200 status is a failure that handleOutput may
                        // retry by posting MSG_SEARCH for the same word; with status 200 it is
                        // just an empty result.
                        if (outputModel.getStatueCode() != 200) {
                            handler.obtainMessage(SEARCH_FAILED, results).sendToTarget();
                            handleOutput(outputModel, new RefreshListener() {
                                @Override
                                public void onRefreshSuccess() {
                                    handler.obtainMessage(MSG_SEARCH, word).sendToTarget();
                                }
                            });
                        } else {
                            handler.obtainMessage(SEARCH_SUCCESS, results).sendToTarget();
                        }
                    }
                } catch (JsonParseException e) {
                    // A malformed body is reported as no match, without retry.
                    e.printStackTrace();
                    handler.obtainMessage(SEARCH_FAILED, results).sendToTarget();
                } catch (BoxException e) {
                    e.printStackTrace();
                    OutputModel outputModel = new OutputModel();
                    outputModel.setStatueCode(0);
                    outputModel.setMessage(getString(R.string.error_io));
                    handler.obtainMessage(SEARCH_FAILED, results).sendToTarget();
                    handleOutput(outputModel, null);
                }
            }
        }).start();
    }

    @Override
    public boolean isSetStatus() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // A back press with text in the input only clears it; the screen closes with a slide-out
        // animation only when the input is already empty.
        if (!TextUtils.isEmpty(etComment.getText())) {
            etComment.setText("");
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.stand_still, R.anim.slide_out_bottom);
        }
    }

    /**
     * Gives the mention adapter a full-size no-match view with 16 and 28 dp padding and a footer
     * with the padding-line background and 16 dp bottom padding.
     */
    void setEmptyAndFooter(ShareMemberSimpleAdapter adapter) {
        int p16 = UiUtil.dp2px(this, 16);
        int p28 = UiUtil.dp2px(this, 28);
        TextView emptyView = new TextView(this);
        emptyView.setTextSize(16.0f);
        emptyView.setTextColor(getResources().getColor(R.color.green_text));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setPadding(p16, p28, p16, p28);
        adapter.setEmptyView(emptyView);
        emptyView.setText(R.string.no_matching_member);
        TextView footerView = new TextView(this);
        footerView.setBackground(getResources().getDrawable(R.drawable.padding_line));
        footerView.setPadding(0, 0, 0, p16);
        adapter.setFooterView(footerView);
    }

    public void submit() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommentApi commentApi = new CommentApi(UserStoreData.getSdkContext());
                // Mention spans come from the input; each carries its start, its end and the
                // member id attached when it was inserted.
                SpEditText.SpData[] sprDatas = etComment.getSpDatas();
                // The loop goes from the last element to the first so the cut points still to be
                // used stay valid, since each splice only changes text from its own cut onward.
                // For "hi @Ann ok" with getStart() = 2, getEnd() = 8 and getCustomData() = 42 the
                // result is "hi@42ok".
                String message = etComment.getText().toString();
                // Replace each mention span, from the end, by "@" and its user id
                for (int i = sprDatas.length - 1; i >= 0; i--) {
                    SpEditText.SpData spData = sprDatas[i];
                    message =
                            (spData.getStart() > 0 ? message.substring(0, spData.getStart()) : "") +
                                    "@" + spData.getCustomData().toString() +
                                    (spData.getEnd() < message.length() ? message.substring(spData.getEnd(), message.length()) : "");
                }
                try {
                    // isEditing chooses between updating currentComment and creating a new
                    // comment; both reload from offset 0 on success.
                    if (isEditing) {
                        UpdateComment(commentApi, message);
                    } else {
                        createComment(commentApi, message);
                    }
                } catch (IOException e) {
                    // An IOException from either write ends the loader with FAILED and reports an
                    // I/O error without retry.
                    e.printStackTrace();
                    OutputModel outputModel = new OutputModel();
                    outputModel.setStatueCode(0);
                    outputModel.setMessage(getString(R.string.error_io));
                    handler.obtainMessage(FAILED).sendToTarget();
                    handleOutput(outputModel, null);
                }
            }
        }).start();
    }

    // Escapes backslashes and quotes for use inside a JSON string literal
    private static String escapeJson(String value) {
        // A null value is returned as is, which the callers' concatenation writes as the text
        // null. Backslashes are doubled before quotes are escaped, so the backslash added for a
        // quote is not doubled again: a"b becomes a\"b.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Builds the create body by hand with the file id unquoted and the name and message escaped;
     * for id 42, name a"b and message "hi", a line break and "there", the body is
     * {"file":{"id":42,"name":"a\"b"},"message":"hi\nthere"}. A 201 reply closes the response,
     * clears the input on the main thread and reloads page one on this thread; any other reply is
     * parsed as an error body, reported as FAILED and handed to handleOutput, whose retry sends
     * the same message again.
     */
    private void createComment(final CommentApi commentApi, final String message) throws IOException {
        String jsonBody = "{\"file\":{\"id\":" + fileID + ",\"name\":\"" + escapeJson(fileName)
                + "\"},\"message\":\"" + escapeJson(message) + "\"}";
        // Line breaks are escaped in the whole body after the other escaping, each turning into a
        // backslash followed by n.
        Response response = commentApi.createComment(
                UserStoreData.getIns().getUserAuthorization(),
                jsonBody.replace("\n", "\\n")
        );

        if (response.code() == 201) {
            response.close();
            offset = 0;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    etComment.setText("");
                }
            });
            refreshComments(offset, fileID);

        } else {
            OutputModel outputModel = new Gson().fromJson(response.body().string(), OutputModel.class);
            outputModel.setStatueCode(response.code());
            handler.obtainMessage(FAILED).sendToTarget();
            handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    try {
                        createComment(commentApi, message);
                    } catch (IOException e) {
                        OutputModel outputModel = new OutputModel();
                        outputModel.setStatueCode(0);
                        outputModel.setMessage(getString(R.string.error_io));
                        handleOutput(outputModel, null);
                    }
                }
            });
        }
    }

    /**
     * Sends only the new message for currentComment, escaped the same way as in createComment. A
     * 200 reply clears the input and leaves edit mode on the main thread, then reloads page one;
     * other replies are reported as FAILED with a retry through handleOutput.
     */
    private void UpdateComment(final CommentApi commentApi, final String message) throws IOException {
        String jsonBody = "{\"message\":\"" + escapeJson(message) + "\"}";
        Response response = commentApi.updateComment(
                UserStoreData.getIns().getUserAuthorization(),
                jsonBody.replace("\n", "\\n"),
                String.valueOf(currentComment.getId())
        );

        if (response.code() == 200) {
            response.close();
            offset = 0;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    etComment.setText("");
                    updateEditing(false);
                }
            });
            refreshComments(offset, fileID);

        } else {
            OutputModel outputModel = new Gson().fromJson(response.body().string(), OutputModel.class);
            outputModel.setStatueCode(response.code());
            handler.obtainMessage(FAILED).sendToTarget();
            handleOutput(outputModel, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    try {
                        UpdateComment(commentApi, message);
                    } catch (IOException e) {
                        OutputModel outputModel = new OutputModel();
                        outputModel.setStatueCode(0);
                        outputModel.setMessage(getString(R.string.error_io));
                        handleOutput(outputModel, null);
                    }
                }
            });
        }
    }

    /**
     * Binds one comment row: author name, time, message with coloured mentions, avatar and
     * divider; rows come from commentsBeans through replaceData in the handler.
     */
    class SimpleAdapter extends BaseQuickAdapter<CommentsBean.EntriesBean, BaseViewHolder> {

        SimpleAdapter(@Nullable List<CommentsBean.EntriesBean> data) {
            super(R.layout.item_comment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentsBean.EntriesBean item, int position) {
            CommentsBean.EntriesBean.CreatedByBean user = item.getCreated_by();
            String time = item.getUpdated_at();
            // updated_at is parsed as UTC and then shown through DateUtils2.formatRelativeTime.
            Date date = DateUtils2.parseUtc(time);

            time = DateUtils2.formatRelativeTime(mContext, date.getTime());
            String name = user.getDisplay_name();
            if (TextUtils.isEmpty(name)) {
                name = user.getName();
            }
            helper.setText(R.id.tv_user_name, name)
                    .setText(R.id.tv_time, time);

            ExpandableTextView textView = helper.getView(R.id.tv_comment_content);

            // The text is HTML-encoded before any tags are added, so markup typed by a user shows
            // as text, and line breaks become <br/> so they survive Html.fromHtml.
            String message = TextUtils.htmlEncode(item.getMessage()).replace("\n", "<br/>");
            List<CommentsBean.EntriesBean.RelatedUsersBean> relatedUsers = item.getRelated_users();
            if (relatedUsers != null && relatedUsers.size() > 0) {
                // Each "@<id>" token becomes the user's name in a green font tag; the name is
                // HTML-encoded and a null name becomes empty. For id 7 named Bo, "hey @7" renders
                // as "hey " and a green " @Bo ".
                for (CommentsBean.EntriesBean.RelatedUsersBean relatedUser : relatedUsers) {
                    String displayName = relatedUser.getDisplay_name();
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = relatedUser.getName();
                    }
                    message = message.replaceAll("@" + relatedUser.getId() + "(?!\\d)", Matcher.quoteReplacement("<font color='#24B26B'> @" + TextUtils.htmlEncode(displayName == null ? "" : displayName) + " </font>"));
                }
            }
            textView.setText(Html.fromHtml(message));

            AvatarImageView iv = helper.getView(R.id.iv_user_header);

            // The letter avatar uses the first character of the name, or a space for an empty
            // name, so substring never fails.
            String first = TextUtils.isEmpty(name) ? " " : name;
            first = first.substring(0, 1);
            iv.setTextAndColor(first, ResourceUtils.getColorByName(first));

            // A positive head file id set by refreshComments replaces the letter with the loaded
            // avatar.
            if (user.getFileID() <= 0) {
                iv.setTextAndColor(first, ResourceUtils.getColorByName(first));
            } else {
                FileController.setHeadAvatar(mContext, iv, String.valueOf(user.getFileID()));
            }

            // Registers the edit icon so its taps reach onItemChildClick in initView.
            helper.addOnClickListener(R.id.iv_edit);
            View divider = helper.getView(R.id.divider);
            // The divider is hidden on the last row only: with 3 comments, rows 0 and 1 show it
            // and row 2 does not.
            if (position < getData().size() - 1) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
