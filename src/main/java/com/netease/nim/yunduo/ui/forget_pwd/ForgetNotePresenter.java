/*
 * Handles the SMS step of password recovery. sendMobileCode posts the phone number and codeNext
 * posts the entered SMS code; both reply through the forgetPwdNoteView given to the first
 * constructor. Each request adds the uuid that ForgetPresenter.getUuid saved under "mUuid", when
 * one is present. A successful send starts the view's countdown, which the view runs through
 * startTimer here. A Handler then ticks once a second, reporting the remaining seconds until it
 * reaches zero or stopTimer is called.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码：发送短信验证码并校验验证码
 */
public class ForgetNotePresenter extends BasePresenter
        implements ForgetPwdContract.forgetPwdNotePresenter {
  /**
   * Recreated by onCreate after onDestroy sets it to null.
   */
  private BasePostRequest basePostRequest = new BasePostRequest();
  private ForgetPwdContract.forgetPwdNoteView mFView;
  private ForgetPwdContract.view mView;
  private ForgetPwdContract.view_second mViewSecond;
  private Context mContext;
  /**
   * Seconds left in the countdown; startTimer resets it to 60.
   */
  private int time = 60;
  /**
   * Checked on each tick; clearing it ends the countdown at the next tick.
   */
  private boolean isStartTimer = true;

  /**
   * Only this constructor sets mFView and mContext, which the requests and the timer rely on.
   */
  public ForgetNotePresenter(Context mContext, ForgetPwdContract.forgetPwdNoteView mFView) {
    this.mFView = mFView;
    this.mContext = mContext;
  }

  public ForgetNotePresenter(ForgetPwdContract.view mView) {
    this.mView = mView;
  }

  public ForgetNotePresenter(ForgetPwdContract.view_second mViewSecond) {
    this.mViewSecond = mViewSecond;
  }

  @Override public void onCreate() {
    if (basePostRequest == null) {
      basePostRequest = new BasePostRequest();
    }
  }

  @Override public void sendMobileCode(String mobile) {
    System.out.println("-----------------------------------发送验证码");
    Map<String, String> map = new HashMap<>();
    String uuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
    if (StringUtil.isNotNull(uuid)) map.put("uuid", uuid);
    map.put("mobile", mobile);
    basePostRequest.requestString("https://service.example/api/appRetrievePassword/sendMobileCode?", map,
            new BasePostRequest.CallBackString() {
              @Override public void requestSuccess(String result, String msg, String code) {
                // Code "0" means the SMS was sent: the view starts its countdown and a localized
                // notice is shown, falling back to a string resource. Any other code shows the
                // server message and reports fail.
                if ("0".equals(code)) {
                  mFView.startTimer();
                  String language =
                          LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                  ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(language) ? mContext.getString(R.string.text_code_sent)
                          : language);
                } else if ("501".equals(code)) {
                  ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                  mFView.fail(msg);
                } else {
                  ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                  mFView.fail(msg);
                }
              }

              @Override public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                mFView.fail(msg);
              }
            });
  }

  @Override public void codeNext(String mobileCode) {
    Map<String, String> map = new HashMap<>();
    String uuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
    if (StringUtil.isNotNull(uuid)) map.put("uuid", uuid);
    map.put("mobileCode", mobileCode);
    basePostRequest.requestString("https://service.example/api/appRetrievePassword/recoverPassWord2?", map,
            new BasePostRequest.CallBackString() {
              @Override public void requestSuccess(String result, String msg, String code) {
                // Only code "0" lets the view move on, and the view receives that code.
                if ("0".equals(code)) {
                  mFView.codeNext(code);
                } else {
                  ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                  mFView.fail(msg);
                }
              }

              @Override public void requestFail(String msg, String code) {
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                mFView.fail(msg);
              }
            });
  }

  public void startTimer() {
    // Resetting the flag and the counter lets a stopped or finished countdown start again from 60.
    if (!isStartTimer) isStartTimer = true;
    if (time != 60) time = 60;
    // Removing any pending tick first keeps repeated starts from running two chains that both
    // decrement time.
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 1000);
  }

  /**
   * Created with the Looper of the thread that builds the presenter, so every tick runs on that
   * thread.
   */
  Handler handler = new Handler();
  Runnable runnable = new Runnable() {
    @Override public void run() {
      // Reports 60, 59, … 0, one per second. After "0" is reported, time becomes -1 and the chain
      // stops without reposting; a cleared flag ends it the same way.
      if (time >= 0 && isStartTimer) {
        mFView.retureTimers(time + "");
        time--;
        handler.postDelayed(this, 1000);
      }
    }
  };

  /**
   * Does not remove the posted tick; that tick sees the cleared flag and does not repost.
   */
  public void stopTimer() {
    if (isStartTimer) isStartTimer = false;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (basePostRequest != null) {
      basePostRequest = null;
    }
  }
}
