/*
 * Shortens text that lays out on more than two lines into a head, an ellipsis character and a
 * tail. Every constructor registers a global layout listener. After a layout, the listener checks
 * the line count, rewrites the text once, then removes itself, so text set later is not shortened
 * again.
 */
package com.galsalor.lib_common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class MidEllipsizeTextView extends AppCompatTextView {

    private static final int MAX_LINES = 2;
    
    public MidEllipsizeTextView(Context context) {
        super(context);
        init();
    }

    public MidEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MidEllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = getLayout();
                if (layout != null && layout.getLineCount() > MAX_LINES) {
                    truncateTextWithMiddleEllipsis();
                    // The listener is removed only after a truncation, so layouts of two or fewer
                    // lines leave it waiting for the next layout.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void truncateTextWithMiddleEllipsis() {
        String originalText = getText().toString();
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        
        Layout layout = getLayout();
        int lineStart = layout.getLineStart(1);
        int lineEnd = layout.getLineEnd(1);
        // Number of characters that fit in the first two lines
        int visibleChars = layout.getLineEnd(0) + (lineEnd - lineStart);
        
        if (originalText.length() > visibleChars) {
            int startChars = visibleChars / 2 - 1;
            int endChars = visibleChars / 2 - 1;
            
            String firstPart = originalText.substring(0, startChars);
            String lastPart = originalText.substring(originalText.length() - endChars);
            String ellipsizedText = firstPart + "\u2026" + lastPart;
            
            setText(ellipsizedText);
        }
    }
}
