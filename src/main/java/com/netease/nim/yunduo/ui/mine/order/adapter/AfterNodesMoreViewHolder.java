/*
 * Shows the text of a "more" row and puts an arrow drawable at its right end. The arrow points up
 * when the text matches the localized collapse label, and points down for any other text.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galsalor.lib_action.databinding.ItemAfterNodeMoreBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class AfterNodesMoreViewHolder extends BaseViewHolder<ItemAfterNodeMoreBinding> {

    public AfterNodesMoreViewHolder(ItemAfterNodeMoreBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean objects, int position) {
        // A null object becomes the string "null". That never matches the collapse label, so the
        // row shows the down arrow.
        String text=String.valueOf(objects.getObject());
        dataBinding.tvMore.setText(text);
        // The label comes from the language cache, and the string resource is used when the cache
        // gives an empty name. The row text must match this exact label to count as collapsed.
        String itemName = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        String name = TextUtils.isEmpty(itemName) ? context.getString(R.string.text_common_collapse) : itemName;
        Drawable rightDrawable;
        if(text.equals(name)){
            rightDrawable=context.getResources().getDrawable(R.drawable.ic_arrow_up_262626_24);
        }else{
            rightDrawable=context.getResources().getDrawable(R.drawable.ic_expand_more_262626_24dp);
        }
        // setCompoundDrawables draws only within the drawable's own bounds. Without this setBounds
        // call the arrow would have zero size and not appear.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        dataBinding.tvMore.setCompoundDrawables(null,null,rightDrawable,null);
    }
}
