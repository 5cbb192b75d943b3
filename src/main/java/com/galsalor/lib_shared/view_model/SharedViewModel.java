/*
 * Sends the share board's three POST requests through one BaseHttpRequest and turns each answer
 * into a LiveData update. requestShared and sharedPoster differ only in their parameters and in
 * which LiveData their SharedCallBack writes to. addForwardingCount uses a fixed endpoint and its
 * own anonymous callback. The channelName set through setChannelName is read only by
 * requestShared, so it should be set before that call or the parameter goes out as null;
 * sharedInfo is kept for callers and is not sent by any request here.
 */
package com.galsalor.lib_shared.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.VideoShareEventBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Model of the share board. requestShared asks the content's share endpoint for its share info,
 * sharedPoster asks the poster endpoint for its poster, addForwardingCount counts a forward of a
 * video. Each result reaches its observers as a map with the single key "success"; a failed request
 * posts nothing and shows its message.
 */
public class SharedViewModel extends BaseViewModel<SharedInfo> {

    /**
     * One request helper serves all three calls; each call passes its own callback, so answers are
     * routed by callback and not by shared state.
     */
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    /**
     * Holds the latest share-info answer; each setValue replaces the whole map, so an observer
     * sees only the most recent answer.
     */
    private final MutableLiveData<Map<String, SharedInfo>> shareReuslt = new MutableLiveData<>();
    private final MutableLiveData<Map<String, SharedInfo>> shareReusltPoster = new MutableLiveData<>();
    private final MutableLiveData<Map<String, VideoShareEventBean>> addForwardingCount = new MutableLiveData<>();
    private SharedInfo sharedInfo;
    private String channelName;

    public MutableLiveData<Map<String, SharedInfo>> getShareReuslt() {
        return shareReuslt;
    }

    public MutableLiveData<Map<String, SharedInfo>> getShareReusltPoster() {
        return shareReusltPoster;
    }

    public MutableLiveData<Map<String, VideoShareEventBean>> getAddForwardingCount() {
        return addForwardingCount;
    }

    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    public void setSharedInfo(SharedInfo sharedInfo) {
        this.sharedInfo = sharedInfo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * 获取分享信息
     */
    public void requestShared(String sharedUrl, String newsId, String channelId, String dataType, String param) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", newsId);
        params.put("channelId", channelId);
        // This sends the field channelName, not a parameter; it stays null until setChannelName is
        // called.
        params.put("channelName", channelName);
        params.put("dataType", dataType);
        params.put("param", param);
        baseHttpRequest.sendPostData(sharedUrl, params, new SharedCallBack(shareReuslt));
    }

    /**
     * 获取分享海报
     */
    public void sharedPoster(String posterUrl, String newsId, String url, String dataType, String channelName) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", newsId);
        params.put("url", url);
        params.put("dataType", dataType);
        // Unlike requestShared, this uses the channelName parameter, which shadows the field, so
        // the stored value is not sent here.
        params.put("channelName", channelName);
        baseHttpRequest.sendPostData(posterUrl, params, new SharedCallBack(shareReusltPoster));
    }

    /**
     * 视频转发数加一
     */
    public void addForwardingCount(String newsId, String fileId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", newsId);
        params.put("fileId", fileId);
        // Inside this callback, addForwardingCount names the LiveData field; Java keeps fields and
        // methods in separate namespaces, so the name does not clash with this method.
        baseHttpRequest.sendPostData("https://app.newsportal.example/api/CTerminalStudio/v0/addForwardingCount/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String msg, String code) {
                // sendPostData answers a success with code "0"
                if ("0".equals(code)) {
                    Map<String, VideoShareEventBean> map = new HashMap<>();
                    // Unlike SharedCallBack, this puts the parsed bean in the map even if it is
                    // null, so observers can get null under "success". A code other than "0" posts
                    // nothing and shows no message here.
                    map.put("success", GsonUtil.changeGsonToBean(bean.getData(), VideoShareEventBean.class));
                    addForwardingCount.setValue(map);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * One callback type serves both SharedInfo requests. The LiveData it writes is fixed when it
     * is constructed, so share-info answers and poster answers never land in each other's stream.
     */
    private static class SharedCallBack implements BaseHttpRequest.HttpCallBackData {
        private final MutableLiveData<Map<String, SharedInfo>> target;

        SharedCallBack(MutableLiveData<Map<String, SharedInfo>> target) {
            this.target = target;
        }

        @Override
        public void requestSuccess(ResponseData bean, String msg, String code) {
            // sendPostData answers a success with code "0"
            if ("0".equals(code)) {
                SharedInfo info = GsonUtil.changeGsonToBean(bean.getData(), SharedInfo.class);
                // A body that parses to null is dropped without a message, so observers are not
                // woken with an empty "success" value.
                if (info != null) {
                    Map<String, SharedInfo> map = new HashMap<>();
                    map.put("success", info);
                    target.setValue(map);
                }
            } else {
                // A delivered answer with a code other than "0" shows the server's message, just
                // as a failed request does.
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void requestFail(String msg, String code) {
            ToastUtil.showToast(msg);
        }
    }
}
