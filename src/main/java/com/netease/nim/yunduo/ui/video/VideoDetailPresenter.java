/*
 * Posts three requests about one video, each starting from the same map of its source id and vid:
 * details (plus a channel id), actors, and recommendations (plus a page size). Each success parses
 * the response's data string with GsonUtil, as one bean or as a list, and hands it to the view.
 * Only the detail request reports failure, by passing null to showMovieInfo; failed actor and
 * recommendation requests call nothing.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one video's details, its actors and the videos recommended beside it.
 */
public class VideoDetailPresenter implements VideoDetailContract.presenter {
    private static final String BASE_URL = "https://video-api.example/api/video/";
    private static final String DETAIL_URL = BASE_URL + "detail/app";
    private static final String ACTORS_URL = BASE_URL + "actors/app";
    private static final String RECOMMEND_URL = BASE_URL + "recommends/app";

    /**
     * Set once in the constructor; the activity argument is not stored.
     */
    private final VideoDetailContract.view mView;
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();

    public VideoDetailPresenter(Activity activity, VideoDetailContract.view view) {
        this.mView = view;
    }

    @Override
    public void requestMovieInfo(String sourceId, String vid, String channelId) {
        // The map is new on each call, so adding channelId here does not leak into other requests.
        Map<String, Object> map = video(sourceId, vid);
        map.put("channelId", channelId);
        baseHttpRequest.sendPostData(DETAIL_URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                mView.showMovieInfo(GsonUtil.changeGsonToBean(data.getData(), MovieDetailBean.class));
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.showMovieInfo(null);
            }
        });
    }

    @Override
    public void requestActorInfo(String sourceId, String vid) {
        baseHttpRequest.sendPostData(ACTORS_URL, video(sourceId, vid), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                mView.onActorInfoBack(GsonUtil.changeGsonToList(data.getData(), ActorBean.class));
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    @Override
    public void requestRecommendMovie(String sourceId, String vid, String num) {
        Map<String, Object> map = video(sourceId, vid);
        // The count arrives as a String and goes to the service unchanged, for example the num
        // extra of RecommendVideoActivity.
        map.put("pageSize", num);
        baseHttpRequest.sendPostData(RECOMMEND_URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                mView.onRecommendMovieBack(GsonUtil.changeGsonToList(data.getData(), VideoDetailBean.class));
            }

            @Override
            public void requestFail(String errorMsg, String code) {
            }
        });
    }

    /**
     * Builds a new mutable map so that each caller can add its own keys.
     */
    private Map<String, Object> video(String sourceId, String vid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("vid", vid);
        return map;
    }
}
