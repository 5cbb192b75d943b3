// Stand-in for the phone's media retriever (android.media.MediaMetadataRetriever's native side)
// under Robolectric: a device, so a video's frames are decoded, and its length, size and rotation
// read, by the FFmpeg program (org.bytedeco:ffmpeg). Registered for every run in robolectric.properties (shadows=).
package com.netease.nim.yunduo.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.Locale;

/**
 * A file, a file descriptor or a data source set as the source is read as a video file; a frame
 * asked for (at its time, scaled to the asked size) is the one the FFmpeg program decodes there,
 * unless a test gave that frame itself (addFrame). A source the program can't read gives no frame.
 */
@Implements(MediaMetadataRetriever.class)
public class VideoFrameRetriever extends ShadowMediaMetadataRetriever {

    private File file;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(path);
        file = new File(path);
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        super.setDataSource(fd, offset, length);
        try {
            // the descriptor stays open for its owner
            FileChannel channel = new FileInputStream(fd).getChannel();
            file = copy(out -> channel.transferTo(offset, length, Channels.newChannel(out)));
        } catch (IOException e) {
            file = null;
        }
    }

    @Implementation
    @Override
    protected void setDataSource(MediaDataSource source) {
        super.setDataSource(source);
        try {
            file = copy(out -> {
                byte[] buffer = new byte[65536];
                for (long at = 0, n; (n = source.readAt(at, buffer, 0, buffer.length)) > 0; at += n) {
                    out.write(buffer, 0, (int) n);
                }
            });
        } catch (IOException e) {
            file = null;
        }
    }

    /**
     * What the FFmpeg program's probe reads from the file: its length (ms), its picture's size and
     * rotation; unless a test gave the value itself (addMetadata).
     */
    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String given = super.extractMetadata(keyCode);
        if (given != null || file == null || !file.isFile()) {
            return given;
        }
        if (probedFile != file) {
            probedFile = file;
            probed = new java.util.HashMap<>();
            try {
                String ffprobe = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffprobe.class);
                Process process = new ProcessBuilder(ffprobe, "-v", "error", "-select_streams", "v:0", "-show_entries",
                        "stream=width,height:stream_side_data=rotation:format=duration", "-of", "default=noprint_wrappers=1", file.getPath())
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                for (String line : new String(process.getInputStream().readAllBytes()).split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0 && !line.substring(eq + 1).trim().equals("N/A")) {
                        probed.put(line.substring(0, eq), line.substring(eq + 1).trim());
                    }
                }
                process.waitFor();
            } catch (IOException | InterruptedException | RuntimeException e) {
                probed.clear();
            }
        }
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return probed.containsKey("duration") ? String.valueOf(Math.round(Double.parseDouble(probed.get("duration")) * 1000)) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return probed.get("width");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return probed.get("height");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                // the program gives the turn back to upright (-90 for a phone held upright), the phone the turn
                return !probed.containsKey("width") ? null
                        : String.valueOf(((-(int) Double.parseDouble(probed.getOrDefault("rotation", "0"))) % 360 + 360) % 360);
            default:
                return null;
        }
    }

    /** What the probe read from probedFile, a source set earlier. */
    private File probedFile;
    private java.util.Map<String, String> probed;

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap given = super.getFrameAtTime(timeUs, option);
        return given != null ? given : frame(timeUs, "");
    }

    @Implementation
    @Override
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight) {
        Bitmap given = super.getScaledFrameAtTime(timeUs, option, dstWidth, dstHeight);
        return given != null ? given : frame(timeUs, ",scale=" + dstWidth + ":" + dstHeight);
    }

    /** The frame at the time (µs) as a PNG that the program writes, filtered by the extra filters. */
    private Bitmap frame(long timeUs, String filters) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            String ffmpeg = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
            Process process = new ProcessBuilder(ffmpeg, "-loglevel", "error", "-ss", String.format(Locale.US, "%.3f", Math.max(0, timeUs) / 1e6),
                    "-i", file.getPath(), "-frames:v", "1", "-vf", "format=rgba" + filters, "-f", "image2pipe", "-c:v", "png", "pipe:1")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] png = process.getInputStream().readAllBytes();
            return process.waitFor() == 0 && png.length > 0 ? BitmapFactory.decodeByteArray(png, 0, png.length) : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    private interface Writer {
        void write(OutputStream out) throws IOException;
    }

    private static File copy(Writer writer) throws IOException {
        File copy = File.createTempFile("retriever", ".video");
        copy.deleteOnExit();
        try (OutputStream out = new FileOutputStream(copy)) {
            writer.write(out);
        }
        return copy;
    }
}
