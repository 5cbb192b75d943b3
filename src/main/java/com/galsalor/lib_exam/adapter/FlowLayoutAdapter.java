/*
 * Base for adapters that feed child views to a FlowLayout: subclasses supply the count, the data
 * and one view per position, and the layout itself is attached through setFlowLayout.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_exam.view.FlowLayout;

/**
 * 流布局适配器
 */
public abstract class FlowLayoutAdapter {

    private FlowLayout flowLayout;

    public void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    /**
     * 创建View
     *
     * @param context  上下文
     * @param parent   所在的FlowLayout
     * @param position 创建位置
     */
    public abstract View createView(Context context, FlowLayout parent, int position);

    /**
     * @return 返回总数
     */
    public abstract int getItemCount();

    /**
     * 返回item对应的位置数据
     */
    public abstract Object getItem(int position);

    /**
     * setFlowLayout must be called first. This only requests a new layout pass on that layout.
     */
    public void notifyChange() {
        flowLayout.requestLayout();
    }
}
