/*
 * Binds a DetailsBean cover image into a card as wide as the screen less padding. The last bound
 * cover URL is kept so the same image is not loaded again. Glide first decodes the image to a
 * bitmap so the card height can be set from the aspect ratio or from the bitmap, and ImageUtils
 * then shows the cover in ivCover.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_details.bean.detail.DetailsBean;

public class DetailsImageViewHolder extends BaseViewHolder<ItemDetailsVideoBinding> {
    /**
     * URL of the last cover bound to this holder; it is used to skip binding the same image twice.
     */
    private String cover = "";
    int flag;

    public DetailsImageViewHolder(ItemDetailsVideoBinding binding, int flag) {
        super(binding);
        this.flag = flag;
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Objects that are not a DetailsBean leave the view as it is, and a null bean hides the
        // root view.
        if (itemBean.getObject() instanceof DetailsBean) {
            DetailsBean detailsBean = (DetailsBean) itemBean.getObject();
            if (detailsBean == null) {
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            if (dataBinding.getRoot().getVisibility() == View.GONE) {
                dataBinding.getRoot().setVisibility(View.VISIBLE);
            }
            // When the same non-empty cover is bound again, the method returns early, so the
            // counter text is not refreshed either.
            if (!TextUtils.isEmpty(cover) && !TextUtils.isEmpty(detailsBean.getImage()) && cover.equals(detailsBean.getImage())) {
                return;
            }
            cover = detailsBean.getImage();

            // A single item hides the counter. Otherwise position 2 of 5 shows "3/5".
            if(getBindingAdapter().getItemCount()==1){
                dataBinding.rightTv.setVisibility(View.GONE);
            }else{
                dataBinding.rightTv.setVisibility(View.VISIBLE);
                dataBinding.rightTv.setText((position+1)+"/"+getBindingAdapter().getItemCount());
            }
            Glide.with(context).asBitmap()
                    .load(cover)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The width is the screen width less 46dp in font mode, or less 30dp
                            // otherwise.
                            float width = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, FontSizeUtils.getFontMode() ? 46 : 30);
                            ViewGroup.LayoutParams layoutParams = dataBinding.llVideo.getLayoutParams();
                            layoutParams.width = (int) width;
                            // A ratio above 0 is taken as width / height. Example: width 1000 and
                            // ratio 1.6 gives 625. Otherwise the bitmap is scaled: 800x600 at
                            // width 1000 gives 750.
                            if (detailsBean.getAspectRatio() > 0) {
                                //有比例先用比例
                                layoutParams.height = (int) (width / detailsBean.getAspectRatio());
                            } else {
                                float ratio = width / resource.getWidth();
                                layoutParams.height = (int) (resource.getHeight() * ratio);
                            }
                            dataBinding.llVideo.setLayoutParams(layoutParams);
                            // Font mode shows the plain image; otherwise the image gets rounded
                            // corners.
                            if (FontSizeUtils.getFontMode()) {
                                ImageUtils.setImage1(context, cover, dataBinding.ivCover);
                            } else {
                                ImageUtils.setRoundCornerImage1(context, cover, dataBinding.ivCover);
                            }
                        }
                    });
        }
    }
}
