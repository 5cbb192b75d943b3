package com.galsalor.lib_action.bean;

/**
 * A text module with its collapsed line count (size, -1: shown whole) and fold state (show: -1 not
 * measured or not truncated, 0 collapsed, above 0 expanded).
 */
public class DescribeSizeBean {
    private String describe;
    private int size;
    private int show;

    public String getDescribe() {
        return describe;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public DescribeSizeBean(String describe, int size) {
        this.describe = describe;
        this.size = size;
        this.show = -1;
    }
}
