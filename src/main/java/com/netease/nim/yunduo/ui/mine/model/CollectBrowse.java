package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * A collected or browsed item of "mine".
 */
public class CollectBrowse implements Serializable {
    private static final long serialVersionUID = 1L;

}
