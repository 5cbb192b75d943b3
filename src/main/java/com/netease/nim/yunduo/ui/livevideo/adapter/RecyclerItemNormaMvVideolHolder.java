/*
 * Turns one live or recorded video entry from a vertical pager into a playable item. It binds the
 * item's views and builds a one-entry VideoInfoBean list from the entry's media status, live type
 * and preheat fields. It passes that list to the shared ShortVideoModel, and the model's onLoaded
 * callback joins the returned ShortVideoBeans back to the list by id before handing them to
 * SuperShortVideoView. The host must call initView before the lifecycle, orientation and countdown
 * methods, because those use the views and the loading dialog that initView sets up. It also keeps
 * a pre-start countdown timer, and the screen's DLNA controller and pager are reached through
 * static activity fields and the constructor's ViewPager2.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.bean.CommonResultBean;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.banner.bean.VideoRecommendBean;
import com.galsalor.lib_common.view.video.RelationView;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothRelationActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.core.ShortVideoModel;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;
import com.netease.nim.yunduo.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pager item holder that registers itself as the shared ShortVideoModel's load listener and as the
 * view of its own VideoListPresenter, so list pages and loaded beans both arrive through this
 * object.
 */
public class RecyclerItemNormaMvVideolHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder implements ShortVideoModel.IOnDataLoadFullListener, VideoListContract.view {
  
  protected Context mContext;
  private View layout;
  private ViewPager2 viewPager2;
  /**
   * Receives the what=0 message that a finished start countdown posts, carrying the live entry's
   * id.
   */
  private Handler handler;
  public static final int SOURCE_VIDEO_LIST = 0;//list
  public static final int SOURCE_COLUMN = 1;
  public static final int SOURCE_ARTICLE = 2;
  
  private SuperShortVideoView mSuperShortVideoView;
  private SlidePointSeekBar slidePointSeekBar;//进度条
  private TextView inputCommentText;//评论框
  public Button btnBack;//返回
  private ImageView orientationBack;//横屏返回
  private TextView progressTime;
  private TextView durationTime;
  private LinearLayout mainLl;
  /**
   * Picks the branch requestData takes; it starts as the plain video list source.
   */
  private int source = SOURCE_VIDEO_LIST;
  /**
   * Entries handed to ShortVideoModel and used as the id lookup table when loaded beans come back;
   * setData(VideoLiveInfoBean) clears it and adds at most one entry.
   */
  private List<VideoInfoBean> mList = new ArrayList<>();
  private int position = 0;
  private VideoListPresenter mPresenter;
  private String queryType = "all";
  public VideoLiveInfoBean videoModel;
  private boolean first = false;
  private LinearLayout seekLl;
  private boolean isFirst = true;//第一次
  private RelativeLayout rl_start_time;//开播时间
  private TextView tv_start_time;//开播时间
  private RelationView relationView;
  /**
   * Last seek bar progress seen by the relation listener; -1 means no value yet, so the next
   * callback only records its progress.
   */
  private int progressTotal = 0;
  /**
   * Previous pager position passed to SuperShortVideoView.setOldPosition along with this holder's
   * layout position.
   */
  private int oldPosition = 0;
  private boolean loadData = true;
  private String authorId = "";
  private String authorQueryType = "";
  private String dataType = "";
  private RelativeLayout parentLayout;
  /**
   * @param v       item 根局对象
   * @param mContext
   */
  public RecyclerItemNormaMvVideolHolder(View v, Context mContext,ViewPager2 viewPager2, Handler handler) {
    super(v);
    this.mContext = mContext;
    this.layout = v;
    this.viewPager2 = viewPager2;
    this.handler = handler;
    // The presenter is built with the "all" query type and calls back into this holder through the
    // VideoListContract.view methods below.
    mPresenter = new VideoListPresenter(this, queryType);
  }
  
  
  /**
   * Installs the jump-to-next listener only when the seek bar is already bound, that is after
   * initView; if called earlier, initView installs the same listener itself once relationView is
   * set.
   */
  public void setIsRelationFlag(RelationView relationView) {
    this.relationView = relationView;
    if (this.relationView != null && this.slidePointSeekBar != null) {
      progressTotal = -1;
      this.slidePointSeekBar.setOnSeekBarChangeMainListener(new SlidePointSeekBar.OnSeekBarChangeMainListener() {
        @Override
        public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {
          // A drop of more than 500 between two callbacks while the seek row is visible starts the
          // move to the next entry, e.g. last 9800 and now 120 gives 9680; the reset to -1 stops a
          // second move on the following callback.
          if (progressTotal - progress > 500 && seekLl.getVisibility() == View.VISIBLE) {
            Log.w("ftx", "progressTotal 进入下一页 = " + progressTotal);
            progressTotal = -1;
            if (relationView != null && relationView.mOnViewChangeListener != null) {
              relationView.mOnViewChangeListener.OnClick(videoModel.getId(), -1);
            }
          } else {
            progressTotal = progress;
          }
        }
      });
    }
  }
  
