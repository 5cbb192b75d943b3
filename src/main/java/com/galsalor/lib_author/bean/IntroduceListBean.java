package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * One entry of a scholar's education or work history: from and to dates, the school and degree
 * (education) or the company and post (work), and a remark.
 */
public class IntroduceListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String beginDate;
    private String endDate;
    private String schoolName;
    private String education;
    private String companyName;
    private String postName;
    private String remark;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getEducation() {
        return education;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPostName() {
        return postName;
    }

    public String getRemark() {
        return remark;
    }
}
