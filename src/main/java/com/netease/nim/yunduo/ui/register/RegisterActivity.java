/*
 * Runs the account registration screen: the user enters a phone number or email, a picture code, a
 * verification code and a password, and ticks the agreement box. Sending a code goes through a
 * direct POST for phones or a shared send helper for email, and a successful send starts a
 * one-second Timer whose ticks are posted to the main-thread handler to drive the countdown on the
 * send button. The Next button validates the input and hands it to RegisterPresenter, whose
 * callbacks on this view store the picture-code uuid, show the bitmap, report failures by code,
 * and after registration log in and route onward. The fields uuidStr, globalRoaming and isEmail
 * are shared by the send, validation and register paths. doBusiness must run first because it
 * binds the views, registers with EventBus and creates the presenter; onDestroyView undoes that
 * work.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.CountryBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.login.SendCodeUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityRegisterFirstBinding;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mine.settings.AgreementActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.RegisterAgreementDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介：注册首页
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.view {

    /**
     * Bound in doBusiness; every method that touches a view goes through it, so none of them may
     * run before doBusiness.
     */
    private ActivityRegisterFirstBinding dataBinding;
    /**
     * Created in doBusiness after EventBus registration; onDestroyView uses null here to tell
     * whether setup got that far.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Picture-code uuid delivered by pictureResult. It is sent with both code requests and with
     * registration, and fail() uses it to reload the picture on code 5002. It stays null until the
     * presenter reports one.
     */
    private String uuidStr;
    /**
     * Localized header labels are kept so setEmail can swap the title and the mode toggle text
     * without reading the cache again.
     */
    private String phoneRegister;
    private String emailRegister;
    private String phonePlaceholder; //区域手机占位符
    private String emailAccountPlaceholder; //邮箱账号占位符
    /**
     * phoneCode and smsCode are filled in initLanguage and restored by setEmail when the user
     * switches back to phone mode.
     */
    private String phoneCode;
    private String smsCode; //短信验证码
    /**
     * Default send-button label; retureTimers puts it back when the presenter's count reaches
     * zero.
     */
    private String getSMSCode;
    /**
     * The four toast texts here are read once in initLanguage and used only by verify(); an empty
     * value means the bundled string resource is shown instead.
     */
    private String validMobileTip;
    private String loginGxfwxy;
    private String yzmcw;
    private String yzmZw;
    /**
     * One request helper serves every mobile code send from this screen.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Seconds left in the send countdown. The Timer thread decrements it and the handler reads it
     * and resets it. Trace: after message 100, the first tick at 1 s sets 59 and posts 20, so the
     * button shows "59s". The sixtieth tick reaches 0 and posts 10, which restores the send-again
     * label and resets it to 60.
     */
    private int second = 60;
    /**
     * Message protocol: 100 comes from a successful send and disables the button and starts the
     * Timer; 20 comes on each tick and shows the seconds; 10 comes when the count hits zero and
     * ends the countdown. The no-arg Handler binds to the Looper of the thread that builds the
     * activity, which is the main thread, so it is the one place the Timer's results may touch
     * views.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // This begin call and the end call after the switch bracket each message; new cases
            // belong between them.
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    // Reset here rather than in myTimer, so the next successful send counts down
                    // from a full 60.
                    second = 60;
                    String getSendAgain = LocalCacheUtils.getLanguageKVSName("register_login", "send_again");
                    dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSendAgain) ? mContext.getString(R.string.text_send_again) : getSendAgain);
                    // Undoes the setClickable(false) from case 100. This clickable flag is
                    // separate from the enabled flag that retureTimers and the send callbacks
                    // change.
                    dataBinding.btnRegisterVerify.setClickable(true);
                    // Stops further ticks; without it the task would keep decrementing past zero
                    // and post 20 with negative seconds.
                    timer.cancel();
                    break;
                case 20:
                    // Shows the remaining count, for example "42s", read from the field the Timer
                    // thread just decremented.
                    dataBinding.btnRegisterVerify
                            .setText(second + "s");
                    break;
                case 100:
                    //不给点击
                    dataBinding.btnRegisterVerify.setClickable(false);
                    // Starts the per-second countdown only after the button is made unclickable,
                    // so no second send can start while the first is counting.
                    myTimer();
                    break;
                default:
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }

        ;
    };
    /**
     * Whether the password is shown as plain text; the eye icon click flips it.
     */
    private boolean showPwd = false;
    /**
     * Last count reported by the presenter through retureTimers, parsed from its string form.
     */
    private int time = 0;
    /**
     * Null until the first successful send; myTimer replaces it on every start.
     */
    private Timer timer = null;
    /**
     * Country calling code, default 86. The phone format check in verify and updateNextButton
     * applies only when it is "86". The country list changes it through userEventBus, and setEmail
     * shows it as "+86".
     */
    private String globalRoaming = "86";
    private boolean isEmail = false;//是否选择用邮箱注册

    /**
     * 倒计时
     */
    private void myTimer() {
        // Cancels a running countdown first; two live Timers would each decrement second and the
        // count would drop two per second.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // TimerTask runs on the Timer's own background thread, so it only posts messages and never
        // touches views. The first tick comes after 1000 ms and the rest follow every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                second--;
                // Zero posts the finish message 10; any other value posts a display update 20.
                if (second == 0) {
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 10);
                } else {
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 20);
                }
            }
        }, 1000, 1000);
    }

    @Override
    public int bindLayout() {
        // Besides returning the layout, this paints the status bar and picks its text colour from
        // the night-mode bits of uiMode.
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.night_ff));
        // Masking uiMode keeps only the night bits. Night yes gives light status text (setTextDark
        // false); day or undefined gives dark text.
        int mode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            StatusBarUtils.setTextDark(this, false);
        } else {
            StatusBarUtils.setTextDark(this, true);
        }
        return R.layout.activity_register_first;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown and drops queued 10/20/100 messages, so no pending tick updates
        // views after teardown.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        // With no presenter, the method returns here and neither stopTimer nor the EventBus
        // unregister below runs.
        if (registerPresenter == null)
            return;
        registerPresenter.stopTimer();
        // Matches the register call in doBusiness; a still-registered activity would keep
        // receiving country events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送短信验证码
     */
    public void sendMobileCode(String uuid, Editable mobile, Editable pictureCode) {
        // Form fields: uuid, the trimmed mobile number and globalRoaming. pictureCode is added
        // only when it is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("mobile", mobile.toString().trim());


        map.put("globalRoaming", globalRoaming);
        if (StringUtil.isNotNull(pictureCode.toString()))
            map.put("pictureCode", pictureCode.toString());
        // Asynchronous POST. In the callback, "0" starts the countdown and toasts success, and
        // "5004" opens ActivateAccountActivity. Any other code shows the server message and
        // re-enables the button.
        basePostRequest.requestString("https://register-api.example/api/appCustomerRegisterApi/sendMobileCode", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String s, String msg, String code) {
                if ("0".equals(code)) {
                    // Message 100 makes the handler lock the button and start myTimer on the main
                    // thread.
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 100);
                    String sendSuccess = LocalCacheUtils.getLanguageKVSName("register_login", "send_success");
                    ToastUtil.showToast(TextUtils.isEmpty(sendSuccess) ? getString(R.string.text_send_success) : sendSuccess);
                } else if ("5004".equals(code)) {
                    // The returned string s is passed on as the uuid, together with activate and
                    // registration types "1", the trimmed account and an empty password.
                    Intent intent = new Intent(mContext, ActivateAccountActivity.class);
                    intent.putExtra("uuid", s);
                    intent.putExtra("activateType", "1");
                    intent.putExtra("regType", "1");
                    intent.putExtra("user_account", dataBinding.etRegisterNumber.getText().toString().trim());
                    intent.putExtra("passWord", "");
                    startActivity(intent);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    // Uses setEnabled, which is a separate flag from the setClickable flag that
                    // the countdown changes.
                    dataBinding.btnRegisterVerify.setEnabled(true);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A transport failure only toasts; the button's enabled and clickable state is
                // left as it was.
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });
    }

    /**
     * 发送邮箱验证码
     */
    public void sendEmailCode(String uuid, Editable text) {
        // The result listener goes onto the shared SendCodeUtils instance before setData, so it is
        // in place when the send helper reports. "200" starts the same countdown as a mobile send;
        // any other value re-enables the button.
        SendCodeUtils.getInstance().setViewOnChangeListener(new SendCodeUtils.OnViewChangeListener() {
            @Override
            public void OnClick(String str, int i) {
                if ("200".equals(str)) {
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 100);
                    String sendSuccess = LocalCacheUtils.getLanguageKVSName("register_login", "send_success");
                    ToastUtil.showToast(TextUtils.isEmpty(sendSuccess) ? getString(R.string.text_send_success) : sendSuccess);
                } else {
                    dataBinding.btnRegisterVerify.setEnabled(true);
                }
            }
        });
        // Passes the trimmed email, the current uuid and the flag "true" to the helper, which
        // performs the send.
        SendCodeUtils.getInstance().setData(text.toString().trim(), uuid, "true");

    }

    @Override
    public void requestfail(String code, String message) {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Must come first; every later line in this method goes through dataBinding.
        dataBinding = DataBindingUtil.bind(view);
        App.readClipboard = true;
        // Registration lets userEventBus receive the country chosen in the country list;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        phoneRegister = LocalCacheUtils.getLanguageKVSName("register_login", "phone_register");
        // The screen opens in phone mode, so the header uses the phone registration label, with
        // the resource as fallback.
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(phoneRegister) ? getString(R.string.text_phone_register) : phoneRegister);
        dataBinding.cbRegisterAgree.setChecked(false);//默认是false
        // The no-arg register() here is the same call that the picture-code image click and the
        // 502/5001 retry paths in fail() make.
        registerPresenter = new RegisterPresenter(this);
        registerPresenter.onCreate();
        registerPresenter.register();

        dataBinding.etRegisterVerify.setEnabled(true);
        dataBinding.etRegisterPwd.setEnabled(true);
        // Next stays disabled until updateNextButton finds every input filled.
        dataBinding.btnRegisterNext.setEnabled(false);//下一步默认不能点击
        // The protocol view is hidden, so the agreement text tvContent is the visible way to open
        // the terms.
        dataBinding.tvRegisterProtocol.setVisibility(View.GONE);


        // Runs before setEmail can ever be called, because it fills phoneCode, smsCode and
        // getSMSCode, which the phone-mode branch and retureTimers later restore.
        initLanguage();
        // Each watcher and the checkbox re-run updateNextButton(), so Next follows all four inputs
        // and the agreement box.
        dataBinding.etRegisterCode.addTextChangedListener(new TextWatcher() {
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
        dataBinding.etRegisterNumber.addTextChangedListener(new TextWatcher() {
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

        dataBinding.etRegisterVerify.addTextChangedListener(new TextWatcher() {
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

        dataBinding.etRegisterPwd.addTextChangedListener(new TextWatcher() {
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

        dataBinding.cbRegisterAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateNextButton();
            }
        });

        // Drops an insertion only when the inserted text is exactly one space or one newline, by
        // returning an empty string; null keeps the input. Typing "a b" key by key yields "ab",
        // but pasting "a b" arrives as one chunk and passes unchanged.
        dataBinding.etRegisterPwd.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        }});


        // Installs every click listener; the listeners read registerPresenter and uuidStr at click
        // time, not now.
        onViewClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化语言
     */
    private void initLanguage() {
        // Each label follows one pattern: read the key from the language cache and fall back to
        // the string resource when it is empty. Values needed later are kept in fields.
        String hintCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.etRegisterCode.setHint(TextUtils.isEmpty(hintCode) ? getString(R.string.text_code) : hintCode);

        String passWordhintCode = LocalCacheUtils.getLanguageKVSName("register_login", "password");
        dataBinding.tvPassword.setText(TextUtils.isEmpty(passWordhintCode) ? getString(R.string.text_password) : passWordhintCode);

        phoneCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_phoneCode");
        dataBinding.isNameV.setText(TextUtils.isEmpty(phoneCode) ? getString(R.string.text_check_phoneCode) : phoneCode);

        smsCode = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
        dataBinding.etRegisterVerify.setHint(TextUtils.isEmpty(smsCode) ? getString(R.string.text_sms_code_placeholder) : smsCode);

        phonePlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
        dataBinding.etRegisterNumber.setHint(TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);

        // Kept in a field because retureTimers restores this label when the presenter's countdown
        // ends.
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        emailRegister = LocalCacheUtils.getLanguageKVSName("register_login", "email_register");
        dataBinding.tvEmail.setText(TextUtils.isEmpty(emailRegister) ? getString(R.string.text_email_register) : emailRegister);

        String passwordPlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "password_placeholder1");
        dataBinding.etRegisterPwd.setHint(TextUtils.isEmpty(passwordPlaceholder) ? getString(R.string.text_password_placeholder1) : passwordPlaceholder);

        String commonNext = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.btnRegisterNext.setText(TextUtils.isEmpty(commonNext) ? getString(R.string.text_common_next) : commonNext);

        String tvBinding = LocalCacheUtils.getLanguageKVSName("videoLive", "bind_bind");
        dataBinding.tvBinding.setText(TextUtils.isEmpty(tvBinding) ? mContext.getString(R.string.text_bind_bind) : tvBinding);

        // yzmcw, yzmZw, validMobileTip and loginGxfwxy only fill fields here; verify() shows them
        // as toasts.
        yzmcw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzmcw");

        yzmZw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");

        validMobileTip = LocalCacheUtils.getLanguageKVSName("mine", "valid_mobile_tip");

        loginGxfwxy = LocalCacheUtils.getLanguageKVSName("register_login", "login_gxfwxy");

        String agreeService = LocalCacheUtils.getLanguageKVSName("register_login", "agreeService");
        dataBinding.tvContent.setText(TextUtils.isEmpty(agreeService) ? mContext.getString(R.string.text_agree_service) : agreeService);
    }

    /**
     * 简介：校验注册信息
     */
    private boolean verify() {
        // The checks run in order and stop at the first failure, so the user sees one toast at a
        // time. An empty account shows the placeholder of the current mode (email or phone) as the
        // prompt.
        if (StringUtil.isNull(dataBinding.etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), isEmail ?
                    (!TextUtils.isEmpty(emailAccountPlaceholder) ? emailAccountPlaceholder : getString(R.string.text_email_account_placeholder)) : (!TextUtils.isEmpty(phonePlaceholder) ? phonePlaceholder : getString(R.string.text_phone_placeholder))
            );
            return false;
        } else if (!isEmail && "86".equals(globalRoaming) && !FormatUtil.checkPhone(dataBinding.etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
            return false;
        } else if (StringUtil.isNull(dataBinding.etRegisterVerify.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) : yzmZw);
            return false;
        } else if (dataBinding.etRegisterVerify.getText().toString().trim().length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(yzmcw) ? getString(R.string.text_login_yzmcw) : yzmcw);
            return false;
        } else if (StringUtil.isNull(dataBinding.etRegisterPwd.getText().toString()
                .trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        } else if (!FormatUtil.isPasswordNew(dataBinding.etRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        } else if (!dataBinding.cbRegisterAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(loginGxfwxy) ? getString(R.string.text_login_gxfwxy) : loginGxfwxy);
            return false;
        }
        return true;
    }

    private boolean testCode() {
        return true;
    }

    /**
     * Mirrors the first checks of verify() without the code length and password rules. It only
     * sets Next's background and enabled state; watchers ignore the return value. Example: phone
     * mode, +86, a number passing checkPhone, code "1", password "x", box ticked enables Next, and
     * verify() later rejects the code length. The picture-code field is not checked here, even
     * though its watcher calls this method.
     */
    private boolean updateNextButton() {
        if (StringUtil.isNull(dataBinding.etRegisterNumber.getText().toString()
                .trim())) {
            dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnRegisterNext.setEnabled(false);
            return false;
        } else if (!isEmail && "86".equals(globalRoaming) && !FormatUtil.checkPhone(dataBinding.etRegisterNumber.getText().toString().trim())) {
            dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnRegisterNext.setEnabled(false);
            return false;
        } else if (StringUtil.isNull(dataBinding.etRegisterVerify.getText().toString().trim())) {
            dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnRegisterNext.setEnabled(false);
            return false;
        } else if (StringUtil.isNull(dataBinding.etRegisterPwd.getText().toString()
                .trim())) {
            dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnRegisterNext.setEnabled(false);
            return false;
        } else if (!dataBinding.cbRegisterAgree.isChecked()) {
            dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnRegisterNext.setEnabled(false);
            return false;
        }
        // All checks passed: active background and enabled.
        dataBinding.btnRegisterNext.setBackgroundResource(R.drawable.btn_login_bg);
        dataBinding.btnRegisterNext.setEnabled(true);
        return true;
    }

    @Override
    public void startTimer() {
        // The presenter owns this countdown; it reports back through retureTimers.
        registerPresenter.startTimer();
    }

    /**
     * 邮箱注册/手机注册
     */
    private void setEmail() {
        // Switching modes clears the account and code fields, since a value typed for one mode is
        // not valid in the other. Those setText calls fire the watchers, so updateNextButton()
        // disables Next again.
        if (isEmail) {//邮箱注册
            // In each mode the header names the current mode and tvEmail offers the other one.
            dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(emailRegister) ? getString(R.string.text_email_register) : emailRegister);
            dataBinding.tvEmail.setText(TextUtils.isEmpty(phoneRegister) ? getString(R.string.text_phone_register) : phoneRegister);
            // First place this field is filled; verify() falls back to the resource while it is
            // still empty.
            emailAccountPlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "emailAccount_placeholder");
            dataBinding.etRegisterNumber.setHint(TextUtils.isEmpty(emailAccountPlaceholder) ? getString(R.string.text_email_account_placeholder) : emailAccountPlaceholder);
            String emailAccount = LocalCacheUtils.getLanguageKVSName("register_login", "email_account");
            // In email mode the country selector turns into a static label, and its arrow is
            // removed below.
            dataBinding.selectCountryText.setText(TextUtils.isEmpty(emailAccount) ? getString(R.string.text_email_account) : emailAccount);
            dataBinding.etRegisterNumber.setText("");
            // Email keyboard for the account field; phone mode switches back to number-only input.
            dataBinding.etRegisterNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            String emailCodePlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "emailCode_placeholder");
            dataBinding.etRegisterVerify.setHint(TextUtils.isEmpty(emailCodePlaceholder) ? getString(R.string.text_email_code_placeholder) : emailCodePlaceholder);
            dataBinding.etRegisterVerify.setText("");
            String emailCode = LocalCacheUtils.getLanguageKVSName("register_login", "email_code");
            dataBinding.isNameV.setText(TextUtils.isEmpty(emailCode) ? getString(R.string.text_email_code) : emailCode);
            dataBinding.selectCountryText.setCompoundDrawables(null, null, null, null);
        } else {//手机号注册
            dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(phoneRegister) ? getString(R.string.text_phone_register) : phoneRegister);
            dataBinding.tvEmail.setText(TextUtils.isEmpty(emailRegister) ? getString(R.string.text_email_register) : emailRegister);
            // Puts back the "+code" prefix using the current globalRoaming, which may have changed
            // while in email mode.
            dataBinding.selectCountryText.setText("+" + globalRoaming);
            dataBinding.etRegisterNumber.setHint(TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);
            dataBinding.etRegisterNumber.setText("");
            dataBinding.etRegisterNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            dataBinding.etRegisterVerify.setHint(TextUtils.isEmpty(smsCode) ? getString(R.string.text_sms_code_placeholder) : smsCode);
            dataBinding.etRegisterVerify.setText("");
            dataBinding.isNameV.setText(TextUtils.isEmpty(phoneCode) ? getString(R.string.text_check_phoneCode) : phoneCode);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            Drawable draw = getResources().getDrawable(R.mipmap.arr_down);
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            dataBinding.selectCountryText.setCompoundDrawables(null, null, draw, null);
        }
    }

    /**
     * 点击事件
     */
    public void onViewClicked() {
        dataBinding.selectCountryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener in this method brackets its work between onClickEventEnter and
                // onClickEventEnd; new listeners should keep that pair.
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                Log.w("ftx", "选择国家");
                // Opens the country list with the current code and "1". The choice comes back as
                // EventBus type 85800 and is handled in userEventBus.
                JGServiceFactory.getInstance().getService(IMineService.class).startCountryListActivity(mContext, globalRoaming, "1");
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                Log.w("ftx", "邮箱注册");
                // The flag flips before setEmail so that setEmail sets up the newly chosen mode.
                isEmail = !isEmail;
                setEmail();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // The value is split on commas: the first part is the agreement key and the second
                // its title, so "k1,Terms" opens AgreementActivity with key "k1" and title
                // "Terms". An empty value opens nothing.
                String switchDesc = LocalCacheUtils.getSwitchDesc("service_prolicy");
                if (!TextUtils.isEmpty(switchDesc)) {
                    String[] split = switchDesc.split(",");
                    Intent intent = new Intent(mContext, AgreementActivity.class);
                    intent.putExtra("key", split[0]);
                    intent.putExtra("title", split[1]);
                    startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnRegisterVerify.setOnClickListener(new View.OnClickListener() { // 获取验证码
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // Email mode sends only the address; phone mode also passes the picture code typed
                // into etRegisterCode. Both use the current uuidStr.
                if (isEmail) {
                    sendEmailCode(uuidStr, dataBinding.etRegisterNumber.getText());
                } else {
                    sendMobileCode(uuidStr, dataBinding.etRegisterNumber.getText(), dataBinding.etRegisterCode.getText());
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.imgRegisterPwdShow.setOnClickListener(new View.OnClickListener() { // 密码显示
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // Swaps between the masked and plain transformation and keeps the eye icon in step
                // with showPwd.
                if (showPwd) {
                    showPwd = false;
                    dataBinding.etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.imgRegisterPwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    showPwd = true;
                    dataBinding.etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.imgRegisterPwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnRegisterNext.setOnClickListener(new View.OnClickListener() { // 注册
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // The progress dialog opened here is dismissed by registeNext, showPictureCode or
                // fail, whichever the presenter calls back.
                if (verify()) {
                    ProgressDialogHelper.show(RegisterActivity.this);
                    // Sends the mode, roaming code, account, password, verification code, picture
                    // code, uuid and agreement state in one call.
                    registerPresenter.register(isEmail, globalRoaming, dataBinding.etRegisterNumber.getText(), dataBinding.etRegisterPwd.getText(), dataBinding.etRegisterVerify.getText(), dataBinding.etRegisterCode.getText(), uuidStr, dataBinding.cbRegisterAgree.isChecked());
                }
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.imgRegisterCode.setOnClickListener(new View.OnClickListener() { // 刷新图片验证码
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // Requests a fresh picture code; the new uuid and bitmap return through
                // pictureResult and returnPictureBitmap.
                registerPresenter.register();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.tvBinding.setOnClickListener(new View.OnClickListener() { // 账号绑定
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                Intent upgrademember = new Intent(RegisterActivity.this, RegisterBindingActivity.class);
                // Request code 508. onActivityResult branches on resultCode alone, so the outcome
                // is judged by what the binding screen returns.
                startActivityForResult(upgrademember, 508);
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvRegisterProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterActivity.class);
                // The dialog is shown first, then centred and sized from the screen: 70% of the
                // height and 80% of the width, so a 1080x2340 screen gives 864x1638.
                RegisterAgreementDialog registerAgreementDialog = new RegisterAgreementDialog(mContext);
                registerAgreementDialog.setCanceledOnTouchOutside(false);
                registerAgreementDialog.setOnKeyListener(keylistener);
                registerAgreementDialog.show();
                Window dialogWindow = registerAgreementDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.height = (int) (ScreenUtils.getScreenHeight(RegisterActivity.this) * 0.7);
                lp.width = (int) (ScreenUtils.getScreenWidth(RegisterActivity.this) * 0.8);
                dialogWindow.setAttributes(lp);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * 注册后自动登录
     */
    @Override
    public void registeNext() {
        // Called after the server accepts the registration. It stores the trimmed account under
        // "regPhone" in two preference stores, then logs in with the same account and the password
        // as typed.
        ProgressDialogHelper.dismissDialog();
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "regPhone", dataBinding.etRegisterNumber.getText().toString().trim());
        SPUtils.getInstance("sp_user").put("regPhone", dataBinding.etRegisterNumber.getText().toString().trim());
        registerPresenter.login(this, dataBinding.etRegisterNumber.getText().toString().trim(), dataBinding.etRegisterPwd.getText().toString());
    }

    /**
     * 登录结果
     */
    @Override
    public void onLoginResult(boolean isLogin) {
        // On success, a stored desc and activitystr pair redirects to that activity by class name
        // with desc as M_URL, and desc is cleared so the redirect is used once. Otherwise the
        // stack is cleared down to MainActivity, a refresh event and the close-alert event are
        // posted, and this screen finishes. On failure only LoginActivity is started; this screen
        // stays open.
        if (isLogin) {
            String phone = SharedPreferencesUtil.getPrefString(this, "account", "");
            String nickName = SharedPreferencesUtil.getPrefString(this, "realname", "");
            ProgressDialogHelper.dismissDialog();

            String desc = SharedPreferencesUtil.getPrefString(this, "desc", "");
            String activitystr = SharedPreferencesUtil.getPrefString(this, "activitystr", "");
            if (StringUtil.isNotNull(desc) && StringUtil.isNotNull(activitystr)) {
                Intent intent = new Intent();
                intent.setClassName(this, activitystr);
                intent.putExtra("M_URL", desc);
                intent.putExtra("intent_2home", 4);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");
            } else {
                // Finishing everything except the newest activity first leaves MainActivity as the
                // only screen once it starts.
                ActivityUtils.finishAllActivitiesExceptNewest();
                ActivityUtils.startActivity(MainActivity.class);
                EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_PAGE));
                EventBusUtils.sendCloseAlertLogin();
                finish();
            }
            // Both success paths clear all WebView cookies, including session cookies, and flush
            // the store.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().flush();

        } else {
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 507 is answered with result 506 and 510 with result 509. Each carries a LoginActivity
        // intent with is2Home true and isFirst2Login false. The result is set and this screen
        // finishes after a 300 ms delay on a main-thread Handler.
        if (resultCode == 507) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra("is2Home", true);
                    intent.putExtra("isFirst2Login", false);
                    setResult(506, intent);
                    RegisterActivity.this.finish();
                }
            }, 300);
        } else if (resultCode == 510) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                    intent.putExtra("is2Home", true);
                    intent.putExtra("isFirst2Login", false);
                    setResult(509, intent);
                    RegisterActivity.this.finish();
                }
            }, 300);
        }
    }

    @Override
    public void pictureResult(String uuid) {
        // Stored for the later code sends, the registration call and the 5002 image reload.
        uuidStr = uuid;
    }

    @Override
    public void returnPictureBitmap(Bitmap bitmap) {
        dataBinding.imgRegisterCode.setImageBitmap(bitmap);
    }

    @Override
    public void showPictureCode() {
        // The dialog is closed before the new picture code is requested, so it does not stay over
        // the refreshed image.
        ProgressDialogHelper.dismissDialog();
        registerPresenter.requestPictureCode();
    }

    @Override
    public void retureTimers(String time) {
        // The string must be a decimal integer, or parseInt throws. A positive count such as "30"
        // disables the send button and shows "30S"; zero or less re-enables it and restores the
        // get-code label. This path uses the enabled flag, not the clickable flag that the handler
        // countdown uses.
        this.time = Integer.parseInt(time);
        if (this.time > 0) {
            if (dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(false);
            }
            dataBinding.btnRegisterVerify.setText(time + "S");
            dataBinding.etRegisterVerify.setEnabled(true);
            dataBinding.etRegisterPwd.setEnabled(true);
        } else {
            if (!dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(true);
            }
            dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
        }
    }

    @Override
    public void fail(String result, String f_msg) {
        // The dialog is closed for every code. 502 retries register(); 5001 toasts and retries;
        // 5002 reloads the picture for the current uuidStr; 5004 opens activation with f_msg as
        // the uuid. Any other code stops the presenter's timer. Nothing else happens when the
        // presenter is null.
        ProgressDialogHelper.dismissDialog();
        if (registerPresenter != null) {
            if (result.equals("502")) {
                registerPresenter.register();
            } else if (result.equals("5001")) {
                ToastUtils.showShort(this, f_msg);
                registerPresenter.register();
            } else if (result.equals("5002")) {
                ImageUtils.setImage(this, "https://register-api.example/api//appCustomerRegisterApi/getPictureCode?uuid=" + uuidStr, dataBinding.imgRegisterCode);
            } else if (result.equals("5004")) {
                Intent intent = new Intent(this, ActivateAccountActivity.class);
                intent.putExtra("uuid", f_msg);
                intent.putExtra("activateType", "1");
                intent.putExtra("regType", "1");
                startActivity(intent);
            } else {
                registerPresenter.stopTimer();
            }
        }
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Type 85800 carries the CountryBean chosen in the country list. The new roaming code
        // changes which phone check verify() and updateNextButton() apply. The Next button state
        // is recomputed only at the next edit.
        if (event.getType() == 85800) {
            // The event object for this type is cast to CountryBean; the sender is expected to put
            // one there.
            CountryBean country = (CountryBean) event.getObject();
            globalRoaming = country.getGlobalRoaming();
            // Shows the code with a plus sign, so "852" becomes "+852", the same form setEmail
            // uses in phone mode.
            dataBinding.selectCountryText.setText(String.format("+%s", globalRoaming));
        }
    }
}
