/*
 * A SurfaceView that hands a clip list to MediaPlayerWrapper and prepares it on the first
 * surfaceCreated; the other public methods pass straight through to the wrapper. The view
 * registers itself with the wrapper and forwards each media event to the IMediaCallback set
 * through setIMediaCallback, when one is set. releasePlayer nulls the wrapper. Only pauseOrPlay,
 * pause, onDestroy and releasePlayer check for null, so the remaining methods throw
 * NullPointerException after release.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.frank.ffmpeg.bean.VideoInfo;
import com.cyleto.video.timeline.bean.VideoClip;

import java.io.IOException;
import java.util.List;

public class VideoPreviewView extends SurfaceView implements MediaPlayerWrapper.IMediaCallback,
        SurfaceHolder.Callback {

    /**
     * Optional. Each forwarding method below checks it for null, so events are dropped while it is
     * unset.
     */
    private MediaPlayerWrapper.IMediaCallback callback;
    private MediaPlayerWrapper mMediaPlayer;

    public VideoPreviewView(Context context) {
        this(context, null);
    }

    public VideoPreviewView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){

        mMediaPlayer = new MediaPlayerWrapper();
        mMediaPlayer.setOnCompletionListener(this);

        // Without this registration surfaceCreated never runs, and preparation happens only there.
        getHolder().addCallback(this);
    }

    public void setVideoPath(List<VideoClip> list){
        mMediaPlayer.setDataSource(list);
    }

    /**
     * The wrapper's checked IOException is rethrown as an unchecked RuntimeException, so a failure
     * reaches the caller.
     */
    public void syncDataSource( ){
        try {
            mMediaPlayer.syncDataSource();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void syncDataSource(int index){
        try {
            mMediaPlayer.syncDataSource(index);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void setLooping(boolean b) {
        mMediaPlayer.setLooping(b);
    }

    public void play(){
        mMediaPlayer.play();
    }

    public void onTouch(MotionEvent event) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Surface surface = surfaceHolder.getSurface();
        Log.w("ftx", "surfaceCreated ------------");
        // The surface is attached and prepared the first time. Later surfaceCreated calls
        // attach the new surface without preparing again. A prepare failure is only logged.
        if (mMediaPlayer.getSurface() == null) {
            mMediaPlayer.setSurface(surface);
            try {
                mMediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            mMediaPlayer.setSurface(surface);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    /**
     * Stops only if playing, then releases. Unlike releasePlayer it keeps the field set, so a
     * later releasePlayer calls release again on the same wrapper.
     */
    public void onDestroy(){
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
        }
    }

    @Override
    public void onVideoPrepare() {
        if(callback!=null){
            callback.onVideoPrepare();
        }
    }

    @Override
    public void onVideoStart() {
        if(callback!=null){
            callback.onVideoStart();
        }
    }

    public int getVideoWidth(){
        return mMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight(){
        return mMediaPlayer.getVideoHeight();
    }

    public void setVolume(float volume){
        mMediaPlayer.setVolume(volume);
    }

    public int getCurIndex(){
        return mMediaPlayer.getCurIndex();
    }

    @Override
    public void onVideoPause() {
        if(callback!=null){
            callback.onVideoPause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if(callback!=null){
            callback.onCompletion(mp);
        }
    }

    @Override
    public void onVideoChanged(VideoInfo videoInfo) {
        if(callback!=null){
            callback.onVideoChanged(videoInfo);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    /**
     * Chooses pause or start from the wrapper's current state; a released player is ignored.
     */
    public void pauseOrPlay() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else {
                mMediaPlayer.start();
            }
        }
    }

    /**
     * Nulls the field, so repeated calls do nothing.
     */
    public void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }



    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Only volume1 is applied; volume2 is ignored.
     */
    public void setVolume(float volume1, float volume2) {
        mMediaPlayer.setVolume(volume1);
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void playNext(int time) {
        mMediaPlayer.isToNext();
    }

    public void seekTo(int progress) {
        mMediaPlayer.seekTo(progress);
    }

    public int getVideoDuration() {
        return mMediaPlayer.getVideoDuration();
    }

    /**
     * A negative position from the wrapper is replaced by a seek to the wrapper's start time; any
     * other position is left as it is.
     */
    public void syncStartTime() {
        int current = mMediaPlayer.getCurPosition();
        Log.w("ftx", "current = " + current);
        if (current < 0) {
            seekTo(mMediaPlayer.getStartTime());
        }
    }

    public int getStartTime() {
        return mMediaPlayer.getStartTime();
    }

    public int getCurPosition() {
        return mMediaPlayer.getCurPosition();
    }

    public void setIMediaCallback(MediaPlayerWrapper.IMediaCallback _callback) {
        this.callback = _callback;
    }
}
