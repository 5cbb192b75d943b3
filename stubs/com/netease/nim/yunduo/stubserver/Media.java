// Stand-in for the app's backend (the servers behind https://*.example/...): the media files its
// seed data links to (videos, sounds, pictures), which can't be had. Videos and sounds are made by
// the FFmpeg program (org.bytedeco:ffmpeg) from its own test sources, pictures as plain placeholders.
package com.netease.nim.yunduo.stubserver;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

/**
 * The file of an address, by its extension: a video (.mp4) is 12 s (as long as the seed's edited
 * video) of the test pattern (testsrc, 180 x 320, H.264 baseline) with a tone (sine, AAC); a sound
 * (.mp3, .wav, .m4a, .aac) 12 s of the tone; a picture (.png, .jpg, .jpeg, .gif) one solid colour
 * that the file name picks, so that pictures side by side differ. Videos and sounds are made when
 * first asked for and kept for the run in target/stub-media.
 */
final class Media {

    private static final File DIR = new File("target/stub-media/" + ProcessHandle.current().pid());

    private Media() {
    }

    /** The file the path names, or null when its extension is none of a video, sound or picture. */
    static Ops.Binary file(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "mp4":
                return made(path, "video/mp4", "-f", "lavfi", "-i", "testsrc=size=180x320:rate=25:duration=12",
                        "-f", "lavfi", "-i", "sine=frequency=440:duration=12", "-c:v", "libx264", "-profile:v", "baseline", "-pix_fmt", "yuv420p",
                        "-c:a", "aac", "-shortest", "-movflags", "+faststart");
            case "mp3":
            case "wav":
            case "m4a":
            case "aac":
                return made(path, "mp3".equals(ext) ? "audio/mpeg" : "wav".equals(ext) ? "audio/wav" : "audio/" + ext,
                        "-f", "lavfi", "-i", "sine=frequency=440:duration=12");
            case "png":
            case "gif":
                return picture(name, ext, "image/" + ext);
            case "jpg":
            case "jpeg":
                return picture(name, "jpg", "image/jpeg");
            default:
                return null;
        }
    }

    /** A plain placeholder picture in the format (an ImageIO format name). */
    static Ops.Binary picture(String name, String format, String type) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Ops.Binary(type, out.toByteArray());
    }

    /** The file FFmpeg makes for the path with the arguments (its output named by the path's extension). */
    private static synchronized Ops.Binary made(String path, String type, String... args) {
        File file = new File(DIR, path);
        try {
            if (!file.isFile()) {
                file.getParentFile().mkdirs();
                File part = new File(file.getParentFile(), "part-" + file.getName());
                List<String> command = ffmpeg();
                command.addAll(Arrays.asList(args));
                command.add(part.getPath());
                run(command);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return new Ops.Binary(type, Files.readAllBytes(file.toPath()));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub backend: ffmpeg failed for " + path, e);
        }
    }

    /** The start of an ffmpeg command line: the program, overwriting its output, telling errors alone. */
    static List<String> ffmpeg() {
        return new ArrayList<>(List.of(program(org.bytedeco.ffmpeg.ffmpeg.class), "-y", "-loglevel", "error"));
    }

    /**
     * The path of the FFmpeg program (ffmpeg, ffprobe), which the Loader unpacks once into its cache.
     * The load runs on a thread of the common pool and is waited for uninterruptibly (join): the
     * backend's workers are interrupted when it closes (shutdownNow), and an interrupt during the
     * first unpacking (seconds, under the cache's file lock) would fail the FFmpeg classes'
     * initialisation, which the JVM keeps, and so every later use of FFmpeg in the run.
     */
    static String program(Class<?> program) {
        return CompletableFuture.supplyAsync(() -> org.bytedeco.javacpp.Loader.load(program)).join();
    }

    /** Runs the program's command; its output, or a failure with its messages. */
    static String run(List<String> command) throws IOException, InterruptedException {
        File log = File.createTempFile("stub-ffmpeg", ".log");
        try {
            Process process = new ProcessBuilder(command).redirectError(log).start();
            String out = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new IOException(command.get(0) + " failed: " + new String(Files.readAllBytes(log.toPath())));
            }
            return out;
        } finally {
            log.delete();
        }
    }
}
