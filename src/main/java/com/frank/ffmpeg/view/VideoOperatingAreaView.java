/*
 * Drives the editor's timeline strip. It holds a frame track, a subtitle/voice track,
 * background-audio and tag tracks, a transition row and a shared selection overlay, and all of
 * them position themselves through one TimeLineBaseValue. Editing actions split, delete, trim or
 * attach transitions by changing viewModel.videos, viewModel.audioSubtitleBeans and
 * viewModel.audioBgs in place. They then call updateVideoClip or updateVideos to recompute the
 * total duration and rebind the tracks, usually followed by a HistoryDataManager snapshot. The
 * videos list and the audioSubtitleBeans list are kept index-aligned: each split, removal or
 * padding step changes both at the same index. Helper views and track widgets report through
 * OnChangeListener type strings, which are mostly relayed to mOnChangeListener under new keys for
 * the hosting screen.
 */
package com.frank.ffmpeg.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.TransitionTopAdapter;
import com.galsalor.lib_video_edit.databinding.ViewVideoOperatingAreaBinding;
import com.frank.ffmpeg.activity.EditCoverActivity;
import com.frank.ffmpeg.activity.VideoEditorMvvmActivity;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.adapter.AudioSubtitleFrameAdapter;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.TagLineViewData;
import com.cyleto.video.timeline.bean.ToTransitionBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.common.ItemConstants;
import com.cyleto.video.timeline.helper.KotlinToJavaUtilKt;
import com.cyleto.video.timeline.listener.OnFrameClickListener;
import com.cyleto.video.timeline.listener.SelectAreaMagnetOnChangeListener;
import com.cyleto.video.timeline.listener.TagSelectAreaMagnetOnChangeListener;
import com.cyleto.video.timeline.listener.VideoPlayerOperate;
import com.cyleto.video.timeline.widget.AudioFrameBgRecyclerView;
import com.cyleto.video.timeline.widget.AudioFrameSubtitleRecyclerView;
import com.cyleto.video.timeline.widget.TagLineView;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VideoOperatingAreaView extends BaseCustomView<ViewVideoOperatingAreaBinding> {

    /**
     * Half the activity width in pixels. It is used as left and right padding on every track so
     * that an unscrolled list starts its first item at the horizontal centre, and it sizes the
     * settings panels.
     */
    private int halfScreenWidth;
    /**
     * The single time/pixel model for this strip. It is handed to the cover popup, the audio and
     * tag line helpers, the zoom layout and the view model, so a scale or time change made through
     * one is seen by all of them.
     */
    private TimeLineBaseValue timeLineValue = new TimeLineBaseValue();
    private EditCoverPopupWindow editCoverPopupWindow;
    /**
     * The clip whose trim overlay is active. It is compared by reference against entries of
     * viewModel.videos, and is null when no clip is selected. It is separate from the view model's
     * integer selectVideo code.
     */
    private VideoClip selectVideo = null;
    private AudioBgView audioBgView;
    private BgSourceView bgSourceView;
    private BorderView borderView;
    private TransitionView transitionView;
    private TagShowLineView tagShowLineView;
    private TagSourceView tagSourceView;
    private TransitionTopAdapter transitionTopAdapter;
    private VideoEditorViewModel viewModel;

    /**
     * Set between onTouchDown and onTouchUp of the clip trim overlay, so that
     * clearSelectVideoIfNeed does not drop the selection while a handle is being dragged.
     */
    private boolean isOperateAreaSelect = false;

    /**
     * The call order matters: initData creates the helper views and the transition adapter, and
     * onListener then attaches listeners to them. bindVideoData runs last, once the zoom layout
     * can receive the shared timeline value.
     */
    public VideoOperatingAreaView(Context mContext, LinearLayout container, VideoEditorViewModel viewModel) {
        super(mContext,container,true);
        this.viewModel = viewModel;
        initData();
        initView();
        onListener();
        bindVideoData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_video_operating_area;
    }

    @Override
    protected void initData() {
        // All helper views get the same view model, and the line helpers also get the shared
        // timeLineValue. Assigning viewModel.timeLineValue afterwards lets other screens read the
        // same instance.
        editCoverPopupWindow = new EditCoverPopupWindow(mContext, this.timeLineValue,viewModel);
        audioBgView = new AudioBgView(mContext, dataBinding.llAudioBg,dataBinding.lineFrame,dataBinding.llAudioList
                ,dataBinding.audioBgSetting,viewModel,timeLineValue);

        tagShowLineView = new TagShowLineView(mContext, dataBinding.llTagBg,dataBinding.lineFrame,dataBinding.tagLl
                ,dataBinding.tagBgSetting,viewModel,timeLineValue);

        viewModel.timeLineValue = timeLineValue;

        bgSourceView = new BgSourceView(mContext, dataBinding.bgLl,viewModel);
        borderView = new BorderView(mContext, dataBinding.borderLl,viewModel);
        transitionView = new TransitionView(mContext, dataBinding.transitionLl,viewModel);
        tagSourceView = new TagSourceView(mContext, dataBinding.tagLl,viewModel);
        // The background panel starts hidden; showView and the background helper decide when it
        // appears.
        dataBinding.bgLl.setVisibility(View.GONE);

        // The transition row is a horizontal list with one item per clip. It is rebuilt by
        // updateTransition and scrolled in step with rvFrame through setTargetView in onListener.
        transitionTopAdapter = new TransitionTopAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.transitionRv.setLayoutManager(manager);
        dataBinding.transitionRv.setAdapter(transitionTopAdapter);

    }

    @Override
    protected void initView() {
        // Casts mContext to Activity, so this view must be created with an activity context. The
        // setting and subtitle panels are given half-screen widths, and the add-audio button
        // starts at the centre.
        halfScreenWidth = SystemUtil.getWidthPixels((Activity) mContext)/2;
        FrameLayout.LayoutParams videoSettingParams = (FrameLayout.LayoutParams) dataBinding.videoSetting.getLayoutParams();
        videoSettingParams.width = halfScreenWidth;
        dataBinding.videoSetting.setLayoutParams(videoSettingParams);

        FrameLayout.LayoutParams recyclerViewParams = (FrameLayout.LayoutParams) dataBinding.recyclerViewLl.getLayoutParams();
        recyclerViewParams.width = halfScreenWidth;
        dataBinding.recyclerViewLl.setLayoutParams(recyclerViewParams);

        FrameLayout.LayoutParams addAudioParams = (FrameLayout.LayoutParams) dataBinding.addAudio.getLayoutParams();
        addAudioParams.leftMargin = halfScreenWidth;
        dataBinding.addAudio.setLayoutParams(addAudioParams);


        // The same half-width padding on the frame, audio, background, tag and transition tracks
        // makes time zero line up at the centre on each of them.
        dataBinding.rvFrame.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);
        dataBinding.rvAudio.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);
        dataBinding.rvAudioBg.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);

        dataBinding.llAudioBg.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);
        dataBinding.llTagBg.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);

        dataBinding.transitionRv.setPadding(halfScreenWidth, 0, halfScreenWidth, 0);


        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Runs 50 ms later so that lineFrame has been measured. For example, a height of 300 px at
        // 3x density gives lineFrameH = 300 + 60 = 360, which updateBgLineH later reads.
        dataBinding.lineFrame.postDelayed(new Runnable() {

            @Override
            public void run() {
                viewModel.lineFrameH = dataBinding.lineFrame.getHeight()+ SystemUtil.dp2px(mContext,20);
                Log.w("ftx","viewModel.lineFrameH = "+viewModel.lineFrameH);
            }
        },50);

    }

    /**
     * Connects the helper views, the track widgets and the view model's transition result to this
     * class. Nearly every handler only forwards its event to mOnChangeListener when one is set.
     */
    @Override
    protected void onListener() {


        // A tag picked on the tag line is passed on as "tagLineSelect" with its integer index.
        tagShowLineView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "select":
                        int index = (int) object;
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("tagLineSelect", index);
                        break;
                }
            }
        });

        // For "0" the view model's integer selectVideo is set to 11 before the host is asked to
        // open a picker with "pic". For "3" the chosen border object is relayed.
        borderView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "0":
                        viewModel.selectVideo = 11;
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("pic", "");
                        break;
                    case "3"://选择边框
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("border_select", object);
                        break;
                }
            }
        });

        // Codes "2" and "3" relay the selection flag 0 or 1. "4" applies one transition to the
        // picked row item, and "5" applies a transition to every clip. Both "4" and "5" end by
        // clearing the row selection.
        transitionView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "2":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("transition_select", 0);
                        break;
                    case "3":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("transition_select", 1);
                        break;
                    case "4":
                        String uuid = (String) object;

                        Log.w("ftx", "单个转场 uuid = " + uuid);
                        // getSetSelector returns -1 when no item in the transition row is picked,
                        // and in that case the single transition is not applied.
                        if (transitionTopAdapter.getSetSelector() != -1) {
                            setTransition(uuid);
                        }

                        unSelectTransition();

                        break;
                    case "5":
                        Log.w("ftx", "全部转场");
                        String allUuid = (String) object;

                        // Setting createTrIndex to 0 puts the transition observer in batch mode.
                        // setAllTransition then walks the clips from the first one, using
                        // trAllUuid for each.
                        viewModel.createTrIndex = 0;
                        trAllUuid = allUuid;
                        setAllTransition();

                        unSelectTransition();

                        break;
                }
            }
        });


        // Receives the result of viewModel.saveTrData. The observer is registered with the
        // activity as its lifecycle owner, so mContext must be a VideoEditorMvvmActivity. Only a
        // non-empty "success" list is handled, and only its first URL is used.
        viewModel.getToTransitionBeanResult().observe((VideoEditorMvvmActivity) mContext, new Observer<Map<String, List<ToTransitionBean>>>() {
            @Override
            public void onChanged(Map<String, List<ToTransitionBean>> stringListMap) {
                //处理合成结果
                Log.w("ftx", "Transition view ");
                if (stringListMap.containsKey("success")) {
                    List<ToTransitionBean> localMedia = stringListMap.get("success");
                    if (localMedia != null && localMedia.size() > 0) {
                        // In batch mode the URL is stored on the clip at createTrIndex and the
                        // index advances. The walk then continues through checkTrData if
                        // isFirstCheckTrData started it, or through setAllTransition otherwise.
                        // Each result triggers at most one next request, so clips are processed
                        // one at a time.
                        if (viewModel.createTrIndex != -1) {

                            viewModel.videos.get(viewModel.createTrIndex).getTransitionData().setTransitionUrl(localMedia.get(0).getUrl());
                            viewModel.createTrIndex++;

                            if (isFirstCheckTr) {
                                checkTrData();
                            } else {
                                setAllTransition();
                            }

                        } else {//单个转场
                            // A single-transition result goes to the clip that transitionView
                            // reports as selected. Nothing is stored when that index is -1.
                            if (transitionView.getSelectIndex() != -1){
                                viewModel.videos.get(transitionView.getSelectIndex()).getTransitionData().setTransitionUrl(localMedia.get(0).getUrl());
                            }
                        }

                        // After any successful result the player listener receives "0" so the
                        // preview can pick up the new transition file.
                        if (mOnPlayViewListener != null)
                            mOnPlayViewListener.OnChange("0", null);
                    }
                }
            }
        });


        // For "0" the view model's selectVideo code is set to 5 before the host is asked to open a
        // picker with "pic". For "1" the chosen tag object is relayed.
        tagSourceView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "0":

                        viewModel.selectVideo = 5;
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("pic", "");
                        break;
                    case "1":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("tag_select", object);
                        break;
                }
            }
        });

        // Codes "1" to "4" are relayed as "selectBg1" to "selectBg4". "0" sets the view model's
        // selectVideo code to 2 and requests a picker. "5" only records a history snapshot.
        bgSourceView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "1":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("selectBg1", object);
                        break;
                    case "2":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("selectBg2", object);
                        break;
                    case "3":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("selectBg3", object);
                        break;
                    case "4":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("selectBg4", object);
                        break;
                    case "0":
                        viewModel.selectVideo = 2;
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("selectBg0", "");
                        break;
                    case "5":
                        HistoryDataManager.getInstance().saveState();
                        break;
                }
            }
        });

        dataBinding.llAudioList.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoOperatingAreaView.class);
            MethodInfo.onClickEventEnd();
        });


        audioBgView.setOnChangeListener(new OnChangeListener() {
            @Override
            public void OnChange(String type, Object object) {
                switch (type) {
                    case "0":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("AudioBgSelect", object);
                        break;
                    case "audio_url":
                        if (mOnChangeListener != null)
                            mOnChangeListener.OnChange("audio_url", object);
                        break;
                }
            }
        });

        // A tap on the empty timeline area drops any active tag selection, which also hides the
        // overlay.
        dataBinding.zoomFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoOperatingAreaView.class);
                clearTagSelect();
                MethodInfo.onClickEventEnd();
            }
        });


        // The zoom layout reports scroll gestures and time changes. Both time callbacks shift the
        // overlay panels with setVideo first and then relay the time, as "1" for
        // updateTimeByScroll and "11" for updateTimeMyByScroll.
        dataBinding.zoomFrameLayout.setTimeChangeListener(new VideoPlayerOperate() {

            @Override
            public void updateVideoInfo() {
                Logs.i("updateVideoInfo");
            }

            @Override
            public void startTrackingTouch() {//滚动中
                Logs.i("startTrackingTouch");
                if (mOnChangeListener != null)
                    mOnChangeListener.OnChange("startTrackingTouch", null);
            }

            @Override
            public void stopTrackingTouch(long time) { //滚动结束
                Logs.i("stopTrackingTouch ms = " + time);
                if (mOnChangeListener != null)
                    mOnChangeListener.OnChange("stopTrackingTouch", null);

            }

            //视频暂停滑动 点击
            @Override
            public void updateTimeByScroll(final long time) {
                setVideo(time);
                if (mOnChangeListener != null)
                    mOnChangeListener.OnChange("1", time);
            }

            @Override
            public void updateTimeMyByScroll(long time) {

                setVideo(time);
                if (mOnChangeListener != null)
                    mOnChangeListener.OnChange("11", time);

            }
        });


        // The background-audio track reports position -1 for a deselect, and any other position
        // for a selection.
        dataBinding.rvAudioBg.setOnItemViewClickListener(new AudioFrameBgRecyclerView.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, int status, Object object) {
                if (position == -1) {
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("AudioBgUnSelect", object);
                } else {
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("AudioBgSelect", object);
                }
            }
        });

        // Taps on the background-audio track are consumed and only logged, while scale gestures
        // are left unconsumed.
        dataBinding.rvAudioBg.addOnItemTouchListener(new OnFrameClickListener(dataBinding.rvAudioBg) {

            @Override
            public boolean onClick(MotionEvent motionEvent) {
                Logs.w("rvAudioBg onClick");
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Logs.w("rvFrame onScale");
                return false;
            }

            @Override
            public boolean onLongClick(MotionEvent event) {
                Logs.w("rvFrame onLongClick");
                return super.onLongClick(event);
            }
        });


        // A tap on the subtitle track first lets rvAudio look up its own item at the tap x. It
        // then applies the same clip selection logic as the frame track, using
        // rvFrame.findVideoByX at that x.
        dataBinding.rvAudio.addOnItemTouchListener(new OnFrameClickListener(dataBinding.rvAudio) {

            @Override
            public boolean onClick(MotionEvent motionEvent) {
                dataBinding.rvAudio.findAudioByX(motionEvent.getX());
                Logs.w("rvAudio onClick");


                VideoClip videoClip = dataBinding.rvFrame.findVideoByX(motionEvent.getX());

                if (videoClip != null) {
                    // An image clip without a file URL cannot be selected, but the tap is still
                    // consumed.
                    if (videoClip.getType().equals("image")) {

                        if (TextUtils.isEmpty(videoClip.getOriginalFileUrl())) {
                            return true;
                        }
                    }
                    // The clip found at paddingLeft is the clip under the centre line. Tapping it
                    // toggles the selection.
                    if (dataBinding.rvFrame.findVideoByX(dataBinding.rvFrame.getPaddingLeft()) == videoClip) {//单机

                        if (selectVideo == videoClip) {
                            setSelectVideo(null);
                        } else {
                            setSelectVideo(videoClip);
                        }
                    } else {
                        // Tapping a clip away from the centre scrolls it there after 100 ms. For
                        // example, a tap at x = 900 with 540 px padding scrolls by 360 px. If a
                        // clip was already selected, the selection moves to the tapped clip.
                        dataBinding.rvFrame.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // 如果某个片段有框，我们点击另外一个片段，也要更改选中的片段
                                if (null != selectVideo) {
                                    selectVideo = dataBinding.rvFrame.findVideoByX(motionEvent.getX());
                                }
                                dataBinding.rvFrame.smoothScrollBy((int) (motionEvent.getX() - dataBinding.rvFrame.getPaddingLeft()), 0);

                            }
                        }, 100);
                    }
                    return true;
                }
                // A tap outside any clip resets only the field. The overlay visibility is left as
                // it is, and the tap is not consumed.
                if (selectVideo != null)
                    selectVideo = null;
                return false;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Logs.w("rvFrame onScale");
                return false;
            }

            @Override
            public boolean onLongClick(MotionEvent event) {
                Logs.w("rvFrame onLongClick");
                return super.onLongClick(event);
            }
        });

        // The subtitle track's status codes are relayed: -1 as "voice-rep", -2 as "editSubtitle",
        // and any other value as "3". -3 only records a history snapshot. The whole switch runs
        // only when mOnChangeListener is set.
        dataBinding.rvAudio.setOnItemViewClickListener(new AudioFrameSubtitleRecyclerView.OnItemViewClickListener() {
            @Override
            public void onItemClick(int position, int status, Object object) {
                if (mOnChangeListener != null) {
                    switch (status) {
                        case -1:
                            mOnChangeListener.OnChange("voice-rep", object);
                            break;
                        case -2:
                            mOnChangeListener.OnChange("editSubtitle", object);
                            break;
                        case -3:
                            HistoryDataManager.getInstance().saveState();
                            break;
                        default:
                            mOnChangeListener.OnChange("3", object);
                            break;

                    }
                }
            }
        });

        // This is the same tap handling as the subtitle track. In addition it reports "4" with 1
        // when a clip becomes selected and 0 when it is deselected, so the host can switch its
        // toolbar.
        dataBinding.rvFrame.addOnItemTouchListener(
                new OnFrameClickListener(dataBinding.rvFrame) {
                    @Override
                    public boolean onClick(MotionEvent event) {
                        Logs.w("rvFrame onClick");
                        VideoClip videoClip = dataBinding.rvFrame.findVideoByX(event.getX());
                        if (videoClip != null) {
                            if (videoClip.getType().equals("image")) {

                                if (TextUtils.isEmpty(videoClip.getOriginalFileUrl())) {
                                    return true;
                                }
                            }
                            // The comparison is by reference, so the toggle happens only when the
                            // tapped clip is the same object that sits under the centre line.
                            if (dataBinding.rvFrame.findVideoByX(dataBinding.rvFrame.getPaddingLeft()) == videoClip) {//单机

                                if (selectVideo == videoClip) {
                                    setSelectVideo(null);

                                    // setSelectVideo(null) sends "4" with 0 itself as well, so on
                                    // a deselect the host receives that value twice.
                                    if (mOnChangeListener != null)
                                        mOnChangeListener.OnChange("4", 0);
                                } else {

                                    // "4" with 1 is sent before setSelectVideo, which in turn
                                    // calls clearTagSelect and so sends "0" after it.
                                    if (mOnChangeListener != null)
                                        mOnChangeListener.OnChange("4", 1);

                                    setSelectVideo(videoClip);
                                }


                            } else {
                                dataBinding.rvFrame.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {                        // 如果某个片段有框，我们点击另外一个片段，也要更改选中的片段
                                        if (null != selectVideo) {
                                            selectVideo = dataBinding.rvFrame.findVideoByX(event.getX());
                                        }
                                        dataBinding.rvFrame.smoothScrollBy(
                                                (int) (event.getX() - dataBinding.rvFrame.getPaddingLeft()), 0);
                                    }
                                }, 100);
                            }
                            return true;
                        }
                        if (selectVideo != null)
                            selectVideo = null;

                        return false;


                    }

                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        Logs.w("rvFrame onScale");
                        return false;
                    }

                    @Override
                    public boolean onLongClick(MotionEvent event) {
                        Logs.w("rvFrame onLongClick");
                        return super.onLongClick(event);
                    }
                });


        // Picking a transition row item marks it, reads its VideoFrameBean and asks transitionView
        // to show that transition. The returned 1 or 0 is relayed as the "transition_select" flag.
        transitionTopAdapter.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int viewType, Object object) {

                transitionTopAdapter.setSetSelector(position);

                VideoFrameBean videoFrameBean = (VideoFrameBean) transitionTopAdapter.getItem(position).getObject();
                String transition = "";

                if (videoFrameBean != null) {
                    transition = videoFrameBean.getTransition();
                }

                // A null item object is passed to selectData as an empty transition string.
                int docallback = transitionView.selectData(transition, position);

                if (docallback == 1) {

                    //说明当前选中
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("transition_select", 1);
                } else {
                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("transition_select", 0);
                }

            }
        });


        //监听滑动事件 判断当前滑动状态
        dataBinding.rvFrame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The frame track drives the playback state. When it goes idle the host gets "scroll"
            // false, the frame helper seeks, and a stale clip selection is dropped. When dragging
            // or settling starts, playback pauses and any fling on the two audio tracks is
            // stopped, so only the frame track is moving.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当滚动状态为静止时

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logs.e("当滚动状态为静止**************SCROLL_STATE_IDLE");

                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("scroll", false);

                    // The frame helper may be null, so both the seek and the pause are guarded.
                    if (null != dataBinding.rvFrame.getAvFrameHelper())
                        dataBinding.rvFrame.getAvFrameHelper().seek();
                    clearSelectVideoIfNeed();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Logs.e("若状态为拖动中**************SCROLL_STATE_DRAGGING");

                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("scroll", true);


                    if (null != dataBinding.rvFrame.getAvFrameHelper())
                        dataBinding.rvFrame.getAvFrameHelper().pause();
                    dataBinding.rvAudio.stopScroll();
                    dataBinding.rvAudioBg.stopScroll();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Logs.e("自动滚动自动滚动**************SCROLL_STATE_SETTLING");

                    if (mOnChangeListener != null)
                        mOnChangeListener.OnChange("scroll", true);


                    dataBinding.rvAudio.stopScroll();
                    dataBinding.rvAudioBg.stopScroll();
                    if (null != dataBinding.rvFrame.getAvFrameHelper()) {
                        dataBinding.rvFrame.getAvFrameHelper().pause();
                    }
                }
            }
        });


        // Dragging or flinging the background-audio track stops the frame track. An idle state
        // only checks whether the clip selection should be kept.
        dataBinding.rvAudioBg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logs.e("rvAudio 当滚动状态为静止**************SCROLL_STATE_IDLE");

                    clearSelectVideoIfNeed();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataBinding.rvFrame.stopScroll();
                    Logs.e("rvAudio 若状态为拖动中**************SCROLL_STATE_DRAGGING");

                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    dataBinding.rvFrame.stopScroll();
                    Logs.e("rvAudio 自动滚动自动滚动**************SCROLL_STATE_SETTLING");
                }
            }
        });


        // The subtitle track follows the same rules as the background-audio track: its own
        // movement stops the frame track.
        dataBinding.rvAudio.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logs.e("rvAudio 当滚动状态为静止**************SCROLL_STATE_IDLE");

                    clearSelectVideoIfNeed();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataBinding.rvFrame.stopScroll();
                    Logs.e("rvAudio 若状态为拖动中**************SCROLL_STATE_DRAGGING");

                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    dataBinding.rvFrame.stopScroll();
                    Logs.e("rvAudio 自动滚动自动滚动**************SCROLL_STATE_SETTLING");
                }
            }
        });


        // Links the transition row to rvFrame, so the row follows the frame track's scrolling.
        dataBinding.transitionRv.setTargetView(dataBinding.rvFrame);


        // Selecting a tag from the tag view keeps the tag drawing order unchanged (updateTime
        // false). Taps on overlapping groups are ignored.
        dataBinding.tagView.setOnItemClickListener(new TagLineView.OnItemClickListener() {

            @Override
            public void onItemClick(TagLineViewData data, float x) {
                selectTag(data, false);
            }

            @Override
            public void onItemGroupClick(List<TagLineViewData> dataList, float x) { //点击重叠部分

            }
        });


        // Toggles the muted flag through setVolume. The cover button below opens the cover editor
        // with type 0.
        dataBinding.setVolume.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoOperatingAreaView.class);
            setVolume();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.setCover.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, VideoOperatingAreaView.class);
            setCover();
            MethodInfo.onClickEventEnd();
        });

    }

    /**
     * Maps a toolbar icon key to a helper view. Top-level keys for tags, borders, backgrounds and
     * transitions also call showView, which lays out the panels for the current viewModel.state.
     * Sub-keys only forward the request to their helper.
     */
    public void setFunctionView(String type) {

        switch (type) {
            case "ic_video_edit_tag":
                tagSourceView.showView();
                showView();
                dataBinding.llTagBg.setVisibility(View.VISIBLE);


                break;
            case "ic_video_edit_public_tag":
            case "ic_video_edit_tag_text":
            case "ic_video_edit_tag_import":
                tagSourceView.showView(type);

                break;
            case "ic_video_edit_border":
                borderView.showView();
                showView();
                break;
            case "ic_video_edit_border_color":
                borderView.showColor();
                break;
            case "ic_video_edit_border_size":
                borderView.showSize();
                break;
            case "ic_video_edit_border_delete":
                borderView.deleteView();
                break;
            case "ic_video_edit_bg":
                bgSourceView.showView();
                showView();
                break;
            case "ic_video_bg_blur":
                bgSourceView.showBlurView();
                break;
            case "bg_video_delete":
                bgSourceView.deleteView();
                break;

            case "ic_video_edit_transition":
                // In transition mode the clip border is turned off and the transition row is
                // rebuilt from the current clips before showView lays out the panels.
                dataBinding.rvFrame.setHasBorder(false);

                transitionView.showView();
                dataBinding.transitionRv.setVisibility(View.VISIBLE);

                updateTransition();
                showView();
                break;

            case "ic_video_sub_color":

                break;
            case "ic_video_sub_size":

                break;
        }
    }

    /**
     * Flips the global muted flag, records the new state in history, and then refreshes the button
     * and notifies the host.
     */
    public void setVolume(){
        SaveDataUtil.getInstance().isMuted = !SaveDataUtil.getInstance().isMuted;

        HistoryDataManager.getInstance().saveState();

        reSetVolume();
    }
    /**
     * Reads the muted flag instead of toggling it, so it can also re-sync the button after state
     * is restored (see reBindVideoData). The host receives "setVolume" with the flag.
     */
    public void reSetVolume(){
        if (SaveDataUtil.getInstance().isMuted) {

            dataBinding.volumeImg.setImageResource(R.mipmap.ic_video_volume_close);
            dataBinding.volumeTv.setText("开启原声");
        } else {
            dataBinding.volumeImg.setImageResource(R.mipmap.ic_video_volume);
            dataBinding.volumeTv.setText("关闭原声");
        }

        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("setVolume", SaveDataUtil.getInstance().isMuted);
    }

    public void setCoverImg(String url){
        ImageUtils.setRoundCorner5Image(mContext, url, dataBinding.coverImg);
    }


    public void setTagShowLineView(){
        tagShowLineView.updateData();
    }

    public void setTagClearSelectedItem(){
        tagShowLineView.clearSelectedItem();
    }

    public void setTagSelected(int index){
        tagShowLineView.setSelected(index);
    }

    public void setTagRemoveData(){
        tagShowLineView.removeData();
    }



    /**
     * Splits the clip under the playhead into two. The loop accumulates each clip's timeline start
     * in nextTrans. The playhead must lie strictly inside a clip, so a time of 0 or a time exactly
     * on a boundary matches nothing and changes nothing.
     */
    public void cutVideo() {
        Log.w("ftx", "cutVideo time = " + dataBinding.zoomFrameLayout.getTimeLineValue().getTime());

        long time = dataBinding.zoomFrameLayout.getTimeLineValue().getTime();

        long nextTrans = 0;
        for (int i = 0; i < viewModel.videos.size(); i++) {
            // For example, with clips of 3000 and 5000 ms and the playhead at 4000: clip 0 fails
            // because 4000 is not below 3000; nextTrans becomes 3000; clip 1 matches with split
            // 1000 and last 4000.
            if (time > nextTrans && time < viewModel.videos.get(i).getDurationMs() + nextTrans) {

                long split = time - nextTrans;

                long last = viewModel.videos.get(i).getDurationMs() - split;

                // Both parts must be longer than 200 ms. Otherwise a toast is shown and nothing
                // changes.
                if (split > 200 && last > 200) {

                    // The split point in source time is the clip's startAtMs plus the offset into
                    // the clip. The first half ends there, and the new second half begins 1 ms
                    // later.
                    long splitStartAtMs = viewModel.videos.get(i).getStartAtMs() + time - nextTrans;

                    // The new clip gets a random UUID and copies the type, path, original
                    // duration, cut bounds, end and geometry. Its start is splitStartAtMs + 1, and
                    // its transition data is null.
                    viewModel.videos.add(i + 1, new VideoClip(viewModel.videos.get(i).getType(), UUID.randomUUID().toString(), "",
                            viewModel.videos.get(i).getOriginalFilePath(),viewModel.videos.get(i).getOriginalDurationMs(), splitStartAtMs + 1, viewModel.videos.get(i).getCutStartAtMs(),
                            viewModel.videos.get(i).getEndAtMs(),viewModel.videos.get(i).getCutEndAtMs(),
                            false,
                            viewModel.videos.get(i).getWidth(),
                            viewModel.videos.get(i).getHeight(),
                            viewModel.videos.get(i).getX(),
                            viewModel.videos.get(i).getY(),
                            viewModel.videos.get(i).getCutX(),
                            viewModel.videos.get(i).getCutY(),
                            viewModel.videos.get(i).getCutW(),
                            viewModel.videos.get(i).getCutH(),
                            null));


                    viewModel.videos.get(i).setEndAtMs(splitStartAtMs);


                    // The subtitle/audio bean at the same index describes this clip's audio. Its
                    // leftWidth is the empty space in pixels before the audio, and audioWidth is
                    // the audio's length in pixels. alt is the split converted to pixels, and it
                    // is compared with these values.
                    AudioSubtitleBean bean = viewModel.audioSubtitleBeans.get(i);
                    int alt = (int) timeLineValue.time2px(split);
                    // When the split falls inside the audio, the bean is cut as well. For example,
                    // with leftWidth equal to 500 ms, startAtMs 0 and split 1000, audioStartAtMs
                    // is 500. The original bean ends at 500 and the new one starts at 501.
                    if (alt > bean.getLeftWidth() && alt < bean.getLeftWidth() + bean.getAudioWidth()) {
                        Log.w("ftx", "分割位置 对应音频 在音频存在的位置");
                        long old = timeLineValue.px2time(bean.getLeftWidth());
                        long audioStartAtMs = bean.getStartAtMs() + split - old;
                        AudioSubtitleBean audioNext = new AudioSubtitleBean(UUID.randomUUID().toString(),
                                bean.getOriginalFilePath(),
                                bean.getOriginalFileUrl(),
                                "",
                                bean.getDurationMs(),
                                audioStartAtMs + 1,
                                bean.getEndAtMs(),
                                bean.getWaveBean());
                        Log.w("ftx", "分割位置 0 dis = " + (bean.getAudioWidth() - alt));
                        // The second audio part keeps the width to the right of the cut, less a 2
                        // dp gap, and starts with no left space. Its subtitle copies keep their
                        // text because index 1 is passed.
                        audioNext.setAudioWidth(bean.getAudioWidth() - alt - SystemUtil.dp2px(mContext, 2));//2为间距
                        audioNext.setLeftWidth(0);
                        audioNext.setSubTitleList(getFromAudioSubtitleData(bean, 1));
                        audioNext.setFrameDurationMs(viewModel.videos.get(i + 1).getDurationMs());
                        viewModel.audioSubtitleBeans.get(i).setEndAtMs(audioStartAtMs);
                        viewModel.audioSubtitleBeans.add(i + 1, audioNext);

                    } else if (alt <= bean.getLeftWidth()) {
                        // When the split falls before the audio starts, an empty bean is inserted
                        // at i, and the original bean moves to i + 1 with its left space reduced
                        // by alt. The copied subtitles are blanked.
                        Log.w("ftx", "分割位置 对应音频 在音频存在位置的左侧 没有音频");
                        AudioSubtitleBean audioNext = new AudioSubtitleBean(UUID.randomUUID().toString(),
                                "",
                                "",
                                "",
                                0,
                                0,
                                0,
                                null);
                        audioNext.setAudioWidth(0);
                        audioNext.setLeftWidth(0);
                        audioNext.setSubTitleList(getFromAudioSubtitleData(bean));
                        audioNext.setFrameDurationMs(viewModel.videos.get(i).getDurationMs());
                        viewModel.audioSubtitleBeans.add(i, audioNext);
                        // Index i + 1 now holds the original bean because of the insert at i.
                        viewModel.audioSubtitleBeans.get(i + 1).setLeftWidth(bean.getLeftWidth() - alt);
                    } else {
                        // When the split falls after the audio ends, an empty bean with blanked
                        // subtitles is placed at i + 1 for the new second clip.
                        Log.w("ftx", "分割位置 对应音频 在音频存在位置的右侧 没有音频");
                        AudioSubtitleBean audioNext = new AudioSubtitleBean(UUID.randomUUID().toString(),
                                "",
                                "",
                                "",
                                0,
                                0,
                                0,
                                null);
                        audioNext.setAudioWidth(0);
                        audioNext.setLeftWidth(0);
                        audioNext.setSubTitleList(getFromAudioSubtitleData(bean));
                        audioNext.setFrameDurationMs(viewModel.videos.get(i + 1).getDurationMs());
                        viewModel.audioSubtitleBeans.add(i + 1, audioNext);
                    }


                    // Recomputes the duration and rebinds the tracks. It then moves the timeline 5
                    // ms before the cut so the playhead sits inside the first half, and saves
                    // history.
                    updateVideoClip();

                    dataBinding.zoomFrameLayout.scrollByPressTime(time - 5);


                    HistoryDataManager.getInstance().saveState();
                } else {
                    ToastUtil.showToast("当前位置不可分割");
                }
                break;
            }
            nextTrans = nextTrans + viewModel.videos.get(i).getDurationMs();

        }

    }

    /**
     * A shortcut that copies the subtitle slots with their text cleared.
     */
    public List<VideoFrameBean> getFromAudioSubtitleData(AudioSubtitleBean fromBean) {
        return getFromAudioSubtitleData(fromBean, 0);
    }

    /**
     * Makes new VideoFrameBeans that keep each entry's language, font size, colour, frame width
     * and left width. The text is copied only when index is non-zero, and the sixth argument is
     * always 0.
     */
    public List<VideoFrameBean> getFromAudioSubtitleData(AudioSubtitleBean fromBean, int index) {
        List<VideoFrameBean> data = new ArrayList<>();

        for (int j = 0; j < fromBean.getSubTitleList().size(); j++) {
            VideoFrameBean frameBean = fromBean.getSubTitleList().get(j);
            VideoFrameBean frameBeanNext = new VideoFrameBean(index == 0 ? "" : frameBean.getText()
                    , frameBean.getLang()
                    , frameBean.getFontSize()
                    , frameBean.getColor()
                    , frameBean.getFrameWidth()
                    , 0
                    , frameBean.getLeftWidth());
            data.add(frameBeanNext);
        }

        return data;

    }

    /**
     * Splits the selected background-audio item at the playhead. cutStartAtMs is used as the
     * item's timeline start, as in getAudioBgEnd.
     */
    public void cutAudioBg() {
        Log.w("ftx", "cutAudioBg time = " + dataBinding.zoomFrameLayout.getTimeLineValue().getTime());
        long time = dataBinding.zoomFrameLayout.getTimeLineValue().getTime();

        int selectPosition = audioBgView.getSelectPosition();
        Log.w("ftx", "getSelectPosition index = " + selectPosition);
        // Needs a valid selection. A toast is shown when no item is selected or the index is out
        // of range.
        if (selectPosition != -1 && selectPosition < viewModel.audioBgs.size()) {

            AudioSubtitleBean bean = viewModel.audioBgs.get(selectPosition);
            // For example, with cutStartAtMs 2000, duration 6000 and the playhead at 5000: split
            // is 3000 and last is 3000, so both exceed the 200 ms minimum.
            if (time > bean.getCutStartAtMs() && time < (bean.getCutStartAtMs() + bean.getDurationMs())) {
                long split = time - bean.getCutStartAtMs();
                long last = bean.getDurationMs() - split;

                if (split > 200 && last > 200) {//至少2个0.2秒

                    // The source position of the cut is startAtMs plus the offset into the item.
                    // The first part ends there, and the second part begins 1 ms later in the
                    // source.
                    long splitEndAtMs = bean.getStartAtMs() + time - bean.getCutStartAtMs();

                    AudioSubtitleBean secondPart = new AudioSubtitleBean(UUID.randomUUID().toString(),
                            bean.getOriginalFilePath(),
                            bean.getOriginalFileUrl(),
                            bean.getType(),
                            bean.getOriginalDurationMs(),
                            splitEndAtMs + 1,
                            bean.getEndAtMs(),
                            bean.getWaveBean());
                    secondPart.setVolume(bean.getVolume());
                    // The second part is placed 1 ms after the playhead on the timeline and keeps
                    // the original volume. It is inserted right after the first part.
                    secondPart.setCutStartAtMs(time + 1);

                    viewModel.audioBgs.add(selectPosition + 1, secondPart);
                    bean.setEndAtMs(splitEndAtMs);


                    updateAudioBg();

                    dataBinding.zoomFrameLayout.scrollByPressTime(time - 5);

                } else {

                    ToastUtil.showToast("当前位置不可分割");

                }

            } else {
                ToastUtil.showToast("未找到分割点");
            }


        } else {
            ToastUtil.showToast("未找到分割点");
        }

    }


    /**
     * Deletes the clip under the playhead together with its subtitle bean at the same index. At
     * least one clip must remain; otherwise a toast is shown and -1 is returned.
     */
    public long removeVideo() {
        if (viewModel.videos.size() > 1) {
            long nextTrans = 0;

            long time = dataBinding.zoomFrameLayout.getTimeLineValue().getTime();
            for (int i = 0; i < viewModel.videos.size(); i++) {

                // The range excludes the clip start and includes its end, so a playhead exactly on
                // a boundary selects the clip that ends there.
                if (time > nextTrans && time <= viewModel.videos.get(i).getDurationMs() + nextTrans) {

                    viewModel.videos.remove(i);
                    viewModel.audioSubtitleBeans.remove(i);
                    updateVideos();

                    HistoryDataManager.getInstance().saveState();

                    return time;
                }


                nextTrans = nextTrans + viewModel.videos.get(i).getDurationMs();


            }
            // If no clip matches, for example at time 0, nothing is removed and the playhead time
            // is still returned.
            return time;
        } else {
            ToastUtil.showToast("至少保留一段视频");
        }
        return -1;
    }

    /**
     * Like removeVideo, but a clip that has a file URL only loses that URL and stays in place.
     * Only clips without a URL are removed, together with their subtitle bean.
     */
    public long removeSubtitleVideo() {
        if (viewModel.videos.size() > 1) {
            long nextTrans = 0;

            long time = dataBinding.zoomFrameLayout.getTimeLineValue().getTime();
            for (int i = 0; i < viewModel.videos.size(); i++) {

                if (time > nextTrans && time <= viewModel.videos.get(i).getDurationMs() + nextTrans) {

                    if (TextUtils.isEmpty(viewModel.videos.get(i).getOriginalFileUrl())){
                        viewModel.videos.remove(i);
                        viewModel.audioSubtitleBeans.remove(i);
                    }else{
                        viewModel.videos.get(i).setOriginalFileUrl("");
                    }

                    updateVideos();

                    break;
                }

                nextTrans = nextTrans + viewModel.videos.get(i).getDurationMs();


            }
            // The snapshot is taken whether or not a clip matched.
            HistoryDataManager.getInstance().saveState();
            return time;
        } else {
            ToastUtil.showToast("至少保留一段视频");
        }
        return -1;
    }

    /**
     * Removes the selected background-audio item and rebuilds the audio track. Shows a toast when
     * there is no audio or no selection.
     */
    public long removeAudioBg() {
        if (viewModel.audioBgs.size() > 0) {
            int selectPosition = audioBgView.getSelectPosition();
            if (selectPosition != -1) {//正常

                viewModel.audioBgs.remove(selectPosition);
                updateAudioBgData();

                HistoryDataManager.getInstance().saveState();
            } else {
                ToastUtil.showToast("未选中音频");
            }
        } else {
            ToastUtil.showToast("音频不存在");
        }
        // Always returns -1, whichever branch ran.
        return -1;
    }

    //设置封面
    public void setCover() {
        setCover(0);
    }

    /**
     * Opens the cover editing activity with the given type. Once the activity reports ready, it
     * waits 500 ms on the main thread and then passes this strip's timeline value and view model
     * to that activity.
     */
    public void setCover(int type) {
        if( null != editCoverPopupWindow) {
            EditCoverActivity.start(mContext, type);
            EditCoverActivity.setOnReadyListener(activity -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
                activity.EditCoverPopupWindow(mContext, timeLineValue, viewModel);
            }, 500));
            return;
        }
        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("0", null);


        RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(mContext)
                .image();
        rxGalleryFinal.multiple()
                .gif(true)
                .maxSize(1)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    public void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) {


                        if (imageMultipleResultEvent != null && imageMultipleResultEvent.getResult() != null) {
                            for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                                String path = imageMultipleResultEvent.getResult().get(i).getOriginalPath();
                                Log.w("ftx", "path = " + path);
                                ImageUtils.setRoundCorner5Image(mContext, path, dataBinding.coverImg);
                            }
                        }

                    }


                });
        rxGalleryFinal.openGallery();

    }

    /**
     * Rebinds the frame, subtitle and background-audio tracks from the view model lists.
     * updateVideos also recomputes the timeline duration.
     */
    public void syncDataSource() {
        updateVideos();
        updateAudioData();
        updateAudioBgData();
    }

    //进入页面绑定数据
    private void bindVideoData() {

        // The video data is bound before the timeline value is set and dispatched, so the tracks
        // lay themselves out with the current scale.
        dataBinding.zoomFrameLayout.setScaleEnable(true);
        dataBinding.rvFrame.setVideoData(viewModel.videos);
        dataBinding.zoomFrameLayout.setTimeLineValue(timeLineValue);
        dataBinding.zoomFrameLayout.dispatchTimeLineValue();
        dataBinding.zoomFrameLayout.dispatchScaleChange();
    }
    //重新绑定数据
    public void reBindVideoData(){
        // Restores the volume button state, rebinds the frames and reorders subtitles to the main
        // language. The background-audio track is refreshed only while it is visible, and the
        // background and border helpers are redrawn.
        reSetVolume();
        dataBinding.rvFrame.setVideoData(viewModel.videos);

        setSubMain();


        if (dataBinding.llAudioBg.getVisibility() == View.VISIBLE)
            audioBgView.updateData();

        bgSourceView.updateView();
        borderView.updateView();
    }

    /**
     * The overlay listener used while a tag is selected; selectTag installs it. When a tag is
     * moved or resized, the delta goes to handleAfterSelectAreaChange. On touch down the right
     * edge is limited to the timeline duration, or to 0 if no timeline value is set.
     */
    private TagSelectAreaMagnetOnChangeListener tagSelectAreaChangeListener = new TagSelectAreaMagnetOnChangeListener(dataBinding.tagView,mContext) {
        @Override
        public void afterSelectAreaChange(long delta, boolean isResizeTag) {
            handleAfterSelectAreaChange(delta, isResizeTag);
        }

        @Override
        public TimeLineBaseValue getTimeLineValue() {
            return dataBinding.zoomFrameLayout.getTimeLineValue();
        }

        @Override
        public long getTimeJumpOffset() {
            return dataBinding.selectAreaView.getEventHandle().getTimeJumpOffset();
        }

        @Override
        public void onTouchDown() {
            setEndTimeEdge(timeLineValue != null ? timeLineValue.getDuration() : 0);
        }
    };


    /**
     * Records whether the current trim gesture actually moved a clip edge, so onTouchUp stores a
     * history snapshot only for real changes.
     */
    private boolean isRealOffsetTime = false;//是否真的发生了时间改变

    /**
     * The overlay listener used while a clip is selected; setSelectVideo installs it. Handle drags
     * become changes to the selected clip's startAtMs or endAtMs, bounded by its cut range and the
     * minimum clip length.
     */
    private SelectAreaMagnetOnChangeListener videoSelectAreaChangeListener = new SelectAreaMagnetOnChangeListener(mContext) {

        private long downStartAtMs = 0;
        private long downEndAtMs = 0;
        // A fixed factor of 1.0 between timeline deltas and source deltas. It is used in both
        // directions, so with this value both conversions leave the numbers unchanged.
        private float downSpeed = 1.0f;

        @Override
        public long getTimeJumpOffset() {
            return dataBinding.selectAreaView.getEventHandle().getTimeJumpOffset();
        }

        @Override
        public TimeLineBaseValue getTimeLineValue() {
            return timeLineValue;
        }

        @Override
        public void onTouchDown() {

            Log.w("ftx", "onTouchDown");
            // Each gesture starts with no recorded change. The host gets "0", and the overlay is
            // marked as being dragged.
            isRealOffsetTime = false;
            if (mOnChangeListener != null)
                mOnChangeListener.OnChange("0", null);

            isOperateAreaSelect = true;

            VideoClip clip = selectVideo;
            if (clip == null) {
                return;
            }
            // The listener's own edges are opened to 0 and Long.MAX_VALUE. The real limits are
            // applied in onChange from the clip's cut bounds and minimum length.
            setStartTimeEdge(0);
            setEndTimeEdge(Long.MAX_VALUE);
            downStartAtMs = clip.getStartAtMs();
            downEndAtMs = clip.getEndAtMs();
        }

        @Override
        public void onTouchUp() {
            isOperateAreaSelect = false;

            // Exactly one snapshot is recorded per gesture, and only when some call to onChange
            // reported a moved edge.
            if (isRealOffsetTime) {
                HistoryDataManager.getInstance().saveState();
            }

            Log.w("ftx", "onTouchUp");
        }

        @Override
        public boolean onChange(long deltaS, long deltaE, boolean isPause) {

            // 只处理视频时长的偏移
            if (filterOnChange(deltaS, deltaE)) {
                // Changes that filterOnChange rejects are treated as handled and do not modify the
                // clip.
                return true;
            }

            if (mOnChangeListener != null)
                mOnChangeListener.OnChange("0", null);
            VideoClip clip = selectVideo;

            if (clip == null) {
                return false;
            }
            // Only one edge is processed per call, start first. A non-zero deltaS returns before
            // deltaE is checked.
            if (deltaS != 0) {
                long oldSatrt = clip.getStartAtMs();
                clip.setStartAtMs(clip.getStartAtMs() + (long) ((float) (downSpeed) * deltaS));
                // Adds the gap between the snapped time from checkTimeJump and the overlay's
                // current start, so a magnet snap moves the clip edge by the same amount.
                clip.setStartAtMs(clip.getStartAtMs() + checkTimeJump(dataBinding.selectAreaView.getStartTime(), deltaS < 0, true) - dataBinding.selectAreaView.getStartTime());


                // The start may not go before cutStartAtMs. For example, with cutStart 1000, start
                // 1200 and deltaS -500, the start becomes 700 and is clamped to 1000, so
                // realOffsetTime is -200.
                final long HEAD_DELTA = clip.getStartAtMs() - clip.getCutStartAtMs();
                if (HEAD_DELTA < 0) {
                    clip.setStartAtMs(clip.getCutStartAtMs());
                }

                long startAtMs = clip.getStartAtMs();
                long endAtMs = clip.getEndAtMs();

                // Keeps at least getMinClipTime between the start and the end.
                if (startAtMs > endAtMs - timeLineValue.getMinClipTime()) {
                    clip.setStartAtMs(endAtMs - timeLineValue.getMinClipTime());
                }

                // The overlay end is recomputed from the clip's new duration so the highlighted
                // area matches the clip length.
                dataBinding.selectAreaView.setEndTime(dataBinding.selectAreaView.getStartTime() + (clip.getDurationMs()));


                long realOffsetTime = clip.getStartAtMs() - oldSatrt;
                // Only while paused, the playhead moves by the negated offset: trimming 200 ms off
                // the head (offset +200) moves it 200 ms earlier. The overlays follow through
                // setVideo.
                if (isPause) {
                    timeLineValue.setTime(timeLineValue.getTime() - (long) ((float) realOffsetTime / downSpeed));
                    setVideo(timeLineValue.getTime());

                    // A trim can push the playhead below zero, so it is clamped afterwards.
                    // setVideo has already used the unclamped value.
                    if(timeLineValue.getTime()<0){
                        timeLineValue.setTime(0);
                    }

                }
                updateVideoClip();

                Log.w("ftx", "realOffsetTime 1 = " + realOffsetTime);
                if(realOffsetTime !=0){
                    isRealOffsetTime = true;
                }

                return realOffsetTime != 0;
            }
            // The end handle works the same way: apply the delta, update the overlay end, snap,
            // then clamp. It differs in that the playhead always moves by the offset, even during
            // playback.
            if (deltaE != 0) {
                long oldEnd = clip.getEndAtMs();
                clip.setEndAtMs(clip.getEndAtMs() + (long) ((float) (downSpeed) * deltaE));
                dataBinding.selectAreaView.setEndTime(dataBinding.selectAreaView.getStartTime() + (clip.getDurationMs()));
                clip.setEndAtMs(clip.getEndAtMs() + checkTimeJump(dataBinding.selectAreaView.getEndTime(), deltaE < 0, true) - dataBinding.selectAreaView.getEndTime());


                long endAtMs = clip.getEndAtMs();
                long startAtMs = clip.getStartAtMs();


                // For example, with end 5000, cutEnd 5200 and deltaE +500, the end becomes 5500
                // and is clamped to 5200. realOffsetTime is then +200, and the playhead moves
                // forward by 200 ms.
                if (endAtMs < startAtMs + timeLineValue.getMinClipTime()) {
                    clip.setEndAtMs(startAtMs + timeLineValue.getMinClipTime());


                }
                if (clip.getEndAtMs() > clip.getCutEndAtMs()) {
                    clip.setEndAtMs(clip.getCutEndAtMs());
                }

                dataBinding.selectAreaView.setEndTime(dataBinding.selectAreaView.getStartTime() + (clip.getDurationMs()));


                long realOffsetTime = clip.getEndAtMs() - oldEnd;
                timeLineValue.setTime(timeLineValue.getTime() + (long) ((float) realOffsetTime / downSpeed));
                setVideo(timeLineValue.getTime());

                if(timeLineValue.getTime()<0){
                    timeLineValue.setTime(0);
                }


                updateVideoClip();

                Log.w("ftx", "realOffsetTime 2 = " + realOffsetTime);
                if(realOffsetTime !=0){
                    isRealOffsetTime = true;
                }

                return realOffsetTime != 0;
            }
            // Reached only when both deltas are zero.
            return false;
        }
    };

    /**
     * 选中文字回调函数
     *
     * @param data
     */
    private void selectTag(TagLineViewData data, boolean updateTime) {
        //清空选中的视频
        selectVideo = null;
        // Tag and clip selection are exclusive, so the clip selection is already cleared at this
        // point. The shared overlay takes the tag's start and end, and its listener is switched to
        // the tag listener.
        dataBinding.rvFrame.setHasBorder(false);
        // 选中当前item
        dataBinding.tagView.setActiveItem(data);
        dataBinding.selectAreaView.setStartTime(data.getStartTime());
        dataBinding.selectAreaView.setEndTime(data.getEndTime());
        // 显示区域
        dataBinding.selectAreaView.setVisibility(View.VISIBLE);
        dataBinding.selectAreaView.setOnChangeListener(tagSelectAreaChangeListener);
        dataBinding.selectAreaView.invalidate();
        // With updateTime true the tag is drawn above any overlapping tags; otherwise the tag view
        // is only redrawn.
        if (updateTime) {//移动到前面
            dataBinding.tagView.bringTagToTop(data);
        } else {
            dataBinding.tagView.invalidate();
        }


        // Gives the tag listener the selected tag so that later drags change that tag's times.
        tagSelectAreaChangeListener.updateTimeSetData(data);
    }

    /**
     * A zero delta means nothing changed. Otherwise the overlay is re-synced to the active tag's
     * new times. A resize only redraws, while a move also shifts the playhead by the same delta,
     * so a tag moved 300 ms right moves the playhead 300 ms right.
     */
    private void handleAfterSelectAreaChange(long delta, boolean isResizeTag) {
        if (delta == 0) {
            return;
        }
        dataBinding.tagView.dataChange();
        TagLineViewData tagLineViewData = dataBinding.tagView.getActiveItem();
        if (tagLineViewData != null) {
            // 同步更新activeItem数据
            dataBinding.selectAreaView.setStartTime(tagLineViewData.getStartTime());
            dataBinding.selectAreaView.setEndTime(tagLineViewData.getEndTime());
        }
        if (isResizeTag) {
            dataBinding.selectAreaView.invalidate();
        } else {
            timeLineValue.setTime(timeLineValue.getTime() + delta);
            dataBinding.zoomFrameLayout.dispatchUpdateTime();
        }
    }


    /**
     * Called when a track stops scrolling. The selection is dropped once the playhead has left the
     * overlay area, unless a handle drag is in progress.
     */
    private void clearSelectVideoIfNeed() {
        if (null != selectVideo) {// 当前时间不在选中区域内且未在拖动选区时，取消选中的视频
            if (!dataBinding.selectAreaView.timeInArea() && !isOperateAreaSelect) {
                selectVideo = null;
            }
        }
    }

    /**
     * Moves the timeline to the given time in ms through the zoom layout.
     */
    public void scrollByPressTime(int time) {
        dataBinding.zoomFrameLayout.scrollByPressTime(time);
    }

    /**
     * The full timeline length in pixels at the current scale, truncated to int.
     */
    public int getDurationPx() {
        return (int) timeLineValue.time2px(timeLineValue.getDuration());
    }

    public long getDurationTime() {
        return timeLineValue.getDuration();
    }

    /**
     * Refreshes a single item of the subtitle track.
     */
    public void updateAudioData(int index) {
        dataBinding.rvAudio.updateInfo(index);
    }

    public int getAudioBgSelect() {
        return audioBgView.getSelectPosition();
    }

    public void selectAudioBgData(int position) {
        audioBgView.selectAudioBgData(position);
    }

    /**
     * Rebinds the subtitle track and builds the subtitle language list. Row 0 is a header with
     * value -1. It is followed by one row per subtitle slot, where the number of slots is read
     * from the first bean only.
     */
    public void updateAudioData() {
        dataBinding.rvAudio.setAudioData(viewModel.audioSubtitleBeans);
        dataBinding.rvAudio.rebindFrameInfo();

        if (viewModel.audioSubtitleBeans != null) {
            if (viewModel.audioSubtitleBeans.size() > 0) {
                AudioSubtitleFrameAdapter audioSubtitleFrameAdapter = new AudioSubtitleFrameAdapter(mContext);
                dataBinding.recyclerView.setAdapter(audioSubtitleFrameAdapter);


                audioSubtitleFrameAdapter.add(new ItemBean(ItemConstants.TYPE_SUBTITLE_MAIN, -1));

                for (int j = 0; j < viewModel.audioSubtitleBeans.get(0).getSubTitleList().size(); j++) {
                    audioSubtitleFrameAdapter.add(new ItemBean(ItemConstants.TYPE_SUBTITLE_MAIN, j));
                }
                audioSubtitleFrameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder itemHolder, int position) {

                        Log.w("ftx","11 position = "+position);
                        // Tapping the header row does nothing. Row n refers to subtitle slot n -
                        // 1.
                        if (position == 0) {
                            return;
                        }
                        // Asks for confirmation. The negative-button callback applies the change
                        // and the positive one only closes the dialog.
                        new CommonBlueShowDialog.Builder(mContext).
                                setTitle("提示")
                                .setMessage("确定设置为主字幕？")
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Stores the chosen slot's language as the global main
                                        // subtitle language, records it in history and then
                                        // reorders all beans through setSubMain.
                                        SaveDataUtil.getInstance().subMain = viewModel.audioSubtitleBeans.get(0).getSubTitleList().get(position-1).getLang();


                                        HistoryDataManager.getInstance().saveState();
                                        setSubMain();
                                        Log.w("ftx", "SaveDataUtil.getInstance().subMain = " + SaveDataUtil.getInstance().subMain);

                                    }
                                })
                                .setCancelable(false)
                                .show();


                    }
                });


            }
        }
    }

    /**
     * Moves the subtitle slot whose language matches the main language to the front of each bean's
     * list, falling back to "zh" when no main language is set.
     */
    private void setSubMain(){
        String lang = SaveDataUtil.getInstance().subMain;
        if(TextUtils.isEmpty(lang)){
            lang = "zh";
        }


        // The slot index is searched only until it is found, in the first bean that contains the
        // language; within that bean the last match wins. Later beans reuse that index. Beans
        // before that first match are left unchanged.
        int position = -1;
        for (int j = 0; j < viewModel.audioSubtitleBeans.size(); j++) {
            if(position == -1){
                for (int i = 0; i < viewModel.audioSubtitleBeans.get(j).getSubTitleList().size(); i++) {
                    VideoFrameBean videoBean = viewModel.audioSubtitleBeans.get(j).getSubTitleList().get(i);
                    if (!TextUtils.isEmpty(videoBean.getLang()) && lang.equals(videoBean.getLang())) {
                        position = i;
                    }
                }
            }


            //移动到第一个
            if(position >= 0 && position<viewModel.audioSubtitleBeans.get(j).getSubTitleList().size()){
                // For example, [en, zh, ja] with main language zh gives index 1, and the list
                // becomes [zh, en, ja]. On a second call the index is 0, so removing and re-adding
                // at 0 changes nothing.
                VideoFrameBean subtitle = viewModel.audioSubtitleBeans.get(j).getSubTitleList().remove(position);
                viewModel.audioSubtitleBeans.get(j).getSubTitleList().add(0, subtitle);
            }
        }

        dataBinding.rvAudio.rebindFrameInfo();
    }


    public void updateAudioBgData() {
        audioBgView.updateData();
    }

    /**
     * Shows the panels for viewModel.state. State 0 is plain video editing, 1 is background music,
     * 2 is audio and subtitle editing, 5 is tags, and 3, 4 and 6 are background, border and
     * transition. Any other state leaves the panel visibility unchanged.
     */
    public void showView() {
        switch (viewModel.state) {
            case 0:
                dataBinding.videoSetting.setVisibility(View.VISIBLE);
                dataBinding.recyclerViewLl.setVisibility(View.GONE);
                dataBinding.rvAudio.setVisibility(View.GONE);
                dataBinding.rvAudioBg.setVisibility(View.GONE);
                dataBinding.llAudioBg.setVisibility(View.GONE);
                dataBinding.borderLl.setVisibility(View.GONE);
                dataBinding.tagLl.setVisibility(View.GONE);
                dataBinding.llTagBg.setVisibility(View.GONE);
                dataBinding.transitionLl.setVisibility(View.GONE);
                dataBinding.tagBgSetting.setVisibility(View.GONE);
                dataBinding.transitionRv.setVisibility(View.GONE);
                dataBinding.bgLl.setVisibility(View.GONE);
                dataBinding.audioBgSetting.setVisibility(View.GONE);
                // Leaving the audio modes releases the background-audio helper and resets the line
                // frame to its default bottom margin.
                audioBgView.release();
                retLineH();
                dataBinding.llAudioList.setVisibility(View.GONE);
                dataBinding.rvFrame.setBorderColor(true);
                dataBinding.rvFrame.setHasBorder(true);
                break;
            // Music mode shows the background-audio line and its list, and refreshes their data.
            case 1://配乐
                dataBinding.videoSetting.setVisibility(View.INVISIBLE);
                dataBinding.rvAudio.setVisibility(View.GONE);
                dataBinding.recyclerViewLl.setVisibility(View.GONE);
                dataBinding.rvAudioBg.setVisibility(View.GONE);
                dataBinding.audioBgSetting.setVisibility(View.GONE);
                dataBinding.llAudioBg.setVisibility(View.VISIBLE);
                dataBinding.borderLl.setVisibility(View.GONE);
                dataBinding.tagLl.setVisibility(View.GONE);
                dataBinding.transitionLl.setVisibility(View.GONE);
                dataBinding.bgLl.setVisibility(View.GONE);
                dataBinding.llAudioList.setVisibility(View.VISIBLE);
                audioBgView.updateData();
                dataBinding.rvFrame.setBorderColor(true);
                break;

            // Audio editing shows the subtitle track and the language list. The frame border
            // colour is switched to the alternative style.
            case 2://音频编辑
                dataBinding.videoSetting.setVisibility(View.INVISIBLE);
                dataBinding.rvAudio.setVisibility(View.VISIBLE);
                dataBinding.recyclerViewLl.setVisibility(View.VISIBLE);
                dataBinding.rvAudioBg.setVisibility(View.GONE);
                dataBinding.tagLl.setVisibility(View.GONE);
                dataBinding.llAudioBg.setVisibility(View.GONE);
                dataBinding.borderLl.setVisibility(View.GONE);
                dataBinding.transitionLl.setVisibility(View.GONE);
                dataBinding.bgLl.setVisibility(View.GONE);
                dataBinding.audioBgSetting.setVisibility(View.GONE);
                audioBgView.release();
                dataBinding.llAudioList.setVisibility(View.GONE);
                dataBinding.rvFrame.setBorderColor(false);
                break;
            // Tag mode only hides the video settings and refreshes the tag line. Any other panels
            // keep their current visibility.
            case 5:
                dataBinding.videoSetting.setVisibility(View.INVISIBLE);
                tagShowLineView.updateData();
                break;
            // Background, border and transition modes raise the line frame so the helper panel
            // fits beneath it.
            case 3://背景
            case 4://边框
            case 6://转场
                dataBinding.videoSetting.setVisibility(View.INVISIBLE);
                updateBgLineH();
                break;

        }

        // Every mode change ends by sending "1" with 0 and moving the timeline to 1 ms.
        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("1", 0l);

        scrollByPressTime(1);
    }

    /**
     * Sets the bottom margin to lineFrameH minus 70 dp. With lineFrameH 360 at 3x density this
     * gives 360 - 210 = 150 px. It depends on the delayed measurement made in initView.
     */
    private void updateBgLineH(){
        //试图 （viewModel.lineFrameH - 70 dp） 并需要上提
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.lineFrame.getLayoutParams();
        layoutParams.bottomMargin = viewModel.lineFrameH - SystemUtil.dp2px(mContext,70);
        dataBinding.lineFrame.setLayoutParams(layoutParams);
    }

    /**
     * Restores the default 20 dp bottom margin that updateBgLineH overrides.
     */
    public void retLineH(){
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.lineFrame.getLayoutParams();
        layoutParams.bottomMargin = SystemUtil.dp2px(mContext,20);
        dataBinding.lineFrame.setLayoutParams(layoutParams);
    }


    /**
     * Assigns the selected clip and updates the overlay.
     */
    public void setSelectVideo(VideoClip videoClip) {
        selectVideo = videoClip;
        // null hides the overlay, restores the border and tells the host "4" with 0.
        if (selectVideo == null) {
            dataBinding.rvFrame.setHasBorder(true);
            dataBinding.selectAreaView.setVisibility(View.GONE);
            if (mOnChangeListener != null)
                mOnChangeListener.OnChange("4", 0);

        } else {
            clearTagSelect();
            // In states 1, 2 and 6 the clip is recorded but no trim overlay is shown.
            if (viewModel.state == 2 || viewModel.state == 1 || viewModel.state == 6) {

            } else {
                // The overlay start is the sum of the preceding clips' durations. For example,
                // with clips of 3000, 5000 and 2000 ms, selecting the second gives start 3000 and
                // end 8000.
                dataBinding.selectAreaView.setStartTime(0);// 重置区域时间
                dataBinding.selectAreaView.setOnChangeListener(videoSelectAreaChangeListener);
                for (int i = 0; i < viewModel.videos.size(); i++) {
                    VideoClip clip = viewModel.videos.get(i);
                    if (clip == videoClip) {
                        // The edges that touch a neighbour are inset by half the gap between
                        // clips. The first clip's start and the last clip's end are not inset.
                        dataBinding.selectAreaView.setOffsetStart(i > 0 ? dataBinding.rvFrame.getHalfDurationSpace() : 0);
                        dataBinding.selectAreaView.setOffsetEnd(i < viewModel.videos.size() - 1 ? dataBinding.rvFrame.getHalfDurationSpace() : 0);
                        break;
                    }
                    dataBinding.selectAreaView.setStartTime(dataBinding.selectAreaView.getStartTime() + (clip.getDurationMs()));
                }
                // 更新区域时间
                dataBinding.selectAreaView.setEndTime(dataBinding.selectAreaView.getStartTime() + (videoClip.getDurationMs()));
                dataBinding.rvFrame.setHasBorder(true);
                dataBinding.selectAreaView.setVisibility(View.VISIBLE);
            }
        }
    }

    public long getCurrentMs(){
        return timeLineValue.getTime();
    }

    /**
     * Returns the index at which a new clip is inserted: before the clip under the playhead if it
     * is in that clip's first half, after it otherwise.
     */
    public int getInsertLocation() {
        Log.w("ftx", "getInsertLocation time = " + timeLineValue.getTime());
        long currentMs = timeLineValue.getTime();
        long nextMS = 0;
        for (int i = 0; i < viewModel.videos.size(); i++) {

            if (currentMs >= nextMS && currentMs < viewModel.videos.get(i).getDurationMs() + nextMS) {


                int locationIndex = i;
                long offsetInClip = currentMs - nextMS;
                // For example, a 4000 ms clip at timeline 0 with the playhead at 2500: the 2500 ms
                // into the clip are at least the 1500 ms left, so the insert goes after it. At
                // exactly 2000 the offset is also at least the remainder, so it goes after.
                if (offsetInClip >= viewModel.videos.get(i).getDurationMs() - offsetInClip) {
                    locationIndex = locationIndex + 1;
                }

                Log.w("ftx", "locationIndex = " + locationIndex);
                return locationIndex;
            }
            nextMS = nextMS + viewModel.videos.get(i).getDurationMs();
        }
        // A playhead beyond the last clip falls through and gives index 0.
        return 0;
    }

    /**
     * Used after trims and splits: recomputes the duration, rebinds both tracks, redraws the ruler
     * and overlay, and tells the host "press".
     */
    public void updateVideoClip() {
        Log.w("ftx", "updateVideoClip ");
        updateTimeLineValue();
        dataBinding.rvFrame.rebindFrameInfo();
        dataBinding.rvAudio.rebindFrameInfo();
        dataBinding.rulerView.invalidate();
        dataBinding.selectAreaView.invalidate();
        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("press", null);

    }

    /**
     * Used after clips are removed: drops the tag selection, lets the view model re-sync cut
     * times, rebinds, recomputes the duration and tells the host "2".
     */
    private void updateVideos() {
        Log.w("ftx", "updateVideos ");
        clearTagSelect();
        viewModel.syncCutTime();
        dataBinding.rvFrame.rebindFrameInfo();
        dataBinding.rvAudio.rebindFrameInfo();
        updateTimeLineValue();
        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("2", null);

    }


    /**
     * Set by isFirstCheckTrData, so the transition observer continues with checkTrData instead of
     * setAllTransition.
     */
    private boolean isFirstCheckTr = false;

    /**
     * Fills in missing transition files for all clips. The walk starts at clip 0, and the observer
     * advances it one result at a time.
     */
    public void isFirstCheckTrData() {
        isFirstCheckTr = true;
        viewModel.createTrIndex = 0;
        checkTrData();
    }

    private void checkTrData() {
        // Only indices below size - 1 are checked, because a transition belongs to the gap between
        // clip i and clip i + 1.
        if (viewModel.createTrIndex >= 0 && viewModel.createTrIndex < viewModel.videos.size() - 1) {
            VideoFrameBean videoFrameBean = viewModel.videos.get(viewModel.createTrIndex).getTransitionData();
            // A clip that has a transition but no URL yet triggers one saveTrData request and
            // waits for the observer. Other clips are skipped immediately by recursion.
            if (viewModel.videos.get(viewModel.createTrIndex).hasTransition() && TextUtils.isEmpty(videoFrameBean.getTransitionUrl())) {
                viewModel.saveTrData(viewModel.createTrIndex);
            } else {
                viewModel.createTrIndex = viewModel.createTrIndex + 1;
                checkTrData();
            }
        } else {
            // The walk is finished: batch mode is cleared and createTrIndex is reset to -1.
            isFirstCheckTr = false;
            viewModel.createTrIndex = -1;
        }
    }

    /**
     * The transition id applied to every clip during a batch, set by the transitionView "5" event.
     */
    private String trAllUuid = "";

    /**
     * Applies trAllUuid to the clip at createTrIndex. With an empty id each clip is cleared in a
     * synchronous recursion. Otherwise one saveTrData request is made, and the observer calls this
     * method again for the next clip.
     */
    private void setAllTransition() {

        Log.w("ftx", "viewModel.createTrIndex = " + viewModel.createTrIndex);
        isFirstCheckTr = false;
        if (viewModel.createTrIndex >= 0 && viewModel.createTrIndex < viewModel.videos.size() - 1) {
            VideoFrameBean videoFrameBean = viewModel.videos.get(viewModel.createTrIndex).getTransitionData();

            // The length is the minimum of both neighbouring clips and the global transition time,
            // then truncated to tenths of a second. For example, clips of 1234 and 5000 ms with a
            // 1.5 s setting give 1234, then 12.34 tenths, then 12, so 1.2 s.
            float duration = Math.min(viewModel.videos.get(viewModel.createTrIndex).getDurationMs(), Math.min(viewModel.videos.get(viewModel.createTrIndex + 1).getDurationMs(), SaveDataUtil.getInstance().transitionTime * 1000.0f));

            // 秒数截断到一位小数
            float max = (float) ((int) ((float) (duration / 1000.0) * 10.0f) / 10.0);

            setTransitionData(trAllUuid, videoFrameBean, max);
            transitionTopAdapter.notifyItemChanged(viewModel.createTrIndex);
            if (TextUtils.isEmpty(trAllUuid)) {
                viewModel.createTrIndex = viewModel.createTrIndex + 1;
                setAllTransition();
            } else {
                viewModel.saveTrData(viewModel.createTrIndex);
            }
        } else {

            // Past the last gap a toast confirms the batch and one history snapshot is recorded.
            ToastUtil.showToast("已应用到全部片段");
            HistoryDataManager.getInstance().saveState();
        }
    }

    /**
     * Applies the transition to the clip picked in the row, using the global transitionTime as the
     * length.
     */
    private void setTransition(String uuid) {
        setTransitionData(uuid, viewModel.videos.get(transitionTopAdapter.getSetSelector()).getTransitionData(), SaveDataUtil.getInstance().transitionTime);

        transitionTopAdapter.notifyItemChanged(transitionTopAdapter.getSetSelector());

        HistoryDataManager.getInstance().saveState();

        // Resetting createTrIndex to -1 makes the observer treat the coming result as a single
        // transition.
        viewModel.createTrIndex = -1;

        // Clearing a transition needs no generated file, so no request is made for an empty id.
        if (!TextUtils.isEmpty(uuid)) {
            viewModel.saveTrData(transitionTopAdapter.getSetSelector());
        }
    }

    private void unSelectTransition(){
        transitionTopAdapter.setSetSelector(-1);

        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("transition_select", 0);
    }



    /**
     * An empty id clears the transition and its type but leaves the stored duration. Any other id
     * sets the id, the duration and the "transition" type.
     */
    private void setTransitionData(String uuid, VideoFrameBean videoFrameBean, float transitionTime) {
        if (TextUtils.isEmpty(uuid)) {
            videoFrameBean.setTransition("");
            videoFrameBean.setType("");
        } else {
            videoFrameBean.setTransition(uuid);
            videoFrameBean.setDuration(transitionTime);
            videoFrameBean.setType("transition");
        }
    }

    /**
     * Rebuilds the transition row with one item per clip, creating an empty transition bean for
     * any clip that has none.
     */
    private void updateTransition() {
        transitionTopAdapter.clear();
        for (int j = 0; j < viewModel.videos.size();
             j++) {
            // The clip end is converted to seconds and used for start, end and time, so a 2500 ms
            // end gives 2.5.
            float end = (float) viewModel.videos.get(j).getEndAtMs() / (float) 1000;
            if (viewModel.videos.get(j).getTransitionData() == null) {
                VideoFrameBean videoFrameBean = new VideoFrameBean();
                viewModel.videos.get(j).setTransitionData(videoFrameBean);
            }

            VideoFrameBean videoFrameBean = viewModel.videos.get(j).getTransitionData();
            videoFrameBean.setStart(end);
            videoFrameBean.setEnd(end);
            videoFrameBean.setTime(end);
            viewModel.videos.get(j).setTransitionData(videoFrameBean);

            // Despite its name, startMs holds pixels: the clip's width less 9 dp for the first
            // clip and 18 dp for the others.
            long startMs = j == 0 ? time2px(viewModel.videos.get(j).getDurationMs()) - SystemUtil.dp2px(mContext, 9) : time2px(viewModel.videos.get(j).getDurationMs()) - SystemUtil.dp2px(mContext, 18);

            // When the last clip is an image without a URL, the transition before it is marked
            // "gone" through its lang field.
            if (j == viewModel.videos.size() - 2 && viewModel.videos.get(j + 1).getType().equals("image") && TextUtils.isEmpty(viewModel.videos.get(j + 1).getOriginalFileUrl())) {
                viewModel.videos.get(j).getTransitionData().setLang("gone");
            }

            viewModel.videos.get(j).getTransitionData().setStartMs(startMs);
            transitionTopAdapter.add(new ItemBean(1, viewModel.videos.get(j).getTransitionData()));
        }
    }


    private void updateAudioBg() {
        audioBgView.updateData();
    }

    /**
     * Pushes the total duration into the shared timeline value through the zoom layout, then
     * resizes the background-audio line to the half-screen padding. getTotalDurationMs can change
     * the clip list as it runs.
     */
    private void updateTimeLineValue() {
        KotlinToJavaUtilKt.applyConfig(timeLineValue, dataBinding.zoomFrameLayout, getTotalDurationMs());
        audioBgView.setAudioBgParams(halfScreenWidth);
    }

    /**
     * Returns the timeline length and keeps the clip list covering all background audio.
     */
    public long getTotalDurationMs() {

        // First drops a trailing image clip without a URL together with the last subtitle bean, so
        // a padding clip added by an earlier call is not counted twice.
        if (viewModel.videos.size() > 0) {
            VideoClip bean = viewModel.videos.get(viewModel.videos.size() - 1);
            if (bean.getType().equals("image") && TextUtils.isEmpty(bean.getOriginalFileUrl())) {
                viewModel.videos.remove(viewModel.videos.size() - 1);
                viewModel.audioSubtitleBeans.remove(viewModel.audioSubtitleBeans.size() - 1);
            }
        }

        long result = 0;


        for (int i = 0; i < viewModel.videos.size(); i++) {

            VideoClip videoClip = viewModel.videos.get(i);

            result = result + videoClip.getDurationMs();

            // Each subtitle bean gets the duration of the clip at the same index.
            if (i < viewModel.audioSubtitleBeans.size()) {
                viewModel.audioSubtitleBeans.get(i).setFrameDurationMs(videoClip.getDurationMs());
            }
        }


        long audioDuration = getAudioBgEnd();
        Log.w("ftx", "audioEnd = " + audioDuration);
        Log.w("ftx", "result = " + result);

        // When background audio ends after the clips, a padding clip and an empty subtitle bean
        // are appended for the gap. For example, clips totalling 8000 ms with audio ending at
        // 10000 get a 2000 ms pad, and 10000 is returned.
        if (audioDuration > result) {

            VideoClip videoClip = SaveDataUtil.getInstance().videoFrameBeanToVideoClip(audioDuration - result);
            viewModel.videos.add(videoClip);
            AudioSubtitleBean audioSubtitleBean = new AudioSubtitleBean(UUID.randomUUID().toString()
                    , ""
                    , ""
                    , ""
                    , (audioDuration - result)
                    , 0
                    , (audioDuration - result)
                    , null);

            viewModel.audioSubtitleBeans.add(audioSubtitleBean);
            return audioDuration;
        }


        return result;
    }

    /**
     * The latest end among the background-audio items, each taken as cutStartAtMs plus duration; 0
     * when there are none.
     */
    private long getAudioBgEnd() {
        long result = 0;
        for (int j = 0; j < viewModel.audioBgs.size(); j++) {
            AudioSubtitleBean audioBg = viewModel.audioBgs.get(j);
            long end = audioBg.getCutStartAtMs() + audioBg.getDurationMs();
            if (end > result) {
                result = end;
            }
        }

        return result;
    }

    /**
     * Hides the overlay, restores the frame border, clears the active tag and tells the host "0".
     */
    public void clearTagSelect() {
        dataBinding.selectAreaView.setVisibility(View.GONE);
        dataBinding.rvFrame.setHasBorder(true);
        dataBinding.tagView.setActiveItem(null);
        if (mOnChangeListener != null)
            mOnChangeListener.OnChange("0", null);
    }

    /**
     * Converts ms to pixels at the current scale, truncated to int.
     */
    public int time2px(long ms) {
        return (int) timeLineValue.time2px(ms);
    }

    /**
     * Scrolls the overlay panels with the playhead. Track-aligned panels get a left margin of
     * -offsetPx, and the audio and tag settings panels get halfScreenWidth - 20 dp - offsetPx. For
     * example, 540 - 60 - 200 gives 280 px.
     */
    private void setVideo(long time) {
        int offsetPx = time2px(time);
        int settingLeftMargin = halfScreenWidth - SystemUtil.dp2px(mContext, 20) - offsetPx;
        FrameLayout.LayoutParams videoSettingParams = (FrameLayout.LayoutParams) dataBinding.videoSetting.getLayoutParams();
        videoSettingParams.leftMargin = -offsetPx;

        dataBinding.videoSetting.setLayoutParams(videoSettingParams);

        FrameLayout.LayoutParams audioBgSettingParams = (FrameLayout.LayoutParams) dataBinding.audioBgSetting.getLayoutParams();
        audioBgSettingParams.leftMargin = settingLeftMargin;
        dataBinding.audioBgSetting.setLayoutParams(audioBgSettingParams);


        FrameLayout.LayoutParams tagBgSettingParams = (FrameLayout.LayoutParams) dataBinding.tagBgSetting.getLayoutParams();
        tagBgSettingParams.leftMargin = settingLeftMargin;
        dataBinding.tagBgSetting.setLayoutParams(tagBgSettingParams);

        FrameLayout.LayoutParams transitionParams = (FrameLayout.LayoutParams) dataBinding.transitionRv.getLayoutParams();
        transitionParams.leftMargin = -offsetPx;
        dataBinding.transitionRv.setLayoutParams(transitionParams);


        FrameLayout.LayoutParams addAudioParams = (FrameLayout.LayoutParams) dataBinding.addAudio.getLayoutParams();
        addAudioParams.leftMargin = -offsetPx;
        dataBinding.addAudio.setLayoutParams(addAudioParams);


        FrameLayout.LayoutParams recyclerViewParams = (FrameLayout.LayoutParams) dataBinding.recyclerViewLl.getLayoutParams();
        recyclerViewParams.leftMargin = -offsetPx;
        dataBinding.recyclerViewLl.setLayoutParams(recyclerViewParams);


        FrameLayout.LayoutParams audioBgParams = (FrameLayout.LayoutParams) dataBinding.llAudioBg.getLayoutParams();
        audioBgParams.leftMargin = -offsetPx;
        dataBinding.llAudioBg.setLayoutParams(audioBgParams);

        FrameLayout.LayoutParams tagBgParams = (FrameLayout.LayoutParams) dataBinding.llTagBg.getLayoutParams();
        tagBgParams.leftMargin = -offsetPx;
        dataBinding.llTagBg.setLayoutParams(tagBgParams);


    }


    /**
     * Receives "0" after a transition file is stored, so the preview can reload.
     */
    private OnPlayViewListener mOnPlayViewListener;

    public void setOnPlayViewListener(OnPlayViewListener callBack) {
        this.mOnPlayViewListener = callBack;
    }

    public interface OnPlayViewListener {
        void OnChange(String api, Object s);
    }

    public void selectAudioBgVolume(float volume) {

    }
}
