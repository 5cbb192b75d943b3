/*
 * Serializable wrapper for one reply list. replyArray stays null until set, and each reply is a
 * DetailsCommentBean that can itself hold sonComments.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The replies of one comment.
 */
public class DetailsReferCommentResult implements Serializable {

    private List<DetailsCommentBean> replyArray;

    public List<DetailsCommentBean> getReplyArray() {
        return replyArray;
    }

    public void setReplyArray(List<DetailsCommentBean> replyArray) {
        this.replyArray = replyArray;
    }
}
