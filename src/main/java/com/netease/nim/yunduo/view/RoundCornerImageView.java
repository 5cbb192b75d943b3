/*
 * Clips the image to a rounded rectangle on each draw. The corner radii come from setRadius, and
 * every corner is rounded by default.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose corners can each be rounded (by 8dp) or kept square.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float radius;
    /**
     * Holds an x and a y radius for each corner, in the order Path.addRoundRect reads them. A
     * square corner has both set to 0.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before setRadius below, which reads it. At density 3 this is 24px.
        radius = 8 * getResources().getDisplayMetrics().density;
        setRadius(true, true, true, true);
    }

    /** Which corners are rounded: top left, top right, bottom right, bottom left. */
    public void setRadius(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        boolean[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i] ? radius : 0;
            radii[i * 2 + 1] = corners[i] ? radius : 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // The path and rect are reused, so a draw allocates nothing new. They are rebuilt each
        // time because the size can change.
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // The image is drawn inside the clip, and restore then removes the clip for anything drawn
        // later.
        super.onDraw(canvas);
        canvas.restore();
    }
}
