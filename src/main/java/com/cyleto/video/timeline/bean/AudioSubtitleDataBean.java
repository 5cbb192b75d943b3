/*
 * Pairs a language code with a list of subtitle frames.
 */
package com.cyleto.video.timeline.bean;

import java.util.List;

/**
 * 视频断句
 *
 */
public class AudioSubtitleDataBean {
    private String lang;
    private List<VideoFrameBean> frameList;
}
