package com.netease.nim.yunduo.ui.livevideo.bean;

import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import java.io.Serializable;

/**
 * A short video of the sliding player: its file and address, title, the picture shown while it
 * loads, the theme drawn over it, whether it is free, bought or may be tried, the ad it carries,
 * and the video's details.
 */
public class ShortVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String fileid;
    public String title;
    public String videoURL;
    public String placeholderImage;
    public String detailTheme;
    public String detailThemeMask;
    public String AdsUuid;
    public boolean isFree;
    public boolean isBuy;
    public boolean isTryAndSee;
    public int tryAndSeeLength;
    public VideoInfoBean videoInfoBean;
}
