package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A news item shown on the report home.
 */
public class NewsHomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
