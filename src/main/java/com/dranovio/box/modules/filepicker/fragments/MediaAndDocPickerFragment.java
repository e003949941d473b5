/*
 * Same pager as the document picker, but the pictures and videos tabs come first, added by
 * MediaPickerFragment.addMediaTabs, and the document tabs follow them. Since one host listens to
 * every tab, the attach check asks for the listener that combines both.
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
 * The pictures and videos tabs followed by one tab per document type. The host must implement
 * MediaPickerAndDocFragmentListener, which all these tabs report to.
 */
public class MediaAndDocPickerFragment extends FilePickerBaseFragment {

    private PickerTabs tabs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof MediaPickerAndDocFragmentListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement MediaPickerAndDocFragmentListener");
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
        // Call order sets tab order: for example, pictures only plus five document types gives six
        // tabs, with pictures at index 0.
        MediaPickerFragment.addMediaTabs(this, tabs.getAdapter());
        for (FileType fileType : PickerManager.getInstance().getFileTypes()) {
            tabs.getAdapter().addFragment(DocFragment.newInstance(fileType), fileType.title);
        }
        // show comes after all the adds, because it hands the adapter to the pager and hides the
        // strip when one tab or fewer was added.
        tabs.show();
        setDataLoaded(true);
    }

    public interface MediaPickerAndDocFragmentListener extends MediaPickerFragment.MediaPickerFragmentListener,
            DocPickerFragment.DocPickerFragmentListener {
    }
}
