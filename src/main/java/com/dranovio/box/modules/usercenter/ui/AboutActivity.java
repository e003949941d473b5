package com.dranovio.box.modules.usercenter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.AppHelper;
import com.dranovio.box.util.CommonUtils;
import com.dranovio.box.modules.login.ui.WebActivity;

import java.util.Calendar;

@TypeId(R.layout.nav_about_activity)
public class AboutActivity extends BaseActivity {
    TitleBar toolBar;
    TextView tvVersion;
    TextView tvCopyRight;

    private void initView() {
        setToolbarTitle(getString(R.string.nav_about));
        toolBar.setLeftImageResource(R.drawable.ic_arrow_back_black_24dp);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // CommonUtils.getVersionName reads the version for this app context and puts it on the
        // version line.
        tvVersion.setText(CommonUtils.getVersionName(this));

        // Reads the year from the device clock, so the line shows "© Anybox " followed by the
        // current local year and changes if the device date is wrong.
        tvCopyRight.setText("© Anybox " + Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences toolBar, tvVersion and tvCopyRight, so all three must be bound by
        // the time super.onCreate returns, or this call throws a NullPointerException.
        initView();
    }

    public void privacyPolicy() {
        // Opens a page bundled in the APK's assets, so it works without network access.
        WebActivity.start(this, "file:///android_asset/html/privacy-policy.html");
    }

    public void userAgreement() {
        WebActivity.start(this, "file:///android_asset/html/user-agreement.html");
    }

    public void checkVersion() {
        AppHelper.checkUpdate(this);
    }
}
