/*
 * Draws a custom horizontal slider: a rounded grey track, a red fill up to the current progress,
 * and a pill-shaped red thumb with a white border that shows the progress number. init clears the
 * inherited thumb, progress drawable, background and padding, so onDraw paints everything itself
 * across the full view width using sizes converted from dp and sp. All paints and one RectF are
 * allocated once and reused on every draw. onDraw re-applies alpha from the enabled state on each
 * pass.
 */
package com.galsalor.lib_video_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class PicAiRedrawSeekBar extends AppCompatSeekBar {
    private static final int TRACK_COLOR = Color.rgb(216, 216, 216);
    private static final int PROGRESS_COLOR = Color.rgb(214, 0, 15);

    /**
     * Allocated once and reused on every draw; onDraw sets their alpha each pass, and the track
     * paint's colour before each rectangle it fills.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is shared by the track, the fill and the thumb; each drawing step overwrites
     * it with set() before using it.
     */
    private final RectF drawRect = new RectF();

    private float trackHeight;
    private float trackRadius;
    private float thumbWidth;
    private float thumbHeight;
    private float thumbRadius;

    public PicAiRedrawSeekBar(Context context) {
        super(context);
        init();
    }

    public PicAiRedrawSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PicAiRedrawSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Radii are half the heights (3 of 6, 7 of 14), giving fully rounded track ends and a
     * pill-shaped thumb. With no drawables and zero padding, x = 0..width maps directly onto
     * 0..max.
     */
    private void init() {
        trackHeight = dp(6);
        trackRadius = dp(3);
        thumbWidth = dp(20);
        thumbHeight = dp(14);
        thumbRadius = dp(7);
        setThumb(null);
        setProgressDrawable(null);
        setSplitTrack(false);
        setBackground(null);
        setPadding(0, 0, 0, 0);
        trackPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(PROGRESS_COLOR);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(dp(1));
        thumbBorderPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(sp(9));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float width = getWidth();
        float centerY = getHeight() / 2f;
        if (width <= 0) {
            return;
        }

        // A disabled bar draws every part at 102/255, about 40% opacity.
        int alpha = isEnabled() ? 255 : 102;
        trackPaint.setAlpha(alpha);
        thumbPaint.setAlpha(alpha);
        thumbBorderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);

        // Set on every draw because the same paint is switched to the progress colour for the fill
        // below.
        trackPaint.setColor(TRACK_COLOR);
        drawRect.set(0, centerY - trackHeight / 2f, width, centerY + trackHeight / 2f);
        canvas.drawRoundRect(drawRect, trackRadius, trackRadius, trackPaint);

        // Flooring max at 1 avoids dividing by zero, and the ratio is clamped to [0, 1]; e.g.
        // progress 30 of max 100 on a 300 px view gives progressX = 90.
        int max = Math.max(1, getMax());
        float progress = Math.max(0f, Math.min(1f, getProgress() / (float) max));
        float progressX = width * progress;

        // At zero progress no red fill is drawn, only the grey track.
        if (progressX > 0) {
            trackPaint.setColor(PROGRESS_COLOR);
            drawRect.set(0, centerY - trackHeight / 2f, progressX, centerY + trackHeight / 2f);
            canvas.drawRoundRect(drawRect, trackRadius, trackRadius, trackPaint);
        }

        // Clamps the thumb so it stays inside the view: with width 300 px and thumbWidth 60 px (20
        // dp at density 3), the centre stays in 30..270, so progress 0 puts it at 30, not 0.
        float thumbCenterX = Math.max(thumbWidth / 2f, Math.min(progressX, width - thumbWidth / 2f));
        drawRect.set(
                thumbCenterX - thumbWidth / 2f,
                centerY - thumbHeight / 2f,
                thumbCenterX + thumbWidth / 2f,
                centerY + thumbHeight / 2f
        );
        canvas.drawRoundRect(drawRect, thumbRadius, thumbRadius, thumbPaint);
        // The border is drawn after the fill so the white stroke stays visible on top of it.
        canvas.drawRoundRect(drawRect, thumbRadius, thumbRadius, thumbBorderPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The font ascent is negative and the descent positive, so subtracting their average from
        // centerY puts the middle of the glyphs on the track's centre line.
        float textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f;
        // Shows the raw progress value, not a percentage of max.
        canvas.drawText(String.valueOf(getProgress()), thumbCenterX, textY, textPaint);
    }

    /**
     * Converts dp to pixels with the screen density.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Uses scaledDensity, so the label also follows the user's font-size setting.
     */
    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }
}
