package com.galsalor.lib_details.bean;

import com.galsalor.lib_common.bean.comment.CommentListBean;
import java.util.List;

/**
 * One comment of the article's comment list (homePage/v0/comments); its replies (sonComments) are
 * loaded on demand and shown like the common comment rows.
 */
public class DetailsCommentBean extends CommentListBean.CommentList {

    private List<DetailsCommentBean> sonComments;

    public List<DetailsCommentBean> getSonComments() {
        return sonComments;
    }

    public void setSonComments(List<DetailsCommentBean> sonComments) {
        this.sonComments = sonComments;
    }
}
