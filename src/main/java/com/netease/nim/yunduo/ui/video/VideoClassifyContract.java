/*
 * Pairs the channel screen with its presenter: the view gets either the list of channels or an
 * error code and message, and onDestroy lets the presenter drop the view.
 */
package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;

import java.util.List;

/**
 * The video classify screen (VideoClassifyActivity) and its presenter.
 */
public interface VideoClassifyContract {

    interface view {
        void updateVideoClassify(List<VideoChannelBean> datas);

        void onUpdateVideoClassifyError(String code, String message);
    }

    interface presenter {
        void requestTclToken();

        void requestClassifyData();

        void startSearch();

        void onDestroy();
    }
}
