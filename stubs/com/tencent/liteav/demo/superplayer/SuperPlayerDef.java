// Stand-in for the cloud video player kit's SuperPlayerDef (com.tencent.liteav.demo.superplayer), not
// served: the player's states and display modes.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerCustomMode {
        SINGLE
    }
}
