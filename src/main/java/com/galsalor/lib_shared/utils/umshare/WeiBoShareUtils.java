/*
 * Lazily created holder of the Weibo AuthInfo and IWBAPI handle for the whole process. init must
 * run before UmengShareUtils.shareWeiBoWeb, which gives up when getWbapi is null; a failed
 * registration clears the handle again.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class WeiBoShareUtils {
    private AuthInfo authInfo;

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public IWBAPI getWbapi() {
        return wbapi;
    }

    public void setWbapi(IWBAPI wbapi) {
        this.wbapi = wbapi;
    }

    private IWBAPI wbapi;
    /**
     * Created on the first getInstance call and kept for later calls, so state set by init is seen
     * by every caller.
     */
    static WeiBoShareUtils weiBoShareUtils;

    /**
     * @descrption 获取实例
     * @return com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils
     */
    public static WeiBoShareUtils getInstance() {
        if (weiBoShareUtils == null) {
            weiBoShareUtils = new WeiBoShareUtils();
        }
        return weiBoShareUtils;
    }

    public void init(String appId , String redirectUri , String scope) {
        // Both the auth info and the API handle are built on the application context taken from
        // AppGlobals, not on an activity.
        authInfo = new AuthInfo(AppGlobals.getsApplication() , appId , redirectUri , scope);
        wbapi = WBAPIFactory.createWBAPI(AppGlobals.getsApplication());

        // wbapi is assigned before registration completes. If registration fails, wbapi is
        // cleared so callers do not treat an unregistered handle as ready.
        wbapi.registerApp(AppGlobals.getsApplication() , authInfo , new SdkListener() {
            @Override
            public void onInitSuccess() {
                Log.e("ftx" , "初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                Log.e("ftx" , "初始化失败" , e);
                WeiBoShareUtils.this.wbapi = null;
            }
        });

    }
}
