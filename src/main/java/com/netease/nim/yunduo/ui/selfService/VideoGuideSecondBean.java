package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * A second-level entry of the video guides: the tab's name and code, and its videos.
 */
public class VideoGuideSecondBean {
    public String name;
    public String code;
    public List<VideoGuideDataBean> childs;
}
