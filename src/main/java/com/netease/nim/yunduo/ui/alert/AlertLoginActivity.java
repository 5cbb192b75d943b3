/*
 * Shows a login prompt that offers WEIXIN authorization, password login, registration, Google
 * sign-in and an X web login, and sends each gathered credential to WeixinLoginPresenter. Results
 * come back through the WeixinLoginContract.view callbacks. The third-party paths show
 * kProgressHUD before a request, while openLogin is true, and the success, fail and bind callbacks
 * dismiss it. An EventBus subscription is registered in init and removed in onDestroy, and lets
 * other screens close this prompt. Each lifecycle override wraps its super call in ActivityInfo
 * tracing calls.
 */
package com.netease.nim.yunduo.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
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
import com.netease.nim.yunduo.databinding.ActivityAlertLoginBinding;
import com.netease.nim.yunduo.ui.login.BindMobileActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.XLoginWebActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginContract;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginPresenter;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.GoogleServicesHelper;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, so the presenter reports authorization, login, binding
 * and X login results by calling the methods below.
 */
public class AlertLoginActivity extends AppCompatActivity implements WeixinLoginContract.view {

    private Context mContext;
    private WeixinLoginPresenter presenter;

    private KProgressHUD kProgressHUD;
    private AgreeProtocolUtil agreeProtocolUtil;

