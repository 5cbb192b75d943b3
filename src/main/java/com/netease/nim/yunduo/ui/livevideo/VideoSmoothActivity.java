/*
 * A full-screen vertical video feed: swiping up or down moves through a list of videos, and each
 * page plays its clip in the player held by that page's view holder. The list, start index and
 * paging mode come from the launching Intent and are read in setData. Later pages come from
 * VideoListPresenter and arrive through setAdapter. Page changes go through playPosition, which
 * switches mSuperPlayerView and recyclerItemNormalHolder to the new page. Pull-to-refresh and
 * load-more either page the list or, when entered from the live screen with Actor "1", hand over
 * to the live-stream screen.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVideoSmoothBinding;
import com.netease.nim.yunduo.ui.livevideo.adapter.RecyclerItemNormalHolder;
import com.netease.nim.yunduo.ui.livevideo.adapter.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上下滑动的实现
 */
public class VideoSmoothActivity extends BaseActivity implements VideoListContract.view  {
    private VideoListPresenter mPresenter;
    private String queryType = "recommended"; // 查询类型
    /**
     * Index of the page to show first. It is read from the Intent; -1 there means look it up by
     * the ID extra.
     */
    private int position = 0; // 当前第几个视频
    /**
     * Video list backing the pager. setData replaces it with the Intent list, and setAdapter adds
     * each fetched page to it and to the adapter in the same step, so both stay in step.
     */
    private List<VideoInfoBean> mList = new ArrayList<>();
    /**
     * Live-stream list passed in as LIST_SP. startPlayLive sends it on as the next screen's main
     * list.
     */
    private List<VideoLiveInfoBean> mListSp = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    private ActivityVideoSmoothBinding dataBinding;
    /**
     * Holder of the page now playing. It stays null until playPosition finds a bound holder, and
     * onConfigurationChanged does nothing while it is null.
     */
    private RecyclerItemNormalHolder recyclerItemNormalHolder;
    /**
     * Player of the current page. Lifecycle callbacks, refresh and load-more all act on this one
     * instance.
     */
    private SuperPlayerView mSuperPlayerView;

    /**
     * Last known orientation. playPosition uses it to set back-button visibility, and the progress
     * callback uses it to set the render mode.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private KProgressHUD kProgressHUD;
    /**
     * One model object reused for every clip; playPosition overwrites its url and fileId before
     * each playWithModel.
     */
    private SuperPlayerModel model;
    /**
     * Set by offLine. While true, every progress tick pauses the player again, so playback cannot
     * keep running.
     */
    private boolean isOffline = false;

