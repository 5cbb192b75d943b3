/*
 * Runs the first step of password recovery, where the user enters an account and the code shown in
 * a picture. On start the screen loads its texts from the language cache and asks the presenter
 * for a uuid; the presenter's resultUuid callback then triggers the picture fetch, and the bitmap
 * comes back through resultPictureCode. Editing either field re-evaluates the Next button, and
 * pressing it validates the input, shows a progress dialog and submits both values. resultNext
 * closes the dialog and either moves on to ForgetPwdNoteActivity on "0" or loads a fresh picture.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityForgetpwdBinding;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

/**
 * 类描述：忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.forgetPwdView {
    /**
     * Binding set in doBusiness and used by every other method, so the listeners and callbacks
     * below assume doBusiness has already run.
     */
    private ActivityForgetpwdBinding dataBinding;
    /**
     * Created in doBusiness with this activity as its view; its results arrive through the
     * forgetPwdView callbacks at the end of the class.
     */
    private ForgetPresenter forgetPwdPresenter;
    /**
     * Localised hint for the code field, kept so verify() can reuse it as the blank-code message;
     * an empty value falls back to the string resource.
     */
    private String check_code_placeholder;
    /**
     * Localised wrong-code message read by verify(); as with the hint, an empty value falls back
     * to R.string.text_login_yzmcw.
     */
    private String codeErrorText;

    @Override
    public int bindLayout() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // bind() wraps the view that is passed in, which is already inflated, instead of inflating
        // the layout again.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        //获取上一个页面传过来的值
        Intent intent = getIntent();
        // Any "account" extra pre-fills the field. It is set before the text watchers are
        // attached, so it does not run updateNextButton(), and Next stays disabled until the code
        // field is edited.
        if (null != intent) {
            String account = intent.getStringExtra("account");
            dataBinding.etAccount.setText(account);
        }

        //设置白色标题栏
        dataBinding.header.linHeadBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        initLanguage();
        // Next starts disabled, and updateNextButton() is the only place that enables it.
        dataBinding.btnNext.setEnabled(false);

        forgetPwdPresenter = new ForgetPresenter(this, this);
        // The uuid is requested first. The picture code is fetched only when resultUuid reports
        // that the uuid was stored, so the two requests keep that order.
        forgetPwdPresenter.onCreate();
        //页面初始化的时候获取uuid的值
        forgetPwdPresenter.getUuid();
        // Both fields run updateNextButton() after every edit, so the Next button follows whether
        // both hold non-blank text.
        dataBinding.etAccount.addTextChangedListener(new TextWatcher() {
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
        // Click handlers are attached last, once the presenter they call exists.
        onListener();
    }

    private void onListener() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //验证码监听
        dataBinding.imgRegisterCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picture requests a new one, and it arrives through resultPictureCode
                // just like the first.
                forgetPwdPresenter.getPictureCode();
            }
        });
        //下一步监听
        dataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verify() is stricter than updateNextButton(): the button enables on any non-blank
                // code, but submitting also needs exactly four characters.
                if (verify()) {
                    //提交账号和图片验证码
                    ProgressDialogHelper.show(ForgetPwdActivity.this);
                    // The texts are submitted as typed; trimming is used only for the checks.
                    forgetPwdPresenter.recoverPassWord1(dataBinding.etAccount.getText().toString(), dataBinding.etCode.getText().toString());
                }
            }
        });
    }

    /**
     * 初始化多语言
     */
    private void initLanguage() {

        // Each label follows one pattern: a key is looked up in the cached language table, and the
        // string resource is used when the lookup is empty.
        String login_forgetAccount = LocalCacheUtils.getLanguageKVSName("register_login", "find_password");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(login_forgetAccount) ? getString(R.string.text_find_password) : login_forgetAccount);

        String codeStr = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
        dataBinding.tvCode.setText(TextUtils.isEmpty(codeStr) ? getString(R.string.text_code) : codeStr);

        String login_account = LocalCacheUtils.getLanguageKVSName("register_login", "login_account");
        dataBinding.tvLoginAccount.setText(TextUtils.isEmpty(login_account) ? getString(R.string.text_login_account) : login_account);

        String account_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "account_placeholder");
        dataBinding.etAccount.setHint(TextUtils.isEmpty(account_placeholder) ? getString(R.string.text_account_placeholder) : account_placeholder);
        check_code_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");
        dataBinding.etCode.setHint(TextUtils.isEmpty(check_code_placeholder) ? getString(R.string.text_check_code_placeholder) : check_code_placeholder);

        String next = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.btnNext.setText(TextUtils.isEmpty(next) ? getString(R.string.text_common_next) : next);
        // Only stored here, not shown; verify() reads it when the code has the wrong length.
        codeErrorText = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzmcw");
    }

    /**
     * 数据校验 校验失败时提示
     *
     * @return boolean
     */
    private boolean verify() {
        // Checks run in order and stop at the first failure, each with its own toast: blank
        // account, then blank code, then a code whose trimmed length is not 4. For example,
        // "12345" passes the first two checks and fails the third with the wrong-code message.
        if (StringUtil.isNull(dataBinding.etAccount.getText().toString().trim())) {
            // This message is a fixed literal and is not looked up in the language cache.
            ToastUtils.showShort(ForgetPwdActivity.this, "请输入账号");
            return false;
        }
        if (StringUtil.isNull(dataBinding.etCode.getText().toString().trim())) {
            ToastUtils.showShort(ForgetPwdActivity.this, TextUtils.isEmpty(check_code_placeholder) ? getString(R.string.text_check_code_placeholder) : check_code_placeholder);
            return false;
        }
        if (dataBinding.etCode.getText().toString().trim().length() != 4) {
            ToastUtils.showShort(ForgetPwdActivity.this, TextUtils.isEmpty(codeErrorText) ? getString(R.string.text_login_yzmcw) : codeErrorText);
            return false;
        }
        return true;
    }

    /**
     * 检验下一步按钮状态
     */
    private boolean updateNextButton() {
        // Same order as verify() but silent: the first field that is blank after trimming greys
        // out and disables the button, and only when both hold text does it get the active
        // background. Account "abc" with code "  " stays disabled, because the code trims to
        // empty.
        if (StringUtil.isNull(dataBinding.etAccount.getText().toString().trim())) {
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
    public void onDestroyView() {

    }

    /****************************************   全局统一刷新状态   *****************************************************/
    @Override
    public void resultUuid(String code) {
        //获取验证码图片
        forgetPwdPresenter.getPictureCode();
    }

    /**
     * The bitmap may be delivered off the main thread, so every view change is posted through
     * runOnUiThread.
     */
    @Override
    public void resultPictureCode(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams linearParams = dataBinding.imgRegisterCode.getLayoutParams(); //取控件当前的布局参数
                // The height is scaled so the image keeps its aspect ratio at this width. If
                // dip2px gives 240 px for a 120x45 bitmap, scale is 2.0 and the height becomes 90.
                float targetWidth = DensityUtil.dip2px(mContext, 80);
                float scale = targetWidth / bitmap.getWidth();
                linearParams.height = (int) (scale * bitmap.getHeight());// 改变imageView的高度
                dataBinding.imgRegisterCode.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                dataBinding.imgRegisterCode.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 501 is the result ForgetPwdNoteActivity sets when the step after it reports 502, so a
        // finished recovery closes this screen too.
        if (resultCode == 501) {
            //下一步跳转
            finish();
        }
    }

    @Override
    public void resultNext(String result) {
        ProgressDialogHelper.dismissDialog();
        // Only the exact string "0" counts as success.
        if (result.equals("0")) {
            // Clearing the code fires the code watcher, which disables Next again.
            dataBinding.etCode.setText("");
            //下一步跳转
            Intent intent = new Intent(this, ForgetPwdNoteActivity.class);
            startActivityForResult(intent, 1);
            // This activity finishes right after starting the next one with request code 1.
            ActivityUtils.finishActivity(this);
        } else {
            // Any other result loads a new picture in place of the one the code was typed for; the
            // typed text itself is left as it is.
            forgetPwdPresenter.getPictureCode();
        }
    }
}
