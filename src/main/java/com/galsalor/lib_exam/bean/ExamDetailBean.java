/*
 * Holds one exam paper's details: its id, name and favorites id, a PaperScoreBean, the question
 * lists grouped by type, and a total score kept as text. It only stores values through plain
 * getters and setters.
 */
package com.galsalor.lib_exam.bean;

import com.galsalor.lib_common.bean.exam.PaperScoreBean;
import com.galsalor.lib_common.bean.exam.QuestionTypeListBean;

import java.util.List;

public class ExamDetailBean {
    /**
     * This favorites id sits next to the paper's own id, and nothing here links or checks the two.
     */
    private String favoritesUuid;//收藏唯一标示
    private String paperUuid;//试卷唯一标示
    private String paperName;//试卷名称
    /**
     * The score object and the total score String at the end are stored apart, and nothing keeps
     * them in step.
     */
    private PaperScoreBean paperScore;
    /**
     * Starts as null, so callers must handle a missing list before looping over it.
     */
    private List<QuestionTypeListBean> questionTypeList;
    private String totalSumScore;


    public String getFavoritesUuid() {
        return favoritesUuid;
    }

    public void setFavoritesUuid(String favoritesUuid) {
        this.favoritesUuid = favoritesUuid;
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

    public String getTotalSumScore() {
        return totalSumScore;
    }

    public void setTotalSumScore(String totalSumScore) {
        this.totalSumScore = totalSumScore;
    }
}
