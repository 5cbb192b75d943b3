// Stand-in for the native FFmpeg engine (libffmpeg's JNI entry), which can't be had here. Every
// command is reported to the listener as begun and then ended with a failure; a probe has no
// result.
package com.frank.ffmpeg;

/**
 * Entry to the FFmpeg engine. Without the native library no command can run: execute reports the
 * begin and then a failed end, executeProbeSynchronize answers null (nothing probed).
 */
public class FFmpegCmd {

    /**
     * Result code of a failed run.
     */
    public static final int RESULT_ERROR = 1;
    public static final String NOT_AVAILABLE = "FFmpeg is not available";

    public interface OnHandleListener {
        void onBegin();

        void onMsg(String msg);

        void onProgress(int progress, int duration);

        void onEnd(int resultCode, String resultMsg);
    }

    public static void execute(String[] commands, OnHandleListener listener) {
        if (listener != null) {
            listener.onBegin();
            listener.onMsg(NOT_AVAILABLE);
            listener.onEnd(RESULT_ERROR, NOT_AVAILABLE);
        }
    }

    public static String executeProbeSynchronize(String command) {
        return null;
    }
}
