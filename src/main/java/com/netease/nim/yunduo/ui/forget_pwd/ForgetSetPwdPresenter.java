/*
 * Sends the new password to the server as the last recovery step and reports the outcome to the
 * view. setPwd builds a form map from a stored uuid and the password and posts it through
 * BasePostRequest. Code "0" leads to a success toast and resultPwd; any other code leads to fail
 * and a long toast of the server message, and a transport failure calls fail with the message.
 * Only the (Context, forgetPwdSetPwdView) constructor sets mContext and mFView, which setPwd
 * relies on.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetSetPwdPresenter extends BasePresenter implements ForgetPwdContract.forgetPwdSetPwdPresenter {
    private BasePostRequest basePostRequest = new BasePostRequest();
    private Context mContext;
    private int time = 60;
    private boolean isStartTimer = true;
    private ForgetPwdContract.forgetPwdSetPwdView mFView;
    private ForgetPwdContract.view_second mViewSecond;
    private ASimpleCacheUtils aSimpleCacheUtils;

    public ForgetSetPwdPresenter(ForgetPwdContract.view mView) {
        this.mView = mView;
    }

    public ForgetSetPwdPresenter(Context mContext, ForgetPwdContract.forgetPwdSetPwdView mFView) {
        this.mFView = mFView;
        this.mContext = mContext;
        aSimpleCacheUtils = new ASimpleCacheUtils(mContext);
    }

    public ForgetSetPwdPresenter(ForgetPwdContract.view_second mViewSecond) {
        this.mViewSecond = mViewSecond;
    }

    @Override
    public void onCreate() {
        // Recreates the request object when onDestroy has cleared it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void setPwd(String newPwd) {
        Map<String ,String> map = new HashMap<>();
        // A missing "mUuid" preference yields "", so the uuid parameter is left out rather than
        // sent empty.
        String uuId = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(uuId)) {
            map.put("uuid", uuId);
        }
        map.put("newPwd", newPwd);
        basePostRequest.requestString("https://service.example/api/appRetrievePassword/recoverPassWord3?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                LogUtil.i("-----" + data);
                // Comparing with "0".equals keeps a null code on the failure branch instead of
                // throwing.
                if ("0".equals(code)){
                    ToastUtils.showShort(AppGlobals.getsApplication(),"密码修改成功");
                    mFView.resultPwd(code);
                } else {
                    mFView.fail(code);
                    ToastUtils.showLong(AppGlobals.getsApplication(),msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Passes msg into fail and shows no toast here, unlike the non-zero code branch.
                mFView.fail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference means setPwd needs onCreate to run again before another request.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }
}
