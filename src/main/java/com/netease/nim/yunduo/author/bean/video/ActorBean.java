/*
 * Holds an actor's name and picture link as two unchecked strings, both null until set.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * An actor of a movie: name and picture.
 */
public class ActorBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Stored as text; nothing checks that it is a well-formed link.
     */
    private String pictureUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
