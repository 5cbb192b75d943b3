// Stand-in for the native FFmpeg engine (libffmpeg's JNI entry), which can't be had here. What a
// video holds is read from the file through jcodec (org.jcodec:jcodec): a probe answers the file's
// format and streams, and the frame command (fps and scale filters into numbered JPEG files) writes
// the file's frames. Every other command (cutting, joining, encoding) is reported to the listener
// as begun and then ended with a failure.
package com.frank.ffmpeg;

import android.graphics.Bitmap;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.scale.ColorUtil;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Entry to the FFmpeg engine. executeProbeSynchronize answers a probe's JSON ("format" and
 * "streams") for an MP4 file, or null when the file can't be read; execute runs the frame command
 * and reports any other command as failed.
 */
public class FFmpegCmd {

    /**
     * Result code of a failed run.
     */
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_SUCCESS = 0;
    public static final String NOT_AVAILABLE = "FFmpeg is not available";

    public interface OnHandleListener {
        void onBegin();

        void onMsg(String msg);

        void onProgress(int progress, int duration);

        void onEnd(int resultCode, String resultMsg);
    }

    public static void execute(String[] commands, OnHandleListener listener) {
        if (listener == null) {
            return;
        }
        listener.onBegin();
        String filter = argument(commands, "-vf");
        String output = commands == null || commands.length == 0 ? null : commands[commands.length - 1];
        if (filter != null && filter.startsWith("fps=") && output != null && output.contains("%")) {
            try {
                int frames = frames(commands, filter, output, listener);
                listener.onEnd(frames > 0 ? RESULT_SUCCESS : RESULT_ERROR, frames + " frames");
            } catch (Exception e) {
                listener.onEnd(RESULT_ERROR, String.valueOf(e.getMessage()));
            }
            return;
        }
        listener.onMsg(NOT_AVAILABLE);
        listener.onEnd(RESULT_ERROR, NOT_AVAILABLE);
    }

    public static String executeProbeSynchronize(String command) {
        String input = command == null ? null : argument(command.split(" "), "-i");
        if (input == null || !new File(input).isFile()) {
            return null;
        }
        File file = new File(input);
        try (SeekableByteChannel channel = NIOUtils.readableChannel(file)) {
            MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(channel);
            MovieBox movie = demuxer.getMovie();
            JSONObject format = new JSONObject();
            format.put("filename", input);
            format.put("format_name", "mov,mp4,m4a,3gp,3g2,mj2");
            format.put("duration", String.format(Locale.US, "%.6f", (double) movie.getDuration() / movie.getTimescale()));
            format.put("size", String.valueOf(file.length()));
            JSONArray streams = new JSONArray();
            for (DemuxerTrack track : demuxer.getVideoTracks()) {
                DemuxerTrackMeta meta = track.getMeta();
                JSONObject stream = new JSONObject();
                stream.put("codec_type", "video");
                stream.put("codec_name", meta.getCodec() == null ? "" : meta.getCodec().name().toLowerCase(Locale.US));
                if (meta.getVideoCodecMeta() != null) {
                    stream.put("width", meta.getVideoCodecMeta().getSize().getWidth());
                    stream.put("height", meta.getVideoCodecMeta().getSize().getHeight());
                }
                stream.put("avg_frame_rate", String.format(Locale.US, "%d/%d", Math.round(meta.getTotalFrames() * 1000d), Math.round(meta.getTotalDuration() * 1000d)));
                stream.put("duration", String.format(Locale.US, "%.6f", meta.getTotalDuration()));
                streams.put(stream);
            }
            for (DemuxerTrack track : demuxer.getAudioTracks()) {
                DemuxerTrackMeta meta = track.getMeta();
                JSONObject stream = new JSONObject();
                stream.put("codec_type", "audio");
                stream.put("codec_name", meta.getCodec() == null ? "" : meta.getCodec().name().toLowerCase(Locale.US));
                stream.put("duration", String.format(Locale.US, "%.6f", meta.getTotalDuration()));
                streams.put(stream);
            }
            JSONObject probe = new JSONObject();
            probe.put("streams", streams);
            probe.put("format", format);
            return probe.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The frame command: -ss start and -t length (s) of -i, "fps=N,scale=W:-1" as -vf, and the
     * output pattern last (numbered from 1). Answers the number of frames written.
     */
    private static int frames(String[] commands, String filter, String output, OnHandleListener listener) throws Exception {
        String input = argument(commands, "-i");
        double start = number(argument(commands, "-ss"), 0);
        double length = number(argument(commands, "-t"), 0);
        double fps = 1;
        int width = -1;
        for (String part : filter.split(",")) {
            if (part.startsWith("fps=")) {
                fps = number(part.substring(4), 1);
            } else if (part.startsWith("scale=")) {
                width = (int) number(part.substring(6).split(":")[0], -1);
            }
        }
        int count = 0;
        try (SeekableByteChannel channel = NIOUtils.readableChannel(new File(input))) {
            FrameGrab grab = FrameGrab.createFrameGrab(channel);
            int total = (int) Math.max(1, Math.floor(length * fps));
            for (int i = 0; i < total; i++) {
                Picture picture = grab.seekToSecondPrecise(start + i / fps).getNativeFrame();
                if (picture == null) {
                    break;
                }
                Bitmap bitmap = bitmap(picture);
                if (width > 0 && width != bitmap.getWidth()) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
                }
                try (OutputStream out = new FileOutputStream(String.format(Locale.US, output, i + 1))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                count++;
                listener.onProgress(count, total);
            }
        }
        return count;
    }

    /** A decoded picture as an ARGB bitmap (jcodec keeps samples less 128). */
    private static Bitmap bitmap(Picture picture) {
        Picture rgb = Picture.create(picture.getWidth(), picture.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(picture.getColor(), ColorSpace.RGB).transform(picture, rgb);
        int width = picture.getCroppedWidth();
        int height = picture.getCroppedHeight();
        byte[] data = rgb.getPlaneData(0);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = (y * rgb.getWidth() + x) * 3;
                pixels[y * width + x] = 0xFF000000 | ((data[at] + 128) << 16) | ((data[at + 1] + 128) << 8) | (data[at + 2] + 128);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The argument that follows name, or null. */
    private static String argument(String[] commands, String name) {
        for (int i = 0; commands != null && i < commands.length - 1; i++) {
            if (name.equals(commands[i])) {
                return commands[i + 1];
            }
        }
        return null;
    }

    private static double number(String value, double otherwise) {
        try {
            return value == null ? otherwise : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
