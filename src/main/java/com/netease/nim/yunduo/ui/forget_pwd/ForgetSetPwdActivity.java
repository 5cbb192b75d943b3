/*
 * Drives the last step of a password reset, where the user types a new password twice and submits
 * it. doBusiness binds the layout, applies localized labels and creates the presenter. It then
 * attaches text watchers so that every edit of either field recomputes whether the next button is
 * enabled. Tapping next runs verify(), shows a progress dialog and hands the new password to
 * ForgetSetPwdPresenter.setPwd. The presenter answers through resultPwd, which closes the screen
 * with result 502, or through fail, which only dismisses the dialog.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdSetpwdBinding;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

public class ForgetSetPwdActivity extends BaseActivity implements ForgetPwdContract.forgetPwdSetPwdView {
    private ActivityForgetpwdSetpwdBinding dataBinding;
    private ForgetSetPwdPresenter forgetPwdPresenter;
    /**
     * Localized hint for the new-password field, kept in a field because verify() reuses it as the
     * toast text when that field is empty; it may be empty, in which case the bundled string
     * resource is used instead.
     */
    private String creatPasswordPlaceholder;
    /**
     * True while the new-password field shows plain text; flipped by its eye icon and starts
     * masked.
     */
    private boolean newPwdIsShow = false;
    /**
     * Same flag for the confirm field, toggled independently of newPwdIsShow.
     */
    private boolean affirmPwdIsShow = false;

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds the already-created view rather than inflating a new one; every later widget
        // access goes through dataBinding, so this must run before initLanguage and the listeners.
        dataBinding = (ActivityForgetpwdSetpwdBinding) DataBindingUtil.bind(view);
        dataBinding.header.linHeadBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        initLanguage();
        // Starts disabled because both fields are empty. updateNextButton() turns it on once they
        // are filled and equal.
        dataBinding.btnNext.setEnabled(false);
        // The activity is passed as both Context and view; onCreate makes sure the presenter's
        // request object exists before setPwd can run.
        forgetPwdPresenter = new ForgetSetPwdPresenter(this, this);
        forgetPwdPresenter.onCreate();
        dataBinding.etNewpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after each edit of the new password; the boolean result is ignored
                // here.
                updateNextButton();
            }
        });
        dataBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Watching the confirm field too is what lets an edit on either side re-enable or
                // disable the button.
                updateNextButton();
            }
        });
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ForgetSetPwdActivity.class);
                // Closes without calling setResult, so the caller receives the default cancelled
                // result rather than 502.
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ForgetSetPwdActivity.class);
                // verify() can still reject input when the button is enabled, because only it
                // checks the password format; on rejection no dialog is shown and nothing is sent.
                if (verify()) {
                    // Shown before the request starts; resultPwd and fail are the only places that
                    // dismiss it.
                    ProgressDialogHelper.show(ForgetSetPwdActivity.this);
                    forgetPwdPresenter.setPwd(dataBinding.etNewpwd.getText().toString());
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.ivNewpwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ForgetSetPwdActivity.class);
                // Each tap swaps between masked and plain display and updates the icon, so the
                // flag, transformation and image stay in step.
                if (newPwdIsShow) {
                    newPwdIsShow = false;
                    // PasswordTransformationMethod masks the characters; the closed-eye icon marks
                    // the masked state.
                    dataBinding.etNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.ivNewpwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    newPwdIsShow = true;
                    // HideReturnsTransformationMethod shows the characters as typed, paired with
                    // the open-eye icon.
                    dataBinding.etNewpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.ivNewpwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.ivAffirmpwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ForgetSetPwdActivity.class);
                if (affirmPwdIsShow) {
                    affirmPwdIsShow = false;
                    dataBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.ivAffirmpwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    affirmPwdIsShow = true;
                    dataBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.ivAffirmpwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Each label is looked up in the language cache by group and key, and the bundled string
     * resource is used whenever the cache returns an empty value; for example an empty
     * "common"/"common_next" entry gives the button R.string.text_common_next.
     */
    private void initLanguage() {
        String next = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.btnNext.setText(TextUtils.isEmpty(next) ? getString(R.string.text_common_next) : next);
        String confirmPwdPlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "confirmPassword_placeholder");
        dataBinding.etPwd.setHint(TextUtils.isEmpty(confirmPwdPlaceholder) ? getString(R.string.text_confirm_password_placeholder) : confirmPwdPlaceholder);
        String confirmPwd = LocalCacheUtils.getLanguageKVSName("register_login", "confirm_password");
        dataBinding.tvConfirmPassword.setText(TextUtils.isEmpty(confirmPwd) ? getString(R.string.text_confirm_password) : confirmPwd);
        creatPasswordPlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "creatPassword_placeholder");
        dataBinding.etNewpwd.setHint(TextUtils.isEmpty(creatPasswordPlaceholder) ? getString(R.string.text_creat_password_placeholder) : creatPasswordPlaceholder);
        String newPwd = LocalCacheUtils.getLanguageKVSName("register_login", "new_password");
        dataBinding.tvNewPassword.setText(TextUtils.isEmpty(newPwd) ? getString(R.string.text_new_password) : newPwd);
        String setPwd = LocalCacheUtils.getLanguageKVSName("register_login", "set_password");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(setPwd) ? getString(R.string.text_set_password) : setPwd);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: new
     * password present, new password format, confirm password present, then the two fields equal.
     */
    private boolean verify() {
        if (StringUtil.isNull(dataBinding.etNewpwd.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(creatPasswordPlaceholder) ? getString(R.string.text_creat_password_placeholder) : creatPasswordPlaceholder);
            return false;
        }
        // The format rule lives in FormatUtil.isPasswordNew and is applied to the trimmed text;
        // its toast text is a fixed string, not taken from the language cache.
        if (!FormatUtil.isPasswordNew(dataBinding.etNewpwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        }
        if (StringUtil.isNull(dataBinding.etPwd.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入确认密码");
            return false;
        }
        // The comparison is exact and untrimmed, so "abc12345" and "abc12345 " are treated as
        // different.
        if (!dataBinding.etPwd.getText().toString().equals(dataBinding.etNewpwd.getText().toString())) {
            String tryPwAgain = LocalCacheUtils.getLanguageKVSName("register_login", "try_pwAgain");
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(tryPwAgain) ? getString(R.string.text_try_pw_again) : tryPwAgain);
            return false;
        }
        return true;
    }

    // Enables the next button only when both fields are filled and match
    private boolean updateNextButton() {
        // The background drawable is switched together with the enabled state, so the grey uncheck
        // look always means disabled; the format check is left to verify().
        if (StringUtil.isNull(dataBinding.etNewpwd.getText().toString())) {
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }
        if (StringUtil.isNull(dataBinding.etPwd.getText().toString())) {
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }
        if (!dataBinding.etPwd.getText().toString().equals(dataBinding.etNewpwd.getText().toString())) {
            dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            dataBinding.btnNext.setEnabled(false);
            return false;
        }
        dataBinding.btnNext.setBackgroundResource(R.drawable.btn_login_bg);
        dataBinding.btnNext.setEnabled(true);
        return true;
    }

    /**
     * The returned data is ignored; 502 is the result code the launching screen receives in
     * onActivityResult before this screen finishes.
     */
    @Override
    public void resultPwd(String data) {
        ProgressDialogHelper.dismissDialog();
        setResult(502);
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forgetpwd_setpwd;
    }

    /**
     * Only dismisses the dialog; any toast for a server error comes from the presenter, and on
     * transport failure the argument is a message rather than a code.
     */
    @Override
    public void fail(String code) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDestroyView() {

    }
}
