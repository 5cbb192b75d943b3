/*
 * Holds one article entry in an author's works list and serves it through the shared IArticleBean
 * interface. Null defaults apply to charge, subscriptionAlreadyFlag and showVideo, each read back
 * as "0". The readable fields keep the values set on them, but many interface members have no
 * backing field: their getters return null and their setters discard the value. The class is
 * Serializable, so all of its fields must hold serializable values at runtime.
 */
package com.galsalor.lib_author.bean;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 作品列表--文章
 */

public class ArticleWorkBean extends Works implements IArticleBean, Serializable {
    private String type;
    private String charge;
    private String author;
    private String image;
    private String publishedDate;
    private String readAmount;
    private String subscriptionAlreadyFlag;
    /**
     * Typed with the full package name of the common AuthorBean.
     */
    private com.galsalor.lib_common.bean.main.AuthorBean topAuthor;
    private String originalTag;
    private String originalType;
    private String mediaType;
    private String showVideo;
    private String posterIcon;
    /**
     * A raw List with no element type; getAdInfo returns it unchanged.
     */
    private List adInfo;

    public String getCharge() {
        // A null charge reads as "0", so callers can compare strings without a null check. An
        // empty string is not replaced and comes back as "".
        if (charge == null) {
            return "0";
        }
        return charge;
    }

    public String getPosterIcon() {
        return posterIcon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubscriptionAlreadyFlag() {
        // Same null-to-"0" default as getCharge.
        if (subscriptionAlreadyFlag == null) {
            return "0";
        }
        return subscriptionAlreadyFlag;
    }

    /**
     * getRead and setRead both work on the readAmount field; there is no field called read.
     */
    public String getRead() {
        return readAmount;
    }

    @Override
    public void setRead(String read) {
        this.readAmount = read;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getAuthor() {
        return author;
    }

    public com.galsalor.lib_common.bean.main.AuthorBean getTopAuthor() {
        return topAuthor;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String getMediaType() {
        return mediaType;
    }

    public String getOriginalTag() {
        return originalTag;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    @Override
    public List getAdInfo() {
        return adInfo;
    }

    @Override
    public String getShowVideo() {
        // A null showVideo reads as "0"; any other value, empty included, is returned as stored.
        if (showVideo == null) {
            return "0";
        }
        return showVideo;
    }

    @Override
    public String getAbstractX() {
        // No field backs abstractX, so this always returns null.
        return null;
    }

    @Override
    public void setAbstractX(String abstractX) {

    }

    @Override
    public String getRelationType() {
        return null;
    }

    @Override
    public void setRelationType(String relationType) {

    }

    @Override
    public String getArticleStyle() {
        return null;
    }

    @Override
    public void setArticleStyle(String article_style) {

    }

    @Override
    public List<LabelBean> getLabels() {
        return null;
    }

    @Override
    public void setLabels(List<LabelBean> label) {

    }

    @Override
    public ImageObjBean getImageObj() {
        return null;
    }

    @Override
    public void setImageObj(ImageObjBean imageObj) {

    }

    /**
     * getTop has no field and no setter, so it is always null for this bean.
     */
    @Override
    public String getTop() {
        return null;
    }

    @Override
    public String getMediaStatus() {
        return null;
    }

    @Override
    public void setMediaStatus(String mediaStatus) {

    }

    @Override
    public List<String> getCoverList() {
        // Always null, so callers must null-check before iterating the cover list.
        return null;
    }

    @Override
    public VideoPlayInfoBean getVideoPlayInfo() {
        return null;
    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfoBean) {

    }
}
