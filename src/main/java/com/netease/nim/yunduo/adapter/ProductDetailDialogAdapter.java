package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * Rows of the product detail's benefit dialog: promotion headers, their subtitles, the promotion
 * item lists and the discount tip at the bottom. Each row draws itself.
 */
public class ProductDetailDialogAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    public ProductDetailDialogAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_dialog_horizontal_list);
        addItemType(1, R.layout.item_spec_text);
        addItemType(2, R.layout.item_dialog_title);
        addItemType(3, R.layout.item_dialog_vertical_list);
        addItemType(4, R.layout.item_dialog_bottom_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        item.showUI(helper, mContext, this);
    }
}
