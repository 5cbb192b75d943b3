/*
 * Shows award category titles as selectable labels from ChannelAwardBean entries, using a single
 * view type. onCreateViewHolder inflates item_award_category through data binding, and the holder
 * keeps the typed binding for initView.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemAwardCategoryBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.bean.action.ChannelAwardBean;

public class AwardCategoryAdapter extends BaseRecyclerAdapter<ChannelAwardBean> {

    public AwardCategoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ChannelAwardBean bean, int position) {
        AuthorViewHolder viewHolder = (AuthorViewHolder) holder;
        viewHolder.initView(bean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_award_category, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerViewHolder {

        private ItemAwardCategoryBinding binding;

        /**
         * The cast relies on the binding coming from item_award_category, which is what
         * onCreateViewHolder supplies.
         */
        public AuthorViewHolder(ViewDataBinding bind) {
            super(bind);
            binding = (ItemAwardCategoryBinding) bind;
        }

        public void initView(ChannelAwardBean bean, int position) {
            // A null or empty title is shown as empty text.
            binding.tvName.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
            // select 0 means unselected: grey background and the night_33 text color. Any other
            // value, not just 1, gets the light red background and red text.
            if (bean.getSelect() == 0) {
                binding.tvName.setBackgroundResource(R.drawable.shape_f6f6f6_bg_6);
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.night_33));
            } else {
                binding.tvName.setBackgroundResource(R.drawable.shape_fcecec_bg_6);
                binding.tvName.setTextColor(Color.parseColor("#D6000F"));
            }
        }


    }


}
