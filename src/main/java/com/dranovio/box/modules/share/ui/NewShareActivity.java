/*
 * Screen that shares one folder or workspace with chosen users, groups or departments. It reads
 * the item from the intent extras, shows its name and a shared or not-shared icon, and on a worker
 * thread loads the item's existing shares into a member list that reaches SelectPersonController
 * through the handler. Member kind, expiry and permission are picked in CommonChoiceActivity and
 * stored as indexes in onActivityResult. Send stays disabled until a person is selected; it then
 * sends one createShare request per selected member on a worker thread and reports the success and
 * failure counts back through the handler, which shows a toast and closes the screen.
 */
package com.dranovio.box.modules.share.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dranovio.box.ImageLoader;
import com.dranovio.box.R;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.adapter.ChoiceInfo;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.CommonChoiceActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.share.data.SendShareModel;
import com.dranovio.box.modules.share.utils.ShareUtil;
import com.dranovio.box.modules.workspace.controller.ISelectCallback;
import com.dranovio.box.modules.workspace.controller.SelectPersonController;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.modules.workspace.ui.ISelectPersonView;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.editag.EditTag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 新建分享
 */
@TypeId(R.layout.activity_new_share)
public class NewShareActivity extends BaseActivity implements ISelectPersonView {

    /**
     * Extras key for the FileSection being shared; its t is cast to FolderListModel.EntriesBean,
     * so callers must put that type there.
     */
    public static final String ITEM = "ITEM";
    public static final String PATH = "PATH";
    private static final int MEMBER_REQUEST_CODE = 100;//成员的请求码
    private static final int TIME_REQUEST_CODE = 101;//时间的请求码
    private static final int AUTHORITY_REQUEST_CODE = 102;//权限的请求码
    /**
     * A handler message code, like the two below, not an activity request code; the handler's
     * switch only matches these three.
     */
    private static final int UPDATE_SHARE_ICONS = 103;
    /**
     * Sent with arg1 = number of successful shares and arg2 = number of failed ones.
     */
    public static final int SEND_SHARE_COMPLETE = 100101;
    public static final int MEMBER_LIST_REFRESH = 100102;
    @BindView(R.id.tool_bar)
    TitleBar toolBar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.workspace_describe)
    EditText workspaceDescribe;
    @BindView(R.id.member_property)
    TextView memberProperty;
    @BindView(R.id.time_authority)
    TextView timeAuthority;
    @BindView(R.id.time_desc)
    TextView timeDesc;
    @BindView(R.id.file_authority)
    TextView fileAuthority;
    @BindView(R.id.tags_edit_text)
    EditTag tagsEditText;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R.id.below_search_layout)
    LinearLayout belowSearchLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.pb_search)
    ProgressBar pbSearch;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * The Send action; enabled and disabled only by the selectPerson callback.
     */
    private View actionView;

    //时间的条目可以选择
    private ArrayList<ChoiceInfo> timeItems;
    /**
     * 0 means no expiry; getExpiresTime maps 1, 2 and 3 to one week, one month and one year,
     * unless mCustomDate is set.
     */
    private int mTimeIndex;
    //权限的条目可以选择
    private ArrayList<ChoiceInfo> authorityItems;
    /**
     * Preselects entry 1 in the permission picker. share() reads the permission from
     * fileAuthority's text, not from this index, so the two only agree through onActivityResult.
     */
    private int mAuthorityIndex = 1;
    //成员的条目可以选择
    private ArrayList<ChoiceInfo> memberItems;
    /**
     * 0 selects users, 1 groups, 2 departments; see the mapping in onActivityResult.
     */
    private int mMemberIndex;

    private FileSection itemData;

    private SelectPersonController selectPersonController;
    private List<MembersListModel> membersListModels = new ArrayList<>();
    /**
     * Names of members whose share request succeeded in the current share() run; added to the tag
     * view once the run finishes.
     */
    private List<String> successModel;
    /**
     * Display text for a custom expiry; the Date actually sent is mCustomDate.
     */
    private String mCustomTime;

    private String type;
    /**
     * Count of existing shares; any value above 0 picks the "shared" icon. It starts from the item
     * and is replaced by the count loaded from the server.
     */
    private int shares;
    /**
     * When non-null, takes priority over mTimeIndex in getExpiresTime.
     */
    private Date mCustomDate;
    /**
     * A one-element list naming the kind of grantee to search for; onActivityResult clears and
     * refills the same list.
     */
    private List<String> types;

    /**
     * Created along with the activity, so it runs on the main looper; the worker threads below
     * post here instead of touching views themselves.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Worker threads may post after the screen has closed; those messages are dropped.
            if (isFinishing() || isDestroyed()) {
                return true;
            }
            switch (message.what) {
                case SEND_SHARE_COMPLETE:
                    dismissLoading();
                    // Example: three members selected and two succeed gives arg1 = 2, arg2 = 1, so
                    // the partial message is formatted with 2 and 1; zero successes shows the
                    // plain failure toast.
                    if (message.arg1 == 0) {//0 表示全部失败
                        ToastUtil.showCenterToast(NewShareActivity.this, R.string.share_fail);
                    } else {//有失败的提示失败几个
                        if (message.arg2 == 0) {//全部成功
                            ToastUtil.showCustomToast(NewShareActivity.this, R.string.share_success);
                            // The message text is cleared only when every share succeeded.
                            workspaceDescribe.setText("");
                        } else {//有失败的
                            ToastUtil.showCustomToast(NewShareActivity.this, String.format(getString(R.string.fail_share),
                                    message.arg1, message.arg2));
                        }
                    }
                    // successModel is non-null here because share() creates it before posting this
                    // message.
                    if (successModel.size() > 0) {
                        tagsEditText.addTags(successModel);//邀请成功的用户添加到这里
                    }
                    // Returns RESULT_OK whatever the counts were, then closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case MEMBER_LIST_REFRESH:
                    selectPersonController.setMember(membersListModels);
                    break;
                case UPDATE_SHARE_ICONS:
                    // arg1 carries the drawable resource id chosen by updateShareIcons.
                    ImageLoader.with(NewShareActivity.this).load(message.arg1).into(ivIcon);
                    break;
            }
            return true;
        }
    });

    @Override
    public TextView getEmptyTextView() {
        return tvEmpty;
    }

    @Override
    public LinearLayout getEmptyLinearLayout() {
        return llEmpty;
    }

    @Override
    public ProgressBar getProgressBar() {
        return pbSearch;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerSearch;
    }

    @Override
    public EditTag getEditTag() {
        return tagsEditText;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because the thread started in initData reads itemData, which
        // initView sets.
        initView();
        initData();
    }

    private void initView() {
        //title bar
        toolBar.setTitle(getString(R.string.new_share_title));
        toolBar.setLeftTextAndColor(R.string.cancel_string_btn_label, getResources().getColor(R.color.black_minor));
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.btn_blue_bg));
        actionView = toolBar.addAction(new TitleBar.TextAction(getString(R.string.send)) {
            @Override
            public void performAction(View view) {
                share();
            }
        });
        // Send starts disabled until the selection callback reports a selected person.
        actionView.setEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemData = (FileSection) bundle.getSerializable(ITEM);
            // Title, type and share count come from the passed item, so the icon reflects its
            // local state before the server list arrives.
            if (itemData != null && itemData.t != null) {
                FolderListModel.EntriesBean item = (FolderListModel.EntriesBean) itemData.t;
                tvTitle.setText(item.getName());
                type = item.getType();
                shares = item.getShares();
                updateShareIcons();
            }
        }
        //这个是选择的界面
        selectPersonController = new SelectPersonController(this, new ISelectCallback() {
            @Override
            public void searchStatus(boolean isShow) {
                // While search results are showing, the form below is hidden.
                belowSearchLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }

            @Override
            public void selectPerson(boolean isSelect) {
                actionView.setEnabled(isSelect);
            }
        });
        selectPersonController.init();
        // Starts with "user", matching the default mMemberIndex of 0.
        types = new ArrayList<>();
        types.add("user");
        selectPersonController.setTypes(types);
    }

    @OnClick({R.id.member_property, R.id.expiration_time, R.id.file_authority})
    public void onClick(View v) {
        // If the view id matches no case, these defaults (empty list, index 0, request code 0) are
        // passed on.
        ArrayList<ChoiceInfo> items = new ArrayList<>();
        String title = "";
        int checkedIndex = 0;
        int requestCode = 0;
        switch (v.getId()) {
            case R.id.member_property:
                requestCode = MEMBER_REQUEST_CODE;
                title = getString(R.string.new_share_member);
                items = memberItems;
                checkedIndex = mMemberIndex;
                break;
            case R.id.expiration_time:
                title = getString(R.string.new_share_time);
                items = timeItems;
                checkedIndex = mTimeIndex;
                requestCode = TIME_REQUEST_CODE;
                break;
            case R.id.file_authority:
                requestCode = AUTHORITY_REQUEST_CODE;
                title = getString(R.string.new_share_authority);
                items = authorityItems;
                checkedIndex = mAuthorityIndex;
                break;
        }
        CommonChoiceActivity.start(requestCode, this, title, items, checkedIndex, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the previous choice unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null)
            return;
        try {
            // The chosen index, defaulting to 0 when the extra is missing; each case uses it
            // directly as a list position.
            int id = data.getIntExtra("index", 0);
            switch (requestCode) {
                case MEMBER_REQUEST_CODE:
                    mMemberIndex = id;
                    memberProperty.setText(memberItems.get(id).getTitle());
                    // Maps the member index to a grantee kind: 1 to group, 2 to department,
                    // anything else to user.
                    types.clear();
                    if (mMemberIndex == 1)
                        types.add("group");
                    else if (mMemberIndex == 2)
                        types.add("department");
                    else
                        types.add("user");
                    selectPersonController.setTypes(types);
                    break;
                case TIME_REQUEST_CODE://友好提示时间
                    mTimeIndex = id;
                    mCustomTime = data.getStringExtra("custom_time");
                    mCustomDate = (Date) data.getExtras().getSerializable("custom_date");
                    // A non-empty custom time shows that text and also writes it into the entry
                    // whose title equals the custom-date string, so reopening the picker shows it.
                    // Otherwise the chosen preset's own title and description are shown.
                    if (!TextUtils.isEmpty(mCustomTime)) {
                        timeDesc.setText(mCustomTime);
                        timeAuthority.setText(timeItems.get(id).getTitle());
                        int position = -1;
                        for (int i = 0; i < timeItems.size(); i++) {
                            if (TextUtils.equals(getString(R.string.custom_data), timeItems.get(i).getTitle())) {
                                position = i;
                                break;
                            }
                        }
                        if (position >= 0) {
                            timeItems.get(position).setDesc(mCustomTime);//将自定义的时间设置给自定义
                        }
                    } else {
                        timeAuthority.setText(timeItems.get(id).getTitle());
                        timeDesc.setText(timeItems.get(id).getDesc());
                    }
                    break;

                case AUTHORITY_REQUEST_CODE://文件被编辑的权限
                    mAuthorityIndex = id;
                    fileAuthority.setText(authorityItems.get(id).getTitle());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // The three choice lists are built on the main thread before the fetch starts, because
        // onClick and onActivityResult read them.
        timeItems = ShareUtil.getTimeItems(this);
        authorityItems = ShareUtil.getAuthorityItems(this);
        memberItems = ShareUtil.getMemberItems(this);
        // The share listing is a blocking call, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getSharedMember();
            }
        }).start();
    }

    /**
     * Runs on a worker thread. Folders use the folder shares endpoint and everything else the
     * workspace endpoint. A 200 with entries rebuilds the member list, owner first; a 200 with no
     * entries or a 404 sets the share count to 0; any other status goes to handleOutput with a
     * listener that repeats this whole fetch on success. A null output returns before the icon
     * update.
     */
    private void getSharedMember() {
        FolderListModel.EntriesBean item = (FolderListModel.EntriesBean) itemData.t;
        String type = item.getType();
        String id = item.getId();

        FolderAPI.ListFolderSharesOutput output;
        if ("folder".equalsIgnoreCase(type)) {
            output = FolderAPIController.listFolderSharesSync(id);
        } else {
            output = WorkspaceApiController.listWorkspaceSharesSync(id);
        }
        if (output == null) {
            return;
        }
        if (output.getStatueCode() == 200) {
            List<Types.ShareModel> entries = output.getEntries();
            // Cleared before refilling so a repeated fetch does not stack duplicates.
            membersListModels.clear();
            if (entries != null && entries.size() > 0) {
                //不为null，membersListModels成员列表数据
                shares = entries.size();
                // The owner is added before the grantees, so the contains check below also
                // compares each grantee with the owner.
                addOwner();
                for (Types.ShareModel shareModel : entries) {
                    Types.GrantedToModel grantedTo = shareModel.getGrantedTo();
                    if (grantedTo != null) {
                        MembersListModel membersListModel = new MembersListModel();
                        membersListModel.setId(grantedTo.getID());
                        // List.contains relies on MembersListModel.equals, so only the first entry
                        // that equals an existing one is kept.
                        if (!membersListModels.contains(membersListModel)) {
                            membersListModels.add(membersListModel);
                            membersListModel.setEmail(grantedTo.getEmail());
                            // For the signed-in user, name and email come from local storage
                            // rather than from the response.
                            if (membersListModel.getId() == UserStoreData.getIns().getUserId()) {
                                membersListModel.setUserName(UserStoreData.getString("user_name"));
                                membersListModel.setEmail(UserStoreData.getString("user_email"));
                            } else {
                                // The display name is preferred; the plain name is the fallback
                                // when it is empty.
                                String name = grantedTo.getDisplay_name();
                                if (TextUtils.isEmpty(name)) {
                                    name = grantedTo.getName();
                                }
                                membersListModel.setUserName(name);
                            }
                            membersListModel.setShareID(shareModel.getID());
                            membersListModel.setType(grantedTo.getType());
                        }
                        membersListModel.setAuthority(" ");
                    }
                }
                // Only this branch updates the controller; with no entries or a 404, the selector
                // keeps whatever it had.
                handler.obtainMessage(MEMBER_LIST_REFRESH).sendToTarget();
            } else {
                shares = 0;
            }
        } else if (output.getStatueCode() == 404) {
            membersListModels.clear();
            shares = 0;
        } else {
            handleOutput(output, new RefreshListener() {
                @Override
                public void onRefreshSuccess() {
                    getSharedMember();
                }
            });
        }
        // Reached on every path except a null output, and passes through the handler since this
        // runs off the main thread.
        updateShareIcons();
    }

    /**
     * Builds the owner's entry from the item itself, marked editable and given all six
     * permissions.
     */
    private void addOwner() {
        FolderListModel.EntriesBean.OwnedByBean ownedBy = itemData.t.getOwned_by();
        if (ownedBy != null) {
            MembersListModel membersListModel = new MembersListModel();
            membersListModel.setEmail(ownedBy.getEmail());
            membersListModel.setId(ownedBy.getId());
            if (membersListModel.getId() == UserStoreData.getIns().getUserId()) {
                membersListModel.setUserName(UserStoreData.getString("user_name"));
                membersListModel.setEmail(UserStoreData.getString("user_email"));
            } else {
                String name = ownedBy.getDisplay_name();
                if (TextUtils.isEmpty(name)) {
                    name = ownedBy.getName();
                }
                membersListModel.setUserName(name);
            }
            membersListModel.setAuthority(getString(R.string.my_files_member_info_editable));
            membersListModel.setCanPreview(true);
            membersListModel.setCanDelete(true);
            membersListModel.setCanDownload(true);
            membersListModel.setCanShare(true);
            membersListModel.setCanUpdate(true);
            membersListModel.setCanUpload(true);
            membersListModels.add(membersListModel);
        }
    }


    /**
     * Builds one request body (target, permission, optional message), then for each selected
     * member sets the grantee and expiry and sends it. Status 201 or 200, or a message equal to
     * "conflict", counts as success; 401 goes to handleOutput with a callback that reruns share();
     * a BoxException shows a toast. Only the success count feeds the final message, so any other
     * outcome is counted as a failure.
     */
    private void share() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                SendShareModel sendShareModel = new SendShareModel();//设置权限的
                SendShareModel.TargetBean target = new SendShareModel.TargetBean();
                // The item id is held as a String and sent as a long.
                target.setId(Long.parseLong(itemData.t.getId()));
                target.setType(itemData.t.getType());
                sendShareModel.setTarget(target);
                // The permission is derived from the label currently shown, not from
                // mAuthorityIndex.
                sendShareModel.setPermissions(ShareUtil.getPermission(NewShareActivity.this, fileAuthority.getText()));
                if (!TextUtils.isEmpty(workspaceDescribe.getText().toString())) {
                    sendShareModel.setMessage(workspaceDescribe.getText().toString());
                }
                ShareAPI shareAPI = new ShareAPI(UserStoreData.getSdkContext());
                ShareAPI.CreateShareInput createShareInput = new ShareAPI.CreateShareInput();
                createShareInput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                if (successModel == null) {
                    successModel = new ArrayList<>();
                }
                // Cleared so the counts reflect this run only.
                successModel.clear();
                SendShareModel.GrantedToBean grantedTo = new SendShareModel.GrantedToBean();
                MembersListModel listModel;
                for (int i = 0; i < selectPersonController.getSelectedMember().size(); i++) {
                    listModel = selectPersonController.getSelectedMember().get(i);
                    grantedTo.setId(listModel.getId());
                    grantedTo.setType(listModel.getType());
                    // The same grantedTo and sendShareModel objects are reused across iterations;
                    // each request still carries the current member because the body is serialized
                    // to JSON right after these setters.
                    sendShareModel.setGranted_to(grantedTo);//账户权限的设置
                    // The expiry is recomputed from the current time on each call; an empty result
                    // leaves it unset.
                    if (!TextUtils.isEmpty(getExpiresTime())) {
                        sendShareModel.setExpiresIn(getExpiresTime());//设置过期了时间
                    }
                    createShareInput.setBodyInput(new Gson().toJson(sendShareModel));
                    try {
                        ShareAPI.CreateShareOutput output = shareAPI.createShare(createShareInput);
                        if (output.getStatueCode() == 201 || output.getStatueCode() == 200 || "conflict".equals(output.getMessage())) {
                            successModel.add(listModel.getUserName());
                        } else if (output.getStatueCode() == 401) {
                            handleOutput(output, () -> share());
                        }
                    } catch (BoxException e1) {
                        e1.printStackTrace();
                        ToastUtil.showCenterToast(NewShareActivity.this, R.string.upload_fail);
                    }
                }
                //fail表示失败的数量success成功的数量
                handler.obtainMessage(SEND_SHARE_COMPLETE, successModel.size(), selectPersonController.getSelectedMember().size() - successModel.size()).sendToTarget();
            }
        }).start();
    }

    /**
     * A custom date wins. Otherwise index 1, 2 or 3 adds a week, a month or a year to now and
     * formats the result as UTC; any other index returns "", which share() treats as no expiry.
     * Adding a month through Calendar clamps the day to the length of the target month.
     */
    public String getExpiresTime() {
        if (mCustomDate != null) {
            return DateUtils2.formatUtc(mCustomDate);
        }
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (mTimeIndex == 1) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        } else if (mTimeIndex == 2) {
            calendar.add(Calendar.MONTH, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        } else if (mTimeIndex == 3) {
            calendar.add(Calendar.YEAR, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        }
        return "";
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard opened for the tag input when the screen loses focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(tagsEditText.getWindowToken(), 0);
    }

    /**
     * Chooses one of four icons: shared or not shared, crossed with workspace or any other type.
     * It is called from both the main thread and the fetch thread, so the result goes through the
     * handler, with the resource id in arg1.
     */
    private void updateShareIcons() {
        int resId;
        if (shares > 0) {
            if ("workspace".equalsIgnoreCase(type)) {
                resId = R.mipmap.ic_appbar_shared_on_workspace;
            } else {
                resId = R.mipmap.ic_appbar_shared_folder;
            }
        } else {
            if ("workspace".equalsIgnoreCase(type)) {
                resId = R.mipmap.ic_appbar_not_shared_workspace;
            } else {
                resId = R.mipmap.ic_appbar_not_shared_folder;
            }
        }
        handler.obtainMessage(UPDATE_SHARE_ICONS, resId, resId).sendToTarget();
    }
}
