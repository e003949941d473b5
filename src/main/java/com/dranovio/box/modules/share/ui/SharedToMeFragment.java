/*
 * Shows the list of items shared to the current user by reusing ObjectListFragment, with its own
 * toolbar title and root id.
 */
package com.dranovio.box.modules.share.ui;

import android.os.Bundle;

import com.dranovio.box.R;
import com.dranovio.box.modules.object.ui.ObjectListFragment;

/**
 * 描述：分享给我的Fragment
 */
public class SharedToMeFragment extends ObjectListFragment {

    /**
     * Stores title and the home-page flag under the "title" and "directLoad" argument keys.
     */
    public static SharedToMeFragment getInstance(String title, boolean isHomePage) {
        Bundle args = new Bundle();
        SharedToMeFragment fragment = new SharedToMeFragment();
        args.putString("title", title);
        args.putBoolean("directLoad", isHomePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        toolBar.setTitle(R.string.shared_to_me);
        // Set after super.initTitle, so this value replaces any root id assigned there.
        rootId = -4L;
    }
}