  public void setProgressTotal(int progressTotal) {
    this.progressTotal = progressTotal;
  }
  
  /**
   * Does nothing when the item has no object, leaving every view field unset; otherwise it binds
   * the views, wires the seek bar and the model listener, builds the play list and applies the
   * current orientation.
   */
  public void initView(ItemBean itemBean, int oldPosition, boolean isAutoPlay) {
    if (itemBean.getObject() == null) {
      return;
    }
    videoModel = (VideoLiveInfoBean) itemBean.getObject();
    mSuperShortVideoView = layout.findViewById(R.id.super_short_video_view_play);
    slidePointSeekBar = layout.findViewById(R.id.slide_seekbar_progress);
    inputCommentText = layout.findViewById(R.id.input_comment_text);
    btnBack = layout.findViewById(R.id.btn_back);
    orientationBack = layout.findViewById(R.id.orientation_back);
    progressTime = layout.findViewById(R.id.progress_time);
    durationTime = layout.findViewById(R.id.duration_time);
    mainLl = layout.findViewById(R.id.main_ll);
    seekLl = layout.findViewById(R.id.seek_ll);
    rl_start_time = layout.findViewById(R.id.rl_start_time);
    tv_start_time = layout.findViewById(R.id.tv_start_time);
    parentLayout = layout.findViewById(R.id.parent_layout);
    // The localized comment placeholder comes from the language cache and falls back to the
    // bundled string when the cache value is empty.
    mSuperShortVideoView.setSwitch(false);

    String comment_placeholder = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
    inputCommentText.setText(TextUtils.isEmpty(comment_placeholder) ? mContext.getString(R.string.text_comment_placeholder) : comment_placeholder);
    mSuperShortVideoView.setInput(inputCommentText);
    mSuperShortVideoView.setIsRelationFlag(relationView);
    mSuperShortVideoView.setSeekBar(slidePointSeekBar, progressTime, durationTime);
    // Reset so the first progress callback after a rebind only records a value and cannot trigger
    // a jump.
    progressTotal = -1;
    if (relationView != null) {
      slidePointSeekBar.setOnSeekBarChangeMainListener(new SlidePointSeekBar.OnSeekBarChangeMainListener() {
        @Override
        public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {
          if (progressTotal - progress > 500 && seekLl.getVisibility() == View.VISIBLE) {
            Log.w("ftx", "progressTotal 进入下一页 = " + progressTotal);
            progressTotal = -1;
            if (relationView != null && relationView.mOnViewChangeListener != null) {
              relationView.mOnViewChangeListener.OnClick(videoModel.getId(), -1);
            }
          } else {
            progressTotal = progress;
          }
        }
      });
    }

    // Registering before setData matters: setData ends in loadData, which starts the model fetch
    // whose result comes back through onLoaded.
    ShortVideoModel.getInstance().setOnDataLoadFullListener(this);
    // Created before setData so the loading dialog shown there has an instance; onLoaded and
    // loadData dismiss it.
    kProgressHUD = KProgressHUD.create(mContext);
    // The previous pager position is kept only when this bind is for autoplay; otherwise the value
    // from setOldPosition or the earlier bind stays.
    if (isAutoPlay) {
      this.oldPosition = oldPosition;
    }
    setData(videoModel);
    setListener();

    // isCurOriPortrait returns true in portrait, which is the value setOrientation expects for
    // portrait.
    setOrientation(isCurOriPortrait(mContext));//竖屏
  }
  
  /**
   * Sends the current video URL to the DLNA control of whichever screen owns this holder: the
   * relation screen when relationView is set, else the main one; it keeps the control's live
   * position and reveals its button if it is hidden.
   */
  public void setDlnaIndex(String url) {
    if (relationView == null){
      if (MoveSmoothActivity.dlnaControlView != null) {
        int livePosition = MoveSmoothActivity.dlnaControlView.getLivePosition();
        MoveSmoothActivity.dlnaControlView.setLiveData(livePosition, url);
        if (MoveSmoothActivity.dlnaControlView.getShow() == false) {
          MoveSmoothActivity.dlnaControlView.showDlnaBtn();
        }
      }
    }else {
      if (MoveSmoothRelationActivity.dlnaControlView != null) {
        int livePosition = MoveSmoothRelationActivity.dlnaControlView.getLivePosition();
        MoveSmoothRelationActivity.dlnaControlView.setLiveData(livePosition, url);
        if (MoveSmoothRelationActivity.dlnaControlView.getShow() == false) {
          MoveSmoothRelationActivity.dlnaControlView.showDlnaBtn();
        }
      }
    }
  }
  
  public void setOldPosition(int oldPosition) {
    Log.w("ftx", "setOldPosition " + oldPosition);
    this.oldPosition = oldPosition;
  }
  
