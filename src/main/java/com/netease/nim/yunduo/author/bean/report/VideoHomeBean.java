package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A video shown on the report home.
 */
public class VideoHomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
