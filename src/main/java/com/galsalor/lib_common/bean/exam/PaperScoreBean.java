/*
 * Holds one student's score record for an exam paper as eight String properties with plain
 * accessors. It includes the student, exam, paper and course identifiers, the attempt count, the
 * score and a flag. All fields start as null and are stored without checks.
 */
package com.galsalor.lib_common.bean.exam;

/**
 * Does not implement Serializable, so Java serialization of it, or of any object referencing it,
 * throws NotSerializableException.
 */
public class PaperScoreBean {

    private String studentUuid; //	学生id

    private String examinationUuid; //		试卷uuid

    /**
     * Both the attempt count and paperScore are Strings, so arithmetic needs parsing first. Text
     * comparison also misorders them, e.g. "9" sorts after "10".
     */
    private String examCount; // 	考试次数

    private String paperUuid; //		试卷id

    private String paperScore; //试卷分数

    /**
     * Any string is accepted here, and null is the starting value.
     */
    private String estimateFlag;//是否参与评分

    private String studentPaperScoreUuid; //uuid

    private String courseId;

    public String getStudentUuid() {
        return studentUuid;
    }

    public void setStudentUuid(String studentUuid) {
        this.studentUuid = studentUuid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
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

    public String getStudentPaperScoreUuid() {
        return studentPaperScoreUuid;
    }

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public String getPaperScore() {
        return paperScore;
    }

    public void setPaperScore(String paperScore) {
        this.paperScore = paperScore;
    }
}
