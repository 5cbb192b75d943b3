/*
 * Holds what JsonParseTool reads from a probe's JSON: length, size and format name from the format
 * part, and one video stream. Every field keeps its default (0 or null) when the probe's JSON
 * leaves it out. The class is a plain holder with no checks.
 */
package com.frank.ffmpeg.model;

/**
 * What a probe tells of a media file: its length (whole seconds) and its video stream.
 */
public class MediaBean {

    private long duration;
    /**
     * Filled from the probe's "size" field, or 0 when that field is missing.
     */
    private long size;
    private String formatName;
    /**
     * The video stream stays null when the probe found no video stream, so callers must check it
     * before reading the frame size.
     */
    private VideoBean videoBean;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * The video stream: size, codec and frame rate.
     */
    public static class VideoBean {
        /**
         * The width and height are 0 when the stream gave none.
         */
        private int width;
        private int height;
        private String codec;
        /**
         * The frame rate is 0 when the rate was missing, could not be read or had a zero
         * denominator.
         */
        private double frameRate;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getCodec() {
            return codec;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public double getFrameRate() {
            return frameRate;
        }

        public void setFrameRate(double frameRate) {
            this.frameRate = frameRate;
        }
    }
}
