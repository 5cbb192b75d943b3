/*
 * Runs the password-login screen. It binds the layout, fills in a saved account, and keeps the
 * login button enabled only while both the account and password fields hold non-blank text. Login,
 * picture-code and WeChat/QQ requests go to a LoginPresenter, which reports back through the
 * LoginContract.view callbacks implemented here. Picture-code bitmaps arrive through
 * returnPictureBitmap and are posted to a Handler, which sets the image on the thread that created
 * the activity. On success it stores a login flag, merges the typed account into a sorted,
 * comma-separated list under "accountList" in SPUtils "sp_user", clears WebView cookies, posts
 * refresh events and finishes; the account dropdown reads and rewrites that same list.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.LoginAccountAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityLoginBinding;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetPwdActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.ActivateAccountActivity;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LocationUtil;
import com.netease.nim.yunduo.utils.NotificationsUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.threelogin.UmengLoginUtils;
import com.netease.nim.yunduo.utils.view.NotificationDialog;
import com.netease.nim.yunduo.utils.view.OutAccountDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.view.AccountListPopupWindow;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of LoginContract. loginPresenter is only created in doBusiness, so every click handler
 * and callback that uses it depends on doBusiness having run first.
 */
public class LoginActivity extends BaseActivity implements LoginContract.view {

    /**
     * Tracks whether the password is shown as plain text. It starts false, so the first tap on the
     * eye icon reveals the password. The click handler flips this flag, the transformation method
     * and the icon together so the three stay in step.
     */
    private boolean pwdIsShow = false;
    private LoginPresenter loginPresenter;
    /**
     * Loading overlay created in doBusiness. It is shown when the login button is tapped and
     * dismissed in both loginSuccess and loginFail.
     */
    private KProgressHUD kProgressHUD;
    private NotificationDialog versionUpgradeDialog;
    /**
     * Gate for the password login: when its agree() returns false, the login button does nothing
     * beyond hiding the keyboard.
     */
    private AgreeProtocolUtil agreeProtocolUtil;
    /**
     * Binding for activity_login. It is null until doBusiness binds it, so every view access in
     * this class relies on that call having happened.
     */
    private ActivityLoginBinding dataBinding ;

