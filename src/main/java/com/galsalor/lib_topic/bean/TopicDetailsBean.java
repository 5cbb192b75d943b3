/*
 * Holds the detail of one topic: its identity and display fields, a head advertisement, optional
 * sign-up settings with their form fields and status, and three content sections. Each section is
 * kept as a list with a separate title string. Every member is a plain field behind a getter and
 * setter. The integer sign-up fields start at 0 on a new instance, and every list and object field
 * stays null until set.
 */
package com.galsalor.lib_topic.bean;

import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.util.List;

public class TopicDetailsBean {
    /*headAd	广告对象	否	页面头部广告，一条
signUp	是否启用报名表单	否	0:不启用；1:启用，默认不启用
signUpFields	报名表单信息，将表单填入表内，前端根据表单生成界面	否	“signUp”启用时必填
signUpStatus	报名状态	否	0：未报名，1：等待审核，2：审核通过，3：不报名

     */
    private AdsBean headAd;
    /**
     * No code here links this list to the signUp value; each is set and read on its own.
     */
    private List<SignUpFieldBean> signUpFields;
    private int signUp = 0;
    /**
     * Read and written through getDisAgree and setDisAgree, whose capital A differs from this
     * field name.
     */
    private int disagree = 0;
    private int signUpStatus = 0;
    private int signMethod = 0;
    private String topName;
    private OnlineSignupBean onlineSignup;
    private String message;
    /**
     * Kept as a String, unlike the int sign-up fields, so a caller reads text here, not a number.
     */
    private String online;


    /**
     * Each of the three content lists has a title field below (flashTitle, videoTitle,
     * imageTitle); lists and titles are set independently.
     */
    private List<TopicFlashBean> flashList;
    private List<TopicVideoBean> videoList;
    private String flashTitle;
    private String videoTitle;
    private String imageTitle;
    private String remarks;
    private List<ClassifyListBean> classifyList;
    private List<TopicImageBean> imageList;
    private String name;
    private String nickName;
    /**
     * Primitive ints, so sort and status read 0 when never set.
     */
    private int sort;
    private int status;
    private String theme;
    private String uuid;
    private String visualImg;


    /**
     * Returns the stored object, or null when no online sign-up data was set.
     */
    public OnlineSignupBean getOnlineSignup() {
        return onlineSignup;
    }

    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    /**
     * Returns the disagree field, which is 0 until set.
     */
    public int getDisAgree() {
        return disagree;
    }

    public void setDisAgree(int disAgree) {
        this.disagree = disAgree;
    }

    public AdsBean getHeadAd() {
        return headAd;
    }

    public void setHeadAd(AdsBean headAd) {
        this.headAd = headAd;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it are seen by this bean.
     */
    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    /**
     * Returns the raw int with no check against the values listed in the comment above.
     */
    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    /**
     * Returns the raw status; the class does not limit it to the documented codes.
     */
    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }




    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * Like the other list getters, returns the stored list, or null if it was never set.
     */
    public List<TopicFlashBean> getFlashList() {
        return flashList;
    }

    public void setFlashList(List<TopicFlashBean> flashList) {
        this.flashList = flashList;
    }

    public List<TopicVideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<TopicVideoBean> videoList) {
        this.videoList = videoList;
    }

    public String getFlashTitle() {
        return flashTitle;
    }

    public void setFlashTitle(String flashTitle) {
        this.flashTitle = flashTitle;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<TopicImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<TopicImageBean> imageList) {
        this.imageList = imageList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }
}
