/*
 * Connects AccountActivity's layout to its view fields and click handler. The constructor looks up
 * each view by ID, assigns it to the activity field with a type check, and attaches debounced
 * listeners to ten views, each forwarding to the activity's onClick. It keeps its own references
 * to those ten views so that unbind can detach their listeners and clear the activity's fields;
 * unbind may run only once.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null and uses that to detect a second
   * call.
   */
  private AccountActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener set on it.
   */
  private View viewCache;

  private View viewSignOut;

  private View viewUser;

  private View viewLanguage;

  private View viewPush;

  private View viewOffline;

  private View viewNotification;

  private View viewVersion;

  private View viewAbout;

  private View viewNumLock;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails with an exception naming the field when the ID is
    // missing or the view has another type, so a layout change is caught at screen creation.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", AvatarImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvCache, "field 'tvCache' and method 'onClick'");
    target.tvCache = Utils.castView(view, R.id.tvCache, "field 'tvCache'", TextView.class);
    viewCache = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap cannot open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.actionSwitchView = Utils.findRequiredViewAsType(source, R.id.actionSwitchView, "field 'actionSwitchView'", SwitchButton.class);
    target.layoutWarnNetwork = Utils.findRequiredViewAsType(source, R.id.layout_warn_network, "field 'layoutWarnNetwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSignOut, "field 'tvSignOut' and method 'onClick'");
    target.tvSignOut = Utils.castView(view, R.id.tvSignOut, "field 'tvSignOut'", TextView.class);
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressUsed = Utils.findRequiredViewAsType(source, R.id.progress_used, "field 'progressUsed'", ProgressBar.class);
    target.tvUsedPercent = Utils.findRequiredViewAsType(source, R.id.tv_used_percent, "field 'tvUsedPercent'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.ivArray = Utils.findRequiredViewAsType(source, R.id.ivArray, "field 'ivArray'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlUser, "field 'rlUser' and method 'onClick'");
    target.rlUser = Utils.castView(view, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvLanguageSet = Utils.findRequiredViewAsType(source, R.id.tv_language_set, "field 'tvLanguageSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onClick'");
    target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClick'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    viewPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    // viewDash, ivDot and ivDotVersion are stored as plain View, so no type cast is checked for
    // them.
    target.viewDash = Utils.findRequiredView(source, R.id.view_dash, "field 'viewDash'");
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.ivDot = Utils.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
    target.ivDotVersion = Utils.findRequiredView(source, R.id.iv_dot_version, "field 'ivDotVersion'");
    // The remaining views only forward clicks and have no field in the activity, so they are found
    // without a cast.
    view = Utils.findRequiredView(source, R.id.llOfflineView, "method 'onClick'");
    viewOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNotification, "method 'onClick'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVersionView, "method 'onClick'");
    viewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutView, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNumLock, "method 'onClick'");
    viewNumLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases all bindings; subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.profileImage = null;
    target.tvUserName = null;
    target.tvEmail = null;
    target.tvNotification = null;
    target.tvCache = null;
    target.actionSwitchView = null;
    target.layoutWarnNetwork = null;
    target.tvSignOut = null;
    target.progressUsed = null;
    target.tvUsedPercent = null;
    target.toolBar = null;
    target.ivArray = null;
    target.rlUser = null;
    target.tvLanguage = null;
    target.tvLanguageSet = null;
    target.llLanguage = null;
    target.tvPush = null;
    target.tvVersionName = null;
    target.viewDash = null;
    target.llProgress = null;
    target.ivDot = null;
    target.ivDotVersion = null;

    // Removing each listener breaks the link from the view to the listener, which holds a
    // reference to the activity.
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewPush.setOnClickListener(null);
    viewPush = null;
    viewOffline.setOnClickListener(null);
    viewOffline = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewNumLock.setOnClickListener(null);
    viewNumLock = null;
  }
}
