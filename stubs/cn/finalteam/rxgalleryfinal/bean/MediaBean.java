// Stand-in for the image picker library's MediaBean: one picked image or video, as a file on this
// device (a picked content item is copied into the app's cache first).
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {
    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
