/*
 * Callback that delivers a loaded list of file results to its listener.
 */
package com.dranovio.box.modules.filepicker.cursors.loadercallbacks;

import java.util.List;

public interface FileResultCallback<T> {
	void onResultCallback(List<T> files);
}
