/*
 * Feeds a RecyclerView of health report entries, choosing per row between a single-image holder
 * and a multi-image holder. Each holder draws its bean through refreshData. The rows live in an
 * internal list, or in the caller's list when one is passed to the constructor. add and clear
 * change that list in place, then trigger a full refresh.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.ui.report.holder.HealthTopOneImageHolder;
import com.netease.nim.yunduo.ui.report.holder.ImageSViewHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportHealthTopListAdapter extends RecyclerView.Adapter<BaseHolder> {

    private final int TYPE_SINGLE = 1000;
    private final int TYPE_MULTI = 1001;
    /**
     * Copied into each single-image holder only when the holder is created, so setting it later
     * does not reach holders that already exist.
     */
    public String healthSource = "";

    private List<ReportHealthTopBean> lists = new ArrayList<>();
    private Context mContext;

    public ReportHealthTopListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public ReportHealthTopListAdapter(Context mContext, List<ReportHealthTopBean> lists) {
        this.mContext = mContext;
        this.lists = lists;
    }

    private boolean showMulti = true;

    @Override
    public int getItemViewType(int position) {
        ReportHealthTopBean homeBean = lists.get(position);
        if (!showMulti) {
            return TYPE_SINGLE;
        }

        if (homeBean != null && homeBean.getImage() != null && homeBean.getImage().size() > 2) {
            return TYPE_MULTI;
        } else {
            return TYPE_SINGLE;
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SINGLE:
                HealthTopOneImageHolder holder = new HealthTopOneImageHolder(mContext, R.layout.item_healthtop_list, parent, viewType);
                holder.healthSource = healthSource;
                return holder;
            case TYPE_MULTI:
                return new ImageSViewHolder(mContext, R.layout.item_healthtop_imageslist, parent, viewType);
        }
        // getItemViewType returns only the two types above, so this line is not reached for rows
        // of this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof HealthTopOneImageHolder) {
            ((HealthTopOneImageHolder) holder).refreshData(lists.get(position), position);
        } else if (holder instanceof ImageSViewHolder) {
            ((ImageSViewHolder) holder).refreshData(lists.get(position), position);
        }
    }

    public void add(List<ReportHealthTopBean> mRecFeeds) {
        if (mRecFeeds != null) {
            lists.addAll(mRecFeeds);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Calls no notify method, so rows already on screen keep their type until they are rebound.
     */
    public void setShowMulti(boolean showMulti) {
        this.showMulti = showMulti;
    }

}
