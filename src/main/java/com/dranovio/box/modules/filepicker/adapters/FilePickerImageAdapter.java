/*
 * Shows picked file paths as a grid of rows, each with a thumbnail or a placeholder icon and the
 * file name. A row's views are filled by Butter Knife when its holder is created, and
 * onBindViewHolder then loads the image or sets the icon and title.
 */
package com.dranovio.box.modules.filepicker.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dranovio.box.R;
import com.dranovio.box.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class FilePickerImageAdapter extends RecyclerView.Adapter<FilePickerImageAdapter.FileViewHolder> {

  private final Context context;
  private int imageSize;
  /**
   * Rows are read from this list on each bind, so the caller must call the notify methods after
   * changing it.
   */
  private final ArrayList<String> paths;

  public FilePickerImageAdapter(Context context, ArrayList<String> paths) {
    this.context = context;
    this.paths = paths;
    setColumnNumber(context, 4);
  }

  private void setColumnNumber(Context context, int columnNum) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    // Integer division of the screen width by the column count, so a 1080-pixel-wide screen with 4
    // columns gives 270.
    imageSize = metrics.widthPixels / columnNum;
  }

  @Override
  public int getItemCount() {
    return paths.size();
  }

  @Override
  public void onBindViewHolder(FileViewHolder holder, int position) {
    final String path = paths.get(position);
    // Takes the text after the last separator; a path with no separator gives -1 + 1 = 0, so the
    // whole path is used.
    String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
    try {
      if (FileUtils.isImageExtension(path)) {
        File imgFile = new File(path);
        // Only paths with an image extension are loaded by Glide, at half-size thumbnail first;
        // all others get the unknown-file icon.
        Glide.with(context).load(imgFile).thumbnail(0.5f).into(holder.imageView);
      } else {
        holder.imageView.setImageResource(R.mipmap.ic_file_unknown);
      }
      holder.titleView.setText(fileName);
    } catch (Exception e) {
      // An exception only gets printed, so the holder can keep the title from its previous row if
      // the failure comes before setText.
      e.printStackTrace();
    }
  }

  @Override
  public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_picker_image, parent, false);

    return new FileViewHolder(itemView);
  }

  public static class FileViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivImage)
    ImageView imageView;
    @BindView(R.id.ivTitle)
    TextView titleView;

    public FileViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through FilePickerImageAdapter$FileViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }
}
