/*
 * Carries the subtitle segments of one language, together with the offered languages and a
 * selected index. Fields are plain and unchecked.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * The subtitle lines of one language of a video.
 */
public class SubtitleListBean implements Serializable {
    private String id;
    private String lang;
    /**
     * selectIndex defaults to 0 and is not checked against the size of langs, so it can point past
     * the end, or into an empty or null list.
     */
    private int selectIndex;
    private List<SubtitleBean> langs;
    /**
     * The segment list is shared by reference and is null when absent.
     */
    private List<SubtitleDetailBean> segments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public List<SubtitleBean> getLangs() {
        return langs;
    }

    public void setLangs(List<SubtitleBean> langs) {
        this.langs = langs;
    }

    public List<SubtitleDetailBean> getSegments() {
        return segments;
    }

    public void setSegments(List<SubtitleDetailBean> segments) {
        this.segments = segments;
    }
}
