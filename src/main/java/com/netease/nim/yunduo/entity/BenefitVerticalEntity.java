package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.BenefitVerticalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.List;

/**
 * A promotion's items in a vertical list (picture, name, price, check box).
 */
public class BenefitVerticalEntity implements BaseMultiItemEntity {

    public List<VerticalBean> datas;

    private BenefitVerticalAdapter adapter;

    public BenefitVerticalEntity(List<VerticalBean> datas) {
        this.datas = datas;
    }

    /**
     * Takes the beans as they now are and redraws the list when it is shown.
     */
    public void refreshList(List<VerticalBean> datas) {
        this.datas = datas;
        if (adapter != null) {
            adapter.setNewData(datas);
        }
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView list = holder.getView(R.id.dialog_item_list);
        list.setLayoutManager(new MyLinearLayoutManager(context));
        this.adapter = new BenefitVerticalAdapter(datas);
        list.setAdapter(this.adapter);
    }
}
