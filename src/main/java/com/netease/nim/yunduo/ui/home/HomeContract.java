/*
 * Declares the three MVP roles of the home screen as nested interfaces. The presenter has
 * parameterless request methods for banners, product groups, navigation, smart devices, category
 * titles and the cart count, plus visitorLogin and requestLive, which take arguments. The view
 * receives results as typed lists, an int cart count or a string login result, and receives errors
 * as a message through requestFail. The model only exposes two HomeGoodsBean lists.
 */
package com.netease.nim.yunduo.ui.home;

import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_news.bean.indexBanner;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;

import java.util.List;

public class HomeContract {

    public interface view extends BaseInf.BaseView {
        /**
         * Takes a VideoLiveInfoBean rather than an id; requestLive is the presenter method that
         * takes the id.
         */
        void goLive(VideoLiveInfoBean liveInfoBean);

        /**
         * Banner
         *
         * @param datas
         */
        void bannerData(List<indexBanner> datas);

        /**
         * 新产品发布
         *
         * @param datas
         */
        void newGoodsData(List<AdsBean> datas);

        /**
         * 今日特惠商品
         *
         * @param datas
         */
        void todayGoodsData(List<AdsBean> datas);

        /**
         * Receives the good-product group as AdsBean items, like the other product callbacks.
         */
        void goodProductData(List<AdsBean> datas);

        /**
         * 热销商品
         *
         * @param datas
         */
        void hotGoodsData(List<AdsBean> datas);

        /**
         * 家庭服务
         *
         * @param datas
         */
        void onHomeServiceDataBack(List<HomeCategory> datas);

        /**
         * 监护与守护
         *
         * @param datas
         */
        void onHealthServiceDataBack(List<HomeCategory> datas);

        /**
         * 智能居家
         *
         * @param datas
         */
        void onSmartHomeDataBack(List<HomeCategory> datas);

        /**
         * Receives category titles as GoodCategoryTitleBean items, separately from the
         * HomeCategory lists used by the three service callbacks.
         */
        void onGoodCategoryTitleBack(List<GoodCategoryTitleBean> datas);

        /**
         * Receives related products as SearchProductBean items, so this list uses a different bean
         * type from the AdsBean product groups.
         */
        void onRelateProductDataBack(List<SearchProductBean> datas);

        void callDoctorData(List<CallDoctor> datas);

        /**
         * Carries only a message string, so implementers cannot tell which request failed from
         * this call alone.
         */
        void requestFail(String msg);

        /**
         * The cart count arrives as a plain int instead of a list.
         */
        void onCartGoodsCountDataBack(int count);

        /**
         * The login result arrives as a raw string, and this contract does not fix its format.
         */
        void visitorLoginResult(String data);
    }

    public interface model extends BaseInf.BaseModel {
        /**
         * Returns HomeGoodsBean lists, while the view's hotGoodsData and todayGoodsData callbacks
         * take AdsBean lists, so the two cannot be passed across without conversion.
         */
        List<HomeGoodsBean> getHotData();

        List<HomeGoodsBean> getTodayData();
    }

    public interface presenter extends BaseInf.BasePresenter {

        /**
         * Banner区域数据
         */
        void requestBannerBottom();

        /**
         * 首页新发品
         */
        void requestNewProductReleaseData();

        void requestHotProductRecommendData();

        void requestGoodProductData();

        void requestRelateProductData();

        /**
         * 首页导航数据
         */
        void requestNavigationData();

        /**
         * 首页智能设备
         */
        void requestSmartEquipmentData();

        /**
         * 商品分类标题
         */
        void requestGoodCategoryTitle();

        void requestShopQuantity();

        /**
         * Takes an AMapLocation from the AMap location library, so the caller must already have a
         * location fix before logging in as a visitor.
         */
        void visitorLogin(AMapLocation location);

        /**
         * Takes the id of the live stream to look up.
         */
        void requestLive(String videoLiveId);

    }
}
