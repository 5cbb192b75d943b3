/*
 * Draws text on a rounded rectangle of a fixed colour, using fixed pixel offsets instead of the
 * line's bounds. It reserves the text's width plus 40 pixels in the line.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.Log;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private Context context;

    public RoundBackgroundColorSpan(Context context, int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.context = context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured with the paint as it is passed in, before draw changes its text size.
        return ((int) paint.measureText(text, start, end)) + 40;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {

        int color = paint.getColor();
        paint.setColor(bgColor);
        // The box runs across from x+10 to x+20 plus the text width, and down from 10 to 55 in
        // canvas coordinates whatever top and bottom are, with corner radius 4.
        canvas.drawRoundRect(new RectF(x + 10, 10, x + 20 + ((int) paint.measureText(text, start, end)), 55), 4, 4, paint); //绘制圆角矩形
        //设置画笔的text大小
        paint.setColor(textColor);
        paint.setTextSize(DensityUtil.spToPixels(context, 10));

        Log.e("sykkk", "start===========" + start+"end========="+end+"x==========="+x+"top=========="+top+"y==========="+y+"bottom=========="+bottom);
        //文字基线取字体总高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
        // The baseline sits one font height (descent minus ascent) below the canvas top, not at
        // the line's baseline y.
        int offY = (int) fontTotalHeight;

        //开始绘制文字
        canvas.drawText(text, start, end, x + 15, offY, paint);

        // Only the colour is restored; the text size set above stays on the caller's paint.
        paint.setColor(color);
    }

}