    private ActivityAlertLoginBinding dataBinding;
    /**
     * Starts true and is set false only by the close button; while false, no loading spinner is
     * shown before a login request, though the request is still sent.
     */
    private boolean openLogin = true;
    /**
     * Localized text read from the cache in initLanguage; when it is empty, each spinner call
     * falls back to R.string.text_logging_in.
     */
    private String loggingIn;//正在登录中
    /**
     * Localized toast text for the missing Play services case; when it is empty,
     * R.string.text_google_login_tip is used instead.
     */
    private String googleLoginTip;
    /**
     * Used by login() to build the Google sign-in intent when no account is already signed in.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code given to startActivityForResult by login(), and matched in onActivityResult to
     * route the Google sign-in result.
     */
    private static int RC_SIGN_IN = 9001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        App.readClipboard = true;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_alert_login);
        setContentView(dataBinding.getRoot());
        mContext = this;
        // init creates the HUD, protocol helper and presenter, which the listeners set in Event
        // read when clicked. initLanguage then overwrites the button labels from the layout.
        init();
        Event();
        initLanguage();
        // When the cached "mourning_mode_all" control is on, a saturation of 0 turns every color
        // gray. Setting the paint on a hardware layer of the decor view applies this to the whole
        // window.
        if (LocalCacheUtils.getControlState("mourning_mode_all")) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            this.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initLanguage() {
        // Each label uses the cached text for its key in the "register_login" group, or the string
        // resource when that text is empty.
        String wecat_login = LocalCacheUtils.getLanguageKVSName("register_login", "wecat_login");
        dataBinding.btnLoginByWechat.setText(TextUtils.isEmpty(wecat_login) ? getString(R.string.wechatRegisterOrLogin) : wecat_login);

        String account_login = LocalCacheUtils.getLanguageKVSName("register_login", "password_login");
        dataBinding.accountLoginBtn.setText(TextUtils.isEmpty(account_login) ? getString(R.string.text_password_login) : account_login);

        String register = LocalCacheUtils.getLanguageKVSName("register_login", "register");
        dataBinding.accountRegisterBtn.setText(TextUtils.isEmpty(register) ? getString(R.string.text_register) : register);

        String google_login = LocalCacheUtils.getLanguageKVSName("register_login", "google_login");
        dataBinding.btnLoginByGoogle.setText(TextUtils.isEmpty(google_login) ? getString(R.string.btn_text_google) : google_login);

        // Kept in fields rather than applied now, because these texts are only needed when the
        // spinner or the Play services toast is shown.
        loggingIn = LocalCacheUtils.getLanguageKVSName("register_login", "logging_in");
        googleLoginTip = LocalCacheUtils.getLanguageKVSName("common", "google_login_tip");

        // Chinese text gets a size of 19 on the two third-party buttons, and any other language
        // gets 15.
        if (LocalCacheUtils.isChinese(mContext)) {//中文
            dataBinding.btnLoginByWechat.setTextSize(19);
            dataBinding.btnLoginByGoogle.setTextSize(19);
        } else {//其他语言
            dataBinding.btnLoginByWechat.setTextSize(15);
            dataBinding.btnLoginByGoogle.setTextSize(15);
        }
    }

    private void init() {
        kProgressHUD = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(this, getResources().getInteger(R.integer.agree_font_size));

        // The presenter is created only if absent, but presenter.onCreate runs on every init.
        if (presenter == null) {
            presenter = new WeixinLoginPresenter(this);
        }
        presenter.onCreate();
        // Paired with unregister in onDestroy; without it, userEventBus would never receive the
        // close event.
        EventBus.getDefault().register(this);

        // The WEIXIN button is shown and the Google button is hidden, so the Google click handler
        // runs only if the Google button is made visible.
        dataBinding.wechatLoginBtn.setVisibility(View.VISIBLE);
        dataBinding.googleLoginBtn.setVisibility(View.GONE);
    }

    private void Event() {
        dataBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AlertLoginActivity.class);
                // Clearing the guest-alert flag and openLogin first, then posting the home tab
                // select and page close events, lets listeners switch to "home" before this screen
                // finishes.
                App.touristIsAlert = false;
                openLogin = false;
                EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_TABBAR_SELECT));
                EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_PAGE_CLOSE));
                AlertLoginActivity.this.finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.wechatLoginBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AlertLoginActivity.class);
            // agree() returning false stops the action, so the user must accept the protocol
            // before any third-party login. The Google and X handlers use the same guard.
            if (!agreeProtocolUtil.agree())
            {
                MethodInfo.onClickEventEnd();
                return;
            }
            // The authorization result arrives in authorizationSuccess. The result intent reaches
            // UMShareAPI through the default branch of onActivityResult.
            presenter.thirdPartyauthorization(AlertLoginActivity.this, SHARE_MEDIA.WEIXIN);
            MethodInfo.onClickEventEnd();
        });

        dataBinding.accountLoginBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AlertLoginActivity.class);
            //跳转登录界面
            Intent intent = new Intent(mContext, LoginActivity.class);
            // The "tourists" extra is passed the same way by the register button and both
            // bind-mobile screens.
            intent.putExtra("tourists", "tourists");
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        dataBinding.accountRegisterBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, AlertLoginActivity.class);
            Intent intent = new Intent(mContext, RegisterActivity.class);
            intent.putExtra("tourists", "tourists");
            mContext.startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        dataBinding.googleLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertLoginActivity.class);
                if (!agreeProtocolUtil.agree())
                {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Without Play services, the toast is shown on the application context and sign-in
                // is not attempted.
                if (!GoogleServicesHelper.isPlayServicesAvailable(mContext)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(googleLoginTip) ? getString(R.string.text_google_login_tip) : googleLoginTip);
                    MethodInfo.onClickEventEnd();
                    return;
                }
                login();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.xLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, AlertLoginActivity.class);
                if (!agreeProtocolUtil.agree())
                {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The X login first fetches an authorization URL. XGetLoginAuthSuccess dismisses
                // the spinner and opens that URL.
                if (openLogin) {
                    AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
                }
                presenter.XGetLoginAuthRequest(mContext);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initGoogleSignInClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Reuses the last signed-in account without showing any UI. Otherwise it launches the sign-in
     * screen, whose result returns under RC_SIGN_IN.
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
     * Returns false for every key without calling super, so no key, the back key included, is
     * handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
            return false;
        }
        return false;
    }

    /**
     * Finishes every activity through ActivityUtils, not just this one, so going back from the
     * prompt leaves the app.
     */
    @Override
    public void onBackPressed() {
        //app正常退出
        ActivityUtils.finishAllActivities();
    }

    /**
     * Called by the presenter after a login request succeeds. It marks "userLogin" in preferences
     * and uploads an address only when App.aMapLocation is known. It then finishes, clears WebView
     * cookies, dismisses the spinner and asks other pages to refresh.
     */
    @Override
    public void weixinLoginSuccess() {
        SharedPreferencesUtil.put(this, "userLogin", true);
        String account = SharedPreferencesUtil.getPrefString(mContext, "account", "");
        String realname = SharedPreferencesUtil.getPrefString(mContext, "realname", "");

        if (App.aMapLocation != null) {
            presenter.addAddress(realname, account, App.aMapLocation);
        }

        finish();
        WebViewCookieUtil.clearCookie();
        AlertViewUtils.loadingDismiss(kProgressHUD);
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_PAGE));
    }

    /**
     * Receives the third-party authorization map and forwards it with the stored "regPhone", which
     * is empty if none was saved.
     */
    @Override
    public void authorizationSuccess(Map<String, String> info) {

        if (openLogin) {
            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
        }

        presenter.weixinLoginRequest(mContext, SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", ""), info);
    }

    /**
     * Dismisses the spinner and shows the error code; errorMessage is not displayed.
     */
    @Override
    public void weixinLoginFail(String errorCode, String errorMessage) {
        AlertViewUtils.loadingDismiss(kProgressHUD);

        TipViewUtils.showError(mContext, errorCode);
    }

    @Override
    public void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
        // Nothing is sent when the presenter is null.
        if (presenter != null) {
            // The result value is sent as a string, along with this device's push registration ID.
            presenter.addUm(mContext, customerRealName, idCard, PushAgent.getInstance(this).getRegistrationId(), youmengTag, bindType, "" + result, resultCode, resultMsg);
        }
    }

    /**
     * Opens the bind-mobile screen for a WEIXIN account that still needs a phone. The map must
     * contain "nickname", "unionid" and "openid", because toString is called on each value.
     */
    @Override
    public void bindMobile(Map<String, Object> info) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        Intent intent = new Intent(this, BindMobileActivity.class);
        intent.putExtra("tourists", "tourists");
        intent.putExtra("sp_name", info.get("nickname").toString());
        intent.putExtra("uuid", info.get("unionid").toString());
        intent.putExtra("templateId", info.get("openid").toString());
        intent.putExtra("title", "WEIXIN");
        startActivity(intent);
    }

    /**
     * Opens the same bind screen as bindMobile but without identity extras, still titled "WEIXIN".
     */
    @Override
    public void googleBindMobile() {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        Intent intent = new Intent(this, BindMobileActivity.class);
        intent.putExtra("tourists", "tourists");
        intent.putExtra("title", "WEIXIN");
        startActivity(intent);
    }

    @Override
    public void XGetLoginAuthSuccess(String url) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // With an empty URL, the spinner is dismissed and nothing is opened, so the user simply
        // stays on the prompt.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(mContext, XLoginWebActivity.class);
            intent.putExtra("url", url);
            // 9002: request code of the X login web page
            startActivityForResult(intent, 9002);
        }

    }

    /**
     * Routes results by request code: RC_SIGN_IN for Google, 9002 for the X web page, and every
     * other code to UMShareAPI to finish third-party authorization.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // A null or expired account returns before the spinner is shown, so no login
                // request is sent.
                if (account == null || account.isExpired()) return;
                onLoginResp(account);
            } catch (ApiException e)
            {
                // A sign-in failure is only logged; the user sees no message.
                Log.e("ApiException", "signInResult:failed code=" + e);
                e.printStackTrace();
            }
        } else if (requestCode == 9002) {
            // The result code is not checked. Any returned intent sends its "code" and "state"
            // extras to the presenter, and a null intent sends nothing.
            if (data != null) {
                String code = data.getStringExtra("code");
                String state = data.getStringExtra("state");
                presenter.XLoginRequest(mContext, code, state);
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shared by login() and the RC_SIGN_IN result; the server login uses only the account's ID
     * token.
     */
    private void onLoginResp(GoogleSignInAccount account) {
        if (openLogin) {
            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
        }
        presenter.GoogleLoginRequest(mContext, account.getIdToken());
    }

    /**
     * Runs on the main thread. Only EVENT_ALERT_LOGIN_CLOSE closes the prompt, and other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == CommonEvent.EVENT_ALERT_LOGIN_CLOSE) {
            App.touristIsAlert = false;
            finish();
        }
    }


    /**
     * Reports the finish to ActivityInfo after super.finish, so every call to finish here is
     * traced, including the one from the close button.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    /**
     * Each of these lifecycle overrides sends a start trace before the super call and an end trace
     * after it.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, onStop sends a single trace call, after super.
        super.onStop();
        ActivityInfo.stopActivity();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in init, so no events are
        // delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
