/*
 * Binds the views of ShareLinkSettingsActivity's layout into its fields and wires three row clicks
 * to its methods, then undoes both in unbind. The constructor looks up each id under a source
 * view, and Butter Knife's Utils throws when a required view is missing or has the wrong type. The
 * three clickable views are also stored here so unbind can remove their listeners. Clicks go
 * through DebouncingOnClickListener, which drops a repeat tap that arrives before the first has
 * been handled.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.ImageView;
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

public class ShareLinkSettingsActivity_ViewBinding implements Unbinder {
  private ShareLinkSettingsActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it clears the
   * listeners.
   */
  private View layoutEnablePasswordView;

  private View layoutExpiringDateView;

  private View tvSendShareLinkView;

  @UiThread
  public ShareLinkSettingsActivity_ViewBinding(ShareLinkSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareLinkSettingsActivity_ViewBinding(final ShareLinkSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.svEnableShareLink = Utils.findRequiredViewAsType(source, R.id.svEnableShareLink, "field 'svEnableShareLink'", SwitchButton.class);
    target.layoutEnableShareLink = Utils.findRequiredViewAsType(source, R.id.layoutEnableShareLink, "field 'layoutEnableShareLink'", LinearLayout.class);
    target.svEnableDownloading = Utils.findRequiredViewAsType(source, R.id.svEnableDownloading, "field 'svEnableDownloading'", SwitchButton.class);
    target.layoutEnableDownloading = Utils.findRequiredViewAsType(source, R.id.layoutEnableDownloading, "field 'layoutEnableDownloading'", LinearLayout.class);
    // Found untyped and then cast, because the same view is kept both as the typed field and as
    // the plain reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.layoutEnablePassword, "field 'layoutEnablePassword' and method 'setPasswordStatus'");
    target.layoutEnablePassword = Utils.castView(view, R.id.layoutEnablePassword, "field 'layoutEnablePassword'", LinearLayout.class);
    layoutEnablePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordStatus();
      }
    });
    target.tvExpiringDate = Utils.findRequiredViewAsType(source, R.id.tvExpiringDate, "field 'tvExpiringDate'", TextView.class);
    target.svExpiringDate = Utils.findRequiredViewAsType(source, R.id.svExpiringDate, "field 'svExpiringDate'", SwitchButton.class);
    target.layoutOnlyEnterprise = Utils.findRequiredViewAsType(source, R.id.layoutOnlyEnterprise, "field 'layoutOnlyEnterprise'", LinearLayout.class);
    target.svOnlyEnterprise = Utils.findRequiredViewAsType(source, R.id.svOnlyEnterprise, "field 'svOnlyEnterprise'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.layoutExpiringDate, "field 'layoutExpiringDate' and method 'setExpiringDate'");
    target.layoutExpiringDate = Utils.castView(view, R.id.layoutExpiringDate, "field 'layoutExpiringDate'", LinearLayout.class);
    layoutExpiringDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setExpiringDate();
      }
    });
    target.tvEnableLinkInstruction = Utils.findRequiredViewAsType(source, R.id.tvEnableLinkInstruction, "field 'tvEnableLinkInstruction'", TextView.class);
    target.tvPasswordStatus = Utils.findRequiredViewAsType(source, R.id.tvPasswordStatus, "field 'tvPasswordStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSendShareLink, "field 'tvSendShareLink' and method 'sendShareLink'");
    target.tvSendShareLink = Utils.castView(view, R.id.tvSendShareLink, "field 'tvSendShareLink'", TextView.class);
    tvSendShareLinkView = view;
    // The send row opens sharing through sendShareLink; the activity shows this view only while a
    // link exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendShareLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLinkSettingsActivity target = this.target;
    // Calling unbind a second time fails, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.svEnableShareLink = null;
    target.layoutEnableShareLink = null;
    target.svEnableDownloading = null;
    target.layoutEnableDownloading = null;
    target.layoutEnablePassword = null;
    target.tvExpiringDate = null;
    target.svExpiringDate = null;
    target.layoutOnlyEnterprise = null;
    target.svOnlyEnterprise = null;
    target.layoutExpiringDate = null;
    target.tvEnableLinkInstruction = null;
    target.tvPasswordStatus = null;
    target.tvSendShareLink = null;

    // The listeners hold the target, so they are removed as well to drop that reference from the
    // views.
    layoutEnablePasswordView.setOnClickListener(null);
    layoutEnablePasswordView = null;
    layoutExpiringDateView.setOnClickListener(null);
    layoutExpiringDateView = null;
    tvSendShareLinkView.setOnClickListener(null);
    tvSendShareLinkView = null;
  }
}
