/*
 * Drives the account screen's email and mobile-number operations. Each public method builds a
 * parameter map, fires one asynchronous request through this object's BaseHttpRequest, and reports
 * the outcome by posting a new map keyed "success" to a LiveData. The email list lands in
 * accountEmails as a list or null. Add, delete, change-email and mobile modification post an
 * integer to update (1, 1, 2 and 3), so one observer can tell which action finished. The mobile
 * lookup posts to the inherited result LiveData. Mutating calls that fail show a toast rather than
 * posting, so update only ever carries success values.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.dalrevex.lib_mine.bean.AccountBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountManageActivityViewModel extends BaseViewModel<AccountBean> implements IAccountManageViewModel {
    /**
     * Every request method shares this instance, which the constructor creates, so it is non-null
     * for the object's lifetime.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Holds the latest email-list outcome: one "success" entry whose value is the parsed list, or
     * null when the call failed or returned a code other than "200".
     */
    private MutableLiveData<Map<String,List<AccountBean>>> accountEmails = new MutableLiveData<>();
    /**
     * Carries a code naming which mutation succeeded: 1 for add or delete, 2 for change email, 3
     * for mobile modification. Add and delete cannot be told apart by value alone.
     */
    private MutableLiveData<Map<String,Integer>> update = new MutableLiveData<>();
    public AccountManageActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }
    @Override
    public void sendVerificationCode() {

    }
    @Override
    public void getEmails(){
        // No query parameters are sent; only pathDetails identifies what is asked for.
        HashMap<String,String> params=new HashMap<>();
        Map<String,String> pathDetails=new HashMap<>();
        // The module and real-path entries travel in pathDetails alongside the proxy URL. The
        // other email methods use the same module with a different real-path.
        pathDetails.put("module","user-center");
        pathDetails.put("real-path","/home/v0/mail/getEmails");
        baseHttpRequest.requestStringGet1("https://api.newsportal.example/api/api-proxy/call/app", params, pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String,List<AccountBean>> map = new HashMap<>();
                // The callback's code is compared as a string, so it must be exactly "200". Any
                // other code posts null, the same shape as a transport failure, so the observer
                // handles a single failure form.
                if (code.equals("200")) {
                    // GsonUtil parses bean.getData() into a list of AccountBean.
                    map.put("success", GsonUtil.changeGsonToList(bean.getData(),AccountBean.class));
                }else{
                    map.put("success",null);
                }
                // A new map is built for every response, so each emission is a distinct object.
                accountEmails.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {
                Map<String,List<AccountBean>> map = new HashMap<>();
                map.put("success",null);
                accountEmails.setValue(map);
            }
        });
    }
    /**
     * 用户添加邮箱
     * @param email 邮箱号
     * @param code 验证码
     * @param checkCacheUuid 验证code的uuid
     */
    @Override
    public void addEmail(String email, String code, String checkCacheUuid) {
        // Arguments go into the map unchanged; HashMap accepts null values, so a null argument is
        // still put.
        Map<String,String> params=new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        params.put("checkCacheUuid", checkCacheUuid);

        Map<String,String> pathDetails=new HashMap<>();
        pathDetails.put("module","user-center");
        pathDetails.put("real-path","/home/v0/mail/addEmail");
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", params, pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, Integer> map = new HashMap<>();
                // Only a "200" response touches update. Any other code shows the server message as
                // a toast and leaves update holding its previous value.
                if (code.equals("200")) {
                    map.put("success", 1);
                    update.setValue(map);
                }else{
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failures also only toast, so observers of update get no signal on
                // failure.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 用户删除邮箱
     * @param email 邮箱号
     * @param code 验证码
     * @param checkCacheUuid 验证code的uuid
     */
    @Override
    public void delEmail( String email, String code, String checkCacheUuid) {
        Map<String,String> params=new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        params.put("checkCacheUuid", checkCacheUuid);

        Map<String,String> pathDetails=new HashMap<>();
        pathDetails.put("module","user-center");
        pathDetails.put("real-path","/home/v0/mail/delEmail");
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", params, pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, Integer> map = new HashMap<>();
                // Outcome handling matches addEmail, including posting 1, so an observer sees the
                // same value for an add and a delete.
                if (code.equals("200")) {
                    map.put("success", 1);
                    update.setValue(map);
                }else{
                    ToastUtil.showToast(msg);
                }
            }
            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 用户更换邮箱
     * @param oldEmail 旧邮箱号
     * @param newEmail 新邮箱号
     * @param code 验证码
     * @param checkCacheUuid 验证code的uuid
     */
    @Override
    public void changeEmail(String oldEmail, String newEmail, String code, String checkCacheUuid) {
        Map<String,String> params=new HashMap<>();
        params.put("oldEmail", oldEmail);
        params.put("newEmail", newEmail);
        params.put("code", code);
        params.put("checkCacheUuid", checkCacheUuid);

        Map<String,String> pathDetails=new HashMap<>();
        pathDetails.put("module","user-center");
        pathDetails.put("real-path","/home/v0/mail/changeEmail");
        baseHttpRequest.requestStringPost1("https://api.newsportal.example/api/api-proxy/call/app", params, pathDetails, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, Integer> map = new HashMap<>();
                if (code.equals("200")) {
                    // Posting 2 lets observers distinguish an email change from an add or delete.
                    map.put("success", 2);
                    update.setValue(map);
                }else{
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
            }
        });
    }
    /**
     * 更换手机号
     * @param mobile 手机号
     * @param mobileCode 手机验证码
     * @param globalRoaming 国际代码
     */
    @Override
    public void modifyMobile(String mobile, String mobileCode, String globalRoaming) {
        // The map is typed Map<String,Object> for sendPostData, unlike the String maps built for
        // the proxy calls.
        Map<String,Object> params=new HashMap<>();
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        params.put("globalRoaming", globalRoaming);
        // Goes straight to its own endpoint rather than through the proxy the email calls use, so
        // no pathDetails are built.
        baseHttpRequest.sendPostData("https://api.newsportal.example/api/user/center/v0/modifyMobile/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, Integer> map = new HashMap<>();
                // Success is read from the code inside the response bean, not from the callback's
                // code argument, and the toast uses the bean's message.
                if (bean.getCode().equals("200")) {
                    // 3 marks a completed mobile change in update.
                    map.put("success", 3);
                    update.setValue(map);
                }else{
                    ToastUtil.showToast(bean.getMessage());
                }
            }
            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
    /**
     * 点击更换手机号时查询手机号
     */
    @Override
    public void toModifyMobilePage() {
        HashMap<String,Object> params=new HashMap<>();
        // No parameters are sent.
        baseHttpRequest.sendPostData("https://api.newsportal.example/api//user/center/v0/toModifyMobilePage/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                Map<String, AccountBean> map = new HashMap<>();
                // Success here is the string "0", unlike the "200" the other calls check; any
                // other code posts null.
                if (code.equals("0")) {
                    // The single AccountBean parsed from data goes to the inherited result
                    // LiveData, not to accountEmails or update.
                    map.put("success", (AccountBean) GsonUtil.changeGsonToBean(bean.getData(), AccountBean.class));
                }else{
                    map.put("success",null);
                }
                result.setValue(map);
            }
            @Override
            public void requestFail(String msg, String code) {
                // Failure posts the same map shape holding null, so observers treat both failure
                // paths alike.
                Map<String,AccountBean> map = new HashMap<>();
                map.put("success",null);
                result.setValue(map);
            }
        });
    }
    @Override
    public void changeEmail() {

    }
    @Override
    public MutableLiveData getAccountEmailData() {
        // Returned as a raw MutableLiveData, so callers must cast the observed value to
        // Map<String,List<AccountBean>> themselves.
        return accountEmails;
    }
    @Override
    public MutableLiveData getUpdate() {
        return update;
    }

}
