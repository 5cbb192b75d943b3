/*
 * Plain mutable holder for topic and special-topic details: sixteen fields, each with a getter and
 * setter, plus a toString that renders most of them as text. Nothing checks or derives values.
 * String fields stay null and int fields stay 0 until set, so a 0 cannot be told apart from a
 * value that was never set.
 */
package com.galsalor.lib_details.bean;

/**
 * 话题和专题信息
 **/

public class DetailsTopicInfo {
    /**
     * Text fields start null, and the getters return null for any that were never set.
     */
    private String articleTitle;
    private String detailImage;
    /**
     * The int counters and flags default to 0 on construction, and nothing here checks their
     * range.
     */
    private int disagree;
    private String name;
    private String nickName;
    private String objectType;
    private int online;
    private int pubType;
    private String showMode;
    private int signMethod;
    private int signUp;
    /**
     * rows has accessors like the other fields but is left out of toString, so it never appears in
     * that text.
     */
    private int rows;
    private int signUpStatus;
    private String theme;
    private String uuid;
    private String visualImg;

    /**
     * Every accessor is a plain field read or write with no checks, copies or defaults.
     */
    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public int getDisagree() {
        return disagree;
    }

    public void setDisagree(int disagree) {
        this.disagree = disagree;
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

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public String getShowMode() {
        return showMode;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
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

    /**
     * Builds brace-wrapped name:value pairs in declaration order. Strings are wrapped in single
     * quotes, ints appear bare, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        // For example, with only name "a" and online 1 set, the text begins {articleTitle:'null',
        // detailImage:'null', disagree:0, name:'a' and later shows online:1, but never rows.
        return "{" +
                "articleTitle:'" + articleTitle + '\'' +
                ", detailImage:'" + detailImage + '\'' +
                ", disagree:" + disagree +
                ", name:'" + name + '\'' +
                ", nickName:'" + nickName + '\'' +
                ", objectType:'" + objectType + '\'' +
                ", online:" + online +
                ", pubType:" + pubType +
                ", showMode:'" + showMode + '\'' +
                ", signMethod:" + signMethod +
                ", signUp:" + signUp +
                ", signUpStatus:" + signUpStatus +
                ", theme:'" + theme + '\'' +
                ", uuid:'" + uuid + '\'' +
                ", visualImg:'" + visualImg + '\'' +
                '}';
    }
}
