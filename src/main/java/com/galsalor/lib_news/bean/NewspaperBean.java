/*
 * One item in a channel news list, read through the shared IArticleBean interface so that common
 * code can handle it without knowing the concrete class. Most fields are strings that hold numeric
 * codes ("0", "1", and so on), so every check on them must compare strings. The class adds
 * dataType and detailUrl, which are not part of the interface. It also keeps one static flag that
 * is shared by every instance.
 */
package com.galsalor.lib_news.bean;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表中的一篇稿件（频道新闻列表 newsList 的一项）。
 * mediaType 为 "0" 的一项是广告位，广告在 adInfo 中；dataType 为 "YANBAO" 的是研报，
 * 打开 detailUrl 预览。
 */
public class NewspaperBean implements IArticleBean, Serializable {

    /**
     * 列表中的广告是否展示；关闭广告前一直为 true
     */
    private static boolean closeAdv = true;

    /**
     * Ids, dates and counts are all strings, so any parsing or formatting is left to the code that
     * displays them.
     */
    private String id;
    private String title;
    private String image;//封面
    private String type;//稿件来源类型（ePaper=数字报）
    private String articleStyle;//文章样式(1-普通样式  2-视频  3-轮播图  4-无图  5-大图 )
    private String publishedDate;//发布时间
    private String charge;//是否收费（0-免费）
    private String fileId;
    /**
     * Maps the JSON key "abstract", which is a reserved Java word and so cannot be used as a field
     * name.
     */
    @SerializedName("abstract")
    private String abstractX;//摘要
    private String top;//置顶(1-是)
    /**
     * Kept as a string and writable through setRead, so a displayed count can be changed in place.
     */
    private String read;//阅读数
    private AuthorBean topAuthor;//作者关联
    /**
     * The getter returns this list itself, so it stays null when the response omits it.
     */
    private List<AdsBean> adInfo;//广告信息
    private String subscriptionAlreadyFlag;
    private String originalTag;
    private String author;
    /**
     * Compared as a string flag, "1" or "0", not as a boolean.
     */
    private String showVideo;//是否是视频类型(1--是 0---否)
    private String mediaStatus;//稿件状态
    private String relationType;
    private String mediaType;//稿件类型
    private String originalType;//稿件是否原创(0-否 1-是)
    private List<LabelBean> labels;//标签
    private List<String> coverList;//多图
    private ImageObjBean imageObj;//图集
    private String posterIcon;
    private VideoPlayInfoBean videoPlayInfo;//视频信息
    private String dataType;//数据类型（YANBAO=研报）
    private String detailUrl;//研报地址

    /**
     * The flag is static, so all instances share one value. Java serialization and Gson both skip
     * static fields, so it is never read from or written to item data.
     */
    public static boolean isCloseAdv() {
        return closeAdv;
    }

    /**
     * These overrides implement IArticleBean, so code holding only the interface reads the item
     * through these methods.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getArticleStyle() {
        return articleStyle;
    }

    /**
     * The interface setters change this object in place, so any list that holds the same instance
     * sees the new value.
     */
    @Override
    public void setArticleStyle(String articleStyle) {
        this.articleStyle = articleStyle;
    }

    @Override
    public String getPublishedDate() {
        return publishedDate;
    }

    @Override
    public String getCharge() {
        return charge;
    }

    @Override
    public String getFileId() {
        return fileId;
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
    public String getTop() {
        return top;
    }

    @Override
    public String getRead() {
        return read;
    }

    @Override
    public void setRead(String read) {
        this.read = read;
    }

    @Override
    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    @Override
    public List<AdsBean> getAdInfo() {
        return adInfo;
    }

    @Override
    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    @Override
    public String getOriginalTag() {
        return originalTag;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getShowVideo() {
        return showVideo;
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
    public String getRelationType() {
        return relationType;
    }

    @Override
    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    @Override
    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String getOriginalType() {
        return originalType;
    }

    @Override
    public List<LabelBean> getLabels() {
        return labels;
    }

    @Override
    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made by a caller alter this bean.
     */
    @Override
    public List<String> getCoverList() {
        return coverList;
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
    public String getPosterIcon() {
        return posterIcon;
    }

    @Override
    public VideoPlayInfoBean getVideoPlayInfo() {
        return videoPlayInfo;
    }

    @Override
    public void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfo) {
        this.videoPlayInfo = videoPlayInfo;
    }

    /**
     * Not part of IArticleBean, so code that holds only the interface must cast to NewspaperBean
     * to reach dataType and detailUrl.
     */
    public String getDataType() {
        return dataType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
