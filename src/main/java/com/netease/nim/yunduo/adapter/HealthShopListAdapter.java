/*
 * Builds a two-level list in which each outer row is a ShopBean section with a colored title and a
 * nested grid of its items. Each bind picks the grid's column count from the section's item count,
 * installs a new GridLayoutManager, and creates a new GridAdapter over that section's item list.
 * The inner adapter hands each item and its index to HealthShopHolder.refreshData for display.
 * Outer binding failures are caught and printed, so one bad section does not stop the others from
 * binding.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_shop.Holder.HealthShopHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.ShopListHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class HealthShopListAdapter extends BaseAdapter {
    private Context mContext;
    public int position;
    /**
     * Held by reference. getItemCount assumes it is not null.
     */
    private List<ShopBean> shopDataAllBean;


    public HealthShopListAdapter(Context context, List<ShopBean> shopDataAllBean) {
        super(context);
        mContext = context;
        this.shopDataAllBean = shopDataAllBean;
    }

    /**
     * A field shared by all binds, but each bind sets it before using it, so its value only
     * matters within a single bind.
     */
    private int ONE_LINE_SHOW_NUMBER = 5;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_healthshop_griditem, parent, false);
        return new ShopListHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions here, such as a null item list, are logged, and the recycled row keeps its
        // previous grid.
        try {
            ShopListHolder shopListHolder = (ShopListHolder) holder;
            ShopBean shopBean = shopDataAllBean.get(position);
            // The title is colored by section index, not content: positions 0 to 4 each get their
            // own fixed color, and every later section shares a sixth one.
            shopListHolder.mTv.setText(shopBean.getTitle());
            //title
            if (position == 0) { //红色
                shopListHolder.mTv.setTextColor(Color.parseColor("#D42C12"));
            } else if (position == 1) { //蓝色
                shopListHolder.mTv.setTextColor(Color.parseColor("#1D7BB6"));
            } else if (position == 2) { //绿色
                shopListHolder.mTv.setTextColor(Color.parseColor("#5E9E3E"));
            } else if (position == 3) { //橙色
                shopListHolder.mTv.setTextColor(Color.parseColor("#FE7700"));
            } else if (position == 4) { //紫色
                shopListHolder.mTv.setTextColor(Color.parseColor("#C929A6"));
            } else {
                shopListHolder.mTv.setTextColor(Color.parseColor("#DF6773"));
            }
            // Sections with more than 5 items wrap into rows of 5. Smaller sections get one column
            // per item, so 3 items give 3 columns. An empty section gets 1 column, since
            // GridLayoutManager rejects a span count of 0.
            if (shopBean.getShopItemBeans().size() > 5) {
                // For example, 12 items lay out as rows of 5, 5 and 2.
                ONE_LINE_SHOW_NUMBER = 5;
            } else {
                ONE_LINE_SHOW_NUMBER = Math.max(1, shopBean.getShopItemBeans().size());
            }
            // A new layout manager is set on every bind because the span count can differ per
            // section, and a recycled row would otherwise keep the previous section's column
            // count.
            shopListHolder.item_recyclerview.setLayoutManager(new GridLayoutManager(mContext,ONE_LINE_SHOW_NUMBER,GridLayoutManager.VERTICAL,false));
            shopListHolder.item_recyclerview.setBackgroundResource(R.color.white);
            // A fresh inner adapter is made on every bind. It holds the section's item list by
            // reference, with no copy.
            GridAdapter gridAdapter = new GridAdapter(mContext, shopBean.getShopItemBeans());
            shopListHolder.item_recyclerview.setAdapter(gridAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //商品列表
    @Override
    public int getItemCount() {
        // One outer row per section.
        return shopDataAllBean.size();
    }


    /**
     * Flat adapter over one section's items. It is non-static, so it can reach the outer adapter.
     */
    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {
        public List<HealthShopItemBean> data;
        private Context mContext;

        public GridAdapter(Context mContext, List<HealthShopItemBean> data) {
            this.mContext = mContext;
            this.data = data;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is always 0 here, because this adapter does not override getItemViewType.
            return new HealthShopHolder(mContext, R.layout.item_shop_grid, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, final int position) {
            // The holder gets both the item and its index within the section.
            holder.refreshData(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Assumes the section's item list is not null.
            return data.size();
        }
    }
}
