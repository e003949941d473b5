/*
 * Lets the user change the permission preset and the expiry of one existing share, for either a
 * user or a team. initData reads a MembersListModel from the launch extras and fills the header,
 * the expiry row and the permission label. onClick opens a chooser, or the customised-rights
 * screen for a custom mix. onActivityResult sends a changed choice through ShareApiController. The
 * fields mAuthorityIndex, mTimeIndex, mCustomTime and mCustomDate are updated only after a
 * successful response, and later picks are compared against them, so picking the current value
 * again sends no request.
 */
package com.dranovio.box.modules.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.adapter.ChoiceInfo;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.CommonChoiceActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.modules.object.controller.FileController;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.MembersListModel;
import com.dranovio.box.modules.share.data.SendShareModel;
import com.dranovio.box.modules.share.utils.ShareUtil;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.sdk.client.ShareAPI;
import com.dranovio.box.sdk.client.Types;
import com.dranovio.box.sdk.exception.BoxException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：修改分享
 */
@TypeId(R.layout.activity_share_settings)
public class ShareSettingsActivity extends BaseActivity {

    /**
     * Extra key for the serialized MembersListModel; initData finishes the activity when this
     * extra is absent.
     */
    public static final String MODEL = "MODEL";
    public static final String FOLDER_ID = "FOLDER_ID";
    public static final String OWNER_ID = "OWNER_ID";
    public static final String USER_PERMISSION = "USER_PERMISSION";
    public static final String CURRENT_USER_CAN_SHARE = "CURRENT_USER_CAN_SHARE";

