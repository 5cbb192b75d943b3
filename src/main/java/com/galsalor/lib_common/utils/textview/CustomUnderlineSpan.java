/*
 * Draws an underline for each line the span covers as a line background, using its own paint in
 * the given color with a stroke width of 1.
 */
package com.galsalor.lib_common.utils.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.utils.SystemUtil;

public class CustomUnderlineSpan implements LineBackgroundSpan {

    int color;
    Paint p;

    public CustomUnderlineSpan(int color) {
        this.color = color;
        p = new Paint();
        p.setColor(this.color);
        p.setStrokeWidth(1);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        // The p parameter is the text paint and hides the field: it measures the line's text,
        // while the line is drawn with this.p. The line starts at x 0, ignoring left, and sits 8dp
        // below the baseline.
        int width = (int) p.measureText(text.subSequence(start, end).toString());
        int startLeft = 0;
        //下划线宽度和位置
        c.drawLine(startLeft, baseline + SystemUtil.dp2px(BaseApp.app, 8), startLeft + width, baseline + SystemUtil.dp2px(BaseApp.app, 8), this.p);
    }

}
