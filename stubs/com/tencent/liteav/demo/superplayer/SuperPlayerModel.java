// Stand-in for the cloud video player kit's SuperPlayerModel: what SuperPlayerView.playWithModel plays,
// a url or a cloud video (app id, video id) with its default stream index.
package com.tencent.liteav.demo.superplayer;

import java.io.Serializable;

public class SuperPlayerModel implements Serializable {
    public int appId;
    public String url = "";
    public SuperPlayerVideoId videoId;
    public int playDefaultIndex;
}
