/*
 * Declares the presenter and view interfaces for the report list screen, which ReportListActivity
 * and ReportListPresenter implement. Each presenter request answers through one view method or
 * through resultFail.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;

import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportItem;

import java.util.List;
import java.util.Map;

public class ReportListContract {
    /**
     * queryReportListData pairs with reportListData, queryNftBase with nftMaxQuantity,
     * giveAwaySubmit with giveAwaySubmitData, requestOrderDetails with orderDetailsData,
     * requestMessageDetails with MessageDetailsData and requestReadMessage with ReadMessageData.
     */
    public interface presenter extends BaseInf.BasePresenter{
        void queryReportListData(Context context,Map<String, Object> map);
        void queryNftBase(Context context,Map<String, Object> map);
        void giveAwaySubmit(Context context,Map<String, Object> map);
        void requestOrderDetails(Map<String, Object> map);
        void requestMessageDetails(Map<String, Object> map);
        void requestReadMessage(Map<String, Object> map);
    }
    public interface view extends BaseInf.BaseView{
        void reportListData(List<ReportItem> list);
        /**
         * Shared by every request as its failure path.
         */
        void resultFail(String message,String code);
        void nftMaxQuantity(int maxQuantity);
        void giveAwaySubmitData(ShareInfoBean shareInfo);

        void orderDetailsData(OrderDetail detail);

        void MessageDetailsData(List<MassageDetails> details);
        void ReadMessageData(String result);
    }
}
