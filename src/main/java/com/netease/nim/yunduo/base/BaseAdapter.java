/*
 * Holds the rows in mItems and sizes the list from them; setDatas swaps in the whole list and
 * redraws.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over mItems, which the list screens replace wholesale before notifying.
 */
public abstract class BaseAdapter extends com.galsalor.lib_common.base.BaseAdapter {

    protected Context mContext;
    public List mItems = new ArrayList();

    public BaseAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setDatas(List items) {
        // A null list becomes an empty one, so getItemCount returns 0. A non-null list is kept as
        // the same object, not copied.
        mItems = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
