/*
 * Binds the expand/collapse toggle row of a detail list. It shows the item's object as text and
 * colors it from the saved font color. It places an up arrow at the end when the text equals the
 * localized collapse label, and a down arrow otherwise.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;

public class NodeDetailMoreViewHolder extends BaseViewHolder<ItemActionDetailsMoreBinding> {


    public NodeDetailMoreViewHolder(ItemActionDetailsMoreBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        // Black is the default. Each parseColor below is guarded by isColor, so a malformed stored
        // value leaves the layout's color and tint untouched instead of throwing.
        String color = SharedPreferencesUtil.getPrefString(context, "fontColor1", "#000000");
        if (PatternUtils.isColor(color)) {
            dataBinding.tvMore.setTextColor(Color.parseColor(color));
        }
        // String.valueOf turns a null object into the text "null", which does not match the
        // collapse label and so gets the expand arrow.
        String moreName = String.valueOf(item.getObject());
        dataBinding.tvMore.setText(moreName);
        String fold = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        // The language-cache label wins, and the bundled string resource is used only when that
        // label is empty, so the comparison follows whichever label the UI shows.
        if (moreName.equals(TextUtils.isEmpty(fold) ? context.getString(R.string.text_common_collapse) : fold)) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_up_24);
            // setCompoundDrawables draws only drawables whose bounds are already set, so each
            // arrow is sized to its own minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (PatternUtils.isColor(color)) {
                drawable.setTint(Color.parseColor(color));
            }
            dataBinding.tvMore.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_expand_more_f25820_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (PatternUtils.isColor(color)) {
                drawable.setTint(Color.parseColor(color));
            }
            dataBinding.tvMore.setCompoundDrawables(null, null, drawable, null);
        }

    }
}
