/*
 * Holds the state and server calls behind a video editing screen. The clip list, background audio,
 * tags and the dub/subtitle beans make up the timeline; helper methods map between a position
 * inside one clip and a position on the whole timeline. Every request is a POST (one is a GET) to
 * a single proxy address, with the backend route carried in the "real-path" header. Each result is
 * published to a LiveData map whose key ("success", "success2", "fail", and so on) tells observers
 * which case happened. Long server jobs are polled: a main-thread Handler re-sends an export-step
 * or video-info request every 2 seconds until the reported status changes. setContext must come
 * before setVideoEditorInfoBean, and the latter must run before most requests, because they read
 * the editor bean and the loading dialog needs the context.
 */
package com.frank.ffmpeg.view_model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.Logs;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.view.LoadingMyDialog;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.frank.ffmpeg.bean.VideoProgressBean;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.BaseCutBean;
import com.cyleto.video.timeline.bean.ToTransitionBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoCutBean;
import com.cyleto.video.timeline.bean.VideoCutData;
import com.cyleto.video.timeline.bean.VideoCutInfoBean;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoLineBean;
import com.cyleto.video.timeline.bean.VideoSaveBean;
import com.cyleto.video.timeline.bean.VideoWaveBean;
import com.cyleto.video.timeline.bean.VoiceRepBean;
import com.cyleto.video.timeline.bean.VoiceTransformBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.util.SaveDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseViewModel typed on VideoCutInfoBean; the inherited result LiveData receives the
 * video-info outcome from requestFileManagerVideoInfo and from a failed requestFileManagerUpload.
 */
public class VideoEditorViewModel extends BaseViewModel<VideoCutInfoBean> {
    /**
     * Ordered clips on the main video track. Every timeline conversion sums getDurationMs over
     * this list in order, so each clip's timeline start is the total duration of the clips before
     * it.
     */
    public List<VideoClip> videos = new ArrayList<>();
    /**
     * Background audio clips. saveData writes each one as its own single-frame line, and
     * addAudioBg appends the pending audioClip here.
     */
    public List<AudioSubtitleBean> audioBgs = new ArrayList<>();
    /**
     * Tag frames on the timeline. saveData writes each as its own line after converting its
     * millisecond bounds to seconds, which changes the beans stored in this list.
     */
    public List<VideoFrameBean> tagShow = new ArrayList<>();

    /**
     * Audio clip being added. requestFileManagerUpload writes its remote URL when fileType is
     * "audio", so it must be non-null before such an upload; addAudioBg moves it into audioBgs and
     * clears it.
     */
    public AudioSubtitleBean audioClip = null;
    /**
     * Shared scratch total. getVideoTotalDurationMs, getVideoCurrentPosition and both
     * getVideoIndex overloads overwrite it, and getVideoProgress depends on the value
     * getVideoCurrentPosition has just left here.
     */
    public long totalDurationMs = 0;

    /**
     * Dub/subtitle beans, matched to videos by index in syncFirstCutTime and syncCutTime. saveData
     * turns each bean into one voice frame and one subtitle frame per language.
     */
    public List<AudioSubtitleBean> audioSubtitleBeans = new ArrayList<>();
    /**
     * Editor input read from the launching Intent. It stays null until setVideoEditorInfoBean
     * runs; only getVoiceData and requestVoiceRep check for null, so the other request methods
     * throw if called earlier.
     */
    private VideoEditorInfoBean bean;
    private BaseHttpRequest baseHttpRequest;
    private Context mContext;
    private LoadingMyDialog dialog;
    /**
     * Main-thread handler that carries the 2-second polling messages; release() clears it.
     */
    private Handler handler;
    public int lineFrameH = -1;
    /**
     * Pixel/time converter for the timeline. syncCutTime, saveData and the no-argument
     * getVideoIndex call it without a null check, so it has to be assigned before any of them
     * runs.
     */
    public TimeLineBaseValue timeLineValue;
    /**
     * Template frame used by requestWordToImg, which reads its uuid, text and URL and so needs it
     * set first.
     */
    public VideoFrameBean tagVideoFrameBean = null;
    public int state = 0;
    public int stateSub = 0;

    /**
     * Selected editor function. getAddFileData maps it to a file category, and in setFile any
     * value of 2 or more sends an uploaded file to the my-file list instead of the fileType
     * routing.
     */
    public int selectVideo = 0;
    public int insertIndex = 0;
    public int selectSub = -1;

    public int createTrIndex = -1;




