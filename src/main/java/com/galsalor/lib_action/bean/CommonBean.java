/*
 * Holds one row of a detail-page module list, where every kind of row reads its own subset of the
 * same fields; the class only stores values and hands them back through getters. Apart from the
 * select flag, which setSelect changes, no method writes a field, so each value is whatever was
 * placed in the fields when the bean was filled, or the three values the short constructor takes.
 * The list and children fields point to further CommonBean rows, so one bean can head a tree of
 * award-group levels.
 */
package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.IBean.ImageObjBean;
import com.galsalor.lib_common.bean.live.CollectionBean;
import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

import java.util.List;

/**
 * One row of a detail-page module list (articles, videos, reports, images, cases, related
 * activities and topics, award groups): the fields of each kind share one bean. list and children
 * hold the award groups' levels.
 */
public class CommonBean {
    /**
     * Identifies the row; it is one of only three fields the short constructor sets, so a row
     * built that way carries this, its title and its select flag and nothing else.
     */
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
    /**
     * Stays 0 when absent, as every int field here does, so a zero count cannot be told apart from
     * a missing one.
     */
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
    /**
     * The one field that can change after the bean is filled, through setSelect; it starts false.
     */
    private boolean select;
    /**
     * Child rows of this row; like children below, it refers back to CommonBean, so levels can
     * nest to any depth, and it is null rather than empty when nothing filled it.
     */
    private List<CommonBean> list;
    /**
     * A second child list beside list; the two are filled and read separately, so code walking the
     * tree must null-check each before iterating.
     */
    private List<CommonBean> children;

    public String getUuid() {
        return uuid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public String getRemark() {
        return remark;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getOriginalType() {
        return originalType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public ImageObjBean getImageObj() {
        return imageObj;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getCharge() {
        return charge;
    }

    public String getArticleStyle() {
        return articleStyle;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    public List<String> getCoverList() {
        return coverList;
    }

    public String getFileId() {
        return fileId;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPartName() {
        return partName;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getSignUp() {
        return signUp;
    }

    public int getDisagree() {
        return disagree;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public String getDuration() {
        return duration;
    }

    public String getOnline() {
        return online;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUuid() {
        return videoUuid;
    }

    public String getNeedPwd() {
        return needPwd;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public String getObjectType() {
        return objectType;
    }

    public List<CollectionBean> getCollection() {
        return collection;
    }

    public VideoPlayInfoBean getPlayInfo() {
        return playInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public int getAuthorHeadShowMode() {
        return authorHeadShowMode;
    }

    public int getWinnerObjType() {
        return winnerObjType;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public int getImgCount() {
        return imgCount;
    }

    public String getSetAwards() {
        return setAwards;
    }

    public String getOpenAwards() {
        return openAwards;
    }

    public String getSelectedUuid() {
        return selectedUuid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean's
     * rows.
     */
    public List<CommonBean> getList() {
        return list;
    }

    public List<CommonBean> getChildren() {
        return children;
    }

    /**
     * Kept explicit because declaring the three-argument constructor below would otherwise remove
     * Java's implicit no-argument one; with it every field starts at null, 0 or false.
     */
    public CommonBean() {
    }

    /**
     * Builds a bare selectable row from an id, a label and an initial selected state; every other
     * field keeps its default, so getters such as getList or getImage return null on it.
     */
    public CommonBean(String uuid, String title, boolean select) {
        this.uuid = uuid;
        this.title = title;
        this.select = select;
    }
}
