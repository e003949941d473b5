/*
 * Binds PasswordSettingsActivity's views to its fields and sends clicks on the copy text to
 * copyPass, implementing ButterKnife's Unbinder. The constructor finds each required view under
 * the root and stores it on the activity. unbind clears those fields once, detaches the click
 * listener, and throws if called again. initView reads these fields, so they must be bound before
 * it runs.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class PasswordSettingsActivity_ViewBinding implements Unbinder {
  private PasswordSettingsActivity target;

  private View view7f08022d;

  @UiThread
  public PasswordSettingsActivity_ViewBinding(PasswordSettingsActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSettingsActivity_ViewBinding(final PasswordSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.svEnablePassword = Utils.findRequiredViewAsType(source, R.id.sv_enable_password, "field 'svEnablePassword'", SwitchButton.class);
    target.layoutEnablePassword = Utils.findRequiredViewAsType(source, R.id.layout_enable_password, "field 'layoutEnablePassword'", LinearLayout.class);
    // lineTop is kept as a plain View, so it is found without a class check.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    // tv_copy is both a field and a click target; the view is saved in view7f08022d so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'copyPass'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyPass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordSettingsActivity target = this.target;
    // Clearing target first means a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.svEnablePassword = null;
    target.layoutEnablePassword = null;
    target.lineTop = null;
    target.cbPassword = null;
    target.layoutPassword = null;
    target.tvCopy = null;

    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
  }
}
