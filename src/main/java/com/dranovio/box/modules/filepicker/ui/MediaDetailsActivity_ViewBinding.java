/*
 * Assigns MediaDetailsActivity's annotated view fields from views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind works once: it drops the target first, and a second call throws
 * IllegalStateException.
 */
package com.dranovio.box.modules.filepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.common.ui.TitleBar;

public class MediaDetailsActivity_ViewBinding implements Unbinder {
  private MediaDetailsActivity target;

  @UiThread
  public MediaDetailsActivity_ViewBinding(MediaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaDetailsActivity_ViewBinding(MediaDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolBar'", TitleBar.class);
    target.fileCartImage = Utils.findRequiredViewAsType(source, R.id.file_cart, "field 'fileCartImage'", ImageView.class);
    target.selectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'selectCountTv'", TextView.class);
    target.uploadConfirmBtn = Utils.findRequiredViewAsType(source, R.id.upload_confirm_btn, "field 'uploadConfirmBtn'", AppCompatButton.class);
    target.uploadCancelBtn = Utils.findRequiredViewAsType(source, R.id.upload_cancel_btn, "field 'uploadCancelBtn'", AppCompatButton.class);
    target.optStatueContainer = Utils.findRequiredViewAsType(source, R.id.opt_statue_container, "field 'optStatueContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind is caught by the
    // null check above.
    this.target = null;

    // Only the fields set in the constructor are nulled; actionView, photoGridAdapter and the
    // other fields are left as they are.
    target.recyclerView = null;
    target.emptyView = null;
    target.toolBar = null;
    target.fileCartImage = null;
    target.selectCountTv = null;
    target.uploadConfirmBtn = null;
    target.uploadCancelBtn = null;
    target.optStatueContainer = null;
  }
}
