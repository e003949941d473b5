/*
 * Keeps a ViewPager's pages in two parallel lists that addFragment fills together, so index i in
 * each list gives page i's fragment and title. The page count is simply the number of fragments
 * added.
 */
package com.dranovio.box.modules.filepicker.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's tabs: one fragment and its title per page, in the order they were added.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds to both lists in one step so that their indexes stay aligned.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter asks for it only when no fragment for
        // that position is already in the FragmentManager.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }
}
