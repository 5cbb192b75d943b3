/*
 * Declares the insurance MVP pieces: view takes the index banners and kinds, view_main takes a
 * kind's products, and the presenter requests the index or a kind's products by category uuid and
 * page size.
 */
package com.netease.nim.yunduo.ui.health_insurance;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * 健康保险：首页的轮播图与险种，某一险种下的保险产品。
 */
public class InsuranceContract {

    public interface view extends BaseInf.BaseView {
        void resultBannerList(List<String> bannerlist);

        void resultTypeList(List<InsuranceBean> result);
    }

    public interface view_main extends BaseInf.BaseView {
        void resultProductList(List<InsuranceBean> list);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestTypeData();

        void requestProductData(String categoryUuid, int pageSize);
    }
}
