/*
 * Binds a small section header whose text is the bound object itself. The text is coloured through
 * ActionColorUtil under the "AwardPub" key.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDeatilsSmallTitleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

/**
 * 类名 头
 */

public class DetailsSmallTitleViewHolder extends BaseViewHolder<ItemActionDeatilsSmallTitleBinding> {
    public DetailsSmallTitleViewHolder(ItemActionDeatilsSmallTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {

        // The bound object must be a CharSequence such as a String; any other type throws
        // ClassCastException.
        dataBinding.tvLable.setText((CharSequence)bean.getObject());
        ActionColorUtil.getInstance().setWhiteColor(context,dataBinding.tvLable,"AwardPub");
    }
}
