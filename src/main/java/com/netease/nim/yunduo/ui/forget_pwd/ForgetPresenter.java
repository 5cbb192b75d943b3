/*
 * Handles the first step of password recovery, replying through the forgetPwdView given to the
 * first constructor. getUuid fetches a session uuid and stores it under "mUuid" in shared
 * preferences. getPictureCode and recoverPassWord1 read it back and send it, so getUuid must
 * succeed first for them to carry it. recoverPassWord1 submits the login name with the image code,
 * caches the parsed user info on success and reports the result code to the view in every case.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Bitmap;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码第一步：获取uuid、图片验证码并提交登录名
 */
public class ForgetPresenter extends BasePresenter implements ForgetPwdContract.forgetPwdPresenter {
  /**
   * Set to null in onDestroy; onCreate creates a new one.
   */
  private BasePostRequest basePostRequest = new BasePostRequest();
  private ForgetPwdContract.forgetPwdView mFView;
  private ForgetPwdContract.view mView;
  private ForgetPwdContract.view_second mViewSecond;
  private Context mContext;
  private int time = 60;
  private boolean isStartTimer = true;
  /**
   * Only the first constructor creates this cache, which recoverPassWord1 writes to.
   */
  private ASimpleCacheUtils aSimpleCacheUtils;

  public ForgetPresenter(Context mContext, ForgetPwdContract.forgetPwdView mFView) {
    this.mFView = mFView;
    this.mContext = mContext;
    aSimpleCacheUtils = new ASimpleCacheUtils(mContext);
  }

  public ForgetPresenter(ForgetPwdContract.view mView) {
    this.mView = mView;
  }

  public ForgetPresenter(ForgetPwdContract.view_second mViewSecond) {
    this.mViewSecond = mViewSecond;
  }

  @Override public void onCreate() {
    if (basePostRequest == null) {
      basePostRequest = new BasePostRequest();
    }
  }

  /**
   * Posts with an empty parameter map.
   */
  @Override public void getUuid() {
    HashMap<String, String> map = new HashMap<>();
    basePostRequest.requestString("https://service.example/api/appRetrievePassword/getUuid", map, new BasePostRequest.CallBackString() {
      @Override public void requestSuccess(String result, String msg, String code) {
        LogUtil.i("-----" + result);
        // The result is parsed into UserInfoBean; if that yields null, the uuid is not stored and
        // the view is not told.
        if ("0".equals(code)) {
          UserInfoBean bean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
          if (bean != null) {
            LogUtil.i("------------" + bean.getUuid());
            // Saved for the later requests here and in ForgetNotePresenter, which read the same
            // key.
            SharedPreferencesUtil.put(mContext, "mUuid", bean.getUuid());
            if (mFView != null) {
              mFView.resultUuid(code);
            }
          }
        } else {
          ToastUtils.showLong(AppGlobals.getsApplication(), msg);
        }
      }

      @Override public void requestFail(String msg, String code) {
        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
      }
    });
  }

  @Override public void getPictureCode() {
    Map<String, String> map = new HashMap<>();
    String uuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
    // The uuid is added only when StringUtil.isNotNull accepts it; otherwise the request goes out
    // without it.
    if (StringUtil.isNotNull(uuid)) map.put("uuid", uuid);
    basePostRequest.requestBitmap("https://service.example/api/getRecoverPassWordCode?", map,
            new BasePostRequest.CallBackBitmap() {
              @Override public void requestSuccess(Bitmap bitmap, String msg, String code) {
                if (mFView != null) {
                  // A null bitmap or a failed request leaves the image on screen unchanged.
                  if (bitmap != null) {
                    mFView.resultPictureCode(bitmap);
                  }
                }
              }

              @Override public void requestFail(String msg, String code) {
              }
            });
  }

  @Override public void recoverPassWord1(String loginName, String checkCode) {
    Map<String, String> map = new HashMap<>();
    String uuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
    if (StringUtil.isNotNull(uuid)) map.put("uuid", uuid);
    map.put("loginName", loginName);
    map.put("checkCode", checkCode);
    basePostRequest.requestString("https://service.example/api/appRetrievePassword/recoverPassWord1?", map,
            new BasePostRequest.CallBackString() {
              @Override public void requestSuccess(String result, String msg, String code) {
                LogUtil.i("-----" + result);
                // Code "0" caches the parsed user info under "userinfo" before the view is told.
                if ("0".equals(code)) {
                  UserInfoBean bean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                  aSimpleCacheUtils.addObjectACache("userinfo", bean);
                  mFView.resultNext(code);
                } else {
                  // resultNext also receives non-zero codes, so the view must check for "0"
                  // itself; the server message is shown as well.
                  mFView.resultNext(code);
                  ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
              }

              // The failure path passes its own code to resultNext in the same way.
              @Override public void requestFail(String msg, String code) {
                mFView.resultNext(code);
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
              }
            });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (basePostRequest != null) {
      basePostRequest = null;
    }
  }
}
