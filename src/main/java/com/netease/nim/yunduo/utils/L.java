/*
 * Writes debug logs under one shared tag, padding short messages, splitting long ones into
 * 2048-character parts and adding the caller's file and line. The caller is found by walking the
 * current thread's stack past this class's own frames. Static fields hold the on and off switch,
 * the tag and the last location printed, so the tag and switch set through the setters affect
 * every later call.
 */
package com.netease.nim.yunduo.utils;

import android.util.Log;

import com.welvilio.sdk.agent.engine.external.JSONArrayInstrumentation;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class L {

    private static boolean isLogger = true;//是否打印Log

    private static final int LOG_MAXLENGTH = 2048;//单条日志长度上限
    private static String jumpKeyWord = "  ☞. ";//可以用来快速调转到打印日志的那一句
    /**
     * Holds the last location suffix; logLocation compares against it to drop a repeated location.
     */
    private static String lastLogMethod = "";//避免重复打印
    private static String logtag = "tags";//日志tag

    public static void i(String msg) {
        if (isLogger) {
            Log.i(logtag, logContent(msg) + logLocation(0));
        }
    }

    public static void i(String msg, int StackOffset) {
        if (isLogger) {
            Log.i(logtag, logContent(msg) + logLocation(StackOffset));
        }
    }

    public static void e(String msg) {
        if (isLogger) {
            Log.e(logtag, logContent(msg) + logLocation(0));
        }
    }

    public static void e(String msg, Exception e) {
        if (isLogger) {
            // The message is passed as is, without logContent padding or splitting, and the
            // exception's stack trace is logged with it.
            Log.e(logtag, msg + logLocation(0), e);
        }

    }

    public static void json(String json) {
        if (isLogger) {
            Log.i(logtag, logContent(fomatJson(json)) + logLocation(0));
        }
    }

    public static void json(String Tag, String json) {
        if (isLogger) {
            String text = Tag + fomatJson(json);
            Log.i(logtag, logContent(text) + logLocation(0));
        }
    }

    private static String logContent(String content) {
        // Pads messages shorter than 50 characters with spaces up to 50 so the location suffix
        // lines up; a 30-character message gets 20 spaces. Messages from 50 to 2048 characters are
        // returned unchanged.
        if (content.length() < 50) {
            int i = 50 - content.length();
            if (i > 0) {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < i; j++) {
                    sb.append(" ");
                }
                return content + sb.toString();
            }
        } else {
            if (content.length() > LOG_MAXLENGTH) {
                // For a 5000-character message, chunkCount is 2: characters 0 to 2048 and 2048 to
                // 4096 are logged here.
                int chunkCount = content.length() / LOG_MAXLENGTH;     // 分段打印日志的数量
                for (int i = 0; i < chunkCount; i++) {
                    String chunkLog = content.substring(i * LOG_MAXLENGTH, (i + 1) * LOG_MAXLENGTH);
                    if (i == 0) {
                        Log.i(logtag, "打印分" + chunkCount + "条显示 :" + chunkLog);
                    } else {
                        Log.i(logtag, "接上条↑" + chunkLog);
                    }
                }
                // The rest, the last 904 characters in that example, is returned so the caller
                // logs it with the location. A length that is an exact multiple of 2048 leaves an
                // empty tail here.
                return "接上条↑" + content.substring(chunkCount * LOG_MAXLENGTH, content.length());
            }
        }
        return content;
    }


    /**
     * 定位到真正调用者
     *
     * @return 文件名-行号
     */
    private static StringBuilder logLocation(int StackOffset) {
        // Builds the " ☞.  (File.java:line)" suffix that points to the calling line.
        StackTraceElement targetStackTraceElement = getLogStackTrace(StackOffset);
        StringBuilder inStringBuilder = new StringBuilder();
        inStringBuilder.append(jumpKeyWord);
        inStringBuilder.append(" (").append(targetStackTraceElement.getFileName()).append(":")
                       .append(targetStackTraceElement.getLineNumber() + ")");
        // When two logs in a row come from the same file and line, the second gets no location
        // suffix.
        if (inStringBuilder.toString().equals(lastLogMethod)) {
            return new StringBuilder("");
        }
        lastLogMethod = inStringBuilder.toString();
        return inStringBuilder;
    }


    private static String fomatJson(String json) {
        try {
            json = json.trim();
            // Text starting with "{" or "[" is pretty-printed with an indent of 2; any other text,
            // and text that fails to parse, falls through to the error message below.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                String fomatJson = !(jsonObject instanceof JSONObject) ? jsonObject.toString(2)
                    : JSONObjectInstrumentation.toString(
                        jsonObject, 2);
                return fomatJson;
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                String fomatJson = !(jsonArray instanceof JSONArray) ? jsonArray.toString(2)
                    : JSONArrayInstrumentation.toString(
                        jsonArray, 2);
                return fomatJson;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Json格式有误: " + json;
    }

    /**
     * 返回日志方法的堆栈跟踪，通过StackOffset调整定位深度
     */
    private static StackTraceElement getLogStackTrace(int StackOffset) {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        StackTraceElement st = null;

        for (int i = 0; i < sts.length; i++) {
            StackTraceElement ste = sts[i];
            // The first frame of class L is this method itself; skipping 3 frames (this method,
            // logLocation and the public log method) reaches the caller of L. StackOffset moves
            // further up, so a wrapper around L can skip its own frames.
            if (ste.getClassName().equals(L.class.getName())) {
                // 跳过日志类自身的调用栈帧，直接定位到调用者
                st = sts[i + 3 + StackOffset];
                break;
            }
        }
        return st;
    }

    public static void setLogtag(String tag) {
        logtag = tag;
    }

    public static void setIsLog(boolean Log) {
        isLogger = Log;
    }

    public static void i(String TAG, String longText) {
        // Splits text into pieces of 2001 minus the tag length each, so a 3-character tag gives
        // 1998-character pieces. It logs whether or not isLogger is set.
        int size = 2001 - TAG.length();
        while (longText.length() > size) {
            String p = longText.substring(0, size);
            Log.i(TAG, p);
            longText = longText.substring(size);
        }
        Log.i(TAG, longText);
    }
}
