/*
 * Models a winning company row that can hold more rows of the same type in awardsDetailList, so a
 * company and its awards can form a tree two or more levels deep. The samples show a row whose
 * awardsName is empty and a row that carries only an empty companyName. No method here walks or
 * flattens that tree.
 */
package com.galsalor.lib_action.bean;

import java.util.List;

public class AwardsCompanyBean {

    /**
     * "companyName": "示例公司A",
     * "uuid": "arco2020072917473478290001h6bxxe2yz",
     * "awardsName": "示例奖项",
     * "awardsDetailList":[]
     * <p>
     * "companyName": "示例公司B",
     * "uuid": "arco20200031127805814423000p38hv3na4",
     * "awardsName":''
     * <p>
     * "companyName": ""
     */

    private List<AwardsCompanyBean> awardsDetailList;
    private String companyName;
    private String uuid;
    private String awardsName;
    //获奖公司和奖项
    private String showFlag = "";//true为奖项

    /**
     * Starts as the empty string, so it is non-null unless setShowFlag(null) is called; it is
     * text, so the award case is told by comparing it with "true", not by reading a boolean.
     */
    public String getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAwardsName() {
        return awardsName;
    }

    public void setAwardsName(String awardsName) {
        this.awardsName = awardsName;
    }

    public List<AwardsCompanyBean> getAwardsDetailList() {
        return awardsDetailList;
    }

    public void setAwardsDetailList(List<AwardsCompanyBean> awardsDetailList) {
        this.awardsDetailList = awardsDetailList;
    }
}
