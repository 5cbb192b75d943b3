/*
 * Hosts a web page in a WebView and bridges it to native login, account switching, permission
 * prompts and image picking. bindLayout reads the URL from the intent, and doBusiness wires the
 * views and ends with initH5, which configures the WebView, installs the "jsobj" JavaScript
 * interface and the cookies, and loads the URL. Native code talks back to the page by loading
 * "javascript:" calls or firing a DOM event, and it does this on the main thread. H5Presenter
 * requests report back through the H5Contract.view methods, which keep credentials in the
 * "sp_user" preferences and post EventBus events. The static mContext tracks the resumed instance,
 * and the two file-chooser callbacks stay pending until onActivityResult completes them.
 */
package com.netease.nim.yunduo.utils.html5;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WorkChangeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.view.LoadingAnimateView;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the H5Contract view handed to each H5Presenter it creates, so presenter results come
 * back through the overridden contract methods in this class.
 */
public class NearByStoreH5Activity extends BaseActivity implements H5Contract.view {
    /**
     * Tag for LogUtil output, including the download-failure and onDestroyView messages.
     */
    private final static String TAG = "BrowserActivity";

    private LoadingAnimateView loadingView;

    /**
     * 标题文字
     */
    private TextView tv_browser_title;
    /**
     * 标题栏
     */
    RelativeLayout rl_browser_title_bar;
    /**
     * 左上角返回按钮
     */
    private ImageView backBtn;
    /**
     * 标题栏下划线
     */
    View v_divider_line;
    /**
     * 主页面入口传递过来的url
     */
    private String url;

    /**
     * Read from the "docType" intent extra in bindLayout; null when the one-argument open overload
     * started the page.
     */
    private String docType;

    /**
     * Read from the "title" intent extra in bindLayout; null when only a URL was passed.
     */
    private String title;
    /**
     * 跳转图片标签：0不需要跳转，1需要跳转
     */
    private String jumpFlag = "0";
    /**
     * 跳转链接地址
     */
    private String jumpUrl = "";


    /**
     * Request code for the older single-Uri chooser path; onActivityResult uses it to choose which
     * pending callback to complete.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code for the onShowFileChooser path, whose callback takes a Uri array.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    /**
     * Pending callback from the openFileChooser overloads; stored before the picker starts and
     * cleared in onActivityResult once it has been given a value.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; onActivityResult completes it with one Uri, an
     * empty array or null, and then clears it.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public static final String NEED_REFRESH_MESSAGE = "needRefreshMessage";

    /**
     * 跳转这个页面时传递入口url的参数名
     */
    public static final String PARAM_URL = "param_url";
    /**
     * h5页面
     */
    public WebView webView;
    /**
     * Static handle to the most recently created or resumed instance; shouldOverrideUrlLoading
     * passes it to GoToH5PageUtils when it opens other pages.
     */
    public static Context mContext;

    /**
     * Replaced by a new presenter, with onCreate called, before each login, account-switch or
     * H5-login request, so only the newest instance is held.
     */
    private H5Presenter presenter;


