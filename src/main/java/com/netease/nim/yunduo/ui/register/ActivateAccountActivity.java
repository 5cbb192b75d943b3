/*
 * Drives the account-activation screen, in which the user proves ownership of a phone number with
 * a picture captcha and an SMS code. doBusiness reads the launch extras, localizes the labels and
 * asks ActivateAccountPresenter for activation data. The presenter answers through the View
 * callbacks: initDone stores the uuid and phone and loads the captcha image, verifyCodeDone starts
 * the resend countdown, and activateDone routes onward based on activateType and regType. The
 * captcha bitmap reaches the ImageView through a Message sent to the handler, and the countdown
 * timer is cancelled in onDestroyView.
 */
package com.netease.nim.yunduo.ui.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityActivateAccountBinding;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.presenter.ActivateAccountContract;
import com.netease.nim.yunduo.ui.register.presenter.ActivateAccountPresenter;
import com.netease.nim.yunduo.ui.report.AddAccountActivity;

import java.util.Locale;

/**
 * 激活账号界面
 *
 */
public class ActivateAccountActivity extends BaseActivity implements ActivateAccountContract.View {
    private ActivityActivateAccountBinding dataBinding;
    private ActivateAccountPresenter presenter;
    /**
     * Server-issued id returned by initDone; it is used in the captcha URL and in every presenter
     * request, and is null until initDone runs.
     */
    private String uuid;
    /**
     * Full phone number from initDone; only a masked form is ever shown on screen.
     */
    private String mobile;
    /**
     * Drives the 60-second resend lockout; it is non-null only while a countdown may still be
     * running.
     */
    private CountDownTimer timer;

    /**
     * Assigned in the instance initializer, so it exists before any presenter callback can post a
     * captcha bitmap.
     */
    private Handler handler;

    private final int MSG_ID_SET_IMG_CODE = 1001;

    /**
     * activateType selects what activateDone does after success: "1" navigates by regType, "2"
     * logs in automatically, and any other value only shows the toast.
     */
    private  String activateType;
    private String regType;
    /**
     * Credentials kept only for the automatic login that runs when activateType is "2".
     */
    private String account;
    private String password;

    /**
     * Localized strings cached here because they are needed after initLanguage, in toasts and in
     * the countdown text; an empty value means the bundled resource string is used.
     */
    private String check_code_placeholder;
    private String getSMSCode;
    private String seconds;
    private String smsCode;
    private String activateSuccess;

