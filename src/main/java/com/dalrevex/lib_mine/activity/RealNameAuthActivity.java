/*
 * Real-name identity verification screen. initData loads localized text, asks the view model for
 * the current identity state and shows a loading indicator. Three LiveData observers drive the
 * screen: getResult picks the read-only verified view or the input form, getCodeData shows an
 * image captcha, and getIdentityData handles the submit outcome. Submitting checks the name, the
 * ID length (15 or 18), the captcha when required and the agreement checkbox before calling
 * viewModel.identity. When the server reports code "400" with face validation, a face verification
 * screen opens; other codes close the screen or go to the main screen, depending on the "flag"
 * extra.
 */
package com.dalrevex.lib_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dalrevex.lib_mine.R;
import com.dalrevex.lib_mine.bean.IdentityBean;
import com.dalrevex.lib_mine.bean.RealNameBean;
import com.dalrevex.lib_mine.databinding.ActivityRealNameAuthBinding;
import com.dalrevex.lib_mine.view_model.IRealNameAuthViewModel;
import com.dalrevex.lib_mine.view_model.RealNameAuthActivityViewModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证页面
 */
public class RealNameAuthActivity extends MBaseActivity<ActivityRealNameAuthBinding, IRealNameAuthViewModel> {
    /**
     * Shown in initData and on submit; dismissed by the result and identity observers, but not by
     * the captcha observer.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Replaced in initData by the "flag" extra, which is null when the one-argument starter was
     * used.
     */
    private String flag = "";
    /**
     * May stay empty; each loading call then falls back to the text_common_loading resource.
     */
    private String commonLoading;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_real_name_auth;
    }

    public static void startRealNameAuthActivity(Context context) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        context.startActivity(intent);
    }

    public static void startRealNameAuthActivity(Context context, String flag) {
        Intent intent = new Intent(context, RealNameAuthActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Runs before the loading indicator is shown, because it fills commonLoading, which the
        // indicator text reads.
        initLanguage();
        dataBinding.include.tvTitle.setText("实名认证");
        viewModel.initIdentityInfo();
        flag = getIntent().getStringExtra("flag");
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
    }

    private void initLanguage() {
        String check_code_placeholder = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");
        if (TextUtils.isEmpty(check_code_placeholder)) {
            check_code_placeholder = getString(R.string.hint_input_code);
        }
        dataBinding.codeEdit.setHint(check_code_placeholder);
        String submit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        if (TextUtils.isEmpty(submit)) {
            submit = getString(R.string.text_common_submit);
        }
        dataBinding.submitText.setText(submit);
        //通用文案
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");//加载提示
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RealNameAuthActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
        viewModel.getResult().observe(this, o -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            Map<String, Object> result = (Map<String, Object>) o;
            // Only a "success" entry updates the screen, but the indicator is dismissed in every
            // case.
            if (result != null && result.containsKey("success")) {
                RealNameBean bean = (RealNameBean) result.get("success");
                if (bean != null) {
                    // Already verified: the form is hidden and the stored name and ID card are
                    // shown read-only.
                    if (bean.isIsIdentify()) {
                        dataBinding.authLl.setVisibility(View.GONE);
                        dataBinding.authShowLl.setVisibility(View.VISIBLE);
                        dataBinding.authRealNameEdit.setText(bean.getRealName());
                        dataBinding.authCardEdit.setText(bean.getIdCard());
                    } else {
                        dataBinding.authLl.setVisibility(View.VISIBLE);
                        dataBinding.authShowLl.setVisibility(View.GONE);
                        // The tip arrives as HTML and is rendered as styled text.
                        Spanned sp = Html.fromHtml(bean.getTip());
                        dataBinding.desText.setText(sp);
                        if (bean.isShowCode()) {
                            dataBinding.codeLl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.codeLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        viewModel.getCodeData().observe(this, o -> {
            Map<String, Object> result = (Map<String, Object>) o;
            if (result != null && result.containsKey("success")) {
                // The captcha arrives as a Base64 string and is decoded to bytes and then to a
                // Bitmap.
                String image = (String) result.get("success");
                //转成图片给控件显示
                InputStream stream = new ByteArrayInputStream(Base64.decode(image, Base64.DEFAULT));
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(stream);
                dataBinding.codeImg.setImageBitmap(bitmap);
                dataBinding.codeLl.setVisibility(View.VISIBLE);
                // A new captcha image makes any earlier entry stale, so the input is cleared.
                dataBinding.codeEdit.setText("");
            }
        });
        viewModel.getIdentityData().observe(this, map -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (map != null && map.containsKey("success")) {
                IdentityBean identityBean = map.get("success");
                ToastUtils.showLong(mContext, identityBean.getMessage());
                // On code "400" the face-verification screen opens only if isFaceValidate is set;
                // otherwise the toast is the only result.
                if (identityBean.getCode().equals("400")) {
                    if (identityBean.isFaceValidate()) {
                        // Passes the trimmed name and ID card from the form plus the old customer
                        // uuid from the response.
                        JGServiceFactory.getInstance().getService(IMainService.class).startVerifyIdentityActivity(mContext, dataBinding.realNameEdit.getText().toString().trim(), dataBinding.cardEdit.getText().toString().trim(), identityBean.getOldCustomerUuid());
                    }
                } else {
                    // A null flag posts event code 33000 and opens the main screen on "mine"; flag
                    // "EDU" closes this screen; any other flag leaves the user here.
                    if (flag != null) {
                        if (flag.equals("EDU")) {
                            finish();
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEventEntity(true, null, 33000));
                        JGServiceFactory.getInstance().getService(IMainService.class).startMainActivity(mContext, "mine");
                    }
                }
            }
        });
        // The checks run in order and the first one that fails shows a toast and returns; each
        // early return calls onClickEventEnd so that every onClickEventEnter gets a matching end.
        dataBinding.submitText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RealNameAuthActivity.class);
            if (TextUtils.isEmpty(dataBinding.realNameEdit.getText().toString().trim())) {
                ToastUtils.showLong(mContext, "请输入姓名");
                MethodInfo.onClickEventEnd();
                return;
            } else if (dataBinding.realNameEdit.getText().toString().trim().length() < 2) {
                ToastUtils.showLong(mContext, "请正确输入姓名");
                MethodInfo.onClickEventEnd();
                return;
            }
            if (TextUtils.isEmpty(dataBinding.cardEdit.getText().toString().trim())) {
                ToastUtils.showLong(mContext, "请输入身份证号");
                MethodInfo.onClickEventEnd();
                return;
            } else if (dataBinding.cardEdit.getText().toString().trim().length() != 18 && dataBinding.cardEdit.getText().toString().trim().length() != 15) {
                //toast_zqdsfzh
                String toast_zadsfzh = LocalCacheUtils.getLanguageKVSName("mall", "toast_zqdsfzh");
                // This toast uses the application context, unlike the others, which use the
                // activity.
                if (TextUtils.isEmpty(toast_zadsfzh)) {
                    toast_zadsfzh = getString(R.string.text_toast_zqdsfzh);
                }
                ToastUtils.showShort(AppGlobals.getsApplication(), toast_zadsfzh);
                MethodInfo.onClickEventEnd();
                return;
            }
            // The captcha is required only when the view model says so.
            if (viewModel.isShowCode()) {
                if (TextUtils.isEmpty(dataBinding.codeEdit.getText().toString().trim())) {
                    String text_input_code = LocalCacheUtils.getLanguageKVSName("register_login", "check_code_placeholder");//验证码
                    if (TextUtils.isEmpty(text_input_code)) {
                        text_input_code = getString(R.string.hint_input_code);
                    }
                    ToastUtils.showLong(mContext, text_input_code);
                    MethodInfo.onClickEventEnd();
                    return;
                }
            }
            // The loading indicator and the request start only with the agreement box checked;
            // otherwise only a hint is shown.
            if (dataBinding.isAgreeCb.isChecked()) {
                AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
                viewModel.identity(dataBinding.realNameEdit.getText().toString().trim(),
                        dataBinding.cardEdit.getText().toString().trim(), dataBinding.codeEdit.getText().toString().trim());
            } else {
                //隐私政策
                String text_tip_rzqty = LocalCacheUtils.getLanguageKVSName("mine", "tip_qty");
                if (TextUtils.isEmpty(text_tip_rzqty)) {
                    ToastUtils.showLong(mContext, mContext.getString(R.string.text_tip_qty));
                } else {
                    // The cached hint text is followed by the privacy policy title in book-title
                    // marks.
                    ToastUtils.showLong(mContext, text_tip_rzqty + "《隐私政策》");
                }
            }
            MethodInfo.onClickEventEnd();
        });
        // 隐私政策
        dataBinding.isPrivacyText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RealNameAuthActivity.class);
            // Does nothing until the view model has a non-empty agreement URL.
            if (!TextUtils.isEmpty(viewModel.getAgreementUrl())) {
                JGServiceFactory.getInstance().getService(IMainService.class).startDetailProtocoPrivacyActivity(mContext, "隐私政策", viewModel.getAgreementUrl());
            }
            MethodInfo.onClickEventEnd();
        });
        dataBinding.codeImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RealNameAuthActivity.class);
            // Tapping the image asks for a new captcha, which arrives through the getCodeData
            // observer.
            viewModel.getPictureCode();
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(RealNameAuthActivityViewModel.class);
    }
}
