/*
 * Runs the change-password screen, filling its labels from the language cache and falling back to
 * string resources when a cached value is empty. After binding, doBusiness calls initLanguage and
 * requests a picture code, then wires the eye icons and the confirm button. On confirm, check()
 * validates the fields, and only then is a map of newPassword, validateCode and oldPassword sent
 * to presenter.requestUpdateCustomerPassword. Results return through the contract callbacks: a
 * bitmap lands in ivCode, success shows a toast and closes, and failure shows a toast and requests
 * a fresh code.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.PasswordValidator;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityChangePasswordBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements PersonalProfileContract.view {
    /**
     * Assigned in doBusiness, and every listener and callback writes through it, so none of them
     * may run before doBusiness.
     */
    private ActivityChangePasswordBinding dataBinding;
    /**
     * Created lazily in doBusiness and set back to null in onDestroyView.
     */
    private PersonalProfilePresenter presenter;
    /**
     * Each of the three flags is true while its field shows plain text, and each eye click flips
     * it.
     */
    private boolean showOriginalPassword = false;
    private boolean showNewPassword = false;
    private boolean showConfirmPassword = false;
    /**
     * Localized texts cached by initLanguage for later hints and toasts; any of them may be empty,
     * in which case the matching string resource is used instead.
     */
    private String creatPasswordPlaceholder;
    private String confirmPswdZw;
    private String oldPswdZw;
    private String yzmZw;
    private String pswdCheck3;
    private String pswdCheck4;
    private String pswdCheck2;
    private String newPswdZw;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Reuses an existing presenter if doBusiness runs again instead of replacing it.
        if (presenter==null) {
            presenter = new PersonalProfilePresenter(this);
        }
        presenter.onCreate();
        // Must follow the bind on the line above, because initLanguage writes into the binding.
        initLanguage();
        // Fetches a code image as soon as the screen opens, so ivCode is filled before the user
        // reaches the code field.
        presenter.requestCode();
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Tapping the code image requests a new one.
               presenter.requestCode();
            }
        });
        dataBinding.imgRegisterPwdShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod
                // shows it plainly, and the icon is switched to match the new state.
                if (showOriginalPassword) {
                    showOriginalPassword = false;
                    dataBinding.edOriginalPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.imgRegisterPwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    showOriginalPassword = true;
                    dataBinding.edOriginalPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.imgRegisterPwdShow.setImageResource(R.mipmap.icon_eyes);
                }
            }
        });
        dataBinding.ivNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showNewPassword) {
                    showNewPassword = false;
                    dataBinding.edNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.ivNewPassword.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    showNewPassword = true;
                    dataBinding.edNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.ivNewPassword.setImageResource(R.mipmap.icon_eyes);
                }
            }
        });
        dataBinding.ivConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showConfirmPassword) {
                    showConfirmPassword = false;
                    dataBinding.edConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    dataBinding.ivConfirmPassword.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    showConfirmPassword = true;
                    dataBinding.edConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    dataBinding.ivConfirmPassword.setImageResource(R.mipmap.icon_eyes);
                }
            }
        });
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request map is built only when every rule in check() passes, and it uses the
                // same trimmed values that check() compared.
                if (check()){
                    Map<String,String> mMap = new HashMap<>();
                    mMap.put("newPassword",dataBinding.edNewPassword.getText().toString().trim());
                    mMap.put("validateCode",dataBinding.edCode.getText().toString().trim());
                    mMap.put("oldPassword",dataBinding.edOriginalPassword.getText().toString().trim());
                    presenter.requestUpdateCustomerPassword(mMap);
                }
            }
        });
    }

    /**
     * Each label is looked up by section and key, and the string resource is used when the lookup
     * is empty; only the texts reused later are kept in fields.
     */
    private void initLanguage() {
        //修改密码
        String changePassword = LocalCacheUtils.getLanguageKVSName("register_login", "change_password");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(changePassword)?getString(R.string.text_change_password):changePassword);
        //原密码
        String oldPswd = LocalCacheUtils.getLanguageKVSName("register_login", "old_pswd");
        dataBinding.tvOldPswd.setText(TextUtils.isEmpty(oldPswd)?getString(R.string.text_old_pswd):oldPswd);
        //请输入原密码
        oldPswdZw = LocalCacheUtils.getLanguageKVSName("register_login", "old_pswd_zw");
        dataBinding.edOriginalPassword.setHint(TextUtils.isEmpty(oldPswdZw)?getString(R.string.text_old_pswd_zw):oldPswdZw);
        // Used only as the tip text under the old password, so it is not stored.
        String pswdCheck1 = LocalCacheUtils.getLanguageKVSName("register_login", "pswd_check1");
        dataBinding.tvTip.setText(TextUtils.isEmpty(pswdCheck1)?getString(R.string.text_pswd_check1):pswdCheck1);
        //新密码
        String newPassword = LocalCacheUtils.getLanguageKVSName("register_login", "new_password");
        dataBinding.tvNewPassword.setText(TextUtils.isEmpty(newPassword)?getString(R.string.text_new_password):newPassword);
        creatPasswordPlaceholder = LocalCacheUtils.getLanguageKVSName("register_login", "creatPassword_placeholder");
        dataBinding.edNewPassword.setHint(TextUtils.isEmpty(creatPasswordPlaceholder)?getString(R.string.text_creat_password_placeholder):creatPasswordPlaceholder);
        //确认密码
        String confirmPassword = LocalCacheUtils.getLanguageKVSName("register_login", "confirm_password");
        dataBinding.tvConfirmPassword.setText(TextUtils.isEmpty(confirmPassword)?getString(R.string.text_confirm_password):confirmPassword);
        //请再次输入密码
        confirmPswdZw = LocalCacheUtils.getLanguageKVSName("register_login", "confirm_pswd_zw");
        dataBinding.edConfirmPassword.setHint(TextUtils.isEmpty(confirmPswdZw)?getString(R.string.text_confirm_pswd_zw):confirmPswdZw);
        //验证码
        String checkCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.tvCode.setText(TextUtils.isEmpty(checkCode)?getString(R.string.text_code):checkCode);
        //输入验证码
        yzmZw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");
        dataBinding.edCode.setHint(TextUtils.isEmpty(yzmZw)?getString(R.string.text_login_yzm_zw):yzmZw);
        //确定
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.btnNext.setText(TextUtils.isEmpty(commonConfirm)?getString(R.string.text_common_confirm):commonConfirm);
        //新密码与原密码不允许相同
        pswdCheck3 = LocalCacheUtils.getLanguageKVSName("register_login", "pswd_check3");
        //确认密码与新密码不一致
        pswdCheck4 = LocalCacheUtils.getLanguageKVSName("register_login", "pswd_check4");
        // pswdCheck2 and newPswdZw are joined into a single toast when PasswordValidator rejects
        // the new password.
        pswdCheck2 = LocalCacheUtils.getLanguageKVSName("register_login", "pswd_check2");
        newPswdZw = LocalCacheUtils.getLanguageKVSName("register_login", "new_pswd_zw");
    }

    /**
     * 判断输入是否合规则
     */
    private boolean check(){
        //检查原密码
        if (TextUtils.isEmpty(dataBinding.edOriginalPassword.getText().toString().trim())){
            // Rules run in a fixed order and the first failure shows one toast and returns false,
            // so the user sees one problem at a time: empty old, empty new, empty confirm, new
            // equal to old, confirm differing from new, validator rejection, then empty code.
            ToastUtils.showShort(mContext,TextUtils.isEmpty(oldPswdZw)?getString(R.string.text_old_pswd_zw):oldPswdZw);
            return false;
        }
        //检查新密码
        if (TextUtils.isEmpty(dataBinding.edNewPassword.getText().toString().trim())){
            ToastUtils.showShort(mContext,TextUtils.isEmpty(creatPasswordPlaceholder)?getString(R.string.text_creat_password_placeholder):creatPasswordPlaceholder);
            return false;
        }
        //检查确认密码
        if (TextUtils.isEmpty(dataBinding.edConfirmPassword.getText().toString().trim())){
            ToastUtils.showShort(mContext,TextUtils.isEmpty(confirmPswdZw)?getString(R.string.text_confirm_pswd_zw):confirmPswdZw);
            return false;
        }
        // Compares trimmed text, so an old password of "abc" and a new one of " abc " count as the
        // same and are rejected.
        if (dataBinding.edNewPassword.getText().toString().trim().equals(dataBinding.edOriginalPassword.getText().toString().trim())){
            ToastUtils.showShort(mContext,TextUtils.isEmpty(pswdCheck3)?getString(R.string.text_pswd_check3): pswdCheck3);
            return false;
        }
        if (!dataBinding.edConfirmPassword.getText().toString().trim().equals(dataBinding.edNewPassword.getText().toString().trim())){
            ToastUtils.showShort(mContext,TextUtils.isEmpty(pswdCheck4)?getString(R.string.text_pswd_check4): pswdCheck4);
            return false;
        }
        if (!PasswordValidator.validate(dataBinding.edNewPassword.getText().toString().trim())){
            // The message is the new-password prompt and the rule text joined by a full-width
            // comma.
            ToastUtils.showShort(mContext,(TextUtils.isEmpty(newPswdZw)?getString(R.string.text_new_pswd_zw): newPswdZw)+"，"+(TextUtils.isEmpty(pswdCheck2) ? getString(R.string.text_pswd_check2) :pswdCheck2));
            return false;
        }
        //检查验证码
        if (TextUtils.isEmpty(dataBinding.edCode.getText().toString().trim())){
            // The code is checked last, so password errors are reported before a missing code.
            ToastUtils.showShort(mContext,TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) :yzmZw);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Drops the presenter reference when the view is torn down.
        this.presenter=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void requestFail(String msg, String code) {
        // Any failure, whatever its code, shows the server message and then fetches a new picture
        // code, so the user retries with a fresh image.
        ToastUtils.showShort(mContext, msg);
        presenter.requestCode();
    }
    /**
     * These contract callbacks have no role on this screen and are left empty.
     */
    @Override
    public void responseMineSettingData(List<List<SettingListData>> data) {

    }
    @Override
    public void responseFile(List<FileUploadBean> list) {
    }
    @Override
    public void responseSaveCustomerAdvice() {
    }

    @Override
    public void responseCustomerWebsiteOperate(List<List<AgreementListBean>> data) {
    }

    @Override
    public void responsePictureCode(Bitmap bitmap) {
        // Displays the code image delivered through the contract.
        dataBinding.ivCode.setImageBitmap(bitmap);

    }

    @Override
    public void responseUpdateCustomerPassword() {
        // Looks up the localized success text, uses the resource when it is empty, then closes the
        // screen.
        String stringExtra = LocalCacheUtils.getLanguageKVSName("register_login", "pswd_changeSuccess");
        ToastUtils.showShort(mContext,TextUtils.isEmpty(stringExtra) ? getString(R.string.text_pswd_change_success) : stringExtra);
        finish();
    }

    @Override
    public void responseFindContentByContentKey(AgreementBean data) {
    }

    @Override
    public void responseLogout() {
    }
}
