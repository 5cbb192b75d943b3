/*
 * Groups an author's works by kind into separate lists, plus three plain String fields. Every
 * accessor returns or replaces its field as is, with no defaults, so an absent category reads null
 * rather than an empty list. Getters hand back the stored list references, so changing a returned
 * list changes this bean. It is Serializable, so every element type it holds must be serializable
 * too.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品的bean
 */

public class WorksBean implements Serializable {
    /**
     * Elements of imageArr are VideoInfoBean from the common module.
     */
    private List<com.galsalor.lib_common.bean.videolive.VideoInfoBean> imageArr;
    /**
     * esg, nianbao and yanbao all hold AuthorPaperBean elements.
     */
    private List<AuthorPaperBean> esg;
    private List<AuthorPaperBean> nianbao;
    private List<AuthorPaperBean> yanbao;
    /**
     * javascript, fenxi and hangqing are single Strings, not lists.
     */
    private String javascript;
    private String fenxi;
    private String hangqing;
    private List<RecommendedWorkBean> recommendedArr;
    /**
     * liveArr uses the common VideoLiveInfoBean, not this module's LiveWorksBean.
     */
    private List<com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean> liveArr;
    private List<VdoWorksBean> vdoArr;
    /**
     * Holds ArticleWorkBean, whose getters default charge, subscription and video flags to "0"
     * when null.
     */
    private List<ArticleWorkBean> articleArr;

    /**
     * Returns the field itself, null if it was never set.
     */
    public List<com.galsalor.lib_common.bean.videolive.VideoInfoBean> getImageArr() {
        return imageArr;
    }

    public void setImageArr(List<com.galsalor.lib_common.bean.videolive.VideoInfoBean> imageArr) {
        this.imageArr = imageArr;
    }

    public List<AuthorPaperBean> getEsg() {
        return esg;
    }

    public void setEsg(List<AuthorPaperBean> esg) {
        this.esg = esg;
    }

    public List<AuthorPaperBean> getNianbao() {
        return nianbao;
    }

    public void setNianbao(List<AuthorPaperBean> nianbao) {
        this.nianbao = nianbao;
    }

    public List<AuthorPaperBean> getYanbao() {
        return yanbao;
    }

    public void setYanbao(List<AuthorPaperBean> yanbao) {
        this.yanbao = yanbao;
    }

    public String getJavascript() {
        return javascript;
    }

    public void setJavascript(String javascript) {
        this.javascript = javascript;
    }

    public String getFenxi() {
        return fenxi;
    }

    public void setFenxi(String fenxi) {
        this.fenxi = fenxi;
    }

    public String getHangqing() {
        return hangqing;
    }

    public void setHangqing(String hangqing) {
        this.hangqing = hangqing;
    }

    public List<RecommendedWorkBean> getRecommendedArr() {
        return recommendedArr;
    }

    public void setRecommendedArr(List<RecommendedWorkBean> recommendedArr) {
        this.recommendedArr = recommendedArr;
    }

    public List<com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean> getLiveArr() {
        return liveArr;
    }

    public void setLiveArr(List<com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean> liveArr) {
        this.liveArr = liveArr;
    }

    public List<VdoWorksBean> getVdoArr() {
        return vdoArr;
    }

    public void setVdoArr(List<VdoWorksBean> vdoArr) {
        this.vdoArr = vdoArr;
    }

    public List<ArticleWorkBean> getArticleArr() {
        return articleArr;
    }

    public void setArticleArr(List<ArticleWorkBean> articleArr) {
        this.articleArr = articleArr;
    }
}
