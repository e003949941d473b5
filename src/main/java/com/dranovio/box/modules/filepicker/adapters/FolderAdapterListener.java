package com.dranovio.box.modules.filepicker.adapters;

import android.view.View;

import com.dranovio.box.modules.filepicker.models.FileItem;

/**
 * Tells the host which folder row was tapped, with its FileItem.
 */
public interface FolderAdapterListener {
    void onFolderSelected(View itemView, FileItem fileItem);
}
