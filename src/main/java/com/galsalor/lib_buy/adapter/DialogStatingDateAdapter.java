/*
 * Binds a list of date-range choices for a dialog. Each ItemBean wraps a
 * ProductPriceBean.RangeBean, and each row shows the range's name with a checked or unchecked
 * background chosen from the bean's select flag. The adapter inflates item_stating_date through
 * data binding and hands every row to its inner ViewHolder, which restyles the row on each bind.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ItemStatingDateBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class DialogStatingDateAdapter extends BaseRecyclerAdapter<ItemBean> {

    public DialogStatingDateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewholder, ItemBean data, int position) {
        ((ViewHolder) viewholder).init(mContext, data, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ItemStatingDateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_stating_date, viewGroup, false);
        return new ViewHolder(binding);
    }

    class ViewHolder extends BaseViewHolder<ItemStatingDateBinding> {

        public ViewHolder(ItemStatingDateBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // The cast assumes every item's object is a RangeBean; any other type throws
            // ClassCastException here.
            ProductPriceBean.RangeBean rangeBean = (ProductPriceBean.RangeBean) data.getObject();
            dataBinding.name.setText(rangeBean.name);

            // Both branches set the background and the text colour, so a recycled row never keeps
            // the previous item's style. Selected rows get white text.
            if (rangeBean.isSelect()) {
                dataBinding.name.setBackgroundResource(R.drawable.bg_item_check);
                dataBinding.name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                dataBinding.name.setBackgroundResource(R.drawable.bg_item_unchecked);
                dataBinding.name.setTextColor(context.getResources().getColor(R.color.night_1E1C27));
            }
        }
    }
}
