package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A promotion a product takes part in, as public fields: its type and name, the group title shown,
 * state and period, and the amount it takes off. Amounts and times are text.
 */
public class GoodPromotion implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pid;
    public String type;
    public String typeName;
    public String name;
    public String groupTitle;
    public String state;
    public String stateName;
    public String beginTime;
    public String endTime;
    public String discountAmt;
}
