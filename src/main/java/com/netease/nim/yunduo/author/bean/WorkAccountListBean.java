/*
 * Describes one work account for a list row; it is built through its four-argument constructor,
 * since no no-argument constructor is declared.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * A work account (role) of the user: name, post, company and its type.
 */
public class WorkAccountListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String post;
    private String company;
    /**
     * Boxed as an Integer, but the constructor and setType both take an int, so these paths never
     * leave it null; the int is auto-boxed when it is assigned.
     */
    private Integer type;

    public WorkAccountListBean(String name, String post, String company, int type) {
        this.name = name;
        this.post = post;
        this.company = company;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Integer getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
