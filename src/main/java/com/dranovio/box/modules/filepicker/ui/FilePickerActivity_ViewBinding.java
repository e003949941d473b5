/*
 * Binds FilePickerActivity's tab bar, pager and title bar fields to views found by id under a root
 * view, and sets them back to null on unbind.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class FilePickerActivity_ViewBinding implements Unbinder {
  private FilePickerActivity target;

  @UiThread
  public FilePickerActivity_ViewBinding(FilePickerActivity target) {
    // With no root given, searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilePickerActivity_ViewBinding(FilePickerActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, and the
    // quoted field name appears in the error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'toolBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilePickerActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolBar = null;
  }
}
