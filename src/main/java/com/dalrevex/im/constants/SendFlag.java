package com.dalrevex.im.constants;

/**
 * Send state of a message: sent, failed, or still on its way (set when the message is created,
 * until the server's receipt arrives).
 */
public enum SendFlag {
    SEND_FLAG_SUCCESS(1),
    SEND_FLAG_FAIL(2),
    SEND_FLAG_IMG(3);

    private final int sendFlag;

    SendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getSendFlag() {
        return sendFlag;
    }
}
