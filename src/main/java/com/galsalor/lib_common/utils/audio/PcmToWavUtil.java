/*
 * Copies a PCM file into a new file placed after a 44-byte RIFF/WAVE header, whose sizes come from
 * the input file's length. It then optionally deletes the input and calls back with the output
 * path. The header is written before any audio, so the input must already be complete when
 * pcmToWav starts. The callback runs on the calling thread only after both streams have closed; an
 * IOException while writing skips both the deletion and the callback.
 */
package com.galsalor.lib_common.utils.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps the raw PCM of a recording (AudioClass: 44.1 kHz, stereo, 16 bit) in a WAV header, then
 * reports the WAV path to the callback.
 */
public class PcmToWavUtil {

    private static final int SAMPLE_RATE = AudioClass.SAMPLE_RATE_INHZ;
    private static final int CHANNELS = 2;
    private static final int BITS_PER_SAMPLE = 16;

    private final RecordAudioWavCallBack callBack;

    public PcmToWavUtil(RecordAudioWavCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Writes outFilename from the PCM in inFilename; deleteOrg removes the PCM file afterwards.
     */
    public void pcmToWav(String inFilename, String outFilename, boolean deleteOrg) throws IOException {
        File inFile = new File(inFilename);
        long audioLength = inFile.length();
        // Bytes per second: 44100 × 2 channels × 16 bits / 8 = 176400.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        FileInputStream in = new FileInputStream(inFile);
        FileOutputStream out;
        try {
            out = new FileOutputStream(outFilename);
        } catch (IOException e) {
            // Closes the input before rethrowing so it does not stay open when the output cannot
            // be created.
            in.close();
            throw e;
        }
        try {
            // The RIFF size counts everything after its own field: the audio length plus the 36
            // header bytes that follow it.
            out.write(header(audioLength, audioLength + 36, byteRate));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
        if (deleteOrg) {
            inFile.delete();
        }
        if (callBack != null) {
            callBack.onRecordWavComplete(outFilename);
        }
    }

    /**
     * Offsets follow the canonical WAV layout: RIFF size at 4, fmt size 16 at 16, format 1 (PCM)
     * at 20, channels at 22, sample rate at 24, byte rate at 28, block align at 32, bits per
     * sample at 34 and data size at 40.
     */
    private static byte[] header(long audioLength, long dataLength, long byteRate) {
        byte[] h = new byte[44];
        h[0] = 'R'; h[1] = 'I'; h[2] = 'F'; h[3] = 'F';
        putInt(h, 4, dataLength);
        h[8] = 'W'; h[9] = 'A'; h[10] = 'V'; h[11] = 'E';
        h[12] = 'f'; h[13] = 'm'; h[14] = 't'; h[15] = ' ';
        putInt(h, 16, 16);
        h[20] = 1;
        h[21] = 0;
        h[22] = (byte) CHANNELS;
        h[23] = 0;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        // Block align is the number of bytes in one sample frame: 2 × 16 / 8 = 4.
        h[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        h[33] = 0;
        h[34] = BITS_PER_SAMPLE;
        h[35] = 0;
        h[36] = 'd'; h[37] = 'a'; h[38] = 't'; h[39] = 'a';
        putInt(h, 40, audioLength);
        return h;
    }

    private static void putInt(byte[] bytes, int offset, long value) {
        // Writes little-endian, low byte first, as WAV requires. Only the low 32 bits of value are
        // kept, so a length past 4 GiB wraps around.
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) ((value >> 8) & 0xff);
        bytes[offset + 2] = (byte) ((value >> 16) & 0xff);
        bytes[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    public interface RecordAudioWavCallBack {
        void onRecordWavComplete(String recordWavFile);
    }
}
