package com.dalrevex.im.processor.bean.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an image message as it is stored and shown: {"imageArry": [{"url": "..."}]}.
 */
public class PbImageMessage {
    private List<ImageInfo> imageArry;

    public PbImageMessage() {
    }

    /**
     * A body holding the one image at url.
     */
    public PbImageMessage(String url) {
        imageArry = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.setUrl(url);
        imageArry.add(info);
    }

    public List<ImageInfo> getImageArry() {
        return imageArry;
    }

    public void setImageArry(List<ImageInfo> imageArry) {
        this.imageArry = imageArry;
    }

    public static class ImageInfo {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
