/*
 * Declares the browse-history exchange: the presenter pages the history from a parameter map and
 * deletes records by one string, while the view receives a CollectionList, the deletion result as
 * a string, or a failure.
 */
package com.netease.nim.yunduo.ui.mine.history;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.Map;

/**
 * 浏览记录：分页列表与删除记录。
 */
public class HistoryContract {

    public interface view extends BaseInf.BaseView {
        void historyListResult(CollectionList collectionList);

        void deleteProductResult(String deleteRes);

        void requestFail(String msg, String msgCode);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestHistoryListData(Map<String, Object> map);

        /**
         * Takes a single string, not a map, to name what is deleted.
         */
        void requestDeleteProductData(String product);
    }
}
