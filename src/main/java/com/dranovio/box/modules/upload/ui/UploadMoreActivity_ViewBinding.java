/*
 * Connects UploadMoreActivity's view fields to views in its layout and routes clicks on the rename
 * row to the activity's rename method. The constructor looks up each required view and assigns it
 * to the activity field. unbind later clears those fields and the click listener. It must run at
 * most once per binding.
 */
package com.dranovio.box.modules.upload.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class UploadMoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private UploadMoreActivity target;

    /**
     * Kept separately so unbind can detach the click listener after the activity's llRename field
     * has been cleared.
     */
    private View llRenameView;

    @UiThread
    public UploadMoreActivity_ViewBinding(UploadMoreActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadMoreActivity_ViewBinding(final UploadMoreActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a required view is
        // missing from the layout.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
        target.tvFileNameHint = Utils.findRequiredViewAsType(source, R.id.tv_file_name_hint, "field 'tvFileNameHint'", TextView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        // One lookup serves both the llRename field and the rename click handler, which is why the
        // view is cast separately instead of using findRequiredViewAsType.
        View view = Utils.findRequiredView(source, R.id.ll_rename, "field 'llRename' and method 'rename'");
        target.llRename = Utils.castView(view, R.id.ll_rename, "field 'llRename'", LinearLayout.class);
        llRenameView = view;
        // The debouncing listener drops rapid repeated taps so rename is not started several times
        // from one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rename();
            }
        });
        target.recyclerFolders = Utils.findRequiredViewAsType(source, R.id.recycler_folders, "field 'recyclerFolders'", RecyclerView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.viewLineRenameUp = Utils.findRequiredView(source, R.id.view_line_rename_up, "field 'viewLineRenameUp'");
        target.viewLineRenameDown = Utils.findRequiredView(source, R.id.view_line_rename_down, "field 'viewLineRenameDown'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadMoreActivity target = this.target;
        // A second unbind throws instead of clearing fields that may belong to a newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvFileNameHint = null;
        target.tvFileName = null;
        target.llRename = null;
        target.recyclerFolders = null;
        target.tvTypeTitle = null;
        target.viewLineRenameUp = null;
        target.viewLineRenameDown = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        llRenameView.setOnClickListener(null);
        llRenameView = null;
    }
}
