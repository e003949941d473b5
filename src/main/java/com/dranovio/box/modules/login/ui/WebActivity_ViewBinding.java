/*
 * Binds WebActivity's toolbar, WebView and error layout by id into its package-private fields and
 * sends taps on the error layout to onClickError through a debouncing listener. unbind nulls the
 * fields and the listener. Calling unbind a second time throws IllegalStateException.
 */
package com.dranovio.box.modules.login.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewLayoutError;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar's id is home_menu_toolbar, not a name matching the field. Each lookup throws if
    // the id is missing or has the wrong class.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.home_menu_toolbar, "field 'toolBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The error layout is bound as a plain View because only its visibility and clicks are used.
    view = Utils.findRequiredView(source, R.id.layoutError, "field 'layoutError' and method 'onClickError'");
    target.layoutError = view;
    viewLayoutError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mWebView = null;
    target.layoutError = null;

    // Detaches the listener so it no longer holds the cleared activity.
    viewLayoutError.setOnClickListener(null);
    viewLayoutError = null;
  }
}
