/*
 * Sends the online sign-up requests through one BaseHttpRequest and passes the parsed results back
 * to the view. It keeps the zero-based page number that the list fragment sets before each list
 * request and reads again when the result arrives. A successful response is forwarded only while
 * the view is attached and, except for cancel, only when the response code is "200". Failures are
 * dropped without reaching the view. onDestroy detaches both the view and the HTTP helper, so
 * responses that arrive later are ignored.
 */
package com.netease.nim.yunduo.ui.mine.signup;

import android.text.TextUtils;

import com.galsalor.lib_common.utils.GsonUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderNotice;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpPresenter implements SignUpContract.presenter {
    private SignUpContract.view mView;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Zero-based page index sent with each list request; it changes only through setPageNum.
     */
    private int pageNum = 0;
    public SignUpPresenter(SignUpContract.view view){
        mView = view;
        // Creates the HTTP helper straight away so requests can be sent right after construction.
        onCreate();
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void onCreate() {
        // Guarded so a repeated onCreate keeps the existing helper.
        if(baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest!=null){
            baseHttpRequest = null;
        }

        if(mView!=null){
            mView = null;
        }
    }

    @Override
    public void requestNoticeNum() {
        // An empty type also chains the title request once the count returns.
        requestNoticeNum("");
    }

    @Override
    public void requestNoticeNum(String type) {
        Map<String, Object> map = new HashMap<>();
        //moduleId 在线报名的模块ID
        map.put("moduleId", "signUp");
        baseHttpRequest.sendPostData("https://app.example/api/notice/v0/getNoticeCountByModuleId/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData strJson,String message,String code) {
                if(mView!=null && "200".equals(strJson.getCode())){
                    List<OrderNotice> list = GsonUtil.changeGsonToList(strJson.getData(), OrderNotice.class);
                    mView.numResult(list,type);
                }

                // Runs whether or not the count response code was 200; the null check stops the
                // chain once onDestroy has run.
                if (TextUtils.isEmpty(type) && baseHttpRequest != null) {
                    requestTitleName();
                }
            }
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestTitleName() {
        Map<String, Object> map = new HashMap<>();
        // The title, list and cancel calls go through the same proxy endpoint; the real-path
        // header selects the backend route, which here is the all-tab title list.
        map.put("objectType", "Product");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","topic-module");
        headMap.put("real-path","/home/v0/onlineSignUp/tabAll");
        baseHttpRequest.sendPostDataAddHeader("https://app.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData strJson,String message,String code) {
                if(mView!=null && "200".equals(strJson.getCode())){
                    List<OrderTitle> list = GsonUtil.changeGsonToList(strJson.getData(), OrderTitle.class);
                    mView.signUpResult(list);
                }
            }
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestSignUpList(String queryType,String search) {
        Map<String, Object> map = new HashMap<>();
        map.put("objectType", "Product");
        map.put("queryType", queryType);// 查询类型
        map.put("search", search);// 在线报名搜索关键词
        map.put("pageNum", String.valueOf(pageNum));
        // Entries are requested 20 per page, with the current pageNum sent as a string.
        map.put("pageSize", "20");

        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","topic-module");
        headMap.put("real-path","/home/v0/onlineSignUp/list");
        baseHttpRequest.sendPostDataAddHeader("https://app.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData strJson,String message,String code) {
                if(mView!=null && "200".equals(strJson.getCode())){
                    List<MineSignBean> list = GsonUtil.changeGsonToList(strJson.getData(), MineSignBean.class);
                    mView.signUpResultList(list);
                }
            }
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestCancel(String signUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("signUuid", signUuid);

        Map<String, String> headMap = new HashMap<>();
        headMap.put("module","topic-module");
        headMap.put("real-path","/home/v0/onlineSignUp/cancel");
        baseHttpRequest.sendPostDataAddHeader("https://app.example/api/api-proxy/call/app", map, headMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData strJson,String message,String code) {
                // The response data is passed on without checking the response code.
                if(mView!=null){
                    mView.signUpCancel(strJson.getData());
                }
            }
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
}
