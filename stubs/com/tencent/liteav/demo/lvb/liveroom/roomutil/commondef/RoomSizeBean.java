// Stand-in for the live-room component's RoomSizeBean (com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef):
// the width and height of the video being played.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class RoomSizeBean {
    private int width;
    private int height;

    public RoomSizeBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
