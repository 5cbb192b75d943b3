/*
 * Holds one scholar introduction as read-only data. Every field has a getter and no setter or
 * constructor sets it, so values arrive only through deserialization or reflection, and any field
 * or list left out stays null.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A scholar's introduction: picture, name, position, tags, field of expertise, resume, education
 * and work history, and honours.
 */
public class AuthorIntroduceBean implements Serializable {
    /**
     * The fixed serial version lets stored instances be read again as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String image;
    private String name;
    private String positionName;
    private String tags;
    private String greatField;
    private String intro;
    /**
     * Both history lists share IntroduceListBean; education entries fill school and degree, work
     * entries fill company and post.
     */
    private List<IntroduceListBean> eduList;
    private List<IntroduceListBean> workList;
    /**
     * Its getter is getGetHonor, built from the field name as it stands.
     */
    private String getHonor;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getTags() {
        return tags;
    }

    public String getGreatField() {
        return greatField;
    }

    public String getIntro() {
        return intro;
    }

    public List<IntroduceListBean> getEduList() {
        return eduList;
    }

    public List<IntroduceListBean> getWorkList() {
        return workList;
    }

    public String getGetHonor() {
        return getHonor;
    }
}
