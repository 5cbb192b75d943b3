package com.netease.nim.yunduo.ui.selfService;

/**
 * A service standard (type "standard"): its title and text (HTML).
 */
public class ServicePoliceBean {
    public String title;
    public String content;
}
