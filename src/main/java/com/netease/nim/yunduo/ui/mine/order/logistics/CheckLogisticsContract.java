/*
 * Declares two view and presenter pairs for logistics screens: a detail pair that loads one
 * record's details, and a wider pair whose presenter has eight requests and whose view has nine
 * callbacks, including requestFail. Each presenter request takes a parameter map, except
 * requestAddress, and results come back through a view callback or requestFail.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AfterLogisticsBean;
import com.netease.nim.yunduo.ui.mine.order.module.AfterPayFreightBean;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailData;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;
import com.netease.nim.yunduo.ui.mine.order.module.RecognitionPicBean;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;

import java.util.List;
import java.util.Map;

public class CheckLogisticsContract {

    /**
     * Receives the single detail object requested through detailPresenter, or a failure message
     * and code.
     */
    public interface detailView extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void logisticsDetailData(LogisticsDetailData data);

    }

    /**
     * CheckLogisticsActivity implements this view but acts only on logisticsListData and
     * requestFail; its other callbacks are empty.
     */
    public interface view extends BaseInf.BaseView {
        void requestFail(String msg, String code);

        void logisticsListData(List<LogisticsListData> data);

        void logisticsCompanyData(String content);

        void recognitionPicBeanData(RecognitionPicBean content);

        void setSubmit(String data);

        void setAddress(AddressBean data);

        void logisticsBeanData(AfterLogisticsBean data);

        void getLogisCompany(String data);

        void setPayFreight(AfterPayFreightBean data);


    }

    /**
     * Extends BasePresenter, so the same onCreate and onDestroy lifecycle calls apply to it.
     */
    public interface detailPresenter extends BaseInf.BasePresenter {

        void requestLogisticsDetail(Map<String, Object> params);

    }



    public interface presenter extends BaseInf.BasePresenter {

        void requestAddress();

        /**
         * CheckLogisticsActivity sends pageNum, pageSize and orderMain here and gets the page back
         * in logisticsListData.
         */
        void requestLogisticsList(Map<String, Object> params);

        void requestLogisticsCompany(Map<String, Object> params);

        void requestElecDetocr(Map<String, Object> params);

        void requestDeliveryDataSubmit(Map<String, Object> params);

        void requestDeliveryDataReturn(Map<String, Object> params);

        void requestGetPickupFreight(Map<String, Object> params);

        void requestGetLogisCompany(Map<String, Object> params);



    }
}
