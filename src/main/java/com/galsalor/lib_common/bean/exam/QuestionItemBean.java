/*
 * Describes one answer option of a question, as a Serializable JavaBean with plain accessors.
 * Alongside the option text it holds flags, an order number and lists of QuestionPictureVideoBean
 * for images, voice and video. Some properties repeat ones on ExamBean, such as questionAnswer,
 * isAnalysis, answerType, questionItemIndex, questionType and type. Nothing here copies values
 * between the two classes.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field changes the derived one and breaks
 * reading older serialized bytes. The nested QuestionPictureVideoBean lists must also serialize
 * for a write to succeed.
 */
public class QuestionItemBean implements Serializable {


    private String uuid;

    private String questionUuid;

    private String delFlag;

    private String itemName;

    private String opeTime;

    private String itemImages;

    private String   itemDesc;

    /**
     * Stored as a String, not a boolean, so checks must compare text. The values it takes are not
     * defined here.
     */
    private String   isCorrectItem;

    private String   itemVoice;

    private String   itemVideo;

    private String   reationType;

    /**
     * A primitive that reads 0 on an instance never given an order, so 0 cannot mark "unset".
     */
    private int orderNo;

    private String questionAnswer;

    /**
     * Starts at "1", matching ExamBean's default, and stays so until setIsAnalysis replaces it.
     */
    private String isAnalysis="1";//是否需要解析

    /**
     * Defaults to "1" when the item is constructed. The setter accepts any string without checking
     * it against a set of values.
     */
    private String answerType="1";//判断页面应该显示多选样式还是单选样式

    private int questionItemIndex;

    /**
     * A primitive that starts false. Its accessors are isSelect and setSelect, so bean
     * introspection sees the property as "select".
     */
    private boolean   select;

    private String   questionType;

    /**
     * Held separately from questionType. Writing either leaves the other unchanged.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getIsAnalysis() {
        return isAnalysis;
    }

    public void setIsAnalysis(String isAnalysis) {
        this.isAnalysis = isAnalysis;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public int getQuestionItemIndex() {
        return questionItemIndex;
    }

    public void setQuestionItemIndex(int questionItemIndex) {
        this.questionItemIndex = questionItemIndex;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getItemVoice() {
        return itemVoice;
    }

    public void setItemVoice(String itemVoice) {
        this.itemVoice = itemVoice;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getReationType() {
        return reationType;
    }

    public void setReationType(String reationType) {
        this.reationType = reationType;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<QuestionPictureVideoBean> getItemVoiceList() {
        return itemVoiceList;
    }

    public void setItemVoiceList(List<QuestionPictureVideoBean> itemVoiceList) {
        this.itemVoiceList = itemVoiceList;
    }

    /**
     * Null until setItemVoiceList is called. It is independent of the itemVoice String, so filling
     * one does not fill the other.
     */
    private List<QuestionPictureVideoBean> itemVoiceList;


    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIsCorrectItem() {
        return isCorrectItem;
    }

    public void setIsCorrectItem(String isCorrectItem) {
        this.isCorrectItem = isCorrectItem;
    }

    public String getItemImages() {
        return itemImages;
    }

    public void setItemImages(String itemImages) {
        this.itemImages = itemImages;
    }

    public String getItemVideo() {
        return itemVideo;
    }

    public void setItemVideo(String itemVideo) {
        this.itemVideo = itemVideo;
    }

    public List<QuestionPictureVideoBean> getItemImageList() {
        return itemImageList;
    }

    public void setItemImageList(List<QuestionPictureVideoBean> itemImageList) {
        this.itemImageList = itemImageList;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public List<QuestionPictureVideoBean> getItemVideoList() {
        return itemVideoList;
    }

    public void setItemVideoList(List<QuestionPictureVideoBean> itemVideoList) {
        this.itemVideoList = itemVideoList;
    }

    /**
     * Declared after their accessors, which Java allows. Like itemVoiceList, both start as null,
     * and the getters return the stored list itself, so caller changes affect this item.
     */
    private List<QuestionPictureVideoBean> itemImageList;

    private List<QuestionPictureVideoBean> itemVideoList;

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }
}
