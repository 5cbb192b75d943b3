/*
 * Holds one exam in a list. That covers the exam's name, description, type, status and timing, a
 * PaperScoreBean, paper progress in a nested PaperInfo, and a numeric countdown value. Apart from
 * that countdown, which is a long starting at 0, every field is a String or an object that starts
 * as null. There is no logic beyond plain getters and setters.
 */
package com.galsalor.lib_exam.bean;

import com.galsalor.lib_common.bean.exam.PaperScoreBean;

/**
 * 考试列表实体类
 */
public class ExamListBean {
    /**
     * Duration, begin time and end time are all kept as text. Nothing here works out the countdown
     * from them.
     */
    private String duration;//考试时长
    private String examinationName;//考试名称
    private String creationDealer;//创建人名称
    private String opeTime;//操作时间
    private String uuid;
    private String oper;//最后操作人唯一标示
    private String delFlag;//删除标记
    private String examinationDesc;//考试描述
    private String examStatus;//考试状态
    /**
     * The flag is a String, so any test of it compares text.
     */
    private String showGradeFlag;//是否显示成绩
    private String beginTime;//开始时间
    private String endTime;//结束时间
    private String examinationType;//考试类型
    private String courseId;//course_id
    private String supplierUuid;//supplierUuid
    /**
     * Unlike ExamHistoryBean and ExamImitateListBean, this bean keeps the score as a
     * PaperScoreBean object.
     */
    private PaperScoreBean paperScore;
    /**
     * Holds a single PaperInfo from the nested class below, or null until set.
     */
    private PaperInfo paperInfoMap;
    private String studentExamFlag;//studentExamFlag
    /**
     * This outer paperName and the one inside PaperInfo are separate fields, and nothing here
     * keeps them equal.
     */
    private String paperName;
    /**
     * This is the only numeric field. It starts at 0, and nothing in this class counts it down, so
     * it changes only when a caller sets it.
     */
    private long onbeginTimePoorMsec = 0;//距离考试剩余时间

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getStudentExamFlag() {
        return studentExamFlag;
    }

    public void setStudentExamFlag(String studentExamFlag) {
        this.studentExamFlag = studentExamFlag;
    }

    public long getOnbeginTimePoorMsec() {
        return onbeginTimePoorMsec;
    }

    public void setOnbeginTimePoorMsec(long onbeginTimePoorMsec) {
        this.onbeginTimePoorMsec = onbeginTimePoorMsec;
    }

    public PaperScoreBean getPaperScore() {
        return paperScore;
    }

    public void setPaperScore(PaperScoreBean paperScore) {
        this.paperScore = paperScore;
    }

    public PaperInfo getPaperInfoMap() {
        return paperInfoMap;
    }

    public void setPaperInfoMap(PaperInfo paperInfoMap) {
        this.paperInfoMap = paperInfoMap;
    }

    public String getShowGradeFlag() {
        return showGradeFlag;
    }

    public void setShowGradeFlag(String showGradeFlag) {
        this.showGradeFlag = showGradeFlag;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public String getExaminationDesc() {
        return examinationDesc;
    }

    public void setExaminationDesc(String examinationDesc) {
        this.examinationDesc = examinationDesc;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public String getCreationDealer() {
        return creationDealer;
    }

    public void setCreationDealer(String creationDealer) {
        this.creationDealer = creationDealer;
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

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExaminationType() {
        return examinationType;
    }

    public void setExaminationType(String examinationType) {
        this.examinationType = examinationType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSupplierUuid() {
        return supplierUuid;
    }

    public void setSupplierUuid(String supplierUuid) {
        this.supplierUuid = supplierUuid;
    }

    /**
     * Declared static, so an instance can be built on its own without an enclosing ExamListBean.
     */
    public static class PaperInfo {
        /**
         * Both counts are Strings. Working out progress, for example 3 answered out of 10, means
         * parsing both first, and either may be null.
         */
        private String questionTotalCount;//总题数
        private String answerQuestionCount;//已答题数
        private String paperName;//试卷名称
        private String paperUuid;//试卷id

        public String getQuestionTotalCount() {
            return questionTotalCount;
        }

        public void setQuestionTotalCount(String questionTotalCount) {
            this.questionTotalCount = questionTotalCount;
        }

        public String getAnswerQuestionCount() {
            return answerQuestionCount;
        }

        public void setAnswerQuestionCount(String answerQuestionCount) {
            this.answerQuestionCount = answerQuestionCount;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getPaperUuid() {
            return paperUuid;
        }

        public void setPaperUuid(String paperUuid) {
            this.paperUuid = paperUuid;
        }
    }

}
