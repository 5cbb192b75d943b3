/*
 * Runs real-name verification for a user whose phone number is already saved in shared
 * preferences. A RegisterPresenter is created with this activity as its view, started, and asked
 * for bindIdCardRegister. Its callbacks then drive the screen: pictureResult stores the uuid and
 * shows instruction text, bindResult opens a result page, and loginSuccess replaces the task with
 * the main screen. Submitting checks the name, ID number, uuid and phone, then shows a progress
 * dialog and calls modifyRegister. Each callback that ends a request closes that dialog.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCertificationBinding;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.CompleteResultActivity;
import com.netease.nim.yunduo.ui.register.RegisterContract;
import com.netease.nim.yunduo.ui.register.RegisterPresenter;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.text.ParseException;

public class CertificationActivity extends BaseActivity implements RegisterContract.bindView {
    private ActivityCertificationBinding dataBinding;
    private RegisterPresenter presenter;
    /**
     * Set only in pictureResult. Until then it is null, so verify rejects every submit with the
     * uuid toast.
     */
    private String uuidStr;
    /**
     * Read with an empty default, so a missing saved phone fails verify's phone check.
     */
    private String phone;

    private String pwd;
    private String mobileCode;
    private String picCode;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        phone = SharedPreferencesUtil.getPrefString(this, "phone", "");
        // The presenter is created with this view and started with onCreate before
        // bindIdCardRegister is called. The submit listener is wired only afterwards.
        presenter = new RegisterPresenter(this);
        presenter.onCreate();
        presenter.bindIdCardRegister();
        initLanguage();
        onViewClicked();
    }

    /**
     * Each label uses the cached localized text for its group and key. It falls back to the
     * bundled string resource when that text is null or empty.
     */
    private void initLanguage() {
        //提交
        String submit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.btnRegisterComplete.setText(TextUtils.isEmpty(submit) ? getString(R.string.text_common_submit) : submit);
        //实名认证
        String realName = LocalCacheUtils.getLanguageKVSName("mine", "smrz_tip3");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(realName) ? getString(R.string.text_smrz_tip3) : realName);
        //身份证号
        String id = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(id) ? getString(R.string.text_mall_id_num) : id);

    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter = null;
    }

    @Override
    public void bindResult(boolean result, String message) {
        ProgressDialogHelper.dismissDialog();
        Intent intent = new Intent(this, CompleteResultActivity.class);
        intent.putExtra("error_msg", message);
        intent.putExtra("bind_result", result);
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void intent2Login() {

    }

    @Override
    public void intent2Login(RegisterAuthBean bean) {
        // The accepted check (code "2") ends here. The user is already logged in, so it ends as a
        // login does: the progress dialog closes and the main screen shows.
        loginSuccess();
    }


    @Override
    public void fail(String message) {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void loginSuccess() {
        ProgressDialogHelper.dismissDialog();
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void setIdCardPictureCode(Bitmap result) {

    }

    @Override
    public void pictureResult(String idCardPictureCode) {
        // Keeps the uuid that verify requires and renders the presenter's instruction text as
        // HTML.
        uuidStr = idCardPictureCode;
        dataBinding.textInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));
    }

    @Override
    public void showIdCardPictureCode() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_certification;
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CertificationActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.btnRegisterComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CertificationActivity.class);
                // The progress dialog opens only after verify passes. The ID is trimmed when sent,
                // but the name is sent exactly as typed. The last two arguments are passed as
                // false and an empty string.
                if (verify()) {
                    // 上传
                    ProgressDialogHelper.show(CertificationActivity.this);
                    presenter.modifyRegister(CertificationActivity.this,
                            dataBinding.etRegisterRealname.getText().toString(),
                            dataBinding.etRegisterIdcard.getText().toString().trim(), uuidStr, phone, false, "");
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Checks run in order: name, ID, uuid, phone, then ID validity. The first failure shows a
     * toast and returns false. FormatUtil.IDCardValidate receives the untrimmed ID text.
     */
    private boolean verify() {
        if (StringUtil.isNull(dataBinding.etRegisterRealname.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入姓名");
            return false;
        }

        if (StringUtil.isNull(dataBinding.etRegisterIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入身份证号");
            return false;
        }

        if (StringUtil.isNull(uuidStr)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "uuid不能为空");
            return false;
        }

        if (StringUtil.isNull(phone)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "手机号错误");
            return false;
        }

        // A ParseException from the validation is treated as invalid input and returns false with
        // no toast.
        try {
            if (!FormatUtil.IDCardValidate(dataBinding.etRegisterIdcard.getText().toString())) {
                String certificate = LocalCacheUtils.getLanguageKVSName("mall", "toast_zqdsfzh");
                ToastUtils.showShort(AppGlobals.getsApplication(), TextUtils.isEmpty(certificate) ? getString(R.string.text_toast_zqdsfzh) : certificate);
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        return true;
    }
}
