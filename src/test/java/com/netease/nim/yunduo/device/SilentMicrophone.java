// Stand-in for the phone's microphone (android.media.AudioRecord's native side) under Robolectric:
// a device, so it records silence. Registered for every run in robolectric.properties (shadows=).
package com.netease.nim.yunduo.device;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Arrays;

/**
 * The smallest buffer is a tenth of a second of whole frames, as a device's is always whole frames;
 * starting succeeds; a read blocks for as long as the asked bytes last at the recording's rate and
 * gives that many bytes of silence.
 */
@Implements(AudioRecord.class)
public class SilentMicrophone {

    @RealObject
    private AudioRecord audioRecord;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
        return sampleRateInHz / 10 * channelCount * bytesPerSample(audioFormat);
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 0);
        long bytesPerSecond = (long) audioRecord.getSampleRate() * audioRecord.getChannelCount() * bytesPerSample(audioRecord.getAudioFormat());
        if (isBlocking && bytesPerSecond > 0) {
            try {
                Thread.sleep(sizeInBytes * 1000L / bytesPerSecond);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return sizeInBytes;
    }

    private static int bytesPerSample(int audioFormat) {
        return audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
    }
}
