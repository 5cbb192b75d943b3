/*
 * Carries vote display data: a count, a type string, two message strings and a status int. The
 * field comment gives status 0 and 1 as its meanings. The setters store any int unchanged, so
 * values outside that pair reach callers as is.
 */
package com.galsalor.lib_common.bean.main;

public class VoteBean {
    /**
     * Plain int with no bounds, so a negative or overflowing count passes through setVoteCount
     * unchanged.
     */
    private int voteCount;
    private String voteType;
    private String firstMsg;
    private String detailsMsg;
    //投票点赞状态 0（未开启）1（正在进行中）
    private int voteStatus;

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getFirstMsg() {
        return firstMsg;
    }

    public void setFirstMsg(String firstMsg) {
        this.firstMsg = firstMsg;
    }

    public String getDetailsMsg() {
        return detailsMsg;
    }

    public void setDetailsMsg(String detailsMsg) {
        this.detailsMsg = detailsMsg;
    }

    public int getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(int voteStatus) {
        this.voteStatus = voteStatus;
    }
}
