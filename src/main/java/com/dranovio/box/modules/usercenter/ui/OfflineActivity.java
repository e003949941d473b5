package com.dranovio.box.modules.usercenter.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TypeId;

@TypeId(R.layout.activity_offline)
public class OfflineActivity extends BaseActivity {
    private OfflineFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true gives the fragment a back button that finishes this activity.
        fragment = OfflineFragment.getInstance(getString(R.string.offline_files), true);
        // commitAllowingStateLoss lets the commit go ahead after state has been saved. A fragment
        // added that way may be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).show(fragment)
                .commitAllowingStateLoss();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the fragment first and keeps the activity open if the fragment consumes it.
        // An unconsumed back finishes with result code 0; other keys take their usual course.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.checkKeyDown(keyCode, event)) {
                return true;
            }
            setResult(0);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
