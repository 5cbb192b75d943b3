/*
 * Bundles the outcome of checking an entry before it is submitted. It holds a title, an error flag
 * with its message, an overrun flag with a tip, a limit count with the affected award groups, and
 * a conflict flag with the conflicting entries. Each flag and its companion field are set
 * independently, so nothing here ties isError to errorMsg or isConflict to conflictList.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * Check result of an entry before it is submitted: error, limit reached or conflicts.
 */
public class FormMoreBean implements Serializable {
    private String title;
    /**
     * The three boolean flags read false until set.
     */
    private boolean error;
    private String errorMsg;
    private boolean overrun;
    private String tip;
    /**
     * limitCount reads 0 until set, and no range check is made here.
     */
    private int limitCount;
    /**
     * Both lists are null until set and are returned by reference, so callers must check for null
     * before iterating.
     */
    private List<FormOverrunBean> awardsList;
    private boolean conflict;
    private List<FormMoreConflictBean> conflictList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isOverrun() {
        return overrun;
    }

    public void setOverrun(boolean overrun) {
        this.overrun = overrun;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public List<FormOverrunBean> getAwardsList() {
        return awardsList;
    }

    public void setAwardsList(List<FormOverrunBean> awardsList) {
        this.awardsList = awardsList;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public List<FormMoreConflictBean> getConflictList() {
        return conflictList;
    }

    public void setConflictList(List<FormMoreConflictBean> conflictList) {
        this.conflictList = conflictList;
    }
}
