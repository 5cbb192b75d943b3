/*
 * Draws a row of short horizontal bars for the pages of a ViewPager, with the selected page's bar
 * wider and drawn in a darker paint. attachViewPager reads the page count from the pager's adapter
 * and registers a listener that stores each newly selected position and requests a redraw, and
 * onDraw lays out the bars centered in the canvas from those two values.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.nim.yunduo.R;

public class PageIndicator extends View {

    private final int selectItemWidth = ConvertUtils.dp2px(12);
    private final int normalItemWidth = ConvertUtils.dp2px(8);
    private final int itemHeight = ConvertUtils.dp2px(3);
    private final int itemPadding = ConvertUtils.dp2px(5);
    /**
     * Bar count drawn before a pager is attached.
     */
    private int totalCount = 3;
    private int currentPosition = 0;
    private Paint backgroundPaint;
    private Paint indicatorPaint;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.translucent));
        backgroundPaint.setStyle(Paint.Style.FILL);

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(getResources().getColor(R.color.black_33));
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int mWidth = canvas.getWidth();
        int mHeight = canvas.getHeight();

        // Row width is (n−1) normal bars with padding plus one selected bar; for 3 pages that is
        // 2·13 + 12 = 38dp, so the row starts (width − 38dp)/2 from the left.
        int left_center = (mWidth - ((totalCount - 1) * (normalItemWidth + itemPadding) + selectItemWidth)) / 2;
        int height_center = mHeight / 2;
        for (int i = 0; i < totalCount; i++) {
            // Bars up to and including the selected one sit at a 13dp pitch; with 3 pages and
            // position 1 they span 0–8 and 13–25dp, and the else branch puts the third at 30–38dp.
            if (currentPosition >= i) {
                int x1 = left_center + (normalItemWidth + itemPadding) * i;
                int x2 = x1 + (currentPosition == i ? selectItemWidth : normalItemWidth);
                float y1 = height_center - itemHeight / 2;
                float y2 = height_center + itemHeight / 2;
                canvas.drawRect(x1, y1, x2, y2, currentPosition == i ? indicatorPaint : backgroundPaint);
            } else {
                // Bars after the selected one are shifted right by the 4dp width difference.
                int x1 = left_center + (normalItemWidth + itemPadding) * i + selectItemWidth - normalItemWidth;
                int x2 = x1 + normalItemWidth;
                float y1 = height_center - itemHeight / 2;
                float y2 = height_center + itemHeight / 2;
                canvas.drawRect(x1, y1, x2, y2, backgroundPaint);
            }
        }
    }

    public void attachViewPager(ViewPager mViewPager) {
        if (mViewPager.getAdapter() == null) {
            throw new IllegalStateException("请在初始化Adapter之后调用Indicator");
        }
        // The count is read only here, and currentPosition changes only through the listener
        // below, so the first bar stays selected until a page change is reported.
        totalCount = mViewPager.getAdapter().getCount();
        postInvalidate();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                postInvalidate();
            }
        });
    }
}
