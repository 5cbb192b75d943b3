/*
 * Plain holder with getters and setters for a course's name, description and list of lessons.
 */
package com.galsalor.lib_exam.bean;

import java.util.List;

/**
 * 课时管理：课程信息及其课时列表
 */
public class IessonListBean {
    private String courseName;//课程名称
    private String courseDesc;//课程简介
    /**
     * Null until set, so code that reads it must check before iterating.
     */
    private List<LessonPeriodBean> lessonList;//课时列表

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public List<LessonPeriodBean> getLessonList() {
        return lessonList;
    }

    public void setLessonList(List<LessonPeriodBean> lessonList) {
        this.lessonList = lessonList;
    }
}
