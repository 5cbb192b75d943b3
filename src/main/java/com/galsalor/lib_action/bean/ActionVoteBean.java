/*
 * Holds vote panel data: tip texts, a winner code, the allowed vote count and the entries as
 * ActionAwardBean rows, each behind a plain getter and setter with no logic.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

public class ActionVoteBean {


    /**
     * tips : 结束投票 点击复制按钮，最小素食
     * headTip :
     * bottomTip : * 每个投票周期内每人可以给两个作品投票哦，快给你中意的作品投票吧
     * voteCount : 2
     * entryList : [{},{}]
     */

    private int winner;
    private String tips;
    private String headTip;
    private String bottomTip;
    /**
     * Starts at 0 until set; the sample above gives 2.
     */
    private int voteCount;
    /**
     * Returned as stored; the sample shows it as a JSON array of objects.
     */
    private List<ActionAwardBean> entryList;

    public int getWinner() {
        return winner;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getHeadTip() {
        return headTip;
    }

    public void setHeadTip(String headTip) {
        this.headTip = headTip;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public List<ActionAwardBean> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<ActionAwardBean> entryList) {
        this.entryList = entryList;
    }

}
