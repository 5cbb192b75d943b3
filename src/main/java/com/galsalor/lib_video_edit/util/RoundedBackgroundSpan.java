/*
 * Replaces a text range with a rounded rectangle in its own colour, holding the text in another
 * colour. getSize reports the text width plus the corner radius as padding on each side. draw
 * fills a rectangle of that same width from the line's top to its bottom, then draws the text
 * inset by that padding. The paint's colour is restored afterwards because the paint is shared
 * with the rest of the line.
 */
package com.galsalor.lib_video_edit.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws its text on a rounded background (a tag inside a line of text).
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    private final float cornerRadius;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    /**
     * The corner radius doubles as horizontal padding so the text keeps clear of the corners;
     * radius 8 and text 40 px wide give a span 56 px wide.
     */
    private float padding() {
        return cornerRadius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is not touched, so the line height stays that of the surrounding text.
        return Math.round(paint.measureText(text, start, end) + padding() * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float width = paint.measureText(text, start, end) + padding() * 2;
        RectF rect = new RectF(x, top, x + width, bottom);
        int oldColor = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(), y, paint);
        paint.setColor(oldColor);
    }
}
