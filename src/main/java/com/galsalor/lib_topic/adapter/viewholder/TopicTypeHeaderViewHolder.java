/*
 * Fills the topic-details header with the name, the theme as rich text, and a full-width cover
 * whose height follows the image's aspect ratio. Glide first decodes the visual image as a bitmap
 * only to measure it. The callback sizes both the RelativeLayout container and the image inside
 * it, then passes the same path to ImageUtils for display.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.textview.PTagHandler;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBinding;

public class TopicTypeHeaderViewHolder extends BaseViewHolder<ItemTopicTypeHeaderBinding> {
    public TopicTypeHeaderViewHolder(ItemTopicTypeHeaderBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        // This is an unchecked cast. A null object ends the bind, but any other type fails here.
        TopicDetailsBean model = (TopicDetailsBean) itemBean.getObject();
        if (model == null) return;
        // A null or empty name sets an empty string, which clears text left by an earlier bind.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        PTagHandler handler = new PTagHandler();
        // The theme goes through PTagHandler rather than plain text, so its markup is rendered.
        dataBinding.tvTheme.setText(handler.getHtml(model.getTheme(),0));

        // The screen width is captured before the asynchronous load and reused in the callback.
        int width = ScreenUtil.getScreenWidth(mContext);
        Glide.with(mContext)
                .asBitmap()
                .load(model.getVisualImg())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: a 1600x900 bitmap gives a ratio of about 1.78. A width of 1080
                        // then gives int(607.5) = 607 for the height.
                        float ratio = (float) resource.getWidth() / resource.getHeight();
                        LinearLayout.LayoutParams cover=(LinearLayout.LayoutParams) dataBinding.rlCover
                                .getLayoutParams();
                        cover.width=width;
                        cover.height= (int) (width/ratio);
                        dataBinding.rlCover.setLayoutParams(cover);

                        // The container and the image get the same width and height, so the
                        // container wraps the image exactly.
                        RelativeLayout.LayoutParams image = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                        image.width = width;
                        image.height = (int) (width/ratio);
                        dataBinding.ivCover.setLayoutParams(image);
                        // This is a second load of the same path, made once both views have their
                        // final size.
                        ImageUtils.setNormalImage(mContext, model.getVisualImg(),dataBinding.ivCover);
                    }
                });
    }

}
