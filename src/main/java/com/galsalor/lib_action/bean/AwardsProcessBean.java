package com.galsalor.lib_action.bean;

/**
 * One stage of the awards process: its name (course), time, and status 1 for the current stage.
 */
public class AwardsProcessBean {
    private String course;
    private String time;
    private int status;

    public String getCourse() {
        return course;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }
}
