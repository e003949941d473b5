/*
 * Binds LoginStartActivity's layout views by id into the activity's package-private fields and
 * routes btnLogin taps to login() through ButterKnife's DebouncingOnClickListener. unbind reverses
 * this by nulling the fields and detaching the click listener. Only one call to unbind is allowed.
 */
package com.dranovio.box.modules.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.EditTextWithDel;

public class LoginStartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  private LoginStartActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the activity's own field has
   * been nulled.
   */
  private View viewBtnLogin;

  @UiThread
  public LoginStartActivity_ViewBinding(LoginStartActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginStartActivity_ViewBinding(final LoginStartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong class. The quoted
    // description appears in that error message.
    target.etLink = Utils.findRequiredViewAsType(source, R.id.etLink, "field 'etLink'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener filters out rapid repeat taps, so one burst of taps starts a single
    // login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tvInputHint, "field 'tvInputHint'", TextView.class);
    target.etAnyboxLink = Utils.findRequiredViewAsType(source, R.id.etAnyboxLink, "field 'etAnyboxLink'", EditText.class);
    target.tvUrlMode = Utils.findRequiredViewAsType(source, R.id.tvUrlMode, "field 'tvUrlMode'", TextView.class);
    target.layoutAnyboxUrl = Utils.findRequiredViewAsType(source, R.id.layoutAnyboxUrl, "field 'layoutAnyboxUrl'", LinearLayout.class);
    target.tvWorkspace = Utils.findRequiredViewAsType(source, R.id.tvWorkspace, "field 'tvWorkspace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginStartActivity target = this.target;
    // A second unbind fails here instead of hitting the already-nulled viewBtnLogin.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLink = null;
    target.btnLogin = null;
    target.tvInputHint = null;
    target.etAnyboxLink = null;
    target.tvUrlMode = null;
    target.layoutAnyboxUrl = null;
    target.tvWorkspace = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
