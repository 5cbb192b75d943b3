/*
 * Screen for registering the user's spouse on their behalf. It binds the layout, starts a
 * ReportPresenter, loads a picture captcha through Glide and wires the click handlers. Register
 * sends the form to the presenter only after verify() passes. The presenter answers through the
 * view callbacks: resultPicCode, retureTimers for the SMS countdown, fail and resultRegister.
 * doBusiness must run before any other member, since they all use dataBinding and presenter, and
 * onDestroyView stops the timer and drops the presenter.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityMateregisterReportBinding;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.RegisterAgreementDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

/**
 *  代配偶注册
 */
public class MateRegisetrActivity extends BaseActivity implements ReportContract.view_register{
    /**
     * Set in doBusiness; every handler and callback reads views through it, so none may run before
     * the bind.
     */
    private ActivityMateregisterReportBinding dataBinding;
    private ReportPresenter presenter;
    /**
     * Read from the intent extra "intent_report_position", defaulting to 1, and passed unchanged
     * to requestRegisterForOther.
     */
    private int position; //注册页面所在标签
    /**
     * Localized "get SMS code" label, kept so retureTimers can restore it when the countdown
     * reaches zero.
     */
    private String getSMSCode;
    private String yzmZw;
    private String validMobileTip;

    @Override
    public int bindLayout() {
        return R.layout.activity_materegister_report;
    }

    /**
     * Stops the presenter's countdown so it no longer drives the send button; the null guard makes
     * a second call a no-op.
     */
    @Override
    public void onDestroyView() {
        if (presenter == null) return;
        presenter.stopTimer();
        presenter=null;
    }

