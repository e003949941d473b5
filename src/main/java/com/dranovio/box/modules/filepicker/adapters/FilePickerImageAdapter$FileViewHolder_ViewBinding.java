/*
 * Binds the image and title views of one FilePickerImageAdapter row to the holder's fields by id,
 * and clears them again in unbind(), which may be called only once.
 */
package com.dranovio.box.modules.filepicker.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranovio.box.R;

public class FilePickerImageAdapter$FileViewHolder_ViewBinding implements Unbinder {
  private FilePickerImageAdapter.FileViewHolder target;

  @UiThread
  public FilePickerImageAdapter$FileViewHolder_ViewBinding(
      FilePickerImageAdapter.FileViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row layout or has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilePickerImageAdapter.FileViewHolder target = this.target;
    // Throws on a second unbind() because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
  }
}
