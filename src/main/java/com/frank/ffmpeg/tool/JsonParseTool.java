/*
 * Turns a probe's JSON text into a MediaBean: the format part gives length, size and name, and the
 * first video stream gives size, codec and frame rate. Any parse failure yields null rather than a
 * partial bean.
 */
package com.frank.ffmpeg.tool;

import android.text.TextUtils;

import com.frank.ffmpeg.model.MediaBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the JSON a probe prints ("format" and "streams").
 */
public class JsonParseTool {

    /**
     * Both methods are static, so INSTANCE is not needed to call them. The private constructor
     * keeps it the only instance.
     */
    public static final JsonParseTool INSTANCE = new JsonParseTool();

    private JsonParseTool() {
    }

    /**
     * The media described by a probe's JSON, or null when there is none or it can't be read.
     */
    public static MediaBean parseMediaFormat(String json) {
        // A null or empty text returns null without being parsed.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            MediaBean mediaBean = new MediaBean();
            JSONObject format = root.optJSONObject("format");
            if (format != null) {
                // The cast drops the fraction: "12.9" becomes 12.
                mediaBean.setDuration((long) format.optDouble("duration", 0));
                mediaBean.setSize(format.optLong("size", 0));
                mediaBean.setFormatName(format.optString("format_name"));
            }
            JSONArray streams = root.optJSONArray("streams");
            if (streams != null) {
                for (int i = 0; i < streams.length(); i++) {
                    // An element that is not an object throws here, and the catch below turns that
                    // into null for the whole parse.
                    JSONObject stream = streams.getJSONObject(i);
                    // Only the first video stream is kept. Later video streams and all other
                    // streams are skipped.
                    if ("video".equals(stream.optString("codec_type")) && mediaBean.getVideoBean() == null) {
                        MediaBean.VideoBean videoBean = new MediaBean.VideoBean();
                        videoBean.setWidth(stream.optInt("width"));
                        videoBean.setHeight(stream.optInt("height"));
                        videoBean.setCodec(stream.optString("codec_name"));
                        videoBean.setFrameRate(frameRate(stream.optString("avg_frame_rate")));
                        mediaBean.setVideoBean(videoBean);
                    }
                }
            }
            return mediaBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * "30000/1001" -> 29.97.
     */
    private static double frameRate(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // A value with no slash, such as "25", has one part and divides by 1, giving 25.0.
        String[] parts = value.split("/");
        try {
            double numerator = Double.parseDouble(parts[0]);
            double denominator = parts.length > 1 ? Double.parseDouble(parts[1]) : 1;
            // The rate "0/0" gives 0 instead of NaN.
            return denominator == 0 ? 0 : numerator / denominator;
        } catch (NumberFormatException e) {
            // A part that is not a number gives 0.
            return 0;
        }
    }
}
