/*
 * Fetches share data for one news id from a fixed endpoint and, on a "200" response code, passes
 * its page URL, title, text and image to UmengShareUtils.autoShare. A single shared instance keeps
 * one lazily created BaseHttpRequest for every call.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.app.Activity;
import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.AutoSharedInfo;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class AutoShareUtils {
    private static AutoShareUtils autoShareUtils;
    SHARE_MEDIA media;
    private BaseHttpRequest baseHttpRequest;

    public static AutoShareUtils getInstance() {
        if (autoShareUtils == null) {
            synchronized (AutoShareUtils.class) {
                if (autoShareUtils == null) {
                    autoShareUtils = new AutoShareUtils();
                }
            }
        }
        return autoShareUtils;
    }

    /**
     * mContext must be an Activity, since the success callback casts it for autoShare.
     */
    public void toShare(Context mContext, String newsId) {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", newsId);
        // The request body holds only the key "id" mapped to newsId.
        baseHttpRequest.sendPostData("https://share-api.example/api/marketing/v1/share/web", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // Only code "200" leads to a share; other codes, and requestFail, end with no
                // share and no message.
                if ("200".equals(responseData.getCode())) {
                    AutoSharedInfo autoSharedInfo = GsonUtil.changeGsonToBean(responseData.getData(), AutoSharedInfo.class);
                    UmengShareUtils.autoShare((Activity) mContext, autoSharedInfo.getToUrl(), autoSharedInfo.getTitle(), autoSharedInfo.getTitleCon(), autoSharedInfo.getImgUrl());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });

    }

}
