/*
 * Keeps one ExoPlayer per audio key in playerMap, creating players on demand, and starts, seeks
 * and pauses them so audio follows the editor timeline position read from VideoEditorViewModel.
 * Background tracks use keys of the form "path,index_id", so the same file can appear several
 * times with its own volume. Subtitle clips use the bare file path, and the comma is how addAudio
 * and toggleMute tell the two kinds apart. The public isPlaying flag is the global play state:
 * players start only while it is true, and while it is false a 50 ms main-thread checker and a
 * ready-state listener pause any player still sounding. Only one subtitle clip at a time is
 * tracked as current, through currentPlayIndex and currentPlayUrl, and release must be called to
 * stop the checker and free every player.
 */
package com.frank.ffmpeg.play;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiAudioPlayerManager {
    private Map<String, SimpleExoPlayer> playerMap;
    private Context context;
    private String currentPlayUrl = "";
    private int currentPlayIndex = -1;
    private VideoEditorViewModel viewModel;

    /**
     * Written by playAudio(list, time): true when the given time falls inside any subtitle clip's
     * window.
     */
    public boolean showSubtitle = false;

    /**
     * Starts true; within this class only pauseAudio() changes it, setting it to false.
     */
    public boolean isPlaying = true;

    private Handler statusHandler = new Handler(Looper.getMainLooper());
    private static final long STATUS_CHECK_INTERVAL = 50;

    private Runnable statusCheckRunnable = new Runnable() {
        @Override
        public void run() {

            boolean isAnyAudioPlaying = isAnyAudioPlaying();
            // The check works in one direction only: it pauses players while the flag says paused,
            // and never starts any.
            if (!isPlaying && isAnyAudioPlaying) {
                Log.w("ftx_audio", "------视频暂停 音频还在播，强制矫正---------");
                pauseAudio();
            }
            // Re-posting keeps the check running until release removes all callbacks from
            // statusHandler.
            statusHandler.postDelayed(this, STATUS_CHECK_INTERVAL);
        }
    };

    public boolean isAnyAudioPlaying() {
        for (String url : playerMap.keySet()) {
            SimpleExoPlayer player = playerMap.get(url);
            if (player != null && player.isPlaying()) {
                return true;
            }
        }
        return false;
    }


    private void startStatusChecker() {
        statusHandler.postDelayed(statusCheckRunnable, STATUS_CHECK_INTERVAL);
    }

    private void stopStatusChecker() {
        statusHandler.removeCallbacks(statusCheckRunnable);
    }

    public int getCurrentPlayIndex() {
        return currentPlayIndex;
    }

    public void setCurrentPlayIndex(int currentPlayIndex) {
        this.currentPlayIndex = currentPlayIndex;
    }

    public MultiAudioPlayerManager(Context context, VideoEditorViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        playerMap = new HashMap<>();
        // The checker starts here, so every manager keeps polling until release is called.
        startStatusChecker();
    }


    public void syncData() {
        addAudioBg(viewModel.audioBgs);
        addAudio(viewModel.audioSubtitleBeans);
    }


    public void addAudioBg(List<AudioSubtitleBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // The key is path + "," + list index + "_" + id, e.g. path /a.mp3, index 2 and id 7
            // give "/a.mp3,2_7". setAudioBgVolume and playAudioBg rebuild the same string, so
            // after reordering, tracks map to new keys and the old players stay in the map.
            addAudio(list.get(i).getOriginalFilePath() + "," + i + "_" + list.get(i).getId(), list.get(i).getVolume());
        }
    }

    public void addAudio(List<AudioSubtitleBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Subtitle clips are keyed by bare path at default volume, so two clips with the same
            // file share one player.
            addAudio(list.get(i).getOriginalFilePath());
        }
    }

    public void addAudio(String urlName) {
        addAudio(urlName, -1f);
    }


    public void setAudioBgVolume(AudioSubtitleBean bgData, int index){
        String url = bgData.getOriginalFilePath() + "," + index + "_" + bgData.getId();
        // Returns silently when no player exists for the key; volumes outside 0..1 are ignored
        // rather than clamped.
        if(!playerMap.containsKey(url)){
            return;
        }
        SimpleExoPlayer p = playerMap.get(url);
        if(p != null){
            if(bgData.getVolume() >= 0 && bgData.getVolume() <= 1){
                Log.w("ftx", "data = " + p.getVolume());
                p.setVolume(bgData.getVolume());
            }
        }
    }


    public void addAudio(String url, float volume) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (playerMap.containsKey(url)) {
            // A repeated key is ignored, so an existing player keeps its volume even when a
            // different one is passed.
            return;
        }

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
        // -1 means the caller gave no volume, so ExoPlayer's default volume is kept.
        if (volume != -1) {
            player.setVolume(volume);
        }

        MediaItem item = null;

        // For a composite key, only the text before the first comma is used as the URI.
        if (url.contains(",")) {
            item = new MediaItem.Builder()
                    .setUri(Uri.parse(url.split(",")[0]))
                    .build();
        } else {

            item = new MediaItem.Builder()
                    .setUri(Uri.parse(url))
                    .build();
        }


        player.setMediaItem(item);
        // Preparing with playWhenReady false lets the file buffer without producing sound until
        // play() is called.
        player.setPlayWhenReady(false);
        player.prepare();

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {

                if (state == Player.STATE_READY) {
                    // Catches a player that becomes ready while already playing even though the
                    // global state is paused.
                    if (!isPlaying && player.isPlaying()) {
                        player.pause();
                        Log.d("ftx_audio", "onReady: 全局是暂停状态，强制暂停该音频");
                        return;
                    }
                }
            }
        });

        playerMap.put(url, player);
    }

    public void playAudio() {
        playAudio(viewModel.timeLineValue.getTime());
    }

    public void playAudio(long currentTime) {

        playAudioBg(viewModel.audioBgs, currentTime);
        playAudio(viewModel.audioSubtitleBeans, currentTime);
    }

    public void playAudioBg(List<AudioSubtitleBean> list, long currentTime) {
        for (int i = 0; i < list.size(); i++) {
            //走音频 遍历播放
            AudioSubtitleBean audioSubtitleBean = list.get(i);
            if(currentTime >= audioSubtitleBean.getCutStartAtMs()
                    && currentTime <= audioSubtitleBean.getCutEndAtMs()) {

                // Maps timeline time into the file: a track cut at 5000..9000 ms with startAtMs
                // 1000 seeks to 6500-5000+1000 = 2500 ms at time 6500. Both window ends are
                // inclusive here.
                long seektime = currentTime - audioSubtitleBean.getCutStartAtMs() + audioSubtitleBean.getStartAtMs();
                seekToPlay(audioSubtitleBean.getOriginalFilePath() + "," + i + "_" + list.get(i).getId(), seektime);
            } else {
                // Outside its window a background track is only paused, never released.
                pauseAudio(audioSubtitleBean.getOriginalFilePath() + "," + i + "_" + list.get(i).getId());
            }
        }
    }

    public void insertAudio() {
        long currentTime = viewModel.timeLineValue.getTime();
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            //走音频 遍历播放
            AudioSubtitleBean audioSubtitleBean = viewModel.audioSubtitleBeans.get(i);
            // The clip's window is its cut range shifted by leftWidth, which the timeline converts
            // from pixels to milliseconds.
            long start = audioSubtitleBean.getTempCutStartAtMs() + viewModel.timeLineValue.px2time(audioSubtitleBean.getLeftWidth());
            long end = audioSubtitleBean.getCutEndAtMs() + viewModel.timeLineValue.px2time(audioSubtitleBean.getLeftWidth());
            if (currentTime >= start
                    && currentTime <= end) {
                // Pauses the previous current clip and selects the first clip whose inclusive
                // window contains the time. It only seeks, and seekTo does nothing while the
                // global state is playing.
                if (!TextUtils.isEmpty(currentPlayUrl) && !TextUtils.isEmpty(currentPlayUrl)) {
                    pauseAudio(currentPlayUrl);
                }
                currentPlayIndex = i;
                currentPlayUrl = audioSubtitleBean.getOriginalFilePath();
                long seektime = currentTime - start  + audioSubtitleBean.getStartAtMs();
                seekTo(currentPlayUrl, seektime);
                return;
            }
        }
    }

    //优化message更新界面只暂停一个音频 记录之前的index 每次更新只针对一个操作 不全选 还是要去遍历
    public void playAudio(List<AudioSubtitleBean> audioSubtitleBeans, long currentTime) {
        // Records whether any clip covers currentTime; the end of the window is exclusive here,
        // unlike in insertAudio.
        boolean show = false;
        for (int i = 0; i < audioSubtitleBeans.size(); i++) {
            AudioSubtitleBean audioSubtitleBean = audioSubtitleBeans.get(i);
            if (TextUtils.isEmpty(audioSubtitleBean.getOriginalFilePath())) {
                continue;
            }

            long start = audioSubtitleBean.getTempCutStartAtMs() + viewModel.timeLineValue.px2time(audioSubtitleBean.getLeftWidth());
            long end = audioSubtitleBean.getCutEndAtMs() + viewModel.timeLineValue.px2time(audioSubtitleBean.getLeftWidth());
            if (currentTime >= start
                    && currentTime < end) {
                show = true;

                // On entering a different clip, the old one is paused first. At time 0 the new
                // clip is only positioned at startAtMs; otherwise seekToPlay seeks and also starts
                // it if the global state is playing.
                if (currentPlayIndex != i) {
                    if (!TextUtils.isEmpty(currentPlayUrl) && !TextUtils.isEmpty(currentPlayUrl))
                        pauseAudio(currentPlayUrl);
                    // 刚切到该索引，先找时间点，再播放
                    currentPlayIndex = i;
                    currentPlayUrl = audioSubtitleBean.getOriginalFilePath();
                    if (currentTime == 0) {
                        seekTo(currentPlayUrl, audioSubtitleBean.getStartAtMs());
                    } else {
                        seekToPlay(currentPlayUrl, currentTime - start + audioSubtitleBean.getStartAtMs());
                    }
                } else {
                    //此处是更新走 播放还是前两个方法去管理
                    if (currentTime != 0) {
                        // Within the same clip, while playing it only makes sure the player is
                        // running, so an active stream is not re-seeked on every update. While
                        // paused it re-seeks, so scrubbing moves the audio position.
                        if (isPlaying) {
                            playAudio(currentPlayUrl);
                        } else {
                            long seektime = currentTime - start + audioSubtitleBean.getStartAtMs();
                            seekTo(currentPlayUrl, seektime);
                        }
                    }
                }

            }
        }

        // When no clip covers the time, the current clip is paused and the selection cleared, so
        // the next clip entered is handled as a switch.
        if (!show) {
            if (!TextUtils.isEmpty(currentPlayUrl)) {
                pauseAudio(currentPlayUrl);
                currentPlayIndex = -1;
                currentPlayUrl = null;
            }
        }

        showSubtitle = show;
    }

    public void toggleMute() {
        Set<String> set = playerMap.keySet();
        for (String key : set) {
            SimpleExoPlayer player = playerMap.get(key);

            // Composite keys are background tracks and keep their own volume. Mute switches only
            // bare-path players between 0 and 1, overriding any volume they were created with.
            if (key.contains(",")) {
                continue;
            }

            if (player != null) {
                if (SaveDataUtil.getInstance().isMuted) {
                    player.setVolume(0);
                } else {
                    player.setVolume(1);
                }
            }
        }
    }


    public void playAudio(String urlName) {
        SimpleExoPlayer player = playerMap.get(urlName);
        // A missing player is created on demand; calling play() while it is still buffering makes
        // it start once it is ready.
        if (player == null) {
            addAudio(urlName);
            player = playerMap.get(urlName);
        }

        if (player != null && !player.isPlaying() && isPlaying) {
            player.play();
        }
    }

    public void seekTo(String urlName, long positionMS) {
        SimpleExoPlayer player = playerMap.get(urlName);
        if (player == null) {
            addAudio(urlName);
            player = playerMap.get(urlName);
        }

        // Seeks only when both this player and the global state are paused; otherwise the call
        // only creates the player if it was missing.
        if (player != null && !player.isPlaying() && !isPlaying) {
            player.seekTo(positionMS);
        }
    }

    public void seekToPlay(String urlName, long positionMS) {
        SimpleExoPlayer player = playerMap.get(urlName);
        if (player == null) {
            addAudio(urlName);
            player = playerMap.get(urlName);
        }

        // A player that is already playing is left alone, so an active stream is never made to
        // jump.
        if (player != null && !player.isPlaying()) {
            player.seekTo(positionMS);
            if(isPlaying) {
                player.play();
            }
        }
    }

    public void pauseAudio() {
        // The flag is cleared first, so the ready listener and the periodic checker also pause
        // players that start after this call.
        isPlaying = false;
        Set<String> set = playerMap.keySet();
        for (String key : set) {
            SimpleExoPlayer player = playerMap.get(key);
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        }
        // Sweeps again, and restarts the scan from the beginning each time it finds a player still
        // playing.
        isAllAudioPaused();
    }

    public void isAllAudioPaused() {
        for (String url : playerMap.keySet()) {
            SimpleExoPlayer player = playerMap.get(url);
            if (player != null && player.isPlaying()) {
                player.pause();
                // 递归检查直到全部暂停
                isAllAudioPaused();
            }
        }
    }

    public void pauseAudio(String urlName) {
        SimpleExoPlayer player = playerMap.get(urlName);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void stopAudio(String urlName) {

        SimpleExoPlayer player = playerMap.get(urlName);
        if (player != null) {
            player.stop();
            player.release();
            // stopAudio removes the entry itself, which is why release iterates over a copy of the
            // keys; removing while iterating keySet would throw ConcurrentModificationException.
            playerMap.remove(urlName);
        }
    }

    public void release() {
        if (statusHandler != null) {
            // A null token removes every posted callback, which stops the status checker.
            statusHandler.removeCallbacksAndMessages(null);
        }
        // 超全稳妥：先复制一份 key，再遍历释放
        List<String> pathList = new ArrayList<>(playerMap.keySet());
        for (String path : pathList) {
            stopAudio(path);
        }
    }

    public boolean isPlaying(String urlName) {
        SimpleExoPlayer player = playerMap.get(urlName);
        return player != null && player.isPlaying();
    }
}
