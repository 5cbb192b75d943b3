package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The book-like page viewer of PageTurningView: the tree's PageWidget, whose pages are the PDF
 * pages PDFView has rendered so far.
 */
public class PageWidget extends com.galsalor.lib_common.view.turning.PageWidget {

    public PageWidget(Context context) {
        super(context);
    }

    public PageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes in pages rendered since the last call: the page count grows as PDFView renders ahead,
     * so the widget is laid out and drawn again.
     */
    public void upDataCount() {
        requestLayout();
        invalidate();
    }
}
