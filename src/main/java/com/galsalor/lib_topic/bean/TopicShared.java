package com.galsalor.lib_topic.bean;

/**
 * Share content of a topic (topicShare answer): the title, text, picture and link the share board
 * sends.
 */
public class TopicShared {
    private String title;
    private String content;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
