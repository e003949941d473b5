/*
 * Receives transfer progress as bytes handled so far against the total content length.
 */
package com.dranovio.box.api;

public interface ProgressListener {
    public void onProgress(long currentBytes, long contentLength);
}
