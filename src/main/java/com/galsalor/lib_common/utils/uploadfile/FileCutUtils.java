package com.galsalor.lib_common.utils.uploadfile;

import com.galsalor.lib_common.constants.AppGlobals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a file into chunks for a chunked upload. The chunks go into the app's cache folder
 * "littlefile" (name.0, name.1 ...), each with its md5; deleteLittlelist removes that folder.
 */
public class FileCutUtils {

    private static final String LITTLE_DIR = "littlefile";

    private final List<FileMd5Bean> littlefilelist = new ArrayList<>();

    protected static File littleDir() {
        return new File(AppGlobals.getsApplication().getCacheDir(), LITTLE_DIR);
    }

    /**
     * Cuts file into chunks of cutSize bytes (the last one shorter) and returns their number.
     */
    public int getSplitFile(File file, long cutSize) throws IOException {
        File dir = littleDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        littlefilelist.clear();
        littlefilelist.addAll(split(file, cutSize, dir, new MD5MoreUtil()));
        return littlefilelist.size();
    }

    static List<FileMd5Bean> split(File file, long cutSize, File dir, MD5MoreUtil md5Util) throws IOException {
        List<FileMd5Bean> list = new ArrayList<>();
        long chunk = cutSize > 0 ? cutSize : file.length();
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int index = 0;
            long remaining = file.length();
            do {
                File part = new File(dir, file.getName() + "." + index);
                OutputStream out = new FileOutputStream(part);
                try {
                    long left = Math.min(chunk, remaining);
                    while (left > 0) {
                        int len = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                        if (len == -1) {
                            remaining = 0;
                            break;
                        }
                        out.write(buffer, 0, len);
                        left -= len;
                        remaining -= len;
                    }
                } finally {
                    out.close();
                }
                list.add(new FileMd5Bean(part, md5Util.getFileMD5(part)));
                index++;
            } while (remaining > 0);
        } finally {
            in.close();
        }
        return list;
    }

    public List<FileMd5Bean> getLittlefilelist() {
        return littlefilelist;
    }

    /**
     * Deletes the chunk folder with every chunk in it.
     */
    public void deleteLittlelist() {
        littlefilelist.clear();
        deleteDirWihtFile(littleDir());
    }

    /**
     * Deletes dir with all files and folders under it (or the file itself).
     */
    public void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirWihtFile(file);
            }
        }
        dir.delete();
    }
}
