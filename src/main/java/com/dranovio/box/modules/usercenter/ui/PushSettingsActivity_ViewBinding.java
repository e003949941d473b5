/*
 * Binds PushSettingsActivity's title bar and four switch fields to views under a root view, the
 * window's decor view by default, and nulls them again in unbind. Only fields are bound here; the
 * activity sets the switch click listeners itself.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class PushSettingsActivity_ViewBinding implements Unbinder {
  private PushSettingsActivity target;

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails here with an error naming the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
    target.svBindDevice = Utils.findRequiredViewAsType(source, R.id.sv_bind_device, "field 'svBindDevice'", SwitchButton.class);
    target.svShare = Utils.findRequiredViewAsType(source, R.id.sv_share, "field 'svShare'", SwitchButton.class);
    target.svFilesComments = Utils.findRequiredViewAsType(source, R.id.sv_files_comments, "field 'svFilesComments'", SwitchButton.class);
    target.svToken = Utils.findRequiredViewAsType(source, R.id.sv_token, "field 'svToken'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingsActivity target = this.target;
    // unbind works once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.svBindDevice = null;
    target.svShare = null;
    target.svFilesComments = null;
    target.svToken = null;
  }
}
