/*
 * Shows a browsable list of files under the navigator's root node, with a clickable path
 * breadcrumb above it. A NavigationHelper does the directory moves and is given this fragment as
 * its change listener, so onFileChanged reloads the items, rebuilds the breadcrumb and passes the
 * list to updateList. Folder taps, breadcrumb taps and back presses all go through
 * changeDirectory. Item selection is forwarded to the hosting activity, which must implement
 * AllFilesFragmentListener. initView runs from onViewCreated, so the widgets exist before the
 * helper first moves to the root.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dranovio.box.R;
import com.dranovio.box.callback.BackPressedListener;
import com.dranovio.box.modules.filepicker.adapters.AllFileListAdapter;
import com.dranovio.box.modules.filepicker.adapters.FileAdapterListener;
import com.dranovio.box.modules.filepicker.adapters.FolderAdapterListener;
import com.dranovio.box.modules.filepicker.listener.OnFileChangedListener;
import com.dranovio.box.modules.filepicker.models.FileItem;
import com.dranovio.box.modules.filepicker.utils.FileNavigator;
import com.dranovio.box.modules.filepicker.utils.NavigationHelper;
import com.dranovio.box.modules.filepicker.utils.PickerManager;

import java.io.File;
import java.util.List;

public class AllFilesFragment extends FilePickerBaseFragment implements FileAdapterListener, OnFileChangedListener,
		FolderAdapterListener,BackPressedListener {
	private static final String TAG = AllFilesFragment.class.getSimpleName();

	private AllFileListAdapter fileListAdapter;

	RecyclerView recyclerView;

	TextView emptyView;

	TextView currentPath;

	private AllFilesFragmentListener mListener;

	private NavigationHelper mNavigationHelper;

	/**
	 * Latest listing of the current directory, replaced on each directory change.
	 */
	private List<FileItem> mFileList;

	@Override
	public void loadingData() {

	}

	/**
	 * Methods for creating the span string of current path!
	 */
	private SpannableString getSpannablePath(String path){

		// Example: with root "/storage/emulated/0" and path "/storage/emulated/0/Download/a", the
		// remainder "/Download/a" splits into ["", "Download", "a"]; when path equals the root,
		// the result is [""].
		String[] pathParts = path.replace(FileNavigator.getInstance().getmRootNode().getAbsolutePath(),"").split(File.separator);

		// Spans are laid over the full absolute path, so any prefix of the text is itself a real
		// path.
		SpannableString spannabel = new SpannableString(path);

		int offset = 0;
		int endOffset = 0;
		// The first span covers the whole root prefix, so one tap returns to the root.
		spannabel.setSpan(new ClickableSpan() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				TextView textView = (TextView) view;
				int startOffset = textView.getSelectionStart();
				// LinkMovementMethod selects the touched span, so the selection end marks where
				// the tapped segment ends; a negative start means nothing was selected.
				if (startOffset>=0){
					int endOffset =  textView.getSelectionEnd();

					String curText = textView.getText().toString();
					// The text up to the selection end is the absolute path of the tapped segment,
					// e.g. "/storage/emulated/0/Download".
					curText = curText.substring(0,endOffset);

					File selectedFile = new File(curText);

					if (selectedFile.exists()){
						mNavigationHelper.changeDirectory(selectedFile);
					}
				}
			}

			@Override
			public void updateDrawState(TextPaint textPaint) {
				textPaint.setColor(getResources().getColor(R.color.path_link));
				textPaint.setUnderlineText(false);
			}
		}, 0, FileNavigator.getInstance().getmRootNode().getAbsolutePath().length(),0);

		// Segment offsets start right after the root prefix.
		offset = FileNavigator.getInstance().getmRootNode().getAbsolutePath().length();

		// The last part is the current directory itself and gets no link. In the example, i=0 is
		// the empty leading part (an empty span at 19, then offset 20), and i=1 spans "Download"
		// from 20 to 28.
		for (int i = 0; i < pathParts.length - 1; i++) {
			String string = pathParts[i];
			endOffset = offset + string.length();

			spannabel.setSpan(new ClickableSpan() {

				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					TextView textView = (TextView) view;
					int startOffset = textView.getSelectionStart();
					if (startOffset>=0){
						int endOffset =  textView.getSelectionEnd();

						String curText = textView.getText().toString();
						curText = curText.substring(0,endOffset);

						File selectedFile = new File(curText);

						if (selectedFile.exists()){
							mNavigationHelper.changeDirectory(selectedFile);
						}
					}
				}

				@Override
				public void updateDrawState(TextPaint textPaint) {
					textPaint.setColor(getResources().getColor(R.color.path_link));
					textPaint.setUnderlineText(false);
				}
			}, offset, endOffset, 0);
			spannabel.setSpan(new RelativeSizeSpan(1.2f), offset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Skips the separator so the next segment's span starts on its first character.
			offset = endOffset + File.separator.length();
		}
		return spannabel;
	}


	private void initView(View view) {
		recyclerView = view.findViewById(R.id.recyclerView);
		emptyView = view.findViewById(R.id.emptyView);

		currentPath = view.findViewById(R.id.current_path);
		// Without LinkMovementMethod the ClickableSpans in the breadcrumb would not receive taps.
		currentPath.setMovementMethod(LinkMovementMethod.getInstance());

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Stays hidden until updateList has a non-empty list to show.
		recyclerView.setVisibility(View.GONE);

		mNavigationHelper = new NavigationHelper(getContext());
		// The fragment is registered for directory changes before the first move to the root node.
		mNavigationHelper.setmChangeDirectoryListener(this);
		mNavigationHelper.changeDirectory(FileNavigator.getInstance().getmRootNode());
	}

	/**
	 * Uses an empty arguments bundle; the fragment takes no parameters.
	 */
	public static AllFilesFragment newInstance() {
		AllFilesFragment fragment = new AllFilesFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement the listener, or attaching throws.
		if (context instanceof AllFilesFragmentListener) {
			mListener = (AllFilesFragmentListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement DocFragmentListener");
		}
	}

	@Override
	public boolean onBackPressed() {
		File currentDirectoryFolder = mNavigationHelper.getCurrentDirectory();
		// At the root, false lets the host handle back itself; elsewhere the press moves up one
		// level and is consumed.
		if (FileNavigator.getInstance().getmRootNode().equals (currentDirectoryFolder)){
			return false;
		}else {
			mNavigationHelper.changeDirectory(currentDirectoryFolder.getParentFile());
			return true;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_files, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onFileChanged(File file) {
		// Ignores null, missing or non-directory paths, so the list and breadcrumb keep showing
		// the last valid directory.
		if (file!= null && file.exists() && file.isDirectory()){
			mFileList = mNavigationHelper.getFilesItemsInCurrentDirectory(0);
			currentPath.setText(getSpannablePath(file.getAbsolutePath()));
			// The tag holds the helper's current directory as a plain string, apart from the
			// spanned text.
			currentPath.setTag(mNavigationHelper.getCurrentDirectory().getAbsolutePath());

			updateList(mFileList);
		}
	}

	@Override
	public void onFolderSelected(View view, FileItem foldername) {
			mNavigationHelper.changeDirectory(foldername.getFile());
	}

	@Override
	public void onItemSelected(View view, boolean isSelected) {
		mListener.onItemSelected(view, isSelected);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	public void updateList(List<FileItem> fileList) {
		// After the view is destroyed the widgets are stale, so nothing is updated.
		if (getView() == null) {
			return;
		}
		if (fileList.size() > 0) {
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);

		// Reuses the existing adapter and only swaps its data, so the list view and its selection
		// state are kept.
		fileListAdapter = ((AllFileListAdapter)recyclerView.getAdapter());
		if (null == fileListAdapter) {
			// The adapter shares the picker's global selected-files collection and uses this
			// fragment for both file and folder callbacks.
			fileListAdapter = new AllFileListAdapter(getActivity(), fileList, PickerManager.getInstance().getSelectedFiles(), this, this);
			recyclerView.setAdapter(fileListAdapter);
		} else  {
			fileListAdapter.setData(fileList);
			fileListAdapter.notifyDataSetChanged();
		}
		} else {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean hasSelectedAll() {
		// Overrides the base default of false.
		return true;
	}

	/**
	 * Must be implemented by the activity hosting this fragment, which receives every item
	 * selection change.
	 */
	public interface AllFilesFragmentListener {
		void onItemSelected(View view, boolean isDocSelect);
	}
}
