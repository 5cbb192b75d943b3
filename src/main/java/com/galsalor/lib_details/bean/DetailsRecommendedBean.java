/*
 * Holds one recommended article as parsed from JSON, exposing it through IArticleBean so launch
 * code such as ApiDetailsServiceImpl can copy it into a details-screen bundle. Most accessors
 * return the stored field as is. getShowVideo and getSubscriptionAlreadyFlag substitute "0" for
 * missing values, and getFileId, getMediaType, getTop, getCoverList and getAdInfo return null
 * whatever was parsed. Being Serializable lets the bean travel in a Bundle, which works only if
 * its nested bean and list fields serialize too.
 */
package com.galsalor.lib_details.bean;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetailsRecommendedBean implements IArticleBean, Serializable {
    private String id;
    private String image;
    private String title;
    /**
     * abstract is a Java keyword, so Gson's SerializedName maps the JSON key abstract onto
     * abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String showVideo;
    private ImageObjBean imageObj;
    private AuthorBean topAuthor;
    private List<LabelBean> labels;
    private VideoPlayInfoBean videoPlayInfo;
    private String mediaStatus;
    private String articleStyle;
    private String relationType;
    /**
     * Backs getRead and setRead. ApiDetailsServiceImpl rewrites it through setRead before
     * launching the details screen.
     */
    private String readAmount;
    private String author;
    private String publishedDate;
    private String originalType;
    private String originalTag;
    private String posterIcon;
    private String charge;
    private String subscriptionAlreadyFlag;//订阅状态
    private String type;
    @Override
    public String getPosterIcon() {
        return posterIcon;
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
    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    @Override
    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * Both null and empty yield "0", so the launcher never forwards an empty show-video value for
     * this bean.
     */
    @Override
    public String getShowVideo() {
        if (TextUtils.isEmpty(showVideo)){
            return "0";
        }
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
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
    public VideoPlayInfoBean getVideoPlayInfo() {
        return videoPlayInfo;
    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }

    @Override
    public String getMediaStatus() {
        return mediaStatus;
    }

    @Override
    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    /**
     * Always null regardless of parsed data, so the launcher turns it into an empty file id extra.
     */
    @Override
    public String getFileId() {
        return null;
    }

    /**
     * Always null; this bean has no media type field.
     */
    @Override
    public String getMediaType() {
        return null;
    }

    @Override
    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    @Override
    public String getOriginalTag() {
        return originalTag;
    }

    @Override
    public String getRelationType() {
        return relationType;
    }

    @Override
    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Always null; there is no field behind it.
     */
    @Override
    public String getTop() {
        return null;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    /**
     * Always null, so no cover list is ever added to the launch bundle for this bean.
     */
    @Override
    public List<String> getCoverList() {
        return null;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only null is replaced, so an empty string comes back unchanged, unlike getShowVideo, which
     * also maps empty to "0".
     */
    @Override
    public String getSubscriptionAlreadyFlag() {
        //默认值为 0
        return subscriptionAlreadyFlag == null ? "0" : subscriptionAlreadyFlag;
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
    public ImageObjBean getImageObj() {
        return imageObj;
    }

    @Override
    public void setImageObj(ImageObjBean imageObj) {
        this.imageObj = imageObj;
    }

    /**
     * Always null; the bean keeps no ad data.
     */
    @Override
    public List getAdInfo() {
        return null;
    }

    @Override
    public String getRead() {
        return readAmount;
    }

    /**
     * Writes readAmount, so the interface's read count and this field are one value.
     */
    @Override
    public void setRead(String readAmount) {
        this.readAmount = readAmount;
    }

    /**
     * 设置是否订阅
     *
     * @param subscriptionAlreadyFlag 是否订阅标示
     */
    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    @Override
    public String getCharge() {
        return charge;
    }

    /**
     * 设置是否付费
     *
     * @param charge 是否付费标示
     */
    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * The launcher puts this id under news_id. A null id is passed through as is, since it is not
     * normalised like the text fields.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
