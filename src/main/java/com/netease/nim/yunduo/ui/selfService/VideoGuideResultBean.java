package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * A first-level group of the video guides (type "video"), holding its second-level entries.
 */
public class VideoGuideResultBean {
    public String name;
    public String code;
    public List<VideoGuideSecondBean> childs;
}
