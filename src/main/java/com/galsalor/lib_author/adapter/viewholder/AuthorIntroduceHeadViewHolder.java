/*
 * Binds an AuthorIntroduceBean into the introduction header row. It loads the avatar through
 * ImageUtils.setHeadImage and writes the name, position name and tags as plain text.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_author.bean.AuthorIntroduceBean;
import com.galsalor.lib_author.databinding.ItemIntroduceHeadBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class AuthorIntroduceHeadViewHolder extends BaseViewHolder<ItemIntroduceHeadBinding> {
    public AuthorIntroduceHeadViewHolder(ItemIntroduceHeadBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {

        // Any other object type, or null, is ignored and the row keeps its earlier content.
        if(item.getObject()!=null && item.getObject() instanceof AuthorIntroduceBean){
            AuthorIntroduceBean heardBean  = (AuthorIntroduceBean) item.getObject();
            ImageUtils.setHeadImage(context, heardBean.getImage(), dataBinding.headImg);
            // Each of the three text fields writes an empty string when its value is null or
            // empty, so all three are overwritten on every bind.
            dataBinding.nameText.setText(TextUtils.isEmpty(heardBean.getName())?"":heardBean.getName());
            dataBinding.positionNameText.setText(TextUtils.isEmpty(heardBean.getPositionName())?"":heardBean.getPositionName());
            dataBinding.tagsText.setText(TextUtils.isEmpty(heardBean.getTags())?"":heardBean.getTags());
        }

    }
}
