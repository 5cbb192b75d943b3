package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * One subtitle line with its start and end time (ms; end -1 while open).
 */
public class SubtitleDetailBean implements Serializable {
    private int start;
    private int end;
    private String text;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
