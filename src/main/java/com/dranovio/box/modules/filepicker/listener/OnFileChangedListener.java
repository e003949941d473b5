/*
 * Callback that receives a File when a file is reported as changed.
 */
package com.dranovio.box.modules.filepicker.listener;

import java.io.File;

public interface OnFileChangedListener {
    public void onFileChanged(File file);
}
