/*
 * One intro page: the index in its fragment arguments picks the image, title and text shown, and
 * its login button ends the intro for good.
 */
package com.dranovio.box.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.BaseFragment;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.util.PrefUtils;
import com.dranovio.box.modules.login.ui.LoginStartActivity;

@TypeId(R.layout.fragment_splash)
public class SplashFragment extends BaseFragment {

    /**
     * Arguments key for the page index written by newInstance.
     */
    public final static String INDEX = "index";
    ImageView ivSplash;
    TextView tvTitle;
    TextView tvContent;
    Button btnLogin;

    private int index;
    private BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, index keeps its default 0 and the first page is shown.
        if (bundle != null) {
            index = bundle.getInt(INDEX);
        }
        switch (index) {
            case 0:
                ivSplash.setImageResource(R.mipmap.ic_logo);
                tvTitle.setText(R.string.splash_title1);
                tvContent.setText(R.string.splash_content1);
                break;
            case 1:
                ivSplash.setImageResource(R.mipmap.ic_document);
                tvTitle.setText(R.string.splash_title2);
                tvContent.setText(R.string.splash_content2);
                break;
            // Index 2, and any value other than 0 or 1, shows the third page.
            default:
                ivSplash.setImageResource(R.mipmap.ic_upload_file_succeed);
                tvTitle.setText(R.string.splash_title3);
                tvContent.setText(R.string.splash_content3);
                break;
        }
    }

    public static SplashFragment newInstance(int index) {
        // Keeping the index in the arguments lets it survive recreation, since the framework
        // restores a fragment's arguments.
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.setArguments(bundle);
        return splashFragment;
    }

    /**
     * Called by the login button. Clearing is_first_entry_app makes MainActivity.onStart skip the
     * intro next time, and finishing the host removes the intro from the back stack.
     */
    public void login() {
        PrefUtils.putBoolean("is_first_entry_app", false, activity);
        startActivity(new Intent(activity, LoginStartActivity.class));
        activity.finish();
    }
}
