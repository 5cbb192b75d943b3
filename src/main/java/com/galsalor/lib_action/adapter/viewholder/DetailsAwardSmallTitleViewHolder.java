/*
 * Binds one award section title row: the item's object is shown as the label text, and the label,
 * the two small end images and the two side lines are recolored through ActionColorUtil under the
 * "AwardPub" key.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardSmallTitleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class DetailsAwardSmallTitleViewHolder extends BaseViewHolder<ItemActionDeatilsAwardSmallTitleBinding> {
    public DetailsAwardSmallTitleViewHolder(ItemActionDeatilsAwardSmallTitleBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // The cast requires the item's object to be a CharSequence (or null), otherwise binding
        // throws ClassCastException.
        dataBinding.tvLable.setText((CharSequence) itemBean.getObject());
        ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.tvLable, "AwardPub");
        // animate() turns the left end image to 45 degrees through a view property animation; on a
        // rebind it is already at 45, so nothing visibly moves.
        dataBinding.leftLineImg.animate().rotation(45);
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.bg_corners_d8d8d8_1);
        GradientDrawable gradientDrawable=ActionColorUtil.getInstance().setBorderColor(context, drawable, "AwardPub");
        // One recolored drawable instance is set on both end images, so they share the same border
        // color.
        dataBinding.leftLineImg.setImageDrawable(gradientDrawable);
        dataBinding.rightLineImg.setImageDrawable(gradientDrawable);
        GradientDrawable drawable2 = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_gradient_d8d8d8_0_to_ff_1);
        // The two side lines use different gradient resources, and the left passes 1 where the
        // right passes 0 to setBorderColorShade.
        GradientDrawable gradientDrawable2=ActionColorUtil.getInstance().setBorderColorShade(context, drawable2, "AwardPub",1);
        dataBinding.leftLineV.setBackground(gradientDrawable2);
        GradientDrawable drawable3 = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_gradient_d8d8d8_ff_to_0_1);
        GradientDrawable gradientDrawable3=ActionColorUtil.getInstance().setBorderColorShade(context, drawable3, "AwardPub",0);
        dataBinding.rightLineV.setBackground(gradientDrawable3);
    }
}
