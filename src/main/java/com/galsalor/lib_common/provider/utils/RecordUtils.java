/*
 * Sends ad records to two server endpoints in two ways. One id at a time is tracked across calls:
 * saveAdUuid stores it with in and out times in shared preferences, updateOutTime keeps pushing
 * the out time forward every second, and saveRecord(Context, ...) posts that single in/out pair
 * once and clears the stored id. saveRecord(String, String) works on its own and posts an
 * immediate record in which both times are the same moment. Request results are ignored apart from
 * a log line.
 */
package com.galsalor.lib_common.provider.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.record.RecordBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordUtils {
    private static Handler handler ;
    private static Runnable runnable;
    /**
     * This is a once-only guard for the tracked record: the first saveRecord(Context, ...) after
     * saveAdUuid sets it, and only saveAdUuid clears it.
     */
    private static boolean isSave = false;

    public static final String AD_V_0_SAVE_AD_RECORD_APP = "https://ads.newsapp.example/api/ad/v0/saveAdRecord/app";
    public static final String AD_V_2_SAVE_AD_RECORD_APP = "https://ads.newsapp.example/api/ad/v2/saveAdRecord/app";

    /**
     * 保存广告Uuid
     *
     * @param id
     */
    public static void saveAdUuid(Context mContext,String id) {
        isSave = false;
        SharedPreferencesUtil.put(mContext, "start_record_id", id);
        // Times are epoch milliseconds stored as strings under keys built from the id, so id "abc"
        // uses "abc_in_time" and "abc_out_time"; both start equal, which gives a zero-length visit
        // if nothing updates the out time.
        SharedPreferencesUtil.put(mContext, id + "_in_time", System.currentTimeMillis() + "");
        SharedPreferencesUtil.put(mContext, id + "_out_time", System.currentTimeMillis() + "");
    }
    /**
     * 更新广告截止时间
     *
     * @param mContext
     */
    public static void updateOutTime(Context mContext) {
        String adUuid = SharedPreferencesUtil.getPrefString(mContext, "start_record_id", "");
        if (!TextUtils.isEmpty(adUuid)) {
            SharedPreferencesUtil.put(mContext, adUuid + "_out_time", System.currentTimeMillis() + "");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            handler = new Handler();
            runnable = new Runnable() {
                public void run() {
                    SharedPreferencesUtil.put(mContext, adUuid + "_out_time", System.currentTimeMillis() + "");
                    // The loop re-posts itself only while the static fields are set; once
                    // saveRecord nulls them, the callback already queued writes one last time and
                    // then stops.
                    if (handler != null && runnable != null) {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };
            if (handler != null) {
                handler.postDelayed(runnable, 1000);
            }
        }
    }

    /**
     * 保存广告记录
     *
     * @param mContext
     */
    public static void saveRecord(Context mContext) {
        Log.w("ftx", "app saveRecord");
        saveRecord(mContext,"");
    }


    /**
     * 保存广告记录
     *
     * @param mContext
     */
    public static void saveRecord(Context mContext,String appOutTime) {
        Log.w("ftx", "isSave = " + isSave);
        // After the first call, repeated calls do nothing until saveAdUuid resets isSave.
        if(!isSave){
            isSave = true;
            if(handler != null){
                handler = null;
            }
            if(runnable != null){
                runnable = null;
            }
            String adUuid = SharedPreferencesUtil.getPrefString(mContext, "start_record_id", "");
            Log.w("ftx", "adUuid = " + adUuid);
            if (!TextUtils.isEmpty(adUuid)) {
                String inTime = SharedPreferencesUtil.getPrefString(mContext, adUuid + "_in_time", "");
                String outTime = SharedPreferencesUtil.getPrefString(mContext, adUuid + "_out_time", "");
                // A non-empty appOutTime replaces the stored out time; the one-argument overload
                // passes "", which keeps the stored value.
                if(!TextUtils.isEmpty(appOutTime)){
                    outTime = appOutTime;
                }

                List<RecordBean> list = new ArrayList<>();
                list.add(new RecordBean(adUuid, inTime, outTime));
                BaseHttpRequest httpRequest = new BaseHttpRequest();
                Map<String, Object> params = new HashMap<>();
                params.put("recordList", list);
                httpRequest.sendPostData(AD_V_0_SAVE_AD_RECORD_APP, params, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {

                    }

                    @Override
                    public void requestFail(String errorMsg, String errorCode) {

                    }
                });

                // The id is cleared right after sending, without waiting for the response, so
                // later updateOutTime calls skip the loop.
                SharedPreferencesUtil.put(mContext, "start_record_id", "");
            }

        }
    }

    public static void saveRecord(Context context,String adUuid,String location) {
       saveRecord(adUuid,location);
    }
    /**
     * 接口 - 保存广告记录
     */
    public static void saveRecord(String adUuid,String barLocation) {
            // An empty or null id sends nothing.
            if (!TextUtils.isEmpty(adUuid)) {
                String timestamp = System.currentTimeMillis() + "";
                List<RecordBean> list = new ArrayList<>();
                // In and out are the same timestamp, so this marks one moment, tagged with the
                // caller's location value.
                list.add(new RecordBean(adUuid, timestamp, timestamp,barLocation));

                BaseHttpRequest httpRequest = new BaseHttpRequest();
                Map<String, Object> params = new HashMap<>();
                params.put("recordList", list);
                params.put("equipment", "android");
                httpRequest.sendPostData(AD_V_2_SAVE_AD_RECORD_APP, params, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String msg, String code) {
                        Log.e("SYK","曝光记录成功========"+adUuid);
                    }

                    @Override
                    public void requestFail(String errorMsg, String errorCode) {

                    }
                });
            }


    }

}
