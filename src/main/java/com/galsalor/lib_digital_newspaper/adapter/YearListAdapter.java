/*
 * Lists years in two row styles chosen by each ItemBean's item_type: 0 builds a YearViewHolder
 * from item_year and 1 a YearOpenViewHolder from item_year_open. Any other code is created by the
 * base adapter and is not bound here.
 */
package com.galsalor.lib_digital_newspaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.YearOpenViewHolder;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.YearViewHolder;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearBinding;
import com.galsalor.lib_digital_newspaper.databinding.ItemYearOpenBinding;

public class YearListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public YearListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Each cast matches the holder class onCreateViewHolder made for that view type; other
        // types get no binding call from this method.
        if (getItemViewType(position) == 0) {
            ((YearViewHolder) holder).init(mContext, data, position);
        } else if (getItemViewType(position) == 1) {
            ((YearOpenViewHolder) holder).init(mContext, data, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only codes 0 and 1 get inflated layouts; the base adapter handles the rest.
        if (viewType == 0) {
            ItemYearBinding itemYearBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_year, parent, false);
            return new YearViewHolder(itemYearBinding);
        } else if (viewType == 1) {
            ItemYearOpenBinding itemYearOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_year_open, parent, false);
            return new YearOpenViewHolder(itemYearOpenBinding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The item_type set on each ItemBean decides which year row style it uses.
        return getItem(position).getItem_type();
    }
}
