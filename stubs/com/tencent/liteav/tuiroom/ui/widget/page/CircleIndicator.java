// Stand-in for the meeting room component's CircleIndicator (com.tencent.liteav.tuiroom.ui.widget.page):
// a row of page dots with the current page in the selected colour.
package com.tencent.liteav.tuiroom.ui.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectDotColor = Color.WHITE;
    private int unSelectDotColor = Color.GRAY;
    private int pageNum;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDotColor(int color) {
        selectDotColor = color;
        invalidate();
    }

    public void setUnSelectDotColor(int color) {
        unSelectDotColor = color;
        invalidate();
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        if (current >= pageNum) current = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageNum <= 1) return;
        float radius = getHeight() / 2f;
        float gap = radius * 3;
        float start = (getWidth() - gap * (pageNum - 1)) / 2f;
        for (int i = 0; i < pageNum; i++) {
            paint.setColor(i == current ? selectDotColor : unSelectDotColor);
            canvas.drawCircle(start + gap * i, radius, radius, paint);
        }
    }
}
