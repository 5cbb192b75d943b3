/*
 * Plays a list of VideoClip sources as one continuous timeline, keeping one prepared MediaPlayer
 * per clip and moving the shared Surface to whichever player is current. setDataSource(List) reads
 * each clip's size, rotation and duration into mInfoList, and prepare() then builds one player per
 * clip. The single-clip setDataSource overloads add one info entry and one player together, at the
 * end or at a position. curIndex indexes mSrcList, mPlayerList and mInfoList alike, alongside
 * mCurMediaPlayer. Timeline positions are sums of trimmed clip durations, and passing the last
 * clip wraps to clip 0, sets overPlay and reports completion.
 */
package com.frank.ffmpeg.view;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.frank.ffmpeg.bean.VideoInfo;
import com.cyleto.video.timeline.bean.VideoClip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MediaPlayerWrapper implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * setDataSource(List) keeps the caller's list itself, so clips the caller appends later show
     * up here and are picked up by syncDataSource.
     */
    private List<VideoClip> mSrcList = new ArrayList<>();
    /**
     * Set when playback wraps past the last clip. start() then seeks to the current clip's start
     * point.
     */
    public boolean overPlay = false;
    private MediaPlayer mCurMediaPlayer;
    private int curIndex;
    private List<MediaPlayer> mPlayerList = new ArrayList<>();
    private Surface surface;
    private IMediaCallback mCallback;
    private List<VideoInfo> mInfoList = new ArrayList<>();

    public void setOnCompletionListener(IMediaCallback callback) {
        mCallback = callback;
    }

    public void setDataSource(List<VideoClip> mSrcList) {
        this.mSrcList = mSrcList;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        VideoInfo videoInfo;
        String widthAndHeight;
        String heightAndWidth;
        String duration;
        String rotation;
        // The finally block adds an entry even when parsing fails, so mInfoList gets one entry per
        // clip.
        for (int i = 0; i < mSrcList.size(); i++) {
            videoInfo = new VideoInfo();
            String filePath = mSrcList.get(i).getOriginalFilePath();
            retriever.setDataSource(filePath);
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            widthAndHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            heightAndWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoInfo.path = filePath;
            try {
                videoInfo.rotation = Integer.parseInt(rotation);
                // A rotation of 90 or 270 swaps the stored sides. For example, a 1920x1080 file
                // with rotation 90 is recorded as width 1080 and height 1920, and these sizes are
                // written back to the clip.
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    videoInfo.width = Integer.parseInt(heightAndWidth);
                    videoInfo.height = Integer.parseInt(widthAndHeight);

                } else {
                    videoInfo.width = Integer.parseInt(widthAndHeight);
                    videoInfo.height = Integer.parseInt(heightAndWidth);
                }
                videoInfo.duration = Integer.parseInt(duration);
                mSrcList.get(i).setWidth(videoInfo.width);
                mSrcList.get(i).setHeight(videoInfo.height);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                mInfoList.add(videoInfo);
            }

        }
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mPlayerList 与 mSrcList 数量不一致时同步 mPlayerList
     *
     * @throws IOException
     */
    public void  syncDataSource() throws IOException {
        // Acts only when the counts differ. With no info yet it builds every clip; otherwise it
        // builds only the last clip, which evens the counts when exactly one clip was appended.
        if (mPlayerList.size() != mSrcList.size()) {
            if (mInfoList.size() == 0) {
                for (int i = 0; i < mSrcList.size(); i++) {
                    setDataSource(mSrcList.get(i));
                }
            } else {
                setDataSource(mSrcList.get(mSrcList.size() - 1));
            }
        }
    }




    /**
     * mPlayerList 与 mSrcList 数量不一致时在指定位置同步 mPlayerList
     *
     * @throws IOException
     */
    public void syncDataSource(int position) throws IOException {
        if (mPlayerList.size() != mSrcList.size()) {
            // The same position is used for the info entry and the player, so the two lists stay
            // aligned.
            setDataSource(mSrcList.get(position),position);
        }
    }

    public void setDataSource(VideoClip videoClip) throws IOException {
        // Position -1 means append to the end.
        setDataSource(videoClip,-1);
    }

    public void setDataSource(VideoClip videoClip, int position) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        VideoInfo videoInfo = new VideoInfo();
        try {
            // A width of 0 means the clip has not been measured, so its metadata is read from the
            // file. Otherwise the clip's stored size and original duration are reused and the file
            // is not opened.
            if (videoClip.getWidth() == 0) {
                String filePath = videoClip.getOriginalFilePath();
                retriever.setDataSource(filePath);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String widthAndHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String heightAndWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                videoInfo.path = filePath;
                videoInfo.rotation = Integer.parseInt(rotation);
                if ("90".equals(rotation) || "270".equals(rotation)) {
                    videoInfo.width = Integer.parseInt(heightAndWidth);
                    videoInfo.height = Integer.parseInt(widthAndHeight);
                } else {
                    videoInfo.width = Integer.parseInt(widthAndHeight);
                    videoInfo.height = Integer.parseInt(heightAndWidth);
                }
                videoInfo.duration = Integer.parseInt(duration);
                videoClip.setWidth(videoInfo.width);
                videoClip.setHeight(videoInfo.height);
            } else {
                videoInfo.width = videoClip.getWidth();
                videoInfo.height = videoClip.getHeight();
                videoInfo.duration = (int) videoClip.getOriginalDurationMs();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.w("ftx", "e = " + e.toString());
        } finally {
            // The info entry is added even after a parse failure, and the retriever is released in
            // either case.
            if (position==-1) {
                mInfoList.add(videoInfo);
            }else {
                mInfoList.add(position,videoInfo);
            }
            retriever.release();
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setDataSource(videoClip.getOriginalFilePath());
        // prepare() is synchronous, so the player is ready before it is added to the list.
        mediaPlayer.prepare();
        if (position==-1) {
            mPlayerList.add(mediaPlayer);
            // The first appended player becomes current when none is set. An inserted player never
            // becomes current.
            if (mCurMediaPlayer == null) {
                mCurMediaPlayer = mediaPlayer;
            }
        }else{
            mPlayerList.add(position,mediaPlayer);
        }
        // Inserting at or before the current index shifts the playing clip one slot right, so curIndex
        // follows it. -1 appends and never shifts it.
        if (position!=-1 && position<=curIndex) curIndex++;

    }



    public List<VideoInfo> getVideoInfo() {
        return mInfoList;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        // The current player draws on the new surface at once, as when the old one was destroyed.
        if (mCurMediaPlayer != null) {
            mCurMediaPlayer.setSurface(surface);
        }
    }

    public Surface getSurface() {
        return surface;
    }

    /**
     * Appends one player per clip in order. It needs mInfoList already filled by
     * setDataSource(List), because the first clip reports mInfoList.get(0) through onVideoChanged.
     */
    public void prepare() throws IOException {
        for (int i = 0; i < mSrcList.size(); i++) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(mSrcList.get(i).getOriginalFilePath());
            mediaPlayer.prepare();
            mPlayerList.add(mediaPlayer);
            if (i == 0) {
                mCurMediaPlayer = mediaPlayer;
                if (mCallback != null) {
                    mCallback.onVideoChanged(mInfoList.get(0));
                }
            }
        }
    }

    public VideoInfo getPlayInfo() {
        return mInfoList.get(curIndex);
    }

    public void play() {
        mCurMediaPlayer.start();
    }

    public void start() {
        // Does nothing while the surface is not valid. setSurface must have been called first, or
        // this line fails.
        if (surface.isValid()) {
            mCurMediaPlayer.setSurface(surface);
            mCurMediaPlayer.start();
            // After a wrap, playback restarts at the clip's trim start rather than at file
            // position 0.
            if (overPlay) {
                seekToPlayer((int) mSrcList.get(curIndex).getStartAtMs());
            }
            if (mCallback != null) {
                mCallback.onVideoStart();
            }
        }
    }

    public void setLooping(boolean looping) {
        mCurMediaPlayer.setLooping(looping);
    }

    public void pause() {
        if (mCurMediaPlayer != null) {
            mCurMediaPlayer.pause();
            if (mCallback != null) {
                mCallback.onVideoPause();
            }
        }
    }

    public int getVideoDuration() {
        // The total is the sum of trimmed clip durations, not of file lengths.
        if (mSrcList.size() == 0) {
            throw new IllegalStateException("please set video src first");
        }
        int duration = 0;
        for (int i = 0; i < mSrcList.size(); i++) {
            duration += mSrcList.get(i).getDurationMs();
        }
        return duration;
    }

    /**
     * 获取当前视频的绝对位置
     *
     * @return 当前视频的绝对位置
     */
    public int getCurPosition() {
        if (mCurMediaPlayer == null) return -1;
        int currentPosition = 0;
        // Adds the durations of all clips before the current one, then adds how far the player is
        // past its clip's start. With clips of 5000 and 3000 ms, curIndex 1, and the player at
        // 2700 with start 1500, the result is 5000 + 1200 = 6200.
        for (int i = 0; i < curIndex; i++) {
            currentPosition += mSrcList.get(i).getDurationMs();
        }
        if (curIndex >= mSrcList.size()) {
            return 0;
        }
        currentPosition +=(mCurMediaPlayer.getCurrentPosition()-mSrcList.get(curIndex).getStartAtMs());
        return  currentPosition;
    }

    public void isToNext() {
        // Meant to be polled. Once the current player passes its clip's end point, it pauses and
        // moves to the next clip.
        if (mCurMediaPlayer.isPlaying() && mCurMediaPlayer.getCurrentPosition() >= mSrcList.get(curIndex).getEndAtMs()) {
            mCurMediaPlayer.pause();
            playNext(mCurMediaPlayer);
        }
    }

    public int getCurIndex() {
        return curIndex;
    }

    public int getVideoWidth() {
        return mCurMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mCurMediaPlayer.getVideoHeight();
    }

    public void seekTo(int msec) {
        if (mCurMediaPlayer == null) return;
        int total = 0;
        for (int i = 0; i < mSrcList.size(); i++) {
            VideoClip clip = mSrcList.get(i);
            // Finds the clip whose span [total, total + duration) holds msec; a msec outside every
            // span does nothing. With clips of 5000 and 3000, msec 6200 selects clip 1 and seeks
            // it to 1200 past its start point.
            if (total <= msec && total + clip.getDurationMs() > msec) {
                // Switches players only when the target clip differs. switchPlayer starts the new
                // player, so the seek below is followed by a pause.
                if (curIndex != i) {
                    curIndex = i;
                    MediaPlayer playNextPlayer = mPlayerList.get(i);
                    // The old player is paused only if it is a different object from the target.
                    if (playNextPlayer != mCurMediaPlayer) {
                        mCurMediaPlayer.pause();
                    }
                    switchPlayer(mCurMediaPlayer);
                }
                int seekTo = (int) (msec - total + clip.getStartAtMs());
                seekToPlayer(seekTo);
                // seekTo always leaves playback paused, even if it was playing before.
                mCurMediaPlayer.pause();
                break;
            }
            total += clip.getDurationMs();
        }
    }

    public int getStartTime() {
        return (int) mSrcList.get(0).getStartAtMs();
    }

    public boolean isPlaying() {
        if (mCurMediaPlayer != null) {
            return mCurMediaPlayer.isPlaying();
        }
        return false;
    }

    public void playNext(int currentPosition) {
        // Compares the position against the trimmed clip duration and advances once it is reached.
        if (currentPosition >= mSrcList.get(curIndex).getDurationMs()) {
            playNext(mCurMediaPlayer);
        }
    }


    public void playNext(MediaPlayer mp) {
        // Moving past the last clip wraps to 0. With two or more clips, the surface is detached
        // and player 0 becomes current without being started. With one clip, the same player stays
        // current. overPlay is set only when a callback is registered.
        curIndex++;
        if (curIndex >= mSrcList.size()) {
            curIndex = 0;
            if (mSrcList.size() >= 2) {
                mp.setSurface(null);
                mCurMediaPlayer = mPlayerList.get(0);
            }
            if (mCallback != null) {
                overPlay = true;
                mCallback.onCompletion(mp);
            }
        } else if (mSrcList.size() >= 2) {
            switchPlayer(mp);
            seekToPlayer((int) mSrcList.get(curIndex).getStartAtMs());
        }
    }

    /**
     * curIndex must already point at the new clip. This detaches the surface from mp, reports the
     * new clip's info, makes that player current, calls onPrepared directly so the callback gets
     * onVideoPrepare, then attaches the surface and starts playback.
     */
    private void switchPlayer(MediaPlayer mp) {
        if (mCurMediaPlayer == null) return;
        mp.setSurface(null);
        if (mCallback != null) {
            mCallback.onVideoChanged(mInfoList.get(curIndex));
        }
        mCurMediaPlayer = mPlayerList.get(curIndex);
        onPrepared(mCurMediaPlayer);
        mCurMediaPlayer.setSurface(surface);
        mCurMediaPlayer.start();
    }


    // 定位到某个播放器的某个时间

    private void seekToPlayer(int position) {
        // On API 26 and above, SEEK_CLOSEST lands on the exact frame. The older seekTo may land on
        // a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mCurMediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
        } else {
            mCurMediaPlayer.seekTo(position);
        }
    }

    public void stop() {
        if (mCurMediaPlayer != null) {
            mCurMediaPlayer.stop();
        }
    }

    public void setSpeed(int speed) {
    }


    public void release() {
        // Clearing the current player makes pause, isPlaying and seekTo do nothing, and makes
        // getCurPosition return -1.
        mCurMediaPlayer = null;
        for (int i = 0; i < mPlayerList.size(); i++) {
            mPlayerList.get(i).release();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion from any player other than the current one is ignored, so it cannot advance
        // the timeline.
        if (mp == mCurMediaPlayer) {
            playNext(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer go on to call onCompletion, which advances to the next
        // clip.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Forwards only the current player's prepare event.
        if (mCallback != null && mp == mCurMediaPlayer) {
            mCallback.onVideoPrepare();
        }
    }

    public interface IMediaCallback {
        void onCompletion(MediaPlayer mp);
        void onVideoPrepare();
        void onVideoPause();
        void onVideoStart();
        void  onVideoChanged(VideoInfo videoInfo);
    }

    public void setVolume(float volume) {
        // Sets the volume on every player, so switching clips keeps the same level.
        for (int i = 0; i < mPlayerList.size(); i++) {
            mPlayerList.get(i).setVolume(volume, volume);
        }
    }

    public int[] getVideoWH() {
        return new int[]{mCurMediaPlayer.getVideoWidth(), mCurMediaPlayer.getVideoHeight()};
    }
}
