package com.dranovio.box.modules.filepicker.fragments;

/**
 * The host of a picture or video grid: told after each change of the selection.
 */
public interface PhotoPickerFragmentListener {
    void onItemSelected(boolean selected);
}
