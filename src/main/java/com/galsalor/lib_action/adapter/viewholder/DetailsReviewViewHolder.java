/*
 * Binds one review entry, a CommonBean, as a rounded-corner cover image with its title. The title
 * is coloured through ActionColorUtil under the "review" key. A bound object of any other type
 * returns early and leaves the recycled views showing their previous content.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class DetailsReviewViewHolder extends BaseViewHolder<ItemActionDetailsReviewBinding> {

    public DetailsReviewViewHolder(ItemActionDetailsReviewBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        CommonBean history = null;
        if(bean.getObject() instanceof CommonBean){
            history = (CommonBean)bean.getObject();
        }
        if(history==null) return;
        ImageUtils.setRoundCorner4Image(context,history.getImage(),dataBinding.ivCover);
        dataBinding.tvTitle.setText(history.getTitle());
        ActionColorUtil.getInstance().setWhiteColor(context,dataBinding.tvTitle,"review");
    }
}
