/*
 * A ButterKnife binder that finds the toolbar and the list inside the given source view and
 * assigns them to the activity's fields; unbind() clears both fields again.
 */
package com.dranovio.box.common.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;

public class CommonChoiceActivity_ViewBinding implements Unbinder {
  private CommonChoiceActivity target;

  @UiThread
  public CommonChoiceActivity_ViewBinding(CommonChoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or has the wrong type, so the layout
    // must contain both views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonChoiceActivity target = this.target;
    // target is cleared below, so a second call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
  }
}
