/*
 * Shows who a file, folder or workspace is shared with and lets the user search, edit or remove
 * those members. onCreate builds the list, header, toolbar and search box in initView, then reads
 * the item from the intent in initData. Each onResume starts refreshMemberList on a worker thread,
 * which loads shares, the owner, avatar file IDs and the shared link, and posts the new list to
 * the main-thread handler. Typing posts a delayed MSG_SEARCH, and the handler starts
 * searchContact, whose thread posts the matches back. Member rows open an action sheet that leads
 * to ShareSettingsActivity or to deleteUserPermissions, whose DeleteShareCallback either closes
 * the page or reloads the list.
 */
package com.dranovio.box.modules.share.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.recyclerview.WrapLinearLayoutManager;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.util.UiUtil;
import com.dranovio.box.modules.home.Presenter.BaseObjectPresenter;
import com.dranovio.box.modules.object.controller.FileAPIController;
import com.dranovio.box.modules.object.controller.FolderAPIController;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.share.adapter.ShareMemberSimpleAdapter;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.share.data.SendShareModel;
import com.dranovio.box.modules.share.data.ShareLinkModel;
import com.dranovio.box.modules.workspace.controller.WorkspaceApiController;
import com.dranovio.box.sdk.client.FolderAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;
import com.dranovio.box.sdk.model.OutputModel;
import com.dranovio.iosdialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队/个人共享页面
 */
@TypeId(R.layout.activity_share)
public class ShareActivity extends BaseActivity {
    /**
     * Bundle keys: ITEM carries the serialized FileSection and PATH the location text, both read
     * in initData and passed on to NewShareActivity.
     */
    public static final String ITEM = "ITEM";
    public static final String INDEX = "INDEX";
    public static final String PATH = "PATH";
    /**
     * MEMBER_LIST_REFRESH and the codes below are the what values that handler switches on;
     * MSG_SEARCH is also the key afterTextChanged removes to cancel a pending search.
     */
    public static final int MEMBER_LIST_REFRESH = 1;


