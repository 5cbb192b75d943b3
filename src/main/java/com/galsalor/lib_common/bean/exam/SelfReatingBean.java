/*
 * Gathers one paper's answer data: paper name and uuid, timing strings, examination type, total
 * score and two lists. One list holds an ExamBean per question, the other a QuestionTypeListBean
 * per type group. It has only getters and setters. Times and scores are kept as Strings with no
 * parsing, and the lists are stored and returned by reference.
 */
package com.galsalor.lib_common.bean.exam;

import java.util.List;

//自己的答案相关信息
public class SelfReatingBean {


    /**
     * Kept as a String and null until set; no parsing happens here.
     */
    private String answerUseTimePoorMsec;
    public String getAnswerUseTimePoorMsec() {
        return answerUseTimePoorMsec;
    }

    public void setAnswerUseTimePoorMsec(String answerUseTimePoorMsec) {
        this.answerUseTimePoorMsec = answerUseTimePoorMsec;
    }

    public String getPaperAnswerFlag() {
        return paperAnswerFlag;
    }

    public void setPaperAnswerFlag(String paperAnswerFlag) {
        this.paperAnswerFlag = paperAnswerFlag;
    }

    private String paperName;
    private String paperAnswerFlag;

    public String getPaperUuid() {
        return paperUuid;
    }

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }

    private String paperUuid;

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getAnswerBeginTime() {
        return answerBeginTime;
    }

    public void setAnswerBeginTime(String answerBeginTime) {
        this.answerBeginTime = answerBeginTime;
    }

    private String answerBeginTime;
    /**
     * Both lists are null until their setters run. Nothing ties questionInfoList to
     * questionTypeList, so keeping them consistent is up to the code that fills them.
     */
    private List<ExamBean> questionInfoList;
    private List<QuestionTypeListBean> questionTypeList;
    private String examEndTime;

    public List<ExamBean> getQuestionInfoList() {
        return questionInfoList;
    }

    public void setQuestionInfoList(List<ExamBean> questionInfoList) {
        this.questionInfoList = questionInfoList;
    }

    public List<QuestionTypeListBean> getQuestionTypeList() {
        return questionTypeList;
    }

    public void setQuestionTypeList(List<QuestionTypeListBean> questionTypeList) {
        this.questionTypeList = questionTypeList;
    }

    public String getExamEndTime() {
        return examEndTime;
    }

    public void setExamEndTime(String examEndTime) {
        this.examEndTime = examEndTime;
    }

    public String getExaminationType() {
        return examinationType;
    }

    public void setExaminationType(String examinationType) {
        this.examinationType = examinationType;
    }

    private String examinationType;



    public String getTotalSumScore() {
        return totalSumScore;
    }

    public void setTotalSumScore(String totalSumScore) {
        this.totalSumScore = totalSumScore;
    }

    /**
     * The total is a String like the other scores in these beans, so summing or comparing it needs
     * parsing by the caller.
     */
    private String totalSumScore;

}
