/*
 * Serializable state for one child question: its ids, name, answer, analysis, score, flags, choice
 * items, image, video and voice lists, a student answer, and several int indexes used as
 * positions. Accessors store and return fields unchanged. Defaults: answerType starts "1", size
 * and the three indexes start 0, the writable flag starts false, and studentAnswer starts as a
 * fresh StudentAnswerBean, while every other String and List starts null. Writing an instance with
 * Java serialization also writes its items, media lists and student answer, and fails unless those
 * objects are serializable as well.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;
import java.util.List;

public class ChildQuestionBean implements Serializable {
    private String uuid;
    private String questionName;
    private String parentUuid;

    /**
     * Order number kept as a String, so sorting by it compares text, not numbers: "10" sorts
     * before "2" unless the caller parses it.
     */
    private String orderNo;
    private String questionAnswer;//答案
    private String questionAnalysis;//解析
    private String opeTime;
    private String questionUuid;
    private String oper;
    /**
     * Flag strings such as this one have no default and are not checked against any set of values.
     */
    private String allowAnswerFlag;

    private String questionScore;

    /**
     * Preset to "1" on each new instance, so a question built without setAnswerType reports "1",
     * not null.
     */
    private String answerType = "1";
    /**
     * Starts at 0; nothing here derives it from the size of any list, and it changes only through
     * setSize.
     */
    private int size = 0;
    //是否可以标记
    private boolean IsWritable = false;

    private String delFlag;

    private String questionType;
    /**
     * The capitalised name lets the setter below assign it without this, since the parameter
     * questionUuidListIndex differs in case.
     */
    private int QuestionUuidListIndex = 0;

    //下标的位置
    private int childQuestionindex = 0;

    /**
     * answerResultFlag and answerFlag are separate free strings; nothing here links one to the
     * other.
     */
    private String answerResultFlag;

    private String answerFlag;


    /**
     * 选择或填空
     */
    private List<QuestionItemBean> questionItem;
    //小题目图片
    private List<QuestionPictureVideoBean> questionImageList;
    //小题目视频
    private List<QuestionPictureVideoBean> questionVideoList;


    //小题目音频
    private List<QuestionPictureVideoBean> questionVoiceList;
    /**
     * Created eagerly, so getStudentAnswer never returns null unless setStudentAnswer is passed
     * null.
     */
    private StudentAnswerBean studentAnswer = new StudentAnswerBean();
    //题目类型： 1、单选 2、多选 3、判断 4、填空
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public int getChildQuestionindex() {
        return childQuestionindex;
    }

    public void setChildQuestionindex(int childQuestionindex) {
        this.childQuestionindex = childQuestionindex;
    }

    public int getQuestionUuidListIndex() {
        return QuestionUuidListIndex;
    }

    public void setQuestionUuidListIndex(int questionUuidListIndex) {
        QuestionUuidListIndex = questionUuidListIndex;
    }

    public String getAnswerResultFlag() {
        return answerResultFlag;
    }

    public void setAnswerResultFlag(String answerResultFlag) {
        this.answerResultFlag = answerResultFlag;
    }

    /**
     * V每题都批  X 没报错的每题都不批  M 同一作业同一题目最后一题批改计算成绩
     */
    private String estimateFlag;

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * The field is IsWritable while the accessors are isWritable and setWritable, so tools that
     * map by accessor see a property named writable and tools that map by field name see
     * IsWritable.
     */
    public boolean isWritable() {
        return IsWritable;
    }

    public void setWritable(boolean writable) {
        IsWritable = writable;
    }

    //区分不同页面的点击记录
    private int questionItemIndex = 0;

    public int getQuestionItemIndex() {
        return questionItemIndex;
    }

    public void setQuestionItemIndex(int questionItemIndex) {
        this.questionItemIndex = questionItemIndex;
    }

    public StudentAnswerBean getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(StudentAnswerBean studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    /**
     * Returns the stored list itself, null until set; changes a caller makes to it are seen by
     * this bean.
     */
    public List<QuestionItemBean> getQuestionItem() {
        return questionItem;
    }

    public void setQuestionItem(List<QuestionItemBean> questionItem) {
        this.questionItem = questionItem;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The voice, video and image lists all hold QuestionPictureVideoBean and, like the item list,
     * start null.
     */
    public List<QuestionPictureVideoBean> getQuestionVoiceList() {
        return questionVoiceList;
    }

    public void setQuestionVoiceList(List<QuestionPictureVideoBean> questionVoiceList) {
        this.questionVoiceList = questionVoiceList;
    }

    public List<QuestionPictureVideoBean> getQuestionVideoList() {
        return questionVideoList;
    }

    public void setQuestionVideoList(List<QuestionPictureVideoBean> questionVideoList) {
        this.questionVideoList = questionVideoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(String answerFlag) {
        this.answerFlag = answerFlag;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public List<QuestionPictureVideoBean> getQuestionImageList() {
        return questionImageList;
    }

    public void setQuestionImageList(List<QuestionPictureVideoBean> questionImageList) {
        this.questionImageList = questionImageList;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getAllowAnswerFlag() {
        return allowAnswerFlag;
    }

    public void setAllowAnswerFlag(String allowAnswerFlag) {
        this.allowAnswerFlag = allowAnswerFlag;
    }

    public String getQuestionAnalysis() {
        return questionAnalysis;
    }

    public void setQuestionAnalysis(String questionAnalysis) {
        this.questionAnalysis = questionAnalysis;
    }
}
