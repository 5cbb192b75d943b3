/*
 * Shows channel groups as rows, each with a title and a nested grid of child channels, and lets
 * the outer list be reordered. Each row builds its own NewsChannelChildAdapter. Tapping a child
 * channel puts its id into the Activity's result under "channelId" and finishes that Activity.
 * itemMove reorders the backing list by adjacent swaps, notifies the RecyclerView, then calls the
 * onSaveListener if one is set.
 */
package com.galsalor.lib_news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.ChannelListResult;
import com.galsalor.lib_news.databinding.ItemChannelListBinding;

import java.util.Collections;
import java.util.List;

public class NewsSubscribeChannelAdapter extends BaseRecyclerAdapter<ChannelListResult> {

    /**
     * Optional; itemMove skips the callback when this is null.
     */
    private onSaveListener onSaveListener;

    /**
     * Within this class the flag is only stored and returned by the accessors below.
     */
    private boolean isEdit;
    /**
     * Kept alongside mContext because the child click handler needs setResult and finish, which
     * are Activity methods.
     */
    private Activity activity;

    public void setOnSaveListener(NewsSubscribeChannelAdapter.onSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public NewsSubscribeChannelAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ChannelListResult job, int position) {
        HomeChannelViewHolder viewHolder = (HomeChannelViewHolder) holder;
        viewHolder.initView(job,position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_channel_list, parent, false);
        return new HomeChannelViewHolder(binding);
    }

    /**
     * Moves one item by swapping it step by step with its neighbour, so the items in between shift
     * by one and keep their order. For example, moving from 0 to 2 on [A,B,C] gives [B,A,C] and
     * then [B,C,A]. Equal indices leave the list unchanged.
     */
    public void itemMove(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(getList(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(getList(), i, i - 1);
            }
        }

        // Notifying after the swaps keeps the animation in line with the data, and the listener
        // runs last, so it sees the final order.
        notifyItemMoved(from, to);

        if (null != onSaveListener) {
            onSaveListener.save();
        }
    }

    public interface onSaveListener {
        void save();
    }

    public class HomeChannelViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemChannelListBinding mBinding;

        public HomeChannelViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemChannelListBinding) binding;
        }

        private void initView(ChannelListResult job, int position) {
            // Null entries hide the row. The next line shows it again because a recycled holder
            // may have been hidden by an earlier bind.
            if(job == null){
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            mBinding.tvTab.setText(StringUtil.isEmpty(job.getName()) ? "" : job.getName());
            GridLayoutManager manager ;
            // Four columns when the cached language is Chinese, two otherwise.
            if(LocalCacheUtils.isChinese(mContext)){
                manager = new GridLayoutManager(mContext, 4);
            }else {
                manager = new GridLayoutManager(mContext, 2);
            }
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mBinding.recyclerView.setLayoutManager(manager);
            // A new child adapter is attached on every bind, so a row whose child list is null
            // ends up with an empty grid rather than the previous row's items.
            NewsChannelChildAdapter homeChannelChildAdapter = new NewsChannelChildAdapter(mContext);
            mBinding.recyclerView.setAdapter(homeChannelChildAdapter);
            if(job.getChild() == null){
                return;
            }
            homeChannelChildAdapter.setList(job.getChild());
            // The click handler reads the tapped child back from the child adapter by position and
            // hands its id to the Activity as an OK result.
            homeChannelChildAdapter.setOnItemClickListener((holder, position1) -> {
                Intent intent = new Intent();
                intent.putExtra("channelId",homeChannelChildAdapter.getItem(position1).getId());
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();
            });
        }
    }
}
