/*
 * Binds ObjectListFragment's upload-progress panel, message text and progress bar from the source
 * view, on top of the base fragment's bindings, and sends debounced taps on the panel to
 * startToUploadList. The constructor assigns everything; unbind later nulls the fields, detaches
 * the panel's listener and then hands off to the base unbind, and a second unbind call throws.
 */
package com.dranovio.box.modules.object.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;
import com.dranovio.box.modules.home.ui.BaseObjectFragment_ViewBinding;

public class ObjectListFragment_ViewBinding extends BaseObjectFragment_ViewBinding {
  private ObjectListFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's own field
   * has been nulled.
   */
  private View topUploadProgressView;

  @UiThread
  public ObjectListFragment_ViewBinding(final ObjectListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.fl_top_upload_progress, "field 'topUploadProgress' and method 'startToUploadList'");
    target.topUploadProgress = Utils.castView(view, R.id.fl_top_upload_progress, "field 'topUploadProgress'", FrameLayout.class);
    topUploadProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startToUploadList();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ObjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUploadProgress = null;
    target.tvMessage = null;
    target.progressBar = null;

    topUploadProgressView.setOnClickListener(null);
    topUploadProgressView = null;

    super.unbind();
  }
}
