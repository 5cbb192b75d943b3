package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * Rows of the spec dialog: goods info, option headers and titles, option lists, the amount
 * stepper, tags, accessory titles and accessory lists. Each row draws itself.
 */
public class ProductSpecDialogAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    public ProductSpecDialogAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_spec_good_info);
        addItemType(1, R.layout.item_spec_text);
        addItemType(2, R.layout.item_dialog_title);
        addItemType(3, R.layout.item_dialog_horizontal_list);
        addItemType(4, R.layout.item_spec_amount);
        addItemType(5, R.layout.item_dialog_vertical_list);
        addItemType(6, R.layout.item_spec_big_title);
        addItemType(7, R.layout.item_spec_sub_title);
        addItemType(8, R.layout.item_dialog_vertical_list);
        addItemType(9, R.layout.item_dialog_vertical_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        item.showUI(helper, mContext, this);
    }
}
