/*
 * Runs the screen where the user turns on, turns off or changes the numeric lock password, in the
 * mode given by the TYPE intent extra. init wires the cancel action, reads the stored password
 * once, joins PwdView to the on-screen keypad and installs the callback, so the view fields must
 * already be bound when it runs. Each full entry from PwdView reaches onInputFinish, which steps
 * through a small state machine: inputPwd holds a first new entry awaiting confirmation, and
 * passwordChecked records that the old password matched. On success the password is written to or
 * cleared from UserStoreData and the activity finishes; on a mismatch showPwdError shows the error
 * texts until the next digit.
 */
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
import com.dranovio.box.util.ToastUtil;

/**
 * 数字锁密码设置界面 TYPE_ON: 启用数字密码 TYPE_OFF: 关闭数字密码 TYPE_UPDATE: 修改数字密码
 */
@TypeId(R.layout.activity_pattern_lock)
public class PasswordActivity extends BaseActivity {

    /**
     * Mode values for the TYPE extra; init and onInputFinish switch on them, and any other value
     * leaves the hint unset and ignores completed entries.
     */
    public static final int TYPE_ON = 0;
    public static final int TYPE_OFF = 1;
    public static final int TYPE_UPDATE = 2;
    public static final String TYPE = "type";

    /**
     * Assigned by PasswordActivity_ViewBinding and set back to null by its unbind.
     */
    TitleBar toolBar;
    PwdView pwdView;
    InputMethodView inputMethodView;
    TextView tvTitleHint;
    TextView tvTitleError;
    TextView tvContentError;

    /**
     * 用户第一次输入的新密码
     */
    private String inputPwd;
    /**
     * 本地存储的密码
     */
    private String localPwd;
    /**
     * 是否已校验过密码
     */
    private boolean passwordChecked;
    /**
     * 设置类型
     */
    private int type;

    /**
     * 密码输入控件事件回调
     */
    PwdView.InputCallBack inputCallBack = new PwdView.InputCallBack() {
        @Override
        public void onInput(String pwd) {

            // The keypad sends "-1" for delete, so errors stay shown while deleting and are hidden
            // only when a digit is typed.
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
            // PwdView calls this once a full entry is typed and then clears its dots, so each call
            // carries a fresh complete entry.
            switch (type) {
                case TYPE_ON:
                    //启用数字密码
                    if (TextUtils.isEmpty(inputPwd)) {
                        //第一次输入
                        inputPwd = pwd;
                        // A mismatch on the second entry keeps inputPwd, so only the confirmation
                        // is retried: 1234 then 1243 shows an error, and a further 1234 succeeds.
                        tvTitleHint.setText(R.string.type_again);
                    } else {
                        //再次输入
                        if (inputPwd.equals(pwd)) {
                            //输入一致
                            ToastUtil.showCustomToast(PasswordActivity.this, R.string.turn_on_password_success);
                            UserStoreData.putNumLockPwd(pwd);
                            finish();
                        } else {
                            showPwdError(true);
                        }
                    }
                    break;
                // One entry compared with the stored password; a match clears the stored value by
                // writing null and returns RESULT_OK to the caller.
                case TYPE_OFF:
                    //关闭数字密码
                    if (localPwd.equals(pwd)) {
                        //输入一致
                        passwordChecked = true;
                        ToastUtil.showCustomToast(PasswordActivity.this, R.string.turn_on_password_success);
                        UserStoreData.putNumLockPwd(null);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showPwdError(false);
                    }
                    break;
                // Two phases: first the old password must match localPwd, which sets
                // passwordChecked and changes the hint; then the new password is entered twice as
                // in TYPE_ON.
                case TYPE_UPDATE:
                    //修改数字密码
                    if (passwordChecked) {
                        //已校验密码
                        if (TextUtils.isEmpty(inputPwd)) {
                            inputPwd = pwd;
                            tvTitleHint.setText(R.string.type_again);
                        }else {
                            //再次输入
                            if (inputPwd.equals(pwd)) {
                                //输入一致
                                ToastUtil.showCustomToast(PasswordActivity.this,R.string.turn_on_password_success);
                                UserStoreData.putNumLockPwd(pwd);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showPwdError(true);
                            }
                        }
                    } else {
                        //未校验
                        if (localPwd.equals(pwd)) {
                            //输入一致
                            passwordChecked = true;
                            tvTitleHint.setText(R.string.password_modify);
                        } else {
                            // passwordChecked stays false, so the next entry is again checked
                            // against the old password.
                            showPwdError(false);
                        }
                    }
                    break;
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The cancel action finishes without setResult, so the caller receives the default
        // RESULT_CANCELED.
        toolBar.setActionTextColor(getResources().getColorStateList(R.color.selector_blue_color));
        toolBar.addAction(new TitleBar.TextAction(getString(R.string.cancel)) {
            @Override
            public void performAction(View view) {
                finish();
            }
        });
        // Read once; changes to the stored password while this screen is open are not seen.
        localPwd = UserStoreData.getNumLockPwd();
        pwdView.setInputMethodView(inputMethodView);
        pwdView.setInputCallBack(inputCallBack);
        // Falls back to TYPE_ON when the extra is absent.
        type = getIntent().getIntExtra(TYPE, TYPE_ON);
        switch (type) {
            case TYPE_ON:
                //启用数字密码
                setToolbarTitle(getString(R.string.turn_on_numlock));
                tvTitleHint.setText(R.string.password_enter_hint);
                break;
            case TYPE_OFF:
                //关闭数字密码
                setToolbarTitle(getString(R.string.turn_off_numlock));
                tvTitleHint.setText(R.string.password_enter_hint);
                break;
            case TYPE_UPDATE:
                //修改数字密码
                setToolbarTitle(getString(R.string.numlock_change_password));
                tvTitleHint.setText(R.string.password_modify_old);
                break;
        }
    }

    /**
     * isTwice true means the two new entries differed; false means the stored password check
     * failed.
     */
    private void showPwdError(boolean isTwice) {
        tvTitleError.setVisibility(View.VISIBLE);
        tvContentError.setVisibility(View.VISIBLE);
        if (isTwice) {
            tvTitleError.setText(R.string.password_twice_not_equal);
            tvContentError.setText(R.string.re_input_password);
        } else {
            tvTitleError.setText(R.string.password_verify_failed_again);
            tvContentError.setText(R.string.re_verify_password);
        }
    }


}
