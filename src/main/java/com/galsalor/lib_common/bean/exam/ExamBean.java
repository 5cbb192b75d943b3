/*
 * Holds one exam question along with the paper and exam it belongs to. It is a mutable JavaBean:
 * private fields, each with a getter and setter that only store or return the value. Options,
 * answers and media hang off it as lists of QuestionItemBean, QuestionAnswerBean and
 * QuestionPictureVideoBean, plus a list of ChildQuestionBean and a StudentAnswerBean. It
 * implements Serializable, so an instance and everything it references can go through Java
 * serialization. That succeeds only if every non-null, non-transient field value is itself
 * serializable, and the nested lists count here too.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to deserialize with InvalidClassException.
 */
public class ExamBean implements Serializable {



    private String examinationUuid;//试卷uuid

    private String delFlag;

    private String uuid;

    private String paperType;//试卷类型

    private String paperUuid;

    /**
     * Kept as text, not a number, so any timing arithmetic must parse it first. A null or
     * non-numeric value makes Integer.parseInt or Long.parseLong throw.
     */
    private String duration;//答题时长

    private String examEndTimd;//试卷结束时间

    private String paperName;//试卷名称

    private String creationDealer;//创建人

    private String favoritesUuid;//收藏uuid

    /**
     * Counts are Strings, so comparing them as text gives the wrong order: "9".compareTo("10") is
     * positive because '9' sorts after '1'. Parse both before comparing this with
     * questionIndexCount.
     */
    private String questionTotalCount;//试题数量

    private String examinationType;//考试类型

    private String questionIndexCount;//当前题号

    private String questionUuid;//试题uuid

    private String questionDesc;//试题描述

    /**
     * Starts as null, unlike childQuestionList, which the constructor fills. Callers must
     * null-check before iterating unless setQuestionItem has already been called.
     */
    private List<QuestionItemBean> questionItem;//试题信息

    private List<ChildQuestionBean> childQuestionList;

    /**
     * A primitive int, so an instance that was never set reads 0, not null.
     */
    private int orderNo;//试题序号

    private String answerFlag;

    private String questionName;//试题名称

    private String questionDifficult;//试题难度

    /**
     * The score is a String as well, so summing scores across questions needs a parse per value,
     * e.g. Double.parseDouble("2.5") for a fractional score.
     */
    private String questionScore;//试题分数

    private String questionType;//试题类型

    private String questionTypeName;//试题类型名称

    private String beforeQuestionUuid;

    private String allowAnswerFlag;

    private String supplierUuid;

    private String opeTime;

    /**
     * Independent of questionType even though both carry the same label. Setting one never updates
     * the other, so code that reads one must be fed by code that writes that same one.
     */
    private String type;//试题类型

    private String oper;

    private String courseId;//课程id

    private String questionAnswer;//试题答案

    /**
     * Field initializers run before the constructor body, so a fresh instance reports "1" here
     * until setIsAnalysis changes it. QuestionItemBean starts with the same default.
     */
    private String isAnalysis="1";//是否需要解析

    /**
     * Starts at 0, while index starts at -1. Only index can tell "never set" apart from a first
     * slot of 0.
     */
    private int position;


    /**
     * Defaults to 2000 until setMaxLength is called. Nothing here bounds the value, so zero or
     * negative numbers are stored as given.
     */
    private int maxLength=2000;

    private String answerBeginTime;

    private String questionAnalysis;

    private int questionItemIndex;

    /**
     * Defaults to "1" in the same way as isAnalysis. The setter accepts any string, including
     * null.
     */
    private String answerType="1";


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Declared after its accessors, which Java allows. The "0" initializer still runs during
     * construction, before the constructor body, so getSource returns "0" on a fresh instance.
     */
    private String source="0";//试题来源


    private  String questionTypeNameDesc;

    public String getQuestionTypeNameDesc() {
        return questionTypeNameDesc;
    }

    public void setQuestionTypeNameDesc(String questionTypeNameDesc) {
        this.questionTypeNameDesc = questionTypeNameDesc;
    }

