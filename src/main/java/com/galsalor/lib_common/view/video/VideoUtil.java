/*
 * Keeps one process-wide SuperPlayerView and SuperPlayerModel behind a lazily created singleton,
 * so every caller of getInstance drives the same player. init replaces both objects, and the play
 * methods fill the shared model's videoId or url before calling playWithModel. Because the model
 * is reused, the fileId-only play_mv clears uuid and pSign, so values from an earlier
 * three-argument call do not carry into the next playback.
 */
package com.galsalor.lib_common.view.video;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class VideoUtil {
    private static volatile VideoUtil util;
    private int appId = 0;
    private int playDefaultIndex=1;
    private SuperPlayerView msuperPlayerView;
    private SuperPlayerModel model;
    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static VideoUtil getInstance(){
        if (util==null){
            synchronized (VideoUtil.class){
                if (util==null){
                    util=new VideoUtil();
                }
            }
        }
        return util;
    }
    public void init(Context context) {
        msuperPlayerView=new SuperPlayerView(context);

        model = new SuperPlayerModel();
        model.appId = appId;//腾讯云视频appid
        model.videoId=new SuperPlayerVideoId();
        model.playDefaultIndex = playDefaultIndex;//起始播放的流的默认类型


    }

    /**
     * Same setup as init(Context) except that the flag is passed to the SuperPlayerView
     * constructor. It replaces the shared view and model, so references obtained earlier through
     * getMsuperPlayerView or getModel still point at the old objects.
     */
    public void init(Context context,boolean flag) {
        msuperPlayerView=new SuperPlayerView(context,flag);

        model = new SuperPlayerModel();
        model.appId = appId;//腾讯云视频appid
        model.videoId=new SuperPlayerVideoId();
        model.playDefaultIndex = playDefaultIndex;//起始播放的流的默认类型


    }
    public void play_mv(String fileid) {

        model.videoId.fileId = fileid;//腾讯云视频ID
        model.videoId.uuid = null;
        model.videoId.pSign = null;

        //----------------------播放----------------------------------
        msuperPlayerView.playWithModel(model);

    }

    /**
     * An empty playSign clears the pSign on the shared model.
     */
    public void play_mv(String fileid,String uuid,String playSign) {

        model.videoId.fileId = fileid;//腾讯云视频ID
        model.videoId.uuid=uuid;
        if(!TextUtils.isEmpty(playSign)){
            model.videoId.pSign = playSign;
        } else {
            model.videoId.pSign = null;
        }
        msuperPlayerView.playWithModel(model);

    }

    /**
     * Sets only url; fileId, uuid and pSign from earlier calls stay on the shared model.
     */
    public void play_url_mv(String url) {
        model.url = url;

        msuperPlayerView.playWithModel(model);

    }

    public  SuperPlayerView getMsuperPlayerView() {
        return msuperPlayerView;
    }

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
