/*
 * Keeps the row list, which the holders also receive, and acts on its ListView's scroll state.
 * getView reuses the recycled row's holder only when the weak map records that holder for the
 * row's type; otherwise it makes a new one. Either way the holder is handed the item, its
 * position, both scroll flags, the list and this adapter. The Refreshable methods change the list
 * in place where they can and then redraw. The scroll flags change only if this adapter is also
 * set as the ListView's scroll listener.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.galsalor.lib_common.adapter.bean.ItemBean;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ListView counterpart of SuperRcvAdapter: each row is drawn by a SuperLvHolder the subclass
 * makes for the row's type (an ItemBean's item_type, else 0), kept in the row view's tag and
 * reused. While the list flings the holders are told so, to put off heavy work.
 */
public abstract class SuperLvAdapter extends BaseAdapter implements Refreshable, AbsListView.OnScrollListener {

    /**
     * The caller's list itself, not a copy, so changes made here are seen wherever that list is
     * held; it may be null, and getCount treats null as empty.
     */
    private List datas;
    private final Activity context;
    /**
     * True only during a fling.
     */
    private boolean isListViewFling;
    /**
     * True during a touch scroll or a fling, false only when the list is idle.
     */
    private boolean isScrolling;
    /** The row type each holder was made for, so a recycled row is reused only for its type. */
    private final Map<SuperLvHolder, Integer> holderTypes = new WeakHashMap<>();

    public SuperLvAdapter(List datas, Activity context) {
        this.datas = datas;
        this.context = context;
    }

    /** The holder of a row of the given type. */
    protected abstract SuperLvHolder generateNewHolder(Activity context, int itemType);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = datas.get(position);
        // Items that aren't ItemBeans are all type 0.
        return item instanceof ItemBean ? ((ItemBean) item).getItem_type() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Any tag on a recycled row is the holder set below.
        SuperLvHolder holder = convertView == null ? null : (SuperLvHolder) convertView.getTag();
        Integer holderType = holder == null ? null : holderTypes.get(holder);
        // Example: a row built for type 2 is recycled for an item of type 0; its recorded type 2
        // differs, so a new holder and a new root view replace it.
        if (holderType == null || holderType != type) {
            holder = generateNewHolder(context, type);
            holderTypes.put(holder, type);
            convertView = holder.rootView;
            convertView.setTag(holder);
        }
        holder.assingDatasAndEvents(context, datas.get(position), position, isScrolling, isListViewFling, datas, this);
        return convertView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A touch scroll gives fling false and scrolling true; idle gives both false.
        isListViewFling = scrollState == SCROLL_STATE_FLING;
        isScrolling = scrollState != SCROLL_STATE_IDLE;
        if (scrollState == SCROLL_STATE_IDLE) {
            // Once scrolling stops, the visible rows are bound again with both flags false, so
            // work put off during the scroll runs then.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void refresh(List datas) {
        // With either list null, or the same list passed in, the given reference is simply taken;
        // otherwise its items are copied into the list already held, so holders that got that list
        // still see the current items.
        if (this.datas == null || datas == null || this.datas == datas) {
            this.datas = datas;
        } else {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List datas) {
        // A null addition is ignored; when no list is held yet, the given list is adopted as it
        // is.
        if (datas == null) {
            return;
        }
        if (this.datas == null) {
            this.datas = datas;
        } else {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void delete(int index) {
        // An index outside the list is ignored, with no redraw.
        if (datas != null && index >= 0 && index < datas.size()) {
            datas.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(Object object) {
        // Without a list, add does nothing; refresh or addAll must set one first.
        if (datas != null) {
            datas.add(object);
            notifyDataSetChanged();
        }
    }
}