    /**
     * Message "what" code for picture-code bitmaps. handleMessage matches on the literal 1001, so
     * the two values must stay equal.
     */
    private final int MSG_ID_SET_IMG_CODE = 1001;
    /**
     * Localized labels loaded in initLanguage. Either may be empty, in which case the string
     * resource is used at the point where it is read.
     */
    private String commonSure;
    private String loggingIn;
    /**
     * Delivers picture-code bitmaps to the image view. Because it is created with the thread that
     * constructs the activity, the image is always set on that thread, whichever thread sends the
     * message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The begin and end instrumentation calls wrap the whole switch, so the traced span
            // covers all message handling, including unknown codes.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 1001:
                    if (dataBinding.verificationCodeImg!=null){
                        Bitmap imgCode = (Bitmap) msg.obj;
                        dataBinding.verificationCodeImg.setImageBitmap(imgCode);
                        // Tapping the image asks the presenter for a fresh code for the current
                        // account text. Each new bitmap attaches a new listener, which replaces
                        // the previous one.
                        dataBinding.verificationCodeImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, LoginActivity.class);
                                loginPresenter.requestPictureCode(dataBinding.etLoginNumber.getText());
                                MethodInfo.onClickEventEnd();
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    /**
     * Colours the status bar, then chooses status-bar text colour from the night bits of uiMode:
     * light text in night mode, dark text otherwise. UI_MODE_NIGHT_MASK isolates those bits so
     * other uiMode flags cannot affect the comparison.
     */
    @Override
    public int bindLayout() {
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(LoginActivity.this, R.color.night_ff));
        int mode = mContext.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(LoginActivity.this, false);
        } else {
            StatusBarUtils.setTextDark(LoginActivity.this, true);
        }
        return R.layout.activity_login;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        App.readClipboard = true;
        kProgressHUD = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(this);
        // This label and those in initLanguage use a cached text when it is non-empty and fall
        // back to a string resource otherwise.
        String password_login = LocalCacheUtils.getLanguageKVSName("register_login", "password_login");
        dataBinding.header2.tvHeadCenter.setText(TextUtils.isEmpty(password_login) ? getString(R.string.text_password_login) : password_login);
        dataBinding.header2.imgHeadLeft.setVisibility(View.VISIBLE);

        ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo_new, dataBinding.imgvLoginLogo);

        //查询是否支持qq登陆
        ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(this);
        // The QQ entry is shown only when the cached switch map exists and its qqLogin value is
        // exactly "1". A missing cache, a missing key or any other value leaves the container's
        // visibility unchanged.
        Map<String, String> map = (Map<String, String>) aSimpleCacheUtils.getObjectCache("switchMap");
        if (null != map && "1".equals(map.get("qqLogin"))) {
            findViewById(R.id.fl_login_qq_container).setVisibility(View.VISIBLE);
        }

        //获取从其他页面启动Activity的附加值，显示对话框，告知用户其他设备登录了该账号
        Intent data = this.getIntent();
        String islogin = data.getStringExtra("isLogin");

        //只保留一个loginActivity
        ActivityUtils.finishToActivity(LoginActivity.class, false, true);
        // The signed-in-elsewhere dialog opens only when the isLogin extra equals "yes" in any
        // letter case. A missing extra counts as empty and is skipped.
        if (!TextUtils.isEmpty(islogin) && "yes".equalsIgnoreCase(islogin)) {
            showOutAccountDialog();
        }
        // Stays disabled until updateNextButton() finds both fields non-blank. The
        // updateNextButton() call at the end of this method re-checks after the saved account is
        // filled in.
        dataBinding.btnLoginNext.setEnabled(false);
        //获取坐标
        LocationUtil.location();
        // Created before onViewClicked attaches the listeners that call it. Its onCreate is
        // invoked once, here.
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onCreate();
        //初始化文本类型
        initLanguage();

        // Both watchers re-run updateNextButton after every edit. This includes the programmatic
        // setText of the saved account further down, so the button follows the two fields.
        dataBinding.etLoginNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        // Long-press and text selection are turned off on the password field, so its text cannot
        // be selected there.
        dataBinding.etLoginPwd.setLongClickable(false);
        dataBinding.etLoginPwd.setTextIsSelectable(false);
        dataBinding.etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        // Drops an inserted chunk only when it is exactly one space or one newline; returning null
        // keeps the source as typed. A pasted chunk that merely contains a space, such as "ab c",
        // passes through unchanged.
        dataBinding.etLoginPwd.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                return "";
            return null;
        }});

        //自动填充已保存的账号
        String loginAccount = SharedPreferencesUtil.getPrefString(this, "account", "");
        String loginPhoneNumber = SharedPreferencesUtil.getPrefString(this, "phone", "");
        // The saved account takes precedence. The phone number is used only when no account is
        // stored, and with neither stored the field stays empty.
        if (StringUtil.isNotNull(loginAccount))
            dataBinding.etLoginNumber.setText(loginAccount);
        else if (StringUtil.isNotNull(loginPhoneNumber))
            dataBinding.etLoginNumber.setText(loginPhoneNumber);


        updateNextButton();
        // Attaches every click listener. It is called last, once the binding, overlay, protocol
        // gate and presenter all exist.
        onViewClicked();
    }

    /**
     * 初始化文本语言
     */
    private void initLanguage() {
        //请输入账号：
        String account_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "account_placeholder");
        // Each label follows the same pattern: the cached text from the register_login group, or
        // the string resource when that text is empty.
        dataBinding.etLoginNumber.setHint(TextUtils.isEmpty(account_placeholder) ? getString(R.string.text_account_placeholder) : account_placeholder);

        //password_placeholder
        //请输入密码
        String inputPassword = LocalCacheUtils.getLanguageKVSName("register_login", "password_placeholder");
        dataBinding.etLoginPwd.setHint(TextUtils.isEmpty(inputPassword) ? getString(R.string.inputPassword) : inputPassword);

        //忘记密码
        String forget_password = LocalCacheUtils.getLanguageKVSName("register_login", "forget_password");
        dataBinding.tvLoginForget2.setText(TextUtils.isEmpty(forget_password) ? getString(R.string.forgetPassword) : forget_password);

        //登录按钮
        String login_btn = LocalCacheUtils.getLanguageKVSName("register_login", "login_btn");
        dataBinding.btnLoginNext.setText(TextUtils.isEmpty(login_btn) ? getString(R.string.loginImmediatily) : login_btn);

        //微信登录
        String wecat_login = LocalCacheUtils.getLanguageKVSName("register_login", "wecat_login");
        dataBinding.btnLoginByWechat.setText(TextUtils.isEmpty(wecat_login) ? getString(R.string.wechatRegisterOrLogin) : wecat_login);

        //没有账号，现在注册
        String register = LocalCacheUtils.getLanguageKVSName("register_login", "register");
        dataBinding.tvLoginRegister.setText(TextUtils.isEmpty(register) ? getString(R.string.registerForFree) : register);

        // commonSure and loggingIn are only stored here. Their fallbacks are applied where they
        // are shown: in showOutAccountDialog and in the login button handler.
        commonSure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        loggingIn = LocalCacheUtils.getLanguageKVSName("register_login", "logging_in");
    }

    @Override
    protected void onResume() {
        // The super call is placed between a resume-trace begin and end, both keyed by the class
        // name.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    /**
     * Always dismisses the loading overlay first. Code "501" shows msg as a toast. Code "5004"
     * parses msg as JSON into a CustomerInfoBean and opens ActivateAccountActivity with its uuid
     * plus the typed account and password. Any other code only removes the overlay.
     */
    @Override
    public void loginFail(String code, String msg) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (TextUtils.equals(code, "501"))
            ToastUtils.showShort(mContext, msg);
        //未激活跳转激活页面
        if (TextUtils.equals(code, "5004")) {
            CustomerInfoBean customerInfo = GsonUtil.changeGsonToBean(msg, CustomerInfoBean.class);
            Intent intent = new Intent(LoginActivity.this, ActivateAccountActivity.class);
            intent.putExtra("uuid", customerInfo.getCustomerUuid());
            intent.putExtra("activateType", "2");
            intent.putExtra("regType", "0");
            intent.putExtra("user_account", dataBinding.etLoginNumber.getText().toString());
            intent.putExtra("passWord", dataBinding.etLoginPwd.getText().toString());
            startActivity(intent);
        }

    }

    @Override
    public void returnPictureBitmap(Bitmap bitmap) {
        // Wraps the bitmap in a pooled Message tagged MSG_ID_SET_IMG_CODE and hands it to handler.
        // The image is then set in handleMessage rather than on the caller's thread.
        Message message = null;
        message = Message.obtain();

        message.what = MSG_ID_SET_IMG_CODE;
        message.obj = bitmap;
        if (!(handler instanceof Handler)) {
            handler.sendMessage(message);
        } else {
            Handler localHandler = (Handler) handler;
            AsynchronousInstrumentation.sendMessage(handler, message);
        }
    }

    /**
     * Reveals the picture-code row if it is gone, then always requests a new code for the current
     * account text. The bitmap arrives later through returnPictureBitmap.
     */
    @Override
    public void showPictureCode() {
        //显示验证码
        if (dataBinding.verificationCodeLayout.getVisibility() == View.GONE)
            dataBinding.verificationCodeLayout.setVisibility(View.VISIBLE);
        loginPresenter.requestPictureCode(dataBinding.etLoginNumber.getText());
    }

    /**
     * 验证用户名和密码输入框是否有值
     */
    private boolean verify() {
        // Checks three things in order: a non-blank account, a non-blank password, then
        // FormatUtil.isPassword on the trimmed password. The first failure shows its toast and
        // returns false. Both password failures show the same 6-20 character message.
        if (StringUtil.isNull(dataBinding.etLoginNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入账号");
            return false;
        } else if (StringUtil.isNull(dataBinding.etLoginPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入6-20位密码");
            return false;
        } else if (!FormatUtil.isPassword(dataBinding.etLoginPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入6-20位密码");
            return false;
        }
        return true;
    }

    /**
     * Enables the button and switches to the active background only when both trimmed fields are
     * non-blank. An entry of only spaces counts as blank, so "   " in either field keeps the
     * button disabled. The background and the enabled state always change together.
     */
    private void updateNextButton() {
        if (StringUtil.isNull(dataBinding.etLoginNumber.getText().toString().trim())) {

            dataBinding.btnLoginNext.setBackgroundResource(R.drawable.btn_login_new_uncheck);

            dataBinding.btnLoginNext.setEnabled(false);
        } else if (StringUtil.isNull(dataBinding.etLoginPwd.getText().toString().trim())) {
            dataBinding.btnLoginNext.setBackgroundResource(R.drawable.btn_login_new_uncheck);

            dataBinding.btnLoginNext.setEnabled(false);

        } else {
            dataBinding.btnLoginNext.setBackgroundResource(R.drawable.btn_login_new_bg);

            dataBinding.btnLoginNext.setEnabled(true);
        }
    }


    /**
     * Each handler below is wrapped in MethodInfo enter and end calls, and every exit path,
     * including early returns, reaches the end call.
     */
    public void onViewClicked() {
        dataBinding.header2.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.imgLoginNumberMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LoginActivity.class);
                showAccountList();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.imgLoginPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginActivity.class);
                // HideReturnsTransformationMethod shows the text as typed, and
                // PasswordTransformationMethod masks it again.
                if (pwdIsShow) {
                    pwdIsShow = false;
                    dataBinding.etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.imgLoginPwdShow.setBackgroundResource(R.mipmap.icon_eye_close2);
                } else {
                    pwdIsShow = true;
                    dataBinding.etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.imgLoginPwdShow.setBackgroundResource(R.mipmap.icon_eye_open2);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnLoginNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LoginActivity.class);

                // The keyboard is hidden before anything else, so it closes even when the protocol
                // check below stops the login.
                hideInput(mContext, dataBinding.btnLoginNext);

                //判断用户是否同意授权
                if (!agreeProtocolUtil.agree()) {
                    // The end call is repeated on this early return so the click trace is still
                    // closed.
                    MethodInfo.onClickEventEnd();
                    return;
                }

                // The overlay is shown before the presenter call, and loginSuccess or loginFail
                // dismisses it. The account and password are passed as typed, without trimming,
                // along with the picture-code field text and an empty final argument.
                AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(loggingIn) ? getString(R.string.text_logging_in) : loggingIn);
                loginPresenter.login(LoginActivity.this,
                        dataBinding.etLoginNumber.getText().toString(),
                        dataBinding.etLoginPwd.getText().toString(),
                        dataBinding.verificationCodeEt.getText().toString(),"");
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, LoginActivity.class);
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                // onActivityResult does not check request code 0x0200 (512); it forwards every
                // result to UMShareAPI.
                startActivityForResult(intent, 0x0200);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvLoginForget2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginActivity.class);
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                // The trimmed account is passed to ForgetPwdActivity only when it is non-blank.
                if (StringUtil.isNotNull(dataBinding.etLoginNumber.getText().toString().trim()))
                    intent.putExtra("account", dataBinding.etLoginNumber.getText().toString().trim());
                ActivityUtils.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });

        //微信登录
        dataBinding.flLoginWechatContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginActivity.class);
                // A progress dialog is shown before the third-party authorization starts.
                // thirdLoginBack, bindMobile and loginSuccess close it through
                // ProgressDialogHelper.dismissDialog.
                ProgressDialogHelper.show(mContext);
                UmengLoginUtils.authorization(LoginActivity.this, SHARE_MEDIA.WEIXIN, loginPresenter);
                MethodInfo.onClickEventEnd();
            }
        });

        //QQ登录
        dataBinding.flLoginQqContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, LoginActivity.class);
                ProgressDialogHelper.show(mContext);
                UmengLoginUtils.authorization(LoginActivity.this, SHARE_MEDIA.QQ, loginPresenter);
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI whatever its request code, so the WeChat and QQ
        // authorizations started on this screen can receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void qqlogin(String nickname, String openId) {
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void wxlogin(String nickname, String openId) {
        // SharedPreferencesUtil is initialized before userLogin = true is written, the same order
        // loginSuccess uses.
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(LoginActivity.this, "userLogin", true);

        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void thirdLoginBack() {
        // Only closes the progress dialog opened by the WeChat and QQ click handlers.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void addUm(String customerRealName, String idCard, String youmengTag, String bindType, int result, String resultCode, String resultMsg) {
        // Adds the push registration id from PushAgent and turns result into a string before
        // delegating. Nothing happens if the presenter has not been created yet.
        if (loginPresenter != null)
            loginPresenter.addUm(this, customerRealName, idCard, PushAgent.getInstance(this).getRegistrationId(), youmengTag, bindType, result + "", resultCode, resultMsg);
    }

    @Override
    public void bindMobile(String spName, String unionid, String openId, String loginType) {
        ProgressDialogHelper.dismissDialog();
        Intent intent = new Intent(this, BindMobileActivity.class);
        intent.putExtra("sp_name", spName);
        intent.putExtra("uuid", unionid);
        intent.putExtra("templateId", openId);
        intent.putExtra("title", loginType);
        startActivity(intent);
    }

    @Override
    public void loginSuccess() {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(LoginActivity.this, "userLogin", true);
        //上传当前登录人员定位
        String account = SharedPreferencesUtil.getPrefString(LoginActivity.this, "account", "");
        String realName = SharedPreferencesUtil.getPrefString(LoginActivity.this, "realname", "");

        if (App.aMapLocation != null)
            loginPresenter.addAddress(realName, account, App.aMapLocation);
        ProgressDialogHelper.dismissDialog();
        // With a non-null tourists extra, the activity stack is left as it is, and finish() below
        // returns to the screen that opened login.
        if (getIntent().getExtras() == null || getIntent().getExtras().getString("tourists") == null) {
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
        }
        //保存用户名称到SP
        addAccount2SP(dataBinding.etLoginNumber.getText().toString());
        //清除WebView cookie
        WebViewCookieUtil.clearCookie();
        // Posts the page-refresh event, then the close-alert-login event, before finishing.
        EventBus.getDefault().post(new MessageEventEntity(true,null, CommonEvent.EVENT_REFRESH_PAGE));
        EventBusUtils.sendCloseAlertLogin();
        finish();
    }

    /**
     * 判断通知是否开启
     */
    public void showNotifications() {
        // Does nothing when notifications are enabled. Otherwise it shows a dialog whose positive
        // button opens this app's details page in system settings, through a package URI built
        // from getPackageName(). The negative button only dismisses the dialog.
        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        if (!NotificationsUtils.isNotificationEnabled(LoginActivity.this)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                    .setTitle("通知设置提示")
                    .setMessage("检测到您没有打开通知权限，是否去打开?")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            //跳转到应用详情设置页
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            dialog.create().show();
        }
    }

    /**
     * Builds the signed-in-elsewhere dialog, naming the stored servicename or "其他" when none is
     * stored. Touches outside the dialog and the first back-key press do not close it; it
     * dismisses itself when its listener reports a selection.
     */
    protected void showOutAccountDialog() {
        String extraStringName;
        extraStringName = SharedPreferencesUtil.getPrefString(LoginActivity.this, "servicename", "");
        // Keeps the stored name when StringUtil reports it as non-null, and falls back to "其他"
        // otherwise.
        extraStringName = StringUtil.isNotNull(extraStringName) ? SharedPreferencesUtil.getPrefString(LoginActivity.this, "servicename", "") : "其他";

        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");

        OutAccountDialog versionUpgradeDialog = new OutAccountDialog(this,
                "此账号已在" + extraStringName + "设备上登录，请重新登录",
                TextUtils.isEmpty(cancel) ? getString(R.string.text_common_cancel) : cancel,
                TextUtils.isEmpty(commonSure) ? getString(R.string.text_common_sure) : commonSure,
                1);
        versionUpgradeDialog.setCanceledOnTouchOutside(false);
        versionUpgradeDialog.setOnKeyListener(keylistener);
        versionUpgradeDialog.setListener(new BackListener() {

            @Override
            public void onItemSelected(Object object) {

                versionUpgradeDialog.dismiss();
            }
        });

        versionUpgradeDialog.show();

        // Layout parameters are applied after show(), with sizes taken from the screen and
        // truncated to int. For example, a 1080x2340 screen gives a width of 864 and a height of
        // 1404, centered.
        Window dialogWindow = versionUpgradeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        int Height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
        int Width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
        lp.height = Height;
        lp.width = Width;//宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Returning true consumes the event. A first back-key press (repeat count 0) is swallowed,
     * while held-down repeats and other keys return false and get the default handling. The
     * listener is static, so every dialog that uses it shares this one instance.
     */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 拦截返回键
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    /**
     * 保存用户名称到SPUtils
     */
    private void addAccount2SP(String account) {
        // Merges the typed account into the stored list through a TreeMap, which drops duplicates
        // and sorts the keys. For example, stored "bob,amy" plus "bob" gives the keys amy and bob,
        // saved as "amy,bob". Empty segments left by stray commas are skipped.
        String names = SPUtils.getInstance("sp_user").getString("accountList");
        Map<String, String> userNameList = new TreeMap<>();
        if (null != names && names != "") {
            String[] userNames = names.split(",");
            for (String userName : userNames) {
                //过滤空账号数据
                if (!userName.isEmpty()) {
                    userNameList.put(userName, "");
                }
            }
        }
        userNameList.put(account, "");
        this.accountToSave(new ArrayList<>(userNameList.keySet()));
    }

    /**
     * 保存账号 sp
     */
    public void accountToSave(List<String> accounts) {
        // Joins the accounts with commas and strips the one trailing comma, so [amy, bob] becomes
        // "amy,bob" and an empty list stores "". Both addAccount2SP and the dropdown's delete
        // callback call this, and both rewrite the same sp_user entry.
        StringBuilder savedAccounts = new StringBuilder();
        for (String account : accounts) {
            savedAccounts.append(account);
            savedAccounts.append(",");
        }
        String accountKey = savedAccounts.toString();
        if (accountKey.length() == 0) {
            SPUtils.getInstance("sp_user").put("accountList", "");
        } else {
            SPUtils.getInstance("sp_user").put("accountList", accountKey.substring(0, accountKey.length() - 1));
        }
    }

    /**
     * Kept as a field so the item-click callback can dismiss the popup it belongs to. Each opening
     * of the dropdown replaces it with a new popup.
     */
    AccountListPopupWindow listPopupWindow;

    /**
     * Shows nothing when the stored list is missing or empty. Otherwise it marks the arrow
     * selected, and the dismiss listener clears that state. Picking an item fills the account
     * field, whose watcher also refreshes the login button. Deleting items rewrites the stored
     * list through accountToSave.
     */
    private void showAccountList() {
        /*弹出按钮下方的所有数据*/
        String names = SPUtils.getInstance("sp_user").getString("accountList");
        String[] nameList = null;
        if (null != names) {
            if (names.length() > 0) {
                nameList = names.split(",");
            }
        }
        if (nameList != null && nameList.length > 0) {
            dataBinding.imgLoginNumberMore.setSelected(true);
            ScreenUtil.init(this);

            listPopupWindow = new AccountListPopupWindow(this);
            listPopupWindow.setOnItemClickListener(new LoginAccountAdapter.OnItemClickListener() {
                @Override
                public void itemAccountClick(String account) {
                    dataBinding.etLoginNumber.setText(account);
                    listPopupWindow.dismiss();
                }

                @Override
                public void onItemDelete(List<String> accounts) {
                    accountToSave(accounts);
                }
            });
            listPopupWindow.setOnDismissListener((AccountListPopupWindow.OnDismissListener) () -> dataBinding.imgLoginNumberMore.setSelected(false));
            listPopupWindow.setModels(nameList);
            // Anchored under the account row with a 10dp downward offset, which ScreenUtil
            // converts to pixels.
            listPopupWindow.showAsDropDown(dataBinding.loginAccountLayout, 0, ScreenUtil.dip2px(10.0F));
        }
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Static, so any caller can close the soft keyboard for the window holding v. Passing 0 sets
     * no HIDE_ flags, so the keyboard is hidden however it was opened.
     */
    public static void hideInput(Context context, View v) {
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
