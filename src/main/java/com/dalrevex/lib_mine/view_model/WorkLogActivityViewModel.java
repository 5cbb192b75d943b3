/*
 * Loads a work dashboard's button list and then each button's unread message count, both through a
 * proxy endpoint that forwards to the path named in the "real-path" header. The list response is
 * kept in mOriginalWorkLogHomeBean and posted to result at once. The counts are then requested,
 * copied onto the matching buttons of that same object, and the object is posted again, so
 * observers get the list twice, the first time without counts. A separate notice request posts its
 * raw data string to messageCountResult, and failures on these calls post nothing.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.dalrevex.lib_mine.bean.WorkDashButtonBean;
import com.dalrevex.lib_mine.bean.WorkLogHomeBean;

import java.util.HashMap;
import java.util.Map;

public class WorkLogActivityViewModel extends BaseViewModel<WorkLogHomeBean> {

    private BaseHttpRequest baseHttpRequest;

    // 保存按钮列表信息
    private WorkLogHomeBean mOriginalWorkLogHomeBean;
    public WorkLogActivityViewModel(){
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this, any request method called on the cleared view model throws
        // NullPointerException, so screens must stop calling it once it is cleared.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
    }

    public void findWorkDashButtonList(){
        Map<String, String> param = new HashMap<>();
        Map<String, String> headm = new HashMap<>();
        // The "module" and "real-path" headers pick the target service and path behind the shared
        // proxy URL; the parameter map stays empty.
        headm.put("module","api-oa");
        headm.put("real-path","/work/v0/workDashHome/findWorkDashButtonList/app");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", param, headm, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Success here is code "200", not the "0" used by the account calls; other codes
                // are dropped without any posting.
                if (code.equals("200")) {
                    Map<String, WorkLogHomeBean> map = new HashMap<>();
                    WorkLogHomeBean workLogHomeBean = GsonUtil.changeGsonToBean(responseData.getData(),WorkLogHomeBean.class);
                    mOriginalWorkLogHomeBean = workLogHomeBean;
                    map.put("success", workLogHomeBean);
                    result.setValue(map);

                    // 为了获取每个按钮消息条数
                    findWorkDashButtonNum();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });

    }


    /**
     * Counts that arrive before the button list post nothing; the list's own answer asks for them
     * again.
     */
    public void findWorkDashButtonNum(){
        Map<String, String> param = new HashMap<>();
        Map<String, String> headm = new HashMap<>();
        headm.put("module","api-oa");
        headm.put("real-path","/work/v0/workDashHome/findWorkDashMessageCountNum/app");
        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", param, headm, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("200")) {

                    WorkLogHomeBean workLogHomeBean = GsonUtil.changeGsonToBean(responseData.getData(), WorkLogHomeBean.class);
                    // A null bean or an empty count list ends here without posting, which leaves
                    // the first posting, without counts, as the final one.
                    if (workLogHomeBean != null && workLogHomeBean.getButtonMessageCount() != null && !workLogHomeBean.getButtonMessageCount().isEmpty()) {

                        // 在 mOriginalWorkLogHomeBean 中的 workDashButtonList 中设置这些按钮的消息条数
                        if (mOriginalWorkLogHomeBean != null && mOriginalWorkLogHomeBean.getWorkDashButtonList() != null) {
                            for (WorkDashButtonBean workDashButtonBean : mOriginalWorkLogHomeBean.getWorkDashButtonList()) {

                                for (WorkDashButtonBean countWorkDashButtonBean : workLogHomeBean.getButtonMessageCount()) {

                                    // The inner break takes the first match, and buttons with a
                                    // null key or no matching count keep the count they had.
                                    // Example: buttons A and B with counts [A:3, C:5] give A a
                                    // count of 3, leave B unchanged and drop C.
                                    if (workDashButtonBean.getButtonKey() != null && workDashButtonBean.getButtonKey().equals(countWorkDashButtonBean.getButtonKey())) {
                                        workDashButtonBean.setMessageCountNum(countWorkDashButtonBean.getMessageCountNum());
                                        break;
                                    }
                                }

                            }

                            // 将mOriginalWorkLogHomeBean 保存到结果中
                            Map<String, WorkLogHomeBean> map = new HashMap<>();
                            // Posts the same object that was already delivered, now changed in
                            // place, so observers holding it from the first post already see the
                            // new counts.
                            map.put("success", mOriginalWorkLogHomeBean);
                            result.setValue(map);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });

    }


    /**
     * Public, and also returned by getMessageCountResult, so both give the same LiveData.
     */
    public MutableLiveData<String> messageCountResult = new MutableLiveData<>();
    public void requestMessageCount(String showLevel){
        Map<String, Object> param = new HashMap<>();
        param.put("showLevel",showLevel);
        baseHttpRequest.sendPostData("https://api.example/api/notice/v0/getModelNotice/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Posts whenever data is present, whatever the response code. postValue hands the
                // value to the main thread even if the callback runs on another thread.
                if (responseData != null && responseData.getData() != null) {
                    messageCountResult.postValue(responseData.getData());
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });

    }

    public MutableLiveData<String> getMessageCountResult() {
        return messageCountResult;
    }
}
