/*
 * Holds one row of exam history: the student's score record id, exam name, description and type,
 * status and grade flags, and the timing and operator fields. Every field is a String with a plain
 * getter and setter, and none of them is parsed or checked here.
 */
package com.galsalor.lib_exam.bean;

/**
 * 历史答案展示bean
 */
public class ExamHistoryBean {

    /**
     * This is the same name as the id argument passed to the exam service's answer-sheet and
     * submit methods, and it is kept as text.
     */
    private String studentPaperScoreUuid;//studentPaperScoreUuid
    /**
     * End time is stored as raw text. Any date parsing or formatting happens outside this class.
     */
    private String answerPaperEndTime;//answerPaperEndTime
    /**
     * Here the score is a plain String, while the other beans in this package hold a
     * PaperScoreBean object under the same name.
     */
    private String paperScore;//paperScore
    /**
     * The count is text, so a caller that wants a number must parse it. For example, comparing "9"
     * and "10" as strings puts "10" first.
     */
    private String examCount;//examCount
    /**
     * The grade flag is stored as text, and this class does not define which values mean show or
     * hide.
     */
    private String showGradeFlag;//showGradeFlag
    private String examStatus;//考试状态
    private String examinationDesc;//examinationDesc
    /**
     * The delete flag is a String. This class does not filter out rows based on it.
     */
    private String delFlag;//删除标记
    private String uuid;
    /**
     * Duration is text with no unit stated in this class.
     */
    private String duration;//考试时长
    private String examinationName;//考试名称
    private String creationDealer;//创建人名称
    /**
     * This and the begin and end times below are all Strings, in whatever form the source gave
     * them.
     */
    private String opeTime;//操作时间

    private String oper;//最后操作人唯一标示
    private String beginTime;//开始时间
    private String endTime;//结束时间
    /**
     * examinationType is kept as text and is not checked against any fixed set of values.
     */
    private String examinationType;//考试类型
    private String courseId;//course_id
    private String supplierUuid;//supplierUuid

    public String getStudentPaperScoreUuid() {
        return studentPaperScoreUuid;
    }

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public String getAnswerPaperEndTime() {
        return answerPaperEndTime;
    }

    public void setAnswerPaperEndTime(String answerPaperEndTime) {
        this.answerPaperEndTime = answerPaperEndTime;
    }

    public String getPaperScore() {
        return paperScore;
    }

    public void setPaperScore(String paperScore) {
        this.paperScore = paperScore;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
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
}
