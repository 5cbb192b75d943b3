/*
 * Binds a details image row: it loads the row's URL as a bitmap with Glide and, when the bitmap
 * arrives, sizes both the cover container and the image to the full screen width, with the height
 * following the bitmap's aspect ratio.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_action.databinding.ItemActionDetailsImageBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;

public class DetailsImageViewHolder extends BaseViewHolder<ItemActionDetailsImageBinding> {

  /**
   * Target of the most recent bind; each init creates a new one, and callbacks for older targets
   * compare against it and return.
   */
  private SimpleTarget<Bitmap> currentTarget;

  public DetailsImageViewHolder(ItemActionDetailsImageBinding binding) {
    super(binding);
  }

  @Override public void init(Context context, ItemBean itemBean, int position) {
    int screenWidth = ScreenUtil.getScreenWidth(context);
    // The row object must be the image URL string; any other type throws ClassCastException here.
    String image = (String) itemBean.getObject();
    // Only the latest bind's target applies its bitmap. It is recorded before into(), which
    // delivers a bitmap already in memory at once.
    currentTarget = new SimpleTarget<Bitmap>() {
      @Override public void onResourceReady(Bitmap resource,
          Transition<? super Bitmap> transition) {
        if (currentTarget != this) {
          return;
        }

        // For a 1200x800 bitmap on a 1080px wide screen, the ratio is 1.5 and both views get a
        // height of 720.
        float ratio = (float) resource.getWidth() / (float) resource.getHeight();

        ViewGroup.LayoutParams layoutParams = dataBinding.llCover.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth / ratio);//计算结果小数位舍弃
        dataBinding.llCover.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 =
            (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        layoutParams1.width = screenWidth;
        layoutParams1.height = (int) (screenWidth / ratio);//计算结果小数位舍弃
        dataBinding.ivCover.setLayoutParams(layoutParams1);
        ImageUtils.setNormalImage(context, resource, dataBinding.ivCover);
      }
    };
    Glide.with(context).asBitmap().load(image).into(currentTarget);
  }
}
