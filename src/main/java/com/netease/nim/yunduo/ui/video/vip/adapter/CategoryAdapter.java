/*
 * Binds the channel's category names to rows. The row whose layout position equals index_pos gets
 * the highlight colour, and every other row the default colour.
 */
package com.netease.nim.yunduo.ui.video.vip.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;

/**
 * Category names of the channel; the category at index_pos is the selected one and is drawn
 * highlighted.
 */
public class CategoryAdapter extends BaseQuickAdapter<ChannelCageBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first category is highlighted until setIndex_pos is called. Setting it
     * does not redraw rows by itself.
     */
    private int index_pos;

    public CategoryAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public int getIndex_pos() {
        return index_pos;
    }

    public void setIndex_pos(int index_pos) {
        this.index_pos = index_pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelCageBean item) {
        helper.setText(R.id.vip_cate_name, item.getCate());
        // Both colours are set on every bind, so recycled rows lose an old highlight.
        helper.setTextColor(R.id.vip_cate_name, helper.getLayoutPosition() == index_pos ? Color.parseColor("#FF6600") : Color.parseColor("#333333"));
    }
}
