/*
 * Shows the items of a VideoInfoBean as a swipeable banner with square corners and no automatic
 * looping. Each bind builds a new DetailsImageCommunityBannerAdapter over the bean's item list. A
 * bean without items hides the row, and a bound object of any other type leaves the view as it
 * was.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_details.adapter.DetailsImageCommunityBannerAdapter;
import com.galsalor.lib_details.databinding.ItemImageCommunityBannerBinding;
import com.youth.banner2.listener.OnBannerListener;
import com.youth.banner2.listener.OnPageChangeListener;

public class ImageCommunityBannerViewHolder extends BaseViewHolder<ItemImageCommunityBannerBinding> {


    public ImageCommunityBannerViewHolder(@NonNull ItemImageCommunityBannerBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(final Context context, ItemBean object, int position) {
        if (object.getObject() instanceof VideoInfoBean) {
            final VideoInfoBean videoInfoBean = (VideoInfoBean) object.getObject();
            if (videoInfoBean == null){
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // A null or empty item list hides the root and returns before any adapter is built, so
            // no empty banner is shown.
            if (videoInfoBean.getItems() == null || videoInfoBean.getItems().isEmpty()){
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            }

            // Shown again because this recycled holder may have been hidden by an earlier bind.
            dataBinding.getRoot().setVisibility(View.VISIBLE);

            // A fresh adapter on each bind makes the banner reflect the current bean's items
            // rather than those of a previous bind.
            final DetailsImageCommunityBannerAdapter adapter = new DetailsImageCommunityBannerAdapter(context, videoInfoBean.getItems());

            dataBinding.banner.setAdapter(adapter, false)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                        }
                    })
                    //添加滚动监听
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    //设置圆角角度
                    .setBannerRound(0);
            // Automatic looping is switched off after the adapter is set, so pages change only
            // when the user swipes.
            dataBinding.banner.isAutoLoop(false);

        }
    }
}
