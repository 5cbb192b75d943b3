package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A delivery as it is sent.
 */
public class DeliveryDataSubmit implements Serializable {
    private static final long serialVersionUID = 1L;

}
