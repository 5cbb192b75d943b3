/*
 * Carries one video search hit as plain fields with getters and setters. Unlike the other hit
 * types, it does not extend BaseSearchBean, so it declares its own id and title. SearchResultBean
 * uses it as the element type of its video list.
 */
package com.galsalor.lib_search.bean;

import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

/**
 * A video hit: its author (authorDataId, nickName, headPortrait, type "org"/"column", isFocusOn 1 followed), counts, praiseState (1 liked), cover, duration and play info (tags); tabtype and total are the result tab and its group's size.
 */
public class NewVideoSearchResult {
    private String id;
    private String title;
    /**
     * titleName is a separate field from title, and the two are set and read independently.
     */
    private String titleName;
    private String type;
    /**
     * Author details are flat fields here, unlike ArticleSearchBean, which nests them in an
     * AuthorBean.
     */
    private String authorDataId;
    private String nickName;
    private String headPortrait;
    /**
     * isFocusOn and praiseState are ints; a fresh instance holds 0 in both, which is not the
     * followed or liked value 1.
     */
    private int isFocusOn;
    private int praiseState;
    /**
     * The four counts are strings, so any arithmetic on them needs parsing first, and a count that
     * was never set is null rather than 0.
     */
    private String praiseAmount;
    private String commentsAmount;
    private String forwardingAmount;
    private String playAmount;
    /**
     * duration is text as well and is kept in whatever format it was set.
     */
    private String duration;
    private String coverUrl;
    /**
     * playInfo is null until it is set.
     */
    private VideoPlayInfoBean playInfo;
    /**
     * tabtype and total are ints that default to 0 when never set.
     */
    private int tabtype;
    private int total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(String commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(String forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public int getTabtype() {
        return tabtype;
    }

    public void setTabtype(int tabtype) {
        this.tabtype = tabtype;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