  /**
   * Any orientation other than landscape, including undefined, is treated as portrait.
   */
  public void onConfigurationChanged(Configuration newConfig) {
    Log.w("ftx", "onConfigurationChanged " + newConfig.orientation);
    boolean isPortrait = true;
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      isPortrait = false;
    }
    setOrientation(isPortrait);
  }
  
  public void onBackPressed() {
    mSuperShortVideoView.pause();
  }
  
  /**
   * Hides and cancels the loading dialog and stops playback; it uses the dialog and video view
   * that initView created.
   */
  public void onStop() {
    AlertViewUtils.loadingDismiss(kProgressHUD);
    kProgressHUD.cancel();
    mSuperShortVideoView.stopPlay();

  }
  
  public void onPause() {
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.pause();
    }
  }
  
  public void onResume() {
    if (mSuperShortVideoView != null) {
      mSuperShortVideoView.resume();
    }
  }
  
  /**
   * The first call only starts playback; every later call first refreshes the view at index 0 so a
   * returning screen restarts the data before playing.
   */
  public void onStart() {
    if (first){
      mSuperShortVideoView.onRefreshData(0);
    }
    first = true;
    mSuperShortVideoView.startPlay();
  }
  
  /**
   * Releases the shared ShortVideoModel as well as this holder's player, so this affects every
   * holder using that singleton.
   */
  public void onDestroyView() {
    ShortVideoModel.getInstance().release();
    mSuperShortVideoView.releasePlayer();
    if (mPresenter != null) mPresenter.onDestroy();
    
  }
  
  
  /**
   * Wires the video view's events, the start-time bar, the seek bar and the back button; initView
   * calls it after the views are bound.
   */
  private void setListener() {
    mSuperShortVideoView.setOnEventListener(new SuperShortVideoView.OnEventListener() {
      @Override
      public void OnRecyclerEventState(int state) {
        // 0 shows the seek bar, 1 and 2 hide it
        switch (state) {
          // State 0 also enables the jump check in the relation listener, which only acts while
          // this row is visible; INVISIBLE keeps the row's layout space.
          case 0:
            seekLl.setVisibility(View.VISIBLE);
            break;
          case 1:
          case 2:
            seekLl.setVisibility(View.INVISIBLE);
            break;
        }
      }
  
      @Override
      public void OnRecyclerEventDlna(int position) {
        // An empty URL is not forwarded, so the DLNA control keeps its previous URL.
        if (!TextUtils.isEmpty(mSuperShortVideoView.getVideoUrl())) {
          setDlnaIndex(mSuperShortVideoView.getVideoUrl());//把vidoeurl传入 dlna控件更新状态用
        }
      }
  
      @Override
      public void OnRecyclerEventIndex(int index, int position) {}
  
    });
    rl_start_time.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, RecyclerItemNormaMvVideolHolder.class);
        if (viewPager2 != null) {
          // Tapping the start-time bar moves the pager to the next item without animation and sets
          // the main screen's DLNA control location flag.
          viewPager2.setCurrentItem(getLayoutPosition() + 1, false);
          if (MoveSmoothActivity.dlnaControlView != null) {
            MoveSmoothActivity.dlnaControlView.setLocation(true);
          }
        }
        MethodInfo.onClickEventEnd();
      }
    });
    slidePointSeekBar.setOnSeekBarChangeListener(new SlidePointSeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {
        
      }
      
      @Override
      public void onStartTrackingTouch(SlidePointSeekBar seekBar) {
        Log.w("ftx", "onStartTrackingTouch");
      }
      
      @Override
      public void onStopTrackingTouch(SlidePointSeekBar seekBar) {
        Log.w("ftx", "onStopTrackingTouch");
      }
    });
    
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, RecyclerItemNormaMvVideolHolder.class);
        // The activity is finished only when the main screen's DLNA control reports that its back
        // handling allows it.
        if (MoveSmoothActivity.dlnaControlView.backBtn()) {
          ((Activity) mContext).finish();
        }
        MethodInfo.onClickEventEnd();
      }
    });
  }
  
  public interface OnPreheatClickListener {
    void onClick();
  }
  
  private OnPreheatClickListener onPreheatClickListener;
  
  public void setOnPreheatClickListener(OnPreheatClickListener listener) {
    this.onPreheatClickListener = listener;
  }
  
  @Override
  public void setVideoRecommendList(List<VideoRecommendBean> datas) {
  }
  
  /**
   * Column source asks for an author's videos, article source does nothing, and the default pages
   * the video list using the last entry's id and published date as the cursor, or empty strings
   * when the list is empty.
   */
  private void requestData() {
    switch (source) {
      case SOURCE_COLUMN:
        mPresenter.startAuthorPlayVideo(authorId, authorQueryType, dataType);
        break;
      case SOURCE_ARTICLE:
        break;
      default:
        if (mList != null && mList.size() > 0) {
          mPresenter.requestVideoList(mList.get(mList.size() - 1).getId(), mList.get(mList.size() - 1).getPublishedDate());
        } else {
          mPresenter.requestVideoList("", "");
        }
        break;
    }
    
  }
  
  
  public KProgressHUD kProgressHUD;
  
  
  /**
   * ShortVideoModel callback with the beans built from the entries given to loadDefaultVideo; it
   * hides the loading dialog and then matches the beans to mList.
   */
  @Override
  public void onLoaded(List<ShortVideoBean> shortVideoBeanList) {
    if (kProgressHUD != null) {
      AlertViewUtils.loadingDismiss(kProgressHUD);
    }
    setData(shortVideoBeanList);
  }
  
  /**
   * Keeps mList order: for each entry it looks up the bean with the same id, drops entries with no
   * match, and leaves the video view untouched when nothing matched.
   */
  private void setData(List<ShortVideoBean> shortVideoBeanList) {
    List<ShortVideoBean> shortVideoBeans = new ArrayList<>();
    for (int i = 0; i < mList.size(); i++) {
      ShortVideoBean rankData = getRankData(shortVideoBeanList, i);
      if (rankData != null) {
        shortVideoBeans.add(rankData);
      }
    }
    
    if (mSuperShortVideoView != null && shortVideoBeans.size() > 0) {
      mSuperShortVideoView.setOldPosition(oldPosition, getLayoutPosition());
      mSuperShortVideoView.setDataSource(shortVideoBeans, position, true);
    }
  }
  
  /**
   * Linear search over the loaded beans by id; the match is filled in place with its entry, plus
   * the entry's cover and URL only when those are non-empty, so empty values do not overwrite what
   * the bean already holds.
   */
  private ShortVideoBean getRankData(List<ShortVideoBean> shortVideoBeanList, int i) {
    for (int j = 0; j < shortVideoBeanList.size(); j++) {
      String playFileId = "";
      if (mList.get(i).getPlayInfo() != null && !TextUtils.isEmpty(mList.get(i).getPlayInfo().getFileId())) {
        playFileId = mList.get(i).getPlayInfo().getFileId();
      } else {
        playFileId = mList.get(i).getFileId();
      }
      if (shortVideoBeanList.get(j).id
              .equals(mList.get(i).getId())) {
        shortVideoBeanList.get(j).videoInfoBean = mList.get(i);
        if (!TextUtils.isEmpty(mList.get(i).getFirstImage())) {
          shortVideoBeanList.get(j).placeholderImage = mList.get(i).getFirstImage();
        }
        if (!TextUtils.isEmpty(mList.get(i).getVideoUrl())) {
          shortVideoBeanList.get(j).videoURL = mList.get(i).getVideoUrl();
        }
        return shortVideoBeanList.get(j);
      }
    }
    return null;
  }
  
  @Override
  public void setShowSharePoster(SharedInfo bean) {
    
  }
  
  @Override
  public void setShowShare(SharedInfo bean) {
    
  }
  
  @Override
  public void setRecommendVideosList(List<AdsBean> data) {
    
  }
  
  @Override
  public void setActionVideoAdapter(CommonResultBean emptyBean) {
    
  }
  
  
  @Override
  public void setFocusOn(VideoInfoBean videoInfoBean) {
    
  }
  
  @Override
  public void setPraise(VideoInfoBean videoInfoBean) {
    
  }
  
  @Override
  public void onError(String msg) {
    
  }
  
  private CountDownTimer countDownTimer;
  
  /**
   * Rebuilds mList from the entry: with a media status it uses the preheat video for ONLINE_LIVE
   * with a preheat file id or for RESERVE, else the main video; without a status it uses the
   * preheat video for live type 0 or 1 with a preheat file id, or the recorded video for live type
   * -1, and otherwise adds nothing.
   */
  private void setData(VideoLiveInfoBean model) {
    mList.clear();
    if (StringUtil.isNotNull(model.getMediaStatus())) {//有值 直播
      if ((StringUtil.isNotNull(model.getPreheatFileId()) && model.getMediaStatus().equals("ONLINE_LIVE")) || (model.getMediaStatus().equals("RESERVE"))) {//播放预热视频
       //   添加 预热视频为假直播
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        // Author id falls back to the author data id when empty; the same rule is used in each
        // branch.
        videoInfoBean.setAuthorId(TextUtils.isEmpty(model.getAuthorId()) ? model.getAuthorDataId() : model.getAuthorId());
        videoInfoBean.setAuthorDataId(model.getAuthorDataId());
        // The preheat entry uses the preheat video's id and file id but keeps the live entry's id
        // in liveid, so onLoaded matches on the preheat video id.
        videoInfoBean.setId(model.getPreheatVideoId());
        videoInfoBean.setFileId(model.getPreheatFileId());//u7的播放id
        videoInfoBean.setTitle(model.getTitle());
        videoInfoBean.setPlayAmount(String.valueOf(model.getPlayAmount()));//点击量
        videoInfoBean.setFirstImage(model.getPreheatVideoFirstImage());//预热视频封面
        videoInfoBean.setLiveid(model.getId());
        videoInfoBean.setPlayInfo(model.getPlayInfo());
        if (model.getVideo() != null) {
          videoInfoBean.setPraiseState(model.getVideo().getPraiseState());//点赞状态
          videoInfoBean.setPraiseAmount(model.getVideo().getPraiseAmount());//点赞数
          videoInfoBean.setVideoType(model.getVideo().getVideoType());//视频类型
          videoInfoBean.setVideoUuid(model.getVideo().getVideoUuid());//u7的视频uuid
          // When the nested video is present its play info replaces the entry's own play info set
          // above.
          videoInfoBean.setPlayInfo(model.getVideo().getPlayInfo());//u7的播放信息
        }
        mList.add(videoInfoBean);
        
        rl_start_time.setVisibility(View.VISIBLE);
        //时间转换
        if (getJudgetoDay(model.getVideo().getBeginTime())) {//是否是今天
          String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
          String start_time2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
          tv_start_time.setText(new StringBuilder().append("今日").append(model.getVideo().getBeginTime().substring(11, 16)).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).append(TextUtils.isEmpty(start_time2) ? mContext.getString(R.string.text_start_time2) : start_time2).toString());
        } else {
          String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
          tv_start_time.setText(new StringBuilder().append(model.getVideo().getBeginTime()).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).toString());
        }
        // A remaining time of "0" creates no timer; otherwise the value is read as seconds and
        // converted to milliseconds for a one-second tick.
        if (!model.getVideo().getBeginTimeUnix().equals("0")) {
          long millisInFuture = Long.valueOf(model.getVideo().getBeginTimeUnix());//倒计时结束的总时间 秒为单位
          // The timer is only built here; it runs after startCountDown is called.
          countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) { // 参数1表示倒计时的时间，参数2表示间隔时间。需要注意毫秒换算。
            public void onTick(long millisUntilFinished) {
              //每隔countDownInterval秒会回调一次onTick()方法
              Log.e("ftx", timeConversion(millisUntilFinished / 1000));//每隔1秒会回调一次onTick()方法
              // Each tick writes the seconds left back into the model, so a later rebuild from the
              // same model counts down from the remaining time rather than the original value.
              model.getVideo().setBeginTimeUnix(millisUntilFinished / 1000 + "");
            }
            
            public void onFinish() {//倒计时完成时被调用
              Message msg = Message.obtain();
              msg.what = 0;//设置信息what为0
              msg.obj = model.getId();
              // Posts what 0 with the live id one second after the countdown ends.
              handler.sendMessageDelayed(msg, 1000);//延时发送，1s后发送
            }
          };
          
        }
        
      } else {//正式视频
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setAuthorId(TextUtils.isEmpty(model.getAuthorId()) ? model.getAuthorDataId() : model.getAuthorId());
        videoInfoBean.setAuthorDataId(model.getAuthorDataId());
        videoInfoBean.setId(model.getId());
        videoInfoBean.setFileId(model.getFileId());//u7的播放id
        videoInfoBean.setTitle(model.getTitle());
        videoInfoBean.setPlayAmount(String.valueOf(model.getPlayAmount()));
        videoInfoBean.setPlayInfo(model.getPlayInfo());//u7的播放信息访问
        if (model.getVideo() != null) {
          videoInfoBean.setVideoType(model.getVideo().getVideoType());//视频类型
        }
        videoInfoBean.setFirstImage(model.getFirstImage());//封面
        mList.add(videoInfoBean);
        
        rl_start_time.setVisibility(View.GONE);
        // Main videos show the start-time bar only when the preheat flag is 1, reading the time
        // fields from the entry itself rather than the nested video.
        if (model.getPreheat() == 1) {//开播时间
          rl_start_time.setVisibility(View.VISIBLE);
          if (getJudgetoDay(model.getBeginTime())) {//是否是今天
            String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
            String start_time2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
            tv_start_time.setText(new StringBuilder().append("今日").append(model.getBeginTime().substring(11, 16)).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).append(TextUtils.isEmpty(start_time2) ? mContext.getString(R.string.text_start_time2) : start_time2).toString());
          } else {
            String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
            tv_start_time.setText(new StringBuilder().append(model.getBeginTime()).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).toString());
          }
          if (!model.getBeginTimeUnix().equals("0")) {
            long millisInFuture = Long.valueOf(model.getBeginTimeUnix());//倒计时结束的总时间 秒为单位
            countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) { // 参数1表示倒计时的时间，参数2表示间隔时间。需要注意毫秒换算。
              public void onTick(long millisUntilFinished) {
                //每隔countDownInterval秒会回调一次onTick()方法
                Log.e("ftx", timeConversion(millisUntilFinished / 1000));//每隔1秒会回调一次onTick()方法
                model.setBeginTimeUnix(millisUntilFinished / 1000 + "");
              }
              
              public void onFinish() {//倒计时完成时被调用
                Message msg = Message.obtain();
                msg.what = 0;//设置信息what为0
                msg.obj = model.getId();
                handler.sendMessageDelayed(msg, 1000);//延时发送，1s后发送
              }
            };
            
          }
        } else {
          rl_start_time.setVisibility(View.GONE);
        }
        
      }
    } else {//没值 录播
      // Recorded preheat entries also carry the preheat video URL, which getRankData copies onto
      // the loaded bean when it is non-empty.
      if (StringUtil.isNotNull(model.getPreheatFileId()) && (model.getLiveType() == 1 || model.getLiveType() == 0)) {//播放预热视频
        
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setAuthorId(TextUtils.isEmpty(model.getAuthorId()) ? model.getAuthorDataId() : model.getAuthorId());
        videoInfoBean.setAuthorDataId(model.getAuthorDataId());
        videoInfoBean.setId(model.getPreheatVideoId());
        videoInfoBean.setFileId(model.getPreheatFileId());//u7的播放id
        videoInfoBean.setTitle(model.getTitle());
        videoInfoBean.setVideoUrl(model.getPreheatVideoUrl());
        videoInfoBean.setPlayAmount(String.valueOf(model.getPlayAmount()));//点击量
        videoInfoBean.setFirstImage(model.getPreheatVideoFirstImage());//预热视频封面
        videoInfoBean.setLiveid(model.getId());
        if (model.getVideo() != null) {
          videoInfoBean.setPraiseState(model.getVideo().getPraiseState());//点赞状态
          videoInfoBean.setPraiseAmount(model.getVideo().getPraiseAmount());//点赞数
          videoInfoBean.setVideoType(model.getVideo().getVideoType());//视频类型
          videoInfoBean.setVideoUuid(model.getVideo().getVideoUuid());//u7的视频uuid
        }
        mList.add(videoInfoBean);
        
        rl_start_time.setVisibility(View.VISIBLE);
        //时间转换
        if (getJudgetoDay(model.getVideo().getBeginTime())) {//是否是今天
          String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
          String start_time2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
          tv_start_time.setText(new StringBuilder().append("今日").append(model.getVideo().getBeginTime().substring(11, 16)).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).append(TextUtils.isEmpty(start_time2) ? mContext.getString(R.string.text_start_time2) : start_time2).toString());
        } else {
          String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
          tv_start_time.setText(new StringBuilder().append(model.getVideo().getBeginTime()).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).toString());
        }
        if (!model.getVideo().getBeginTimeUnix().equals("0")) {
          long millisInFuture = Long.valueOf(model.getVideo().getBeginTimeUnix());//倒计时结束的总时间 秒为单位
          countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) { // 参数1表示倒计时的时间，参数2表示间隔时间。需要注意毫秒换算。
            public void onTick(long millisUntilFinished) {
              //每隔countDownInterval秒会回调一次onTick()方法
              Log.e("ftx", timeConversion(millisUntilFinished / 1000));//每隔1秒会回调一次onTick()方法
              model.getVideo().setBeginTimeUnix(millisUntilFinished / 1000 + "");
            }
            
            public void onFinish() {//倒计时完成时被调用
              Message msg = Message.obtain();
              msg.what = 0;//设置信息what为0
              msg.obj = model.getId();
              handler.sendMessageDelayed(msg, 1000);//延时发送，1s后发送
            }
          };
          
        }
      } else if (model.getLiveType() == -1) {//播放录播视频
        
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setAuthorId(TextUtils.isEmpty(model.getAuthorId()) ? model.getAuthorDataId() : model.getAuthorId());
        videoInfoBean.setAuthorDataId(model.getAuthorDataId());
        videoInfoBean.setId(model.getId());
        videoInfoBean.setFileId(model.getFileId());//u7的播放id
        videoInfoBean.setTitle(model.getTitle());
        // Recorded entries carry their own video URL, which getRankData copies onto the loaded
        // bean.
        videoInfoBean.setVideoUrl(model.getVideoUrl());
        videoInfoBean.setPlayAmount(String.valueOf(model.getPlayAmount()));
        if (model.getVideo() != null) {
          videoInfoBean.setVideoType(model.getVideo().getVideoType());//视频类型
        }
        videoInfoBean.setFirstImage(model.getFirstImage());//封面
        mList.add(videoInfoBean);
        
        rl_start_time.setVisibility(View.GONE);
        if (model.getPreheat() == 1) {//开播时间
          rl_start_time.setVisibility(View.VISIBLE);
          if (getJudgetoDay(model.getBeginTime())) {//是否是今天
            String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
            String start_time2 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time2");
            tv_start_time.setText(new StringBuilder().append("今日").append(model.getBeginTime().substring(11, 16)).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).append(TextUtils.isEmpty(start_time2) ? mContext.getString(R.string.text_start_time2) : start_time2).toString());
          } else {
            String start_time1 = LocalCacheUtils.getLanguageKVSName("videoLive", "start_time1");
            tv_start_time.setText(new StringBuilder().append(model.getBeginTime()).append(TextUtils.isEmpty(start_time1) ? mContext.getString(R.string.text_start_time1) : start_time1).toString());
          }
          if (!model.getBeginTimeUnix().equals("0")) {
            long millisInFuture = Long.valueOf(model.getBeginTimeUnix());//倒计时结束的总时间 秒为单位
            countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) { // 参数1表示倒计时的时间，参数2表示间隔时间。需要注意毫秒换算。
              public void onTick(long millisUntilFinished) {
                //每隔countDownInterval秒会回调一次onTick()方法
                Log.e("ftx", timeConversion(millisUntilFinished / 1000));//每隔1秒会回调一次onTick()方法
                model.setBeginTimeUnix(millisUntilFinished / 1000 + "");
              }
              
              public void onFinish() {//倒计时完成时被调用
                Message msg = Message.obtain();
                msg.what = 0;//设置信息what为0
                msg.obj = model.getId();
                handler.sendMessageDelayed(msg, 1000);//延时发送，1s后发送
              }
            };
            
          }
        } else {
          rl_start_time.setVisibility(View.GONE);
        }
      }
    }
   
    // After building the list a loading dialog is shown, the presenter's page number is set to -1
    // and the list is handed to the model; with no branch matched, an empty list is passed.
    loadData = false;
    if (kProgressHUD != null) {
      String common_loading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
      AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(common_loading) ? mContext.getString(R.string.text_common_loading) : common_loading);
    }
    mPresenter.setPageNum(-1);
    loadData();
  }
  
  /**
   * 开始倒计时
   */
  public void startCountDown() {
    // Starts the timer built by setData; does nothing when none was built or it was stopped.
    if (countDownTimer != null) {
      countDownTimer.start();//启动倒计时
    }
  }
  
  /**
   * 停止倒计时
   */
  public void stopCountDown() {
    // Nulling the timer makes a later startCountDown a no-op until setData builds a new one.
    if (countDownTimer != null) {
      countDownTimer.cancel();//终止倒计时
      countDownTimer = null;
    }
  }
  
  
  /*开播时间是否今天*/
  public boolean getJudgetoDay(String date) {
    // Wraps IsToday and returns false when the time string cannot be parsed, so a bad time takes
    // the full-date text path.
    boolean flag = false;
    try {
      flag = IsToday(date);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    
    if (flag) {
      return true;
    } else {
      return false;
    }
  }
  
  
  /**
   * 判断时间是否是当天时间
   *
   * @param hpTime 指定的时间
   * @return boolean 是否为当天时间
   * @throws ParseException
   */
  public static boolean IsToday(String hpTime) throws ParseException {
    // 当前时间
    Calendar nowTime = java.util.Calendar.getInstance();
    // Today means the same calendar year and the same day of the year as the device clock; only
    // the date part is parsed, so any time of day on today's date counts.
    nowTime.setTime(new Date(System.currentTimeMillis()));
    // 指定的时间
    Calendar hpTimeCal = java.util.Calendar.getInstance();
    hpTimeCal.setTime(getDateFormat().parse(hpTime));
    // 判断是否为同一天
    if (hpTimeCal.get(hpTimeCal.YEAR) == nowTime.get(nowTime.YEAR)) {
      int diffDay = hpTimeCal.get(hpTimeCal.DAY_OF_YEAR)
              - nowTime.get(nowTime.DAY_OF_YEAR);
      if (diffDay == 0) {
        return true;
      }
    }
    return false;
  }
  
  
  /**
   * 静态常量getDateFormat 存取 yyyy-MM-dd 格式
   *
   * @return
   */
  public static SimpleDateFormat getDateFormat() {
    // Each thread gets its own formatter because SimpleDateFormat keeps parse state and cannot be
    // shared between threads; parse reads only the leading yyyy-MM-dd part of the string.
    if (null == DateLocal.get()) {
      DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    }
    return DateLocal.get();
  }
  
  private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();
  
  /**
   * Passes mList to the model and starts the file id lookup whose result arrives in onLoaded; the
   * loading dialog is dismissed right after the request is started.
   */
  public void loadData() {
    ShortVideoModel.getInstance().loadDefaultVideo(mList);//第一次传入数据
    ShortVideoModel.getInstance().getVideoByFileId();
    if (kProgressHUD != null) {
      AlertViewUtils.loadingDismiss(kProgressHUD);
    }
    loadData = false;
  }
  
  
  @Override
  public void setAdapter(List<VideoInfoBean> datas) {
    // A non-empty page replaces mList and reloads; a page of fewer than 10 entries, or an empty or
    // null one, sets the page number to -1.
    if (datas != null && datas.size() > 0) {
      mList.clear();
      mList.addAll(datas);
      loadData();
      if (datas.size() < 10) {
        mPresenter.setPageNum(-1);
      }
    } else {
      mPresenter.setPageNum(-1);
    }
  
  }
  
  /**
   * Returns true only for portrait; landscape, undefined orientation or an exception while reading
   * the configuration give false.
   */
  public static boolean isCurOriPortrait(Context context) {
    boolean isPorlt = false;
    try {
      int mCurOr = context.getResources().getConfiguration().orientation;
      if (mCurOr == Configuration.ORIENTATION_LANDSCAPE) {//横屏
      
      } else if (mCurOr == Configuration.ORIENTATION_PORTRAIT) {//竖屏
        isPorlt = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return isPorlt;
  }
  
  public void setOrientation(boolean isPorlt) {//true是竖屏 false横屏
    // Landscape removes the padding and shows the landscape back button; portrait adds 30dp top
    // and 55dp bottom padding and hides it, and each also sets the video view's show-change flag.
    if (!isPorlt) {//全屏
      mainLl.setPadding(0, 0, 0, 0);
      orientationBack.setVisibility(View.VISIBLE);
      mSuperShortVideoView.setShowChange(false);
    } else {//竖屏
      mainLl.setPadding(0, SystemUtil.dp2px(mContext, 30), 0, SystemUtil.dp2px(mContext, 55));
      orientationBack.setVisibility(View.GONE);
      mSuperShortVideoView.setShowChange(true);
    }
    
  }
  
  /**
   * Splits a count of seconds into days, hours, minutes and seconds and zero-pads each part below
   * 10, e.g. 90061 gives 01天01时01分01 followed by the localized seconds label.
   */
  public String timeConversion(long time) {
    String formatTime;

    final long remainder = time % (60 * 60 * 24);
    final long remainder1 = time % (60 * 60);

    long day = 0;//天
    long hour = 0;//小时
    long minute = 0;//分
    long second = 0;//秒


    /*天*/
    if (time >= (60 * 60 * 24)) {
      // With at least one day, remainder2 is what is left after whole days: 90061 minus 86400 is
      // 3661, so hour is 1 and the minute and second come from 90061 mod 3600, which is 61.
      day = time / (60 * 60 * 24);
      // An exact number of days keeps hour, minute and second at 0, e.g. 172800 gives 02天00时00分00.
      if (remainder != 0) {
        /*小时*/
        final long remainder2 = time - (day * (60 * 60 * 24));
        if (remainder2 >= (60 * 60) && remainder2 < (60 * 60 * 24)) {
          /*时*/
          hour = remainder2 / (60 * 60);

          if (remainder1 != 0) {
            /*分*/
            if (remainder1 >= 60) {
              minute = remainder1 / 60;
              second = remainder1 % 60;
              if (second == 0) {
                second = 0;
              }
            } else if (remainder1 < 60) {
              minute = 0;
              second = remainder1;
            }
          }
        } else if (remainder2 < (60 * 60)) {
            /*分*/
          minute = remainder2 / 60;
          // Less than an hour left after whole days, e.g. 86525, gives 0 hours, 2 minutes and 5
          // seconds.
          second = remainder2 % 60;
          if (second != 0) {
          } else if (second == 0) {
            second = 0;
          }
        }
      }

      /*小时*/
    } else if (time >= (60 * 60) && time < (60 * 60 * 24)) {
      /*时*/
      hour = time / (60 * 60);

      // Between one hour and one day, minutes and seconds come from the remainder after whole
      // hours, e.g. 3725 gives 1 hour, 2 minutes, 5 seconds.
      if (remainder1 != 0) {
            /*分*/
        if (remainder1 >= 60) {
          minute = remainder1 / 60;
          second = remainder1 % 60;
          if (second == 0) {
            second = 0;
          }
        } else if (remainder1 < 60) {
          minute = 0;
          second = remainder1;
        }
      }

      /*分*/
    } else if (time < (60 * 60)) {
      // Under an hour only minutes and seconds are set, e.g. 125 gives 00天00时02分05.
      minute = time / 60;
      second = time % 60;
      if (second != 0) {
      } else if (second == 0) {
        second = time % 60;
      }
    }
    String seconds = LocalCacheUtils.getLanguageKVSName("videoLive", "seconds");
    // Parts of 10 or more are printed without padding, so a count of 100 days or more prints all
    // its digits.
    formatTime = (day < 10 ? "0" + day : day) + "天" + (hour < 10 ? "0" + hour : hour) + "时" + (minute < 10 ? "0" + minute : minute) + "分" +(second < 10 ? "0" + second : second)+(TextUtils.isEmpty(seconds)?mContext.getString(R.string.text_seconds):seconds);

    return formatTime;
  }
}
