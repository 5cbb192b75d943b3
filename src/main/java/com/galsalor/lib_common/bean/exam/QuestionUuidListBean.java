/*
 * Describes a single question entry within a question-type group: its uuid, name, description,
 * score, several flag strings, position fields and an optional list of ChildQuestionBean. It is a
 * plain holder of getters and setters with no logic, so values are only what callers put in. The
 * two position pairs, index/size and QuestionUuidListIndex/QuestionUuidListsize, are separate
 * fields that no method keeps in step.
 */
package com.galsalor.lib_common.bean.exam;

import java.util.List;

public class QuestionUuidListBean {
    /**
     * Null until set. The getter hands back the stored reference, so edits made through it change
     * this object's list.
     */
    private List<ChildQuestionBean> childQuestionList;
    /**
     * answerResultFlag, estimateFlag, answerFlag and paperAnswerFlag are stored independently.
     * Nothing here derives one from another or checks their values.
     */
    private String answerResultFlag;
    private String estimateFlag;
    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(String answerFlag) {
        this.answerFlag = answerFlag;
    }

    public String getPaperAnswerFlag() {
        return paperAnswerFlag;
    }

    public void setPaperAnswerFlag(String paperAnswerFlag) {
        this.paperAnswerFlag = paperAnswerFlag;
    }

    private String answerFlag;
    private String paperAnswerFlag;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    private String questionDesc;
    /**
     * The score is a String, not a number, so callers must parse it before doing arithmetic.
     */
    private String questionScore;

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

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

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    private String questionName;
    private String questionUuid;
    private String type;
    private String questionType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public List<ChildQuestionBean> getChildQuestionList() {
        return childQuestionList;
    }

    public void setChildQuestionList(List<ChildQuestionBean> childQuestionList) {
        this.childQuestionList = childQuestionList;
    }

    public String getAnswerResultFlag() {
        return answerResultFlag;
    }

    public void setAnswerResultFlag(String answerResultFlag) {
        this.answerResultFlag = answerResultFlag;
    }
    public int getQuestionUuidListIndex() {
        return QuestionUuidListIndex;
    }

    public void setQuestionUuidListIndex(int questionUuidListIndex) {
        // The field name starts with a capital letter and so differs in case from the parameter.
        // Java treats them as different names, which is why the plain assignment works without
        // "this".
        QuestionUuidListIndex = questionUuidListIndex;
    }

    /**
     * Both default to 0 and are independent of index and size above, so setting one pair leaves
     * the other untouched.
     */
    private int QuestionUuidListIndex = 0;
    private int QuestionUuidListsize = 0;

    public int getQuestionUuidListsize() {
        return QuestionUuidListsize;
    }

    public void setQuestionUuidListsize(int questionUuidListsize) {
        QuestionUuidListsize = questionUuidListsize;
    }

}
