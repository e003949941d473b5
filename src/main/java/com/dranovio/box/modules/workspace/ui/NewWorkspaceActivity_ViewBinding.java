/*
 * Binds NewWorkspaceActivity's ten view fields to views found by id under a root view and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root. Each
 * lookup goes through findRequiredViewAsType, which fails when a view is missing or has the wrong
 * type and names the quoted field in its message. unbind nulls every field and the stored target,
 * and a second call throws IllegalStateException.
 */
package com.dranovio.box.modules.workspace.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.editag.EditTag;

public class NewWorkspaceActivity_ViewBinding implements Unbinder {
  private NewWorkspaceActivity target;

  @UiThread
  public NewWorkspaceActivity_ViewBinding(NewWorkspaceActivity target) {
    // Searching from the decor view covers the whole window, so the activity's layout must already
    // be inflated. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWorkspaceActivity_ViewBinding(NewWorkspaceActivity target, View source) {
    // The stored target marks the binding as live until unbind clears it.
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'toolBar'", TitleBar.class);
    target.tagsEditText = Utils.findRequiredViewAsType(source, R.id.tag_edit_et, "field 'tagsEditText'", EditTag.class);
    target.workspaceName = Utils.findRequiredViewAsType(source, R.id.workspace_name, "field 'workspaceName'", EditText.class);
    target.workspaceDescribe = Utils.findRequiredViewAsType(source, R.id.workspace_describe, "field 'workspaceDescribe'", EditText.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_loc, "field 'scrollView'", ScrollView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.ll_describe, "field 'descLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWorkspaceActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tagsEditText = null;
    target.workspaceName = null;
    target.workspaceDescribe = null;
    target.pbSearch = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.recyclerSearch = null;
    target.scrollView = null;
    target.descLayout = null;
  }
}
