/*
 * Draws grouped section headers in a RecyclerView and pins the current group's header at the top.
 * getItemOffsets leaves a gap above each item that the SectionCallback marks as a group's first
 * item. onDraw paints a header into that gap, and onDrawOver paints the pinned header over
 * everything for the topmost visible child. All passes share one Paint, and its color is reset
 * before each shape.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nim.yunduo.R;

public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "StickHeaderDecoration";
    /**
     * Answers every per-position question, and must give a title for any position in a group,
     * because onDrawOver asks for the title of the top child, not the group's first item.
     */
    private SectionCallback callback;
    private Paint paint = new Paint();
    /**
     * Header height in pixels, used for the painted background and as the pinned header's resting
     * bottom edge.
     */
    private int titleHeight;
    private Context context;

    public StickHeaderDecoration(SectionCallback callback, Context context) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);

        paint.setTextSize(SizeUtils.dp2px(14));
        this.callback = callback;
        //title的高度
        titleHeight = SizeUtils.dp2px(38.5f);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View view = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(view);

            if (callback.isFirstItem(position)) {
                //是title的第一个item
                //title的背景
                paint.setColor(context.getResources().
                        getColor(R.color.night_ff));
                // Background runs from titleHeight above the item's top down to its top, inside
                // the parent's horizontal padding; a 2px strip at the item top then forms the
                // divider.
                c.drawRect(parent.getPaddingLeft(), view.getTop() - titleHeight, parent.getWidth() - parent.getPaddingRight(), view.getTop(), paint);
                //title的底线
                paint.setColor(context.getResources().
                        getColor(R.color.night_f6));
                c.drawRect(parent.getPaddingLeft(), view.getTop() - 2,
                        parent.getWidth() - parent.getPaddingRight(), view.getTop(), paint);
                //文字
                paint.setColor(context.getResources().
                        getColor(R.color.night_2F));
                paint.setFakeBoldText(true);
                // Baseline sits 10dp above the item top and 25dp in from the left padding; fake
                // bold stays set on the shared Paint afterwards.
                c.drawText(callback.getTitle(position), parent.getPaddingLeft() + SizeUtils.dp2px(25),
                        view.getTop() - SizeUtils.dp2px(10), paint);


            }

        }
    }

    /**
     * 处理吸顶逻辑
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final View child = parent.getChildAt(0);
        final View nextChild = parent.getChildAt(1);
        int position = parent.getChildAdapterPosition(child);
        int currentId = callback.getGroupId(position);
        int nextId = 0;
        int nextPosition = parent.getChildAdapterPosition(nextChild);
        nextId = callback.getGroupId(nextPosition);
        int top = titleHeight;

        //当前后两组不一样时、且这一组（上一个）是在屏幕之上
        if (currentId != nextId && top > child.getBottom()) {
            top = child.getBottom();
        }

        paint.setColor(context.getResources().
                getColor(R.color.night_ff));
        c.drawRect(parent.getPaddingLeft(), 0, parent. getWidth() -parent.getPaddingRight() , top, paint);
        paint.setColor(context.getResources().
                getColor(R.color.night_f6));
        c.drawRect(parent.getPaddingLeft(), top-2,
                parent.getWidth() - parent.getPaddingRight(),top, paint);
        //文字
        paint.setColor(context.getResources().
                getColor(R.color.night_2F));
        paint.setFakeBoldText(true);
        c.drawText(callback.getTitle(position), parent.getPaddingLeft() + SizeUtils.dp2px(25),
                (top - SizeUtils.dp2px(10)), paint);


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Log.d(TAG, "getItemOffsets()");
        int position = parent.getChildAdapterPosition(view);
        if (callback.isFirstItem(position)) {
            //这里的45是具体化，因为title大致也是占据45dp左右
            //当然如果需要更精确的长度，可以通过构造函数传入
            outRect.top = SizeUtils.dp2px(45);
        } else {
            outRect.top = 0;
        }
    }

    public interface SectionCallback {

        public int getGroupId(int position);

        //判断是否是该组title中的第一个item
        boolean isFirstItem(int position);

        String getTitle(int position);
    }
}
