/*
 * Serializable description of one award group: an int awardsType, the commitmentName, addWinTitle
 * and tip strings, a list of SignUpFieldBean entries and a nested SignNoticeBean, each with a
 * plain getter and setter.
 */
package com.galsalor.lib_common.bean.action;

import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.io.Serializable;
import java.util.List;

public class ApplyAwardGroupBean implements Serializable {


    private String commitmentName;
    /**
     * The field is an int, so an unset value reads as 0, not null.
     */
    private int awardsType;//组别id
    private String addWinTitle;//组别名称
    private String tip;
    /**
     * Java serialization of this bean also writes this list and every SignUpFieldBean in it, so
     * both must be serializable or writeObject throws NotSerializableException.
     */
    private List<SignUpFieldBean> fields;
    private SignNoticeBean signNotice;

    public String getCommitmentName() {
        return commitmentName;
    }

    public void setCommitmentName(String commitmentName) {
        this.commitmentName = commitmentName;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    public String getAddWinTitle() {
        return addWinTitle;
    }

    public void setAddWinTitle(String addWinTitle) {
        this.addWinTitle = addWinTitle;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<SignUpFieldBean> getFields() {
        return fields;
    }

    public void setFields(List<SignUpFieldBean> fields) {
        this.fields = fields;
    }

    public SignNoticeBean getSignNotice() {
        return signNotice;
    }

    public void setSignNotice(SignNoticeBean signNotice) {
        this.signNotice = signNotice;
    }
}
