package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;
import java.util.List;

/**
 * One row of a detail-page module list (articles, videos, reports, images, cases, related activities and topics,
 * award groups): the fields of each kind share one bean. list and children hold the award groups' levels.
 */
public class CommonBean {
    private String uuid;
    private String id;
    private String title;
    private String subtitle;
    private String image;
    private String type;
    private String groupName;
    private String firstTitle;
    private String twoTitle;
    private String remark;
    private int articleCount;
    private String publishTime;
    private String originalType;
    private String authorName;
    private ImageObjBean imageObj;
    private String abstractX;
    private String charge;
    private String articleStyle;
    private int videoCount;
    private List<LabelBean> labels;
    private AuthorBean topAuthor;
    private List<String> coverList;
    private String fileId;
    private String authorDataId;
    private String authorId;
    private String nickName;
    private String coverUrl;
    private String partName;
    private String playAmount;
    private int isFocusOn;
    private int praiseState;
    private int videoType;
    private int signUp;
    private int disagree;
    private int signUpStatus;
    private String duration;
    private String online;
    private String commentsAmount;
    private String forwardingAmount;
    private String videoUrl;
    private String videoUuid;
    private String needPwd;
    private String objectUuid;
    private String objectType;
    private List<CollectionBean> collection;
    private VideoPlayInfoBean playInfo;
    private List<String> images;
    private int authorHeadShowMode; // 作者头像显示模式
    private int winnerObjType;
    private int awardsType;
    private String awardsUuid;
    private int imgCount;
    private String setAwards;
    private String openAwards;
    private String selectedUuid;
    private boolean select;
    private List<CommonBean> list;
    private List<CommonBean> children;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        this.twoTitle = twoTitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public ImageObjBean getImageObj() {
        return imageObj;
    }

    public void setImageObj(ImageObjBean imageObj) {
        this.imageObj = imageObj;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getArticleStyle() {
        return articleStyle;
    }

    public void setArticleStyle(String articleStyle) {
        this.articleStyle = articleStyle;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    public void setTopAuthor(AuthorBean topAuthor) {
        this.topAuthor = topAuthor;
    }

    public List<String> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<String> coverList) {
        this.coverList = coverList;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getDisagree() {
        return disagree;
    }

    public void setDisagree(int disagree) {
        this.disagree = disagree;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(String commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(String forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    public String getNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(String needPwd) {
        this.needPwd = needPwd;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public List<CollectionBean> getCollection() {
        return collection;
    }

    public void setCollection(List<CollectionBean> collection) {
        this.collection = collection;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public void setPlayInfo(VideoPlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getAuthorHeadShowMode() {
        return authorHeadShowMode;
    }

    public void setAuthorHeadShowMode(int authorHeadShowMode) {
        this.authorHeadShowMode = authorHeadShowMode;
    }

    public int getWinnerObjType() {
        return winnerObjType;
    }

    public void setWinnerObjType(int winnerObjType) {
        this.winnerObjType = winnerObjType;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public String getSetAwards() {
        return setAwards;
    }

    public void setSetAwards(String setAwards) {
        this.setAwards = setAwards;
    }

    public String getOpenAwards() {
        return openAwards;
    }

    public void setOpenAwards(String openAwards) {
        this.openAwards = openAwards;
    }

    public String getSelectedUuid() {
        return selectedUuid;
    }

    public void setSelectedUuid(String selectedUuid) {
        this.selectedUuid = selectedUuid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<CommonBean> getList() {
        return list;
    }

    public void setList(List<CommonBean> list) {
        this.list = list;
    }

    public List<CommonBean> getChildren() {
        return children;
    }

    public void setChildren(List<CommonBean> children) {
        this.children = children;
    }

    public CommonBean() {
    }

    public CommonBean(String uuid, String title, boolean select) {
        this.uuid = uuid;
        this.title = title;
        this.select = select;
    }
}
