/*
 * Wraps one AudioRecordPlayerUtil, created in the constructor, to load, play, pause, stop and
 * reset a single audio file, and tells an optional view listener whether the playing indicator
 * should show. initAudio sets the path and initializes the media player before playback.
 * changeAudioStatus toggles by reading the player's status. The pause and stop paths send "GONE"
 * to the listener, and the start path sends "VISIBLE".
 */
package com.galsalor.lib_common.utils;

import java.io.Serializable;

public class NewAudioPlayerInstance implements Serializable {
    private AudioRecordPlayerUtil audioRecordPlayerUtil;
    /**
     * Its type is AudioPlayerInstance.OnViewChangeListener. It is set only through
     * setViewOnChangeListener and may stay null, so every call to it is null-checked.
     */
    private AudioPlayerInstance.OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        public void OnClick(String type);
    }

    public NewAudioPlayerInstance() {
        audioRecordPlayerUtil = new AudioRecordPlayerUtil();
    }


    /**
     * 是否 播放
     *
     * @return
     */
    public boolean isPlayer() {
        if (audioRecordPlayerUtil != null) {
            return audioRecordPlayerUtil.isPlayer();
        }
        return false;
    }

    public void initAudio(String filePath) {
        audioRecordPlayerUtil.setPlayPath(filePath);
        audioRecordPlayerUtil.initMediaplayer();
    }

    public String getPlayPath() {
        return audioRecordPlayerUtil.getFilePath();
    }

    /**
     * 开始播放
     */
    public void startPlayer() {
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.startPlayer();
        }
    }


    /**
     * 录音或者播放音频的 时间
     *
     * @param onRerocdAndPlayTimeChange
     */
    public void setOnPlayTimeChange(AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange onRerocdAndPlayTimeChange) {
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.setOnRerocdAndPlayTimeChange(onRerocdAndPlayTimeChange);
        }
    }

    /**
     * 停止 或者 开始播放
     */
    public void changeAudioStatus() {

        // Playing pauses, and complete, paused or not-yet-played starts playback. Any other status
        // is left alone and the listener is not called.
        int status = audioRecordPlayerUtil.getPlayerStatus();
        if (status == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING) {
            audioRecordPlayerUtil.pausePlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("GONE");
            }

        } else if (status == AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE
                || status == AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE
                || status == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {
            audioRecordPlayerUtil.startPlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("VISIBLE");
            }

        }

    }

    public void stopPlayer() {
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.stopPlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("GONE");
            }
        }
    }

    public void pausePlayer() {
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.pausePlayer();
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.OnClick("GONE");
            }
        }
    }

    /**
     * 释放
     */
    public void cleanUpMediaPlayer() {
        // Only resets the wrapped player; the field keeps the same AudioRecordPlayerUtil instance
        // afterwards.
        if (audioRecordPlayerUtil != null) {
            audioRecordPlayerUtil.reset();
        }
    }

    /**
     * 获取状态
     *
     * @return
     */
    public int getAudioStatus() {
        // Reads the status without the null check used in isPlayer. The field is set in the
        // constructor and never cleared in this class.
        return audioRecordPlayerUtil.getPlayerStatus();
    }


    public void setViewOnChangeListener(AudioPlayerInstance.OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }
}
