/*
 * Binds a MediaBean as either a name label or an icon whose view is resized to a 30dp height with
 * the bitmap's aspect ratio. In the icon branch two loads start: ImageUtils fills the view at
 * once, and a Glide bitmap request later replaces both the view size and the bitmap. bindCount is
 * kept per holder and tags each bind, so a late Glide result can tell whether the holder has since
 * been rebound to another item.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_action.bean.MediaBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;

/**
 * 类名 带icon
 */

public class DetailsOrganizeIconViewHolder extends BaseViewHolder<ItemActionDetailsOrganizeIconBinding> {

    /**
     * Counts the binds of this holder. Each Glide callback compares it with the id it captured at
     * request time.
     */
    private int bindCount;

    public DetailsOrganizeIconViewHolder(ItemActionDetailsOrganizeIconBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // Every bind advances the counter, so any icon load still pending from an earlier bind
        // gets discarded. This includes a bind that takes the name branch or gets a non-MediaBean.
        final int bindId = ++bindCount;
        MediaBean media = null;
        if(bean.getObject() instanceof MediaBean){
            media = (MediaBean) bean.getObject();
            if(!TextUtils.isEmpty(media.getShowName())&&!media.getShowName().equals("0")){
                dataBinding.nameTv.setText(TextUtils.isEmpty(media.getName())?"":media.getName());
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.nameTv.setVisibility(View.VISIBLE);
            }else{
                ImageUtils.setImage(context,media.getIcon(),dataBinding.ivCover);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.nameTv.setVisibility(View.GONE);

                // scale the icon to a fixed height of 30dp, keeping its aspect ratio
                Glide.with(context).asBitmap().load(media.getIcon()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Drops the result if init ran again after this request started. Otherwise
                        // an old item's bitmap and size would overwrite the recycled view.
                        if (bindId != bindCount) {
                            return;
                        }
                        float width = resource.getWidth();
                        float height = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = dataBinding.ivCover.getLayoutParams();
                        layoutParams.height = DensityUtil.dip2px(context, 30);
                        // Example: at density 3, 30dp is 90px. A 300x150 bitmap then gives a ratio
                        // of 0.6 and a 180x90 view.
                        float ratio = DensityUtil.dip2px(context, 30) / height;
                        layoutParams.width = (int) (width * ratio);
                        dataBinding.ivCover.setLayoutParams(layoutParams);
                        dataBinding.ivCover.setImageBitmap(resource);
                    }
                });

            }

        }


    }
}
