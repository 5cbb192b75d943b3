// Stand-in for the cloud video player kit's SuperPlayerVideoId: the cloud file id of a video, its play
// signature, and the app's own uuid for it.
package com.tencent.liteav.demo.superplayer;

import java.io.Serializable;

public class SuperPlayerVideoId implements Serializable {
    public String fileId;
    public String pSign;
    public String uuid;
}