    public int getAnswerUseTimePoorMsec() {
        return answerUseTimePoorMsec;
    }

    public void setAnswerUseTimePoorMsec(int answerUseTimePoorMsec) {
        this.answerUseTimePoorMsec = answerUseTimePoorMsec;
    }

    /**
     * An int holds at most 2,147,483,647 ms, about 24.8 days. A larger difference narrowed from a
     * long would wrap negative, whereas onEndTimePoorMsec is a long.
     */
    private  int answerUseTimePoorMsec;//试题消耗的时间差

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getExaminationUuid() {
        return examinationUuid;
    }

    public void setExaminationUuid(String examinationUuid) {
        this.examinationUuid = examinationUuid;
    }

    public String getPaperUuid() {
        return paperUuid;
    }

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public long getOnEndTimePoorMsec() {
        return onEndTimePoorMsec;
    }

    public void setOnEndTimePoorMsec(long onEndTimePoorMsec) {
        this.onEndTimePoorMsec = onEndTimePoorMsec;
    }

    private  long onEndTimePoorMsec;//时间差

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getFavoritesUuid() {
        return favoritesUuid;
    }

    public void setFavoritesUuid(String favoritesUuid) {
        this.favoritesUuid = favoritesUuid;
    }

    /**
     * Exists alongside questionAnswerBeanList, which has the same element type. The two are
     * separate references, and filling one leaves the other null or unchanged.
     */
    private List<QuestionAnswerBean> questionAnswerList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean. All list getters and setters in this class share this behavior.
     */
    public List<QuestionAnswerBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(List<QuestionAnswerBean> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }

    public String getIsAnalysis() {
        return isAnalysis;
    }

    public void setIsAnalysis(String isAnalysis) {
        this.isAnalysis = isAnalysis;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<QuestionAnswerBean> questionAnswerBeanList;


    public List<QuestionAnswerBean> getQuestionAnswerBeanList() {
        return questionAnswerBeanList;
    }

    public void setQuestionAnswerBeanList(List<QuestionAnswerBean> questionAnswerBeanList) {
        this.questionAnswerBeanList = questionAnswerBeanList;
    }

    /**
     * Being a Set, it collapses duplicates according to BlanksAnswerInfoJsonBean's equals and
     * hashCode. Iteration order depends on which Set implementation the caller passes in.
     */
    private Set<BlanksAnswerInfoJsonBean> blanksAnswerInfoJsonBeans;


    public Set<BlanksAnswerInfoJsonBean> getBlanksAnswerInfoJsonBeans() {
        return blanksAnswerInfoJsonBeans;
    }

    public void setBlanksAnswerInfoJsonBeans(Set<BlanksAnswerInfoJsonBean> blanksAnswerInfoJsonBeans) {
        this.blanksAnswerInfoJsonBeans = blanksAnswerInfoJsonBeans;
    }

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }
    public String getBlanksAnswerInfoJsonBean() {
        return blanksAnswerInfoJsonBean;
    }

    public void setBlanksAnswerInfoJsonBean(String blanksAnswerInfoJsonBean) {
        this.blanksAnswerInfoJsonBean = blanksAnswerInfoJsonBean;
    }

    /**
     * A plain String kept separately from blanksAnswerInfoJsonBeans. Neither is derived from the
     * other, so both must be set if both are read.
     */
    private String blanksAnswerInfoJsonBean;//填空答案json

    public int getQuestionItemIndex() {
        return questionItemIndex;
    }

