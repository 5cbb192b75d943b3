/*
 * Lets the user trim each background track in a list by dragging two handles over its waveform,
 * preview the trimmed span, and return the edited list to the caller. Handle pixel offsets and
 * each bean's cutStart/cutEnd seconds are mapped both ways across a track width equal to the
 * waveform width minus one handle width: loadCurrentMusic turns seconds into pixels, and dragging
 * writes pixels back into the bean. Waveforms are fetched through the view model one URL at a
 * time, using a FIFO queue plus a single in-flight URL, and results are cached per URL. One
 * MediaPlayer is built lazily on play, and a 50 ms handler loop pauses it at the cut end;
 * switching tracks or destroying the page releases it.
 */
package com.galsalor.lib_video_edit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.AiVideoScriptBean;
import com.galsalor.lib_video_edit.databinding.ActivityMusicEditBinding;
import com.galsalor.lib_video_edit.view_model.VideoScriptViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 全屏音乐编辑页：
 * - 展示波形
 * - 左右裁剪手柄
 * - 播放当前裁剪音频
 * - 支持切换音频
 */
public class MusicEditActivity
        extends MBaseActivity<ActivityMusicEditBinding, VideoScriptViewModel> {

    /**
     * Request code that startForResult passes to startActivityForResult.
     */
    public static final int REQUEST_CODE = 3201;
    /**
     * Returned through setResult instead of RESULT_OK, so the caller's onActivityResult must
     * compare against this value.
     */
    public static final int RESULT_CODE = 3211;

    public static final String EXTRA_MUSIC_LIST = "musicList";
    public static final String EXTRA_EDIT_INDEX = "editIndex";
    public static final String EXTRA_RESULT_LIST = "resultList";

    /**
     * Handle width in dp; it is multiplied by display density wherever pixels are needed, so it
     * stays consistent with the layout only if the handle views are this wide.
     */
    private static final float HANDLE_WIDTH_DP = 14f;
    /**
     * Smallest pixel distance, after density scaling, that dragging keeps between the two handles;
     * at density 3 this is 90 px.
     */
    private static final float MIN_GAP_DP = 30f;

    private int currentIndex = 0;
    private ArrayList<AiVideoScriptBean.BgMusicBean> musicList;

    private MediaPlayer mediaPlayer;
    private boolean isPlaying = false;
    private boolean isPrepared = false;

    private final Handler previewHandler = new Handler(Looper.getMainLooper());
    /**
     * Waveform amplitudes keyed by music URL, so returning to a track already fetched skips
     * another request.
     */
    private final Map<String, int[]> waveformCache = new HashMap<>();
    private final ArrayDeque<String> waveformRequestQueue = new ArrayDeque<>();
    /**
     * URL whose waveform request is in flight; at most one exists at a time, and the observer uses
     * it to know which track a result belongs to.
     */
    private String activeWaveformRequestUrl;

    private int waveformWidth = 0;
    /**
     * Handle positions are pixel translationX values inside the waveform wrap, kept between 0 and
     * the track width.
     */
    private float handleLeftX = 0f;
    private float handleRightX = 0f;
    private float dragStartRawX = 0f;
    private float dragStartHandleX = 0f;

    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void startForResult(Context context,
            ArrayList<AiVideoScriptBean.BgMusicBean> list,
            int editIndex) {
        Intent intent = new Intent(context, MusicEditActivity.class);
        intent.putExtra(EXTRA_MUSIC_LIST, list);
        intent.putExtra(EXTRA_EDIT_INDEX, editIndex);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_music_edit;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoScriptViewModel.class);
    }

    @Override
    protected void initData() {
        // The list is copied into musicList, and that copy, with its beans' cuts changed, is what
        // the done button returns.
        List<AiVideoScriptBean.BgMusicBean> list =
                (List<AiVideoScriptBean.BgMusicBean>) getIntent().getSerializableExtra(EXTRA_MUSIC_LIST);
        musicList = new ArrayList<>();
        if (list != null) {
            musicList.addAll(list);
        }
        currentIndex = getIntent().getIntExtra(EXTRA_EDIT_INDEX, 0);
        // Clamps the start index into range; with an empty list it stays 0, getCurrentBean returns
        // null and loadCurrentMusic does nothing.
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        if (currentIndex >= musicList.size() && !musicList.isEmpty()) {
            currentIndex = musicList.size() - 1;
        }

        dataBinding.include.tvTitle.setText("编辑音乐");
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.include.tvHeadRight.setText("完成");
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);

        // Deferred with post so the wrap has been laid out and getWidth returns its measured width
        // before handle positions are computed.
        dataBinding.flWaveformWrap.post(() -> {
            waveformWidth = dataBinding.flWaveformWrap.getWidth();
            loadCurrentMusic();
        });
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MusicEditActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Writes the current handles into the bean first, because handle moves on the visible
        // track are otherwise only stored during a drag.
        dataBinding.include.tvHeadRight.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MusicEditActivity.class);
            saveCurrentCutState();
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT_LIST, musicList);
            setResult(RESULT_CODE, data);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.tvPrev.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MusicEditActivity.class);
            switchTrack(-1);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.tvNext.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MusicEditActivity.class);
            switchTrack(1);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.tvPlayPause.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MusicEditActivity.class);
            togglePlay();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.vHandleLeft.setOnTouchListener(this::onHandleTouch);
        dataBinding.vHandleRight.setOnTouchListener(this::onHandleTouch);

        // A result is attributed to activeWaveformRequestUrl, not to the current track, so a
        // waveform that arrives after the user switched tracks is still cached under its own URL.
        // The loading spinner is cleared only when that URL belongs to the visible track, even
        // when the result has no success entry. Clearing the active URL and then calling
        // requestNextWaveform lets the next queued request start.
        viewModel.getResultMusicWaveform().observe(this, resultData -> {
            String requestUrl = activeWaveformRequestUrl;
            if (resultData != null && resultData.containsKey("success") && !TextUtils.isEmpty(requestUrl)) {
                int[] waveformData = convertWaveData(resultData.get("success"));
                waveformCache.put(requestUrl, waveformData);
                AiVideoScriptBean.BgMusicBean current = getCurrentBean();
                if (current != null && TextUtils.equals(requestUrl, getMusicUrl(current))) {
                    dataBinding.waveformView.updateAudioData(waveformData);
                }
            }
            AiVideoScriptBean.BgMusicBean current = getCurrentBean();
            if (!TextUtils.isEmpty(requestUrl) && current != null && TextUtils.equals(requestUrl, getMusicUrl(current))) {
                setWaveformLoading(false);
            }
            activeWaveformRequestUrl = null;
            requestNextWaveform();
        });
    }

    /**
     * Takes element 1 of each point as its amplitude and truncates it to int; for example [[0.0,
     * 37.8], null] becomes [37, 0]. A null or empty list yields the one-element array {0}.
     */
    private int[] convertWaveData(List<Float[]> waveform) {
        if (waveform == null || waveform.isEmpty()) {
            return new int[]{0};
        }

        int[] result = new int[waveform.size()];
        for (int i = 0; i < waveform.size(); i++) {
            Float[] point = waveform.get(i);
            Float amplitude = point != null && point.length > 1 ? point[1] : null;
            result[i] = amplitude != null ? amplitude.intValue() : 0;
        }
        return result;
    }

    private AiVideoScriptBean.BgMusicBean getCurrentBean() {
        if (musicList == null || currentIndex < 0 || currentIndex >= musicList.size()) {
            return null;
        }
        return musicList.get(currentIndex);
    }

    /**
     * Stops any preview first, so a player never keeps playing a track that is no longer shown.
     */
    private void loadCurrentMusic() {
        stopPlay();
        AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
        if (bean == null) {
            return;
        }

        dataBinding.tvSongTitle.setText(bean.getTitle() != null ? bean.getTitle() : "");

        boolean hasPrev = currentIndex > 0;
        boolean hasNext = currentIndex < musicList.size() - 1;
        dataBinding.tvPrev.setEnabled(hasPrev);
        dataBinding.tvNext.setEnabled(hasNext);
        dataBinding.tvPrev.setColorFilter(Color.parseColor(hasPrev ? "#262626" : "#C7C7C7"), PorterDuff.Mode.SRC_IN);
        dataBinding.tvNext.setColorFilter(Color.parseColor(hasNext ? "#262626" : "#C7C7C7"), PorterDuff.Mode.SRC_IN);

        // A zero or negative duration is treated as 1 second, which avoids dividing by zero below.
        int durationSec = bean.getDuration() > 0 ? bean.getDuration() : 1;
        float cutStartSec = getCutStartSeconds(bean);
        float cutEndSec = getCutEndSeconds(bean);

        if (waveformWidth <= 0) {
            waveformWidth = dataBinding.flWaveformWrap.getWidth();
        }

        float handleW = HANDLE_WIDTH_DP * getResources().getDisplayMetrics().density;
        float trackW = waveformWidth - handleW;
        if (trackW < 0f) {
            trackW = 0f;
        }

        // Worked example: with waveformWidth 360 and a 42 px handle (14 dp at density 3), trackW
        // is 318, so a 15 s start in a 60 s track puts the left handle at 15 / 60 * 318 = 79.5.
        handleLeftX = (cutStartSec / durationSec) * trackW;
        handleRightX = (cutEndSec / durationSec) * trackW;

        applyHandlePositions();
        updateCutDurationText();

        String musicUrl = getMusicUrl(bean);
        if (!TextUtils.isEmpty(musicUrl)) {
            // A cached waveform is shown at once; otherwise the view is cleared and hidden behind
            // the spinner until the observer delivers data.
            if (waveformCache.containsKey(musicUrl)) {
                setWaveformLoading(false);
                dataBinding.waveformView.updateAudioData(waveformCache.get(musicUrl));
            } else {
                setWaveformLoading(true);
                dataBinding.waveformView.updateAudioData(null);
                enqueueWaveformRequest(musicUrl);
            }
        } else {
            setWaveformLoading(false);
            dataBinding.waveformView.updateAudioData(null);
        }
    }

    private void setWaveformLoading(boolean loading) {
        dataBinding.pbWaveformLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        dataBinding.waveformView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Drops empty URLs and any URL that is already cached, in flight or queued, so each waveform
     * is requested at most once at a time.
     */
    private void enqueueWaveformRequest(String musicUrl) {
        if (TextUtils.isEmpty(musicUrl)
                || waveformCache.containsKey(musicUrl)
                || TextUtils.equals(musicUrl, activeWaveformRequestUrl)
                || waveformRequestQueue.contains(musicUrl)) {
            return;
        }
        waveformRequestQueue.offer(musicUrl);
        requestNextWaveform();
    }

    private void requestNextWaveform() {
        if (activeWaveformRequestUrl != null || waveformRequestQueue.isEmpty()) {
            return;
        }
        activeWaveformRequestUrl = waveformRequestQueue.poll();
        viewModel.requestMusicWaveform(activeWaveformRequestUrl);
    }

    private String getMusicUrl(AiVideoScriptBean.BgMusicBean bean) {
        if (bean == null) {
            return null;
        }
        // The bean's url is used when it is non-empty; otherwise oldUrl is used, which may itself
        // be empty or null.
        return !TextUtils.isEmpty(bean.getUrl()) ? bean.getUrl() : bean.getOldUrl();
    }

    private float getCutStartSeconds(AiVideoScriptBean.BgMusicBean bean) {
        if (bean == null) {
            return 0f;
        }
        int durationSec = bean.getDuration() > 0 ? bean.getDuration() : 1;
        float start = parseFloatSafe(bean.getCutStart(), 0f);
        // Clamped to 0..duration, and a missing or unparsable cutStart counts as 0.
        return Math.max(0f, Math.min(start, durationSec));
    }

    private float getCutEndSeconds(AiVideoScriptBean.BgMusicBean bean) {
        if (bean == null) {
            return 0f;
        }
        int durationSec = bean.getDuration() > 0 ? bean.getDuration() : 1;
        float start = getCutStartSeconds(bean);
        float end = parseFloatSafe(bean.getCutEnd(), durationSec);
        // An end at or before the start resets to the full duration; for example, start "20" and
        // end "10" in a 60 s track give 60.
        if (end <= start) {
            end = durationSec;
        }
        return Math.max(start, Math.min(end, durationSec));
    }

    /**
     * Any parse exception, such as for "abc", returns the default instead of propagating.
     */
    private float parseFloatSafe(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    private void applyHandlePositions() {
        dataBinding.vHandleLeft.setTranslationX(handleLeftX);
        dataBinding.vHandleRight.setTranslationX(handleRightX);

        float handleW = HANDLE_WIDTH_DP * getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = dataBinding.vSelectionBackground.getLayoutParams();
        // The selection spans from the left handle's edge to the right handle's far edge, so it
        // covers both handles: 238.5 - 79.5 + 42 gives 201 px.
        params.width = Math.max(0, Math.round((handleRightX - handleLeftX) + handleW));
        dataBinding.vSelectionBackground.setLayoutParams(params);
        dataBinding.vSelectionBackground.setTranslationX(handleLeftX);
    }

    private boolean onHandleTouch(View v, MotionEvent event) {
        AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
        if (bean == null) {
            return false;
        }

        boolean isLeft = v.getId() == R.id.v_handle_left;
        float handleW = HANDLE_WIDTH_DP * getResources().getDisplayMetrics().density;
        float minGap = MIN_GAP_DP * getResources().getDisplayMetrics().density;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the handle's own local coordinates shift
                // as its translationX changes during the drag.
                dragStartRawX = event.getRawX();
                dragStartHandleX = isLeft ? handleLeftX : handleRightX;
                stopPlay();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = event.getRawX() - dragStartRawX;
                if (isLeft) {
                    handleLeftX = Math.max(0f, Math.min(dragStartHandleX + delta, handleRightX - minGap));
                } else {
                    // The right handle's upper bound, waveformWidth - handleW, equals the track
                    // width, so the mapped end never passes the duration.
                    handleRightX = Math.max(handleLeftX + minGap, Math.min(dragStartHandleX + delta, waveformWidth - handleW));
                }
                applyHandlePositions();
                updateCutDurationAndBean();
                return true;
        }
        // Every action, including UP and CANCEL, is consumed so the handle keeps receiving the
        // rest of the gesture.
        return true;
    }

    private void updateCutDurationAndBean() {
        AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
        if (bean == null || waveformWidth <= 0) {
            return;
        }

        int durationSec = bean.getDuration() > 0 ? bean.getDuration() : 1;
        float handleW = HANDLE_WIDTH_DP * getResources().getDisplayMetrics().density;
        float trackW = waveformWidth - handleW;
        if (trackW <= 0f) {
            return;
        }

        // This is the inverse of the mapping in loadCurrentMusic. With the same numbers, 79.5 /
        // 318 * 60 = 15.0, which is stored as "15". Math.round keeps the cut to the nearest whole
        // second.
        float newStart = (handleLeftX / trackW) * durationSec;
        float newEnd = (handleRightX / trackW) * durationSec;

        // Cuts are stored as whole-second strings, and each drag event overwrites both values,
        // even for the handle that did not move.
        bean.setCutStart(String.valueOf(Math.round(newStart)));
        bean.setCutEnd(String.valueOf(Math.round(newEnd)));
        updateCutDurationText();
    }

    private void updateCutDurationText() {
        AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
        if (bean == null) {
            return;
        }

        int durationSec = bean.getDuration() > 0 ? bean.getDuration() : 1;
        float handleW = HANDLE_WIDTH_DP * getResources().getDisplayMetrics().density;
        float trackW = waveformWidth - handleW;

        // With no usable track width, the labels fall back to 0 through the full duration instead
        // of dividing by zero.
        int startSec = 0;
        int endSec = durationSec;
        if (trackW > 0f) {
            startSec = Math.max(0, Math.round((handleLeftX / trackW) * durationSec));
            endSec = Math.min(durationSec, Math.round((handleRightX / trackW) * durationSec));
        }

        dataBinding.tvStartTime.setText(formatTime(startSec));
        dataBinding.tvEndTime.setText(formatTime(endSec));
        // Shows the length of the selection rather than either edge, and it is clamped so it never
        // goes negative.
        dataBinding.tvCutDuration.setText(formatTime(Math.max(0, endSec - startSec)));
    }

    /**
     * Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
     */
    private String formatTime(int seconds) {
        seconds = Math.max(0, seconds);
        int minutes = seconds / 60;
        int remainingSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Whenever the width is known, the bean's cuts are rewritten from the handle pixels, rounded
     * to whole seconds, even if nothing was dragged.
     */
    private void saveCurrentCutState() {
        updateCutDurationAndBean();
    }

    private void switchTrack(int delta) {
        int targetIndex = currentIndex + delta;
        if (targetIndex < 0 || targetIndex >= musicList.size()) {
            return;
        }

        // Saving must come before the index changes, because loadCurrentMusic overwrites the
        // handle positions with the new track's cut.
        saveCurrentCutState();
        currentIndex = targetIndex;
        loadCurrentMusic();
    }

    private void togglePlay() {
        AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
        String musicUrl = getMusicUrl(bean);
        if (bean == null || TextUtils.isEmpty(musicUrl)) {
            return;
        }

        // A prepared player is only paused or resumed. On resume it seeks back to the cut start
        // when the position lies outside the cut, for example after the end was reached.
        if (mediaPlayer != null && isPrepared) {
            if (isPlaying) {
                mediaPlayer.pause();
                setPlayingState(false);
            } else {
                int startMs = Math.round(getCutStartSeconds(bean) * 1000);
                int endMs = Math.round(getCutEndSeconds(bean) * 1000);
                int currentMs = mediaPlayer.getCurrentPosition();
                if (currentMs < startMs || currentMs >= endMs) {
                    mediaPlayer.seekTo(startMs);
                }
                mediaPlayer.start();
                setPlayingState(true);
            }
            return;
        }

        // Reached when there is no player or it is still preparing; a second tap during
        // preparation releases that player and starts a new one.
        try {
            stopPlay();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(musicUrl);
            // Both listeners capture the bean current at creation; loadCurrentMusic releases the
            // player before another bean can become current.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.seekTo(Math.round(getCutStartSeconds(bean) * 1000));
                setPlayingState(false);
            });
            mediaPlayer.setOnPreparedListener(mp -> {
                isPrepared = true;
                mp.seekTo(Math.round(getCutStartSeconds(bean) * 1000));
                mp.start();
                setPlayingState(true);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stopPlay();
        }
    }

    /**
     * Polls every 50 ms while playing, because MediaPlayer has no callback for reaching an
     * arbitrary position. At the cut end it pauses and rewinds to the cut start; once the playing
     * flag is false it stops reposting itself.
     */
    private final Runnable previewProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !isPrepared || !isPlaying) {
                return;
            }
            AiVideoScriptBean.BgMusicBean bean = getCurrentBean();
            if (bean == null) {
                return;
            }

            int endMs = Math.round(getCutEndSeconds(bean) * 1000);
            if (mediaPlayer.getCurrentPosition() >= endMs) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(Math.round(getCutStartSeconds(bean) * 1000));
                setPlayingState(false);
                return;
            }

            previewHandler.postDelayed(this, 50);
        }
    };

    private void setPlayingState(boolean playing) {
        isPlaying = playing;
        // Removing pending callbacks before posting again keeps at most one progress loop running.
        previewHandler.removeCallbacks(previewProgressRunnable);
        dataBinding.tvPlayPause.setImageResource(playing
                ? R.mipmap.ic_video_music_pause
                : R.mipmap.ic_video_music_play);
        dataBinding.tvPlayPause.setContentDescription(playing ? "暂停" : "播放");
        if (playing) {
            previewHandler.post(previewProgressRunnable);
        }
    }

    private void stopPlay() {
        previewHandler.removeCallbacks(previewProgressRunnable);
        if (mediaPlayer != null) {
            // Errors from stop or release are ignored, and the field is cleared in any case, so a
            // later play always builds a fresh player.
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        isPrepared = false;
        setPlayingState(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels the progress loop once the page is destroyed.
        stopPlay();
    }
}
