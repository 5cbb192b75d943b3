/*
 * Wraps one Android MediaPlayer for a single audio path and forwards its lifecycle events to a
 * PlayerCallback. initPlayer must be called first: it discards any earlier player, builds a new
 * one, attaches listeners and prepares it asynchronously, so playback begins on its own once the
 * prepared listener fires. Before initPlayer and after releasePlayer, the query methods return 0
 * or false and the control methods do nothing. The mediaPlayer field is the state shared by all
 * methods.
 */
package com.galsalor.lib_video_edit.util

import android.media.MediaPlayer
import android.os.Build
import android.util.Log

import java.io.IOException

class AudioPlayController(playerCallback: PlayerCallback) {

    /**
     * getUrl reports the path last passed to initPlayer, even if preparing it failed.
     */
    private var filePath= ""

    private var mediaPlayer: MediaPlayer? = null

    private var playerCallback: PlayerCallback? = playerCallback

    fun getUrl(): String {
        return filePath;
    }


    fun initPlayer(filePath: String) {
        this.filePath = filePath
        // Releasing first means a second initPlayer call does not leave the old native player
        // alive.
        if (mediaPlayer != null) {
            releasePlayer()
        }
        try {
            mediaPlayer = MediaPlayer()
            // setDataSource can throw IOException for an unreadable path. The catch then releases
            // the half-built player and reports MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO.
            mediaPlayer!!.setDataSource(filePath)
            // Listeners are attached before prepareAsync so the prepared and error events cannot
            // be missed.
            setListener()
            mediaPlayer!!.prepareAsync() // prepare async to not block main thread
        } catch (e: IOException) {
            e.printStackTrace()
            releasePlayer()
            playerCallback?.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        }
    }
    // 音量调控
    fun setVolume(volume: Float) {
        if (mediaPlayer != null && mediaPlayer != null) {
            mediaPlayer!!.setVolume(volume, volume)
        }
    }

    // 设置监听
    private fun setListener() {
        // 设置准备的监听
        mediaPlayer!!.setOnPreparedListener { mp ->
            if (playerCallback != null) {
                // The callback first receives the player itself. Playback then starts, and the
                // no-argument onPrepare follows.
                playerCallback!!.onPrepare(mediaPlayer!!)
            }
            mediaPlayer!!.start()
            playerCallback?.onPrepare()

        }

        // 音频信息的监听
        mediaPlayer!!.setOnInfoListener { mp, what, extra ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> Log.i("ftx", "MEDIA_INFO_VIDEO_RENDERING_START")
                MediaPlayer.MEDIA_INFO_METADATA_UPDATE -> Log.i("ftx", "MEDIA_INFO_METADATA_UPDATE")
            }
            // Returning true marks every info event as handled.
            true
        }

        // 音频缓冲信息监听
        mediaPlayer!!.setOnBufferingUpdateListener { mp, percent ->
            Log.i(
                "MediaPlayer",
                "buffer percent=$percent"
            )
        }

        // 字幕监听（很少遇到）
        mediaPlayer!!.setOnTimedTextListener { mp, text ->
            Log.i(
                "MediaPlayer",
                "subtitle=" + text?.text
            )
        }

        // 设置错误的监听
        mediaPlayer!!.setOnErrorListener { mp, what, extra ->
            playerCallback?.onError(
                what,
                extra
            )!!
        }

        // 设置音频播放结束的监听
        mediaPlayer!!.setOnCompletionListener {
            // Under MediaPlayer's contract, completion also fires after an error when the error
            // listener returns false.
            playerCallback?.onCompleteListener()
        }
    }

    // 当前的进度
    fun currentPosition(): Int {
        if (mediaPlayer == null) {
            return 0
        }
        return mediaPlayer!!.currentPosition
    }

    // 音频总时长
    fun duration(): Int {
        if (mediaPlayer == null) {
            return 0
        }
        return mediaPlayer!!.duration
    }

    // 判断是否在播放
    fun isPlaying(): Boolean {
        return if (mediaPlayer == null) {
            false
        } else mediaPlayer!!.isPlaying
    }

    // 滑动到指定的位置
    fun seekTo(position: Int) {
        // The SEEK_CLOSEST overload exists only from API 26. Older devices use the int overload,
        // which may not land exactly on the requested position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer?.seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)
        }
        else {
            mediaPlayer?.seekTo(position)
        }
    }

    // 播放开始暂停切换
    fun togglePlay() {
        if (mediaPlayer == null) {
            return
        }
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        } else {
            mediaPlayer!!.start()
        }
    }

    // 暂停音频播放
    fun pause() {
        if (mediaPlayer == null) {
            return
        }
        mediaPlayer!!.pause()
    }

    // 开始播放
    fun start() {
        if (mediaPlayer == null) {
            return
        }
        mediaPlayer!!.start()
    }

    // 释放音频
    fun releasePlayer() {
        if (mediaPlayer != null) {
            // stop throws IllegalStateException in states such as idle or error. Catching it lets
            // release still run.
            try {
                mediaPlayer!!.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            mediaPlayer!!.release()
            // Nulling the field makes every other method treat the player as absent.
            mediaPlayer = null
        }
    }
}
