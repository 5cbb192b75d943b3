/*
 * Serializable holder for notice data: the title, signEndTime, content and awardsTitle strings,
 * the int type and show fields, and a list of FileUploadBean files.
 */
package com.galsalor.lib_common.bean.action;

import com.galsalor.lib_common.bean.main.FileUploadBean;

import java.io.Serializable;
import java.util.List;

public class SignNoticeBean implements Serializable {

    private String title;

    /**
     * Kept as a raw String; nothing here parses or checks it.
     */
    private String signEndTime;
    private String content;

    private String awardsTitle;
    /**
     * Both type and show are set to 0 explicitly, the same as Java's int default, so a bean built
     * without setters reports 0 for each.
     */
    private int type=0;
    private int show=0;//1.是否展示0不展示


    /**
     * Serializing this bean also writes this list, so the list and every FileUploadBean in it must
     * be serializable; because ApplyAwardGroupBean holds a SignNoticeBean, that requirement
     * carries over when an ApplyAwardGroupBean is serialized.
     */
    private List<FileUploadBean> files;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getAwardsTitle() {
        return awardsTitle;
    }

    public void setAwardsTitle(String awardsTitle) {
        this.awardsTitle = awardsTitle;
    }

    public List<FileUploadBean> getFiles() {
        return files;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFiles(List<FileUploadBean> files) {
        this.files = files;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
