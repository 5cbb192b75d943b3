/*
 * Holds a doctor's profile together with a list of training videos. Both are filled through
 * setters after the no-argument constructor runs. The nested DoctorModel keeps the profile as
 * eight strings: picture address, name, title, hospital, department, skills, education and
 * achievements. The outer object links that profile to the TrainHomeBean list. Until set, both the
 * doctor and the list are null, so a reader must check them before use.
 */
package com.netease.nim.yunduo.author.bean.home;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import java.io.Serializable;
import java.util.List;

/**
 * A training's doctor and the doctor's other videos.
 */
public class DoctoreDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private DoctorModel doctor;
    private List<TrainHomeBean> videoList;

    /**
     * This class is Serializable itself because the outer object holds it in a field. Java
     * serialization of the outer object fails if the class of any such field is not serializable.
     */
    public static class DoctorModel implements Serializable {
        private static final long serialVersionUID = 1L;
        private String imgUrl;
        private String doctorName;
        private String professionalTitle;
        private String hospitalName;
        private String deptName;
        private String skillField;
        private String educationExperience;
        private String learningAchievement;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public void setProfessionalTitle(String professionalTitle) {
            this.professionalTitle = professionalTitle;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getSkillField() {
            return skillField;
        }

        public void setSkillField(String skillField) {
            this.skillField = skillField;
        }

        public String getEducationExperience() {
            return educationExperience;
        }

        public void setEducationExperience(String educationExperience) {
            this.educationExperience = educationExperience;
        }

        public String getLearningAchievement() {
            return learningAchievement;
        }

        public void setLearningAchievement(String learningAchievement) {
            this.learningAchievement = learningAchievement;
        }
    }

    public DoctorModel getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorModel doctor) {
        this.doctor = doctor;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. The list is null until setVideoList is called.
     */
    public List<TrainHomeBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<TrainHomeBean> videoList) {
        this.videoList = videoList;
    }
}
