/*
 * Plain mutable holder for a video's path, duration, size and rotation.
 */
package com.frank.ffmpeg.bean;

public class VideoInfo {
    public String path;
    public int duration;
    public int width;
    public int height;
    public int rotation;
}
