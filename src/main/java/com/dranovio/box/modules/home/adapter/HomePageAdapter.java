/*
 * Supplies the four fragments of the home screen's pager: the object list at position 0, then the
 * collection, recent and shared-to-me lists, each titled from the tab entity at its position. The
 * onCreateUpload and isPush flags reach only the first object list created, since getItem clears
 * them afterwards.
 */
package com.dranovio.box.modules.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.dranovio.box.modules.collection.CollectionFragment;
import com.dranovio.box.modules.object.ui.ObjectListFragment;
import com.dranovio.box.modules.object.ui.RecentlyListFragment;
import com.dranovio.box.modules.share.ui.SharedToMeFragment;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {
    /**
     * One-shot flags passed to the first ObjectListFragment; getItem sets both to false once it
     * has built that fragment.
     */
    private boolean onCreateUpload;
    private boolean isPush;
    private List<CustomTabEntity> mTabEntities;

    public HomePageAdapter(FragmentManager fm, boolean onCreateUpload, boolean isPush, List<CustomTabEntity> mTabEntities) {
        super(fm);
        this.onCreateUpload = onCreateUpload;
        this.isPush = isPush;
        this.mTabEntities = mTabEntities;
    }

    /**
     * Leaves mTabEntities null, so every page title is the empty string.
     */
    public HomePageAdapter(FragmentManager fm, boolean onCreateUpload, boolean isPush) {
        super(fm);
        this.onCreateUpload = onCreateUpload;
        this.isPush = isPush;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        CharSequence pageTitle = getPageTitle(position);
        String title = pageTitle == null ? "" : pageTitle.toString();
        switch (position) {
            // Default covers position 0 and any index outside 1 to 3; all of them get the object
            // list.
            default: {
                fragment = ObjectListFragment.getInstance(title, true, onCreateUpload, isPush);
                // Once the flags are cleared, a later re-creation of this page by the pager gets
                // false for both.
                if (onCreateUpload) {
                    onCreateUpload = false;
                }
                if (isPush) {
                    isPush = false;
                }
                break;
            }
            case 1: {
                fragment = CollectionFragment.getInstance(title, false);
                break;
            }
            case 2: {
                fragment = RecentlyListFragment.getInstance(title, false);
                break;
            }
            case 3: {
                fragment = SharedToMeFragment.getInstance(title, false);
                break;
            }
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTabEntities == null) {
            return "";
        }
        // Reads the entry at this position directly, so the list needs at least getCount()
        // entries.
        return mTabEntities.get(position).getTabTitle();
    }

}
