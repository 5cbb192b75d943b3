package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;
import java.util.List;

/**
 * A tag on a video or live (e.g. paid), with the tags under it.
 */
public class VideoPlayInfoTagBean implements Serializable {
    private String tagName;
    private List<VideoPlayInfoTagBean> tags;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<VideoPlayInfoTagBean> getTags() {
        return tags;
    }

    public void setTags(List<VideoPlayInfoTagBean> tags) {
        this.tags = tags;
    }
}