    public static final int INIT_SUCCESS = 10086;
    public static final int INIT_FAILED = 10010;
    public static final int LINK_SUCCESS = 100866;
    public static final int MSG_SEARCH = 110;
    public static final int SEARCH_SUCCESS = 1008611;
    public static final int SEARCH_FAILED = 1001011;
    /**
     * Intent extra saying whether the current user may share; read in initData and forwarded to
     * NewShareActivity.
     */
    public static final String CAN_SHARE = "CAN_SHARE";
    private FileSection itemData;
    /**
     * The list object the adapter was created with. The handler clears and refills it in place so
     * the adapter keeps the same reference, and search threads copy it.
     */
    private List<MembersListModel> membersListModels;
    /**
     * Built on the worker thread by refreshMemberList and addOwner, then posted to the handler.
     * Each successful load assigns a new list before adding to it, so a list already posted is
     * never added to by a later load.
     */
    private List<MembersListModel> loadingMembers = new ArrayList<>();
    /**
     * Last search result given to the adapter; a search message with a null obj reuses it.
     */
    private List<MembersListModel> searchMembersListModels;
    private ShareMemberSimpleAdapter membersAdapter;
    private View inflateHeader;
    /**
     * Recomputed by each refreshMemberList: reset to false, then true when the signed-in user owns
     * the item, or set from that user's own share permission.
     */
    private boolean hasAuthority;
    /**
     * Id of the enterprise root department, read from UserStoreData with 0 as default; a
     * department share with this id is listed under the enterprise label.
     */
    private long enterpriseRootGroupId;
    /**
     * Starts from the CAN_SHARE extra and is overwritten by refreshMemberList from the owner check
     * and the user's own share permission; passed to ShareSettingsActivity and NewShareActivity.
     */
    private boolean canShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recyclerMembers)
    RecyclerView recyclerMembers;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ib_toolBar)
    TitleBar toolBar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.pb_search)
    ProgressBar pbSearch;
    @BindView(R.id.tv_detail)
    TextView tvEmpty;
    @BindView(R.id.tv_send_shareLink)
    TextView tvSendShareLink;

    private SendShareModel.PermissionsBean permissions;
    /**
     * Starts from the item's flag in initData. refreshMemberList sets it from the shared-link
     * reply, true on 200 or 201 and false on 404, and INIT_FAILED clears it.
     */
    private boolean has_shared_link;
    /**
     * Parsed from the shared-link reply with Gson. It stays null until a 200 or 201 link reply
     * arrives, and sendShareLink hands it to AppHelper.shareLink.
     */
    private ShareLinkModel shareLinkModel;
    private TextView tvLinkSet;
    private TextView tvHasLink;
    private AvatarImageView ivHead;
    private View actionView;

    /**
     * Every UI change from the background member load and the search threads goes through this
     * main-thread handler. The worker threads build new lists and post them with the codes.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages posted by worker threads can arrive while the activity is closing; they are
            // consumed without touching any view.
            if (isFinishing() || isDestroyed()) {
                return true;
            }
            switch (msg.what) {
                case MEMBER_LIST_REFRESH:
                    if (msg.obj != null) {
                        // Clearing and refilling keeps the adapter bound to the same list object;
                        // a null obj only redraws.
                        membersListModels.clear();
                        membersListModels.addAll((List<MembersListModel>) msg.obj);
                    }
                    membersAdapter.notifyDataSetChanged();
                    break;
                // A load posts INIT_SUCCESS twice: once after the member list and once after
                // avatars and the link, so the second redraw shows the avatar IDs. The header
                // count includes the owner row, so an owner plus three shares shows 4.
                case INIT_SUCCESS:
                    dismissLoading();
                    membersAdapter.notifyDataSetChanged();
                    TextView tvTitle = inflateHeader.findViewById(R.id.tv_title_member);
                    tvTitle.setText(String.format(getString(R.string.share_member_all),
                            String.valueOf(membersListModels.size())));
                    break;
                // Clears has_shared_link and shows whatever membersListModels already holds, with
                // its count.
                case INIT_FAILED:
                    has_shared_link = false;
                    dismissLoading();
                    membersAdapter.notifyDataSetChanged();
                    TextView tvTitle2 = inflateHeader.findViewById(R.id.tv_title_member);
                    tvTitle2.setText(String.format(getString(R.string.share_member_all),
                            String.valueOf(membersListModels.size())));
                    break;
                case LINK_SUCCESS:
                    dismissLoading();
                    break;
                // Arrives 100 ms after the last keystroke; it shows the searching state and starts
                // the search thread.
                case MSG_SEARCH:
                    rlMember.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText(getString(R.string.search_member));
                    pbSearch.setVisibility(View.VISIBLE);
                    String key = (String) msg.obj;
                    searchContact(key);
                    break;
                // There is no break here, so after setting the not-found text the SEARCH_SUCCESS
                // steps also run.
                case SEARCH_FAILED:
                    tvEmpty.setText(String.format(getString(R.string.search_no_found),
                            etInput.getText().toString()));
                case SEARCH_SUCCESS:
                    // A result that arrives after the input was cleared is dropped, so the full
                    // list stays shown.
                    if (TextUtils.isEmpty(etInput.getText())) {
                        break;
                    }
                    if (msg.obj != null) {
                        searchMembersListModels = (List<MembersListModel>) msg.obj;
                    }
                    // An empty result keeps the empty panel visible with the not-found text and
                    // the spinner hidden.
                    if (searchMembersListModels.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        rlMember.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        pbSearch.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText(String.format(getString(R.string.search_no_found),
                                etInput.getText().toString()));
                        rlMember.setVisibility(View.GONE);
                    }
                    // The adapter switches to the search list here; emptyCheck switches it back to
                    // membersListModels.
                    membersAdapter.setNewData(searchMembersListModels);
                    break;
            }
            return true;
        }
    });
    /**
     * Id of the most recently started search thread. Each search thread writes its own id when it
     * starts and compares it before posting.
     */
    private long threadID = 0L;

    /**
     * 搜索
     */
    private void searchContact(String key) {
        // Each keystroke that survives the debounce starts a new thread. The thread filters a
        // snapshot of membersListModels into a new list that the handler shows.
        List<MembersListModel> snapshot = new ArrayList<>(membersListModels);
        new Thread(() -> {
            // Overwriting threadID lets a later search supersede this one. If the thread for 'ab'
            // starts before the thread for 'a' finishes, the 'a' thread sees a different id at the
            // check below and posts nothing.
            threadID = Thread.currentThread().getId();
            List<MembersListModel> results = new ArrayList<>();
            for (MembersListModel model : snapshot) {
                String userName = model.getUserName();
                if (!TextUtils.isEmpty(userName)) {
                    // Matching is a case-sensitive substring test on the user name; a name match
                    // skips the email test.
                    if (userName.contains(key)) {
                        results.add(model);
                        continue;
                    }
                }
                // 需要搜索邮箱
                String email = model.getEmail();
                if (!TextUtils.isEmpty(email)) {
                    // Only the text before the first '@' is searched, so a key found only after it
                    // does not match, and an email without '@' never matches.
                    int index = email.indexOf("@");
                    if (index > -1) {
                        email = email.substring(0, index);
                        if (!TextUtils.isEmpty(email)) {
                            if (email.contains(key)) {
                                results.add(model);
                                continue;
                            }
                        }
                    }
                }
            }
            // A newer search thread has replaced threadID, so this result is stale and is dropped.
            if (Thread.currentThread().getId() != threadID) {
                return;
            }
            handler.obtainMessage(SEARCH_SUCCESS, results).sendToTarget();
        }).start();

    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Must run before initData, which uses actionView and inflateHeader created here.
        recyclerMembers.setLayoutManager(new WrapLinearLayoutManager(this));
        membersListModels = new ArrayList<>();
        membersAdapter =
                new ShareMemberSimpleAdapter(R.layout.share_members_item, membersListModels);

        setEmptyAndFooter(membersAdapter);

        membersAdapter.bindToRecyclerView(recyclerMembers);
        // Only taps on the authority view are handled. The row comes from adapter.getData(), so
        // during a search the position indexes the filtered list.
        membersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MembersListModel memberData = (MembersListModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.authorityTv:
                    // addOwner puts the owner first in the full list, filtered or not. That row
                    // cannot open the member action sheet.
                    if (memberData == membersListModels.get(0)) {
                        ToastUtil.showCenterToast(ShareActivity.this, R.string.refuse_share_owner);
                        return;
                    }
                    // Rows other than the owner's get a sheet with two actions: edit permissions,
                    // or remove the share after a confirm step.
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ShareActivity.this);
                    actionSheetDialog.builder();
                    actionSheetDialog.setCancelable(true);
                    actionSheetDialog.setCanceledOnTouchOutside(true);
                    actionSheetDialog.setTitle(memberData.getUserName());
                    actionSheetDialog
                            .addSheetItem(getString(R.string.granted_property), ActionSheetDialog.SheetItemColor.Blue,
                                    sheetItem -> {
                                        Intent intent1 =
                                                new Intent(ShareActivity.this, ShareSettingsActivity.class);
                                        Bundle bundle1 = new Bundle();
                                        // ShareSettingsActivity gets the member, the owner id, the
                                        // item id and canShare; request code 5011 is the one
                                        // onActivityResult checks.
                                        bundle1.putSerializable("MODEL", memberData);
                                        bundle1
                                                .putLong("OWNER_ID", itemData.t.getOwned_by().getId());
                                        bundle1.putString("FOLDER_ID", itemData.t.getId());
                                        bundle1.putBoolean("CURRENT_USER_CAN_SHARE", canShare);
                                        intent1.putExtras(bundle1);
                                        startActivityForResult(intent1, 5011);
                                    });
                    actionSheetDialog
                            .addSheetItem(getString(R.string.delete_perm), ActionSheetDialog.SheetItemColor.Red,
                                    sheetItem -> {
                                        // The share id selects what to delete, and the member id
                                        // lets DeleteShareCallback tell whether the signed-in user
                                        // removed their own share.
                                        deleteUserPermissions(memberData.getShareID(), memberData.getId());
                                    });
                    actionSheetDialog.show();
                    // GrowingIO tracking hook for show()
                    boolean shown = false;
                    // Each later check runs only when no earlier one matched, so at most one
                    // VdsAgent call follows show().
                    if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) actionSheetDialog);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                            "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) actionSheetDialog);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                            "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) actionSheetDialog);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                            "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) actionSheetDialog);
                    }
                    break;
            }
        });

        searchMembersListModels = new ArrayList<>();

        inflateHeader = LayoutInflater.from(this).inflate(R.layout.share_header, (ViewGroup) null);
        membersAdapter.setHeaderView(inflateHeader);
        membersAdapter.setHeaderAndEmpty(true);

        toolBar.setTitle(getString(R.string.share));
        toolBar.setLeftTextAndColor(R.string.cancel, getResources().getColor(R.color.color_0091ff));
        toolBar.setLeftClickListener(v -> finish());
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.bg_toolbar_action_text));
        // Enabled or disabled in initData from the CAN_SHARE extra.
        actionView =
                toolBar.addAction(new TitleBar.TextAction(getString(R.string.file_share_lable_permission)) {
                    @Override
                    public void performAction(View view) {
                        // With no item there is nothing to share, so the tap does nothing.
                        FolderListModel.EntriesBean t = (FolderListModel.EntriesBean) itemData.t;
                        if (t == null) {
                            return;
                        }
                        Intent intent = new Intent(ShareActivity.this, NewShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ITEM, itemData);
                        bundle.putString(PATH, tvContent.getText().toString());
                        intent.putExtras(bundle);
                        // Files go through BaseObjectPresenter.getFileShareLink with the prepared
                        // intent. Folders and workspaces open NewShareActivity directly, with
                        // canShare and request code 5011.
                        if ("file".equals(t.getType())) {
                            BaseObjectPresenter.getInstance().getFileShareLink(ShareActivity.this,
                                    intent, t.getId());
                        } else {
                            intent.putExtra(CAN_SHARE, canShare);
                            startActivityForResult(intent, 5011);
                        }
                    }
                });

        TextWatcher o1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing a pending MSG_SEARCH before posting a new one debounces typing: typing
                // 'a' then 'b' within 100 ms runs only the search for 'ab'.
                if (handler.hasMessages(MSG_SEARCH)) {
                    handler.removeMessages(MSG_SEARCH);
                }
                String key = s.toString();
                // Clearing the box skips searching and restores the full member list.
                if (TextUtils.isEmpty(s)) {
                    emptyCheck();
                } else {
                    Message msg = new Message();
                    msg.what = MSG_SEARCH;
                    msg.obj = key;
                    handler.sendMessageDelayed(msg, 100L);
                }
            }
        };
        etInput.addTextChangedListener(o1);
    }

    /**
     * Hides the empty panel and points the adapter back at the full list, undoing a search.
     */
    private void emptyCheck() {
        llEmpty.setVisibility(View.GONE);
        rlMember.setVisibility(View.VISIBLE);
        membersAdapter.setNewData(membersListModels);
    }

    /**
     * Shows a confirm sheet; only its confirm item sends the delete request.
     */
    private void deleteUserPermissions(long shareId, long userId) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ShareActivity.this);
        actionSheetDialog.builder();
        actionSheetDialog.setTitle(getString(R.string.delete_perm_tip));
        actionSheetDialog
                .addSheetItem(getString(R.string.delete_perm_confirm), ActionSheetDialog.SheetItemColor.Red, sheetItem -> {
                    try {
                        // Loading is dismissed by DeleteShareCallback, or in the catch below when
                        // deleteShare throws.
                        showLoading();
                        ShareApiController.deleteShare(String.valueOf(shareId),
                                new DeleteShareCallback(ShareActivity.this, userId));
                    } catch (BoxException e) {
                        ShareActivity.this.dismissLoading();
                        e.printStackTrace();
                        ToastUtil.showCenterToast(this, R.string.failed_to_no_auth_load_member_list);
                    }
                });
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.show();
        // GrowingIO tracking hook for show()
        boolean shown = false;
        if (VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) (Object) actionSheetDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) actionSheetDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) actionSheetDialog);
            shown = true;
        }
        if (!shown && VdsAgent.isRightClass("com/dranovio/iosdialog/ActionSheetDialog", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) actionSheetDialog);
        }
    }

    /**
     * 刷新列表
     */
    final synchronized void refreshMemberList() {
        // This makes blocking network calls, so it must run off the main thread. Both callers
        // start it on a new thread. It builds a new member list and hands it to the handler, which
        // puts it into membersListModels.
        try {
            // The method is synchronized on the activity, so the onResume load and a reload after
            // a deletion run one at a time. Authority is recomputed from scratch on each load.
            hasAuthority = false;
            List<Long> userIds = new ArrayList<>();
            List<Long> departmentIds = new ArrayList<>();
            FolderAPI.ListFolderSharesOutput result;
            // Folders use the folder-share call; every other type uses the workspace-share call.
            if ("folder".equalsIgnoreCase(itemData
                    .t.getType())) {
                result = FolderAPIController.listFolderSharesSync(itemData.t.getId());
            } else {
                result = WorkspaceApiController.listWorkspaceSharesSync(itemData.t.getId());
            }

            List<Types.ShareModel> shareModels = result.getEntries();
            // The list is built apart from the shown one and handed over once complete, so the
            // adapter never shows a half-built list.
            if (result.getStatueCode() == 200) {
                loadingMembers = new ArrayList<>();
                // The owner row is added only when at least one share exists, and it comes first,
                // which the owner check in the item click relies on.
                if (shareModels != null && shareModels.size() > 0) {

                    // 添加空间所有者
                    addOwner(userIds);

                    for (Types.ShareModel share : shareModels) {
                        Types.GrantedToModel grantedTo = share.getGrantedTo();
                        // Shares with no grantedTo are skipped.
                        if (grantedTo != null) {
                            MembersListModel model = new MembersListModel();
                            model.setId(grantedTo.getID());
                            model.setExpiresIn(share.getExpiresIn());
                            loadingMembers.add(model);
                            model.setEmail(grantedTo.getEmail());
                            // The signed-in user is listed with the locally stored name and email
                            // rather than the server values.
                            if (model.getId() == UserStoreData.getIns().getUserId()) {
                                model.setUserName(UserStoreData.getString("user_name"));
                                model.setEmail(UserStoreData.getString("user_email"));
                            } else {
                                // The display name is preferred; an empty one falls back to the
                                // account name.
                                model.setUserName(TextUtils.isEmpty(grantedTo.getDisplay_name())
                                        ? grantedTo.getName() : grantedTo.getDisplay_name());
                            }
                            model.setShareID(share.getID());
                            model.setType(grantedTo.getType());
                            String type = grantedTo.getType();
                            if ("department".equalsIgnoreCase(type)) {
                                // The enterprise root department is shown with the enterprise
                                // label instead of its own name.
                                if (enterpriseRootGroupId == grantedTo.getID()) {
                                    model.setUserName(getString(R.string.enterprise));
                                }
                            }
                            model.setAuthority(" ");
                            Types.PermissionsModel permissions = share.getPermissions();

                            if (permissions != null) {
                                model.setCanPreview(permissions.getCanPreview());
                                model.setCanDelete(permissions.getCanDelete());
                                model.setCanDownload(permissions.getCanDownload());
                                model.setCanShare(permissions.getCanShare());
                                model.setCanUpdate(permissions.getCanUpdate());
                                model.setCanUpload(permissions.getCanUpload());

                                // The signed-in user's own share decides hasAuthority and
                                // canShare; a share without permissions leaves both unchanged.
                                if (UserStoreData.getIns().getUserId().equals(model.getId())) {
                                    hasAuthority = model.isCanShare();
                                    canShare = model.isCanShare();
                                }
                            }
                            Boolean hasAvatar = grantedTo.getHasAvatar();
                            // Only entries flagged with an avatar have their ids collected for
                            // avatar lookup, split into user and department ids.
                            if (hasAvatar != null && hasAvatar) {
                                if ("user".equalsIgnoreCase(type)) {
                                    userIds.add(grantedTo.getID());
                                }
                                if ("department".equalsIgnoreCase(type)) {
                                    departmentIds.add(grantedTo.getID());
                                }
                            }
                        }
                    }
                }
                // MEMBER_LIST_REFRESH puts the list on screen, then INIT_SUCCESS hides loading and
                // updates the header count.
                handler.obtainMessage(MEMBER_LIST_REFRESH, loadingMembers).sendToTarget();
                handler.obtainMessage(INIT_SUCCESS, result).sendToTarget();
            } else if (result.getStatueCode() == 404) {
                // A 404 is treated as an item with no shares: an empty list is shown and the load
                // goes on to avatars and the shared link.
                loadingMembers = new ArrayList<>();
                handler.obtainMessage(MEMBER_LIST_REFRESH, loadingMembers).sendToTarget();
                handler.obtainMessage(INIT_SUCCESS, result).sendToTarget();
            } else if (result.getStatueCode() != 200) {
                handler.obtainMessage(INIT_FAILED).sendToTarget();
                handleOutput(result, () -> refreshMemberList());
                return;
            }

            // Avatar file IDs are looked up for the collected ids. An id missing from the map
            // reads as 0 and leaves the model without a fileID. These models are the objects
            // already posted, so the final INIT_SUCCESS redraws them with avatars.
            LongSparseArray<Long> fileIDMap = FileAPIController.getHeadFileIDs(
                    FileAPIController.getHeadListSync(userIds, departmentIds).getResponseContent());
            for (MembersListModel model : loadingMembers) {
                Long fileID = fileIDMap.get(model.getId(), Long.valueOf(0));
                if (fileID > 0) {
                    model.setFileID(String.valueOf(fileID));
                }
            }
            // A link status other than 200, 201 or 404 leaves has_shared_link and shareLinkModel
            // unchanged.
            if ("file".equals(itemData.t.getType())) {

                OutputModel result1 = FileAPIController.getFileSharedLinkSync(itemData.t.getId());

                if (result1.getStatueCode() == 200 || result1.getStatueCode() == 201) {

                    shareLinkModel =
                            new Gson().fromJson(result1.getResponseContent(), ShareLinkModel.class);
                    has_shared_link = true;
                } else if (result1.getStatueCode() == 404) {
                    has_shared_link = false;
                }
            } else {

                OutputModel result1 = FolderAPIController.getFolderSharedLinkSync(itemData.t.getId());
                if (result1.getStatueCode() == 200 || result1.getStatueCode() == 201) {

                    shareLinkModel =
                            new Gson().fromJson(result1.getResponseContent(), ShareLinkModel.class);
                    has_shared_link = true;
                } else if (result1.getStatueCode() == 404) {
                    has_shared_link = false;
                }
            }
            // This is the second INIT_SUCCESS of the load, sent after avatar IDs and link state
            // are set.
            handler.obtainMessage(INIT_SUCCESS).sendToTarget();

        } catch (BoxException e) {
            e.printStackTrace();
            // A BoxException is reported through handleOutput with a status 0 model that carries
            // the load-failed message and no retry.
            OutputModel outputModel = new OutputModel();
            outputModel.setStatueCode(0);
            outputModel.setMessage(getString(R.string.failed_to_no_auth_load_member_list));
            handler.obtainMessage(INIT_FAILED).sendToTarget();
            handleOutput(outputModel, null);
        }
    }

    /**
     * 添加空间所有者
     */
    private void addOwner(List<Long> ids) {
        // The owner row gets every permission set to true, and the owner's id joins the avatar
        // lookup even without an avatar flag. A signed-in owner also gets hasAuthority and
        // canShare.
        FolderListModel.EntriesBean.OwnedByBean owner = itemData.t.getOwned_by();
        if (owner != null) {
            if (UserStoreData.getIns().getUserId().equals(owner.getId())) {
                hasAuthority = true;
                canShare = true;
            }

            MembersListModel model = new MembersListModel();
            model.setEmail(owner.getEmail());
            model.setId(owner.getId());
            if (model.getId() == UserStoreData.getIns().getUserId()) {
                model.setUserName(UserStoreData.getString("user_name"));
                model.setEmail(UserStoreData.getString("user_email"));
            } else {
                String displayName = owner.getDisplay_name();
                model.setUserName(TextUtils.isEmpty(displayName) ? owner.getName() : displayName);
            }
            model.setAuthority(" ");
            model.setCanPreview(true);
            model.setCanDelete(true);
            model.setCanDownload(true);
            model.setCanShare(true);
            model.setCanUpdate(true);
            model.setCanUpload(true);
            loadingMembers.add(model);
            ids.add(owner.getId());
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Runs after initView, so actionView and inflateHeader already exist.
        enterpriseRootGroupId =
                UserStoreData.getLong("enterprise_root_group_id", 0L);
        permissions = new SendShareModel.PermissionsBean();
        permissions.setCan_delete(true);
        permissions.setCan_download(true);
        permissions.setCan_preview(true);
        permissions.setCan_share(true);
        permissions.setCan_update(true);
        permissions.setCan_upload(true);
        Intent intent = getIntent();
        // The toolbar action is enabled only when the caller passes CAN_SHARE as true; a missing
        // extra disables it.
        canShare = intent.getBooleanExtra(CAN_SHARE, false);
        actionView.setEnabled(canShare);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            itemData = (FileSection) bundle.getSerializable(ITEM);
            tvContent.setText(bundle.getString(PATH));
            if (itemData != null) {
                FolderListModel.EntriesBean entriesBean =
                        (FolderListModel.EntriesBean) itemData.t;
                String type = entriesBean.getType();
                String name = entriesBean.getName();

                int icon;
                // Files get an icon from their name. Folders and workspaces get one by whether
                // they have any shares, then by type: a workspace with 2 shares gets the
                // shared-space icon.
                if ("file".equals(type)) {
                    icon = FileUtils.getFileIconRes(name);
                } else if (itemData.t.getShares() > 0) {
                    if ("workspace".equals(type)) {
                        icon = R.mipmap.box_ic_space_share;
                    } else {
                        icon = R.mipmap.box_ic_file_shared_folder_grid;
                    }
                } else {
                    if ("workspace".equals(type)) {
                        icon = R.mipmap.box_ic_space;
                    } else {
                        icon = R.mipmap.box_ic_file_folder_large_grid;
                    }
                }
                ivIcon.setImageDrawable(getResources().getDrawable(icon));
                tvTitle.setText(name);
                ivHead = inflateHeader.findViewById(R.id.iv_head);
                tvHasLink = inflateHeader.findViewById(R.id.tv_has_share_done);
                // Initial link state from the item; refreshMemberList may replace it.
                has_shared_link = itemData.t.isHas_shared_link();
            }
        }
    }

    /**
     * A 0 by 0 empty view keeps the empty state blank. The footer is a TextView with the
     * color_f2f2f2 background and 16 dp of bottom padding.
     */
    void setEmptyAndFooter(ShareMemberSimpleAdapter adapter) {
        View emptyView = new View(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        adapter.setEmptyView(emptyView);
        View footView = new TextView(this);
        footView.setBackground(getResources().getDrawable(R.drawable.color_f2f2f2));
        footView.setPadding(0, 0, 0, UiUtil.dp2px(this, 16.0F));
        adapter.setFooterView(footView);
    }

    /**
     * Used by DeleteShareCallback when the signed-in user removed their own share; the calling
     * screen receives RESULT_OK.
     */
    final void toHome() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * The member list reloads on every resume, including right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> refreshMemberList()).start();
    }

    /**
     * 关闭输入法
     */
    @Override
    protected void onPause() {
        // Hides the soft keyboard opened from the search box when the page is paused.
        super.onPause();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }

    /**
     * 分享链接
     */
    public void sendShareLink() {
        // shareLinkModel is set only after refreshMemberList gets a 200 or 201 link reply.
        AppHelper.shareLink(this, tvTitle.getText(), shareLinkModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from ShareSettingsActivity or NewShareActivity with request code
        // 5011 also closes this page with RESULT_OK.
        if (requestCode == 5011 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // With a search term present, back clears the box, and the watcher then restores the full
        // list; a second back leaves the page.
        if (!TextUtils.isEmpty(etInput.getText())) {
            etInput.setText(null);
        } else {
            super.onBackPressed();
        }
    }
}
