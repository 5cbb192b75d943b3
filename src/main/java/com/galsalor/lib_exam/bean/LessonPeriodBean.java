/*
 * Plain holder with getters and setters for one lesson's name, date, weekday, start and end times,
 * and teacher.
 */
package com.galsalor.lib_exam.bean;

/**
 * 一个课时：名称、上课日期、星期、起止时间和讲师
 */
public class LessonPeriodBean {
    private String name;//课时名称
    /**
     * The date and the times are kept as strings just as they are set; nothing here parses or
     * checks them.
     */
    private String newBeginData;//开始日期
    private String weekDay;//星期
    private String newBeginDataTime;//开始时间
    private String newEndDataTime;//结束时间
    /**
     * May be null when no teacher was set.
     */
    private String teacherName;//讲师

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewBeginData() {
        return newBeginData;
    }

    public void setNewBeginData(String newBeginData) {
        this.newBeginData = newBeginData;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getNewBeginDataTime() {
        return newBeginDataTime;
    }

    public void setNewBeginDataTime(String newBeginDataTime) {
        this.newBeginDataTime = newBeginDataTime;
    }

    public String getNewEndDataTime() {
        return newEndDataTime;
    }

    public void setNewEndDataTime(String newEndDataTime) {
        this.newEndDataTime = newEndDataTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
