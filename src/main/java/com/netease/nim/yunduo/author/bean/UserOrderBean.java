package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * An order of a user, as the work account lists it.
 */
public class UserOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
