/*
 * RecyclerView adapter base that keeps one raw list and passes it to its holders.
 * onCreateViewHolder records the parent and asks the subclass for a holder. onBindViewHolder gives
 * the holder the item, its position, an end-of-list flag, the fling flag, the list itself and this
 * adapter. View types come from ItemBean.getItem_type() when the item is an ItemBean. refresh,
 * addAll, clear, delete and add change the list, in place where one is held, and then notify the
 * RecyclerView.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import java.util.List;

public abstract class SuperRcvAdapter<T> extends RecyclerView.Adapter<SuperRcvHolder> implements Refreshable {

    /**
     * 存放listview中所有的数据
     */
    private List datas;

    /**
     * Forwarded unchanged to holders on every bind; set from outside through setListViewFling.
     */
    boolean isListViewFling;//recyclerview是否在滚动

    public boolean isListViewFling() {
        return isListViewFling;
    }

    public void setListViewFling(boolean listViewFling) {
        isListViewFling = listViewFling;
    }

    /**
     * Null until the first onCreateViewHolder, so inflate() works only from
     * generateCoustomViewHolder onward.
     */
    private ViewGroup viewGroup;
    private Activity context;

    public SuperRcvAdapter(List datas, Activity context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 返回布局
     * 使用最近一次onCreateViewHolder传入的ViewGroup作为父布局
     */
    public View inflate(int resId) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate;
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView adds the
        // view itself.
        inflate = XMLParseInstrumentation.inflate(from, resId, viewGroup, false);
        return inflate;
    }

    /**
     * 创建holder
     */
    @Override
    public SuperRcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //对于需要使用ViewGroup的场景进行额外的赋值
        viewGroup = parent;
        // viewGroup is assigned before the subclass runs, so inflate() called inside
        // generateCoustomViewHolder has a parent.
        return generateCoustomViewHolder(viewType);
    }

    /**
     * 产生自定义的viewholder
     */
    protected abstract SuperRcvHolder generateCoustomViewHolder(int viewType);

    @Override
    public void onBindViewHolder(SuperRcvHolder superRcvHolder, final int position) {
        // isEnd is true only for the last row: with 5 items, only position 4. If the lookup or the
        // holder's own binding throws IndexOutOfBoundsException, the overload without an item is
        // called with position in its place.
        try {
            //填充数据，设置点击事件
            superRcvHolder.assignDatasAndEvents(context, datas.get(position), position, position == getItemCount() - 1, isListViewFling, datas, this);
            //兼容多个item类型的情况
        } catch (IndexOutOfBoundsException e) {
            superRcvHolder.assignDatasAndEvents(context, position, position == getItemCount() - 1, isListViewFling, datas, this);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public int getItemViewType(int position) {
        //根据实体类指定不同item布局
        if (datas.get(position) instanceof ItemBean) {
            // The item's own type becomes the viewType passed to generateCoustomViewHolder; any
            // other item gets the base adapter's default of 0.
            return ((ItemBean) datas.get(position)).getItem_type();
        } else {
            return super.getItemViewType(position);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 下拉刷新
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void refresh(List datas) {
        // null means empty the held list in place and redraw every row.
        if (datas == null) {
            this.datas.clear();
            //全部刷新
            notifyDataSetChanged();
        } else {
            List temp = this.datas;
            if (temp == null) {
                // With no list held yet, the argument is adopted by reference rather than copied.
                this.datas = datas;
                notifyDataSetChanged();
            } else {
                // If the list already held is passed back, clearing it would empty the argument
                // before addAll copies from it, leaving both empty; the same instance is only
                // renotified.
                if (temp != datas) {
                    this.datas.clear();
                    this.datas.addAll(datas);
                }
                notifyDataSetChanged();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 上拉加载
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void addAll(List datas) {
        // A null batch is ignored, with no notification.
        if (datas == null) return;
        List temp = this.datas;
        if (temp == null) {
            this.datas = datas;
            notifyDataSetChanged();
        } else {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 清空
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void clear() {
        if (this.datas != null) {
            this.datas.clear();
            notifyDataSetChanged();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 删除某item
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void delete(int index) {
        if (datas != null && index < getItemCount()) {
            this.datas.remove(index);
            // Only the removed row is announced, so RecyclerView animates that row instead of
            // rebinding all of them.
            notifyItemRemoved(index);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 往list里面追加一个元素
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void add(Object object) {
        if (object != null) {
            this.datas.add(object);
            // The new element sits at the last index: with 3 items before the add, it is at index
            // 3, which is size() - 1.
            notifyItemInserted(datas.size() - 1);
        }
    }

    /**
     * 获取当前的数据源
     */
    public List getListData() {
        // Returns the live list, so changes made through it are not announced until the caller
        // notifies the adapter.
        return datas;
    }
}
