package com.frank.ffmpeg.handler;

import android.os.Handler;
import android.os.Message;

import com.frank.ffmpeg.FFmpegCmd;

import java.util.List;

/**
 * Runs FFmpeg commands one after another off the main thread and reports them to a Handler:
 * MSG_BEGIN when a run starts, MSG_INFO with messages, MSG_PROGRESS (arg1 progress, arg2
 * duration) and MSG_FINISH (arg1 result code, obj message) when the last command ended or one
 * failed.
 */
public class FFmpegHandler {

    public static final int MSG_BEGIN = 9012;
    public static final int MSG_INFO = 2222;
    public static final int MSG_FINISH = 1112;
    public static final int MSG_PROGRESS = 1002;

    private final Handler mHandler;
    private volatile boolean isContinue = false;
    private int mRunCount = 0;

    public FFmpegHandler(Handler handler) {
        this.mHandler = handler;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public void executeFFmpegCmd(final String[] commandLine) {
        if (commandLine == null) {
            return;
        }
        new Thread(() -> {
            updateRunning(1);
            mHandler.obtainMessage(MSG_BEGIN).sendToTarget();
            int[] result = runCommand(commandLine);
            updateRunning(-1);
            sendFinish(result[0]);
        }).start();
    }

    /**
     * Runs the commands in order; MSG_BEGIN comes once, MSG_FINISH after the last command, or right
     * after the first that failed.
     */
    public void executeFFmpegCmds(final List<String[]> commandList) {
        if (commandList == null || commandList.isEmpty()) {
            return;
        }
        new Thread(() -> {
            updateRunning(1);
            mHandler.obtainMessage(MSG_BEGIN).sendToTarget();
            int resultCode = FFmpegCmd.RESULT_SUCCESS;
            for (String[] commandLine : commandList) {
                resultCode = runCommand(commandLine)[0];
                if (resultCode != FFmpegCmd.RESULT_SUCCESS) {
                    break;
                }
            }
            updateRunning(-1);
            sendFinish(resultCode);
        }).start();
    }

    /**
     * Runs one command and answers its result code (0: success).
     */
    private int[] runCommand(String[] commandLine) {
        final int[] result = {FFmpegCmd.RESULT_ERROR};
        FFmpegCmd.execute(commandLine, new FFmpegCmd.OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onMsg(String msg) {
                mHandler.obtainMessage(MSG_INFO, msg).sendToTarget();
            }

            @Override
            public void onProgress(int progress, int duration) {
                mHandler.obtainMessage(MSG_PROGRESS, progress, duration).sendToTarget();
            }

            @Override
            public void onEnd(int resultCode, String msg) {
                result[0] = resultCode;
            }
        });
        return result;
    }

    private void sendFinish(int resultCode) {
        Message message = mHandler.obtainMessage(MSG_FINISH, resultCode, 0);
        message.sendToTarget();
    }

    private synchronized void updateRunning(int delta) {
        mRunCount += delta;
        isContinue = mRunCount > 0;
    }
}
