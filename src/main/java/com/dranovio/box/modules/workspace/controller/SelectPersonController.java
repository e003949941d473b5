/*
 * Runs a debounced contact search for a person picker and keeps the picked members in step with
 * the tag editor. Each text change cancels any queued search message and queues a new one. When
 * that message fires on the handler, a worker thread queries contacts, fetches avatar file IDs and
 * posts the results back as a message. The handler then fills the adapter's list and switches
 * between the result list and the empty view. A thread ID stamp lets only the latest worker
 * deliver results, and init must run before input arrives because it creates the lists and
 * attaches every listener.
 */
package com.dranovio.box.modules.workspace.controller;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.recyclerview.BaseQuickAdapter;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.share.adapter.ShareMemberSimpleAdapter;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.usercenter.model.ListContactsModel;
import com.dranovio.box.modules.workspace.ui.ISelectPersonView;
import com.dranovio.box.sdk.client.ContactAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.editag.EditTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the person picker. Input is debounced, contacts are searched on a background thread and
 * copied into a list shared with the search adapter, and chosen members are kept in selectedMember and shown
 * as tags in the EditTag.
 */
public class SelectPersonController {

    /**
     * The four message codes only need to differ from each other; the handler dispatches on them
     * in its switch.
     */
    public static final int SEARCH_LIST_REFRESH = 2;

    public static final int MSG_SEARCH = 110;

    public static final int SEARCH_FAILED = 1001011;

    public static final int SEARCH_SUCCESS = 1008611;

    /**
     * Members that already exist. Search results matching one of them copy its authority, which
     * later blocks selecting that result; setMember replaces this list.
     */
    private List<MembersListModel> membersListModels;

    private List<MembersListModel> searchMembersListModels;

    private ShareMemberSimpleAdapter searchMembersAdapter;

    // 保留的数据
    private List<MembersListModel> selectedMember;

    /**
     * Contact types sent with each search; null or an empty list sends no type filter.
     */
    private List<String> mTypes;

    /**
     * ID of the most recently started search thread. Older workers compare their own ID with it
     * and stop, so only the latest search posts results.
     */
    private long threadID = 0;

    private ISelectPersonView mView;

    private ISelectCallback mCallback;

    /**
     * Read in init with a default of 0. Only a positive value enables the all-members entry and
     * its renaming.
     */
    private long enterpriseRootGroupId;

    public SelectPersonController(ISelectPersonView mView, ISelectCallback mCallback) {
        this.mView = mView;
        this.mCallback = mCallback;
    }

    /**
     * Gates the result branches of the handler and the worker's posting. It is set to true only
     * inside the MSG_SEARCH branch, and only when a callback was given.
     */
    private boolean mIsSearching = false;

    /**
     * When false, the all-members entry is never added to results; only the three-argument
     * constructor can set it.
     */
    private boolean canSearchAll = true;

    /**
     * Created in the field initializer, so it uses the looper of the thread that constructs the
     * controller. Messages that arrive after the activity is finishing or destroyed are dropped.
     */
    private Handler handler = new Handler(msg -> {
        if (mView.getActivity().isFinishing() || mView.getActivity().isDestroyed()) {
            return true;
        }

        switch (msg.what) {
            case SEARCH_LIST_REFRESH:
                // Posted at the start of each worker, so the list shown while a request is in
                // flight is empty.
                searchMembersListModels.clear();
                searchMembersAdapter.notifyDataSetChanged();
                break;
            case SEARCH_FAILED:
                if (mIsSearching) {
                    // The no-result text embeds the current input, so it describes what is typed
                    // now, which can differ from the failed query.
                    mView.getEmptyTextView().setText(String.format(mView.getActivity().getString(R.string.collect_no_result),
                            mView.getEditTag().getEditText().getText().toString()));
                }
                // falls through to refresh the result views
            case SEARCH_SUCCESS:
                if (mIsSearching) {
                    // Each search's outcome replaces the list, also when it found nothing.
                    searchMembersListModels.clear();
                    if (msg.obj != null) {
                        searchMembersListModels.addAll((List<MembersListModel>) msg.obj);
                    }
                    // getData is the same list as searchMembersListModels, so this size is the
                    // number of results just copied. A failure arrives with a null obj, so it
                    // always takes the empty branch.
                    if (searchMembersAdapter.getData().size() > 0) {
                        mView.getEmptyLinearLayout().setVisibility(View.GONE);
                        mView.getRecyclerView().setVisibility(View.VISIBLE);
                    } else {
                        mView.getEmptyLinearLayout().setVisibility(View.VISIBLE);
                        mView.getProgressBar().setVisibility(View.GONE);
                        mView.getEmptyTextView().setVisibility(View.VISIBLE);
                        mView.getEmptyTextView().setText(String.format(mView.getActivity().getString(R.string.collect_no_result),
                                mView.getEditTag().getEditText().getText().toString()));
                        mView.getRecyclerView().setVisibility(View.GONE);
                    }
                    searchMembersAdapter.notifyDataSetChanged();
                }
                break;
            // Reached only after the 500 ms debounce in the text watcher, or when a refresh
            // listener reposts it after handleOutput.
            case MSG_SEARCH:
                mView.getEmptyLinearLayout().setVisibility(View.VISIBLE);
                mView.getEmptyTextView().setText(mView.getActivity().getString(R.string.collect_search));
                mView.getProgressBar().setVisibility(View.VISIBLE);
                searchContact((String) msg.obj);
                if (mCallback != null) {
                    // The flag is set after the thread starts, but the worker checks it only after
                    // its network call returns.
                    mIsSearching = true;
                    mCallback.searchStatus(true);
                }
                break;
            default:
                break;
        }
        return true;
    });

