/*
 * Binds one row of the activity detail page whose item holds the award groups as a list. When the
 * item's object is not a List, init hides the inner RecyclerView and stops there. Otherwise it
 * gives the RecyclerView a vertical LinearLayoutManager and a new
 * ActionAwardsGroupListChartAdapter filled with that list.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionAwardsGroupListChartAdapter;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsAwardsListChartBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

import java.util.List;

/**
 * 活动详情 - 奖项list 图表: the award groups as a tree chart, one row per group with its children
 * nested. A tap on a group whose awards are opened reports item type 19 with the group's selected
 * uuid.
 */
public class DetailsActivityAwardsListChartViewHolder extends BaseViewHolder<ItemActionDetailsAwardsListChartBinding> {
    /**
     * Handed to the adapter inside init, so it must be set before init for the chart's taps to
     * reach it.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    private List<ItemBean> itemBeanList;

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public DetailsActivityAwardsListChartViewHolder(ItemActionDetailsAwardsListChartBinding dataBinding) {
        super(dataBinding);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        if (!(item.getObject() instanceof List)) {
            dataBinding.rv.setVisibility(View.GONE);
            return;
        }
        List<CommonBean> commonBeanList = (List<CommonBean>) item.getObject();
        dataBinding.rv.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are created on every bind, so a reused holder shows
        // only the latest list.
        ActionAwardsGroupListChartAdapter adapter = new ActionAwardsGroupListChartAdapter(context);
        adapter.setOnItemClickListener(mOnItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(adapter);
        adapter.setList(commonBeanList);
    }
}
