package com.dranovio.box.modules.filepicker.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.models.Media;
import com.dranovio.box.modules.filepicker.utils.AndroidLifecycleUtils;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures or videos as square tiles, three to a row, with a check box on the selected ones.
 * Selections are kept in PickerManager as media paths; the listener hears of each change.
 */
public class PhotoGridAdapter extends SelectableAdapter<PhotoGridAdapter.PhotoViewHolder, Media> {

    private static final int COLUMN_NUMBER = 3;

    private final Context context;
    private final RequestManager glide;
    private final FileAdapterListener mListener;
    private final int imageSize;

    /**
     * @param showCamera whether a camera tile leads the grid; this grid has none, so callers
     *                   pass false (photos are taken from the folder's "+" menu)
     */
    public PhotoGridAdapter(Context context, RequestManager requestManager, ArrayList<Media> medias,
                            ArrayList<String> selectedPaths, boolean showCamera, FileAdapterListener listener) {
        super(medias, selectedPaths);
        this.context = context;
        this.glide = requestManager;
        this.mListener = listener;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        imageSize = metrics.widthPixels / COLUMN_NUMBER;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_picker_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        final Media media = getItems().get(position);
        if (AndroidLifecycleUtils.canLoadImage(holder.imageView.getContext())) {
            glide.load(new File(media.getPath()))
                    .apply(new RequestOptions().centerCrop().override(imageSize, imageSize))
                    .thumbnail(0.5f)
                    .into(holder.imageView);
        }
        boolean selected = isSelected(media);
        holder.checkBox.setChecked(selected);
        holder.checkBox.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onItemClicked(v, media, holder.getAdapterPosition());
            }
        });
    }

    /**
     * With a maximum of one the picture is taken at once. Otherwise a tap selects the picture
     * while the maximum allows another item, and a second tap drops it.
     */
    private void onItemClicked(View view, Media media, int position) {
        PickerManager manager = PickerManager.getInstance();
        if (manager.getMaxCount() == 1) {
            manager.add(media.getPath(), PickerManager.FILE_TYPE_MEDIA);
            addSelection(media.getPath());
            if (mListener != null) {
                mListener.onItemSelected(view, true);
            }
            return;
        }
        boolean selected;
        if (isSelected(media)) {
            manager.remove(media.getPath(), PickerManager.FILE_TYPE_MEDIA);
            removeSelection(media.getPath());
            selected = false;
        } else if (manager.shouldAdd()) {
            manager.add(media.getPath(), PickerManager.FILE_TYPE_MEDIA);
            addSelection(media.getPath());
            selected = true;
        } else {
            return;
        }
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
        if (mListener != null) {
            mListener.onItemSelected(view, selected);
        }
    }

    /** Drops the selection of every item of this grid, also from PickerManager. */
    public void unselectedAll() {
        List<Media> medias = getItems();
        for (Media media : medias) {
            if (isSelected(media)) {
                PickerManager.getInstance().remove(media.getPath(), PickerManager.FILE_TYPE_MEDIA);
            }
        }
        clearSelection();
        notifyDataSetChanged();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        CheckBox checkBox;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ivImage);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            // The whole tile takes the tap, the check box only shows the state.
            checkBox.setClickable(false);
        }
    }
}
