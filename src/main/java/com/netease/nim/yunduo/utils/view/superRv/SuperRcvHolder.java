/*
 * Base holder for SuperRcvAdapter that keeps the item view as rootView; every assignDatasAndEvents
 * overload does nothing by default. The adapter calls the seven-argument form, which delegates to
 * (context, item). After a failed item lookup it calls the six-argument form, which delegates to
 * (context).
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

import java.util.List;

public abstract class SuperRcvHolder<T> extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    public View rootView;

    public SuperRcvHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    /**
     * 填充数据，设置点击事件
     */
    public void assignDatasAndEvents(Activity context, T t) {
    }

    public void assignDatasAndEvents(Activity context) {
    }

    public void assignDatasAndEvents(Activity context, T t, int position, boolean isEnd, boolean isListViewFling, List<T> datas, SuperRcvAdapter superRcvAdapter) {
        assignDatasAndEvents(context, t);
    }

    /**
     * Here t is the row position, not an item.
     */
    public void assignDatasAndEvents(Activity context, int t, boolean isEnd, boolean isListViewFling, List<T> datas, SuperRcvAdapter superRcvAdapter) {
        assignDatasAndEvents(context);
    }
}
