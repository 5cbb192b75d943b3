/*
 * Describes one audio clip placed on an editing timeline. It holds source identity (id, path, URL,
 * type), the clip's timeline start and end in milliseconds, and a cut offset into the source.
 * Pixel widths for drawing, a selection flag, wave data, volume and a list of subtitle frames are
 * kept with it. Duration and the cut window are derived on demand from the stored times plus the
 * temp correction, so changing startAtMs, endAtMs, cutStartAtMs or temp shifts these results at
 * once. No setter checks ranges or order.
 */
package com.cyleto.video.timeline.bean;

import java.util.ArrayList;
import java.util.List;

public class AudioSubtitleBean {
    /**
     * id
     */
    private String id;
    /**
     * 原始文件路径
     */
    private String originalFilePath;

    private String originalFileUrl;

    private String type;
    /**
     * 原始时长  ms
     */
    private long originalDurationMs;
    /**
     * 在时间轴上开始时间  ms
     */
    private long startAtMs;
    /**
     * 在时间轴上结束时间  ms
     */
    private long endAtMs;

    /**
     * 总宽度
     */
    private int frameWidth = -1;
    /**
     * 帧总宽度
     */
    private int audioWidth;


    /**
     * 指定的长度
     */
    private long frameDurationMs = 0;

    /**
     * 裁切后开始时间
     */
    private long cutStartAtMs = 0;
    public long getCutStartAtMs() {
        return cutStartAtMs;
    }
    /**
     * Cut start shifted by the temp correction: cutStartAtMs 500 with temp 20 gives 520.
     */
    public long getTempCutStartAtMs() {
        return cutStartAtMs+temp;
    }
    public void setCutStartAtMs(long cutStartAtMs) {
        this.cutStartAtMs = cutStartAtMs;
    }
    /**
     * End of the cut window, found by adding the timeline duration to the shifted cut start. With
     * start 1000, end 4000, cutStart 500 and temp 20, this is 20 + 500 + 3000 = 3520.
     */
    public long getCutEndAtMs() {
        return temp + cutStartAtMs+getDurationMs();
    }

    public long getFrameDurationMs() {
        return frameDurationMs;
    }
    public void setFrameDurationMs(long frameDurationMs) {
        this.frameDurationMs = frameDurationMs;
    }

    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getOriginalFileUrl() {
        return originalFileUrl;
    }
    public void setOriginalFileUrl(String originalFileUrl) {
        this.originalFileUrl = originalFileUrl;
    }


    /**
     * Only the two constructors that take a VideoWaveBean set this; otherwise it is null until
     * setWaveBean is called.
     */
    private VideoWaveBean waveBean;

    /**
     * 左移
     */
    private long tempMs=0;
    /**
     * These pixel and millisecond offsets are stored as given; nothing in this class derives or
     * checks them.
     */
    private int leftWidth = 0;
    private long leftWidthMs = 0;

    /**
     * Stored and returned as given; no constructor sets it, so it starts at 0.
     */
    private int rightWidth = 0;
    /**
     * 选择或取消
     */
    private int selectModel = 0;

    /**
     * Added into both getTempCutStartAtMs and getCutEndAtMs, while getCutStartAtMs returns the cut
     * offset without it.
     */
    private long temp;
    /**
     * Stored only; no other method here reads it.
     */
    private long myTemp;
    /**
     * No constructor sets volume, so a new bean reports 0.0f until setVolume is called.
     */
    private float volume;

    /**
     * 时间转换宽度时的的误差
     */
    public long getTemp() {
        return temp;
    }
    public void setTemp(long temp) {
        this.temp = temp;
    }

    /**
     * 开始时间误差
     */
    public long getMyTemp() {
        return myTemp;
    }

    public void setMyTemp(long myTemp) {
        this.myTemp = myTemp;
    }


