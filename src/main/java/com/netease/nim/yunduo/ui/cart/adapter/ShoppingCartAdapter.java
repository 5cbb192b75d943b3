/*
 * Multi-type adapter that uses the plain cart row layout for item type 0 and the set row layout
 * for type 1, then lets each entity bind its own row.
 */
package com.netease.nim.yunduo.ui.cart.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.cart.cartentity.BaseCartEntity;

import java.util.List;

public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<BaseCartEntity, BaseViewHolder> {
    //普通商品的type
    public static final int DEFAULT_GOOD = 0;
    //套组合商品的type
    public static final int SET_GOOD = 1;


    public ShoppingCartAdapter(List<BaseCartEntity> data) {
        super(data);
        addItemType(DEFAULT_GOOD, R.layout.item_shopping_cart);
        addItemType(SET_GOOD, R.layout.item_shopping_cart_set);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseCartEntity item) {
        // Drawing is handed to the entity, which receives the holder, the context and this
        // adapter.
        item.showUI(helper, mContext, this);
    }
}
