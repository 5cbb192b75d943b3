/*
 * Holds the fields of one award entry: uuids, names, media references, vote and score counters,
 * and display flags, read and written through getters and setters. Two getters compute their
 * result instead of returning the field. getIsvote lets the ActionVoteStatusBean held in str
 * override the stored isvote for this entry's uuid, and getWorksVideo turns null into an empty
 * string. ActionAwardItemBean writes its own winnerObjType into each entry whenever its user list
 * is read, so that field follows the owning item rather than the value set here.
 */
package com.galsalor.lib_action.bean;

import android.text.TextUtils;

import java.util.List;

public class ActionAwardBean {
    private String awardsUuid;
    private String applyUuid;
    private String contestantUuid;
    private String coverImg;
    private String companyName;
    private String contestantName;
    private String obtainType;
    private String worksName;
    private String worksFile;
    private String worksUuid;
    /**
     * Final poll count and judge score are kept as strings and returned exactly as set, with no
     * numeric parsing.
     */
    private String endPollingNumber;
    private String endJudgeScore;
    private String groupId;
    private String worksVideo;
    private String image;
    private String worksImgs;
    private int awardsType;
    private int authorHeadShowMode;
    private int vote;
    private int sort;
    private int scoreType;
    private int worksCount;
    private int isvote;
    private int showVote;
    /**
     * The three location fields start at -1 instead of the int default 0, so an entry whose
     * locations were never set reads -1.
     */
    private int location1 = -1;
    private int location2 = -1;
    private int location3 = -1;
    private int voteHandler;
    private String voteMessage;
    /**
     * Starts at 0, but ActionAwardItemBean.getUserList overwrites it with the item's value each
     * time that list is read.
     */
    private int winnerObjType = 0;
    /**
     * Vote status held locally and read by getIsvote; while it is null, getIsvote returns the
     * stored isvote unchanged.
     */
    private ActionVoteStatusBean str;

    public String getVoteMessage() {
        return voteMessage;
    }

    public void setVoteMessage(String voteMessage) {
        this.voteMessage = voteMessage;
    }

    public int getVoteHandler() {
        return voteHandler;
    }

    public void setVoteHandler(int voteHandler) {
        this.voteHandler = voteHandler;
    }

    public ActionVoteStatusBean getStr() {
        return str;
    }

    public void setStr(ActionVoteStatusBean str) {
        this.str = str;
    }

    public int getWinnerObjType() {
        return winnerObjType;
    }

    public void setWinnerObjType(int winnerObjType) {
        this.winnerObjType = winnerObjType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getAuthorHeadShowMode() {
        return authorHeadShowMode;
    }

    public void setAuthorHeadShowMode(int authorHeadShowMode) {
        this.authorHeadShowMode = authorHeadShowMode;
    }

    //多图
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getShowVote() {
        return showVote;
    }

    public void setShowVote(int showVote) {
        this.showVote = showVote;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    public int getLocation1() {
        return location1;
    }

    public void setLocation1(int location1) {
        this.location1 = location1;
    }

    public int getLocation2() {
        return location2;
    }

    public void setLocation2(int location2) {
        this.location2 = location2;
    }

    public int getLocation3() {
        return location3;
    }

    public void setLocation3(int location3) {
        this.location3 = location3;
    }

    public String getWorksUuid() {
        return worksUuid;
    }

    public void setWorksUuid(String worksUuid) {
        this.worksUuid = worksUuid;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }


    public int getWorksCount() {
        return worksCount;
    }

    public void setWorksCount(int worksCount) {
        this.worksCount = worksCount;
    }

    /**
     * A local vote status that lists this uuid overrides the server value.
     */
    public int getIsvote() {
        // Status 0 with this uuid listed yields 2, and status 1 with it listed yields 1; any other
        // status, an unlisted uuid or a null str falls back to isvote. Example: str with status 1
        // and ids ["a"], uuid "a", stored isvote 0 gives 1.
        if (str != null && str.getStatus() == 0 && str.getIds().contains(uuid))
            return 2;
        if (str != null && str.getStatus() == 1 && str.getIds().contains(uuid))
            return 1;
        return isvote;
    }

    /**
     * Stores the server value only; while str lists this uuid with status 0 or 1, getIsvote keeps
     * reporting 2 or 1 regardless.
     */
    public void setIsvote(int isvote) {
        this.isvote = isvote;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * uuid is the key matched against str's ids in getIsvote; it is separate from awardsUuid,
     * worksUuid and the other ids.
     */
    private String uuid;

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public String getContestantUuid() {
        return contestantUuid;
    }

    public void setContestantUuid(String contestantUuid) {
        this.contestantUuid = contestantUuid;
    }

    public String getApplyUuid() {
        return applyUuid;
    }

    public void setApplyUuid(String applyUuid) {
        this.applyUuid = applyUuid;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public String getContestantName() {
        return contestantName;
    }

    public void setContestantName(String contestantName) {
        this.contestantName = contestantName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getObtainType() {
        return obtainType;
    }

    public void setObtainType(String obtainType) {
        this.obtainType = obtainType;
    }

    public String getWorksImgs() {
        return worksImgs;
    }

    public void setWorksImgs(String worksImgs) {
        this.worksImgs = worksImgs;
    }

    public String getWorksVideo() {
        // Never returns null: a null or empty worksVideo both read as "", so callers need no null
        // check; the other string getters return their field as stored.
        return TextUtils.isEmpty(worksVideo) ? "" : worksVideo;
    }

    public void setWorksVideo(String worksVideo) {
        this.worksVideo = worksVideo;
    }


    public String getWorksFile() {
        return worksFile;
    }

    public void setWorksFile(String worksFile) {
        this.worksFile = worksFile;
    }

    public String getEndPollingNumber() {
        return endPollingNumber;
    }

    public void setEndPollingNumber(String endPollingNumber) {
        this.endPollingNumber = endPollingNumber;
    }

    public String getEndJudgeScore() {
        return endJudgeScore;
    }

    public void setEndJudgeScore(String endJudgeScore) {
        this.endJudgeScore = endJudgeScore;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
