package com.dranovio.box.base.callback;

import com.dranovio.box.callback.RefreshListener;

/**
 * RefreshListener to extend with only the callback a caller needs; the default does nothing
 * after the renewal.
 */
public class SampleRefreshListener implements RefreshListener {
    @Override
    public void onRefreshSuccess() {
    }
}
