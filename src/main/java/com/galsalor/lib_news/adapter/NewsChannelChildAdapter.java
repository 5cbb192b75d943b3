/*
 * Binds channel names into the buttons of a nested child list: each row inflates
 * item_channel_child, and its holder writes the ChannelBean's name into the button and shrinks the
 * text for longer names.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.databinding.ItemChannelChildBinding;

public class NewsChannelChildAdapter extends BaseRecyclerAdapter<ChannelBean> {

    public NewsChannelChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ChannelBean job, int position) {
        // The cast holds because onCreateViewHolder below only ever returns this holder type.
        HomeChannelViewHolder viewHolder = (HomeChannelViewHolder) holder;
        viewHolder.initView(job, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false so the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_channel_child, parent, false);
        return new HomeChannelViewHolder(binding);
    }

    public class HomeChannelViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        ItemChannelChildBinding mBinding;

        public HomeChannelViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemChannelChildBinding) binding;
        }

        private void initView(ChannelBean job, int position) {
            mBinding.btnChannel.setText(job.getNAME());
            // Both branches set a size, so a recycled row never keeps the size from its previous
            // name; for example, a 7-character name gets 12 and a 5-character name gets 13.
            if(job.getNAME().length() > 5){
                mBinding.btnChannel.setTextSize(12);
            }else {
                mBinding.btnChannel.setTextSize(13);
            }
        }
    }
}
