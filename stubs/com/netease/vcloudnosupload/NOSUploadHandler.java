// Stand-in for the video cloud upload SDK's NOSUploadHandler (com.netease.vcloudnosupload), which no
// registry serves: the upload's callbacks, called on the main thread.
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.core.CallRet;

public class NOSUploadHandler {

    public interface UploadCallback {
        /** A new resumable-upload context was made for the file (replacing oldUploadContext). */
        void onUploadContextCreate(String oldUploadContext, String newUploadContext);

        void onProcess(long current, long total);

        void onSuccess(CallRet ret);

        void onFailure(CallRet ret);

        void onCanceled(CallRet ret);
    }
}
