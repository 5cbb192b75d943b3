package com.galsalor.lib_topic.bean;

/**
 * A video of the topic video banner: uuid opens the video's details, image is its cover.
 */
public class TopicVideoBean {
    private String uuid;
    private String title;
    private String image;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
