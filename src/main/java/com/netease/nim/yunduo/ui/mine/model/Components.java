package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

/**
 * The components of the "mine" page as the user centre answers them (components/app); kept in the
 * cache under "mine_components" for the page to lay itself out from.
 */
public class Components implements Serializable {
    private static final long serialVersionUID = 1L;
}
