/*
 * One selectable duration option: either a preset holding a label, tag, time and unit, or a custom
 * entry whose text is fixed.
 */
package com.galsalor.lib_video_edit.bean;

import com.galsalor.lib_video_edit.util.TimeUtil;

public class VideoTimeLabelBean {
    private float label;
    private String tag;

    private float time;
    private String unit;

    private boolean isCustom;

    public VideoTimeLabelBean(float label, String tag,float time,String unit) {
        this.label = label;
        this.tag = tag;
        this.time = time;
        this.unit = unit;
    }

    /**
     * Leaves label and time at 0; only tag and unit are filled.
     */
    public VideoTimeLabelBean(boolean isCustom) {
        this.isCustom = isCustom;
        this.tag = "自定义";
        this.unit = "分钟";
    }

    public VideoTimeLabelBean() {
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public float getLabel() {
        return label;
    }

    /**
     * A custom entry shows its tag; otherwise the time formatted by TimeUtil is followed by the
     * unit, such as "分钟". After the no-argument constructor unit is null, so the text ends in
     * "null".
     */
    public String getDisplayText() {
        if (isCustom) {
            return tag;
        }
        return TimeUtil.INSTANCE.formatTimeValue(time) + unit;
    }

    public void setLabel(float label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
