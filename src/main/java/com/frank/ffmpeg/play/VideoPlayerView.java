/*
 * Runs the preview area of the video editor. It drives four players: the main clip player, a
 * transition-layer player, a looping background player and a multi-audio player. All but the
 * background player are built on the shared VideoEditorViewModel, and the class stacks tag,
 * border, subtitle and crop overlays on top of the video. Progress ticks from the main player go
 * through updateProgress, which updates the seek bar, time labels, tag visibility, audio, the
 * transition layer, and the choice between the video surface and a still image. Aspect changes run
 * setAspectRatio → setAspectDefRatio, which resizes every layer, then delayed background, border
 * and zoom passes that read the new sizes. State is shared through the view model and the
 * SaveDataUtil singleton, and the host hears of events through OnViewChangeListener with string
 * type keys.
 */
package com.frank.ffmpeg.play;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewVideoPlayerBinding;
import com.galsalor.lib_video_edit.util.TimeUtil;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.bean.VideoProgressBean;
import com.frank.ffmpeg.util.BlurHelper;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view.BorderPlayerView;
import com.frank.ffmpeg.view.EditeBorderPopupWindow;
import com.frank.ffmpeg.view.TagMultiItemView;
import com.frank.ffmpeg.view.VideoOperatingAreaView;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.util.SaveDataUtil;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.Arrays;

/**
 * The constructor runs initData, then initView, then onListener. That order is needed because the
 * listeners attach to players, tagFrameView and the popup, which the first two calls create.
 */
public class VideoPlayerView extends BaseCustomView<ViewVideoPlayerBinding> {

    // 播放器管理
    private VideoPlayerManager videoPlayerManager;
    /**
     * Plays the transition layer in playerViewTr. updateProgress keeps it aligned through
     * seekToTr, and setPlayOrPause pauses it with the main player.
     */
    private VideoPlayerTrManager videoPlayerTrManager;
    /**
     * Loops the background video in playerViewBg. setPlayOrPause plays or pauses it only while
     * that view is VISIBLE, and setBg gives it its URL.
     */
    private LoopingVideoPlayer videoPlayerBgManager;
    private VideoEditorViewModel viewModel;
    /**
     * Its current play index chooses which audioSubtitleBeans entry supplies the subtitle shown,
     * and -1 means no audio clip is current.
     */
    private MultiAudioPlayerManager multiAudioPlayerManager;
    /**
     * May be null; every call through it here is guarded.
     */
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Set only by setCoverData and not cleared in this class. While it is true, setTagUpdateRatio
     * leaves the tag positions unscaled.
     */
    private boolean isCover = false;

    // 子组件
    private TagMultiItemView tagFrameView;
    /**
     * Draws the border overlay into topBorder. It is shown, hidden or disabled by showBorderView,
     * setBorderView, setFullView and setCoverData.
     */
    private BorderPlayerView borderPlayerView;


    /**
     * Width/height of the first video size the player reports. It stays -1 until firstVideoSize
     * runs, and it is used whenever selectRatio is -1.
     */
    private float defRatio = -1;
    /**
     * Width/height of playViewLl, measured again after each layout change. setAspectDefRatio
     * compares it with the target ratio to decide whether height or width fills the container.
     */
    private float maxRatio = 1f;  // 播放区域宽高比
    /**
     * The aspect ratio the user chose, where -1 means follow defRatio.
     */
    private float selectRatio = -1;
    /**
     * Pixel size last applied to the player layers by setAspectDefRatio; both stay -1 until the
     * first layout pass.
     */
    public int height = -1;
    public int width = -1;
    /**
     * Original file URL of the still image last zoomed. It is reset to "" when the clip index
     * changes so that applyZoom runs again for the new clip.
     */
    private String picUrl = "";

    /**
     * 0 is the normal preview and 1 is crop mode, set by setCutMode. showBorderView keeps the
     * border hidden while it is 1.
     */
    private int currentMode = 0; // 默认模式
    /**
     * Display pixels per source-video pixel, set in setCutLine and -1 until then. Subtitle font
     * sizes and border sizes are multiplied by it; for example, a 540 px guide over a 1080 px
     * video gives 0.5, so font size 48 draws at 24 px.
     */
    private float originalScale = -1f;

    /**
     * Copied from SaveDataUtil on the first size callback. While it is null, setCutLine returns
     * early and applyZoom takes the uncropped branch.
     */
    private VideoSize videoSize;

    /**
     * Set by outside code while the timeline scrolls. While it is true, the play buttons only show
     * a toast.
     */
    public boolean isScroll = false;

    /**
     * Popup for editing a tag's text. The text it returns is sent to viewModel.requestWordToImg.
     */
    private EditeBorderPopupWindow editeTagTextPopupWindow;

    /**
     * viewModel and videoOperatingAreaView are assigned before initData and onListener because
     * both read them. videoOperatingAreaView may be null, which only some paths guard against.
     */
    public VideoPlayerView(Context context, LinearLayout viewGroup, VideoOperatingAreaView videoOperatingAreaView, VideoEditorViewModel viewModel) {
        super(context, viewGroup, true);
        this.viewModel = viewModel;
        this.videoOperatingAreaView = videoOperatingAreaView;

        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_player;
    }

    @Override
    protected void initData() {
        // LoopingVideoPlayer casts mContext to Activity, so this view must be built with an
        // Activity context.
        videoPlayerManager = new VideoPlayerManager(mContext, dataBinding.playerView, viewModel);
        videoPlayerTrManager = new VideoPlayerTrManager(mContext, dataBinding.playerViewTr, viewModel);
        videoPlayerBgManager = new LoopingVideoPlayer(mContext, (Activity) mContext, dataBinding.playerViewBg);
        multiAudioPlayerManager = new MultiAudioPlayerManager(mContext, viewModel);
        borderPlayerView = new BorderPlayerView(mContext, dataBinding.topBorder, viewModel);
    }

    @Override
    protected void initView() {
        // The tag layer fills the tag container, so its width and height match the player area set
        // in setAspectDefRatio.
        tagFrameView = new TagMultiItemView(mContext, null);
        dataBinding.tag.addView(tagFrameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        editeTagTextPopupWindow = new EditeBorderPopupWindow(mContext, viewModel);

        // If the subtitle font asset cannot be loaded, the failure is only logged and subtitleTv
        // keeps its default typeface.
        try {
            Typeface customFont = Typeface.createFromAsset(mContext.getAssets(), "video_sub.TTF");
            dataBinding.subtitleTv.setTypeface(customFont);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("ftx", "no have data");
        }

    }

    @Override
    protected void onListener() {
        dataBinding.indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(IndicatorSeekBar indicatorSeekBar, int i, float v, boolean b) {
                // Only user drags (b is true) trigger a seek. The setProgress calls made from
                // updateProgress and updateTime report false, so they do not cause a seek loop.
                if (b) {
                    // The seek bar runs per mille of the whole timeline. For example, a duration
                    // of 60000 ms at i = 250 gives 60000 * 250 / 1000 = 15000 ms; multiplying
                    // first in long arithmetic keeps the precision.
                    long currentTime = videoOperatingAreaView.getDurationTime() * i / 1000L;
                    // Video and audio are paused before the jump, and setPlayOrPause then switches
                    // both play icons to the paused state.
                    videoPlayerManager.pause();
                    multiAudioPlayerManager.pauseAudio();
                    setPlayOrPause();
                    seekTo(currentTime);
                }
            }

            @Override
            public void onSectionChanged(IndicatorSeekBar indicatorSeekBar, int i, String s, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar, int i) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });

