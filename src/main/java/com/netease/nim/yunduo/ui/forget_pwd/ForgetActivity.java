/*
 * Runs the first screen of password recovery. It binds the layout, fills its labels from the
 * cached language table with string-resource fallbacks, and passes user input to a
 * ForgetPwdPresenter. The presenter answers through the ForgetPwdContract.view methods:
 * returnPictureBitmap shows the image code, retureTimers drives the send-code countdown, and next
 * moves on to ForgetSecondActivity with the entered values. The presenter must exist before
 * showPictureCode runs. initLanguage sets getSMSCode so that the countdown can restore the button
 * label.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityForgetFirstBinding;

public class ForgetActivity extends BaseActivity implements ForgetPwdContract.view {
  private ActivityForgetFirstBinding dataBinding;
  private ForgetPwdPresenter forgetPwdPresenter;
  /**
   * Localized label for the send-code button, kept so retureTimers can put it back when the
   * countdown ends; when it is null or empty the string resource is used instead.
   */
  private String getSMSCode;

  @Override public int bindLayout() {
    return R.layout.activity_forget_first;
  }

  @Override public void doBusiness(Context mContext, View view) {
    // The binding must be made first, because every later step writes through dataBinding.
    dataBinding = DataBindingUtil.bind(view);
    dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
    dataBinding.header.tvHeadCenter.setText("忘记密码");
    forgetPwdPresenter = new ForgetPwdPresenter(this, mContext);
    forgetPwdPresenter.onCreate();
    // Each cached label falls back to a string resource when the lookup is empty;
    // TextUtils.isEmpty treats null and "" the same way.
    String checkCode = LocalCacheUtils.getLanguageKVSName("register_login", "check_code");
    dataBinding.forgetCode
            .setText(TextUtils.isEmpty(checkCode) ? getString(R.string.text_code) : checkCode);
    // Runs after the presenter is created, because showPictureCode delegates to it; it requests
    // the first image code as the screen opens.
    showPictureCode();
    initLanguage();
    onListener();
  }

  private void onListener() {
    dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MethodInfo.onClickEventEnter(v,ForgetActivity.class);

        finish();

        MethodInfo.onClickEventEnd();

      }
    });
    // Tapping the image code asks the presenter for a fresh one.
    dataBinding.imgForgetCode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MethodInfo.onClickEventEnter(v,ForgetActivity.class);

        showPictureCode();

        MethodInfo.onClickEventEnd();

      }
    });
    dataBinding.btnSendCode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MethodInfo.onClickEventEnter(v,ForgetActivity.class);

        // The raw Editable contents go to the presenter, which decides whether the phone number
        // and image code are acceptable before anything is sent.
        forgetPwdPresenter.sendMobileCode(dataBinding.forgetPhone.getText(),
                dataBinding.forgetPicCode.getText());

        MethodInfo.onClickEventEnd();

      }
    });
    dataBinding.btnForgetNext.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        MethodInfo.onClickEventEnter(v,ForgetActivity.class);

        // Passes the phone, SMS code, image code and the forgetIdCard field; the presenter calls
        // next() back when it accepts them.
        forgetPwdPresenter.next(dataBinding.forgetPhone.getText(),
                dataBinding.forgetPhoneCode.getText(), dataBinding.forgetPicCode.getText(),
                dataBinding.forgetIdCard.getText(), mContext);

        MethodInfo.onClickEventEnd();

      }
    });
  }
  private void initLanguage() {
    getSMSCode = LocalCacheUtils.getLanguageKVSName("common", "common_getSMSCode");
    dataBinding.btnSendCode
            .setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code)
                    : getSMSCode);
    String common_next = LocalCacheUtils.getLanguageKVSName("common", "common_next");
    dataBinding.btnForgetNext
            .setText(TextUtils.isEmpty(common_next) ? getString(R.string.text_common_next)
                    : common_next);
    String login_yzm_zw = LocalCacheUtils.getLanguageKVSName("register_login", "login_yzm_zw");
    dataBinding.forgetPhoneCode
            .setHint(TextUtils.isEmpty(login_yzm_zw) ? getString(R.string.text_login_yzm_zw)
                    : login_yzm_zw);
    String mall_mobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
    dataBinding.tvMobile.setText(
            TextUtils.isEmpty(mall_mobile) ? mContext.getString(R.string.text_mall_mobile)
                    : mall_mobile);
  }

  @Override public void startTimer() {
    forgetPwdPresenter.startTimer();
  }

  @Override public void showPictureCode() {
    forgetPwdPresenter.requestPictureCode();
  }

  /**
   * The string must parse as an int, or parseInt throws. A positive value such as "42" disables
   * the button and shows "42S". Zero or below re-enables the button and restores the localized or
   * resource label.
   */
  @Override public void retureTimers(String timer) {
    if (Integer.parseInt(timer) > 0) {
      dataBinding.btnSendCode.setEnabled(false);
      dataBinding.btnSendCode.setText(timer + "S");
    } else {
      dataBinding.btnSendCode.setEnabled(true);
      dataBinding.btnSendCode
              .setText(TextUtils.isEmpty(getSMSCode) ? getString(R.string.text_common_get_sms_code)
                      : getSMSCode);
    }
  }

  @Override public void returnPictureBitmap(Bitmap bitmap) {
    dataBinding.imgForgetCode.setImageBitmap(bitmap);
  }

  @Override public void next() {
    // The id-card field is sent as the account, together with both codes, so the second step can
    // reuse them.
    Intent intent = new Intent(this, ForgetSecondActivity.class);
    intent.putExtra("user_account", dataBinding.forgetIdCard.getText().toString());
    intent.putExtra("checkCode", dataBinding.forgetPicCode.getText().toString());
    intent.putExtra("register_checkMobileCode", dataBinding.forgetPhoneCode.getText().toString());
    ActivityUtils.startActivity(intent);
    // Finishing this activity means Back from the second step does not return here.
    ActivityUtils.finishActivity(this);
  }

  /**
   * Stops the presenter's timer before dropping the reference; the null check keeps a second call
   * from failing.
   */
  @Override public void onDestroyView() {
    if (forgetPwdPresenter != null) {
      forgetPwdPresenter.stopTimer();
      forgetPwdPresenter = null;
    }
  }
}
