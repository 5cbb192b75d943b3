package com.netease.nim.yunduo.ui.comment.bean;

import java.io.Serializable;

/**
 * The answer to posting a comment on a product: its message and the comment made.
 */
public class AddProductComment implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg;
    private CommentDetail comment;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommentDetail getComment() {
        return comment;
    }

    public void setComment(CommentDetail comment) {
        this.comment = comment;
    }
}
