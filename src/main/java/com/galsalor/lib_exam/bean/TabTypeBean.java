/*
 * Holds a tab's name and type, plus an exam status that only the three-argument constructor fills.
 */
package com.galsalor.lib_exam.bean;

/**
 * 顶部标签：名称、类型，考试管理页的标签另带考试状态。
 */
public class TabTypeBean {
    private String name;//标签名称
    private String type;//标签类型
    private String examStatus;//考试状态

    /**
     * examStatus stays null with this constructor, so readers of getExamStatus must allow for
     * null.
     */
    public TabTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Used where a tab also has to carry its exam status.
     */
    public TabTypeBean(String name, String type, String examStatus) {
        this.name = name;
        this.type = type;
        this.examStatus = examStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }
}
