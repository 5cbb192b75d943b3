/*
 * Binds one list row to an auto-cycling ad banner. assignDatasAndEvents reads the row's ads and
 * hides the row when there are none. Otherwise it rebuilds the slide list in the same order as the
 * ads and hands it to CycleViewPager, with a listener that renders each slide and handles taps. A
 * tap uses the slide position to index back into the ad list, so the two lists must stay aligned
 * one to one.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告轮播
 */
public class CartBannerHolder extends SuperRcvHolder<ItemBean> {

    private String categoryUuid;
    CycleViewPager bannerProdCat;
    /**
     * Slide data reused across binds. It is cleared before each refill, so a recycled holder does
     * not keep slides from an earlier row.
     */
    ArrayList banner = new ArrayList<Info>();

    public CartBannerHolder(View itemView, String categoryUuid) {
        super(itemView);
        this.categoryUuid = categoryUuid;
        bannerProdCat = itemView.findViewById(R.id.banner_prod_cat);
    }

    @Override
    public void assignDatasAndEvents(final Activity context, ItemBean itemBean) {
        super.assignDatasAndEvents(context, itemBean);

        final List<AdsBean> list = (List<AdsBean>) itemBean.getObject();
        if (list == null || list.size() == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            banner.clear();
            for (int j = 0; j < list.size(); j++) {
                Info info = new Info(list.get(j).getImageName(), list.get(j).getImagePath());
                info.setAdUuid(list.get(j).getUuid());
                // The holder's categoryUuid is attached as the channel id only when
                // StringUtil.isNotNull accepts it.
                if(StringUtil.isNotNull(categoryUuid)){
                    info.setChannelId(categoryUuid);
                }
                banner.add(info);
            }

            // With a single ad, indicators and wheel cycling are both off; two or more ads turn
            // them both on.
            bannerProdCat.setIsIndicators(banner.size() > 1);
            bannerProdCat.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
            bannerProdCat.setDelay(3000);
            bannerProdCat.setWheel(banner.size() > 1);
            //广告数据
            bannerProdCat.setData(banner, new CycleViewPager.ImageCycleViewListener() {

                @Override
                public void onImageClick(Info info, int postion, View imageView) {
                    // Taps on ads with an empty image URL do nothing. Otherwise the click is
                    // recorded first. An ad whose inside equals "1" then jumps within the app; any
                    // other value, null included, opens the image URL externally.
                    if(!TextUtils.isEmpty(list.get(postion).getImageUrl())) {
                        RecordUtils.saveRecord(list.get(postion).getUuid(), "1");
                        if ("1".equals(list.get(postion).getInside())) {
                            //跳转到内部的
                            JumpUtils.adJump(context, list.get(postion).getAdLinkType(), list.get(postion).getId(),
                                    list.get(postion).getImagePath(), list.get(postion).getTitle());
                        } else {
                            GoToH5PageUtils.startBrowserExternal(context, list.get(postion).getImageUrl(), list.get(postion).getUuid());
                        }
                    }
                }

                @Override
                public View getView(Info info) {
                    // A new ImageView is built for every slide and loaded with rounded corners
                    // from the slide URL.
                    ImageView imageView = new ImageView(context);
                    ImageUtils.setRoundCornerImage(context, info.getUrl(), imageView);
                    return imageView;
                }
            });
        }
    }
}
