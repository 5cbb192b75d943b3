/*
 * Presenter for the main screen. It sends server requests and either passes the parsed results to
 * mainView or stores them with LocalCacheUtils. Most plain endpoints go through basePostRequest.
 * baseHttpRequest carries the ResponseData calls, the access-token call and the shared proxy URL,
 * where the module and real-path headers pick the target. Clipboard-driven methods Base64-decode
 * their input into JSON or a link and check the required fields before sending anything; the
 * coupon and live methods also clear App.clipboardStr. requestComponentsData fires three
 * independent calls, and the role-list reply starts requestMessageCount, which in turn calls
 * requestReportCount.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.opinion.DetailBean;
import com.galsalor.lib_common.bean.videolive.UnReadLiveBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.DebounceUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SharedContentReviewUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.dalrevex.im.config.IMSImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter implements MainContract.presenter {
    /**
     * Field initializers create both helpers before the constructor body runs, so
     * requestCheckLogin in the constructor can use basePostRequest before onCreate is ever called.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Used for calls that return ResponseData and for the proxy endpoint;
     * requestQureyCustomerHaveUnUseEquities replaces this instance each time it runs.
     */
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private SplashAdvertisementBean advertisementBean;
    /**
     * Set once in the constructor. getAdUrl casts it to Activity to read the screen size, so the
     * view passed in must be an Activity when an ad response arrives.
     */
    private MainContract.mainView mainView;

    public MainPresenter(MainContract.mainView mainView) {
        this.mainView = mainView;
        // Runs as soon as the presenter is built, before onCreate.
        requestCheckLogin();
    }

    @Override
    public void onCreate() {
        // Only recreates a helper that is null; an existing one, including the one made at
        // construction, is kept.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void requestCheckLogin() {
        // Tourist sessions send no check.
        if (AppLoginUtils.isTourists()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Both callbacks are empty, so the outcome of the check is not acted on here.
        basePostRequest.requestString("https://app-api.example/api/appcustomer/loginCheck?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    public void requestMessageCount() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://app-api.example/api/appinteface/innerMessageNew/getMessageAllCount", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                try {
                    // This endpoint treats code "0000" as success. Any other code shows msg in a
                    // long toast and reports resultFail.
                    if ("0000".equals(code)) {
                        // Empty data on success ends here: the view gets no counts and no report
                        // count is requested.
                        if (StringUtil.isNotNull(data)) {
                            // The count object is nested as JSON text under allMessageCount, so it
                            // is parsed twice. Any exception while parsing or reading the counts
                            // is caught below and reported as resultFail with the server msg.
                            JSONObject jsonObject = JSON.parseObject(JSON.parseObject(data).getString("allMessageCount"));
                            Map<String, Integer> countMap = new HashMap<>();
                            // An empty count object gives an empty map. Otherwise the five keys
                            // are copied as given; fastjson's getInteger yields null for a missing
                            // key, so the map may hold null values.
                            if (jsonObject.size() != 0) {
                                countMap.put("6", jsonObject.getInteger("6"));
                                countMap.put("1", jsonObject.getInteger("1"));
                                countMap.put("2", jsonObject.getInteger("2"));
                                countMap.put("5", jsonObject.getInteger("5"));
                                countMap.put("all", jsonObject.getInteger("all"));
                            }
                            mainView.dataForMessage(countMap);
                            // Each successful count fetch chains one report-count request with an
                            // empty uuid and type "all".
                            requestReportCount("", "all", "myTestReport");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mainView.resultFail(msg);
                    }
                } catch (Exception e) {
                    mainView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mainView.resultFail(msg);
            }
        });
    }

    /**
     * Sends pageKey, a fixed isFindSys of "1", the customer uuid and type. The raw data string
     * goes to setReportCount together with the type that was sent; failures are dropped.
     */
    public void requestReportCount(String uuid, String type,String pageKey) {
        Map<String, String> map = new HashMap<>();
        map.put("pageKey", pageKey);
        map.put("isFindSys", "1");
        map.put("firstCustomerUuid", uuid);
        map.put("customerType", type);
        basePostRequest.requestString("https://app-api.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (mainView != null) {
                    mainView.setReportCount(data, type);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }


    @Override
    public void requestMineCount(String num1, String num2) {
        Map<String, String> body = new HashMap<>();
        body.put("showLevel", "2");
        basePostRequest.requestString("https://app-api.example/api/notice/v0/getModelNotice/app", body, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                try {
                    // Unlike requestMessageCount, success here is code "200". The view is told
                    // only when the parsed object has a total key.
                    if ("200".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            if (jsonObject.containsKey("total")) {
                                mainView.dataForMine(jsonObject.getInteger("total"));
                            }
                        }

                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mainView.resultFail(msg);
                    }
                } catch (Exception e) {
                    mainView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });

    }

    @Override
    public void requestCashCoupon(String codeChar) {
        // The shared clipboard text is cleared before sending, so it is empty whatever the
        // request's outcome.
        App.clipboardStr = "";
        Map<String, String> body = new HashMap<>();
        body.put("macKey", codeChar);
        basePostRequest.requestString("https://app-api.example/api/appcustomer/bangdingCashCoupon", body, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Only a state whose string is exactly "true" passes couponUrl to the view; null
                // data or any other state is ignored.
                if (data == null) {
                    return;
                }
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject.containsKey("state") && jsonObject.getString("state").equals("true")) {
                    mainView.cashCouponData(jsonObject.getString("couponUrl"));
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    public void requestVipCard(String id) {
        // The id is the debounce key: when DebounceUtil.canClick rejects it, no request is sent.
        if (!DebounceUtil.canClick(id)) {
            return;
        }
        // The proxy URL below is shared by several methods; the module and real-path headers and
        // the params are what differ between them.
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "v1/oder-center/vipCard/receiveVipCard");

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        baseHttpRequest.requestStringPost1("https://app-api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Code "200" calls vipCardData with an empty string, and "600" only shows msg as a
                // toast. Any other code and any failure are ignored.
                if ("200".equals(code)) {
                    mainView.vipCardData("");
                } else if ("600".equals(code)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestNFT(Context context, String codeChar) {
        // Null or empty input returns before any decoding.
        if (codeChar == null || codeChar.isEmpty()) {
            return;
        }
        try {
            // codeChar is Base64 text of a JSON object. Input that does not decode to a JSON
            // object is caught here and ignored.
            String content = new String(Base64.decode(codeChar, Base64.DEFAULT), "UTF-8");
            JSONObject jsonObject = JSON.parseObject(content);
            // Both giveAwayId and receiveKey must be present and non-empty, otherwise no request
            // is made. A key present with a null value makes getString return null, and the
            // isEmpty call then throws into the catch below.
            if (jsonObject.containsKey("giveAwayId") && !jsonObject.getString("giveAwayId").isEmpty() &&
                    jsonObject.containsKey("receiveKey") && !jsonObject.getString("receiveKey").isEmpty()) {
                Map<String, Object> params = new HashMap<>();
                params.put("giveAwayId", jsonObject.getString("giveAwayId"));
                params.put("receiveKey", jsonObject.getString("receiveKey"));
                // This call takes the Context and is sent with the access token. The response data
                // goes to nftReceiveData unparsed.
                baseHttpRequest.requestPostWithAccessToken(context, "https://app-api.example/api/newapi/v1/report-center/c2c/give-away-receive", params, new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String msg, String code) {
                        if (mainView != null) {
                            mainView.nftReceiveData(data);
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestLive(Context context, String liveData) {
        try {
            // The text that ClipboardUtils.getString returns for liveData and "live" is
            // Base64-decoded as UTF-8 into a link.
            byte[] decode = Base64.decode(ClipboardUtils.getString(liveData, "live"), Base64.DEFAULT);
            String liveStr = new String(decode, "UTF-8");
            // Nothing is requested unless sharedInviterAdd returns true, the user is not a
            // tourist, and the text holds the front/live/toLive/ path.
            boolean sharedInviterAdd = SharedContentReviewUtils.sharedInviterAdd(liveStr);
            if (sharedInviterAdd) {
                if (!AppLoginUtils.isTourists()) {
                    if (liveStr.contains("front/live/toLive/")) {
                        String liveId;
                        if (liveStr.contains("?")) {
                            // Takes the text after the last "/" before the first "?". For example,
                            // ".../front/live/toLive/123?a=1" gives "123".
                            liveId = liveStr.substring(liveStr.lastIndexOf("/", liveStr.indexOf("?")) + 1, liveStr.indexOf("?"));
                        } else {
                            // Without a query string the id is everything after the last "/". For
                            // example, ".../front/live/toLive/456" gives "456".
                            liveId = liveStr.substring(liveStr.lastIndexOf("/") + 1);
                        }

                        // Both the stored clipboard text and the system clipboard are cleared as
                        // soon as a live link is recognised, before the response arrives.
                        App.clipboardStr = "";
                        ClipboardUtils.clearClipboard();
                        Map<String, String> params = new HashMap<>();
                        params.put("id", liveId);
                        basePostRequest.requestString("https://app-api.example/api/CTerminalStudio/v0/getLiveDataById/app", params, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String data, String msg, String code) {
                                if (TextUtils.isEmpty(data)) {
                                    return;
                                }
                                // The live data is parsed with Gson into VideoLiveInfoBean and
                                // handed to goLive; empty data skips the view.
                                VideoLiveInfoBean videoLiveInfoBean = GsonUtil.changeGsonToBean(data, VideoLiveInfoBean.class);
                                mainView.goLive(videoLiveInfoBean);
                            }

                            @Override
                            public void requestFail(String msg, String code) {

                            }
                        });
                    }
                }
            }

        } catch (Exception e) {
            // Decoding and parsing errors are only printed; the clipboard text is still cleared
            // after the catch.
            e.printStackTrace();
        }
        // 清空base64的剪切板地址
        App.clipboardStr = "";
    }

    @Override
    public void requestAdvertisementPictureData(int screenW, int screenH) {
        // The map holds Object values, so the screen sizes go out as ints beside the fixed compId.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("compId", "reserve3Ad");
        hashMap.put("screenW", screenW);
        hashMap.put("screenH", screenH);
        if (basePostRequest != null) {
            basePostRequest.requestPost("https://app-api.example/api/ad/v2/getStartAppAd/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // Success needs code "200" in any case and non-empty data. A non-empty list
                    // stores only the single bean chosen by getAdUrl under start_ad_new; an empty
                    // list, another code or a failed request each write null to that same key.
                    if ("200".equalsIgnoreCase(code) && !TextUtils.isEmpty(data)) {
                        List<SplashAdvertisementBean> splashAdvertisementBeans = GsonUtil.changeGsonToList(data, SplashAdvertisementBean.class);
                        if (splashAdvertisementBeans != null && splashAdvertisementBeans.size() > 0) {
                            LocalCacheUtils.saveCacheData("start_ad_new", getAdUrl(splashAdvertisementBeans));
                        } else {
                            LocalCacheUtils.saveCacheData("start_ad_new", null);
                        }
                    } else {
                        LocalCacheUtils.saveCacheData("start_ad_new", null);

                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LocalCacheUtils.saveCacheData("start_ad_new", null);
                }
            });
        }
    }

    @Override
    public void requestComponentsData() {
        // The same empty map is sent with all three requests below. They are issued back to back
        // without waiting, so their responses may arrive in any order.
        HashMap<String, String> hashMap = new HashMap<>();
        if (basePostRequest != null) {
            basePostRequest.requestString("https://app-api.example/api/user/center/v0/components/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if ("200".equalsIgnoreCase(code)) {
                        if (!TextUtils.isEmpty(data)) {
                            // Components and person info are only cached, not passed to the view;
                            // a non-200 code or empty data leaves the cache untouched.
                            Components components = JSONObject.parseObject(data, Components.class);
                            LocalCacheUtils.saveCacheData("mine_components", components);
                        }
                    }
                }


                @Override
                public void requestFail(String msg, String code) {

                }
            });
            basePostRequest.requestString("https://app-api.example/api/user/center/v0/getPersonInfo/app", hashMap, new BasePostRequest.CallBackString() {

                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if ("200".equalsIgnoreCase(code)) {
                        if (!TextUtils.isEmpty(data)) {
                            PersonInfo personInfo = JSONObject.parseObject(data, PersonInfo.class);
                            LocalCacheUtils.saveCacheData("mine_person_info", personInfo);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {

                }
            });
            basePostRequest.requestString("https://app-api.example/api/yunxin/kefu/v0/getAccountsByCustomerUuid/app", hashMap, new BasePostRequest.CallBackString() {

                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if ("200".equalsIgnoreCase(code)) {
                        if (!TextUtils.isEmpty(data)) {
                            // The role list is cached under a key ending with the current IM
                            // account, so each account keeps its own entry; an empty list is not
                            // cached.
                            List<UserRoleBean> userRoleBeanList = JSONObject.parseArray(data, UserRoleBean.class);
                            if (userRoleBeanList != null && userRoleBeanList.size() > 0) {
                                // 保存当前用户的用户角色数据信息
                                LocalCacheUtils.saveCacheData("user_role_list" + IMSImpl.getAccount(), userRoleBeanList);
                            }
                            // Runs for any non-empty 200 response even when the list was empty,
                            // starting the chain to requestMessageCount and then
                            // requestReportCount.
                            requestMessageCount();
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {

                }
            });
        }
    }

    @Override
    public void requestPersonInfoData() {
        // Fetches the same person info endpoint as requestComponentsData, but sends the parsed
        // PersonInfo to the view instead of caching it. A failure reports resultFail.
        baseHttpRequest.sendPostData("https://app-api.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data == null || data.getData() == null) {
                    return;
                }
                if (mainView != null) {
                    mainView.personInfoResult(JSONObject.parseObject(data.getData(), PersonInfo.class));
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mainView != null) {
                    mainView.resultFail(msg);
                }
            }
        });

    }

    @Override
    public void requestOinionDetail(String data) {
        // data is Base64 text of a JSON object that must hold non-empty type and id; otherwise
        // nothing is sent.
        if (data == null || data.isEmpty()) {
            return;
        }
        try {
            String content = new String(Base64.decode(data, Base64.DEFAULT), "UTF-8");
            JSONObject jsonObject = JSON.parseObject(content);
            if (jsonObject.containsKey("type") && !jsonObject.getString("type").isEmpty() && jsonObject.containsKey("id") && !jsonObject.getString("id").isEmpty()) {
                Map<String, String> params = new HashMap<>();
                params.put("id", jsonObject.getString("id"));
                params.put("type", jsonObject.getString("type"));

                Map<String, String> headers = new HashMap<>();
                headers.put("module", "spider");
                headers.put("real-path", "/open/public-option/getDetail");
                // The callback's own data parameter shadows the method argument. Type and id are
                // read again from the captured jsonObject and returned with the parsed DetailBean.
                baseHttpRequest.requestStringPost1("https://app-api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        if (code.equals("200") && mainView != null) {
                            // Uses the GsonUtil from lib_common on the ResponseData payload, not
                            // the app's own GsonUtil.
                            DetailBean detailBean = com.galsalor.lib_common.utils.GsonUtil.changeGsonToBean(data.getData(), DetailBean.class);
                            mainView.oinionDetailResult(detailBean, jsonObject.getString("type"), jsonObject.getString("id"));
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestUnReadLive() {
        // Asks the live-center module through the proxy with no params. A 200 code parses the
        // payload into UnReadLiveBean for the view.
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "live-center");
        headers.put("real-path", "/public/live-home/unReadLive");
        HashMap<String, String> params = new HashMap<>();
        baseHttpRequest.requestStringPost1("https://app-api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if ("200".equals(code) && mainView != null) {
                    UnReadLiveBean unReadLiveBean = com.galsalor.lib_common.utils.GsonUtil.changeGsonToBean(data.getData(), UnReadLiveBean.class);
                    mainView.unReadLiveResult(unReadLiveBean);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void requestReceiveCustomerEquities(String data) {
        // Same debounce and reply handling as requestVipCard: the id keys the debounce, 200
        // notifies the view with an empty string, and 600 only toasts msg.
        if (!DebounceUtil.canClick(data)) {
            return;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "v1/oder-center/customerrEquities/receiveCustomerEquities");

        Map<String, String> params = new HashMap<>();
        params.put("id", data);

        baseHttpRequest.requestStringPost1("https://app-api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if ("200".equals(code)) {
                    mainView.receiveCustomerEquitiesResult("");
                } else if ("600".equals(code)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });

    }


    /**
     * 切换用户
     */
    @Override
    public void appToChangeAccounts(String changeCustomerUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("changeCustomerUuid", changeCustomerUuid);
        // Uses the account-change request variant of basePostRequest. Only non-empty data reaches
        // the view, and failures are ignored.
        basePostRequest.requestChangeAccountObjectString("https://app-api.example/api/appinteface/appPersonalAccount/appChangeAccountNew", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (data != null && !data.isEmpty()) {
                    mainView.appToChangeAccountsResult(data);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    @Override
    public void wxLogin(Map<String, String> params) {
        // The caller's params are forwarded unchanged; a non-empty reply goes to wxLoginResult as
        // raw text.
        basePostRequest.requestString("https://app-api.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (data != null && !data.isEmpty()) {
                    mainView.wxLoginResult(data);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void accountLogin(Map<String, String> params) {
        // Sent through the same account-change request variant as appToChangeAccounts; empty
        // replies and failures are dropped.
        basePostRequest.requestChangeAccountObjectString("https://app-api.example/api/appcustomer/login?", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (data != null && !data.isEmpty()) {
                    mainView.accountLoginResult(data);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Chooses the ad whose image shape is closest to the screen. The list must be non-empty, and
     * the bean returned is one of the list's own items with its ratio field overwritten.
     */
    private SplashAdvertisementBean getAdUrl(List<SplashAdvertisementBean> beanList) {
        // Screen shape is width over height, read from mainView cast to Activity.
        float phoneRatio = ((float) SystemUtil.getWidthPixels((Activity) mainView)) / ((float) SystemUtil.getHeightPixels((Activity) mainView));
        for (int i = 0; i < beanList.size(); i++) {
            if (!TextUtils.isEmpty(beanList.get(i).getImageName()) && beanList.get(i).getImageName().contains("*")) {

                // imageName carries the image size as width*height. For "1080*1920" the image
                // ratio is 0.5625; on a 1080 by 2400 screen the phone ratio is 0.45, so the stored
                // difference is 0.1125.
                String[] split = beanList.get(i).getImageName().split("\\*");
                if (split.length > 1) {
                    float imageRatio = Float.parseFloat(split[0]) / Float.parseFloat(split[1]);
                    // Stores the absolute difference, so an image wider than the screen and one
                    // narrower by the same amount score the same.
                    if (phoneRatio > imageRatio) {
                        beanList.get(i).setRatio(phoneRatio - imageRatio);
                    } else {
                        beanList.get(i).setRatio(imageRatio - phoneRatio);
                    }
                } else {
                    // A name that does not split into at least two parts, or has no "*" at all,
                    // scores 10, so it loses to any parsed image whose difference is below 10.
                    beanList.get(i).setRatio(10f);
                }
            } else {
                beanList.get(i).setRatio(10f);
            }
        }
        int index = 0;
        for (int i = 0; i < beanList.size(); i++) {
            // Strict less-than keeps the earliest bean on a tie; if every bean scored 10, the
            // first one is returned.
            if (beanList.get(i).getRatio() < beanList.get(index).getRatio()) {
                index = i;
            }
        }
        return beanList.get(index);
    }


    @Override
    public void requestQureyCustomerHaveUnUseEquities() {
        // A new BaseHttpRequest replaces the shared field on each call, so later requests from the
        // other methods use this instance.
        baseHttpRequest = new BaseHttpRequest();
        Map<String, String> params = new HashMap<>();
        // These are fixed filters for the query. The payload of a 200 reply goes to the view as
        // raw data; other codes and failures are ignored.
        params.put("orderType", "virtual");
        params.put("templateId", "spthymb");
        params.put("orderCategory", "15");

        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "v1/oder-center/customerrEquities/qureyCustomerHaveUnUseEquities");

        baseHttpRequest.requestStringPost1("https://app-api.example/api/api-proxy/call/app", params, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (code.equals("200")) {
                    mainView.appHaveUnUseEquities(data.getData());
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

}
