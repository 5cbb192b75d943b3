package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows the banners of the health page: their pictures, loaded by Glide.
 */
public class HealthGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object image = path instanceof HealthRightModel.AdModel ? ((HealthRightModel.AdModel) path).imgUrl : path;
        Glide.with(context).load(image).into(imageView);
    }
}
