/*
 * Declares two presenter–view pairs, one for a single detail request and one for the list together
 * with requestReceived and cancelOrder. Each view reports errors through requestFail(msg, code)
 * and receives its results as raw strings, so any parsing happens in the implementer.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.base.BaseInf;
import java.util.Map;

/**
 * 售后：列表与售后详情。
 */
public class AfterSaleContract {

    public interface detailPresenter extends BaseInf.BasePresenter {
        void requestAfterSaleDetail(Map<String, Object> map);
    }

    public interface detailView extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void afterSaleDetail(String resultData);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestAfterSaleList(Map<String, Object> map);

        void requestReceived(Map<String, Object> paramsMap);

        /**
         * Unlike the other requests, takes a bare id string instead of a parameter map.
         */
        void cancelOrder(String id);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void afterSaleListData(String entity);

        void cancelOrderData(String data);

        void receivedData(String entity);
    }
}
