/*
 * Serializable holder whose images list stays null until set; each entry wraps a single fileUrl.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A PDF file shown as page images: its title, its file url and the page images.
 */
public class PdfImagesBean implements Serializable {

    private String title;
    private String url;
    private List<ImagesBean> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this bean.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Also Serializable, because serializing the outer bean serializes every list element, and one
     * non-serializable element would make that throw NotSerializableException.
     */
    public static class ImagesBean implements Serializable {

        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
