/*
 * Runs as an Android service that subscribes itself to the default EventBus in onCreate and turns
 * MessageEvent codes into setup, login, logout, navigation and quit actions. Every posted event is
 * offered to both subscriber methods, and the event's main-thread flag decides which one acts on
 * it. Login work goes through a LoginPresenter that lives from onCreate to onDestroy. Logout
 * removes the push alias, stored user data, notifications and WebView cookies, then opens a login
 * screen. initApp sets up the OkHttpUtils client with persistent cookies and 30-second timeouts.
 */
package com.netease.nim.yunduo;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseService;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.login.LoginPresenter;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.api.UPushSettingCallback;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Long-lived service that turns MessageEvent codes posted on EventBus into app setup, login,
 * logout and quit actions; onMainThreadEvent holds the main code table.
 */
public class EventBusService extends Service implements BaseService {
    /**
     * Created once in onCreate and set to null in onDestroy; autoLogin, wxLogin, qqLogin and
     * timeOut2Login do nothing while it is null.
     */
    private LoginPresenter loginPresenter;
    private Intent intent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering lets onBackgroundEvent and onMainThreadEvent receive events, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // The null check keeps a single presenter per service instance; the presenter gets this
        // service as its view and has its own onCreate called right away.
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(EventBusService.this);
            loginPresenter.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null) {
            loginPresenter = null;
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (intent != null) {
            intent = null;
        }
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the platform default start mode, so starting the service only triggers the
        // EventBus setup already done in onCreate.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service must be started, and binding to it throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void initApp() {
        // Runs on a background thread for EVENT_SERVICE_INIT_APP and on the main thread before
        // each login case in onMainThreadEvent, so it can run several times; the HTTP client is
        // set up before the font and ZXing display steps.
        initOkhttp();
        initFont();
        ZXingLibrary.initDisplayOpinion(EventBusService.this);
    }


    @Override
    public void autoLogin() {
        if (loginPresenter != null) {
            loginPresenter.autoLogin();
        }
    }

    @Override
    public void wxLogin() {
        if (loginPresenter != null) {
            // The login name, unionid and openid are read from preferences with empty-string
            // defaults, so a missing key reaches autowxlogin as an empty string; the second
            // argument is always passed empty.
            String login_name = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginname", "");
            String unionid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "unionid", "");
            String openid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "openid", "");
            loginPresenter.autowxlogin(AppGlobals.getsApplication(), "", login_name, unionid, openid);
        }
    }

    @Override
    public void qqLogin() {
        if (loginPresenter != null) {
            // Same three stored keys and defaults as wxLogin, passed to autoqqlogin instead.
            String login_name = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginname", "");
            String unionid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "unionid", "");
            String openid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "openid", "");
            loginPresenter.autoqqlogin(AppGlobals.getsApplication(), "", login_name, unionid, openid);
        }
    }

    @Override
    public void toMy() {
        Intent intent = new Intent();
        intent.setClass(EventBusService.this, MainActivity.class);
        // Runs for EVENT_H5_2ME and starts MainActivity with the extra intent_2home set to 4.
        intent.putExtra("intent_2home", 4);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 退出登录时
     */
    @Override
    public void umOutAccount() {
        System.out.println("-----------------------------" + "umOutAccount");

        // Any exception in the alias removal, including one from a missing cached userbean, is
        // caught and ignored so the remaining logout steps still run.
        try {
            ASimpleCacheUtils aCache = new ASimpleCacheUtils(getApplicationContext());
            CustomerInfoBean mEntity = (CustomerInfoBean) aCache.getObjectCache("userbean");
            String idCard = mEntity.getIdCard();
            // The push alias is the cached id card value with alias type "1"; the result callback
            // is ignored, and the presenter is then asked to delete the same alias.
            PushAgent.getInstance(Utils.getApp()).deleteAlias(idCard, "1", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
            if (loginPresenter != null) {
                loginPresenter.deleteUmAlias(mEntity.getIdCard());
            }
        } catch (Exception e) {
        }

        // Resets the stored session to a logged-out state: identity becomes personage, loginState
        // becomes "0" and realname is emptied.
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "0");
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");

        //退出登录的时候，同时把系统消息栏删除
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();

        //cookie销毁清理
        CookieSyncManager.createInstance(AppGlobals.getsApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Both logout events are flagged for the main thread and are posted before the stored user
        // ids and cached user info are removed.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS));
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGINOUTH5_SUCCESS));

        // Removes the customer ids, login name, nick name and customer JWT from the sp_user store,
        // then empties the whole cache_user_info disk cache.
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        spUtils.remove("sp_NOWcustomerUuid");
        spUtils.remove("sp_WORKcustomerUuid");
        spUtils.remove("sp_customerUuid");
        spUtils.remove("sp_login_name");
        spUtils.remove("sp_nick_name");
        spUtils.remove("sp_customerJwt");
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance("cache_user_info");
        cacheDiskUtils.clear();

        // Push delivery is turned off after the alias was removed above; both callback outcomes
        // are ignored.
        PushAgent.getInstance(Utils.getApp()).disable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });

        // The app login helper, the live-video login and the presenter then each log out in turn.
        AppLoginUtils.loginOutClear();
        TcLoginMgrUtil.LoginOut();
        loginPresenter.loginOut();

        Intent intent;
        // App.isEnablePrintLogin picks the fingerprint login screen; otherwise WeixinLoginActivity
        // opens with isLogin set to "yes" and FLAG_ACTIVITY_NEW_TASK.
        if (App.isEnablePrintLogin()) {
            intent = new Intent(getApplicationContext(), LoginByFingerPrintActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), WeixinLoginActivity.class);
            intent.putExtra("isLogin", "yes");// 如果是之前登录过，微信授权成功跳转直接进入到首页
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ActivityUtils.startActivity(intent);
    }

    @Override
    public void timeOut2Login(boolean yes2login, boolean clearUser) {
        // Returns without any logout when no presenter exists, for example after onDestroy.
        if (loginPresenter == null) {
            return;
        }

        // The presenter is always logged out first. With clearUser true and yes2login false
        // nothing more happens. Otherwise EVENT_APP_QUIT is posted with the main-thread flag and
        // onMainThreadEvent turns it into quitApp, so EVENT_LOGIN_TIME_OUT ends by quitting the app.
        loginPresenter.loginOut();
        if (clearUser && !yes2login) {
            return;
        }

        if (intent == null) {
            intent = new Intent();
        }

        MessageEvent messageEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void quitApp() {
        // Reached from the EVENT_APP_QUIT case, which timeOut2Login also triggers by posting that
        // event.
        AppLoginUtils.quitApp();
    }

    @Override
    public void initFont() {
    }

    @Override
    public void initOkhttp() {
        //Cookie持久化
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        // Each request passes through a LoggerInterceptor tagged "tags"; cookies persist in a
        // store built on the application context, and both connect and read timeouts are 30000 ms,
        // that is 30 seconds.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("tags"))
                .cookieJar(cookieJar)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient;
        // okHttpBuilder is a non-null OkHttpClient.Builder, so this instanceof test is false and
        // the client is created by OkHttp3Instrumentation.builderInit.
        if (!(okHttpBuilder instanceof OkHttpClient.Builder)){
            okHttpClient = okHttpBuilder.build();
        } else {
            okHttpClient = OkHttp3Instrumentation.builderInit(okHttpBuilder);
        }
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 后台线程事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBackgroundEvent(MessageEvent event) {
        // Only events not flagged for the main thread are handled here, on a background thread, so
        // EVENT_SERVICE_INIT_APP runs initApp off the main thread.
        boolean post = event.isMainThred();
        if (post) {
            return;
        }
        int tyoeInt = event.getType();
        switch (tyoeInt) {
            case CommonEvent.EVENT_SERVICE_INIT_APP:
                initApp();
                break;
            default:
                break;
        }

    }

    /**
     * 主线程事件，主要是进行请其他activity
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MessageEvent event) {
        // Each MessageEvent reaches both subscribers. This one acts only on events flagged for the
        // main thread and onBackgroundEvent only on the rest, so every event is handled once.
        boolean post = event.isMainThred();
        if (!post) {
            return;
        }

        int type = event.getType();
        // The three login cases (EVENT_AUTOLOGIN, 15400 and 16500) call initApp first so the HTTP
        // client is set up before the login request; 15400 then runs wxLogin and 16500 runs
        // qqLogin.
        switch (type) {
            case CommonEvent.EVENT_AUTOLOGIN: //重新登录
                initApp();
                autoLogin();
                break;

            case 15400://如果是wx登录
                initApp();
                wxLogin();
                break;

            case 16500://如果是qq登录
                initApp();
                qqLogin();
                break;

            case CommonEvent.EVENT_LOGIN_TIME_OUT: //超时登录
                timeOut2Login(true, true);
                break;

            case CommonEvent.EVENT_OUTACCOUNT_SUCCESS: //退出登录
                umOutAccount();
                break;

            case CommonEvent.EVENT_H5_2ME: //切换到我的
                toMy();
                break;

            case CommonEvent.EVENT_APP_QUIT: //退出应用
                quitApp();
                break;

            default:
                break;
        }
    }
}
