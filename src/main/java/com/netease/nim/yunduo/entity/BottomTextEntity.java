/*
 * Shows a single discount tip line at the bottom of a multi-item list, taking the text from the
 * cached language table under "mall"/"discount_tip" and falling back to the bundled resource
 * string when that entry is empty.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class BottomTextEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        // Reports the same item type value as AmountEntity.
        return 4;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        TextView mTvBottomText = holder.getView(R.id.bottom_text);
        String text = LocalCacheUtils.getLanguageKVSName("mall","discount_tip");
        mTvBottomText.setText(TextUtils.isEmpty(text) ? context.getString(R.string.text_discount_tip) : text);
    }
}
