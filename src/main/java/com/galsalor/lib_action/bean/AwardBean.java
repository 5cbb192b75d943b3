/*
 * Describes one award entry as flat fields with getter and setter pairs that follow the sample
 * JSON block inside the class. Identifiers, names and both scores are strings. Rank, media, status
 * and type codes are ints that start at 0 until set. No method computes, checks or converts
 * anything.
 */
package com.galsalor.lib_action.bean;

public class AwardBean {

    /**
     * {
     *             "uuid": "anco2020111112521368950001mrdq1s4od",
     *             "awardsUuid": "awar20200607141647891000fg9je4skfq",
     *             "awardsName": "qqqqq",
     *             "coverImg": "part201911296234400ff08c73f9b1",
     *             "rank": 0,
     *             "worksName": "qqqq",
     *             "contestantName": "qqqqq",
     *             "companyName": "",
     *             "pollingNumber": "u40wyc",
     *             "judgeScore": "0.0",
     *             "score": 1,
     *             "worksVideo": 1
     *         }
     */

    private String uuid;
    private String awardsUuid;
    private String awardsName;
    private String coverImg;
    /**
     * The sample rank is 0, and a bare int is also 0 when never set, so an unset rank looks the
     * same as that value.
     */
    private int rank;
    private String worksName;
    private String contestantName;
    private String companyName;
    private String pollingNumber;
    /**
     * Kept as text even though the sample value is "0.0", so a numeric comparison must parse it
     * first and deal with text that is not a number.
     */
    private String judgeScore;
    /**
     * A String here although the sample gives the bare number 1; readers get text such as "1" and
     * must parse it to compare scores.
     */
    private String score;
    /**
     * Int code; ActionDetailsBean has a field with the same name and type, but nothing here copies
     * a value between them.
     */
    private int awardsType;// RegisterType
    /**
     * Int code, 1 in the sample; the bean gives its values no meaning.
     */
    private int worksVideo;
    /**
     * Audit, win and show codes all start at 0 when unset.
     */
    private int auditStatus;//审核状态
    private int obtainStatus;//中奖状态
    private String obtainType;//获奖类型

    /**
     * Read together with showStatusEnable below; both start at 0, which under their listed codes
     * means off shelf and hidden.
     */
    private int showStatus;//上下架 0 下  1 上架
    private int showStatusEnable;//是否显示控制   0 不显示 1显示

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getShowStatusEnable() {
        return showStatusEnable;
    }

    public void setShowStatusEnable(int showStatusEnable) {
        this.showStatusEnable = showStatusEnable;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public void setAwardsName(String awardsName) {
        this.awardsName = awardsName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public String getPollingNumber() {
        return pollingNumber;
    }

    public void setPollingNumber(String pollingNumber) {
        this.pollingNumber = pollingNumber;
    }

    public String getJudgeScore() {
        return judgeScore;
    }

    public void setJudgeScore(String judgeScore) {
        this.judgeScore = judgeScore;
    }

    public int getWorksVideo() {
        return worksVideo;
    }

    public void setWorksVideo(int worksVideo) {
        this.worksVideo = worksVideo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getObtainStatus() {
        return obtainStatus;
    }

    public void setObtainStatus(int obtainStatus) {
        this.obtainStatus = obtainStatus;
    }

    public String getObtainType() {
        return obtainType;
    }

    public void setObtainType(String obtainType) {
        this.obtainType = obtainType;
    }
}
