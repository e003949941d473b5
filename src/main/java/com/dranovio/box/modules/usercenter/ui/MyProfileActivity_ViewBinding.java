/*
 * Binds MyProfileActivity's view fields to views found under a root view and routes debounced
 * taps: the photo row calls setProfilePhoto and the full-name row calls rename. unbind undoes this
 * by nulling every bound field and detaching both click listeners, and it may run only once per
 * binding.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * The two clickable rows are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners after the fields are nulled.
   */
  private View profilePhotoView;

  private View fullNameView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // With no root given, the window's decor view is searched, so any id in the activity's whole
    // view tree can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field, and the bound method where there
    // is one, if the id is missing or the view has the wrong type, instead of leaving a null
    // field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.ivProfileHead = Utils.findRequiredViewAsType(source, R.id.iv_profile_head, "field 'ivProfileHead'", AvatarImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_profile_photo, "field 'llProfilePhoto' and method 'setProfilePhoto'");
    target.llProfilePhoto = Utils.castView(view, R.id.ll_profile_photo, "field 'llProfilePhoto'", LinearLayout.class);
    profilePhotoView = view;
    // DebouncingOnClickListener lets one tap through and ignores repeats that arrive straight after
    // it, so setProfilePhoto is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setProfilePhoto();
      }
    });
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_full_name, "field 'llFullName' and method 'rename'");
    target.llFullName = Utils.castView(view, R.id.ll_full_name, "field 'llFullName'", LinearLayout.class);
    fullNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rename();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call hits the check above and throws.
    this.target = null;

    target.toolBar = null;
    target.ivProfileHead = null;
    target.llProfilePhoto = null;
    target.tvFullName = null;
    target.llFullName = null;
    target.tvUserName = null;
    target.llName = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    profilePhotoView.setOnClickListener(null);
    profilePhotoView = null;
    fullNameView.setOnClickListener(null);
    fullNameView = null;
  }
}
