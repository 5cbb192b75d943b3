package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * A node of the fault self-check tree (type "selfcheck"): its pid and text, whether it is a leaf
 * (islast 1) and its child nodes.
 */
public class FailureResultBean {
    public String pid;
    public String name;
    public int islast;
    public List<FailureResultBean> childs;
}
