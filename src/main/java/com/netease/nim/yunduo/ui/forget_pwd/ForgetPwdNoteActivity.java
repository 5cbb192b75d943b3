/*
 * Runs the second recovery step, where a code is sent to the user's phone or email and typed back.
 * doBusiness reads the cached "userinfo" object and stores its customer uuid in the "sp_user"
 * preferences. It picks email when the retrieve method is "email" and mobile otherwise, shows a
 * masked address and sends the first code at once. Email codes go through the SendCodeUtils
 * singleton and mobile codes through the presenter; a successful email send starts the presenter's
 * countdown, and retureTimers locks and relabels the send button. Next submits the typed code, and
 * codeNext then opens ForgetSetPwdActivity while this screen finishes.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.login.SendCodeUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdNoteBinding;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

public class ForgetPwdNoteActivity extends BaseActivity implements ForgetPwdContract.forgetPwdNoteView {
    private ActivityForgetpwdNoteBinding dataBinding;
    /**
     * Cache reader used in doBusiness to load the saved user object.
     */
    private ASimpleCacheUtils simpleCacheUtils;
    /**
     * Created in doBusiness; handles mobile sends, the countdown and code verification.
     */
    ForgetNotePresenter forgetPwdPresenter;
    /**
     * Holds the mobile number, or the email address when retrieval is by email; verify(),
     * verifyNext() and updateNextButton() check it for either.
     */
    private String phone;
    /**
     * Last value passed to retureTimers, stored as a number.
     */
    private int time = 0;
    /**
     * Localised label of the send button, kept so retureTimers can restore it when the countdown
     * reaches zero.
     */
    private String getSMSCode;
    /**
     * yrPhone and yrEmail are prefixes placed before the masked address, and sendCodePhone and
     * sendCodeEmail are the matching tip texts; initLanguage loads all four before doBusiness
     * reads them.
     */
    private String yrPhone;
    private String yrEmail;
    private String sendCodePhone;
    private String sendCodeEmail;
    /**
     * Chosen once from the cached retrieve method; the send button uses it to pick the email path
     * or the mobile path.
     */
    private boolean isEmail = false;
    /**
     * Copied from the cached user object and also written to the "sp_user" preferences under
     * "sp_customerUuid".
     */
    private String customerUuid;

    @Override
    public int bindLayout() {
        return R.layout.activity_forgetpwd_note;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        //设置白色标题栏
        dataBinding.header.linHeadBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // Must run before the user block below, which reads the prefixes and tip texts that it
        // loads.
        initLanguage();
        // Next stays disabled until the code watcher finds text.
        dataBinding.btnNext.setEnabled(false);
        forgetPwdPresenter = new ForgetNotePresenter (this, this);
        forgetPwdPresenter.onCreate();
        simpleCacheUtils = new ASimpleCacheUtils(this);
        // Any exception in this block, such as a failed cast or an email without '@' (indexOf
        // gives -1 and substring throws), is printed and swallowed. If that happens before phone
        // is set, phone stays null, and the send and Next handlers show the phone prompt instead
        // of acting.
        try {
            // With no cached user, nothing is sent or shown and phone stays null.
            if (simpleCacheUtils.getObjectCache("userinfo") != null) {
                UserInfoBean userInfo = (UserInfoBean) simpleCacheUtils.getObjectCache("userinfo");
                customerUuid = userInfo.getCustomerUuid();
                SPUtils.getInstance("sp_user").put("sp_customerUuid", customerUuid);
                if ("email".equals(userInfo.getRetrieveMethod())) {
                    isEmail = true;
                    // The email code is sent before the masked text is built and before phone is
                    // set; sendEmailCode takes the address as an argument, so it does not depend
                    // on the field.
                    sendEmailCode(userInfo.getEmail());
                    int index = userInfo.getEmail().indexOf("@");
                    String substring = userInfo.getEmail().substring(0, 1) + "****" + userInfo.getEmail().substring(index, userInfo.getEmail().length());
                    dataBinding.tvTips.setText(TextUtils.isEmpty(sendCodeEmail) ? getString(R.string.text_send_code_email) : sendCodeEmail);
                    dataBinding.tvSms.setText((TextUtils.isEmpty(yrEmail) ? getString(R.string.text_yr_email) : yrEmail) + substring);
                    phone = userInfo.getEmail();
                } else {
                    // A blank mobile number leaves the page without address text and with phone
                    // null.
                    if (StringUtil.isNotNull(userInfo.getMobile())) {
                        isEmail = false;
                        String phoneStart = userInfo.getMobile().substring(0, 3);
                        // Keeps the first three and last two digits: "13812345678" becomes
                        // "138******78". A number shorter than three characters makes substring
                        // throw, and the catch absorbs it.
                        String phoneEnd = userInfo.getMobile().substring(userInfo.getMobile().length() - 2, userInfo.getMobile().length());
                        // This local shadows the field; the field gets the full number below.
                        String phone = phoneStart + "******" + phoneEnd;

                        dataBinding.tvTips.setText(TextUtils.isEmpty(sendCodePhone) ? getString(R.string.text_send_code_phone) : sendCodePhone);
                        dataBinding.tvSms.setText((TextUtils.isEmpty(yrPhone) ? getString(R.string.text_yr_phone) : yrPhone) + phone);
                        this.phone = userInfo.getMobile();
                        if (verify()) {
                            forgetPwdPresenter.sendMobileCode(this.phone);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the code field is watched, because phone has no input field on this page.
        dataBinding.etCode.addTextChangedListener(new TextWatcher() {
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
        onListener();
    }

    private void onListener() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //发送验证码
        dataBinding.btnRegisterVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A resend goes to the address chosen in doBusiness; retureTimers keeps this
                // button disabled while the countdown runs.
                if (verify()) {
                    if (isEmail) {
                        sendEmailCode(phone);
                    } else {
                        forgetPwdPresenter.sendMobileCode(phone);
                    }
                }
            }
        });
        //下一步
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyNext()) {
                    ProgressDialogHelper.show(ForgetPwdNoteActivity.this);
                    // The code is sent untrimmed; only verifyNext's check uses the trimmed text.
                    forgetPwdPresenter.codeNext(dataBinding.etCode.getText().toString());
                }
            }
        });
    }


    /**
     * 初始化多语言
     */
    private void initLanguage() {
        // Labels come from the cached language table, with a string resource used when a key is
        // empty; the remaining values are stored in fields for later use.
        String modifypwd = LocalCacheUtils.getLanguageKVSName("register_login", "find_password");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(modifypwd) ? getString(R.string.text_find_password) : modifypwd);
        String codeStr = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.tvCode.setText(TextUtils.isEmpty(codeStr) ? getString(R.string.text_code) : codeStr);
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
        String next = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.btnNext.setText(TextUtils.isEmpty(next) ? getString(R.string.text_common_next) : next);
        String smsCode_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
        dataBinding.etCode.setHint(TextUtils.isEmpty(smsCode_placeholder) ? getString(R.string.text_sms_code_placeholder) : smsCode_placeholder);
        yrPhone = LocalCacheUtils.getLanguageKVSName("register_login", "yr_phone");
        yrEmail = LocalCacheUtils.getLanguageKVSName("register_login", "yr_email");
        sendCodePhone = LocalCacheUtils.getLanguageKVSName("register_login", "send_code_phone");
        sendCodeEmail = LocalCacheUtils.getLanguageKVSName("register_login", "send_code_email");
        String confirmUser = LocalCacheUtils.getLanguageKVSName("register_login", "confirm_user");
        dataBinding.tvConfirmUser.setText(TextUtils.isEmpty(confirmUser) ? getString(R.string.text_confirm_user) : confirmUser);
    }

    public void sendEmailCode(String destination) {
        // The listener is registered on the singleton before setData is called. Response code
        // "200" starts the countdown and shows a "sent" toast, and any other code re-enables the
        // send button.
        SendCodeUtils.getInstance().setViewOnChangeListener(new SendCodeUtils.OnViewChangeListener() {
            @Override
            public void OnClick(String respCode, int currentActionCode) {
                if ("200".equals(respCode)) {
                    startTimer();
                    String code_sent = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                    ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(code_sent) ? mContext.getString(R.string.text_code_sent) : code_sent);
                } else {
                    dataBinding.btnRegisterVerify.setEnabled(true);
                }
            }
        });
        // The uuid comes from the "mUuid" preference, with an empty string when none was saved.
        String localOnlyString = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        SendCodeUtils.getInstance().setData(destination, localOnlyString);
    }

    @Override
    public void retureTimers(String times) {
        // times must be a decimal integer, or parseInt throws. "59" disables the button and shows
        // "59S"; "0" or less re-enables it and restores the localised send label.
        time = Integer.parseInt(times);
        if (time > 0) {
            if (dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(false);
            }
            dataBinding.btnRegisterVerify.setText(times + "S");
        } else {
            if (!dataBinding.btnRegisterVerify.isEnabled()) {
                dataBinding.btnRegisterVerify.setEnabled(true);
            }
            dataBinding.btnRegisterVerify.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
        }
    }

    /**
     * 开始倒计时
     */
    @Override
    public void startTimer() {
        // Called from sendEmailCode after a 200 response, and hands the countdown to the
        // presenter.
        forgetPwdPresenter.startTimer();
    }


    /**
     * 检验电话
     */
    private boolean verify() {
        // Checks only the stored address, not any field, and shows the phone prompt even when the
        // address is an email.
        if (StringUtil.isNull(phone)) {
            String phone = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(phone) ? getString(R.string.text_phone_placeholder) : phone);
            return false;
        }
        return true;
    }

    private boolean verifyNext() {
        // Same phone check as verify(), followed by a check that the trimmed code is not blank;
        // unlike the picture code on the first page, no length is enforced here.
        if (StringUtil.isNull(phone)) {
            String phone = LocalCacheUtils.getLanguageKVSName("register_login", "phone_placeholder");
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(phone) ? getString(R.string.text_phone_placeholder) : phone);
            return false;
        }
        if (StringUtil.isNull(dataBinding.etCode.getText().toString().trim())) {
            String smsCode_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "smsCode_placeholder");
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(smsCode_placeholder) ? getString(R.string.text_sms_code_placeholder) : smsCode_placeholder);
            return false;
        }
        return true;
    }

    @Override
    public void resultMobileCode(String back) {
    }

    /**
     * 检验下一步按钮状态
     */
    private boolean updateNextButton() {
        // phone does not change after doBusiness, so the code field decides the state; with a null
        // phone, Next never enables.
        if (StringUtil.isNull(phone)) {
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

    @Override
    public void fail(String msg) {
        // On failure the progress dialog closes and the countdown stops, which gives the send
        // button back.
        ProgressDialogHelper.dismissDialog();
        //失败时停止倒计时
        forgetPwdPresenter.stopTimer();
        // "0" takes the reset branch of retureTimers at once instead of waiting for the next tick.
        retureTimers("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //下一步传递到最外层关闭页面
        if (resultCode == 502) {
            setResult(501);
            finish();
        }
    }

    @Override
    public void codeNext(String back) {
        //下一步跳转
        ProgressDialogHelper.dismissDialog();
        // The result string is not used; clearing the code fires the watcher, which disables Next
        // before the page finishes.
        dataBinding.etCode.setText("");
        Intent intent = new Intent(this, ForgetSetPwdActivity.class);
        startActivityForResult(intent, 1);
        // The page finishes right after starting ForgetSetPwdActivity with request code 1.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onDestroyView() {

    }
}
