package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A picture read at sending goods back.
 */
public class RecognitionPicBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
