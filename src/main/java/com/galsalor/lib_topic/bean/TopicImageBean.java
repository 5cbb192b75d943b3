package com.galsalor.lib_topic.bean;

/**
 * A picture card of the topic image banner: image is the thumbnail, viewimage the picture the
 * zoom viewer shows.
 */
public class TopicImageBean {
    private String title;
    private String image;
    private String viewimage;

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

    public String getViewimage() {
        return viewimage;
    }

    public void setViewimage(String viewimage) {
        this.viewimage = viewimage;
    }
}
