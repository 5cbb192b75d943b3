/*
 * Holds one timeline element: a subtitle segment with its text, font, colour, placement and
 * timing, or a media piece with URL, cover, position, volume and cut range. Width, height, x and y
 * are kept as strings and turned into numbers only when read. The static converters do this,
 * returning -1 when the text is null or not a number instead of throwing. Timing exists twice:
 * float fields start, end, time and duration, and long startMs and endMs, from which getDurationMs
 * is computed. Every other member stores and returns its value unchanged.
 */
package com.cyleto.video.timeline.bean;

import android.util.Log;

public class VideoFrameBean {
    /********************* 字幕断句部分  start ***********************/
    private String type;
    private String lang;
    private int fps;
    private float markX;
    private float markY;
    private float markWidth;
    private float markHeight;
    private String text;
    private float time;
    private float duration;
    private String id;
    private float start;
    private float end;
    private float timeLength;
    private String transition;
    private float originWidth;   // 原始宽度
    private float originHeight;  // 原始高度
    private String uuid;
    private float initCutStart;  // 第一次切割开始位置
    private float initCutEnd;   // 第一次切割结束位置
    /**
     * Width and height can be set from a String or an int. Both forms are stored as text and
     * parsed back by getWidth and getHeight.
     */
    private    String width;
    private    String height ;
    private float centerXPercent;  // 在原始视频显示中间坐标
    private    float centerYPercent;   // (中心坐标-字幕显示部分坐标)/字幕宽
    private int markLineNumber = 1;  // 字幕显示行数
    private   float  cutX;
    private        float  cutY ;
    private     float  cutW ;
    private float  cutH ;
/**
 * Only these two feed getDurationMs; the float start and end fields are separate and unrelated to
 * it.
 */
private long startMs;
private long endMs;
/**
 * A new bean starts with rotate 0, markLineNumber 1 and hide 0; no method here reads these values.
 */
private float rotate = 0;
private String startTime;
private float temp;
private int leftWidth=0;
private int frameWidth;
private int audioWidth;
private int hide = 0;


    public String getTransitionUrl() {
        return transitionUrl;
    }

    public void setTransitionUrl(String transitionUrl) {
        this.transitionUrl = transitionUrl;
    }

