/*
 * Binds one MediaBean grid cell so that it shows either a text label or an icon image, never both
 * at once. init acts only when the wrapped object is a MediaBean; for any other type it returns
 * without touching the views, so a recycled holder keeps its previous content.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.bean.MediaBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2IconBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

/**
 * 类名 带icon
 */

public class DetailsOrganize2IconViewHolder extends BaseViewHolder<ItemActionDetailsOrganize2IconBinding> {

    public DetailsOrganize2IconViewHolder(ItemActionDetailsOrganize2IconBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        if(bean.getObject() instanceof MediaBean){
            MediaBean media = (MediaBean) bean.getObject();
            // A showName that is null, empty or "0" takes the icon branch. Any other value shows
            // the name instead, and a null or empty name is shown as empty text.
            if(!TextUtils.isEmpty(media.getShowName())&&!media.getShowName().equals("0")){
                dataBinding.nameTv.setText(TextUtils.isEmpty(media.getName())?"":media.getName());
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.nameTv.setVisibility(View.VISIBLE);
            }else{
                ImageUtils.setImage(context,media.getIcon(),dataBinding.ivCover);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.nameTv.setVisibility(View.GONE);
            }

        }
    }
}
