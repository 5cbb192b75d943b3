/*
 * Draws one dot per page from just two values, the count and the current position, and redraws
 * after each setter. onDraw works out the width of the whole row, centres the row horizontally and
 * places each dot one step further along. The current dot uses the darker paint.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;

/**
 * A row of round dots, centred in the view, one for each page, with the current one darker.
 * setIndicatorCount sets how many dots show, setCurrentIndicator which one is current.
 */
public class IndicatorView extends View {

    /**
     * These sizes are converted to pixels once, when the view is made.
     */
    private final int radius = ConvertUtils.dp2px(3);
    private final int itemPadding = ConvertUtils.dp2px(6);
    private int totalCount = 0;
    private int currentPosition = 0;
    private Paint normalPaint;
    private Paint currentPaint;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(getResources().getColor(R.color.translucent));
        normalPaint.setStyle(Paint.Style.FILL);

        currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        currentPaint.setColor(getResources().getColor(R.color.black_33));
        currentPaint.setStyle(Paint.Style.FILL);
    }

    public void setIndicatorCount(int count) {
        totalCount = count;
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A count of zero or less draws nothing.
        if (totalCount <= 0) {
            return;
        }
        // Example with radius 9 px, padding 18 px and 3 dots in a view 300 wide: the row is 54 +
        // 36 = 90 px wide, left is 105, and the centres fall at 114, 150 and 186.
        int rowWidth = totalCount * radius * 2 + (totalCount - 1) * itemPadding;
        int left = (getWidth() - rowWidth) / 2;
        int cy = getHeight() / 2;
        for (int i = 0; i < totalCount; i++) {
            int cx = left + i * (radius * 2 + itemPadding) + radius;
            // A position outside 0 to count - 1 leaves every dot in the normal paint.
            canvas.drawCircle(cx, cy, radius, i == currentPosition ? currentPaint : normalPaint);
        }
    }
}
