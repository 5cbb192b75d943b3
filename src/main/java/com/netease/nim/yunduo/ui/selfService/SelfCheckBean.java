package com.netease.nim.yunduo.ui.selfService;

/**
 * A row of the self-check list: a parent row (type 0) or its expanded child row (type 1), with
 * the texts of both, the node's pid and content, the next step (selfCheckBean, a chain of steps)
 * and the child the parent expands into (childBean).
 */
public class SelfCheckBean {
    private String ID;
    private int type;
    private String pid;
    private String content;
    private String parentLeftTxt;
    private String parentRightTxt;
    private String childLeftTxt;
    private String childRightTxt;
    private SelfCheckBean selfCheckBean;
    private SelfCheckBean childBean;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentLeftTxt() {
        return parentLeftTxt;
    }

    public void setParentLeftTxt(String parentLeftTxt) {
        this.parentLeftTxt = parentLeftTxt;
    }

    public String getParentRightTxt() {
        return parentRightTxt;
    }

    public void setParentRightTxt(String parentRightTxt) {
        this.parentRightTxt = parentRightTxt;
    }

    public String getChildLeftTxt() {
        return childLeftTxt;
    }

    public void setChildLeftTxt(String childLeftTxt) {
        this.childLeftTxt = childLeftTxt;
    }

    public String getChildRightTxt() {
        return childRightTxt;
    }

    public void setChildRightTxt(String childRightTxt) {
        this.childRightTxt = childRightTxt;
    }

    public SelfCheckBean getSelfCheckBean() {
        return selfCheckBean;
    }

    public void setSelfCheckBean(SelfCheckBean selfCheckBean) {
        this.selfCheckBean = selfCheckBean;
    }

    public SelfCheckBean getChildBean() {
        return childBean;
    }

    public void setChildBean(SelfCheckBean childBean) {
        this.childBean = childBean;
    }
}
