/*
 * Fetches the data behind the report center index: the report category list, the user's person
 * info and the notice count for the "report" module. Each query sends one POST through the shared
 * BaseHttpRequest, parses the reply with fastjson in the callback and hands the result to the
 * view. onCreate must run before any query, because it creates the BaseHttpRequest that every
 * query uses. All three queries report failures through the same resultFail.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportCategory;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportMessageData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the report center index screen. It reaches the view only through
 * ReportCenterContract and drops it in onDestroy.
 */
public class ReportCenterPresenter implements ReportCenterContract.presenter{
    /**
     * Set in the constructor and cleared in onDestroy. Every network callback checks it for null,
     * so replies that arrive after teardown are dropped.
     */
    private ReportCenterContract.view reportView;
    /**
     * Created lazily in onCreate. The null check there keeps a second onCreate from replacing a
     * client that is already in use.
     */
    private BaseHttpRequest baseHttpRequest;
    public ReportCenterPresenter(ReportCenterContract.view reportView) {
        this.reportView = reportView;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        reportView = null;
    }

    @Override
    public void queryReportIndexData(Context context,  Map<String, Object> map) {
        // The caller supplies the whole parameter map. The reply arrives as a raw string holding a
        // JSON array of ReportCategory, and it is parsed even when the view is already gone.
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.service.example/api/newapi/v1/report-center/report/queryIndex",map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {

                List<ReportCategory> list=JSON.parseArray(result,ReportCategory.class);
                if(reportView!=null){
                    reportView.reportIndextData(list);
                }
                System.out.println("----------------------------result:"+result);

            }

            @Override
            public void requestFail(String message, String code) {
                if(reportView!=null){
                    reportView.resultFail(message,code);
                }
            }
        });
    }

    @Override
    public void requestPersonInfoData(int type) {
        // No parameters are sent. type is only echoed back with personInfoResult, so the view can
        // tell which caller asked.
        Map<String,Object> params = new HashMap<>();
        baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/getPersonInfo/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData dataArr, String message, String code) {
                // A reply with no data reaches the view neither as a success nor as a failure.
                if (dataArr!=null && dataArr.getData()!=null ){
                    if(reportView!=null){
                        PersonInfo data = JSONObject.parseObject(dataArr.getData(), PersonInfo.class);
                        reportView.personInfoResult(data,type);

                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if(reportView!=null){
                    reportView.resultFail(message,code);
                }
            }
        });
    }

    @Override
    public void requestMessageData() {
        Map<String,Object> params = new HashMap<>();
        // moduleId "report" limits the notice count to this module.
        params.put("moduleId","report");
        baseHttpRequest.sendPostData("https://api.service.example/api/notice/v0/getNoticeCountByModuleId/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData dataArr, String message, String code) {
                if (dataArr!=null && dataArr.getData()!=null ){
                    if(reportView!=null){
                        List<ReportMessageData> object = JSON.parseArray(dataArr.getData(), ReportMessageData.class);

                        reportView.reportMessageData(object);

                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if(reportView!=null){
                    reportView.resultFail(message,code);
                }
            }
        });
    }
}