    private String transitionUrl;

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public String getTransition() {
        return transition;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * The int form is stored as its decimal text, so setWidth(12) reads back as 12.
     */
    public void setWidth(int width) {
        this.width = width+"";
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHeight(int height) {
        this.height = height+"";
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public float getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(float originWidth) {
        this.originWidth = originWidth;
    }

    public float getInitCutStart() {
        return initCutStart;
    }

    public void setInitCutStart(float initCutStart) {
        this.initCutStart = initCutStart;
    }

    public float getInitCutEnd() {
        return initCutEnd;
    }

    public void setInitCutEnd(float initCutEnd) {
        this.initCutEnd = initCutEnd;
    }

    public float getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(float originHeight) {
        this.originHeight = originHeight;
    }

    public float getCenterXPercent() {
        return centerXPercent;
    }

    public void setCenterXPercent(float centerXPercent) {
        this.centerXPercent = centerXPercent;
    }

    public float getCenterYPercent() {
        return centerYPercent;
    }

    public void setCenterYPercent(float centerYPercent) {
        this.centerYPercent = centerYPercent;
    }

    public int getMarkLineNumber() {
        return markLineNumber;
    }

    public void setMarkLineNumber(int markLineNumber) {
        this.markLineNumber = markLineNumber;
    }

    public float getCutX() {
        return cutX;
    }

    public void setCutX(float cutX) {
        this.cutX = cutX;
    }

    public float getCutY() {
        return cutY;
    }

    public void setCutY(float cutY) {
        this.cutY = cutY;
    }

    public float getCutW() {
        return cutW;
    }

    public void setCutW(float cutW) {
        this.cutW = cutW;
    }

    public float getCutH() {
        return cutH;
    }

    public void setCutH(float cutH) {
        this.cutH = cutH;
    }

    public long getStartMs() {
        return startMs;
    }

    public void setStartMs(long startMs) {
        this.startMs = startMs;
    }
    /**
     * Example: startMs 1500 and endMs 4000 give 2500. There is no order check, so a later start
     * gives a negative length.
     */
    public long getDurationMs() {
        return endMs-startMs;
    }
    public long getEndMs() {
        return endMs;
    }

    public void setEndMs(long endMs) {
        this.endMs = endMs;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getMarkX() {
        return markX;
    }

    public void setMarkX(float markX) {
        this.markX = markX;
    }

    public float getMarkY() {
        return markY;
    }

    public void setMarkY(float markY) {
        this.markY = markY;
    }

    public float getMarkWidth() {
        return markWidth;
    }

    public void setMarkWidth(float markWidth) {
        this.markWidth = markWidth;
    }

    public float getMarkHeight() {
        return markHeight;
    }

    public void setMarkHeight(float markHeight) {
        this.markHeight = markHeight;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public int getAudioWidth() {
        return audioWidth;
    }

    public void setAudioWidth(int audioWidth) {
        this.audioWidth = audioWidth;
    }

    public int getLeftWidth() {
        return leftWidth;
    }

    public void setLeftWidth(int leftWidth) {
        this.leftWidth = leftWidth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public float getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(float timeLength) {
        this.timeLength = timeLength;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    private String lineType;



    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Only the constructor with text and the setter fill these; the no-argument constructor leaves
     * fontSize at 0 and color null.
     */
    private int fontSize;  //字体大小
    private String color;

    /********************* 字幕断句部分  end ***********************/

    private String url;
    /**
     * Kept as raw strings; getX and getY parse them on each call.
     */
    private String x;
    private String y;
    private String cover;

    private float volume;
    /** 原来的参数 **/
    private float cutStart;
    private float cutEnd;

    /**
     * Leaves all strings null and all numbers at zero, except markLineNumber 1 and rotate 0.
     */
    public VideoFrameBean() {
    }

    /**
     * Fills the subtitle text and style plus the three pixel widths. Timing, position and id are
     * left at their defaults.
     */
    public VideoFrameBean(String text, String lang, int fontSize, String color, int frameWidth, int audioWidth, int leftWidth) {
        this.text = text;
        this.lang = lang;
        this.fontSize = fontSize;
        this.color = color;
        this.frameWidth = frameWidth;
        this.audioWidth = audioWidth;
        this.leftWidth = leftWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * "0.25" gives 0.25f. Null, or text such as "abc", gives -1.0f and logs a warning.
     */
    public float getX() {
        return convertToFloat(x);
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return convertToFloat(y);
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * Parsed as a float and then truncated, so "12.7" gives 12. An unset width gives -1.
     */
    public int getWidth() {
        return convertToInt(width);
    }


    public int getHeight() {
        return convertToInt(height);
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getCutStart() {
        return cutStart;
    }

    public void setCutStart(float cutStart) {
        this.cutStart = cutStart;
    }

    public float getCutEnd() {
        return cutEnd;
    }

    public void setCutEnd(float cutEnd) {
        this.cutEnd = cutEnd;
    }

    /**
     * Float.parseFloat throws NullPointerException on null and NumberFormatException on bad text;
     * both are caught and turned into -1.0f. A stored "-1" gives the same result as a failure, so
     * callers cannot tell them apart. Leading and trailing whitespace is accepted by parseFloat.
     */
    public static float convertToFloat(String str){
        float intValue = -1.0f;
        try {
            intValue = Float.parseFloat(str);
        }catch (NumberFormatException | NullPointerException e){
            Log.w("ftx", "处理转换失败的情况 str = "+ str+" e = "+ e.toString());
        }
        return intValue;
    }

    /**
     * Parses as a float first so decimal text is accepted. The cast truncates toward zero, so
     * "3.9" gives 3 and "-3.9" gives -3. Values beyond the int range saturate, so "1e10" gives
     * 2147483647. Null or non-numeric text gives -1 and logs a warning.
     */
    public static int convertToInt(String str){
        int intValue = -1;
        try {
            float floatValue = Float.parseFloat(str);
            intValue = (int) floatValue;
        }catch (NumberFormatException | NullPointerException e){
            Log.w("ftx1", "处理转换失败的情况 str = "+ str+" e = "+ e.toString());
        }
        return intValue;
    }
}
