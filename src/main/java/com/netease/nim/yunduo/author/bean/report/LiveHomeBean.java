package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * A live shown on the report home.
 */
public class LiveHomeBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
