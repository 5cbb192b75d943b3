/*
 * Keeps one shared editing session for a video timeline project: the base project data, subtitle
 * settings, timeline lines, a per-URL duration cache and a per-URL audio cache. A session starts
 * with initData, then receives pairs of calls: addData(VideoCutInfoBean) stores the pending bean,
 * and addData(VideoCutData) completes it. The first completed pair becomes the base data, and
 * later pairs replace the line list. The to*FrameBean and *ToVideoClip methods convert between
 * clip objects and frame beans. getSaveData writes the edited fields back into baseData, and audio
 * URLs are downloaded to an external storage cache path built from the URL's last segment.
 */
package com.cyleto.video.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.bean.live.SubtitleBean;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.download.DownloadFileUtils;
import com.google.android.exoplayer2.video.VideoSize;
import com.cyleto.video.timeline.bean.AudioMapBean;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.BorderPlayerBean;
import com.cyleto.video.timeline.bean.VideoAllInfoBean;
import com.cyleto.video.timeline.bean.VideoClip;
import com.cyleto.video.timeline.bean.VideoCutData;
import com.cyleto.video.timeline.bean.VideoCutInfoBean;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.bean.VideoFunctionScaleBean;
import com.cyleto.video.timeline.bean.VideoLineBean;
import com.cyleto.video.timeline.bean.VideoSettingsBean;
import com.cyleto.video.timeline.bean.VideoWaveBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SaveDataUtil {

    private volatile static SaveDataUtil instance;

    /**
     * Uses double-checked locking: the volatile field makes other threads see a fully built
     * instance, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static SaveDataUtil getInstance() {
        if (instance == null) {
            synchronized (SaveDataUtil.class) {
                if (instance == null) {
                    instance = new SaveDataUtil();
                }
            }
        }
        return instance;
    }

    private SaveDataUtil() {
    }

    /**
     * When this stays null, getSaveData keeps whatever ratio baseData already holds.
     */
    public VideoFunctionScaleBean videoFunctionScaleBean = null;
    /**
     * Stays null until initData runs, so addData(VideoCutData) needs initData to have been called
     * first.
     */
    public List<VideoAllInfoBean> videoAllInfoBeans;
    public VideoCutData baseData = new VideoCutData();//缓存的基本数据
    public VideoSettingsBean settings = new VideoSettingsBean();
    public List<VideoLineBean> lineList = new ArrayList<>();
    /**
     * Keyed by media URL, with values in seconds; only the first duration stored for a URL is
     * kept.
     */
    public Map<String, Float> durationMap = new HashMap<>();
    public Map<String, AudioMapBean> audioMap = new HashMap<>();
    public Map<String, VideoWaveBean> audioWaveBean = new HashMap<>();
    public boolean isMuted = false;//静音
    public float transitionTime = 1;//默认时长
    public float transitionMaxTime = 2; //最大可选时长为2s
    public String subMain = "zh";//当前选中的字幕种类；
    public String coverImg = "";//当前封面
    public String bgType = "";//背景类型
    public String bgValue = "";//背景值
    public String bgBlur = "";//模糊值
    public long decorationTime;
    public String uuid = "";//作品id
    public int subSize = 20;//字幕大小
    public String subColor = "";//字幕颜色
    public BorderPlayerBean borderPlayerBean;//字幕对象
    public VideoSize videoSize;//当前视频尺寸
    public int subtitleIndex = -1;//当前编辑状态下选中的字幕帧
    /**
     * Only toVideoFrameBean advances this and only getSaveData resets it; initData leaves it
     * unchanged.
     */
    public float endTime = 0;//末尾时间戳，用于时间轴获取
    public Context mContext;//上下文

    /**
     * Resets only the base data, settings, line list, both URL maps, the scale bean and the info
     * list; cover, background, subtitle style, endTime and audioWaveBean keep their previous
     * values.
     */
    public void initData(Context context) {
        this.mContext = context;
        baseData = new VideoCutData();//缓存的基本数据
        settings = new VideoSettingsBean();
        lineList = new ArrayList<>();
        durationMap = new HashMap<>();
        videoFunctionScaleBean = null;
        audioMap = new HashMap<>();
        videoAllInfoBeans = new ArrayList<>();
    }

    /**
     * Holds the bean from the first addData call until the matching addData(VideoCutData) call
     * consumes it.
     */
    private VideoAllInfoBean videoAllInfoBean;

    /**
     * Places clips back to back: each call starts the frame at the running endTime and then
     * advances it by the clip length. For example, with endTime 0, a 4500 ms clip spans 0 to 4.5
     * s, and the next clip starts at 4.5 s. The call order therefore sets the layout.
     */
    public VideoFrameBean toVideoFrameBean(VideoClip videoClip) {
        VideoFrameBean videoFrameBean = new VideoFrameBean();
        videoFrameBean.setType(videoClip.getType());
        videoFrameBean.setLineType("view");
        // View frames are muted at volume 0, and their position is left as "default" for both
        // axes.
        videoFrameBean.setVolume(0);
        videoFrameBean.setX("default");
        videoFrameBean.setY("default");
        videoFrameBean.setWidth(videoClip.getWidth());
        videoFrameBean.setHeight(videoClip.getHeight());
        videoFrameBean.setOriginWidth(videoClip.getWidth());
        videoFrameBean.setOriginHeight(videoClip.getHeight());
        videoFrameBean.setFps(baseData.getFps());
        videoFrameBean.setId(videoClip.getId());
        videoFrameBean.setCutX(videoClip.getCutX());
        videoFrameBean.setCutY(videoClip.getCutY());
        videoFrameBean.setCutW(videoClip.getCutW());
        videoFrameBean.setCutH(videoClip.getCutH());
        // All millisecond values from the clip are converted to seconds by dividing by 1000f.
        videoFrameBean.setInitCutStart(videoClip.getCutStartAtMs() / 1000f);
        videoFrameBean.setInitCutEnd(videoClip.getCutEndAtMs() / 1000f);
        videoFrameBean.setCutStart(videoClip.getStartAtMs() / 1000f);
        videoFrameBean.setCutEnd(videoClip.getEndAtMs() / 1000f);
        videoFrameBean.setTimeLength(videoClip.getDurationMs() / 1000f);
        videoFrameBean.setStart(endTime);
        endTime += videoFrameBean.getTimeLength();
        videoFrameBean.setEnd(endTime);
        videoFrameBean.setUrl(videoClip.getOriginalFileUrl());
        return videoFrameBean;
    }

    /**
     * Places the audio at the caller's Start in milliseconds and does not touch endTime; for
     * example, Start 2000 with a 1500 ms clip gives 2.0 to 3.5 s.
     */
    public VideoFrameBean toAudioFrameBean(AudioSubtitleBean clip, long Start) {
        VideoFrameBean videoFrameBean = new VideoFrameBean();
        videoFrameBean.setType("audio");
        videoFrameBean.setLineType("voice");
        videoFrameBean.setVolume(1);
        videoFrameBean.setId(clip.getId());
        videoFrameBean.setCutStart(clip.getStartAtMs() / 1000f);
        videoFrameBean.setCutEnd(clip.getEndAtMs() / 1000f);
        videoFrameBean.setTimeLength(clip.getDurationMs() / 1000f);
        videoFrameBean.setStart(Start / 1000f);
        videoFrameBean.setEnd(videoFrameBean.getStart() + videoFrameBean.getTimeLength());
        videoFrameBean.setUrl(clip.getOriginalFileUrl());
        return videoFrameBean;
    }

    /**
     * Returns null when index is past the clip's subtitle list, so callers must check the result.
     * The length comes from the whole clip, not from the single subtitle.
     */
    public VideoFrameBean toWordFrameBean(AudioSubtitleBean clip, int index, long Start) {
        if (index >= clip.getSubTitleList().size()) return null;
        VideoFrameBean videoFrameBean = new VideoFrameBean();
        videoFrameBean.setType("text");
        videoFrameBean.setLineType("word");
        videoFrameBean.setLang(clip.getSubTitleList().get(index).getLang());
        videoFrameBean.setId(clip.getSubTitleList().get(index).getId());
        videoFrameBean.setColor(clip.getSubTitleList().get(index).getColor());
        videoFrameBean.setFontSize(clip.getSubTitleList().get(index).getFontSize());
        videoFrameBean.setText(clip.getSubTitleList().get(index).getText());
        videoFrameBean.setTimeLength(clip.getDurationMs() / 1000f);
        videoFrameBean.setStart(Start / 1000f);
        videoFrameBean.setEnd(videoFrameBean.getStart() + videoFrameBean.getTimeLength());
        return videoFrameBean;
    }

    /**
     * Line type is "music" when the clip type is empty and "sound" otherwise. Start and end hold
     * the clip's cut range rather than a position computed on the timeline.
     */
    public VideoFrameBean toAudioBgFrameBean(AudioSubtitleBean clip) {
        VideoFrameBean videoFrameBean = new VideoFrameBean();
        videoFrameBean.setType("audio");
        videoFrameBean.setLineType(TextUtils.isEmpty(clip.getType()) ? "music" : "sound");
        videoFrameBean.setVolume(clip.getVolume());
        videoFrameBean.setId(clip.getId());
        videoFrameBean.setCutStart(clip.getStartAtMs() / 1000f);
        videoFrameBean.setCutEnd(clip.getEndAtMs() / 1000f);
        videoFrameBean.setTimeLength(clip.getDurationMs() / 1000f);
        videoFrameBean.setStart(clip.getCutStartAtMs() / 1000f);//用于存储en当前背景音乐的时间戳
        videoFrameBean.setEnd(clip.getCutEndAtMs() / 1000f);//用于存储en当前背景音乐的时间戳
        videoFrameBean.setUrl(clip.getOriginalFileUrl());
        return videoFrameBean;
    }

    /**
     * This is the first step of an add: it caches the video and voice durations and creates the
     * audio entry, which can start a download. The info is then held as pending until the data
     * call arrives.
     */
    public void addData(VideoCutInfoBean videoCutInfoBean) {
        videoAllInfoBean = new VideoAllInfoBean();
        setDurationMap(videoCutInfoBean.getUrl(), videoCutInfoBean.getDuration());
        setDurationMapAudioMap(videoCutInfoBean.getVoiceUrl(), videoCutInfoBean.getVoiceDuration(), videoCutInfoBean.getWaveformList());
        videoAllInfoBean.setVideoCutInfoBean(videoCutInfoBean);
    }

    /**
     * Does nothing unless the first step ran before it, and it clears the pending bean so a
     * repeated call is ignored. The first entry goes through setBaseData; later entries replace
     * lineList only when they bring lines. In every case where a pending bean existed, the
     * listener gets "update".
     */
    public void addData(VideoCutData data) {
        if (null != videoAllInfoBean) {
            videoAllInfoBean.setData(data);
            videoAllInfoBeans.add(videoAllInfoBean);
            videoAllInfoBean = null;
            if (videoAllInfoBeans.size() == 1) {
                setBaseData(data);
            } else {
                if (null != data.getLineList() && data.getLineList().size() > 0) {
                    // A new list is created instead of clearing the old one, so a list already
                    // handed to baseData by getSaveData keeps its old content until the next save.
                    lineList = new ArrayList<>();
                    setLang(data);//按当前选中的语言来添加字幕
                    lineList.addAll(data.getLineList());//保存分段数据
                    Log.w("ftx", "添加数据");
                } else {
                    Log.w("ftx", "数据异常，没有分段数据");
                }
            }
            if (null != mOnChangeListener) {
                mOnChangeListener.OnChange("update", null);
            }
        }
    }

    //检测当前的字幕语言，自动补齐缺失部分数据
    private void setLang(VideoCutData data) {
        // Collects the subtitle ("word") lines; view and other line types are skipped.
        List<VideoLineBean> videoLineBeanList = new ArrayList<>();
        for (int i = 0; i < data.getLineList().size(); i++) {
            switch (data.getLineList().get(i).getLineType()) {
                case "word":
                    videoLineBeanList.add(data.getLineList().get(i));//保存分段数据
                    break;
                case "view":
                default:
                    break;
            }
        }

        // Fills in only when there is at least one word line and fewer word lines than configured
        // languages. For example, with languages zh and en and only a zh line, one en line is
        // added.
        if (videoLineBeanList.size() < settings.getLangs().size() && videoLineBeanList.size() > 0) {
            // The first word line is serialized once, and each copy is rebuilt from that string,
            // so every added line gets its own frame objects that are not shared with the source.
            String gsonString = GsonUtil.createGsonString(videoLineBeanList.get(0));
            for (int i = 0; i < settings.getLangs().size(); i++) {
                boolean isHave = false;
                for (int j = 0; j < videoLineBeanList.size(); j++) {
                    // A language counts as present when its name equals some line's lang; the loop
                    // does not stop at the first match.
                    if (settings.getLangs().get(i).getName().equals(videoLineBeanList.get(j).getLang())) {
                        isHave = true;
                    }
                }
                Log.w("ftx", "isHave = " + isHave);
                if (!isHave) {
                    VideoLineBean videoLineBean = GsonUtil.changeGsonToBean(gsonString, VideoLineBean.class);
                    videoLineBean.setLang(settings.getLangs().get(i).getName());
                    //把text置空
                    for (int j = 0; j < videoLineBean.getFrameList().size(); j++) {
                        videoLineBean.getFrameList().get(j).setLang(settings.getLangs().get(i).getName());
                        videoLineBean.getFrameList().get(j).setText("");
                    }
                    // The copies are appended to data's own list, so the caller's
                    // lineList.addAll(data.getLineList()) picks them up.
                    data.getLineList().add(videoLineBean);
                }
            }
        }
    }

    //自身页处理自有数据
    public void updateCurrentState() {
        // Pushes the current coverImg into baseData and tells the listener with the "cover"
        // action.
        baseData.setCover(coverImg);//更新封面
        if (null != mOnChangeListener) mOnChangeListener.OnChange("cover", coverImg);
    }

    //自身页处理自有数据
    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
        baseData.setCover(coverImg);//更新封面
        if (null != mOnChangeListener) mOnChangeListener.OnChange("cover", this.coverImg);
    }

    /**
     * Returns the frame list of the first line whose type equals flag; for "word" the line's lang
     * must also equal lang, so lang must be non-null in that case. Returns null when nothing
     * matches.
     */
    private List<VideoFrameBean> findAddView(List<VideoLineBean> lineList, float time, String flag, String lang) {
        for (int i = 0; i < lineList.size(); i++) {
            VideoLineBean videoLineBean = lineList.get(i);
            if ("word".equals(flag) && flag.equals(videoLineBean.getLineType())) {
                if (lang.equals(videoLineBean.getLang())) {
                    return videoLineBean.getFrameList();
                }
            } else {
                if (flag.equals(videoLineBean.getLineType())) {
                    return videoLineBean.getFrameList();
                }
            }
        }
        return null;
    }

    /**
     * Adopts data's settings object itself, so later edits to settings also change data's
     * settings. The font size string goes through convertToInt and falls back to 20 if it is not
     * numeric.
     */
    private void setBaseData(VideoCutData data) {
        settings = data.getSettings();
        subSize = convertToInt(data.getSettings().getFontSize());
        subColor = data.getSettings().getColor();
        // Appends to the current list, which initData left empty.
        lineList.addAll(data.getLineList());
        baseData.setHeight(data.getHeight());
        baseData.setRatio(data.getRatio());
        baseData.setOriginHeight(data.getOriginHeight());
        baseData.setOriginWidth(data.getOriginWidth());
        baseData.setId(data.getId());
        baseData.setFps(data.getFps());
        baseData.setAiGen(data.getAiGen());
        baseData.setWidth(data.getWidth());
        baseData.setBgBlur(data.getBgBlur());
        baseData.setBgType(data.getBgType());
        baseData.setBgValue(data.getBgValue());
        // Original dimensions win when non-zero; for example, origin 0x0 with width 1080 and
        // height 1920 gives a VideoSize of 1080x1920.
        int width = data.getOriginWidth() == 0 ? data.getWidth() : data.getOriginWidth();
        int height = data.getOriginHeight() == 0 ? data.getHeight() : data.getOriginHeight();
        videoSize = new VideoSize(width, height);
        bgBlur = data.getBgBlur();
        bgType = data.getBgType();
        bgValue = data.getBgValue();
        // Requires data's frame to be non-null, because its font size is read on the next line; a
        // size of 0 is replaced by 36.
        borderPlayerBean = data.getFrame();//实例化字幕对象
        if (borderPlayerBean.getFontSize() == 0) borderPlayerBean.setFontSize(36);//没有字体大小时，默认使用36
        if (!TextUtils.isEmpty(data.getCover()))
        setCoverImg(data.getCover());//检测是否有封面更新
        // The first active language becomes subMain; with no active list, subMain keeps its
        // current value.
        if (null != settings.getActive() && settings.getActive().size() > 0) {
            subMain = settings.getActive().get(0);
        }
    }

    //获取最终数据
    public VideoCutData getSaveData() {
        // Resetting endTime lets the next run of toVideoFrameBean lay clips out from 0 again.
        endTime = 0;//初始化结束时间
        if (null == settings.getActive()) {
            settings.setActive(new ArrayList<>());
        }
        // Only the first active entry is replaced by subMain; for example, ["en","ja"] with
        // subMain "zh" becomes ["zh","ja"]. An empty list just gets subMain added.
        if (settings.getActive().size() > 0) {
            settings.getActive().set(0, subMain);
        } else {
            settings.getActive().add(subMain);
        }
        // Size and color are stored as strings; an empty subColor stays an empty string.
        settings.setFontSize("" + subSize);
        settings.setColor("" + subColor);
        baseData.setSettings(settings);
        baseData.setLineList(lineList);
        baseData.setCover(coverImg);//保存当前选中的封面
        baseData.setBgBlur(bgBlur);//保存当前选中的背景模糊值
        if (videoFunctionScaleBean != null) baseData.setRatio(videoFunctionScaleBean.getTopName());
        baseData.setBgType(bgType);
        baseData.setBgValue(bgValue);
        baseData.setFrame(borderPlayerBean);
        // Returns the shared baseData instance itself, so a caller that edits it also changes the
        // session state.
        return baseData;
    }

    //处理成videoClip
    public VideoClip videoFrameBeanToVideoClip(String url, int width, int height) {
        // Builds an image clip with a random UUID as its id, a 30000 ms (3000 * 10) length and
        // 3000 ms in the end arguments.
        UUID uuid = UUID.randomUUID();
        VideoClip videoClip = new VideoClip("image", uuid.toString(), "", url, 3000 * 10L,
                0, 0, 3000, 3000, false, width, height, 0
                , 0, 0, 0, 0, 0, null);
        return videoClip;
    }

    public VideoClip videoFrameBeanToVideoClip(long duration) {
        // Builds an image clip with no URL, where the given duration fills the length and both end
        // arguments.
        UUID uuid = UUID.randomUUID();
        VideoClip videoClip = new VideoClip("image", uuid.toString(), "", "", duration,
                0, 0, duration, duration, false, 0, 0, 0
                , 0, 0, 0, 0, 0, null);
        return videoClip;
    }

    //处理成videoClip
    public VideoClip videoFrameBeanToVideoClip(VideoFrameBean videoFrameBean) {
        // Original dimensions are used when non-zero, cast from the bean's values, and otherwise
        // the displayed width and height are used.
        int width = videoFrameBean.getOriginWidth() == 0 ? videoFrameBean.getWidth() : (int) videoFrameBean.getOriginWidth();
        int height = videoFrameBean.getOriginHeight() == 0 ? videoFrameBean.getHeight() : (int) videoFrameBean.getOriginHeight();
        // Second values are multiplied by 1000 and truncated, so 2.5 s becomes 2500 ms. The source
        // length comes from getDuration(url), which falls back to 6,000,000 ms for unknown URLs.
        VideoClip videoClip = new VideoClip(videoFrameBean.getType(), videoFrameBean.getId(), "", videoFrameBean.getUrl(), getInstance().getDuration(videoFrameBean.getUrl()),
                (long) (videoFrameBean.getCutStart() * 1000), (long) (videoFrameBean.getInitCutStart() * 1000), (long) (videoFrameBean.getCutEnd() * 1000), (long) (videoFrameBean.getInitCutEnd() * 1000), false, width, height, videoFrameBean.getX()
                , videoFrameBean.getY(), videoFrameBean.getCutX(), videoFrameBean.getCutY(), videoFrameBean.getCutW(), videoFrameBean.getCutH(), null);
        return videoClip;
    }

    //处理成videoClip
    public VideoClip imageFrameBeanToVideoClip(VideoFrameBean videoFrameBean) {
        // Dimensions follow the same rule as the video conversion: original sizes when non-zero,
        // otherwise the displayed ones.
        int width = videoFrameBean.getOriginWidth() == 0 ? videoFrameBean.getWidth() : (int) videoFrameBean.getOriginWidth();
        int height = videoFrameBean.getOriginHeight() == 0 ? videoFrameBean.getHeight() : (int) videoFrameBean.getOriginHeight();
        // For images, the timeline length is used as the source length, and it also fills both
        // end arguments.
        VideoClip videoClip = new VideoClip(videoFrameBean.getType(), videoFrameBean.getId(), "", videoFrameBean.getUrl(), (long) (videoFrameBean.getTimeLength() * 1000),
                (long) (videoFrameBean.getCutStart() * 1000), (long) (videoFrameBean.getInitCutStart() * 1000), (long) (videoFrameBean.getTimeLength() * 1000), (long) (videoFrameBean.getTimeLength() * 1000), false, width, height, videoFrameBean.getX()
                , videoFrameBean.getY(), videoFrameBean.getCutX(), videoFrameBean.getCutY(), videoFrameBean.getCutW(), videoFrameBean.getCutH(), null);
        return videoClip;
    }


    public void setDurationMap(String videoUrl, float duration) {
        // Once a URL has a duration, later calls with other values are ignored.
        if (!durationMap.containsKey(videoUrl))
            durationMap.put(videoUrl, duration);
    }

    public void setDurationMapAudioMap(String audioUrl, float duration, List<Float[]> dataList) {
        //缓存音频时长数据
        if (!durationMap.containsKey(audioUrl))
            durationMap.put(audioUrl, duration);

        // Each URL gets one audio entry, built from the given waveform data; creating it starts a
        // download and records the local cache path.
        if (!audioMap.containsKey(audioUrl)) {
            VideoWaveBean videoWaveBean = new VideoWaveBean();
            videoWaveBean.setData(dataList);
            //下载音频
            download(audioUrl);
            String voicePath = getVoicePath(audioUrl);
            AudioMapBean audioMapBean = new AudioMapBean(audioUrl, voicePath, videoWaveBean);
            audioMap.put(audioUrl, audioMapBean);
        }
    }

    //通过单位是s的时长来计算ms
    public long getDuration(String audioUrl) {
        // Converts the cached seconds to milliseconds, so 12.5 becomes 12500. A missing or null
        // entry returns 6,000,000 ms, which is 100 minutes.
        if (null != durationMap && durationMap.containsKey(audioUrl)) {
            Float aFloat = durationMap.get(audioUrl);
            if (null != aFloat) {
                return (long) (aFloat * 1000);
            }
        }
        return 1000 * 100 * 60;
    }

    //通过单位是s的时长来计算ms
    public long getDuration(VideoFrameBean videoFrameBean) {
        // A frame without a URL is measured by its cut range; for example, a cut from 1.0 to 3.5
        // gives 2500 ms.
        if (TextUtils.isEmpty(videoFrameBean.getUrl())) {
            return (long) ((videoFrameBean.getCutEnd() - videoFrameBean.getCutStart()) * 1000);
        } else {
            return getDuration(videoFrameBean.getUrl());
        }
    }

    public void saveAudioMapBean(VideoWaveBean videoWaveBean) {
        // getAudioMapBean creates the entry, and starts its download, when the URL is not known
        // yet, so the waveform is always attached to an entry.
        AudioMapBean audioMapBean = getAudioMapBean(videoWaveBean.getUrl());
        audioMapBean.setWaveBean(videoWaveBean);
    }

    public AudioMapBean getAudioMapBean(String url) {
        // Entries are created lazily with no waveform and are stored, so later lookups return the
        // same object.
        if (null != audioMap && audioMap.containsKey(url)) {
            return audioMap.get(url);
        }
        download(url);
        String voicePath = getVoicePath(url);
        AudioMapBean audioMapBean = new AudioMapBean(url, voicePath, null);
        audioMap.put(url, audioMapBean);
        return audioMapBean;
    }

    /**
     * 用MediaMetadataRetriever获取视频或音频文件时长
     *
     * @param mediaFile 媒体文件路径。
     * @return 媒体文件时长，单位为毫秒。如果获取失败，返回0。
     */
    public long getAudioDuration(String mediaFile) {
        // Any failure while reading leaves the result at 0. release runs in finally so native
        // resources are freed either way, and a failure inside release is rethrown unchecked.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        long duration = 0;
        try {
            mmr.setDataSource(mediaFile);
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                duration = Long.parseLong(durationStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

    //获取音频的存储路径
    public String getVoicePath(String url) {
        // The local path is the fixed audio cache directory plus the URL's last segment; for
        // example, "x/y/voice.mp3" maps to ".../Download/temp/audio/voice.mp3". URLs with the same
        // last segment share one path, and a URL without "/" gives "".
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            //音频缓存目录
            String rootDir = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/";
            String[] split = url.split("/");
            String last = split[split.length - 1];
            String savePath = rootDir + last;
            return savePath;
        }
        return "";
    }

    /**
     * 将 Bitmap 保存到临时图片目录
     *
     * @param bitmap 要保存的 Bitmap
     * @return 保存的文件路径，失败时返回空字符串
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // Returns "" for a null bitmap or an IO failure; otherwise the file is named after the
        // current time in milliseconds under the pic cache directory.
        if (bitmap == null) {
            Log.e("BitmapSave", "Bitmap or File is null");
            return "";
        }
        String rootDir = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/pic/";
        File rootFile = new File(rootDir);
        if (!rootFile.exists()) rootFile.mkdirs();
        String filePath = rootDir + System.currentTimeMillis() + ".jpg";
        File file = new File(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("BitmapSave", "Error saving bitmap: " + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    //下载音频
    public void download(String url) {
        // Skips URLs that already have a file at their cache path. Progress and completion are
        // reported only to the listener, so a path from getVoicePath points to a file only after
        // the download has finished.
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            String voicePath = getVoicePath(url);
            File file = new File(voicePath);
            if (file.exists()) return;
            //音频缓存目录
            String rootDir = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/audio/";
            File dir = new File(rootDir);
            // The directory is created before the downloader gets it as the target folder.
            if (!dir.exists()) dir.mkdirs();
            DownloadFileUtils.get().downloadUrlFile(url, "audio", rootDir, mContext, new DownloadFileUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File currentFile) {
                    Log.w("ftx", "onDownloadSuccess  === " + url);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(Exception e) {

                }
            });
        }
    }

    /**
     * 保存文本内容到文件
     *
     * @param content  要保存的文本内容
     * @param fileName 要保存的文件名（包括扩展名）
     */
    public void saveTextToFile(String content, String fileName) {
        // On success, shows a toast with the target directory and logs the full path; an
        // IOException is only logged, and no toast is shown.
        String path = Environment.getExternalStorageDirectory().getPath() + "/Download/temp/files/";

        try {
            // 获取保存目录（外部存储）
            File directory = new File(path);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // 创建文件对象
            File file = new File(directory, fileName);

            // 创建文件输出流
            // The text is written as UTF-8 whatever the platform's default charset is. An existing
            // file with the same name is overwritten.
            try (FileOutputStream fos = new FileOutputStream(file);
                 OutputStreamWriter writer = new OutputStreamWriter(fos, StandardCharsets.UTF_8)) {

                // 写入内容
                writer.write(content);

                // 关闭资源
                writer.close();
                fos.close();
            }

            ToastUtil.showToast("字幕已保存到:" + path);
            Log.d("SaveText", "保存成功: " + file.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("SaveText", "保存失败: " + e.getMessage());
        }
    }

    /**
     * Parses a plain integer string; a null or non-numeric value such as "24px" falls back to 20,
     * which matches subSize's default, while "24" gives 24.
     */
    public static int convertToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            Log.w("ftx", "convertToInt str = " + str + " e = " + e.toString());
            return 20; // 默认值为 20
        }
    }

    /**
     * Holds a single listener, which setOnChangeListener replaces. It receives "update" with a
     * null value after data is added, and "cover" with the cover string.
     */
    protected OnChangeListener mOnChangeListener;

    public interface OnChangeListener {
        void OnChange(String action, Object value);
    }

    public void setOnChangeListener(OnChangeListener update) {
        mOnChangeListener = update;
    }

}
