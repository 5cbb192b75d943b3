/*
 * Declares video-editing entry points that each take a Context. H5ToJsonUtils calls
 * reStartVideoEdit when an H5 message with code 7 carries changeType "1".
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IVideoEditService {
    /**
     * 启动新的剪辑编辑器页面
     *
     * @param context
     */
    void startVideoEdit(Context context);

    /**
     * 启动新的剪辑编辑器页面
     *
     * @param context
     * @param videoUrl
     */
    void startVideoEdit(Context context, String videoUrl);

    void reStartVideoEdit(Context context);

    void startVideoVoiceActivity(Context context);

    void startVideoEditorMvvmActivity(Context context);

    void startUnionAccountActivity(Context context);

    void startAiCreateActivity(Context context);
}
