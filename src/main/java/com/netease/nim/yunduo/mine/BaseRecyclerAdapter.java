/*
 * A generic RecyclerView adapter that keeps its items in mList. Subclasses bind each item in
 * onInitView and extend onCreateViewHolder for their own view types; the base builds only two
 * placeholder holders. Some mutators redraw everything with notifyDataSetChanged: add, addHead,
 * addLast, remove, clear and setList(list). The changed, removed, inserted, addAll and
 * setList(list, start, count) methods send targeted item notifications instead. A click listener,
 * if registered, is attached to each row as it binds.
 */
package com.netease.nim.yunduo.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽离的公共Adapter 接口
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {
    /**
     * setList stores the caller's list itself and getList returns this same reference, so edits
     * through either one change the adapter's data.
     */
    protected List<T> mList;
    protected Context mContext;
    public LayoutInflater mInflater;
    protected OnItemClickListener mOnItemClickListener;

    //构造方法
    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // The position wraps modulo the list size. For example, position 7 on a 5-item list
        // returns item 2. The list must be non-empty, because modulo zero throws
        // ArithmeticException.
        position = position % mList.size();
        return mList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    //显示数据

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, final int position) {

        // Runs on every bind, including when a recycled holder is rebound to another item.
        onInitView(holder, getItem(position), position);
        if (mOnItemClickListener != null) {
            // The listener is attached only if one was registered before binding. It reports the
            // row's position at click time, else the position captured at this bind.
            holder.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, BaseRecyclerAdapter.class);
                    // Reads the current position at click time, so a click stays correct after
                    // inserts or removals that happened without a rebind.
                    int now = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(holder, now == RecyclerView.NO_POSITION ? position : now);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    public abstract void onInitView(BaseRecyclerViewHolder holder, T item, int position);

    //创建新View，被LayoutManager所调用

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = null;
        // Only view type -2 (the no-data layout) and -1 (the empty layout) are built here; for any
        // other type the holder stays null.
        switch (viewType) {
            // 无数据视图
            case -2:
                View noDataView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_lesson_period_no_data, parent, false);

                holder = new NoDataViewHolder(noDataView, mContext);
                break;

            // 空视图
            case -1:
                View emptyView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_empty, parent, false);

                holder = new EmptyViewHolder(emptyView);
                break;

        }
        return holder;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An out-of-range position is ignored rather than throwing.
        if (position < 0 || mList.size() <= position) {
            return;
        }
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void add(T data) {
        if (data != null) {
            mList.add(data);
            notifyDataSetChanged();
        }
    }

    public void add(int index, T data) {
        if (data != null) {
            mList.add(index, data);
            notifyDataSetChanged();
        }
    }

    public void changed(int index) {
        if (index < mList.size()) {
            notifyItemChanged(index);
        }
    }

    /**
     * After one removal, the rows that follow also get a change notification so they rebind with
     * their new positions. For example, removing index 1 from 5 items notifies a change over range
     * (1, 3).
     */
    public void removed(int index) {
        if (index < mList.size()) {
            mList.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, mList.size() - index);
        }
    }

    public void removed(int index, int count) {
        if (index < mList.size()) {
            // Each removal shifts the next item into index, so the loop removes count consecutive
            // items starting there.
            for (int i = 0; i < count; i++) {
                mList.remove(index);
            }

            notifyItemRangeRemoved(index, count);
        }
    }

    public void changed(int index, T data) {
        if (data != null && index >= 0 && index < mList.size()) {
            mList.set(index, data);
            notifyItemChanged(index);
        }
    }

    public void inserted(T data) {
        if (data != null) {
            int index = mList.size();
            mList.add(data);
            notifyItemInserted(index);
        }
    }

    public void inserted(T data, int index) {
        // An index equal to the size is rejected here, so appending needs inserted(T) instead.
        if (data != null && index < mList.size() && index >= 0) {
            mList.add(index, data);
            notifyItemInserted(index);
        }
    }

    /**
     * Inserts the same data reference count times. A start equal to the size appends; a start
     * beyond the size does nothing. For example, start 2 and count 3 on 4 items put data at
     * indices 2 to 4.
     */
    public void inserted(T data, int start, int count) {
        if (data != null && start >= 0 && count > 0) {
            int size = mList.size();
            if (start < size) {
                for (int i = 0; i < count; i++) {
                    mList.add(start, data);
                }
                notifyItemRangeInserted(start, count);
            } else if (start == mList.size()) {
                for (int i = 0; i < count; i++) {
                    mList.add(data);
                }
                notifyItemRangeInserted(start, count);
            }
        }
    }

    /**
     * Swaps in the new list but reports only count insertions at start. Rows outside that range
     * get no notification.
     */
    public void setList(List<T> list, int start, int count) {
        if (list != null) {
            mList = list;
            notifyItemRangeInserted(start, count);
        }
    }

    public void addLast(T data) {
        if (data != null) {
            mList.add(data);
            notifyDataSetChanged();
        }
    }

    public void addHead(T data) {
        if (data != null) {
            mList.add(0, data);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> list) {
        if (list != null) {
            // The insert is reported from the old size. For example, adding 2 items to 3 notifies
            // an insertion range of (3, 2).
            int sizeBefore = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(sizeBefore, list.size());
        }
    }

    public void addAll(int position, List<T> list) {
        if (list != null) {
            mList.addAll(position, list);
            notifyItemRangeInserted(position, list.size());

        }
    }

    public static class NoDataViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ImageView imgv_search_prod_nodata;
        TextView tv_search_prod_nodata_hint;
        private Context mContext;

        public NoDataViewHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            imgv_search_prod_nodata = itemView.findViewById(R.id.imgv_search_prod_nodata);
            tv_search_prod_nodata_hint = itemView.findViewById(R.id.tv_search_prod_nodata_hint);
        }

        public void initView(ItemBean beanItem, int position) {
            String languageCommon = "common";
            String languageCommonNoData = "common_noData";
            // The hint comes from the cached language entry "common"/"common_noData", or from a
            // string resource when that is empty. beanItem and position are not read.
            String loadingSplash = LocalCacheUtils.getLanguageKVSName(languageCommon, languageCommonNoData);
            if (TextUtils.isEmpty(loadingSplash)) {
                loadingSplash = mContext.getString(R.string.text_common_no_data);
            }

            tv_search_prod_nodata_hint.setText(loadingSplash);
        }
    }

    public static class EmptyViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean beanItem, int position) {
            // The item's object is cast to String, and String.valueOf shows a null object as the
            // text "null".
            String content = (String) beanItem.getObject();
            tvTips.setText(String.valueOf(content));
        }
    }

    //需要定义一个ViewHolder去承载View
    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        private View convertView;

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            // The holder keeps its item view so onBindViewHolder can attach the click listener to
            // it.
            convertView = itemView;

        }

        public View getView() {
            return convertView;
        }
    }

    /**
     * Register this before rows are bound. Rows bound while no listener was set get no click
     * handler until they are rebound, while rows that already have a handler read this field at
     * click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {
        public void onItemClick(BaseRecyclerViewHolder view, int postion);
    }
}
