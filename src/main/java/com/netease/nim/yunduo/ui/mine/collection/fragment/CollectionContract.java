/*
 * Declares the collection exchange: the presenter fetches a page of collected items from a
 * parameter map or cancels one, and the view receives a CollectionList, a result string or a
 * failure.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.Map;

/**
 * 收藏与浏览历史：列表与取消收藏（删除历史）。
 */
public class CollectionContract {

    public interface view extends BaseInf.BaseView {
        void collectionListResult(CollectionList collectionList);

        void cancelCollectionResult(String isSuccess);

        void requestFail(String errMSG, String errCode);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCollectionListData(Map<String, Object> params);

        /**
         * Takes a product code and a favourite flag as two strings rather than a map; the outcome
         * comes back as a string through cancelCollectionResult.
         */
        void requestcancelCollectionData(String goodCode, String favorite);
    }
}
