/*
 * Draws a horizontal line under each laid-out line of text, from that line's left edge to its
 * right edge, after the normal text drawing. The line's thickness follows screen density, and
 * drawing is skipped while the colour is fully transparent.
 */
package com.galsalor.lib_action.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a line under each of its lines, drawn in the colour set by setUnderLineColor
 * (transparent until set), so a theme with linked content reads as a link.
 */
public class UnderLineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.TRANSPARENT);
        // The stroke is one density-independent pixel, but never under 1px. For example, density
        // 2.75 gives 2.75px and density 0.75 gives 1px.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setUnderLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // There is no layout before the first measure. With a zero-alpha colour nothing would
        // show, so the loop is skipped.
        if (layout == null || Color.alpha(linePaint.getColor()) == 0) {
            return;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            // The line sits two stroke widths below the baseline. For example, padding 8, baseline
            // 40 and stroke 3 give y = 8 + 40 + 6 = 54.
            float y = getTotalPaddingTop() + layout.getLineBaseline(i) + linePaint.getStrokeWidth() * 2;
            float left = getTotalPaddingLeft() + layout.getLineLeft(i);
            float right = getTotalPaddingLeft() + layout.getLineRight(i);
            canvas.drawLine(left, y, right, y, linePaint);
        }
    }
}
