/*
 * Groups six interfaces into three presenter–view pairs: the order list (presenter and view),
 * outbound (outBoundPresenter and outBoundview) and delivery (toDeliveryPresenter and
 * toDeliveryView). Presenters take Map<String, Object> parameters. Each view reports errors
 * through requestFail; only the list view receives a parsed model, a list of CustomerOrderData,
 * while the outbound and delivery views receive raw strings.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;
import java.util.List;
import java.util.Map;

/**
 * 客户订单：列表、出库与待发货。
 */
public class CustomerContract {

    public interface outBoundPresenter extends BaseInf.BasePresenter {
        void requestOutBound(Map<String, Object> params);
    }

    public interface outBoundview extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void outBoundData(String data);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCustomerOrder(Map<String, Object> params);
    }

    public interface toDeliveryPresenter extends BaseInf.BasePresenter {
        void requestdeliveryDataReturn(Map<String, Object> map);

        void requestLogisticsCompany(Map<String, Object> map);

        void requestDeliveryDataSubmit(Map<String, Object> map);
    }

    public interface toDeliveryView extends BaseInf.BaseView {
        void deliveryDataReturnData(String data);

        void logisticsCompanyData(String data);

        void deliveryDataSubmit(String data);

        /**
         * The parameter names differ from the other views, but the order is the same: message
         * first, then code.
         */
        void requestFail(String error_msg, String error_code);
    }

    public interface view extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void CustomerOrderData(List<CustomerOrderData> data);
    }
}