    /**
     * Starts the page from the application context so no Activity is needed at the call site;
     * bindLayout reads the three extras back.
     */
    public static void open(String url, String docType, String title) {
        Intent intent = new Intent(Utils.getApp(), NearByStoreH5Activity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("docType", docType);
        intent.putExtra("title", title);

        ActivityUtils.startActivity(intent);
    }
    /**
     * Passes only the URL, so docType and title are read as null on the receiving side.
     */
    public static void open(String url) {
        Intent intent = new Intent(Utils.getApp(), NearByStoreH5Activity.class);
        intent.putExtra(PARAM_URL, url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // The extras must be read here, because initH5 loads url later, when doBusiness runs.
        Intent intent = getIntent();
        url = intent.getStringExtra(PARAM_URL);
        docType = intent.getStringExtra("docType");
        title = intent.getStringExtra("title");

        return R.layout.activity_browser;
    }

    @Override
    public void jsAppLogin() {//h5页面登陆
        // A fresh presenter is created and initialised before the H5 login check, replacing any
        // presenter held earlier.
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.requestCheckH5Login();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 返回键交给H5页面处理
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() != KeyEvent.ACTION_UP){
            // The script's return value is not used, so the callback body is empty.
            webView.evaluateJavascript("javascript:window.dispatchEvent(new Event('nativeback'))", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void loginOutForH5() {//通知H5退出登录
        try {
            // Tells the page to log out by calling its appLoginoutWeb function.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // onDestroyView sets webView to null, and a posted runnable can run after
                    // that, so the reference is checked when the runnable runs.
                    if (webView != null) {
                        webView.loadUrl("javascript:appLoginoutWeb()");
                    }
                }
            };
            // WebView calls must be made on the main thread: the runnable runs in place when
            // already on the main looper and is posted there otherwise.
            if (Looper.getMainLooper() == Looper.myLooper()) {//判断当前线程
                runnable.run();
            } else {
                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(runnable);
            }
        }catch (Exception e){

        }

    }

    @Override
    public void deleteUm() {
        // Nothing is sent unless a presenter exists and a CustomerInfoBean is cached under
        // "userbean"; the cached id card is the only value passed on.
        if (presenter != null) {
            ASimpleCacheUtils customerInfoBeanCache = new ASimpleCacheUtils(this);
            CustomerInfoBean userBean = (CustomerInfoBean) customerInfoBeanCache.getObjectCache("userbean");
            if (userBean != null) {
                presenter.deleteUm(userBean.getIdCard());
            }
        }
    }

    @Override
    public void getMacInfo() {
        // The MAC address is read on the calling thread, and only the page call is posted to the
        // WebView's thread.
        String macAddress= MyDeviceUtils.getMacAddress();
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The address is put between single quotes in the script; for example "ab:cd"
                // gives javascript:setMacAddress('ab:cd').
                String call = "javascript:setMacAddress('" + macAddress + "')";
                if (webView != null) {
                    webView.loadUrl(call);
                }
            }
        });
    }

    @Override
    public void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
        if (presenter != null) {
            // Adds the push registration id from PushAgent and turns the int result into a string,
            // so 0 is sent as "0".
            presenter.addUm(this, customerRealName, idCard, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), youmengTag, bindType, result + "", resultCode, resultMsg);
        }
    }


    @Override
    public void H5LoginResult(boolean yes) {//h5登陆成功
        // Only a successful H5 login sends credentials to the page; false is ignored.
        if (yes) {
            outLoginSuccess();
        }
    }


    @Override
    public void refreshCurrentPage() { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutForH5Activity(MessageEvent event) {
        // Events flagged as not meant for the main thread are ignored, and of the rest only
        // EVENT_LOGINOUTH5ACTIVITY_SUCCESS leads to any action.
        if (!event.isMainThred()) {
            return;
        }

        switch (event.getType()) {
            case CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS:
                loginOutForH5();
                break;
        }
    }

    @Override
    public void getRecordStatus(String v) {

    }

    @Override
    public void startUpload(String callback) {

    }

    @Override
    public void updateUploadNumber(String number) {

    }

    @Override
    public void showUploadPress(String status) {

    }

    @Override
    public void setDisplayPhoto(String uuid) {

    }

    @Override
    public void onKefuInfoData(String data) {

    }

    @Override
    public void productCardInfoData(String data) {

    }

    @Override
    public void orderInfoData(String data) {

    }

    @Override
    public void voiceRefresh() {

    }

    @Override
    public void setLocationData(String data) {

    }

    @Override
    public void onSelectFile(String data) {

    }

    @Override
    public void hideTab(String data) {

    }



    @Override
    public void doBusiness(Context mContext, View view) {
        // Sets the static context first, because the URL handlers in initH5 use mContext to open
        // other pages.
        NearByStoreH5Activity.mContext = this;

        presenter = new H5Presenter(this);
        presenter.onCreate();

        webView = findViewById(R.id.webview);

        // Remote debugging of web contents is switched on only when the application is built with
        // the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are handed to whichever app handles ACTION_VIEW for the URL; if there
                // is none, the failure is logged and the download is dropped.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e(TAG, "no activity for download");
                }
            }
        });

        loadingView = findViewById(R.id.iv_loading);
        backBtn = findViewById(R.id.backBtn);
        rl_browser_title_bar = findViewById(R.id.rl_browser_title_bar);
        v_divider_line = findViewById(R.id.v_divider_line);
        tv_browser_title = findViewById(R.id.tv_browser_title);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish call sits between the MethodInfo enter and end calls, so the click is
                // recorded around the close.
                MethodInfo.onClickEventEnter(v, NearByStoreH5Activity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // Runs last because initH5 needs webView and loadingView, which are looked up above.
        initH5();
    }

    /**
     * 横屏时全屏展示，不带系统显示栏；竖屏时显示系统显示栏
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each orientation clears the other orientation's window flag before adding its own, so
        // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN are not both set; other orientation values
        // leave the window flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * Created in initH5 and used by smsAndAudioGranted, so it is null until initH5 has run.
     */
    private MySonicJavaScriptInterface sonicJavaScriptInterface;

    private void initH5() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Any existing "jsobj" binding is removed before the new interface is added under the same
        // name.
        webView.removeJavascriptInterface("jsobj");
        // The activity is passed in both constructor arguments and also assigned to the
        // interface's context field.
        sonicJavaScriptInterface = new MySonicJavaScriptInterface(this,this);
        sonicJavaScriptInterface.context = this;
        webView.addJavascriptInterface(sonicJavaScriptInterface, "jsobj");
        webSettings.setDomStorageEnabled(true);
        //设置这个属性true在很多网页中是不适用的。比如HTML中img没有设置Width与height时会按网页版的现实没有按真机大小显示
        webSettings.setUseWideViewPort(false);
        // The whole user-agent string is replaced by the literal "Android", so pages that check
        // the user agent see only that word.
        webSettings.setUserAgentString("Android");
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(false);
        //屏幕自适应兼容
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of blocking
        // all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The client is installed through WebViewInstrumentation, and each overridden callback
        // below also forwards its event there.
        WebViewInstrumentation.setsetWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // Runs after every finished page load, including later navigations, so the loading
                // animation is hidden and stopped once the first page completes.
                loadingView.setVisibility(View.GONE);
                loadingView.cancel();
            }

            /**
             * 在 WebView 开始加载时被调用
             * 在这里打印 WebView 开始加载的 URL，方便调试和分析页面加载流程。
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Prints each URL as loading starts, which shows every redirect and navigation
                // step in the console.
                System.out.println("--------------------------------------onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
            }

            /**
             * 店铺商品页面另开H5页面打开，外部页面另开且不带原生接口，其余URL按默认处理。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The branches are tested in order: a URL containing the store-product path opens
                // a new page with the "1" argument, even when it is an app page; next, an "http"
                // prefix (which also matches "https") on a URL that isn't an app page opens
                // externally; anything else falls to the default handling, which loads it in this
                // WebView.
                if (url.contains("front/supplierStore/toStoreProduct")){//跳转
                    GoToH5PageUtils.startWithReferer(mContext, url, "1");
                    return true;
                }else if (url.startsWith("http") && !GoToH5PageUtils.isAppPage(url)) {//外部页面另开，不带原生接口
                    GoToH5PageUtils.startBrowserExternal(mContext, url, "");
                    return true;
                }else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The superclass handler runs first and the instrumentation then records the
                // legacy error callback.
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Handles the request-based error callback on the same pattern as the legacy one.
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The superclass default cancels the request on a certificate error, so such pages
                // do not load; the instrumentation only records the error.
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        });

        // The chrome client supplies the file-chooser hooks and progress reporting.
        webView.setWebChromeClient(new MyWebChromeClient());
        // Cookies are cleared and inserted before loadUrl so the first request already carries the
        // inserted cookies.
        WebViewCookieUtil.clearCookie();//清空cook
        WebViewCookieUtil.insertCookie();//设置cook

        webView.loadUrl(url);
    }

    public void outLoginSuccess() {//h5页面账号登陆成功，将用户信息传给app自己的H5页面
        // Joins three "sp_user" values with commas; for example uuid "u1", session "s1" and token
        // "t1" give "u1,s1,t1", which is passed as appLoginResult('u1,s1,t1').
        String strJs = SPUtils.getInstance("sp_user").getString("sp_customerUuid") + "," + SPUtils.getInstance("sp_user").getString("sp_sessionId") + "," + SPUtils.getInstance("sp_user").getString("sp_tokenId");

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String call = "javascript:appLoginResult('" + strJs + "')";
                // The credentials are injected only when GoToH5PageUtils.isAppPage accepts the
                // WebView's current URL, and only while the WebView has not been destroyed.
                if (webView != null && GoToH5PageUtils.isAppPage(webView.getUrl())) {
                    webView.loadUrl(call);
                }
            }
        };
        // Same main-thread rule as loginOutForH5: run in place on the main looper, post otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {//判断当前线程
            runnable.run();
        } else {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(runnable);
        }
    }

/************************************************Start 申请权限********************************************************************/


    private final int READ_CODE = 101;

    @Override
    public void getPermissionPay() {//申请权限
        // Requests storage write access with READ_CODE; Permissions4M routes the outcome, since
        // onRequestPermissionsResult forwards the grant results to it.
        Permissions4M.get(this)
                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestCodes(READ_CODE)
                .requestPageType(0)
                .request();
    }

    @Override
    public void toChangeAccounts(String nowCustomerUuid) {//切换账号（身份）
        // The progress dialog opened here is closed by fail, resultAppToChangeAccounts or
        // resultChangeAccount.
        ProgressDialogHelper.show(this, "");

        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.toChangeAccounts(nowCustomerUuid);
    }

    @Override
    public void login(Context context, UserInfoBean model) {//重新获取数据进行登录
        // jumpUrl is rebuilt only when the flag is non-empty and not "0"; otherwise it keeps its
        // previous value.
        jumpFlag = model.getJumpFlag();//跳转图片标签：0不需要跳转，1需要跳转
        if (StringUtil.isNotNull(jumpFlag) && !jumpFlag.equals("0")) {//获取跳转的链接地址
            // Keeps the first 30 characters of a fixed base address and appends the model's jump
            // path to them.
            jumpUrl = "https://store-apps.example/api/".substring(0, 30) + model.getJumpUrl();
        }

        presenter = new H5Presenter(this);
        presenter.onCreate();
        // Logs in again with the model's id card and password, passing a fixed "," and an empty
        // string as the last two arguments.
        presenter.login(this, model.getIdCard(), model.getPwd(), ",", "");
    }

    @Override
    public void fail(String fail) {
        // The dialog is dismissed on every failure; only the "qiefail" message also posts
        // EVENT_APP_QUIT.
        ProgressDialogHelper.dismissDialog();
        if (StringUtil.isNotNull(fail)) {
            if (fail.equals("qiefail")) {//切换失败时发出通知
                MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    @Override
    public void loginResult(String body) {//登录成功（切换身份之后）
        // EVENT_CHANGE_ACCOUNT is posted before any navigation, and navigation happens only when
        // jumpFlag is non-empty.
        MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_CHANGE_ACCOUNT);
        EventBus.getDefault().post(messageEvent);

        if (StringUtil.isNotNull(jumpFlag)) {
            if (jumpFlag.equals("0")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("intent_2home", 0);
                // MainActivity is opened with intent_2home set to 0 and request code 101.
                startActivityForResult(intent, 101);
            } else {
                // Any flag other than "0" opens a new instance of this page at the jumpUrl built
                // in login.
                Intent intent = new Intent(this, NearByStoreH5Activity.class);
                intent.putExtra(NearByStoreH5Activity.PARAM_URL, jumpUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void appToChangeAccounts(String json) {//切换身份
        // A new presenter is created and initialised before the switch request is sent.
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.appToChangeAccounts(json);
    }

    @Override
    public void resultAppToChangeAccounts(Object body) {//身份切换成功返回，保存切换后的身份信息
        ProgressDialogHelper.dismissDialog();
        // The body must be a JSON string, because it is cast to String and parsed by Gson into a
        // WorkChangeBean.
        WorkChangeBean toChangeUserBean = GsonUtil.changeGsonToBean((String) body, WorkChangeBean.class);
        if (toChangeUserBean != null) {
            SPUtils spUtils = SPUtils.getInstance("sp_user");
            // Nothing is stored or posted unless nowUserType is non-empty; in that case the
            // "account" and "realname" preferences are cleared first.
            if (StringUtil.isNotNull(toChangeUserBean.getNowUserType())) {

                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", "");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");

                // Type "1" writes only the NOW credential keys; any other value writes the same
                // uuid, session and token under both the WORK and the NOW keys.
                if (toChangeUserBean.getNowUserType().equals("1")) {//1是切换到个人
                    SharedPreferencesUtil.put(this, "identity", "personage");
                    SharedPreferencesUtil.put(this, "logintype", "login");//登陆
                    spUtils.put("sp_NOWcustomerUuid", toChangeUserBean.getNowCustomerUuid());//以实际切换分身份的为主
                    spUtils.put("sp_NOWsessionId", toChangeUserBean.getSessionId());
                    spUtils.put("sp_NOWtokenId", toChangeUserBean.getTokenId());
                } else {
                    SharedPreferencesUtil.put(this, "identity", "work");
                    SharedPreferencesUtil.put(this, "logintype", "login");
                    spUtils.put("sp_WORKcustomerUuid", toChangeUserBean.getNowCustomerUuid());//以实际切换分身份的为主
                    spUtils.put("sp_WORKsessionId", toChangeUserBean.getSessionId());
                    spUtils.put("sp_WORKtokenId", toChangeUserBean.getTokenId());

                    spUtils.put("sp_NOWcustomerUuid", toChangeUserBean.getNowCustomerUuid());//以实际切换分身份的为主
                    spUtils.put("sp_NOWsessionId", toChangeUserBean.getSessionId());
                    spUtils.put("sp_NOWtokenId", toChangeUserBean.getTokenId());
                }

                //通知刷新
                MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_ADDRESS_SUCCESS);
                // Posts the refresh event only after the new credentials have been saved.
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    @Override
    public void resultChangeAccount(Object body) {//切换账户返回结果
        ProgressDialogHelper.dismissDialog();
        // fastjson pulls out the nested "CustomerLoginInfo" object, which is turned back into a
        // string and parsed by Gson; the NOW keys are left unchanged and only the WORK keys and
        // the version are saved.
        JSONObject object = JSON.parseObject((String) body);
        WorkChangeBean toChangeUserBean = GsonUtil.changeGsonToBean(object.getJSONObject("CustomerLoginInfo").toString(), WorkChangeBean.class);
        if (toChangeUserBean != null) {
            SharedPreferencesUtil.put(this, "identity", "work");

            //存储这次版本号
            SharedPreferencesUtil.put(this, "appversion", toChangeUserBean.getVersion());

            SPUtils spUtils = SPUtils.getInstance("sp_user");
            spUtils.put("sp_WORKcustomerUuid", toChangeUserBean.getCustomerUuid());//以实际切换分身份的为主
            spUtils.put("sp_WORKsessionId", toChangeUserBean.getSessionId());
            spUtils.put("sp_WORKtokenId", toChangeUserBean.getTokenId());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M receives the results before the superclass handler runs.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void smsAndAudioGranted() {// 读写权限获取成功后回调
        // Continues the payment flow through the JavaScript interface, so initH5 must have run
        // before the grant arrives.
        sonicJavaScriptInterface.intentWxPay();
    }

    public void smsAndAudioDenied() {// 申请权限失败后回调
        ToastUtils.showLong(AppGlobals.getsApplication(), "存储权限申请失败");
    }

    public void smsAndAudioCustomRationale() {// 申请权限展示提示语回调
        AlertDialog alertDialog;
        // Uses the cached localised "sure" label when one exists and the string resource
        // otherwise; both branches repeat the same rationale request on confirm.
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        if (!TextUtils.isEmpty(sure)) {
            alertDialog = new AlertDialog.Builder(this)
                    .setMessage("存储权限申请：\n我们需要您开启您的存储权限")
                    .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Permissions4M.get(NearByStoreH5Activity.this)
                                    .requestOnRationale()//开启权限后继续请求
                                    .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .requestCodes(READ_CODE)
                                    .request();
                        }
                    })
                    .show();
        } else {
            alertDialog = new AlertDialog.Builder(this)
                    .setMessage("存储权限申请：\n我们需要您开启您的存储权限")
                    .setPositiveButton(getString(R.string.text_common_sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Permissions4M.get(NearByStoreH5Activity.this)
                                    .requestOnRationale()//开启权限后继续请求
                                    .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .requestCodes(READ_CODE)
                                    .request();
                        }
                    })
                    .show();
        }

    }

    /**
     * Only READ_CODE shows a dialog; the positive button starts the intent supplied by the caller
     * and the negative one just cancels.
     */
    public void storageAndCallRationale(int requestCode, Intent intent) {//存储权限未开启跳转到设置界面
        AlertDialog alertDialog;
        String sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (requestCode == READ_CODE) {
            // If either cached label is missing, the second dialog falls back per label: for
            // example, a cached "sure" with an empty "cancel" shows the cached sure text and the
            // resource cancel text.
            if (!TextUtils.isEmpty(sure) && !TextUtils.isEmpty(cancel)) {
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("用户您好，我们需要访问您的存储权限\n请点击前往设置页面\n")
                        .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(intent);
                            }
                        }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            } else {
                alertDialog = new AlertDialog.Builder(this)
                        .setMessage("用户您好，我们需要访问您的存储权限\n请点击前往设置页面\n")
                        .setPositiveButton(TextUtils.isEmpty(sure) ? getString(R.string.text_common_sure) : sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.startActivity(intent);
                            }
                        }).setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                        .show();
            }
        }
    }

/************************************************End 申请权限********************************************************************/

    // 页面选择文件时打开系统图片选择器
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * These openFileChooser overloads are not overrides of the public API; WebView versions
         * before Android 5 call them by name for file inputs, and all three ignore the accept type
         * and capture.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(uploadMsg);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * The callback is stored before the picker starts so that onActivityResult can find it under
     * FILECHOOSER_RESULTCODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        setUploadMessage(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        setUploadMessageForAndroid5(uploadMsg);
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        // Wraps the image GET_CONTENT intent in an explicit ACTION_CHOOSER with its own title.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Making the resumed instance the static context ensures that, with several instances
        // stacked, links open from the one in front.
        NearByStoreH5Activity.mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points to this instance, so destroying an older
        // instance keeps a newer one's reference.
        if (mContext == this) {
            mContext = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On a non-OK result the legacy callback is cancelled only for FILECHOOSER_RESULTCODE; any
        // other code, including the 101 used to open MainActivity, cancels a pending Android 5
        // callback.
        if (resultCode != RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            } else {
                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            }
            return;
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            // The legacy callback is completed and cleared only when the picker returned a Uri.
            if (result != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            // The Android 5 callback is completed in both cases, with a one-element array or an
            // empty one, and is then cleared so it cannot be answered twice.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public void setUploadMessageForAndroid5(
            ValueCallback<Uri[]> uploadMessageForAndroid5) {
        mUploadMessageForAndroid5 = uploadMessageForAndroid5;
    }

    @Override
    public void onDestroyView() {
        LogUtil.e(TAG, "onDestroyView()");
        if (null != presenter) {
            presenter = null;
        }
        if (null != webView) {
            // An empty HTML document replaces the current page and the history is cleared before
            // the WebView is detached and destroyed; webView is then set to null, which the posted
            // runnables check for.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Unregisters from EventBus after the WebView teardown.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishEvent event) {
        // Any FinishEvent closes this page.
        finish();
    }


}
