/*
 * Serializable holder for the state of one chunked upload: the source path and name, the
 * whole-file MD5, the chunk size and count, a cache path, the chunk indexes already on the server,
 * and one FileMd5Bean per chunk. The two lists start as empty ArrayLists, so their getters return
 * a non-null list unless a setter has been given null.
 */
package com.galsalor.lib_common.utils.uploadfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadFileInfoBean implements Serializable {
    private String filePath;
    private String fileName;
    private String fileMd5;
    /**
     * Chunk indexes already held by the server. The setter stores the caller's list itself, so
     * later edits to that list show up here.
     */
    private List<Integer> haveUploadFileNum=new ArrayList<>();
    private String customerUuid;
    private long cutSize;
    private int littleFileCount;
    private String fileCathePath;
    /**
     * One entry per chunk; the list position is the chunk index.
     */
    private List<FileMd5Bean> littleFileList=new ArrayList<>();

    public String getFileCathePath() {
        return fileCathePath;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setFileCathePath(String fileCathePath) {
        this.fileCathePath = fileCathePath;
    }

    public long getCutSize() {
        return cutSize;
    }

    public void setCutSize(long cutSize) {
        this.cutSize = cutSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public List<Integer> getHaveUploadFileNum() {
        return haveUploadFileNum;
    }

    public void setHaveUploadFileNum(List<Integer> haveUploadFileNum) {
        this.haveUploadFileNum = haveUploadFileNum;
    }

    public int getLittleFileCount() {
        return littleFileCount;
    }

    public void setLittleFileCount(int littleFileCount) {
        this.littleFileCount = littleFileCount;
    }

    public List<FileMd5Bean> getLittleFileList() {
        return littleFileList;
    }

    public void setLittleFileList(List<FileMd5Bean> littleFileList) {
        this.littleFileList = littleFileList;
    }
}
