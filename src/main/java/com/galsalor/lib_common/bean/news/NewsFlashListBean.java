/*
 * Holds one news-flash article: title, id, content, publish time, author, style, an abstract,
 * labels, an image object, counts and interaction states. Most @Override methods implement
 * INewsFlashBean and only store or return their field. The exceptions are getPraiseState and
 * getCollectionState, which substitute "0" when the stored state is null or empty. Because the
 * class implements Serializable, labels and imageObj must hold serializable objects for the bean
 * to serialize.
 */
package com.galsalor.lib_common.bean.news;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsFlashListBean implements INewsFlashBean, Serializable {
    private String articleTitle;
    /**
     * Defaults to false. The getter isFrist and the setter setFrist follow this spelling exactly.
     */
    private boolean isFrist;
    private String articleUuid;
    private String content;
    private String publishTimeStr;
    private String author;
    private String originalType;
    private String articleStyle;
    @SerializedName("abstract")
    private String abstractX;
    private List<LabelBean> labels;
    private ImageObjBean imageObj;
    private int fileCount;
    private int linkCount;

    private String praiseState;//点赞状态
    private String praiseAmount;//点赞总数
    private String collectAmount;//收藏总数
    private String collectionState;//收藏状态
    /**
     * These two counts, like praiseAmount and collectAmount, are Strings returned as stored. They
     * can be null, and callers must parse them before doing arithmetic.
     */
    private String shareAmount;
    private String commentAmount;

    @Override
    public String getCommentAmount() {
        return commentAmount;
    }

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
     * TextUtils.isEmpty is true for both null and "", so either case returns "0", while a value
     * such as "1" passes through. Only the getter normalizes the value. The field itself can still
     * hold null or "" after setPraiseState.
     */
    @Override
    public String getPraiseState() {
        if (TextUtils.isEmpty(praiseState)) {
            return "0";
        } else {
            return praiseState;
        }
    }

    @Override
    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    /**
     * Follows the same rule as getPraiseState: null or "" becomes "0", and any other string is
     * returned unchanged. The stored field is left as set.
     */
    @Override
    public String getCollectionState() {
        if (TextUtils.isEmpty(collectionState)) {
            return "0";
        } else {

            return collectionState;
        }
    }

    @Override
    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    @Override
    public ImageObjBean getImageObj() {
        return imageObj;
    }

    @Override
    public void setImageObj(ImageObjBean imageObj) {
        this.imageObj = imageObj;
    }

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
    public String getAbstractX() {
        return abstractX;
    }

    @Override
    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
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
     * Returns the raw boolean, which stays false unless setFrist(true) has been called.
     */
    @Override
    public boolean isFrist() {
        return isFrist;
    }

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    @Override
    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    @Override
    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(String articleUuid) {
        this.articleUuid = articleUuid;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }
}
