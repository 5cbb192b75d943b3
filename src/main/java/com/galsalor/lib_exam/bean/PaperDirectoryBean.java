/*
 * Holds a paper's directory data: its id and name, course and favorites ids, the self-check and
 * answered flags, a PaperScoreBean, a total score kept as text, and the question lists grouped by
 * type. Each field has a plain getter and setter and no validation.
 */
package com.galsalor.lib_exam.bean;

import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;

import java.util.List;

/**
 * 试题目录实体类
 */
public class PaperDirectoryBean {

    private String paperUuid;//试卷唯一标示
    private String favoritesUuid;//收藏唯一标示
    /**
     * Both flags are Strings that start as null, and this class does not fix their allowed values.
     */
    private String estimateFlag;//是否需要自查
    private String paperAnswerFlag;//是否已作答
    private String paperName;//试卷名称
    /**
     * The course id is kept next to the paper id, and nothing here ties the two together.
     */
    private String courseId;//课程ID
    /**
     * The score object and the total score String are set on their own, and nothing keeps them in
     * step.
     */
    private PaperScoreBean paperScore;
    private String totalSumScore;
    /**
     * Starts as null until set, and the getter returns the stored list itself rather than a copy.
     */
    private List<QuestionTypeListBean> questionTypeList;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFavoritesUuid() {
        return favoritesUuid;
    }

    public void setFavoritesUuid(String favoritesUuid) {
        this.favoritesUuid = favoritesUuid;
    }

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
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

    public String getTotalSumScore() {
        return totalSumScore;
    }

    public void setTotalSumScore(String totalSumScore) {
        this.totalSumScore = totalSumScore;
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

    public String getPaperAnswerFlag() {
        return paperAnswerFlag;
    }

    public void setPaperAnswerFlag(String paperAnswerFlag) {
        this.paperAnswerFlag = paperAnswerFlag;
    }
}
