/*
 * Adapter that fills a list with rows from the item_list_action layout, each showing the same
 * fixed remote image with rounded corners in its cover view. onCreateViewHolder inflates the
 * layout through data binding and wraps it in an ActionViewHolder; onInitView then hands each row
 * to that holder.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemListActionBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;

public class ActionAdapter extends BaseRecyclerAdapter<ItemBean> {

    public ActionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The cast holds because onCreateViewHolder only ever creates ActionViewHolder instances.
        ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
        actionViewHolder.initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_list_action, parent, false);
        return new ActionViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE rows whatever the bound list holds, so the list can scroll
        // practically without end.
        return Integer.MAX_VALUE;
    }

    class ActionViewHolder extends BaseRecyclerViewHolder {

        ItemListActionBinding mBinding;

        public ActionViewHolder(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemListActionBinding) binding;
        }

        /**
         * Neither the bean nor the position is read, so every row shows the same picture.
         */
        private void initView(ItemBean itemBean, int position) {
            ImageUtils.setRoundCornerImage(mContext, "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.jshddq.net%2FUploadFiles%2Fimg_0_3127312785_1064468917_26.jpg&refer=http%3A%2F%2Fwww.jshddq.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1622118862&t=8dc8d58254a30307543b713989967562", mBinding.ivCover);
        }
    }
}
