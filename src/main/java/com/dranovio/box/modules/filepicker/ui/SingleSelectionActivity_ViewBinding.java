/*
 * Assigns and clears SingleSelectionActivity's one toolbar field, found by id in the decor view or
 * a given root. findRequiredViewAsType throws if the view is missing or is not a TitleBar, and a
 * second unbind throws IllegalStateException.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class SingleSelectionActivity_ViewBinding implements Unbinder {
  private SingleSelectionActivity target;

  @UiThread
  public SingleSelectionActivity_ViewBinding(SingleSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSelectionActivity_ViewBinding(SingleSelectionActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
