/*
 * Binds the views of NewShareActivity's layout to that activity's fields and sends clicks on three
 * of them to its onClick, implementing ButterKnife's Unbinder so these links can be undone. The
 * constructor finds each view under a root view, checks its class and stores it on the target. The
 * three clickable views get a debouncing listener and are also kept in this class's own view
 * fields. unbind must come after construction and only once: it clears the target's fields and
 * detaches those three listeners, and a second call throws.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;
import com.dranovio.editag.EditTag;

public class NewShareActivity_ViewBinding implements Unbinder {
  private NewShareActivity target;

  /**
   * Kept so unbind can remove the click listener from the member_property view; the next two view
   * fields do the same for file_authority and expiration_time.
   */
  private View view7f080144;

  private View view7f0800c2;

  private View view7f08020b;

  @UiThread
  public NewShareActivity_ViewBinding(NewShareActivity target) {
    // The one-argument form searches from the activity window's decor view, so the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShareActivity_ViewBinding(final NewShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is of another
    // class; the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagsEditText = Utils.findRequiredViewAsType(source, R.id.tags_edittext, "field 'tagsEditText'", EditTag.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.belowSearchLayout = Utils.findRequiredViewAsType(source, R.id.below_search_layout, "field 'belowSearchLayout'", LinearLayout.class);
    // member_property is both a field and a click target, so the view is found once, cast for the
    // field, saved for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.member_property, "field 'memberProperty' and method 'onClick'");
    target.memberProperty = Utils.castView(view, R.id.member_property, "field 'memberProperty'", TextView.class);
    view7f080144 = view;
    // All three click targets call the same target.onClick with the clicked view, so onClick has
    // to tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workspaceDescribe = Utils.findRequiredViewAsType(source, R.id.workspace_describe, "field 'workspaceDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.file_authority, "field 'fileAuthority' and method 'onClick'");
    target.fileAuthority = Utils.castView(view, R.id.file_authority, "field 'fileAuthority'", TextView.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeAuthority = Utils.findRequiredViewAsType(source, R.id.time_authority, "field 'timeAuthority'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.time_desc, "field 'timeDesc'", TextView.class);
    // expiration_time has a listener but no field on the activity, so view7f08020b is the only
    // reference kept to it here.
    view = Utils.findRequiredView(source, R.id.expiration_time, "method 'onClick'");
    view7f08020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShareActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tagsEditText = null;
    target.pbSearch = null;
    target.tvEmpty = null;
    target.llEmpty = null;
    target.recyclerSearch = null;
    target.belowSearchLayout = null;
    target.memberProperty = null;
    target.workspaceDescribe = null;
    target.fileAuthority = null;
    target.timeAuthority = null;
    target.timeDesc = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which the views
    // would otherwise keep reachable.
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
  }
}