    @Override
    public int bindLayout() {
        return R.layout.activity_activate_account;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must exist before initLanguage and the listeners below, since both write to
        // its views.
        dataBinding = (ActivityActivateAccountBinding) DataBindingUtil.bind(view);

        Intent intent = getIntent();
        activateType = intent.getStringExtra("activateType");
        regType = intent.getStringExtra("regType");

        // This uuid only seeds the request; the uuid actually used later comes back from the
        // presenter in initDone.
        String uuidExtra = intent.getStringExtra("uuid");
        account = intent.getStringExtra("user_account");
        password = intent.getStringExtra("passWord");

        // 初始化语言包信息
        initLanguage();

        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        dataBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The activate button is enabled only when both the SMS field and the captcha
                // field are non-empty. The same check runs in both watchers, so editing either
                // field re-evaluates it.
                if (!TextUtils.isEmpty(dataBinding.etCode.getText()) && !TextUtils.isEmpty(dataBinding.etPictureCode.getText())) {
                    dataBinding.tvActivate.setEnabled(true);
                }else{
                    dataBinding.tvActivate.setEnabled(false);
                }
            }
        });

        dataBinding.etPictureCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(dataBinding.etCode.getText()) && !TextUtils.isEmpty(dataBinding.etPictureCode.getText())) {
                    dataBinding.tvActivate.setEnabled(true);
                }else{
                    dataBinding.tvActivate.setEnabled(false);
                }
            }
        });

        // uploadActivateData is asynchronous, and its reply arrives in initDone or initFail.
        presenter = new ActivateAccountPresenter(this);
        presenter.uploadActivateData(uuidExtra);


        onViewClick();
    }


    /**
     * 初始化语言包信息
     */
    private void initLanguage() {
        // Each label follows the same pattern: take the cached language-pack value and fall back
        // to the bundled resource when that value is empty.
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        check_code_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");
        dataBinding.etPictureCode.setHint(TextUtils.isEmpty(check_code_placeholder) ? getString(R.string.text_check_code_placeholder) : check_code_placeholder);

        String activate_tip1 = LocalCacheUtils.getLanguageKVSName("register_login", "activate_tip1");
        dataBinding.tvConfirmUser.setText(TextUtils.isEmpty(activate_tip1) ? getString(R.string.text_activate_tip1) : activate_tip1);

        // Kept as a field for the empty-SMS-code toast; the same key is read again below for the
        // hint.
        smsCode = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");

        String check_phoneCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_phoneCode");
        dataBinding.tvCode.setText(TextUtils.isEmpty(check_phoneCode) ? getString(R.string.text_check_phoneCode) : check_phoneCode);

        String smsCode_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
        dataBinding.etCode.setHint(TextUtils.isEmpty(smsCode_placeholder) ? getString(R.string.text_sms_code_placeholder) : smsCode_placeholder);

        // Unit suffix appended to the countdown text in startCountDown.
        seconds = LocalCacheUtils.getLanguageKVSName("videoLive", "seconds");

        activateSuccess = LocalCacheUtils.getLanguageKVSName("register_login", "activate_success");

        String activate_tip2 = LocalCacheUtils.getLanguageKVSName("register_login", "activate_tip2");
        dataBinding.tvActivateTip2.setText(TextUtils.isEmpty(activate_tip2) ? getString(R.string.text_activate_tip2) : activate_tip2);

        String activate = LocalCacheUtils.getLanguageKVSName("register_login", "activate");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(activate) ? getString(R.string.text_activate) : activate);

        String check_code = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.textCode.setText(TextUtils.isEmpty(check_code) ? getString(R.string.text_code) : check_code);

        // 根据中英文修改字体的大小
        if(LocalCacheUtils.isChinese(mContext)){
            dataBinding.etPictureCode.setTextSize(15);
            dataBinding.etCode.setTextSize(15);
            dataBinding.textCode.setTextSize(16);
            dataBinding.tvCode.setTextSize(16);
        }else{
            dataBinding.etPictureCode.setTextSize(12);
            dataBinding.etCode.setTextSize(12);
            dataBinding.textCode.setTextSize(14);
            dataBinding.tvCode.setTextSize(14);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from touching the views after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void verifyCodeDone() {
        String title = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
        ToastUtils.showShort(ActivateAccountActivity.this, TextUtils.isEmpty(title) ? mContext.getString(R.string.text_code_sent) : title);
        // The button is disabled at once, so it cannot be pressed again before the first onTick.
        dataBinding.btnRegisterVerify.setEnabled(false);
        startCountDown();
    }

    @Override
    public void activateDone() {
        ToastUtils.showShort(ActivateAccountActivity.this, TextUtils.isEmpty(activateSuccess) ? mContext.getString(R.string.text_activate_success) : activateSuccess);

        // If activateType is null or empty, only the success toast is shown and the screen stays
        // open.
        if (!TextUtils.isEmpty(activateType)) {
            // 激活升级以后，判断注册类型，决定跳转到哪个界面
            if (TextUtils.equals(activateType, "1")) {
                // 注册的默认数据直接返回登录页
                if (TextUtils.equals(regType, "1")) {
                    Intent addAccountIntent;
                    // If fingerprint login is enabled, the fingerprint screen opens with no extra
                    // flags. Otherwise LoginActivity is brought back with CLEAR_TOP|SINGLE_TOP,
                    // which reuses an existing instance and closes everything above it.
                    if (App.isEnablePrintLogin()) {
                        addAccountIntent = new Intent(ActivateAccountActivity.this, LoginByFingerPrintActivity.class);
                    } else {
                        addAccountIntent = new Intent(ActivateAccountActivity.this, LoginActivity.class);
                        addAccountIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    startActivity(addAccountIntent);
                }
                // 账号新增的默认路。
                else if (TextUtils.equals(regType, "2")) {
                    // An existing AddAccountActivity is reused, and the activities above it,
                    // including this one, are cleared.
                    Intent addAccountIntent = new Intent(ActivateAccountActivity.this , AddAccountActivity.class);
                    addAccountIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(addAccountIntent);
                }
            }
            // 激活完成以后 登录账号
            else if (TextUtils.equals(activateType, "2")) {
                // The result comes back through loginDone.
                presenter.autoLogin(account, password);
            }
        }
    }

    @Override
    public void reqFailed(String code, String msg) {
        // The server's message is shown as is; the screen stays open so the user can retry.
        ToastUtils.showShort(ActivateAccountActivity.this, msg);
    }

    @Override
    public void initDone(String uuid, String phone) {
        this.uuid = uuid;
        this.mobile = phone;
        // The phone is masked to its first three and last two digits, e.g. "13812345678" becomes
        // "138******78".
        if (!TextUtils.isEmpty(phone)){
            String code_phone = phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2);
            dataBinding.tvSms.setText(code_phone);
        }

        // This must run after this.uuid is set above, because the captcha URL is built from it.
        getPictureCode();
    }

    @Override
    public void loginDone(int code, String msg) {
        // A code of 0 means success: the back stack is cleared except for the newest activity,
        // MainActivity starts, and this screen finishes. On any other code the screen simply
        // closes.
        if (code == 0) {
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void initFail(String msg) {
        // Without the data from initDone there is no uuid to work with, so the screen closes after
        // the message.
        ToastUtils.showShort(ActivateAccountActivity.this, msg);
        finish();
    }

    public void onViewClick() {
        // Tapping the captcha image requests a fresh one for the same uuid.
        dataBinding.ivPictureCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPictureCode();
            }
        });

        dataBinding.tvActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked again here, captcha before SMS code, and each has its own
                // toast; regType and activateType travel with the request.
                String pictureCode = dataBinding.etPictureCode.getText().toString();

                if(TextUtils.isEmpty(pictureCode)){
                    ToastUtils.showShort(ActivateAccountActivity.this, TextUtils.isEmpty(check_code_placeholder) ? getString(R.string.text_check_code_placeholder):check_code_placeholder);
                    return;
                }

                String verifyCode = dataBinding.etCode.getText().toString();
                if(TextUtils.isEmpty(verifyCode)){
                    ToastUtils.showShort(AppGlobals.getsApplication(),TextUtils.isEmpty(smsCode) ? getString(R.string.text_sms_code_placeholder):smsCode);
                    return;
                }

                presenter.activate(uuid, mobile, verifyCode, pictureCode, regType, activateType);
            }
        });

        dataBinding.btnRegisterVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A captcha answer is required before an SMS code can be requested; the presenter
                // reports success through verifyCodeDone.
                if(TextUtils.isEmpty(dataBinding.etPictureCode.getText())){
                    ToastUtils.showShort(ActivateAccountActivity.this, TextUtils.isEmpty(check_code_placeholder) ? getString(R.string.text_check_code_placeholder):check_code_placeholder);
                    return;
                }

                presenter.sendVerifyCode(uuid, mobile, dataBinding.etPictureCode.getText().toString());
            }
        });

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getPictureCode() {
        String baseUrl = "https://service.example/api";
        // The uuid is appended as a query parameter, so the server returns the captcha tied to
        // this activation session.
        String url = baseUrl + "/appCustomerActiveApi/getPictureCode?uuid=" + uuid;
        presenter.requestPictureCode(url);
    }

    @Override
    public void returnPictureBitmap(Bitmap bitmap){
        Message message_input = Message.obtain();
        message_input.what = MSG_ID_SET_IMG_CODE;
        message_input.obj = bitmap;
        AsynchronousInstrumentation.sendMessage(handler, message_input);
    }

    private void startCountDown() {
        //这里设置的时间是不严格的，1000ms走完比如1150...，1300ms，1500ms...
        //但是不是每1秒执行一次任务的，算上代码执行的时间大于1000ms，长短不一定
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                long secondsLeft = millisUntilFinished / 1000;
                // The text is "剩余" + the count + the localized seconds label; Locale.CHINA fixes
                // how the number is formatted.
                dataBinding.btnRegisterVerify.setText(String.format(Locale.CHINA, "剩余%d" +(TextUtils.isEmpty(seconds) ? mContext.getString(R.string.text_seconds):seconds), secondsLeft));
                dataBinding.btnRegisterVerify.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the original label is restored and the user may request
                // a new code.
                dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code):getSMSCode);
                dataBinding.btnRegisterVerify.setEnabled(true);
            }
        }.start();
    }


    {
        // Handler() with no Looper binds to the thread that constructs the activity, so
        // setImageBitmap runs on that thread even when the bitmap arrives from elsewhere.
        handler = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_ID_SET_IMG_CODE) {
                    if(null != dataBinding.ivPictureCode){
                        Bitmap bitmap = (Bitmap) msg.obj;
                        dataBinding.ivPictureCode.setImageBitmap(bitmap);
                    }
                }
            }
        };
    }
}
