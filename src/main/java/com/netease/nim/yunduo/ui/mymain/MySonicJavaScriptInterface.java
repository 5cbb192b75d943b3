/*
 * Bridges a web page to the native app: each method marked @JavascriptInterface takes a string
 * from the page, often JSON and sometimes AES-encrypted, and turns it into a native action. Those
 * actions open activities, post EventBus events, write preferences, or call back into the
 * H5Contract.view the host supplied. Some state carries across calls: getUserType and getDoctorId
 * store values that appOriginalBack type "13" and appOriginalBackNew read later. worklogJsonData
 * builds a WorkRouteUtil that the host then drives through onAttendanceCameraResult and onDestroy.
 * The constructor chosen decides which of context or activity is filled in.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.provider.api.IVideoEditService;
import com.galsalor.lib_common.provider.utils.H5ToJsonUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.download.DownloadFileBean;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.belraria.configer.ThirdPartConfig;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.ShareAllBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WxPayBean;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.event.WorkAccountChangeEvent;
import com.netease.nim.yunduo.icbc.IcbcPayActivity;
import com.netease.nim.yunduo.ui.family_doctor.VideoPlayActivity;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.me.WorkLogActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.nearby.NearbyLocationActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.register.VerifyIdentityActivity;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.share.UmShareInfoActivity;
import com.netease.nim.yunduo.ui.voice.UploadVoiceActivity;
import com.netease.nim.yunduo.ui.voice.VoiceActivity;
import com.netease.nim.yunduo.ui.voice.VoiceAuditionActivity;
import com.netease.nim.yunduo.ui.work_account.TrainCoursewareActivity;
import com.netease.nim.yunduo.ui.work_account.WorkVideoPlayActivity;
import com.netease.nim.yunduo.utils.AESOperator;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GoBackEvent;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.PayUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.H5Contract;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.dalrevex.lib_mine.view.WorkRouteUtil;

import org.greenrobot.eventbus.EventBus;

public class MySonicJavaScriptInterface {


    /**
     * Set only by the Context constructor. It stays null when the Activity constructor is used.
     */
    public Context context;
    /**
     * Set only by the Activity constructor. Methods that cast it to BrowserActivity or
     * NearByStoreH5Activity expect the host page to be of that class.
     */
    public Activity activity = null;
    public MainActivity mMctivity;
    /**
     * Receives most page requests that need the host screen, such as login, account switching,
     * upload state and file selection.
     */
    private H5Contract.view view;
    /**
     * These keys are looked up in the JSON passed to toAccountMerge.
     */
    private final String KEY_ID_CARD = "idCard";
    private final String KEY_REAL_NAME = "realName";
    private final String KEY_OLD_UUID = "oldUuid";
    private final String KEY_OLD_MOBILE = "oldMobile";
    /**
     * Filled by getUserType and read by appOriginalBack type "13" as the "type" extra for
     * TrainCoursewareActivity.
     */
    private String userTypeStr;
    /**
     * Filled by getDoctorId and reset to "" by getUserType, so the page must call getDoctorId
     * after getUserType for the id to survive. It is read by appOriginalBack type "13" and
     * appOriginalBackNew.
     */
    private String doctorIdStr;
    /**
     * Created lazily on the first worklogJsonData call and reused afterwards, so one route helper
     * handles all work-log JSON for this bridge.
     */
    private WorkRouteUtil workRouteUtil;
    public MySonicJavaScriptInterface(Context context, H5Contract.view view) {
        this.context = context;
        this.view = view;
    }


    public MySonicJavaScriptInterface(Activity activity, H5Contract.view view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Asks the host to run its page-login step only when the stored "loginState" is "1". A missing
     * value counts as "0", so nothing happens.
     */
    @JavascriptInterface
    public void appLogin() {
        String loginState = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        if (loginState.equals("1")) {
            view.jsAppLogin();
        }
    }

    @JavascriptInterface
    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to place
        // the call, so the CALL_PHONE permission is not needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(
                "tel:" + phoneNumber));
        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK, and
        // context may be an application context here.
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dialIntent);
    }

    @JavascriptInterface
    public void getMACAddressOfDevice() {
        view.getMacInfo();
    }

    @JavascriptInterface
    public void getCustomerLoginInfo(String userInfoStr) {
        LogUtil.i("------getCustomerLoginInfo-----------------" + userInfoStr);
        if (!StringUtil.isNotNull(userInfoStr)) {
            return;
        }
        if (StringUtil.isNotNull(userInfoStr)) {
            JSONObject json = JSON.parseObject(userInfoStr);
            String customerUuid = json.getString("accid");
            String type = json.getString("userType");
            view.toChangeAccounts(customerUuid);
        }
    }

    @JavascriptInterface
    public void getUserType(String userInfoStr) {
        LogUtil.i("--getUserType------------------------" + userInfoStr);
        if (StringUtil.isNotNull(userInfoStr)) {
            doctorIdStr = "";
            JSONObject json = JSON.parseObject(userInfoStr);
            userTypeStr = json.getString("userType");
        }
    }

    @JavascriptInterface
    public void getDoctorId(String userInfoStr) {
        LogUtil.i("------getDoctorId-----------------" + userInfoStr);
        if (StringUtil.isNotNull(userInfoStr)) {
            SharedPreferencesUtil.put(context, "identity", "work");
            JSONObject json = JSON.parseObject(userInfoStr);
            doctorIdStr = json.getString("doctorId");
        }
    }

    @JavascriptInterface
    public void toChangeAccountEncrypt(String userInfoStrEncrypt) {
        try {
            if (StringUtil.isNotNull(userInfoStrEncrypt)) {
                String strEncrypt = AESOperator.getInstance().decryptStr(userInfoStrEncrypt);
                SharedPreferencesUtil.put(context, "identity", "personage");
                UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(strEncrypt, UserInfoBean.class);
                if (userInfoBean != null && StringUtil.isNotNull(userInfoBean.getUserType())) {
                    view.login(context, userInfoBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void toChangeAccount(String userInfoStr) {
        LogUtil.i("--toChangeAccount------------------------" + userInfoStr);
        if (StringUtil.isNotNull(userInfoStr)) {
            SharedPreferencesUtil.put(context, "identity", "personage");
            UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(userInfoStr, UserInfoBean.class);
            if (userInfoBean != null) {
                String cityValue = SPUtils.getInstance("sp_user").getString("sp_city");
                if (!TextUtils.isEmpty(cityValue)) {
                    // With a city stored, the "city_<city>" push tag is deleted and view.deleteUm
                    // runs in the callback. The callback ignores isSuccess, so deleteUm runs
                    // whether deletion succeeded or not. Example: city "hz" deletes tag "city_hz".
                    PushAgent.getInstance(Utils.getApp()).getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
                            view.deleteUm();
                        }
                    }, "city_" + cityValue);
                }else{
                    view.deleteUm();
                }
                // Only userType "1" logs in. The account's accid is saved as "familyUuid" first,
                // and login is given a null context.
                if (StringUtil.isNotNull(userInfoBean.getUserType()) && userInfoBean.getUserType().equals("1")) {
                    SharedPreferencesUtil.setPrefString(AppGlobals.getsApplication(),"familyUuid",userInfoBean.getAccid());
                    view.login(null, userInfoBean);
                }
            }
        }
    }

    @JavascriptInterface
    public void appToChangeAccount(String userInfoStr) {
        System.out.println("-----------------------------账号切换2：" + userInfoStr);
        if (StringUtil.isNotNull(userInfoStr)) {
            UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(userInfoStr, UserInfoBean.class);
            if (userInfoBean != null) {
                App.userType = userInfoBean.getUserType();
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", userInfoBean.getUserType());
                String workCustomerUuid = SPUtils.getInstance("sp_user").getString("sp_WORKcustomerUuid");
                if (!workCustomerUuid.equals(userInfoBean.getChangeCustomerUuid())) {
                    view.appToChangeAccounts(userInfoBean.getChangeCustomerUuid());
                }
                // Posted even when no switch was requested, so listeners always learn the current
                // userType.
                EventBus.getDefault().post(new WorkAccountChangeEvent(userInfoBean.getUserType()));
            }
        }
    }

    /**
     * 原生展示分类页面
     */
    @JavascriptInterface
    public void toCategoryPage(String categoryCode) {
        // The two trailing arguments are always passed as empty strings. A null or empty category
        // code opens nothing.
        if(StringUtil.isNotNull(categoryCode)){
            ProductCategoryActivity.startProductCategoryActivity(activity,categoryCode,"","");
        }
    }

    /**
     * 原生展示系统推荐
     */
    @JavascriptInterface
    public void systemRecommend() {
        // The mine module is found through the service factory, not by naming its activity class
        // directly.
        IMineService service = JGServiceFactory.getInstance().getService(IMineService.class);
        service.startMySystemRecommendActivity(activity);
    }

    /**
     * 原生展示分享
     */
    @JavascriptInterface
    public void toMyShare(String sharejson) {
        // Maps the page's share JSON onto the intent extras the share screen reads. Unparseable
        // JSON yields a null bean, and then nothing is started.
        if (StringUtil.isNotNull(sharejson)) {
            ShareAllBean shareAllBean = GsonUtil.changeGsonToBean(sharejson, ShareAllBean.class);
            if (shareAllBean != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", shareAllBean.getUrl());
                intent.putExtra("title", shareAllBean.getTitleText());
                intent.putExtra("content", shareAllBean.getTitleCon());
                intent.putExtra("imageUrl", shareAllBean.getImgUrl());
                intent.putExtra("action", shareAllBean.getAction());
                intent.putExtra("paramStr", shareAllBean.getParamStr());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * 原生展示转发到微博
     */
    @JavascriptInterface
    public void toShareWeibo(String sharejson) {
        // Builds the same intent with the same extras as toMyShare, including action and paramStr.
        if (StringUtil.isNotNull(sharejson)) {
            ShareAllBean shareAllBean = GsonUtil.changeGsonToBean(sharejson, ShareAllBean.class);
            if (shareAllBean != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", shareAllBean.getUrl());
                intent.putExtra("title", shareAllBean.getTitleText());
                intent.putExtra("content", shareAllBean.getTitleCon());
                intent.putExtra("imageUrl", shareAllBean.getImgUrl());
                intent.putExtra("action", shareAllBean.getAction());
                intent.putExtra("paramStr", shareAllBean.getParamStr());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * 原生展示分享（不带action参数）
     */
    @JavascriptInterface
    public void toMyShare1(String sharejson) {

        // Same as toMyShare but without the "action" and "paramStr" extras.
        if (StringUtil.isNotNull(sharejson)) {
            ShareAllBean shareAllBean = GsonUtil.changeGsonToBean(sharejson, ShareAllBean.class);
            if (shareAllBean != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", shareAllBean.getUrl());
                intent.putExtra("title", shareAllBean.getTitleText());
                intent.putExtra("content", shareAllBean.getTitleCon());
                intent.putExtra("imageUrl", shareAllBean.getImgUrl());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * 播放我的课程
     */
    @JavascriptInterface
    public void toMyCourse(String userInfoStr) {
        // Opens the player with type "3" and passes the bean's doctor id and service uuid.
        if (!StringUtil.isNotNull(userInfoStr)) {
            return;
        }
        if (StringUtil.isNotNull(userInfoStr)) {
            UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(userInfoStr, UserInfoBean.class);
            if (userInfoBean != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), VideoPlayActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("doctorId", userInfoBean.getDoctorId());
                intent.putExtra("serviceId", userInfoBean.getServiceuuid());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * 播放视频（类型2）
     */
    @JavascriptInterface
    public void toMyCourseByz(String userInfoStr) {

        // Same launch as toMyCourse but with player type "2".
        if (StringUtil.isNotNull(userInfoStr)) {
            UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(userInfoStr, UserInfoBean.class);
            if (userInfoBean != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), VideoPlayActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("doctorId", userInfoBean.getDoctorId());
                intent.putExtra("serviceId", userInfoBean.getServiceuuid());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    //跳转云多三方账号绑定
    @JavascriptInterface
    public void toMyThirdAccount() {
        // Builds the intent with context, so it relies on the Context constructor having been
        // used.
        Intent intent = new Intent(context, TripartiteAccountActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @JavascriptInterface
    public void toWorkLog(String status,String title){
        // The status and title strings from the page are handed straight to WorkLogActivity.open.
        WorkLogActivity.open(status,title);
    }

    // 工银支付
    @JavascriptInterface
    public void toIcbcPay() {
        // The application context is used, so this launch does not depend on which constructor was
        // used.
        Intent intent = new Intent(Utils.getApp(), IcbcPayActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @JavascriptInterface
    public void toStoreNavigation(String data) {
        // Expects JSON with "orgName", "address", "latitude" and "longitude". The coordinates are
        // passed on as strings, not numbers.
        JSONObject json = JSON.parseObject(data);
        Intent intent = new Intent(Utils.getApp(), NearbyLocationActivity.class);
        intent.putExtra("name", json.getString("orgName"));
        intent.putExtra("address", json.getString("address"));
        intent.putExtra("latitude", json.getString("latitude"));
        intent.putExtra("longitude", json.getString("longitude"));
        ActivityUtils.startActivity(intent);
    }

    //推荐给好友
    @JavascriptInterface
    public void recommendToFriend() {
        Intent intent = new Intent(context, UmShareInfoActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 原生接收H5通知，网页登录失效时提示并发送返回登录页的消息
     */
    @JavascriptInterface
    public void webLoginFail1(String typeValue) {
        LogUtil.i("-----webLoginFail1--------" + typeValue);
        String loginState = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        if (loginState.equals("1")) {
            ToastUtils.showLong(AppGlobals.getsApplication(), typeValue);
            MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 登出
     */
    @JavascriptInterface
    public void logout() {
        // "logOutByUser" is set to "1" on every call. AppLoginUtils.quitApp runs only when the
        // stored login state is "1".
        String value = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        SPUtils.getInstance("sp_user").put("logOutByUser", "1");
        if (value.equals("1"))
            AppLoginUtils.quitApp();

    }

    /**
     * 发送版本消息
     */
    @JavascriptInterface
    public void appVersion() {
        // The page calls this to notify native listeners through EVENT_JSVERSION_SUCCESS. No
        // version value is carried.
        MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_JSVERSION_SUCCESS);
        EventBus.getDefault().post(event);
    }

    /**
     * 下载文件
     */
    @JavascriptInterface
    public void startDownload(String data) {
        // The JSON must map to a DownloadFileBean, whose url, type and name go to the shared
        // download helper.
        DownloadFileBean bean = GsonUtil.changeGsonToBean(data, DownloadFileBean.class);
        DownloadFileUtils.get().downloadUrlFile(bean.getUrl(), bean.getType(), bean.getName(),context);
    }


    @JavascriptInterface
    public void worklogJsonData(String json) {
        if (workRouteUtil == null) {
            workRouteUtil = new WorkRouteUtil(activity);
            workRouteUtil.setOnChangeListener(new WorkRouteUtil.OnChangeListener() {
                @Override
                public void OnChange(String data) {
                    if (view != null) {
                        view.setLocationData(data);
                    }
                }

                @Override
                public void OnRecording(String data) {
                    if (view != null) {
                        // The callback's own data is ignored. The status comes from the
                        // "RECORDINGS" preference, which defaults to "0".
                        String status = SharedPreferencesUtil.getPrefString(activity, "RECORDINGS", "0");
                        view.getRecordStatus(status);
                    }
                }

                @Override
                public void OnDisplayPhoto(String data) {
                    if (view != null) {
                        view.setDisplayPhoto(data);
                    }
                }
            });
        }
        workRouteUtil.goNext(json);
    }

    //给考勤拍照的返回
    public void onAttendanceCameraResult(int result){
        if (workRouteUtil != null)
            workRouteUtil.onAttendanceCameraResult(result);
    }
    //释放工作路线资源
    public void onDestroy(){
        if (workRouteUtil != null)
            workRouteUtil.onDestroy();
    }

    /**
     * 开始上传
     */
    @JavascriptInterface
    public void startUpload(String json) {
        // Passes the raw JSON to the view unchanged and does nothing when no view was given.
        Log.w("ftx","startUpload json = "+json);
        if (view != null) {
            view.startUpload(json);
        }
    }

    /**
     * H5页面按钮显示隐藏接口(上传过程)
     */
    @JavascriptInterface
    public void showUploadPress(String json) {
        // Forwards the page's button show or hide JSON to the view so native controls follow the
        // upload state.
        Log.w("ftx","showUploadPress json = "+json);
        if (view != null) {
            view.showUploadPress(json);
        }
    }

    /**
     * 上传进度更新
     */
    @JavascriptInterface
    public void updateUploadNumber(String json){
        // Progress JSON goes to the view unparsed, so the view defines what the page must send.
        Log.w("ftx","updateUploadNumber json = "+json);
        if (view != null) {
            view.updateUploadNumber(json);
        }
    }

    /**
     * 跨模块启动视频剪辑模块
     */
    @JavascriptInterface
    public void startVideoEditor(String url){
        Log.w("ftx","url = "+url);
        // The video-edit module is looked up through the service factory and started with context
        // and the page's url.
        JGServiceFactory.getInstance().getService(IVideoEditService.class).startVideoEdit(context, url);
    }

    /**
     * 按钮请求接口响应方法（上传）
     */
    @JavascriptInterface
    public void transferJsonData(String json) {
        Log.w("ftx","json = "+json);
        // The upload, preview and new-browser entry points all hand the JSON to the same
        // H5ToJsonUtils.manage with activity. Any difference between them comes from the JSON
        // itself.
        H5ToJsonUtils.manage(activity, json);
    }

    /**
     * 按钮请求接口响应方法（预览）
     */
    @JavascriptInterface
    public void transferJsonPreviewData(String json) {
        Log.w("ftx","json = "+json);
        H5ToJsonUtils.manage(activity, json);
    }

    @JavascriptInterface
    public void transferJsonNewBrowser(String json) {
        Log.w("ftx","json = "+json);
        H5ToJsonUtils.manage(activity, json);
    }

    @JavascriptInterface
    public void toLocation() {
        // Carries no data. Listeners of EVENT_ADDRESS_SUCCESS decide what location action follows.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_ADDRESS_SUCCESS));
    }

    /**
     * 课程视频跳转原生播放页
     */
    @JavascriptInterface
    public void appOriginalBackNew(String param) {
        LogUtil.i("-----appOriginalBackNew---------param--" + param);
        try {
            if (StringUtil.isNotNull(param)) {
                String strEncrypt = AESOperator.getInstance().decryptStr(param);
                LogUtil.i("-----strEncrypt-------" + strEncrypt);
                UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(strEncrypt, UserInfoBean.class);
                if (userInfoBean != null) {
                    Intent intent = new Intent();
                    if (userInfoBean.getAppType().equals("course_video") && StringUtil.isNotNull(userInfoBean.getUserType()) && StringUtil.isNotNull(userInfoBean.getServiceUuid())) {
                        intent.setClass(context, WorkVideoPlayActivity.class);
                        intent.putExtra("type", userInfoBean.getUserType());
                        intent.putExtra("courseuuid", userInfoBean.getServiceUuid());
                        intent.putExtra("doctorId", doctorIdStr);
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * H5点击关闭
     */
    @JavascriptInterface
    public void appOriginalBack(String type) {
        System.out.println("----------------------------type--====:" + type);
        /**
         * 点击关闭
         */
        if ("1".equals(type) || "15".equals(type)) {
            // With App.kefuFlag set, the page steps back in the browser's history, and stays put
            // if there is no history. Otherwise the whole activity finishes.
            if (App.kefuFlag) {
                BrowserActivity ct = (BrowserActivity) activity;
                // The page calls in on the bridge's thread; the WebView is used on the UI thread.
                ct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ct.webView.canGoBack()) ct.webView.goBack();
                    }
                });
            } else {
                activity.finish();
            }
        }
        Intent intent = new Intent();
        // Stored before the branches run, so any screen started below can read which close type
        // led to it.
        SharedPreferencesUtil.put(context, "backtype", type);
        /**
         * 处理返回消息
         */
        if ("0".equals(type)) {
            // "0" posts the app-quit event, and "2" switches the main tab bar to "home".
            MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(event);
        } else if ("2".equals(type)) {
            EventBusUtils.changeTabbar("home");
        } else if ("8".equals(type)) {
            // "8" posts the cart event, opens MainActivity with intent_2home 3, and records tab
            // index 3 in App.tabIndex.
            MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_H5_2CART);
            EventBus.getDefault().post(event);
            intent.setClass(context, MainActivity.class);
            intent.putExtra("intent_2home", 3);
            ActivityUtils.startActivity(intent);
            App.tabIndex = 3;
        } else if ("6".equals(type)) {
            // "6", "3" and "4" hide the tab and open HealthMainActivity at position 2, 0 and 4.
            view.hideTab(type);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS));
            intent.setClass(context, HealthMainActivity.class);
            intent.putExtra("position", 2);
            ActivityUtils.startActivity(intent);
        } else if ("3".equals(type)) {
            view.hideTab(type);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS));
            intent.setClass(context, HealthMainActivity.class);
            intent.putExtra("position", 0);
            ActivityUtils.startActivity(intent);
        } else if ("4".equals(type)) {
            view.hideTab(type);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS));
            intent.setClass(context, HealthMainActivity.class);
            intent.putExtra("position", 4);
            ActivityUtils.startActivity(intent);
        } else if ("5".equals(type)) {
            // "5" posts a FinishEvent for its listeners. "11" and "16" finish the current
            // activity, and "11" casts it to BrowserActivity first.
            EventBus.getDefault().post(new FinishEvent());
        } else if ("11".equals(type)) {
            BrowserActivity ct = (BrowserActivity) activity;
            ct.finish();
        } else if ("10".equals(type)) {
            // "10" only hides the tab. "13" also opens the courseware list with the stored
            // userTypeStr and doctorIdStr.
            view.hideTab(type);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS));
        } else if ("13".equals(type)) {
            view.hideTab(type);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS));
            intent.setClass(context, TrainCoursewareActivity.class);
            LogUtil.i("--userTypeStr------------------------" + userTypeStr);
            intent.putExtra("type", userTypeStr);
            intent.putExtra("doctorId", doctorIdStr);
            ActivityUtils.startActivity(intent);
        } else if ("14".equals(type)) {
            // 不做处理
        } else if ("16".equals(type)) {
            activity.finish();
        } else if ("30".equals(type)) {
            // "30" shows the tab again and opens MainActivity with intent_2home 1.
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_SHOWTAB_SUCCESS));
            intent.setClass(context, MainActivity.class);// 跳转首页
            intent.putExtra("intent_2home", 1);
            ActivityUtils.startActivity(intent);
        } else if ("17".equals(type)) {
            // "17" opens the settings page inside MainActivity when this bridge has an activity.
            // With no activity, it posts a GoBackEvent with the same URL.
            if (activity != null) {
                intent.setClass(context, MainActivity.class);// 跳转首页
                intent.putExtra("intent_2home", 4);
                intent.putExtra("M_URL", "https://app.example/api/ydcustomer/toMySettingIndex");
                ActivityUtils.startActivity(intent);
            } else {
                EventBus.getDefault().post(new GoBackEvent(false, "https://app.example/api/ydcustomer/toMySettingIndex"));
            }
        } else if ("40".equals(type)) {
            // "40" expects the host to be a NearByStoreH5Activity and closes it. Types not listed,
            // such as "14", only get the "backtype" write.
            NearByStoreH5Activity nb = (NearByStoreH5Activity) activity;
            nb.finish();
        }

    }




    /**
     * 微信支付
     */
    private String payResult;
    /**
     * The payload is kept in payResult so intentWxPay can read it. A second call replaces the
     * stored payload.
     */
    @JavascriptInterface
    public void gotoPay(String payResult) {
        this.payResult = payResult;
        intentWxPay();
    }

    /**
     * Parses the stored payload into a WxPayBean. It sets the global ThirdPartConfig.WXAPP_ID from
     * the bean before PayUtils.wxpay starts payment, so the app id always comes from this payload.
     * Empty or unparseable payloads do nothing.
     */
    public void intentWxPay() {
        if (StringUtil.isNotNull(payResult)) {
            WxPayBean wxPayBean = GsonUtil.changeGsonToBean(payResult, WxPayBean.class);
            if (wxPayBean != null) {
                ThirdPartConfig.WXAPP_ID = wxPayBean.getAppId();
                PayUtils.wxpay(context, wxPayBean);
            }
        }
    }

    /**
     * 跳转账户合并验证身份页面
     */
    @JavascriptInterface
    public void toAccountMerge(String str) {
        // Any of idCard, realName or oldUuid missing from the JSON is sent as "". The saved
        // account and password are added, and account fills both the account slot and the last
        // argument.
        JSONObject data = JSONObject.parseObject(str);
        String idCardValue = "";
        String realNameValue = "";
        String oldUuidValue = "";
        if (data.containsKey(KEY_ID_CARD)) {
            idCardValue = data.getString(KEY_ID_CARD);
        }
        if (data.containsKey(KEY_REAL_NAME)) {
            realNameValue = data.getString(KEY_REAL_NAME);
        }
        if (data.containsKey(KEY_OLD_UUID)) {
            oldUuidValue = data.getString(KEY_OLD_UUID);
        }
        String account = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication().getApplicationContext(), "account", "");
        String password = SPUtils.getInstance("sp_user").getString("sp_pwd");
        VerifyIdentityActivity.startVerifyIdentityActivity(context, realNameValue, idCardValue, oldUuidValue, account, password, account);
    }

    /**
     * 登录管理
     */
    @JavascriptInterface
    public void logManagement(String param) {
        // The param argument is not read. The call only opens the login-way manager.
        Intent intent = new Intent(context,LoginWayManagerActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
    * 系统权限列表
    */
    @JavascriptInterface
    public void systemPermission(){
        Log.w("ftx", "test" );
        // Opens the permission list using context, so the Context constructor is assumed.
        Intent intent = new Intent(context,PermissionListActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * H5页面中按订单状态跳转订单列表
     */
    @JavascriptInterface
    public void toCheckOrder(String code,String pid) {
        // The page's code goes into the "status" extra and pid into "code". The bridge's activity
        // is finished after the order list starts, so back navigation does not return to this
        // page.
        Intent intent = new Intent(this.activity, OrderListActivity.class);
        intent.putExtra("status", code);
        intent.putExtra("code", pid);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
    /**
     * h5调起android 选择文件
     */
    @JavascriptInterface
    public void toSelectFile(String data){
        // The data string goes straight to the view, which handles picking the file.
        view.onSelectFile(data);
    }

    @JavascriptInterface
    public void goToApplePay(String param){


    }

    /**
     * h5调起android 添加录音
     */
    @JavascriptInterface
    public void addAudio(String params) {
        // Expects "customerUuid" plus an "id" object whose "type" picks the screen. "UPLOADED"
        // opens UploadVoiceActivity, and any other value opens VoiceActivity. The view is then
        // asked to refresh its voice list.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String customerUuid = jsonObject.getString("customerUuid");
        Intent intent;
        JSONObject operateId = jsonObject.getJSONObject("id");
        if (operateId.getString("type").equals("UPLOADED")) {
            intent = new Intent(activity, UploadVoiceActivity.class);
        } else {
            intent = new Intent(activity, VoiceActivity.class);
        }
        intent.putExtra("customerUuid", customerUuid);
        activity.startActivity(intent);
        view.voiceRefresh();
    }
    /**
     * h5调起android 编辑录音
     */
    @JavascriptInterface
    public void editAudio(String params) {
        // Picks the screen the same way as addAudio. It also passes the nested id.id as the "id"
        // extra so the screen edits that recording.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String customerUuid = jsonObject.getString("customerUuid");
        JSONObject operateId = jsonObject.getJSONObject("id");
        String type = operateId.getString("type");
        String voiceUuid = operateId.getString("id");
        Intent intent;
        if(type.equals("UPLOADED")){
            intent = new Intent(activity, UploadVoiceActivity.class);
        }else{
            intent = new Intent(activity, VoiceActivity.class);
        }
        intent.putExtra("customerUuid", customerUuid);
        intent.putExtra("id",voiceUuid);
        activity.startActivity(intent);
        view.voiceRefresh();
    }
    /**
     * h5调起android 试听录音
     */
    @JavascriptInterface
    public void listenAudio(String params) {
        // Here "id" is read as a plain string at the top level, not as a nested object. It is
        // passed on as the audio to play.
        JSONObject jsonObject = JSONObject.parseObject(params);
        String customerUuid = jsonObject.getString("customerUuid");
        String audioUrl = jsonObject.getString("id");
        Intent intent = new Intent(activity, VoiceAuditionActivity.class);
        intent.putExtra("customerUuid", customerUuid);
        intent.putExtra("id",audioUrl);
        activity.startActivity(intent);
    }
}
