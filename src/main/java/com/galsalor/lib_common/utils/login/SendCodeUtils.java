/*
 * Requests verification codes through one shared instance: setData asks for an email code through
 * a proxy call, and setPhoneData asks for a mobile code. Both report the result to the single
 * registered listener as a code plus a type of 0 or 1. Callbacks read the listener field when the
 * response arrives, so a later registration replaces it for requests still pending.
 */
package com.galsalor.lib_common.utils.login;

import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SendCodeUtils {
    private static volatile SendCodeUtils mInstance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static SendCodeUtils getInstance() {
        if (mInstance == null) {
            synchronized (SendCodeUtils.class) {
                if (mInstance == null) {
                    mInstance = new SendCodeUtils();
                }
            }
        }
        return mInstance;
    }

    public void setData(String email, String uuid) {
        // checkExist defaults to the string "false".
        setData(email, uuid, "false");
    }


    public void setData(String email, String uuid, String checkExist) {
        BaseHttpRequest httpRequestUtils = new BaseHttpRequest();
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("checkCacheUuid", uuid);
        map.put("checkExist", checkExist);
        Map<String, String> mapVerifyCode = new HashMap<>();
        // This second map names the target module and path, passed alongside the proxy URL below.
        mapVerifyCode.put("module", "user-center");
        mapVerifyCode.put("real-path", "/home/v0/mail/sendVerificationCode");
        httpRequestUtils.requestStringPost1("https://api.example/api/api-proxy/call/app", map, mapVerifyCode, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // An empty code skips both the listener and the toast. A code of "500" still
                // reports type 0, then toasts msg.
                if (!TextUtils.isEmpty(code) && mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(code, 0);
                    if (!code.equals("200")) {
                        ToastUtil.showToast(msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // The toast shows even when no listener is registered.
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(code, 1);
                }
                ToastUtil.showToast(msg);

            }
        });
    }

    public void setPhoneData(String phone, String global) {
        BaseHttpRequest httpRequestUtils = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("changeMobile", phone);
        map.put("globalRoaming", global);
        httpRequestUtils.sendPostData("https://api.example/api/user/center/v0/sendMobileCode/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (!TextUtils.isEmpty(code) && mOnViewChangeListener != null) {
                    // The status here comes from data.getCode(), not the code argument. A body
                    // code of "400" reports type 1 and toasts the body's message.
                    if (!data.getCode().equals("200")) {
                        mOnViewChangeListener.OnClick(code, 1);
                        ToastUtil.showToast(data.getMessage());
                    } else {
                        mOnViewChangeListener.OnClick(code, 0);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String errCode) {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(errCode, 1);
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * One listener is shared by every request made through the singleton.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        this.mOnViewChangeListener = onViewChangeListener;
    }

    public interface OnViewChangeListener {
        /**
         * type is 0 on the success callback path and 1 on failure.
         */
        public void OnClick(String code, int type);
    }

}
