/*
 * Plays a collection of related videos in a vertically sliding player. Intent extras build a
 * RelationView whose OnLoadData callback returns a RelationUnionBeanList; setRelation turns it
 * into VideoInfoBean entries in mList, and setAdapter hands them to the ShortVideoModel singleton.
 * The model answers through onLoaded, where setData matches its ShortVideoBean items to mList by
 * file id and passes them, with a start index, to SuperShortVideoView. The player's index
 * callbacks ask RelationView for more pages, gated by the loadData flag. The activity is the
 * model's listener between onResume and onPause, and is registered on EventBus from doBusiness
 * until onDestroy.
 */
package com.netease.nim.yunduo.ui.livevideo.slide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.live.RelationUnionBeanList;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.galsalor.lib_common.view.video.RelationView;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.dlna.DlnaControlView;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.core.ShortVideoModel;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相关视频合集的上下滑动播放页
 */

public class VideoSlideRelationActivity extends BaseActivity implements
        ShortVideoModel.IOnDataLoadFullListener, VideoListContract.view {
    //返回竖屏按钮，返回按钮
    private ImageView orientationBack;
    public Button btnBack;

    private RelativeLayout parentLayout;

    //主界面
    private LinearLayout mainLl;
    //放seekBar以下的布局
    private LinearLayout seekLl;

    //dlna
    private DlnaControlView dlnaControlView;

    //抖音控件
    private SuperShortVideoView mSuperShortVideoView;
    //进度条
    private SlidePointSeekBar slidePointSeekBar;
    private TextView progressTime;
    private TextView durationTime;
    //输入评论
    private TextView inputCommentText;
    private KProgressHUD kProgressHUD;

    public static final int SOURCE_COLUMN = 1;

    private int source = 0;

    /**
     * Compared with each product uuid in setRelation to pick the starting index in position.
     */
    private String objectUuid;//非必要，传此参数会优先播放此视频

    /**
     * Holds the current page built by setRelation. setAdapter replaces its contents only for a
     * non-empty list, and setData and getRankData walk it by index to order and enrich the model's
     * results.
     */
    private List<VideoInfoBean> mList = new ArrayList<>();
    //objectUuid在列表中的位置，无匹配时为-1
    private int position = 0;

    //是否正在加载数据
    private boolean loadData = true;
    //上一次回调的进度，用于判断是否跳到下一页
    private int progressTotal = 0;
    //上一次滑动回调的时间，用于节流
    private long lastScrollTime = 0L;
    /**
     * These localized strings are filled by initLanguage; wherever one is empty, the matching
     * string resource is used instead.
     */
    private String collectionTotal2;
    private String commonLoading;
    private String episode;
    /**
     * Created in setIntentData, which doBusiness calls before setListener, so setListener can
     * attach its change listener without a null check.
     */
    private RelationView relationView;


    @Override
    public int bindLayout() {
        // Makes the status bar transparent before the layout is inflated from the returned id.
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_video_slide;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // Paired with the unregister in onDestroy; userEventBus receives events on the main
        // thread.
        EventBus.getDefault().register(this);
        // Keeps the screen on while this activity's window is shown, so playback is not
        // interrupted by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //抖音控件
        mSuperShortVideoView = getActivity().findViewById(R.id.super_short_video_view_play);
        slidePointSeekBar = getActivity().findViewById(R.id.slide_seekbar_progress);
        inputCommentText = getActivity().findViewById(R.id.input_comment_text);
        btnBack = getActivity().findViewById(R.id.btn_back);
        orientationBack = getActivity().findViewById(R.id.orientation_back);
        progressTime = getActivity().findViewById(R.id.progress_time);
        durationTime = getActivity().findViewById(R.id.duration_time);
        mainLl = getActivity().findViewById(R.id.main_ll);
        seekLl = getActivity().findViewById(R.id.seek_ll);

        // 初始化dlna
         dlnaControlView = new DlnaControlView(mContext);
         // The DLNA view is added over the player and its button starts hidden;
         // OnRecyclerEventDlna hides it or shows it later.
         dlnaControlView.init(mContext, mSuperShortVideoView, null,"video");
         parentLayout = getActivity().findViewById(R.id.parent_layout);
         parentLayout.addView(dlnaControlView);
         dlnaControlView.hidenDlnaBtn();

        btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSlideRelationActivity.class);
            // The activity closes only when dlnaControlView.backBtn() returns true; otherwise the
            // player keeps running and the page stays open.
            if (dlnaControlView.backBtn()) {
                mSuperShortVideoView.pause();
                mSuperShortVideoView.releasePlayer();
                finish();
            }
            MethodInfo.onClickEventEnd();
        });
        orientationBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSlideRelationActivity.class);
            //切换成竖屏
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            MethodInfo.onClickEventEnd();
        });
        initLanguage();
        mSuperShortVideoView.setInput(inputCommentText);
        mSuperShortVideoView.setSeekBar(slidePointSeekBar, progressTime, durationTime);

        // Registered before any data request, so onLoaded reaches this activity.
        ShortVideoModel.getInstance().setOnDataLoadFullListener(this);
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
        // setIntentData must come before setListener: it creates relationView, and setListener
        // calls relationView.setOnChangeListener.
        setIntentData();
        setListener();
        // Applies the layout for the orientation the activity starts in.
        setOrientation(isCurOriPortrait(this));
    }

    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        String commentPlaceholderStr = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
        inputCommentText.setText(TextUtils.isEmpty(commentPlaceholderStr) ? mContext.getString(R.string.text_comment_placeholder) : commentPlaceholderStr);
        collectionTotal2 = LocalCacheUtils.getLanguageKVSName("videoLive", "collection_total2");
        episode = LocalCacheUtils.getLanguageKVSName("videoLive", "episode");
    }

    //屏幕方向切换的监听
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //横竖屏切换
        Log.w("ftx", "onConfigurationChanged " + newConfig.orientation);
        // Anything other than landscape counts as portrait here, so setOrientation receives true.
        setOrientation(!(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
    }

    @Override
    public void onBackPressed() {
        // Unlike btnBack, the system back key releases the player and finishes without asking
        // dlnaControlView.
        mSuperShortVideoView.pause();
        mSuperShortVideoView.releasePlayer();
        finish();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Re-registers the listener, because onPause clears it so the shared singleton does not
        // call back into a paused activity.
        ShortVideoModel.getInstance().setOnDataLoadFullListener(this);

        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ShortVideoModel.getInstance().setOnDataLoadFullListener(null);
        ActivityInfo.endPauseActivity(getClass().getName());

    }

    @Override
    public void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        // Only pauses; the player is released in onDestroy or on back.
        mSuperShortVideoView.pause();
    }

    private void setListener() {
        mSuperShortVideoView.setOnEventListener(new SuperShortVideoView.OnEventListener() {
            @Override
            public void OnRecyclerEventState(int state) {
                // State 0 shows the seek area and sets progressTotal to -1, so the next progress
                // report cannot look like a large rewind; states 1 and 2 hide the area; other
                // values leave it as it is.
                switch (state) {
                    case 0:
                        progressTotal = -1;
                        seekLl.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        seekLl.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void OnRecyclerEventDlna(int state) {
                // A non-zero state hides the DLNA button; state 0 posts message 0 to the DLNA
                // view's handler after 50 ms.
                if (state != 0) {
                    dlnaControlView.hidenDlnaBtn();
                } else {
                    dlnaControlView.handler.sendEmptyMessageDelayed(0, 50);
                }
            }

            @Override
            public void OnRecyclerEventIndex(int index, int size) {
                long nowTime = SystemClock.uptimeMillis();
                // Throttles index callbacks: with the last accepted one at 1000 ms, one at 1150 ms
                // is dropped and one at 1250 ms is handled. uptimeMillis is not affected by
                // wall-clock changes.
                if (nowTime - lastScrollTime < 200) {
                    return;
                }
                lastScrollTime = nowTime;
                progressTotal = -1;
                Log.w("ftx", "index  = " + index);
                Log.w("ftx", "loadData  = " + loadData);
                if (relationView != null) {
                    relationView.setUuid(mSuperShortVideoView.getUuid(index));
                }

                // With 20 items, index 16 leaves 4 (< 5), so the next page is requested if no load
                // is pending. loadData stays true until loadData() hands the new list to the
                // model. The index 0 branch requests with false whatever loadData holds.
                if (size - index < 5 && !loadData) {
                    loadData = true;
                    relationView.startLoadData(true);
                } else if (index == 0) {
                    loadData = true;
                    relationView.startLoadData( false);
                }
            }
        });

        slidePointSeekBar.setOnSeekBarChangeMainListener(new SlidePointSeekBar.OnSeekBarChangeMainListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar seekBar, int progressTotal, boolean fromUser) {
                //进度大幅回退时切换到下一个视频
                if (VideoSlideRelationActivity.this.progressTotal - progressTotal > 500 && seekLl.getVisibility() == View.VISIBLE) {
                    Log.w("ftx", "progressTotal 进入下一页 = " + VideoSlideRelationActivity.this.progressTotal);
                    VideoSlideRelationActivity.this.progressTotal = -1;//防止进入下一页后仍然触发跳页(多次回调)
                    mSuperShortVideoView.onItemClick(mSuperShortVideoView.getCurrentPosition() + 1);
                } else {
                    // Otherwise the value is kept as the baseline for the next report.
                    VideoSlideRelationActivity.this.progressTotal = progressTotal;
                }

            }
        });
        relationView.setOnChangeListener(new RelationView.OnViewChangeListener() {
            @Override
            public void OnClick(String uuid,int position) {
                //跳转到指定位置
                Log.w("ftx","跳转到指定位置 position = " + position);
                VideoSlideRelationActivity.this.progressTotal = -1;//防止进入下一页后仍然触发跳页(多次回调)
                // Jumps the player to the position RelationView reports for the clicked item.
                mSuperShortVideoView.onItemClick(position);
            }

            @Override
            public void OnLoadData(RelationUnionBeanList data, boolean isLoadPage) {
                // Passes isLoadPage to the player before the new page replaces mList.
                mSuperShortVideoView.setIsMore(isLoadPage);
                setRelation(data);
            }
        });
    }


    //播放数据加载完毕
    @Override
    public void onLoaded(List<ShortVideoBean> list) {
        setData(list);
        // Dismisses the HUD shown in doBusiness once the first or any later page reaches the
        // player.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    /**
     * 根据FileId获取相应的视频详情为抖音赋值
     */
    private void setData(List<ShortVideoBean> lists) {
        // Builds recList in mList order, skipping entries that have no matching file id.
        // recPosition maps position into recList: with 4 entries, entry 1 missing and position 2,
        // recList has 3 items and recPosition is 1. It stays -1 when position is -1 or its entry
        // is missing.
        List<ShortVideoBean> recList = new ArrayList<>();
        int recPosition = -1;
        for (int i = 0; i < mList.size(); i++) {
            ShortVideoBean tempBean = getRankData(lists, i);
            if (tempBean != null) {
                if (i == position) {
                    recPosition = recList.size();
                }
                recList.add(tempBean);
            }
        }
        // When nothing matched, the player is not updated and position is kept.
        if (mSuperShortVideoView != null && recList.size() > 0) {
            mSuperShortVideoView.setDataSource(recList, recPosition);

            // Cleared so that a later onLoaded without a new setRelation passes no starting index.
            position = -1;
        }
    }

    /**
     * Linear search for the first item whose fileid equals mList[i]'s file id. The match is
     * modified in place: it gets the VideoInfoBean, plus the image and URL when they are
     * non-empty, and the same object is returned. Returns null when nothing matches. Each item's
     * fileid is dereferenced, so it must be set.
     */
    private ShortVideoBean getRankData(List<ShortVideoBean> lists, int i) {
        for (int j = 0; j < lists.size(); j++) {
            if (lists.get(j).fileid.equals(mList.get(i).getFileId())) {
                lists.get(j).videoInfoBean = mList.get(i);
                if (!TextUtils.isEmpty(mList.get(i).getFirstImage())) {
                    lists.get(j).placeholderImage = mList.get(i).getFirstImage();
                }
                if (!TextUtils.isEmpty(mList.get(i).getVideoUrl())) {
                    lists.get(j).videoURL = mList.get(i).getVideoUrl();
                }
                return lists.get(j);
            }
        }
        return null;
    }

    /*
     * 获取传入来的数据
     */
    private void setIntentData() {
        Intent intent = getIntent();
        String mediaType = intent.getStringExtra("mediaType");
        String collectionUuid = intent.getStringExtra("collectionUuid");
        objectUuid = intent.getStringExtra( "objectUuid");
        List tags = (List) intent.getSerializableExtra("tags");
        String title = intent.getStringExtra("title");
        String num = intent.getStringExtra("num");
        relationView = new RelationView(mContext,null, tags,collectionUuid,objectUuid,mediaType,title,num,1);
        relationView.startRelationVideo();
        // The player receives the same RelationView the activity later uses for setUuid and
        // paging.
        mSuperShortVideoView.setIsRelationFlag(relationView);

    }

    public void setRelation(RelationUnionBeanList data){
        List<VideoInfoBean> lists = new ArrayList<>();
        // Reset first, then set to each index whose product uuid equals objectUuid, so the last
        // match wins; it stays -1 when nothing matches.
        position = -1;
        for (int i = 0; i < data.getList().size(); i++) {
            VideoInfoBean temp = new VideoInfoBean();
            temp.setId(data.getList().get(i).getProduct().getProductUuid());
            temp.setFileId(data.getList().get(i).getProduct().getFileId());
            temp.setPlayInfo(data.getList().get(i).getProduct().getPlayInfo());
            temp.setFirstImage(data.getList().get(i).getProduct().getFirstImage());
            // With sortNo 3 the title is the episode text, "3", the collection text, a full-width
            // bar and the product name.
            temp.setTitle((TextUtils.isEmpty(episode) ? getString(R.string.text_episode) : episode) + data.getList().get(i).getSortNo() + (TextUtils.isEmpty(collectionTotal2) ? getString(R.string.text_collection_total2) : collectionTotal2) + "｜" + data.getList().get(i).getProduct().getProductName());
            temp.setCoverUrl(data.getList().get(i).getProduct().getProductImg());
            lists.add(temp);
            if(temp.getId().equals(objectUuid)){
                position = i;
            }
        }
        setAdapter(lists);
    }
    @Override
    public void setAdapter(List<VideoInfoBean> lists) {
        // A null or empty page is ignored: mList and the player keep their previous contents, and
        // the loadData flag is left unchanged.
        if (lists != null && lists.size() > 0) {
            mList.clear();
            mList.addAll(lists);
            loadData();
        }
    }

    private void loadData() {
        //设置初始数据，视频和封面图
        ShortVideoModel.getInstance().loadDefaultVideo(mList);
        ShortVideoModel.getInstance().getVideoByFileId();
        // Cleared right after the requests, which lets the near-end check in OnRecyclerEventIndex
        // request another page.
        loadData = false;
    }

    /**
     * This view contract callback and the ones after it through onDestroyView do nothing in this
     * activity.
     */
    @Override
    public void setVideoRecommendList(List<VideoRecommendBean> videoRecommendList) {

    }

    @Override
    public void setRecommendVideosList(List<AdsBean> adsBeanList) {

    }

    @Override
    public void setFocusOn(VideoInfoBean info) {

    }

    @Override
    public void setPraise(VideoInfoBean likeBean) {

    }

    @Override
    public void setShowSharePoster(SharedInfo shareInfo) {

    }

    @Override
    public void setShowShare(SharedInfo shareInfo) {

    }

    @Override
    public void setActionVideoAdapter(CommonResultBean data) {

    }

    @Override
    public void onError(String error) {

    }


    @Override
    public void onDestroyView() {

    }

    /**
     * Returns true only for ORIENTATION_PORTRAIT, since the landscape test is implied by the
     * second test. Other values, or an exception while reading the configuration, give false.
     */
    public static boolean isCurOriPortrait(Context context) {
        try {
            int screenOrientation = context.getResources().getConfiguration().orientation;
            if (screenOrientation != Configuration.ORIENTATION_LANDSCAPE && screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void setOrientation(boolean isOrientation) {
        // False means landscape: no padding, the back-to-portrait button is shown, and
        // setShowChange(false) is called. True adds 30 dp top and 55 dp bottom padding and hides
        // that button.
        if (!isOrientation) {
            mainLl.setPadding(0, 0, 0, 0);
            orientationBack.setVisibility(View.VISIBLE);
            mSuperShortVideoView.setShowChange(false);

        } else {
            mainLl.setPadding(0, SystemUtil.dp2px(mContext, 30), 0, SystemUtil.dp2px(mContext, 55));
            orientationBack.setVisibility(View.GONE);
            mSuperShortVideoView.setShowChange(true);
        }

    }

    //Receive the EventBus event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {
        // Only type 56100 is handled: when the player has a current item, it re-requests info for
        // that item's id.
        switch (eventEntity.getType()) {
            case 56100:
                if(mSuperShortVideoView.getCurrentShortVideoBean() != null){
                    mSuperShortVideoView.requestLiveInfo(mSuperShortVideoView.getCurrentShortVideoBean().id);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player even if back handling already did, then stops EventBus delivery to
        // this activity.
        mSuperShortVideoView.releasePlayer();
        EventBus.getDefault().unregister(this);
    }

}
