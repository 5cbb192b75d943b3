package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The account to activate, as the activation page starts: its uuid and mobile.
 */
public class InitActivateModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String uuid;
    public String mobile;
}
