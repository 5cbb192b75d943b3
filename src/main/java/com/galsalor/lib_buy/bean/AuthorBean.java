package com.galsalor.lib_buy.bean;

/**
 * The author (or topic) whose column a membership card subscribes to: its name and image.
 */
public class AuthorBean {
    private String uuid;
    private String name;
    private String image;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
