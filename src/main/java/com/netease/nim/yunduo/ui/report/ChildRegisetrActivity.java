/*
 * Registers another person on the user's behalf: the intent's position extra picks the header
 * title ("代孩子注册" for 2, "代父母注册" for 3) and is sent with the registration request. doBusiness binds
 * the layout, creates a ReportPresenter, loads the picture verification code through Glide, fills
 * localized labels and only then wires the click handlers. The presenter reports back through the
 * view_register callbacks: startTimer and retureTimers run the SMS resend countdown on the send
 * button, fail shows a toast, and resultRegister closes the screen with result code 600.
 * getSMSCode is shared between initLanguage and the countdown so the button can get its label
 * back.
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityChildregisterReportBinding;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.RegisterAgreementDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

public class ChildRegisetrActivity extends BaseActivity implements ReportContract.view_register {
    private ActivityChildregisterReportBinding dataBinding;
    private ReportPresenter presenter;
    /**
     * Read from the intent extra intent_report_position with a default of 1; only 2 and 3 change
     * the title, and the value is passed unchanged to requestRegisterForOther.
     */
    private int position;
    /**
     * Localized label for the send button, set in initLanguage and reused by retureTimers when the
     * countdown ends; null or empty falls back to the string resource.
     */
    private String getSMSCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_childregister_report;
    }

    @Override
    public void onDestroyView() {
        // Returns early if doBusiness never created a presenter; the timer is stopped before the
        // reference is dropped, because afterwards nothing holds a handle to stop it.
        if (presenter == null) return;
        presenter.stopTimer();
        presenter = null;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // A missing extra gives 1, which, like any value other than 2 or 3, leaves the title from
        // the layout.
        position = getIntent().getIntExtra("intent_report_position", 1);
        // The agreement box starts checked, so verify passes its last check unless the user
        // unchecks it.
        dataBinding.cbReportAgree.setChecked(true);
        switch (position) {
            case 2:
                dataBinding.header.tvHeadCenter.setText("代孩子注册");
                break;
            case 3:
                dataBinding.header.tvHeadCenter.setText("代父母注册");
                break;
            default:
        }
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        // Called after onCreate, the order every presenter use in these screens follows.
        presenter.toInsteadRegister();
        // Loads the first verification image at start; tapping the image calls the same method
        // again.
        showPictureCode();
        // The instruction text from the presenter is parsed as HTML, so its tags are rendered
        // rather than shown.
        dataBinding.textInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));
        initLanguage();//设置语言包
        // Listeners are wired last because the send and register handlers dereference presenter
        // and getSMSCode is already set.
        onViewClicked();
    }

    private void initLanguage() {
        //获取短信验证码
        getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
        // Each label uses the cached language-pack value when present and the bundled string
        // resource otherwise.
        dataBinding.btnReportSend.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);

        //请输入真实姓名
        String mineXmPlaceholder1 = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm_placeholder1");
        dataBinding.etReportRealname.setHint(TextUtils.isEmpty(mineXmPlaceholder1) ? getString(R.string.text_mine_xm_placeholder1) : mineXmPlaceholder1);

        //身份证号
        String mallIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(mallIdNum) ? getString(R.string.text_mall_id_num) : mallIdNum);

        //手机号码
        String mallMobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
        dataBinding.tvMobile.setText(TextUtils.isEmpty(mallMobile) ? mContext.getString(R.string.text_mall_mobile) : mallMobile);
    }

    public void onViewClicked() {

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildRegisetrActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        //获取图片验证码
        dataBinding.imgReportCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildRegisetrActivity.class);
                showPictureCode();
                MethodInfo.onClickEventEnd();
            }
        });

        //发送短信验证码
        dataBinding.btnReportSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildRegisetrActivity.class);
                // The presenter gets the EditText views themselves, not their text, for the
                // picture code and phone number.
                presenter.requestReportSendCode(dataBinding.etReportCode, dataBinding.etReportPhone);
                MethodInfo.onClickEventEnd();
            }
        });
        //阅读用户注册协议
        dataBinding.tvReportProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildRegisetrActivity.class);
                RegisterAgreementDialog dialog = new RegisterAgreementDialog(mContext);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(keylistener);
                dialog.show();
                //设置dialog的位置和大小
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.height = (int) (ScreenUtils.getScreenHeight(ChildRegisetrActivity.this) * 0.7);  //高度设置为屏幕的0.7
                lp.width = (int) (ScreenUtils.getScreenWidth(ChildRegisetrActivity.this) * 0.8);    //宽度设置为屏幕的0.8

                window.setAttributes(lp);
                MethodInfo.onClickEventEnd();
            }
        });

        //注册
        dataBinding.btnReportRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildRegisetrActivity.class);
                // verify stops at the first failing check and shows its own toast, so no request
                // is made then.
                if (verify()) {
                    // Field values are sent as typed, with position passed through as read from
                    // the intent.
                    presenter.requestRegisterForOther(dataBinding.etReportPhone.getText().toString(),//手机号
                            dataBinding.etReportRealname.getText().toString(),//姓名
                            dataBinding.etReportIdcard.getText().toString(),//身份证号
                            dataBinding.etReportVerify.getText().toString(),//短信验证码
                            dataBinding.etReportCode.getText().toString(),//图片验证码
                            position);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void resultPicCode(Bitmap bitmap) {
        // Puts a presenter-supplied bitmap into the same ImageView that showPictureCode fills
        // through Glide.
        dataBinding.imgReportCode.setImageBitmap(bitmap);
    }

    @Override
    public void showPictureCode() {
        // The request carries the customer UUID stored under sp_customerUuid in the sp_user
        // preferences.
        String url = "https://api.example/api/appinteface/appHealthBindNew/getPictureCode?customerUuid="
                + SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // The URL is identical on every call, so both caches are skipped; otherwise a tap to
        // refresh would show the old image.
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                // 不缓存，每次重新加载验证码
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(url).apply(options).into(dataBinding.imgReportCode);
    }

    @Override
    public void fail(String key, String value) {
        // Only the message is shown; key is ignored.
        ToastUtils.showShort(this, value);
    }

    @Override
    public void retureTimers(String times) {
        // times must be a decimal integer string or parseInt throws; "45" disables the button and
        // shows "45S", while "0" or less re-enables it and restores the label.
        int alltimes = Integer.parseInt(times);
        if (alltimes > 0) {
            // The state checks avoid calling setEnabled when the button is already in the wanted
            // state on each tick.
            if (dataBinding.btnReportSend.isEnabled()) {
                dataBinding.btnReportSend.setEnabled(false);
            }
            dataBinding.btnReportSend.setText(times + "S");
        } else {
            if (!dataBinding.btnReportSend.isEnabled()) {
                dataBinding.btnReportSend.setEnabled(true);
            }
            dataBinding.btnReportSend.setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code) : getSMSCode);
        }
    }

    /**
     * Checks run in order (ID number present, 18-digit ID format via RegexUtils.isIDCard18,
     * trimmed name present, name at most 9 chars, agreement checked) and the first failure returns
     * false with a toast on the application context; "  王小明  " trims to 3 chars and passes.
     */
    private boolean verify() {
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

        if (!dataBinding.cbReportAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选用户注册协议");
            return false;
        }

        return true;
    }

    @Override
    public void startTimer() {
        // The countdown itself lives in the presenter, which then feeds retureTimers.
        presenter.startTimer();
    }

    @Override
    public void resultRegister() {
        // Result code 600 tells the caller that registration succeeded before the screen closes.
        setResult(600);
        finish();
    }
}
