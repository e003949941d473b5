/*
 * Binds ShareCustomizedActivity's toolbar and its six permission checkboxes to the activity's
 * fields, implementing ButterKnife's Unbinder. No view gets a click listener here; the activity
 * sets up the save action and presets the checkboxes itself. unbind clears the seven fields once
 * and throws on a repeat call.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class ShareCustomizedActivity_ViewBinding implements Unbinder {
  private ShareCustomizedActivity target;

  @UiThread
  public ShareCustomizedActivity_ViewBinding(ShareCustomizedActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCustomizedActivity_ViewBinding(ShareCustomizedActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or not of the stated class; initData reads
    // these boxes, so they must be bound before it runs.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.cbViewable = Utils.findRequiredViewAsType(source, R.id.cb_viewable, "field 'cbViewable'", CheckBox.class);
    target.cbUploadable = Utils.findRequiredViewAsType(source, R.id.cb_uploadable, "field 'cbUploadable'", CheckBox.class);
    target.cbDownloadable = Utils.findRequiredViewAsType(source, R.id.cb_downloadable, "field 'cbDownloadable'", CheckBox.class);
    target.cbDeletable = Utils.findRequiredViewAsType(source, R.id.cb_deletable, "field 'cbDeletable'", CheckBox.class);
    target.cbUpdatable = Utils.findRequiredViewAsType(source, R.id.cb_updatable, "field 'cbUpdatable'", CheckBox.class);
    target.cbShareable = Utils.findRequiredViewAsType(source, R.id.cb_shareable, "field 'cbShareable'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCustomizedActivity target = this.target;
    // With no listeners to remove, unbind only nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.cbViewable = null;
    target.cbUploadable = null;
    target.cbDownloadable = null;
    target.cbDeletable = null;
    target.cbUpdatable = null;
    target.cbShareable = null;
  }
}
