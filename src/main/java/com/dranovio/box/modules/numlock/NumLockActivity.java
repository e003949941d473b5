package com.dranovio.box.modules.numlock;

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
import com.dranovio.box.modules.MainApp;
import com.dranovio.iosdialog.ActionSheetDialog;

/**
 * 数字锁解锁界面: shown over the app while it is locked (AppFrontBackHelper). The right number
 * unlocks and closes it; back leaves the app locked in the background.
 */
@TypeId(R.layout.activity_pattern_lock)
public class NumLockActivity extends BaseActivity {

    TitleBar toolBar;
    PwdView pwdView;
    InputMethodView inputMethodView;
    TextView tvTitleHint;
    TextView tvTitleError;
    TextView tvContentError;

    /**
     * 本地存储的密码
     */
    private String localPwd;

    PwdView.InputCallBack inputCallBack = new PwdView.InputCallBack() {
        @Override
        public void onInput(String pwd) {
            // As in PasswordActivity, a digit hides the error labels and delete leaves them.
            if (!"-1".equals(pwd)) {
                if (tvTitleError.getVisibility() != View.INVISIBLE) {
                    tvTitleError.setVisibility(View.INVISIBLE);
                }
                if (tvContentError.getVisibility() != View.INVISIBLE) {
                    tvContentError.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onInputFinish(String pwd) {
            // The lock is read again here, so a lock turned off meanwhile also lets the user in.
            localPwd = UserStoreData.getNumLockPwd();
            if (TextUtils.isEmpty(localPwd) || localPwd.equals(pwd)) {
                MainApp.getAppFrontBackHelper().setLocked(false);
                finish();
            } else {
                tvTitleError.setVisibility(View.VISIBLE);
                tvContentError.setVisibility(View.VISIBLE);
                tvTitleError.setText(R.string.password_verify_failed_again);
                tvContentError.setText(R.string.re_verify_password);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        toolBar.setTitle(R.string.number_lock);
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.selector_blue_color));
        // A forgotten number can only be left by signing out, which also removes the lock.
        toolBar.addAction(new TitleBar.TextAction(getString(R.string.forget_password)) {
            @Override
            public void performAction(View view) {
                ActionSheetDialog dialog = new ActionSheetDialog(NumLockActivity.this);
                dialog.builder();
                dialog.setTitle(getString(R.string.confirm_sign_out));
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.addSheetItem(getString(R.string.confirm), ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                MainApp.getAppFrontBackHelper().setLocked(false);
                                UserStoreData.getIns().logoutDelete(NumLockActivity.this);
                            }
                        });
                dialog.show();
            }
        });
        localPwd = UserStoreData.getNumLockPwd();
        pwdView.setInputMethodView(inputMethodView);
        pwdView.setInputCallBack(inputCallBack);
        tvTitleHint.setText(R.string.input_password_to_enter);
    }

    /**
     * Back does not reach the screens under the lock: the app goes to the background instead.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
