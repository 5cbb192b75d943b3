/*
 * Second step of the password reset: the user enters and confirms a new password. It binds the
 * layout, builds a ForgetPwdPresenter for the view_second interface, reads the account and codes
 * passed by the previous screen, localises its labels and wires the back and submit buttons.
 * Submit passes both password fields to presenter.updatePwd. When the presenter reports success
 * through forgetPwdResult, the screen opens either the fingerprint login or the normal login
 * screen, depending on App.isEnablePrintLogin().
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityForgetSecondBinding;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;

public class ForgetSecondActivity extends BaseActivity implements ForgetPwdContract.view_second {

    private ActivityForgetSecondBinding dataBinding;
    private ForgetPwdPresenter presenter;
    private String account, picCode, phoneCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_second;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Binds to the view inflated from bindLayout's layout, so dataBinding exists before
        // initLanguage and onListener touch it.
        dataBinding = DataBindingUtil.bind(view);
        // The view_second constructor means updatePwd's success callback reaches forgetPwdResult
        // on this activity; onCreate makes sure the request helper exists.
        presenter = new ForgetPwdPresenter(this, mContext);
        presenter.onCreate();
        Intent intent = getIntent();
        // Each extra is null when the launching Intent did not set it.
        account = intent.getStringExtra("user_account");
        picCode = intent.getStringExtra("checkCode");
        phoneCode = intent.getStringExtra("register_checkMobileCode");
        initLanguage();
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MethodInfo enter and end calls bracket the body of each click handler.
                MethodInfo.onClickEventEnter(v, ForgetSecondActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnForgetNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ForgetSecondActivity.class);
                // Hands over the live Editable contents; all validation and error toasts happen in
                // the presenter.
                presenter.updatePwd(dataBinding.forgetNewPwd.getText(), dataBinding.forgetComfirmPwd.getText(),
                        picCode,phoneCode, account);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initLanguage() {
        // Each label takes cached text for a group and key from LocalCacheUtils and falls back to
        // the matching string resource when that text is empty or null.
        String text = LocalCacheUtils.getLanguageKVSName("common","common_submit");
        dataBinding.btnForgetNext.setText(TextUtils.isEmpty(text) ? getString(R.string.text_common_submit) : text);
        text = LocalCacheUtils.getLanguageKVSName("register_login","confirmPassword_placeholder");
        dataBinding.forgetComfirmPwd.setHint(TextUtils.isEmpty(text) ? getString(R.string.text_confirm_password_placeholder) : text);
        text = LocalCacheUtils.getLanguageKVSName("register_login","confirm_password");
        dataBinding.tvConfirmPassword.setText(TextUtils.isEmpty(text) ? getString(R.string.text_confirm_password) : text);
        text = LocalCacheUtils.getLanguageKVSName("register_login","creatPassword_placeholder");
        dataBinding.forgetNewPwd.setHint(TextUtils.isEmpty(text) ? getString(R.string.text_creat_password_placeholder) : text);
        text = LocalCacheUtils.getLanguageKVSName("register_login","new_password");
        dataBinding.tvNewPassword.setText(TextUtils.isEmpty(text) ? getString(R.string.text_new_password) : text);
        text = LocalCacheUtils.getLanguageKVSName("register_login","find_password");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(text) ? getString(R.string.text_find_password) : text);
    }

    @Override
    public void forgetPwdResult() {
        // The fingerprint screen is opened with no extras. The normal login screen gets is2Home
        // true, isFirst2Login false, the account from the Intent and the new password field's
        // current text.
        if (App.isEnablePrintLogin()) {
            Intent intent = new Intent(ForgetSecondActivity.this, LoginByFingerPrintActivity.class);
            ActivityUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(ForgetSecondActivity.this, LoginActivity.class);
            intent.putExtra("is2Home", true);
            intent.putExtra("isFirst2Login", false);
            intent.putExtra("user_account", account);
            intent.putExtra("passWord", dataBinding.forgetNewPwd.getText());
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {

    }
}
