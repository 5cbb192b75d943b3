/*
 * Holds one lazily created instance that keeps the DingTalk share API object, which init builds
 * from a context and an app id.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;

public class DDShareUtils {

    static DDShareUtils ddShareUtils;
    private IDDShareApi iddShareApi;
    /**
     * Returns null until init or setIddShareApi has stored an API object.
     */
    public IDDShareApi getIddShareApi() {
        return iddShareApi;
    }

    public void setIddShareApi(IDDShareApi iddShareApi) {
        this.iddShareApi = iddShareApi;
    }

    public static DDShareUtils getInstance() {
        if (ddShareUtils == null) {
            ddShareUtils = new DDShareUtils();
        }
        return ddShareUtils;
    }

    /**
     * Each call replaces any API object stored earlier.
     */
    public void init(Context context){
        iddShareApi = DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID", true);
    }



}
