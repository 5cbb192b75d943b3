/*
 * A multi-type row, item type 9, that shows VerticalBean entries in a vertical list through
 * SelectType2Adapter, which also receives the type string.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectType2Adapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.List;

/**
 * An accessory group of the given type shown in the second style.
 */
public class SelectTypeEntity2 implements BaseMultiItemEntity {

    public List<VerticalBean> beans;

    public String type;

    public SelectTypeEntity2(List<VerticalBean> beans, String type) {
        this.beans = beans;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 9;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView list = holder.getView(R.id.dialog_item_list);
        list.setLayoutManager(new MyLinearLayoutManager(context));
        // A new adapter is made on every bind and not kept, so changes to beans show only after
        // the row is bound again.
        list.setAdapter(new SelectType2Adapter(beans, type));
    }
}
