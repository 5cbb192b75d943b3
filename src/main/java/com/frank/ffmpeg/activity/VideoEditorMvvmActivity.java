/*
 * Runs a video editor screen that builds the player, the timeline operating area, the top bar and
 * the bottom function list, all sharing one VideoEditorViewModel. It joins them through
 * string-keyed change listeners. An action in one view arrives here as a type string and becomes
 * calls on the other views. Results of the view model's requests come back through LiveData
 * observers whose maps are keyed "success", "success2" and so on. Timeline data lives in the view
 * model's lists (videos, audioSubtitleBeans, audioBgs, tagShow) and in the SaveDataUtil singleton,
 * and updateVideoClip converts SaveDataUtil's loaded lines into those lists. onListener
 * dereferences the views made in initView, so it needs initView to have run first, and most edits
 * end with HistoryDataManager.saveState.
 */
package com.frank.ffmpeg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.ImageInfoBean;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ContentUriUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.CommonBlueShowDialog;
import com.galsalor.lib_common.view.dialog.VideoSelectPopupWindow;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ActivityVideoEditorMvvmBinding;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.frank.ffmpeg.play.VideoPlayerView;
import com.frank.ffmpeg.util.FileUtil;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.frank.ffmpeg.view.EditeSubtitlePopupWindow;
import com.frank.ffmpeg.view.EditeVoiceRepPopupWindow;
import com.frank.ffmpeg.view.VideoFunctionRvView;
import com.frank.ffmpeg.view.VideoFunctionTopView;
import com.frank.ffmpeg.view.VideoOperatingAreaView;
import com.frank.ffmpeg.view.VideoSaveReleasePopupWindow;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.cyleto.video.timeline.bean.AudioMapBean;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoCutBean;
import com.cyleto.video.timeline.bean.VideoCutInfoBean;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoFunctionBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.timeline.bean.VideoLineBean;
import com.cyleto.video.timeline.bean.VideoWaveBean;
import com.cyleto.video.timeline.bean.VoiceTransformBean;
import com.cyleto.video.util.SaveDataUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The base activity is parameterised with the generated binding and the view model. The viewModel,
 * dataBinding and mContext fields used throughout this class come from it, not from declarations
 * here.
 */
public class VideoEditorMvvmActivity extends MBaseActivity<ActivityVideoEditorMvvmBinding, VideoEditorViewModel> {

    /**
     * Each editor view wraps one region of the bound layout and receives the same view model. A
     * change made through one of them reaches the others only when they are resynced, for example
     * through syncAllData.
     */
    private VideoPlayerView videoPlayerView;
    private VideoFunctionTopView videoFunctionTopView;
    private VideoFunctionRvView videoFunctionRvView;
    private VideoOperatingAreaView videoOperatingAreaView;
    /**
     * One source picker serves two flows: importing a new clip (selectVideo 0) and replacing the
     * current clip (selectVideo 1). The position the user picks is handled in onListener.
     */
    private VideoSelectPopupWindow videoSelectPopupWindow;
    /**
     * Shown when the save-result observer receives "success4". Its cover is set from the
     * "success2" entry of the picture-upload result.
     */
    private VideoSaveReleasePopupWindow videoSaveReleasePopupWindow;
    // 1 while the user is dragging the timeline, -1 otherwise
    private int touchArea = -1;

    /**
     * Opens the editor without a "bean" extra, so initData leaves the view model's info bean
     * unset. FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing editor
     * instance in the task.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.setClass(context, VideoEditorMvvmActivity.class);
        context.startActivity(starter);
    }


    /**
     * Passes a ready-made info bean under the "bean" key that initData checks for.
     */
    public static void start(Context context, VideoEditorInfoBean bean) {
        Intent starter = new Intent();
        starter.putExtra("bean", bean);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.setClass(context, VideoEditorMvvmActivity.class);
        context.startActivity(starter);
    }

    /**
     * Builds the info bean from the separate URL, name and uuid values, then launches exactly like
     * the bean overload.
     */
    public static void start(Context context, String videoUrl, String name, String projectUuid, String videoUuid, String customerUuid) {
        VideoEditorInfoBean bean = new VideoEditorInfoBean(videoUrl, name, projectUuid, videoUuid, customerUuid);
        Intent starter = new Intent();
        starter.putExtra("bean", bean);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.setClass(context, VideoEditorMvvmActivity.class);
        context.startActivity(starter);
    }

