package com.dranovio.box.modules.filepicker.adapters;

import android.view.View;

/**
 * Tells the host that an item's checked state changed; bulk changes pass a null view.
 */
public interface FileAdapterListener {
    void onItemSelected(View v,boolean isChecked);

}
