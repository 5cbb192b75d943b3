package com.cyleto.video.timeline.helper;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The key frames (I-frames) of a video file: the times (ms) of the sync samples of its video track,
 * where a frame can be found without decoding the frames before it.
 */
public class IFrameSearch {

    private final List<Long> iFrameTimes = new ArrayList<>();

    public IFrameSearch(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(filePath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    extractor.selectTrack(i);
                    do {
                        if ((extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                            iFrameTimes.add(extractor.getSampleTime() / 1000);
                        }
                    } while (extractor.advance());
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }
    }

    public List<Long> getIFrameTimes() {
        return iFrameTimes;
    }
}
