/*
 * Declares the view, presenter and model roles of product search. The presenter methods take the
 * filter values as strings from the screen. The model methods take the same values plus paging and
 * a BasePostRequest callback that receives the raw response. The view methods receive the parsed
 * lists or single values back.
 */
package com.netease.nim.yunduo.ui.search;

import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.List;

interface SearchProductContract {
    interface View extends BaseInf.BaseView {
        void onHotKeywordTagDataBack(List<SearchKeywordBean> dataList);
        void onClearAllHistoryTagResultBack(boolean success);
        void onSearchHistoryTagDataBack(List<SearchKeywordBean> dataList);
        void onProductDataBack(List<SearchProductBean> dataList);
        void onBrandsDataBack(List<BrandBean> dataList);


        void onCategoryTagsDataBack(List<CategoryTagBean> dataList);
        /**
         * Delivers a single uuid rather than a list, unlike the other data callbacks.
         */
        void onParentCategoryTagsUuid(String uuid);
        void onPriceSectionDataBack(List<PriceBean> dataList);

        void onSubCategorysDataBack(List<SubCategoryListBean> dataList);

        void onError();
        /**
         * False tells the view that the last page has been reached and no further load-more should
         * be offered; true (sent after each fresh search) offers load-more again.
         */
        void onHasNoMoreDataBack(boolean hasMore);
    }

    interface Presenter extends BaseInf.BasePresenter {
        void requestHistorySearchTag();
        void requestClearAllSearchHistoryTag();
        void requestHotKeywordTag();
        /**
         * Neither this nor requestLoadMoreProduct carries a page number, so the implementation
         * must supply pageNum and pageSize itself when it calls getProductByCondition.
         */
        void requestProductByCondition(String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String brand, String keyword, String minPrice, String maxPrice, String detailType, String yearNames);
        void requestLoadMoreProduct(String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String brand, String keyword, String minPrice, String maxPrice, String detailType, String yearNames);
        void requestCategoryTags(String categoryUuids, String parentUuid, String keyword);
        void requestParentCategoryTagsUuid(String categoryUuid, String parentUuid);
        void requestCategoryBrands(String categoryUuids, String parentUuid, String keyword);
        void requestSubCategorys(String parentCategoryUuid, String showType);
        /**
         * Passed on to Model.setType; in SearchProductModel a type of "1" sends the category ids
         * under courseUuid instead of categoryUuids.
         */
        void setType(String type);
    }

    interface Model extends BaseInf.BaseModel {
        /**
         * pageNum and pageSize are sent as strings in the request parameters.
         */
        void getHistorySearchTag( int pageNum, int pageSize, BasePostRequest.CallBackString callback);

        void clearAllSearchHistoryTag( BasePostRequest.CallBackString callback);

        void getHotKeywordTag( int pageNum, int pageSize, BasePostRequest.CallBackString callback);

        /**
         * SearchProductModel names these parameters brand, minPrice, maxPrice, detailType and
         * yearNames instead of Brands, starPrice, endPrice, provinceUuids and otherUuids. Only
         * their order binds, so callers must keep to this order.
         */
        void getProductByCondition( String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String Brands, String keyword,  String starPrice,  String endPrice, int pageNum,int pageSize,String provinceUuids, String otherUuids, BasePostRequest.CallBackString callback);

        /**
         * getCategoryBrands, getPriceSections and getCategoryTags take the same three filters, so
         * one set of values can drive all three lookups.
         */
        void getCategoryBrands(String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback);

        void getParentCategoryTagsUuid(String categoryUuid, String parentUuid, BasePostRequest.CallBackString callback);

        void getPriceSections(String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback);

        void getCategoryTags(String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback);

        void getSubCategorys(String parentCategoryUuid, String showType, BasePostRequest.CallBackString callback);
        void setType(String type);

    }
}
