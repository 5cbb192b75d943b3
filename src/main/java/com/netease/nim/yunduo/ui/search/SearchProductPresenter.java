/*
 * Drives a product search screen by asking the model for one kind of data per request method and,
 * when the callback's code is "200", parsing the JSON string and passing the result to the view.
 * The kinds are brands and price ranges, category tags, subcategories, a parent tag uuid, paged
 * products, hot and history keywords, and clearing the history. The two product methods share
 * paging state and one accumulated list: requestProductByCondition restarts at page 1 and replaces
 * the list, while requestLoadMoreProduct appends the next page to it. Every view callback is
 * guarded by a null check on the view. Failures are mostly only logged.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.bean.SubCategoryListBean;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.author.bean.search.SearchResultBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchProductPresenter implements SearchProductContract.Presenter {
    private final String TAG = "SearchProductPresenter";
    /**
     * Compared as a string with the code each success callback receives; any other code makes that
     * success branch do nothing, and the view is not told.
     */
    private final String CODE_SUCCEED = "200";
    private Context context;
    private SearchProductContract.View view;
    private SearchProductContract.Model model;
    private String type = "";
    /**
     * Page size sent with every product request, for a fresh search and for load-more alike.
     */
    private final int EACH_PAGE_ITEM_SIZE = 10;
    /**
     * Last product page requested. It is 0 until the first fresh search sets it to 1. Load-more
     * raises it by one before sending, and a failed load-more lowers it back.
     */
    private int currentPageNum;
    /**
     * Total pages from the last successful product response. Starting at 1 means a load-more
     * before any search still passes the guard: 0 < 1, so page 1 is requested.
     */
    private int totalPageNum = 1;
    /**
     * One list instance is kept for the screen's products and passed to onProductDataBack each
     * time. A fresh search clears it and load-more appends to it.
     */
    List<SearchProductBean> searchProductBeans;
    List<PriceBean> priceBeanList;
    List<SearchKeywordBean> hotKeywordList = new ArrayList<>();
    List<SearchKeywordBean> historyKeywordList = new ArrayList<>();
    /**
     * Keyword paging fields are assigned just before each keyword request and are sent as its page
     * parameters.
     */
    private int hotKwPageNum;
    private int hotKwPageSize;
    private int historyPageNum;
    private int historyPageSize;

    public SearchProductPresenter(Context ctx, SearchProductContract.View v) {
        view = v;
        context = ctx;
        // The model is built here and never reassigned in this class, so the `model != null`
        // guards in the request methods pass once construction finishes.
        model = new SearchProductModel();
        searchProductBeans = new ArrayList<>();

    }


    /**
     * Sends two independent requests with the same filter arguments. Their responses may come back
     * in either order, and each one updates the view on its own.
     */
    @Override
    public void requestCategoryBrands(String categoryUuids, String parentUuid, String keyword) {
        if (model != null) {
            model.getCategoryBrands(categoryUuids, parentUuid, keyword, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "品牌数据成功返回:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<BrandBean> beans = GsonUtil.changeGsonToList(data, BrandBean.class);
                        if (view != null) {
                            view.onBrandsDataBack(beans);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "品牌数据返回失败:" + errorCode + ", msg:" + msg);
                }
            });

            model.getPriceSections(categoryUuids, parentUuid, keyword, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "价格区间数据成功返回:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        // Kept in a field as well as sent to the view, and replaced by each
                        // successful price response.
                        priceBeanList = GsonUtil.changeGsonToList(data, PriceBean.class);
                        if (view != null) {
                            view.onPriceSectionDataBack(priceBeanList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "价格区间数据返回失败:" + errorCode + ", msg:" + msg);
                }
            });
        }
    }


    @Override
    public void requestCategoryTags(String categoryUuids, String parentUuid, String keyword) {
        if (model != null)
            model.getCategoryTags(categoryUuids, parentUuid, keyword, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "折扣和服务成功返回:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<CategoryTagBean> tagBeans = GsonUtil.changeGsonToList(data, CategoryTagBean.class);
                        if (view != null) {
                            view.onCategoryTagsDataBack(tagBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "折扣和服务失败:" + errorCode + ", msg:" + msg);
                }
            });
    }


    /**
     * Stops without sending a request once the last known page has been reached. For example, with
     * totalPageNum 3, a currentPageNum of 3 tells the view false and returns, while 2 goes on to
     * request page 3.
     */
    @Override
    public void requestLoadMoreProduct(String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String brand, String keyword, String minPrice, String maxPrice, String detailType, String yearNames) {
        if (model != null) {
            if (currentPageNum >= totalPageNum) {
                if (view != null) {
                    view.onHasNoMoreDataBack(false);
                }
                return;
            }
            // The counter advances before the response arrives; a failed request gives its page
            // back.
            currentPageNum = currentPageNum+1;
            // Captured so the failure handler can tell whether the counter moved while the request
            // was in flight.
            final int requestedPageNum = currentPageNum;
            LogUtil.e(TAG, "开始进入加载更多数据,currentPageNum:" + currentPageNum+", totalPageNum:"+totalPageNum);
            model.getProductByCondition(categoryUuids, sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, keyword, minPrice, maxPrice, currentPageNum, EACH_PAGE_ITEM_SIZE, detailType, yearNames, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "加载更多商品返回成功:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        SearchResultBean searchResultBean = GsonUtil.changeGsonToBean(data,SearchResultBean.class);
                        //未开启 order_comprehensive 时，从末尾移除第一个 xn01/xn02/xn03 类型的商品
                        if (!LocalCacheUtils.getControlState("order_comprehensive")) {
                            if (searchResultBean.getList() != null) {
                                // Walking from the last index lets remove(i) run without shifting
                                // indexes still to be checked. Because of the break, one item at
                                // most is dropped per page. For detail types [a, xn01, b, xn02],
                                // only index 3 is removed and xn01 stays.
                                for (int i = searchResultBean.getList().size() - 1; i >= 0; i--) {
                                    if (searchResultBean.getList().get(i).getDetailType().equals("xn01") ||
                                            searchResultBean.getList().get(i).getDetailType().equals("xn02") ||
                                            searchResultBean.getList().get(i).getDetailType().equals("xn03")) {
                                        searchResultBean.getList().remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Taken from each load-more response, so the guard at the top uses the
                        // latest total for the next call.
                        totalPageNum = searchResultBean.getTotalPage();
                        LogUtil.e(TAG, "加载更多总页数:" + totalPageNum+", 总条数:"+searchResultBean.getTotal());
                        if (searchResultBean.getList() != null) {
                            // A null page list leaves the accumulated items as they were, but the
                            // view is still handed the list below.
                            searchProductBeans.addAll(searchResultBean.getList());
                        }
                        if (view != null) {
                            // The view receives the whole accumulated list, not only the page just
                            // loaded.
                            view.onProductDataBack(searchProductBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    // Rewinds only if the counter still holds this request's page. If page 3 fails
                    // while the counter is 3, it returns to 2. If a fresh search has meanwhile
                    // reset it to 1, it stays at 1.
                    if (currentPageNum == requestedPageNum) {
                        currentPageNum = requestedPageNum - 1;
                    }
                    LogUtil.e(TAG, "加载商品返回失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestSubCategorys(String parentCategoryUuid,String showType) {
        if (model != null) {
            model.getSubCategorys(parentCategoryUuid, showType, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<SubCategoryListBean> subCategoryListBeans = com.galsalor.lib_common.utils.GsonUtil.changeGsonToList(data, SubCategoryListBean.class);
                        if (view != null) {
                            view.onSubCategorysDataBack(subCategoryListBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "获取年份返回失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestParentCategoryTagsUuid(String categoryUuid, String parentUuid) {
        if (model != null) {
            // The response data string goes to the view unparsed.
            model.getParentCategoryTagsUuid(categoryUuid, parentUuid, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        if (view != null) {
                            view.onParentCategoryTagsUuid(data);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "获取上级父标签分类返回失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setType(String type) {
        this.type = type;
        if (model != null){
            model.setType(type);
        }

    }

    @Override
    public void requestProductByCondition(String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String brand, String keyword, String minPrice, String maxPrice, String detailType, String yearNames) {
        if (model != null) {
            // Both paging fields are reset before the request is sent. A load-more issued before
            // this response arrives is checked against totalPageNum 1 and so stops.
            currentPageNum = 1;
            totalPageNum = 1;
            LogUtil.e(TAG, "重新加载商品数据" + currentPageNum + ", 原本中有的数据:"+ searchProductBeans.size());
            model.getProductByCondition(categoryUuids, sortBySynthesize, sortByComment, sortBySales, sortByPrice, brand, keyword, minPrice, maxPrice, currentPageNum, EACH_PAGE_ITEM_SIZE, detailType, yearNames, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "筛选商品返回成功:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        SearchResultBean searchResultBean = GsonUtil.changeGsonToBean(data,SearchResultBean.class);
                        // Read before the filtering below. The filter removes at most one item and
                        // never changes this total.
                        totalPageNum = searchResultBean.getTotalPage();
                        LogUtil.e(TAG, "总页数:" + totalPageNum+", 总条数:"+searchResultBean.getTotal());
                        if (!LocalCacheUtils.getControlState("order_comprehensive")) {
                            if (searchResultBean.getList() != null) {
                                for (int i = searchResultBean.getList().size() - 1; i >= 0; i--) {
                                    if (searchResultBean.getList().get(i).getDetailType().equals("xn01") ||
                                            searchResultBean.getList().get(i).getDetailType().equals("xn02") ||
                                            searchResultBean.getList().get(i).getDetailType().equals("xn03")) {
                                        searchResultBean.getList().remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // The list is cleared only once a "200" response arrives. On failure, or
                        // on any other code, the previous results stay in the list.
                        searchProductBeans.clear();
                        if (searchResultBean.getList() != null) {
                            searchProductBeans.addAll(searchResultBean.getList());
                        }
                        if (view != null) {
                            view.onProductDataBack(searchProductBeans);
                        }
                    }
                    // Sent after every success callback, whatever its code. This is the opposite
                    // flag to the false that load-more sends once the last page is reached.
                    if (view != null){
                        view.onHasNoMoreDataBack(true);
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    // Unlike load-more, a failed fresh search reports onError to the view, and
                    // currentPageNum stays at 1.
                    if (view != null){
                        view.onError();
                    }
                    LogUtil.e(TAG, "筛选商品返回失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestClearAllSearchHistoryTag() {
        if (model != null){
            model.clearAllSearchHistoryTag(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // A success callback with a code other than "200" sends nothing to the view.
                    // Only requestFail reports false.
                    if (TextUtils.equals(CODE_SUCCEED, code)){
                        if (view != null){
                            view.onClearAllHistoryTagResultBack(true);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    if(view != null){
                        view.onClearAllHistoryTagResultBack(false);
                    }
                }
            });
        }
    }

    @Override
    public void requestHotKeywordTag() {
        if (model != null){
            // Always asks for the first page of eight hot keywords. A successful response replaces
            // the whole list rather than adding to it.
            hotKwPageNum = 1;
            hotKwPageSize = 8;
            model.getHotKeywordTag(hotKwPageNum, hotKwPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "热搜关键字返回成功:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)){
                        hotKeywordList = GsonUtil.changeGsonToList(data, SearchKeywordBean.class);
                        if (view != null){
                            view.onHotKeywordTagDataBack(hotKeywordList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "热搜关键字失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestHistorySearchTag() {
        if (model != null){
            historyPageNum = 1;
            // Always asks for the first page of up to eighty history keywords. A successful
            // response replaces historyKeywordList as a whole.
            historyPageSize = 80;
            model.getHistorySearchTag(historyPageNum, historyPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG, "获取搜索历史关键字返回成功:" + data);
                    if (TextUtils.equals(CODE_SUCCEED, code)){
                        historyKeywordList = GsonUtil.changeGsonToList(data, SearchKeywordBean.class);
                        if (view != null){
                            view.onSearchHistoryTagDataBack(historyKeywordList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String errorCode) {
                    LogUtil.e(TAG, "获取搜索历史关键字失败:" + errorCode+",msg:"+msg);
                }
            });
        }
    }
    
}
