package com.dranovio.box.modules.object.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.modules.home.ui.BaseObjectFragment_ViewBinding;

/**
 * Adds the picker's top bar, message text and progress bar to the views the base binding already
 * set on the target. The bar takes no clicks here.
 */
public class SelectObjectFragment_ViewBinding extends BaseObjectFragment_ViewBinding {
  private SelectObjectFragment target;

  @UiThread
  public SelectObjectFragment_ViewBinding(SelectObjectFragment target, View source) {
    super(target, source);

    this.target = target;

    target.topUploadProgress = Utils.findRequiredViewAsType(source, R.id.fl_top_upload_progress, "field 'topUploadProgress'", FrameLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectObjectFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUploadProgress = null;
    target.tvMessage = null;
    target.progressBar = null;

    // The base class's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
