package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SpecHorizontalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;

import java.util.List;

/**
 * A promotion's items in a horizontal list of the spec dialog. item is the promotion they belong
 * to; the confirm button reads its pid with the checked ids.
 */
public class SpecHorizontalListEntity implements BaseMultiItemEntity {

    public List<SpecHorizontalBean> datas;

    public ProductActivityBean.ProductActivity item;

    private SpecHorizontalAdapter adapter;

    public SpecHorizontalListEntity(List<SpecHorizontalBean> datas, ProductActivityBean.ProductActivity item) {
        this.datas = datas;
        this.item = item;
    }

    /**
     * Takes the beans as they now are and redraws the list when it is shown.
     */
    public void refreshList(List<SpecHorizontalBean> datas) {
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
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new SpecHorizontalAdapter(datas);
        list.setAdapter(this.adapter);
    }
}
