/*
 * Drives phone binding during third-party login: it sends an SMS code, checks the code the user
 * enters, and runs a 60-second countdown shown by the view. The view is attached in the
 * constructor and reached through mView. Success for both requests means the result code is
 * exactly "0000". The countdown ticks once a second on a Handler, and only the isStartTimer flag
 * and the time field control it.
 */
package com.netease.nim.yunduo.ui.register.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.register.RegisterContract;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class BindingPresenter extends BasePresenter<RegisterContract.bindingView> implements RegisterContract.bindingPresenter {

    private BasePostRequest basePostRequest = new BasePostRequest();
    private ASimpleCacheUtils aSimpleCacheUtils;
    /**
     * Gates the countdown loop; stopTimer clears it so the next tick ends without rescheduling.
     */
    private boolean isStartTimer = true;
    private int time = 60;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the presenter, so ticks
     * run on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace from startTimer: shows "60", "59" … "0", one per second, which is 61 updates;
            // time then becomes -1, and the next tick does nothing and stops.
            if (time >= 0 && isStartTimer) {
                mView.retureTimers("" + time);
                time--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public BindingPresenter(RegisterContract.bindingView view) {
        onAttch(view);

    }

    @Override
    public void onCreate() {
        // Rebuilds the request object when onDestroy has cleared it, so onCreate must run again
        // before any new request after a destroy.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();

        }
    }

    @Override
    public void checkCode(String number, String code) {
        Map<String, String> maps = new HashMap<>();
        maps.put("sendMobile", number);
        maps.put("code", code);
        basePostRequest.requestString("https://app-server.example/api/appinterface/appqqwenxinlandcontroller/checkCode", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBeans, String msg, String resultCode) {
                // An exact string match: "0" or "000" would be treated as failure here.
                if ("0000".equals(resultCode)) {
                    mView.checkCode(resultCode);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.fail(msg);
                }
            }


            @Override
            public void requestFail(String errorMsg, String errorCode) {
                // On transport failure only a toast is shown; the view's fail method is not
                // called, unlike in sendMobileCode.
                ToastUtils.showLong(AppGlobals.getsApplication(), errorMsg);
            }
        });
    }

    @Override
    public void sendMobileCode(String number) {
        Map<String, String> maps = new HashMap<>();
        maps.put("sendMobile", number);
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/sendMobileCode", maps, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String jsonBeans, String msg, String resultCode) {
                if ("0000".equals(resultCode)) {
                    if (StringUtil.isNotNull(jsonBeans)) {
                        //02：发送失败，超过10。03：用户不存在。其他：发送成功
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(jsonBeans, UserInfoBean.class);
                        // An empty flag shows nothing and does not start the timer.
                        if (StringUtil.isNotNull(userInfoBean.getFlag())) {
                            if (userInfoBean.getFlag().equals("02")) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "发送失败超过10条");
                            } else if (userInfoBean.getFlag().equals("03")) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "用户不存在");
                            } else {
                                String show = LocalCacheUtils.getLanguageKVSName("common", "code_sent");
                                ToastUtils.showLong(AppGlobals.getsApplication(), TextUtils.isEmpty(show) ? AppGlobals.getsApplication().getString(R.string.text_code_sent) : show);
                                // Only this branch asks the view to start the countdown.
                                mView.startTimer();//开始计时
                            }
                        }
                    } else {
                        // An empty body under a success code is reported as a network error.
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络连接异常");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.fail(msg);
                }
            }


            @Override
            public void requestFail(String errorMsg, String errorCode) {
                ToastUtils.showLong(AppGlobals.getsApplication(), errorMsg);
                mView.fail(errorMsg);
            }
        });
    }

    @Override
    public void startTimer() {
        if (!isStartTimer) {
            isStartTimer = true;
        }
        // Resetting time and the flag lets a countdown restart from 60 even after it was stopped
        // midway.
        if (time != 60) {
            time = 60;
        }
        // Removing the pending tick first stops repeated starts from running two loops that would
        // count down twice per second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void stopTimer() {
        // Only clears the flag; a tick already posted still runs once and exits, and time keeps
        // its value until the next start.
        if (isStartTimer) {
            isStartTimer = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the request object so later calls need onCreate first to recreate it.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }
}
