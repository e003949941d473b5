package com.github.barteksc.pdfviewer.util;

/**
 * Stand-in for AndroidPdfViewer's fit policy (com.github.barteksc.pdfviewer, not served by the
 * registries the build uses): pages fit the view's width.
 */
public enum FitPolicy {
    WIDTH
}
