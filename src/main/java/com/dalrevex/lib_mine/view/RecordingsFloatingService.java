/*
 * Shows a draggable overlay while audio is recorded for one work diary entry, then uploads the
 * file and links it to that diary. onStartCommand reads the WorkBean from the intent and calls
 * showFloatingWindow. When overlay permission is held, that method adds the inflated binding root
 * to the WindowManager, and initData then wires the buttons, creates the recorder, notifies the
 * server and starts recording. The stop buttons call stopRecording, and the recorder's onComplete
 * passes the file path to upload. upload removes the window, posts the file, then saves the
 * returned document data and posts an EventBus event. The "RECORDINGS" preference holds "1" from
 * start until stop or destroy, when it becomes "0". The static isAdded flag stops a second start
 * from adding a second window.
 */
package com.dalrevex.lib_mine.view;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.WorkBean;
import com.galsalor.lib_common.utils.audio.AudioRecorderManager;
import com.ftx.dialog.SimpleLoadingDialog;
import com.dalrevex.lib_mine.bean.SaveVoceBean;
import com.dalrevex.lib_mine.databinding.LayoutFloatRecordingBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecordingsFloatingService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LayoutFloatRecordingBinding dataBinding;
    private AudioRecorderManager recorder;
    private String recordDir;
    /**
     * Holds 0 while recording or before the first tap, and 1 while paused; only setPic flips it.
     */
    private int isRecording = 0;
    /**
     * Last raw pointer position from ACTION_MOVE or ACTION_UP; a later ACTION_DOWN reads y to
     * rebuild the drag offset.
     */
    private float x, y;
    /**
     * Offset between the pointer and the window origin, subtracted from the raw pointer position
     * on every move.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Stays false until the first ACTION_DOWN, which takes the offset from the window's current
     * position.
     */
    private boolean initViewPlace;
    /**
     * 悬浮框是否在显示
     */
    private static boolean isAdded = false;
    /**
     * Set in onComplete just before upload reads it.
     */
    private String uploadPath;
    protected BaseHttpRequest baseHttpRequest;
    private WorkBean workBean;
    private SimpleLoadingDialog dialog;

    /**
     * Shared Glide options that show the placeholder when a load fails or its model is null.
     */
    private static final RequestOptions option = new RequestOptions()
            .error(R.mipmap.icon_placeholder_three)
            .fallback( R.mipmap.icon_placeholder_three);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart after the system killed the service brings no intent, so no diary to record
        // for; the recording died with the process and stopping marks it over.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // workBean must be present, because initData reads its uuids right away through
        // handleWorkDiaryFileStartTime.
        workBean = (WorkBean) intent.getSerializableExtra("workBean");
        showFloatingWindow();
        SharedPreferencesUtil.put(this, "1", "RECORDINGS");
        // On current API levels the base Service returns START_STICKY, so a kill can lead to the
        // null-intent restart handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here as well, so the flag drops even when the stop button was never pressed.
        SharedPreferencesUtil.put(this, "0", "RECORDINGS");
        // 释放音频录制相关的资源
        if (recorder != null)
            recorder.release();

    }


    /**
     * Without the permission check passing, nothing is shown and initData never runs, so no
     * recording starts.
     */
    private void showFloatingWindow() {
        // 仅在Android 6.0及以上且已有悬浮窗权限时显示
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(this)) {
            return;
        }
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Inflated with no parent because the root goes straight into the WindowManager instead of
        // a view hierarchy.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), com.dalrevex.lib_mine.R.layout.layout_float_recording, null, false);

        setImage(this, com.dalrevex.lib_mine.R.drawable.work_log_big, dataBinding.audio);
        setImage(this, com.dalrevex.lib_mine.R.drawable.work_log_small, dataBinding.audioSmall);

        // 设置悬浮框参数
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // FLAG_NOT_FOCUSABLE leaves key input and focus with the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSPARENT;

        // 设置悬浮框的位置和大小
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // This starting position only lasts until the posted runnable moves the window to the
        // bottom.
        layoutParams.x = SystemUtil.dp2px(this, 10);
        layoutParams.y = 0;

        // 将悬浮框添加到窗口管理器中
        if (!isAdded) {
            try {
                windowManager.addView(dataBinding.getRoot(), layoutParams);
                // Set only after addView succeeds, so a failed add leaves it false and a later
                // start can try again.
                isAdded = true;
                // Posting delays the measurement until after layout, since getHeight would still
                // return 0 at this point.
                dataBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        int height = dataBinding.getRoot().getHeight();
                        dataBinding.getRoot().getWidth();

                        int windowHeight = windowManager.getDefaultDisplay().getHeight();

                        int toolbarHeight = DensityUtil.dip2px(RecordingsFloatingService.this, 50);
                        // Example: a display 2000 px high, a panel 300 px high and 50 dp at
                        // density 3, which is 150 px, give y = 2000 - 300 - 150 = 1550, so the
                        // panel sits 150 px above the bottom edge.
                        layoutParams.y = windowHeight - height - toolbarHeight;
                        layoutParams.x = 0;
                        windowManager.updateViewLayout(dataBinding.getRoot(), layoutParams);
                        // 设置拖动监听器
                        setupTouchListener();
                    }
                });
            } catch (Exception e) {
                // A failed add is only logged; initData below still runs and starts recording.
                e.printStackTrace();
            }
        }
        initData();
    }

    private void initData() {
        dialog = new SimpleLoadingDialog(this);
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
        // Collapses the wide bigLl panel into the compact smallLl panel; the big button below
        // reverses this.
        dataBinding.small.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            dataBinding.bigLl.setVisibility(View.GONE);
            dataBinding.smallLl.setVisibility(View.VISIBLE);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.big.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            dataBinding.bigLl.setVisibility(View.VISIBLE);
            dataBinding.smallLl.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });
        // The pause buttons on both panels go through setPic, so they share one pause state.
        dataBinding.pause.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            setPic();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.pauseSmall.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            setPic();
            MethodInfo.onClickEventEnd();
        });
        // The stop buttons on both panels go through setOver.
        dataBinding.over.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            setOver();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.overSmall.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, RecordingsFloatingService.class);
            setOver();
            MethodInfo.onClickEventEnd();
        });

        // Recordings are written under recordFiles in the app's external cache directory.
        recordDir = getExternalCacheDir().getAbsolutePath() + "/recordFiles";
        recorder = new AudioRecorderManager(this, recordDir);
        recorder.setCallback(new AudioRecorderManager.RecorderCallback() {
            @Override
            public void onStateChanged(AudioRecorderManager.RecorderState state) {
                // State changes are only logged; the buttons are updated by setPic itself, not
                // here.
                switch (state) {
                    case RECORDING:
                        Log.w("ftx", "录制中");
                        break;
                    case PAUSED:
                        Log.w("ftx", "暂停");
                        break;
                    case STOPPED:
                        Log.w("ftx", "停止");
                        break;
                }
            }

            @Override
            public void onProgress(long currentDuration) {
                // currentDuration is in milliseconds, and both time labels get the same text so
                // the panels stay in step.
                String time = formatDuration(currentDuration);
                dataBinding.time.setText(time);
                dataBinding.timeSmall.setText(time);
            }

            @Override
            public void onVolumeChanged(int volumeLevel) {
            }

            @Override
            public void onComplete(String outputPath) {
                Log.w("ftx", " filePath = " + outputPath);
                // upload runs from here, so the window is removed and the file is sent only once
                // the recorder reports a finished file.
                uploadPath = outputPath;
                upload();
            }

            @Override
            public void onError(String message) {
            }
        });
        //通知服务器开始工作日志录音
        handleWorkDiaryFileStartTime("1");
        // Recording starts right after the start request is issued, without waiting for the
        // server's reply.
        recorder.startRecording();
    }

    private void setOver() {
        Log.w("ftx", "停止录音");
        // The flag drops as soon as stop is pressed, while the window stays until onComplete leads
        // to upload.
        SharedPreferencesUtil.put(this, "0", "RECORDINGS");
        recorder.stopRecording();
    }

    /**
     * Example: the first tap turns 0 into 1, pauses the recorder, and shows the play icon with the
     * label "继续录音"; the next tap turns 1 back into 0, resumes, and restores the pause icon and the
     * moving images.
     */
    private void setPic() {
        isRecording = isRecording == 0 ? 1 : 0;
        // 切换按钮状态
        if (isRecording == 0) {
            recorder.resumeRecording();
            dataBinding.pause.setImageResource(com.dalrevex.lib_mine.R.mipmap.ic_work_pause_recording);
            dataBinding.pauseSmall.setImageResource(com.dalrevex.lib_mine.R.mipmap.ic_work_pause_recording);
            dataBinding.pauseName.setText("暂停录音");
            setImage(this, com.dalrevex.lib_mine.R.drawable.work_log_big, dataBinding.audio);
            setImage(this, com.dalrevex.lib_mine.R.drawable.work_log_small, dataBinding.audioSmall);
        } else if (isRecording == 1) {
            recorder.pauseRecording();
            dataBinding.pause.setImageResource(com.dalrevex.lib_mine.R.mipmap.ic_work_play_recording);
            dataBinding.pauseSmall.setImageResource(com.dalrevex.lib_mine.R.mipmap.ic_work_play_recording);
            dataBinding.pauseName.setText("继续录音");
            setImage(this, com.dalrevex.lib_mine.R.mipmap.work_log_big_s, dataBinding.audio);
            setImage(this, com.dalrevex.lib_mine.R.mipmap.work_log_small_s, dataBinding.audioSmall);
        }
    }

    // 设置拖动监听器
    private void setupTouchListener() {
        // The listener sits on layoutAudio, the same root view that was added to the
        // WindowManager, so moving it moves the window.
        dataBinding.layoutAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On the first press mTouchStartX and mTouchStartY are still 0, so the
                        // offset becomes pointer minus window position. Example: window y 1550 and
                        // pointer rawY 1600 give an offset of 50, so a move to rawY 1000 places
                        // the window at 950.
                        if (!initViewPlace) {
                            initViewPlace = true;
                            mTouchStartX = mTouchStartX + event.getRawX() - layoutParams.x;
                            mTouchStartY = mTouchStartY + event.getRawY() - layoutParams.y;
                        } else {
                            mTouchStartX = event.getRawX();
                            mTouchStartY += event.getRawY() - y;
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        x = event.getRawX();
                        y = event.getRawY();

                        // 计算悬浮框的新位置
                        layoutParams.x = (int) (x - mTouchStartX);
                        layoutParams.y = (int) (y - mTouchStartY);

                        // 更新悬浮框的位置
                        windowManager.updateViewLayout(dataBinding.layoutAudio, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 手指抬起时，悬浮框贴靠到左边缘
                        x = 0;
                        y = event.getRawY();
                        layoutParams.x = (int) (x);
                        layoutParams.y = (int) (y - mTouchStartY);
                        // 更新悬浮框的位置
                        windowManager.updateViewLayout(dataBinding.layoutAudio, layoutParams);
                        break;
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });
    }

    /**
     * Loads a resource id through Glide into the given view, using the shared placeholder options.
     */
    public void setImage(Context context, int drawableResId, ImageView imageView) {
        Glide.with(context)
                .load(drawableResId)
                .apply(option)
                .into(imageView);
    }

    /**
     * Any leftover milliseconds are dropped and hours are not capped. Example: 3,725,000 ms gives
     * 3725 s, which is 1 h, 2 min and 5 s, shown as "01:02:05".
     */
    public static String formatDuration(long milliseconds) {
        long seconds = milliseconds / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }

    private void upload() {
        // Reset so that a later start of the service can add the window again.
        isAdded = false;
        windowManager.removeView(dataBinding.layoutAudio);
        Map<String, File> map = new HashMap<>();
        File file = new File(uploadPath);
        // The map is keyed by the file path and holds the single recorded file.
        map.put(uploadPath, file);
        //这里上传音频
        baseHttpRequest.requestPostFileToken(this, false, map, "https://app-backend.example/fileUpload/upload",
                new BaseHttpRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String response, String msg, String errorCode) {
                        FileUploadBean bean = GsonUtil.changeGsonToBean(response, FileUploadBean.class);
                        SaveVoceBean saveVoceBean = new SaveVoceBean();
                        saveVoceBean.setFileName(bean.getRealFileName());
                        saveVoceBean.setFileUrl(bean.getRemotePaths());
                        saveVoceBean.setMediaType(workBean.getMediaType());
                        // The duration is multiplied by 1000 before formatting, which treats the
                        // server's value as seconds. Example: 65.4 gives 65400 ms, shown as
                        // "00:01:05".
                        String time = formatDuration((long) (bean.getDuration() * 1000));
                        saveVoceBean.setDurationTime(time);
                        // The single document goes into a one-element list, so documentModels is
                        // sent as a JSON array.
                        List<SaveVoceBean> list = new ArrayList<>(); // 直接创建列表实例
                        list.add(saveVoceBean);
                        String json = GsonUtil.createGsonString(list);
                        saveRelCustomerWorkDiaryDocuments(json);
                    }

                    @Override
                    public void requestFail(String msg, String errorCode) {
                    }
                });
    }

    /**
     * Sends the diary's customer and diary uuids with handleTimeType; the only caller passes "1"
     * when recording starts. The real-path header names the backend route behind the shared proxy
     * endpoint. Both callbacks ignore the result.
     */
    private void handleWorkDiaryFileStartTime(String handleTimeType) {
        Map<String, String> params;
        params = new HashMap<>();
        params.put("customerUuid", workBean.getCustomerUuid());
        params.put("workDiaryUuid", workBean.getWorkDiaryUuid());
        params.put("handleTimeType", handleTimeType);
        Map<String, String> header;
        header = new HashMap<>();
        header.put("module", "api-oa");
        header.put("real-path", "/work/v0/workdiaryManager/handleWorkDiaryFileStartTime");
        baseHttpRequest.requestStringPost1("https://app-backend.example/api/api-proxy/call/app", params, header,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData response, String msg, String errorCode) {
                    }

                    @Override
                    public void requestFail(String msg, String errorCode) {
                    }
                });
    }


    /**
     * Uses the same proxy and header scheme as the start notice, and passes the JSON document list
     * as documentModels.
     */
    private void saveRelCustomerWorkDiaryDocuments(String model) {
        Map<String, String> params;
        params = new HashMap<>();
        params.put("customerUuid", workBean.getCustomerUuid());
        params.put("workDiaryUuid", workBean.getWorkDiaryUuid());
        params.put("documentModels", model);
        Map<String, String> header;
        header = new HashMap<>();
        header.put("module", "api-oa");
        header.put("real-path", "/work/v0/workdiaryManager/saveRelCustomerWorkDiaryDocuments");
        baseHttpRequest.requestStringPost1("https://app-backend.example/api/api-proxy/call/app", params, header,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData response, String msg, String errorCode) {
                        // Only a successful save posts a MessageEvent to the default EventBus,
                        // carrying the diary uuid.
                        EventBus.getDefault().post(new MessageEvent(true, 118800, workBean.getWorkDiaryUuid(), ""));
                    }

                    @Override
                    public void requestFail(String msg, String errorCode) {
                    }
                });

    }
}
