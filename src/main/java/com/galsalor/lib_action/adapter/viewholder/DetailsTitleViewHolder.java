/*
 * Binds a section title row. The label, and an optional tip, come either from a MultiTitleBean or
 * from a plain text payload. The item type then selects which skin module's font colour to use,
 * and that colour is applied to both texts only when it parses as a colour. Type 80 also switches
 * the row between a hidden-title layout and a padded layout, depending on the award style.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;

public class DetailsTitleViewHolder extends BaseViewHolder<ItemActionDeatilsTitleBinding> {
    public DetailsTitleViewHolder(ItemActionDeatilsTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean data, int position) {
        // View holders are reused, so the tip is hidden first and shown again only when the bean
        // has a non-empty tip. Without this, a recycled row could keep an old tip.
        dataBinding.tvTip.setVisibility(View.GONE);
        if (data.getObject() instanceof MultiTitleBean){
            MultiTitleBean titleBean = (MultiTitleBean) data.getObject();
            dataBinding.tvLable.setText(titleBean.getName());
            if (!TextUtils.isEmpty(titleBean.getTip())){
                dataBinding.tvTip.setVisibility(View.VISIBLE);
                dataBinding.tvTip.setText(titleBean.getTip());
            }
        }else {
            // Any payload that is not a MultiTitleBean is cast to CharSequence, so any other type
            // throws ClassCastException here. A null payload fails the instanceof check and
            // reaches this cast as null.
            dataBinding.tvLable.setText((CharSequence) data.getObject());

        }
        String color = SharedPreferencesUtil.getPrefString(context, "fontColor", "#ffffff");
        // 按标题类型取对应模块的字体颜色
        switch (data.getItem_type()) {
            case 17:
                color=ActionColorUtil.getInstance().getSkin("org","fontColor");
                break;

            case 12:
            case 61:
            case 64:
                color=ActionColorUtil.getInstance().getSkin("Intro","fontColor");

                break;

            case 18:
                color=ActionColorUtil.getInstance().getSkin("review","fontColor");
                break;
            case 13:
                color=ActionColorUtil.getInstance().getSkin("guest","fontColor");
                break;

            case 40:
                color=ActionColorUtil.getInstance().getSkin("awards","fontColor");
                break;

            case 80:
                //活动字体颜色，word_list 样式下隐藏标题
                color = ActionColorUtil.getInstance().getSkin("activity", "fontColor");
               // equals is called on the returned style, so getRelAwardStyle must not return null.
               String layoutStyle= ActionColorUtil.getInstance().getRelAwardStyle();
                if (layoutStyle.equals("word_list")){
                    dataBinding.tvLable.setVisibility(View.GONE);
                    dataBinding.tvTip.setVisibility(View.GONE);
                    // In the word_list style, the label and tip are hidden and all padding is
                    // removed, so the row takes no visible space.
                    dataBinding.topLl.setPadding(0,0,0,0);
                }else {
                    // The label is made visible again because a reused row may have been hidden by
                    // the word_list branch. Padding becomes 10dp on the left and right and 15dp at
                    // the bottom. Tip visibility stays as it was set at the top of the method.
                    dataBinding.tvLable.setVisibility(View.VISIBLE);
                    dataBinding.topLl.setPadding(SystemUtil.dp2px(context,10),0,SystemUtil.dp2px(context,10),SystemUtil.dp2px(context,15));
                }
                break;

            case 93:
                color=ActionColorUtil.getInstance().getSkin("awardsList","fontColor");

                break;

            case 87:
                color=ActionColorUtil.getInstance().getSkin("topic","fontColor");

                break;
            case 11:
                color=ActionColorUtil.getInstance().getSkin("videoLive","fontColor");
                break;
            case 24:
                color=ActionColorUtil.getInstance().getSkin("video","fontColor");
                break;
            case 60:
                color=   ActionColorUtil.getInstance().getSkin("image","fontColor");
                break;
            case 15:
                color=    ActionColorUtil.getInstance().getSkin("article","fontColor");
                break;
            case 14:
                color=    ActionColorUtil.getInstance().getSkin("agenda","fontColor");
                break;
            case 83:
                color=ActionColorUtil.getInstance().getSkin("Contestant","fontColor");
                break;
            case 98:
                color=   ActionColorUtil.getInstance().getSkin("otherCase","fontColor");
                break;
            case 47:
                color=   ActionColorUtil.getInstance().getSkin("AwardProcess","fontColor");
                break;
            case 57:
                color=   ActionColorUtil.getInstance().getSkin("AwardPub","fontColor");
                break;
            case 37:
                color=   ActionColorUtil.getInstance().getSkin("Case","fontColor");
                break;
            case 49:
                color=   ActionColorUtil.getInstance().getSkin("Works","fontColor");
                break;
            case 56:
                color=   ActionColorUtil.getInstance().getSkin("awardsGuest","fontColor");
                break;
            default:
                color=    ActionColorUtil.getInstance().getSkin("report","fontColor");
                break;
        }
        // Color.parseColor throws on a malformed string, so the colour is applied only when
        // PatternUtils accepts it. Otherwise both texts keep the colour they already had.
        if (PatternUtils.isColor(color)) {
            dataBinding.tvLable.setTextColor(Color.parseColor(color));
            dataBinding.tvTip.setTextColor(Color.parseColor(color));
        }
    }
}
