package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * One section of the scholar introduction list: its text, its title (擅长领域, 个人简历 ...) and
 * its tag ("0" field, "1" resume, "2" education, "3" work, "4" honours).
 */
public class IntroduceTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String introduce;
    private String tittle;
    private String type;

    public IntroduceTypeBean(String introduce, String tittle, String type) {
        this.introduce = introduce;
        this.tittle = tittle;
        this.type = type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTittle() {
        return tittle;
    }

    public String getType() {
        return type;
    }
}
