/*
 * Restyles text with a font family, style, size and colors, and indents every line by a fixed
 * margin with a solid vertical bar drawn at the start of that margin. Each line of the span gets
 * the bar, giving a quote-like block.
 */
package com.galsalor.lib_common.utils.ai;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.TextAppearanceSpan;

public class ThinkSpan extends TextAppearanceSpan implements LeadingMarginSpan {
    private final int marginWidth;
    private final int lineColor;
    private final int lineWidth;

    public ThinkSpan(int marginWidth, int lineColor, int lineWidth, String family, int style, int textSize, int textColor, int linkTextColor) {
        super(family, style, textSize, ColorStateList.valueOf(textColor), ColorStateList.valueOf(linkTextColor));
        this.marginWidth = marginWidth;
        this.lineColor = lineColor;
        this.lineWidth = lineWidth;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same width is used for the first and later lines, so wrapped lines stay aligned.
        return marginWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with text drawing, so its style and color are saved here and
        // restored after the bar.
        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(lineColor);
        // dir is -1 for right-to-left text, so the bar grows leftward: x 100, lineWidth 4 gives a
        // rect from 100 to 96.
        c.drawRect(x, top, x + dir * lineWidth, bottom, p);
        p.setStyle(oldStyle);
        p.setColor(oldColor);
    }
}
