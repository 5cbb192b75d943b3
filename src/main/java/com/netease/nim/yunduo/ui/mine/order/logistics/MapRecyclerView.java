/*
 * Passes touches in an upper map band, 364dp tall minus the list's scroll offset, on to the map
 * instead of scrolling the list. The host must keep that offset current through setMapScrollY.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.SystemUtil;

public class MapRecyclerView extends RecyclerView {

    /**
     * Current scroll offset in pixels, subtracted from the 364dp map height to find where the list
     * starts.
     */
    private int scrollY = 0;

    public MapRecyclerView(Context context) {
        super(context);
    }

    public MapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMapScrollY(int scrollY){
        this.scrollY = scrollY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w("ftx", "MotionEvent = " + e.getY());
        // 触摸点位于上方地图区域时不处理，交给地图
        if (e.getY() < SystemUtil.dp2px(getContext(), 364 ) - scrollY){
            return false;
        }
        return super.onTouchEvent(e);
    }
}
