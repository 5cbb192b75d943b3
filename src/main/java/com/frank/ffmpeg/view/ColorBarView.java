/*
 * Draws a horizontal rainbow gradient as a rounded bar and turns touches into colours.
 * onSizeChanged rebuilds the gradient shader for the new width. onDraw paints the bar and, once
 * the bar has been touched, a white ring at thumbX. onTouchEvent stores the clamped touch
 * position, redraws, and passes colorAt(thumbX / width) to the listener. colorAt is static and
 * blends between the same stops the shader uses, so the reported colour follows the drawn one.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A colour bar (red, yellow, green, cyan, blue, magenta, red): touching or dragging along it picks
 * the colour under the finger.
 */
public class ColorBarView extends View {

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    /**
     * Red opens and closes the list, so seven stops give six equal segments and both ends of the
     * bar are red.
     */
    static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener onColorChangeListener;
    /**
     * Negative means untouched: no ring is drawn until the first touch sets a position between 0
     * and the width.
     */
    private float thumbX = -1;

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangerListener(OnColorChangeListener listener) {
        this.onColorChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from 0 to the new width, so it has to be rebuilt on every size change.
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    /**
     * The colour at {@code fraction} (0..1) of the bar.
     */
    public static int colorAt(float fraction) {
        // Clamping keeps the index in range. Example: fraction 0.25 gives position 1.5, index 1
        // (yellow) and part 0.5 toward green, so red becomes round(255 - 255 * 0.5) = 128 and the
        // colour is (128, 255, 0).
        fraction = Math.max(0f, Math.min(1f, fraction));
        float position = fraction * (COLORS.length - 1);
        // At fraction 1 the position is 6; capping the index at 5 keeps index + 1 inside the
        // array, and part becomes 1, which yields the closing red.
        int index = Math.min((int) position, COLORS.length - 2);
        float part = position - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * part),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * part),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * part));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, barPaint);
        if (thumbX >= 0) {
            // Shrinking the radius by the stroke width keeps the ring inside the bar's height.
            canvas.drawCircle(thumbX, getHeight() / 2f, radius - thumbPaint.getStrokeWidth(), thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // With no width there is nothing to divide by, so the touch is consumed without
            // picking a colour.
            if (getWidth() <= 0) {
                return true;
            }
            thumbX = Math.max(0, Math.min(getWidth(), event.getX()));
            invalidate();
            if (onColorChangeListener != null) {
                onColorChangeListener.onColorChange(colorAt(thumbX / getWidth()));
            }
            // Returning true for ACTION_DOWN keeps the following MOVE and UP events coming to this
            // view; other actions, such as cancel, go to the default handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
