/*
 * Shows the documents of one file type as a checkable list in the picker. newInstance stores the
 * type in the fragment's arguments, and getFileType rebuilds it from there. Once the view exists,
 * the fragment starts its own MediaStore read, filtered by the type's extensions. Lists from
 * either source go through updateList, which creates the adapter once with PickerManager's current
 * selection and later only swaps its data. A selection change is passed to the host activity as a
 * plain checked flag.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovio.box.R;
import com.dranovio.box.modules.filepicker.adapters.FileAdapterListener;
import com.dranovio.box.modules.filepicker.adapters.FileListAdapter;
import com.dranovio.box.modules.filepicker.cursors.loadercallbacks.FileResultCallback;
import com.dranovio.box.modules.filepicker.models.Document;
import com.dranovio.box.modules.filepicker.models.FileType;
import com.dranovio.box.modules.filepicker.utils.MediaStoreHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;
import com.dranovio.box.modules.filepicker.utils.Utils;

import java.util.List;

/**
 * The documents of one file type as a list. The host hands them in through updateList once the
 * MediaStore was read, and must implement DocFragmentListener.
 */
public class DocFragment extends FilePickerBaseFragment implements FileAdapterListener {

    /**
     * Bundle keys under which newInstance stores the type's three fields.
     */
    private static final String FILE_TYPE_TITLE = "FILE_TYPE_TITLE";
    private static final String FILE_TYPE_EXTENSIONS = "FILE_TYPE_EXTENSIONS";
    private static final String FILE_TYPE_DRAWABLE = "FILE_TYPE_DRAWABLE";

    private RecyclerView recyclerView;
    private TextView emptyView;
    private DocFragmentListener mListener;

    /**
     * Stores the type in the arguments, which the framework restores when it recreates the
     * fragment, not in a field.
     */
    public static DocFragment newInstance(FileType fileType) {
        DocFragment fragment = new DocFragment();
        Bundle args = new Bundle();
        args.putString(FILE_TYPE_TITLE, fileType.title);
        args.putStringArray(FILE_TYPE_EXTENSIONS, fileType.extensions);
        args.putInt(FILE_TYPE_DRAWABLE, fileType.drawable);
        fragment.setArguments(args);
        return fragment;
    }

    /** The file type of this tab; null without arguments. */
    public FileType getFileType() {
        // Builds a new FileType on each call, so identity checks against an earlier result fail.
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        return new FileType(args.getString(FILE_TYPE_TITLE), args.getStringArray(FILE_TYPE_EXTENSIONS),
                args.getInt(FILE_TYPE_DRAWABLE));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host lacks the listener, rather than later when an item is
        // tapped.
        if (context instanceof DocFragmentListener) {
            mListener = (DocFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DocFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a tap after detach reaches no activity; onItemSelected checks for null.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list stays hidden until updateList decides between it and the empty view.
        recyclerView.setVisibility(View.GONE);
        loadingData();
    }

    /**
     * Reads the documents of this tab's type itself too, for when the host's list (updateList)
     * came before this view existed.
     */
    @Override
    public void loadingData() {
        final FileType fileType = getFileType();
        // Does nothing without a host or a file type, since the read needs both.
        if (getActivity() == null || fileType == null) {
            return;
        }
        MediaStoreHelper.getDocs(getActivity(), new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                // Only documents whose extensions match this tab's type reach the list.
                updateList(Utils.filterDocuments(fileType.extensions, files));
            }
        });
    }

    public void updateList(List<Document> documents) {
        // Drops a list that arrives before the view exists or after it is gone, because the views
        // below would be null. The documents must not be null.
        if (getView() == null) {
            return;
        }
        setDataLoaded(true);
        if (documents.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The first list creates the adapter with PickerManager's current selection; later
            // lists only replace the data.
            FileListAdapter adapter = (FileListAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new FileListAdapter(getActivity(), documents,
                        PickerManager.getInstance().getSelectedFiles(), this);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(documents);
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no documents, the old adapter stays attached but hidden, and the empty view
            // shows instead.
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(View v, boolean isChecked) {
        if (mListener != null) {
            // Passes on only the checked state; the view is not passed along.
            mListener.onItemSelected(isChecked);
        }
    }

    public interface DocFragmentListener {
        void onItemSelected(boolean selected);
    }
}
