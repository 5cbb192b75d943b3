package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;

/**
 * The description of a virtual product found by a search.
 */
public class VirtualProductDesc implements Serializable {
    private static final long serialVersionUID = 1L;

}
