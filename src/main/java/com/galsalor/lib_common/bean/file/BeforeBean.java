/*
 * Carries the upload service's reply for one file through the upload steps. The booleans and
 * remote paths say whether the file is already stored, the split fields describe the chunks and
 * which ones exist, and the last group reports transcoding. All of it is plain fields with getters
 * and setters and no checks, so callers must read the flags before trusting the paths or counts.
 */
package com.galsalor.lib_common.bean.file;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the upload service before (and while) a file is uploaded: whether it is already there
 * or needed, how to split it, which parts exist, and the transcoding state.
 */
public class BeforeBean implements Serializable {
    /**
     * have and need are separate booleans that both default to false, so an absent reply reads as
     * neither "already there" nor "needed"; callers must handle that case.
     */
    private boolean have;
    private boolean need;
    private String remotePaths;
    private String firstImage;
    private String viewUrl;
    private String realFileName;
    /**
     * count is the number of chunks and spliceSize the size of each. spliceSize is a long so large
     * files do not overflow an int, while count and index stay int.
     */
    private int count;
    private long spliceSize;
    /**
     * index is a single chunk position, while exists lists the positions already held; this class
     * does not check that they agree or lie below count.
     */
    private int index;
    /**
     * The list is null when absent, and its Integer elements unbox to int, so a null element would
     * throw on unboxing.
     */
    private List<Integer> exists;
    /**
     * transcode is an int and status a String. Both describe transcoding and are set
     * independently; nothing here keeps them in step.
     */
    private int transcode;
    /**
     * sleep and progress are ints defaulting to 0, so a missing value reads as zero; their units
     * are not fixed by this class.
     */
    private int sleep;
    private String status;
    private int progress;

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public String getRemotePaths() {
        return remotePaths;
    }

    public void setRemotePaths(String remotePaths) {
        this.remotePaths = remotePaths;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSpliceSize() {
        return spliceSize;
    }

    public void setSpliceSize(long spliceSize) {
        this.spliceSize = spliceSize;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<Integer> getExists() {
        return exists;
    }

    public void setExists(List<Integer> exists) {
        this.exists = exists;
    }

    public int getTranscode() {
        return transcode;
    }

    public void setTranscode(int transcode) {
        this.transcode = transcode;
    }

    public int getSleep() {
        return sleep;
    }

    public void setSleep(int sleep) {
        this.sleep = sleep;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
