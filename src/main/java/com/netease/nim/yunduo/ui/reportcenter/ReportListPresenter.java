/*
 * Runs the report list network calls for ReportListContract.view: the list page, the NFT base
 * info, the give-away submit, the order details, the message list and the read mark. The first
 * three use requestPostWithAccessToken with a context and get a raw string back. The last three
 * use sendPostData and parse the string from ResponseData.getData. onCreate must run first because
 * it creates the shared BaseHttpRequest, and onDestroy nulls the view so that late callbacks do
 * nothing. Every failure goes to resultFail.
 */
package com.netease.nim.yunduo.ui.reportcenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.ui.reportcenter.entity.ReportItem;

import java.util.List;
import java.util.Map;

public class ReportListPresenter implements ReportListContract.presenter{

    /**
     * Read from callbacks on every reply and cleared by onDestroy.
     */
    private ReportListContract.view reportView;
    private BaseHttpRequest baseHttpRequest;
    public ReportListPresenter(ReportListContract.view reportView) {
        this.reportView = reportView;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest==null){
            // Created once. A repeated onCreate keeps the existing client.
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        reportView = null;
    }

    @Override
    public void queryReportListData(Context context,Map<String, Object> map) {
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.service.example/api/newapi/v1/report-center/report/queryList",map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {

                // The reply is parsed as a JSON array of ReportItem before the view check, so
                // parsing happens even after teardown.
                List<ReportItem> list=JSON.parseArray(result,ReportItem.class);
                if(reportView!=null){
                    reportView.reportListData(list);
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
    public void queryNftBase(Context context, Map<String, Object> map) {
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.service.example/api/newapi/v1/report-center/c2c/base",map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {

                JSONObject object=JSON.parseObject(result);
                // The value is forwarded only when the key is present. Without it the view gets no
                // callback and no dialog opens.
                if(reportView!=null && object.containsKey("maxQuantity")){
                    reportView.nftMaxQuantity(object.getIntValue("maxQuantity"));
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
    public void giveAwaySubmit(Context context, Map<String, Object> map) {
        baseHttpRequest.requestPostWithAccessToken(context, "https://api.service.example/api/newapi/v1/report-center/c2c/give-away-submit",map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {

                JSONObject object=JSON.parseObject(result);
                // shareInfo is nested, so it is read out as a string and parsed a second time into
                // ShareInfoBean. When it is absent or empty the view is not called.
                String shareInfo = object.getString("shareInfo");
                if(!TextUtils.isEmpty(shareInfo)){
                        ShareInfoBean shareInfoBean = JSONObject.parseObject(shareInfo, ShareInfoBean.class);
                    System.out.println("-------------------------result:"+result);
                    if(reportView!=null){
                        reportView.giveAwaySubmitData(shareInfoBean);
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
    public void requestOrderDetails(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/queryMallOrderDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData dataArr, String message, String code) {
                // Returns before parsing when the view is gone.
                if(reportView==null){
                    return ;
                }
                // The data string is parsed into an OrderDetail, which the view unpacks to open
                // the NFT detail screen.
                reportView.orderDetailsData(JSONObject.parseObject(dataArr.getData(), OrderDetail.class));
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
    public void requestMessageDetails(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.service.example/api/notice/v0/getMessageListByModuleId/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData dataArr, String message, String code) {
                if(reportView==null){
                    return ;
                }
                // The data string is parsed as an array of MassageDetails.
                reportView.MessageDetailsData(JSONObject.parseArray(dataArr.getData(), MassageDetails.class));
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
    public void requestReadMessage(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.service.example/api/index/v0/readMessage/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData dataArr, String message, String code) {
                if(reportView==null){
                    return ;
                }
                // The raw data string is passed on unparsed, and the activity looks for "success"
                // in it.
                reportView.ReadMessageData(dataArr.getData());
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
