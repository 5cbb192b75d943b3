/*
 * Drives one TXVodPlayerWrapper across every page: playAt detaches it from the page that had it,
 * stops it, prepares the chosen video and attaches it to that page's TXVideoBaseView, which then
 * streams progress back to the shared seek bar. mCurrentPosition is the state all members share.
 * It names the page owning the player, and each holder lookup goes through it, so calls that reach
 * a page do nothing until a first playAt has run or while that page is not laid out. Jumps always
 * scroll first and post playAt, so the page's holder can be found. mPaused and the cover's VIP
 * state decide whether a prepared video actually starts.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.video.RelationView;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.adapter.ShortVideoPlayAdapter;
import com.netease.nim.yunduo.ui.livevideo.slide.core.TXVodPlayerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen vertical pager of short videos: one page a video, a swipe snaps to the next page,
 * whose video then plays while the others stop. The shared seek bar shows the current video's
 * progress and seeks it; listeners hear of the scroll state, the current index and when casting
 * may be offered.
 */
public class SuperShortVideoView extends FrameLayout {

    public interface OnEventListener {
        /**
         * 0 idle on a page, 1 dragged by the user, 2 settling.
         */
        void OnRecyclerEventState(int state);

        /**
         * 0 when the current video may be cast, any other value when not.
         */
        void OnRecyclerEventDlna(int state);

        /**
         * Sent after every playAt with the new current page and the list length at that moment.
         */
        void OnRecyclerEventIndex(int index, int size);
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    /**
     * The adapter is built on this very list, so setDataSource refills it in place and then
     * notifies the adapter.
     */
    private final List<ShortVideoBean> mVideoList = new ArrayList<>();
    private final ShortVideoPlayAdapter mAdapter;
    /**
     * The only player; pages never own it, they borrow it while current.
     */
    private final TXVodPlayerWrapper mPlayer;

    private OnEventListener mOnEventListener;
    private SlidePointSeekBar mSeekBar;
    private TextView mProgressTime, mDurationTime;
    private TextView mInputCommentText;
    /**
     * -1 until a page has been played; getCurrentHolder answers null for it.
     */
    private int mCurrentPosition = -1;
    /**
     * Set through setOldPosition and compared only in setDataSource, where unequal values keep the
     * video from starting.
     */
    private int mOldPosition = -1, mLayoutPosition = -1;
    private boolean mSwitch = true;
    private boolean mIsMore;
    /**
     * While true, playAt prepares a video but does not start it; pause and the hidden-page path of
     * setDataSource set it, startPlay and resume clear it.
     */
    private boolean mPaused;

    public SuperShortVideoView(@NonNull Context context) {
        this(context, null);
    }

    public SuperShortVideoView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = new TXVodPlayerWrapper(context, false);
        mRecyclerView = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
                // When mSwitch is false, && skips the super call entirely, so the pager neither
                // steals nor handles touches and cannot be dragged to another page.
                return mSwitch && super.onInterceptTouchEvent(e);
            }

