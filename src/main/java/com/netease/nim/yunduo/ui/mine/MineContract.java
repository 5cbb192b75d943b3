/*
 * Pairs the mine page's view and presenter interfaces: each presenter request method has a
 * matching result callback on the view. requestFail carries the message and code of a failed
 * request.
 */
package com.netease.nim.yunduo.ui.mine;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;

import java.util.List;
import java.util.Map;

public class MineContract {

    public interface view extends BaseInf.BaseView {

        void componentsResult(Components components);

        void personInfoResult(PersonInfo personInfo);

        void collectBrowseResult(CollectBrowse collectBrowse);

        void logisticsInfoResult(List<LogisticsModel> logisticsModels);

        void recommondProductsResult(List<SearchProductBean> recommondProducts);

        /**
         * Receives the response's data string as is, without parsing.
         */
        void messageCountResult(String messageCount);

        void refreshWalletResult(List<ChildOrder> childOrderList);

        /**
         * data is the raw response string. isOrNot is the value the matching requestReportCount
         * call was given.
         */
        void setReportCount(String data, String isOrNot);

        void refreshAdvResult(List<AdsBean> advList);
        /**
         * Receives both the failure message and the code, unlike single-argument failure
         * callbacks.
         */
        void requestFail(String message, String code);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void requestComponentsData(Map<String, Object> map);

        void requestPersonInfoData();

        /**
         * isOrNot is sent as customerType and handed back to setReportCount together with the
         * response.
         */
        void requestReportCount(String uuid,String isOrNot, String pageKey);

        void requestCollectBrowseData();

        void requestLogisticsInfoData();

        void requestRecommondProductsData();

        /**
         * showLevel is sent unchanged as the request's only parameter.
         */
        void requestMessageCountData(String showLevel);

        void requestRefreshWalletData();

        void requestAdvData();
    }

}
