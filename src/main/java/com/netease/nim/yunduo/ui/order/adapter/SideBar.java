/*
 * Draws the letters in equal horizontal bands of the view's height and maps a touch's vertical
 * position to the band under it. The last reported index is kept between touch events, so a drag
 * reports only when it crosses into a new band; it is cleared when the finger lifts. Both listener
 * types can be set side by side, and each one that is set gets the same letter.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Index bar of letters (A-Z unless alphabet is replaced) drawn top to bottom. Touching or dragging over it reports the
 * letter under the finger to the listener, once per change of letter.
 */
public class SideBar extends View {
    /** The letters shown, top to bottom; callers may replace them with their own groups' letters. */
    public String[] alphabet = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterTouchedChangeListener onLetterTouchedChangeListener;
    private onLetterTouchedChangeListener letterTouchedChangeListener;
    /**
     * -1 means no letter has been reported in the current gesture; it is set back on lift or
     * cancel.
     */
    private int touchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterTouchedChangeListener(OnLetterTouchedChangeListener listener) {
        this.onLetterTouchedChangeListener = listener;
    }

    public void setOnLetterTouchedChangeListener(onLetterTouchedChangeListener listener) {
        this.letterTouchedChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal cell; with a height of 520 and 26 letters a cell is 20.
        float cell = getHeight() / (float) alphabet.length;
        for (int i = 0; i < alphabet.length; i++) {
            // The baseline sits half the spare space above the cell's bottom: with a 12-pixel text
            // size the first baseline is 20 - (20 - 12) / 2 = 16.
            canvas.drawText(alphabet[i], getWidth() / 2f, cell * (i + 1) - (cell - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared so the next touch reports its letter even if it is the same as the last one.
            touchedIndex = -1;
            return true;
        }
        // Before layout the height is zero and the division below would give no usable index.
        if (getHeight() == 0) {
            return true;
        }
        // E.g. y 30 on a 520-high bar gives 30 / 520 * 26 = 1.5, truncated to 1, so B. The cast
        // truncates toward zero, so a point a little above the top still gives 0.
        int index = (int) (event.getY() / getHeight() * alphabet.length);
        if (index >= 0 && index < alphabet.length && index != touchedIndex) {
            touchedIndex = index;
            if (onLetterTouchedChangeListener != null) {
                onLetterTouchedChangeListener.onLetterChanged(alphabet[index]);
            }
            if (letterTouchedChangeListener != null) {
                letterTouchedChangeListener.onTouchedLetterChange(alphabet[index]);
            }
        }
        // Consumes every event so the view keeps receiving the moves of the gesture.
        return true;
    }

    public interface OnLetterTouchedChangeListener {
        void onLetterChanged(String letter);
    }

    public interface onLetterTouchedChangeListener {
        void onTouchedLetterChange(String letter);
    }
}
