/*
 * Lets the user turn a shared link for one file or workspace on and off, and change its download
 * permission, expiry date, enterprise-only access and password, keeping the switches in step with
 * a ShareLinkModel. Starting data arrives in intent extras: initData fills the header and hands
 * the model to refreshData, which mirrors it into the switches while isFirst is set so the
 * listeners make no server calls. User toggles reach onCheckedChangeListener, which calls
 * createSharedLink, deleteSharedLink or updateSharedLink. Each of these replaces the model from
 * the server response and calls refreshData again. The password screen returns a new model through
 * onActivityResult.
 */
package com.dranovio.box.modules.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.base.callback.SampleRefreshListener;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.DateUtils2;
import com.dranovio.box.util.FileUtils;
import com.dranovio.box.util.ResourceUtils;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.modules.object.data.FileSection;
import com.dranovio.box.modules.share.controller.ShareApiController;
import com.dranovio.box.modules.share.data.ShareLinkModel;
import com.dranovio.box.sdk.client.SharedLinkAPI;
import com.dranovio.box.sdk.exception.BoxException;
import com.dranovio.box.sdk.model.FolderListModel;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@TypeId(R.layout.activity_share_link_settings)
public class ShareLinkSettingsActivity extends BaseActivity {

    /**
     * Extra key under which the ShareLinkModel travels, both into this screen and back from
     * PasswordSettingsActivity.
     */
    public static final String MODEL = "MODEL";

    TitleBar toolBar;
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvContent;
    SwitchButton svEnableShareLink;
    LinearLayout layoutEnableShareLink;
    SwitchButton svEnableDownloading;
    LinearLayout layoutEnableDownloading;
    LinearLayout layoutEnablePassword;
    TextView tvExpiringDate;
    SwitchButton svExpiringDate;
    LinearLayout layoutOnlyEnterprise;
    SwitchButton svOnlyEnterprise;
    LinearLayout layoutExpiringDate;
    TextView tvEnableLinkInstruction;
    TextView tvPasswordStatus;
    TextView tvSendShareLink;
    /**
     * Current server state of the link; null means no link exists, which refreshData shows as the
     * main switch off.
     */
    private ShareLinkModel shareLinkModel;
    private FileSection itemData;
    private String type;
    /**
     * fileID and type are filled by refreshData from itemData or from the model's item, and only
     * while still unset (fileID <= 0, type empty), so later refreshes keep the first values.
     */
    private long fileID;
    // true while refreshData syncs the switches, so their listeners skip API calls
    private boolean isFirst;

