/*
 * Holds one entry of an exam list. That covers the exam's name, description, status and
 * self-rating flag, the paper's name and id, the score, the course id and the student's score
 * record id. All fields are Strings with plain getters and setters.
 */
package com.galsalor.lib_exam.bean;

public class ExamImitateListBean {
    private String uuid;//uuid
    private String examinationName;//考试名称
    private String examStatus;//考试状态
    /**
     * Stored as text, like the estimateFlag in the answer sheet and paper directory beans.
     */
    private String estimateFlag;//自评状态
    /**
     * The score here is a String rather than a PaperScoreBean, so no score breakdown travels with
     * this entry.
     */
    private String paperScore;//成绩
    private String paperName;//试卷名称
    private String courseId;//course_id
    private String paperUuid;//paperUuid
    /**
     * Both ids start as null. A caller opening a screen from this entry should check them, because
     * ApiExamService passes such ids on unchecked.
     */
    private String studentPaperScoreUuid;//studentPaperScoreUuid
    private String examinationDesc;
    /**
     * The flag is a String, and this class gives its values no meaning.
     */
    private String studentExamFlag;//studentExamFlag

    public String getStudentExamFlag() {
        return studentExamFlag;
    }

    public void setStudentExamFlag(String studentExamFlag) {
        this.studentExamFlag = studentExamFlag;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public String getPaperUuid() {
        return paperUuid;
    }

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }

    public String getStudentPaperScoreUuid() {
        return studentPaperScoreUuid;
    }

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperScore() {
        return paperScore;
    }

    public void setPaperScore(String paperScore) {
        this.paperScore = paperScore;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public String getExaminationDesc() {
        return examinationDesc;
    }

    public void setExaminationDesc(String examinationDesc) {
        this.examinationDesc = examinationDesc;
    }
}
