/*
 * Turns each model call into a map of string parameters and posts it through one shared
 * BasePostRequest to a fixed endpoint, leaving the raw reply to the caller's callback. Filter
 * arguments that are null or empty are left out instead of being sent blank, while paging values,
 * where a method has them, are always sent. The type field, set through setType, changes only the
 * key under which product search sends its category ids.
 */
package com.netease.nim.yunduo.ui.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;
import java.util.Map;

public class SearchProductModel implements SearchProductContract.Model {
    private BasePostRequest basePostRequest;
    /**
     * Starts empty so type.equals works before setType is called; setType must not receive null,
     * or getProductByCondition throws NullPointerException.
     */
    private String type = "";
    public SearchProductModel() {
        this.basePostRequest = new BasePostRequest();
    }

    @Override
    public void getHistorySearchTag(int pageNum, int pageSize, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getHistoryKeywords/app";
        // History and hot keywords share getKeywordTag and differ only in the URL.
        getKeywordTag(url,pageNum,pageSize,callback);
    }

    @Override
    public void clearAllSearchHistoryTag( BasePostRequest.CallBackString callback) {
        // The clear request sends an empty parameter map.
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://mall.example/api//products/categorys/v0/removeHistoryKeywords/app", map, callback);
    }

    @Override
    public void getHotKeywordTag( int pageNum, int pageSize, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getHotTags/app";
        getKeywordTag(url,pageNum,pageSize,callback);
    }

    /**
     * 获取关键字标签列表
     */
    private void getKeywordTag( String url, int pageNum, int pageSize, BasePostRequest.CallBackString callback) {
        Map<String, String> map = new HashMap<>();
        // Paging values go out as strings; the presenter's history call, for example, sends
        // pageNum "1" and pageSize "80".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getProductByCondition( String categoryUuids, String sortBySynthesize, String sortByComment, String sortBySales, String sortByPrice, String brand, String keyword,  String minPrice, String maxPrice, int pageNum, int pageSize, String detailType, String yearNames, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getProducts/app";
        Map<String, String> map = new HashMap<>();
        // With type "1" the ids go under courseUuid, otherwise under categoryUuids; when
        // categoryUuids is empty, neither key is sent, whatever the type.
        if (!TextUtils.isEmpty(categoryUuids)) {
            if(type.equals("1")){
                map.put("courseUuid", categoryUuids);
            }else{
                map.put("categoryUuids", categoryUuids);
            }
        }


        // Each filter is added only when TextUtils.isEmpty is false, meaning neither null nor "".
        // For example, brand "b1" with every other filter empty yields only brand plus the two
        // paging keys.
        if (!TextUtils.isEmpty(sortBySynthesize))
            map.put("sortBySynthesize", sortBySynthesize);
        if (!TextUtils.isEmpty(sortByComment))
            map.put("sortByComment", sortByComment);
        if (!TextUtils.isEmpty(sortBySales))
            map.put("sortBySales", sortBySales);
        if (!TextUtils.isEmpty(sortByPrice)) {
            map.put("sortByPrice", sortByPrice);
        }
        if (!TextUtils.isEmpty(brand)) {
            map.put("brand", brand);
        }

        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        // minPrice and maxPrice are checked separately, so an open-ended range sends only one
        // bound.
        if (!TextUtils.isEmpty(minPrice)){
            map.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)){
            map.put("maxPrice", maxPrice);
        }
        // detailType and yearNames arrive in the slots the contract names provinceUuids and
        // otherUuids.
        if (!TextUtils.isEmpty(detailType)){
            map.put("detailType", detailType);
        }
        if (!TextUtils.isEmpty(yearNames)){
            map.put("yearNames", yearNames);
        }
        // Paging is sent on every call, even when no filter is set.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getCategoryTags( String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getCategoryTags/app";
        Map<String, String> map = new HashMap<>();
        // getCategoryTags, getPriceSections and getCategoryBrands build the same three optional
        // keys and differ only in the URL.
        if (!TextUtils.isEmpty(categoryUuids))
            map.put("categoryUuids", categoryUuids);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentUuid))
            map.put("parentUuid", parentUuid);


        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getPriceSections( String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/priceSections/app";
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(categoryUuids))
            map.put("categoryUuids", categoryUuids);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentUuid))
            map.put("parentUuid", parentUuid);


        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getCategoryBrands(String categoryUuids, String parentUuid, String keyword, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getCategoryBrands/app";
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(categoryUuids))
            map.put("categoryUuids", categoryUuids);
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentUuid))
            map.put("parentUuid", parentUuid);


        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getSubCategorys(String parentCategoryUuid, String showType, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getSubCategorys/app";
        Map<String, String> map = new HashMap<>();
        // Both keys are optional; with neither set, the request carries no parameters.
        if (!TextUtils.isEmpty(parentCategoryUuid))
            map.put("parentCategoryUuid", parentCategoryUuid);
        if (!TextUtils.isEmpty(showType))
            map.put("showType", showType);


        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void getParentCategoryTagsUuid(String categoryUuid, String parentUuid, BasePostRequest.CallBackString callback) {
        String url = "https://mall.example/api/products/categorys/v0/getParentCategoryTagsUuid/app";
        Map<String, String> map = new HashMap<>();
        // This endpoint takes the singular key categoryUuid, unlike the plural categoryUuids of
        // the other lookups.
        if (!TextUtils.isEmpty(categoryUuid))
            map.put("categoryUuid", categoryUuid);
        if (!TextUtils.isEmpty(parentUuid))
            map.put("parentUuid", parentUuid);


        basePostRequest.requestString(url, map, callback);
    }

    @Override
    public void setType(String type) {
        // Affects only later getProductByCondition calls; the value is stored without a null
        // check.
        this.type = type;
    }
}
