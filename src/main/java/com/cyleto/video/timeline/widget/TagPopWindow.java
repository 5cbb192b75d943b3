package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyleto.video.timeline.bean.TagLineViewData;
import com.cyleto.video.util.Utils;

import java.util.List;

/**
 * The tags of one group of the tag track, one row each, the active one marked; a tap on a row picks
 * that tag. It opens above the track at the x of the tapped group.
 */
public class TagPopWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(View view, TagLineViewData data, int position);
    }

    private final Context context;
    private final LinearLayout list;
    private OnItemClickListener onItemClickListener;

    public TagPopWindow(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.parseColor("#313131"));
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateData(List<TagLineViewData> tagList, TagLineViewData activeItem) {
        list.removeAllViews();
        int padding = (int) Utils.dp2px(context, 8f);
        for (int i = 0; i < tagList.size(); i++) {
            TagLineViewData data = tagList.get(i);
            TextView row = new TextView(context);
            row.setText(data.getContent());
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(data == activeItem ? Color.parseColor("#FF3000") : Color.WHITE);
            final int position = i;
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data, position);
                }
            });
            list.addView(row);
        }
    }

    /**
     * Opens with its left edge at x (px from the anchor's left) and its bottom bottomOffset px above
     * the bottom of the screen.
     */
    public void showAtTriangleX(View anchor, int x, int bottomOffset) {
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.START, loc[0] + x, bottomOffset);
    }
}
