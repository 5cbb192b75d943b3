package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A QQ or WeChat account bound to the user.
 */
public class QqWxbean implements Serializable {
    private static final long serialVersionUID = 1L;

}