    private void searchContact(final String filterKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This local shadows the field. Each later comparison checks whether a newer
                // search has since overwritten the field.
                long threadID =Thread.currentThread().getId();
                SelectPersonController.this.threadID = threadID;

                // Asks the handler to clear the shared list and refresh, so stale results
                // disappear while the request is pending.
                final List<MembersListModel> results = new ArrayList<>();
                handler.obtainMessage(SEARCH_LIST_REFRESH).sendToTarget();
                ContactAPI api = new ContactAPI(UserStoreData.getSdkContext());
                ContactAPI.ListContactsInput input = new ContactAPI.ListContactsInput();
                input.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                // At most 100 contacts per search, sorted by name.
                input.setLimit(100);
                input.setSortBy("name");
                input.setSearchWord(filterKey);
                if (mTypes != null && mTypes.size() > 0) {
                    input.setTypes(mTypes);
                }

                try {
                    OutputModel outputModel = api.listContacts(input);
                    String json = outputModel.getResponseContent();
                    Gson gson = new Gson();
                    ListContactsModel listContactsModel = gson.fromJson(json, ListContactsModel.class);
                    List<ListContactsModel.EntriesBean> entries = listContactsModel != null ? listContactsModel.getEntries() : null;
                    if (canSearchAll) {
                        // The input is lowercased and tested as a substring of a fixed phrase, so
                        // "ALL" becomes "all", matches, and the root group entry is added.
                        if (enterpriseRootGroupId > 0 && filterKey != null && "企业所有人all members".contains(filterKey.toLowerCase())) {
                            ListContactsModel.EntriesBean entriesBean = new ListContactsModel.EntriesBean();
                            entriesBean.setId(enterpriseRootGroupId);
                            if (entries == null) {
                                entries = new ArrayList<>();
                            }
                            // Whether an entry returned by the server counts as a duplicate
                            // depends on EntriesBean.equals. A new entry is inserted at index 0 so
                            // it is listed first.
                            if (!entries.contains(entriesBean)) {
                                entriesBean.setName(mView.getActivity().getString(R.string.all_members));
                                entriesBean.setHas_avatar(true);
                                entriesBean.setType("department");
                                entries.add(0, entriesBean);
                            }
                        }
                    }
                    // A search whose input was cleared meanwhile posts nothing, including no
                    // failure.
                    if (!mIsSearching) {
                        return;
                    }

                    if (threadID != SelectPersonController.this.threadID) {
                        return;
                    }

                    // An empty or null entries list goes to the else branch. There the status code
                    // decides between a failure and an empty success.
                    if (entries != null && entries.size() > 0) {
                        List<Long> userIDs = new ArrayList<>();
                        List<Long> departmentIDs = new ArrayList<>();
                        MembersListModel membersListModel;
                        for (ListContactsModel.EntriesBean bean : entries) {
                            if (threadID != SelectPersonController.this.threadID) {
                                break;
                            }
                            membersListModel = new MembersListModel();
                            // Added before its fields are filled. The handler copies this list
                            // into the adapter's list on its own thread.
                            results.add(membersListModel);
                            membersListModel.setFromSearch(true);
                            membersListModel.setEmail(bean.getEmail());
                            membersListModel.setId(bean.getId());
                            // For the signed-in user, the name and email come from locally stored
                            // values rather than from the search response.
                            if (membersListModel.getId() == UserStoreData.getIns().getUserId()) {
                                membersListModel.setUserName(UserStoreData.getString("user_name"));
                                membersListModel.setEmail(UserStoreData.getString("user_email"));
                            } else {
                                String userName = bean.getDisplay_name();
                                if (TextUtils.isEmpty(userName)) {
                                    userName = bean.getName();
                                }
                                membersListModel.setUserName(userName);
                            }

                            String type = bean.getType();
                            membersListModel.setType(type);
                            // This type check ignores case, but the avatar checks below compare
                            // "user" and "department" exactly.
                            if ("department".equalsIgnoreCase(type)) {
                                if (enterpriseRootGroupId == membersListModel.getId()) {
                                    membersListModel.setUserName(mView.getActivity().getString(R.string.all_members));
                                }
                            }
                            // Only entries that report an avatar are collected for the single
                            // batched avatar lookup below.
                            if (bean.isHas_avatar()) {
                                if ("user".equals(type)) {
                                    userIDs.add(bean.getId());
                                }
                                if ("department".equals(type)) {
                                    departmentIDs.add(bean.getId());
                                }
                            }
                        }
                        // This is a synchronous network call on the worker thread. IDs it returns
                        // no file for read as 0 below and keep no file ID.
                        LongSparseArray<Long> avatarIDs = FileAPIController.getHeadFileIDs(FileAPIController.getHeadListSync(userIDs, departmentIDs).getResponseContent());
                        if (threadID != SelectPersonController.this.threadID) {
                            return;
                        }
                        for (MembersListModel memberModel : results) {
                            if (threadID != SelectPersonController.this.threadID) {
                                break;
                            }
                            Long fileID = avatarIDs.get(memberModel.getId(), 0L);
                            if (fileID > 0) {
                                memberModel.setFileID(String.valueOf(fileID));
                                if (UserStoreData.getIns().getUserId() == memberModel.getId()) {
                                    // When the lookup finds an avatar for the signed-in user, it
                                    // is also written into the stored user data.
                                    UserStoreData.putString("has_avatar", "true");
                                    UserStoreData.putString("avatar", String.valueOf(fileID));
                                }
                            }
                            // A result equal to an already existing member inherits that member's
                            // authority. The item click listener refuses results whose authority
                            // is not empty.
                            int position = membersListModels.indexOf(memberModel);
                            if (position > -1) {
                                memberModel.setAuthority(membersListModels.get(position).getAuthority());
                            }
                        }
                        handler.obtainMessage(SEARCH_SUCCESS, results).sendToTarget();
                    } else {
                        // A non-200 status reports a failure and lets the activity handle the
                        // output. If the activity refreshes successfully, the listener reposts the
                        // same search key without the debounce.
                        if (outputModel.getStatueCode() != 200) {
                            handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                            mView.getActivity().handleOutput(outputModel, new RefreshListener() {
                                @Override
                                public void onRefreshSuccess() {
                                    handler.obtainMessage(MSG_SEARCH, filterKey).sendToTarget();
                                }
                            });
                        } else {
                            // A 200 status with no entries is posted with a null obj, which the
                            // handler shows as "no result".
                            handler.obtainMessage(SEARCH_SUCCESS).sendToTarget();
                        }
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                } catch (BoxException e) {
                    e.printStackTrace();
                    //未联网
                    OutputModel outputModel = new OutputModel();
                    outputModel.setStatueCode(0);
                    outputModel.setMessage(mView.getActivity().getString(R.string.please_check_netword));
                    handler.obtainMessage(SEARCH_FAILED).sendToTarget();
                    mView.getActivity().handleOutput(outputModel, null);
                }
            }
        }).start();
    }

    /**
     * Used when the input is cleared: it hides both the empty layout and the result list.
     */
    private void emptyCheck() {
        mView.getEmptyLinearLayout().setVisibility(View.GONE);
        mView.getRecyclerView().setVisibility(View.GONE);
    }

    private void setEmptyAndFooter(ShareMemberSimpleAdapter shareMemberAdapter) {
        // A zero-size empty view means the adapter shows nothing when there are no results. The
        // footer adds a drawable background and 16 dp of bottom padding.
        View emptyView = new View(mView.getActivity());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        shareMemberAdapter.setEmptyView(emptyView);
        TextView footer = new TextView(mView.getActivity());
        footer.setBackground(mView.getActivity().getResources().getDrawable(R.drawable.bg_list_footer));
        footer.setPadding(0, 0, 0, UiUtil.dp2px(mView.getActivity(), 16));
        shareMemberAdapter.setFooterView(footer);
    }

    private void setHint() {
        if (selectedMember.size() > 0) {
            // While tags exist, the visible prompt is replaced by a blank hint.
            mView.getEditTag().getEditText().setHint("                    ");
        } else {
            mView.getEditTag().getEditText().setHint(R.string.share_hint_add_tag);
        }
    }

    /**
     * Creates the list on demand and ignores null. A member already contained, judged by
     * MembersListModel.equals, is not added again; instead the typed text is cleared.
     */
    public void addSelectPerson(MembersListModel membersListModel) {
        if (selectedMember == null) {
            selectedMember = new ArrayList<>();
        }
        if (membersListModel == null) {
            return;
        }
        if (!selectedMember.contains(membersListModel)) {
            selectedMember.add(membersListModel);
            mView.getEditTag().addTag(membersListModel.getUserName());
        } else {
            mView.getEditTag().getEditText().setText("");
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect the tag bookkeeping here.
     */
    public List<MembersListModel> getSelectedMember() {
        if (selectedMember == null) {
            selectedMember = new ArrayList<>();
        }
        return selectedMember;
    }

    /**
     * Must run before setMember, because it replaces membersListModels with a new empty list. It
     * also resets any selection made earlier.
     */
    public void init() {
        enterpriseRootGroupId = UserStoreData.getLong("enterprise_root_group_id", 0);
        // 初始化selectMember
        selectedMember = new ArrayList<>();
        mView.getRecyclerView().setLayoutManager(new WrapLinearLayoutManager(mView.getActivity()));
        membersListModels = new ArrayList<>();
        searchMembersListModels = new ArrayList<>();
        // The adapter wraps searchMembersListModels itself, so handler updates show up after
        // notifyDataSetChanged.
        searchMembersAdapter = new ShareMemberSimpleAdapter(R.layout.item_share_member, searchMembersListModels);
        setEmptyAndFooter(searchMembersAdapter);
        searchMembersAdapter.bindToRecyclerView(mView.getRecyclerView());
        searchMembersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the shared search list, which is the adapter's own data.
                MembersListModel membersListModel = searchMembersListModels.get(position);
                //存在，或者已经有权限，则不添加
                if (!selectedMember.contains(membersListModel) && TextUtils.isEmpty(membersListModel.getAuthority())) {
                    // 不存在，则加入,并且加入Tag
                    selectedMember.add(membersListModel);
                    mView.getEditTag().addTag(membersListModel.getUserName());
                } else {
                    mView.getEditTag().getEditText().setText("");
                }
            }
        });
        // Debounces input. Typing "a" then "ab" within 500 ms removes the queued "a" message, so
        // only "ab" is searched.
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 搜索
                // 先移除
                if (handler.hasMessages(MSG_SEARCH)) {
                    handler.removeMessages(MSG_SEARCH);
                }

                String str = s.toString();
                mView.getRecyclerView().setVisibility(View.GONE);
                // Clearing the input hides the views and ends search mode. Search mode ends only
                // when a callback exists.
                if (TextUtils.isEmpty(s)) {
                    emptyCheck();
                    if (mCallback != null) {
                        mIsSearching = false;
                        mCallback.searchStatus(false);
                    }
                } else {
                    Message message = new Message();
                    message.what = MSG_SEARCH;
                    message.obj = str;
                    handler.sendMessageDelayed(message, 500);
                }
            }
        };
        mView.getEditTag().getEditText().addTextChangedListener(inputWatcher);

        mView.getEditTag().setTagDeletedCallback(new EditTag.TagDeletedCallback() {
            @Override
            public void onTagDelete(String tagText, int tagIndex) {
                //移除list
                try {
                    // Removing by index relies on tags and selectedMember being appended in the
                    // same order. An index out of range is caught and printed.
                    selectedMember.remove(tagIndex);
                    setHint();
                    if (mCallback != null) {
                        mCallback.selectPerson(selectedMember.size() > 0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // addTag is called only after the member is added to the list, so at this point the size
        // already includes it. Returning true lets the tag be added.
        mView.getEditTag().setTagAddCallBack(new EditTag.TagAddCallback() {
            @Override
            public boolean onTagAdd(String newTag) {
                mView.getEditTag().getEditText().setHint("                    ");
                if (mCallback != null) {
                    mCallback.selectPerson(selectedMember.size() > 0);
                }
                return true;
            }
        });
    }

    /**
     * Keeps the caller's list rather than copying it. Searches look up authority in it, and it
     * must be set after init.
     */
    public void setMember(List<MembersListModel> membersListModels) {
        this.membersListModels = membersListModels;
    }

    public void setTypes(List<String> mTypes) {
        this.mTypes = mTypes;
    }

    /**
     * Same as the two-argument constructor but can turn off the all-members entry.
     */
    public SelectPersonController(ISelectPersonView mView, ISelectCallback mCallback, boolean canSearchAll) {
        this.mView = mView;
        this.mCallback = mCallback;
        this.canSearchAll = canSearchAll;
    }
}
