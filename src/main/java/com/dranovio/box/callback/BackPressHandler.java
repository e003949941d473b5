package com.dranovio.box.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Offers a back press to the fragments on screen before the activity handles it.
 */
public class BackPressHandler {

    private BackPressHandler() {
    }

    /**
     * Asks the shown fragments of the activity, the most recently added first, whether they take
     * the back press.
     *
     * @return true when one of them used it
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A fragment takes part when it is visible and is the page the user sees (pager pages that
     * are off screen have no user-visible hint). Its child fragments are asked first.
     */
    private static boolean isFragmentBackHandled(Fragment fragment) {
        if (fragment == null || !fragment.isVisible() || !fragment.getUserVisibleHint()) {
            return false;
        }
        if (handleBackPress(fragment.getChildFragmentManager())) {
            return true;
        }
        return fragment instanceof BackPressedListener && ((BackPressedListener) fragment).onBackPressed();
    }
}
