/*
 * Keeps one snapshot of a video-editing session: mute flag, subtitle language, size and colour,
 * cover and background values, settings, clips, background audio, subtitle audio and tag frames.
 * Each copyData overload turns its argument into a JSON string with GsonUtil and stores what
 * GsonUtil parses back from that string, not the caller's reference. The overloads set separate
 * fields and can be called in any order.
 */
package com.frank.ffmpeg.util;

import com.galsalor.lib_common.utils.GsonUtil;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.BorderPlayerBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.timeline.bean.VideoSettingsBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataState {
    public boolean isMuted = false;
    /**
     * Subtitle language starts as "zh", and subtitle size starts at 20.
     */
    public String subMain = "zh";
    public String coverImg = "";
    public String bgType = "";
    public String bgValue = "";
    public String bgBlur = "";
    /**
     * Stays null until copyData(BorderPlayerBean) is called.
     */
    public BorderPlayerBean borderPlayerBean ;

    public int subSize = 20;
    public String subColor = "";

    public VideoSettingsBean settings = new VideoSettingsBean();
    /**
     * Stays null until the five-argument copyData runs.
     */
    public VideoFunctionScaleBean videoFunctionScaleBean = null;


    public List<VideoClip> videos = new ArrayList<>();

    public List<AudioSubtitleBean> audioBgs = new ArrayList<>();

    public List<AudioSubtitleBean> audioSubtitleBeans = new ArrayList<>();

    public List<VideoFrameBean> tagShow = new ArrayList<>();

    public void copyData(List<VideoClip> list, List<AudioSubtitleBean> audioBgs,
                         List<AudioSubtitleBean> audioSubtitleBeans,
                         List<VideoFrameBean> tagShowData, VideoFunctionScaleBean videoFunctionScaleBean
    ){
        // The four lists and the scale bean are all replaced in one call; each list is parsed back
        // against its own element class.
        this.videos = GsonUtil.changeGsonToList(GsonUtil.createGsonString(list), VideoClip.class);
        this.audioBgs = GsonUtil.changeGsonToList(GsonUtil.createGsonString(audioBgs), AudioSubtitleBean.class);
        this.audioSubtitleBeans = GsonUtil.changeGsonToList(GsonUtil.createGsonString(audioSubtitleBeans), AudioSubtitleBean.class);
        this.tagShow = GsonUtil.changeGsonToList(GsonUtil.createGsonString(tagShowData), VideoFrameBean.class);
        this.videoFunctionScaleBean = GsonUtil.changeGsonToBean(GsonUtil.createGsonString(videoFunctionScaleBean), VideoFunctionScaleBean.class);
    }

    public void copyData(BorderPlayerBean borderPlayerBean) {
        this.borderPlayerBean = GsonUtil.changeGsonToBean(GsonUtil.createGsonString(borderPlayerBean), BorderPlayerBean.class);
    }
    public void copyData(VideoSettingsBean settingsBean) {
        this.settings = GsonUtil.changeGsonToBean(GsonUtil.createGsonString(settingsBean), VideoSettingsBean.class);
    }
}
