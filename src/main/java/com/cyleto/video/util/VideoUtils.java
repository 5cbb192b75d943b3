package com.cyleto.video.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * What a video file holds, read through the platform's media retriever.
 */
public class VideoUtils {

    /**
     * The video's length in ms, 0 when the file can't be read.
     */
    public static long getVideoDuration(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
