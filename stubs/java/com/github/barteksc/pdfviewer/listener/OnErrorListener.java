package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for AndroidPdfViewer's error listener (com.github.barteksc.pdfviewer, not served by the
 * registries the build uses): told when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