    /**
     * Order matters: bind first, then create and start the presenter before toInsteadRegister and
     * getRegisterInstruction use it, then load the captcha, apply localized labels and attach
     * listeners.
     */
    @Override
    public void doBusiness(Context context, View view) {
        //绑定
        dataBinding = DataBindingUtil.bind(view);
        //同意协议默认选中
        dataBinding.cbReportAgree.setChecked(true);

        //在哪个标签的注册页面
        position = getIntent().getIntExtra("intent_report_position", 1);
        //设置标标题
        dataBinding.header.tvHeadCenter.setText("代配偶注册");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        //定定义逻辑类
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        //判断注册的是谁的
        presenter.toInsteadRegister();
        //显示图片验证码
        showPictureCode();

        //设置注册说明文本
        dataBinding.textInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));

        initLanguage();
        onViewClicked(view);
    }

    private void initLanguage() {
        // Each label is looked up by group and key in the local language cache; an empty result
        // falls back to the bundled string resource.
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        dataBinding.btnReportSend.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        // Only stored here; verify() shows it, or its resource fallback, when the SMS code field
        // is empty.
        yzmZw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");

        String languageKVSName = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(languageKVSName) ? getString(R.string.text_mall_id_num) : languageKVSName);

        String languageKVSName1 = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        dataBinding.tvMobile.setText(TextUtils.isEmpty(languageKVSName1) ? mContext.getString(R.string.text_mall_mobile) : languageKVSName1);

        // Used by verify() as the toast for a phone number that fails FormatUtil.checkPhone, with
        // the same empty-string fallback.
        validMobileTip = LocalCacheUtils.getLanguageKVSName("mine", "valid_mobile_tip");
    }

    /**
     * Despite the name, it only attaches the click listeners and is called once from doBusiness;
     * the view argument is not used.
     */
    public void onViewClicked(View view) {
        //返回
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //刷新验证码
        dataBinding.imgReportCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureCode();
            }
        });

        //发送验证码
        dataBinding.btnReportSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter receives the EditText views themselves, not their text, so it
                // reads the captcha and phone fields when the tap happens.
                presenter.requestReportSendCode(dataBinding.etReportCode,dataBinding.etReportPhone);
            }
        });

        //显示注册协议
        dataBinding.tvReportProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; touches outside it don't close it, and keys
                // go to keylistener.
                RegisterAgreementDialog registerAgreementDialog= new RegisterAgreementDialog(mContext);
                registerAgreementDialog.setCanceledOnTouchOutside(false);
                registerAgreementDialog.setOnKeyListener(keylistener);
                registerAgreementDialog.show();

                // Size is set after show() on the dialog's window: on a 1080×1920 screen it
                // becomes 864 wide and 1344 high, centered.
                Window registerWindow = registerAgreementDialog.getWindow();
                WindowManager.LayoutParams lp = registerWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.height=(int) (ScreenUtils.getScreenHeight(MateRegisetrActivity.this) * 0.7);
                lp.width = (int) (ScreenUtils.getScreenWidth(MateRegisetrActivity.this) * 0.8);
                registerWindow.setAttributes(lp);
            }
        });

        //注册
        dataBinding.btnReportRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in verify() passes; each failure has already
                // shown its own toast.
                if (verify()){
                    // The phone number is sent trimmed, as verify() checks it; the rest is sent as
                    // typed, together with the tab position the screen was opened from.
                    presenter.requestRegisterForOther(
                            dataBinding.etReportPhone.getText().toString().trim(),dataBinding.etReportRealname.getText().toString()
                            ,dataBinding.etReportIdcard.getText().toString(),dataBinding.etReportVerify.getText().toString()
                            ,dataBinding.etReportCode.getText().toString(),position
                    );
                }
            }
        });
    }


    /**
     * 图片验证码
     */
    @Override
    public void resultPicCode(Bitmap bitmap) {
        // Fills the same ImageView that showPictureCode loads into through Glide.
        dataBinding.imgReportCode.setImageBitmap(bitmap);
    }

    @Override
    public void showPictureCode() {
        // The request carries customerUuid from the "sp_user" preferences, so the URL is the same
        // on every call; with memory and disk caching both off, Glide downloads a new captcha each
        // time instead of reusing the previous image.
        String requestUrl ="";
        requestUrl += "https://app.example/api/appinteface/appHealthBindNew/getPictureCode?";
        requestUrl += "customerUuid=";
        requestUrl += SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(requestUrl)
                .apply(options)
                .into(dataBinding.imgReportCode);
    }
    @Override
    public void fail(String code, String message) {
        // Only the message is shown; the code is ignored.
        ToastUtils.showShort(this, message);
    }

    /**
     * 验证码倒计时显示
     */
    @Override
    public void retureTimers(String codeTime) {
         // codeTime must be an integer string, or parseInt throws. "60" disables the button and
         // shows "60S"; "0" or a negative value re-enables it and restores the label.
         if(Integer.parseInt(codeTime) > 0 ){
             if (dataBinding.btnReportSend.isEnabled()) {
                 dataBinding.btnReportSend.setEnabled(false);
             }
             dataBinding.btnReportSend.setText(codeTime+"S");
         }else {
             if (!dataBinding.btnReportSend.isEnabled()) {
                 dataBinding.btnReportSend.setEnabled(true);
             }
             dataBinding.btnReportSend.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
         }
    }

    /**
     * 请求验证码倒计时
     */
    @Override
    public void startTimer() {
        // Delegates to the presenter, which owns the countdown reported back through retureTimers.
        presenter.startTimer();
    }

    /**
     * 注册返回
     */
    @Override
    public void resultRegister() {
          // Result code 600 tells the calling screen that registration succeeded before this
          // screen closes.
          setResult(600);
          finish();
    }
    //表单验证
    private boolean verify() {
        // Checks run in order and stop at the first failure. The ID number is tested as typed and
        // must pass RegexUtils.isIDCard18. Name, phone and SMS code are trimmed first, and a name
        // of 10 characters after trimming is rejected.
        if (TextUtils.isEmpty(dataBinding.etReportIdcard.getText().toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入身份证号");
            return false;
        }

        if (!RegexUtils.isIDCard18(dataBinding.etReportIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return false;
        }

        if (StringUtil.isNull(dataBinding.etReportRealname.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入真实姓名");
            return false;
        }
        if (dataBinding.etReportRealname.getText().toString().trim().length() > 9) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "姓名最多9位,请重新输入!");
            return false;
        }
        if(StringUtil.isNull(dataBinding.etReportPhone.getText().toString().trim())){
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入手机号");
            return false;
        }
        if(!FormatUtil.checkPhone(dataBinding.etReportPhone.getText().toString().trim())){
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
            return false;
        }

        if(StringUtil.isNull(dataBinding.etReportVerify.getText().toString().trim())){
            ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) : yzmZw);
            return false;
        }

        // The box starts checked in doBusiness, so this fails only if the user unticks it.
        if (!dataBinding.cbReportAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选用户注册协议");
            return false;
        }
        return true;
    }
}
