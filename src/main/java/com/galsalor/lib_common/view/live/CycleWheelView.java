/*
 * Shows a list of labels as a three-row wheel whose middle row is the selection. The adapter pads
 * the labels with a blank row above and below, so selecting label p means putting adapter row p on
 * top, which centres row p+1, which is label p. When a scroll goes idle, the scroll listener
 * rounds to the nearest row and calls select with notify on, which scrolls there and reports the
 * label to the listener. Calls from code use select without notifying. Row alpha is recomputed on
 * every scroll and once after each selection.
 */
package com.galsalor.lib_common.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker of text labels: three rows are visible and the middle one is the selection. After
 * a scroll comes to rest the wheel snaps to the nearest label and reports it; rows away from the
 * middle fade by the alpha factor per row.
 */
public class CycleWheelView extends ListView {
    /**
     * Rows visible at once; onMeasure makes the view exactly this many item heights tall.
     */
    private static final int WHEEL_SIZE = 3;
    private final List<String> labels = new ArrayList<>();
    /**
     * Height of one row in pixels, 40dp converted with the display density; the adapter, the
     * snapping and the alpha all use it.
     */
    private final int itemHeight;
    private float alphaGradual = 0.7f;
    /**
     * Label index last passed to select; setLabels keeps it when the new list is long enough.
     */
    private int selection = 0;
    private WheelItemSelectedListener listener;
    private final WheelAdapter adapter = new WheelAdapter();

    public CycleWheelView(Context context) {
        this(context, null);
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(adapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    View first = getChildAt(0);
                    if (first == null) {
                        return;
                    }
                    int index = getFirstVisiblePosition();
                    // The first row is more than half scrolled off the top, so the next row is
                    // nearer. With itemHeight 120 and first.getTop() -70, 70 > 60 and the wheel
                    // snaps one row further.
                    if (-first.getTop() > itemHeight / 2) {
                        index++;
                    }
                    // Clamped to the last label; with no labels this is -1, which select raises to
                    // 0 and then reports nothing.
                    select(Math.min(index, labels.size() - 1), true);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshAlpha();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: with 40dp rows the wheel is always 120dp tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        adapter.notifyDataSetChanged();
        // Keeps the old selection while it is still in range, else moves to the last label;
        // Math.max keeps it at 0 for an empty list. This change is not reported to the listener.
        select(Math.min(selection, Math.max(0, this.labels.size() - 1)), false);
    }

    /**
     * Fading factor per row away from the middle, between 0 and 1.
     */
    public void setAlphaGradual(float alphaGradual) {
        this.alphaGradual = alphaGradual;
        refreshAlpha();
    }

    /**
     * Moves the wheel to the label at position without reporting it.
     */
    @Override
    public void setSelection(int position) {
        select(position, false);
    }

    private void select(int position, boolean notify) {
        if (position < 0) {
            position = 0;
        }
        selection = position;
        // Row 0 is a blank spacer, so putting row "position" on top centres label "position".
        super.setSelection(position);
        // Deferred until after the layout that super.setSelection requests, when the children sit
        // at their new tops.
        post(this::refreshAlpha);
        // The position < labels.size() test skips the report when no label exists there, as with
        // an empty list.
        if (notify && listener != null && position < labels.size()) {
            listener.onItemSelected(position, labels.get(position));
        }
    }

    private void refreshAlpha() {
        int center = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (child.getTop() + child.getBottom()) / 2;
            // Distance from the middle in rows; alpha is alphaGradual raised to that power, so
            // with 0.7 the middle row is 1, one row off is 0.7 and two rows off is 0.49.
            float rows = Math.abs(childCenter - center) / (float) itemHeight;
            child.setAlpha((float) Math.pow(alphaGradual, rows));
        }
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    private class WheelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One blank spacer above and below the labels.
            return labels.size() + 2;
        }

        @Override
        public Object getItem(int position) {
            // Row 0 and every row past the labels give the blank string; any other row i shows
            // label i-1.
            return position == 0 || position > labels.size() ? "" : labels.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when one is given; its size, gravity, colour and text are
            // set again each time anyway.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(0xFF333333);
            textView.setText((String) getItem(position));
            return textView;
        }
    }
}
