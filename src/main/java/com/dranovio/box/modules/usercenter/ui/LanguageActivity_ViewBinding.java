/*
 * Assigns LanguageActivity's title bar, both radio buttons and the radio group from the layout,
 * and clears them in unbind. No listeners are set here; LanguageActivity attaches its own.
 */
package com.dranovio.box.modules.usercenter.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or has another view type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tb_language, "field 'toolBar'", TitleBar.class);
    target.rbZhCn = Utils.findRequiredViewAsType(source, R.id.rb_zh_cn, "field 'rbZhCn'", RadioButton.class);
    target.rbEnUs = Utils.findRequiredViewAsType(source, R.id.rb_en_us, "field 'rbEnUs'", RadioButton.class);
    target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'rgLanguage'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // Unbinding twice throws; target is nulled before the fields are cleared, so a repeat call
    // fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rbZhCn = null;
    target.rbEnUs = null;
    target.rgLanguage = null;
  }
}
