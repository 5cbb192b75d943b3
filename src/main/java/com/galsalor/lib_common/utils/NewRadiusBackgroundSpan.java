/*
 * Draws a run of text inside a rounded, coloured box, with an optional fixed text size, and widens
 * the reported width by margin on each side. getSize and draw measure the text with the same
 * derived paint, so the space reserved matches the box drawn.
 */
package com.galsalor.lib_common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class NewRadiusBackgroundSpan extends ReplacementSpan {
    //文字大小
    private int fontSize;
    //圆角弧度
    private int radius;
    //文字颜色
    private int textColor;
    //背景颜色
    private int bgColor;
    //是否是sp
    private boolean isSp = true;
    //留出的边距
    private int padding;
    //余量
    private int margin;

    /**
     * @param fontSize
     * @param margin
     * @param radius
     * @param textColor
     * @param bgColor
     */
    public NewRadiusBackgroundSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus margin on both sides. For example, 50 px of text with margin 10 reserves
        // 70 px.
        TextPaint paints = getCustomTextPaint(paint);
        int width = (int) paints.measureText(text, start, end);
        return width + (2 * margin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = getCustomTextPaint(paint);
        int textWidth = (int) textPaint.measureText(text, start, end);
        //圆角矩形的范围
        RectF rectF = new RectF();
        rectF.top = top + margin;
        rectF.bottom = bottom - margin;
        rectF.left = (int) (x + margin);
        // The box spans x+margin to x+textWidth+2*margin, ending exactly at the width getSize
        // reserved. Vertically it is inset by margin from the line's top and bottom.
        rectF.right = rectF.left + textWidth + margin;

        paint.setColor(bgColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        textPaint.setColor(textColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float width = rectF.right - rectF.left - textWidth;
        // width is the box's spare room, which equals margin, so left is margin/2 + margin. With
        // margin 10 and 50 px of text, the text runs from x+15 to x+65, centred in the box from
        // x+10 to x+70.
        int left = ((int) (width / 2)) + margin;
        // 这里默认把 ascent descent 的长度中点看作 文字的中点， 这样处理后text与 border的垂直居中
        int offsetY = (int) ((y + y + fm.ascent + fm.descent) / 2 - (top + bottom) / 2);
        // Example: top 0, bottom 60, baseline 45, ascent -30 and descent 8 give offsetY =
        // (90-22)/2 - 30 = 4, so the baseline moves to 41.
        y = y - offsetY;
        canvas.drawText(text, start, end, x + left, y, textPaint);


    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        // isSp is never changed, so a set fontSize is always multiplied by density; -1 keeps the
        // source paint's size. The size goes on a new TextPaint built from srcPaint.
        if (fontSize != -1) {
            paint.setTextSize(isSp ? fontSize * paint.density : fontSize);
        }
        return paint;
    }
}
