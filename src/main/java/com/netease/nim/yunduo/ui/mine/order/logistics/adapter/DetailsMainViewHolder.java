/*
 * Binds one route group of the logistics timeline. It shows the group's progress name, chooses the
 * top background from the position, and fills a nested RecyclerView with a
 * LogisticsTimeLineAdapter over that group's route details. The holder keeps the adapter's item
 * list so it can compare its own position with the index ItemUtil.getIndex reports for type 3.
 * That one group is styled differently from the rest.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ItemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemLogisticsDetailsMainBinding;
import com.netease.nim.yunduo.ui.mine.order.adapter.LogisticsTimeLineAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsRouteGroupsBean;

import java.util.List;

public class DetailsMainViewHolder extends BaseViewHolder<ItemLogisticsDetailsMainBinding> {

    /**
     * Item list handed in by LogisticsDetailsAdapter through getList(); it is only read here, to
     * locate the highlighted group.
     */
    private List<ItemBean> itemBeans;

    public DetailsMainViewHolder(ItemLogisticsDetailsMainBinding dataBinding, List<ItemBean> itemBeans) {
        super(dataBinding);
        this.itemBeans = itemBeans;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        LogisticsRouteGroupsBean logisticsRouteGroupsBean = (LogisticsRouteGroupsBean) itemBean.getObject();
        dataBinding.progressName.setText(logisticsRouteGroupsBean.getProgressName());
        // Position 1 gets rounded top corners. With item types [0, 3, 3], the title sits at 0, so
        // the group at 1 gets the rounded top and the group at 2 a flat night_ff_1f fill.
        if (position == 1) {
            dataBinding.topLl.setBackgroundResource(R.drawable.bg_white_corner_top_12);
        } else {
            dataBinding.topLl.setBackgroundColor(context.getResources().getColor(R.color.night_ff_1f));
        }

        // The first main group (item type 3) is highlighted as the latest progress
        if (ItemUtil.getIndex(3, itemBeans) == position) {
            dataBinding.tvTopLine.setVisibility(View.VISIBLE);
            dataBinding.progressName.setTextColor(0xFFD6000F);
            dataBinding.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
            // The last argument 1 marks the highlighted group for the timeline adapter, where the
            // else branch passes 0. Both branches show the top line and set a fresh
            // LinearLayoutManager and adapter on every bind, so only the text colour, the dot
            // drawable and this flag differ.
            LogisticsTimeLineAdapter logisticsTimeLineAdapter = new LogisticsTimeLineAdapter(context, logisticsRouteGroupsBean.getRoutesDetails(), 1);
            dataBinding.oneRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.oneRv.setAdapter(logisticsTimeLineAdapter);
        } else {
            dataBinding.tvTopLine.setVisibility(View.VISIBLE);
            dataBinding.progressName.setTextColor(0xFF999999);
            dataBinding.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            LogisticsTimeLineAdapter logisticsTimeLineAdapter = new LogisticsTimeLineAdapter(context, logisticsRouteGroupsBean.getRoutesDetails(), 0);
            dataBinding.oneRv.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.oneRv.setAdapter(logisticsTimeLineAdapter);
        }
    }
}
