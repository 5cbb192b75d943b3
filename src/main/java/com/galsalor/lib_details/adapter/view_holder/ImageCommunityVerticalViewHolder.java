/*
 * Shows a community image at full screen width and its own aspect ratio, with an optional details
 * button and a bottom gap between rows. Each bind first cancels the previous size-probing load and
 * then starts a new one. When that load reports the image's intrinsic size, the cover view's
 * height is set from it and the image is loaded again into the view. The details button opens the
 * details page through the IDetailsService provider.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.ImageCommunityBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_details.databinding.ItemImageCommunityVerticalBinding;

public class ImageCommunityVerticalViewHolder extends BaseViewHolder<ItemImageCommunityVerticalBinding> {

    /**
     * The pending size-probing load, kept so the next bind can cancel it before a result for an
     * old image resizes the recycled cover view.
     */
    private CustomTarget<Drawable> measureTarget;


    public ImageCommunityVerticalViewHolder(@NonNull ItemImageCommunityVerticalBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(final Context context, ItemBean object, int position) {
        // Cleared before the type check, so even a bind with another object type stops the old
        // load.
        Glide.with(context).clear(measureTarget);
        measureTarget = null;

        if (object.getObject() instanceof ImageCommunityBean) {
            final ImageCommunityBean imageCommunityBean = (ImageCommunityBean) object.getObject();
            if (imageCommunityBean == null){
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The probe requests screen width by original height, so only the image's proportions
            // matter, not the view's current size.
            RequestOptions options = new RequestOptions().override(screenWidth);

            measureTarget = Glide.with(context)
                    .load(imageCommunityBean.getImage())
                    .apply(options.fitCenter())
                    .into(new CustomTarget<Drawable>(screenWidth, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // 可以移除图片时的操作
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // 获取原始宽高比
                            float aspectRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            // For example, an 800 by 600 image on a 1080 pixel wide screen gives a
                            // ratio of about 1.33 and a height of 810 pixels.
                            int targetHeight = (int) (screenWidth / aspectRatio);

                            // 加载图片并设置目标宽高
                            setImageWithFixedHeight(context,imageCommunityBean.getImage(), dataBinding.ivCover, targetHeight);
                        }
                    });
            // The details button shows only when showDetail is 1 and the flag is any value other
            // than 4.
            if (imageCommunityBean.getShowDetail() == 1 && imageCommunityBean.getFlag() != 4){
                dataBinding.ivDetails.setVisibility(View.VISIBLE);
            }else{
                dataBinding.ivDetails.setVisibility(View.GONE);
            }
            //当有间距且不是最后一条时才显示
            if (imageCommunityBean.getGap() > 0 && position+1<getBindingAdapter().getItemCount()){
                // The gap is in dp. With 5 rows, position 4 gives 5 < 5, which is false, so the
                // last row gets no margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemRl.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dip2px(context,imageCommunityBean.getGap());
                dataBinding.itemRl.setLayoutParams(layoutParams);
            }else{
                // Reset to 0 in every other case so that a recycled holder does not keep the gap
                // of a previous row.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.itemRl.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dip2px(context,0);
                dataBinding.itemRl.setLayoutParams(layoutParams);
            }
            dataBinding.ivDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean's uuid, the value 4 and the bean itself are passed to the details
                    // page. This is the same value 4 that the flag check above excludes.
                    JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context,imageCommunityBean.getUuid(), 4,imageCommunityBean);
                }
            });


        }
    }

    /**
     * Sets the view's height to the computed value and its width to match its parent before
     * loading, so the row takes its final size even before the image arrives. The load is then
     * capped to that height at the original width.
     */
    private static void setImageWithFixedHeight(Context context,String imageUrl, ImageView imageView, int targetHeight) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = targetHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);

        // 使用Glide加载图片
        Glide.with(context)
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL, targetHeight) // 设置目标宽高
                .into(imageView);
    }
}
