/*
 * Keeps three strings (an identifier, a real name and a mobile number), each read and written
 * directly with no checks.
 */
package com.galsalor.lib_common.bean.mine;

import java.io.Serializable;

/**
 * A user an order can be bound to.
 */
public class BindingOrderUserBean implements Serializable {
    /**
     * All three fields read null until set; studentId is the only identifier in this type.
     */
    private String studentId;
    private String realName;
    private String mobile;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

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
