/*
 * Connects the views of the share-settings layout to the activity's fields, and sends clicks on
 * the permission text and on the expiry row to the activity's onClick. Both constructors end in
 * the two-argument one, which looks views up under source. unbind must be called at most once; it
 * clears the fields and listeners.
 */
package com.dranovio.box.modules.share.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class ShareSettingsActivity_ViewBinding implements Unbinder {
  private ShareSettingsActivity target;

  private View viewTvContent;

  private View viewRlItemTime;

  @UiThread
  public ShareSettingsActivity_ViewBinding(ShareSettingsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSettingsActivity_ViewBinding(final ShareSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the view is absent or of another
    // type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.titlebar_share_settings, "field 'toolBar'", TitleBar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_headPortrait, "field 'ivIcon'", AvatarImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_member_mail, "field 'tvContent'", TextView.class);
    target.timeAuthority = Utils.findRequiredViewAsType(source, R.id.tv_item_authority, "field 'timeAuthority'", TextView.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'timeDesc'", TextView.class);
    // The view with id tv_content is the permission label fileAuthority, not tvContent, which is
    // bound to tv_member_mail. onClick's tv_content case refers to this label.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'fileAuthority' and method 'onClick'");
    target.fileAuthority = Utils.castView(view, R.id.tv_content, "field 'fileAuthority'", TextView.class);
    viewTvContent = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a double
    // tap opens the chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_item_time, "method 'onClick'");
    viewRlItemTime = view;
    // The expiry row has no field of its own; only its listener and the reference kept for unbind
    // are stored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSettingsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.timeAuthority = null;
    target.timeDesc = null;
    target.fileAuthority = null;
    target.rlMember = null;

    // Removing the listeners drops their references to target, so the views no longer point at the
    // activity.
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewRlItemTime.setOnClickListener(null);
    viewRlItemTime = null;
  }
}
