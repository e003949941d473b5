/*
 * The lock counts as on exactly when the stored number is not empty. The rows are set in onResume
 * rather than onCreate, so coming back from PasswordActivity shows the new state.
 */
package com.dranovio.box.modules.numlock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.data.UserStoreData;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.ui.TypeId;

/**
 * 数字锁设置界面: turns the number lock on or off and changes its number, each through
 * PasswordActivity in the matching mode. The rows follow the stored lock on every resume.
 */
@TypeId(R.layout.activity_num_lock_set)
public class NumLockSetActivity extends BaseActivity {

    TitleBar toolBar;
    TextView tvNumLockSwitch;
    TextView tvPasswordChange;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar gets a back icon that only closes this screen.
        toolBar.setTitle(R.string.number_lock);
        toolBar.setLeftImageResource(R.mipmap.ic_back);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With a number stored, the switch row reads as turning the lock off and the change row
        // shows. With none stored, the change row is GONE, so it takes no space and cannot be
        // clicked.
        if (isNumLockOn()) {
            tvNumLockSwitch.setText(R.string.make_number_lock_off);
            tvPasswordChange.setVisibility(View.VISIBLE);
        } else {
            tvNumLockSwitch.setText(R.string.make_number_lock_on);
            tvPasswordChange.setVisibility(View.GONE);
        }
    }

    private boolean isNumLockOn() {
        // A null and an empty stored number both count as off.
        return !TextUtils.isEmpty(UserStoreData.getNumLockPwd());
    }

    /**
     * Reached from the view binding for the two rows.
     */
    public void onClick(View v) {
        Intent intent = new Intent(this, PasswordActivity.class);
        switch (v.getId()) {
            case R.id.tv_num_lock_switch:
                // The mode is chosen at click time from storage, not from the row's label, so it
                // matches what PasswordActivity will find stored.
                intent.putExtra(PasswordActivity.TYPE, isNumLockOn() ? PasswordActivity.TYPE_OFF : PasswordActivity.TYPE_ON);
                startActivity(intent);
                break;
            case R.id.tv_password_change:
                intent.putExtra(PasswordActivity.TYPE, PasswordActivity.TYPE_UPDATE);
                startActivity(intent);
                break;
        }
    }
}
