/*
 * Binds PasswordActivity's views: each field is looked up by id under a root view and cast to its
 * expected type, and unbind sets every field back to null. The binding keeps the activity in
 * target until unbind, which may be called only once.
 */
package com.dranovio.box.modules.numlock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // A missing view or wrong type makes the lookup throw, naming the field in the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", PwdView.class);
    target.inputMethodView = Utils.findRequiredViewAsType(source, R.id.input_method_view, "field 'inputMethodView'", InputMethodView.class);
    target.tvTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_title_hint, "field 'tvTitleHint'", TextView.class);
    target.tvTitleError = Utils.findRequiredViewAsType(source, R.id.tv_title_error, "field 'tvTitleError'", TextView.class);
    target.tvContentError = Utils.findRequiredViewAsType(source, R.id.tv_content_error, "field 'tvContentError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.pwdView = null;
    target.inputMethodView = null;
    target.tvTitleHint = null;
    target.tvTitleError = null;
    target.tvContentError = null;
  }
}
