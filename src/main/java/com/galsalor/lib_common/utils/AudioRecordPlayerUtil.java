/*
 * Plays an audio file through a MediaPlayer and reports progress to one OnRerocdAndPlayTimeChange
 * listener, while also tracking a recording status and elapsed recording time. Set the path with
 * setPlayPath first; initMediaplayer or startPlayer then builds and prepares the player. While
 * audio plays, a PlayerRunnable reposts itself on mHandler every second and pushes the current
 * position. pausePlayer, stopPlayer, the completion and error listeners, and release all kill that
 * poller and update PlayerStaus. TimeRunnable reports how many milliseconds have passed since
 * startTime, tagged with RecordingStaus.
 */
package com.galsalor.lib_common.utils;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;

/**
 * 录制和播放工具
 */
public class AudioRecordPlayerUtil implements Serializable {
    private static final String TAG = "ShortVideoAudioUtil";
    //录制和播放状态
    public static int RECORD_OR_PLAY_ING = 1;//正在录制或者播放中 或者准备录制
    public static int RECORD_OR_PLAY_COMPLETE = 2;//录制或者播放完成
    public static int RECORD_OR_PLAY_PAUSE = 3;//录制或者播放暂停
    public static int RECORD_OR_PLAY_ERROR = 4;//录制或者播放异常
    public static int RECORD_OR_PLAY_NO = 0;//初始化
    /**
     * startPlayer returns at once when this is null or empty, and initMediaplayer passes it
     * straight to setDataSource.
     */
    private String mFileName = null;//播放的路径或者录制的路径
    /**
     * At most one live poller is kept; startPlayerRunnable kills the old one before replacing it.
     */
    private PlayerRunnable mPlayerTime;
    private MediaPlayer mMediaPlayer = null;//播放器
    private TimeRunnable mTime;//定时器
    /**
     * TimeRunnable subtracts this from System.currentTimeMillis() to get the elapsed recording
     * time.
     */
    private long startTime;//开始时间
    private int RecordingStaus = RECORD_OR_PLAY_NO;//录制的状态
    private int PlayerStaus = RECORD_OR_PLAY_NO;//播放的状态
    /**
     * Stored in milliseconds by setRecordMaxTime; -1 until that is called.
     */
    private int recordMaxTime = -1; //最大录制时长
    private OnRerocdAndPlayTimeChange onRerocdAndPlayTimeChange = null;//更新时间的接口
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the poller ticks
     * and the posted callbacks run on that thread.
     */
    private Handler mHandler = new Handler();

    private float speed;

