/*
 * Holds video storage figures for a user: total capacity, amount used, a single-video flag, buy
 * flag and button text, plus the current usage as a number, a text and a percentage string. It has
 * only accessors, so the three usage forms stay consistent only if the caller sets them together.
 */
package com.galsalor.lib_buy.bean;

/**
 * 视频容量信息
 */
public class StorageInfoBean {

    private String userStorageTotal;
    /**
     * isSingleVideoStorage is a string with the same name as the argument that ApiBuyServiceImpl
     * passes to startSubscriptionVideoActivity.
     */
    private String isSingleVideoStorage;
    private String haveUsedStorageTotal;
    /**
     * singleToBuyFlag is text, so it is tested by string comparison and not as a boolean.
     */
    private String singleToBuyFlag;
    private String singleToBuyButton;
    /**
     * The used amount is an int that reads 0 when unset, while its text and percentage forms are
     * strings that read null.
     */
    private int nowStorageHaveUsedNum;
    private String nowStorageHaveUsedText;
    private String nowStorageHaveUsedPercentage;

    public String getIsSingleVideoStorage() {
        return isSingleVideoStorage;
    }

    public void setIsSingleVideoStorage(String isSingleVideoStorage) {
        this.isSingleVideoStorage = isSingleVideoStorage;
    }

    public int getNowStorageHaveUsedNum() {
        return nowStorageHaveUsedNum;
    }

    public void setNowStorageHaveUsedNum(int nowStorageHaveUsedNum) {
        this.nowStorageHaveUsedNum = nowStorageHaveUsedNum;
    }

    public String getNowStorageHaveUsedText() {
        return nowStorageHaveUsedText;
    }

    public void setNowStorageHaveUsedText(String nowStorageHaveUsedText) {
        this.nowStorageHaveUsedText = nowStorageHaveUsedText;
    }

    public String getUserStorageTotal() {
        return userStorageTotal;
    }

    public void setUserStorageTotal(String userStorageTotal) {
        this.userStorageTotal = userStorageTotal;
    }

    public String getNowStorageHaveUsedPercentage() {
        return nowStorageHaveUsedPercentage;
    }

    public void setNowStorageHaveUsedPercentage(String nowStorageHaveUsedPercentage) {
        this.nowStorageHaveUsedPercentage = nowStorageHaveUsedPercentage;
    }

    public String getHaveUsedStorageTotal() {
        return haveUsedStorageTotal;
    }

    public void setHaveUsedStorageTotal(String haveUsedStorageTotal) {
        this.haveUsedStorageTotal = haveUsedStorageTotal;
    }

    public String getSingleToBuyButton() {
        return singleToBuyButton;
    }

    public void setSingleToBuyButton(String singleToBuyButton) {
        this.singleToBuyButton = singleToBuyButton;
    }

    public String getSingleToBuyFlag() {
        return singleToBuyFlag;
    }

    public void setSingleToBuyFlag(String singleToBuyFlag) {
        this.singleToBuyFlag = singleToBuyFlag;
    }
}
