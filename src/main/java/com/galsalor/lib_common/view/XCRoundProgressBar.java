/*
 * Ring progress view drawn entirely in onDraw. A full circle forms the track, then an arc from the
 * top covers progress/max of 360 degrees. With the defaults of 100 and 0, the arc is empty.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring-shaped progress indicator: a grey ring with the done part drawn over it from the top,
 * clockwise.
 */
public class XCRoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;

    public XCRoundProgressBar(Context context) {
        this(context, null);
    }

    public XCRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        // The oval is inset by half the stroke so the ring's outer edge stays inside the view
        // bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#D6000F"));
        // -90 degrees is the top, and progress 25 of 100 sweeps 90 degrees. max is floored at 1 so
        // it is never a zero divisor.
        canvas.drawArc(oval, -90, 360f * progress / Math.max(1, max), false, paint);
    }
}
