/*
 * Holds titles for a shipment's send place, receive place and current place, plus a current state
 * and time, all as Strings with plain accessors.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class LogisticsMapInfo {
    //发件地
    private String sendTitle;
    //收件地
    private String rTitle;
    //当前地点标题
    private String nowTitle;
    //当前状态标题
    private String state;
    //当前时间
    private String nowTime;

    /**
     * The only constructor sets four fields but not state, which stays null until setState is
     * called. Because a constructor is declared, Java supplies no no-arg one, so new
     * LogisticsMapInfo() does not compile.
     */
    public LogisticsMapInfo(String sendTitle, String rTitle, String nowTitle, String nowTime) {
        this.sendTitle = sendTitle;
        this.rTitle = rTitle;
        this.nowTitle = nowTitle;
        this.nowTime = nowTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getSendTitle() {
        return sendTitle;
    }

    public void setSendTitle(String sendTitle) {
        this.sendTitle = sendTitle;
    }

    public String getrTitle() {
        return rTitle;
    }

    public void setrTitle(String rTitle) {
        this.rTitle = rTitle;
    }

    public String getNowTitle() {
        return nowTitle;
    }

    public void setNowTitle(String nowTitle) {
        this.nowTitle = nowTitle;
    }
}
