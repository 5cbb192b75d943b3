/*
 * Shows one image of a list at full screen width, with an optional gap line above it. The line is
 * hidden on the first row or when the bean's gap is 0. Otherwise its height is the gap in dp
 * converted to pixels. Glide first fetches the image as a bitmap only to learn its aspect ratio.
 * The callback then sizes the image view and passes the same path to ImageUtils, which does the
 * actual display.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_topic.bean.ImageListBean;
import com.galsalor.lib_topic.databinding.ItemImageListBinding;

public class ImageListViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemImageListBinding> {

    public ImageListViewHolder(ItemImageListBinding dataBinding) {
        super(dataBinding);
    }

    public void init(Context mContext, ItemBean itemBean, int position) {
        ImageListBean model;
        if (itemBean.getObject() instanceof ImageListBean) {
            model = (ImageListBean) itemBean.getObject();
        } else {
            return;
        }

        if (model == null) return;

        //分隔布局
        if (position == 0 || model.getGap() == 0) {
            dataBinding.line.setVisibility(View.GONE);
        }else {
            dataBinding.line.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) dataBinding.line.getLayoutParams();
            // The gap is in dp and is converted to pixels before it is written into the line's
            // existing LinearLayout params.
            layoutParams.height = SystemUtil.dp2px(mContext,model.getGap());
            dataBinding.line.setLayoutParams(layoutParams);
        }
        // The width is read once, before the asynchronous load, so the callback uses the width
        // from bind time.
        int screenWidth = ScreenUtil.getScreenWidth(mContext);

        Glide.with(mContext)
                .asBitmap()
                .load(model.getRemotePaths())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A holder rebound to another row since this load began shows that row's image.
                        if (getAdapterPosition() != position) return;
                        // Example: a 1200x800 bitmap gives a ratio of 1.5. On a screen 1080 px
                        // wide the view becomes 1080x720.
                        float ratio = (float) resource.getWidth() / resource.getHeight();
                        LinearLayout.LayoutParams cover=(LinearLayout.LayoutParams) dataBinding.img
                            .getLayoutParams();
                        cover.width=screenWidth;
                        cover.height= (int) (screenWidth/ratio);
                        dataBinding.img.setLayoutParams(cover);

                        // This is a second load of the same path, done after the view has its
                        // final size.
                        ImageUtils.setNormalImage(mContext, model.getRemotePaths(),dataBinding.img);
                    }
                });
    }
}
