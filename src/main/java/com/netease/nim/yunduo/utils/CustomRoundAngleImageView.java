/*
 * An ImageView that clips its drawing to a rectangle with rounded corners of a fixed 20-pixel
 * size. onLayout caches the laid-out width and height, and onDraw builds the rounded outline from
 * those cached values before the superclass draws the image inside it.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义圆角图片
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Set only in onLayout; both stay 0 until the first layout, so a draw before then skips the
     * clip.
     */
    float width, height;

    public CustomRoundAngleImageView(@NonNull Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomRoundAngleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    /**
     * 初始化
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pl = 20;
        // Views narrower than 20 pixels or not taller than 20 pixels draw unclipped with square
        // corners; e.g. a 100x20 view is not clipped.
        if (width >= pl && height > pl) {
            Path path = new Path();
            path.moveTo(pl, 0f);
            path.lineTo(width - pl, 0f);
            // Each corner is a quadratic curve that uses the true corner point as its control
            // point, so the corners are curved but are not exact circular arcs.
            path.quadTo(width, 0f, width, pl);
            path.lineTo(width, height - pl);
            path.quadTo(width, height, width - pl, height);
            path.lineTo(pl, height);
            path.quadTo(0f, height, 0f, height - pl);
            path.lineTo(0f, 20);
            path.quadTo(0f, 0f, pl, 0f);
            // The clip only affects what super.onDraw draws next; the background, which View.draw
            // paints before onDraw, is not clipped.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
