/*
 * Carries one favorites record as nine String properties with getter and setter pairs. They cover
 * the course, exam and paper identifiers, the student's score record, and a related entity
 * described by relUuid, relName and relationType. No logic runs beyond storing and returning
 * values, and every field is null until set.
 */
package com.galsalor.lib_common.bean.exam;

/**
 * Unlike ExamBean, it does not implement Serializable. Writing it through ObjectOutputStream
 * throws NotSerializableException, including when another object being serialized references it.
 */
public class FavoritesBean {

    private String courseUuid;

    /**
     * The same property name appears on PaperScoreBean, where it is labeled as that record's uuid.
     */
    private String studentPaperScoreUuid;

    /**
     * A free-form String with no allowed set of values enforced here.
     */
    private String relationType;

    private String relName;

    private String paperType;

    private String paperUuid;

    private String favoritesUuid;

    private String examinationUuid;

    private String relUuid;

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public String getStudentPaperScoreUuid() {
        return studentPaperScoreUuid;
    }

    public void setStudentPaperScoreUuid(String studentPaperScoreUuid) {
        this.studentPaperScoreUuid = studentPaperScoreUuid;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getPaperUuid() {
        return paperUuid;
    }

    public void setPaperUuid(String paperUuid) {
        this.paperUuid = paperUuid;
    }

    public String getFavoritesUuid() {
        return favoritesUuid;
    }

    public void setFavoritesUuid(String favoritesUuid) {
        this.favoritesUuid = favoritesUuid;
    }

    public String getExaminationUuid() {
        return examinationUuid;
    }

    public void setExaminationUuid(String examinationUuid) {
        this.examinationUuid = examinationUuid;
    }

    public String getRelUuid() {
        return relUuid;
    }

    public void setRelUuid(String relUuid) {
        this.relUuid = relUuid;
    }
}
