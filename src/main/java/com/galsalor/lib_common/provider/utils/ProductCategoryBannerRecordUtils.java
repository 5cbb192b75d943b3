/*
 * Holds one lazily created, app-wide filter for product category banner exposures. setChannelId
 * selects the current channel and re-enables recording, setRecord can switch recording off, and
 * recordData posts an exposure with location "2" only while both allow it.
 */
package com.galsalor.lib_common.provider.utils;

import android.text.TextUtils;

/**
 * 商品分类广告曝光记录
 */
public class ProductCategoryBannerRecordUtils {
    private static volatile ProductCategoryBannerRecordUtils mInstance = null;
    private String channelId = "";
    private boolean isRecord = true;

    public static ProductCategoryBannerRecordUtils getInstance() {
        if (mInstance == null) {
            synchronized (ProductCategoryBannerRecordUtils.class) {
                if (mInstance == null) {
                    mInstance = new ProductCategoryBannerRecordUtils();
                }
            }
        }
        return mInstance;
    }

    public String getChannelId() {
        return channelId;
    }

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

    public void recordData(String channelId, String id) {
        // An empty stored channel blocks every record, and ids from any other channel are dropped.
        if(!TextUtils.isEmpty(this.channelId) &&  this.channelId.equals(channelId)){
            if(isRecord){
                RecordUtils.saveRecord(id, "2");
            }
        }

    }
}
