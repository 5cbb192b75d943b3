/*
 * Holds one title row for a multi-type list: showUI shows or hides the title view according to
 * isShowText and always sets its text, while getItemType returns 2 so the adapter binds it as that
 * row kind.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class TitleEntity implements BaseMultiItemEntity {
    public String content;
    public boolean isShowText;

    public TitleEntity(String content, boolean isShowText) {
        this.content = content;
        this.isShowText = isShowText;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter multiTypeAdapterSubList) {

        if (isShowText) {
            holder.getView(R.id.title).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.title).setVisibility(View.GONE);
        }
        holder.setText(R.id.title, content);
    }
    /**
     * Only updates the flag; the row changes on its next showUI call, when the adapter rebinds it.
     */
    public void setTextVisiable(boolean isShowText){
        this.isShowText = isShowText;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
