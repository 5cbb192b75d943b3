/*
 * Binds VerticalBean items to item_dialog_vertical_type2 rows through BaseQuickAdapter. It keeps
 * the caller's type string in a public field.
 */
package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.VerticalBean;

import java.util.List;

public class SelectType2Adapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {

    public String type;

    public SelectType2Adapter(List<VerticalBean> data,String type) {
        super(R.layout.item_dialog_vertical_type2,data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalBean item) {
    }

}
