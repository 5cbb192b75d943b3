/*
 * Groups 24 ActionSkinBean values, one per named page module, each in its own field with a getter
 * and setter and no other logic. Nothing is computed or defaulted: a module whose setter is never
 * called reads back as null, so callers must check each getter's result before using it. Several
 * fields start with a capital letter, and their setters assign without this., relying on the
 * parameter name differing in case.
 */
package com.galsalor.lib_common.bean.action;

/**
 * The getters return the stored ActionSkinBean itself, not a copy, so changes made through a
 * returned object also show up in this holder.
 */
public class ActionSkinModulesBean {


    private ActionSkinBean awardsList;//榜单

    private ActionSkinBean topic;//评选标准

    /**
     * Capitalised field: getContestant and setContestant still follow the usual bean names, so the
     * accessor names and the field name differ in the case of one letter.
     */
    private ActionSkinBean Contestant;//参选人

    private ActionSkinBean activity;//活动

    private ActionSkinBean AwardProcess;//评选流程

    private ActionSkinBean image;//新闻


    private ActionSkinBean org;

    private ActionSkinBean footer;//尾部


    private ActionSkinBean videoLive;//视频直播

    private ActionSkinBean awardsGuest;//嘉宾列表

    private ActionSkinBean video;//视频点播

    private ActionSkinBean agenda;//兴趣议题

    private ActionSkinBean AwardPub;

    private ActionSkinBean Global;


    private ActionSkinBean article;//活动详情

    /**
     * Named Case with a capital letter because lower-case case is a Java keyword and cannot be a
     * field name; for the same reason the setter takes aCase as its parameter.
     */
    private ActionSkinBean Case;//项目案例

    private ActionSkinBean otherCase;//其他案例

    private ActionSkinBean Cover;//封面

    private ActionSkinBean Intro;//主题介绍

    private ActionSkinBean awards;//奖项设置

    private ActionSkinBean review;//专家评审

    private ActionSkinBean report;//报告列表

    private ActionSkinBean guest;//演讲嘉宾

    private ActionSkinBean Works;//优秀案例

    public ActionSkinBean getAwardsList() {
        return awardsList;
    }

    public void setAwardsList(ActionSkinBean awardsList) {
        this.awardsList = awardsList;
    }

    public ActionSkinBean getTopic() {
        return topic;
    }

    public void setTopic(ActionSkinBean topic) {
        this.topic = topic;
    }

    public ActionSkinBean getContestant() {
        return Contestant;
    }

    public void setContestant(ActionSkinBean contestant) {
        // Assigns without this. because the parameter contestant differs from the field Contestant
        // only in case. If the parameter were renamed to Contestant, this line would assign the
        // parameter to itself and the field would stay null.
        Contestant = contestant;
    }

    public ActionSkinBean getActivity() {
        return activity;
    }

    public void setActivity(ActionSkinBean activity) {
        this.activity = activity;
    }

    public ActionSkinBean getAwardProcess() {
        return AwardProcess;
    }

    public void setAwardProcess(ActionSkinBean awardProcess) {
        // This follows the same pattern as setContestant: awardProcess and AwardProcess differ
        // only in case, which is what lets this bare assignment reach the field.
        AwardProcess = awardProcess;
    }


    public ActionSkinBean getImage() {
        return image;
    }

    public void setImage(ActionSkinBean image) {
        this.image = image;
    }


    public ActionSkinBean getOrg() {
        return org;
    }

    public void setOrg(ActionSkinBean org) {
        this.org = org;
    }

    public ActionSkinBean getFooter() {
        return footer;
    }

    public void setFooter(ActionSkinBean footer) {
        this.footer = footer;
    }


    public ActionSkinBean getVideoLive() {
        return videoLive;
    }

    public void setVideoLive(ActionSkinBean videoLive) {
        this.videoLive = videoLive;
    }

    public ActionSkinBean getAwardsGuest() {
        return awardsGuest;
    }

    public void setAwardsGuest(ActionSkinBean awardsGuest) {
        this.awardsGuest = awardsGuest;
    }

    public ActionSkinBean getVideo() {
        return video;
    }

    public void setVideo(ActionSkinBean video) {
        this.video = video;
    }

    public ActionSkinBean getAgenda() {
        return agenda;
    }

    public void setAgenda(ActionSkinBean agenda) {
        this.agenda = agenda;
    }

    public ActionSkinBean getAwardPub() {
        return AwardPub;
    }

    public void setAwardPub(ActionSkinBean awardPub) {
        AwardPub = awardPub;
    }

    public ActionSkinBean getGlobal() {
        return Global;
    }

    public void setGlobal(ActionSkinBean global) {
        Global = global;
    }

    public ActionSkinBean getArticle() {
        return article;
    }

    public void setArticle(ActionSkinBean article) {
        this.article = article;
    }

    public ActionSkinBean getCase() {
        return Case;
    }

    public void setCase(ActionSkinBean aCase) {
        // aCase is the parameter and Case is the field, so this bare assignment sets the field.
        Case = aCase;
    }

    public ActionSkinBean getCover() {
        return Cover;
    }

    public void setCover(ActionSkinBean cover) {
        Cover = cover;
    }

    public ActionSkinBean getIntro() {
        return Intro;
    }

    public void setIntro(ActionSkinBean intro) {
        Intro = intro;
    }

    public ActionSkinBean getAwards() {
        return awards;
    }

    public void setAwards(ActionSkinBean awards) {
        this.awards = awards;
    }

    public ActionSkinBean getReview() {
        return review;
    }

    public void setReview(ActionSkinBean review) {
        this.review = review;
    }

    public ActionSkinBean getReport() {
        return report;
    }

    public void setReport(ActionSkinBean report) {
        this.report = report;
    }

    public ActionSkinBean getGuest() {
        return guest;
    }

    public void setGuest(ActionSkinBean guest) {
        this.guest = guest;
    }

    public ActionSkinBean getWorks() {
        return Works;
    }

    public void setWorks(ActionSkinBean works) {
        Works = works;
    }

    public ActionSkinBean getOtherCase() {
        return otherCase;
    }

    public void setOtherCase(ActionSkinBean otherCase) {
        this.otherCase = otherCase;
    }
}
