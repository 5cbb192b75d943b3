package com.netease.nim.yunduo.ui.digital;

/**
 * A voiceprint the digital human can speak with: its id (the vprModelId) and name, and whether it
 * is the one chosen in the list.
 */
public class VoiceBean {
    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
