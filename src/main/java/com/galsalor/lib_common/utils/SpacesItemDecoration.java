package com.galsalor.lib_common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Item spacing from a map of "top_space", "bottom_space", "left_space" and "right_space" (px).
 * With includeFirst false the first item gets no top or left space.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;
    private final boolean includeFirst;

    public SpacesItemDecoration(Map<String, Integer> spaces, boolean includeFirst) {
        this.spaces = spaces;
        this.includeFirst = includeFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        outRect.top = first && !includeFirst ? 0 : get("top_space");
        outRect.left = first && !includeFirst ? 0 : get("left_space");
        outRect.bottom = get("bottom_space");
        outRect.right = get("right_space");
    }

    private int get(String key) {
        Integer value = spaces == null ? null : spaces.get(key);
        return value == null ? 0 : value;
    }
}
