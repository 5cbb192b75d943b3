/*
 * Pairs the report center's presenter and view. Requests go out for index data, message data and a
 * person-info check. Matching callbacks return categories, per-code message lists, person info or
 * an error.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportCategory;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportMessageData;

import java.util.List;
import java.util.Map;

public class ReportCenterContract {
    public interface presenter extends BaseInf.BasePresenter {

        /**
         * 首页默认数据
         *
         * **/
        void queryReportIndexData(Context mContext,Map<String,Object> params);

        /**
         * 消息数据
         *
         * **/
        void requestMessageData();

        /**
         * 实名认证
         * * **/
        void requestPersonInfoData(int position);
    }

    public interface view extends BaseInf.BaseView {

        /**
         * 首页默认数据返回
         *
         * **/
        void reportIndextData(List<ReportCategory> data);

        /**
         * 消息数据返回
         *
         * **/
        void reportMessageData(List<ReportMessageData> result);

        /**
         * 错误信息
         *
         * **/
        void resultFail(String message,String code);

        /**
         * Returns the person info together with the position given to requestPersonInfoData, so
         * the view can tie the answer to the tapped item.
         */
        void personInfoResult(PersonInfo result, int position);
    }
}