            @Override
            public boolean onTouchEvent(android.view.MotionEvent e) {
                return mSwitch && super.onTouchEvent(e);
            }
        };
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The snap helper settles each fling with one page fully aligned, which is what the idle
        // check below relies on.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mAdapter = new ShortVideoPlayAdapter(mVideoList);
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Every state change is forwarded, but a video is switched only when scrolling comes to
        // rest.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mOnEventListener != null) {
                    mOnEventListener.OnRecyclerEventState(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION comes back when no item is fully visible, e.g. on an empty list.
                    // A drag that snaps back to the same page keeps its video playing, because of
                    // the mCurrentPosition check.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != mCurrentPosition) {
                        playAt(position);
                    }
                }
            }
        });
    }

    public void setOnEventListener(OnEventListener listener) {
        mOnEventListener = listener;
    }

    public void setInput(TextView inputCommentText) {
        mInputCommentText = inputCommentText;
    }

    /**
     * Ties the shared seek bar to the current video: it shows the progress in ms, and a drag seeks
     * the video while the page's function views are hidden.
     */
    public void setSeekBar(SlidePointSeekBar seekBar, TextView progressTime, TextView durationTime) {
        mSeekBar = seekBar;
        mProgressTime = progressTime;
        mDurationTime = durationTime;
        // Only the release seeks; while dragging, the bar just updates the progress text.
        seekBar.setOnSeekBarChangeListener(new SlidePointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar bar, int progress, boolean fromUser) {
                if (mProgressTime != null) {
                    // The progress is in ms, e.g. 75000 shows as "01:15".
                    mProgressTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SlidePointSeekBar bar) {
                TXVideoBaseView view = getCurrentBaseView();
                if (view != null) {
                    view.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch(SlidePointSeekBar bar) {
                TXVideoBaseView view = getCurrentBaseView();
                if (view != null) {
                    // The bar's max was set to the duration in ms by the progress listener, so its
                    // progress is a position in ms.
                    view.seekTo(bar.getProgress());
                    view.onStopTrackingTouch();
                }
            }
        });
    }

    public void setIsRelationFlag(RelationView relationView) {
        mAdapter.setIsRelationFlag(relationView);
    }

    public void setIsMore(boolean isMore) {
        mIsMore = isMore;
    }

    /**
     * False keeps the pager on its page: swipes no longer change the video.
     */
    public void setSwitch(boolean isSwitch) {
        mSwitch = isSwitch;
    }

    public void setShowChange(boolean isPortrait) {
        // Pages bound later take the flag from the adapter; the current page is already bound, so
        // its cover is told directly.
        mAdapter.setShowChange(isPortrait);
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        if (holder != null) {
            holder.coverView.setShowChange(isPortrait);
        }
    }

    /**
     * The page holding this view is at layoutPosition of its own pager, which showed oldPosition
     * last; with autoPlayOnShown the video starts only on that shown page.
     */
    public void setOldPosition(int oldPosition, int layoutPosition) {
        mOldPosition = oldPosition;
        mLayoutPosition = layoutPosition;
    }

    public void setDataSource(List<ShortVideoBean> list, int position) {
        setDataSource(list, position, false);
    }

    /**
     * Replaces the list. A position of -1 keeps the current page; any other moves to it.
     */
    public void setDataSource(List<ShortVideoBean> list, int position, boolean autoPlayOnShown) {
        mVideoList.clear();
        mVideoList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // Picks the page to show. For example, with 5 items, position -1 and a current page of 7,
        // target is 7 and is then clamped to 4; an empty list gives -1 and returns without playing
        // anything.
        int target = position;
        if (target < 0) {
            target = mCurrentPosition < 0 ? 0 : mCurrentPosition;
        }
        if (target >= mVideoList.size()) {
            target = mVideoList.size() - 1;
        }
        if (target < 0) {
            return;
        }
        // The enclosing page is not the one on screen: the video is scrolled to and prepared but
        // left paused, so a later startPlay or resume must start it.
        if (autoPlayOnShown && mOldPosition != mLayoutPosition) {
            mPaused = true;
            final int hiddenIndex = target;
            mRecyclerView.scrollToPosition(hiddenIndex);
            // Posting defers playAt to a later turn of the UI thread, after the scroll request, so
            // the page's holder can be found.
            mRecyclerView.post(() -> playAt(hiddenIndex));
            return;
        }
        // A refresh with position -1 that stays on the current page replays nothing, so the
        // running video goes on; an explicit position is always replayed, even the current one.
        if (target != mCurrentPosition || position >= 0) {
            final int index = target;
            mRecyclerView.scrollToPosition(index);
            mRecyclerView.post(() -> playAt(index));
        }
    }

    /**
     * Jumps to the given page and plays it; a position past the end is ignored.
     */
    public void onItemClick(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.post(() -> playAt(position));
    }

    /**
     * Goes back to the given page and plays it from the start.
     */
    public void onRefreshData(int position) {
        // With the current page cleared, playAt finds no old page to detach, then stops and
        // re-prepares the video at position.
        mCurrentPosition = -1;
        onItemClick(position);
    }

    /**
     * The order matters. The old view is looked up before mCurrentPosition changes so the previous
     * page is detached, and mCurrentPosition must be updated before the second lookup, or the
     * player would be reattached to the old page.
     */
    private void playAt(int position) {
        if (position < 0 || position >= mVideoList.size()) {
            return;
        }
        TXVideoBaseView old = getCurrentBaseView();
        // On the same page the view keeps the player and simply gets it again below.
        if (old != null && position != mCurrentPosition) {
            old.setTXVodPlayer(null);
        }
        mPlayer.stopPlay();
        mCurrentPosition = position;
        ShortVideoBean bean = mVideoList.get(position);
        mPlayer.preStartPlay(bean);
        TXVideoBaseView view = getCurrentBaseView();
        if (view != null) {
            view.setTXVodPlayer(mPlayer);
            // Each tick resets the bar's max to the duration and moves it; the progress text
            // follows through onProgressChanged.
            view.setProgressListener((progressMs, durationMs) -> {
                if (mSeekBar != null) {
                    mSeekBar.setMax(durationMs);
                    mSeekBar.setProgress(progressMs);
                }
                if (mDurationTime != null) {
                    mDurationTime.setText(formatTime(durationMs));
                }
            });
        }
        if (mSeekBar != null) {
            // Clears the previous video's progress until the first tick of the new one.
            mSeekBar.setProgress(0);
        }
        // getVipState now reads the new page's cover, so a video that cover holds back stays
        // prepared but silent.
        if (!mPaused && !getVipState()) {
            mPlayer.startPlay();
        }
        if (mOnEventListener != null) {
            mOnEventListener.OnRecyclerEventIndex(position, mVideoList.size());
            // 0 offers casting only when the bean has a non-empty video URL.
            mOnEventListener.OnRecyclerEventDlna(bean.videoURL != null && !bean.videoURL.isEmpty() ? 0 : 1);
        }
    }

    private ShortVideoPlayAdapter.VideoViewHolder getCurrentHolder() {
        if (mCurrentPosition < 0) {
            return null;
        }
        // Answers null for a page that is not laid out, so every holder-based method below quietly
        // does nothing then.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder instanceof ShortVideoPlayAdapter.VideoViewHolder ? (ShortVideoPlayAdapter.VideoViewHolder) holder : null;
    }

    private TXVideoBaseView getCurrentBaseView() {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        return holder == null ? null : holder.videoView;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public ShortVideoBean getCurrentShortVideoBean() {
        if (mCurrentPosition < 0 || mCurrentPosition >= mVideoList.size()) {
            return null;
        }
        return mVideoList.get(mCurrentPosition);
    }

    /**
     * Uuid of the video at index, or null when index is outside the list.
     */
    public String getUuid(int index) {
        // Also null when the bean carries no videoInfoBean.
        if (index < 0 || index >= mVideoList.size() || mVideoList.get(index).videoInfoBean == null) {
            return null;
        }
        return mVideoList.get(index).videoInfoBean.getUuid();
    }

    public String getVideoUrl() {
        ShortVideoBean bean = getCurrentShortVideoBean();
        return bean == null ? null : bean.videoURL;
    }

    /**
     * The current video is neither free nor bought but may be watched for a trial length.
     */
    public boolean getCurrentIsTry() {
        ShortVideoBean bean = getCurrentShortVideoBean();
        return bean != null && !bean.isFree && !bean.isBuy && bean.isTryAndSee;
    }

    public boolean getVipState() {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        return holder != null && holder.coverView.getVipState();
    }

    public void setVipData(boolean show, String text) {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        if (holder != null) {
            holder.coverView.setVipData(show, text);
        }
    }

    public boolean isNeedPause() {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        return holder != null && holder.coverView.isNeedPause();
    }

    public void mustShow(boolean isShow) {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        if (holder != null) {
            holder.coverView.mustShow(isShow, "");
        }
    }

    /**
     * Asks again for the details of the current video when its id is the given one.
     */
    public void requestLiveInfo(String id) {
        ShortVideoPlayAdapter.VideoViewHolder holder = getCurrentHolder();
        ShortVideoBean bean = getCurrentShortVideoBean();
        // Compared against the bean's id, and the cover is rebound only while that video is still
        // the current one.
        if (holder != null && bean != null && bean.videoInfoBean != null && id != null && id.equals(bean.id)) {
            holder.coverView.onBind(mCurrentPosition, bean.videoInfoBean);
        }
    }

    public void startPlay() {
        mPaused = false;
        // Does nothing before a first playAt, and also when the cover holds the video back;
        // mPaused is cleared either way.
        if (mCurrentPosition >= 0 && !getVipState()) {
            mPlayer.startPlay();
        }
    }

    public void pause() {
        mPaused = true;
        // Pausing through the view also pauses the page's background player; without a laid-out
        // page only the shared player pauses.
        TXVideoBaseView view = getCurrentBaseView();
        if (view != null) {
            view.pausePlayer();
        } else {
            mPlayer.pausePlay();
        }
    }

    public void resume() {
        mPaused = false;
        // mPaused is cleared even when the cover holds the video back, so a later playAt may start
        // it.
        if (getVipState()) {
            return;
        }
        TXVideoBaseView view = getCurrentBaseView();
        if (view != null) {
            view.resumePlayer();
        } else {
            mPlayer.resumePlay();
        }
    }

    public void stopPlay() {
        // Stops only the shared player; the page keeps it attached and keeps its background player
        // running.
        mPlayer.stopPlay();
    }

    /**
     * Stops the page's background player too and detaches the shared player from the page before
     * the final stop.
     */
    public void releasePlayer() {
        TXVideoBaseView view = getCurrentBaseView();
        if (view != null) {
            view.stopForPlaying();
            view.setTXVodPlayer(null);
        }
        mPlayer.stopPlay();
    }

    /**
     * Minutes do not wrap into hours: 3725000 ms is 3725 s and shows as "62:05".
     */
    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
