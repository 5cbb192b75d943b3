/*
 * Holds the playback and payment state for one video: purchase, free and trial flags with a trial
 * length, file and fee identifiers, and a tag list. It has no logic beyond plain getters and
 * setters. Every field except forcedUpdate relies on Java defaults (false, 0, null).
 */
package com.galsalor.lib_common.bean.videolive;

import java.io.Serializable;
import java.util.List;

public class VideoPlayInfoBean implements Serializable {

    private boolean isBuy;
    private boolean isFree;
    private boolean isTryAndSee;
    private int tryAndSeeLength;
    private String fileId;
    private String psign;
    private String feeObjectUuid;
    private String feeType;

    /**
     * Explicitly initialized to false, which is the same as the Java default.
     */
    private boolean forcedUpdate = false;


    /**
     * Null until setTags is called. The getter returns the stored list itself.
     */
    private List<VideoPlayInfoTagBean> tags;

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFeeObjectUuid() {
        return feeObjectUuid;
    }

    public void setFeeObjectUuid(String feeObjectUuid) {
        this.feeObjectUuid = feeObjectUuid;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * The setter drops the "is" prefix of the field name (setBuy writes isBuy), and isBuy() reads
     * it back. setFree and setTryAndSee follow the same pattern.
     */
    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isTryAndSee() {
        return isTryAndSee;
    }

    public void setTryAndSee(boolean tryAndSee) {
        isTryAndSee = tryAndSee;
    }

    public String getPsign() {
        return psign;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    public List<VideoPlayInfoTagBean> getTags() {
        return tags;
    }

    public void setTags(List<VideoPlayInfoTagBean> tags) {
        this.tags = tags;
    }

    public int getTryAndSeeLength() {
        return tryAndSeeLength;
    }

    public void setTryAndSeeLength(int tryAndSeeLength) {
        this.tryAndSeeLength = tryAndSeeLength;
    }
}
