/*
 * Holds the data for one answer sheet. That covers the paper's id and name, the total and earned
 * scores, the self-check flags, the question lists grouped by type, and the answering time. It is
 * a mutable holder with one getter and one setter per field and no logic or validation.
 */
package com.galsalor.lib_exam.bean;

import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;

import java.util.List;

/**
 * 答题卡实体类
 */
public class AnswerSheetBean {
    /**
     * Starts at 0 until set, and is never checked here against the size of questionTypeList.
     */
    private int position = 0;//索引
    private String paperName;//试卷名称
    private String paperUuid;//试卷id
    /**
     * Both score totals are kept as text, so any sum or comparison needs parsing by the caller.
     */
    private String totalSumScore;
    private String studentGetTotalScore;
    /**
     * The two self-check flags are Strings, not booleans, and start as null.
     */
    private String haveSelfCheckFlag;//是否已进行自查
    private String estimateFlag;//是否需要自查
    private PaperScoreBean paperScore;//分数
    private List<QuestionTypeListBean> questionTypeList;
    /**
     * A long that starts at 0. The String duration field below is stored separately, and nothing
     * here converts one into the other.
     */
    private long studentAnswerDuration;

    /**
     * type and duration start as empty strings, so their getters return "" rather than null until
     * set. Every other object field here starts as null.
     */
    private String type = "";
    private String duration = "";

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHaveSelfCheckFlag() {
        return haveSelfCheckFlag;
    }

    public void setHaveSelfCheckFlag(String haveSelfCheckFlag) {
        this.haveSelfCheckFlag = haveSelfCheckFlag;
    }

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getStudentAnswerDuration() {
        return studentAnswerDuration;
    }

    public void setStudentAnswerDuration(long studentAnswerDuration) {
        this.studentAnswerDuration = studentAnswerDuration;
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

    public PaperScoreBean getPaperScore() {
        return paperScore;
    }

    public void setPaperScore(PaperScoreBean paperScore) {
        this.paperScore = paperScore;
    }

    public List<QuestionTypeListBean> getQuestionTypeList() {
        return questionTypeList;
    }

    public void setQuestionTypeList(List<QuestionTypeListBean> questionTypeList) {
        this.questionTypeList = questionTypeList;
    }

    public String getStudentGetTotalScore() {
        return studentGetTotalScore;
    }

    public void setStudentGetTotalScore(String studentGetTotalScore) {
        this.studentGetTotalScore = studentGetTotalScore;
    }

    public String getTotalSumScore() {
        return totalSumScore;
    }

    public void setTotalSumScore(String totalSumScore) {
        this.totalSumScore = totalSumScore;
    }
}
