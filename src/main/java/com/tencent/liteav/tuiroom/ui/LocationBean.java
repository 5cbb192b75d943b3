/*
 * Holds one position on two layouts, a top location and a main location, plus an isMain flag. The
 * unused slot keeps -1 and isMain defaults to true.
 */
package com.tencent.liteav.tuiroom.ui;

public class LocationBean {
  private int  topLocation = -1;
  private int  mainLocation;
  private boolean isMain = true;

  public LocationBean() {
    mainLocation = -1;
    this.isMain = true;
  }

  public LocationBean(int location, boolean isMainLoc) {
    mainLocation = -1;
    this.isMain = true;
    // The flag chooses which slot gets the value: (5, true) gives top -1, main 5, isMain true; (5,
    // false) gives top 5, main -1, isMain false.
    topLocation = isMainLoc ? -1 : location;
    mainLocation = isMainLoc ? location : -1;
    isMain = isMainLoc;
  }

  public LocationBean(int mainLocation) {
    this.mainLocation = mainLocation;
    this.isMain = true;
  }

  public int getTopLocation() {
    return topLocation;
  }

  public void setTopLocation(int topLocation) {
    this.topLocation = topLocation;
  }

  public int getMainLocation() {
    return mainLocation;
  }

  public void setMainLocation(int mainLocation) {
    this.mainLocation = mainLocation;
  }

  public boolean isMain() {
    return isMain;
  }

  public void setMain(boolean main) {
    isMain = main;
  }

  @Override
  public String toString() {
    return "LocationBean{" +
            "topLocation=" + topLocation +
            ", mainLocation=" + mainLocation +
            ", isMain=" + isMain +
            '}';
  }
}
