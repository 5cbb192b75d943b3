/*
 * Defines the callbacks that bring a video's details, its recommended videos and its actors back
 * to a screen, and the three requests that produce them, each keyed by the video's source id and
 * vid.
 */
package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;

import java.util.List;

/**
 * The video detail screen (VideoDetailActivity), the recommendation list, and their presenter.
 */
public interface VideoDetailContract {

    interface view {
        /** null: the request failed. */
        void showMovieInfo(MovieDetailBean movieDetailBean);

        void onRecommendMovieBack(List<VideoDetailBean> list);

        void onActorInfoBack(List<ActorBean> datas);
    }

    interface presenter {
        void requestMovieInfo(String sourceId, String vid, String channelId);

        void requestActorInfo(String sourceId, String vid);

        void requestRecommendMovie(String sourceId, String vid, String num);
    }
}
