/*
 * A multi-type list row, item type 0, that shows HorizontalBean entries in a horizontal
 * RecyclerView. showUI builds a fresh BenefitHorizontalAdapter and keeps it, so refreshList can
 * push new data into the list on screen. Before the first showUI, refreshList only stores the list
 * for later.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.BenefitHorizontalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * A promotion's items in a horizontal list of the benefit dialog.
 */
public class HorizontalListEntity implements BaseMultiItemEntity {

    public List<HorizontalBean> datas;

    private BenefitHorizontalAdapter adapter;

    public HorizontalListEntity(List<HorizontalBean> datas) {
        this.datas = datas;
    }

    /**
     * Takes the beans as they now are and redraws the list when it is shown.
     */
    public void refreshList(List<HorizontalBean> datas) {
        this.datas = datas;
        if (adapter != null) {
            adapter.setNewData(datas);
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView list = holder.getView(R.id.dialog_item_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Replaces any earlier adapter on each bind, so refreshList updates only the most recent
        // one.
        this.adapter = new BenefitHorizontalAdapter(datas);
        list.setAdapter(this.adapter);
    }
}
