package com.frank.ffmpeg.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the FFmpeg command lines of the editor (cut, join, mux, mix, convert ...), one argument
 * per array element.
 */
public class FFmpegUtil {

    /** The words of a command line, apart by spaces; a word in double quotes is kept whole. */
    public static String[] split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ' ' && !quoted) {
                args.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        args.add(current.toString());
        return args.toArray(new String[0]);
    }

    public static String probeFormat(String inputFile) {
        return String.format(Locale.US, "ffprobe -i \"%s\" -show_streams -show_format -print_format json", inputFile);
    }

    public static String[] cutVideoBase(String inputFile, String startTime, String duration, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -ss %s -t %s -accurate_seek -i \"%s\" -codec copy -avoid_negative_ts 1 \"%s\"",
                startTime, duration, inputFile, outputFile));
    }

    /**
     * A part of a sound, encoded as the output's extension names (the editor's music may be of
     * any kind; its part is an MP3).
     */
    public static String[] cutAudio(String inputFile, float startTime, float duration, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -ss %.3f -t %.3f -i \"%s\" \"%s\"",
                startTime, duration, inputFile, outputFile));
    }

    public static String[] mp3ToAac(String inputFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -acodec aac -strict -2 \"%s\"", inputFile, outputFile));
    }

    public static String[] wavToAac(String inputFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -acodec aac -strict -2 \"%s\"", inputFile, outputFile));
    }

    /**
     * One second of silence as a WAV file.
     */
    public static String[] muteAudio(String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -f lavfi -i anullsrc=r=44100:cl=stereo -t 1 \"%s\"", outputFile));
    }

    public static String[] extractAudio(String inputFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -vn -acodec copy \"%s\"", inputFile, outputFile));
    }

    public static String[] extractVideo(String inputFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -vcodec copy -an \"%s\"", inputFile, outputFile));
    }

    /**
     * Puts the video of one file together with the audio of another; {@code copy}: without
     * re-encoding the video. The output ends with the shorter input.
     */
    public static String[] mediaMux(String videoFile, String audioFile, boolean copy, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -i \"%s\" -map 0:v:0 -map 1:a:0 -vcodec %s -acodec aac -shortest \"%s\"",
                videoFile, audioFile, copy ? "copy" : "libx264", outputFile));
    }

    public static String[] mixAudio(String inputFile, String mixFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -i \"%s\" -filter_complex amix=inputs=2:duration=first \"%s\"",
                inputFile, mixFile, outputFile));
    }

    /**
     * A still picture as a 3 second video.
     */
    public static String[] picToVideo(String picFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -loop 1 -i \"%s\" -t 3 -r 25 -pix_fmt yuv420p -vcodec libx264 \"%s\"",
                picFile, outputFile));
    }

    /**
     * Puts a picture (scaled to the video's size) over the first frame.
     */
    public static String[] videoReplaceFirstPic(String inputFile, String picFile, String outputFile, int width, int height) {
        return split(String.format(Locale.US,
                "ffmpeg -y -i \"%s\" -i \"%s\" -filter_complex [1:v]scale=%d:%d[cover];[0:v][cover]overlay=0:0:enable=eq(n\\,0) -acodec copy \"%s\"",
                inputFile, picFile, width, height, outputFile));
    }

    public static String[] videoScale(String width, String height, String inputFile, String outputFile) {
        return split(String.format(Locale.US,
                "ffmpeg -y -i \"%s\" -vf scale=%s:%s:force_original_aspect_ratio=decrease,pad=%s:%s:(ow-iw)/2:(oh-ih)/2 -acodec copy \"%s\"",
                inputFile, width, height, width, height, outputFile));
    }

    /**
     * Joins the files named in a concat list file.
     */
    public static String[] jointVideo(String listFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -f concat -safe 0 -i \"%s\" -c copy \"%s\"", listFile, outputFile));
    }

    public static String[] transformVideoWithEncode(String inputFile, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -vcodec libx264 -acodec aac -f mpegts \"%s\"", inputFile, outputFile));
    }

    public static String[] transformVideoWithEncode(String inputFile, int width, int height, String outputFile) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -vcodec libx264 -acodec aac -s %dx%d -f mpegts \"%s\"",
                inputFile, width, height, outputFile));
    }

    /**
     * Draws the waveform of an audio file into a picture of the given size.
     */
    public static String[] showAudioOneWaveform(String inputFile, String outputFile, int width, int height) {
        return split(String.format(Locale.US, "ffmpeg -y -i \"%s\" -filter_complex showwavespic=s=%dx%d:split_channels=0 -frames:v 1 \"%s\"",
                inputFile, width, height, outputFile));
    }

    /**
     * {@code frameRate} frames per second from startTime for duration (s), {@code width} px wide,
     * as numbered JPEG files in outputPath.
     */
    public static String[] videoToImageWithScale(String inputFile, int startTime, int duration, int frameRate, int width, String outputPath) {
        return split(String.format(Locale.US, "ffmpeg -y -ss %d -t %d -i \"%s\" -an -vf fps=%d,scale=%d:-1 \"%simg_%%03d.jpg\"",
                startTime, duration, inputFile, frameRate, width, outputPath));
    }
}
