package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * The 3D model of a virtual product.
 */
public class VirtualGoodsMetaverse implements Serializable {
    private static final long serialVersionUID = 1L;

}
