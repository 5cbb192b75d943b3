/*
 * Holds one named group of uploaded material: a data name and four FileUploadBean lists for
 * certificates, images, videos and files. Every field starts non-null, so a new instance can be
 * shown or iterated directly, though each setter accepts null. AwardDetailBean uses it as the
 * element type of its enterpriseList, and it is Serializable so it can be written out inside that
 * bean.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseList implements Serializable {

    private List<FileUploadBean> certificate = new ArrayList<>();
    /**
     * Given a non-null default so display or concatenation code needs no null check until
     * setDataName is passed null.
     */
    private String dataName = "";
    private List<FileUploadBean> imgsContent = new ArrayList<>(); //上传的图片
    private List<FileUploadBean> videoContent = new ArrayList<>(); // 上传的视频
    private List<FileUploadBean> fileContent = new ArrayList<>(); // 上传的文件

    public List<FileUploadBean> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<FileUploadBean> certificate) {
        this.certificate = certificate;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this group.
     */
    public List<FileUploadBean> getImgsContent() {
        return imgsContent;
    }

    public void setImgsContent(List<FileUploadBean> imgsContent) {
        this.imgsContent = imgsContent;
    }

    public List<FileUploadBean> getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(List<FileUploadBean> videoContent) {
        this.videoContent = videoContent;
    }

    public List<FileUploadBean> getFileContent() {
        return fileContent;
    }

    public void setFileContent(List<FileUploadBean> fileContent) {
        this.fileContent = fileContent;
    }

}
