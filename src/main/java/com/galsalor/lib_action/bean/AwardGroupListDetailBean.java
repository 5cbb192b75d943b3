/*
 * Holds the page data of one award group: an activity name, a title, the awards with their media
 * fields, buttons and a report list, as plain fields with getter and setter pairs and no logic.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

public class AwardGroupListDetailBean {


    /**
     * {
     *     "awards": [  //奖项
     *         {
     *             "name": "示例产品"，
     *             "image": "Http://xxxdadas"，
     *             "desc":"示例描述",
     *             "videoTitle":"示例产品",
     *             "videoUrl":"http://media.example/live/stream1.m3u8",
     *             "uuid":"xxdadasda",
     *         }
     *     ],
     *     "buttons": [{}],
     *     "reportList":[{}]  //获奖列表
     * }
     */


    private String activityName;
    private String title;
    /**
     * The sample gives each award the keys name, image, desc, videoTitle, videoUrl and uuid.
     */
    private List<AwardListDetailBean> awards;
    /**
     * Same ActionButtonBean element type as the buttons list in ActionDetailsBean.
     */
    private List<ActionButtonBean> buttons;
    private List<AwardsReportBean> reportList;

    public List<AwardListDetailBean> getAwards() {
        return awards;
    }

    public void setAwards(List<AwardListDetailBean> awards) {
        this.awards = awards;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActionButtonBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ActionButtonBean> buttons) {
        this.buttons = buttons;
    }

    public List<AwardsReportBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<AwardsReportBean> reportList) {
        this.reportList = reportList;
    }

}
