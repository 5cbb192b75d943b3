/*
 * Builds FFmpeg command lists for trimming, joining, picture-to-video and waveform jobs, runs them
 * through one FFmpegHandler, and then uploads and registers the finished video. Each job method
 * writes to fixed paths under the external storage root. It records in shared fields which file is
 * the final output (uploadPath, tempPath, outputPicTemp) and what kind of job ran (type,
 * isUpload), then queues its commands. When MSG_FINISH reaches the Handler built in the
 * constructor, that Handler reads those fields and either starts upload(), which chains into
 * saveData(), or reports the result path through OnChangeListener. Because this state lives in one
 * shared instance, a job should finish before the next starts, and initData should run first so
 * the folders and the silent AAC track exist.
 */
package com.frank.ffmpeg.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.file.BeforeBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.uploadfile.FileCutUtils;
import com.galsalor.lib_common.utils.uploadfile.UploadFileUtils;
import com.frank.ffmpeg.FFmpegCmd;
import com.frank.ffmpeg.bean.VideoEditorInfoBean;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.model.MediaBean;
import com.frank.ffmpeg.tool.JsonParseTool;
import com.ftx.dialog.SimpleLoadingDialog;
import com.cyleto.video.timeline.bean.VideoClip;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoEditorUtil {
    private OnChangeListener mOnChangeListener;
    /**
     * Root for every path below. The derived fields are computed once, when the instance is built,
     * so reassigning PATH later does not move them.
     */
    private  String PATH = Environment.getExternalStorageDirectory().getPath();
    private final String wavePath = PATH + "/1/wave/";
    private final String cutPathBase = PATH + "/1/";
    public final String coverPath = PATH + "/1/cover/";
    private String fileAudioPath = "";
    private String fileCoverPath = "";
    private String[] commandLine;
    private FFmpegHandler ffmpegHandler;
    private String cutPath;
    /**
     * cutPathAudio and jointPath hold the same string, so both name a single file,
     * /1/cutVideo.mp4.
     */
    private final String cutPathAudio = PATH + "/1/cutVideo.mp4";
    private final String cutCoverVideo = PATH + "/1/cutCoverVideo11.mp4";
    private final String outputTemp = PATH + "/1/temp/";
    private String outputPicTemp = "";
    private final String output = PATH + "/1/";
    private final String outputMute = PATH + "/1/mute.aac";
    private final String listPath = PATH + "/1/temp/listFile.txt";
    private final String jointPath = PATH + "/1/cutVideo.mp4";
    private Handler mHandler;
    private String tempPath;
    private Context context;
    private SimpleLoadingDialog dialog;
    /**
     * When true, the cut or joined clip's own audio is mixed with the chosen music. When false,
     * the music alone becomes the audio track.
     */
    public boolean videoAudio = true;
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile VideoEditorUtil mInstance;
    /**
     * Must be set before a cut or concat finishes if the result is to be uploaded. saveData reads
     * its ids and source URL without a null check.
     */
    private VideoEditorInfoBean videoEditorInfoBean;
    private String uploadPath = "";
    /**
     * Job kind read on MSG_FINISH: 0 reports the waveform PNG (tempPath), 2 reports the picture
     * video (outputPicTemp), and -1 reports nothing. Type 1 is sent only from saveData.
     */
    private int type = -1;
    /**
     * Set by cutVideo and concatVideo so their finish starts upload() rather than just closing the
     * dialog. It is cleared on every finish.
     */
    private boolean isUpload = false;
    private static final int MSG_UPDATE = 1234;
    private static final int TIME_UPDATE = 1000;
    public VideoEditorUtil(Context context) {
        this.context = context;
        // The dialog is tied to whatever context built the singleton. initData swaps in a new
        // context and dialog.
        dialog = new SimpleLoadingDialog(context);
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        // The no-argument Handler binds to the Looper of the constructing thread, so the first
        // getInstance call must come from a thread that has one, normally the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case FFmpegHandler.MSG_INFO:
                        Log.w("ftx", "MSG_INFO = " + FFmpegHandler.MSG_INFO);
                        break;
                    case FFmpegHandler.MSG_FINISH:
                        // An upload needs both a bean and a pending cut or concat. In that case
                        // the dialog stays open until the upload or save callbacks close it.
                        if (videoEditorInfoBean!=null&&isUpload){
                            isUpload = false;
                            upload();
                        }else if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Reset on every finish, so a later plain job, such as muteAudio, never
                        // triggers an upload.
                        isUpload = false;
                        if (type!=-1&&mOnChangeListener!=null){
                            switch (type){
                                case 0:
                                    mOnChangeListener.OnChange(tempPath,type);
                                    break;
                                case 2:
                                    mOnChangeListener.OnChange(outputPicTemp,type);
                                    break;
                            }
                            // Cleared after reporting, so a later finish from another job does not
                            // resend the same path.
                            type = -1;
                        }
                        Log.w("ftx", "MSG_FINISH = " + FFmpegHandler.MSG_FINISH);
                        break;
                    case FFmpegHandler.MSG_BEGIN:
                        Log.w("ftx", "MSG_BEGIN = " + FFmpegHandler.MSG_BEGIN);
                        break;
                    case FFmpegHandler.MSG_PROGRESS:
                        Log.w("ftx", "MSG_PROGRESS = " + FFmpegHandler.MSG_PROGRESS);
                        Log.w("ftx", "msg.arg1 = " + msg.arg1);
                        Log.w("ftx", "msg.arg2 = " + msg.arg2);
                        break;
                }
            }
        };
        // FFmpegHandler receives mHandler, which is how the begin, progress and finish messages
        // handled above get back to this class.
        ffmpegHandler = new FFmpegHandler(this.mHandler);
    }

    /**
     * Only the context from the first call is used to construct the instance; later contexts are
     * ignored here. Call initData to rebind the context and dialog.
     */
    public static VideoEditorUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (VideoEditorUtil.class) {
                if (mInstance == null) {
                    mInstance = new VideoEditorUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears the audio and cover choices from the last edit, creates the cover and temp folders,
     * and builds the silent track once. It also rebinds the context and the dialog.
     */
    public void initData(Context context) {
        fileAudioPath = "";
        fileCoverPath = "";
        File file = new File(coverPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // the chains' intermediate files go to outputTemp
        new File(outputTemp).mkdirs();
        File outputMutePath = new File(outputMute);
        // The silent AAC is generated only when missing. Once written, it is reused by picToVideo
        // and videoAddAudio on every later run.
        if (!outputMutePath.exists()) {
            muteAudio();
        }
        this.context = context;
        dialog = new SimpleLoadingDialog(context);
    }

    public void setVideoEditorInfoBean(VideoEditorInfoBean videoEditorInfoBean) {
        this.videoEditorInfoBean = videoEditorInfoBean;
    }

    public String getFileAudioPath() {
        return fileAudioPath;
    }

    public String getFileCoverPath() {
        return fileCoverPath;
    }

    public void setCoverBitmap(Bitmap mBitmap) {
        // Each call writes a new timestamped PNG and points fileCoverPath at it, so older covers
        // stay on disk.
        fileCoverPath = coverPath + System.currentTimeMillis() + ".png";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileCoverPath);
            // If compress or the stream throws, the exception is only printed, and fileCoverPath
            // still names a file that may be empty or absent.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The float width is truncated, not rounded: 320.7f becomes 320 pixels. An empty or null path
     * stores the path but draws no waveform.
     */
    public void setFileAudioPath(String file, float width_waveform, int height_waveform) {
        this.fileAudioPath = file;
        if (!TextUtils.isEmpty(file))
            waveAudio(file, (int) width_waveform, height_waveform);
    }

    public void muteAudio() {
        List<String[]> listCommond = new ArrayList<>();
        // The silence is first rendered as WAV and then converted to AAC at outputMute, in two
        // commands run in list order.
        String outputMuteTemp = PATH + "/1/mute.wav";
        String[] muteAudio = FFmpegUtil.muteAudio(outputMuteTemp);
        listCommond.add(muteAudio);

        String[] wavToAac = FFmpegUtil.wavToAac(outputMuteTemp, outputMute);
        listCommond.add(wavToAac);
        ffmpegHandler.executeFFmpegCmds(listCommond);

    }

    public void videoAddAudio(String video) {
        // type is not set here, so on finish the dialog is closed but outputPicTemp is not sent to
        // the listener.
        outputPicTemp = outputTemp + "pic_" + System.currentTimeMillis() + ".mp4";
        String[] mediaMuxRemoveAudio = FFmpegUtil.mediaMux(video, outputMute, true, outputPicTemp);
        ffmpegHandler.executeFFmpegCmd(mediaMuxRemoveAudio);
    }

    public void picToVideo(String picPath, String audio) {
        showDialog();
        List<String[]> listCommond = new ArrayList<>();
        // A PNG is renamed on disk to a .jpg name before encoding. For example, /a/b.png becomes
        // /a/b.jpg. replace changes every ".png" occurrence in the path, not only the extension.
        if (picPath.contains(".png")) {
            File froFile = new File(picPath);
            String newFileName = picPath.replace(".png", ".jpg");
            File toFile = new File(newFileName);
            // If the rename fails, the original .png path is used unchanged.
            if (froFile.renameTo(toFile)) {
                picPath = newFileName;
            }
        }
        // The still image is first encoded into a mute video, then muxed with the silent AAC into
        // outputPicTemp, which is the path reported with type 2.
        String tempBgVideo = outputTemp + "pic_mute_" + System.currentTimeMillis() + ".mp4";
        outputPicTemp = outputTemp + "pic_" + System.currentTimeMillis() + ".mp4";

        String[] picToVideo = FFmpegUtil.picToVideo(picPath, tempBgVideo);
        listCommond.add(picToVideo);
        String[] mediaMux = FFmpegUtil.mediaMux(tempBgVideo, outputMute, true, outputPicTemp);
        listCommond.add(mediaMux);
        ffmpegHandler.executeFFmpegCmds(listCommond);
        type = 2;
    }

    /**
     * 裁剪视频
     *
     * @param input       原视频
     * @param timePointMs 开始时间
     * @param durationMs  裁剪多长时间
     */
    public void cutVideo(String input, Long timePointMs, Long durationMs) {
        showDialog();
        cutPath = cutPathBase + "cut_" + System.currentTimeMillis() + ".mp4";
        String startTimeS = StringUtil.longToTimeMs(timePointMs);
        String durationS = StringUtil.longToTimeMs(durationMs);
        Log.w("ftx", "msg.startTimeS = " + startTimeS);
        Log.w("ftx", "msg.durationS = " + durationS);
        List<String[]> listCommond = new ArrayList<>();
        String[] cutVideoBase = FFmpegUtil.cutVideoBase(input, startTimeS, durationS, cutPath);
        listCommond.add(cutVideoBase);
        uploadPath = cutPath;
        int height = 1280;
        int width = 720;
        // The probe runs synchronously on the calling thread before any command is queued. If
        // parsing yields null, the cover step falls back to 720x1280.
        String fFmpegCmd =  FFmpegCmd.executeProbeSynchronize(FFmpegUtil.probeFormat(input));
        MediaBean mediaBean = JsonParseTool.INSTANCE.parseMediaFormat(fFmpegCmd);
        if (mediaBean!=null){
            width = mediaBean.getVideoBean().getWidth();
            height = mediaBean.getVideoBean().getHeight();
            Log.e("ftx", "width=" + width + "--height=" + height);
        }
        if (!TextUtils.isEmpty(fileAudioPath)) {
            float audioStartTime = 0f;
            // The music is cut from its start to the clip length in seconds. For example,
            // durationMs 15000 gives 15.0f.
            float audioDurationTime = durationMs / 1000f;
            String[] cutAudio = FFmpegUtil.cutAudio(fileAudioPath, audioStartTime, audioDurationTime, outputTemp + "tempAudio.mp3");
            listCommond.add(cutAudio);
            String[] mp3ToAac = FFmpegUtil.mp3ToAac(outputTemp + "tempAudio.mp3", outputTemp + "tempAudioAac.aac");
            listCommond.add(mp3ToAac);
            String audioCacPath = outputTemp + "tempAudioAac.aac";
            // Extracts the audio track of the fresh cut and mixes it with the trimmed music. The
            // mix then replaces the music-only AAC as the track to mux.
            if (videoAudio) {
                String[] extractAudio = FFmpegUtil.extractAudio(cutPath, outputTemp + "temp.aac");
                listCommond.add(extractAudio);

                String[] poly = FFmpegUtil.mixAudio(outputTemp + "temp.aac", audioCacPath, outputTemp + "concatAudio.mp3");
                listCommond.add(poly);
                audioCacPath = outputTemp + "concatAudio.mp3";
            }
            String dataPath = outputTemp + "tempData.mp4";
            // The cut's video stream is copied out alone and then muxed with the chosen audio into
            // cutPathAudio.
            String[] extractVideo = FFmpegUtil.extractVideo(cutPath, dataPath);
            listCommond.add(extractVideo);
            String[] mediaMux = FFmpegUtil.mediaMux(dataPath, audioCacPath, true, cutPathAudio);
            listCommond.add(mediaMux);
            uploadPath = cutPathAudio;
            if (!TextUtils.isEmpty(fileCoverPath)) {
                // The cover step uses the probed size of the source, so the inserted first frame
                // matches the clip's frame size.
                String[] videoReplaceFirstPic = FFmpegUtil.videoReplaceFirstPic(cutPathAudio, fileCoverPath, cutCoverVideo, width, height);
                listCommond.add(videoReplaceFirstPic);
                uploadPath = cutCoverVideo;
            }
        } else {
            if (!TextUtils.isEmpty(fileCoverPath)) {
                String[] videoReplaceFirstPic = FFmpegUtil.videoReplaceFirstPic(cutPath, fileCoverPath, cutCoverVideo, width, height);
                listCommond.add(videoReplaceFirstPic);
                uploadPath = cutCoverVideo;
            }
        }
        // Marks this run for upload. The finish handler then sends uploadPath, whichever branch
        // set it last.
        isUpload = true;
        ffmpegHandler.executeFFmpegCmds(listCommond);

    }

    /**
     * Joins the clips in list order. It sizes them, cuts each one, scales any that differ from the
     * first clip, re-encodes each to a TS file, concatenates them through a list file, and then
     * optionally adds music and a cover exactly as cutVideo does.
     */
    public void concatVideo(List<VideoClip> list) {
        showDialog();
        List<String[]> listCommond = new ArrayList<>();
        List<String> listPaths = new ArrayList<>();
        if (ffmpegHandler == null) {
            return;
        }
        Log.e("ftx", "start time = " + System.currentTimeMillis());
        int height = 1280;
        int width = 720;
        for (int i = 0; i < list.size();i++){
            Log.e("ftx", i+" + i start time = " + System.currentTimeMillis());
            // A clip is probed only when its width or height is 0. The probed size is stored back
            // on the clip, so a later call skips the probe.
            if (list.get(i).getHeight()==0||list.get(i).getWidth()==0){
                String fFmpegCmd =  FFmpegCmd.executeProbeSynchronize(FFmpegUtil.probeFormat(list.get(i).getOriginalFilePath()));
                Log.e("ftx", i+" + i probeResult = " + fFmpegCmd);
                MediaBean mediaBean = JsonParseTool.INSTANCE.parseMediaFormat(fFmpegCmd);
                if (mediaBean!=null){
                    // The first clip fixes the target size. If its probe cannot be parsed, the
                    // 720x1280 default stays.
                    if (i==0){
                        height = mediaBean.getVideoBean().getHeight();
                        width = mediaBean.getVideoBean().getWidth();
                    }
                    list.get(i).setHeight(mediaBean.getVideoBean().getHeight());
                    list.get(i).setWidth(mediaBean.getVideoBean().getWidth());
                    Log.e("ftx", "width=" + list.get(i).getWidth() + "--height=" + list.get(i).getHeight());
                }
            }else {
                if (i==0){
                    height = list.get(i).getHeight();
                    width = list.get(i).getWidth();
                }
            }

            Log.e("ftx", i+" + i end time = " + System.currentTimeMillis());
        }
        Log.e("ftx", "end time = " + System.currentTimeMillis());

        // Each clip is cut from its own start time and duration into outputTemp plus its cut name.
        for (int i = 0; i < list.size(); i++) {
            String[] cutVideoBase = cutVideoCmd(list.get(i));
            listCommond.add(cutVideoBase);

        }
        // Starting at index 1 skips the reference clip. A clip is scaled when its height or its
        // width differs from the first clip's.
        if (width != 0  && height != 0) {
            for (int i = 1; i < list.size(); i++) {
                // Example: with a first clip of 1080x1920, a 720x1280 clip is scaled to 1080x1920
                // and flagged with setScale(true). A clip of equal size is left alone.
                if (list.get(i).getHeight() != height || list.get(i).getWidth() != width) {
                    String[] scale = FFmpegUtil.videoScale(width + "", height + "", outputTemp + list.get(i).getCutPath(), outputTemp + list.get(i).getScalePath());
                    list.get(i).setScale(true);
                    listCommond.add(scale);
                }
            }
        }

        // total duration of all clips, in seconds
        float fps = 0;
        for (int i = 0; i < list.size(); i++) {
            // Each clip is re-encoded from outputTemp plus getToTsPath into outputTemp plus
            // getCutTsPath. The bare cut-ts names go into the list file, which is also kept in
            // outputTemp.
            String[] transcodeCmd =  transformVideoWithEncode(list.get(i));
            listCommond.add(transcodeCmd);
            listPaths.add(list.get(i).getCutTsPath());
            // Example: clips of 3 s and 4.5 s give 7.5, which becomes the music length.
            fps+=list.get(i).getDurationS();
        }

        // The list file is written now, synchronously, before any queued command has run.
        FileUtil.INSTANCE.createListFile(listPath, listPaths);
        String[] jointVideo = FFmpegUtil.jointVideo(listPath, jointPath);
        listCommond.add(jointVideo);
        uploadPath = jointPath;
        if (!TextUtils.isEmpty(fileAudioPath)){
            float audioStartTime = 0f;
            String[] cutAudio = FFmpegUtil.cutAudio(fileAudioPath, audioStartTime, fps, outputTemp + "tempAudio.mp3");
            listCommond.add(cutAudio);
            String[] mp3ToAac = FFmpegUtil.mp3ToAac(outputTemp + "tempAudio.mp3", outputTemp + "tempAudioAac.aac");
            listCommond.add(mp3ToAac);
            String audioCacPath = outputTemp + "tempAudioAac.aac";

            if (videoAudio) {
                String[] extractAudio = FFmpegUtil.extractAudio(jointPath, outputTemp + "temp.aac");
                listCommond.add(extractAudio);

                String[] poly = FFmpegUtil.mixAudio(outputTemp + "temp.aac", audioCacPath, outputTemp + "concatAudio.mp3");
                listCommond.add(poly);
                audioCacPath = outputTemp + "concatAudio.mp3";
            }
            String dataPath = outputTemp + "tempData.mp4";
            String[] extractVideo = FFmpegUtil.extractVideo(jointPath, dataPath);
            listCommond.add(extractVideo);
            // Because cutPathAudio and jointPath name the same file, this mux overwrites the
            // joined video. Its streams have already been extracted to temp files by this point.
            String[] mediaMux = FFmpegUtil.mediaMux(dataPath, audioCacPath, true, cutPathAudio);
            listCommond.add(mediaMux);
            uploadPath = cutPathAudio;
            if (!TextUtils.isEmpty(fileCoverPath)) {
                // The cover uses the first clip's size, which matches every scaled clip.
                String[] videoReplaceFirstPic = FFmpegUtil.videoReplaceFirstPic(cutPathAudio, fileCoverPath, cutCoverVideo, width, height);
                listCommond.add(videoReplaceFirstPic);
                uploadPath = cutCoverVideo;
            }
        }else {
            if (!TextUtils.isEmpty(fileCoverPath)) {
                String[] videoReplaceFirstPic = FFmpegUtil.videoReplaceFirstPic(jointPath, fileCoverPath, cutCoverVideo, width, height);
                listCommond.add(videoReplaceFirstPic);
                uploadPath = cutCoverVideo;
            }
        }
        isUpload = true;
        ffmpegHandler.executeFFmpegCmds(listCommond);
    }

    /**
     * Waveforms are cached by audio file name in wavePath. A cached PNG is reported at once, on
     * the calling thread. Otherwise it is drawn, and the finish handler reports it with type 0.
     */
    public void waveAudio(String fileAudio, int width, int height) {
        String fileName = FileUtil.INSTANCE.getFileName(fileAudio);
        File file = new File(wavePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        tempPath = wavePath + fileName + ".png";
        File pngFile = new File(tempPath);
        if (!pngFile.exists()) {
            type = 0;
            showDialog();
            String[] waveformCmd = FFmpegUtil.showAudioOneWaveform(fileAudio, tempPath, width, height);
            ffmpegHandler.executeFFmpegCmd(waveformCmd);
        }else {
            if (mOnChangeListener!=null){
                mOnChangeListener.OnChange(tempPath,0);
            }
        }

    }

    private String[] cutVideoCmd(VideoClip media) {
        // Millisecond start and length are converted to the time strings the cut command takes, as
        // in cutVideo.
        String startTimeS = StringUtil.longToTimeMs(media.getStartAtMs());
        String durationS = StringUtil.longToTimeMs(media.getDurationMs());
        Log.w("ftx", "msg.startTimeS = " + startTimeS);
        Log.w("ftx", "msg.durationS = " + durationS);
        String[] cutVideoBase = FFmpegUtil.cutVideoBase(media.getOriginalFilePath(), startTimeS, durationS, outputTemp + media.getCutPath());
        return cutVideoBase;
    }

    private String[] transformVideoWithEncode(VideoClip media) {
        String[] cutVideoBase = FFmpegUtil.transformVideoWithEncode(outputTemp + media.getToTsPath(), outputTemp + media.getCutTsPath());
        return cutVideoBase;
    }

    private String[] transformVideoWithEncode(VideoClip media, int width, int height) {
        String[] cutVideoBase = FFmpegUtil.transformVideoWithEncode(outputTemp + media.getCutPath(), width, height, outputTemp + media.getCutTsPath());
        return cutVideoBase;
    }

    /**
     * Uploads the file named by uploadPath. On success it chains into saveData; on failure it only
     * closes the dialog and shows the error.
     */
    private void upload() {

        FileCutUtils fileCutUtils = new FileCutUtils();
        fileCutUtils.deleteLittlelist();
        // The remote name is the last segment of uploadPath, for example cutCoverVideo11.mp4 after
        // a cover step.
        UploadFileUtils.with(context).loadFile(uploadPath, new File(uploadPath).getName(), fileCutUtils).setUpLoadListener(new UploadFileUtils.OnUpLoadListener() {
            @Override
            public void start() {
                Log.e("ftx", "start======");
            }

            @Override
            public void onTotal(int total) {

            }

            @Override
            public void onUpload(int currentnum, int allnum) {
                Log.e("ftx", "currentnum = " + currentnum + "  allnum = " + allnum);
            }

            @Override
            public void onComplete(BeforeBean batchCreateBean) {
                Log.e("ftx", "-------onComplete");
                if (dialog != null) {
                    dialog.dismiss();
                }
                String remotePaths = batchCreateBean.getRemotePaths();
                saveData(remotePaths);
            }

            @Override
            public void onUploadFailed(String errorsMsg) {
                Log.e("ftx", "-------onUploadFailed");
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A failed upload skips saveData and never calls the listener.
                ToastUtils.showShort(context, errorsMsg);
            }
        }).launch();
    }

    /**
     * Posts the source URL and the new target URL, together with the customer and video ids from
     * videoEditorInfoBean, so the server links the edited file to the video record.
     */
    private void saveData(String targetUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", videoEditorInfoBean.getCustomerUuid());
        map.put("uuid", videoEditorInfoBean.getUuid());
        map.put("sourceUrl", videoEditorInfoBean.getVidUrl());
        map.put("targetUrl", targetUrl);
        Map<String, String> headers = new HashMap<>();
        // These headers tell the proxy gateway which module and path the form is forwarded to.
        headers.put("module", "video-center");
        headers.put("real-path", "/work/video_library/updateVidUrl");
        String url = "https://gateway.example/api/api-proxy/call/app";
        baseHttpRequest.requestStringPost1(url, map, headers, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData mResponsedata, String msg, String code) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only a response code of "200" counts as saved. The toast and the type 1
                // callback, with an empty path, both need a listener to be set.
                if (mResponsedata.getCode().equals("200")) {
                    if (mOnChangeListener != null) {
                        ToastUtil.showToast("保存成功");
                        mOnChangeListener.OnChange("",  1);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // On failure the dialog is closed silently; the listener is not notified.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void showDialog() {
        // Shown only while the context is usable and the dialog is not already visible, so
        // repeated job calls do not stack dialogs.
        if (dialog != null&&!isDestroy(context)&&!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * A null context counts as destroyed. Any non-Activity context is treated as alive, and an
     * Activity counts as alive only until it is finishing or destroyed.
     */
    public static boolean isDestroy(Context mContext){
        if (mContext == null) {
            return true;
        }else if (mContext instanceof Activity) {
            return ((Activity) mContext).isFinishing()||((Activity) mContext).isDestroyed();
        }
        return false;
    }

    public void setOnChangeListener(OnChangeListener mOnChangeListener) {
        this.mOnChangeListener = mOnChangeListener;
    }

    /**
     * Receives a result path, or an empty string for type 1. type 0 is a waveform PNG, 1 is a
     * completed save, and 2 is a picture video.
     */
    public interface OnChangeListener {
        void OnChange(Object myHeaderResId, int type);
    }

}
