/*
 * Records 16-bit mono PCM at 44100 Hz from the microphone into segment files under recordDir,
 * opening a new segment after each pause, and on stop joins them behind a 44-byte WAV header and
 * reports the path. The control methods run on the caller's thread and drive currentState and two
 * atomic flags. A single-thread executor runs RecordingRunnable, which reads, writes and reports
 * volume and elapsed time. pauseLock is shared by both sides: it guards the open segment stream
 * and is what a paused reader waits on. Callbacks are posted to the main looper.
 */
package com.galsalor.lib_common.utils.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecorderManager {
    private static final String TAG = "AudioRecorderManager";
    
    // 音频参数
    private static final int SAMPLE_RATE = 44100;
    /**
     * Mono is assumed elsewhere: mergePcmToWav writes a one-channel header and calculateVolume
     * treats each short as one sample.
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    
    // 回调间隔
    private static final int PROGRESS_UPDATE_INTERVAL = 100; // 进度更新间隔（毫秒）
    private static final int VOLUME_UPDATE_INTERVAL = 100; // 音量更新间隔（毫秒）
    
    // 录音状态
    public enum RecorderState {
        /**
         * startRecording refuses only RECORDING and PAUSED, so it proceeds from this, STOPPED or
         * ERROR.
         */
        IDLE,        // 空闲
        RECORDING,   // 录音中
        PAUSED,      // 暂停
        STOPPED,     // 已停止
        /**
         * Set when the recorder cannot be built or a segment write fails; stopRecording still runs
         * from here and merges what exists.
         */
        ERROR        // 错误
    }
    
    // 录音回调接口
    public interface RecorderCallback {
        /**
         * Posted once per successful read while recording, and every 100 ms by
         * progressUpdateRunnable while paused.
         */
        void onProgress(long duration);           // 录音进度回调（毫秒）
        /**
         * The value is calculateVolume's clamped mapping of a dB level.
         */
        void onVolumeChanged(int volume);         // 音量变化回调（0-100）
        /**
         * Called only after every segment was copied; cancelRecording never reaches it.
         */
        void onComplete(String filePath);         // 录音完成回调
        void onError(String error);               // 错误回调
        void onStateChanged(RecorderState state); // 状态变化回调
    }
    
    /**
     * Application context taken in the constructor; used only for the permission check.
     */
    private Context context;
    private AudioRecord audioRecord;
    /**
     * A single thread, so a recording task and the release task queued by release run one after
     * the other, never together.
     */
    private ExecutorService recordingExecutor;
    /**
     * Bound to the main looper; all callbacks and progressUpdateRunnable run through it.
     */
    private Handler mainHandler;
    
    // 录音状态管理
    private AtomicBoolean isRecording = new AtomicBoolean(false);
    /**
     * Both flags are read by the recording thread and set by the control methods; isPaused makes
     * the reader wait on pauseLock, isRecording ends its loop.
     */
    private AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * Changed at once by updateState, so the guards in the control methods see a new state before
     * onStateChanged arrives through the handler.
     */
    private RecorderState currentState = RecorderState.IDLE;
    
    // 录音时长控制：分离暂停时长和总时长
    private long startTime;           // 开始录音的时间戳
    /**
     * Elapsed time is now minus startTime minus this sum. E.g. start at 0 ms, pause at 5000,
     * resume at 8000: the sum becomes 3000, and at 10000 the duration is 10000 - 0 - 3000 = 7000.
     */
    private long totalPausedDuration; // 累计暂停的总时长（单位：毫秒）
    /**
     * Set by pauseRecording and reset to 0 by resumeRecording, so each pause is added to the total
     * once.
     */
    private long pausedTime;          // 开始暂停的时间戳
    /**
     * Written by both the recording thread and the control methods; it holds the value frozen at
     * the pause while paused.
     */
    private long currentDuration;     // 当前录音时长（单位：毫秒，不包含暂停时间）
    
    // 录音数据
    private List<String> pcmSegments; // PCM分段文件列表
    /**
     * Used as given; createRecordDir creates it when the first segment opens.
     */
    private String recordDir;         // 录音保存目录
    /**
     * Holds bufferSize / 2 shorts, that is bufferSize bytes, so each read takes up to twice the
     * platform minimum.
     */
    private short[] audioBuffer;
    private int bufferSize;
    private int minBufferSize;
    
    // 当前录音文件
    private File currentPcmFile;
    /**
     * Null while paused or stopped; closeCurrentFile nulls it under pauseLock, which tells the
     * write path to open a new segment.
     */
    private FileOutputStream pcmOutputStream;
    
    // 回调接口
    private RecorderCallback callback;
    
    // 暂停锁
    private final Object pauseLock = new Object();
    
    // 进度更新Runnable
    private Runnable progressUpdateRunnable;

    /**
     * initAudioRecord runs before any callback can be set, so a failure here is only logged and
     * leaves ERROR; startRecording tries the build again.
     */
    public AudioRecorderManager(Context context, String recordDir) {
        this.context = context.getApplicationContext();
        this.recordDir = recordDir;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pcmSegments = new ArrayList<>();
        this.recordingExecutor = Executors.newSingleThreadExecutor();
        
        initAudioRecord();
        initProgressUpdateRunnable();
    }
    
    /**
     * 初始化进度更新Runnable
     */
    private void initProgressUpdateRunnable() {
        // While PAUSED it reports the frozen currentDuration and reposts itself every 100 ms; in
        // RECORDING it removes itself, and in any other state it just does not repost, so the loop
        // ends either way.
        progressUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                if (currentState == RecorderState.PAUSED) {
                    // 暂停状态下也要更新进度（保持界面显示）
                    if (callback != null) {
                        callback.onProgress(currentDuration);
                        Log.d(TAG, "暂停状态回调时长: " + currentDuration + "ms");
                    }
                    mainHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
                } else if (currentState == RecorderState.RECORDING) {
                    // 录音状态下，进度更新由录音线程统一处理
                    mainHandler.removeCallbacks(this);
                }
            }
        };
    }
    
    /**
     * 初始化音频录制
     */
    private void initAudioRecord() {
        try {
            minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
            // If the minimum is N bytes, the recorder gets 2N bytes and audioBuffer N shorts, the
            // same 2N bytes.
            bufferSize = minBufferSize * 2;
            audioBuffer = new short[bufferSize / 2];
            
            // Permission is not checked first, so a missing RECORD_AUDIO shows up through the
            // catches below or as a recorder whose state startRecording finds uninitialized.
            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT,
                    bufferSize
            );
            
        } catch (SecurityException e) {
            // When called from the constructor only the state changes, since callback is still
            // null and both notifications skip posting.
            updateState(RecorderState.ERROR);
            notifyError("录音权限被拒绝");
        } catch (IllegalArgumentException e) {
            updateState(RecorderState.ERROR);
            notifyError("音频参数错误");
        }
    }
    
    /**
     * 检查录音权限
     */
    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * 设置回调
     */
    public void setCallback(RecorderCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 开始录音
     */
    public void startRecording() {
        if (currentState == RecorderState.RECORDING || currentState == RecorderState.PAUSED) {
            Log.w(TAG, "录音已在进行中");
            return;
        }
        
        // Fails without changing currentState.
        if (!checkPermission()) {
            notifyError("没有录音权限");
            return;
        }
        
        // Rebuilt only when the earlier build failed; a recorder from a previous recording is
        // reused, because the recording task stops it but does not release it.
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            initAudioRecord();
            if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                notifyError("录音器初始化失败");
                return;
            }
        }
        
        // 重置录音数据
        pcmSegments.clear();
        totalPausedDuration = 0;
        currentDuration = 0;
        // Taken before the task starts reading, so reported durations include the task's start-up
        // time.
        startTime = System.currentTimeMillis();
        
        isRecording.set(true);
        isPaused.set(false);
        
        // 取消可能存在的进度更新回调
        mainHandler.removeCallbacks(progressUpdateRunnable);
        
        // 开始录音线程
        recordingExecutor.submit(new RecordingRunnable());
        
        // The state changes before the task has read anything, so an immediate pause is allowed
        // and makes the task wait before its first read.
        updateState(RecorderState.RECORDING);
        notifyProgress(0);
    }
    
    /**
     * 暂停录音
     */
    public void pauseRecording() {
        if (currentState != RecorderState.RECORDING) {
            Log.w(TAG, "当前不在录音状态，无法暂停");
            return;
        }
        
        // The reader may be mid-read; setting the flag first means its write step finds isPaused
        // and drops that chunk instead of writing to the stream closed below.
        isPaused.set(true);
        pausedTime = System.currentTimeMillis();
        
        // 更新当前时长（不包括暂停时间）
        currentDuration = System.currentTimeMillis() - startTime - totalPausedDuration;
        Log.d(TAG, "暂停录音 - 当前时长: " + currentDuration + "ms");
        
        // 关闭当前PCM文件
        closeCurrentFile();
        
        updateState(RecorderState.PAUSED);
        
        // 启动暂停状态下的进度更新
        mainHandler.post(progressUpdateRunnable);
    }
    
    /**
     * 继续录音
     */
    public void resumeRecording() {
        if (currentState != RecorderState.PAUSED) {
            Log.w(TAG, "当前不在暂停状态，无法继续");
            return;
        }
        
        // 停止进度更新
        mainHandler.removeCallbacks(progressUpdateRunnable);
        
        // 累计暂停时长
        if (pausedTime > 0) {
            long pauseDuration = System.currentTimeMillis() - pausedTime;
            totalPausedDuration += pauseDuration;
            // Resetting here means a pause interval is added to totalPausedDuration exactly once.
            pausedTime = 0;
            
            // 重新计算当前时长
            currentDuration = System.currentTimeMillis() - startTime - totalPausedDuration;
            Log.d(TAG, "恢复录音 - 暂停时长: " + pauseDuration + "ms, 总暂停: " + 
                  totalPausedDuration + "ms, 当前时长: " + currentDuration + "ms");
        }
        
        // Cleared before notifyAll so the woken reader's wait loop sees false and leaves; the
        // reader then opens the next segment itself.
        isPaused.set(false);
        
        // 立即更新进度回调
        notifyProgress(currentDuration);
        
        // 唤醒暂停的线程
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
        
        updateState(RecorderState.RECORDING);
    }
    
    /**
     * 停止录音
     */
    public void stopRecording() {
        // ERROR is not in this guard, so a stop after a failed segment write still merges the
        // segments that exist.
        if (currentState == RecorderState.IDLE || currentState == RecorderState.STOPPED) {
            return;
        }
        
        // 停止进度更新
        mainHandler.removeCallbacks(progressUpdateRunnable);
        
        // Clearing both flags and notifying makes a paused reader leave its wait and its loop; a
        // reader mid-read skips its write because the flags are checked under pauseLock.
        isRecording.set(false);
        isPaused.set(false);
        
        // 唤醒可能暂停的线程
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
        
        // 关闭当前文件流
        closeCurrentFile();
        
        // 合并所有PCM文件为WAV
        if (!pcmSegments.isEmpty()) {
            // The merge runs on the calling thread and does not wait for the recording task, whose
            // last read may still be in progress.
            mergePcmToWav();
        }
        
        // STOPPED is set after the merge even if it failed; an onError from the merge is posted
        // before this onStateChanged.
        updateState(RecorderState.STOPPED);
    }
    
    /**
     * 取消录音
     */
    public void cancelRecording() {
        // Recording is stopped and the segments are deleted before stopRecording runs, so nothing
        // is merged, no WAV file is written and no completion is reported.
        isRecording.set(false);
        closeCurrentFile();
        // 删除所有临时文件
        for (String path : pcmSegments) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        pcmSegments.clear();
        // With the list empty, stopRecording only removes progress updates, clears isPaused, wakes
        // the reader and sets STOPPED; from IDLE or STOPPED it returns at once.
        stopRecording();
    }
    
    /**
     * 创建新的PCM分段文件
     */
    private void createNewPcmSegment() throws IOException {
        // 先关闭当前文件
        closeCurrentFile();
        
        // 创建录音目录
        File recordDir = createRecordDir();
        
        // 生成PCM分段文件名
        String timestamp = String.format(Locale.getDefault(), 
                "segment_%d_%d.pcm", 
                pcmSegments.size(), 
                System.currentTimeMillis());
        
        // The name is segment_<index>_<millis>.pcm, where index is the list size before adding,
        // e.g. the third segment is segment_2_<millis>.pcm; merge order comes from the list, not
        // the name.
        currentPcmFile = new File(recordDir, timestamp);
        pcmOutputStream = new FileOutputStream(currentPcmFile);
        // Added only after the stream opened, so a failed open leaves no path behind for the
        // merge.
        pcmSegments.add(currentPcmFile.getAbsolutePath());
        
        Log.d(TAG, "创建新的PCM分段文件: " + timestamp);
    }
    
    /**
     * 关闭当前PCM文件
     */
    private void closeCurrentFile() {
        synchronized (pauseLock) {
            // Holding pauseLock keeps this from closing the stream during a write on the recording
            // thread; nulling it makes repeated calls harmless.
            if (pcmOutputStream != null) {
                try {
                    pcmOutputStream.flush();
                    pcmOutputStream.close();
                } catch (IOException e) {
                    Log.e(TAG, "关闭文件异常", e);
                }
                pcmOutputStream = null;
            }
        }
    }
    
    /**
     * 合并所有PCM文件为WAV
     */
    private void mergePcmToWav() {
        if (pcmSegments.isEmpty()) return;

        FileOutputStream wavOutputStream = null;
        try {
            // If an IOException occurs after this point the partly written WAV stays on disk and
            // onError is posted instead of onComplete.
            File wavFile = generateWavFile();
            wavOutputStream = new FileOutputStream(wavFile);

            // 计算总数据长度
            long totalDataLen = 0;
            // Lengths are summed first because the header carries the data size ahead of the data;
            // missing files are skipped here and in the copy loop alike, so the size matches what
            // is copied. E.g. segments of 88200 and 44100 bytes give 132300.
            for (String pcmPath : pcmSegments) {
                File pcmFile = new File(pcmPath);
                if (pcmFile.exists()) {
                    totalDataLen += pcmFile.length();
                }
            }

            // 写入WAV头部
            byte[] header = createWavHeader(totalDataLen, SAMPLE_RATE, 1, 16);
            // One channel and 16 bits match CHANNEL_CONFIG and AUDIO_FORMAT.
            wavOutputStream.write(header);

            // 写入所有PCM数据
            for (String pcmPath : pcmSegments) {
                File pcmFile = new File(pcmPath);
                if (pcmFile.exists()) {
                    // Segments are copied in list order, which is recording order, 4096 bytes at a
                    // time, and each is deleted once copied.
                    FileInputStream fis = new FileInputStream(pcmFile);
                    try {
                        byte[] buffer = new byte[4096];
                        int bytes;
                        while ((bytes = fis.read(buffer)) != -1) {
                            wavOutputStream.write(buffer, 0, bytes);
                        }
                    } finally {
                        fis.close();
                    }
                    
                    // 删除临时PCM文件
                    pcmFile.delete();
                }
            }

            wavOutputStream.flush();
            // Cleared only on success; after an IOException the list keeps the paths until the
            // next startRecording drops them.
            pcmSegments.clear(); // 清空分段列表

            // 通知录音完成
            notifyComplete(wavFile.getAbsolutePath());

        } catch (IOException e) {
            Log.e(TAG, "合并文件异常", e);
            notifyError("合并录音文件失败");
        } finally {
            if (wavOutputStream != null) {
                try {
                    wavOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * 创建录音目录
     */
    private File createRecordDir() {
        File dir = new File(recordDir);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the directory is missing, the FileOutputStream
            // in createNewPcmSegment throws and the recording task reports it.
            dir.mkdirs();
        }
        return dir;
    }
    
    /**
     * 生成WAV文件
     */
    private File generateWavFile() {
        // Names resolve to the second, recording_<yyyyMMdd>_<HHmmss>.wav, so two merges within one
        // second get the same name and the second overwrites the first.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        String fileName = "recording_" + timestamp + ".wav";
        return new File(recordDir, fileName);
    }
    
    /**
     * 创建WAV文件头
     */
    private byte[] createWavHeader(long totalDataLen, long sampleRate, 
                                   int channels, int bitsPerSample) {
        // Builds a 44-byte PCM header with every multi-byte field little-endian. For one second of
        // mono 16-bit audio at 44100 Hz (88200 data bytes): RIFF size 88236, byte rate 44100 * 1 *
        // 16 / 8 = 88200, block align 2.
        byte[] header = new byte[44];
        
        // RIFF chunk descriptor
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the data.
        long totalLen = totalDataLen + 36;
        // Only the low 32 bits are stored, so sizes above 4 GiB wrap; at 88200 bytes per second
        // that is about 13.5 hours of audio.
        header[4] = (byte) (totalLen & 0xff);
        header[5] = (byte) ((totalLen >> 8) & 0xff);
        header[6] = (byte) ((totalLen >> 16) & 0xff);
        header[7] = (byte) ((totalLen >> 24) & 0xff);
        
        // WAVE chunk
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        
        // fmt sub-chunk
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        
        header[16] = 16; // Subchunk1Size for PCM
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        
        header[20] = 1; // AudioFormat: PCM
        header[21] = 0;
        
        header[22] = (byte) channels;
        header[23] = 0;
        
        // 44100 is 0x0000AC44, stored as 0x44, 0xAC, 0x00, 0x00.
        header[24] = (byte) (sampleRate & 0xff);
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);
        
        long byteRate = sampleRate * channels * bitsPerSample / 8;
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        
        // Block align, the bytes in one sample frame: 1 * 16 / 8 = 2.
        header[32] = (byte) (channels * bitsPerSample / 8);
        header[33] = 0;
        
        header[34] = (byte) bitsPerSample;
        header[35] = 0;
        
        // data sub-chunk
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        
        // The data size repeats totalDataLen, again cut to its low 32 bits.
        header[40] = (byte) (totalDataLen & 0xff);
        header[41] = (byte) ((totalDataLen >> 8) & 0xff);
        header[42] = (byte) ((totalDataLen >> 16) & 0xff);
        header[43] = (byte) ((totalDataLen >> 24) & 0xff);
        
        return header;
    }
    
    /**
     * 录音线程
     */
    private class RecordingRunnable implements Runnable {
        @Override
        public void run() {
            // The first segment opens before capture starts, so an IOException there leaves the
            // recorder idle and the state ERROR.
            try {
                // 创建第一个PCM分段
                createNewPcmSegment();
                // The same AudioRecord is started on every recording and stopped when the loop
                // ends, never released here.
                audioRecord.startRecording();
                
                while (isRecording.get() && !Thread.currentThread().isInterrupted()) {
                    // 暂停时等待
                    if (isPaused.get()) {
                        synchronized (pauseLock) {
                            try {
                                // The flags are checked under the lock, so a resume or stop that
                                // lands before the wait is not missed.
                                while (isPaused.get() && isRecording.get()) {
                                    pauseLock.wait();
                                }
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                                // This break leaves the outer recording loop, so the recorder is
                                // stopped below as on a normal end.
                                break;
                            }
                        
                            // 恢复后需要创建新的PCM分段
                            if (isRecording.get() && !isPaused.get()) {
                                // A fresh segment per resume keeps paused time out of the audio;
                                // the segment closed by pauseRecording is never reopened.
                                createNewPcmSegment();
                            }
                        }
                        // Re-checks the loop condition, so a stop that woke the wait exits without
                        // another read.
                        continue;
                    }
                    
                    // 读取音频数据
                    int readSize = audioRecord.read(audioBuffer, 0, audioBuffer.length);
                    // read returns the count of shorts read, or a negative error code, which is
                    // skipped without ending the loop.
                    if (readSize > 0) {
                        // 写入PCM文件
                        byte[] byteBuffer = shortToByte(audioBuffer, readSize);
                        // Done under pauseLock, so a pause or stop cannot close the stream
                        // mid-write. If a pause and resume both fell within one read, the closed
                        // segment is replaced here.
                        synchronized (pauseLock) {
                            if (isRecording.get() && !isPaused.get()) {
                                if (pcmOutputStream == null) {
                                    createNewPcmSegment();
                                }
                                pcmOutputStream.write(byteBuffer);
                            }
                        }
                        
                        // 计算音量并回调
                        int volume = calculateVolume(audioBuffer, readSize);
                        // Volume and progress are posted after every positive read, including a
                        // chunk dropped because a pause or stop landed during the read.
                        notifyVolumeChanged(volume);
                        
                        // 更新当前时长
                        currentDuration = System.currentTimeMillis() - startTime - totalPausedDuration;
                        notifyProgress(currentDuration);
                        
                        // 阻塞读取本身控制刷新频率，这里只响应中断
                        if (Thread.interrupted()) {
                            // Thread.interrupted clears the flag before throwing; the catch below
                            // sets it again.
                            throw new InterruptedException();
                        }
                    }
                }
                
                // 停止录音
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    // Reached after a normal loop end or the interrupt break; stopping leaves the
                    // recorder ready for the next startRecording.
                    audioRecord.stop();
                }
                
            } catch (IOException e) {
                Log.e(TAG, "录音写入异常", e);
                notifyError("录音异常: " + e.getMessage());
                // ERROR is set after the error post, and a later stopRecording still merges the
                // segments written so far.
                updateState(RecorderState.ERROR);
            } catch (InterruptedException e) {
                Log.d(TAG, "录音线程被中断");
                Thread.currentThread().interrupt();
            } finally {
                // Closes whatever segment was open on every exit path, taking pauseLock as the
                // other paths do.
                closeCurrentFile();
            }
        }
    }
    
    /**
     * 计算音量（0-100）
     */
    private int calculateVolume(short[] buffer, int readSize) {
        if (readSize == 0) return 0;
        
        // A long sum cannot overflow: at most 32768 per sample times any int count of samples.
        long sum = 0;
        for (int i = 0; i < readSize; i++) {
            sum += Math.abs(buffer[i]);
        }
        
        double amplitude = (double) sum / readSize;
        // dB is relative to full scale 32767; the tiny constant keeps log10 away from zero, so
        // silence gives about -200 dB, which clamps to 0.
        double dB = 20.0 * Math.log10(amplitude / 32767.0 + 0.0000000001);
        
        // 转换为0-100的范围
        int volume = (int) Math.max(0, Math.min(100, (dB + 50) * 2));
        // The mapping is (dB + 50) * 2 clamped to 0..100: -50 dB or quieter gives 0, 0 dB gives
        // 100, and a mean amplitude of a tenth of full scale (-20 dB) gives 60.
        return volume;
    }
    
    /**
     * 转换short为byte
     */
    private byte[] shortToByte(short[] data, int size) {
        // Little-endian, low byte first, as WAV expects; e.g. 0x1234 becomes 0x34, 0x12 and -1
        // becomes 0xFF, 0xFF. Only the first size shorts are converted, giving exactly 2 * size
        // bytes.
        byte[] bytes = new byte[size * 2];
        for (int i = 0; i < size; i++) {
            bytes[i * 2] = (byte) (data[i] & 0xFF);
            bytes[i * 2 + 1] = (byte) ((data[i] & 0xFF00) >> 8);
        }
        return bytes;
    }
    
    /**
     * 更新录音状态
     */
    private void updateState(RecorderState state) {
        // The field changes at once on the calling thread; the lambda captures state, so
        // onStateChanged reports this value even if another change follows before it runs.
        this.currentState = state;
        if (callback != null) {
            mainHandler.post(() -> callback.onStateChanged(state));
        }
    }
    
    /**
     * 通知录音进度
     */
    private void notifyProgress(long duration) {
        if (callback != null) {
            mainHandler.post(() -> {
                callback.onProgress(duration);
                Log.d(TAG, "回调时长: " + duration + "ms");
            });
        }
    }
    
    /**
     * 通知音量变化
     */
    private void notifyVolumeChanged(int volume) {
        if (callback != null) {
            mainHandler.post(() -> callback.onVolumeChanged(volume));
        }
    }
    
    /**
     * 通知录音完成
     */
    private void notifyComplete(String filePath) {
        if (callback != null) {
            mainHandler.post(() -> callback.onComplete(filePath));
        }
    }
    
    /**
     * 通知错误
     */
    private void notifyError(String error) {
        // Logged even without a callback, which is the only trace of failures during construction.
        Log.e(TAG, error);
        if (callback != null) {
            mainHandler.post(() -> callback.onError(error));
        }
    }
    
    /**
     * 获取当前状态
     */
    public RecorderState getCurrentState() {
        return currentState;
    }
    
    /**
     * 获取当前录音时长
     */
    public long getCurrentDuration() {
        return currentDuration;
    }
    
    /**
     * 是否正在录音
     */
    public boolean isRecording() {
        // Reflects currentState, not the isRecording flag, so it turns false as soon as
        // pauseRecording runs.
        return currentState == RecorderState.RECORDING;
    }
    
    /**
     * 是否暂停
     */
    public boolean isPaused() {
        return currentState == RecorderState.PAUSED;
    }
    
    /**
     * 释放资源
     */
    public void release() {
        if (currentState == RecorderState.RECORDING || currentState == RecorderState.PAUSED) {
            // A live recording is merged first, but the removeCallbacksAndMessages call that
            // follows drops its pending onComplete and onStateChanged posts, so the WAV ends up on
            // disk without onComplete.
            stopRecording();
        }
        
        // 清除Handler回调
        mainHandler.removeCallbacksAndMessages(null);
        
        // 释放AudioRecord
        // This runs on the recording thread after any running recording task, so that task never
        // touches a released recorder.
        Runnable releaseAudioRecord = () -> {
            if (audioRecord != null) {
                try {
                    if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop();
                    }
                    audioRecord.release();
                } catch (Exception e) {
                    Log.e(TAG, "释放AudioRecord异常", e);
                }
                audioRecord = null;
            }
        };
        // Once the executor is shut down, as after an earlier release, the task runs inline on the
        // calling thread instead.
        if (recordingExecutor != null && !recordingExecutor.isShutdown()) {
            recordingExecutor.execute(releaseAudioRecord);
        } else {
            releaseAudioRecord.run();
        }
        
        // 关闭线程池
        if (recordingExecutor != null) {
            // shutdown lets queued tasks, including the release task, finish; a startRecording
            // after this has its submit rejected.
            recordingExecutor.shutdown();
        }
        
        callback = null;
    }
}
