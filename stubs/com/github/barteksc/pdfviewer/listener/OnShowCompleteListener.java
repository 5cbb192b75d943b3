// Stand-in: part of the PDF viewer variant the tree's PageTurningView was written for (the served
// android-pdf-viewer lacks it): told when a page has been rendered and shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnShowCompleteListener {
    void showComplete(int page);
}
