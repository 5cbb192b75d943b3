/*
 * Fetches a token from the video service and, once it arrives, asks for the channel list with that
 * token, then passes the parsed channels or the error to the view. The token is kept in a field
 * that both steps share, so requestClassifyData called on its own sends whatever token is stored,
 * null before the first success. onDestroy clears the view and the activity, and channel callbacks
 * arriving later skip the view through their null checks.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the video channels (classify grid) after the video service token, and opens the video
 * search.
 */
public class VideoClassifyPresenter implements VideoClassifyContract.presenter {
    private static final String BASE_URL = "https://video-api.example/api/video/";
    private static final String TOKEN_URL = BASE_URL + "token/app";
    private static final String CHANNEL_URL = BASE_URL + "channels/app";

    private Activity activity;
    private VideoClassifyContract.view mView;
    private BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    /**
     * Set only by a successful token request. A failed one leaves it unchanged and ends the chain,
     * so the channels are not requested.
     */
    private String token;

    public VideoClassifyPresenter(Activity activity, VideoClassifyContract.view view) {
        this.activity = activity;
        this.mView = view;
    }

    @Override
    public void requestTclToken() {
        baseHttpRequest.sendPostData(TOKEN_URL, new HashMap<String, Object>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // The response's data string is the token itself, and it is stored before
                // requestClassifyData reads it.
                token = data.getData();
                requestClassifyData();
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    @Override
    public void requestClassifyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        baseHttpRequest.sendPostData(CHANNEL_URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (mView != null) {
                    mView.updateVideoClassify(GsonUtil.changeGsonToList(data.getData(), com.netease.nim.yunduo.author.bean.video.VideoChannelBean.class));
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                if (mView != null) {
                    mView.onUpdateVideoClassifyError(code, errorMsg);
                }
            }
        });
    }

    @Override
    public void startSearch() {
        // A null keyword opens the search screen on its hot-word list without searching.
        SearchVideoActivity.gotoSearchVideoActivity(activity, null);
    }

    @Override
    public void onDestroy() {
        mView = null;
        activity = null;
    }
}
