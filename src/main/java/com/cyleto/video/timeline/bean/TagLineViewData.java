package com.cyleto.video.timeline.bean;

/**
 * One item of the tag track: shown from {@code startTime} to {@code endTime} (ms on the timeline).
 * itemType 1 is a text item (its {@code content} is drawn), other types are markers.
 */
public class TagLineViewData {

    private long startTime;
    private long endTime;
    private int itemType;
    private String content = "";

    public TagLineViewData() {
    }

    public TagLineViewData(long startTime, long endTime, int itemType, String content) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.itemType = itemType;
        this.content = content;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
