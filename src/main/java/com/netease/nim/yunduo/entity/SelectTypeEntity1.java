package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectType1Adapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.List;

/**
 * A vertical list of choices with check boxes. An empty type marks a promotion's items (item is
 * the promotion); a non-empty type is an accessory group of that type (item is null).
 */
public class SelectTypeEntity1 implements BaseMultiItemEntity {

    public List<VerticalBean> beans;

    public String type;

    public ProductActivityBean.ProductActivity item;

    public SelectTypeEntity1(List<VerticalBean> beans, String type, ProductActivityBean.ProductActivity item) {
        this.beans = beans;
        this.type = type;
        this.item = item;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView list = holder.getView(R.id.dialog_item_list);
        list.setLayoutManager(new MyLinearLayoutManager(context));
        list.setAdapter(new SelectType1Adapter(beans, type));
    }
}
