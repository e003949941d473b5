/*
 * Looks up five required views of RenameNewFolderActivity by id, assigns them to its fields and
 * nulls them again on unbind. The one-argument constructor searches from the activity window's
 * decor view, so the content view must already be set; a second unbind call throws.
 */
package com.dranovio.box.modules.object.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class RenameNewFolderActivity_ViewBinding implements Unbinder {
  private RenameNewFolderActivity target;

  @UiThread
  public RenameNewFolderActivity_ViewBinding(RenameNewFolderActivity target) {
    // Uses the decor view as the search root, so every id inside the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenameNewFolderActivity_ViewBinding(RenameNewFolderActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.home_menu_toolbar, "field 'toolBar'", TitleBar.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.recyclerNames = Utils.findRequiredViewAsType(source, R.id.recycler_names, "field 'recyclerNames'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameNewFolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above rather than nulling
    // the fields a second time.
    this.target = null;

    target.ivHead = null;
    target.etInput = null;
    target.toolBar = null;
    target.tvErrorHint = null;
    target.recyclerNames = null;
  }
}
