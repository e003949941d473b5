/*
 * Wires the activity's views after layout: it looks up the container and the two text views by id,
 * stores them in the activity's fields, and sets click listeners that call createFolder and
 * selectPath; unbind reverses this.
 */
package com.dranovio.box.modules.object.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dranovio.box.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FileSelectActivity_ViewBinding implements Unbinder {
	private FileSelectActivity target;

	private View tvCreateFolderView;
	private View tvSelectView;

	@UiThread
	public FileSelectActivity_ViewBinding(FileSelectActivity target) {
		// Uses the window's decor view as the root, so the views must already be in the activity's
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		FileSelectActivity target = this.target;
		// A second unbind call fails here, since the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewContainer = null;
		target.tvCreateFolder = null;
		target.tvSelect = null;

		tvCreateFolderView.setOnClickListener(null);
		tvCreateFolderView = null;
		tvSelectView.setOnClickListener(null);
		tvSelectView = null;
	}

	@UiThread
	public FileSelectActivity_ViewBinding(FileSelectActivity target, View source) {
		this.target = target;

		target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", FrameLayout.class);
		View view;
		// findRequiredView throws if the id is absent, with the quoted text naming the field and
		// method for the message; the view is kept so unbind can remove its listener.
		view = Utils.findRequiredView(source, R.id.tvCreateFolder, "field 'tvCreateFolder' and method 'createFolder'");
		target.tvCreateFolder = Utils.castView(view, R.id.tvCreateFolder, "field 'tvCreateFolder'", TextView.class);
		tvCreateFolderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.createFolder();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'selectPath'");
		target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
		tvSelectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectPath();
			}
		});
	}
}
