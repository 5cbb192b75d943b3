/*
 * Wraps one SuperPlayerView and one SuperPlayerModel, both created by init, so init must run
 * before any play method. Each play method writes into that model and hands it to playWithModel.
 * Unlike VideoUtil in this package, each instance owns its own player rather than sharing one.
 * Fields on the model persist between play calls, so a fileId or uuid set earlier stays until it
 * is overwritten. The release, pause, resume and status methods tolerate a missing view, and
 * status returns END in that case.
 */
package com.galsalor.lib_common.view.video;

import android.content.Context;
import android.graphics.Color;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class ExamVideoUtil {


    private int appId = 0;
    private int playDefaultIndex=1;
    private SuperPlayerView msuperPlayerView;
    private SuperPlayerModel model;

    /**
     * Besides building the view and model, this variant also switches the player to single-window
     * mode and paints a black background; the two-argument init does neither.
     */
    public void init(Context context) {

        msuperPlayerView=new SuperPlayerView(context);
        model = new SuperPlayerModel();
        model.appId = appId;//腾讯云视频appid
        model.videoId=new SuperPlayerVideoId();
        model.playDefaultIndex = playDefaultIndex;//起始播放的流的默认类型
        msuperPlayerView.switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode.SINGLE);//切换至单窗口模式
       msuperPlayerView.setBackgroundColor(Color.parseColor("#000000"));


    }

    public void init(Context context,boolean isExternal) {
        msuperPlayerView=new SuperPlayerView(context,isExternal);
        model = new SuperPlayerModel();
        model.appId = appId;//腾讯云视频appid
        model.videoId=new SuperPlayerVideoId();
        model.playDefaultIndex = playDefaultIndex;//起始播放的流的默认类型

    }

    public void play_mv(String fileid) {

        model.videoId.fileId = fileid;//腾讯云视频ID

        //----------------------播放----------------------------------
        msuperPlayerView.playWithModel(model);

    }

    /**
     * Only url is set; videoId fields from a previous play_mv call remain on the model.
     */
    public void play_url_mv(String url) {
        model.url = url;

        msuperPlayerView.playWithModel(model);

    }

    public void play_mv(String fileid,String uuid) {

        model.videoId.fileId = fileid;//腾讯云视频ID
        model.videoId.uuid=uuid;

        msuperPlayerView.playWithModel(model);

    }

    public  SuperPlayerView getMsuperPlayerView() {
        return msuperPlayerView;
    }

    /**
     * Releases the player and then detaches its callback; the view reference itself is kept, so
     * later calls still reach the released view.
     */
    public  void play_release_mv() {
        if (msuperPlayerView != null) {
            msuperPlayerView.release();
            msuperPlayerView.setPlayerViewCallback(null);
        }


    }

    public  void play_pause_mv() {
        if (msuperPlayerView != null){
            msuperPlayerView.onPause();

        }

    }

    public void play_resume_mv() {
        if (msuperPlayerView != null){
            msuperPlayerView.onResume();
        }

    }
    /**
     * Returns END when init has never run, so callers get an ended state instead of null.
     */
    public SuperPlayerDef.PlayerState play_status_mv() {
        if(msuperPlayerView==null){
            return SuperPlayerDef.PlayerState.END;
        }
        return msuperPlayerView.getPlayerState();
    }

    public SuperPlayerModel getModel() {
        return model;
    }
}
