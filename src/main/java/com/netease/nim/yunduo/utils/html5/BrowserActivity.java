/*
 * Hosts a WebView that loads a given address, or a PDF through the bundled pdf.html asset, after
 * resetting cookies, and exposes the MySonicJavaScriptInterface bridge as "jsobj" only when the
 * starting address passes GoToH5PageUtils.isAppPage. Page navigation runs through
 * shouldOverrideUrlLoading, which matches URL substrings and turns them into native screens,
 * EventBus posts or finishing this activity. Answers go back to the page by calling global
 * JavaScript functions through loadUrl or evaluateJavascript, usually hopping to the main looper
 * first. File picks run through the gallery picker or the system chooser, and the pending
 * ValueCallback fields are answered in onActivityResult, openMulti, openSystemFile or onResume.
 * The static mContext and urlSet are shared by every open instance: mContext is set in doBusiness
 * and onResume and is cleared in onDestroy only while it still points at the instance being
 * destroyed.
 */
package com.netease.nim.yunduo.utils.html5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.bean.h5.StartUploadBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.FileHelper;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.uploadfile.FileCutUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadFileUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadPlanUtils;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_common.view.dialog.FileSelectPopupWindow;
import com.belraria.common.entity.OrderCard;
import com.belraria.common.entity.ProductCard;
import com.belraria.common.utils.MySpUtils;
import com.joker.api.Permissions4M;
import com.evrevex.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WorkChangeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.event.WorkAccountChangeEvent;
import com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity;
import com.netease.nim.yunduo.ui.livevideo.MeetingActivity;
import com.netease.nim.yunduo.ui.livevideo.MoreAnchorActivity;
import com.netease.nim.yunduo.ui.livevideo.ReplyActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoReplayActivity;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceManagerActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;
import com.netease.nim.yunduo.ui.mine.version.VersionInformationActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.selfService.SelfServiceActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GoBackEvent;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.view.LoadingAnimateView;
import com.umeng.message.PushAgent;
import com.dalrevex.lib_mine.activity.AccountManageActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用的Html5控件，用于显示链接
 */
public class BrowserActivity extends BaseActivity implements H5Contract.view {
    /**
     * Intent extra key for the page address. Both open overloads and loginResult set it, and
     * bindLayout reads it into url.
     */
    public static final String PARAM_URL = "param_url";
    /**
     * Extra key for a boolean that defaults to false; when it is true, every onPageStarted posts
     * EVENT_REFRESHMESSAGE_SUCCESS.
     */
    public static final String NEED_REFRESH_MESSAGE = "needRefreshMessage";
    /**
     * Static reference to the instance most recently built or resumed. Toasts, dialogs and
     * startActivity calls across the class use it as their Context, so with several browsers open
     * it points at the one that resumed last.
     */
    public static Context mContext;
    private static final String TAG = "BrowserActivity";
    /**
     * Set in doBusiness, then destroyed and set to null in onDestroyView; the runnables posted to
     * the main looper check it again for that reason.
     */
    public WebView webView;
    private H5Presenter presenter;
    /**
     * Copied from the "isBack" extra. When it is true, dispatchKeyEvent passes every key to the
     * framework, so onKeyDown handles back, and a dark title bar pushes the page down.
     */
    private boolean isBack;

    /**
     * The starting address. initH5 loads it, setTransparent and onResume test it for substrings,
     * and shouldOverrideUrlLoading checks whether it is an app page to decide if off-site links
     * open elsewhere.
     */
    private String url;
    /**
     * When it equals "PDF" (case ignored), initH5 shows the descBook title and opens the address
     * inside the asset PDF viewer.
     */
    private String docType;
    /**
     * Single-Uri callback from the legacy openFileChooser overloads; it is answered under request
     * code FILECHOOSER_RESULTCODE.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Uri-array callback from onShowFileChooser. The page's chooser stays pending until
     * onReceiveValue is called, so most paths that answer it also set the field to null.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes for startActivityForResult. When a result is not RESULT_OK, onActivityResult
     * answers mUploadMessage with null under code 1 and mUploadMessageForAndroid5 under any other
     * code.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Server jump flag copied in login. With "0", loginResult opens MainActivity; with any other
     * non-empty value it opens a new browser at jumpUrl.
     */
    private String jumpFlag = "0";
    /**
     * Built in login by putting the API base in front of the server's relative jump path, only
     * when jumpFlag is not "0".
     */
    private String jumpUrl = "";
    /**
     * Request code for the storage permission asked through Permissions4M; storageAndCallRationale
     * reacts only to this code.
     */
    private final int READ_CODE = 101;

    private ImageView backBtn, iv_menu;// 后退按钮
    /**
     * Shown and started right after the first loadUrl in initH5, then hidden and cancelled in
     * onPageFinished.
     */
    private LoadingAnimateView loadingView;

    /**
     * Static history list shared by all instances and emptied in onDestroy. onKeyDown pops its
     * last entry and goBack pops its first; each goes back in the WebView only while entries
     * remain after the pop, and otherwise finishes.
     */
    public static List<String> urlSet = new ArrayList<String>();
    private boolean needRefresh;// 页面开始加载时通知刷新消息列表

    /**
     * Created in initH5 and registered as "jsobj" only for app pages. It also receives camera
     * results (request 103), the pay hand-off after storage is granted, and onDestroy.
     */
    private MySonicJavaScriptInterface sonicJavaScriptInterface;//sonic
    /**
     * Extra "title". When it is non-empty, the white title bar is shown with this text.
     */
    private String title;
    private TextView tv_browser_title;
    /**
     * Header bar that stays hidden unless isBack, a title, isExternal or a PDF docType makes it
     * visible; each of these also gives the WebView a 44dp top margin, except the PDF case.
     */
    RelativeLayout rl_browser_title_bar;
    /**
     * Holds the "type" query value from live links, or "live" after productReplayVideo. When
     * onResume sees "live", it reloads the page once and resets this to "".
     */
    private String type = "";
    /**
     * Copied from the "uuid" extra. When it is non-empty, doBusiness turns the menu icon into a
     * share button.
     */
    private String adUuid = "";
    /**
     * Extra "isExternal". When it is true, the title bar is forced on and presenter.loginCheck is
     * skipped in onPageStarted.
     */
    private boolean isExternal = false;

    /**
     * Created lazily in startUpload and then reused. Request 198 in onActivityResult reads the
     * customer uuid stored on it.
     */
    private FileSelectPopupWindow selectPopupWindow;
    /**
     * Listens for local "countRefresh" broadcasts; registered at the end of doBusiness and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;//刷新代金券

    /**
     * Shown only for the PDF layout.
     */
    View v_divider_line;
    private String orgUuid;
    private String accountId;
    /**
     * Set by voiceRefresh and cleared at the start of every URL check in shouldOverrideUrlLoading.
     * While it is true, onResume calls refreshAudioList in the page.
     */
    private boolean isJumpVoice = false;
    /**
     * Cleared to 0 on every URL check and set to 1 for the generic toMySettingIndex page, which
     * silences the back-key toast in dispatchKeyEvent.
     */
    private int htmlFlag = 0;//为1时按返回键不弹出提示

