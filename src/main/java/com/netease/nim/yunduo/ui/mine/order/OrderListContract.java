/*
 * Declares the contract between the order list screen and its presenter, both built on the BaseInf
 * base types. The presenter interface lists requests for orders, messages, module titles and
 * equities info. The view interface lists the callbacks that receive their results, mostly as raw
 * String data. MessageDetailsData and moduleTitleData instead get parsed lists, and requestFail
 * carries a message and a code.
 */
package com.netease.nim.yunduo.ui.mine.order;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;

import java.util.List;
import java.util.Map;

public class OrderListContract {

    public interface view extends BaseInf.BaseView {
        void cancelOrderData(String data);
        void deteleOrderData(String data);
        void removeOrderData(String data);
        void receivedData(String data);
        void ReadMessageData(String data);
        void MessageDetailsData(List<MassageDetails> data);
        void orderListData(String data);
        void orderNewListData(String data);
        void messageCountResult(String data);
        void moduleTitleData(List<OrderTitle> data);
        void requestFail(String msg, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestOrderList(Map<String, Object> mapParameter);
        /**
         * The newer order list and module title requests take String-valued parameter maps, while
         * the older variants take Object-valued maps.
         */
        void requestNewOrderList(Map<String, String> mapParameter);
        void requestReceived(Map<String, Object> mapParameter);
        void cancelOrder(String id);
        void deteleOrder(String id);
        void removeOrder(String id);
        void requestReadMessage(String messageUuid);
        void requestMessageDetails(Map<String, Object>mapParameter);
        /**
         * All three message count requests take only a category string and differ only in which
         * variant they ask for.
         */
        void requestMessageCountData(String category);
        void requestVirMessageCountData(String category);
        void requestNewMessageCountData(String category);
        void requestModuleTitle(Map<String, Object>mapParameter);
        void requestCustomerEquitiesInfo(String id);
        void requestNewModuleTitle(Map<String, String>mapParameter);
    }
}
