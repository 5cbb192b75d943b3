/*
 * Hosts a swipeable short-video player: intent extras supply the starting VideoInfoBean list and
 * position, and ShortVideoModel turns those items into ShortVideoBeans and hands them back through
 * onLoaded. getRankData pairs each list item with a returned bean, and setData(list) passes the
 * ordered result to SuperShortVideoView. The view reports scroll index, scroll state and
 * cast-button state through its event listener, and the index callback drives paging through
 * VideoListPresenter. Presenter results arrive in setAdapter or setActionVideoAdapter, replace
 * mList and start a new model load. A seek-bar listener stops trial videos once their preview
 * length is reached.
 */
package com.netease.nim.yunduo.ui.livevideo.slide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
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
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoSlideActivity extends BaseActivity implements ShortVideoModel.IOnDataLoadFullListener, VideoListContract.view {
    private SuperShortVideoView mSuperShortVideoView;
    private SlidePointSeekBar slidePointSeekBar;
    private TextView inputCommentText, progressTime,durationTime;
    private ImageView orientationBack;
    private LinearLayout mainLl,seekLl;
    public Button btnBack;
    private DlnaControlView dlnaControlView;
    private RelativeLayout parentLayout;
    //=======数据源=======
    public static final int SOURCE_VIDEO_LIST = 0;// 视频list
    public static final int SOURCE_COLUMN = 1;// 栏目
    public static final int SOURCE_ARTICLE = 2;// 动态详情页
    public static final int SOURCE_RELATION = 3;// 关联视频
    public static final int SOURCE_VIDEO_HOME = 4;// 视频首页
    public static final int SOURCE_VIDEO_VIDEO = 5;// 首页视频列表

    /**
     * Chooses the paging request in requestData; it defaults to the plain video-list request when
     * the SOURCE extra is absent.
     */
    private int source = SOURCE_VIDEO_LIST;
    /**
     * Zero selects general paging through the presenter page number; any other value selects the
     * separate action paging that uses activityUuid and action_page_num.
     */
    private int action = 0;

    private List<VideoInfoBean> mList = new ArrayList<>();
    private List<VideoLiveInfoBean> mListSp = new ArrayList<>();
    /**
     * Start index read from the intent; setData(list) sets it to -1 after the first non-empty
     * delivery, so later deliveries pass a start index of -1 to the view.
     */
    private int position = 0;
    // 获取视频列表所需参数
    private VideoListPresenter mPresenter;
    private String queryType = "all";
    /**
     * Last progress seen by the seek-bar listener, kept so the next callback can detect a sudden
     * drop; -1 disables that check until a new progress is recorded.
     */
    private int progressTotal = 0;// 进度
    // 视频加载完成，是否切换到了后台，再回到前台
    private boolean wasActivityPaused = false;
    /**
     * Gate for general paging: true while a page request is pending, which blocks further
     * requests; loadData() and onError clear it.
     */
    private boolean loadData = true;
    private String authorId = "", authorQueryType = "";
    private String actionQueryType = "";
    private String activityUuid = "";
    private String dataType = "";

    private String commonLoading; // 加载文案
    private KProgressHUD kProgressHUD;
    /**
     * Gate for action paging: cleared when an action request is sent and set again in onLoaded or
     * onError, so only one action request is pending at a time.
     */
    private boolean actionloadData = true;
    /**
     * Next action page number; -1 means there are no further action pages, either from the intent
     * default or from an empty result.
     */
    private int action_page_num;
    private int action_page_size;

    @Override
    public int bindLayout() {
        ImmersionBar.with(this).transparentStatusBar().init();
        return R.layout.activity_video_slide;
    }

    @Override
    public void doBusiness(Context context, View view) {
        // The presenter must exist before setData runs, because setData calls
        // mPresenter.setPageNum.
        mPresenter = new VideoListPresenter(this, queryType);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSuperShortVideoView = getActivity().findViewById(R.id.super_short_video_view_play);
        slidePointSeekBar = getActivity().findViewById(R.id.slide_seekbar_progress);
        inputCommentText = getActivity().findViewById(R.id.input_comment_text);
        btnBack = getActivity().findViewById(R.id.btn_back);
        orientationBack = getActivity().findViewById(R.id.orientation_back);
        progressTime = getActivity().findViewById(R.id.progress_time);
        durationTime = getActivity().findViewById(R.id.duration_time);
        mainLl = getActivity().findViewById(R.id.main_ll);
        seekLl = getActivity().findViewById(R.id.seek_ll);
        // The cast control is added on top of the parent layout and hidden at once; it reappears
        // only when the player reports cast state 0.
        dlnaControlView = new DlnaControlView(this.mContext);
        dlnaControlView.init(mContext, mSuperShortVideoView,null,"video");
        parentLayout = getActivity().findViewById(R.id.parent_layout);
        parentLayout.addView(dlnaControlView);
        dlnaControlView.hidenDlnaBtn();
        btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSlideActivity.class);
            // Only when backBtn returns true does the player pause and the activity close;
            // otherwise the press ends here and the screen stays open.
            if(dlnaControlView.backBtn()){
                mSuperShortVideoView.pause();
                finish();
            }
            MethodInfo.onClickEventEnd();
        });


        // 初始化多语言
        initLanguage();

        orientationBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoSlideActivity.class);
            // The landscape back arrow only forces portrait; the layout switch then happens in
            // onConfigurationChanged.
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            MethodInfo.onClickEventEnd();
        });
        mSuperShortVideoView.setInput(inputCommentText);
        mSuperShortVideoView.setSeekBar(slidePointSeekBar, progressTime,durationTime);
        // The model listener is registered before setData starts the first load, so that load's
        // result comes back through onLoaded.
        ShortVideoModel.getInstance().setOnDataLoadFullListener(this);
        kProgressHUD = KProgressHUD.create(mContext);
        // The loading overlay stays up until onLoaded dismisses it; the localized text from
        // initLanguage is used when it is non-empty, otherwise the resource string.
        AlertViewUtils.loadingShow(kProgressHUD,
                TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
        setData();
        setListener();
        // Applies the padding and controls for whatever orientation the activity starts in.
        setOrientation(isCurOriPortrait(this));
    }

    /**
     * 初始化文案
     */
    private void initLanguage() {
        // 加载中
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        // 评论占位
        String commentPlaceholder = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
        // Both language lookups take a group and a key and fall back to the bundled string
        // resource when the lookup returns empty.
        inputCommentText.setText(TextUtils.isEmpty(commentPlaceholder) ?
                mContext.getString(R.string.text_comment_placeholder) : commentPlaceholder);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape is treated as portrait here, including undefined,
        // whereas isCurOriPortrait maps undefined to landscape.
        setOrientation(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // Unlike the on-screen back button, the system back press skips the cast control's backBtn
        // check and always pauses and closes.
        mSuperShortVideoView.pause();
        finish();
    }

    @Override
    protected void onResume() {

        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Clearing progressTotal stops the first seek callback after resume from looking like a
        // jump back to the start of a preview.
        progressTotal = -1;
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.resume();
            // Live info for the current video is requested again only when the activity is
            // returning from a pause, not on its first resume.
            if(wasActivityPaused && mSuperShortVideoView.getCurrentShortVideoBean()!=null){
                mSuperShortVideoView.requestLiveInfo(mSuperShortVideoView.getCurrentShortVideoBean().id);
            }
            wasActivityPaused = false;
        }

        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());


        super.onPause();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pause();
        }
        // Read by the next onResume to decide whether to request live info again.
        wasActivityPaused = true;
        ActivityInfo.endPauseActivity(getClass().getName());

    }

    @Override
    public void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pause();
        }

    }

    @Override
    public void onDestroyView() {
        // Releases the shared model singleton, the player and the presenter when the view is torn
        // down.
        ShortVideoModel.getInstance().release();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.releasePlayer();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    private void setListener() {
        mSuperShortVideoView.setOnEventListener(new SuperShortVideoView.OnEventListener() {

            @Override
            public void OnRecyclerEventState(int currentRecyclerState) {
                // State 0 shows the seek row and clears progressTotal; states 1 and 2 hide the
                // row; any other value leaves it unchanged.
                switch (currentRecyclerState) {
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
            public void OnRecyclerEventDlna(int dlnaState) {
                // 0 显示投屏按钮，其他状态隐藏
                if (dlnaState == 0) {
                    // The cast button is shown by posting message 0 to the control's handler 50 ms
                    // later instead of calling it directly.
                    dlnaControlView.handler.sendEmptyMessageDelayed(0,50);
                } else {
                    dlnaControlView.hidenDlnaBtn();
                }
            }


            @Override
            public void OnRecyclerEventIndex(int currentIndex, int totalIndex) {
                progressTotal = -1;
                if (action == 0) {
                    //全部 开启了分页并且还有数据可分页 之前还有数据未加载
                    if (totalIndex != 1 && totalIndex - currentIndex < 8 && !loadData && mPresenter.getPageNum() != -1) {
                        loadData = true;
                        mPresenter.setPageNum(mPresenter.getPageNum() + 1);
                        requestData();
                    }
                }else {
                    // Action paging has no distance check: every index change sends the next page
                    // request while the gate is open, e.g. page 1 becomes 2.
                    if (action_page_num != -1 && actionloadData) {
                        actionloadData = false;
                        action_page_num += 1;
                        mPresenter.requestActionVideoList(activityUuid, actionQueryType, String.valueOf(action_page_num), String.valueOf(action_page_size));
                    }
                }
            }
        });
        slidePointSeekBar.setOnSeekBarChangeMainListener(new SlidePointSeekBar.OnSeekBarChangeMainListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar bar, int progress, boolean fromUser) {
                String preview_ended;
                // 当前是否是试看状态
                if (mSuperShortVideoView.getCurrentIsTry()) {
                    Log.w("ftx", "is try progress = " + progress);
                    // A drop to below 1000 while the previous value was more than 500 higher, e.g.
                    // from 15000 to 200 with the seek row visible, is treated as the preview
                    // wrapping back to its start.
                    if (progress < 1000 && progressTotal - progress > 500 && seekLl.getVisibility() == View.VISIBLE) { // 进度条拉到0
                        Log.w("ftx", "加密模式 试看播放结束 重新开始播放");
                        progressTotal = -1;
                        mSuperShortVideoView.pause();
                        preview_ended = LocalCacheUtils.getLanguageKVSName("videoLive", "preview_ended");
                        mSuperShortVideoView.setVipData(true,
                                TextUtils.isEmpty(preview_ended) ? mContext.getString(R.string.text_preview_ended) : preview_ended);
                        seekLl.setVisibility(View.INVISIBLE);
                        return;
                    } else if (progress >= mSuperShortVideoView.getCurrentShortVideoBean().tryAndSeeLength * 1000) {// 进度条拉到试看超出
                        Log.w("ftx", "未加密 试看结束 手动处理 不允许观看后续内容");
                        progressTotal = -1;
                        mSuperShortVideoView.pause();
                        preview_ended = LocalCacheUtils.getLanguageKVSName("videoLive", "preview_ended");
                        mSuperShortVideoView.setVipData(true,
                                TextUtils.isEmpty(preview_ended) ? mContext.getString(R.string.text_preview_ended) : preview_ended);
                        seekLl.setVisibility(View.INVISIBLE);
                        return;
                    } else if (mSuperShortVideoView != null) {   // 拉到正常加密
                        // Within the preview, playback is paused when the view reports its VIP
                        // state.
                        if (mSuperShortVideoView.getVipState()) {
                            mSuperShortVideoView.pause();
                        }
                    }
                }
                if (mSuperShortVideoView != null) {
                    // For every video, isNeedPause pauses playback and forces the overlay on;
                    // otherwise the overlay is released.
                    if (mSuperShortVideoView.isNeedPause()) {
                        mSuperShortVideoView.pause();
                        mSuperShortVideoView.mustShow(true);
                    } else {
                        mSuperShortVideoView.mustShow(false);
                    }
                }
                // Saved so the next callback can measure the drop used in the trial check above.
                progressTotal = progress;
            }
        });
    }

    /**
     * 分页请求视频列表数据
     */
    private void requestData() {
        // 请求列表
        // 栏目、首页视频、首页视频列表各有请求方式，动态详情页不请求，其余按视频列表默认处理
        switch (source) {
            case SOURCE_VIDEO_HOME:
                mPresenter.requestQueryHomePageVideoList();
                break;
            case SOURCE_VIDEO_VIDEO:
                mPresenter.requestQueryManagerVideoList(dataType);
                break;
            case SOURCE_COLUMN:
                mPresenter.startAuthorPlayVideo(authorId, authorQueryType, dataType);
                break;
            // No request is sent here, so loadData stays true and general paging stays blocked
            // until onError or a later loadData call clears it.
            case SOURCE_ARTICLE:
                break;
            default:
                // Pages by cursor: the last item's id and published date are sent, or two empty
                // strings when there is no list yet.
                if (mList != null && mList.size() > 0) {
                    mPresenter.requestVideoList(mList.get(mList.size() - 1).getId(),
                            mList.get(mList.size() - 1).getPublishedDate());
                } else {
                    mPresenter.requestVideoList("","");
                }
                break;
        }
    }

    @Override
    public void setAdapter(List<VideoInfoBean> list) {
        if (list != null && list.size() > 0) {
            // The new page replaces mList rather than appending to it, and a new model load starts
            // from it.
            mList.clear();
            mList.addAll(list);
            loadData();
            // 请求结束发现不够分页数量
            if (list.size() < 10) {
                //请求应该结束
                mPresenter.setPageNum(-1);
            }
        } else {
            // A null or empty result also ends general paging.
            mPresenter.setPageNum(-1);
        }
    }

    @Override
    public void setActionVideoAdapter(CommonResultBean resultBean) {
        // mList is cleared even when the result is empty, and the copy loop maps each CommonBean
        // onto a new VideoInfoBean field by field.
        mList.clear();
        if(resultBean.getList() != null && resultBean.getList().size()>0) {
            for(int i = 0; i < resultBean.getList().size(); i++) {
                CommonBean bean = resultBean.getList().get(i);
                VideoInfoBean videoInfoBean = new VideoInfoBean();
                videoInfoBean.setId(bean.getId());
                videoInfoBean.setAuthorDataId(bean.getAuthorDataId());
                videoInfoBean.setAuthorId(bean.getAuthorId());
                videoInfoBean.setNickName(bean.getNickName());
                videoInfoBean.setCoverUrl(bean.getCoverUrl());
                videoInfoBean.setTitle(bean.getTitle());
                videoInfoBean.setPartName(bean.getPartName());
                videoInfoBean.setPlayAmount(bean.getPlayAmount());
                videoInfoBean.setFileId(bean.getFileId());
                videoInfoBean.setType(bean.getType());
                videoInfoBean.setIsFocusOn(bean.getIsFocusOn());
                videoInfoBean.setPraiseState(bean.getPraiseState());
                videoInfoBean.setVideoType(bean.getVideoType());
                videoInfoBean.setSignUp(bean.getSignUp());
                videoInfoBean.setDisAgree(bean.getDisagree());
                videoInfoBean.setSignUpStatus(bean.getSignUpStatus());
                videoInfoBean.setDuration(bean.getDuration());
                videoInfoBean.setOnLine(bean.getOnline());
                videoInfoBean.setCommentsAmount(bean.getCommentsAmount());
                videoInfoBean.setForwardingAmount(bean.getForwardingAmount());
                videoInfoBean.setVideoUrl(bean.getVideoUrl());
                videoInfoBean.setVideoUuid(bean.getVideoUuid());
                videoInfoBean.setNeedPwd(bean.getNeedPwd());
                videoInfoBean.setNeedPwd(bean.getNeedPwd());
                videoInfoBean.setObjectUuid(bean.getObjectUuid());
                videoInfoBean.setObjectType(bean.getObjectType());
                videoInfoBean.setCollection(bean.getCollection());
                videoInfoBean.setPlayInfo(bean.getPlayInfo());
                mList.add(videoInfoBean);
            }
            loadData();
        }else {
            // An empty action result ends action paging.
            action_page_num = -1;
        }
    }

    /**
     * These contract callbacks have empty bodies, so focus, praise, recommendation and share
     * results change nothing on this screen.
     */
    @Override
    public void setFocusOn(VideoInfoBean videoInfoBean) {
    }

    @Override
    public void setPraise(VideoInfoBean videoInfoBean) {
    }

    @Override
    public void setRecommendVideosList(List<AdsBean> list) {

    }

    @Override
    public void setVideoRecommendList(List<VideoRecommendBean> list) {

    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {

    }

    @Override
    public void onLoaded(List<ShortVideoBean> list) {
        // 扩充数据
        actionloadData = true;
        setData(list);
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    /**
     * Builds the beans in mList order, keeping only items that getRankData matches with a returned
     * bean.
     */
    private void setData(List<ShortVideoBean> list) {
        List<ShortVideoBean> shortVideoBeans = new ArrayList<>();
        int startIndex = position;
        for (int i = 0; i < mList.size(); i++) {
            ShortVideoBean shortVideoBean = getRankData(list, i);
            if (shortVideoBean != null) {
                shortVideoBeans.add(shortVideoBean);
            } else if (i < position) {
                // Each unmatched item before the start position shifts the start index down so the
                // same video stays selected, e.g. position 3 with items 0 and 2 unmatched gives
                // index 1.
                startIndex--;
            }
        }
        if (mSuperShortVideoView != null && shortVideoBeans.size() > 0) {
            // The start index is capped at the last bean's index in case matching dropped entries
            // at or after the position.
            mSuperShortVideoView.setDataSource(shortVideoBeans, Math.min(startIndex, shortVideoBeans.size() - 1));
            position = -1;
        }
    }

    /**
     * Finds the entry in shortVideoBeans2 that belongs to mList item i and copies the list item's
     * details onto it. The play-info file id is preferred over the item's own file id. When both
     * file ids are non-empty, the file id and the id must both match. Otherwise the entry's title
     * must equal the item's title followed by its part name. In that title branch, an entry with
     * an empty title is skipped and later entries are tried.
     */
    private ShortVideoBean getRankData(List<ShortVideoBean> shortVideoBeans2, int i) {
        // The model's list is scanned in order and the first entry that satisfies the match rules
        // is returned, so later matching entries are ignored.
        for (int ii = 0; ii < shortVideoBeans2.size(); ii++) {
            String fileId;
            if(mList.get(i).getPlayInfo() != null && !TextUtils.isEmpty(mList.get(i).getPlayInfo().getFileId())) {
                fileId = mList.get(i).getPlayInfo().getFileId();
            }else {
                fileId = mList.get(i).getFileId();
            }
            // In the file-id branch an entry whose file id matches but whose id differs is passed
            // over and the scan continues.
            if(!TextUtils.isEmpty(shortVideoBeans2.get(ii).fileid) && !TextUtils.isEmpty(fileId)) {
                if (shortVideoBeans2.get(ii).fileid.equals(fileId)) {
                    if (shortVideoBeans2.get(ii).id.equals(mList.get(i).getId())) {
                        shortVideoBeans2.get(ii).videoInfoBean = mList.get(i);
                        if (!TextUtils.isEmpty(mList.get(i).getFirstImage())) {
                            shortVideoBeans2.get(ii).placeholderImage = mList.get(i).getFirstImage();
                        }
                        if(!TextUtils.isEmpty(mList.get(i).getVideoUrl())) {
                            shortVideoBeans2.get(ii).videoURL  = mList.get(i).getVideoUrl();
                        }
                        if (!TextUtils.isEmpty(mList.get(i).getTitle())) {
                            shortVideoBeans2.get(ii).title = mList.get(i).getTitle() + mList.get(i).getPartName();// 标题
                        }
                        if (mList.get(i).getAdsUuid() != null && !TextUtils.isEmpty(mList.get(i).getAdsUuid())) {
                            shortVideoBeans2.get(ii).AdsUuid = mList.get(i).getAdsUuid();// 广告Uuid
                        }
                        return shortVideoBeans2.get(ii);
                    }
                }
            }else {
                // Titles are compared as the item's title with its part name appended, the same
                // form written back onto the bean.
                if(TextUtils.isEmpty(shortVideoBeans2.get(ii).title) || TextUtils.isEmpty(mList.get(i).getTitle() + mList.get(i).getPartName())) {
                    continue;
                }
                if(shortVideoBeans2.get(ii).title.equals(mList.get(i).getTitle() + mList.get(i).getPartName())) {
                    shortVideoBeans2.get(ii).videoInfoBean = mList.get(i);
                    if (!TextUtils.isEmpty(mList.get(i).getFirstImage())) {
                        shortVideoBeans2.get(ii).placeholderImage = mList.get(i).getFirstImage();
                    }
                    if(!TextUtils.isEmpty(mList.get(i).getVideoUrl())) {
                        shortVideoBeans2.get(ii).videoURL  = mList.get(i).getVideoUrl();
                    }
                    if (!TextUtils.isEmpty(mList.get(i).getTitle())) {
                        shortVideoBeans2.get(ii).title = mList.get(i).getTitle() + mList.get(i).getPartName();// 标题
                    }
                    if (mList.get(i).getAdsUuid() != null && !TextUtils.isEmpty(mList.get(i).getAdsUuid())) {
                        shortVideoBeans2.get(ii).AdsUuid = mList.get(i).getAdsUuid();// 广告Uuid
                    }
                    return shortVideoBeans2.get(ii);
                }
            }
        }
        return null;
    }

    @Override
    public void onError(String code) {
        // A failed request reopens both paging gates so the next index change can retry.
        loadData = false;
        actionloadData = true;
    }

    private void setData() {
        Intent intent = getIntent();
        // LIST and POSITION come from the caller; LIST_SP is read only when it is present.
        mList = (List<VideoInfoBean>) intent.getSerializableExtra("LIST");
        position = intent.getIntExtra("POSITION", 0);
        if (intent.hasExtra("LIST_SP")) {
            mListSp = (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST_SP");
        }
        // A POSITION of -1 is resolved through the ID extra; if several items share that id the
        // last one wins, and if none matches the position stays -1.
        if (position == -1) {
            if (intent.hasExtra("ID")) {
                String currentId = intent.getStringExtra("ID");
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (currentId.equals(mList.get(i).getId())) {
                            position = i;
                        }
                    }
                }
            } else {
                position = 0;
            }
        }

        // PAGE_NUM becomes the presenter's page number below; its default of -1 blocks general
        // paging through the getPageNum check in the index listener.
        int currentPageNum = intent.getIntExtra("PAGE_NUM", -1);// 分页的页号
        if (currentPageNum == -1) {
            loadData = false;
        }

        source = intent.getIntExtra("SOURCE", SOURCE_VIDEO_LIST);
        authorId = intent.getStringExtra("authorId");// 栏目 工作动态id
        authorQueryType = intent.getStringExtra("queryType");// 栏目分类
        dataType = intent.getStringExtra("dataType");// 视频管理
        action = intent.getIntExtra("Action",0);
        actionQueryType = intent.getStringExtra("ActionQueryType");
        // Both action extras default to -1, which leaves action paging switched off.
        action_page_size = intent.getIntExtra("ACTION_PAGE_SIZE",-1);
        action_page_num = intent.getIntExtra("ACTION_PAGE_NUM",-1);
        activityUuid = intent.getStringExtra("ActivityUuid");
        mPresenter.setPageNum(currentPageNum);


        // Starts the first model load; its result returns through onLoaded.
        loadData();
    }

    private void loadData() {
        // Hands the list to the model and starts resolving it by file id; the resolved beans come
        // back through onLoaded.
        ShortVideoModel.getInstance().loadDefaultVideo(mList);
        ShortVideoModel.getInstance().getVideoByFileId();
        // Reopens general paging once a load has been started.
        loadData = false;
    }

    /**
     * Returns true for portrait and false for landscape, undefined orientation or an exception.
     * Callers pass the result as isPortrait.
     */
    public static boolean isCurOriPortrait(Context context) {
        // Starts as false so that undefined orientation and any exception both report landscape.
        boolean result = false;
        try {
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                result = false;
            else if (orientation == Configuration.ORIENTATION_PORTRAIT)
                result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void setOrientation(boolean isPortrait) {
        if (isPortrait) {
            // Portrait leaves 30 dp above and 55 dp below the main column and hides the landscape
            // back arrow; landscape removes the padding and shows the arrow.
            mainLl.setPadding(0, SystemUtil.dp2px(mContext, 30), 0, SystemUtil.dp2px(mContext, 55));
            orientationBack.setVisibility(View.GONE);
            mSuperShortVideoView.setShowChange(true);
        } else {
            mainLl.setPadding(0, 0, 0, 0);
            orientationBack.setVisibility(View.VISIBLE);
            mSuperShortVideoView.setShowChange(false);
        }

    }
}
