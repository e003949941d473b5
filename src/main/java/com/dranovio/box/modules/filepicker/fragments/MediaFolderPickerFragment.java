/*
 * Loads the picture or video folders through MediaStoreHelper into the directories list, leaving
 * out any folder whose cover lies in the app's cache, and shows them in a two-column grid. The
 * inner FolderGridAdapter reads that same list, so every change to it is followed by
 * notifyDataSetChanged. A tap puts the folder and the file type into an intent and starts
 * MediaDetailsActivity from the host activity.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.models.PhotoDirectory;
import com.dranovio.box.modules.filepicker.ui.MediaDetailsActivity;
import com.dranovio.box.modules.filepicker.utils.AndroidLifecycleUtils;
import com.dranovio.box.modules.filepicker.utils.MediaStoreHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's picture (or video) folders as tiles: the newest item as cover, the folder name and
 * its count. A tap opens the folder in MediaDetailsActivity; its result (request 235) goes to the
 * host activity.
 */
public class MediaFolderPickerFragment extends FilePickerBaseFragment {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private int fileType;
    /**
     * Shared with FolderGridAdapter, which binds and counts straight from it. It is cleared and
     * refilled in place, never replaced.
     */
    private final List<PhotoDirectory> directories = new ArrayList<>();

    /**
     * @param fileType MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE or MEDIA_TYPE_VIDEO
     */
    public static MediaFolderPickerFragment newInstance(int fileType) {
        MediaFolderPickerFragment fragment = new MediaFolderPickerFragment();
        Bundle args = new Bundle();
        args.putInt(FILE_TYPE, fileType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fileType = getArguments() == null ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : getArguments().getInt(FILE_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is set before there is any data, so the grid starts empty and fills when the
        // callback calls updateList.
        recyclerView.setAdapter(new FolderGridAdapter());
        loadingData();
    }

    @Override
    public void loadingData() {
        if (getActivity() == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("SHOW_GIF", PickerManager.getInstance().isShowGif());
        FileResultCallback<PhotoDirectory> callback = new FileResultCallback<PhotoDirectory>() {
            @Override
            public void onResultCallback(List<PhotoDirectory> files) {
                // Set before updateList runs, so the data counts as loaded even if updateList
                // returns early because the view is missing.
                setDataLoaded(true);
                updateList(files);
            }
        };
        if (fileType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            MediaStoreHelper.getVideoDirs(getActivity(), args, callback);
        } else {
            MediaStoreHelper.getPhotoDirs(getActivity(), args, callback);
        }
    }

    /** Keeps the folders that are not the app's own cache. */
    private void updateList(List<PhotoDirectory> list) {
        // A result that comes when there is no view or activity is dropped, and the old folders
        // stay in the list.
        if (getView() == null || getActivity() == null) {
            return;
        }
        directories.clear();
        String cachePath = FileUtils.getCachePath(getActivity());
        for (PhotoDirectory directory : list) {
            // A folder is left out when the cache path appears anywhere in its cover path, not
            // only at the start.
            if (directory.getCoverPath().indexOf(cachePath) == -1) {
                directories.add(directory);
            }
        }
        // Tells the grid the whole list changed, since it was cleared and refilled rather than
        // edited item by item.
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(directories.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(directories.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void openDirectory(PhotoDirectory directory) {
        Intent intent = new Intent(getActivity(), MediaDetailsActivity.class);
        // The parcel carries only the bucket id, cover path and name, not the medias, so
        // MediaDetailsActivity receives a folder with an empty media list.
        intent.putExtra(PhotoDirectory.class.getSimpleName(), directory);
        intent.putExtra("EXTRA_FILE_TYPE", fileType);
        // Started on the activity rather than on this fragment, so this fragment's
        // onActivityResult never sees request 235.
        getActivity().startActivityForResult(intent, 235);
    }

    private class FolderGridAdapter extends RecyclerView.Adapter<FolderViewHolder> {

        @Override
        public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_picker_image, parent, false));
        }

        @Override
        public void onBindViewHolder(FolderViewHolder holder, int position) {
            final PhotoDirectory directory = directories.get(position);
            // When this check fails, the cover is not loaded and the tile keeps whatever image the
            // recycled view already had.
            if (AndroidLifecycleUtils.canLoadImage(holder.imageView.getContext())) {
                // Glide is tied to this fragment; the cover is center-cropped, and a half-size
                // thumbnail loads first.
                Glide.with(MediaFolderPickerFragment.this)
                        .load(new File(directory.getCoverPath()))
                        .apply(new RequestOptions().centerCrop())
                        .thumbnail(0.5f)
                        .into(holder.imageView);
            }
            // Shows the name and the count: a folder named Camera with 12 medias reads Camera
            // (12).
            holder.titleView.setText(directory.getName() + " (" + directory.getMedias().size() + ")");
            // A new listener is set on every bind and holds this position's folder, so a recycled
            // tile opens the folder it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openDirectory(directory);
                }
            });
        }

        @Override
        public int getItemCount() {
            return directories.size();
        }
    }

    private static class FolderViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleView;

        /**
         * Looks up the cover and title views once per holder, so binding does no view search.
         */
        FolderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            titleView = itemView.findViewById(R.id.ivTitle);
        }
    }
}
