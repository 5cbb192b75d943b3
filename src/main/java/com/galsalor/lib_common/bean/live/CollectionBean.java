/*
 * Holds a collection's id, name, total and tag list as plain fields with no logic.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * The collection (series) a video or live belongs to.
 */
public class CollectionBean implements Serializable {
    private String collectionId;
    private String collectionName;
    /**
     * total is stored apart from tags and defaults to 0, so it need not match the list size.
     */
    private int total;
    /**
     * The element type is named with its full package because it lives in another package; the
     * list is shared by reference and may be null.
     */
    private List<com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean> tags;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean> getTags() {
        return tags;
    }

    public void setTags(List<com.galsalor.lib_common.bean.videolive.VideoPlayInfoTagBean> tags) {
        this.tags = tags;
    }
}
