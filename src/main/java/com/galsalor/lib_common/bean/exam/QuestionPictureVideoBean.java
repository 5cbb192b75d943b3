/*
 * Describes one media file attached to a question or option, together with the playback and layout
 * state kept for it. It holds the remote path, a first image, file identifiers and duration text.
 * It also holds a SuperPlayerModel, a position, and flags and sentinels for whether playback is
 * active. The accessors only store and return values.
 */
package com.galsalor.lib_common.bean.exam;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.io.Serializable;

/**
 * Serializable, but it references a SuperPlayerModel. Serialization succeeds while model is null,
 * and with a model set it depends on whether that class is serializable.
 */
public class QuestionPictureVideoBean implements Serializable {

    private String remotePaths;

    private String firstImage;

    private int position;

    /**
     * The accessor pair is isPlayer and setPlayer, so bean introspection names the property
     * "player" even though the field is isPlayer. The same applies to isVideoPlayer.
     */
    private boolean isPlayer=false;

    /**
     * Starts at -1 rather than 0, so -1 can mark "no time recorded yet".
     */
    private long lastTime=-1;

    /**
     * Starts at -1 while position starts at 0. Only oldPosition can tell "never set" from a first
     * slot.
     */
    private int oldPosition=-1;

    private boolean switchpages=false;

    private  boolean isVideoPlayer=false;

    /**
     * Width and height start at -1, a value no real pixel size takes. A caller can therefore tell
     * a size not yet stored from a measured one.
     */
    private int imageWidth=-1;

    private int imageHeight=-1;


    public String getPsign() {
        return psign;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    private String psign;


    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    private String fileId;

    public boolean isVideoPlayer() {
        return isVideoPlayer;
    }

    public void setVideoPlayer(boolean videoPlayer) {
        isVideoPlayer = videoPlayer;
    }

    public boolean isSwitchpages() {
        return switchpages;
    }

    public void setSwitchpages(boolean switchpages) {
        this.switchpages = switchpages;
    }

    public SuperPlayerModel getModel() {
        return model;
    }

    public void setModel(SuperPlayerModel model) {
        this.model = model;
    }

    /**
     * Null until setModel is called. The setter stores the reference given, without copying it.
     */
    private SuperPlayerModel model;

    public int getOldPosition() {
        return oldPosition;
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    private String realFileName;

    /**
     * Kept as a String, so durations must be parsed before arithmetic.
     */
    private String timeLength;


}