    /**
     * Builds the HTTP helper and a main-looper Handler, so the delayed polling callbacks always
     * run on the UI thread, where LiveData.setValue and dialog calls are allowed.
     */
    public VideoEditorViewModel(){
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        handler = new Handler(Looper.getMainLooper()) {//获得主线程的Looper实例
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message codes come from setHandler. 2 polls waveform info (type 1), 3 polls
                // video info (type 0), and any other code, in practice 0 or 1, is passed to
                // requestExportStep as its mode.
                switch (msg.what) {
                    case 2:
                        requestFileManagerVideoInfo((String) msg.obj, 1);
                        break;
                    case 3:
                        requestFileManagerVideoInfo((String) msg.obj, 0);
                        break;
                    default:
                        requestExportStep((String) msg.obj, msg.what);
                }

            }
        };
    }

    public VideoEditorInfoBean getBean() {
        return bean;
    }

    /**
     * Starts loading the editor. It shows the decoding dialog, initialises SaveDataUtil with
     * mContext, reads the serialized "bean" extra, and stores its uuid in SaveDataUtil. It then
     * begins the export-step poll in mode 1, which moves on to a video-info request once the
     * server status is no longer 1. The Intent must carry the extra, or bean.getUuid() throws.
     */
    public void setVideoEditorInfoBean(Intent intent) {
        dialogShow("解码中...");//开始
        SaveDataUtil.getInstance().initData(mContext);
        bean = (VideoEditorInfoBean) intent.getSerializableExtra("bean");
        SaveDataUtil.getInstance().uuid = bean.getUuid();
        requestExportStep(bean.getVidUrl(), 1);
    }

    public Context getContext() {
        return this.mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Routing tag for upload results. setFile compares it with "import" (substring), "releasePic",
     * "pic" and "subPic", and requestFileManagerUpload treats "audio" as an audio upload; any
     * other value goes to the video-info path.
     */
    public String fileType = "video";
    /**
     * Waveform results. "success" holds a VideoWaveBean from video info type 1 or from the
     * waveform endpoint, and "fail" holds null.
     */
    private MutableLiveData<Map<String, VideoWaveBean>> resultVideoWaveBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, VideoWaveBean>> getVideoWaveBeanResult() {
        return resultVideoWaveBean;
    }

    /**
     * Uploaded picture results. "success" is used for fileType values containing "import" and for
     * "subPic", and "success2" for "releasePic".
     */
    private MutableLiveData<Map<String, FileUploadBean>> resultSubPic = new MutableLiveData<>();

    public MutableLiveData<Map<String, FileUploadBean>> getSubPicResult() {
        return resultSubPic;
    }

    /**
     * Cut-data results. "success" is posted only by requestVideoCutData. "fail" is also posted by
     * a failed save-and-export and by any export-step request failure, so observers cannot tell
     * those sources apart.
     */
    private MutableLiveData<Map<String, VideoCutBean>> resultVideoCutBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, VideoCutBean>> getVideoCutBeanResult() {
        return resultVideoCutBean;
    }

    /**
     * Written only by updateTime, always as "success" mapped to "0".
     */
    private MutableLiveData<Map<String, String>> resultUpdateTime = new MutableLiveData<>();

    public MutableLiveData<Map<String, String>> getUpdateTimeResult() {
        return resultUpdateTime;
    }


    /**
     * Save results. requestSave uses the key "success2", "success3" or "success4" for type 2, 3 or
     * 4, "success" for any other type, and "fail" on a network failure.
     */
    private MutableLiveData<Map<String, String>> resultSaveCutBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, String>> getSaveCutBeanResult() {
        return resultSaveCutBean;
    }

    /**
     * 转场结果
     */
    private MutableLiveData<Map<String, List<ToTransitionBean>>> resultToTransitionBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, List<ToTransitionBean>>> getToTransitionBeanResult() {
        return resultToTransitionBean;
    }

    /**
     * Dubbing voice lists from getVoiceData, under "success" or "fail".
     */
    private MutableLiveData<Map<String, List<SelectAudioBean>>> resultVoices = new MutableLiveData<>();

    //输出音乐
    public MutableLiveData<Map<String, List<SelectAudioBean>>> getResultVoices() {
        return resultVoices;
    }

    /**
     * My-file lists, keyed by obsType and isDefault joined with an underscore (for example
     * "BgFile_1"), so several list requests can share one observer.
     */
    private MutableLiveData<Map<String, List<VideoBgBean>>> resultVideoBgBeans = new MutableLiveData<>();

    public MutableLiveData<Map<String, List<VideoBgBean>>> getResultVideoBgBeans() {
        return resultVideoBgBeans;
    }

    /**
     * Result of the word-to-image request for the current tag template.
     */
    private MutableLiveData<Map<String, VideoBgBean>> resultTagTextBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, VideoBgBean>> getResultTagTextBean() {
        return resultTagTextBean;
    }

    /**
     * Shared by the add and delete file requests. Add posts "success" with the new bean, while
     * delete posts "success" with null, so the value is the only way to tell them apart.
     */
    private MutableLiveData<Map<String, VideoBgBean>> resultVideoBgBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, VideoBgBean>> getResultVideoBgBean() {
        return resultVideoBgBean;
    }

    /**
     * Cloned-voice lists. Type "system" is posted under "success" and every other type under
     * "success2".
     */
    private MutableLiveData<Map<String, List<VoiceRepBean>>> resultVoiceRepBeans = new MutableLiveData<>();

    public MutableLiveData<Map<String, List<VoiceRepBean>>> getVoiceRepBeansResult() {
        return resultVoiceRepBeans;
    }

    private MutableLiveData<Map<String, VoiceTransformBean>> resultVoiceTransformBean = new MutableLiveData<>();

    public MutableLiveData<Map<String, VoiceTransformBean>> getVoiceTransformBean() {
        return resultVoiceTransformBean;
    }

    /**
     * Translation results. "success" maps to the raw map parsed from the response data.
     */
    private MutableLiveData<Map<String, Map<String, String>>> resultSubtitleMore = new MutableLiveData<>();

    public MutableLiveData<Map<String, Map<String, String>>> getSubtitleMore() {
        return resultSubtitleMore;
    }


    /**
     * 获取全部视频时长
     */
    public long getVideoTotalDurationMs() {
        // Resets and rebuilds the shared total on every call; for clips of 3000 and 4500 ms it
        // returns 7500. An empty or null list returns 0 and leaves the field at 0.
        totalDurationMs = 0;
        if (videos == null || videos.size() == 0) {
            return 0;
        }

        for (int i = 0; i < videos.size(); i++) {
            totalDurationMs += videos.get(i).getDurationMs();
        }
        return totalDurationMs;
    }


    /**
     * 获取第NO.index个视频当前时间戳处于全部视频中的位置
     *
     * @param index        第index个视频
     * @param currentPosMs 视频当前时间戳
     * @return 第index个视频当前时间戳处于全部视频中的位置时间戳
     */
    public long getVideoCurrentPosition(int index, long currentPosMs) {
        // An index of -1 returns 0 before totalDurationMs is reset, so the field keeps its
        // previous value in that case.
        if (index == -1) {
            return 0;
        }
        if (videos == null || videos.size() == 0) {
            return 0;
        }
        totalDurationMs = 0;
        long durationMs = 0;
        // An index past the end is clamped to the last clip rather than throwing.
        if (index >= videos.size()) {
            index = videos.size() - 1;
        }

        // One pass fills both sums. totalDurationMs ends as the whole timeline, and durationMs
        // stops growing at i = index - 1, so it holds the start offset of the chosen clip.
        for (int i = 0; i < videos.size(); i++) {
            totalDurationMs += videos.get(i).getDurationMs();
            if (i < index) {
                durationMs = totalDurationMs;
            }
        }

        // startAtMs is the clip's in-point inside its source file, so this converts a source
        // timestamp into an offset within the clip. A position before the in-point is clamped to
        // 0. Example: clips 3000 and 5000 ms, index 1, start 2000, position 2500 gives 500 + 3000
        // = 3500.
        long temp = currentPosMs - videos.get(index).getStartAtMs();
        if (temp < 0) {
            temp = 0;
        }
        long result = temp + durationMs;
        return result;
    }

    /**
     * 获取第NO.index个视频当前时间戳处于全部视频中的位置，滑块所处的百分比
     *
     * @param index        第index个视频
     * @param currentPosMs 视频当前时间戳
     * @return 第index个视频当前时间戳处于全部视频中的位置，滑块所处的百分比
     */
    public VideoProgressBean getVideoProgress(int index, long currentPosMs) {
        VideoProgressBean result = new VideoProgressBean();

        long showTime = getVideoCurrentPosition(index, currentPosMs);
        result.setShowTime(showTime);
        // The seek bar uses a 0–1000 scale: 3500 ms of an 8000 ms timeline gives 437.5. The
        // division is in float, so a zero total gives NaN or Infinity rather than an exception.
        result.setSeekBar(showTime * 1000f / totalDurationMs);
        result.setShowTotalTime(totalDurationMs);

        return result;
    }

    /**
     * Spreads dub beans onto the clip grid, using each bean's own cutStartAtMs as input.
     * audioSubtitleBeans must be at least as long as videos, or get(i) throws.
     */
    public void syncFirstCutTime() {
        Log.w("ftx", "syncFirstCutTime");
        long left = 0;//实际剪裁的位置
        long disTemp = 0;//累计距离总时间的距离
        long disTotal = 0;//累计前面的总时长
        long right = 0;

        for (int i = 0; i < videos.size(); i++) {
            VideoClip videoClip = videos.get(i);
            AudioSubtitleBean bean = audioSubtitleBeans.get(i);
            Log.w("ftx", "i = " + i);
            Log.w("ftx", "disTemp = " + disTemp);
            Log.w("ftx", "bean.getCutStartAtMs() = " + bean.getCutStartAtMs());
            Log.w("ftx", "videoClip.getCutStartAtMs() = " + videoClip.getCutStartAtMs());

            // frameDurationMs is the length of the clip slot the bean sits under.
            bean.setFrameDurationMs(videoClip.getDurationMs());//帧区间的长度
            // left is the bean's offset inside its own clip slot, after removing the start of that
            // slot (disTotal) and the overflow pushed in by earlier beans (disTemp).
            left = bean.getCutStartAtMs() - disTemp - disTotal;//实际剪裁的位置
            Log.w("ftx", "left = " + left);
            bean.setLeftWidthMs(left);
            //计算实际剪裁的位置
            right = left + bean.getDurationMs() - bean.getFrameDurationMs();

            disTotal += videoClip.getDurationMs();
            if (i < audioSubtitleBeans.size() - 1) {
                if (right > 0) {
                    disTemp += right;
                }
                audioSubtitleBeans.get(i + 1).setTemp(disTemp);
                audioSubtitleBeans.get(i + 1).setTempMs(disTotal);
            }
        }

        // Only after the loop does each bean's start become the start of its clip slot; running
        // this inside the loop would change the inputs of later iterations. Bean 0's tempMs is
        // never set here, so it keeps its earlier value.
        for (int i = 0; i < audioSubtitleBeans.size(); i++) {
            audioSubtitleBeans.get(i).setCutStartAtMs(audioSubtitleBeans.get(i).getTempMs());
        }

    }

    /**
     * Same carry-forward of overflow as syncFirstCutTime, but each left offset comes from the
     * bean's pixel width through timeLineValue. Bean 0 is pinned to start 0, and each following
     * bean starts at the start of its clip slot. Beans beyond videos.size() are left untouched,
     * and missing beans are skipped.
     */
    public void syncCutTime() {
        long disTemp = 0;//累计距离总时间的距离
        long disTotal = 0;//累计前面的总时长
        long right = 0;
        for (int i = 0; i < videos.size(); i++) {
            VideoClip videoClip = videos.get(i);
            if (i < audioSubtitleBeans.size()) {
                AudioSubtitleBean bean = audioSubtitleBeans.get(i);

                //就规定他从0开始！！！

                if(i==0){
                    bean.setCutStartAtMs(0);
                }

                //绘制到帧区间长度
                bean.setFrameDurationMs(videoClip.getDurationMs());
                long leftWidth = timeLineValue.px2time(bean.getLeftWidth());//单位px -》 时间ms
                //计算实际剪裁的位置
                right = leftWidth + bean.getDurationMs() - bean.getFrameDurationMs();

                disTotal += videoClip.getDurationMs();
                if (i < audioSubtitleBeans.size() - 1) {
                    if (right > 0) {
                        disTemp += right;
                    }
                    audioSubtitleBeans.get(i + 1).setTemp(disTemp);
                    audioSubtitleBeans.get(i + 1).setCutStartAtMs(disTotal);
                }

            }

        }
    }

    /**
     * @param currentPosMs 毫秒
     */
    public VideoProgressBean getVideoIndex(long currentPosMs) {
        // Finds the clip that contains a timeline position and converts it back to a source
        // timestamp. Each range is open at the start and closed at the end, so a position exactly
        // on a boundary belongs to the earlier clip. A position of 0, or one past the end, matches
        // nothing and returns index 0 with no URL. Example: clips 3000 and 5000 ms with clip 1
        // starting at 1000 in its source; position 4000 gives index 1 and source position 2000.
        VideoProgressBean result = new VideoProgressBean();
        if (videos == null || videos.size() == 0) {
            return result;
        }
        totalDurationMs = 0;
        int index = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (currentPosMs > totalDurationMs && currentPosMs <= totalDurationMs + videos.get(i).getDurationMs()) {
                result.setUrl(videos.get(i).getOriginalFileUrl());
                result.setCurrentPosition(currentPosMs - totalDurationMs + videos.get(i).getStartAtMs());
                index = i;
            }
            totalDurationMs += videos.get(i).getDurationMs();
        }
        result.setIndex(index);

        return result;
    }

    public VideoProgressBean getVideoIndex() {
        VideoProgressBean result = new VideoProgressBean();
        // Reads the timeline time before the empty check, so timeLineValue must be set even when
        // there are no clips.
        long currentPosMs = timeLineValue.getTime();
        if (videos == null || videos.size() == 0) {
            return result;
        }
        totalDurationMs = 0;
        int index = 0;
        for (int i = 0; i < videos.size(); i++) {
            if (currentPosMs > totalDurationMs && currentPosMs <= totalDurationMs + videos.get(i).getDurationMs()) {
                result.setUrl(videos.get(i).getOriginalFileUrl());
                result.setCurrentPosition(currentPosMs - totalDurationMs + videos.get(i).getStartAtMs());
                index = i;
            }
            totalDurationMs += videos.get(i).getDurationMs();
        }
        result.setIndex(index);

        return result;
    }


    /**
     * 接口信息
     */

    public void updateTime(long currentPositionMs) {
        // Ignores the position argument and always posts "success" with "0", telling observers to
        // refresh.
        Map<String, String> maps = new HashMap<>();
        maps.put("success", "0");
        resultUpdateTime.setValue(maps);
    }


    /**
     * Uses bean.getUrl(), while the export and trackFrame requests use bean.getVidUrl().
     */
    public void requestVideoCutData() {
        requestVideoCutData(bean.getUrl());
    }

    /**
     * Returns without posting anything when bean is not loaded. A non-empty category sends type
     * "5" with that category; otherwise type "4" is sent.
     */
    public void getVoiceData(String timbre, String name, int pageNum, int pageSize) {
        if (bean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("search", timbre);
        if (!TextUtils.isEmpty(name)) {
            params.put("category", name);
            params.put("type", "5");
        } else {
            params.put("type", "4");//公众号配音
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));

        // The "module" and "real-path" headers tell the shared proxy which backend service and
        // route to call; every request in this class follows this pattern.
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/mediaList");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, List<SelectAudioBean>> map = new HashMap<>();
                // A reply with any code other than "200" posts nothing, so observers only hear
                // about success or a transport failure.
                if (bean.getCode().equals("200")) {
                    List<SelectAudioBean> list = GsonUtil.changeGsonToList(bean.getData(), SelectAudioBean.class);
                    map.put("success", list);
                    resultVoices.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<SelectAudioBean>> map = new HashMap<>();
                map.put("fail", null);
                resultVoices.setValue(map);
            }
        });
    }

    public void getMyFileData(String obsType, String isDefault) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("obsType", obsType);
        params.put("isDefault", isDefault);
        params.put("pageNum", "0");
        // Page 0 with size 10000 fetches the whole list in one page.
        params.put("pageSize", "10000");

        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/my-file/list");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, List<VideoBgBean>> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    List<VideoBgBean> list = GsonUtil.changeGsonToList(bean.getData(), VideoBgBean.class);
                    map.put(obsType + "_" + isDefault, list);
                    resultVideoBgBeans.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<VideoBgBean>> map = new HashMap<>();
                map.put("fail", null);
                resultVideoBgBeans.setValue(map);
            }
        });
    }

    public void getAddFileData(String originalFileUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());

        // Maps selectVideo to the stored file category: 2 background, 5 corner mark, 8 music, 10
        // sound effect, 11 border. Any other value sends the request with no obsType.
        switch (selectVideo) {
            case 2:
                //背景图;
                params.put("obsType", "BgFile");
                break;
            case 5:
                //角标文件
                params.put("obsType", "Mark");
                break;
            case 8:
                //背景音乐
                params.put("obsType", "MusicRes");
                break;
            case 10:
                //音效文件
                params.put("obsType", "AudioRes");
                break;
            case 11:
                //边框文件
                params.put("obsType", "Border");
                break;
        }
        params.put("url", originalFileUrl);

        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/my-file/add");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoBgBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    VideoBgBean data = GsonUtil.changeGsonToBean(bean.getData(), VideoBgBean.class);
                    map.put("success", data);
                    resultVideoBgBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VideoBgBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoBgBean.setValue(map);
            }
        });
    }

    public void getDeleteFileData(String originalFileUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", originalFileUrl);

        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/my-file/delete");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoBgBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    map.put("success", null);
                    resultVideoBgBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VideoBgBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoBgBean.setValue(map);
            }
        });
    }

    /**
     * 保存编辑，并导出视频
     */
    public void requestSaveAndExport(VideoCutBean bean) {
        requestSaveAndExport(bean.getData());
    }

    /**
     * Serializes the full edit data, sends it with the editor's video URL and uuid, and on status
     * 1 or 2 hands over to export-step polling in mode 0, leaving the loading dialog open.
     */
    public void requestSaveAndExport(VideoCutData data) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("videoUrl", bean.getVidUrl());
        params.put("videoUuid", bean.getUuid());

        String dataJson = GsonUtil.createGsonString(data);
        Logs.w("requestSaveAndExport data = " + dataJson);
        params.put("data", dataJson);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/saveAndExport");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                if (bean.getCode().equals("200")) {
                    VideoSaveBean videoSaveBean = GsonUtil.changeGsonToBean(bean.getData(), VideoSaveBean.class);
                    // Handler status 1 or 2 starts export polling in mode 0. Other statuses post
                    // "fail" and close the dialog. The callback's own bean parameter shadows the field here, hence the
                    // qualified reference.
                    if (videoSaveBean.getHandlerStatus() == 1 || videoSaveBean.getHandlerStatus() == 2) {
                        requestExportStep(VideoEditorViewModel.this.bean.getVidUrl(), 0);
                        return;
                    }
                }
                Map<String, VideoCutBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoCutBean.setValue(map);
                dialogDismiss();
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VideoCutBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoCutBean.setValue(map);
                dialogDismiss();
            }
        });
    }

    /**
     * The JSON is written to SharedPreferences under "VideoSaveData" before the request is sent,
     * so the local copy is kept even if the network call fails. The dialog is dismissed in both
     * callbacks before the reply code is checked.
     */
    public void requestSave(VideoCutData data, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("videoUrl", bean.getVidUrl());
        params.put("videoUuid", bean.getUuid());

        String dataJson = GsonUtil.createGsonString(data);
        SharedPreferencesUtil.put(mContext, "VideoSaveData", dataJson);
        Logs.w("requestSaveAndExport data = " + dataJson);

        params.put("data", dataJson);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/save");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                dialogDismiss();
                if (bean.getCode().equals("200")) {
                    Map<String, String> map = new HashMap<>();
                    if (type == 2) {
                        map.put("success2", "");
                    } else if (type == 3) {
                        map.put("success3", "");
                    } else if (type == 4) {
                        map.put("success4", "");
                    } else {
                        map.put("success", "");
                    }
                    resultSaveCutBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                dialogDismiss();
                Map<String, String> map = new HashMap<>();
                map.put("fail", null);
                resultSaveCutBean.setValue(map);
            }
        });
    }

    /**
     * Sends only the two clips and one transition built by saveTrData; a "200" reply is parsed
     * into the list of transition segments.
     */
    public void requestTransitionData(VideoCutData data) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        String dataJson = GsonUtil.createGsonString(data);
        Logs.w("requestTransitionData data = " + dataJson);
        params.put("data", dataJson);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/to-transition-data");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                dialogDismiss();
                if (bean.getCode().equals("200")) {
                    Map<String, List<ToTransitionBean>> map = new HashMap<>();
                    List<ToTransitionBean> list = GsonUtil.changeGsonToList(bean.getData(), ToTransitionBean.class);
                    map.put("success", list);
                    resultToTransitionBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                dialogDismiss();
                Map<String, List<ToTransitionBean>> map = new HashMap<>();
                map.put("fail", null);
                resultToTransitionBean.setValue(map);
            }
        });
    }

    /**
     * Polls one step of a server job for the given video URL. Mode 0 follows a save-and-export:
     * while the status is 1 it re-polls every 2 seconds and shows the status text; any other
     * status ends the poll with a toast and closes the screen. Mode 1 follows editor loading:
     * status 1 keeps polling, and any other status moves on to the video-info request. Any other
     * mode does nothing.
     */
    public void requestExportStep(String url, int msg) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("videoUrl", url);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/exportStep");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                if (bean.getCode().equals("200")) {
                    VideoSaveBean videoSaveBean = GsonUtil.changeGsonToBean(bean.getData(), VideoSaveBean.class);
                    Log.w("ftx", "videoSaveBean.getHandlerStatus() = " + videoSaveBean.getHandlerStatus());
                    Log.w("ftx", "videoSaveBean.getHandlerStatusStr() = " + videoSaveBean.getHandlerStatusStr());
                    switch (msg) {
                        case 0:
                            //保存
                            if (videoSaveBean.getHandlerStatus() == 1) {
                                setHandler(0, url);
                                if (!TextUtils.isEmpty(videoSaveBean.getHandlerStatusStr())) {
                                    dialogShow(videoSaveBean.getHandlerStatusStr());
                                }
                            } else {
                                dialogDismiss();
                                Log.w("ftx", "videoSaveBean.getResultUrl() = " + videoSaveBean.getResultUrl());
                                if (!TextUtils.isEmpty(videoSaveBean.getHandlerStatusStr())) {
                                    ToastUtils.showLong(mContext, videoSaveBean.getHandlerStatusStr());
                                }
                                ((Activity) mContext).finish();
                            }
                            break;
                        case 1:
                            if (videoSaveBean.getHandlerStatus() != 1) {
                                requestFileManagerVideoInfo(url);
                            } else {
                                if (!TextUtils.isEmpty(videoSaveBean.getHandlerStatusStr())) {
                                    dialogShow(videoSaveBean.getHandlerStatusStr());
                                }
                                setHandler(1, url);
                            }
                            break;
                    }
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                // A transport failure posts "fail" to the cut-data LiveData and stops the poll,
                // leaving the dialog visible.
                Map<String, VideoCutBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoCutBean.setValue(map);
            }
        });
    }


    /**
     * 获取视频信息
     */
    public void requestFileManagerVideoInfo(String url) {
        requestFileManagerVideoInfo(url, 0);
    }


    /**
     * 获取信息
     *
     * @param type 0：视频信息，1：波形图数据
     */
    public void requestFileManagerVideoInfo(String url, int type) {
        // Shows the dialog, then acts on currentStatus 1 as ready. Type 0 posts the info bean to
        // the inherited result without dismissing the dialog. Type 1 dismisses it and posts the
        // waveform built from getWaveformList. Any other status re-polls after 2 seconds with the
        // message code for the same type. A transport failure always posts to result, even for
        // type 1.
        dialogShow();
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", url);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/file-manager/videoInfo");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                if (bean.getCode().equals("200")) {

                    VideoCutInfoBean videoCutInfoBean = GsonUtil.changeGsonToBean(bean.getData(), VideoCutInfoBean.class);

                    if (type == 0) {
                        if (videoCutInfoBean.getCurrentStatus() == 1) {
                            Map<String, VideoCutInfoBean> map = new HashMap<>();
                            map.put("success", videoCutInfoBean);
                            result.setValue(map);
                        } else {
                            if (!TextUtils.isEmpty(videoCutInfoBean.getCurrentStatusStr())) {
                                dialogShow(videoCutInfoBean.getCurrentStatusStr());
                            }
                            setHandlerVideoInfo(url);
                        }
                    } else if (type == 1) {
                        if (videoCutInfoBean.getCurrentStatus() == 1) {
                            Map<String, VideoWaveBean> map = new HashMap<>();
                            dialogDismiss();
                            List list = videoCutInfoBean.getWaveformList();
                            VideoWaveBean videoWaveBean = new VideoWaveBean();
                            videoWaveBean.setData(list);
                            videoWaveBean.setUrl(url);
                            map.put("success", videoWaveBean);
                            resultVideoWaveBean.setValue(map);
                        } else {
                            if (!TextUtils.isEmpty(videoCutInfoBean.getCurrentStatusStr())) {
                                dialogShow(videoCutInfoBean.getCurrentStatusStr());
                            }
                            setHandler(url);
                        }
                    }

                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VideoCutInfoBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    public void requestVideoCutData(String url) {
        requestVideoCutData(url, bean.getUuid());
    }

    /**
     * 获取剪辑参数
     */
    public void requestVideoCutData(String url, String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", url);
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/data");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoCutBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    BaseCutBean baseCutBean = GsonUtil.changeGsonToBean(bean.getData(), BaseCutBean.class);
                    if (baseCutBean.getCurrentStatus().equals("0")) {
                        setHandler(1, url);
                    } else {
                        dialogDismiss();
                        map.put("success", GsonUtil.changeGsonToBean(bean.getData(), VideoCutBean.class));
                        resultVideoCutBean.setValue(map);
                    }

                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {

                dialogDismiss();
                Map<String, VideoCutBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoCutBean.setValue(map);
            }
        });
    }

    /**
     * 文件抽帧
     */
    public void requestFileManagerTrackFrame() {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", bean.getVidUrl());
        params.put("begin", "0");
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/file-manager/trackFrame");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoCutInfoBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VideoCutInfoBean> map = new HashMap<>();
                map.put("fail", null);
            }
        });
    }

    /**
     * 公众号转语音
     */
    public void requestVideoCutTts(String text) {
        requestVideoCutTts(text, "");
    }

    /**
     * An empty text returns at once and posts nothing; an empty voice is simply left out of the
     * request.
     */
    public void requestVideoCutTts(String text, String voice) {
        if (TextUtils.isEmpty(text))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("text", text);
        if (!TextUtils.isEmpty(voice)) {
            params.put("voice", voice);
        }
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/tts");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VoiceTransformBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(bean.getData(), VoiceTransformBean.class));
                    resultVoiceTransformBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, VoiceTransformBean> map = new HashMap<>();
                map.put("fail", null);
                resultVoiceTransformBean.setValue(map);
            }
        });

    }

    /**
     * 翻译
     * text	原文
     * fromLang	原文语言
     */
    public void requestSubtitleTranslate(String text, String fromLang) {
        // Goes through the "video-center" module, not "ai-video". The data is parsed as a plain
        // Map, so the keys and values are whatever the response JSON holds.
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("text", text);
        params.put("fromLang", fromLang);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "video-center");
        headParams.put("real-path", "/work/v0/subtitle/translate");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, Map<String, String>> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    Map<String, String> list = GsonUtil.changeGsonToBean(bean.getData(), Map.class);
                    map.put("success", list);
                    resultSubtitleMore.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, Map<String, String>> map = new HashMap<>();
                map.put("fail", null);
                resultSubtitleMore.setValue(map);
            }
        });
    }

    /**
     * 单独生图
     */
    public void requestWordToImg(String text) {
        // A URL is sent only when the template frame already has text, that is, when an image is
        // being regenerated. The new text is written into the frame before the request, so it
        // stays even if the request fails.
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("text", text);
        params.put("templateId", tagVideoFrameBean.getUuid());

        if (!TextUtils.isEmpty(tagVideoFrameBean.getText())) {
            params.put("url", tagVideoFrameBean.getUrl());
        }
        tagVideoFrameBean.setText(text);

        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/video-cut/word-to-img");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoBgBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    map.put("success", GsonUtil.changeGsonToBean(bean.getData(), VideoBgBean.class));
                    resultTagTextBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {

                Map<String, VideoBgBean> map = new HashMap<>();
                map.put("fail", null);
                resultTagTextBean.setValue(map);
            }
        });
    }

    /**
     * Registers an uploaded file by its remote path, then waits for its info. With fileType
     * "audio" it sets the pending audioClip URL and asks for waveform info (type 1); otherwise it
     * asks for video info (type 0), which polls until the server finishes processing.
     */
    public void requestFileManagerUpload(String str) {
        dialogShow();
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", str);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/file-manager/upload");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                if (bean.getCode().equals("200")) {
                    FileUploadBean fileUploadBean = GsonUtil.changeGsonToBean(bean.getData(), FileUploadBean.class);
                    if (!TextUtils.isEmpty(fileType) && fileType.equals("audio")) {
                        audioClip.setOriginalFileUrl(fileUploadBean.getRemotePaths());
                        requestFileManagerVideoInfo(fileUploadBean.getRemotePaths(), 1);
                    } else
                        requestFileManagerVideoInfo(fileUploadBean.getRemotePaths());
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                dialogDismiss();
                Map<String, VideoCutInfoBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    /**
     * 获取打点波形图数据
     */
    public void requestFileManagerWaveform(String url) {
        // An empty URL is ignored; otherwise the waveform comes from the video-info request with
        // type 1, which polls until ready.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        requestFileManagerVideoInfo(url, 1);
    }

    /**
     * 获取打点波形图数据
     */
    public void requestFileManagerWaveform(String url, boolean isSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("url", url);
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/file-manager/waveform");
        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {
                Map<String, VideoWaveBean> map = new HashMap<>();
                dialogDismiss();

                if (bean.getCode().equals("200")) {

                    // Each element is parsed as a Float array, and the list is stored unchanged as
                    // the waveform data.
                    List list = GsonUtil.changeGsonToList(bean.getData(), Float[].class);
                    VideoWaveBean videoWaveBean = new VideoWaveBean();
                    videoWaveBean.setData(list);
                    videoWaveBean.setUrl(url);

                    map.put("success", videoWaveBean);
                    resultVideoWaveBean.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                dialogDismiss();
                Map<String, VideoWaveBean> map = new HashMap<>();
                map.put("fail", null);
                resultVideoWaveBean.setValue(map);
            }
        });
    }

    /**
     * Returns without posting when bean is not loaded. Page 0 with size 65535 fetches every
     * completed (status "2") voice of the given type in one page.
     */
    public void requestVoiceRep(String type) {
        if (bean == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", bean.getCustomerUuid());
        params.put("page", "0");//当前页码，从0开始
        params.put("size", "65535");//一页行数
        params.put("status", "2");
        params.put("filter", "");
        params.put("type", type);//复刻声音类型
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "ai-video");
        headParams.put("real-path", "/work/v0/voice-rep/list");

        baseHttpRequest.requestStringPost1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String errorCode) {

                Map<String, List<VoiceRepBean>> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                    List<VoiceRepBean> list = GsonUtil.changeGsonToList(bean.getData(), VoiceRepBean.class);
                    if (type.equals("system")) {
                        map.put("success", list);
                    } else {
                        map.put("success2", list);
                    }
                    resultVoiceRepBeans.setValue(map);
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                Map<String, List<VoiceRepBean>> map = new HashMap<>();
                map.put("fail", null);
                resultVoiceRepBeans.setValue(map);
            }
        });
    }

    public void requestGetMediaFodderChannel() {
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> headParams = new HashMap<>();
        headParams.put("module", "video-center");
        headParams.put("real-path", "/work/V0/aiGenTask/getMediaFodderChannel");

        baseHttpRequest.requestStringGet1("https://api-server.example/api/api-proxy/call/app", params, headParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData bean, String errorMessage, String code) {
                Map<String, VideoBgBean> map = new HashMap<>();
                if (bean.getCode().equals("200")) {
                }
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                Map<String, VideoBgBean> map = new HashMap<>();
                map.put("fail", null);
            }
        });
    }

    /**
     * 修改图片
     */
    public void setFile(Map<String, File> fileMap) {
        // Uploads the files as multipart. When selectVideo is 2 or more, the file is registered in
        // the my-file list and fileType is not checked. The "import" substring check comes before
        // the exact matches, so a fileType that contains "import" always posts "success". "pic"
        // sets the cover image and saves a history state. Any other fileType with a non-empty path
        // is registered through requestFileManagerUpload.
        baseHttpRequest.requestPostFileToken(mContext, fileMap, "https://api-server.example/fileUpload/upload", new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String bean, String errorMessage, String errorCode) {
                FileUploadBean fileUploadBean = GsonUtil.changeGsonToBean(bean, FileUploadBean.class);
                if (selectVideo >= 2) {
                    getAddFileData(fileUploadBean.getRemotePaths());
                } else {
                    if (fileType.contains("import")) {
                        Map<String, FileUploadBean> map = new HashMap<>();
                        map.put("success", fileUploadBean);
                        resultSubPic.setValue(map);
                    }else if (fileType.equals("releasePic")) {
                        Map<String, FileUploadBean> map = new HashMap<>();
                        map.put("success2", fileUploadBean);
                        resultSubPic.setValue(map);
                    } else if (fileType.equals("pic")) {
                        SaveDataUtil.getInstance().setCoverImg(fileUploadBean.getRemotePaths());
                        HistoryDataManager.getInstance().saveState();
                    } else if (fileType.equals("subPic")) {
                        Map<String, FileUploadBean> map = new HashMap<>();
                        map.put("success", fileUploadBean);
                        resultSubPic.setValue(map);
                    } else if (!TextUtils.isEmpty(fileUploadBean.getRemotePaths())) {
                        requestFileManagerUpload(fileUploadBean.getRemotePaths());
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }


    /**
     * Screens opened with from == 1 save with type 4, which posts "success4"; others use type 0,
     * which saves and exports.
     */
    public void saveData() {
        if (bean.getFrom() == 1) {//全屏页
            saveData(4);
        } else {
            saveData(0);
        }

    }

    /**
     * @param type 0：云端导出，1:保存草稿
     */
    public void saveData(int type) {
        // Rebuilds every track line from the in-memory state onto SaveDataUtil's saved data, then
        // sends it. Type 0 goes to save-and-export and every other type to plain save. The line
        // order is background audio, tags, the single "view" track, the single "voice" track, then
        // one "word" track per language.
        dialogShow();
        VideoCutData data = SaveDataUtil.getInstance().getSaveData();
        List<VideoLineBean> lineList = new ArrayList<>();

        //音频
        if (audioBgs != null && audioBgs.size() > 0) {
            for (int i = 0; i < audioBgs.size(); i++) {
                List<VideoFrameBean> frameLsit = new ArrayList<>();
                VideoFrameBean videoFrameBean = SaveDataUtil.getInstance().toAudioBgFrameBean(audioBgs.get(i));
                frameLsit.add(videoFrameBean);
                lineList.add(new VideoLineBean("zh", videoFrameBean.getLineType(), frameLsit));
            }
        }

        //标签
        if (tagShow != null && tagShow.size() > 0) {
            for (int i = 0; i < tagShow.size(); i++) {
                List<VideoFrameBean> frameLsit = new ArrayList<>();
                VideoFrameBean videoFrameBean = tagShow.get(i);
                // Tags store milliseconds while saved frames use seconds, so startMs 1500 and
                // endMs 4000 become start 1.5, end 4.0 and a timeLength of 2.5.
                videoFrameBean.setStart(videoFrameBean.getStartMs() / 1000f);
                videoFrameBean.setEnd(videoFrameBean.getEndMs() / 1000f);
                videoFrameBean.setType(videoFrameBean.getType());
                videoFrameBean.setTimeLength(videoFrameBean.getEnd() - videoFrameBean.getStart());
                frameLsit.add(videoFrameBean);
                lineList.add(new VideoLineBean("zh", videoFrameBean.getType(), frameLsit));
            }
        }

        //视频轨道
        List<VideoFrameBean> frameLsit = new ArrayList<>();
        boolean isAudio = false;
        for (int i = 0; i < videos.size(); i++) {
            VideoClip clip = videos.get(i);
            // An image clip with no URL is a placeholder and is left out. Setting isAudio then
            // drops the last dub bean from the voice and word tracks, which assumes the
            // placeholder's bean is the last one.
            if (clip.getType().equals("image") && TextUtils.isEmpty(clip.getOriginalFileUrl())) {
                Log.w("ftx", "过滤临时数据");
                isAudio = true;
                continue;
            }

            VideoFrameBean videoFrameBean = SaveDataUtil.getInstance().toVideoFrameBean(clip);
            frameLsit.add(videoFrameBean);

            //转场
            if (i < videos.size() - 1 && clip.getTransitionData() != null && !TextUtils.isEmpty(clip.getTransitionData().getType())) {
                if (clip.getTransitionData().getType().equals("transition")) {
                    clip.getTransitionData().setTime(videoFrameBean.getEnd());
                    frameLsit.add(clip.getTransitionData());
                }

            }
        }
        lineList.add(new VideoLineBean("zh", "view", frameLsit));


        //配音轨道
        frameLsit = new ArrayList<>();
        for (int i = 0; i < audioSubtitleBeans.size() - (isAudio ? 1 : 0); i++) {

            // Each voice frame's timeline position is the bean's pixel offset converted to
            // milliseconds plus its tempCutStartAtMs.
            long leftWidth = timeLineValue.px2time(audioSubtitleBeans.get(i).getLeftWidth());//px2ms
            long tempLeftWidth = leftWidth + audioSubtitleBeans.get(i).getTempCutStartAtMs();
            long tempLeft = tempLeftWidth;
            frameLsit.add(SaveDataUtil.getInstance().toAudioFrameBean(audioSubtitleBeans.get(i), tempLeft));
        }
        lineList.add(new VideoLineBean("zh", "voice", frameLsit));


        //字幕轨道//根据语言区分
        for (int langIndex = 0; langIndex < SaveDataUtil.getInstance().settings.getLangs().size(); langIndex++) {
            frameLsit = new ArrayList<>();
            for (int i = 0; i < audioSubtitleBeans.size() - (isAudio ? 1 : 0); i++) {
                long leftWidth = timeLineValue.px2time(audioSubtitleBeans.get(i).getLeftWidth());//px2ms
                long tempLeftWidth = leftWidth + audioSubtitleBeans.get(i).getTempCutStartAtMs();
                long tempLeft = tempLeftWidth;
                VideoFrameBean videoFrameBean = SaveDataUtil.getInstance().toWordFrameBean(audioSubtitleBeans.get(i), langIndex, tempLeft);
                if (videoFrameBean != null) {
                    frameLsit.add(videoFrameBean);
                }

            }
            // A language with no subtitle frames gets no line, and each line takes its language
            // code from its first frame.
            if (frameLsit.size() > 0) {
                lineList.add(new VideoLineBean(frameLsit.get(0).getLang(), "word", frameLsit));
            }
        }


        data.setLineList(lineList);

        if (type == 0) {
            requestSaveAndExport(data);
        } else {
            requestSave(data, type);
        }
    }


    /**
     * Builds the frames for the clip at index and the one after it, so index + 1 must be a valid
     * position. Only a transition after the first clip is included. The data is set as a frame
     * list, not as track lines, and is sent to requestTransitionData.
     */
    public void saveTrData(int index) {
        dialogShow();
        VideoCutData data = SaveDataUtil.getInstance().getSaveData();
        List<VideoFrameBean> frameLsit = new ArrayList<>();

        for (int i = index; i < index + 2; i++) {
            VideoClip clip = videos.get(i);
            // If the clip at the end of the list is a URL-less image placeholder, the request is
            // dropped and the dialog closed.
            if (i == videos.size() - 1 && clip.getType().equals("image") && TextUtils.isEmpty(clip.getOriginalFileUrl())) {
                Log.w("ftx", "过滤临时数据");
                dialogDismiss();
                return;
            }
            VideoFrameBean videoFrameBean = SaveDataUtil.getInstance().toVideoFrameBean(clip);
            frameLsit.add(videoFrameBean);

            //转场，前面的转场
            if (i == index && i < videos.size() - 1 && clip.getTransitionData() != null && !TextUtils.isEmpty(clip.getTransitionData().getType())) {
                if (clip.getTransitionData().getType().equals("transition")) {
                    frameLsit.add(clip.getTransitionData());
                }
            }
        }

        data.setFrameList(frameLsit);
        requestTransitionData(data);
    }

    public void scaleRatioData() {
        // A ratio is applied only when a scale bean exists with a non-zero rateW and a rate other
        // than -1; otherwise the output size falls back to the source size.
        if (SaveDataUtil.getInstance().videoFunctionScaleBean != null && SaveDataUtil.getInstance().videoFunctionScaleBean.getRateW() != 0f && SaveDataUtil.getInstance().videoFunctionScaleBean.getRate() != -1f) {
            int[] wh = scaleUpToAspectRatio(SaveDataUtil.getInstance().baseData.getOriginWidth(), SaveDataUtil.getInstance().baseData.getOriginHeight(), SaveDataUtil.getInstance().videoFunctionScaleBean.getRateW(), SaveDataUtil.getInstance().videoFunctionScaleBean.getRateH());
            SaveDataUtil.getInstance().baseData.setWidth(wh[0]);
            SaveDataUtil.getInstance().baseData.setHeight(wh[1]);
        } else {
            SaveDataUtil.getInstance().baseData.setWidth(SaveDataUtil.getInstance().baseData.getOriginWidth());
            SaveDataUtil.getInstance().baseData.setHeight(SaveDataUtil.getInstance().baseData.getOriginHeight());
        }
    }

    // 放大到目标宽高比，返回 {宽, 高}
    public int[] scaleUpToAspectRatio(int width, int height, float targetWidth, float targetHeight) {
        // Grows the frame to the target ratio without ever shrinking it. The width needed at the
        // current height is tried first; if that is narrower than the source, the width is kept
        // and the height grows instead. Example: 1920x1080 to 9:16 gives 608, which is less than
        // 1920, so the result is 1920x3413. And 1080x1920 to 16:9 gives 3413x1920.
        int new_width = Math.round((height * targetWidth / targetHeight));
        if (new_width < width) {
            new_width = width;
            height = Math.round(new_width * targetHeight / targetWidth);
        } else {
            width = new_width;
        }
        return new int[]{width, height};
    }


    /**
     * 切割后，通过原始的获取到同样的视频列表，也要跟着变化
     */
    public void updateVideoSize(int index) {
        // Clips cut from the same source share its original URL, so a size change on one is copied
        // to every clip with that URL. The clip at index must have a non-null URL for the equals
        // call.
        String url = videos.get(index).getOriginalFileUrl();
        int width = videos.get(index).getWidth();
        int height = videos.get(index).getHeight();
        for (int i = 0; i < videos.size(); i++) {
            if (!TextUtils.isEmpty(videos.get(i).getOriginalFileUrl()) && url.equals(videos.get(i).getOriginalFileUrl())) {
                videos.get(i).setWidth(width);
                videos.get(i).setHeight(height);
            }
        }

    }


    /**
     * Cancels all pending polls and nulls the handler, so later setHandler calls do nothing and
     * polling cannot restart.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    /**
     * Moves the pending clip into the background audio list and clears it for the next add.
     */
    public void addAudioBg() {
        audioBgs.add(audioClip);
        audioClip = null;
    }

    public void dialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Creates the dialog lazily from mContext, so setContext has to run first, and shows it only
     * if it is hidden.
     */
    public void dialogShow() {
        if (dialog == null) {
            dialog = new LoadingMyDialog(mContext);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Updates the dialog text every time it is called; the polling loops use this to show server
     * status strings.
     */
    public void dialogShow(String str) {
        if (dialog == null) {
            dialog = new LoadingMyDialog(mContext);
        }
        dialog.showText(str);
    }

    /**
     * Throws if called before either dialogShow overload has created the dialog.
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void setHandler(String url) {
        setHandler(2, url);
    }

    private void setHandlerVideoInfo(String url) {
        setHandler(3, url);
    }

    /**
     * The tag becomes the Handler message code and the URL its payload; the message is sent after
     * 2000 ms. It is built before the null check, so after release the call does nothing.
     */
    private void setHandler(int tag, String url) {
        Message message = new Message();
        message.what = tag;
        message.obj = url;
        if (handler == null) {
            return;
        }
        handler.sendMessageDelayed(message, (2 * 1000));
    }
}