    /**
     * Starts as an empty list, and the getter hands out this same list, so frames added by callers
     * are stored in this bean.
     */
    private List<VideoFrameBean> subTitleList = new ArrayList<>();
    public AudioSubtitleBean() {
    }

    /**
     * Leaves frameWidth at -1, audioWidth at 0 and waveBean at null.
     */
    public AudioSubtitleBean(String id, String path, String url, String type, long originalDurationMs, long startAtMs, long endAtMs) {
        this.id = id;
        this.originalFilePath = path;
        this.originalFileUrl = url;
        this.type = type;
        this.originalDurationMs = originalDurationMs;
        this.startAtMs = startAtMs;
        this.endAtMs = endAtMs;
    }
    public AudioSubtitleBean(String id,String path, String url,String type, long originalDurationMs, long startAtMs, long endAtMs, VideoWaveBean waveBean) {
        this.id = id;
        this.originalFilePath = path;
        this.originalFileUrl = url;
        this.type = type;
        this.originalDurationMs = originalDurationMs;
        this.startAtMs = startAtMs;
        this.endAtMs = endAtMs;
        this.waveBean = waveBean;

    }

    /**
     * Takes drawing widths and wave data but no URL or type, so those two stay null.
     */
    public AudioSubtitleBean(String id,String path, long originalDurationMs, long startAtMs, long endAtMs, int frameWidth, int audioWidth, VideoWaveBean waveBean) {
        this.id = id;
        this.originalFilePath = path;
        this.originalDurationMs = originalDurationMs;
        this.startAtMs = startAtMs;
        this.endAtMs = endAtMs;
        this.frameWidth = frameWidth;
        this.audioWidth = audioWidth;
        this.waveBean = waveBean;

    }

    public float getVolume() {
        return volume;
    }
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public long getTempMs() {
        return tempMs;
    }
    public void setTempMs(long tempMs) {
        this.tempMs = tempMs;
    }
    public long getLeftWidthMs() {
        return leftWidthMs;
    }
    public void setLeftWidthMs(long leftWidthMs) {
        this.leftWidthMs = leftWidthMs;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getOriginalFilePath() {
        return originalFilePath;
    }
    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }
    public long getOriginalDurationMs() {
        return originalDurationMs;
    }
    public void setOriginalDurationMs(long originalDurationMs) {
        this.originalDurationMs = originalDurationMs;
    }
    public long getStartAtMs() {
        return startAtMs;
    }
    public void setStartAtMs(long startAtMs) {
        this.startAtMs = startAtMs;
    }
    public long getEndAtMs() {
        return endAtMs;
    }
    public void setEndAtMs(long endAtMs) {
        this.endAtMs = endAtMs;
    }
    public int getFrameWidth() {
        return frameWidth;
    }
    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }
    public int getAudioWidth() {
        return audioWidth;
    }
    public void setAudioWidth(int audioWidth) {
        this.audioWidth = audioWidth;
    }
    public int getLeftWidth() {
        return leftWidth;
    }
    public void setLeftWidth(int leftWidth) {
        this.leftWidth = leftWidth;
    }
    public int getRightWidth() {
        return rightWidth;
    }
    public void setRightWidth(int rightWidth) {
        this.rightWidth = rightWidth;
    }
    public int getSelectModel() {
        return selectModel;
    }
    public void setSelectModel(int selectModel) {
        this.selectModel = selectModel;
    }
    /**
     * Derived from the timeline positions, not from originalDurationMs: start 1000 and end 4000
     * give 3000. An end before the start gives a negative value.
     */
    public long getDurationMs() { return endAtMs - startAtMs; }
    public VideoWaveBean getWaveBean() {
        return waveBean;
    }
    public void setWaveBean(VideoWaveBean waveBean) {
        this.waveBean = waveBean;
    }
    public List<VideoFrameBean> getSubTitleList() {
        return subTitleList;
    }
    public void setSubTitleList(List<VideoFrameBean> subTitleList) {
        this.subTitleList = subTitleList;
    }
}
