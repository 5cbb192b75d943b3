package com.netease.nim.yunduo.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * One accessory of a type "1" group: it always goes with the product, so it has no check box.
 */
public class SubTitleEntity implements BaseMultiItemEntity {

    public String name;

    public String id;

    public String type;

    public SubTitleEntity(String name, String id, String type) {
        this.name = name;
        this.id = id;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.sub_title, name);
    }
}
