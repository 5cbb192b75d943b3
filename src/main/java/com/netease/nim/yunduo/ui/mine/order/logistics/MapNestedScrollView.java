/*
 * A NestedScrollView that leaves touches over the map area unconsumed. The area's bottom edge sits
 * at 364 dp minus the scroll offset last set through setMapScrollY.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galsalor.lib_common.utils.SystemUtil;

public class MapNestedScrollView extends NestedScrollView {
    private int scrollY=0;
    public MapNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MapNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMapScrollY(int scrollY){
        this.scrollY=scrollY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.w("ftx","MotionEvent = "+ev.getY());
        // 触点落在上方地图区域时不拦截，交给地图处理
        if (ev.getY()<(SystemUtil.dp2px(getContext(), 364)-scrollY)){
            return false;
        }

        return super.onTouchEvent(ev);
    }
}