    /**
     * Request codes that let onActivityResult tell which screen answered; MEMBER_REQUEST_CODE is
     * used for the customised-rights screen.
     */
    private static final int TIME_REQUEST_CODE = 101;
    private static final int MEMBER_REQUEST_CODE = 100;
    private static final int AUTHORITY_REQUEST_CODE = 102;
    TitleBar toolBar;
    AvatarImageView ivIcon;
    TextView tvTitle;
    TextView tvContent;
    TextView timeAuthority;
    TextView timeDesc;
    TextView fileAuthority;
    RelativeLayout rlMember;
    /**
     * The share being edited. updateShare copies new flags into it, so a later expiry update that
     * keeps the model's flags sends the current rights.
     */
    private MembersListModel model;
    /**
     * Set only for an explicit expiry date; mCustomTime is the formatted text compared against the
     * chooser's returned "custom_time".
     */
    private Date mCustomDate;
    private String mCustomTime;
    private String folderID;
    /**
     * Position in timeItems; it stays 0 when the share has no expiry, and initData sets 4 when an
     * expiry date exists.
     */
    private int mTimeIndex;
    /**
     * Position in authorityItems; a negative value means unknown, and a value past the last item
     * means a custom mix. initData overwrites the initial 1.
     */
    private int mAuthorityIndex = 1;
    private ArrayList<ChoiceInfo> timeItems;
    private ArrayList<ChoiceInfo> authorityItems;
    private ArrayList<ChoiceInfo> memberItems;
    /**
     * Passed to every chooser. updateShare changes it when the edited grantee turns out to be the
     * logged-in user.
     */
    private boolean currentUserCanShare;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // toolBar and the other view fields are used by initView and initData, so both run only
        // after super.onCreate has set up the activity.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        setToolbarTitle(getString(R.string.edit_assign_permission));
        toolBar.setLeftTextAndColor(R.string.Confirm, getResources().getColor(R.color.product_color_blue));
        toolBar.setLeftImageResource(R.drawable.btn_main_back);
        // Although labelled Confirm, the left button returns RESULT_CANCELED, because each pick
        // has already been sent to the server and there is nothing to hand back.
        toolBar.setLeftClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    /**
     * Also re-run after the customised-rights screen returns, and then it reads everything again
     * from the replaced intent. A missing bundle or model closes the screen.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            model = (MembersListModel) bundle.getSerializable(MODEL);
            folderID = bundle.getString(FOLDER_ID);
            currentUserCanShare = bundle.getBoolean(CURRENT_USER_CAN_SHARE);
            if (model != null) {
                // The three item lists are rebuilt on every call, which drops any desc that
                // updateShareExpires stored on the Custom time item.
                timeItems = ShareUtil.getTimeItems(this);
                memberItems = ShareUtil.getMemberItems(this);
                authorityItems = ShareUtil.getAuthorityItems(this);
                rlMember.setVisibility(View.VISIBLE);

                String expiresTime = model.getExpiresIn();
                // A non-empty expiry is parsed as UTC and shown as the fifth time item with the
                // formatted date. An empty one leaves mTimeIndex and the expiry labels as they
                // are.
                if (!TextUtils.isEmpty(expiresTime)) {
                    mCustomDate = DateUtils2.parseUtc(expiresTime);
                    mTimeIndex = 4;
                    mCustomTime = DateUtils2.formatDate(mCustomDate);
                    timeAuthority.setText(timeItems.get(mTimeIndex).getTitle());
                    timeDesc.setText(mCustomTime);
                }
                tvTitle.setText(model.getUserName());
                // The type is compared case-insensitively. Users show their email, where an empty
                // value or the literal text "null" counts as missing; other types show the team
                // label.
                if ("user".equalsIgnoreCase(model.getType())) {
                    String email = model.getEmail();
                    if (!TextUtils.isEmpty(email) && !"null".equalsIgnoreCase(email)) {
                        tvContent.setText(email);
                    } else {
                        tvContent.setText(R.string.unspecified);
                    }

                } else {
                    tvContent.setText(getString(R.string.sharing_team));
                }
                // The first character of the user name is the avatar letter and picks its colour.
                // A stored avatar file, when fileID is set, is loaded over it.
                String name = model.getUserName().substring(0, 1);
                int colorId = ResourceUtils.getColorByName(name);
                ivIcon.setTextAndColor(name, colorId);
                if (!TextUtils.isEmpty(model.getFileID())) {
                    FileController.setHeadAvatar(this, ivIcon, model.getFileID());
                }
                mAuthorityIndex = ShareUtil.getAuthorityIndex(model.isCanPreview(), model.isCanDownload(), model.isCanShare(), model.isCanUpdate(), model.isCanUpload(), model.isCanDelete());
                String authorityDesc;
                // With, for example, four authority items, an index of 4 shows "Custom", an index
                // of 2 shows the third title, and -1 shows the unknown text.
                if (mAuthorityIndex < 0) {
                    authorityDesc = getString(R.string.unknow);
                } else if (mAuthorityIndex > authorityItems.size() - 1) {
                    authorityDesc = getString(R.string.Custom);
                } else {
                    authorityDesc = authorityItems.get(mAuthorityIndex).getTitle();
                }

                fileAuthority.setText(authorityDesc);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or an empty result leaves every field and label unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        try {
            // The chooser's picked position, defaulting to 0 when absent. The MEMBER_REQUEST_CODE
            // branch ignores it.
            int index = data.getIntExtra("index", 0);
            switch (requestCode) {
                case MEMBER_REQUEST_CODE:
                    // The custom screen returns the launch extras with the saved model.
                    setIntent(data);
                    initData();
                    break;
                case AUTHORITY_REQUEST_CODE:
                    // Re-picking the current preset sends nothing. Otherwise the chosen item's
                    // title is the name that updateShare turns into flags.
                    if (mAuthorityIndex != index) {
                        String shareId = String.valueOf(model.getShareID());
                        updateShare(shareId, index, authorityItems.get(index).getTitle());
                    }
                    break;
                case TIME_REQUEST_CODE:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The current permission title is passed along, so the expiry update
                        // re-sends the permissions that match it. An unknown or custom index sends
                        // the "unknown" title instead, and the model's own flags are re-sent.
                        if (mTimeIndex != index || !TextUtils.equals(mCustomTime, data.getStringExtra("custom_time"))) {
                            String authority;
                            if (mAuthorityIndex < 0 || mAuthorityIndex > authorityItems.size() - 1) {
                                authority = getString(R.string.unknow);
                            } else {
                                authority = authorityItems.get(mAuthorityIndex).getTitle();
                            }
                            // custom_date is null for preset picks, so getExpiresTime then counts
                            // from the current time.
                            updateShareExpires(String.valueOf(model.getShareID()), index, data.getStringExtra("custom_time"), (Date) data.getExtras().getSerializable("custom_date"), authority);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The binding wires only tv_content and rl_item_time to this method, so these defaults are
        // not reached through it.
        ArrayList<ChoiceInfo> items = new ArrayList<>();
        String title = "";
        int requestCode = 0;
        int defaultIndex = 0;
        switch (v.getId()) {
            case R.id.tv_content:
                // A "Custom" mix of rights matches no preset, so it is edited box by box.
                if (mAuthorityIndex > authorityItems.size() - 1) {
                    // Copies the launch intent so that the customised screen receives the same
                    // MODEL and FOLDER_ID extras; its result arrives under MEMBER_REQUEST_CODE.
                    startActivityForResult(new Intent(getIntent()).setClass(this, ShareCustomizedActivity.class), MEMBER_REQUEST_CODE);
                    return;
                }
                requestCode = AUTHORITY_REQUEST_CODE;
                title = getString(R.string.change_permissions);
                items = authorityItems;
                defaultIndex = mAuthorityIndex;
                break;
            case R.id.rl_item_time:
                requestCode = TIME_REQUEST_CODE;
                title = getString(R.string.expiration_time);
                items = timeItems;
                defaultIndex = mTimeIndex;
                break;
            default:
                break;
        }
        // The current index is passed as the preselected item, and the pick comes back to
        // onActivityResult as the "index" extra.
        CommonChoiceActivity.start(requestCode, this, title, items, defaultIndex, currentUserCanShare);
    }

    /**
     * name is a permission title. The unknown title keeps the model's own flags, and any other
     * title sends the flags that ShareUtil.getPermission gives for it. The expiry fields and
     * labels change only on a 200 response.
     */
    private void updateShareExpires(final String shareId, final int index, final String customTime, final Date date, final String name) {
        showLoading();
        // Computed once before the request, so a retry through handleOutputAsync recomputes it
        // from the time of the retry.
        String expiresTime = getExpiresTime(date, index);
        SendShareModel.PermissionsBean permission = ShareUtil.getPermission(this, name);
        // Compared against the same localized unknown string that onActivityResult passes, so the
        // two strings must stay identical.
        boolean keepModelFlags = TextUtils.equals(name, getString(R.string.unknow));
        boolean canUpload = keepModelFlags ? model.isCanUpload() : permission.isCan_upload();
        boolean canDownload = keepModelFlags ? model.isCanDownload() : permission.isCan_download();
        boolean canDelete = keepModelFlags ? model.isCanDelete() : permission.isCan_delete();
        boolean canUpdate = keepModelFlags ? model.isCanUpdate() : permission.isCan_update();
        boolean canShare = keepModelFlags ? model.isCanShare() : permission.isCan_share();
        try {
            ShareApiController.updateShareExpires(shareId, canUpload, canDownload, canDelete, canUpdate, canShare, expiresTime, new ApiCallback<ShareAPI.UpdateShareOutput>() {
                @Override
                public void onAPIResponse(ShareAPI.UpdateShareOutput response) throws BoxException {
                    dismissLoading();
                    Integer statueCode = response.getStatueCode();
                    if (statueCode == 200) {
                        ToastUtil.showCustomToast(ShareSettingsActivity.this, R.string.update_success);
                        mTimeIndex = index;
                        mCustomTime = customTime;
                        mCustomDate = date;
                        // A custom date shows its own text and is also written onto the Custom
                        // item, so the next chooser shows it. A preset shows that item's stored
                        // description.
                        if (!TextUtils.isEmpty(customTime)) {
                            timeDesc.setText(customTime);
                            timeAuthority.setText(timeItems.get(index).getTitle());
                            // store the chosen custom time on the "Custom" item
                            int pos = -1;
                            for (int i = 0; i < timeItems.size(); i++) {
                                if (TextUtils.equals(getString(R.string.Custom), timeItems.get(i).getTitle())) {
                                    pos = i;
                                    break;
                                }
                            }
                            if (pos >= 0) {
                                timeItems.get(pos).setDesc(customTime);
                            }
                        } else {
                            timeAuthority.setText(timeItems.get(index).getTitle());
                            timeDesc.setText(timeItems.get(index).getDesc());
                        }

                    } else {
                        // The retry lambda repeats the call with the same arguments, including the
                        // original custom time and date.
                        handleOutputAsync(response, () -> updateShareExpires(shareId, index, customTime, date, name));
                    }
                }

            });
        } catch (BoxException e) {
            // Reached when the request cannot be issued: loading is hidden and a generic failure
            // toast is shown, with no state changed.
            dismissLoading();
            ToastUtil.showCenterToast(ShareSettingsActivity.this, R.string.Operation_failed);
            e.printStackTrace();
        }
    }


