/*
 * Carries one news-flash entry of a topic and serves it through the shared INewsFlashBean
 * contract. The four counters are strings that start at "0", the two state fields start null, and
 * most members read and write their own field. The image object is never kept, and the first-item
 * flag is fixed. Title, content, article id and publish time have getters only in this class.
 */
package com.galsalor.lib_topic.bean;

import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicFlashBean implements INewsFlashBean {
    @Override
    public String getCommentAmount() {
        return commentAmount;
    }

    /**
     * Stores the argument as given, so passing null replaces the "0" default with null; the other
     * three counter setters behave the same.
     */
    @Override
    public void setCommentAmount(String commentAmount) {
        this.commentAmount = commentAmount;
    }

    @Override
    public String getPraiseAmount() {
        return praiseAmount;
    }

    @Override
    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    @Override
    public String getShareAmount() {
        return shareAmount;
    }

    @Override
    public void setShareAmount(String shareAmount) {
        this.shareAmount = shareAmount;
    }

    @Override
    public String getCollectAmount() {
        return collectAmount;
    }

    @Override
    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    /**
     * Counters are strings, not numbers, and start at "0", so a new bean shows zero without any
     * setter call.
     */
    private String commentAmount = "0";
    private String praiseAmount = "0";
    private String shareAmount = "0";
    private String collectAmount = "0";
    /**
     * Both states are null until set.
     */
    private String praiseState;
    private String collectionState;

    @Override
    public String getPraiseState() {
        return praiseState;
    }

    @Override
    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    @Override
    public String getCollectionState() {
        return collectionState;
    }

    @Override
    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    @Override
    public String getAbstractX() {
        return abstractX;
    }


    @Override
    public void setAbstractX(String abstracts) {
        this.abstractX = abstracts;
    }



    @Override
    public List<LabelBean> getLabels() {
        return labels;
    }

    @Override
    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }


    @Override
    public String getArticleStyle() {
        return articleStyle;
    }

    @Override
    public void setArticleStyle(String articleStyle) {
        this.articleStyle = articleStyle;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public void setAuthor(String author) {
        this.author = author;
    }


    @Override
    public String getOriginalType() {
        return originalType;
    }

    @Override
    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    /**
     * fileCount and linkCount are primitive ints, so they read 0 until set.
     */
    @Override
    public int getFileCount() {
        return fileCount;
    }

    @Override
    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    @Override
    public int getLinkCount() {
        return linkCount;
    }

    @Override
    public void setLinkCount(int linkCount) {
        this.linkCount = linkCount;
    }

    @Override
    public String getPublishTimeStr() {
        return publishTimeStr;
    }


    private String articleStyle;//文章样式
    private List<LabelBean> labels;//标签
    private String author;//作者
    /**
     * Gson maps the JSON key "abstract", a Java keyword, onto abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;

    private String originalType;//内容来源


    private String publishTimeStr;//发布时间
    private String articleTitle;//快讯标题
    private String content;//文章摘录
    private String articleUuid;//文章id
    private int fileCount;//文章图片个数
    private int linkCount;//文章视频个数



    /**
     * Always null: the setter below discards its argument, so a set followed by a get still yields
     * null.
     */
    @Override
    public ImageObjBean getImageObj() {
        return null;
    }



    @Override
    public void setImageObj(ImageObjBean imageObj) {
    }



    /**
     * Always false; no field backs isFrist, so no entry reports itself as first.
     */
    @Override
    public boolean isFrist() {
        return false;
    }




    /**
     * articleTitle, content, articleUuid and publishTimeStr have no setters in this class; they
     * are only read here.
     */
    @Override
    public String getArticleTitle() {
        return articleTitle;
    }


    @Override
    public String getContent() {
        return content;
    }


    @Override
    public String getArticleUuid() {
        return articleUuid;
    }



}
