/*
 * Pairs the multimedia home view with its presenter, both built on the shared base view and
 * presenter. Headlines, training and exhibitions each have a request and a typed callback. Video,
 * news and live home data share the single videoOrLiveData callback.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;

import java.util.List;

/**
 * 多媒体首页：头条、培训、论坛、展会以及视频、新闻和直播首页的数据。
 */
public class MultiMediaContract {

    public interface multiMediaView extends BaseInf.BaseView {
        void headLineData(List<HeadLinesModel> headLinesModels);

        /**
         * Takes Object, so the receiving view must check the concrete type of whatever arrives
         * before using it.
         */
        void videoOrLiveData(Object bean);

        void exhibitionData(List<ReportHealthTopBean> healthTopBeans);

        /**
         * Takes no argument, so this callback carries no forum data of its own.
         */
        void forumData();

        void trainData(List<TrainHomeBean> trainHomeBeans);
    }

    public interface multiMediaPresenter extends BaseInf.BasePresenter {
        void getHeadLineDataRequest(String showType, String terminal);

        void getTrainDataRequest();

        void getForumDataRequest();

        void getExhibitionDataRequest(String showType, String terminal);

        void getExhibitionData(String showType, String terminal);

        void getVideoHomeData();

        void getNewsHomeData();

        void getLiveHomeData();
    }
}
