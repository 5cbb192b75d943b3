/*
 * Holds one course purchase as private String fields, each with a plain getter and setter. There
 * are no checks, conversions or defaults, so every field reads back as null until its setter is
 * called.
 */
package com.galsalor.lib_common.bean.order;

/**
 * Unlike InvoiceInfo and OrderConfirmData, this class does not implement Serializable.
 */
public class BuyDataBean {
    private String name;//课程名称
    private String goodId;//课程id
    private String articleId;//讲课人id
    private String payType;//是否是一笔支付
    private String tittleImg;//封面图路径
    private String authorName;//作者名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTittleImg() {
        return tittleImg;
    }

    public void setTittleImg(String tittleImg) {
        this.tittleImg = tittleImg;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
}
