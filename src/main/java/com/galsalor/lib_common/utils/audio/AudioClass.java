/*
 * Records stereo 16-bit PCM from the microphone at 44100 Hz into one cache file and, on stop,
 * converts that file to a WAV whose path is passed to RecordAudioCallBack. startRecordAudio builds
 * a fresh AudioRecord, starts capture and hands a worker thread to
 * AsynchronousInstrumentation.threadStart. The worker copies each read into the cache file until
 * isRecording is cleared or the thread is interrupted. stopRecordAudio clears that flag, stops and
 * joins the worker, releases the recorder and converts the path stored by startRecordAudio, so it
 * belongs after a successful start. initAudio is optional, since startRecordAudio releases and
 * replaces whatever recorder it finds.
 */
package com.galsalor.lib_common.utils.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.tencent.mm.opensdk.utils.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioClass {
    private static final String TAG ="123456zx";
    public static final int SAMPLE_RATE_INHZ = 44100;//录音采样频率:44100
    public static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;//默认是PCM_16BIT
    public static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;//声道配置：双声道
    /**
     * Receives the WAV path from PcmToWavUtil's completion, or null straight from stopRecordAudio
     * when anything there throws.
     */
    RecordAudioCallBack recordAudioCallBack;

    //audio
    private AudioRecord audioRecord;
    /**
     * Set by the caller's thread and polled by the worker's loop; clearing it is how
     * stopRecordAudio ends the copy loop.
     */
    private boolean isRecording = false;//isRecording为true为正在录音
    private Thread recordingAudioThread;//录音线程
    private Context context;
    /**
     * finalAudioCacheFilePath is filled by startRecordAudio and read by both the worker and
     * stopRecordAudio; wavFilePath is rebuilt on every stop.
     */
    private String wavFilePath,finalAudioCacheFilePath;//需要生成的wav文件的路径
    /**
     * Only stores both arguments; no recorder exists until initAudio or startRecordAudio runs.
     */
    public AudioClass(Context context,RecordAudioCallBack recordAudioCallBack){
        this.context = context;
        this.recordAudioCallBack = recordAudioCallBack;
    }
    /**
     * 1. 初始化录音
     */
    public void initAudio() {
        // 首先获取audioRecord需要的参数：audioSource、sampleRateInHz、channelConfig、audioFormat、bufferSizeInBytes
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ,CHANNEL_CONFIG, AUDIO_FORMAT);//此处调静态方法获取bufferSizeInByte
        //下面进行权限检测，没有权限则return
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Without RECORD_AUDIO no recorder is built and audioRecord keeps whatever it held
            // before, possibly null.
            return ;
        }
        // The buffer is the platform minimum for 44100 Hz stereo 16-bit, the same size
        // startRecordAudio reads with.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSizeInBytes);
    }
    /**
     * 2. 开始录音
     */
    public String startRecordAudio() {
        // This local shadows the field of the same name; it is copied into the field before the
        // worker is created and is also the returned value.
        String finalAudioCacheFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jerboa_audio_cache.pcm";

        try {
            // 首先获取audioRecord需要的参数：audioSource、sampleRateInHz、channelConfig、audioFormat、bufferSizeInBytes
            int bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT);//此处调静态方法获取bufferSizeInByte

            // Any instance that initAudio or an earlier call stored in the field is released
            // before the new AudioRecord replaces it.
            if (null != recordingAudioThread) {
                // Interrupting ends the earlier worker's loop at its next check; it is not joined
                // here.
                recordingAudioThread.interrupt();
            }
            if (null != audioRecord) {
                audioRecord.release();
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_INHZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSizeInBytes);//创建音频源
            // Set before the worker exists, so its first loop check sees true.
            isRecording = true;
            audioRecord.startRecording();//开始录音
            // The worker reads through this captured reference, so stopRecordAudio nulling the
            // field, or a later start replacing it, does not change the recorder this loop uses.
            final AudioRecord record = audioRecord;
            // Stored in the field because the worker and stopRecordAudio both take the path from
            // there, not from the local.
            this.finalAudioCacheFilePath = finalAudioCacheFilePath;
            //创建线程用于录音：recordingAudioThread
            recordingAudioThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    //将录音输出写入最终缓存文件中
                    File file = new File(AudioClass.this.finalAudioCacheFilePath);
                    Log.i(TAG,"audio cache pcm file path:"+AudioClass.this.finalAudioCacheFilePath);

                    //检查缓存文件是否存在，如果存在的话，则删除
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        // A failure here is only logged; the FileOutputStream below creates the
                        // file itself if needed and is the real gate for the worker.
                        file.createNewFile();
                        Log.e("suuu","创建成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("suuu",e.toString());
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Log.e(TAG,"临时缓存文件未找到");
                    }
                    if (null == fos){
                        // With no stream the worker ends at once, while audioRecord keeps
                        // capturing until stopRecordAudio stops it.
                        return;
                    }
                    //根据bufferSizeInBytes的大小创建数组byte[] bufferAudioToSendToServer，用于将audio数据存储
                    byte[] bufferAudioToSendToServer = new byte[bufferSizeInBytes];

                    if (null != fos){
                        // 新建一个while循环，在循环中不断写入音频数据到缓存文件中，退出循环的条件为：isRecording为false 或者 录音线程被中断。
                        while (isRecording && !Thread.currentThread().isInterrupted()) {
                            //通过audioRecord对象的read方法读取录音音频数据到bufferAudioToSendToServer中，并且返回读取到的byte数即：numEffectiveBytes
                            int numEffectiveBytes = record.read(bufferAudioToSendToServer, 0, bufferSizeInBytes);//获取音频byte数据,返回值为实际读取到的数据

                            //判断写入到文件中的byte数并不等于操作不成功的（Wrong Operation：error operation return value）的值
                            if (numEffectiveBytes > 0){
                                try {
                                    // Only the bytes actually read are written; a failed write is
                                    // printed and the loop goes on with the next read.
                                    fos.write(bufferAudioToSendToServer, 0, numEffectiveBytes);//将录音byte数据写入到缓存pcm文件中
                                    Log.i("audioRecordTest","写录音数据->"+numEffectiveBytes);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    //最终关闭FileOutputStream fos
                    try {
                        // Reached once the loop ends by flag or interrupt; because stopRecordAudio
                        // joins the worker, this close completes before conversion reads the file.
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The thread is handed to AsynchronousInstrumentation.threadStart rather than started
            // here; startRecordAudio returns without waiting for any audio.
            AsynchronousInstrumentation.threadStart(recordingAudioThread);
        } catch (IllegalStateException e) {
            // Reached when startRecording is called on an AudioRecord that failed to initialize.
            // Null is returned, since nothing is recording.
            Log.w(TAG,"需要获取录音权限！");
            releaseFailedRecord();
            return null;
        } catch (SecurityException e) {
            // Handled like the state failure: flag cleared, recorder released, null returned.
            Log.w(TAG,"需要获取录音权限！");
            releaseFailedRecord();
            return null;
        }
        // The path is returned only when recording actually started.
        return finalAudioCacheFilePath;
    }

    /**
     * Undoes a start that threw at construction or startRecording: clears isRecording and releases
     * and nulls audioRecord, so a later stop skips the stop, join and release block.
     * recordingAudioThread keeps its earlier value, since the new worker was not yet assigned.
     */
    private void releaseFailedRecord() {
        isRecording = false;
        if (null != audioRecord) {
            audioRecord.release();
            audioRecord = null;
        }
    }
    /**
     * 3. 停止录音
     */
    public void stopRecordAudio() {
        try {
            // Cleared first so the worker's loop condition fails on its next check.
            isRecording = false;
            //停止录音操作
            if (null != audioRecord) {
                audioRecord.stop();
                recordingAudioThread.interrupt();
                // join waits for the worker to close its stream, so the cache file is complete
                // before conversion; an InterruptedException here falls to the catch and yields a
                // null callback.
                recordingAudioThread.join();
                recordingAudioThread = null;
                // Released only after the worker has exited, so no read runs on a released
                // recorder.
                audioRecord.release();//释放录音资源
                audioRecord = null;
            }

            wavFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The name carries the current epoch milliseconds, wav_<millis>.wav in the external
            // storage root, so successive stops write separate files.
            wavFilePath = wavFilePath+"/wav_"+System.currentTimeMillis()+".wav";

            //将pcm文件生成wav文件
            PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(new PcmToWavUtil.RecordAudioWavCallBack() {
                @Override
                public void onRecordWavComplete(String recordWavFile) {
                    //完成wav生成后，调用callback返回wav文件路径
                    recordAudioCallBack.onRecordComplete(recordWavFile);
                }
            });
            // Converts the cache written by the last start; the resulting path reaches
            // recordAudioCallBack only through onRecordWavComplete above.
            pcmToWavUtil.pcmToWav(finalAudioCacheFilePath, wavFilePath, true);
        } catch (Exception e) {
            // Any exception here is logged, and recordAudioCallBack receives null instead of a
            // WAV path.
            Log.w(TAG,e.getLocalizedMessage());
            recordAudioCallBack.onRecordComplete(null);
        }
    }

    /**
     * 使用mediaPlayer进行播放录制的wav文件
     * @param filePath 需要播放的wav文件的绝对路径
     */
    protected void playWavWithMediaPlayer(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            // Any failure in setDataSource, prepare or start lands in the catch, which releases
            // the player without calling the caller's listener.
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The caller's listener runs before release, so it may still query mp but must
                    // not keep it afterwards.
                    if (null != onCompletionListener) {
                        onCompletionListener.onCompletion(mp);
                    }
                    mp.release();
                }
            });
            // prepare is synchronous, so this call blocks the caller until the file is ready to
            // play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            if (null != mediaPlayer) {
                mediaPlayer.release();
            }
        }
    }
    /**
     * Callback声明
     */
    public interface RecordAudioCallBack {
        void onRecordComplete(String recordWavFile);//录音完成回调
    }
}
