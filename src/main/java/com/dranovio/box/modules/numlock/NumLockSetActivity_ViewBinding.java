/*
 * Gives each of the two rows a click listener that passes the clicked view to the activity's
 * onClick, so onClick tells the rows apart by id. The row views are also kept here so unbind() can
 * remove their listeners.
 */
package com.dranovio.box.modules.numlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

/**
 * Binds the title bar and the two rows of NumLockSetActivity; both rows call onClick.
 */
public class NumLockSetActivity_ViewBinding implements Unbinder {
  private NumLockSetActivity target;

  /**
   * Held only so unbind() can detach the listener; the activity's own field is cleared on its own.
   */
  private View viewNumLockSwitch;

  private View viewPasswordChange;

  @UiThread
  public NumLockSetActivity_ViewBinding(NumLockSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumLockSetActivity_ViewBinding(final NumLockSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    // The lookup and the cast are split so one lookup serves both the field and the click
    // listener. Either step throws if the row is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_num_lock_switch, "field 'tvNumLockSwitch' and method 'onClick'");
    target.tvNumLockSwitch = Utils.castView(view, R.id.tv_num_lock_switch, "field 'tvNumLockSwitch'", TextView.class);
    viewNumLockSwitch = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a quick double tap starts PasswordActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_change, "field 'tvPasswordChange' and method 'onClick'");
    target.tvPasswordChange = Utils.castView(view, R.id.tv_password_change, "field 'tvPasswordChange'", TextView.class);
    viewPasswordChange = view;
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
    NumLockSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNumLockSwitch = null;
    target.tvPasswordChange = null;

    // Removing the listeners keeps a late click from reaching an activity whose fields are already
    // null.
    viewNumLockSwitch.setOnClickListener(null);
    viewNumLockSwitch = null;
    viewPasswordChange.setOnClickListener(null);
    viewPasswordChange = null;
  }
}
