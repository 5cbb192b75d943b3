package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The app version the server knows.
 */
public class VersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
