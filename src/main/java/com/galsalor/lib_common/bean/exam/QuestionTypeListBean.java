/*
 * Holds the data for one question-type group: its name, type codes, index, scores, counts and the
 * list of QuestionUuidListBean entries under it. Every member is a plain field with a getter and
 * setter. There is no validation, conversion or derived value, so each value is only what the
 * filling code put in. Setters store the given list reference as is, so a list changed elsewhere
 * is seen here too.
 */
package com.galsalor.lib_common.bean.exam;

import java.util.List;

public class QuestionTypeListBean {
    private String estimateFlag;
    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    private int index;
    private String questionTypeName;
    private String uuid;
    private String questionType;
    private String type;
    /**
     * Explicitly starts at 0, so it reads as 0.0 until a score is set. Being a primitive double,
     * it can never be null.
     */
    private double studentGetScore=0;

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public double getStudentGetScore() {
        return studentGetScore;
    }

    public void setStudentGetScore(double studentGetScore) {
        this.studentGetScore = studentGetScore;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The sub-total and sub-average scores are kept as Strings, so any parsing or arithmetic is
     * left to callers. Both are null until set, while the two int counts below default to 0.
     */
    private String subTotalScore;
    private String subAverageScore;
    private int subQuestionAnswerCount;
    private int subQuestionCount;
    public String getSubTotalScore() {
        return subTotalScore;
    }

    public void setSubTotalScore(String subTotalScore) {
        this.subTotalScore = subTotalScore;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }


    public int getSubQuestionCount() {
        return subQuestionCount;
    }

    public void setSubQuestionCount(int subQuestionCount) {
        this.subQuestionCount = subQuestionCount;
    }

    public String getSubAverageScore() {
        return subAverageScore;
    }

    public void setSubAverageScore(String subAverageScore) {
        this.subAverageScore = subAverageScore;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public List<QuestionUuidListBean> getQuestionUuidList() {
        return questionUuidList;
    }

    public void setQuestionUuidList(List<QuestionUuidListBean> questionUuidList) {
        this.questionUuidList = questionUuidList;
    }

    /**
     * Null until setQuestionUuidList is called. getQuestionUuidList returns this same reference,
     * not a copy.
     */
    private List<QuestionUuidListBean> questionUuidList;

    public int getSubQuestionAnswerCount() {
        return subQuestionAnswerCount;
    }

    public void setSubQuestionAnswerCount(int subQuestionAnswerCount) {
        this.subQuestionAnswerCount = subQuestionAnswerCount;
    }
}
