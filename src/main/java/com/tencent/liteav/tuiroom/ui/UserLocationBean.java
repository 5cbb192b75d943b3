/*
 * Holds one member's layout data: user id, stream type, mix input type, apply flag, render mode
 * and a location object, exposed through plain getters and setters. The MemberEntity constructor
 * copies these values, except location, which stays null until setLocation is called.
 */
package com.tencent.liteav.tuiroom.ui;

public class UserLocationBean {
  private String userId;
  private int    applyFlag  = 0;
  private int    streamType;
  private int    mixInputType;
  private int    renderMode = 0;

  private LocationBean location;

  public UserLocationBean() {
  }

  public UserLocationBean(MemberEntity entity) {
    this.userId = entity.getUserId();
    // Screen sharing maps to stream type 1 and anything else to 0, so a member who shares their
    // screen yields 1.
    this.streamType = entity.isScreenShareAvailable() ? 1 : 0;
    this.mixInputType = entity.getMixInputType();
    this.applyFlag = entity.getApplyFlag();
    this.renderMode = entity.getRenderMode();
  }

  public int getRenderMode() {
    return renderMode;
  }

  public void setRenderMode(int renderMode) {
    this.renderMode = renderMode;
  }

  public int getApplyFlag() {
    return applyFlag;
  }

  public void setApplyFlag(int applyFlag) {
    this.applyFlag = applyFlag;
  }

  public LocationBean getLocation() {
    return location;
  }

  public void setLocation(LocationBean location) {
    this.location = location;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getStreamType() {
    return streamType;
  }

  public void setStreamType(int streamType) {
    this.streamType = streamType;
  }

  public int getMixInputType() {
    return mixInputType;
  }

  public void setMixInputType(int mixInputType) {
    this.mixInputType = mixInputType;
  }
}
