/*
 * Holds one process-wide channel id and a record flag. recordData saves a record of type "2" only
 * when the given channel equals the stored non-empty id and recording is on.
 */
package com.galsalor.lib_common.provider.utils;

import android.text.TextUtils;

public class HomeBannerRecordUtils {
    private String channelId = "";
    private boolean isRecord = true;

    private volatile static HomeBannerRecordUtils mInstance;

    /**
     * Double-checked locking on the volatile field creates the instance at most once.
     */
    public static HomeBannerRecordUtils getInstance() {
        if (mInstance == null) {
            synchronized (HomeBannerRecordUtils.class) {
                if (mInstance == null) {
                    mInstance = new HomeBannerRecordUtils();
                }
            }
        }
        return mInstance;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Setting a channel turns recording back on, so setRecord(false) lasts only until the next
     * channel change.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        this.isRecord = true;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public void recordData(String channelId,String dataId) {
        if(!TextUtils.isEmpty(this.channelId) && this.channelId.equals(channelId) && isRecord){
            RecordUtils.saveRecord( dataId,"2");
        }
    }
}
