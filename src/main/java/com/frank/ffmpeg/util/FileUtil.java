package com.frank.ffmpeg.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * File helpers of the editor: the kind of a media file by its extension, file names and the
 * concat list file of FFmpeg.
 */
public class FileUtil {

    public static final FileUtil INSTANCE = new FileUtil();

    private static final String[] VIDEO_TYPES = {".mp4", ".mkv", ".mov", ".avi", ".flv", ".3gp", ".webm", ".m4v", ".ts", ".wmv"};
    private static final String[] AUDIO_TYPES = {".mp3", ".aac", ".m4a", ".wav", ".flac", ".amr", ".ogg", ".wma", ".ape", ".opus"};

    private FileUtil() {
    }

    private static boolean endsWithAny(String path, String[] types) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideo(String path) {
        return endsWithAny(path, VIDEO_TYPES);
    }

    public static boolean isAudio(String path) {
        return endsWithAny(path, AUDIO_TYPES);
    }

    /**
     * The file's name without folder and extension.
     */
    public String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Writes the concat list FFmpeg joins ("file 'path'" per line); returns its path, or null when
     * it could not be written.
     */
    public String createListFile(String listPath, List<String> fileList) {
        if (TextUtils.isEmpty(listPath) || fileList == null || fileList.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String file : fileList) {
            builder.append("file '").append(file).append("'\n");
        }
        File listFile = new File(listPath);
        File parent = listFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(listFile)) {
            out.write(builder.toString().getBytes(StandardCharsets.UTF_8));
            return listPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
