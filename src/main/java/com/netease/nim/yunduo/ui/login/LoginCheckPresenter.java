/*
 * Sends the login-check, push-binding log, version, location, message-count and coupon requests
 * for the login and message screens, and hands parsed results back to a view. Each request builds
 * a string map, posts it through the shared BasePostRequest, and handles the reply in an anonymous
 * CallBackString. Each constructor sets only one of the two views: loginCheck reports to the login
 * view, while the version, message and coupon methods report to the message view. onCreate must
 * run before any request because it creates the BasePostRequest, and onDestroy drops it again, so
 * requests belong between those two calls.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.VersionBean;
import com.netease.nim.yunduo.author.bean.message.MessageNewListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginCheckPresenter implements LoginCheckContract.loginPresenter, LoginCheckContract.messagePresenter {
    /**
     * Set only by the login-view constructor and null otherwise, so loginCheck needs a presenter
     * built that way.
     */
    private LoginCheckContract.loginView mView;

    /**
     * Set only by the message-view constructor; getVersion, the message methods and hasCoupon call
     * it without a null check.
     */
    private LoginCheckContract.messageView mMessageView;

    private HeathMallModel model;

    /**
     * Created in onCreate and cleared in onDestroy; every request method dereferences it directly.
     */
    private BasePostRequest basePostRequest;

    public LoginCheckPresenter(LoginCheckContract.loginView mView) {
        this.mView = mView;
    }

    public LoginCheckPresenter(LoginCheckContract.messageView mMessageView) {
        this.mMessageView = mMessageView;
    }

    @Override
    public void onCreate() {
        // The null check makes repeated onCreate calls reuse one request object instead of
        // replacing it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {

        if (model != null) {
            model = null;
        }

        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void loginCheck() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map and ignores a successful reply, so only the failure path
        // reaches the login view.
        basePostRequest.requestString("https://api.service-host.example/api/appcustomer/loginCheckForApp?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
            }

            @Override
            public void requestFail(String tipMessage, String code) {
                // The view gets the raw server code, while the tip message is only shown as a
                // toast.
                mView.resultFail(code);
                ToastUtils.showLong(AppGlobals.getsApplication(), tipMessage);
            }
        });

    }

    @Override
    public void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Builds the bind-log payload from the arguments plus the device model; both outcomes of
        // the post are ignored, so the call is fire-and-forget.
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("youmengToken", youmengToken);
        map.put("youmengTag", youmengTag);
        map.put("bindType", bindType);
        map.put("result", result);
        map.put("resultCode", resultCode);
        map.put("resultMsg", resultMsg);
        map.put("mobileModel", ToolUtils.getSystemModel());
        basePostRequest.requestString("https://api.service-host.example/api/youmengBindLog/appendLog", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
            }

            @Override
            public void requestFail(String tipMessage, String code) {

            }
        });
    }


    @Override
    public void getVersion(String now) {
        Map<String, String> map = new HashMap<>();
        // The version key is fixed, so only the current version string varies between calls.
        map.put("appversionkey", "appandroid.version");
        map.put("nowversion", now);
        basePostRequest.requestString("https://api.service-host.example/api/appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {

                // Only code "0000" with non-empty data that Gson maps to a VersionBean reaches the
                // view; every other outcome, including requestFail, ends without a callback.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        VersionBean versionBean = GsonUtil.changeGsonToBean(data, VersionBean.class);
                        if (versionBean != null) {
                            mMessageView.resultVersionData(versionBean);
                        }
                    }
                }

            }

            @Override
            public void requestFail(String tipMessage, String code) {

            }
        });

    }

    @Override
    public void addAddress(String customerRealName, String idCard, AMapLocation aMapLocation) {
        // aMapLocation must be non-null because its fields are read directly; coordinates become
        // strings by concatenation, so 30.25 is sent as "30.25".
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("locationProvince", aMapLocation.getProvince());
        map.put("locationCity", aMapLocation.getCity());
        map.put("locationRegion", aMapLocation.getDistrict());
        map.put("locationStreet", aMapLocation.getStreet());
        map.put("longitude", aMapLocation.getLongitude() + "");
        map.put("latitude", aMapLocation.getLatitude() + "");
        // The reply is ignored in both callbacks.
        basePostRequest.requestString("https://api.service-host.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
            }

            @Override
            public void requestFail(String tipMessage, String code) {

            }
        });
    }

    @Override
    public void getMessageAllCount() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.service-host.example/api/appinteface/innerMessageNew/getMessageAllCount", map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            // The counts sit as a nested JSON string under allMessageCount, so the
                            // data is parsed twice: first the outer object, then that field's
                            // value.
                            JSONObject object = JSON.parseObject(JSON.parseObject(data).getString("allMessageCount"));
                            Map<String, Integer> countMap = new HashMap<>();
                            // An empty count object still calls resultAllData, but with an empty
                            // map; otherwise the keys 6, 1, 2, 5 and all are copied across.
                            if (object.size() != 0) {
                                countMap.put("6", object.getInteger("6"));
                                countMap.put("1", object.getInteger("1"));
                                countMap.put("2", object.getInteger("2"));
                                countMap.put("5", object.getInteger("5"));
                                countMap.put("all", object.getInteger("all"));
                            }
                            mMessageView.resultAllData(countMap);
                        }
                    } else {
                        // A code other than "0000" both toasts and reports the tip message, while
                        // an exception during parsing reports it without a toast.
                        ToastUtils.showLong(AppGlobals.getsApplication(), tipMessage);
                        mMessageView.resultFail(tipMessage);
                    }
                } catch (Exception e) {
                    mMessageView.resultFail(tipMessage);
                }

            }

            @Override
            public void requestFail(String tipMessage, String code) {
                mMessageView.resultFail(tipMessage);
            }
        });
    }

    @Override
    public void getMessageAllNewCount() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.service-host.example/api/appinteface/innerMessageNew/getMessageAllNewest", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {

                System.out.println("---------------------------result-msg:" + data);
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            // An empty AllNewMessage or the literal "[]" skips the view entirely:
                            // neither resultAllNewData nor resultFail is called, so an empty list
                            // produces no callback.
                            if (StringUtil.isNotNull(jsonObject.getString("AllNewMessage")) && !jsonObject.getString("AllNewMessage").equals("[]")) {
                                List<MessageNewListBean> list = GsonUtil.changeGsonToList(jsonObject.getString("AllNewMessage"), MessageNewListBean.class);

                                if (list != null) {
                                    mMessageView.resultAllNewData(list);
                                } else {
                                    // A null list from Gson is reported as a network error with a
                                    // fixed toast text.
                                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                                    mMessageView.resultFail(tipMessage);
                                }
                            }

                        } else {
                            // Empty data with a success code is also treated as a network error,
                            // whereas getMessageAllCount does nothing in that case.
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            mMessageView.resultFail(tipMessage);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), tipMessage);
                        mMessageView.resultFail(tipMessage);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    mMessageView.resultFail(tipMessage);
                }

            }

            @Override
            public void requestFail(String tipMessage, String code) {
                mMessageView.resultFail(tipMessage);
            }
        });
    }

    @Override
    public void getMessageForMe(String idCard, String mobile) {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.service-host.example/api/appinteface/innerMessageNew/getNoticeCountForPageByIdCard", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            // Only a non-empty total is forwarded, as the raw string; a missing
                            // total gives the view no callback.
                            if (StringUtil.isNotNull(jsonObject.getString("total"))) {
                                mMessageView.resultForMeData(jsonObject.getString("total"));
                            }
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), tipMessage);
                        mMessageView.resultFail(tipMessage);
                    }
                } catch (Exception e) {
                    mMessageView.resultFail(tipMessage);
                }
            }

            // Transport failures are ignored here, while the other message methods call
            // resultFail.
            @Override
            public void requestFail(String tipMessage, String code) {

            }
        });
    }

    /**
     * Asks whether a cash coupon is available for the given type and echoes that type back to the
     * view along with the result.
     */
    public void hasCoupon(String type) {
        HashMap<String, String> map = new HashMap<>();

        //加入用户账号和身份证
        ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(AppGlobals.getsApplication());
        // The cached "userbean" object may be absent; idcard and mobile are added only when
        // present and non-empty, so the request can carry macKey alone.
        CustomerInfoBean customerInfoBean = (CustomerInfoBean) aSimpleCacheUtils.getObjectCache("userbean");

        map.put("macKey", type);
        if (customerInfoBean != null && !TextUtils.isEmpty(customerInfoBean.getIdCard())) {
            map.put("idcard", customerInfoBean.getIdCard());
        }

        if (customerInfoBean != null && !TextUtils.isEmpty(customerInfoBean.getMobile())) {
            map.put("mobile", customerInfoBean.getMobile());
        }

        basePostRequest.requestString("https://api.service-host.example/api/appcustomer/isCashCoupon", map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String tipMessage, String code) {
                try {
                    // Both "0000" and "0" count as success for this endpoint.
                    if ("0000".equals(code) || "0".equals(code)) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject object = JSON.parseObject(data);
                            String url = object.getString("couponUrl");
                            String iscashCoupon = object.getString("iscashCoupon");
                            // Only a case-insensitive "true" yields true: "TRUE" gives true, while
                            // null, "" or "1" give false.
                            boolean result = TextUtils.isEmpty(iscashCoupon) ? false : (iscashCoupon.equalsIgnoreCase("true") ? true : false);
                            mMessageView.resultCouponData(result, url, type);

                        } else {
                            // Empty data with a success code is only logged, and the view gets no
                            // callback.
                            LogUtil.e("优惠券接口返回为空");
                        }
                    } else {
                        mMessageView.resultFail(tipMessage);
                        // Logs data, tip and code joined by commas, for example "null,busy,500".
                        LogUtil.e(String.format("%s,%s,%s", data, tipMessage, code));
                    }
                } catch (Exception e) {
                    mMessageView.resultFail(tipMessage);
                }
            }

            @Override
            public void requestFail(String tipMessage, String code) {

            }
        });
    }

}
