/*
 * Declares the health examination MVP pair: the view takes index banners, examination lists, the
 * left categories and the right panel's parts, and the presenter has two index requests and two
 * item list requests, the later pair paging by currentPage where the first takes pageSize.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;

import java.util.List;

/**
 * 健康体检：首页（轮播与分类）、分类下的体检项目，新版的左侧分类与右侧（广告、分类、推荐与商品、品牌数）。
 */
public class HealthTestContract {

    public interface view extends BaseInf.BaseView {
        void showEmpty();

        void resultBannerList(List<String> strings);

        void resultExaminationList(List<HeathTestBean> list);

        void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> typeList);

        void resultTypeAndChildList123(List<HeathTestBean> list);

        /**
         * A default no-op, so views without a left category list need not implement it.
         */
        default void leftItemClick(HealthCategoryModel.CategoryModel model, int position) {
        }

        void setBannerData(List<HealthRightModel.AdModel> bannerList);

        void setCategoryData(List<HealthRightModel.CategoryListModel> categoryList);

        void setRecommendProductData(List<HealthRightModel.RecommandProductModel> recommendProductList);

        void setProductData(List<HealthRightModel.ProductModel> productList);

        /**
         * The count arrives together with the uuid of its category.
         */
        void setBrandTotalData(String categoryUuid, int totalCount);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestHealthTestProductList();

        void requestExaminationList(String categoryUuid, int pageSize);

        void requestHealthTestProductList2();

        void requestExaminationList2(String categoryUuid, int currentPage);
    }
}
