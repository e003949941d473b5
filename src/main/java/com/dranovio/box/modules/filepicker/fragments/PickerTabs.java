package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dranovio.box.modules.filepicker.adapters.SectionsPagerAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip over a pager that the picker's container fragments show their tabs in. The strip
 * hides itself when there is only one tab.
 */
class PickerTabs {

    private final LinearLayout view;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private final SectionsPagerAdapter adapter;

    PickerTabs(Context context, SectionsPagerAdapter adapter) {
        this.adapter = adapter;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(context);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = new ViewPager(context);
        // The pager needs an id of its own for its fragments' tags, the same each time it is recreated.
        viewPager.setId(android.R.id.tabcontent);
        view.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    View getView() {
        return view;
    }

    SectionsPagerAdapter getAdapter() {
        return adapter;
    }

    /** Shows the tabs added to the adapter. */
    void show() {
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
