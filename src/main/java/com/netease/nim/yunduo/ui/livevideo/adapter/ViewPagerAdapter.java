/*
 * Feeds VideoInfoBean pages to a RecyclerView-based pager, and every page uses one layout and
 * RecyclerItemNormalHolder. On each bind the holder first gets a reference back to this adapter
 * and then binds its position and item. The adapter holds the caller's list by reference: setList
 * swaps that reference, while clear and add change the list in place. Every change ends in a full
 * notifyDataSetChanged.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.netease.nim.yunduo.R;

import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ViewPagerAdapter";
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<VideoInfoBean> itemDataList;
    private Context context;

    public ViewPagerAdapter(Context context, List<VideoInfoBean> dataSource) {
        this.itemDataList = dataSource;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context,v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder viewHolder = (RecyclerItemNormalHolder) holder;
        // The adapter reference is set before onBind so the holder can use it while binding.
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    public void setList(List<VideoInfoBean> datas) {
        itemDataList = datas;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the caller's own list as well; an unmodifiable list throws
        // UnsupportedOperationException.
        itemDataList.clear();
        notifyDataSetChanged();
    }

    public void add(List<VideoInfoBean> datas) {
        // A null list is ignored, but an empty list still triggers a refresh.
        if (datas != null) {
            itemDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