    /**
     * Has no effect when no player exists yet, so call it after initMediaplayer or startPlayer.
     */
    public void setLoop(boolean loop) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(loop);
        }
    }

    public void setOnRerocdAndPlayTimeChange(OnRerocdAndPlayTimeChange onRerocdAndPlayTimeChange) {
        this.onRerocdAndPlayTimeChange = onRerocdAndPlayTimeChange;
    }

    public void setRecordingStaus(int recordingStaus) {
        RecordingStaus = recordingStaus;
    }

    public void setSpeed(float speed) {
        // PlaybackParams need API 23 or higher; on older devices the call does nothing.
        if (mMediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(speed));
            } else {
                // The following pause keeps a player that was not playing from being left running,
                // because setting a non-zero speed can start playback.
                mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(speed));
                mMediaPlayer.pause();
            }
        }
    }

    /**
     * 开启播放器的timel
     */
    private void startPlayerRunnable() {
        // Killing first means two poller chains never post progress at the same time; the first
        // tick runs 100 ms later.
        if (mPlayerTime != null) {
            mPlayerTime.kill();
        }
        mPlayerTime = new PlayerRunnable();
        mHandler.postDelayed(mPlayerTime, 100);
    }

    /**
     * 关闭播放器的timel
     */
    private void stopPlayerRunnable() {
        if (mPlayerTime != null) {
            // kill only sets a flag, so a run that is already posted still fires once but returns
            // without reposting.
            mPlayerTime.kill();
            mPlayerTime = null;
        }
    }

    public void setRecordMaxTime(int seconds) {
        // For example, 15 seconds is stored as 15000 ms.
        recordMaxTime = seconds * 1000;
    }

    public int getRecordingStaus() {
        return RecordingStaus;
    }

    public int getPlayerStatus() {
        return PlayerStaus;
    }

    /**
     * Prepares synchronously, then leaves the status at NO. On any exception the player is
     * released and nulled and the status becomes ERROR, so callers should check getPlayerStatus
     * afterwards.
     */
    public void initMediaplayer() {
        if (mMediaPlayer == null) {
            PlayerStaus = RECORD_OR_PLAY_NO;
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(mFileName);
                mMediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                PlayerStaus = RECORD_OR_PLAY_ERROR;
            }
        } else {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            PlayerStaus = RECORD_OR_PLAY_NO;
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(mFileName);
                mMediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                PlayerStaus = RECORD_OR_PLAY_ERROR;
            }
        }
    }

    /**
     * 返回播放的总时间
     */
    public int getDuration() {
        // Returns 0 without a player; otherwise the duration in milliseconds.
        if (mMediaPlayer == null) return 0;
        return mMediaPlayer.getDuration();
    }

    /**
     * 开始播放
     */
    public void startPlayer() {
        if (TextUtils.isEmpty(mFileName)) return;
        // An existing player, from initMediaplayer or a pause, is resumed with start and is not
        // prepared again.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(mFileName);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
                PlayerStaus = RECORD_OR_PLAY_ERROR;
                return;
            }
        } else {
            mMediaPlayer.start();
        }
        PlayerStaus = RECORD_OR_PLAY_ING;
        // The listeners are reattached on each call and replace any set before.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayerRunnable();
                // Pausing keeps the position at the end, so isPlaying turns false and the poller's
                // last tick reports COMPLETE.
                mMediaPlayer.pause();
                //播放结束
                PlayerStaus = RECORD_OR_PLAY_COMPLETE;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onRerocdAndPlayTimeChange != null) {
                            onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_COMPLETE, getDuration());
                        }
                    }
                });

            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlayerRunnable();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onRerocdAndPlayTimeChange != null) {
                            onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_ERROR, 0);
                        }
                    }
                });
                // Returning false makes MediaPlayer call the completion listener too, so an error
                // also ends with status COMPLETE.
                return false;
            }
        });
        //开始更新播放器实时时间
        startPlayerRunnable();
    }

    /**
     * 暂停
     */
    public void pausePlayer() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            stopPlayerRunnable();
            PlayerStaus = RECORD_OR_PLAY_PAUSE;
            // Unlike stopPlayer, this notifies synchronously and gives the paused position.
            if (onRerocdAndPlayTimeChange != null) {
                onRerocdAndPlayTimeChange.onPlayTimeChange(PlayerStaus, getPlayerTime());
            }
        }
    }

    /**
     * 停止
     */
    public void stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            try {
                // stop leaves the player in a state where start is not allowed; preparing again
                // lets a later startPlayer resume it directly.
                mMediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopPlayerRunnable();
        PlayerStaus = RECORD_OR_PLAY_NO;
        // Posted even when no player exists, so the listener always gets NO with 0.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onRerocdAndPlayTimeChange != null) {
                    onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_NO, 0);
                }
            }
        });

    }

    public boolean isPlayer() {
        if (mMediaPlayer == null) {
            return false;
        }
        return mMediaPlayer.isPlaying();
    }

    public int getPlayerTime() {
        // Position in milliseconds; callers must make sure a player exists, because this method
        // does not check.
        return mMediaPlayer.getCurrentPosition();
    }
    public void setSeekTo(int seekTime) {
        if (mMediaPlayer!=null){
            mMediaPlayer.seekTo(seekTime);
        }
    }

    public String getFilePath() {
        return mFileName;
    }

    public void setPlayPath(String mFileName) {
        this.mFileName = mFileName;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 录制更新定时器
     */
    public class TimeRunnable implements Runnable, Serializable {
        /**
         * Each tick reports the elapsed time, e.g. startTime 10000 and now 13500 gives 3500, and
         * then reposts itself one second later.
         */
        boolean kill = false;

        public void run() {
            if (!kill) {
                long currentTime = System.currentTimeMillis();
                long mess = currentTime - getStartTime();
                if (onRerocdAndPlayTimeChange != null) {
                    onRerocdAndPlayTimeChange.onRerocdTimeChange(RecordingStaus, mess);
                }
                //每秒再次执行该定时器，直到被kill
                mHandler.postDelayed(this, 1000);
            }
        }

        public void kill() {
            kill = true;
        }
    }

    /**
     * 播放器更新定时器
     */
    public class PlayerRunnable implements Runnable, Serializable {
        boolean kill = false;

        public void kill() {
            kill = true;
        }

        public void run() {
            if (!kill) {
                // The poller reposts only while audio is playing. On its first non-playing tick it
                // sends one final update and the chain ends: COMPLETE with the duration when
                // playback finished, otherwise NO with 0.
                if (isPlayer()) {
                    mHandler.postDelayed(this, 1000);
                    if (onRerocdAndPlayTimeChange != null) {
                        onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_ING, getPlayerTime());
                    }
                } else {
                    if (getPlayerStatus() == RECORD_OR_PLAY_COMPLETE) {
                        if (onRerocdAndPlayTimeChange != null) {
                            onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_COMPLETE, getDuration());
                        }
                    } else {
                        if (onRerocdAndPlayTimeChange != null) {
                            onRerocdAndPlayTimeChange.onPlayTimeChange(RECORD_OR_PLAY_NO, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置录制和播放状态改变接口
     */
    public interface OnRerocdAndPlayTimeChange {
        /**
         * realTime is elapsed recording milliseconds here, and the playback position or duration
         * in milliseconds in onPlayTimeChange.
         */
        void onRerocdTimeChange(int status, long realTime);

        void onPlayTimeChange(int status, long realTime);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Both timers are stopped before the player is freed, so no later tick reads a released
        // player; a following startPlayer builds a fresh one.
        if (mPlayerTime != null) {
            mPlayerTime.kill();
            mPlayerTime = null;
        }
        if (mTime != null) {
            mTime.kill();
            mTime = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        RecordingStaus = PlayerStaus = RECORD_OR_PLAY_NO;
    }

    public void reset() {
        if (mMediaPlayer != null) {
            // This returns the player to idle without a data source, so call initMediaplayer
            // before startPlayer, since startPlayer only calls start on an existing player.
            mMediaPlayer.reset();
            PlayerStaus = RECORD_OR_PLAY_NO;

        }
    }
}