    /**
     * Starts the browser from the application context through ActivityUtils. A "PDF" docType goes
     * through the asset viewer, and a non-empty title shows the white title bar.
     */
    public static void open(String url, String docType, String title) {
        Intent intent = new Intent(Utils.getApp(), BrowserActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("docType", docType);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Passes only the address, so the title bar stays hidden unless the page is opened as
     * external.
     */
    public static void open(String url) {
        Intent intent = new Intent(Utils.getApp(), BrowserActivity.class);
        intent.putExtra(PARAM_URL, url);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Reads the launch extras into fields and returns the layout id. url, docType and title must
     * be in place before doBusiness, because setTransparent and initH5 read them; a missing
     * NEED_REFRESH_MESSAGE counts as false.
     */
    @Override
    public int bindLayout() {
        Intent intent = getIntent();
        if (intent.hasExtra("uuid")) {
            adUuid = intent.getStringExtra("uuid");
        }
        url = intent.getStringExtra(PARAM_URL);
        docType = intent.getStringExtra("docType");
        title = intent.getStringExtra("title");
        needRefresh = intent.getBooleanExtra(NEED_REFRESH_MESSAGE, false);
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_ff_1C1C1E));
        return R.layout.activity_browser;
    }

    /**
     * Replaces any current presenter with a new one before asking for the H5 login check.
     * H5LoginResult(true) then hands the stored session to the page through outLoginSuccess.
     */
    @Override
    public void jsAppLogin() {
        presenter = new H5Presenter(this);
        presenter.onCreate();

        presenter.requestCheckH5Login();
    }

    /**
     * Unless isBack is set, a back press that is not ACTION_UP is consumed here: a toast tells the
     * user to use the top-left button (skipped when htmlFlag is 1), and a DOM 'nativeback' event
     * lets the page handle its own back. ACTION_UP and every other key go to super, so onKeyDown
     * never sees back in this mode.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isBack) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (this.htmlFlag != 1) {
                ToastUtils.showLong(mContext, "请点击左上角返回按键，进行返回操作");
            }
            // evaluateJavascript runs asynchronously, and the script's return value is ignored.
            webView.evaluateJavascript("javascript:window.dispatchEvent(new Event('nativeback'))", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Tells the page to log out by calling appLoginoutWeb. The Runnable runs inline on the main
     * thread and is otherwise posted to the main looper, because WebView calls belong on the UI
     * thread; any exception is swallowed.
     */
    @Override
    public void loginOutForH5() {
        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:appLoginoutWeb()");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }
    }

    /**
     * Does nothing without a presenter or a cached "userbean". Otherwise it passes the cached
     * customer's ID card number to presenter.deleteUm.
     */
    @Override
    public void deleteUm() {
        if (presenter != null) {
            ASimpleCacheUtils mCacheUtils = new ASimpleCacheUtils(this);
            CustomerInfoBean mCustomerInfoBean = (CustomerInfoBean) mCacheUtils.getObjectCache("userbean");
            if (mCustomerInfoBean != null) {
                presenter.deleteUm(mCustomerInfoBean.getIdCard());
            }
        }
    }

    /**
     * Parses the page's JSON into an OrderCard, marks it isFrom 2 and stores it under
     * "sp_customer_card". Null or empty input is ignored, and a null parse result only shows a
     * toast.
     */
    @Override
    public void orderInfoData(String order) {
        if (order != null && !order.isEmpty()) {
            OrderCard orderCard = JSONObject.parseObject(order, OrderCard.class);
            if (orderCard == null) {
                ToastUtils.showShort(mContext, "获取客服卡片信息有误!");
                return;
            }
            orderCard.setIsFrom(2);
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(orderCard));
        }
    }

