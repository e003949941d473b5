package com.dranovio.box.callback;

/**
 * A fragment that can take the back key itself.
 */
public interface BackPressedListener {
    /**
     * @return true when the fragment used the back press, false to let the activity handle it
     */
    boolean onBackPressed();
}
