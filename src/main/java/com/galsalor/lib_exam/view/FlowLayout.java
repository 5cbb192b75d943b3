/*
 * Lays out children made by the adapter from left to right, wrapping to a new row when the next
 * child would pass the available width. populate rebuilds all children from the adapter. onMeasure
 * computes the sizes and records each child's row in lineOfChild, which onLayout and the click
 * handler then read, so row numbers are valid only after a measure pass. Horizontal and vertical
 * gaps are both 10dp.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galsalor.lib_exam.adapter.FlowLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 由 FlowLayoutAdapter 创建，从左到右排列，一行放不下就换行。
 * 点击某一项时回调它所在的行（groupIndex）和它在适配器中的位置（itemIndex）。
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, int groupIndex, int itemIndex);
    }

    private FlowLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * 每个子 View 所在的行，在 onMeasure 中按当前宽度算出
     */
    private final List<Integer> lineOfChild = new ArrayList<>();
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10dp at density
        // 2.75 gives 28.
        horizontalSpacing = (int) (10 * density + 0.5f);
        verticalSpacing = (int) (10 * density + 0.5f);
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        // The adapter gets a reference back to this layout before the children are built from it.
        adapter.setFlowLayout(this);
        populate();
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 适配器数据变化后（notifyChange）重新创建所有子 View
     */
    @Override
    public void requestLayout() {
        // Only a change in item count triggers a rebuild; if the items change but the count stays
        // the same, the old views are kept.
        if (adapter != null && getChildCount() != adapter.getItemCount()) {
            populate();
        }
        super.requestLayout();
    }

    private void populate() {
        // The InLayout variants add and remove children without requesting layout themselves,
        // which keeps requestLayout from re-entering populate.
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View child = adapter.createView(getContext(), this, i);
            final int itemIndex = i;
            child.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The row is read at click time, so it reflects the latest measure; before any
                    // measure it falls back to row 0.
                    int group = itemIndex < lineOfChild.size() ? lineOfChild.get(itemIndex) : 0;
                    onItemClickListener.onItemClick(FlowLayout.this, adapter, group, itemIndex);
                }
            });
            LayoutParams params = child.getLayoutParams();
            // Index -1 appends, so child order matches adapter order. Children without params get
            // WRAP_CONTENT on both axes.
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no limit, so every child stays on row 0.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int line = 0;
        lineOfChild.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A child always joins an empty row, so a child wider than maxWidth gets a row of its
            // own instead of wrapping again. Example: with maxWidth 300 and spacing 28, a row at
            // 200 plus a child of 80 gives 200+28+80=308>300, so the child starts the next row.
            if (lineWidth > 0 && !unbounded && lineWidth + horizontalSpacing + w > maxWidth) {
                totalHeight += lineHeight + verticalSpacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                line++;
            }
            // Spacing is added only between children, never before the first child in a row.
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            lineOfChild.add(line);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // An EXACTLY width is used as given; otherwise the width is the widest row plus padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int currentLine = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows come from the last measure; a child beyond the recorded list stays on the
            // current row.
            int line = i < lineOfChild.size() ? lineOfChild.get(i) : currentLine;
            if (line != currentLine) {
                top += lineHeight + verticalSpacing;
                left = getPaddingLeft();
                lineHeight = 0;
                currentLine = line;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Rows are top-aligned: each child sits at the row's top whatever the height of its
            // neighbours.
            child.layout(left, top, left + w, top + h);
            left += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
