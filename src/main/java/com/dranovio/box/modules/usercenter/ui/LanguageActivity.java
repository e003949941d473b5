/*
 * Lets the user switch the app language between two options and saves the choice both on the
 * server and locally. initData checks the radio button for the stored language, and the group
 * listener treats that first change as the baseline in lastCheckedID. Later changes send an
 * UpdateMySettings request. On status 200 the new code is stored and "language" is posted on
 * EventBus; on any other status or a BoxException the selection is toggled back to the baseline.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.api.ApiCallback;
import com.dranovio.box.callback.RefreshListener;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.ToastUtil;
import com.dranovio.box.sdk.client.MeAPI;
import com.dranovio.box.sdk.exception.BoxException;

import org.greenrobot.eventbus.EventBus;

@TypeId(R.layout.activity_language)
public class LanguageActivity extends BaseActivity {
    /**
     * Zero until the listener's first call; resource ids are positive, so zero means no baseline
     * yet. It is written only on that first call.
     */
    private int lastCheckedID;

    TitleBar     toolBar;
    RadioButton  rbZhCn;
    RadioButton  rbEnUs;
    RadioGroup   rgLanguage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvent must run before initData so the listener is attached when initData checks a
        // button; otherwise that check is not seen and the user's first tap becomes the baseline
        // with no request sent.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        toolBar.setTitle(R.string.language);
        toolBar.setLeftTextAndColor(R.string.done, getResources().getColor(R.color.color_0165D8));
        toolBar.setLeftImageResource(R.mipmap.ic_back);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initData() {
        // Only the exact value "en-US" selects English; any other stored value selects Chinese.
        if ("en-US".equals(UserStoreData.getString("language"))) {
            rbEnUs.toggle();
        } else {
            rbZhCn.toggle();
        }
    }

    private void initEvent() {

        rgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // the first call comes from initData and only records the current choice
                if (lastCheckedID <= 0) {
                    lastCheckedID = checkedId;
                    return;
                }

                MeAPI api = new MeAPI(UserStoreData.getSdkContext());
                MeAPI.UpdateMySettingsInput intput = new MeAPI.UpdateMySettingsInput();
                intput.setAuthorization(UserStoreData.getIns().getUserAuthorization());
                // Example: tapping rb_en_us yields "en-US" and the body {"language":"en-US"}; any
                // other id yields "zh-CN".
                final String language = checkedId == R.id.rb_en_us ? "en-US" : "zh-CN";
                // Reselecting the baseline sends nothing. This is also why the revert toggles
                // below do not fire a second request: their callback carries lastCheckedID.
                if (checkedId != lastCheckedID) {
                    try {
                        showLoading();
                        intput.setBodyInput("{\"language\":\"" + language + "\"}");
                        api.updateMySettingsAsync(intput, new ApiCallback<MeAPI.UpdateMySettingsOutput>() {
                            @Override
                            public void onAPIResponse(MeAPI.UpdateMySettingsOutput response) {
                                dismissLoading();
                                // The language is saved locally only after the server accepts it,
                                // keeping both in step.
                                if (response.getStatueCode() == 200) {
                                    UserStoreData.putString("language", language);
                                    EventBus.getDefault().post("language");
                                } else {
                                    // Toggling the baseline button rechecks it inside the group,
                                    // which unchecks the rejected one.
                                    RadioButton radioButton = (RadioButton) group.findViewById(lastCheckedID);
                                    radioButton.toggle();
                                    // The response goes to handleOutputAsync, whose refresh
                                    // callback here only shows the failure toast rather than
                                    // retrying.
                                    handleOutputAsync(response, new RefreshListener() {
                                        @Override
                                        public void onRefreshSuccess() {
                                            ToastUtil.showCenterToast(LanguageActivity.this, R.string.toast_fail);
                                        }
                                    });
                                }
                            }
                        });
                    } catch (BoxException e1) {
                        // Reached if building or sending the request throws synchronously; no
                        // callback will follow, so loading is dismissed and the selection reverted
                        // here.
                        dismissLoading();
                        e1.printStackTrace();
                        RadioButton radioButton = (RadioButton) group.findViewById(lastCheckedID);
                        radioButton.toggle();
                        ToastUtil.showCenterToast(LanguageActivity.this, R.string.toast_fail);
                    }

                }

            }
        });
    }

}
