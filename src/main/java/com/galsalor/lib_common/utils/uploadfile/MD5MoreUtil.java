/*
 * Streams the file through a MessageDigest in 8 KB reads, so memory use does not grow with file
 * size, then writes each of the 16 digest bytes as two hex digits.
 */
package com.galsalor.lib_common.utils.uploadfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file, as 32 lower-case hex digits.
 */
public class MD5MoreUtil {

    /**
     * MD5 of the file at path; "" when it cannot be read.
     */
    public String getFileMD5(String path) {
        return getFileMD5(new File(path));
    }

    /**
     * Returns "" when the file is missing or unreadable or MD5 is unavailable; the stream is
     * closed on every path.
     */
    public String getFileMD5(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as ff rather than a
                // negative number; %02x pads 10 to 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
