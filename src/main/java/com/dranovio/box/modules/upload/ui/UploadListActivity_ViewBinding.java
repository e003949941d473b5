/*
 * Finds the title bar, the recycler view and the sticky header container by id and stores them in
 * the activity's fields. unbind sets those fields back to null.
 */
package com.dranovio.box.modules.upload.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.box.modules.object.view.StickyHeadContainer;

public class UploadListActivity_ViewBinding implements Unbinder {
    private UploadListActivity target;

    @UiThread
    public UploadListActivity_ViewBinding(UploadListActivity target) {
        // Searches the window's decor view, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadListActivity_ViewBinding(UploadListActivity target, View source) {
        this.target = target;

        // Fails when a view with the id is missing or has a different type. The quoted field name
        // is used in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
        target.recyclerUploads = Utils.findRequiredViewAsType(source, R.id.recyclerUploads, "field 'recyclerUploads'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", StickyHeadContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadListActivity target = this.target;
        // A second call throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.recyclerUploads = null;
        target.container = null;
    }
}