    /**
     * Equals "1" when opened from the live screen. That switches refresh and load-more to
     * startPlayLive.
     */
    private String ln_actor; // 直播页进入-类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        Log.e("SmoothTag","触摸前---2--是否反应");
        super.onCreate(savedInstanceState);
        // Builds the gesture detector that dispatchTouchEvent feeds.
        getmove();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the detector first and is then passed on normally, so the vertical
        // pager still gets the same events.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    public GestureDetector mGestureDetector;
    /**
     * Only a mostly horizontal, fast, right-to-left fling does anything. For example, with x going
     * from 600 to 300, y changing by 50 and velocityX at -1500, it passes all checks and calls
     * getAutor on every bound holder.
     */
    private void getmove(){
        mGestureDetector = new GestureDetector(VideoSmoothActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // A fling moving more than 200 px vertically is left to the pager as a page swipe.
                if (Math.abs(e2.getRawY() - e1.getRawY()) > 200) {
                    //说明是上下滑动不处理
                    return true;
                }
                if (Math.abs(velocityX) < 100) {
                    //滑动速度太小放弃处理
                    return true;
                }

                //从左边往右边滑动
                if (e2.getRawX() - e1.getRawX() > 200) {
                    return true;
                }

                if (e1.getRawX() - e2.getRawX() > 200) {
                    //说明是由右向左
                    Log.e("SmoothTag","切换前---C-是否反应");

                    // Holders exist only for pages laid out now, so off-screen positions return
                    // null and are skipped.
                    if(mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            RecyclerView.ViewHolder holder =  ((RecyclerView) dataBinding.viewPager2.getChildAt(0))
                                    .findViewHolderForAdapterPosition(i);

                            if (holder != null) {
                                RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
                                recyclerItemNormalHolder.getAutor();
                            }
                        }
                    }
                        return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }


    @Override
    public void onError(String msg) {

    }
    @Override
    public void setPraise(VideoInfoBean bean) {
    }

    @Override
    public void setActionVideoAdapter(CommonResultBean dataBean) {
    }

    @Override
    public void setShowShare(SharedInfo info) {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void setFocusOn(VideoInfoBean dataBean) {
    }

    @Override
    public void setAdapter(List<VideoInfoBean> list) {
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();

        // Page 0 means a refresh, so the old items are dropped before the new ones are added;
        // later pages only append.
        if(viewPagerAdapter != null && mPresenter.getPageNum() == 0) {
            mList.clear();
            viewPagerAdapter.clear();
        }

        // An empty or null page ends paging: load-more is disabled and the footer shows no more
        // data.
        if (list == null || list.size() == 0) {
            dataBinding.refreshLayout.setEnableLoadMore(false);
            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mList.addAll(list);
            viewPagerAdapter.add(list);
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo bean) {

    }

    @Override
    public void setRecommendVideosList(List<AdsBean> bean) {

    }

    @Override
    public void setVideoRecommendList(List<VideoRecommendBean> bean) {

    }

    @Override
    public int bindLayout() {
        // Sets the status bar transparent before the layout is inflated, so the video can draw
        // behind it.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_video_smooth;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Binding must exist before setData, because setData may disable the refresh layout.
        dataBinding = DataBindingUtil.bind(view);
        //presenter
        mPresenter = new VideoListPresenter(this,queryType);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        kProgressHUD = KProgressHUD.create(mContext);

        setData();

        // Shared playback model; only url and fileId change per clip, in playPosition.
        model = new SuperPlayerModel();
        model.appId = 1258661566;
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;
        dataBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
        // Built after setData, so the adapter starts with the list from the Intent.
        viewPagerAdapter = new ViewPagerAdapter(this, mList);
        dataBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        dataBinding.viewPager2.setAdapter(viewPagerAdapter);
        // Jumps without animation to the start index. The holder for it is not bound yet, so
        // playback waits for the post below.
        dataBinding.viewPager2.setCurrentItem(position, false);
        dataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Pauses the outgoing player before playPosition switches mSuperPlayerView to the new
            // page's player.
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                if (mSuperPlayerView != null) {
                    mSuperPlayerView.onPause();
                }
                playPosition(position);
            }
        });

        // Runs after the first layout pass, when the start page's holder can be found, so the
        // first clip starts without a swipe.
        dataBinding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                Log.w("ftx", "post position = " + position);
                if (mSuperPlayerView != null) {
                    mSuperPlayerView.onPause();
                }
                playPosition(position);
            }
        });

        dataBinding.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSmoothActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                Log.e("SmoothTag","当前索引-下-" + ln_actor);

                // From the live screen, pulling down jumps to the last live stream instead of
                // reloading the list.
                if(ln_actor != null && ln_actor.equalsIgnoreCase("1")){
                    startPlayLive(mListSp.size() - 1);
                    refreshLayout.finishRefresh();
                }else {
                    // The player is resumed, then stopped, before the list is reloaded from page 0
                    // with empty cursor values.
                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.onResume();
                    }

                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.stopPlay();
                    }
                    refreshLayout.setDisableContentWhenLoading(true);
                    refreshLayout.setEnableLoadMore(true);
                    mPresenter.setPageNum(0);
                    mPresenter.requestVideoList("","");
                }

            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // From the live screen, pulling up jumps to the first live stream.
                if(ln_actor != null && ln_actor.equalsIgnoreCase("1")){
                    startPlayLive(0);
                    refreshLayout.finishLoadMore();
                }else {
                    if (mSuperPlayerView != null) {
                        mSuperPlayerView.onPause();
                    }
                    // The next page is requested using the id and published date of the last
                    // loaded item as the cursor.
                    mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                    mPresenter.requestVideoList(mList.get(mList.size() - 1).getId(), mList.get(mList.size() - 1).getPublishedDate());
                }

            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        orientation = newConfig.orientation;

        if (recyclerItemNormalHolder != null) {
            // Landscape removes the pager padding and switches the player render mode. Portrait
            // restores 28 dp top and 35 dp bottom padding.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                recyclerItemNormalHolder.showBack(true);
                recyclerItemNormalHolder.setOrientation(true);
                mSuperPlayerView.setRenderMode(true);

                dataBinding.viewPager2.setPadding(0, 0, 0, 0);
            } else {
                recyclerItemNormalHolder.showBack(false);
                recyclerItemNormalHolder.setOrientation(false);
                mSuperPlayerView.setRenderMode(false);

                dataBinding.viewPager2.setPadding(0, SystemUtil.dp2px(mContext, 28), 0, SystemUtil.dp2px(mContext, 35));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the loading dialog and callbacks before releasing players, so no progress
        // callback acts on a released player.
        super.onDestroy();
        if (kProgressHUD != null) {
            AlertViewUtils.loadingDismiss(kProgressHUD);
        }
        if (mSuperPlayerView != null) {
            mSuperPlayerView.setPlayerCallback(null);
            mSuperPlayerView.release();
        }

        // Releases the player of every page that still has a bound holder, not only the current
        // one.
        if(mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {

                RecyclerView.ViewHolder holder =  ((RecyclerView) dataBinding.viewPager2.getChildAt(0))
                        .findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
                    SuperPlayerView player = recyclerItemNormalHolder.getPlayer();
                    if (player != null) {
                        player.setPlayerCallback(null);
                        player.release();
                    }
                }
            }
        }

        if(mPresenter != null){
            mPresenter.onDestroy();
        }
    }

    /**
     * Does nothing if the holder for this position is not laid out yet. A paused player that
     * already holds this clip's fileId is resumed. A paused player holding another clip is stopped
     * and reloaded, with the loading dialog and cover image shown. A player in any other state
     * loads the clip directly.
     */
    private void playPosition(final int position) {
        RecyclerView.ViewHolder holder =
                ((RecyclerView) dataBinding.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (holder != null) {
            recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
            // Removes the callback from the previous page's player, because that callback works on
            // the mSuperPlayerView field, which is about to point at a different player.
            if (mSuperPlayerView != null) {
                mSuperPlayerView.setPlayerCallback(null);
            }
            mSuperPlayerView = recyclerItemNormalHolder.getPlayer();
            Log.w("ftx", "getRequestedOrientation() = " + getRequestedOrientation());

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                recyclerItemNormalHolder.showBack(false);
            } else {
                recyclerItemNormalHolder.showBack(true);
            }

            String msg =  LocalCacheUtils.getLanguageKVSName("common","common_loading");
            if (mSuperPlayerView != null && mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                Log.w("ftx", "mSuperPlayerView onResume");
                // In the paused case nothing happens when either the list item or the player has
                // an empty fileId.
                if (!TextUtils.isEmpty(mList.get(position).getFileId())) {
                    if (!TextUtils.isEmpty(mSuperPlayerView.model.videoId.fileId)) {
                        // 播放器地址相同，继续播放
                        if (mSuperPlayerView.model.videoId.fileId.equals(mList.get(position).getFileId())) {
                            mSuperPlayerView.onResume();
                        } else {
                            AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(msg) ? getString(R.string.text_common_loading) :msg);
                            recyclerItemNormalHolder.showCoverImg();

                            mSuperPlayerView.stopPlay();
                            if (!TextUtils.isEmpty(mList.get(position).getVideoUrl())) {
                                // An empty url is set when the item has none, so no url from the
                                // previous clip is carried over to this one.
                                model.url = mList.get(position).getVideoUrl();
                            } else {
                                model.url = "";
                            }

                            model.videoId.fileId = mList.get(position).getFileId();

                            mSuperPlayerView.playWithModel(model);
                        }
                    }
                }
            } else {
                AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(msg) ? getString(R.string.text_common_loading) :msg);
                recyclerItemNormalHolder.showCoverImg();

                if (!TextUtils.isEmpty(mList.get(position).getVideoUrl())) {
                    model.url = mList.get(position).getVideoUrl();
                } else {
                    model.url = "";
                }

                model.videoId.fileId = mList.get(position).getFileId();

                mSuperPlayerView.playWithModel(model);
            }

            mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onStartPlayer() {
                    Log.w("ftx", "onStartPlayer");
                }

                // When a clip ends it is restarted, so each page loops.
                @Override
                public void onPlayStop() {
                    mSuperPlayerView.reStart();
                }

                @Override
                public void onPlayProgress(long current, long duration) {
                    // The first tick at position 0 sets the render mode for the current
                    // orientation. Any later tick means frames are showing, so the loading dialog
                    // and cover are hidden.
                    if (current == 0) {
                        mSuperPlayerView.setRenderMode(orientation == Configuration.ORIENTATION_LANDSCAPE);
                    }
                    if (current > 0) {
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                        recyclerItemNormalHolder.hideCoverImg();

                    }

                    if (isOffline) {
                        mSuperPlayerView.onPause();
                    }
                }
            });
        }
    }

    /**
     * Called with true to pause the current player and dismiss loading. Calling it with false only
     * clears the flag and does not resume.
     */
    public void offLine(boolean isShow){
        isOffline = isShow;
        if (isOffline) {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            mSuperPlayerView.onPause();
        }
    }

    /**
     * 接收数据
     */
    private void setData() {
        Intent intent = getIntent();

        mList = (List<VideoInfoBean>) intent.getSerializableExtra("LIST");
        position = intent.getIntExtra("POSITION", 0);
        ln_actor = intent.getStringExtra("Actor"); // 直播页进入-类型

         if(intent.hasExtra("LIST_SP")){
             mListSp = (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST_SP");
         }

        // POSITION -1 means find the item by the ID extra. The loop does not stop at a match, so
        // if IDs repeat the last match wins. With no ID extra it falls back to 0.
        if(position == -1){
            if(intent.hasExtra("ID")){
                String VideoId = intent.getStringExtra("ID");

                if(mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (VideoId.equals(mList.get(i).getId())) {
                            position = i;
                        }
                    }
                }
            }else {
                position = 0;
            }

        }
        // PAGE_NUM -1 turns off both refresh and load-more. Any other value becomes the
        // presenter's page number for the next load-more.
        int pageNum = intent.getIntExtra("PAGE_NUM", 0);
        if (pageNum == -1) {//参数为-1时禁用上下拉刷新加载
            dataBinding.refreshLayout.setEnableRefresh(false);
            dataBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            mPresenter.setPageNum(pageNum);
        }

    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Player playback follows the activity's resume and pause, so the clip stops when the
        // screen leaves the foreground.
        if(mSuperPlayerView != null){
            mSuperPlayerView.onResume();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause(){
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        if(mSuperPlayerView!= null){ mSuperPlayerView.onPause(); }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    /**
     * 开始播放直播视频
     * @param position 直播列表中的位置
     */
    private void startPlayLive(int position){
        // Does nothing when there are no live streams to switch to.
        if(mListSp == null || mListSp.size() <= 0) {
            return;
        }

        Bundle m = new Bundle();
        // The two lists swap roles: the live list becomes the next screen's LIST, and this video
        // list travels as its LIST_SP.
        m.putSerializable("LIST", (Serializable) mListSp);
        m.putString("QUERY_TYPE", "video_live");
        m.putInt("POSITION",  position);
        m.putString("Actor","1");

        if(mList != null && mList.size() > 0) {
            m.putSerializable("LIST_SP", (Serializable) mList);
        }else {
            m.putSerializable("LIST_SP", null);
        }

        //结束已打开的直播页面
        for(int i = 0; i < ActivityUtils.getActivityList().size();i++){
            if(ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")  ||
                    ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")){
                ActivityUtils.getActivityList().get(i).finish();
            }
        }
        m.putString("State","1");
        // Opens the live pager by class name, then closes this screen.
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity",m);
        finish();
    }
}
