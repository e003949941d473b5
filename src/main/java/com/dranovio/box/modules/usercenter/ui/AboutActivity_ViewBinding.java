/*
 * Looks up AboutActivity's views in a root view, assigns them to the activity's fields and
 * attaches debounced click listeners that call checkVersion, privacyPolicy and userAgreement.
 * References to the clickable views are kept so that unbind can detach their listeners and then
 * clear every field. unbind works only once, and a second call throws.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View privacyPolicyView;

  private View userAgreementView;

  private View versionView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing, and the quoted text names the field or method
    // in the error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", TitleBar.class);
    // tv_version is both a field and a click target, so a single lookup fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'checkVersion'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    versionView = view;
    // DebouncingOnClickListener drops repeat taps in quick succession, so one tap starts a single
    // update check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion();
      }
    });
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copy_right, "field 'tvCopyRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'privacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'userAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Makes unbind single-use: target is cleared next, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvVersion = null;
    target.tvCopyRight = null;

    // Each anonymous listener holds the activity in its captured target, so removing the listeners
    // keeps the views from holding on to a finished activity.
    versionView.setOnClickListener(null);
    versionView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}
