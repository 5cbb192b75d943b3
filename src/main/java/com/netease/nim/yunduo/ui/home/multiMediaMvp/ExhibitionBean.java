/*
 * Holds one article's three strings with getters and setters and no logic; each stays null until
 * set, so a reader must handle a missing title, author or body.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

/**
 * One exhibition article: title, author and its HTML body.
 */
public class ExhibitionBean {
    private String title;
    private String author;
    /**
     * The body is stored as a plain string; nothing here parses or escapes its markup.
     */
    private String commentRegular;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCommentRegular() {
        return commentRegular;
    }

    public void setCommentRegular(String commentRegular) {
        this.commentRegular = commentRegular;
    }
}
