/*
 * Binds an ESG jump entry whose payload is one String: a value containing "http" is shown as a
 * full-width image sized to the picture's aspect ratio, and any other value is shown as plain
 * text. The image path first loads a bitmap through Glide only to measure it, then sets the
 * ImageView's size and loads the picture through ImageUtils. The pending Glide target is kept in a
 * field so the next bind can cancel it.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBinding;

public class EsgTableJumpViewHolder extends BaseViewHolder<ItemEsgTableJumpBinding> {

    /**
     * Holds the in-flight measuring request for this holder; it is null when no request is
     * pending.
     */
    private SimpleTarget<Bitmap> sizeTarget;

    public EsgTableJumpViewHolder(ItemEsgTableJumpBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // Cancelling the earlier request keeps a late bitmap from an old URL from resizing this
        // recycled view.
        if (sizeTarget != null) {
            Glide.with(context).clear(sizeTarget);
            sizeTarget = null;
        }
        // Payloads that are not Strings, and empty strings, leave the views as they were.
        if (bean.getObject() instanceof String) {
            final String url = String.valueOf(bean.getObject());
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("http")) {
                    dataBinding.jumpNameText.setVisibility(View.GONE);
                    dataBinding.ivJump.setVisibility(View.VISIBLE);
                    //按图片比例适配宽高
                    final int width = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30.0F);
                    sizeTarget = Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Height follows from width divided by aspect ratio. For example, a
                            // 1200x600 bitmap on a 1080px screen at 1dp = 1px gives width 1050,
                            // ratio 2.0 and height 525.
                            float aspectRatio = resource.getWidth() / (float) resource.getHeight();
                            int height = (int) (width / aspectRatio);
                            // The cast requires ivJump to sit inside a LinearLayout.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.ivJump.getLayoutParams();
                            params.width = width;
                            params.height = height;
                            dataBinding.ivJump.setLayoutParams(params);
                            // The image is loaded into the view only after its size is set,
                            // through the rounded-banner helper.
                            ImageUtils.setRoundBannerImage(context, url, dataBinding.ivJump);
                        }
                    });
                } else {
                    // In text mode the raw string itself is shown, and the image view is hidden.
                    dataBinding.jumpNameText.setVisibility(View.VISIBLE);
                    dataBinding.ivJump.setVisibility(View.GONE);
                    dataBinding.jumpNameText.setText(url);
                }
            }
        }
    }
}
