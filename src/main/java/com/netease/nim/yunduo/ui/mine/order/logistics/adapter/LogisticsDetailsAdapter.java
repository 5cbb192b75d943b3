/*
 * Drives the logistics detail list, where each ItemBean's item type selects one of five holder
 * classes. onCreateViewHolder inflates that holder's data-binding layout. onInitView casts the
 * holder back and calls its init with the adapter context, the item and the position. The type-3
 * holder also receives the adapter's item list so it can find which route group to highlight.
 * Types outside 0 to 4 get no holder from onCreateViewHolder and no binding in onInitView.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsCompanyBinding;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsMainBinding;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsReceivedBinding;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTitleBinding;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsTrBinding;

public class LogisticsDetailsAdapter extends BaseRecyclerAdapter<ItemBean> {

    public LogisticsDetailsAdapter(Context context) {
        super(context);
    }

    // View types: 0 title, 1 company, 2 received address, 3 main route group, 4 trailing item
    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, ItemBean itemBean, int position) {
        // getItemViewType is called again in each branch. Each cast holds only because
        // onCreateViewHolder built the matching class for the same type number, so a new type must
        // be added to both methods together.
        if (getItemViewType(position) == 0) {
            ((DetailsTitleViewHolder) viewHolder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 1) {
            ((DetailsCompanyViewHolder) viewHolder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 3) {
            ((DetailsMainViewHolder) viewHolder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 2) {
            ((DetailsReceivedViewHolder) viewHolder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 4) {
            ((DetailsTrViewHolder) viewHolder).init(mContext, itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type not listed in the switch, and that null is what gets
        // returned.
        BaseViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 0:
                ItemLogisticsDetailsTitleBinding itemLogisticsDetailsTitleBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_logistics_details_title, parent, false);
                viewHolder = new DetailsTitleViewHolder(itemLogisticsDetailsTitleBinding);
                break;
            case 1:
                ItemLogisticsDetailsCompanyBinding itemLogisticsDetailsCompanyBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_logistics_details_company, parent, false);
                viewHolder = new DetailsCompanyViewHolder(itemLogisticsDetailsCompanyBinding);
                break;
            case 3:
                ItemLogisticsDetailsMainBinding itemLogisticsDetailsMainBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_logistics_details_main, parent, false);
                // The item list lets the main holder look up where the type-3 groups sit when it
                // binds.
                viewHolder = new DetailsMainViewHolder(itemLogisticsDetailsMainBinding, getList());
                break;
            case 2:
                ItemLogisticsDetailsReceivedBinding itemLogisticsDetailsReceivedBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_logistics_details_received, parent, false);
                viewHolder = new DetailsReceivedViewHolder(itemLogisticsDetailsReceivedBinding);
                break;
            case 4:
                ItemLogisticsDetailsTrBinding itemLogisticsDetailsTrBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.item_logistics_details_tr, parent, false);
                viewHolder = new DetailsTrViewHolder(itemLogisticsDetailsTrBinding);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item's item_type field, so an item with type 3 gets a
        // DetailsMainViewHolder and is bound by its init; positions outside the list are not
        // checked here.
        return getItem(position).getItem_type();
    }
}
