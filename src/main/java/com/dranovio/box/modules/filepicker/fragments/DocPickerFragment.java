/*
 * Builds a tab pager inside its own view and fills it with one document tab per file type known to
 * PickerManager, in that order, then shows the strip. The fragment keeps no listener of its own;
 * the attach check only makes sure the host can serve the tabs.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranovio.box.modules.filepicker.adapters.SectionsPagerAdapter;
import com.dranovio.box.modules.filepicker.models.FileType;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

/**
 * The documents with one tab per file type of PickerManager. The host must implement
 * DocPickerFragmentListener, which its DocFragment tabs report to.
 */
public class DocPickerFragment extends FilePickerBaseFragment {

    private PickerTabs tabs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, before any tab exists, rather than later when a tab reports to the
        // host.
        if (!(context instanceof DocPickerFragmentListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement DocPickerFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabs = new PickerTabs(getActivity(), new SectionsPagerAdapter(getChildFragmentManager()));
        // Must follow the line above: loadingData reads tabs, which is null until then.
        loadingData();
        return tabs.getView();
    }

    @Override
    public void loadingData() {
        for (FileType fileType : PickerManager.getInstance().getFileTypes()) {
            tabs.getAdapter().addFragment(DocFragment.newInstance(fileType), fileType.title);
        }
        tabs.show();
        setDataLoaded(true);
    }

    public interface DocPickerFragmentListener extends DocFragment.DocFragmentListener {
    }
}
