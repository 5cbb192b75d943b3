/*
 * Draws an audio waveform as evenly spaced vertical bars mirrored around the view's horizontal
 * center line. Amplitudes passed to updateAudioData are resampled to however many bars fit the
 * width, capped at 100 and scaled to the height. With no data, a fixed synthetic pattern is drawn
 * instead.
 */
package com.galsalor.lib_video_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MusicWaveformBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept by reference and read on each draw; null or empty shows the placeholder pattern.
     */
    private int[] audioData;

    public MusicWaveformBarView(Context context) {
        super(context);
        init();
    }

    public MusicWaveformBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicWaveformBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#8D7D7D"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(1));
    }

    public void updateAudioData(int[] data) {
        audioData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) return;

        int[] data = audioData;
        if (data == null || data.length == 0) {
            data = buildDefaultWaveform(144);
        }

        float centerY = height / 2f;
        float spacing = dp(2.4f);
        float startX = dp(1f);
        // A 300 px view at density 2 gives (300 − 4) / 4.8, which truncates to 61 bars.
        int count = Math.max(1, (int) ((width - startX * 2) / spacing));
        // Each half-bar is at most 42% of the height, so the tallest bar spans 84% of it.
        float maxBar = height * 0.42f;

        for (int i = 0; i < count; i++) {
            // Spreads the bars over the whole array: with 144 samples and 61 bars, bar 30 reads
            // round(143 × 30 / 60) = 72. With more bars than samples, samples repeat.
            int sourceIndex = Math.min(data.length - 1, Math.round((data.length - 1f) * i / Math.max(1, count - 1)));
            int val = Math.abs(data[sourceIndex]);
            // The absolute value is capped at 100, so negative samples count as amplitude and no
            // bar exceeds maxBar. The 0.08 floor keeps silent samples visible as short ticks.
            if (val > 100) val = 100;
            float normalized = Math.max(0.08f, val / 100f);
            float barHeight = normalized * maxBar;
            float x = startX + i * spacing;
            canvas.drawLine(x, centerY - barHeight, x, centerY + barHeight, paint);
        }
    }

    private int[] buildDefaultWaveform(int count) {
        int[] data = new int[count];
        for (int i = 0; i < count; i++) {
            double a = Math.abs(Math.sin(i * 0.23));
            double b = Math.abs(Math.sin(i * 0.67));
            // a and b each lie in 0..1, so the values fall between 28 and 93.
            data[i] = (int) (28 + (a + b * 0.45) * 45);
        }
        return data;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
