/*
 * A multi-type row, item type 5, that lists ProductTagsBean groups vertically through
 * ProductTagsOneAdapter and passes along the ClickResponse given at construction. No adapter is
 * kept and there is no refresh method, so the shown tags change only when the row is bound again.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductTagsOneAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.List;

/**
 * The product's spec tag groups; a tapped tag goes to clickResponse. Without tags the row is empty.
 */
public class ProductTagsEntity implements BaseMultiItemEntity {

    private ClickResponse clickResponse;

    private List<ProductTagsBean> productTagsBeans;

    public ProductTagsEntity(ClickResponse clickResponse, List<ProductTagsBean> productTagsBeans) {
        this.clickResponse = clickResponse;
        this.productTagsBeans = productTagsBeans;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView list = holder.getView(R.id.dialog_item_list);
        list.setLayoutManager(new MyLinearLayoutManager(context));
        // A new adapter on every bind means a recycled holder shows this entity's tags, not the
        // previous row's.
        list.setAdapter(new ProductTagsOneAdapter(clickResponse, productTagsBeans));
    }
}
