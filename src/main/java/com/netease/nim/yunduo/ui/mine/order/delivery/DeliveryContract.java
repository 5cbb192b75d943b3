/*
 * Declares four presenter–view pairs: a received request, a received detail with commit, an
 * exchange detail with commit, and a return detail with commit. Presenters take Map<String,
 * Object> parameters. The views mix result shapes: exchange detail arrives as a list of
 * ExchangeDetail, return detail as OrderRefundData, the return commit as ResponseData, and
 * everything else as raw strings. Every view declares requestFail(message, code).
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;
import java.util.List;
import java.util.Map;

/**
 * 发货与退换货：发货记录、发货详情、换货与退货详情。
 */
public class DeliveryContract {

    public interface detailPresenter extends BaseInf.BasePresenter {
        void requestReceivedDetail(Map<String, Object> map);

        void requestReceivedCommit(Map<String, Object> map);
    }

    public interface detailView extends BaseInf.BaseView {
        void receivedDetailData(String result);

        void receivedReceivedCommitData(String result);

        void requestFail(String message, String code);
    }

    public interface exchangePresenter extends BaseInf.BasePresenter {
        void requestExchangeDetail(Map<String, Object> map);

        void requestExchangeCommit(Map<String, Object> map);
    }

    public interface exchangeView extends BaseInf.BaseView {
        void exchangeDetailData(List<ExchangeDetail> exchangeDetailList);

        void exchangeCommitData(String result);

        void requestFail(String message, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestReceived(Map<String, Object> map);
    }

    public interface returnPresenter extends BaseInf.BasePresenter {
        void requestReturnDetail(Map<String, Object> map);

        void requestReturnCommit(Map<String, Object> map);
    }

    public interface returnView extends BaseInf.BaseView {
        void returnDetailData(OrderRefundData data);

        /**
         * Unlike the other commit callbacks, which take a String, this one receives the
         * ResponseData type from the author.bean package.
         */
        void returnCommitData(ResponseData data);

        void requestFail(String message, String code);
    }

    public interface view extends BaseInf.BaseView {
        void receivedData(String data);

        void requestFail(String message, String code);
    }
}
