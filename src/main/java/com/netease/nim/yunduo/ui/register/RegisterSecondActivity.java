/*
 * Runs the second registration step, where a new user enters a real name and ID number, sometimes
 * with a picture captcha, and submits them through a RegisterPresenter.
 * startRegisterSecondActivity passes the first step's data as intent extras, and doBusiness reads
 * them back. They later feed modifyRegister and the login calls. The presenter answers through the
 * bindView callbacks: showIdCardPictureCode turns captcha checking on, setIdCardPictureCode shows
 * the image, and loginSuccess clears the back stack and opens MainActivity. Labels come from the
 * cached language table, with string resources as the fallback.
 */
package com.netease.nim.yunduo.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityRegisterSecondBinding;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.text.ParseException;

public class RegisterSecondActivity extends BaseActivity implements RegisterContract.bindView {

    private ActivityRegisterSecondBinding dataBinding;

    /**
     * The phone and password from the first step, reused for the automatic login after binding and
     * for the Skip button.
     */
    private String phone;

    private String pwd;

    private String picCode;

    private String mobileCode;

    private String uuidStr;

    private String account;

    /**
     * Chooses what Skip does: 1 goes straight to MainActivity, 0 logs in first, and any other
     * value makes Skip do nothing.
     */
    private int loginType;

    /**
     * Created in doBusiness before any listener is wired, and set to null in onDestroyView.
     */
    private RegisterPresenter presenter;

    /**
     * 选框样式
     */
    private Dialog dialog;

    /**
     * 姓名
     */
    private String realName;
    /**
     * 身份证号
     */
    private String identityNumber;

    /**
     * 是否需要校验验证码
     */
    private boolean isNeedCheckCode = false;

    /*验证码占位*/
    private String yzmZw;

