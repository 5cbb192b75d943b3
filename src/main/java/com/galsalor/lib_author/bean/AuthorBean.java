package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * An author (a column, an organisation or a live anchor) as the author pages show it: its ids,
 * names, picture, introduction, fan count and whether the user follows it or it is live now.
 */
public class AuthorBean implements Serializable {
    private String id;
    private String authorId;
    private String name;
    private String nickName;
    private String image;
    private String imageUrl;
    private String introduce;
    private int fansAmount;
    private int isFavoriteOn;
    private int isFocusOn;
    private int isLive;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    /** The same nickname, as the author list reads it. */
    public String getNickname() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getIsFavoriteOn() {
        return isFavoriteOn;
    }

    public void setIsFavoriteOn(int isFavoriteOn) {
        this.isFavoriteOn = isFavoriteOn;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
