package com.galsalor.lib_common.view.turning;

/**
 * One page of the page-turning viewer: its image url and whether the image is already cached.
 */
public class ImgDataBean {
    private String url;
    public boolean isLoad;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }
}
