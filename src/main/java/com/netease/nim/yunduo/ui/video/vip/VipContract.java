/*
 * Declares the callbacks VipPresenter uses to hand parsed server answers back to the channel home
 * page. Each list callback receives one section's videos. The three area slots have separate
 * methods. The last three category-grid callbacks also carry the slot index the request was made
 * with, so one view method can serve several grids.
 */
package com.netease.nim.yunduo.ui.video.vip;

import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;

import java.util.List;

/**
 * What the channel home page (VipvideoFragment) is told by VipPresenter.
 */
public interface VipContract {

    interface view {
        /**
         * A bare signal that the token answer has arrived; the token itself stays in VipPresenter
         * for its later requests.
         */
        void getToken();

        void TopChannel(List<ChannelBean> list);

        void bannerData(List<BannerBean.ListBean> banners);

        void TopVideo(List<TopvideoBean.ListBean> list);

        void HotVideo(List<TopvideoBean.ListBean> list);

        void CategoryData(List<ChannelCageBean> filmData);

        void CategoryFilmData(List<TopvideoBean.ListBean> list);

        void CategoryOtherFilmData(List<TopvideoBean.ListBean> list);

        void CategoryOtherFilmData2(List<TopvideoBean.ListBean> list);

        void CategoryOtherFilmData3(List<TopvideoBean.ListBean> list);

        void CategoryOtherZyData3(List<TopvideoBean.ListBean> list, int index);

        void CategoryOtherShaoerData(List<TopvideoBean.ListBean> list, int index);

        void CategoryOtherMusicData(List<TopvideoBean.ListBean> list, int index);

        void requestFail(String msg);
    }
}