    /**
     * An explicit date always wins. Otherwise index 1 adds a week, 2 a month and 3 a year to now,
     * formatted as UTC; any other index returns null, which is sent as is. Calendar clamps month
     * ends, so the 31st plus one month in a 30-day month gives the 30th.
     */
    private String getExpiresTime(Date date, int index) {
        if (date != null) {
            return DateUtils2.formatUtc(date);
        }
        Date nowDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        if (index == 1) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        } else if (index == 2) {
            calendar.add(Calendar.MONTH, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        } else if (index == 3) {
            calendar.add(Calendar.YEAR, 1);
            return DateUtils2.formatUtc(calendar.getTime());
        }
        return null;
    }


    /**
     * Sends the flags for preset title name. On 200 it records the index and label and copies the
     * flags into model, with preview set to true, so initData and keepModelFlags in
     * updateShareExpires later see the new rights.
     */
    private void updateShare(final String shareId, final int index, final String name) {
        showLoading();
        SendShareModel.PermissionsBean permission = ShareUtil.getPermission(this, name);
        boolean canUpload = permission.isCan_upload();
        boolean canDownload = permission.isCan_download();
        boolean canDelete = permission.isCan_delete();
        boolean canUpdate = permission.isCan_update();
        boolean canShare = permission.isCan_share();
        try {
            ShareApiController.updateShare(shareId, canUpload, canDownload,
                    canDelete, canUpdate, canShare, new ApiCallback<ShareAPI.UpdateShareOutput>() {

                        @Override
                        public void onAPIResponse(ShareAPI.UpdateShareOutput response) throws BoxException {
                            dismissLoading();
                            Integer statueCode = response.getStatueCode();
                            if (statueCode == 200) {
                                ToastUtil.showCustomToast(ShareSettingsActivity.this, R.string.update_success);
                                mAuthorityIndex = index;
                                fileAuthority.setText(name);
                                model.setCanPreview(true);
                                model.setCanUpload(canUpload);
                                model.setCanDownload(canDownload);
                                model.setCanDelete(canDelete);
                                model.setCanUpdate(canUpdate);
                                model.setCanShare(canShare);
                                Types.GrantedToModel grantedTo = response.getGrantedTo();
                                // When the grantee is the logged-in user, their own share right
                                // follows the new preset, and the next chooser is told whether
                                // sharing is still allowed.
                                if (grantedTo != null) {
                                    Long id = grantedTo.getID();
                                    Long userId = UserStoreData.getIns().getUserId();
                                    if (userId.equals(id)) {
                                        currentUserCanShare = canShare;
                                    }
                                }
                            } else {
                                handleOutputAsync(response, () -> updateShare(shareId, index, name));
                            }
                        }
                    });
        } catch (BoxException e) {
            dismissLoading();
            ToastUtil.showCenterToast(ShareSettingsActivity.this, R.string.Operation_failed);
            e.printStackTrace();
        }
    }

    /**
     * Deletes the share and treats status 204 as success. Like updateShare it records index and
     * name, but it leaves the model's flags untouched.
     */
    private void deleteShare(final String shareId, final int index, final String name) {
        showLoading();
        try {
            ShareApiController.deleteShare(shareId, new ApiCallback<ShareAPI.DeleteShareOutput>() {
                @Override
                public void onAPIResponse(ShareAPI.DeleteShareOutput response) throws BoxException {
                    dismissLoading();
                    Integer statueCode = response.getStatueCode();
                    // Any other status goes to handleOutputAsync with a lambda that repeats the
                    // delete.
                    if (statueCode == 204) {
                        ToastUtil.showCustomToast(ShareSettingsActivity.this, R.string.update_success);
                        mAuthorityIndex = index;
                        fileAuthority.setText(name);
                    } else {
                        handleOutputAsync(response, () -> deleteShare(shareId, index, name));
                    }
                }
            });
        } catch (BoxException e) {
            dismissLoading();
            ToastUtil.showCenterToast(ShareSettingsActivity.this, R.string.Operation_failed);
            e.printStackTrace();
        }
    }


}
