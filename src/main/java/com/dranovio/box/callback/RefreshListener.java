package com.dranovio.box.callback;

/**
 * Told when an expired token has been renewed, so the caller can repeat its request.
 */
public interface RefreshListener {
    void onRefreshSuccess();
}