    /**
     * The caller shows loading first and the callback dismisses it. A 200 or 201 body is parsed
     * into shareLinkModel; any other status goes to handleOutputAsync, whose refresh-success
     * callback repeats this call. refreshData runs in both cases, so after a failure the main
     * switch returns to the state of the unchanged model.
     */
    private void createSharedLink() {
        try {
            ShareApiController.createSharedLink(String.valueOf(fileID), type, new ApiCallback<SharedLinkAPI.CreateSharedLinkOutput>() {
                @Override
                public void onAPIResponse(SharedLinkAPI.CreateSharedLinkOutput output) {
                    ShareLinkSettingsActivity.this.dismissLoading();
                    if (output.getStatueCode().equals(HttpURLConnection.HTTP_OK) || output.getStatueCode().equals(HttpURLConnection.HTTP_CREATED)) {
                        shareLinkModel = new Gson().fromJson(output.getResponseContent(), ShareLinkModel.class);
                    } else {
                        ShareLinkSettingsActivity.this.handleOutputAsync(output, new SampleRefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                createSharedLink();
                            }
                        });
                    }
                    refreshData();
                }
            });
        } catch (BoxException e1) {
            // A request that throws never reaches the callback, so loading, the switch state and
            // the network toast are handled here instead.
            ShareLinkSettingsActivity.this.dismissLoading();
            e1.printStackTrace();
            refreshData();
            ToastUtil.showCenterToast(this, R.string.toast_network_error);
        }

    }

    /**
     * Needs a non-null shareLinkModel for its id. A 200 or 204 clears the model, so refreshData
     * hides the send button and turns the switch off; other statuses take the same retry path as
     * createSharedLink.
     */
    private void deleteSharedLink() {
        try {
            ShareApiController.deleteSharedLink(shareLinkModel.getId(), new ApiCallback<SharedLinkAPI.DeleteSharedLinkOutput>() {
                @Override
                public void onAPIResponse(SharedLinkAPI.DeleteSharedLinkOutput output) {
                    ShareLinkSettingsActivity.this.dismissLoading();
                    if (output.getStatueCode().equals(HttpURLConnection.HTTP_OK) || output.getStatueCode().equals(HttpURLConnection.HTTP_NO_CONTENT)) {
                        shareLinkModel = null;
                    } else {
                        ShareLinkSettingsActivity.this.handleOutputAsync(output, new SampleRefreshListener() {
                            @Override
                            public void onRefreshSuccess() {
                                deleteSharedLink();
                            }
                        });
                    }
                    refreshData();
                }
            });
        } catch (BoxException e) {
            ShareLinkSettingsActivity.this.dismissLoading();
            refreshData();
            ToastUtil.showCenterToast(this, R.string.toast_network_error);
        }
    }


    /**
     * Reads the ITEM, PATH and MODEL extras. Items of type file get an icon chosen from the name;
     * for other types, workspace gets the folder hyperlink icon and anything else the file one, in
     * the pressed variant when shares > 0. The listeners are attached before refreshData so that
     * its state changes and its direct listener call reach them while isFirst blocks server calls.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            itemData = (FileSection) extras.getSerializable("ITEM");
            tvContent.setText(extras.getString("PATH"));
            if (itemData != null) {
                FolderListModel.EntriesBean entry = itemData.t;
                String itemType = entry.getType();
                String name = entry.getName();
                int res;
                if ("file".equals(itemType)) {
                    res = FileUtils.getFileIconRes(name);
                } else if (entry.getShares() > 0) {
                    if ("workspace".equals(itemType)) {
                        res = R.drawable.icon_folder_hyperlink_pressed;
                    } else {
                        res = R.drawable.icon_file_hyperlink_pressed;
                    }
                } else {
                    if ("workspace".equals(itemType)) {
                        res = R.drawable.icon_folder_hyperlink_enable;
                    } else {
                        res = R.drawable.icon_file_hyperlink_enable;
                    }
                }
                ivIcon.setImageDrawable(ResourceUtils.getDrawable2(res));
                tvTitle.setText(name);
            }

            svEnableShareLink.setOnCheckedChangeListener(onCheckedChangeListener);
            svExpiringDate.setOnCheckedChangeListener(onCheckedChangeListener);
            svEnableDownloading.setOnCheckedChangeListener(onCheckedChangeListener);
            svOnlyEnterprise.setOnCheckedChangeListener(onCheckedChangeListener);

            shareLinkModel = (ShareLinkModel) extras.getSerializable(MODEL);
            refreshData();
        }
        // Runs after refreshData has cleared isFirst, so when no model exists and the switch is
        // still off, this fires the listener as a user change and creates a link as soon as the
        // screen opens.
        if (!svEnableShareLink.isChecked()) {
            svEnableShareLink.setChecked(true);
        }
    }

    private void initView() {
        setToolbarTitle(getString(R.string.share_link_settings_label_title));
        toolBar.setLeftTextAndColor(R.string.back_text, getResources().getColor(R.color.main_cyan));
        toolBar.setLeftImageResource(R.drawable.icon_back_arrow);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets isFirst around the whole body, so every setChecked here only updates visibility in the
     * listener and never calls the server.
     */
    private void refreshData() {
        isFirst = true;
        if (shareLinkModel == null) {
            tvSendShareLink.setVisibility(View.GONE);
            if (fileID <= 0) {
                // With no model, itemData must be present and its id string must parse as a long.
                fileID = Long.parseLong(itemData.t.getId());
            }
            if (TextUtils.isEmpty(type)) {
                type = itemData.t.getType();
            }
            // setChecked(false) fires no listener when the switch is already off, so the listener
            // is called directly to hide the option rows and show the instruction text.
            if (!svEnableShareLink.isChecked()) {
                onCheckedChangeListener.onCheckedChanged(svEnableShareLink, false);
            }
            svEnableShareLink.setChecked(false);

        } else {
            tvSendShareLink.setVisibility(View.VISIBLE);
            if (fileID <= 0) {
                fileID = shareLinkModel.getItem().getId();
            }
            if (TextUtils.isEmpty(type)) {
                type = shareLinkModel.getItem().getType();
            }
            svEnableShareLink.setChecked(true);
            svEnableDownloading.setChecked(shareLinkModel.getPermissions().isCan_download());
            if (shareLinkModel.isHas_password()) {
                tvPasswordStatus.setText(R.string.share_link_settings_btn_enable_password);
            } else {
                tvPasswordStatus.setText(R.string.share_link_settings_btn_disable_password);
            }

            // An empty expires_in means the link has no expiry; setChecked also toggles
            // tvExpiringDate's visibility through the listener.
            if (TextUtils.isEmpty(shareLinkModel.getExpires_in())) {
                svExpiringDate.setChecked(false);
            } else {
                svExpiringDate.setChecked(true);
                Date date = DateUtils2.parseUtc(shareLinkModel.getExpires_in());
                // The pattern puts the localized year, month and day labels after yyyy, MM and dd.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + getString(R.string.year_text) + "MM" + getString(R.string.month_text) + "dd" + getString(R.string.day_text));
                String dateStr = sdf.format(date);
                tvExpiringDate.setText(dateStr);

            }

            // Compared case-insensitively; any other value, including null, counts as not
            // enterprise-only.
            if ("enterprise".equalsIgnoreCase(shareLinkModel.getAccess())) {
                svOnlyEnterprise.setChecked(true);
            } else {
                svOnlyEnterprise.setChecked(false);
            }

        }
        isFirst = false;
    }

    /**
     * Sends every setting at once, with the password flag taken from the current model. Each
     * caller therefore passes the unchanged values from shareLinkModel alongside the one it
     * changes. Success replaces the model, and failure retries with the same arguments via
     * handleOutputAsync. refreshData then resets every switch from the model, which undoes a
     * toggle the server did not accept.
     */
    private void updateSharedLink(final boolean downloadable, final String access, final String expiresAt, final boolean hasExpiresAt) {

        showLoading();

        try {
            ShareApiController.updateSharedLink(shareLinkModel.getId(), access, downloadable, expiresAt,
                    hasExpiresAt, shareLinkModel.isHas_password(), false, new ApiCallback<SharedLinkAPI.UpdateSharedLinkOutput>() {
                        @Override
                        public void onAPIResponse(SharedLinkAPI.UpdateSharedLinkOutput output) {
                            ShareLinkSettingsActivity.this.dismissLoading();
                            if (output.getStatueCode().equals(HttpURLConnection.HTTP_OK) || output.getStatueCode().equals(HttpURLConnection.HTTP_CREATED)) {
                                shareLinkModel = new Gson().fromJson(output.getResponseContent(), ShareLinkModel.class);
                            } else {
                                ShareLinkSettingsActivity.this.handleOutputAsync(output, new SampleRefreshListener() {
                                    @Override
                                    public void onRefreshSuccess() {
                                        updateSharedLink(downloadable, access, expiresAt, hasExpiresAt);
                                    }
                                });
                            }
                            refreshData();
                        }
                    });
        } catch (BoxException e) {
            ShareLinkSettingsActivity.this.dismissLoading();
            e.printStackTrace();
            refreshData();
            ToastUtil.showCenterToast(this, R.string.toast_network_error);
        }

    }

    @Override
    public void finish() {
        // The caller gets RESULT_OK only when the link switch is on at closing; otherwise the
        // result is left as it was.
        if (svEnableShareLink.isChecked()) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 6011 is the request code setPasswordStatus uses; the password screen returns the
            // updated model under MODEL.
            case 6011:
                if (resultCode == RESULT_OK && data != null) {
                    shareLinkModel = (ShareLinkModel) data.getSerializableExtra(MODEL);
                    refreshData();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * Triggered from tvSendShareLink, which refreshData shows only while a model exists.
     */
    public void sendShareLink() {
        AppHelper.shareLink(this, tvTitle.getText(), shareLinkModel);
    }


    /**
     * With expiry on, opens a date picker that starts at the current expiry and allows dates from
     * tomorrow up to 730 days ahead. With expiry off, tapping the row turns the switch on instead,
     * and the listener then applies the seven-day default.
     */
    public void setExpiringDate() {
        if (svExpiringDate.isChecked()) {
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(DateUtils2.parseUtc(shareLinkModel.getExpires_in()));

            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.DAY_OF_MONTH, 1);

            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.DAY_OF_MONTH, 730);

            // options for the expiry date picker
            PickerOptions options = new PickerOptions(2);
            options.context = this;
            options.textContentCancel = getString(R.string.btn_cancel);
            options.textContentConfirm = getString(R.string.button_text_finish);
            options.textSizeContent = 20;
            options.timeSelectListener = new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The picked date is sent as a UTC string, keeping the current download
                    // permission and access.
                    updateSharedLink(shareLinkModel.getPermissions().isCan_download(), shareLinkModel.getAccess(), DateUtils2.formatUtc(date), true);
                }
            };
            options.cancelable = true;
            options.cyclic = false;
            options.textColorConfirm = getResources().getColor(R.color.main_cyan);
            options.textColorCancel = getResources().getColor(R.color.main_cyan);
            options.date = selectedDate;
            options.startDate = startDate;
            options.endDate = endDate;
            options.label_year = getString(R.string.year_text);
            options.label_month = getString(R.string.month_text);
            options.label_day = getString(R.string.day_text);
            TimePickerView timePicker = new TimePickerView(options);
            timePicker.show();
        } else {
            svExpiringDate.setChecked(true);
        }
    }

    /**
     * Hands the current model to the password screen; its result comes back in onActivityResult
     * under request code 6011.
     */
    public void setPasswordStatus() {
        Intent intent = new Intent(this, PasswordSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(MODEL, shareLinkModel);
        intent.putExtras(bundle);
        startActivityForResult(intent, 6011);
    }

    /**
     * Shared by all four switches and dispatched on view id. Visibility always follows the new
     * state, but server calls happen only when isFirst is false, which is the case for user
     * toggles and not while refreshData is syncing.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.svEnableShareLink:
                    tvEnableLinkInstruction.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    layoutEnableDownloading.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    layoutEnablePassword.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    layoutExpiringDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    layoutOnlyEnterprise.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (!isFirst) {
                        showLoading();
                        if (isChecked) {
                            createSharedLink();
                        } else {
                            deleteSharedLink();
                        }
                    }
                    break;
                case R.id.svEnableDownloading:
                    if (!isFirst) {
                        // Only the download permission changes; access and expiry are kept, with
                        // hasExpiresAt true whenever expires_in is non-empty.
                        updateSharedLink(isChecked, shareLinkModel.getAccess(), shareLinkModel.getExpires_in(), !TextUtils.isEmpty(shareLinkModel.getExpires_in()));
                    }
                    break;
                case R.id.svExpiringDate:
                    tvExpiringDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (!isFirst) {
                        if (isChecked) {
                            // Turning expiry on sets a default of now plus 7 days. For example, a
                            // switch turned on at noon gives an expiry at noon one week later,
                            // sent as UTC.
                            Calendar default_ = Calendar.getInstance();
                            default_.add(Calendar.DAY_OF_MONTH, 7);
                            updateSharedLink(shareLinkModel.getPermissions().isCan_download(), shareLinkModel.getAccess(), DateUtils2.formatUtc(default_.getTime()), true);
                        } else {
                            // Turning expiry off sends an empty expiry with hasExpiresAt false.
                            updateSharedLink(shareLinkModel.getPermissions().isCan_download(), shareLinkModel.getAccess(), "", false);
                        }
                    }
                    break;
                case R.id.svOnlyEnterprise:
                    if (!isFirst) {
                        // On maps to enterprise and off maps to anyone; the download permission
                        // and the expiry are kept.
                        String access = isChecked ? "enterprise" : "anyone";
                        updateSharedLink(shareLinkModel.getPermissions().isCan_download(), access, shareLinkModel.getExpires_in(), !TextUtils.isEmpty(shareLinkModel.getExpires_in()));
                    }
                    break;
                default:
                    break;
            }
        }
    };


}
