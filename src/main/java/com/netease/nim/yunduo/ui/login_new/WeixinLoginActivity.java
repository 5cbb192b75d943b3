/*
 * Login screen that offers WeChat, password login, registration and Google sign-in entry points,
 * and passes the network work to WeixinLoginPresenter through the WeixinLoginContract.view
 * callbacks. doBusiness binds the layout, creates the presenter, records privacy consent for the
 * map and location SDKs, wires the click listeners and applies localized labels. A WeChat click
 * runs the presenter's third-party authorization, comes back through authorizationSuccess, and
 * then calls weixinLoginRequest, whose outcome arrives as weixinLoginSuccess, weixinLoginFail or
 * bindMobile. Google sign-in results come back through onActivityResult to onLoginResp, and all
 * other activity results go to the share SDK. A network-change receiver is registered in onResume
 * and unregistered in onPause, so those two calls must stay paired.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityWeixinLoginBinding;
import com.netease.nim.yunduo.ui.login.BindMobileActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.PreloadingData;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.GoogleServicesHelper;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LocationUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.NotificationsUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinLoginActivity extends BaseActivity implements WeixinLoginContract.view {

    private ActivityWeixinLoginBinding dataBinding;
    private AgreeProtocolUtil agreeProtocolUtil;
    private WeixinLoginPresenter presenter;
    private KProgressHUD kProgressHUD;
    /**
     * Localized "logging in" text read in initLanguage; where it is null or empty, the loading HUD
     * uses the string resource instead.
     */
    private String loggingIn;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to keep
     * Google results apart from those forwarded to UMShareAPI.
     */
    private static int RC_SIGN_IN = 9001;
    /**
     * Set only by initGoogleSignInClient; login() calls getSignInIntent on it when no cached
     * account exists, so that method must have run first.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Localized message shown when Play Services is unavailable; empty falls back to
     * R.string.text_google_login_tip.
     */
    private String googleLoginTip;

    /**
     * Colors the status bar before returning the layout id, and chooses dark status-bar text only
     * when masking uiMode with UI_MODE_NIGHT_MASK does not give UI_MODE_NIGHT_YES.
     */
    @Override
    public int bindLayout() {
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_ff));
//判断系统当前是否处于深色模式
        if ((mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            //system is InNightMode
         StatusBarUtils. setTextDark(this, false);
        } else {
//system is InDayMode
            StatusBarUtils.setTextDark(this,true);
        }
        return R.layout.activity_weixin_login;
    }

    @Override
    public void doBusiness(Context context, View v) {
        // The binding has to exist first, because every later step here and in Event and
        // initLanguage reads views through dataBinding.
        dataBinding = DataBindingUtil.bind(v);
        App.readClipboard = true;
        kProgressHUD = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(WeixinLoginActivity.this, getResources().getInteger(R.integer.agree_font_size));
        // Requests switch data with a null callback, so nothing on this screen waits for the
        // result.
        loadPreloadData(new BasePostRequest());
        ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo_new, dataBinding.imgvLoginLogo);
        // The presenter is created only if absent, so a repeated doBusiness reuses the same
        // instance before onCreate is called again.
        if (presenter == null) {
            presenter = new WeixinLoginPresenter(WeixinLoginActivity.this);
        }
        presenter.onCreate();

        // Marks the privacy notice as shown and agreed for the map, search-service and location
        // SDKs, and does so before LocationUtil.location() runs below.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);


        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(context, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(context, true);

        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // Only the WeChat entry is visible; the Google container is hidden, so its listener fires
        // only if that visibility is changed.
        dataBinding.weixinLoginContainer.setVisibility(View.VISIBLE);
        dataBinding.googleLoginContainer.setVisibility(View.GONE);
        Event();
        LocationUtil.location();

        // The privacy page opens after the listeners are wired, and initLanguage runs last so its
        // localized labels replace the layout text.
        showProtocolPrivacy();
        initLanguage();
    }


    /**
     * Shows the dialog only when notifications are disabled; the positive button opens this
     * package's app-details settings in a new task, and the negative button uses the cached
     * "common_cancel" text, falling back to the resource when it is empty.
     */
    public void showNotifications() {
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("通知设置提示").setMessage("检测到您没有打开通知权限，是否去打开?");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", WeixinLoginActivity.this.getPackageName(), null));
                    startActivity(localIntent);
                }
            }).setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Each listener wraps its work in MethodInfo.onClickEventEnter and onClickEventEnd, and every
     * early return calls onClickEventEnd first so the two calls stay balanced.
     */
    private void Event() {
        dataBinding.weixinLoginContainer.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WeixinLoginActivity.class);
            // Nothing is sent to the presenter until the user has accepted the agreement through
            // agreeProtocolUtil.
            if (!agreeProtocolUtil.agree()) {
                MethodInfo.onClickEventEnd();
                return;
            }
            presenter.thirdPartyauthorization(WeixinLoginActivity.this, SHARE_MEDIA.WEIXIN);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.accountLogin.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WeixinLoginActivity.class);
            startActivity(new Intent(mContext, LoginActivity.class));
            MethodInfo.onClickEventEnd();
        });
        dataBinding.accountRegister.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WeixinLoginActivity.class);
            startActivity(RegisterActivity.class);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.googleLoginContainer.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WeixinLoginActivity.class);
            if (!agreeProtocolUtil.agree()) {
                MethodInfo.onClickEventEnd();
                return;
            }
            //判断是否安装或支持Google Play Service
            if (!GoogleServicesHelper.isPlayServicesAvailable(mContext)) {
                ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(googleLoginTip) ? getString(R.string.text_google_login_tip) : googleLoginTip);
                MethodInfo.onClickEventEnd();
                return;
            }
            login();
            MethodInfo.onClickEventEnd();
        });
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        // Creates and registers a fresh receiver on every resume; the matching unregister in
        // onPause keeps only one registered at a time.
        initReceiver();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        // Registered again by onResume.
        unregisterReceiver(broadcastReceiver);
        // Clears the global tourist-alert flag each time the screen leaves the foreground.
        App.touristIsAlert = false;
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter release whatever it set up in onCreate.
        presenter.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // 退出整个APP
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void weixinLoginSuccess() {
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(WeixinLoginActivity.this, "userLogin", true);
        String account = SharedPreferencesUtil.getPrefString(mContext, "account", "");
        String realname = SharedPreferencesUtil.getPrefString(mContext, "realname", "");
        if (App.aMapLocation != null) {
            presenter.addAddress(realname, account, App.aMapLocation);
        }
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();

        WebViewCookieUtil.clearCookie();
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    @Override
    public void authorizationSuccess(Map<String, String> data) {
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
        String phone = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", "");
        presenter.weixinLoginRequest(mContext, phone, data);
    }

    @Override
    public void XGetLoginAuthSuccess(String url) {

    }

    @Override
    public void weixinLoginFail(String errorCode, String errorMessage) {
        // Hides the HUD and shows an error tip built from errorCode.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, errorCode);

    }

    @Override
    public void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
        // Nothing happens if the presenter has not been created yet.
        if (presenter != null) {
            // result is sent as text, for example 1 becomes "1". The push registration id is read
            // at call time.
            presenter.addUm(mContext, customerRealName, idCard, PushAgent.getInstance(this).getRegistrationId(), youmengTag, bindType, result + "", resultCode, resultMsg);
        }
    }

    @Override
    public void bindMobile(Map<String, Object> data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        Intent bindMobileIntent = new Intent(WeixinLoginActivity.this, BindMobileActivity.class);
        bindMobileIntent.putExtra("sp_name", data.get("nickname").toString());
        bindMobileIntent.putExtra("uuid", data.get("unionid").toString());
        bindMobileIntent.putExtra("templateId", data.get("openid").toString());
        bindMobileIntent.putExtra("title", "WEIXIN");
        startActivity(bindMobileIntent);

    }

    @Override
    public void googleBindMobile() {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        Intent bindMobileIntent = new Intent(WeixinLoginActivity.this, BindMobileActivity.class);
        bindMobileIntent.putExtra("title", "WEIXIN");
        startActivity(bindMobileIntent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult throws ApiException when sign-in failed, and that error is only logged. A null
        // or expired account is ignored, so no HUD is shown and no request is sent.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null && !account.isExpired()) {
                    onLoginResp(account);
                }
            } catch (ApiException e) {
                Log.e("ApiException", "signInResult:failed code=" + e);
                e.printStackTrace();
            }
        } else {
            // Any other request code goes to UMShareAPI so that the WeChat authorization flow
            // started by the presenter can finish.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadPreloadData(BasePostRequest mBasePostRequest) {
        new PreloadingData(mBasePostRequest).getSwitchData(null);
    }


    private void showProtocolPrivacy() {
        // "isFirst" defaults to false, so the privacy page opens until that flag is stored as
        // true; any exception while reading it also opens the page.
        try {
            boolean isFirst = SharedPreferencesUtil.getPrefBoolean(mContext, "isFirst", false);
            if (!isFirst) {
                Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
            startActivity(intent);
            e.printStackTrace();
        }
    }


    /**
     * Replaced by initReceiver on each resume and unregistered in onPause.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Ignores broadcasts once the activity is finishing or destroyed, and acts only on
     * CONNECTIVITY_ACTION. With an available network it runs the push SDK privacy setup while
     * App.umengFalg is false and hides the shared no-network dialog. With no network it creates
     * that dialog through setNetworkMethod the first time and shows the existing one after that.
     * Exceptions are printed and swallowed.
     */
    private BroadcastReceiver NetworkBroadCastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!WeixinLoginActivity.this.isFinishing() && !WeixinLoginActivity.this.isDestroyed() && WeixinLoginActivity.this.mContext!=null) {
                    try {
                        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
                            if (activeNetwork != null && activeNetwork.isAvailable()) {
                                if (!App.umengFalg) {
                                    App.umengInitUtls.setPrivacy();
                                }
                                if (NetUtils.alertDialog != null) {
                                    NetUtils.alertDialog.dismiss();
                                }
                            } else {
                                if (NetUtils.alertDialog == null) {
                                    if (!isDestroyed()){
                                        NetUtils.setNetworkMethod(mContext);
                                    }
                                } else {
                                    if (!isDestroyed()){
                                        NetUtils.alertDialog.show();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Listens for ethernet, Wi-Fi and connectivity changes, but the receiver reacts only to
     * CONNECTIVITY_ACTION.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED"); //以太网开关状态广播
        filter.addAction("android.net.ethernet.STATE_CHANGE"); //以太网连接状态广播
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络连接状态改变
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION); //WIFI开关状态广播
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION); //WIFI连接状态广播
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);

        broadcastReceiver = NetworkBroadCastReceiver();
        // From API level 33 on, registerReceiver takes an export flag, and RECEIVER_EXPORTED is
        // passed there.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * Builds the client that login() uses to create the sign-in intent; the ID token it requests
     * is what onLoginResp sends to the presenter.
     */
    private void initGoogleSignInClient() {
// Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }


    /**
     * Reuses the last signed-in account when there is one and skips the sign-in UI; otherwise it
     * launches the sign-in intent with RC_SIGN_IN, and the result comes back in onActivityResult.
     */
    public void login() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        if (account == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
            onLoginResp(account);
        }
    }

    /**
     * Shows the loading HUD and passes the account's ID token to the presenter; the result comes
     * back through the view callbacks.
     */
    private void onLoginResp(GoogleSignInAccount account) {
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
        presenter.GoogleLoginRequest(mContext, account.getIdToken());
    }

    /**
     * Each label comes from the language cache and falls back to its string resource when empty.
     * loggingIn and googleLoginTip are stored for later use. Text size is 19 for Chinese and 15
     * otherwise, in the scaled-pixel unit that setTextSize(float) uses.
     */
    private void initLanguage() {
        String wecat_login = LocalCacheUtils.getLanguageKVSName("register_login", "wecat_login");
        dataBinding.btnLoginByWechat.setText(TextUtils.isEmpty(wecat_login) ? getString(R.string.wechatRegisterOrLogin) : wecat_login);

        String password_login = LocalCacheUtils.getLanguageKVSName("register_login", "password_login");
        dataBinding.accountLogin.setText(TextUtils.isEmpty(password_login) ? getString(R.string.text_password_login) : password_login);

        String register = LocalCacheUtils.getLanguageKVSName("register_login", "register");
        dataBinding.accountRegister.setText(TextUtils.isEmpty(register) ? getString(R.string.text_register) : register);

        String google_login = LocalCacheUtils.getLanguageKVSName("register_login", "google_login");
        dataBinding.btnLoginByGoogle.setText(TextUtils.isEmpty(google_login) ? getString(R.string.btn_text_google) : google_login);

        loggingIn = LocalCacheUtils.getLanguageKVSName("register_login", "logging_in");
        googleLoginTip = LocalCacheUtils.getLanguageKVSName("common", "google_login_tip");

        dataBinding.accountLogin.setAllCaps(false);
        dataBinding.accountRegister.setAllCaps(false);
        if (LocalCacheUtils.isChinese(mContext)) {
            dataBinding.btnLoginByWechat.setTextSize(19);
            dataBinding.btnLoginByGoogle.setTextSize(19);
        } else {
            dataBinding.btnLoginByWechat.setTextSize(15);
            dataBinding.btnLoginByGoogle.setTextSize(15);
        }

    }
}
