/*
 * Pairs one chunk file with its md5 hex string; FileCutUtils.split builds one per chunk, in chunk
 * order, and either field can be replaced later through its setter.
 */
package com.galsalor.lib_common.utils.uploadfile;

import java.io.File;
import java.io.Serializable;

/**
 * One chunk of a split file and its md5.
 */
public class FileMd5Bean implements Serializable {
    private File file;
    private String fileMd5;

    public FileMd5Bean(File file, String fileMd5) {
        this.file = file;
        this.fileMd5 = fileMd5;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }
}
