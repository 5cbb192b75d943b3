/*
 * Holds a person's real name and mobile as two strings, stored as given with no format check and
 * null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A student of a course order: name and mobile.
 */
public class Student implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realName;
    /**
     * mobile is text, so leading zeros are kept.
     */
    private String mobile;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
