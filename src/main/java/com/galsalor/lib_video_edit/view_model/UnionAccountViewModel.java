/*
 * Queries publish channels, and reads, saves, edits and deletes accounts, through the shared proxy
 * call with the "video-center" module header. The channel list posts to the inherited result
 * LiveData. The account list, a single account, and the outcome of delete, save or edit each post
 * to their own LiveData as a one-entry map keyed "success" or "fail". Delete, save and edit share
 * resultData and post the server's data string, so the value alone does not show which of the
 * three replied. On a "200" reply those three also toast the server's message.
 */
package com.galsalor.lib_video_edit.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.bean.UnionAccountBean;
import com.galsalor.lib_video_edit.bean.UnionAccountChannelBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnionAccountViewModel extends BaseViewModel<List<UnionAccountChannelBean>> {
    //删除、保存、编辑账号结果
    private MutableLiveData<Map<String, String>> resultData = new MutableLiveData<>();
    //获取账户列表
    private MutableLiveData<Map<String, List<UnionAccountBean>>> resultAccountList = new MutableLiveData<>();
    //获取账户信息
    private MutableLiveData<Map<String, UnionAccountBean>> resultAccount = new MutableLiveData<>();

    /**
     * Created in the constructor and reused by every request below.
     */
    private BaseHttpRequest baseHttpRequest = null;

    public UnionAccountViewModel() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    /**
     * Each getter returns the LiveData itself. Every value is a one-entry map whose key, "success"
     * or "fail", tells the outcome.
     */
    public MutableLiveData<Map<String, String>> getResultData() {
        return resultData;
    }

    public MutableLiveData<Map<String, List<UnionAccountBean>>> getResultAccountList() {
        return resultAccountList;
    }

    public MutableLiveData<Map<String, UnionAccountBean>> getResultAccount() {
        return resultAccount;
    }

    /**
     * 查询渠道列表信息
     */
    public void requestQueryClientPublishChannelList() {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/queryClientPublishChannelList");
        Map<String, String> paramsValue = new HashMap<>();
        // Both parameters are constants and the method takes no input, so every call sends an
        // identical request.
        paramsValue.put("useTypeKey", "clientPublish");
        paramsValue.put("isAllChannel", "1");
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    // Parsed channels go to the inherited result LiveData; a non-"200" code posts
                    // nothing.
                    List<UnionAccountChannelBean> channelBeans = GsonUtil.changeGsonToList(data.getData(), UnionAccountChannelBean.class);
                    Map<String, List<UnionAccountChannelBean>> resultData = new HashMap<>();
                    resultData.put("success", channelBeans);
                    result.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<UnionAccountChannelBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                result.setValue(resultData);
            }
        });
    }

    /**
     * 获取账户列表
     */
    public void requestFindSpiderAccountList(String websiteId) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/findSpiderAccountList");
        Map<String, String> paramsValue = new HashMap<>();
        // Only websiteId is sent. The parsed list goes to resultAccountList, and a failure posts
        // {"fail": null} there.
        paramsValue.put("websiteId", websiteId);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    List<UnionAccountBean> accountBeans = GsonUtil.changeGsonToList(data.getData(), UnionAccountBean.class);
                    Map<String, List<UnionAccountBean>> resultData = new HashMap<>();
                    resultData.put("success", accountBeans);
                    resultAccountList.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<UnionAccountBean>> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultAccountList.setValue(resultData);
            }
        });
    }

    /**
     * 删除账号
     */
    public void requestDeleteSpiderAccount(String spiderAccountUuids) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/deleteSpiderAccount");
        Map<String, String> paramsValue = new HashMap<>();
        // The ids are sent as one string exactly as the caller gives them.
        paramsValue.put("spiderAccountUuids", spiderAccountUuids);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, String> resultData = new HashMap<>();
                    resultData.put("success", data.getData());
                    // The outer-class qualifier is needed because the local map named resultData
                    // shadows the field. Without it, this line would call setValue on a Map and
                    // would not compile.
                    UnionAccountViewModel.this.resultData.setValue(resultData);
                    // The server's message is toasted only on a "200" code. Failures post {"fail":
                    // null} without a toast, unlike the task deletes in the video-edit models.
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> resultData = new HashMap<>();
                resultData.put("fail", null);
                UnionAccountViewModel.this.resultData.setValue(resultData);
            }
        });
    }

    /**
     * 根据ID 获取账号信息
     */
    public void requestGetSpiderAccountByUuid(String spiderAccountId) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/getSpiderAccountByUuid");
        Map<String, String> paramsValue = new HashMap<>();
        paramsValue.put("spiderAccountId", spiderAccountId);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, UnionAccountBean> resultData = new HashMap<>();
                    // data is parsed as a single UnionAccountBean, not a list, and posted on
                    // resultAccount.
                    resultData.put("success", GsonUtil.changeGsonToBean(data.getData(), UnionAccountBean.class));
                    resultAccount.setValue(resultData);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, UnionAccountBean> resultData = new HashMap<>();
                resultData.put("fail", null);
                resultAccount.setValue(resultData);
            }
        });
    }

    /**
     * 保存账号信息
     */
    public void requestSaveSpiderAccount(String websiteId, String nickname, String username, String password, String identifying) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/saveSpiderAccount");
        Map<String, String> paramsValue = new HashMap<>();
        // Save names the target site by websiteId, whereas edit below names the account by
        // spiderAccountUuid. The other four values and their keys are the same in both.
        paramsValue.put("websiteId", websiteId);
        paramsValue.put("nickName", nickname);
        paramsValue.put("userName", username);
        paramsValue.put("password", password);
        // The identifying argument is sent under the "mobile" key. The five values go out as
        // given, with no checks here.
        paramsValue.put("mobile", identifying);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, String> resultData = new HashMap<>();
                    resultData.put("success", data.getData());
                    // Posts to the same resultData as delete and edit, so one observer handles all
                    // three replies alike.
                    UnionAccountViewModel.this.resultData.setValue(resultData);
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> resultData = new HashMap<>();
                resultData.put("fail", null);
                UnionAccountViewModel.this.resultData.setValue(resultData);
            }
        });
    }

    /**
     * 编辑账号信息
     */
    public void requestEditSpiderAccount(String spiderAccountUuid, String nickname, String username, String password, String identifying) {
        Map<String, String> headinfo = new HashMap<>();
        headinfo.put("module", "video-center");
        headinfo.put("real-path", "/work/V0/videoOpenClient/editSpiderAccount");
        Map<String, String> paramsValue = new HashMap<>();
        // Names an existing account by spiderAccountUuid. Otherwise the fields and key names match
        // the save request, including identifying under "mobile".
        paramsValue.put("spiderAccountUuid", spiderAccountUuid);
        paramsValue.put("nickName", nickname);
        paramsValue.put("userName", username);
        paramsValue.put("password", password);
        paramsValue.put("mobile", identifying);
        baseHttpRequest.requestStringPost1("https://app.example/api/api-proxy/call/app", paramsValue, headinfo, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    Map<String, String> resultData = new HashMap<>();
                    resultData.put("success", data.getData());
                    UnionAccountViewModel.this.resultData.setValue(resultData);
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, String> resultData = new HashMap<>();
                resultData.put("fail", null);
                // A failure posts {"fail": null} to the shared resultData, which looks the same as
                // a failed save or delete.
                UnionAccountViewModel.this.resultData.setValue(resultData);
            }
        });
    }

}
