/*
 * Holds one advertisement entry as plain serializable state: type and link-type strings, title,
 * ids, image name, local path and network url, media status, a category uuid, an optional video
 * and an optional product. Every accessor stores or returns its field unchanged, so no value is
 * checked or defaulted except closeAdv, which starts true. Because the class is Serializable,
 * writing an instance with Java serialization also writes videoInfo and product, and fails unless
 * the objects held there are serializable as well; ProductBean is.
 */
package com.galsalor.lib_common.bean.ad;

import com.galsalor.lib_common.bean.videolive.VideoInfoBean;

import java.io.Serializable;

public class AdsBean implements Serializable {

    /**
     * Not included in toString, so it never appears in logged output of this bean.
     */
    private String adType;
    //跳转类型
    private String adLinkType;

    /**
     * 标题
     */
    private String title;

    // 支持类型，inside内链和outside外链
    private String inside;

    //广告id
    private String id;
    //广告图片名称
    private String imageName;
    // 广告图片来源路径，
    // path是手机本地路径，
    // url是网络请求路径
    private String imagePath;
    private String imageUrl;
    //广告uuid
    private String uuid;
    private String mediaStatus;
    private String categoryUuid;
    private VideoInfoBean videoInfo;
    //商品
    private ProductBean product;

    /**
     * Starts true for every new instance and only setCloseAdv changes it, so a bean built without
     * setting it reports true from isCloseAdv.
     */
    private boolean closeAdv=true;

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public boolean isCloseAdv() {
        return closeAdv;
    }

    public void setCloseAdv(boolean closeAdv) {
        this.closeAdv = closeAdv;
    }

    /**
     * Declared between the accessors rather than with the other fields; like adType, mediaStatus,
     * categoryUuid, videoInfo and closeAdv, it is left out of toString.
     */
    private String showTag;

    public String getShowTag() {
        return showTag;
    }

    public void setShowTag(String showTag) {
        this.showTag = showTag;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Lists link type, title, inside, ids, image fields, uuid and product; the product part uses
     * ProductBean's own toString, so it expands into that bean's full field list.
     */
    @Override
    public String toString() {
        return "AdsBean{" +
                "adLinkType='" + adLinkType + '\'' +
                ", title='" + title + '\'' +
                ", inside='" + inside + '\'' +
                ", id='" + id + '\'' +
                ", imageName='" + imageName + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", uuid='" + uuid + '\'' +
                ", product=" + product +
                '}';
    }
}
