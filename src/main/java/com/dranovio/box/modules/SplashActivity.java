/*
 * Three-page intro shown on first run: a pager of SplashFragment pages with a row of radio buttons
 * as position dots, kept in step by a page-change listener. The login button on the pages ends the
 * intro.
 */
package com.dranovio.box.modules;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.BaseActivity;
import com.dranovio.box.common.ui.TypeId;
import com.dranovio.box.common.widget.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

@TypeId(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    /**
     * Must be set by SplashActivity_ViewBinding before onCreate calls initView, or initView fails
     * on null.
     */
    NoScrollViewPager vpSplash;
    RadioGroup rgBottomDot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setStatusColor(Color.TRANSPARENT);

        List<Fragment> listFragment = new ArrayList<>();

        // Page i gets index i, so pages 0, 1 and 2 show the three intro texts in order.
        for (int i = 0; i < 3; i++) {
            listFragment.add(SplashFragment.newInstance(i));
        }
        vpSplash.setAdapter(new SplashAdapter(getSupportFragmentManager(), listFragment));
        // A limit of 3 keeps all three pages alive while swiping.
        vpSplash.setOffscreenPageLimit(3);

        // onPageSelected does not fire for the first page, so its dot is checked here; the null
        // checks skip positions that have no dot.
        RadioButton rbChild = (RadioButton) rgBottomDot.getChildAt(0);
        if (rbChild != null) {
            rbChild.setChecked(true);
        }

        vpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                RadioButton rb = (RadioButton) rgBottomDot.getChildAt(i);
                if (rb != null) {
                    rb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves the given list in order: page i is fragments.get(i), and the count is the list size.
     */
    class SplashAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;

        public SplashAdapter(FragmentManager fm) {
            super(fm);
        }

        SplashAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
