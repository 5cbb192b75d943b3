/*
 * Declares the view and presenter contracts for the collection, watch-history and like lists. A
 * view implements CollectionView or WatchHistoryView, and MinePersenter picks its callbacks by
 * checking which of the two the view implements.
 */
package com.netease.nim.yunduo.ui.mine.history.persenter;

import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;

public class MineContract{

    public interface CollectionView extends BaseInf.BaseView{
        void OnCollectionListCallBack(CollectionBean collectionBeans);
        void onError(String str); //错误时回调
        /**
         * Receives the new praise state built after a like toggle on a video item.
         */
        void setPraise(VideoInfoBean videoInfoBean);
    }
    public interface WatchHistoryView extends BaseInf.BaseView{
        void onWatchHistory(CollectionBean collectionBeans);
        void onError(String str); //错误时回调
    }


    public interface presenter extends BaseInf.BasePresenter {
        void requestCollectionList(String type,String pageSize,String pageNum);
        void requestWatchHistoryList(String id,String pageSize,String pageNum);
        void requestDeleteHistory(String id);
    }
}
