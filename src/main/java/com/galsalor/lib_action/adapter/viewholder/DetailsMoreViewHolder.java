/*
 * Styles a "more" toggle row. It picks a highlight colour from the item type, shows the item text,
 * and adds a right-hand arrow tinted with that colour. The arrow points up when the text equals
 * the localized collapse label and uses the expand icon otherwise.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class DetailsMoreViewHolder extends BaseViewHolder<ItemActionDetailsMoreBinding> {
    public DetailsMoreViewHolder(ItemActionDetailsMoreBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Default colour from preferences, with a fixed fallback; any item type not listed in the
        // switch keeps it.
        String color = SharedPreferencesUtil.getPrefString(context, "fontColor1", "#fff25820");
        // Each case maps an item type to a skin section whose fontHighColor replaces the default;
        // for example type 20 reads the "review" section and type 144 the "image" section.
        switch (itemBean.getItem_type()) {
            case 20:
                color = ActionColorUtil.getInstance().getSkin("review", "fontHighColor");
                break;
            case 108:
                color = ActionColorUtil.getInstance().getSkin("article", "fontHighColor");
                break;
            case 109:
                color = ActionColorUtil.getInstance().getSkin("report", "fontHighColor");
                break;
            case 110:
                color = ActionColorUtil.getInstance().getSkin("otherCase", "fontHighColor");
                break;
            case 89:
                color = ActionColorUtil.getInstance().getSkin("topic", "fontHighColor");
                break;
            case 55:
                color = ActionColorUtil.getInstance().getSkin("Works", "fontHighColor");
                break;
            case 126:
                color = ActionColorUtil.getInstance().getSkin("video", "fontHighColor");
                break;
            case 144:
                color = ActionColorUtil.getInstance().getSkin("image", "fontHighColor");
                break;
            case 59:
                color = ActionColorUtil.getInstance().getSkin("AwardPub", "fontHighColor");
                break;
            case 39:
                color = ActionColorUtil.getInstance().getSkin("Case", "fontHighColor");
                break;
            case 86:
                color = ActionColorUtil.getInstance().getSkin("Contestant", "fontHighColor");
                break;
            case 82:
                color = ActionColorUtil.getInstance().getSkin("activity", "fontHighColor");
                break;
        }
        // The colour is applied only when PatternUtils.isColor accepts it; otherwise the text
        // keeps its layout colour and the arrows below stay untinted.
        if (PatternUtils.isColor(color)) {
            dataBinding.tvMore.setTextColor(Color.parseColor(color));
        }

        // String.valueOf turns a null object into the text "null" rather than throwing.
        String text = String.valueOf(itemBean.getObject());
        dataBinding.tvMore.setText(text);
        // Collapse label from the language cache, falling back to the bundled string resource when
        // the cached value is empty.
        String localText = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        String txt = TextUtils.isEmpty(localText) ? context.getString(R.string.text_common_collapse) : localText;
        // An exact, case-sensitive match with the label selects the up arrow; any other text,
        // including "null", gets the expand icon.
        if (text.equals(txt)) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_up_24);
            // setCompoundDrawables draws with the drawable's current bounds, unlike the
            // WithIntrinsicBounds variant, so bounds must be set first or the icon may not appear.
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