        tagFrameView.setOnDeleteClickListener(new TagMultiItemView.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Removing the tag from tagShow, which is the source list, is what deletes it. The
                // host is then told with "tagDelete" so it can refresh its own views.
                viewModel.tagShow.remove(position);
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.onChanged("", "tagDelete");
                }
            }
        });

        if (videoOperatingAreaView != null) {
            // Only type "0" is handled; it makes the transition player reload its data from the
            // view model.
            videoOperatingAreaView.setOnPlayViewListener(new VideoOperatingAreaView.OnPlayViewListener() {
                @Override
                public void OnChange(String type, Object key) {
                    Log.w("ftx", "videoOperatingAreaView type = " + type);
                    switch (type) {
                        case "0":
                            videoPlayerTrManager.syncData();
                            break;
                    }
                }
            });
        }

        tagFrameView.setOnSelectStateChangeListener(new TagMultiItemView.OnSelectStateChangeListener() {
            @Override
            public void onSelected(int view) {
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.onChanged(view, "tagSelect");
                }
            }

            @Override
            public void onSelectedInput(int pos, VideoFrameBean bean) {
                Log.w("ftx", "onSelectedInput = " + pos);
                // Remembers the tag being edited so the image returned for the new text can
                // replace it, then opens the popup prefilled with that tag's current text.
                viewModel.tagVideoFrameBean = bean;
                editeTagTextPopupWindow.showAtLocationBottom(viewGroup, bean.getText());
            }

            @Override
            public void onRestData(int pos) {
                // Clears the edited tag, drops it from tagShow and redraws the timeline's tag
                // lines.
                viewModel.tagVideoFrameBean = null;
                viewModel.tagShow.remove(pos);
                videoOperatingAreaView.setTagShowLineView();
            }

            @Override
            public void onUnselected(int view) {
            }
        });

        editeTagTextPopupWindow.setOnChangeListener(new EditeBorderPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object object, int i) {
                // The popup hands back its text as an Object, which is cast to String here.
                String text = (String) object;
                Log.w("ftx", "Object = " + text);
                viewModel.requestWordToImg(text);
            }
        });

        // The observer is registered only when the host is VideoEditorMvvmActivity, which serves
        // as the lifecycle owner. The result map carries the bean under "success", and only a bean
        // with a non-empty URL updates the current tag.
        if (mContext instanceof VideoEditorMvvmActivity) {
            viewModel.getResultTagTextBean().observe((VideoEditorMvvmActivity) mContext, data -> {
                if (data != null && data.containsKey("success")) {
                    VideoBgBean videoBgBean = data.get("success");
                    if (!TextUtils.isEmpty(videoBgBean.getUrl())) {
                        tagFrameView.updateCurData(videoBgBean);
                        videoOperatingAreaView.setTagShowLineView();
                    }
                }
            });
        }


        videoPlayerManager.setProgressListener(new VideoPlayerManager.ProgressListener() {
            @Override
            public void onProgressUpdated(long currentTime) {
                // On each tick the progress bar, time labels, tags and transition layer are
                // updated first, then the subtitle for whichever audio clip is now current.
                updateProgress(currentTime);
                updateSubtitle();
            }

            @Override
            public void firstVideoSize(VideoSize videoSize) {
                // Runs only once: defRatio must still be -1 and the videoSize field still null.
                // The field is copied from SaveDataUtil, while defRatio comes from the size passed
                // in.
                if (defRatio == -1 && VideoPlayerView.this.videoSize == null) {
                    VideoPlayerView.this.videoSize = SaveDataUtil.getInstance().videoSize;
                    defRatio = (float) videoSize.width / videoSize.height;
                    // The work is posted so playViewLl has a measured size. For example, a
                    // 1080x1350 container gives maxRatio 0.8.
                    dataBinding.playViewLl.post(new Runnable() {
                        @Override
                        public void run() {
                            int viewWidthFull = dataBinding.playViewLl.getWidth();
                            int viewHeightFull = dataBinding.playViewLl.getHeight();
                            maxRatio = (float) viewWidthFull / (float) viewHeightFull;
                            Log.w("ftx", "maxRatio = " + maxRatio);
                            Log.w("ftx", "videoSize.width = " + videoSize.width);
                            Log.w("ftx", "videoSize.height = " + videoSize.height);
                            // Uses the user's ratio if one has already been chosen, otherwise the
                            // video's own ratio.
                            setAspectRatio(selectRatio == -1 ? defRatio : selectRatio, 0);
                        }
                    });
                }
            }

            @Override
            public void playOrPause(int val) {
                Log.w("ftx", "playOrPause isPlaying = " + val);
                setPlayOrPause();
                // A value of -1 signals a reset; progress is redrawn at 1 ms and the subtitle is
                // refreshed to match.
                if (val == -1) {
                    Log.w("ftx", "reset data");
                    updateProgress(1L);
                    updateSubtitle();
                }
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
            }
        });
        // The normal and full-screen play buttons share one listener, and so do the two
        // full-screen toggles.
        dataBinding.fullPlayImg.setOnClickListener(PlayClickListener);
        dataBinding.playImg.setOnClickListener(PlayClickListener);
        dataBinding.fullImg.setOnClickListener(fullViewClickListener);
        dataBinding.fullSmallImg.setOnClickListener(fullViewClickListener);
        dataBinding.subtitleLl.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // A subtitle tap counts only when viewModel.state is 2, the same state in which
            // updateSubtitle shows text. It highlights the subtitle and sends the host its text
            // with "editSubtitle".
            if (viewModel.state == 2) {
                selectSubtitle();
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.onChanged(dataBinding.subtitleTv.getText().toString(), "editSubtitle");
                }
            }
            MethodInfo.onClickEventEnd();
        });
        // The border listener does nothing for any type, including "0".
        borderPlayerView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object key) {
                switch (type) {
                    case "0":
                        break;
                }
            }
        });
        dataBinding.nextImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            Log.w("ftx", "nextImg");
            // Redo or undo goes first, then lastAndNext updates the two icons to the new canUndo
            // and canRedo state.
            HistoryDataManager.getInstance().redo();
            lastAndNext();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.lastImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            Log.w("ftx", "lastImg");
            HistoryDataManager.getInstance().undo();
            lastAndNext();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.editVideoBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // Confirmation before leaving crop mode. The positive button only closes the dialog,
            // and the negative one leaves crop mode without saving the frame. setCancelable(false)
            // keeps it from closing any other way.
            new CommonBlueShowDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("确定要放弃裁剪吗？")
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton("放弃裁剪", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            //退出裁剪模式
                            setCutModeBack();
                        }
                    }).setCancelable(false)
                    .show();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.markImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // Commits the current crop frame to the clip and leaves crop mode.
            selectArea();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.cutReset.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // Moves the crop frame back to cover the full area; nothing is saved until markImg is
            // pressed.
            dataBinding.cutView.resetToFullScreen();
            MethodInfo.onClickEventEnd();
        });
    }

    public void setSubtitleRl() {
        // Pads the subtitle area in to the safe region from settings. For example, a width of 1000
        // px with safetyWidth 0.8 gives (1000 * 0.2) / 2 = 100 px per side. The 10 ms delay lets
        // the size set by setAspectDefRatio take effect first.
        dataBinding.subtitleRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                int w = (int) (dataBinding.subtitleRl.getWidth() * (1 - SaveDataUtil.getInstance().settings.getSafetyWidth()) / 2f);
                int h = (int) (dataBinding.subtitleRl.getHeight() * (1 - SaveDataUtil.getInstance().settings.getSafetyHeight()) / 2f);
                Log.w("ftx", "subtitleRl w = " + w);
                Log.w("ftx", "subtitleRl h = " + h);
                dataBinding.subtitleRl.setPadding(w, h, w, h);
            }
        }, 10);
    }

    public void lastAndNext() {
        // The icons reflect HistoryDataManager's canUndo and canRedo, so this should be called
        // after any change to the history.
        dataBinding.lastImg.setImageResource(HistoryDataManager.getInstance().canUndo() ? R.mipmap.ic_video_edit_last : R.mipmap.ic_video_edit_un_last);
        dataBinding.nextImg.setImageResource(HistoryDataManager.getInstance().canRedo() ? R.mipmap.ic_video_edit_next : R.mipmap.ic_video_edit_un_next);
    }

    private View.OnClickListener PlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // Clicks are refused while the timeline scrolls, and onClickEventEnd is still called
            // before the early return so enter and end stay paired.
            if (isScroll) {
                ToastUtil.showToast("滚动中切勿操作");
                MethodInfo.onClickEventEnd();
                return;
            }
            // playOrPause() is treated as the current playing state: true pauses and false plays.
            // setPlayOrPause then brings the icons and the other players in line.
            if (videoPlayerManager.playOrPause()) {
                videoPlayerManager.pause();
            } else {
                videoPlayerManager.play();
            }
            setPlayOrPause();
            MethodInfo.onClickEventEnd();
        }
    };

    private View.OnClickListener fullViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, VideoPlayerView.class);
            // The host is told with "fullView" before the layout toggles.
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onChanged("", "fullView");
            }
            setFullView();
            MethodInfo.onClickEventEnd();
        }
    };

    private void setFullView() {
        setFullView(0);
    }

    private void setFullView(int isFull) {
        // Toggles between the full-screen bar (fullLl) and the normal controls (playFuncationRl).
        // Entering full screen also resets the border's mode to 0.
        if (dataBinding.fullLl.getVisibility() == View.VISIBLE) {
            dataBinding.fullLl.setVisibility(View.GONE);
            dataBinding.playFuncationRl.setVisibility(View.VISIBLE);
        } else {
            borderPlayerView.mode = 0;
            dataBinding.fullLl.setVisibility(View.VISIBLE);
            dataBinding.playFuncationRl.setVisibility(View.GONE);
        }
        // Showing or hiding the bars changes the space playViewLl has, so maxRatio is measured
        // again after 50 ms. Then isFull 0 reapplies selectRatio, and any other value lays out
        // crop mode through setCutRatio.
        dataBinding.playViewLl.postDelayed(() -> {
            int viewWidthFull = dataBinding.playViewLl.getWidth();
            int viewHeightFull = dataBinding.playViewLl.getHeight();
            maxRatio = (float) viewWidthFull / (float) viewHeightFull;
            Log.w("ftx", "maxRatio = " + maxRatio);

            if (isFull == 0) {
                setAspectRatio(selectRatio, 1);
            } else {
                setCutRatio();
            }
        }, 50);
    }

    public void setSelectRatio(float ratio) {
        // Only stores the ratio; it takes effect on the next setAspectRatio or setFullView pass.
        selectRatio = ratio;
    }


    private VideoOperatingAreaView videoOperatingAreaView;

    public void setPlayOrPause() {
        // Copies the main player's state to the icons and the other players. Audio is marked
        // playing and started on the play path, the transition player is paused only on the pause
        // path, and the background player follows only while it is visible.
        if (videoPlayerManager.playOrPause()) {
            dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_pause);
            dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_pause);
            multiAudioPlayerManager.isPlaying = true;
            multiAudioPlayerManager.playAudio();
            if (dataBinding.playerViewBg.getVisibility() == View.VISIBLE) {
                videoPlayerBgManager.play();
            }
        } else {
            dataBinding.playImg.setImageResource(R.mipmap.ic_video_edit_start);
            dataBinding.fullPlayImg.setImageResource(R.mipmap.ic_video_edit_full_play);
            multiAudioPlayerManager.pauseAudio();
            videoPlayerTrManager.pause();
            if (dataBinding.playerViewBg.getVisibility() == View.VISIBLE) {
                videoPlayerBgManager.pause();
            }
        }
    }

    public void pauseAudio() {
        // Unlike the pause path in setPlayOrPause, this also clears the manager's isPlaying flag.
        multiAudioPlayerManager.isPlaying = false;
        multiAudioPlayerManager.pauseAudio();
    }

    public void updateSubtitle() {
        int curAudioIndex = multiAudioPlayerManager.getCurrentPlayIndex();
        // Subtitle text is shown only when state is 2, an audio clip is current and its first
        // subtitle entry has non-empty text. Otherwise the text and its background are cleared.
        if (viewModel.state == 2 && curAudioIndex != -1 && viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList() != null && viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().size() > 0 && !TextUtils.isEmpty(viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().get(0).getText())) {
            dataBinding.subtitleTv.setText(viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().get(0).getText());
            // The stored size is scaled to the display by originalScale. For example, 40 × 0.5
            // gives 20 px, and a product that truncates to 0 (size 0, or a product below 1) falls
            // back to 36 px.
            int fontSize = (int) (viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().get(0).getFontSize() * originalScale);
            if (fontSize == 0) {
                fontSize = 36;
            }
            dataBinding.subtitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            String textColor = viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().get(0).getColor();
            // An empty color falls back to white; any other value must be a format
            // Color.parseColor accepts.
            if (TextUtils.isEmpty(textColor)) {
                textColor = "#ffffff";
            }
            dataBinding.subtitleTv.setTextColor(Color.parseColor(textColor));
            dataBinding.subtitleTv.setBackgroundResource(R.drawable.bg_corners_tr88);
        } else {
            dataBinding.subtitleTv.setText("");
            dataBinding.subtitleTv.setBackgroundResource(0);
        }


    }

    public void selectSubtitle() {
        // The red background marks the subtitle as selected until the next updateSubtitle call
        // sets the normal or empty background.
        dataBinding.subtitleTv.setBackgroundResource(R.drawable.red_subtitle_pic);
    }

    public void setAudioBgVolume(AudioSubtitleBean audioSubtitleBean, int bgVolume) {
        multiAudioPlayerManager.setAudioBgVolume(audioSubtitleBean, bgVolume);
    }

    /**
     * 边框类的设置
     */
    public void updateBorderView() {
        // Makes the tag layer visible again before the border refreshes.
        dataBinding.tag.setVisibility(View.VISIBLE);
        borderPlayerView.updateBorderView();
    }

    public void showBorderView() {
        // The border is shown only when a border bean with a URL exists and crop mode is off.
        // videoSize must already be set, since its height is read. In the full-screen layout the
        // border is shown but disabled.
        if (SaveDataUtil.getInstance().borderPlayerBean != null && !TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getUrl()) && currentMode != 1) {
            borderPlayerView.showView(videoSize.height, originalScale);
            if (dataBinding.fullLl.getVisibility() == View.VISIBLE) {
                borderPlayerView.disableBorderView();
            }
        } else {
            dataBinding.tag.setVisibility(View.VISIBLE);
            borderPlayerView.dismissView();
        }
    }

    public void setBorderView() {
        // Unlike showBorderView, this ignores currentMode, and while the border shows it also
        // hides the tag layer and the crop guide.
        if (SaveDataUtil.getInstance().borderPlayerBean != null && !TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getUrl())) {
            dataBinding.cutLine.setVisibility(View.GONE);
            dataBinding.tag.setVisibility(View.GONE);
            borderPlayerView.showView(videoSize.height, originalScale);
        } else {
            dataBinding.tag.setVisibility(View.VISIBLE);
            borderPlayerView.dismissView();
        }
    }

    public void setTagView(VideoBgBean videoBgBean) {
        Log.w("ftx", "setTagView url = " + videoBgBean.getUrl());
        // Creates a new tag at the timeline's current time, lasting 3000 ms, centred in the layer
        // and 32 dp tall. No tag is created when videoOperatingAreaView is null.
        int viewWidth = tagFrameView.getWidth();
        int viewHeight = tagFrameView.getHeight();
        int width = SystemUtil.dp2px(mContext, 32);
        int height = SystemUtil.dp2px(mContext, 32);
        VideoFrameBean videoFrameBean = new VideoFrameBean();
        if (videoOperatingAreaView != null) {
            long ms = videoOperatingAreaView.getCurrentMs();
            // A timeline time of 1 ms is treated as the start, the same 1 ms used for resets in
            // playOrPause and coverStartData, so the tag begins at 0.
            if (ms == 1) {
                ms = 0;
            }
            videoFrameBean.setStartMs(ms);
            videoFrameBean.setText("");
            // The type is "artistic" only when obsType says so; an empty or any other obsType
            // gives "mark".
            if (TextUtils.isEmpty(videoBgBean.getObsType())) {
                videoFrameBean.setType("mark");
            } else {
                videoFrameBean.setType(videoBgBean.getObsType().equals("artistic") ? "artistic" : "mark");
            }
            videoFrameBean.setLineType(videoFrameBean.getLineType());
            videoFrameBean.setEndMs(ms + 3000);
            videoFrameBean.setCenterXPercent(0.5f);
            videoFrameBean.setCenterYPercent(0.5f);
            videoFrameBean.setUuid(videoBgBean.getUuid());
            videoFrameBean.setOriginHeight(videoBgBean.getHeight());
            videoFrameBean.setOriginWidth(videoBgBean.getWidth());
            int setW;
            // A mark whose isDefault is not "0" is a square 32 dp wide. Otherwise the width
            // follows the image's own ratio; for example, 32 dp = 96 px tall with a 300x100 image
            // gives 96 * 300 / 100 = 288 px wide.
            if (!videoFrameBean.getType().equals("artistic") && !videoBgBean.getIsDefault().equals("0")) {
                setW = width;
            } else {
                setW = height * videoBgBean.getWidth() / videoBgBean.getHeight();
            }
            // The tag is added to tagShow before the selection, so tagShow.size() - 1 is the new
            // tag. Artistic tags load imageUrl, and marks load url.
            viewModel.tagShow.add(videoFrameBean);
            tagFrameView.addImage(videoFrameBean.getType().equals("artistic") ? videoBgBean.getImageUrl() : videoBgBean.getUrl(), (viewWidth - setW) / 2, (viewHeight - height) / 2, setW, height, videoFrameBean, true);
            videoOperatingAreaView.setTagSelected(viewModel.tagShow.size() - 1);
            videoOperatingAreaView.setTagShowLineView();
        }
    }

    public void setTagViewEdit(boolean isEdit) {
        tagFrameView.setSelectable(isEdit);
    }

    public void setTagRemove() {
        tagFrameView.removeData();
    }

    public void setTagSelectItem(int pos) {
        tagFrameView.setSelectItem(pos);
    }

    public void setTagUpdateRatio(float ratio, int w, int h, int value) {
        // Tags are rescaled only when the ratio really changed, outside crop layout (value 2) and
        // outside cover mode. updateRate runs only when a previous ratio exists, since -1 means
        // the tags were never placed. The views are rebuilt from tagShow in every case.
        if (value != 2 && (tagFrameView.getRatio() != ratio) && !isCover) {
            if (tagFrameView.getRatio() != -1) {
                tagFrameView.updateRate(w, h);
            }
            tagFrameView.setRatio(ratio, w, h);
        }
        setTagView();
    }

    public void setTagView() {
        // tagShow is the source of truth; every tag view is dropped and re-created from it.
        tagFrameView.removeAllViews();
        for (int i = 0; i < viewModel.tagShow.size(); i++) {
            tagFrameView.addImage(viewModel.tagShow.get(i));
        }
    }

    public int getCurrentIndex() {
        return videoPlayerManager.getCurrentIndex();
    }

    public int getCurrentAudioIndex() {
        return multiAudioPlayerManager.getCurrentPlayIndex();
    }

    public void playAndSeek() {
        // Starts playback and then jumps to the first clip's own start position.
        videoPlayerManager.play();
        videoPlayerManager.seekToSegmentPosition(0, viewModel.videos.get(0).getStartAtMs());
    }

    public void toggleMute() {
        multiAudioPlayerManager.toggleMute();
    }

    public void seekTo(long currentTime) {
        // The view model converts a timeline time into a clip index and a position inside that
        // clip, and the progress display uses that position. The subtitle is refreshed here only
        // when the player's model is -1.
        VideoProgressBean videoProgressBean = viewModel.getVideoIndex(currentTime);
        videoPlayerManager.seekToSegmentPosition(videoProgressBean.getIndex(), videoProgressBean.getCurrentPosition());
        updateProgress(videoProgressBean.getCurrentPosition());
        if (videoPlayerManager.model == -1) {
            updateSubtitle();
        }
    }

    public void setBg(VideoBgBean bean) {
        // The URL's content picks the kind. "http" is checked first, so a remote URL containing
        // "#" is still taken as a file of the bean's type. A "#" value alone is a color, and
        // anything else clears the background.
        if (bean.getUrl().contains("http")) {
            SaveDataUtil.getInstance().bgType = bean.getFileType();
            SaveDataUtil.getInstance().bgValue = bean.getUrl();
        } else if (bean.getUrl().contains("#")) {
            SaveDataUtil.getInstance().bgType = "color";
            SaveDataUtil.getInstance().bgValue = bean.getUrl();
        } else {
            SaveDataUtil.getInstance().bgType = "";
            SaveDataUtil.getInstance().bgValue = "";
        }
        setBg();
    }

    public void setBg() {
        // Redraws the background from SaveDataUtil. An empty value hides every background layer
        // and stops the looping player. A video type shows the looping player, an image type shows
        // bg with optional blur, and a "#" value fills bg with that color.
        if (TextUtils.isEmpty(SaveDataUtil.getInstance().bgValue)) {
            dataBinding.bg.setVisibility(View.GONE);
            dataBinding.blur.setVisibility(View.GONE);
            dataBinding.playerViewBg.setVisibility(View.GONE);
            videoPlayerBgManager.stop();
            videoPlayerBgManager.setUrl("");
            videoPlayerBgManager.pause();
        } else if (SaveDataUtil.getInstance().bgType.contains("video")) {
            dataBinding.bg.setVisibility(View.GONE);
            if (dataBinding.playerViewBg.getVisibility() == View.GONE) {
                dataBinding.playerViewBg.setVisibility(View.VISIBLE);
            }
            // The loop restarts only when the URL differs from the one cached. setBg runs after
            // every aspect change, so an unchanged video keeps playing without restarting.
            if (TextUtils.isEmpty(videoPlayerBgManager.getCachedUrl()) || !videoPlayerBgManager.getCachedUrl().equals(SaveDataUtil.getInstance().bgValue)) {
                videoPlayerBgManager.setUrl(SaveDataUtil.getInstance().bgValue);
                videoPlayerBgManager.setBlurLayer(dataBinding.blur);
                videoPlayerBgManager.startBlurLoop();
            }
        } else if (SaveDataUtil.getInstance().bgType.contains("image")) {
            dataBinding.bg.setVisibility(View.VISIBLE);
            videoPlayerBgManager.stop();
            videoPlayerBgManager.setUrl("");
            videoPlayerBgManager.pause();
            dataBinding.playerViewBg.setVisibility(View.GONE);
            Log.w("ftx", "bgw = " + dataBinding.bg.getWidth());
            Log.w("ftx", "bgh = " + dataBinding.bg.getHeight());
            ImageUtils.setImage(mContext, SaveDataUtil.getInstance().bgValue, dataBinding.bg);
            // Blur applies only when bgBlur is set. It runs after a second Glide load of the same
            // image is ready, because BlurHelper reads from bg.
            if (!TextUtils.isEmpty(SaveDataUtil.getInstance().bgBlur)) {
                setPicData(SaveDataUtil.getInstance().bgValue, dataBinding.bg);
            } else {
                dataBinding.blur.setVisibility(View.GONE);
            }
        } else if (SaveDataUtil.getInstance().bgValue.contains("#")) {
            dataBinding.bg.setImageResource(0);
            videoPlayerBgManager.stop();
            videoPlayerBgManager.setUrl("");
            videoPlayerBgManager.pause();
            dataBinding.bg.setBackgroundColor(Color.parseColor(SaveDataUtil.getInstance().bgValue));
            dataBinding.bg.setVisibility(View.VISIBLE);
            dataBinding.blur.setVisibility(View.GONE);
            dataBinding.playerViewBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shared across instances; the placeholder is shown when a load fails or the model is null.
     */
    private static final RequestOptions option = new RequestOptions()
            .error(com.galsalor.lib_common.R.mipmap.icon_placeholder_three)
            .fallback(com.galsalor.lib_common.R.mipmap.icon_placeholder_three);

    private void setPicData(String path, ImageView imageView) {
        // Both callbacks return false, so Glide still sets the image itself. bgBlur must be
        // integer text, which setBg(int) ensures.
        Glide.with(mContext).load(path).apply(option).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The blur runs 100 ms after the image is ready, on the main thread, once bg has
                // drawn the new image.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    BlurHelper.applyBlur((Activity) mContext, dataBinding.bg, dataBinding.blur, Integer.parseInt(SaveDataUtil.getInstance().bgBlur));
                }, 100);
                return false;
            }
        }).into(imageView);
    }


    public void setBg(int press) {
        Log.w("ftx", "press = " + press);
        // Stores the blur level as text and redraws. It does not touch the undo history;
        // saveBlurBg does that when the user finishes.
        SaveDataUtil.getInstance().bgBlur = "" + press;
        setBg();
    }

    public void saveBlurBg() {
        HistoryDataManager.getInstance().saveState();
    }

    public void setAspectRatio(float ratio, int value) {
        // Both branches schedule the same refresh, with -1 resolved to defRatio. The 50 ms delay
        // lets the new layer sizes apply before the background, border and zoom read them. value
        // is passed through to setTagUpdateRatio, where 2 means crop layout.
        selectRatio = ratio;

        if (selectRatio == -1) {
            setAspectDefRatio(defRatio, value);
            dataBinding.cutLine.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBg();
                    showBorderView();
                    applyZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
                }
            }, 50);
        } else {
            setAspectDefRatio(ratio, value);
            dataBinding.cutLine.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBg();
                    showBorderView();
                    applyZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
                }
            }, 50);
        }
    }

    public void setCutRatio() {
        // Crop layout always uses the video's own ratio, with value 2 so tags are not rescaled,
        // and hides the border and tags.
        setAspectDefRatio(defRatio, 2);
        borderPlayerView.dismissView();
        dataBinding.tag.setVisibility(View.GONE);
        dataBinding.cutLine.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the clip has a saved crop, its source-pixel rectangle is converted to cutLine
                // display coordinates and restored in the frame. Otherwise a default frame for the
                // ratio is shown. The zoom is then cleared so the whole frame is visible for
                // editing.
                if (viewModel.videos.get(getCurrentIndex()).getCutW() != 0f && viewModel.videos.get(getCurrentIndex()).getCutH() != 0f) {
                    float[] f = VideoCoordinateConverter.originalToDisplay(viewModel.videos.get(getCurrentIndex()).getWidth(), viewModel.videos.get(getCurrentIndex()).getHeight(), dataBinding.cutLine.getWidth(), dataBinding.cutLine.getHeight(), viewModel.videos.get(getCurrentIndex()).getCutX(), viewModel.videos.get(getCurrentIndex()).getCutY(), viewModel.videos.get(getCurrentIndex()).getCutW(), viewModel.videos.get(getCurrentIndex()).getCutH());
                    if (selectRatio == -1) {
                        dataBinding.cutView.setAspectRatio(defRatio, f[0], f[1], f[2], f[3]);
                    } else {
                        dataBinding.cutView.setAspectRatio(selectRatio, f[0], f[1], f[2], f[3]);
                    }
                } else {
                    if (selectRatio == -1) {
                        dataBinding.cutView.setAspectRatio(defRatio);
                    } else {
                        dataBinding.cutView.setAspectRatio(selectRatio);
                    }
                }
                applyReZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
            }
        }, 10);
    }

    public void setAspectDefRatio(float ratio, int value) {
        // Fits the ratio inside playViewLl. For example, with a 1000x800 container (maxRatio 1.25)
        // and ratio 0.5625, height fills: width = 800 × 0.5625 = 450. With ratio 1.78, width
        // fills: height = 1000 / 1.78 ≈ 561.
        int viewHeight = dataBinding.playViewLl.getHeight();
        int viewWidth = dataBinding.playViewLl.getWidth();

        if (maxRatio >= ratio) {
            // 按高度铺满，宽度自适应
            viewWidth = (int) (viewHeight * ratio);
        } else {
            // 按宽度铺满，高度自适应
            viewHeight = (int) (viewWidth / ratio);
        }
        width = viewWidth;
        height = viewHeight;
        Log.w("ftx", "height = " + height);
        Log.w("ftx", "width = " + width);
        Log.w("ftx", "ratio = " + ratio);
        // This local scale, from layer width over the project base width, applies only to tags.
        // The originalScale field used for subtitles and the border is set separately in
        // setCutLine.
        float originalScale = (float) viewWidth / (float) (SaveDataUtil.getInstance().baseData.getWidth());
        tagFrameView.setOriginalScale(originalScale);
        // Every overlay gets the same size as the player so that tags, border, background and
        // subtitles line up with the video.
        setLayoutParams(dataBinding.playerView, viewWidth, viewHeight);
        setLayoutParams(dataBinding.playerViewTr, viewWidth, viewHeight);
        setLayoutParams(dataBinding.pic, viewWidth, viewHeight);
        setLayoutParams(dataBinding.bg, viewWidth, viewHeight);
        setLayoutParams(dataBinding.blur, viewWidth, viewHeight);
        setLayoutParams(dataBinding.playerViewBg, viewWidth, viewHeight);
        setLayoutParams(dataBinding.topBorder, viewWidth, viewHeight);
        setLayoutParams(dataBinding.tag, viewWidth, viewHeight);
        setLayoutParams(dataBinding.subtitleRl, viewWidth, viewHeight);
        setCutLine(viewWidth, viewHeight);
        setSubtitleRl();
        // The tag ratio update waits 100 ms so it reads playerView's size after the new layout
        // params apply.
        dataBinding.playerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setTagUpdateRatio(ratio, dataBinding.playerView.getWidth(), dataBinding.playerView.getHeight(), value);
            }
        }, 100);
    }

    private void setLayoutParams(View view, int width, int height) {
        // Assumes each target's parent is a RelativeLayout and changes its existing params in
        // place.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }


    public void applyReZoom(TextureView textureView) {
        // Shows the full, uncropped frame for crop editing: it reloads the whole image or restores
        // the source aspect on the video frame, then resets the texture transform.
        if (dataBinding.pic.getVisibility() == View.VISIBLE) {
            ImageUtils.setImage(mContext, viewModel.videos.get(getCurrentIndex()).getOriginalFileUrl(), dataBinding.pic);
        }
        if (!viewModel.videos.get(getCurrentIndex()).getType().equals("image")) {
            AspectRatioFrameLayout playerView = dataBinding.playerView.findViewById(R.id.exo_content_frame);
            playerView.setAspectRatio((float) viewModel.videos.get(getCurrentIndex()).getWidth() / (float) viewModel.videos.get(getCurrentIndex()).getHeight());
        }
        textureView.setTransform(null);
        textureView.invalidate();
    }

    public void applyZoom(TextureView textureView) {
        // Cropping applies only when the current clip has a non-zero saved crop and videoSize is
        // known; otherwise the uncropped branch below runs.
        if (viewModel.videos.get(getCurrentIndex()).getCutW() != 0f && viewModel.videos.get(getCurrentIndex()).getCutH() != 0f && videoSize != null) {
            // 获取视频原始尺寸和裁剪参数
            float videoWidth = viewModel.videos.get(getCurrentIndex()).getWidth();
            float videoHeight = viewModel.videos.get(getCurrentIndex()).getHeight();
            Log.w("ftx", "videoWidth = " + videoWidth);
            Log.w("ftx", "videoHeight = " + videoHeight);
            float x = viewModel.videos.get(getCurrentIndex()).getCutX();
            float y = viewModel.videos.get(getCurrentIndex()).getCutY();
            float w = viewModel.videos.get(getCurrentIndex()).getCutW();
            float h = viewModel.videos.get(getCurrentIndex()).getCutH();
            Log.w("ftx", "x = " + x);
            Log.w("ftx", "y = " + y);
            Log.w("ftx", "w = " + w);
            Log.w("ftx", "h = " + h);
            // Image clips are cropped by Glide at original resolution into pic, so no texture
            // transform is involved.
            if (viewModel.videos.get(getCurrentIndex()).getType().equals("image")) {
                RequestOptions options = new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .transform(new CropTransform((int) x, (int) y, (int) w, (int) h));
                Glide.with(mContext).load(viewModel.videos.get(getCurrentIndex()).getOriginalFileUrl()).apply(options).into(dataBinding.pic);
            } else {

                AspectRatioFrameLayout playerView = dataBinding.playerView.findViewById(R.id.exo_content_frame);
                // The content frame takes the crop's aspect so its box has the cropped region's
                // shape.
                playerView.setAspectRatio(w / h);
                // 获取 TextureView 视图尺寸
                int textureWidth = textureView.getWidth();
                int textureHeight = textureView.getHeight();

                Log.w("ftx", "tw = " + textureWidth);
                Log.w("ftx", "th = " + textureHeight);

                // 计算铺满 TextureView 所需的缩放比例
                float scale = Math.min(textureWidth / videoWidth, textureHeight / videoHeight);
                Log.w("ftx", "scaleT = " + scale);

                // 计算 TextureView 所需的缩放比例
                float scaleX = videoWidth / w;
                float scaleY = videoHeight / h;

                Log.w("ftx", "scaleX = " + scaleX);
                Log.w("ftx", "scaleY = " + scaleY);

                float scaled = Math.max(scaleX, scaleY);
                Log.w("ftx", "scale = " + scaled);


                Matrix matrix = new Matrix();

                // 按比例缩放视频以适应裁剪区域，确保它铺满整个 TextureView
                matrix.setScale(scaleX, scaleY); // 根据 TextureView 和裁剪区域的比例缩放

                matrix.postTranslate(-x * scale * scaleX, -y * scale * scaleY);

                float[] values = new float[9];
                matrix.getValues(values);
                Log.w("ftx", "Matrix: " + Arrays.toString(values));
                textureView.setTransform(matrix);
                textureView.invalidate();
            }
        } else {
            // With no crop, the source aspect, the full image and an identity transform are all
            // restored.
            if (!viewModel.videos.get(getCurrentIndex()).getType().equals("image")) {
                AspectRatioFrameLayout playerView = dataBinding.playerView.findViewById(R.id.exo_content_frame);
                playerView.setAspectRatio((float) viewModel.videos.get(getCurrentIndex()).getWidth() / (float) viewModel.videos.get(getCurrentIndex()).getHeight());
            }
            ImageUtils.setImage(mContext, viewModel.videos.get(getCurrentIndex()).getOriginalFileUrl(), dataBinding.pic);
            textureView.setTransform(null);
            textureView.invalidate();
        }
    }

    /**
     * Clip index for which applyZoom last ran. It starts at -1 so the first progress update always
     * applies the zoom.
     */
    private int cutIndex = -1;

    private void selectArea() {
        // The frame is read in cutLine display coordinates and converted to source pixels of the
        // current clip. Those values are saved on the clip and recorded in the history before crop
        // mode closes.
        float[] floats = dataBinding.cutView.getFramePosition();
        float[] originalArea = VideoCoordinateConverter.displayToOriginal(viewModel.videos.get(getCurrentIndex()).getWidth(), viewModel.videos.get(getCurrentIndex()).getHeight(), dataBinding.cutLine.getWidth(), dataBinding.cutLine.getHeight(), floats[0], floats[1], floats[2], floats[3]);
        Log.w("ftx", "originalArea[0] = " + originalArea[0]);
        Log.w("ftx", "originalArea[1] = " + originalArea[1]);
        Log.w("ftx", "originalArea[2] = " + originalArea[2]);
        Log.w("ftx", "originalArea[3] = " + originalArea[3]);
        viewModel.videos.get(getCurrentIndex()).setCutX(originalArea[0]);
        viewModel.videos.get(getCurrentIndex()).setCutY(originalArea[1]);
        viewModel.videos.get(getCurrentIndex()).setCutW(originalArea[2]);
        viewModel.videos.get(getCurrentIndex()).setCutH(originalArea[3]);
        HistoryDataManager.getInstance().saveState();
        setCutModeBack();
        // The zoom is applied 100 ms later, after setCutModeBack has brought back the normal
        // layout and sizes.
        dataBinding.playerView.postDelayed(() -> {
            applyZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
        }, 100);
    }

    private void setCutLine(int viewWidth, int viewHeight) {
        // Nothing happens until videoSize is known. A wide container fits the guide by height, a
        // tall one by width. For example, a 450x800 view with a 1080x1920 video gives 450 × 1920 /
        // 1080 = 800, and originalScale = 450 / 1080 ≈ 0.4167.
        if (videoSize == null) return;
        int width;
        int height;

        if (viewWidth > viewHeight) {
            width = viewHeight * videoSize.width / videoSize.height;
            height = viewHeight;
        } else {
            width = viewWidth;
            height = viewWidth * videoSize.height / videoSize.width;
        }
        Log.w("ftx", "cutW = " + width);
        Log.w("ftx", "videoSize.width = " + videoSize.width);
        Log.w("ftx", "cutH = " + height);
        Log.w("ftx", "videoSize.height = " + videoSize.height);
        originalScale = (float) width / (float) videoSize.width;
        Log.w("ftx", "originalScale = " + originalScale);
        // 设置字幕字体大小
        updateSubtitle();

        // The guide's size is then worked out again from the current clip's own dimensions, which
        // may differ from the first video's size. Integer division truncates.
        if (viewWidth > viewHeight) {
            width = viewModel.videos.get(getCurrentIndex()).getWidth() * viewHeight / viewModel.videos.get(getCurrentIndex()).getHeight();
        } else {
            height = viewModel.videos.get(getCurrentIndex()).getHeight() * viewWidth / viewModel.videos.get(getCurrentIndex()).getWidth();
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.cutLine.getLayoutParams();
        params.width = width;
        params.height = height;
        dataBinding.cutLine.setLayoutParams(params);
    }

    public void updateSubSize() {
        // Applies the global size to the view and to the first subtitle entry of every audio clip,
        // which assumes each clip has at least one entry.
        dataBinding.subtitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, SaveDataUtil.getInstance().subSize * originalScale);
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(0).setFontSize(SaveDataUtil.getInstance().subSize);
        }
    }

    public void updateSubOnlySize(int value) {
        // Changes only the current audio clip's first entry; when no clip is current (-1), only
        // the view changes.
        dataBinding.subtitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, value * originalScale);
        int curAudioIndex = getCurrentAudioIndex();
        if (curAudioIndex != -1) {
            viewModel.audioSubtitleBeans.get(curAudioIndex).getSubTitleList().get(0).setFontSize((int) (value));
        }
    }


    public void setCutModeBack() {
        // The three full-screen toggles (fullView click, setCutModeBack, setCutMode) also notify
        // the host with "fullView". fullLl is made visible before setFullView runs, so that toggle
        // hides it again, shows the normal controls and reapplies selectRatio after 50 ms.
        currentMode = 0;
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.onChanged("", "fullView");
        }
        dataBinding.cutLl.setVisibility(View.GONE);
        dataBinding.cutLine.setVisibility(View.GONE);
        dataBinding.fullLl.setVisibility(View.VISIBLE);
        dataBinding.subtitleLl.setVisibility(View.VISIBLE);
        dataBinding.tag.setVisibility(View.VISIBLE);
        setFullView();
        setBg();
    }

    public void setCutMode() {
        // setFullView(1) runs first and schedules setCutRatio for 50 ms later. The visibilities
        // set after it override that toggle's outcome for fullLl, hide the background, border and
        // subtitle, and show the crop controls.
        currentMode = 1;
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.onChanged("", "fullView");
        }
        setFullView(1);
        dataBinding.topBorder.setVisibility(View.GONE);
        dataBinding.bg.setVisibility(View.GONE);
        dataBinding.playerViewBg.setVisibility(View.GONE);
        dataBinding.subtitleLl.setVisibility(View.GONE);
        dataBinding.fullLl.setVisibility(View.GONE);
        dataBinding.cutLl.setVisibility(View.VISIBLE);
        dataBinding.cutLine.setVisibility(View.VISIBLE);

    }

    public void updateSubColor() {
        // An empty subColor is ignored. Otherwise it is applied to the view and to the first
        // subtitle entry of every audio clip.
        if (!TextUtils.isEmpty(SaveDataUtil.getInstance().subColor)) {
            dataBinding.subtitleTv.setTextColor(Color.parseColor(SaveDataUtil.getInstance().subColor));
            for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
                viewModel.audioSubtitleBeans.get(i).getSubTitleList().get(0).setColor(SaveDataUtil.getInstance().subColor);
            }
        }
    }

    public void updateSubLocation() {
        String loc = SaveDataUtil.getInstance().settings.getY();
        // New layout params replace the old ones entirely. "top" and "middle" are handled, and any
        // other value places the subtitle at the bottom centre.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch (loc) {
            case "top":
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case "middle":
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case "bottom":
            default:
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        dataBinding.subtitleLl.setLayoutParams(layoutParams);
    }


    /**
     * @param playTime 毫秒单位
     */
    private void updateProgress(long playTime) {
        // Turns the main player's clip index and in-clip time into a timeline-wide progress bean.
        // Its show time drives the seek bar, tag visibility, time labels and the host callback.
        VideoProgressBean videoProgressBean = viewModel.getVideoProgress(videoPlayerManager.getCurrentIndex(), playTime);
        dataBinding.indicatorSeekBar.setProgress(videoProgressBean.getSeekBar());

        tagFrameView.checkShow((int) videoProgressBean.getShowTime());
        updateTime(videoProgressBean.getShowTime(), videoProgressBean.getShowTotalTime());
        multiAudioPlayerManager.playAudio();
        // The transition player follows the same clip and time, and it is told whether the main
        // player is playing.
        videoPlayerTrManager.seekToTr(videoPlayerManager.getCurrentIndex(), playTime, videoPlayerManager.isPlay());
        // A crop belongs to one clip, so a clip change reapplies the zoom. picUrl is cleared so an
        // image clip is reloaded.
        if (cutIndex != getCurrentIndex()) {
            picUrl = "";
            cutIndex = getCurrentIndex();
            applyZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
        }
        // Model 0 shows the video surface. Any other model hides it and shows the clip's still
        // image in pic, zoomed once per URL, or hides pic when the clip has no file.
        if (videoPlayerManager.getModel() == 0) {
            if (dataBinding.playerView.getVisibility() != View.VISIBLE) {
                dataBinding.playerView.setVisibility(View.VISIBLE);
            }
            dataBinding.pic.setVisibility(View.GONE);
        } else {
            dataBinding.playerView.setVisibility(View.GONE);
            VideoClip videoClip = viewModel.videos.get(videoPlayerManager.getCurrentIndex());
            if (videoClip == null || TextUtils.isEmpty(videoClip.getOriginalFileUrl())) {
                dataBinding.pic.setVisibility(View.GONE);
            } else {
                dataBinding.pic.setVisibility(View.VISIBLE);
                if (!picUrl.equals(videoClip.getOriginalFileUrl())) {
                    picUrl = videoClip.getOriginalFileUrl();
                    applyZoom((TextureView) dataBinding.playerView.getVideoSurfaceView());
                }
            }

        }
    }

    private void updateTime(long showTime, long showTotalTime) {

        dataBinding.timePressTv.setText(TimeUtil.INSTANCE.getVideoTime(showTime));
        dataBinding.fullTimePressTv.setText(TimeUtil.INSTANCE.getVideoTime(showTime));
        dataBinding.timeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(showTotalTime));
        // Per-mille progress for the seek bar; for example, 15000 of 60000 ms gives 250.
        float newProgress = showTime * 1000.0F / showTotalTime;

        // 新进度不大于当前显示的进度时（起始位置除外）不更新进度条
        if (newProgress <= 2 || newProgress > dataBinding.indicatorSeekBar.getProgress()) {
            dataBinding.indicatorSeekBar.setProgress(newProgress);
        }
        dataBinding.fullTimeTotalTv.setText(TimeUtil.INSTANCE.getVideoTime(showTotalTime));
        if (dataBinding.timeLl.getVisibility() == View.GONE) {
            dataBinding.timeLl.setVisibility(View.VISIBLE);
        }
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.onProgressChanged(showTime, showTotalTime);
        }
    }


    // 设置封面的数据
    public void setCoverData() {
        // Puts the view into cover editing: the controls and subtitle are hidden, the border is
        // disabled, the players reload their data and playback pauses. isCover then blocks tag
        // rescaling.
        isCover = true;
        dataBinding.subtitleLl.setVisibility(View.GONE);
        dataBinding.fullLl.setVisibility(View.GONE);
        dataBinding.playFuncationRl.setVisibility(View.GONE);
        borderPlayerView.disableBorderView();
        videoPlayerManager.syncData();
        videoPlayerTrManager.syncData();
        videoPlayerManager.pause();
        multiAudioPlayerManager.pauseAudio();
    }

    public void syncData() {
        syncData(0);
    }

    public void syncData(int time) {
        // Reloads the main, transition and audio players from the view model and pauses them. It
        // then schedules the delayed seek in insertData and redraws the background and tags. A
        // negative time skips the immediate progress update, and syncData() passes 0.
        videoPlayerManager.syncData();
        videoPlayerTrManager.syncData();
        multiAudioPlayerManager.syncData();
        videoPlayerManager.pause();
        multiAudioPlayerManager.pauseAudio();
        insertData();
        setBg();
        setTagView();
        if (time >= 0) {
            updateProgress(time);
        }
    }

    public void intTime() {
        // Shows the time labels for the start of the first clip without seeking.
        VideoProgressBean videoProgressBean = viewModel.getVideoProgress(0, 0);
        updateTime(videoProgressBean.getShowTime(), videoProgressBean.getShowTotalTime());
    }

    public void insertData() {
        // The target clip and position are taken now and applied 500 ms later on the main thread.
        // An IllegalSeekPositionException is logged, and audio insertion and the pause steps are
        // then skipped.
        VideoProgressBean videoProgressBean = viewModel.getVideoIndex();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                videoPlayerManager.setRestData(1);
                videoPlayerManager.seekToSegmentPosition(videoProgressBean.getIndex(), videoProgressBean.getCurrentPosition());
                if (videoPlayerManager.model == -1) {
                    updateProgress(viewModel.timeLineValue.getTime());
                }
                multiAudioPlayerManager.insertAudio();
                videoPlayerManager.pause();
                multiAudioPlayerManager.pauseAudio();
                setPlayOrPause();
            } catch (IllegalSeekPositionException e) {
                Log.e("ftx", "ExoPlayer seekTo 失败: segmentIndex=" + videoProgressBean.getIndex() + ", positionMs=" + videoProgressBean.getCurrentPosition(), e);
            }
        }, 500);

    }

    public void coverStartData() {
        // Jumps to 1 ms into the first clip and pauses. After 300 ms it applies the ratio from the
        // saved scale bean, or -1 to follow the video's own ratio.
        videoPlayerManager.setRestData(1);
        videoPlayerManager.seekToSegmentPosition(0, 1);
        if (videoPlayerManager.model == -1) {
            updateProgress(1);
        }
        videoPlayerManager.pause();
        multiAudioPlayerManager.pauseAudio();
        dataBinding.playViewLl.postDelayed(new Runnable() {
            @Override
            public void run() {
                setAspectRatio(SaveDataUtil.getInstance().videoFunctionScaleBean != null ? SaveDataUtil.getInstance().videoFunctionScaleBean.getRate() : -1, 0);
            }
        }, 300);
    }

    /**
     * Reloads only the audio tracks from the view model.
     */
    public void syncAudioData() {
        multiAudioPlayerManager.syncData();
    }

    /**
     * Plays the main video only; the icons and the other players are not updated here.
     */
    public void play() {
        videoPlayerManager.play();
    }

    public void pause() {
        videoPlayerManager.pause();
    }

    /**
     * Pauses the main video and the audio; the background and transition players are left as they
     * are.
     */
    public void pauseBg() {
        videoPlayerManager.pause();
        multiAudioPlayerManager.pauseAudio();
    }

    public View getViewData() {
        // The container holding every preview layer; it is also what captureParentViewWithVideo
        // renders.
        return dataBinding.playViewLl;
    }

    public Bitmap captureParentViewWithVideo() {
        // playViewLl must already be laid out, because Bitmap.createBitmap rejects a width or
        // height of 0.
        Rect globalRect = new Rect();
        View parent = dataBinding.playViewLl;
        int width = parent.getWidth();
        int height = parent.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 渲染父布局（包括TextureView之外的内容）
        parent.draw(canvas);

        // 单独处理TextureView
        StyledPlayerView playerView = dataBinding.playerView;
        if (playerView == null || !(playerView.getVideoSurfaceView() instanceof TextureView)) return bitmap;

        TextureView textureView = (TextureView) playerView.getVideoSurfaceView();
        Bitmap tvBitmap = textureView.getBitmap();
        if (tvBitmap == null) return bitmap;

        // 将TextureView的Bitmap绘制到父布局的相应位置
        parent.getGlobalVisibleRect(globalRect);
        Rect tvRect = new Rect();
        playerView.getVideoSurfaceView().getGlobalVisibleRect(tvRect);

        // 计算TextureView在父布局中的相对位置
        int left = tvRect.left - globalRect.left;
        int top = tvRect.top - globalRect.top;

        canvas.drawBitmap(tvBitmap, left, top, null);
        return bitmap;
    }


    public void setOnChangeListener(OnViewChangeListener listener) {
        // Holds a single listener; a later call replaces the earlier one.
        mOnViewChangeListener = listener;
    }

    public interface OnViewChangeListener {
        void onProgressChanged(long currentIndex, long totalIndex);

        /**
         * Type keys sent from this class are "tagDelete", "tagSelect", "editSubtitle" and
         * "fullView".
         */
        void onChanged(Object value, String type);
    }


    /**
     * 释放资源
     */
    public void onDestroy() {
        // Each player is released on its own null check, so one that was never created is skipped.
        if (videoPlayerManager != null) {
            videoPlayerManager.release();
        }

        if (null != multiAudioPlayerManager) {
            multiAudioPlayerManager.release();
        }

        if (videoPlayerTrManager != null) {
            videoPlayerTrManager.release();
        }

        if (videoPlayerBgManager != null) {
            videoPlayerBgManager.release();
        }
    }

}
