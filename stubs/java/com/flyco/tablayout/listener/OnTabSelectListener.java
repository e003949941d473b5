package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab listener (com.flyco.tablayout, not served by the registries
 * the build uses): told when a tab is picked, or picked again while selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