    /**
     * Same as orderInfoData but for a ProductCard marked isFrom 1. Both write the same
     * "sp_customer_card" key, so the later call replaces the earlier card.
     */
    @Override
    public void productCardInfoData(String product) {
        if (product != null && !product.isEmpty()) {
            ProductCard productCard = JSONObject.parseObject(product, ProductCard.class);
            if (productCard == null) {
                ToastUtils.showShort(mContext, "获取客服卡片信息有误!");
                return;
            }
            productCard.setIsFrom(1);
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(productCard));
        }
    }

    /**
     * 选择文件
     *
     * @param extra
     */
    @Override
    public void onSelectFile(String extra) {
        first = true;
        if (extra.isEmpty()) {
            openMulti("image", "1");
        } else if (extra.contains("image")) {
            openMulti("image", "1");
        } else if (extra.contains("video")) {
            openMulti("video", "1");
        } else if (extra.contains("file")) {
            openSystemFile(mContext, "1");
        }
    }

    //开始上传
    @Override
    public void startUpload(String extra) {
        StartUploadBean startUploadBean = GsonUtil.changeGsonToBean(extra, StartUploadBean.class);
        if (selectPopupWindow == null) {
            selectPopupWindow = new FileSelectPopupWindow(mContext);
        }
        selectPopupWindow.setCustomerUuid(startUploadBean.getCustomerUuid());
        selectPopupWindow.setLimitTypeAndroid(startUploadBean.getLimitTypeAndroid());
        selectPopupWindow.showAtLocationBottom(webView);
    }

    /**
     * Set when onShowFileChooser opens a picker. While it is true and a callback is pending,
     * onResume clears both and answers the callback with null.
     */
    private boolean isOpenPic = false;

    /**
     * 位置信息
     *
     * @param json
     */
    @Override
    public void setLocationData(String json) {

        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:getLocationResultFunc('" + json + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }

    }

    /**
     * 是否录音
     *
     * @param json
     */
    @Override
    public void getRecordStatus(String json) {

        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:getRecordStatus('" + json + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }

    }

    /**
     * 位置信息
     *
     * @param json
     */
    public void setLocationMapData(String json) {

        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:getLocationFromMap('" + json + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }

    }

    @Override
    public void setDisplayPhoto(String json) {

        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:getDisplayPhoto('" + json + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }

    }

    /**
     * No-op on this screen; the bridge call is accepted and ignored.
     */
    @Override
    public void hideTab(String isHide) {
    }

    /**
     * No-op on this screen.
     */
    @Override
    public void onKefuInfoData(String info) {
    }

    @Override
    public void showUploadPress(String json) {
        UploadPlanUtils.getInstance().showPlan(mContext, webView);
    }

    /**
     * No-op on this screen.
     */
    @Override
    public void refreshCurrentPage() {
    }

    @Override
    public void updateUploadNumber(String data) {
        UploadPlanUtils.getInstance().updateWebPress(webView);
    }

    @Override
    public void voiceRefresh() {
        this.isJumpVoice = true;
    }

    @Override
    public void getMacInfo() {
        String str = MyDeviceUtils.getMacAddress();
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl("javascript:setMacAddress('" + str + "')");
                }
            }
        });

    }

    @Override
    public void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {

        if (presenter != null) {
            String reFiD = PushAgent.getInstance(Utils.getApp()).getRegistrationId();
            presenter.addUm(this, customerRealName, idCard, reFiD, youmengTag, bindType, result + "", resultCode, resultMsg);
        }

    }

    @Override
    public void H5LoginResult(boolean b) {
        if (b) {
            outLoginSuccess();
        }
    }


    /**
     * EventBus subscriber on the main thread for the app's MessageEvent. Events whose isMainThred
     * is false are dropped; a logout success calls appLoginoutWeb, and a version event sends
     * appNowVersion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutForH5Activity(MessageEvent event) {
        if (!event.isMainThred()) return;
        switch (event.getType()) {
            case CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS://退出登录成功
                loginOutForH5();
                break;
            case CommonEvent.EVENT_JSVERSION_SUCCESS:
                /**
                 * app当前app 版本号
                 */
                appNowVersion();
                break;
            default:
                break;
        }
    }


    /**
     * Subscriber for the lib_common MessageEvent. WORK_LOG_REF passes str1 to the page's isRefPage
     * and then reports recording status "0"; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvenBus(com.galsalor.lib_common.constants.MessageEvent m) {
        if (!m.isMainThred()) return;
        int type = m.getType();
        if (type == CommonEvent.WORK_LOG_REF) {
            Log.w("ftx", "isRefPageWorkLog m.getStr1() = " + m.getStr1());
            isRefPageWorkLog(m.getStr1());
            getRecordStatus("0");
        }
    }

    /**
     * Switches the user type before the page loads: it writes the static App.userType and the
     * "userType" preference, then broadcasts a WorkAccountChangeEvent.
     */
    private void toChangeAccount(WorkListModule event) {

        App.userType = event.getWorkUserType();
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", event.getWorkUserType());

        EventBus.getDefault().post(new WorkAccountChangeEvent(event.getWorkUserType()));
    }

    @Override
    public void doBusiness(Context context, View view) {
        BrowserActivity.mContext = this;
        presenter = new H5Presenter(this);
        presenter.onCreate();
        webView = findViewById(R.id.webview);

        WorkListModule workListModuleBean = (WorkListModule) getIntent().getSerializableExtra("workListModule");
        if (workListModuleBean != null) {
            toChangeAccount(workListModuleBean);
        }

        // Remote WebView debugging is on only when the FLAG_DEBUGGABLE bit is set in the app's
        // flags; any other flags have no effect on the result.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Downloads are not fetched in the app. The address goes to ACTION_VIEW, and a missing
        // handler is only logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e(TAG, "no activity for download");
                }
            }
        });

        isExternal = getIntent().getBooleanExtra("isExternal", false);

        loadingView = findViewById(R.id.iv_loading);
        backBtn = findViewById(R.id.backBtn);
        iv_menu = findViewById(R.id.iv_menu);


        rl_browser_title_bar = findViewById(R.id.rl_browser_title_bar);
        v_divider_line = findViewById(R.id.v_divider_line);
        tv_browser_title = findViewById(R.id.tv_browser_title);
        // The share button appears only with an ad uuid. The uuid goes to the shared-service board
        // with the fixed ad-share endpoint and the "ad" type.
        if (!TextUtils.isEmpty(adUuid)) {
            iv_menu.setVisibility(View.VISIBLE);
            iv_menu.setImageResource(R.mipmap.icon_common_share_n);
            iv_menu.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, BrowserActivity.class);
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, adUuid, "https://app.example/api/ad/v0/toAdShare/app", "", "ad");
                MethodInfo.onClickEventEnd();
            });
        }
        // The header's back button finishes directly, without the page's nativeback event and
        // without touching urlSet.
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BrowserActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });


        // Must come before initH5 so that events posted while the first page loads are received;
        // it is undone in onDestroyView.
        EventBus.getDefault().register(BrowserActivity.this);
        // Needs url from bindLayout and webView from findViewById, both set above.
        setTransparent(this);
        initH5();

        // The filter is built here, but registration waits until the receiver exists at the end of
        // the method.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("countRefresh");

        isBack = getIntent().getBooleanExtra("isBack", false);
        // In the isBack mode the bar is dark, and the WebView is given a 44dp top margin so the
        // bar does not cover it.
        if (isBack) {
            rl_browser_title_bar.setBackground(getResources().getDrawable(R.color.night_ff_1f));
            rl_browser_title_bar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, DensityUtil.dip2px(BrowserActivity.this, 44), 0, 0);
            webView.setLayoutParams(params);
        }

        // Any "countRefresh" broadcast calls reflushcashCoupon in the page, if the WebView still
        // exists.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (webView != null) {
                    webView.loadUrl("javascript:reflushcashCoupon()");
                }
            }
        };

        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, intentFilter);
    }

    /**
     * Acts only when url contains one of the two console live pages (liveSet or liveProducts). It
     * clears the window and decor backgrounds, then uses reflection to call Activity's hidden
     * getActivityOptions and convertToTranslucent so the activity behind stays visible. Any
     * Throwable from reflection is printed and ignored.
     */
    private void setTransparent(Activity activity) {
        if (TextUtils.isEmpty(url)) return;
        if (url.contains("https://console.example/live/liveSet?token=") || url.contains("https://console.example/live/liveProducts?token=")) {
            try {
                activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.getWindow().getDecorView().setBackground(null);
                Method method = Activity.class.getDeclaredMethod("getActivityOptions");
                method.setAccessible(true);
                Object options = method.invoke(activity);

                // The loop keeps the last inner class whose name contains
                // TranslucentConversionListener. If none matches, aClass stays null, the method
                // lookup fails, and control reaches the catch.
                Class<?>[] classes = Activity.class.getDeclaredClasses();
                Class<?> aClass = null;
                for (Class<?> clazz : classes) {
                    if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                        aClass = clazz;
                    }
                }
                Method method1 = Activity.class.getDeclaredMethod("convertToTranslucent", aClass, ActivityOptions.class);
                method1.setAccessible(true);
                // The listener argument is null, so no callback is registered for when the
                // conversion ends.
                method1.invoke(activity, null, options);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Runs even if the reflection failed, so the layout and WebView are transparent in
            // every case that passes the URL test.
            findViewById(R.id.browser_ll).setBackgroundResource(R.color.transparent);
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Runs only for configuration changes this activity handles itself. Landscape switches the
     * window to full screen and portrait forces it out; other orientation values leave the flags
     * as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {// 获取手机屏幕方向
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * The work is bracketed by ActivityInfo resume and end-trace calls. After a live screen was
     * launched it reloads once; the modify-customer-info page reloads on every resume; a pending
     * picker callback is released; audio and list refresh calls go to the page; and an open
     * meeting may trigger a chat-close event.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        BrowserActivity.mContext = this;
        if (type.equals("live")) {
            webView.reload();
            type = "";
        }


        if (!TextUtils.isEmpty(url) && url.contains("usercenter/customercomplex/toModifyCustomerInfo")) {
            webView.reload();
        }

        // Any exception from releasing the callback is printed and ignored.
        try {
            if (isOpenPic && mUploadMessageForAndroid5 != null) {
                // The field and flag are cleared before the callback runs, so this block answers a
                // given callback at most once.
                ValueCallback<Uri[]> callback = mUploadMessageForAndroid5;
                isOpenPic = false;
                mUploadMessageForAndroid5 = null;
                callback.onReceiveValue(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isJumpVoice) {
            Log.e("SYLLL", "" + isJumpVoice);
            if (webView != null) {
                webView.loadUrl("javascript:refreshAudioList('refresh')");
            }
        }


        if (this.webView != null) {
            // Runs on every resume, the first one included, whenever the WebView exists.
            this.webView.loadUrl("javascript:refreshList('refresh')");
        }

        // meeting_share defaults to "0". When meeting_finish is "0" and any activity in the stack
        // reports the MeetingActivity local class name, it is forced to "1". For "1" the
        // preference is reset to "0" and LIVE_CLOSE_CHAT is posted.
        String meeting_share = SharedPreferencesUtil.getPrefString(mContext, "meeting_share", "0");

        if (SharedPreferencesUtil.getPrefString(mContext, "meeting_finish", "0").equals("0")) {
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getLocalClassName().equals("com.netease.nim.yunduo.ui.livevideo.MeetingActivity")) {
                    meeting_share = "1";
                }
            }
        }

        if (meeting_share.equals("1")) {
            SharedPreferencesUtil.put(mContext, "meeting_share", "0");
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.LIVE_CLOSE_CHAT));
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Configures and starts the WebView. Removing "jsobj" first drops any bridge already
     * registered, and the bridge is added again only when isAppPage accepts the starting address,
     * so later pages in the same WebView use the decision made for the first one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initH5() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.removeJavascriptInterface("jsobj");
        sonicJavaScriptInterface = new MySonicJavaScriptInterface(this, this);
        sonicJavaScriptInterface.context = this;
        if (GoToH5PageUtils.isAppPage(url)) {
            webView.addJavascriptInterface(sonicJavaScriptInterface, "jsobj");
        }


        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Replaces the whole user-agent string with "Android" instead of appending to it.
        webSettings.setUserAgentString("Android");
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, as decided by the
        // WebView.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) { // 页面加载完成
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                loadingView.setVisibility(View.GONE);
                loadingView.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 页面开始加载
                if (needRefresh) {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
                }

                if (StringUtil.isNotNull(SharedPreferencesUtil.getPrefString(BrowserActivity.this , "identity" , "")) && !SharedPreferencesUtil.getPrefString(BrowserActivity.this , "identity","").equals("work")) {
                    if (presenter != null && !isExternal) {
                        presenter.loginCheck();
                    }
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("-----------------------------切换账号3:" + url);

                // Every intercepted address clears the voice-refresh flag and the settings-page
                // back flag before matching.
                isJumpVoice = false;

                Log.e("SULL", url);
                htmlFlag = 0;
                // weixin business links go to the system when some app resolves them, and only a
                // toast appears otherwise; either way the WebView does not load them.
                if (url.contains("weixin://dl/business/")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong(mContext, "未安装微信或无法打开链接");
                    }
                    return true;
                }


                // Removes the prefix with its opening quote and then every remaining double quote;
                // for example vuec:imgClickInfo="a.png" becomes a.png, which is shown zoomed at
                // index 0.
                if (url.contains("vuec:imgClickInfo=")) {
                    List<String> lists = new ArrayList<>();
                    lists.add(url.replace("vuec:imgClickInfo=\"", "").replace("\"", ""));
                    ImageZoom.show(BrowserActivity.this, 0, lists);
                    return true;
                }

                //退出登录
                if (url.contains("logoff/app/login")) {
                    String loginState = SharedPreferencesUtil.getPrefString(mContext, "loginState", "0");
                    SPUtils.getInstance("sp_user").put("logOutByUser", "1");
                    if (loginState.equals("1")) {
                        AppLoginUtils.quitApp();
                    }
                }
                //返回首页
                if (url.contains("logoff/app/index")) {
                    EventBusUtils.changeTabbar("home");
                    finish();
                    return true;
                }
                //跳转地址列表
                if (url.contains("usercenter/customeraddress/toAddressList")) {
                    Intent intent = new Intent(mContext, AddressListActivity.class);
                    ActivityUtils.startActivity(intent);
                    return true;
                }
                //修改手机号或邮箱
                if (url.contains("usercenter/customercomplex/toModifyMobile")) {
                    // Account management opens in mode "0" for the mobile number and "1" for the
                    // email.
                    AccountManageActivity.startAccountManageActivity(mContext, "0");
                    return true;
                }
                if (url.contains("usercenter/customercomplex/toModifyEmail")) {
                    AccountManageActivity.startAccountManageActivity(mContext, "1");
                    return true;
                }
                //认证入口
                if (url.contains("usercenter/customercomplex/toUpdateRealName")) {
                    JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContext);
                    return true;
                }
                //入会
                if (url.contains("usercenter/customercomplex/hj")) {
                    Intent intent = new Intent(mContext, RegisteredActivity.class);
                    BrowserActivity.this.startActivity(intent);
                    return true;
                }
                //发票管理
                if (url.contains("usercenter/customercomplex/toInvoiceManage")) {
                    Intent intent = new Intent(mContext, InvoiceManagerActivity.class);
                    BrowserActivity.this.startActivity(intent);
                    return true;
                }
                // Order checkout results open the native order list on WAIT_DELIVERY with the
                // "mall" code, while virtual orders use "virtual"; the browser then finishes. The
                // orderList and orderDetail forms also add CLEAR_TOP.
                if (url.contains("order/checkOrder?form=detail") || url.contains("order/checkOrder?form=shopcart") || url.contains("order/list?code=WAIT_DELIVERY")) {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "mall");
                    BrowserActivity.this.startActivity(intent);
                    finish();
                    return true;
                } else if (url.contains("order/checkOrder?form=virtual")) {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "virtual");
                    BrowserActivity.this.startActivity(intent);
                    finish();
                    return true;
                } else if (url.contains("order/checkOrder?form=orderList") || url.contains("order/checkOrder?form=orderDetail")) {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "mall");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BrowserActivity.this.startActivity(intent);
                    finish();
                    return true;
                } else if (url.contains("backToHomePage")) {
                    //菜单跳转到首页
                    EventBusUtils.changeTabbar("home");
                    finish();
                    return true;
                } else if (url.contains("order/payback")) {//控制订单从支付结果页返回路径
                    if (url.contains("form=detail") || url.contains("form=shopcart")) {
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        intent.putExtra("status", "WAIT_PAY");
                        intent.putExtra("code", "mall");
                        BrowserActivity.this.startActivity(intent);
                        finish();
                    } else if (url.contains("form=virtual")) {
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        intent.putExtra("status", "WAIT_PAY");
                        intent.putExtra("code", "virtual");
                        BrowserActivity.this.startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    return true;
                } else if (url.contains("AppCloseWebview")) {
                    BrowserActivity.this.finish();
                    return true;
                } else if (url.contains("live/closePopup")) {
                    finish();
                    return true;

                } else if (url.contains("live/setDefinition")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "setDefinition"), CommonEvent.EVENT_LIVE_SET_DEFINITION));
                    finish();
                    return true;
                } else if (url.contains("live/startExplainProduct")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "productId") , CommonEvent.LIVE_EXPLAIN_PRODUCT));
                    finish();
                    return true;
                } else if (url.contains("live/finishExplainProduct")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "productId") , CommonEvent.LIVE_CANCEL_PRODUCT));
                    finish();
                    return true;
                } else if (url.contains("live/sendCoupon")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "json") , CommonEvent.LIVE_SEND_COUPON));
                    finish();
                    return true;
                } else if (url.contains("live/setMirror")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "isMirror") , CommonEvent.LIVE_SEND_MIRROR));
                    finish();
                    return true;
                } else if (url.contains("live/closeChat")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "closeChat") , CommonEvent.LIVE_CLOSE_CHAT));
                    finish();
                    return true;
                } else if (url.contains("live/forbiddenWords")) {
                    //禁言或解禁用户
                    EventBus.getDefault().post(new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "json") , CommonEvent.LIVE_FORBIDDEN_WORDS));
                    return true;
                } else if (url.contains("live/liveStudioHost")) {
                    type = RequestParametersUtil.getOneParameter(url, "type");
                    String roomType = RequestParametersUtil.getOneParameter(url, "roomType");
                    if (type.equals("live")) {
                        // Compares runtime class names against the stack from ActivityUtils and
                        // finishes every live anchor, multi-anchor or smooth-move screen it finds.
                        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity")
                                    || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoreAnchorActivity")
                                    || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                                ActivityUtils.getActivityList().get(i).finish();
                            }
                        }
                        String pushType = RequestParametersUtil.getOneParameter(url, "pushType");
                        Intent intent = null;
                        //上面直播 下面会议
                        if (!TextUtils.isEmpty(roomType) && roomType.equals("meeting")) {
                            if (MeetingActivity.mIsMiniMode) {
                                ToastUtil.showToast("请先退出小窗模式，再启动会议");
                                return true;
                            }
                            //关闭已打开的MeetingActivity
                            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MeetingActivity")) {
                                    ActivityUtils.getActivityList().get(i).finish();
                                }
                            }
                            intent = new Intent(mContext, MeetingActivity.class);
                            intent.putExtra("roomType", roomType);
                            intent.putExtra("meetingUUid", RequestParametersUtil.getOneParameter(url, "meetingUUid"));
                            intent.putExtra("showMettingTimeText", RequestParametersUtil.getOneParameter(url, "showMettingTimeText"));
                        } else {
                            intent = new Intent(mContext, MoreAnchorActivity.class);
                        }
                        intent.putExtra("userType", RequestParametersUtil.getOneParameter(url, "userType"));
                        intent.putExtra("pushType", pushType);
                        intent.putExtra("groupId", RequestParametersUtil.getOneParameter(url, "groupId"));
                        intent.putExtra("id", RequestParametersUtil.getOneParameter(url, "id"));
                        intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                        intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                        intent.putExtra("thumbnailUrl", RequestParametersUtil.getOneParameter(url, "thumbnailUrl"));

                        // A newTitle value, read through getOneTitleParameter, takes priority over
                        // the plain title parameter.
                        String title = RequestParametersUtil.getOneTitleParameter(url, "newTitle");
                        if (TextUtils.isEmpty(title)) {
                            intent.putExtra("title", RequestParametersUtil.getOneParameter(url, "title"));//直播&回放标题
                        } else {
                            intent.putExtra("title", title);//回放标题
                        }
                        intent.putExtra("customerUuid", RequestParametersUtil.getOneParameter(url, "customerUuid"));
                        intent.putExtra("scene", RequestParametersUtil.getOneParameter(url, "scene"));
                        intent.putExtra("roomId", RequestParametersUtil.getOneParameter(url, "roomId"));
                        intent.putExtra("token", RequestParametersUtil.getOneParameter(url, "token"));
                        intent.putExtra("userId", RequestParametersUtil.getOneParameter(url, "userId"));

                        // haveProduct is passed on as an Integer only when present;
                        // Integer.valueOf needs a decimal string such as "1".
                        String haveProduct = RequestParametersUtil.getOneParameter(url, "haveProduct");
                        if (!TextUtils.isEmpty(haveProduct)) {
                            intent.putExtra("haveProduct", Integer.valueOf(haveProduct));
                        }

                        mContext.startActivity(intent);
                    }
                    return true;
                } else if (url.contains("gotoStartLive")) {
                    String id = RequestParametersUtil.getOneParameter(url, "id");
                    String authorId = RequestParametersUtil.getOneParameter(url, "authorId");
                    Log.w("ftx", "id = " + id);
                    Log.w("ftx", "authorId = " + authorId);

                    type = RequestParametersUtil.getOneParameter(url, "type");
                    Intent intent;
                    if (type.equals("live")) {
                        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity")
                                    || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoreAnchorActivity")
                                    || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                                ActivityUtils.getActivityList().get(i).finish();
                            }
                        }
                        String pushType = RequestParametersUtil.getOneParameter(url, "pushType");
                        String scene = RequestParametersUtil.getOneParameter(url, "scene");

                        if (!TextUtils.isEmpty(scene) && scene.equals("MANY")) {
                            intent = new Intent(mContext, MoreAnchorActivity.class);
                            intent.putExtra("scene", scene);
                        } else
                            intent = new Intent(mContext, LiveAnchorActivity.class);
                        intent.putExtra("userType", RequestParametersUtil.getOneParameter(url, "userType"));
                        intent.putExtra("pushType", pushType);
                        intent.putExtra("groupId", RequestParametersUtil.getOneParameter(url, "groupId"));
                        intent.putExtra("pushUrl", RequestParametersUtil.getOneParameter(url, "pushUrl"));
                        intent.putExtra("customerUuid", RequestParametersUtil.getOneParameter(url, "customerUuid"));
                        intent.putExtra("rtmppullUrl", RequestParametersUtil.getOneParameter(url, "rtmppullUrl"));
                        if (url.contains("bizid")) {
                            intent.putExtra("txTime", RequestParametersUtil.getOneParameter(url, "txTime"));
                            intent.putExtra("bizid", RequestParametersUtil.getOneParameter(url, "bizid"));
                        }
                    } else {
                        intent = new Intent(mContext, ReplyActivity.class);
                        intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                        intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                        intent.putExtra("mediaType", type);
                        intent.putExtra("customerUuid", RequestParametersUtil.getOneParameter(url, "customerUuid"));
                        intent.putExtra("userType", RequestParametersUtil.getOneParameter(url, "userType"));
                    }
                    String title = RequestParametersUtil.getOneTitleParameter(url, "newTitle");
                    if (TextUtils.isEmpty(title)) {
                        intent.putExtra("title", RequestParametersUtil.getOneParameter(url, "title"));//直播&回放标题
                    } else {
                        intent.putExtra("title", title);//回放标题
                    }
                    intent.putExtra("id", RequestParametersUtil.getOneParameter(url, "id"));
                    intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                    intent.putExtra("playbackId", RequestParametersUtil.getOneParameter(url, "playbackId"));
                    intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                    intent.putExtra("thumbnailUrl", RequestParametersUtil.getOneParameter(url, "thumbnailUrl"));
                    intent.putExtra("token", RequestParametersUtil.getOneParameter(url, "token"));
                    intent.putExtra("fileId", RequestParametersUtil.getOneParameter(url, "fileId"));

                    String haveProduct = RequestParametersUtil.getOneParameter(url, "haveProduct");
                    if (!TextUtils.isEmpty(haveProduct)) {
                        intent.putExtra("haveProduct", Integer.valueOf(haveProduct));
                    }

                    mContext.startActivity(intent);
                    Log.e("LiveLog", "-------xin新字段---传--" + RequestParametersUtil.getOneParameter(url, "userType"));

                    String flag = getIntent().getStringExtra("flag");
                    if (flag != null) {
                        if (flag.equals("fromPush")) {//从推送消息进来，点击了直播，推送的时候用到
                            finish();
                        }
                    }

                    return true;
                } else if (url.contains("live/productReplayVideo")) {
                    type = "live";
                    Intent intent;
                    intent = new Intent(mContext, VideoReplayActivity.class);
                    intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                    intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                    intent.putExtra("fileId", RequestParametersUtil.getOneParameter(url, "fileId"));
                    intent.putExtra("productId", RequestParametersUtil.getOneParameter(url, "productId"));

                    mContext.startActivity(intent);

                    String flag = getIntent().getStringExtra("flag");
                    if (flag != null) {
                        if (flag.equals("fromPush")) {//从推送消息进来，点击了直播，推送的时候用到
                            finish();
                        }
                    }

                    return true;
                } else if (url.contains("ydcustomer/toMySettingIndex?customerType=1")) {
                    WebViewCookieUtil.clearCookie();
                    WebViewCookieUtil.insertCookie();
                    finish();
                    startActivity(MainActivity.class);
                    EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.PERSONAL_ACCOUNT));
                    return true;
                }
                else if (url.contains("ydcustomer/toMySettingIndex")){
                    htmlFlag = 1;
                }


                // Resets cookies and closes the browser instead of loading the role-list page.
                if (url.contains("ydcustomer/toAccountRoleList")) {
                    WebViewCookieUtil.clearCookie();
                    WebViewCookieUtil.insertCookie();
                    finish();
                    return true;
                }
                // tel: links go to the system dialer through ACTION_VIEW.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Pay links are handed to the system. If starting the activity throws, the error
                // is printed and matching continues past this block.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("front/product/toProduct/")) {
                    GotoProductUtils.toOpen(mContext, url);
                    String flag = getIntent().getStringExtra("flag");
                    if (flag != null) {
                        if (flag.equals("fromPush")) {//从推送消息进来，点击了直播，推送的时候用到
                            finish();
                        }
                    }
                    return true;
                }
                // Takes the position value from the query, splitting first at "?" and then at "="
                // and taking the token after "position". For example, ...?position=7 gives "7",
                // which maps to "bx" and opens SelfServiceActivity. Positions 6 to 9 map to cd,
                // bx, kt and xyj; any other value falls through and the page loads.
                if (url.contains("contactEngineer/toContactDetail?position=")) {
                    String position = null;
                    if (url.contains("?")){
                        String[] valuesArr = url.split("\\?");
                        if (valuesArr.length > 1 && valuesArr[1] != null && valuesArr[1].contains("position=")) {
                            String[] valueArr = valuesArr[1].split("=");
                            position = "";
                            for (int i = 0; i < valueArr.length; i++) {
                                if ("position".equalsIgnoreCase(valueArr[i]) && valueArr.length > (i + 1)) {
                                    position = valueArr[i + 1];
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(position)) {
                        String selfService = "";
                        switch (position) {
                            case "6":
                                selfService = "cd";
                                break;
                            case "7":
                                selfService = "bx";
                                break;
                            case "8":
                                selfService = "kt";
                                break;
                            case "9":
                                selfService = "xyj";
                                break;
                        }
                        if (!TextUtils.isEmpty(selfService)) {
                            SelfServiceActivity.startSelfServiceActivity(BrowserActivity.this, selfService);
                            return true;
                        }
                    }
                }
                // The version page is replaced by the native VersionInformationActivity.
                if (url.contains("ydcustomer/toMyversioninformation")) {
                    Intent intent = new Intent(mContext, VersionInformationActivity.class);
                    startActivity(intent);
                    return true;
                }
                // Off-site http(s) links open in a separate external browser without the bridge,
                // but only while this browser's starting address is an app page. If the starting
                // page was itself external, such links load in place.
                if (url.startsWith("http") && !GoToH5PageUtils.isAppPage(url) && GoToH5PageUtils.isAppPage(BrowserActivity.this.url)) {//外部页面另开，不带原生接口
                    GoToH5PageUtils.startBrowserExternal(mContext, url, "");
                    return true;
                }
                // For the plain WebViewClient this returns false, so the WebView loads the address
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                WebViewInstrumentation.onReceivedError(webView,i, s, s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewInstrumentation.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                WebViewInstrumentation.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        };

        // webView is declared as WebView, so the test is true for any non-null view and the client
        // is installed through WebViewInstrumentation.setsetWebViewClient.
        boolean isInstance = webView instanceof WebView;
        if (!isInstance) {
            webView.setWebViewClient(client);
        }
        else {
            WebViewInstrumentation.setsetWebViewClient(webView, client);
        }

        // The chrome client handles file choosers and reports progress.
        webView.setWebChromeClient(new MyWebChromeClient());

        // Cookies are cleared and written again before the first load so the page starts with the
        // current session.
        WebViewCookieUtil.clearCookie();
        WebViewCookieUtil.insertCookie();

        // A title or the external mode shows a white bar with the 44dp offset. An external page
        // with no title shows an empty bar.
        if (!TextUtils.isEmpty(title) || isExternal) {
            tv_browser_title.setText(title);
            rl_browser_title_bar.setBackground(getResources().getDrawable(R.color.white));
            rl_browser_title_bar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, DensityUtil.dip2px(BrowserActivity.this, 44), 0, 0);
            webView.setLayoutParams(params);

        }

        // A PDF is not loaded directly: the asset pdf.html receives the document address as its
        // query string, under the descBook title with the divider visible.
        if ("PDF".equalsIgnoreCase(docType)) {

            tv_browser_title.setText(R.string.descBook);
            rl_browser_title_bar.setBackground(getResources().getDrawable(R.color.white));
            rl_browser_title_bar.setVisibility(View.VISIBLE);
            v_divider_line.setVisibility(View.VISIBLE);
            webView.loadUrl("file:///android_asset/pdf.html?" + url);

        } else {
            webView.loadUrl(url);
        }


        // The animation starts after loading begins and is stopped by onPageFinished.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    /**
     * Joins customer uuid, session id and token from "sp_user" with commas, for example
     * "u1,s1,t1", and passes the result to appLoginResult. It is sent only when isAppPage accepts
     * the WebView's current address, with the same main-looper hop as the other page calls.
     */
    public void outLoginSuccess() {
        SPUtils mSpUtils = SPUtils.getInstance("sp_user");
        final String strJs = mSpUtils.getString("sp_customerUuid") + "," + mSpUtils.getString("sp_sessionId") + "," + mSpUtils.getString("sp_tokenId");
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (webView != null && GoToH5PageUtils.isAppPage(webView.getUrl())) {
                    webView.loadUrl("javascript:appLoginResult('" + strJs + "')");
                }
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }

    }

    /**
     * Reached for back only in the isBack mode, since otherwise dispatchKeyEvent consumes it.
     * While the WebView can go back, the last urlSet entry is popped and goBack runs only if
     * entries remain: [A,B] becomes [A] and goes back, while [A] becomes [] and finishes. Other
     * keys, or a missing WebView, return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.i(TAG, "webView:" + webView);
        if (webView != null) {
            LogUtil.e(TAG, "urlsize0:" + urlSet.size());
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    LogUtil.e(TAG, "urlsize1:" + urlSet.size());
                    if (urlSet.size() > 0) {
                        LogUtil.e(TAG, "urlsize2:" + urlSet.get(urlSet.size() - 1));
                        urlSet.remove(urlSet.size() - 1);
                        if (urlSet.size() > 0) {
                            LogUtil.e(TAG, "urlsize3:" + urlSet.get(urlSet.size() - 1));
                            webView.goBack();
                            return true;
                        }
                    }
                }
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Requests storage with code READ_CODE through Permissions4M; onRequestPermissionsResult hands
     * the outcome back to that library.
     */
    @Override
    public void getPermissionPay() {
        Permissions4M.get(this)
                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestCodes(READ_CODE)
                .requestPageType(0)
                .request();
    }

    /**
     * Shows a progress dialog and uses a new presenter. fail, resultChangeAccount and
     * resultAppToChangeAccounts each dismiss the dialog.
     */
    @Override
    public void toChangeAccounts(String json) {
        ProgressDialogHelper.show(this, "");
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.toChangeAccounts(json);
    }

    /**
     * Saves the jump flag and, when it is non-empty and not "0", the full jump address before
     * logging in with the bean's ID card and password. The reply is handled in loginResult or
     * fail.
     */
    @Override
    public void login(Context context, UserInfoBean userInfoBean) {
        jumpFlag = userInfoBean.getJumpFlag();
        if (StringUtil.isNotNull(jumpFlag) && !jumpFlag.equals("0")) {
            jumpUrl = "https://app.example/api" + userInfoBean.getJumpUrl();
        }
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.login(this, userInfoBean.getIdCard(), userInfoBean.getPwd(), ",", "");
    }

    /**
     * Dismisses the progress dialog. The "qiefail" message also posts EVENT_APP_QUIT; other
     * messages only dismiss.
     */
    @Override
    public void fail(String msg) {
        ProgressDialogHelper.dismissDialog();
        if (StringUtil.isNotNull(msg) && msg.equals("qiefail")) {
            MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(messageEvent);
        }
    }

    /**
     * Announces the account change, then routes by jumpFlag: "0" opens MainActivity for result 101
     * with intent_2home 0, and any other accepted value opens a new browser at jumpUrl. When
     * StringUtil.isNotNull rejects the flag, only the event is posted.
     */
    @Override
    public void loginResult(String result) {
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_CHANGE_ACCOUNT));
        if (StringUtil.isNotNull(jumpFlag)) {
            if (jumpFlag.equals("0")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("intent_2home", 0);
                startActivityForResult(intent, 101);
            } else {
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra(PARAM_URL, jumpUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void appToChangeAccounts(String json) {
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.appToChangeAccounts(json);
    }

    /**
     * Expects o to be a JSON string. App.userType is assigned before the check, even when it is
     * null. For a non-empty type, account and realname are blanked: type "1" stores the personage
     * identity and the NOW session keys, and any other type stores the work identity with both
     * WORK and NOW keys. The address event is posted only in that case.
     */
    @Override
    public void resultAppToChangeAccounts(Object o) {
        ProgressDialogHelper.dismissDialog();
        WorkChangeBean workChangeBean = GsonUtil.changeGsonToBean((String) o, WorkChangeBean.class);
        if (workChangeBean != null) {
            SPUtils mSpUtils = SPUtils.getInstance("sp_user");
            App.userType = workChangeBean.getNowUserType();
            if (StringUtil.isNotNull(workChangeBean.getNowUserType())) {
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", "");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                if (workChangeBean.getNowUserType().equals("1")) {
                    SharedPreferencesUtil.put(this, "identity", "personage");
                    SharedPreferencesUtil.put(this, "logintype", "login");
                    mSpUtils.put("sp_NOWcustomerUuid", workChangeBean.getNowCustomerUuid());
                    mSpUtils.put("sp_NOWsessionId", workChangeBean.getSessionId());
                    mSpUtils.put("sp_NOWtokenId", workChangeBean.getTokenId());
                } else {
                    SharedPreferencesUtil.put(this, "identity", "work");
                    SharedPreferencesUtil.put(this, "logintype", "login");
                    mSpUtils.put("sp_WORKcustomerUuid", workChangeBean.getNowCustomerUuid());
                    mSpUtils.put("sp_WORKsessionId", workChangeBean.getSessionId());
                    mSpUtils.put("sp_WORKtokenId", workChangeBean.getTokenId());
                    mSpUtils.put("sp_NOWcustomerUuid", workChangeBean.getNowCustomerUuid());
                    mSpUtils.put("sp_NOWsessionId", workChangeBean.getSessionId());
                    mSpUtils.put("sp_NOWtokenId", workChangeBean.getTokenId());
                }
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_ADDRESS_SUCCESS));
            }
        }
    }

    /**
     * Reads the CustomerLoginInfo object out of the JSON reply and stores the work identity, the
     * version and the WORK session keys. Unlike resultAppToChangeAccounts, it leaves the NOW keys
     * unchanged.
     */
    @Override
    public void resultChangeAccount(Object o) {
        ProgressDialogHelper.dismissDialog();
        WorkChangeBean workChangeBean = GsonUtil.changeGsonToBean(JSON.parseObject((String) o).getJSONObject("CustomerLoginInfo").toString(), WorkChangeBean.class);
        if (workChangeBean != null) {
            SharedPreferencesUtil.put(this, "identity", "work");
            SharedPreferencesUtil.put(this, "appversion", workChangeBean.getVersion());
            SPUtils mSpUtils = SPUtils.getInstance("sp_user");
            mSpUtils.put("sp_WORKcustomerUuid", workChangeBean.getCustomerUuid());
            mSpUtils.put("sp_WORKsessionId", workChangeBean.getSessionId());
            mSpUtils.put("sp_WORKtokenId", workChangeBean.getTokenId());
        }
    }

    /**
     * Permissions4M receives the result before the framework's default handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * After storage is granted, continues the pay flow on the bridge; sonicJavaScriptInterface
     * must already be set by initH5.
     */
    public void smsAndAudioGranted() {
        sonicJavaScriptInterface.intentWxPay();
    }

    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "存储权限申请失败");
    }

    /**
     * The button label comes from the cached "common_sure" text, or from the string resource when
     * the cache is empty. Confirming asks for storage again in rationale mode.
     */
    public void smsAndAudioCustomRationale() {
        String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        new AlertDialog.Builder(this)
                .setMessage("存储权限申请：\n我们需要您开启您的存储权限")
                .setPositiveButton(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_sure) : sure_str, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M.get(BrowserActivity.this)
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .requestCodes(READ_CODE)
                                .request();
                    }
                })
                .show();
    }

    /**
     * Reacts only to READ_CODE. Confirming starts the given intent, such as a settings page;
     * cancelling closes the dialog.
     */
    public void storageAndCallRationale(int code, Intent intent) {
        String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel_str = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (code == READ_CODE) {
            new AlertDialog.Builder(this)
                    .setMessage("用户您好，我们需要访问您的存储权限\n请点击前往设置页面\n")
                    .setPositiveButton(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_sure) : sure_str, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.startActivity(intent);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(cancel_str) ? getString(R.string.text_common_cancel) : cancel_str, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    /**
     * 通知H5当前app版本号
     */
    public void appNowVersion() {
        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:appNowVersion('" + ToolUtils.getVersionName(mContext) + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }
    }

    /**
     * Passes a work-log uuid to the page's isRefPage, with the same hop and error handling.
     */
    public void isRefPageWorkLog(String uuid) {
        try {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:isRefPage('" + uuid + "')");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        } catch (Exception e) {
            //出错则什么也不做
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            Log.w("ftx", "choose 1");
            openFileChooserImpl(valueCallback);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            Log.w("ftx", "choose 2");

            openFileChooserImpl(valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            Log.w("ftx", "choose 3");

            openFileChooserImpl(valueCallback);
        }

        /**
         * Returning true commits the app to answering filePathCallback; the page's accept types
         * choose the picker.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback, fileChooserParams.getAcceptTypes());
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        setUploadMessage(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    /**
     * Only the first accept type is tested: an empty array or empty string opens the image
     * gallery, "image" opens images, "video" opens videos, and anything else, for example ".pdf",
     * opens the system picker with request 199. isOpenPic is set before any picker opens.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg, String[] type) {
        setUploadMessageForAndroid5(uploadMsg);
        Log.w("ftx", "choose");

        Log.w("ftx", "type" + (type.length > 0 ? type[0] : ""));
        isOpenPic = true;

        if (type.length == 0) {
            openMulti("image", "0");
        } else if (type[0].contains("image")) {
            openMulti("image", "0");
            return;
        } else if (type[0].contains("video")) {
            openMulti("video", "0");
            return;
        } else if (type[0].isEmpty()) {
            openMulti("image", "0");
            return;
        } else {
            openSystemFile(mContext, "0");
        }
    }

    /**
     * Unregisters the receiver, releases mContext only if it still points here, resets
     * App.kefuFlag, empties the shared urlSet for every instance, closes any progress dialog and
     * shuts down the bridge.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        if (mContext == this) {
            mContext = null;
        }
        App.kefuFlag = false;
        urlSet.clear();
        ProgressDialogHelper.dismissDialog();
        if (sonicJavaScriptInterface != null) {
            sonicJavaScriptInterface.onDestroy();
        }
    }

    /**
     * Handled in order: a result that is not OK releases the matching pending callback with null;
     * code 1 answers the single-Uri callback; code 2 answers with a one-item or empty array;
     * resultCode 2211 forwards map data whatever the request; 199 answers the page's file pick;
     * 198 uploads popup selections; 188 uploads one native pick; 103 goes to the bridge's camera
     * handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // For requests 198, 188 and 103 too, a result that is not OK answers and clears a pending
        // Android 5 callback.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null != mUploadMessage) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            } else {
                if (null != mUploadMessageForAndroid5) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            }
        }

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (result != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (result != null) {
                // A result with data yields a one-item array, and one without data yields an empty
                // array; the field is cleared either way.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }

        /*拉取地图*/
        if (resultCode == 2211) {
            Log.i("ftx", "getLocationFromMap");
            setLocationMapData(intent.getStringExtra("json"));
        }

        // A successful system-file pick for the page returns one Uri, or an empty array when no
        // data came back, then clears the callback.
        if (requestCode == 199) {
            if (resultCode == RESULT_OK) {
                if (mUploadMessageForAndroid5 != null) {
                    if (intent.getData() != null) {
                        Log.i("ftx", "Single image path ---- " + FileHelper.getFileAbsolutePath(this, intent.getData()));
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{intent.getData()});
                    } else {
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                    }
                    mUploadMessageForAndroid5 = null;
                }
            }
        }

        // Each selected file, from ClipData for several or from getData for one, is sent to
        // UploadPlanUtils in unlimited mode with the popup's customer uuid. A return of -1 does
        // nothing, 1 shows a blocking dialog about a file with the same name already uploading,
        // and other values show nothing.
        if (requestCode == 198) {
            if (resultCode == RESULT_OK) {

                if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        String path = FileHelper.getFileAbsolutePath(this, clipData.getItemAt(i).getUri());
                        Log.w("ftx", "Single image type ---- " + type);
                        int fileType = UploadPlanUtils.getInstance().setIsUnlimited(1).uploadData(path, selectPopupWindow.getCustomerUuid());
                        if (fileType != -1) {
                            if (fileType == 1) {
                                //重复文件
                                String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                String notice_str = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                CommonBlueShowDialog.Builder builder = new CommonBlueShowDialog.Builder(mContext);
                                builder.setTitle(TextUtils.isEmpty(notice_str) ? getString(R.string.text_notice) : notice_str)
                                        .setMessage("已有相同文件正在上传")
                                        .setNegativeButton(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_confirm) : sure_str, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    }
                } else {
                    if (intent.getData() != null) {
                        String absolutePath = FileHelper.getFileAbsolutePath(BrowserActivity.this, intent.getData());
                        Log.w("ftx", "Single image type ---- " + intent.resolveType(this));
                        int fileType = UploadPlanUtils.getInstance().setIsUnlimited(1).uploadData(absolutePath, selectPopupWindow.getCustomerUuid());
                        if (fileType != -1) {
                            if (fileType == 1) {
                                //重复文件
                                String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
                                String notice_str = LocalCacheUtils.getLanguageKVSName("common", "notice");
                                new CommonBlueShowDialog.Builder(mContext)
                                        .setTitle(TextUtils.isEmpty(notice_str) ? getString(R.string.text_notice) : notice_str)
                                        .setMessage("已有相同文件正在上传")
                                        .setNegativeButton(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_confirm) : sure_str, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        }

                    }
                }
            }
        }


        // For a single native pick, video files are refused with a toast. Any other file is
        // uploaded only while first is true; the upload's start() sets it to false, so further
        // picks are ignored until onSelectFile resets it.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                if (intent.getData() != null) {
                    String absolutePath = FileHelper.getFileAbsolutePath(BrowserActivity.this, intent.getData());

                    if (!isVideoFile(absolutePath)) {
                        if (first) {
                            FileCutUtils cutUtils = new FileCutUtils();
                            cutUtils.deleteLittlelist();
                            File file = new File(absolutePath);
                            String fileName = file.getName();

                            UploadFileUtils
                                    .with(mContext)
                                    .loadFile(absolutePath, fileName, cutUtils)
                                    .setUpLoadListener(new UploadFileUtils.OnUpLoadListener() {
                                        @Override
                                        public void onUpload(int currentnum, int allnum) {
                                            Log.e("SYK", "currentnum======" + currentnum + "allnum======" + allnum);
                                        }

                                        @Override
                                        public void onComplete(BeforeBean file) {
                                            String data = GsonUtil.createGsonString(file);
                                            // Gson turns the bean into a JSON string, and
                                            // toJSONString quotes that string, so the page
                                            // receives one string argument; for example {"a":1}
                                            // becomes appCall("{\"a\":1}").
                                            final String strJs = "appCall(" + JSON.toJSONString(data) + ")";
                                            if (webView != null)
                                                webView.evaluateJavascript(strJs, null);

                                        }

                                        @Override
                                        public void onUploadFailed(String msg) {
                                            ToastUtils.showShort(mContext, msg);
                                        }

                                        @Override
                                        public void onTotal(int size) {

                                        }

                                        @Override
                                        public void start() {
                                            first = false;
                                        }
                                    }).launch();
                        }
                    } else {
                        ToastUtil.showToast("视频文件不能被解析");
                    }
                    Log.i("ftx", "Single image path ---- " + absolutePath);
                }
            }
        }

        // Passes only the result code to the bridge's attendance-camera handler.
        if (requestCode == 103) {
            if (sonicJavaScriptInterface != null) {
                sonicJavaScriptInterface.onAttendanceCameraResult(resultCode);
            }
        }
    }

    /**
     * Uses MediaMetadataRetriever: true only when the reported MIME type starts with "video/". A
     * path the retriever cannot open is printed and counts as false, while an IOException from
     * release is rethrown unchecked.
     */
    public boolean isVideoFile(String filePath) {
        boolean result = false;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            if (mimeType != null && mimeType.startsWith("video/")) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.mUploadMessage = uploadMessage;
    }

    public void setUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = uploadMessageForAndroid5;
    }

    /**
     * Drops the presenter, empties the WebView, clears its history, detaches it from its parent
     * before destroy() and sets it to null, then unregisters from EventBus. The posted page calls
     * check webView for null for this reason.
     */
    @Override
    public void onDestroyView() {
        LogUtil.e(TAG, "onDestroyView()");
        if (presenter != null) {
            presenter = null;
        }

        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any FinishEvent closes every browser instance that is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishEvent event) {
        finish();
    }

    /**
     * A non-activity event or a missing WebView finishes at once. Otherwise the first urlSet entry
     * is removed and the WebView goes back only if entries remain: [A,B] becomes [B] and goes
     * back, while [A] becomes [] and finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBack(GoBackEvent event) {
        System.out.println("---------type url1:" + urlSet.size());

        if (!event.isActivity() || webView == null) {
            finish();
            return;
        }

        if (webView.canGoBack()) {
            if (urlSet.size() > 0) {
                for (Iterator<String> ii = urlSet.iterator(); ii.hasNext(); ) {
                    ii.next();
                    ii.remove();
                    break;
                }

                if (urlSet.size() > 0) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Every finish is bracketed for ActivityInfo and posts a VirtualPayEvent after the framework
     * finish.
     */
    @Override
    public void finish() {
        ActivityInfo.finishActivity(getClass().getName());
        super.finish();
        EventBus.getDefault().post(new VirtualPayEvent());
    }

    /**
     * Gate for native uploads. It starts true, onSelectFile resets it, and each upload's start()
     * clears it, so one pick starts at most one upload.
     */
    private boolean first = true;

    /**
     * 图片单选
     */
    private void openMulti(String type, String fromType) {//0h5，1本生态
        if (!checkPermission()) {
            if (fromType.equals("0")) {
                isOpenPic = false;
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                mUploadMessageForAndroid5 = null;
            }
            return;
        }

        // The app-specific all-files settings page is tried first; if it cannot start, the general
        // all-files page is tried, and failures are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        Log.w("ftx", "open choose");
        RxGalleryFinal rgf = RxGalleryFinal.with(BrowserActivity.this);
        if (type.equals("video")) {
            rgf.video();
        } else {
            rgf.image();
        }
        rgf.radio()
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        Log.w("ftx", "pic " + imageRadioResultEvent.getResult().getOriginalPath());
                        if (fromType.equals("0")) {
                            // The chosen path becomes a content Uri on Android N and later,
                            // through toUri, before it is given to the page.
                            Uri imageLineUri = toUri(mContext, imageRadioResultEvent.getResult().getOriginalPath());
                            mUploadMessageForAndroid5.onReceiveValue(new Uri[]{imageLineUri});
                        } else {
                            // The native path uploads the original file under its own name, with a
                            // cleared FileCutUtils, and passes the completion bean to appCall.
                            if (first) {
                                FileCutUtils cutUtils = new FileCutUtils();
                                cutUtils.deleteLittlelist();
                                UploadFileUtils.with(mContext)
                                        .loadFile(imageRadioResultEvent.getResult().getOriginalPath(), new File(imageRadioResultEvent.getResult().getOriginalPath()).getName(), cutUtils)
                                        .setUpLoadListener(new UploadFileUtils.OnUpLoadListener() {
                                            @Override
                                            public void onUpload(int currentnum, int allnum) {

                                            }

                                            @Override
                                            public void onTotal(int size) {

                                            }

                                            @Override
                                            public void onComplete(BeforeBean file) {
                                                String data = GsonUtil.createGsonString(file);
                                                final String strJs = "appCall(" + JSON.toJSONString(data) + ")";
                                                if (webView != null)
                                                    webView.evaluateJavascript(strJs, null);
                                            }

                                            @Override
                                            public void onUploadFailed(String msg) {
                                                ToastUtils.showShort(mContext, msg);
                                            }

                                            @Override
                                            public void start() {
                                                first = false;
                                            }
                                        }).launch();
                            }
                        }

                    }
                })
                .openGallery();
    }

    /**
     * From Android N on, the Uri comes from FileProvider with authority packageName plus
     * ".fileprovider", so for a package a.b the authority is a.b.fileprovider and a provider
     * covering the path must be declared; older versions use a file Uri.
     */
    public static Uri toUri(Context context, String currPath) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(currPath));
        } else {
            uri = Uri.fromFile(new File(currPath));
        }
        return uri;
    }

    /**
     * On Android 13 and later, either READ_MEDIA_IMAGES or READ_MEDIA_VIDEO is enough, so images
     * granted with video denied returns true; below 13, WRITE_EXTERNAL_STORAGE is required. When
     * it is missing, a non-cancelable dialog appears: the common_no button only dismisses, and the
     * common_yes button requests with code 2. This returns false at once, so the caller stops and
     * the user must start again after granting.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                    !checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_permission");
                String cancel_str = LocalCacheUtils.getLanguageKVSName("common", "common_no");
                String confirm_str = LocalCacheUtils.getLanguageKVSName("common", "common_yes");

                new CommonDialog.Builder(getActivity())
                        .setTitleContent(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_permission) : sure_str)
                        .setPositiveButton(TextUtils.isEmpty(cancel_str) ? mContext.getString(R.string.text_no) : cancel_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(TextUtils.isEmpty(confirm_str) ? mContext.getString(R.string.text_yes) : confirm_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                ActivityCompat.requestPermissions(BrowserActivity.this,
                                        new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO}, 2);
                            }
                        })
                        .setCancelable(false)
                        .show();
                return false;
            } else {
                return true;
            }
        } else {
            if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String sure_str = LocalCacheUtils.getLanguageKVSName("common", "common_permission");
                String cancel_str = LocalCacheUtils.getLanguageKVSName("common", "common_no");
                String confirm_str = LocalCacheUtils.getLanguageKVSName("common", "common_yes");

                new CommonDialog.Builder(getActivity())
                        .setTitleContent(TextUtils.isEmpty(sure_str) ? getString(R.string.text_common_permission) : sure_str)
                        .setPositiveButton(TextUtils.isEmpty(cancel_str) ? mContext.getString(R.string.text_no) : cancel_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(TextUtils.isEmpty(confirm_str) ? mContext.getString(R.string.text_yes) : confirm_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                ActivityCompat.requestPermissions(BrowserActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                        })
                        .setCancelable(false)
                        .show();
                return false;
            } else {
                return true;
            }

        }
    }

    /**
     * True only when the single permission is currently granted to this activity.
     */
    public boolean checkPermission(String premission) {
        int granted = ActivityCompat.checkSelfPermission(this, premission);
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On Android 11 and later without all-files access, opens the settings page with a toast and
     * gives the page's chooser an empty array. Otherwise, when checkPerMission passes, opens a
     * single-file chooser for any type: request 199 for the page and 188 for native upload.
     * mContext must be an Activity because of the cast.
     */
    public void openSystemFile(final Context mContext, String fromType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                Toast.makeText(mContext, "温馨提示:需手动授予文件管理权限", Toast.LENGTH_SHORT).show();
                if (fromType.equals("0") && mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                return;
            }
        }

        if (checkPerMission(mContext)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            // EXTRA_ALLOW_MULTIPLE is false, so the result arrives in getData rather than
            // ClipData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //设置权限
            try {
                if (fromType.equals("0"))
                    ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "请选择文件"), 199);
                else
                    ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "请选择文件"), 188);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        } else {
            // Without storage permission, a page request is answered with an empty array; a native
            // request just ends, since checkPerMission has already asked.
            if (fromType.equals("0") && mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
        }
    }

    /**
     * 存储动态权限
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission request code; its result goes to onRequestPermissionsResult, not
     * onActivityResult, so sharing the value 1 with FILECHOOSER_RESULTCODE does not mix the two.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * On Android 13 and later it returns true without checking. Below that it tests only
     * READ_EXTERNAL_STORAGE; if that is missing, it asks for both storage permissions and returns
     * false, and the caller does not retry after the answer.
     */
    public boolean checkPerMission(final Context mContext) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;

        if (ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限时申请
            ActivityCompat.requestPermissions(
                    (Activity) mContext,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );

            return false;
        } else {
            return true;
        }

    }
}
