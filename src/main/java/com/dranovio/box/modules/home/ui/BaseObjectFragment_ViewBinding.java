/*
 * Wires eight views from a BaseObjectFragment's layout into its fields and clears them again on
 * unbind. The constructor looks up each view by id under the given root view. A missing view, or
 * one of the wrong type, makes the lookup fail at once rather than leaving a null field. unbind
 * may be called only once: it drops the target first, so a second call throws.
 */
package com.dranovio.box.modules.home.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.common.widget.view.TopOperatorGroupView;
import com.dranovio.box.modules.object.view.StickyHeadContainer;

public class BaseObjectFragment_ViewBinding implements Unbinder {
    private BaseObjectFragment target;

    @UiThread
    public BaseObjectFragment_ViewBinding(BaseObjectFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.object_listview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SwipeRefreshLayout.class);
        // loadingView is fetched as a plain View, so no type check is made for it.
        target.loadingView = Utils.findRequiredView(source, R.id.include_loading, "field 'loadingView'");
        target.viewContainer = Utils.findRequiredViewAsType(source, R.id.object_view_container, "field 'viewContainer'", FrameLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", TitleBar.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", AvatarImageView.class);
        target.topOperatorLl = Utils.findRequiredViewAsType(source, R.id.top_operator_ll, "field 'topOperatorLl'", TopOperatorGroupView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.shc, "field 'container'", StickyHeadContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseObjectFragment target = this.target;
        // A null target marks an instance that is already unbound, so a double unbind becomes a
        // clear error instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the fragment's views be released after unbind, so the fragment
        // must not use these fields after this point.
        target.mRecyclerView = null;
        target.refreshView = null;
        target.loadingView = null;
        target.viewContainer = null;
        target.toolBar = null;
        target.ivUserAvatar = null;
        target.topOperatorLl = null;
        target.container = null;
    }
}