    /**
     * Each extra key here must match a key read in doBusiness; logtype is stored under "logType"
     * and read back with a default of 0.
     */
    public static void startRegisterSecondActivity(Activity activity,
                                                   String register_mobile,
                                                   String passWord,
                                                   String checkCode,
                                                   String register_checkMobileCode,
                                                   String uuid,
                                                   String account, int logtype) {
        Intent intent = new Intent(activity, RegisterSecondActivity.class);
        intent.putExtra("register_mobile", register_mobile);
        intent.putExtra("passWord", passWord);
        intent.putExtra("checkCode", checkCode);
        intent.putExtra("register_checkMobileCode", register_checkMobileCode);
        intent.putExtra("uuid", uuid);
        intent.putExtra("account", account);
        intent.putExtra("logType", logtype);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_register_second;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // Binds to the view inflated from bindLayout; every later view access goes through this
        // binding.
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText(getString(R.string.certificate));
        Intent intent = getIntent();
        // With no intent, all step-one fields stay null and loginType stays 0, so Skip would
        // attempt a login.
        if (null != intent) {
            phone = intent.getStringExtra("register_mobile");
            pwd = intent.getStringExtra("passWord");
            picCode = intent.getStringExtra("checkCode");
            mobileCode = intent.getStringExtra("register_checkMobileCode");
            uuidStr = intent.getStringExtra("uuid");
            account = intent.getStringExtra("account");
            loginType = intent.getIntExtra("logType", 0);
        }

        if (!TextUtils.isEmpty(realName)) {
            dataBinding.etRegisterRealname.setText(realName);
        }

        if (!TextUtils.isEmpty(identityNumber)) {
            dataBinding.etRegisterIdcard.setText(identityNumber);
        }
        // The presenter must exist before getRegisterInstruction is called below and before the
        // click listeners can use it.
        presenter = new RegisterPresenter(this);
        presenter.onCreate();

        // The instruction comes from the presenter as HTML and is rendered through Html.fromHtml.
        dataBinding.textInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));

        // Each label uses the cached language value when it is non-empty, otherwise the bundled
        // string resource.
        String skipText = LocalCacheUtils.getLanguageKVSName("register_login", "skip_btn");
        dataBinding.btnSkip.setText(TextUtils.isEmpty(skipText) ? getString(R.string.skip) : skipText);

        // Kept in a field because verify() reuses it as the toast text when the captcha is
        // rejected.
        yzmZw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");
        dataBinding.checkCode.setHint(TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) : yzmZw);

        String tvName = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(tvName) ? getString(R.string.text_mall_id_num) : tvName);

        onViewClicked();
    }


    @Override
    public void onDestroyView() {
        // Dismisses the shared progress dialog so it does not outlive this screen, then drops the
        // presenter reference.
        ProgressDialogHelper.dismissDialog();
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void bindResult(boolean result, String tip) {
        // Opens the result screen with the success flag and message; this activity stays on the
        // stack.
        Intent intent = new Intent(this, CompleteResultActivity.class);
        intent.putExtra("error_msg", tip);
        intent.putExtra("bind_result", result);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 绑定身份证后登陆跳转
     */
    @Override
    public void intent2Login() {
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * 绑定身份证后登陆跳转
     */
    @Override
    public void intent2Login(RegisterAuthBean registerAuthBean) {
        // Logs in with the step-one phone and password, passing empty strings for the last two
        // arguments; loginSuccess handles the outcome.
        presenter.login(this, phone, pwd, "", "");
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void showIdCardPictureCode() {
        // The flag is set before the image is requested, so the next submit both validates and
        // sends the captcha.
        isNeedCheckCode = true;
        dataBinding.pictureCodeLayout.setVisibility(View.VISIBLE);
        presenter.requestPictureCodeBindIdCard();

    }

    @Override
    public void setIdCardPictureCode(Bitmap bitmap) {
        //设置图片验证码
        dataBinding.checkCodeImg.setImageBitmap(bitmap);
        // Tapping the image asks for a new captcha; the listener is set again for every new bitmap
        // and replaces the previous one.
        dataBinding.checkCodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestPictureCodeBindIdCard();
            }
        });
    }

    /**
     * 绑定身份证失败的跳转
     */
    @Override
    public void fail(String tip) {
        // Only closes the progress dialog; the tip is not shown here.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void loginSuccess() {
        //已自动登陆
        ProgressDialogHelper.dismissDialog();
        // Clears all earlier activities before opening MainActivity, so Back cannot return to
        // registration.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /*更新图片验证码*/
    @Override
    public void pictureResult(String result) {
        // The result text is ignored; a fresh picture code is always requested.
        presenter.requestPictureCode();
    }



    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBinding.btnRegisterComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog appears only after every input check passes. The captcha
                // text is sent only when isNeedCheckCode is set, otherwise an empty string.
                if (verify()) {
                    ProgressDialogHelper.show(RegisterSecondActivity.this);
                    // Sends the ID number trimmed, as verify() checks it.
                    presenter.modifyRegister(RegisterSecondActivity.this,
                            dataBinding.etRegisterRealname.getText().toString(),
                            dataBinding.etRegisterIdcard.getText().toString().trim(),
                            uuidStr, phone, isNeedCheckCode,
                            isNeedCheckCode ? dataBinding.checkCode.getText().toString() : "");
                }

            }
        });

        dataBinding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For loginType 1 this matches loginSuccess; for 0 the presenter logs in and its
                // callback does the navigation.
                if (1 == loginType) {
                    ActivityUtils.finishAllActivitiesExceptNewest();
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                } else if (0 == loginType) {
                    presenter.login(RegisterSecondActivity.this, phone, pwd, "", "");
                }
            }
        });
    }


    /**
     * 隐藏手机号中间四位
     */

    private String formatString(String phone) {
        StringBuilder sb = new StringBuilder();
        String startPhone = "";
        String endPhone = "";
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 3) {
                startPhone = phone.substring(0, 3);
            }
            if (phone.length() >= 11) {
                endPhone = phone.substring(7);
            }
            sb.append(startPhone);
            sb.append("****");
            sb.append(endPhone);
        }
        return sb.toString();
    }

    /**
     * 弹窗
     */
    private void showDialog(String desc1, String desc2, String oldUuid) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_layout, null);
        if (dialog == null) {
            dialog = new Dialog(this);

            dialog.setCanceledOnTouchOutside(false);

            RelativeLayout rlDclContainer = view.findViewById(R.id.rl_dcl_container);
            int width = DensityUtil.dip2px(this, ScreenUtils.screenWidthDp(this));
            int realWidth = (int) (width * 0.67d);
            int realHeight = (int) (width * 0.938d);
            rlDclContainer.setLayoutParams(new FrameLayout.LayoutParams(realWidth, realHeight));

            view.findViewById(R.id.imgv_dcl_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            view.findViewById(R.id.btn_dcl_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VerifyIdentityActivity.startVerifyIdentityActivity(RegisterSecondActivity.this, dataBinding.etRegisterRealname.getText().toString(),
                            dataBinding.etRegisterIdcard.getText().toString().trim(), oldUuid,account,pwd,phone);
                }
            });
            dialog.setContentView(view);
        }
        //修改 dialog 文字
        ((TextView) view.findViewById(R.id.tv_dcl_desc1)).setText(desc1);
        ((TextView) view.findViewById(R.id.tv_dcl_desc2)).setText(desc2);
        if (!dialog.isShowing())
            dialog.show();
    }


    /**
     * 输入框判空
     */
    private boolean verify() {
        // Checks run in order: name, ID number, captcha when required, then ID format; the first
        // failure shows a toast and returns false.
        if (StringUtil.isNull(dataBinding.etRegisterRealname.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputUserName));
            return false;
        }
        if (StringUtil.isNull(dataBinding.etRegisterIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputUserID));
            return false;
        }
        // Reached only after showIdCardPictureCode has set the flag.
        if (isNeedCheckCode) {
            if (!StringUtil.checkCode(dataBinding.checkCode.getText().toString(), mContext)) {
                ToastUtils.showShort(AppGlobals.getsApplication(),TextUtils.isEmpty(yzmZw) ? getString(R.string.text_login_yzm_zw) : yzmZw);
                return false;
            }
        }
        // The number is trimmed and lowercased before validation; a true result here is the only
        // path that returns true.
        try {
            boolean idCardVerifyResult = FormatUtil.IDCardValidate(
                    dataBinding.etRegisterIdcard.getText().toString()
                            .trim().toLowerCase()
            );
            if (idCardVerifyResult) {
                return true;
            }
        } catch (ParseException e) {
            // A parse failure rejects the input as an invalid number, like a failed check.
        }
        // Reached both when validation returns false and when it throws ParseException, so both
        // show the same invalid-number toast.
        String toast_zqdsfzh = LocalCacheUtils.getLanguageKVSName("mall", "toast_zqdsfzh");
        ToastUtils.showShort(AppGlobals.getsApplication(),TextUtils.isEmpty(toast_zqdsfzh) ? getString(R.string.text_toast_zqdsfzh) : toast_zqdsfzh);
        return false;
    }

}
