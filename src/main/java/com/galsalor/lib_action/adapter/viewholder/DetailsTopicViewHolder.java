/*
 * Binds a topic card. When the payload is a CommonBean, its image goes into the cover with rounded
 * corners, its title is set, and the "topic" module colour is applied to the title.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class DetailsTopicViewHolder extends BaseViewHolder<ItemActionDetailsReviewBinding> {
    public DetailsTopicViewHolder(ItemActionDetailsReviewBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        CommonBean commonBean=null;
        if (data.getObject() instanceof CommonBean) {
            commonBean = (CommonBean) data.getObject();
        }
        // A null or non-CommonBean payload returns here and changes nothing, so a reused row keeps
        // the image and title from its previous bind.
        if (commonBean == null) return;

        ImageUtils.setRoundCorner4Image(context, commonBean.getImage(), dataBinding.ivCover);
        dataBinding.tvTitle.setText(commonBean.getTitle());
        ActionColorUtil.getInstance().setWhiteColor(context,dataBinding.tvTitle, "topic");

    }
}
