/*
 * Defines the model, view and presenter roles for the live video list screen. The presenter
 * fetches or restores list JSON and hands it to the model to parse, then pushes the parsed lists,
 * and the details of a single stream, to the view.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class VideoLiveListContract {
    public interface model extends BaseInf.BaseModel {
         /**
          * 直播列表
          */
        List<VideoLiveInfoBean> getVideoLiveInfoBeanList();
         /**
          * 推荐直播列表
          */
        List<VideoLiveInfoBean> getRecommendedLiveList();
        /**
         *   Json解析Bean
         */
        void setLiveBean(String json);

        /**
         * Parses a bare JSON array straight into the main list, whereas setLiveBean parses a
         * wrapper object that also carries the recommended list.
         */
        void setVideoLiveInfoBeanList(String json);
    }

    public interface view extends BaseInf.BaseView {
        void setAdapter(List<VideoLiveInfoBean> list);

        void onError(String message);

        /**
         * Receives the recommended list, which the presenter sends only for the first page.
         */
        void setBanner(List<VideoLiveInfoBean> list);

        void setLiveInfo(VideoLiveInfoBean bean);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestLiveList();

        void loadLocalData();

        void getLiveInfo(String id);

        void setVueCRouteBean(VueCRouteBean vueCRouteBean);
    }
}
