/*
 * Binds a topic card: the name, a custom typeface for Chinese locales, a tag label sized by the
 * item's row count, and a 16:9 cover. The cover height is set from the measured width in a
 * one-time pre-draw listener, and the bitmap comes from a Glide request. The holder keeps that
 * request so it can be cleared when the holder is bound again. Tapping the card opens the topic
 * detail screen by uuid.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.DetailsTopicInfo;
import com.galsalor.lib_details.databinding.ItemDetailsTopicMultipleBinding;

public class DetailsTopicMultipleViewHolder extends BaseViewHolder<ItemDetailsTopicMultipleBinding> {

    /**
     * The last Glide target for this holder; clearing it on rebind stops an earlier request from
     * setting its image on a reused view.
     */
    private SimpleTarget<Bitmap> coverTarget;

    public DetailsTopicMultipleViewHolder(ItemDetailsTopicMultipleBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // getObject() must return a DetailsTopicInfo, or this cast throws.
        DetailsTopicInfo detailsTopicInfo = (DetailsTopicInfo) itemBean.getObject();
        if (detailsTopicInfo == null) {
            return;
        }
        dataBinding.tvName.setText(detailsTopicInfo.getName());
        if (LocalCacheUtils.isChinese(context)) {
            dataBinding.tvName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.source_fang_yaong)));
        }
        //设置标签宽度
        ViewGroup.LayoutParams layoutParams = dataBinding.tvAdType.getLayoutParams();
        // Rows 1 gives a 49x26dp tag, two name lines and 18sp text. Rows 2 and 3 give 39x21dp, one
        // line and 14sp, and differ only in corner radius, 6dp against 4dp. Any other value keeps
        // the sizes from the previous bind.
        if (detailsTopicInfo.getRows() == 1) {
            layoutParams.height = DensityUtil.dip2px(context, 26f);
            layoutParams.width = DensityUtil.dip2px(context, 49f);
            dataBinding.tvName.setMaxLines(2);
            dataBinding.cardView.setRadius(DensityUtil.dip2px(context, 6));
            dataBinding.tvName.setTextSize(18);
        } else if (detailsTopicInfo.getRows() == 2) {
            layoutParams.height = DensityUtil.dip2px(context, 21f);
            layoutParams.width = DensityUtil.dip2px(context, 39f);
            dataBinding.tvName.setMaxLines(1);
            dataBinding.cardView.setRadius(DensityUtil.dip2px(context, 6));
            dataBinding.tvName.setTextSize(14);
        } else if (detailsTopicInfo.getRows() == 3) {
            layoutParams.height = DensityUtil.dip2px(context, 21f);
            layoutParams.width = DensityUtil.dip2px(context, 39f);
            dataBinding.tvName.setMaxLines(1);
            dataBinding.cardView.setRadius(DensityUtil.dip2px(context, 4));
            dataBinding.tvName.setTextSize(14);
        }
        dataBinding.tvAdType.setLayoutParams(layoutParams);
        //添加标签类型文字
        String topicTitle = LocalCacheUtils.getLanguageKVSName("headline", "topic");
        // When the cached language name is empty, the text_topic string resource is used instead.
        dataBinding.tvAdType.setText(TextUtils.isEmpty(topicTitle) ? context.getString(R.string.text_topic) : topicTitle);
        //封面按 16:9 设置高度
        dataBinding.ivCover.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Removes itself first, so the 16:9 height is set once from the measured width and
                // not on every draw. The integer math truncates: 321px width gives 180. Returning
                // true lets the draw proceed.
                dataBinding.ivCover.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams imgLayoutParams = dataBinding.ivCover.getLayoutParams();

                imgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imgLayoutParams.height = dataBinding.ivCover.getMeasuredWidth() * 9 / 16;
                dataBinding.ivCover.setLayoutParams(imgLayoutParams);
                return true;
            }
        });

        if (coverTarget != null) {
            // Clearing the previous target cancels its request before a new one starts.
            Glide.with(context).clear(coverTarget);
        }
        coverTarget = Glide.with(context).asBitmap()
                .load(detailsTopicInfo.getDetailImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The decoded bitmap is handed to ImageUtils instead of being set on the
                        // view directly.
                        ImageUtils.setNormalImage(context,resource,dataBinding.ivCover);
                    }
                });
        dataBinding.rootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation call is wrapped in matching MethodInfo enter and end calls, and
                // receives the topic uuid and an empty second argument.
                MethodInfo.onClickEventEnter(v, DetailsTopicMultipleViewHolder.class);
                JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, detailsTopicInfo.getUuid(), "");
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
