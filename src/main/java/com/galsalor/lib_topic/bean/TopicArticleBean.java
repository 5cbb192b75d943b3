/*
 * Carries one article entry of a topic and serves it through the shared IArticleBean contract.
 * Most members store and return their own field as is. Several contract getters read fields under
 * other names: id from uuid, image from thumbnailUrl, author from authorName, published date from
 * publishTime, and read count from readAmount. A few return a fixed null or fall back to "0". The
 * video flag is derived: an explicit value wins, and otherwise the saved article count decides.
 */
package com.galsalor.lib_topic.bean;

import android.text.TextUtils;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicArticleBean implements IArticleBean {


    private String title;
    private String thumbnailUrl;
    private String type;
    private String subscriptionAlreadyFlag;
    private String uuid;
    /**
     * A primitive int, so sort reads 0 when never set.
     */
    private int sort;
    private String publishTime;

    public String getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(String readAmount) {
        this.readAmount = readAmount;
    }

    /**
     * Backs both getReadAmount/setReadAmount and the contract's getRead/setRead, so a write
     * through either pair is seen by both.
     */
    private String readAmount;

    private String charge;
    private String articleStyle;//文章样式(1-普通样式  2-视频  3-轮播图  4-无图  5-大图 )
    private List<LabelBean> labels;//标签
    private ImageObjBean imageObj;//图集
    /**
     * The JSON key is "abstract", a Java keyword, so Gson maps it onto this differently named
     * field.
     */
    @SerializedName("abstract")
    private String abstractX;//摘要
    private String relationType;
    private String mediaStatus;//稿件状态
    /**
     * Only read in this class; no method here assigns topAuthor.
     */
    private AuthorBean topAuthor;//作者关联
    private String originalTag;
    private String posterIcon;
    private VideoPlayInfoBean videoPlayInfo;//	视频信息
    private List<AdsBean> adInfo;//广告信息

    private String showVideo;//是否是视频类型(1--是 0---否)
    private String mediaType;//稿件类型
    private String originalType;//稿件是否原创(0-否 1-是)
    private String articleType;//是否是电子版(0-否   1--是)
    private String articleCount;//电子版的保存 文章个数 有就返回，没就不返回
    private String authorName;//电子版保存时，作者的名称


    @Override
    public String getPosterIcon() {
        return posterIcon;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Setting showVideo, even to "0", makes getShowVideo return it directly and stops the
     * articleCount fallback.
     */
    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setAdInfo(List<AdsBean> adInfo) {
        this.adInfo = adInfo;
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
    public List<LabelBean> getLabels() {
        return labels;
    }

    @Override
    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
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
    public String getAbstractX() {
        return abstractX;
    }

    @Override
    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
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
    public String getMediaStatus() {
        return mediaStatus;
    }

    @Override
    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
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
    public VideoPlayInfoBean getVideoPlayInfo() {
        return videoPlayInfo;
    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    @Override
    public String getCharge() {
        // A missing charge reads as "0" rather than null, so callers can compare the string
        // without a null check; an empty string is returned unchanged.
        if (charge == null) {
            return "0";
        }
        return charge;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * No file id, top flag or cover list is kept for topic articles; these three contract getters
     * always return null.
     */
    @Override
    public String getFileId() {
        return null;
    }


    @Override
    public String getTop() {
        return null;
    }

    @Override
    public List<AdsBean> getAdInfo() {
        return adInfo;
    }

    /**
     * Reads authorName, the same field getAuthorName returns.
     */
    @Override
    public String getAuthor() {
        return authorName;
    }

    @Override
    public List<String> getCoverList() {
        return null;
    }

    /**
     * The contract's id is the uuid, so getId and getUuid always agree.
     */
    @Override
    public String getId() {
        return uuid;
    }

    /**
     * The contract's image is the thumbnail URL.
     */
    @Override
    public String getImage() {
        return thumbnailUrl;
    }


    @Override
    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String getOriginalType() {
        return originalType;
    }


    /**
     * Same value as getPublishTime.
     */
    @Override
    public String getPublishedDate() {
        return publishTime;
    }

    @Override
    public String getShowVideo() {
        // An explicit showVideo wins. Otherwise articleCount decides: null or empty gives "0",
        // exactly "0" gives "0", and any other text gives "1", so "5" yields "1".
        if (showVideo == null) {
            if (!TextUtils.isEmpty(articleCount)) {
                // Only the exact string "0" counts as zero; "00" or " 0" fall through and return
                // "1".
                if (articleCount.equals("0")) {
                    return "0";
                }
                return "1";
            } else {
                return "0";
            }
        } else {
            return showVideo;
        }

    }


    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getElectronicPeriods() {
        return electronicPeriods;
    }

    public void setElectronicPeriods(String electronicPeriods) {
        this.electronicPeriods = electronicPeriods;
    }

    private String electronicPeriods;//电子期数

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String getSubscriptionAlreadyFlag() {
        // A missing subscription flag reads as "0", matching the fallback used for charge.
        if (subscriptionAlreadyFlag == null) {
            return "0";
        }
        return subscriptionAlreadyFlag;
    }

    @Override
    public String getRead() {
        return readAmount;
    }

    /**
     * Writes readAmount, so getReadAmount returns the same value afterwards.
     */
    @Override
    public void setRead(String read) {
        readAmount = read;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }


    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
