package com.netease.nim.yunduo.author.bean.message;

import java.io.Serializable;

/**
 * The newest message of a kind, as the start check lists them.
 */
public class MessageNewListBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