    /**
     * The subtitle popup reports voice replacement, colour, text edits and translation requests by
     * index. The voice-replacement popup's listener below has an empty body.
     */
    private EditeSubtitlePopupWindow editeSubtitlePopupWindow;
    private EditeVoiceRepPopupWindow editeVoiceRepPopupWindow;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_editor_mvvm;
    }

    @Override
    protected void initData() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        if (getIntent().hasExtra("bean")) {
            viewModel.setVideoEditorInfoBean(getIntent());
        }
    }

    @Override
    protected void initView() {
        HistoryDataManager.getInstance().setViewModel(viewModel, mContext);
        videoOperatingAreaView = new VideoOperatingAreaView(mContext, dataBinding.operatingAreaLl, viewModel);
        videoPlayerView = new VideoPlayerView(mContext, dataBinding.videoLl2, videoOperatingAreaView, viewModel);
        videoFunctionTopView = new VideoFunctionTopView(mContext, dataBinding.functionTopLl, viewModel);
        videoFunctionRvView = new VideoFunctionRvView(mContext, dataBinding.functionRvLl, viewModel);
        editeSubtitlePopupWindow = new EditeSubtitlePopupWindow(mContext, viewModel);
        editeVoiceRepPopupWindow = new EditeVoiceRepPopupWindow(mContext, viewModel);
        videoSelectPopupWindow = new VideoSelectPopupWindow(mContext);
        videoSaveReleasePopupWindow = new VideoSaveReleasePopupWindow(mContext);
        videoOperatingAreaView.showView();
    }

    @Override
    protected void onListener() {
        // A "0" change re-applies everything a restored snapshot can affect: background, border,
        // subtitle position, aspect ratio and the top bar. It then rebinds all timeline data
        // without saving a new snapshot. Any other type only calls lastAndNext on the player.
        HistoryDataManager.getInstance().setOnDataChangeListener(new HistoryDataManager.OnDataChangeListener() {
            @Override
            public void onDataChanged(String type) {
                switch (type) {
                    case "0":
                        videoPlayerView.setBg();
                        videoPlayerView.setBorderView();
                        videoPlayerView.updateSubLocation();
                        // The aspect ratio comes from the scale bean stored in SaveDataUtil. When
                        // none is stored, -1 is passed instead.
                        if (SaveDataUtil.getInstance().videoFunctionScaleBean != null) {
                            videoPlayerView.setAspectRatio(SaveDataUtil.getInstance().videoFunctionScaleBean.getRate(), 0);
                        } else {
                            videoPlayerView.setAspectRatio(-1, 0);
                        }
                        videoFunctionTopView.updateShowView();
                        syncHistoryAllData();
                        break;
                    default:
                        videoPlayerView.lastAndNext();
                        break;

                }
            }
        });

        // Handles the top bar's close, save, export, import and scale actions. The type strings
        // must match the ones the top bar sends.
        videoFunctionTopView.setOnChangeListener(new BaseCustomView.OnChangeListener() {
            @Override
            public void OnChange(String type, Object o) {
                Log.w("ftx", "type = top_scale");
                switch (type) {
                    case "top_close":// 关闭
                        Log.w("ftx", "FunctionConstants.TOP_CLOSE = top_close");
                        // The dialog cannot be cancelled, so one of its two buttons must be
                        // pressed. The positive button closes the dialog and finishes without
                        // saving. The negative button calls saveData with mode 3; the save-result
                        // observer below finishes the activity when it receives a "success3" key.
                        new CommonBlueShowDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("退出编辑器是否保存当前内容？")
                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        finish();
                                    }
                                })
                                .setNegativeButton("保存", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        viewModel.saveData(3);
                                    }
                                }).setCancelable(false).show();
                        break;
                    case "top_save":// 保存
                        Log.w("ftx", "FunctionConstants.TOP_SAVE = top_save");
                        // Calls saveData with mode 2. The save-result observer shows a toast,
                        // without finishing, when it receives "success2".
                        viewModel.saveData(2);
                        break;
                    case "top_export":// 导出

                        Log.w("ftx", "FunctionConstants.TOP_EXPORT = top_export");
                        // The no-argument saveData is the export path. A "success4" result opens
                        // the save/release popup.
                        viewModel.saveData();
                        break;
                    case "top_import":// 导入
                        Log.w("ftx", "FunctionConstants.TOP_IMPORT = top_import");
                        // Marks the next upload result as a new clip to append, not a replacement.
                        // The getResult observer branches on this value.
                        viewModel.selectVideo = 0;
                        videoSelectPopupWindow.showAtLocationBottom(dataBinding.functionTopLl);
                        break;
                    case "top_scale":// 缩放
                        // The chosen scale bean is stored in SaveDataUtil before scaleRatioData
                        // and saveState run. The snapshot therefore includes it, and a later
                        // history restore of type "0" or a first load can read its rate back. The
                        // player is resized last.
                        VideoFunctionScaleBean videoFunctionScaleBean = (VideoFunctionScaleBean) o;
                        SaveDataUtil.getInstance().videoFunctionScaleBean = videoFunctionScaleBean;
                        viewModel.scaleRatioData();
                        HistoryDataManager.getInstance().saveState();
                        videoPlayerView.setAspectRatio(videoFunctionScaleBean.getRate(), 0);
                        break;
                }
            }
        });

        // Handles a finished video upload. With selectVideo 0, the clip info is added to
        // SaveDataUtil and cut data is requested: the one-argument form when SaveDataUtil's
        // videoAllInfoBeans list is empty, otherwise the two-argument form with an empty second
        // argument. With selectVideo 1, the progress dialog closes and the player's current clip
        // is replaced. Any other selectVideo value is ignored.
        viewModel.getResult().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    VideoCutInfoBean infoBean = (VideoCutInfoBean) success.get("success");
                    if (viewModel.selectVideo == 0) {
                        SaveDataUtil.getInstance().addData(infoBean);
                        if (SaveDataUtil.getInstance().videoAllInfoBeans.size() == 0) {
                            viewModel.requestVideoCutData(infoBean.getUrl());
                        } else {
                            viewModel.requestVideoCutData(infoBean.getUrl(), "");
                        }
                    } else if (viewModel.selectVideo == 1) {
                        viewModel.dialogDismiss();
                        replaceVideoClip(infoBean);
                    }
                }
            }
        });
        // Only the presence of "success" matters. The uuid value is read but the timeline clips
        // are simply redrawn.
        viewModel.getUpdateTimeResult().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    String uuid = success.get("success");
                    videoOperatingAreaView.updateVideoClip();
                }
            }
        });
        // Adds the returned cut data to SaveDataUtil only when both the bean and its data are
        // non-null. A missing or null entry is ignored without feedback.
        viewModel.getVideoCutBeanResult().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    VideoCutBean infoBean = (VideoCutBean) success.get("success");

                    if (infoBean != null) {
                        if (infoBean.getData() != null) {
                            SaveDataUtil.getInstance().addData(infoBean.getData());
                        }
                    }
                }
            }
        });
        // Each key is handled separately. "success" opens a web page through IMainService, passing
        // the bean's video URL, uuid and customer uuid as query parameters; this is skipped when
        // no IMainService is registered. "success2" only toasts, "success4" shows the release
        // popup, and "success3" toasts and closes the editor.
        viewModel.getSaveCutBeanResult().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext, "https://admin.example/video/subtitleCopywritingEdit?videoUrl=" + viewModel.getBean().getVidUrl() + "&videoUuid=" + viewModel.getBean().getUuid() + "&customerUuid=" + viewModel.getBean().getCustomerUuid());
                    }
                } else if (success.containsKey("success2")) {
                    ToastUtil.showToast("保存成功");
                } else if (success.containsKey("success4")) {
                    Log.w("ftx", "视频通 导出");
                    videoSaveReleasePopupWindow.showAtLocationBottom(dataBinding.functionTopLl);
                } else if (success.containsKey("success3")) {
                    ToastUtil.showToast("保存成功");
                    finish();
                }
            }
        });
        // Only index 0 of the release popup has an effect: it asks the operating area for cover
        // mode 1.
        videoSaveReleasePopupWindow.setOnChangeListener(new VideoSaveReleasePopupWindow.OnChangeListener() {
            @Override
            public void OnClick(Object o, int index) {
                if (index == 0) {
                    videoOperatingAreaView.setCover(1);
                }
            }
        });
        // Handles a finished picture upload. A reported width or height of 0 is first re-measured
        // from the remote path, because clips are sized from these values. Editor state 0 inserts
        // the picture as a new clip; any other state replaces the player's current clip. For
        // example, an upload reported as 0×1080 is measured, and only then placed.
        viewModel.getSubPicResult().observe(this, success -> {
            if (success != null && success.containsKey("success")) {
                FileUploadBean fileUploadBean = (FileUploadBean) success.get("success");
                Log.w("ftx", "pic = " + fileUploadBean.getRemotePaths());
                Log.w("ftx", "state = " + viewModel.state);
                // If measuring fails or throws, only a toast is shown and the picture is not
                // added.
                if (fileUploadBean.getWidth() == 0 || fileUploadBean.getHeight() == 0) {
                    ImageUtils.getImageInfo(fileUploadBean.getRemotePaths(), new ImageUtils.ImageInfoCallBack() {
                        @Override
                        public void requestSuccess(ImageInfoBean entity) {
                            ToastUtil.showToast("重新解析图片成功");
                            fileUploadBean.setWidth(entity.getWidth());
                            fileUploadBean.setHeight(entity.getHeight());
                            if (viewModel.state == 0) {
                                picToData(fileUploadBean);
                            } else {
                                replacePicClip(fileUploadBean);
                            }
                        }

                        @Override
                        public void requestFail(ImageInfoBean entity) {
                            ToastUtil.showToast("解析图片宽高失败");
                        }

                        @Override
                        public void requestException(ImageInfoBean entity) {
                            ToastUtil.showToast("解析图片宽高异常");
                        }
                    });
                } else {
                    if (viewModel.state == 0) {
                        picToData(fileUploadBean);
                    } else {
                        replacePicClip(fileUploadBean);
                    }
                }
            } else if (success != null && success.containsKey("success2")) {
                FileUploadBean fileUploadBean = (FileUploadBean) success.get("success2");
                videoSaveReleasePopupWindow.setCover(fileUploadBean.getRemotePaths());
            }
        });


        // Caches the waveform by URL in SaveDataUtil and then routes it by fileType as it stands
        // when the result arrives, not when it was requested. "audio" finishes a pending
        // background-music add from the audio_url flow. "subtitle" attaches it to the voice clip
        // chosen by selectSub. "saveData" attaches it to every loaded clip with that URL.
        viewModel.getVideoWaveBeanResult().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    VideoWaveBean data = (VideoWaveBean) success.get("success");
                    SaveDataUtil.getInstance().audioWaveBean.put(data.getUrl(), data);
                    if (viewModel.fileType.equals("audio")) {
                        viewModel.audioClip.setWaveBean(data);
                        // The pending audioClip gets its waveform before addAudioBg, and the
                        // snapshot is taken after the clip is added, so undo sees the new track.
                        viewModel.addAudioBg();
                        HistoryDataManager.getInstance().saveState();
                        videoOperatingAreaView.updateAudioBgData();
                        videoPlayerView.syncData();
                        videoOperatingAreaView.updateVideoClip();
                    } else if (viewModel.fileType.equals("subtitle")) {
                        viewModel.audioSubtitleBeans.get(viewModel.selectSub).setWaveBean(data);
                        videoOperatingAreaView.updateAudioData();
                    } else if (viewModel.fileType.equals("saveData")) {
                        updateAudioWaveBean(data);
                    }
                }
            }
        });

        // Writes each returned language's text into the selected voice clip, closes the progress
        // dialog and refreshes the player's subtitles. It also closes the subtitle popup if that
        // popup is still open.
        viewModel.getSubtitleMore().observe(this, success -> {
            if (success != null) {
                if (success.containsKey("success")) {
                    setSubtitle(success.get("success"));
                    viewModel.dialogDismiss();
                    videoPlayerView.updateSubtitle();
                    if (editeSubtitlePopupWindow.isShowing()) {
                        editeSubtitlePopupWindow.dismiss();
                    }
                }
            }
        });

        // Index 0 is a voice-replacement result, 1 is a colour string, 2 is edited text and 3 is
        // text to translate. Only the colour and text branches save a history state here. Voice
        // replacement saves inside updateAudio, and translation saves nothing.
        editeSubtitlePopupWindow.setOnChangeListener(new EditeSubtitlePopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object o, int index) {
                switch (index) {
                    case 0:
                        VoiceTransformBean voiceTransformBean = (VoiceTransformBean) o;

                        // Any open progress dialog is closed before updateAudio starts a new
                        // waveform request for the replacement voice.
                        videoPlayerView.selectSubtitle();

                        if (viewModel.isShowing()) {
                            viewModel.dialogDismiss();
                        }
                        updateAudio(voiceTransformBean);
                        break;
                    case 1:
                        setSubtitle((String) o);
                        videoPlayerView.updateSubtitle();
                        HistoryDataManager.getInstance().saveState();
                        break;
                    case 2:
                        // Text is written to the clip at the player's current index, not
                        // selectSub, and to the language frame at SaveDataUtil.subtitleIndex.
                        // Opening the popup from the player resets subtitleIndex to 0.
                        VideoFrameBean bean = viewModel.audioSubtitleBeans.get(videoPlayerView.getCurrentIndex()).getSubTitleList().get(SaveDataUtil.getInstance().subtitleIndex);
                        bean.setText((String) o);
                        videoOperatingAreaView.updateAudioData(videoPlayerView.getCurrentIndex());
                        HistoryDataManager.getInstance().saveState();
                        break;
                    case 3:
                        // The translation source language is fixed to "zh". The reply arrives
                        // through the getSubtitleMore observer.
                        viewModel.requestSubtitleTranslate((String) o, "zh");
                        break;

                }

            }
        });

        editeVoiceRepPopupWindow.setOnChangeListener(new EditeVoiceRepPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(Object o, int index) {
            }
        });

        videoPlayerView.setOnChangeListener(new VideoPlayerView.OnViewChangeListener() {
            @Override
            public void onProgressChanged(long currentPosition, long totalDuration) {
                // While the user drags the timeline (touchArea 1), playback progress is not pushed
                // back into it, so the drag and the player do not move the scroll position at the
                // same time.
                if (touchArea != 1) {
                    videoOperatingAreaView.scrollByPressTime((int) currentPosition);
                }
            }

            @Override
            public void onChanged(Object value, String type) {
                switch (type) {
                    // Deleting a tag from the player returns the function list one level and
                    // refreshes the timeline's tag lines.
                    case "tagDelete":
                        Log.w("ftx", "tagDelete");
                        videoFunctionRvView.viewBack();
                        videoOperatingAreaView.setTagShowLineView();
                        break;
                    case "editSubtitle":
                        // The subtitle index is reset to the first language frame, and selectSub
                        // is taken from the player's current audio index before the popup opens
                        // with the given text.
                        SaveDataUtil.getInstance().subtitleIndex = 0;
                        viewModel.selectSub = videoPlayerView.getCurrentAudioIndex();
                        editeSubtitlePopupWindow.showAtLocationBottom(dataBinding.functionTopLl, (String) value);
                        break;
                    case "fullView":
                        // The visibility of the top bar decides the direction. All three editing
                        // regions are shown or hidden together, so they never end up half visible.
                        if (dataBinding.functionTopLl.getVisibility() == View.GONE) {
                            dataBinding.operatingAreaLl.setVisibility(View.VISIBLE);
                            dataBinding.functionRvLl.setVisibility(View.VISIBLE);
                            dataBinding.functionTopLl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.operatingAreaLl.setVisibility(View.GONE);
                            dataBinding.functionRvLl.setVisibility(View.GONE);
                            dataBinding.functionTopLl.setVisibility(View.GONE);
                        }
                        break;
                    case "tagSelect":
                        // Selecting a tag on the player switches the function list to the tag
                        // tools at level 2 and highlights the same tag on the timeline.
                        int pos = (int) value;
                        Log.w("ftx", "tagSelect select index = " + pos);
                        videoFunctionRvView.setOperation("ic_video_edit_tag");
                        videoFunctionRvView.setLevel(2);
                        videoOperatingAreaView.setTagSelected(pos);
                        videoOperatingAreaView.setTagShowLineView();
                        break;

                }
            }
        });
        // Positions 0 and 4 both open the local gallery, but addVideo picks images only for 0, so
        // 4 picks videos. Positions 1 to 3 open library web pages through IMainService, with an
        // empty customer uuid when no bean is set.
        videoSelectPopupWindow.setOnChangeListener((o, position) -> {

            switch (position) {
                case 0:
                    videoPlayerView.pause();
                    addVideo(position);
                    break;
                case 4:
                    videoPlayerView.pause();
                    addVideo(position);
                    break;
                case 1:
                    if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(this, "https://admin.example/libraryManage/videoLibraryAdd?activeName1=1&page=alone&customerUuid=" + (viewModel.getBean() != null ? viewModel.getBean().getCustomerUuid() : ""));
                    }
                    break;
                case 2:
                    if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(this, "https://admin.example/libraryManage/chooseLibraryList?routeType=video&customerUuid=" + (viewModel.getBean() != null ? viewModel.getBean().getCustomerUuid() : ""));
                    }
                    break;
                case 3:
                    if (JGServiceFactory.getInstance().getService(IMainService.class) != null) {
                        JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(this, "https://admin.example/libraryManage/chooseLibraryList?routeType=image&customerUuid=" + (viewModel.getBean() != null ? viewModel.getBean().getCustomerUuid() : ""));
                    }
                    break;
            }
        });
        // Handles events from the timeline area. Numeric strings such as "0", "1", "2", "4" and
        // "11" are event types here, not values.
        videoOperatingAreaView.setOnChangeListener(new BaseCustomView.OnChangeListener() {

            @Override
            public void OnChange(String type, Object value) {
                switch (type) {
                    case "press":
                        // A press on the timeline resyncs the player with -1 as its argument.
                        videoPlayerView.syncData(-1);
                        break;
                    case "tag_select":
                        Log.w("ftx", "tag_select");
                        videoFunctionRvView.setOperation("ic_video_edit_tag");
                        videoFunctionRvView.setLevel(2);
                        // Selecting a tag on the timeline opens the tag tools at level 2 and shows
                        // the tag on the player.
                        videoPlayerView.setTagView((VideoBgBean) value);
                        break;
                    case "selectBg1":
                        VideoBgBean bean = (VideoBgBean) value;
                        videoPlayerView.setBg(bean);
                        break;
                    case "selectBg2":
                        videoFunctionRvView.setBgView(value);
                        break;
                    // Starts adding background music at the timeline's current position. It builds
                    // a clip with a random uuid, a cut from 0 to the file's full duration and
                    // volume 1, then requests its waveform. The clip is only added to the track
                    // when the waveform observer sees fileType "audio".
                    case "audio_url":
                        if (value instanceof SelectAudioBean) {
                            SelectAudioBean selectAudioBean = (SelectAudioBean) value;
                            Log.w("ftx", "添加背景音乐 " + selectAudioBean.getUrl());
                            viewModel.fileType = "audio";
                            // The duration is read from the local file path twice, once as the
                            // duration and once as the cut end. For example, a 30000 ms file gives
                            // a clip cut from 0 to 30000 ms.
                            viewModel.audioClip = new AudioSubtitleBean(UUID.randomUUID().toString(), selectAudioBean.getFilePath(), selectAudioBean.getUrl(), selectAudioBean.getType(), SaveDataUtil.getInstance().getAudioDuration(selectAudioBean.getFilePath()), 0, SaveDataUtil.getInstance().getAudioDuration(selectAudioBean.getFilePath()));
                            // The clip's cut start is the timeline's current ms, which places the
                            // music where the playhead is.
                            viewModel.audioClip.setCutStartAtMs(videoOperatingAreaView.getCurrentMs());
                            viewModel.audioClip.setVolume(1);
                            viewModel.dialogShow();
                            viewModel.requestFileManagerWaveform(selectAudioBean.getUrl());
                        }
                        break;
                    case "selectBg0":
                        videoSelectPopupWindow.showLocation(dataBinding.functionTopLl);
                        break;
                    case "border_select":

                        Log.w("ftx", "border_select");
                        // Chooses the border tool mode: 0 when the stored border has no URL, 1
                        // when its isDefault flag is "1", and 2 otherwise. The player border is
                        // redrawn in every case.
                        if (TextUtils.isEmpty(SaveDataUtil.getInstance().borderPlayerBean.getUrl())) {
                            videoFunctionRvView.setBorderView(0);
                        } else {
                            if (SaveDataUtil.getInstance().borderPlayerBean.getIsDefault().equals("1")) {
                                videoFunctionRvView.setBorderView(1);
                            } else {
                                videoFunctionRvView.setBorderView(2);
                            }
                        }
                        videoPlayerView.setBorderView();
                        break;
                    case "border_clear":
                        Log.w("ftx", "border_clear");
                        videoPlayerView.setBorderView();
                        break;
                    case "transition_select":
                        // The value is the selected transition's time. It is passed on so the
                        // function list can show it.
                        int transitionTime = (int) value;
                        videoFunctionRvView.setTransitionTimeView(transitionTime);
                        break;
                    case "tagLineSelect":
                        int tagIndex = (int) value;
                        videoFunctionRvView.setOperation("ic_video_edit_tag");
                        videoFunctionRvView.setLevel(2);
                        videoPlayerView.setTagSelectItem(tagIndex);
                        break;
                    case "selectBg4":
                        int selectIndex = (int) value;
                        videoPlayerView.setBg(selectIndex);
                        break;
                    case "selectBg3":
                        // Enables the background-delete tool with state 1.
                        videoFunctionRvView.setCodeState("bg_video_delete", 1);
                        break;
                    case "setVolume":
                        videoPlayerView.toggleMute();
                        break;
                    case "startTrackingTouch":
                        // The player is paused and touchArea is set, so progress callbacks stop
                        // scrolling the timeline and "1" events start seeking.
                        touchArea = 1;
                        videoPlayerView.pause();
                        break;
                    case "stopTrackingTouch":
                        touchArea = -1;
                        break;
                    case "pic":
                        addVideo(0);
                        break;
                    case "voice-rep":
                        Log.w("ftx", "voice-rep----");
                        viewModel.selectSub = videoPlayerView.getCurrentIndex();
                        editeVoiceRepPopupWindow.showAtLocationBottom(dataBinding.functionRvLl, viewModel.audioSubtitleBeans.get(videoPlayerView.getCurrentIndex()).getSubTitleList().get(0).getText());

                        break;
                    case "scroll":
                        // While scrolling, the player is flagged and background audio is paused.
                        // Ending the scroll only clears the flag.
                        boolean isScroll = (boolean) value;
                        videoPlayerView.isScroll = isScroll;
                        if (isScroll) {
                            videoPlayerView.pauseBg();
                        }
                        break;
                    case "4":
                        // The meaning of select depends on the editor state. In subtitle state 2,
                        // it sets the enabled state of the cut, replace, delete and size tools. In
                        // main state 0, a value of 0 steps the function list back and any other
                        // value opens the picture-edit level. Other states ignore it.
                        int select = (int) value;
                        if (viewModel.state == 2) {
                            videoFunctionRvView.setCodeState("ic_video_edit_cut", select);
                            videoFunctionRvView.setCodeState("ic_video_edit_replace", select);
                            videoFunctionRvView.setCodeState("subtitle_video_delete", select);
                            videoFunctionRvView.setCodeState("ic_video_sub_only_size", select);
                        } else if (viewModel.state == 0) {
                            if (select == 0) {
                                videoFunctionRvView.viewBack();
                            } else {
                                videoFunctionRvView.setCodeNext("icon_video_pic_edit");
                            }
                        }
                        break;

                    case "AudioBgSelect":
                        // A selected music clip opens the audio tools at level 2; deselecting it
                        // steps back.
                        videoFunctionRvView.setOperation("ic_video_edit_audio");
                        videoFunctionRvView.setLevel(2);
                        break;
                    case "AudioBgUnSelect":
                        videoFunctionRvView.viewBack();
                        break;
                    case "editSubtitle":
                        // Unlike the player's editSubtitle event, this path does not reset
                        // subtitleIndex, and it takes selectSub from the player's current clip
                        // index.
                        viewModel.selectSub = videoPlayerView.getCurrentIndex();
                        editeSubtitlePopupWindow.showAtLocationBottom(dataBinding.functionTopLl, (String) value);
                        break;
                    case "0":
                        videoPlayerView.pause();
                        break;
                    case "1":
                        // only follow the timeline while the user is dragging it
                        if (touchArea == 1) {
                            // The value arrives boxed as a Long, so it is unboxed to long before
                            // being narrowed to int. A direct cast to int would throw
                            // ClassCastException.
                            int currentTime = (int) ((long) value);
                            videoPlayerView.seekTo(currentTime);
                        }
                        break;
                    case "11":
                        // Seeks whether or not the user is dragging, unlike "1".
                        int seekTime = (int) ((long) value);
                        videoPlayerView.seekTo(seekTime);
                        break;
                    case "2":
                        videoPlayerView.syncData();
                        break;

                }
            }
        });

        // Every function-list action first pauses playback, so the later edits never run against a
        // playing video. The numeric state values set below (1 to 6) select which timeline mode
        // the other views show.
        videoFunctionRvView.setOnChangeListener(new BaseCustomView.OnChangeListener() {
            @Override
            public void OnChange(String type, Object value) {
                videoPlayerView.pause();
                switch (type) {
                    case "ic_video_edit_subtitle":
                        VideoFunctionBean v = (VideoFunctionBean) value;
                        // stateSub is 1 by default and becomes 0 only when the chosen item's name
                        // equals "混编". Subtitle mode then enters state 2 and restarts playback at
                        // 0.
                        viewModel.stateSub = 1;
                        if (v != null && "混编".equals(v.getName())) {
                            viewModel.stateSub = 0;
                        }
                        viewModel.state = 2;
                        videoFunctionTopView.updateView();
                        videoPlayerView.seekTo(0L);
                        videoPlayerView.updateSubtitle();
                        videoOperatingAreaView.showView();
                        break;
                    case "ic_video_edit_mixed":
                        VideoFunctionBean functionBean = (VideoFunctionBean) value;
                        viewModel.stateSub = 1;
                        if (functionBean != null && "混编".equals(functionBean.getName())) {
                            viewModel.stateSub = 0;
                        }
                        viewModel.state = 2;
                        videoFunctionTopView.updateView();
                        videoPlayerView.seekTo(0L);
                        videoPlayerView.updateSubtitle();
                        videoOperatingAreaView.showView();
                        break;
                    case "ic_video_edit_bg":
                        // Only the main background entry sets state 3. Blur and delete run through
                        // the same setFunctionView call without changing the state.
                        viewModel.state = 3;
                        // falls through
                    case "ic_video_bg_blur":
                    case "bg_video_delete":
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_cut_video":
                        videoOperatingAreaView.cutVideo();
                        break;
                    case "ic_video_edit_audio":
                        // Audio mode (state 1) rewinds to 0 and preselects the first music clip.
                        viewModel.state = 1;
                        videoFunctionTopView.updateView();
                        videoPlayerView.seekTo(0L);
                        videoOperatingAreaView.showView();
                        videoOperatingAreaView.selectAudioBgData(0);
                        break;
                    case "video_main":
                        // Returning to the main view (state 0) turns off tag editing and redraws
                        // the border and subtitles from the start of the video.
                        viewModel.state = 0;
                        videoPlayerView.setTagViewEdit(false);
                        videoFunctionTopView.updateView();
                        videoPlayerView.seekTo(0L);
                        videoPlayerView.updateBorderView();
                        videoPlayerView.updateSubtitle();
                        videoOperatingAreaView.showView();
                        break;
                    case "ic_video_bg_voice":
                    case "video_bg_music":
                        // Selects the music clip at the function list's current position on the
                        // timeline.
                        videoOperatingAreaView.selectAudioBgData(videoFunctionRvView.getSelectPosition());
                        videoPlayerView.pause();
                        break;
                    case "ic_video_edit_border":
                        viewModel.state = 4;
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_edit_batch":
                        // Batch mode is a save with mode 1. Its result arrives through the
                        // save-result observer.
                        viewModel.saveData(1);
                        break;
                    case "ic_video_edit_border_delete"://"边框删除"
                    case "ic_video_edit_border_size"://"边框大小"
                    case "ic_video_edit_border_color"://"边框颜色"
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_edit_tag":// 标签
                        videoPlayerView.setTagViewEdit(true);
                        videoOperatingAreaView.setTagClearSelectedItem();
                        // falls through
                    case "ic_video_edit_tag_text":
                    case "ic_video_edit_public_tag"://"公共标签"
                    case "ic_video_edit_tag_import"://"导入标签"
                        viewModel.state = 5;
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_edit_tag_delete":
                        // The tag is removed from both the player and the timeline data before the
                        // list steps back.
                        videoPlayerView.setTagRemove();
                        videoOperatingAreaView.setTagRemoveData();
                        videoFunctionRvView.viewBack();
                        break;
                    case "ic_video_delete":
                        // removeVideo returns -1 when nothing was removed. Otherwise the player
                        // seeks to the returned time so playback stays on a valid clip.
                        long time = videoOperatingAreaView.removeVideo();
                        if (time != -1) {
                            videoPlayerView.seekTo(time);
                        }
                        break;
                    case "ic_video_edit_transition":
                        // Transition mode is state 6, and the top bar is refreshed for it.
                        viewModel.state = 6;
                        videoFunctionTopView.updateView();
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_sub_color":
                        // The value logged here is a colour string; for the size event it is an
                        // int. In both cases the player reads the new style itself rather than
                        // using the value.
                        Log.w("ftx", "IC_VIDEO_SUB_COLOR = " + (String) value);
                        videoPlayerView.updateSubColor();
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_sub_size":
                        Log.w("ftx", "IC_VIDEO_SUB_SIZE = " + (int) value);

                        videoPlayerView.updateSubSize();
                        videoOperatingAreaView.setFunctionView(type);
                        break;
                    case "ic_video_sub_top":
                        // Subtitle vertical position is stored in the shared settings as "top",
                        // "middle" or "bottom", and the player rereads it.
                        SaveDataUtil.getInstance().settings.setY("top");
                        videoPlayerView.updateSubLocation();
                        break;
                    case "ic_video_sub_center":
                        SaveDataUtil.getInstance().settings.setY("middle");
                        videoPlayerView.updateSubLocation();
                        break;
                    case "ic_video_sub_bottom":
                        SaveDataUtil.getInstance().settings.setY("bottom");
                        videoPlayerView.updateSubLocation();
                        break;
                    case "ic_video_sub_only_size":
                        // The size value is passed straight to the player for the current clip
                        // only.
                        int size = (int) value;
                        Log.w("ftx", "IC_VIDEO_SUB_ONLY_SIZE = " + size);
                        videoPlayerView.updateSubOnlySize(size);
                        break;
                    case "ic_video_edit_cut":
                        Log.w("ftx", "IC_VIDEO_EDIT_CUT 满屏裁剪");
                        videoPlayerView.setCutMode();
                        break;
                    case "ic_video_edit_replace":
                        // Sets selectVideo to 1 so the next upload result replaces the current
                        // clip rather than being appended.
                        viewModel.selectVideo = 1;
                        videoSelectPopupWindow.showAtLocationBottom(dataBinding.functionTopLl);
                        break;
                    case "subtitle_video_delete":
                        // Removes the selected item from the subtitle-mode timeline.
                        videoOperatingAreaView.removeSubtitleVideo();
                        break;
                    case "bg_volume":
                        float volume = (float) value;
                        // getAudioBgSelect returns -1 when no music clip is selected, so both
                        // bounds are checked before the volume is stored and applied to the
                        // player.
                        int index = videoOperatingAreaView.getAudioBgSelect();
                        if (index != -1 && index < viewModel.audioBgs.size()) {
                            viewModel.audioBgs.get(index).setVolume(volume);
                            videoPlayerView.setAudioBgVolume(viewModel.audioBgs.get(index), index);
                        }
                        break;
                    case "music_cut":
                        videoOperatingAreaView.cutAudioBg();
                        // The snapshot is taken after the cut and before the player's audio is
                        // resynced.
                        HistoryDataManager.getInstance().saveState();
                        videoPlayerView.syncAudioData();
                        break;
                    case "music_delete":
                        // After removal, the video clips are redrawn and the function list steps
                        // back out of the audio tools.
                        videoOperatingAreaView.removeAudioBg();
                        videoOperatingAreaView.updateVideoClip();
                        videoFunctionRvView.viewBack();
                        break;
                    case "audio_url":
                        if (value instanceof SelectAudioBean) {
                            SelectAudioBean selectAudioBean = (SelectAudioBean) value;
                            viewModel.fileType = "audio";
                            // Same as the timeline-area audio_url path, except that the cut start
                            // is not set to the playhead and the volume is not set here.
                            viewModel.audioClip = new AudioSubtitleBean(UUID.randomUUID().toString(), selectAudioBean.getFilePath(), selectAudioBean.getUrl(), selectAudioBean.getType(), SaveDataUtil.getInstance().getAudioDuration(selectAudioBean.getFilePath()), 0, SaveDataUtil.getInstance().getAudioDuration(selectAudioBean.getFilePath()));
                            viewModel.dialogShow();
                            viewModel.requestFileManagerWaveform(selectAudioBean.getUrl());
                        }
                        break;
                }
            }
        });

        // SaveDataUtil reports "update" when its project lines should be rebuilt into the view
        // model lists, and "cover" with a cover image path.
        SaveDataUtil.getInstance().setOnChangeListener(new SaveDataUtil.OnChangeListener() {
            @Override
            public void OnChange(String type, Object value) {
                switch (type) {
                    case "update":
                        updateVideoClip();
                        break;
                    case "cover":
                        String cover = (String) value;
                        videoOperatingAreaView.setCoverImg(cover);
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayerView.pauseBg();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoEditorViewModel.class);
        viewModel.setContext(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayerView.onDestroy();
        viewModel.release();
    }

    /**
     * Applies a replacement voice to the voice clip chosen by selectSub; -1 means none is selected
     * and nothing happens. fileType is set to "subtitle" before the waveform request, so the
     * waveform observer attaches the result to that clip. The times come from the first timeline
     * entry, in seconds: a start of 1.25 s becomes 1250 ms, an end of 3.5 s becomes 3500 ms, and a
     * duration of 4.2 s becomes 4200 ms. Cut times are then recomputed, the player's audio is
     * synced and a snapshot is saved.
     */
    private void updateAudio(VoiceTransformBean voiceTransformBean) {
        int index = viewModel.selectSub;
        if (index == -1) {
            return;
        }
        viewModel.fileType = "subtitle";
        viewModel.requestFileManagerWaveform(voiceTransformBean.getObsUrl());
        // The replacement audio is also downloaded, and its local path is taken from SaveDataUtil
        // for the clip's original file path.
        SaveDataUtil.getInstance().download(voiceTransformBean.getObsUrl());
        AudioSubtitleBean bean = viewModel.audioSubtitleBeans.get(index);
        bean.setOriginalFileUrl(voiceTransformBean.getObsUrl());
        bean.setOriginalFilePath(SaveDataUtil.getInstance().getVoicePath(voiceTransformBean.getObsUrl()));
        bean.setStartAtMs((long) (voiceTransformBean.getTimeline().get(0).getStart() * 1000f));
        bean.setEndAtMs((long) (voiceTransformBean.getTimeline().get(0).getEnd() * 1000f));
        bean.setOriginalDurationMs((long) (voiceTransformBean.getDuration() * 1000f));
        viewModel.syncCutTime();
        videoPlayerView.syncAudioData();
        HistoryDataManager.getInstance().saveState();
    }

    /**
     * Replaces the clip at the player's current index with newly uploaded video. The playable
     * range is reset to the whole file: a 12.4 s upload gives a start and cut start of 0 and an
     * end and cut end of 12400 ms. All four crop values are zeroed. When the index is out of
     * range, no clip changes, but the views are still resynced and a snapshot is saved.
     */
    private void replaceVideoClip(VideoCutInfoBean infoBean) {
        int index = videoPlayerView.getCurrentIndex();
        if (index < viewModel.videos.size()) {
            viewModel.videos.get(index).setOriginalFileUrl(infoBean.getUrl());
            long time = (long) (infoBean.getDuration() * 1000f);
            viewModel.videos.get(index).setOriginalDurationMs(time);
            viewModel.videos.get(index).setStartAtMs(0);
            viewModel.videos.get(index).setCutStartAtMs(0);
            viewModel.videos.get(index).setWidth(infoBean.getWidth());
            viewModel.videos.get(index).setHeight(infoBean.getHeight());
            viewModel.videos.get(index).setEndAtMs(time);
            viewModel.videos.get(index).setCutEndAtMs(time);
            viewModel.videos.get(index).setCutY(0);
            viewModel.videos.get(index).setCutX(0);
            viewModel.videos.get(index).setCutH(0);
            viewModel.videos.get(index).setCutW(0);

            // Cut times are recomputed only when a clip actually changed length.
            viewModel.syncCutTime();
        }
        syncAllData();
    }

    /**
     * Turns the current clip into an image with the new size and a cleared crop. Its timing is
     * left as it was, so cut times are not recomputed.
     */
    private void replacePicClip(FileUploadBean infoBean) {
        int index = videoPlayerView.getCurrentIndex();
        if (index < viewModel.videos.size()) {
            viewModel.videos.get(index).setOriginalFileUrl(infoBean.getRemotePaths());
            viewModel.videos.get(index).setType("image");
            viewModel.videos.get(index).setWidth(infoBean.getWidth());
            viewModel.videos.get(index).setHeight(infoBean.getHeight());
            viewModel.videos.get(index).setCutY(0);
            viewModel.videos.get(index).setCutX(0);
            viewModel.videos.get(index).setCutH(0);
            viewModel.videos.get(index).setCutW(0);
        }
        syncAllData();
    }

    /**
     * Rebuilds the view model lists from SaveDataUtil's loaded lines. isFirstLoad is computed
     * before any clip is added, so a load into an empty editor is recognised even after the first
     * pass fills videos. Video lines become clips, voice lines become voice clips, music and sound
     * lines are added only on first load so later rebuilds do not duplicate the music track, and
     * mark or artistic lines become tags.
     */
    private void updateVideoClip() {
        List<VideoLineBean> lineBeans = SaveDataUtil.getInstance().lineList;
        boolean isFirstLoad = viewModel.videos.size() == 0;
        for (int i = 0; i < lineBeans.size(); i++) {
            VideoLineBean videoLineBean = lineBeans.get(i);
            if (!TextUtils.isEmpty(videoLineBean.getLineType())) {
                switch (videoLineBean.getLineType().toString()) {
                    case "view":
                        List<VideoFrameBean> videoFrameBeans = videoLineBean.getFrameList();
                        updateVideoClip(videoFrameBeans);
                        break;
                    case "voice":
                        toAudioFrameList(videoLineBean.getFrameList());
                        break;
                    case "music":
                    case "sound":
                        if (isFirstLoad) {
                            toAudioBgFrameList(videoLineBean.getFrameList());
                        }
                        break;
                    case "mark":
                    case "artistic":
                        if (videoLineBean.getFrameList() != null) {
                            if (videoLineBean.getFrameList().size() > 0) {
                                for (int j = 0; j < videoLineBean.getFrameList().size(); j++) {
                                    VideoFrameBean bean = videoLineBean.getFrameList().get(j);
                                    // Tag times arrive in seconds and are stored as ms: a tag from
                                    // 2.5 s to 4 s becomes 2500 to 4000 ms.
                                    bean.setStartMs((long) (bean.getStart() * 1000f));
                                    bean.setEndMs((long) (bean.getEnd() * 1000f));
                                    viewModel.tagShow.add(bean);
                                }
                            }
                        }
                        break;
                }
            }

        }
        // subtitle lines are attached after all voice clips have been created
        for (int i = 0; i < lineBeans.size(); i++) {
            VideoLineBean videoLineBean = lineBeans.get(i);
            if (!TextUtils.isEmpty(videoLineBean.getLineType())) {
                if (videoLineBean.getLineType().equals("word")) {
                    // This runs in a second pass because toSubtitleFrameList attaches each
                    // subtitle frame to a voice clip by index, so every voice clip must already
                    // exist.
                    toSubtitleFrameList(videoLineBean.getFrameList(), videoLineBean.getLang());
                }
            }
        }
        // A first load uses the first-load cut-time sync, restores subtitle position and aspect
        // scale, and checks the transitions once. A later rebuild only recomputes cut times.
        if (isFirstLoad) {
            viewModel.syncFirstCutTime();
            videoPlayerView.updateSubLocation();
            videoFunctionTopView.initScale();
            if (SaveDataUtil.getInstance().videoFunctionScaleBean != null) {
                videoPlayerView.setSelectRatio(SaveDataUtil.getInstance().videoFunctionScaleBean.getRate());
            }
        } else {
            viewModel.syncCutTime();
        }
        syncAllData();
        videoPlayerView.intTime();
        if (isFirstLoad) {
            videoOperatingAreaView.isFirstCheckTrData();
        }
    }

    /**
     * Pushes the view model lists to the player, clears any tag selection and rebinds the
     * timeline. saveState comes last so the snapshot includes the finished edit.
     */
    private void syncAllData() {
        videoPlayerView.syncData();
        videoOperatingAreaView.clearTagSelect();
        videoOperatingAreaView.syncDataSource();
        HistoryDataManager.getInstance().saveState();
    }

    /**
     * Does not call the superclass, so the back key only logs. The editor is left through the top
     * bar's close dialog.
     */
    @Override
    public void onBackPressed() {
        Log.w("ftx", "no onBackPressed");
    }


    /**
     * Like syncAllData, but it also rebinds the video data and does not save a snapshot. It runs
     * when HistoryDataManager itself reports a change.
     */
    private void syncHistoryAllData() {
        videoPlayerView.syncData();
        videoOperatingAreaView.reBindVideoData();
        videoOperatingAreaView.clearTagSelect();
        videoOperatingAreaView.syncDataSource();
    }

    /**
     * Inserts an uploaded picture as a clip at the timeline's insert location. A location at or
     * past the end is turned into -1, which means append: with 3 clips, a location of 3 appends,
     * while 1 inserts before the second clip. A matching empty voice clip, with one text frame per
     * configured language in the current subtitle colour and size, is inserted at the same index,
     * so videos and audioSubtitleBeans stay index-aligned.
     */
    private void picToData(FileUploadBean fileUploadBean) {
        viewModel.insertIndex = videoOperatingAreaView.getInsertLocation();
        if (viewModel.insertIndex >= viewModel.videos.size()) {
            viewModel.insertIndex = -1;
        }
        VideoClip clip = SaveDataUtil.getInstance().videoFrameBeanToVideoClip(fileUploadBean.getRemotePaths(), fileUploadBean.getWidth(), fileUploadBean.getHeight());
        if (viewModel.insertIndex == -1) {
            viewModel.videos.add(clip);
        } else {
            viewModel.videos.add(viewModel.insertIndex, clip);
        }
        AudioSubtitleBean audioSubtitleBean = new AudioSubtitleBean(UUID.randomUUID().toString(), "", "", "", 0, 0, 0, null);
        for (int index = 0; index < SaveDataUtil.getInstance().settings.getLangs().size(); index++) {
            VideoFrameBean videoFrameBean = new VideoFrameBean();
            videoFrameBean.setLang(SaveDataUtil.getInstance().settings.getLangs().get(index).getName());
            videoFrameBean.setColor(SaveDataUtil.getInstance().subColor);
            videoFrameBean.setFontSize(SaveDataUtil.getInstance().subSize);
            videoFrameBean.setType("text");
            audioSubtitleBean.getSubTitleList().add(videoFrameBean);
        }
        if (viewModel.insertIndex == -1) {
            viewModel.audioSubtitleBeans.add(audioSubtitleBean);
        } else {
            viewModel.audioSubtitleBeans.add(viewModel.insertIndex, audioSubtitleBean);
        }
        viewModel.syncCutTime();
        syncAllData();
    }


    /**
     * Adds the video line's frames as clips at the insert location. Transition frames are not
     * clips: each is attached to the clip added just before it. With 2 existing clips, insertIndex
     * -1 and frames [A, T, B], A is appended at index 2, T is attached to the last clip (A), and B
     * is appended at index 3. insertIndex stays set afterwards for the voice and subtitle
     * conversions that follow.
     */
    private void updateVideoClip(List<VideoFrameBean> videoFrameBeans) {
        viewModel.insertIndex = videoOperatingAreaView.getInsertLocation();
        if (viewModel.insertIndex >= viewModel.videos.size()) {
            viewModel.insertIndex = -1;
        }
        for (int j = 0; j < videoFrameBeans.size(); j++) {
            if (TextUtils.isEmpty(videoFrameBeans.get(j).getType()) || !videoFrameBeans.get(j).getType().equals("transition")) {
                VideoClip clip;
                // A single image frame with cutEnd 0 loaded into an empty editor uses the
                // image-specific conversion; every other frame uses the video conversion.
                if (viewModel.videos.size() == 0 && videoFrameBeans.size() == 1 && "image".equals(videoFrameBeans.get(0).getType()) && videoFrameBeans.get(0).getCutEnd() == 0) {
                    clip = SaveDataUtil.getInstance().imageFrameBeanToVideoClip(videoFrameBeans.get(0));
                } else {
                    clip = SaveDataUtil.getInstance().videoFrameBeanToVideoClip(videoFrameBeans.get(j));
                }
                if (viewModel.insertIndex == -1) {
                    viewModel.videos.add(clip);
                } else {
                    viewModel.videos.add(viewModel.insertIndex + j, clip);
                }
            } else {
                // a transition belongs to the clip added just before it
                if (j != 0) {
                    viewModel.videos.get(viewModel.insertIndex == -1 ? viewModel.videos.size() - 1 : viewModel.insertIndex + j - 1).setTransitionData(videoFrameBeans.get(j));
                }
            }
        }

    }

    /**
     * Creates one voice clip per frame through toAudioCutData, which also inserts each one, so the
     * returned bean is not needed here.
     */
    private void toAudioFrameList(List<VideoFrameBean> videoFrameBeans) {
        if (videoFrameBeans != null) {
            for (int i = 0; i < videoFrameBeans.size(); i++) {
                VideoFrameBean frameBean = videoFrameBeans.get(i);
                AudioSubtitleBean audioSubtitleBean = toAudioCutData(frameBean, i);
            }
        }

    }

    /**
     * Each frame with a URL becomes a background track. Frames without a URL are skipped, because
     * toAudioBgCutData returns null for them.
     */
    private void toAudioBgFrameList(List<VideoFrameBean> videoFrameBeans) {
        if (videoFrameBeans != null) {
            for (int i = 0; i < videoFrameBeans.size(); i++) {
                VideoFrameBean frameBean = videoFrameBeans.get(i);
                AudioSubtitleBean audioSubtitleBean = toAudioBgCutData(frameBean, i);
            }
        }
    }

    /**
     * Adds each subtitle frame, tagged with its line's language, to the subtitle list of the
     * matching voice clip. When appending, the clips are counted from the end of the list: with 5
     * voice clips and 3 frames, frames go to clips 2, 3 and 4. When inserting, frame i goes to
     * clip insertIndex + i. Each language has its own word line, so a clip receives one frame per
     * language.
     */
    private void toSubtitleFrameList(List<VideoFrameBean> videoFrameBeans, String lang) {
        if (videoFrameBeans != null) {
            for (int i = 0; i < videoFrameBeans.size(); i++) {
                VideoFrameBean frameBean = videoFrameBeans.get(i);
                frameBean.setLang(lang);
                if (viewModel.insertIndex == -1) {
                    int locationIndex = viewModel.audioSubtitleBeans.size() - videoFrameBeans.size() + i;
                    viewModel.audioSubtitleBeans.get(locationIndex).getSubTitleList().add(videoFrameBeans.get(i));
                } else {
                    viewModel.audioSubtitleBeans.get(viewModel.insertIndex + i).getSubTitleList().add(videoFrameBeans.get(i));
                }
            }
        }
    }

    /**
     * Looks up the cached audio by the frame's URL. When nothing is cached, it uses empty paths
     * and no waveform. The frame's cut times are converted from seconds to ms, and its timeline
     * start becomes the clip's cut start. A cached entry without a waveform triggers a request
     * with fileType "saveData", and the observer later fills it in on every clip with that URL.
     */
    private AudioSubtitleBean toAudioCutData(VideoFrameBean frameBean, int index) {
        AudioMapBean mapBean = SaveDataUtil.getInstance().getAudioMapBean(frameBean.getUrl());
        AudioSubtitleBean audioSubtitleBean = new AudioSubtitleBean(UUID.randomUUID().toString(), mapBean != null ? mapBean.getOriginalFilePath() : "", mapBean != null ? mapBean.getOriginalFileUrl() : "", "", SaveDataUtil.getInstance().getDuration(frameBean), (long) (frameBean.getCutStart() * 1000f), (long) (frameBean.getCutEnd() * 1000f), mapBean != null ? mapBean.getWaveBean() : null);
        audioSubtitleBean.setCutStartAtMs((long) (frameBean.getStart() * 1000f));

        if (mapBean != null) {
            if (mapBean.getWaveBean() == null) {
                viewModel.fileType = "saveData";
                viewModel.requestFileManagerWaveform(mapBean.getOriginalFileUrl());
            }
        }

        // Uses the same insert index as the video clips, so each voice clip lines up with the clip
        // created from the same position.
        if (viewModel.insertIndex == -1) {
            viewModel.audioSubtitleBeans.add(audioSubtitleBean);
        } else {
            viewModel.audioSubtitleBeans.add(viewModel.insertIndex + index, audioSubtitleBean);
        }
        return audioSubtitleBean;
    }

    /**
     * Builds a background track from a frame with a URL. A frame whose own line type is "music"
     * gets an empty type, and any other gets "bg". Cut times are converted from seconds to ms, so
     * a cut of 1.5 to 9 s becomes 1500 to 9000 ms. The frame's volume is kept, and a missing
     * waveform is requested with fileType "saveData". Tracks are always appended; insertIndex is
     * ignored.
     */
    private AudioSubtitleBean toAudioBgCutData(VideoFrameBean frameBean, int index) {
        if (TextUtils.isEmpty(frameBean.getUrl())) {
            return null;
        }
        AudioMapBean mapBean = SaveDataUtil.getInstance().getAudioMapBean(frameBean.getUrl());
        AudioSubtitleBean bgAudioSubtitleBean = new AudioSubtitleBean(UUID.randomUUID().toString(), mapBean != null ? mapBean.getOriginalFilePath() : "", mapBean != null ? mapBean.getOriginalFileUrl() : "", frameBean.getLineType().equals("music") ? "" : "bg", SaveDataUtil.getInstance().getDuration(frameBean.getUrl()), (long) (frameBean.getCutStart() * 1000f), (long) (frameBean.getCutEnd() * 1000f), mapBean != null ? mapBean.getWaveBean() : null);
        bgAudioSubtitleBean.setCutStartAtMs((long) (frameBean.getStart() * 1000f));
        bgAudioSubtitleBean.setVolume(frameBean.getVolume());
        if (mapBean != null) {
            if (mapBean.getWaveBean() == null) {
                viewModel.fileType = "saveData";
                viewModel.requestFileManagerWaveform(mapBean.getOriginalFileUrl());
            }
        }
        viewModel.audioBgs.add(bgAudioSubtitleBean);
        return bgAudioSubtitleBean;
    }

    /**
     * Stores the waveform in SaveDataUtil's audio map and then attaches it to every voice clip and
     * every music clip whose original URL matches. The timeline row is redrawn for each match.
     */
    private void updateAudioWaveBean(VideoWaveBean waveBean) {
        SaveDataUtil.getInstance().saveAudioMapBean(waveBean);
        for (int i = 0; i < viewModel.audioSubtitleBeans.size(); i++) {
            if (viewModel.audioSubtitleBeans.get(i).getOriginalFileUrl().equals(waveBean.getUrl())) {
                viewModel.audioSubtitleBeans.get(i).setWaveBean(waveBean);
                videoOperatingAreaView.updateAudioData();
            }
        }
        for (int i = 0; i < viewModel.audioBgs.size(); i++) {
            if (viewModel.audioBgs.get(i).getOriginalFileUrl().equals(waveBean.getUrl())) {
                viewModel.audioBgs.get(i).setWaveBean(waveBean);
                videoOperatingAreaView.updateAudioBgData();
            }
        }
    }


    /**
     * Writes the translated text into each language frame of the selected voice clip that has a
     * key in the map. Languages missing from the map keep their text: with {"en": "Hi"}, only the
     * "en" frame changes. Nothing happens when selectSub is -1.
     */
    private void setSubtitle(Map<String, String> subtitleMap) {
        int index = viewModel.selectSub;
        if (index == -1) {
            return;
        }
        for (int t = 0; t < viewModel.audioSubtitleBeans.get(index).getSubTitleList().size(); t++) {
            String lang = viewModel.audioSubtitleBeans.get(index).getSubTitleList().get(t).getLang();
            if (subtitleMap.containsKey(lang)) {
                viewModel.audioSubtitleBeans.get(index).getSubTitleList().get(t).setText(subtitleMap.get(lang));
            }
            videoOperatingAreaView.updateAudioData();
        }
    }

    /**
     * Applies one colour to every language frame of the selected voice clip. Nothing happens when
     * selectSub is -1.
     */
    private void setSubtitle(String color) {
        int index = viewModel.selectSub;
        if (index == -1) {
            return;
        }
        for (int t = 0; t < viewModel.audioSubtitleBeans.get(index).getSubTitleList().size(); t++) {
            viewModel.audioSubtitleBeans.get(index).getSubTitleList().get(t).setColor(color);
        }
    }


    /**
     * Type 0 opens the gallery for images and any other type opens it for videos. maxSize(1) lets
     * only one item be picked even in multiple mode. Each picked path is wrapped in a path-to-File
     * map. fileType is set to "subPic" or "video" before setFile, so the value is in place when
     * the view model handles the file.
     */
    private void addVideo(int type) {
        if (videoPlayerView != null) {
            videoPlayerView.pause();
        }
        RxGalleryFinal galleryFinal = RxGalleryFinal.with(this);
        if (type == 0) {
            galleryFinal.image();
        } else {
            galleryFinal.video();
        }
        galleryFinal
                .multiple()
                .gif(true)
                .maxSize(1)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    public void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) {
                        // A cancelled pick or an event without results is ignored.
                        if (imageMultipleResultEvent == null || imageMultipleResultEvent.getResult() == null) {
                            return;
                        }
                        for (int i = 0; i < imageMultipleResultEvent.getResult().size(); i++) {
                            String path = imageMultipleResultEvent.getResult().get(i).getOriginalPath();
                            Log.w("ftx", "path = " + path);
                            Map<String, File> files = new HashMap<>();
                            files.put(path, new File(path));
                            if (type == 0) {
                                viewModel.fileType = "subPic";
                            } else {
                                viewModel.fileType = "video";
                            }
                            viewModel.setFile(files);
                        }
                    }
                })
                .openGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result code 2 returns a PATH extra. A video path is uploaded. An image
        // path is measured locally, then inserted as a new clip in state 0 or used to replace the
        // current clip in other states, exactly like an uploaded picture.
        if (requestCode == 1 && resultCode == 2) {
            String path = data.getStringExtra("PATH");
            if (FileUtil.INSTANCE.isVideo(path)) {
                viewModel.fileType = "video";
                viewModel.requestFileManagerUpload(path);
            } else {

                ImageUtils.getImageInfo(path, new ImageUtils.ImageInfoCallBack() {
                    @Override
                    public void requestSuccess(ImageInfoBean entity) {
                        FileUploadBean fileUploadBean = new FileUploadBean();
                        fileUploadBean.setRemotePaths(path);
                        fileUploadBean.setWidth(entity.getWidth());
                        fileUploadBean.setHeight(entity.getHeight());
                        if (viewModel.state == 0) {
                            picToData(fileUploadBean);
                        } else {
                            replacePicClip(fileUploadBean);
                        }
                    }

                    @Override
                    public void requestFail(ImageInfoBean entity) {
                        ToastUtil.showToast("解析图片宽高失败");
                    }

                    @Override
                    public void requestException(ImageInfoBean entity) {
                        ToastUtil.showToast("解析图片宽高异常");
                    }
                });
            }
        } else if (requestCode == 199 && resultCode == Activity.RESULT_OK) {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                Log.i("ftx", "url count ：  " + count);
                int currentItem = 0;
                while (currentItem < count) {
                    Uri imageUri = data.getClipData().getItemAt(currentItem).getUri();
                    Log.i("ftx", "url " + ContentUriUtil.getPath(this, imageUri));
                    currentItem = currentItem + 1;
                }
            } else if (data.getData() != null) {
                String imagePath = ContentUriUtil.getPath(this, data.getData());
                Log.i("ftx", "Single image path ---- " + imagePath);
                viewModel.fileType = "audio";
                viewModel.audioClip = new AudioSubtitleBean(UUID.randomUUID().toString(), imagePath, "", "", SaveDataUtil.getInstance().getAudioDuration(imagePath), 0, SaveDataUtil.getInstance().getAudioDuration(imagePath));
                Map<String, File> files = new HashMap<>();
                files.put(imagePath, new File(imagePath));
                if (videoFunctionRvView.getSelectPosition() == 0) {
                    viewModel.selectVideo = 8;
                } else {
                    viewModel.selectVideo = 10;
                }
                viewModel.setFile(files);
            }
        }
    }
}
