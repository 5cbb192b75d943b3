package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coursewares of a training: those of the experts (detailList) and those of the family doctors
 * (serviceSetList).
 */
public class CourseAllListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CourseListBean> detailList;
    private List<CourseListBean> serviceSetList;

    public List<CourseListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CourseListBean> detailList) {
        this.detailList = detailList;
    }

    public List<CourseListBean> getServiceSetList() {
        return serviceSetList;
    }

    public void setServiceSetList(List<CourseListBean> serviceSetList) {
        this.serviceSetList = serviceSetList;
    }
}
