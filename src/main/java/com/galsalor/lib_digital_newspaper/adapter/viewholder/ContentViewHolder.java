/*
 * Binds an ElectronicNewspaperBean to a newspaper list row, showing a group header only when the
 * bean has a group name and then setting the title and author. The first image in imgList is first
 * loaded as a bitmap only to measure its aspect ratio, and then one of two rounded-corner loaders
 * in ImageUtils is chosen from that ratio. Rows are reused, so each bind cancels the previous
 * bind's pending bitmap request before starting a new one.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_digital_newspaper.bean.ElectronicNewspaperBean;
import com.galsalor.lib_digital_newspaper.databinding.HomeItemNewspaperListBinding;

/**
 * 内容
 */
public class ContentViewHolder extends BaseViewHolder<HomeItemNewspaperListBinding> {

    /**
     * The bitmap request still in flight from the last bind, kept so the next init can cancel it
     * and a late result cannot reveal or reload the cover of a reused row.
     */
    private SimpleTarget<Bitmap> coverTarget;

    public ContentViewHolder(HomeItemNewspaperListBinding dataBinding) {
        super(dataBinding);
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(final Context context, ItemBean itemBean, int position) {
        final ElectronicNewspaperBean bean = (ElectronicNewspaperBean) itemBean.getObject();
        // A null bean returns before any view is touched, so the row keeps whatever the previous
        // bind set.
        if (bean == null) {
            return;
        }

        if (!TextUtils.isEmpty(bean.getGroupName())) {
            dataBinding.llTitle.setVisibility(View.VISIBLE);
            dataBinding.line.setVisibility(View.VISIBLE);
            dataBinding.tvListTitle.setText(bean.getGroupName());
        } else {
            dataBinding.llTitle.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.GONE);
        }
        // Cancel the earlier measuring request and clear the image view before deciding whether
        // this bean has a cover at all.
        if (coverTarget != null) {
            Glide.with(context).clear(coverTarget);
            coverTarget = null;
        }
        Glide.with(context).clear(dataBinding.ivCover);
        if (bean.getImgList() != null && bean.getImgList().size() != 0) {
            // The cover stays hidden until the measured bitmap arrives, and only then is it made
            // visible.
            dataBinding.ivCover.setVisibility(View.GONE);
            coverTarget = Glide.with(context).asBitmap().load(bean.getImgList().get(0)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Width over height, for example 800x600 gives 1.33, which is below 1.35 and
                    // picks setRoundCorner6FcImage, while 1200x800 gives 1.5 and picks
                    // setRoundCorner6Image1. The same URL is then loaded a second time into the
                    // view.
                    float proportion = (float) resource.getWidth() / (float) resource.getHeight();
                    dataBinding.ivCover.setVisibility(View.VISIBLE);
                    if (proportion < 1.35) {
                        ImageUtils.setRoundCorner6FcImage(context, bean.getImgList().get(0), dataBinding.ivCover);
                    } else {
                        ImageUtils.setRoundCorner6Image1(context, bean.getImgList().get(0), dataBinding.ivCover);
                    }
                }
            });
        } else {
            dataBinding.ivCover.setVisibility(View.GONE);
        }
        dataBinding.tvTitle.setText(bean.getTitle());
        dataBinding.tvAuthor.setText(bean.getAuthorName());
    }
}
