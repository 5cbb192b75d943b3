package com.netease.nim.yunduo.ui.video;

import java.util.List;

/**
 * The video filter screen (VideoFilterActivity) and its presenter.
 */
public interface VideoFilterContract {

    interface view {
        /**
         * The whole list to show: the tag rows (each a list of tag beans) then the videos.
         */
        void onListDataBack(List<Object> mData);

        void onNoMoreData();
    }

    interface presenter {
        void requestOrderByTag();

        void requestCategoryTag(String sourceId, String channelId);

        void requestRegionTap(String sourceId, String channelId);

        void requestAgeTag();

        void requestMovieByCondition(String sourceId, String channelId, String cateId, String regionId, String year, String orderby);

        void refresh();

        void loadNextPage();
    }
}
