// Entry to the FFmpeg engine. The app's native engine (libffmpeg's JNI entry) is not built here:
// each command is handed on to the FFmpeg programs served as org.bytedeco:ffmpeg (the gpl build,
// with libx264; it has no subtitles or drawtext filter), ffmpeg for execute and ffprobe for a
// probe, which org.bytedeco.javacpp.Loader unpacks from the jar and names.
package com.frank.ffmpeg;

import com.frank.ffmpeg.util.FFmpegUtil;

import org.bytedeco.javacpp.Loader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * execute runs an ffmpeg command line (its first word "ffmpeg") and reports it to the listener:
 * onBegin, onProgress (the output's position and the input's length, in ms, from the program's
 * progress output), onMsg with the program's last message lines, onEnd with RESULT_SUCCESS or
 * RESULT_ERROR from its exit status. executeProbeSynchronize runs an ffprobe command line (its words
 * apart by spaces, a word in double quotes whole, as a path with a space is given) and answers what
 * it prints (JSON "format" and "streams"), or null when the file can't be read.
 */
public class FFmpegCmd {

    /**
     * Result code of a failed run.
     */
    public static final int RESULT_ERROR = 1;
    public static final int RESULT_SUCCESS = 0;

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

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
        try {
            List<String> line = new ArrayList<>();
            line.add(program(org.bytedeco.ffmpeg.ffmpeg.class));
            line.addAll(Arrays.asList("-hide_banner", "-nostdin", "-nostats", "-progress", "pipe:1"));
            line.addAll(arguments(commands, "ffmpeg"));
            Process process = new ProcessBuilder(line).start();
            process.getOutputStream().close();
            // The inputs' length comes first on the message stream; -t limits it.
            AtomicInteger duration = new AtomicInteger((int) (seconds(argument(commands, "-t")) * 1000));
            StringBuilder messages = new StringBuilder();
            Thread stderr = new Thread(() -> {
                try (BufferedReader reader = reader(process.getErrorStream())) {
                    String text;
                    while ((text = reader.readLine()) != null) {
                        Matcher matcher = DURATION.matcher(text);
                        if (duration.get() <= 0 && matcher.find()) {
                            duration.set((int) (1000 * (Integer.parseInt(matcher.group(1)) * 3600
                                    + Integer.parseInt(matcher.group(2)) * 60 + Double.parseDouble(matcher.group(3)))));
                        }
                        synchronized (messages) {
                            messages.append(text).append('\n');
                            if (messages.length() > 4000) {
                                messages.delete(0, messages.length() - 2000);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            stderr.start();
            try (BufferedReader reader = reader(process.getInputStream())) {
                String text;
                while ((text = reader.readLine()) != null) {
                    if (text.startsWith("out_time_us=") && !text.endsWith("N/A")) {
                        int position = (int) (Long.parseLong(text.substring(12)) / 1000);
                        int total = duration.get();
                        listener.onProgress(total > 0 ? Math.min(position, total) : position, total);
                    }
                }
            }
            int exit = process.waitFor();
            stderr.join();
            String message;
            synchronized (messages) {
                message = messages.toString().trim();
            }
            if (exit != 0) {
                listener.onMsg(message);
            }
            listener.onEnd(exit == 0 ? RESULT_SUCCESS : RESULT_ERROR, exit == 0 ? "" : message);
        } catch (Exception e) {
            listener.onMsg(String.valueOf(e.getMessage()));
            listener.onEnd(RESULT_ERROR, String.valueOf(e.getMessage()));
        }
    }

    public static String executeProbeSynchronize(String command) {
        if (command == null) {
            return null;
        }
        try {
            List<String> line = new ArrayList<>();
            line.add(program(org.bytedeco.ffmpeg.ffprobe.class));
            line.addAll(Arrays.asList("-v", "error"));
            line.addAll(arguments(FFmpegUtil.split(command), "ffprobe"));
            Process process = new ProcessBuilder(line).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            return process.waitFor() == 0 ? out.toString("UTF-8") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The program's path: the Loader unpacks it (with its libraries) once into its cache. */
    private static String program(Class<?> program) {
        return Loader.load(program);
    }

    /** The command line less its program word. */
    private static List<String> arguments(String[] commands, String name) {
        List<String> arguments = new ArrayList<>(Arrays.asList(commands == null ? new String[0] : commands));
        if (!arguments.isEmpty() && name.equals(arguments.get(0))) {
            arguments.remove(0);
        }
        return arguments;
    }

    private static BufferedReader reader(InputStream in) {
        return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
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

    /** Seconds of "12.5" or "00:00:12.500"; 0 when there are none. */
    private static double seconds(String value) {
        if (value == null) {
            return 0;
        }
        try {
            double seconds = 0;
            for (String part : value.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
