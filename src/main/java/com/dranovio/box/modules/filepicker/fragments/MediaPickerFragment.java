/*
 * Builds the same tab pager as the other picker containers and fills it through addMediaTabs. That
 * method is static so MediaAndDocPickerFragment can add the same tabs to its own adapter.
 * PickerManager's single folder-view setting decides, for both tabs, whether each is a folder list
 * or a flat grid.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.adapters.SectionsPagerAdapter;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

/**
 * The pictures and videos tabs, as PickerManager asks for them: by folder or all in one grid.
 * The host must implement MediaPickerFragmentListener, which the grids report to.
 */
public class MediaPickerFragment extends FilePickerBaseFragment {

    private PickerTabs tabs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the host context, which is also what the grid fragments inside check and cast, so
        // the same host must implement the listener.
        if (!(context instanceof MediaPickerFragmentListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement MediaPickerFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabs = new PickerTabs(getActivity(), new SectionsPagerAdapter(getChildFragmentManager()));
        loadingData();
        return tabs.getView();
    }

    @Override
    public void loadingData() {
        addMediaTabs(this, tabs.getAdapter());
        tabs.show();
        setDataLoaded(true);
    }

    /** The pictures tab, then the videos tab, each where PickerManager shows it. */
    static void addMediaTabs(FilePickerBaseFragment fragment, SectionsPagerAdapter adapter) {
        // fragment is used only for the tab titles. With neither pictures nor videos enabled,
        // nothing is added and the strip stays hidden.
        PickerManager manager = PickerManager.getInstance();
        if (manager.showImages()) {
            int type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            adapter.addFragment(manager.isShowFolderView() ? MediaFolderPickerFragment.newInstance(type)
                    : MediaDetailPickerFragment.newInstance(type), fragment.getString(R.string.images));
        }
        if (manager.showVideo()) {
            int type = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            adapter.addFragment(manager.isShowFolderView() ? MediaFolderPickerFragment.newInstance(type)
                    : MediaDetailPickerFragment.newInstance(type), fragment.getString(R.string.videos));
        }
    }

    /**
     * Adds nothing of its own; extending PhotoPickerFragmentListener lets the grids' cast in
     * onAttach succeed for a host that implements this.
     */
    public interface MediaPickerFragmentListener extends PhotoPickerFragmentListener {
    }
}
