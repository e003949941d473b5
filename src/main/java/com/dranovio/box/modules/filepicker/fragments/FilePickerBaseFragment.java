/*
 * Abstract base for picker pages: subclasses supply loadingData, and the base offers fade helpers,
 * a loaded flag and default hooks for select-all and menu clicks.
 */
package com.dranovio.box.modules.filepicker.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dranovio.box.common.ui.BaseFragment;

public abstract class FilePickerBaseFragment extends BaseFragment {

	public static final String FILE_TYPE = "FILE_TYPE";

	public abstract void loadingData();

	/**
	 * Only changed through setDataLoaded; the base never sets it itself.
	 */
	private boolean dataLoaded = false;

	protected void fadeIn(View view) {
		Animation fadeIn = AnimationUtils.loadAnimation(getContext(),
				android.R.anim.fade_in);
		view.startAnimation(fadeIn);
		view.setVisibility(View.VISIBLE);
	}

	protected void fadeOut(View view) {
		Animation fadeOut = AnimationUtils.loadAnimation(getContext(),
				android.R.anim.fade_out);
		view.startAnimation(fadeOut);
		// The view becomes GONE right away, while the fade-out animation is still running.
		view.setVisibility(View.GONE);
	}

	public boolean isDataLoaded() {
		return dataLoaded;
	}

	public void setDataLoaded(boolean dataLoaded) {
		this.dataLoaded = dataLoaded;
	}

	public boolean hasSelectedAll(){
		return false;
	}

	public void menuOperatorClick(int posIndex ,String pos){}
}
