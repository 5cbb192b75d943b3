/*
 * Turns comment centre entities into rows with three layouts. The library picks a layout by each
 * entity's getItemType, then convert hands the holder, context and adapter to that entity's own
 * showUI, so all binding lives in the entities.
 */
package com.netease.nim.yunduo.ui.comment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * Rows of the comment centre: an order's header, one row per product to comment on, a divider.
 */
public class CommentCenterAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    /**
     * Each id must match an entity's getItemType and have a layout registered in the constructor.
     */
    public static final int COMMENT_STORE_TYPE = 0;
    public static final int COMMENT_GOOD_TYPE = 1;
    public static final int COMMENT_DIVIDE_TYPE = 2;

    public CommentCenterAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        addItemType(COMMENT_STORE_TYPE, R.layout.item_comment_center_store);
        addItemType(COMMENT_GOOD_TYPE, R.layout.item_comment_center_good);
        addItemType(COMMENT_DIVIDE_TYPE, R.layout.item_comment_center_divide);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        item.showUI(helper, mContext, this);
    }
}
