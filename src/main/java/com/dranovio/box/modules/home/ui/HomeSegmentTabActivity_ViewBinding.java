/*
 * Binds the home activity's pager, tab bar and operator group to its fields and clears them on
 * unbind; a missing view or one of the wrong type fails at once.
 */
package com.dranovio.box.modules.home.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dranovio.box.R;
import com.dranovio.box.common.widget.view.NoScrollViewPager;
import com.dranovio.box.common.widget.view.OperatorGroupView;

public class HomeSegmentTabActivity_ViewBinding implements Unbinder {
    private HomeSegmentTabActivity target;

    @UiThread
    public HomeSegmentTabActivity_ViewBinding(HomeSegmentTabActivity target) {
        // The one-argument form searches the whole window through the decor view, so it only finds
        // the views after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSegmentTabActivity_ViewBinding(HomeSegmentTabActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        target.homeTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'homeTabMenu'", CommonTabLayout.class);
        target.multiOperatorGroup = Utils.findRequiredViewAsType(source, R.id.multi_operator_ll, "field 'multiOperatorGroup'", OperatorGroupView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSegmentTabActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity must not use them after unbind.
        target.mViewPager = null;
        target.homeTabMenu = null;
        target.multiOperatorGroup = null;
    }
}
