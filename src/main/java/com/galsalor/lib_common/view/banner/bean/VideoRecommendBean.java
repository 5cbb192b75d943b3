package com.galsalor.lib_common.view.banner.bean;

/**
 * A recommended author in the video menu: name, head image and the author's id.
 */
public class VideoRecommendBean {
    private String name;
    private String imageUrl;
    private String authorId;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthorId() {
        return authorId;
    }
}