    public void setQuestionItemIndex(int questionItemIndex) {
        this.questionItemIndex = questionItemIndex;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public StudentAnswerBean getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(StudentAnswerBean studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    /**
     * A single object that stays null until setStudentAnswer is called. Readers must null-check
     * it.
     */
    private StudentAnswerBean studentAnswer;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Starts at -1 rather than 0, so a value of -1 can mark an instance whose index was never
     * assigned.
     */
    private int index=-1;
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ChildQuestionBean> getChildQuestionList() {
        return childQuestionList;
    }

    public void setChildQuestionList(List<ChildQuestionBean> childQuestionList) {
        this.childQuestionList = childQuestionList;
    }

    /**
     * The only constructor, and the only place a collection is created. getChildQuestionList
     * therefore returns a non-null empty list until someone passes null to setChildQuestionList.
     */
    public ExamBean(){
        this.childQuestionList=new ArrayList<>();
    }


    public String getExamEndTimd() {
        return examEndTimd;
    }

    public void setExamEndTimd(String examEndTimd) {
        this.examEndTimd = examEndTimd;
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

    public String getCreationDealer() {
        return creationDealer;
    }

    public void setCreationDealer(String creationDealer) {
        this.creationDealer = creationDealer;
    }

    public String getQuestionTotalCount() {
        return questionTotalCount;
    }

    public void setQuestionTotalCount(String questionTotalCount) {
        this.questionTotalCount = questionTotalCount;
    }

    public List<QuestionPictureVideoBean> getQuestionVoiceList() {
        return questionVoiceList;
    }

    public void setQuestionVoiceList(List<QuestionPictureVideoBean> questionVoiceList) {
        this.questionVoiceList = questionVoiceList;
    }

    /**
     * The list and the single questionVoice String are stored independently, and the same holds
     * for images and video. Neither form is built from the other here, so callers choose which one
     * to read.
     */
    private List<QuestionPictureVideoBean> questionVoiceList;//试题声音列表

    public String getQuestionIndexCount() {
        return questionIndexCount;
    }

    public void setQuestionIndexCount(String questionIndexCount) {
        this.questionIndexCount = questionIndexCount;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public List<QuestionPictureVideoBean> getQuestionVideoList() {
        return questionVideoList;
    }

    public void setQuestionVideoList(List<QuestionPictureVideoBean> questionVideoList) {
        this.questionVideoList = questionVideoList;
    }

    /**
     * Like the other media lists, it starts as null and holds whatever reference the setter is
     * given.
     */
    private List<QuestionPictureVideoBean> questionVideoList;//试题视频列表

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public List<QuestionItemBean> getQuestionItem() {
        return questionItem;
    }

    public void setQuestionItem(List<QuestionItemBean> questionItem) {
        this.questionItem = questionItem;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(String answerFlag) {
        this.answerFlag = answerFlag;
    }

    public String getQuestionVideo() {
        return questionVideo;
    }

    public void setQuestionVideo(String questionVideo) {
        this.questionVideo = questionVideo;
    }

    private String questionVideo;//试题视频

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionDifficult() {
        return questionDifficult;
    }

    public void setQuestionDifficult(String questionDifficult) {
        this.questionDifficult = questionDifficult;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public List<QuestionPictureVideoBean> getQuestionImageList() {
        return questionImageList;
    }

    public void setQuestionImageList(List<QuestionPictureVideoBean> questionImageList) {
        this.questionImageList = questionImageList;
    }

    private List<QuestionPictureVideoBean> questionImageList;//试题图片列表


    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getAnswerBeginTime() {
        return answerBeginTime;
    }

    public void setAnswerBeginTime(String answerBeginTime) {
        this.answerBeginTime = answerBeginTime;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getQuestionVoice() {
        return questionVoice;
    }

    public void setQuestionVoice(String questionVoice) {
        this.questionVoice = questionVoice;
    }

    private String questionVoice;//试题声音

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getExaminationType() {
        return examinationType;
    }

    public void setExaminationType(String examinationType) {
        this.examinationType = examinationType;
    }

    public String getQuestionImages() {
        return questionImages;
    }

    public void setQuestionImages(String questionImages) {
        this.questionImages = questionImages;
    }

    private String questionImages;//试题图片


    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getSupplierUuid() {
        return supplierUuid;
    }

    public void setSupplierUuid(String supplierUuid) {
        this.supplierUuid = supplierUuid;
    }

    public String getBeforeQuestionUuid() {
        return beforeQuestionUuid;
    }

    public void setBeforeQuestionUuid(String beforeQuestionUuid) {
        this.beforeQuestionUuid = beforeQuestionUuid;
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
