/*
 * Draws its text with a circle behind it, outlined in bgColor or filled with it when isSelect is
 * set, and draws the text itself in textColor. getSize reserves the measured text width plus twice
 * mRadius plus 10dp, and draw shifts both the circle and the text right by that same 10dp. draw
 * saves the paint's colour and stroke width, draws the circle and then the text, and puts the
 * colour back.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.galsalor.lib_common.utils.DensityUtil;

public class RoundBackgroundColorSpan extends ReplacementSpan
{
    private int bgColor;
    private int textColor;

    private int mSize;//控件的大小
    private int mRadius;//填充的圆的半径

    private Context context;

    private boolean isSelect;//是否选中

    public RoundBackgroundColorSpan(Context context, boolean isSelect, int bgColor, int textColor, int mRadius) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
        this.isSelect = isSelect;
        this.context = context;
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 测量文本的宽度，然后控件的宽度大小
        mSize = (int) (paint.measureText(text, start, end) + mRadius*2);
        // Example: text 20px wide and mRadius 8 give mSize 36; at a density where 10dp is 20px,
        // the span reports 56px.
        return mSize + DensityUtil.dip2px(context,10);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // 获得画笔之前的颜色值
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        //画笔颜色边框
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dip2px(context,1));
        paint.setAntiAlias(true);
        //如果选中选中，实心颜色
        if (isSelect) {
            paint.setStyle(Paint.Style.FILL);
        }
        // 画一个圆形, centred on the 12sp text drawn below
        paint.setTextSize(DensityUtil.spToPixels(context,12));
        // Ascent is negative and descent positive, so half their sum added to the baseline y lands
        // at the glyphs' vertical middle; ascent -11 and descent 3 put the centre at y - 4.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawCircle(x + DensityUtil.dip2px(context,10) + paint.measureText(text, start, end) / 2,
                y + (metrics.ascent + metrics.descent) / 2, DensityUtil.dip2px(context,mRadius), paint);

        // 设置文本的颜色
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);

        // 将这段文本画到画布上面
        canvas.drawText(text, start, end, x+DensityUtil.dip2px(context,10), y, paint);
        // 恢复画笔之前的颜色
        paint.setColor(color);
    }
}
