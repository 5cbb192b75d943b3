/*
 * Declares the three roles of a model-view-presenter split for a video list screen. The view
 * receives video lists, share data, follow and like results, and error text. The presenter issues
 * network requests and cache loads and pushes their results to the view. The model holds parsed
 * reply data between a request and the view update. Each role extends the matching base type from
 * BaseInf.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class VideoListContract {
    /**
     * Callbacks the presenter invokes after a request or cache load finishes; onError gets either
     * the server's message or the failure text.
     */
    public interface view extends BaseInf.BaseView {

        void onError(String error);

        void setAdapter(List<VideoInfoBean> videoInfoBeanList);

        void setShowShare(SharedInfo sharedInfo);

        void setShowSharePoster(SharedInfo sharedInfo);

        void setFocusOn(VideoInfoBean videoInfoBean);

        void setVideoRecommendList(List<VideoRecommendBean> videoRecommendList);

        void setRecommendVideosList(List<AdsBean> advertisementList);

        void setPraise(VideoInfoBean bean);

        void setActionVideoAdapter(CommonResultBean commonResultBean);
    }

    public interface presenter extends BaseInf.BasePresenter {

        public void startAuthorPlayVideo( String authorUserId, String queryType, String dataType);

        /**
         * Both arguments are optional; the implementing presenter adds each to the request only
         * when it is non-empty.
         */
        public void requestVideoList(String prevUuid, String prevPublishDate);

        public void loadLocalData();

        public void setVueCRouteBean(VueCRouteBean vueCRouteBean);

        public void requestShare(String id);

        public void requestSharePoster(String id, String tourl);

        /**
         * The implementation flips the bean's follow flag after the server accepts and returns the
         * same bean through setFocusOn.
         */
        public void requestAttentionAnchor(VideoInfoBean videoInfoBean);

        public void loadVideoRecommendData();

        void requestVideoRecommendList();

        public void loadRecommendVideoData();

        public void requestRecommendVideosList();

        void likeVideo(VideoInfoBean bean);

        void requestActionVideoList(String activityUuid, String queryType, String pageNum, String pageSize);
    }

    public interface model extends BaseInf.BaseModel {

        public List<VideoInfoBean> getVideoInfoBeanList();

        /**
         * Takes the raw JSON text of a reply, not parsed objects; the model does the parsing
         * itself.
         */
        public void setVideoInfoBeanList(String data);

        public void setSharedInfo(String data);

        public SharedInfo getSharedInfo();

        /**
         * Stores a single bean despite the List in the name.
         */
        public void setClickBeanList(VideoInfoBean bean);

        public VideoInfoBean getClickBeanList();

    }
}
