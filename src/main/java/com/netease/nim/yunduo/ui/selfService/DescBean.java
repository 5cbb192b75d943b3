package com.netease.nim.yunduo.ui.selfService;

/**
 * The instructions of a device model (type "instructions"): title and the document's address.
 */
public class DescBean {
    public String title;
    public String url;
}
