/*
 * Runs the real-name verification flow against the account and user-center endpoints, turning each
 * callback into a map posted on a LiveData: "success" with the parsed bean when the server code is
 * "0", otherwise "fail" with null. initIdentityInfo and both identity calls store whether a
 * picture code is required through setShowCode. Setting that flag to true immediately fetches a
 * new code, so those responses can start a second request whose result lands on codeData.
 * initIdentityInfo also caches the agreement link returned by getAgreementUrl, and every request
 * goes through the one BaseHttpRequest made in the constructor.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.dalrevex.lib_mine.bean.CustomerInfoBean;
import com.dalrevex.lib_mine.bean.IdentityBean;
import com.dalrevex.lib_mine.bean.RealNameBean;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthActivityViewModel extends BaseViewModel<RealNameBean> implements IRealNameAuthViewModel {
    /**
     * Carries the picture code string exactly as the response data holds it; it gets no value when
     * no customer uuid is stored.
     */
    private MutableLiveData<Map<String,String>> codeData = new MutableLiveData<>();

    private MutableLiveData<Map<String,IdentityBean>> identityData = new MutableLiveData<>();

    private MutableLiveData<Map<String, CustomerInfoBean>> customerinfo = new MutableLiveData<>();

    /**
     * False until a server response sets it; only setShowCode changes it.
     */
    private boolean showCode = false;
    /**
     * Null until initIdentityInfo succeeds with code "0".
     */
    private String agreementUrl;

    private BaseHttpRequest baseHttpRequest;

    public RealNameAuthActivityViewModel(){
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }
    @Override
    public void initIdentityInfo() {
        final Map<String, Object> param = new HashMap<>();
        baseHttpRequest.sendPostData("https://api.example/api/user/account/v0/initIdentityInfo/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, RealNameBean> map = new HashMap<>();
                // Only "0" counts as success; any other code posts "fail" just as a transport
                // failure does, so observers handle both the same way.
                if (code.equals("0")) {
                    RealNameBean realNameBean = GsonUtil.changeGsonToBean(responseData.getData(),RealNameBean.class);
                    // Goes through setShowCode rather than the field so that a true flag also
                    // starts getPictureCode.
                    setShowCode(realNameBean.isShowCode());
                    agreementUrl = realNameBean.getAgreementUrl();
                    map.put("success", realNameBean);
                } else {
                    map.put("fail",null);
                }
                // result is inherited from BaseViewModel and here carries the RealNameBean map.
                result.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, RealNameBean> map = new HashMap<>();
                map.put("fail",null);
                result.setValue(map);
            }
        });
    }

    @Override
    public void getPictureCode() {
        final Map<String, Object> param = new HashMap<>();
        // The customer uuid saved in the "sp_user" preferences is sent with the request; without
        // it the method returns before any request, so codeData receives no value at all rather
        // than a "fail" entry.
        String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (uuid == null || uuid.isEmpty()) {
            return;
        }
        param.put("uuid", uuid);
        baseHttpRequest.sendPostData("https://api.example/api/user/account/v0/getPictureCode/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                Map<String, String> map = new HashMap<>();
                if (code.equals("0")) {
                    // The data is passed on as the raw string, without parsing.
                    map.put("success", responseData.getData());
                } else {
                    map.put("fail",null);
                }
                codeData.setValue(map);
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, String> map = new HashMap<>();
                map.put("fail",null);
                codeData.setValue(map);
            }
        });
    }

    @Override
    public void identity(String realName, String idCard, String code) {
        final Map<String, Object> param = new HashMap<>();
        param.put("realName", realName);
        param.put("idCard", idCard);
        param.put("code", code);
        // Inside the callback, the parameter code is the server's response code and hides the
        // verification code argument of the same name.
        baseHttpRequest.sendPostData("https://api.example/api/user/account/v0/identity/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    IdentityBean identityBean = GsonUtil.changeGsonToBean(responseData.getData(),IdentityBean.class);
                    // A null parse still reports success, with an empty bean, and the code flag
                    // keeps its previous value.
                    if (identityBean != null) {
                        setShowCode(identityBean.isShowCode());
                    } else {
                        identityBean = new IdentityBean();
                    }

                    // The outer response's code and message always overwrite whatever the parsed
                    // bean carried.
                    identityBean.setCode(responseData.getCode());
                    identityBean.setMessage(responseData.getMessage());

                    Map<String, IdentityBean> map = new HashMap<>();
                    map.put("success", identityBean);
                    identityData.setValue(map);
                } else {
                    Map<String, IdentityBean> map = new HashMap<>();
                    map.put("fail",null);
                    identityData.setValue(map);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, IdentityBean> map = new HashMap<>();
                map.put("fail",null);
                identityData.setValue(map);
            }
        });
    }

    @Override
    public void identity(String realName, String idCard, String code, String idType, String country, String file1Url, String file2Url) {
        final Map<String, Object> param = new HashMap<>();
        param.put("realName", realName);
        param.put("idCard", idCard);
        param.put("code", code);
        param.put("idType", idType);
        param.put("country", country);
        param.put("idImg1", file1Url);
        param.put("idImg2", file2Url);
        baseHttpRequest.sendPostData("https://api.example/api/user/account/v0/identity/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    IdentityBean identityBean = GsonUtil.changeGsonToBean(responseData.getData(),IdentityBean.class);
                    if (identityBean != null) {
                        setShowCode(identityBean.isShowCode());
                        // These two calls write back the bean's own values, so a parsed bean keeps
                        // the code and message from its data. Only a blank bean takes them from
                        // the outer response, unlike the short overload.
                        identityBean.setCode(identityBean.getCode());
                        identityBean.setMessage(identityBean.getMessage());
                    } else {
                        identityBean = new IdentityBean();
                        identityBean.setCode(responseData.getCode());
                        identityBean.setMessage(responseData.getMessage());
                    }
                    Map<String, IdentityBean> map = new HashMap<>();
                    map.put("success", identityBean);
                    identityData.setValue(map);
                } else {
                    Map<String, IdentityBean> map = new HashMap<>();
                    map.put("fail",null);
                    identityData.setValue(map);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, IdentityBean> map = new HashMap<>();
                map.put("fail",null);
                identityData.setValue(map);
            }
        });
    }

    @Override
    public void getCustomerInfo() {
        final Map<String, Object> param = new HashMap<>();
        // Sends an empty parameter map; results go to customerinfo with the same success and fail
        // keys as the other calls.
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/getCustomerInfo/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (code.equals("0")) {
                    CustomerInfoBean customerInfoBean = GsonUtil.changeGsonToBean(responseData.getData(),CustomerInfoBean.class);
                    Map<String, CustomerInfoBean> map = new HashMap<>();
                    map.put("success", customerInfoBean);
                    customerinfo.setValue(map);
                } else {
                    Map<String, CustomerInfoBean> map = new HashMap<>();
                    map.put("fail",null);
                    customerinfo.setValue(map);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Map<String, CustomerInfoBean> map = new HashMap<>();
                map.put("fail",null);
                customerinfo.setValue(map);
            }
        });
    }

    @Override
    public MutableLiveData getCodeData() {
        return codeData;
    }

    @Override
    public MutableLiveData<Map<String, IdentityBean>> getIdentityData() {
        return identityData;
    }

    @Override
    public boolean isShowCode() {
        return showCode;
    }

    @Override
    public String getAgreementUrl() {
        return agreementUrl;
    }

    @Override
    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
        // Each call with true starts a fresh picture-code request, even if the flag was already
        // true; false only clears the flag and leaves the last code in codeData.
        if (showCode) {
            getPictureCode();
        }
    }

    @Override
    public MutableLiveData<Map<String, CustomerInfoBean>> getCustomerInfoData() {
        return customerinfo;
    }
}
