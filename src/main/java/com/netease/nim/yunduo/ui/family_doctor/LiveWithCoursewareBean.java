package com.netease.nim.yunduo.ui.family_doctor;

/**
 * An entry of the doctor's lives and courseware: titles, price, page url, cover, service id and
 * which kind of row it is (a course, the live, and whether it starts a section).
 */
public class LiveWithCoursewareBean {
    private final String bigTitle;
    private final String subTitle;
    private final String price;
    private final String url;
    private final String imgUrl;
    private final String serviceId;
    private final boolean course;
    private final boolean live;
    private final boolean sectionStart;

    public LiveWithCoursewareBean(String bigTitle, String subTitle, String price, String url, String imgUrl,
                                  String serviceId, boolean course, boolean live, boolean sectionStart) {
        this.bigTitle = bigTitle;
        this.subTitle = subTitle;
        this.price = price;
        this.url = url;
        this.imgUrl = imgUrl;
        this.serviceId = serviceId;
        this.course = course;
        this.live = live;
        this.sectionStart = sectionStart;
    }
}
