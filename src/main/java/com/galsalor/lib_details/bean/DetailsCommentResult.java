/*
 * Serializable page of article comments. total is stored as sent, not counted from commentsArray,
 * and commentsArray stays null until set, so callers check it before iterating.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the article's comments and the total count.
 */
public class DetailsCommentResult implements Serializable {

    private int total;
    private List<DetailsCommentBean> commentsArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DetailsCommentBean> getCommentsArray() {
        return commentsArray;
    }

    public void setCommentsArray(List<DetailsCommentBean> commentsArray) {
        this.commentsArray = commentsArray;
    }
}
