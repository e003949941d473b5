/*
 * Reads the file type from its arguments and asks MediaStoreHelper for the picture or video
 * folders. It flattens every folder outside the app's cache into one list, sorted by descending
 * id, for a three-column PhotoGridAdapter that shares PickerManager's selected photos. Each check
 * change goes to the host as a bare boolean through mListener, which is held from attach to
 * detach.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.adapters.FileAdapterListener;
import com.dranovio.box.modules.filepicker.adapters.PhotoGridAdapter;
import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.models.Media;
import com.dranovio.box.modules.filepicker.models.PhotoDirectory;
import com.dranovio.box.modules.filepicker.utils.MediaStoreHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * All pictures (or all videos) of the device in one grid, newest first, without the app's own
 * cached files. The host must implement PhotoPickerFragmentListener.
 */
public class MediaDetailPickerFragment extends FilePickerBaseFragment implements FileAdapterListener {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private PhotoGridAdapter photoGridAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private PhotoPickerFragmentListener mListener;
    /**
     * Read in onViewCreated; any value other than the video type loads pictures.
     */
    private int fileType;

    /**
     * @param fileType MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE or MEDIA_TYPE_VIDEO
     */
    public static MediaDetailPickerFragment newInstance(int fileType) {
        MediaDetailPickerFragment fragment = new MediaDetailPickerFragment();
        Bundle args = new Bundle();
        args.putInt(FILE_TYPE, fileType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PhotoPickerFragmentListener) {
            mListener = (PhotoPickerFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PhotoPickerFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or no FILE_TYPE entry, this falls back to pictures.
        fileType = getArguments() == null ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : getArguments().getInt(FILE_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Lets the grid move items between columns to close gaps instead of leaving holes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        loadingData();
    }

    @Override
    public void loadingData() {
        // Without an activity there is no context to query with, so nothing is loaded and
        // setDataLoaded(true) is never reached.
        if (getActivity() == null) {
            return;
        }
        Bundle args = new Bundle();
        // The GIF choice from PickerManager travels to the MediaStore query under the key
        // SHOW_GIF.
        args.putBoolean("SHOW_GIF", PickerManager.getInstance().isShowGif());
        FileResultCallback<PhotoDirectory> callback = new FileResultCallback<PhotoDirectory>() {
            @Override
            public void onResultCallback(List<PhotoDirectory> directories) {
                // Marks the data as loaded before updateList, even when updateList then returns
                // early because the view is missing.
                setDataLoaded(true);
                updateList(directories);
            }
        };
        if (fileType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            MediaStoreHelper.getVideoDirs(getActivity(), args, callback);
        } else {
            MediaStoreHelper.getPhotoDirs(getActivity(), args, callback);
        }
    }

    private void updateList(List<PhotoDirectory> directories) {
        // A result that comes when the fragment has no view or activity is dropped, since the
        // views and the cache path below need both.
        if (getView() == null || getActivity() == null) {
            return;
        }
        ArrayList<Media> medias = new ArrayList<>();
        String cachePath = FileUtils.getCachePath(getActivity());
        for (PhotoDirectory directory : directories) {
            // indexOf finds the cache path anywhere in the cover path, not only at its start. A
            // match drops the whole folder with all its medias, judged by the cover alone.
            if (directory.getCoverPath().indexOf(cachePath) == -1) {
                medias.addAll(directory.getMedias());
            }
        }
        Collections.sort(medias, new Comparator<Media>() {
            @Override
            public int compare(Media lhs, Media rhs) {
                // Sorts by descending id: for ids 7 and 3, compare(7, 3) gives 3 - 7 = -4, so 7
                // comes first.
                return rhs.getId() - lhs.getId();
            }
        });
        // The first result creates the adapter with PickerManager's selected photos; later results
        // only swap the data in that same adapter.
        if (photoGridAdapter != null) {
            photoGridAdapter.setData(medias);
            photoGridAdapter.notifyDataSetChanged();
        } else {
            photoGridAdapter = new PhotoGridAdapter(getActivity(), Glide.with(this), medias,
                    PickerManager.getInstance().getSelectedPhotos(), false, this);
            recyclerView.setAdapter(photoGridAdapter);
        }
        // With no medias, the empty view replaces the grid.
        emptyView.setVisibility(medias.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(medias.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelected(View v, boolean isChecked) {
        if (mListener != null) {
            // The clicked view is not passed on; the host learns only whether the item is now
            // checked.
            mListener.onItemSelected(isChecked);
        }
    }
}
