/*
 * Screen for binding a phone number. The user enters a mobile number, requests an SMS code, types
 * the 4-digit code and confirms. BindingPresenter does the requests and answers through the
 * RegisterContract.bindingView callbacks. Text watchers on both fields enable Next only while the
 * number passes FormatUtil.checkPhone and the code is non-empty, and verify() adds the length
 * check when Next is clicked. Countdown values arriving in retureTimers keep the SMS button
 * disabled until they reach zero. A successful code check saves the number to two preference
 * stores and finishes with result code 510.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityBindingAccountBinding;
import com.netease.nim.yunduo.ui.register.presenter.BindingPresenter;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

public class RegisterBindingActivity extends BaseActivity implements RegisterContract.bindingView {

    /**
     * Localized texts cached by initLanguage. Any of them may be empty, so each use falls back to
     * its bundled resource.
     */
    private String phonePlaceholder;
    private String smsCode;
    private String yzmcw;
    private String validMobileTip;
    private BindingPresenter registerPresenter;

    //是否显示密码
    private boolean showPwd = false;
    //验证码倒计时秒数
    private int time = 0;
    /**
     * Kept so retureTimers can restore the SMS button label when the countdown ends.
     */
    private String getSMSCode;

    private ActivityBindingAccountBinding dataBinding;

    @Override
    public int bindLayout() {
        return R.layout.activity_binding_account;
    }

    @Override
    public void onDestroyView() {
        // The guard makes a second call harmless, because the presenter is nulled below.
        if (registerPresenter == null){
            return;
        }

        // Stops the presenter's countdown before the reference is dropped.
        registerPresenter.stopTimer();
        registerPresenter = null;
    }

    @Override
    public void doBusiness(Context mContext, View mContentView) {
        dataBinding = DataBindingUtil.bind(mContentView);
        dataBinding.header.linHeadBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The title is a fixed string here and is not taken from the language cache.
        dataBinding.header.tvHeadCenter.setText("绑定账号");
        // Next stays disabled until updateNextButton() accepts both fields.
        dataBinding.btnNext.setEnabled(false);
        // The presenter is created and started before the listeners, because the button handlers
        // call it.
        registerPresenter = new BindingPresenter(this);
        registerPresenter.onCreate();

        initLanguage();

        //监听输入
        dataBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks both fields on every edit. The boolean result is not needed here.
                updateNextButton();
            }

        });
        dataBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same re-check for the code field, so the button reacts to edits in either field.
                updateNextButton();
            }

        });
    }

    private void initLanguage(){
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        dataBinding.btnNext.setText(TextUtils.isEmpty(common_sure) ? getString(R.string.text_common_sure) : common_sure);

        String check_phoneCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_phoneCode");
        dataBinding.tvCode.setText(TextUtils.isEmpty(check_phoneCode) ? getString(R.string.text_check_phoneCode) : check_phoneCode);

        smsCode = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
        dataBinding.etCode.setHint(TextUtils.isEmpty(smsCode) ? getString(R.string.text_sms_code_placeholder) : smsCode);

        phonePlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
        dataBinding.etAccount.setHint(TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);

        // Loaded here but used only by the wrong-length toast in verify().
        yzmcw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzmcw");
        String mobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        // Reads mContext, which comes from BaseActivity.
        dataBinding.tvMobile.setText(TextUtils.isEmpty(mobile) ? mContext.getString(R.string.text_mall_mobile) : mobile);

        validMobileTip = LocalCacheUtils.getLanguageKVSName("mine", "valid_mobile_tip");
    }

    /**
     * The checks run in order: empty number, number format, empty code, code length. The first one
     * that fails shows its toast and returns false. For example, number "13800000000" with code
     * "123" passes the first three checks and fails on length.
     */
    private boolean verify() {
        if (StringUtil.isNull(dataBinding.etAccount.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);
            return false;
        }
        if (!FormatUtil.checkPhone(dataBinding.etAccount.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
            return false;
        }

        if (StringUtil.isNull(dataBinding.etCode.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(smsCode) ? getString(R.string.text_sms_code_placeholder) : smsCode);
            return false;
        }
        // The trimmed code must be exactly 4 characters, so both "123" and "12345" are rejected,
        // with a long toast.
        if (dataBinding.etCode.getText().toString().trim().length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(yzmcw) ? getString(R.string.text_login_yzmcw) : yzmcw);
            return false;
        }

        return true;
    }

    /**
     * Looser than verify(): it checks the number for emptiness before trimming and does not check
     * the code length. So a code "12" enables Next, but the click then shows the wrong-length
     * toast.
     */
    private boolean updateNextButton() {
        if (StringUtil.isNull(dataBinding.etAccount.getText().toString())){
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }


        if (!FormatUtil.checkPhone(dataBinding.etAccount.getText().toString().trim())) {
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }
        if (StringUtil.isNull(dataBinding.etCode.getText().toString().trim())) {
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }
        dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_bg);
        dataBinding.btnNext.setEnabled(true);

        return true;
    }

    /**
     * Only the two number checks from verify(). They run before an SMS code is requested, since
     * the code field may still be empty at that point.
     */
    private boolean testCode() {
        if (StringUtil.isNull(dataBinding.etAccount.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(phonePlaceholder) ? getString(R.string.text_phone_placeholder) : phonePlaceholder);
            return false;
        }
        if (!FormatUtil.checkPhone(dataBinding.etAccount.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void checkCode(String data) {
        // The trimmed number is saved under "regPhone" in both SharedPreferencesUtil and the
        // "sp_user" SPUtils store.
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "regPhone", dataBinding.etAccount.getText().toString().trim());
        SPUtils.getInstance("sp_user").put("regPhone", dataBinding.etAccount.getText().toString().trim());
        ProgressDialogHelper.dismissDialog();
        // The caller sees result code 510 when the binding succeeds.
        setResult(510);
        finish();
    }

    @Override
    public void fail(String message) {
        // Closes the dialog that Next opened and stops the countdown. No toast is shown here.
        ProgressDialogHelper.dismissDialog();
        registerPresenter.stopTimer();
    }

    @Override
    public void startTimer() {
        // The presenter asks the view to start the countdown, and the view passes the request back
        // to the presenter's own timer.
        registerPresenter.startTimer();
    }

    @Override
    public void retureTimers(String s) {
        // s must be a decimal integer, or Integer.parseInt throws NumberFormatException. For
        // example, "59" disables the button and shows "59S", while "0" re-enables it and restores
        // the localized label.
        time = Integer.parseInt(s);
        if (time > 0) {
            if (dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(false);
            }
            dataBinding.btnRegisterVerify.setText(s + "S");
        } else {
            if (!dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(true);
            }
            dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) :  getSMSCode);
        }
    }

    /**
     * Wires the SMS, back and Next buttons. It must run after doBusiness has bound dataBinding.
     */
    public void onViewClicked() {
        dataBinding.btnRegisterVerify.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterBindingActivity.class);
                // Only the number is validated before the code is requested.
                if (testCode()){
                    registerPresenter.sendMobileCode(dataBinding.etAccount.getText().toString().trim());
                }
                MethodInfo.onClickEventEnd();
            }
        });

        //返回
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterBindingActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        //下一步
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RegisterBindingActivity.class);
                if (verify()){
                    // The dialog stays open until checkCode or fail dismisses it.
                    ProgressDialogHelper.show(RegisterBindingActivity.this);
                    registerPresenter.checkCode(dataBinding.etAccount.getText().toString().trim(), dataBinding.etCode.getText().toString().trim());
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
