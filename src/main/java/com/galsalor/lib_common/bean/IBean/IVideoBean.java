/*
 * Read-only contract for a video item: ids, title, image, begin time, URL, play info and praise
 * data, with status and sort as int and aspect ratio as float; it declares no setters.
 */
package com.galsalor.lib_common.bean.IBean;

import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

public interface IVideoBean {
    String getMediaVodId();

    String getId();

    String getAuthorId();

    String getBeginTime();

    String getImage();

    String getTitle();

    int getStatus();

    float getAspectRatio();

    String getVidUrl();

    String getPraiseAmount();

    String getPraiseState();

    VideoPlayInfoBean getPlayInfo();

    String getVideoType();

    String getFileId();

    String getVideoUuid();

    String getUuid();

    int getSort();
}
