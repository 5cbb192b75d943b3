/*
 * Wraps one AudioRecordPlayerUtil behind a process-wide instance, so playback can be started,
 * paused, toggled and stopped from anywhere. A single registered listener receives "VISIBLE" when
 * a call starts playback and "GONE" when it halts it. Callers set a path with initAudio before
 * starting. changeAudioStatus chooses between pause and start based on the player's current
 * status.
 */
package com.galsalor.lib_common.utils;

public class AudioPlayerInstance {

    /**
     * The field is static but assigned in the public constructor, so every construction replaces
     * the player that the shared instance uses.
     */
    private static AudioRecordPlayerUtil audioRecordPlayerUtil;
    /**
     * volatile makes a fully constructed instance visible to other threads under double-checked
     * locking.
     */
    private static volatile AudioPlayerInstance instance;
    private OnViewChangeListener mOnViewChangeListener;



    public static AudioPlayerInstance getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerInstance.class) {
                // The second check inside the lock means two threads that both passed the first
                // check still create only one instance.
                if (instance == null) {
                    instance = new AudioPlayerInstance();
                }
            }
        }
        return instance;
    }

    public AudioPlayerInstance() {
        audioRecordPlayerUtil = new AudioRecordPlayerUtil();
    }

//    是否正在播放
    public boolean isPlayer() {
        if (audioRecordPlayerUtil != null) {
            return audioRecordPlayerUtil.isPlayer();
        }
        return false;
    }

    public void initAudio(String url) {
        // The path is set before initMediaplayer so that initialization uses the new url.
        audioRecordPlayerUtil.setPlayPath(url);
        audioRecordPlayerUtil.initMediaplayer();
    }

//    当前路径
    public String getPlayPath(){
        return audioRecordPlayerUtil.getFilePath();
    }
//    开始播放
    public void startPlayer(){
        if (audioRecordPlayerUtil !=null){
            audioRecordPlayerUtil.startPlayer();
        }
    }

//    若有播放时间变化则进行回调
    public void setOnPlayTimeChange(AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange onPlayTimeChange){
        if (audioRecordPlayerUtil !=null){
            audioRecordPlayerUtil.setOnRerocdAndPlayTimeChange(onPlayTimeChange);
        }
    }

//    转换播放的状态
    public void changeAudioStatus() {
        // If the status is RECORD_OR_PLAY_ING, playback pauses and "GONE" is sent. If it is
        // COMPLETE, PAUSE or NO, playback starts and "VISIBLE" is sent. Any other status changes
        // nothing and sends no callback.
        int status = audioRecordPlayerUtil.getPlayerStatus();
        if (status == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING) {
            audioRecordPlayerUtil.pausePlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("GONE");
            }
        } else if (status == AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE ||
        status == AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE ||
        status == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {
            audioRecordPlayerUtil.startPlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("VISIBLE");
            }
        }
    }

//    停止播放
    public void stopPlayer() {
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.stopPlayer();
            // Stopping and pausing both report "GONE", the same as pausing through the toggle.
            if (mOnViewChangeListener !=null){
                mOnViewChangeListener.OnClick("GONE");
            }

        }
    }

//    暂停播放
    public void pausePlayer(){
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.pausePlayer();
            if (mOnViewChangeListener !=null){
                mOnViewChangeListener.OnClick("GONE");
            }

        }
    }

//    重置播放器
    public void cleanUpMediaPlayer() {
        if (audioRecordPlayerUtil != null) {
            // Unlike stop and pause, reset sends no listener callback.
            audioRecordPlayerUtil.reset();
        }
    }

//    播放状态
    public int getAudioStatus() {
        return audioRecordPlayerUtil.getPlayerStatus();
    }

    /**
     * Only one listener is kept. A new call replaces the previous one, and null stops callbacks.
     */
    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

    public interface OnViewChangeListener {
        void OnClick(String status);
    }

}
