/*
 * A row of a multi-type adapter, item type 6, that shows a title and hides the description view
 * when desc is null or empty.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Title of an accessory group, with an optional description beside it.
 */
public class BigTitleEntity implements BaseMultiItemEntity {

    public String title;

    public String desc;

    public BigTitleEntity(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.big_title, title);
        holder.setText(R.id.big_title_desc, desc);
        // GONE rather than INVISIBLE, so an empty description takes no room. Visibility is set on
        // every bind, so a recycled holder is reset each time.
        holder.getView(R.id.big_title_desc).setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
