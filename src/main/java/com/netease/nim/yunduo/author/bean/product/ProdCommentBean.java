/*
 * Groups a product's comments in three fields. total is the overall count as text, classifications
 * holds one ProdClassifitionBean per kind with its own count, and comment holds
 * ProdCommentDetailBean entries. Nothing ties total to the sizes of those lists.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * The comments on a product: how many, their kinds and the first ones.
 */
public class ProdCommentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String total;
    private List<ProdClassifitionBean> classifications;
    /**
     * getComment returns this stored list, not a copy. It is null until set.
     */
    private List<ProdCommentDetailBean> comment;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ProdClassifitionBean> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<ProdClassifitionBean> classifications) {
        this.classifications = classifications;
    }

    public List<ProdCommentDetailBean> getComment() {
        return comment;
    }

    public void setComment(List<ProdCommentDetailBean> comment) {
        this.comment = comment;
    }
}
